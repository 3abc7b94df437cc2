/*
 * Builds a presenter: get creates a new instance with the no-argument constructor, then runs the
 * members injector on it. This way the executor and both call fields are set before the instance
 * is returned. Each get call makes another instance.
 */
package com.evnedor.xinzhuzhou.ui.user.shortvideo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShortVideoUserPresenter_Factory implements Factory<ShortVideoUserPresenter> {
  private final MembersInjector<ShortVideoUserPresenter> shortVideoUserPresenterMembersInjector;

  public ShortVideoUserPresenter_Factory(MembersInjector<ShortVideoUserPresenter> shortVideoUserPresenterMembersInjector) {  
    this.shortVideoUserPresenterMembersInjector = shortVideoUserPresenterMembersInjector;
  }

  @Override
  public ShortVideoUserPresenter get() {  
    return MembersInjectors.injectMembers(shortVideoUserPresenterMembersInjector, new ShortVideoUserPresenter());
  }

  public static Factory<ShortVideoUserPresenter> create(MembersInjector<ShortVideoUserPresenter> shortVideoUserPresenterMembersInjector) {
    return new ShortVideoUserPresenter_Factory(shortVideoUserPresenterMembersInjector);
  }
}
