/*
 * Fills the fragment's injected presenter field. injectMembers rejects a null fragment with a
 * NullPointerException and otherwise assigns whatever the provider returns. The static helper does
 * the same assignment without that check.
 */
package com.evnedor.android.library.video.ui.live.imagetext;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mImageTextPresenter from the provider; each injection asks the provider again, so sharing
 * depends on its scope.
 */
public final class ImageTextFragment_MembersInjector implements MembersInjector<ImageTextFragment> {
  /**
   * Kept unresolved at construction; get() is called only when a fragment is injected.
   */
  private final Provider<ImageTextPresenter> mImageTextPresenterProvider;

  public ImageTextFragment_MembersInjector(Provider<ImageTextPresenter> mImageTextPresenterProvider) {
    this.mImageTextPresenterProvider = mImageTextPresenterProvider;
  }

  public static MembersInjector<ImageTextFragment> create(Provider<ImageTextPresenter> mImageTextPresenterProvider) {
    return new ImageTextFragment_MembersInjector(mImageTextPresenterProvider);
  }

  @Override
  public void injectMembers(ImageTextFragment instance) {
    // Checked before any field is touched, so a null fragment fails with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mImageTextPresenter = mImageTextPresenterProvider.get();
  }

  /**
   * No null check here, so a null fragment fails on the field write instead of with the message
   * above.
   */
  public static void injectMImageTextPresenter(ImageTextFragment instance, Provider<ImageTextPresenter> mImageTextPresenterProvider) {
    instance.mImageTextPresenter = mImageTextPresenterProvider.get();
  }
}
