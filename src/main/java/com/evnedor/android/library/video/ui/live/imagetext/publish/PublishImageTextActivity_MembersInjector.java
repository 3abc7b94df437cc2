/*
 * Fills the activity's presenter field. injectMembers throws NullPointerException for a null
 * activity and otherwise sets the field from the provider. The static helper does the same
 * assignment without that null check.
 */
package com.evnedor.android.library.video.ui.live.imagetext.publish;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mPublishImageTextPresenter from the provider; each injection asks the provider again, so
 * sharing depends on its scope.
 */
public final class PublishImageTextActivity_MembersInjector implements MembersInjector<PublishImageTextActivity> {
  /**
   * Not resolved at construction; get() waits until an activity is injected.
   */
  private final Provider<PublishImageTextPresenter> mPublishImageTextPresenterProvider;

  public PublishImageTextActivity_MembersInjector(Provider<PublishImageTextPresenter> mPublishImageTextPresenterProvider) {
    this.mPublishImageTextPresenterProvider = mPublishImageTextPresenterProvider;
  }

  public static MembersInjector<PublishImageTextActivity> create(Provider<PublishImageTextPresenter> mPublishImageTextPresenterProvider) {
    return new PublishImageTextActivity_MembersInjector(mPublishImageTextPresenterProvider);
  }

  @Override
  public void injectMembers(PublishImageTextActivity instance) {
    // Checked before the field write, so a null activity fails with this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Until this runs, getIPresenters and the publish button see a null presenter.
    instance.mPublishImageTextPresenter = mPublishImageTextPresenterProvider.get();
  }

  /**
   * With a null activity this fails on the field write rather than with the message above.
   */
  public static void injectMPublishImageTextPresenter(PublishImageTextActivity instance, Provider<PublishImageTextPresenter> mPublishImageTextPresenterProvider) {
    instance.mPublishImageTextPresenter = mPublishImageTextPresenterProvider.get();
  }
}
