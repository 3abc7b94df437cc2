/*
 * Supplies PublishImageTextPresenter to the component. Each new presenter gets its executor and
 * AddImageTextAsynCall through the stored members injector before it is returned.
 */
package com.evnedor.android.library.video.ui.live.imagetext.publish;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds PublishImageTextPresenter for injection: each get() makes a new one and injects its
 * members.
 */
public final class PublishImageTextPresenter_Factory implements Factory<PublishImageTextPresenter> {
  /**
   * Applied to every presenter this factory creates.
   */
  private final MembersInjector<PublishImageTextPresenter> publishImageTextPresenterMembersInjector;

  public PublishImageTextPresenter_Factory(MembersInjector<PublishImageTextPresenter> publishImageTextPresenterMembersInjector) {
    this.publishImageTextPresenterMembersInjector = publishImageTextPresenterMembersInjector;
  }

  @Override
  public PublishImageTextPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that
    // instance, so the caller receives it with its fields set.
    return MembersInjectors.injectMembers(publishImageTextPresenterMembersInjector, new PublishImageTextPresenter());
  }

  public static Factory<PublishImageTextPresenter> create(MembersInjector<PublishImageTextPresenter> publishImageTextPresenterMembersInjector) {
    return new PublishImageTextPresenter_Factory(publishImageTextPresenterMembersInjector);
  }
}
