/*
 * Dagger factory: get() builds a new VideoPushPresenter with its empty constructor, then passes it
 * to the members injector, which fills the executor and both request-call fields before the
 * instance is returned.
 */
package com.evnedor.xinzhuzhou.ui.video.push;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoPushPresenter_Factory  implements Factory<VideoPushPresenter> {

  private final MembersInjector<VideoPushPresenter> videoPushPresenterMembersInjector;

  public VideoPushPresenter_Factory(MembersInjector<VideoPushPresenter> videoPushPresenterMembersInjector) {

        this.videoPushPresenterMembersInjector = videoPushPresenterMembersInjector;

  }

  @Override
  public VideoPushPresenter get() {
      return MembersInjectors.injectMembers(videoPushPresenterMembersInjector, new VideoPushPresenter());

  }

  public static Factory<VideoPushPresenter> create(MembersInjector<VideoPushPresenter> videoPushPresenterMembersInjector)
  {
      return new VideoPushPresenter_Factory(videoPushPresenterMembersInjector);
  }


}
