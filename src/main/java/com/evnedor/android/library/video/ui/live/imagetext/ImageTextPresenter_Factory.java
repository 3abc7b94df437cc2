/*
 * Supplies ImageTextPresenter to the component. The no-argument constructor is called, then the
 * stored members injector sets the executor and list call before the presenter is handed out.
 */
package com.evnedor.android.library.video.ui.live.imagetext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds ImageTextPresenter for injection: each get() makes a new one and injects its members.
 */
public final class ImageTextPresenter_Factory implements Factory<ImageTextPresenter> {
  /**
   * Applied to every presenter this factory creates.
   */
  private final MembersInjector<ImageTextPresenter> imageTextPresenterMembersInjector;

  public ImageTextPresenter_Factory(MembersInjector<ImageTextPresenter> imageTextPresenterMembersInjector) {
    this.imageTextPresenterMembersInjector = imageTextPresenterMembersInjector;
  }

  @Override
  public ImageTextPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance, so the caller gets it with its fields already set.
    return MembersInjectors.injectMembers(imageTextPresenterMembersInjector, new ImageTextPresenter());
  }

  public static Factory<ImageTextPresenter> create(MembersInjector<ImageTextPresenter> imageTextPresenterMembersInjector) {
    return new ImageTextPresenter_Factory(imageTextPresenterMembersInjector);
  }
}
