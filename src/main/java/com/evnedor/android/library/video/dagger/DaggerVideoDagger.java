/*
 * Wires the video screens to their presenters and the calls those presenters use, for one
 * component instance. initialize() builds the whole provider graph once from the Builder's
 * AsynCallModule: the lifecycle binding and loading target feed the AsynCallExecutor provider,
 * each presenter's members injector combines that executor with its call providers, and each
 * presenter provider is wrapped in DoubleCheck. Each inject() method then passes a screen to the
 * members injector built on its presenter provider. The Builder has to receive both the module and
 * an ApplicationComponent before build().
 */
package com.evnedor.android.library.video.dagger;

import com.evnedor.android.library.video.api.impl.AddImageTextAsynCall;
import com.evnedor.android.library.video.api.impl.AddImageTextAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.AddVideoZanAsynCall;
import com.evnedor.android.library.video.api.impl.AddVideoZanAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.DelVideoZanAsynCall;
import com.evnedor.android.library.video.api.impl.DelVideoZanAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetImageTextListAsynCall;
import com.evnedor.android.library.video.api.impl.GetImageTextListAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetLiveChannelListAsynCall;
import com.evnedor.android.library.video.api.impl.GetLiveChannelListAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetLiveProgrammeAsynCall;
import com.evnedor.android.library.video.api.impl.GetLiveProgrammeAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetVideoListAsynCall;
import com.evnedor.android.library.video.api.impl.GetVideoListAsynCall_Factory;
import com.evnedor.android.library.video.ui.live.imagetext.ImageTextFragment;
import com.evnedor.android.library.video.ui.live.imagetext.ImageTextFragment_MembersInjector;
import com.evnedor.android.library.video.ui.live.imagetext.ImageTextPresenter;
import com.evnedor.android.library.video.ui.live.imagetext.ImageTextPresenter_Factory;
import com.evnedor.android.library.video.ui.live.imagetext.ImageTextPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.live.imagetext.publish.PublishImageTextActivity;
import com.evnedor.android.library.video.ui.live.imagetext.publish.PublishImageTextActivity_MembersInjector;
import com.evnedor.android.library.video.ui.live.imagetext.publish.PublishImageTextPresenter;
import com.evnedor.android.library.video.ui.live.imagetext.publish.PublishImageTextPresenter_Factory;
import com.evnedor.android.library.video.ui.live.imagetext.publish.PublishImageTextPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.live.list.channel.LiveChannelListFragment;
import com.evnedor.android.library.video.ui.live.list.channel.LiveChannelListFragment_MembersInjector;
import com.evnedor.android.library.video.ui.live.list.channel.LiveChannelListPresenter;
import com.evnedor.android.library.video.ui.live.list.channel.LiveChannelListPresenter_Factory;
import com.evnedor.android.library.video.ui.live.list.channel.LiveChannelListPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.live.programme.LiveProgrammeFragment;
import com.evnedor.android.library.video.ui.live.programme.LiveProgrammeFragment_MembersInjector;
import com.evnedor.android.library.video.ui.live.programme.LiveProgrammePresenter;
import com.evnedor.android.library.video.ui.live.programme.LiveProgrammePresenter_Factory;
import com.evnedor.android.library.video.ui.live.programme.LiveProgrammePresenter_MembersInjector;
import com.evnedor.android.library.video.ui.video.details.VideoListDetailsActivity;
import com.evnedor.android.library.video.ui.video.details.VideoListDetailsActivity_MembersInjector;
import com.evnedor.android.library.video.ui.video.list.VideoListPresenter;
import com.evnedor.android.library.video.ui.video.list.VideoListPresenter_Factory;
import com.evnedor.android.library.video.ui.video.list.VideoListPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.video.vod.VodListActivity;
import com.evnedor.android.library.video.ui.video.vod.VodListActivity_MembersInjector;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.dagger.AsynCallModule_AsynCallExecutorFactory;
import com.lnr.android.base.framework.dagger.AsynCallModule_BindLifecycleFactory;
import com.lnr.android.base.framework.dagger.AsynCallModule_LoadingTargetFactory;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.data.asyn.core.LoadingProxy;
import com.trello.rxlifecycle2.LifecycleTransformer;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * VideoDagger as Dagger 2.11 generates it: the screen's AsynCallModule gives the executor, each
 * call is new on every request, each presenter is one per component (ActivityScope, DoubleCheck).
 */
public final class DaggerVideoDagger implements VideoDagger {
  /**
   * Lifecycle binding from the AsynCallModule; one of the two inputs of the executor provider.
   */
  private Provider<LifecycleTransformer> bindLifecycleProvider;

  /**
   * Loading target from the AsynCallModule; the other input of the executor provider.
   */
  private Provider<LoadingProxy> loadingTargetProvider;

  /**
   * Not wrapped in DoubleCheck, so every get() calls the module's factory method again.
   */
  private Provider<AsynCallExecutor> asynCallExecutorProvider;

  /**
   * Unscoped like every call provider below: each get() builds a new call through its _Factory.
   */
  private Provider<GetLiveChannelListAsynCall> getLiveChannelListAsynCallProvider;

  private MembersInjector<LiveChannelListPresenter> liveChannelListPresenterMembersInjector;

  /**
   * Scoped through DoubleCheck, so this component builds only one LiveChannelListPresenter.
   */
  private Provider<LiveChannelListPresenter> liveChannelListPresenterProvider;

  /**
   * Built on the scoped presenter provider, so every fragment injected by this component is given
   * the same presenter.
   */
  private MembersInjector<LiveChannelListFragment> liveChannelListFragmentMembersInjector;

  private Provider<GetLiveProgrammeAsynCall> getLiveProgrammeAsynCallProvider;

  private MembersInjector<LiveProgrammePresenter> liveProgrammePresenterMembersInjector;

  private Provider<LiveProgrammePresenter> liveProgrammePresenterProvider;

  private MembersInjector<LiveProgrammeFragment> liveProgrammeFragmentMembersInjector;

  private Provider<GetImageTextListAsynCall> getImageTextListAsynCallProvider;

  private MembersInjector<ImageTextPresenter> imageTextPresenterMembersInjector;

  private Provider<ImageTextPresenter> imageTextPresenterProvider;

  private MembersInjector<ImageTextFragment> imageTextFragmentMembersInjector;

  private Provider<AddImageTextAsynCall> addImageTextAsynCallProvider;

  private MembersInjector<PublishImageTextPresenter> publishImageTextPresenterMembersInjector;

  private Provider<PublishImageTextPresenter> publishImageTextPresenterProvider;

  private MembersInjector<PublishImageTextActivity> publishImageTextActivityMembersInjector;

  /**
   * The VOD presenter takes three call providers, for the list, for a like and for removing it.
   */
  private Provider<GetVideoListAsynCall> getVideoListAsynCallProvider;

  private Provider<AddVideoZanAsynCall> addVideoZanAsynCallProvider;

  private Provider<DelVideoZanAsynCall> delVideoZanAsynCallProvider;

  private MembersInjector<VideoListPresenter> videoListPresenterMembersInjector;

  /**
   * Shared by the VodListActivity and VideoListDetailsActivity injectors.
   */
  private Provider<VideoListPresenter> videoListPresenterProvider;

  private MembersInjector<VodListActivity> vodListActivityMembersInjector;

  private MembersInjector<VideoListDetailsActivity> videoListDetailsActivityMembersInjector;

  /**
   * Reached only through Builder.build(), after both dependencies are checked; initialize() runs
   * once, so the providers are fixed for the life of the component.
   */
  private DaggerVideoDagger(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the first line that hands it on.
   */
  private void initialize(final Builder builder) {
    // Module-backed factories that call the module's methods on each get().
    this.bindLifecycleProvider =
        AsynCallModule_BindLifecycleFactory.create(builder.asynCallModule);
    this.loadingTargetProvider = AsynCallModule_LoadingTargetFactory.create(builder.asynCallModule);
    // Built before any presenter chain, since every presenter members injector below takes it as
    // the first argument.
    this.asynCallExecutorProvider =
        AsynCallModule_AsynCallExecutorFactory.create(
            builder.asynCallModule, bindLifecycleProvider, loadingTargetProvider);

    // The call classes declare no injected fields, so their factories receive a no-op members
    // injector.
    this.getLiveChannelListAsynCallProvider =
        GetLiveChannelListAsynCall_Factory.create(MembersInjectors.<GetLiveChannelListAsynCall>noOp());
    // The presenter's members injector takes providers rather than instances, one for the executor
    // and one for the call.
    this.liveChannelListPresenterMembersInjector =
        LiveChannelListPresenter_MembersInjector.create(
            asynCallExecutorProvider, getLiveChannelListAsynCallProvider);
    // DoubleCheck caches the first presenter built, with thread-safe locking, and returns it from
    // every later get() on this component.
    this.liveChannelListPresenterProvider =
        DoubleCheck.provider(LiveChannelListPresenter_Factory.create(liveChannelListPresenterMembersInjector));
    this.liveChannelListFragmentMembersInjector =
        LiveChannelListFragment_MembersInjector.create(liveChannelListPresenterProvider);

    // The programme chain follows the same pattern: new call per get(), one presenter per
    // component.
    this.getLiveProgrammeAsynCallProvider =
        GetLiveProgrammeAsynCall_Factory.create(MembersInjectors.<GetLiveProgrammeAsynCall>noOp());
    this.liveProgrammePresenterMembersInjector =
        LiveProgrammePresenter_MembersInjector.create(
            asynCallExecutorProvider, getLiveProgrammeAsynCallProvider);
    this.liveProgrammePresenterProvider =
        DoubleCheck.provider(LiveProgrammePresenter_Factory.create(liveProgrammePresenterMembersInjector));
    this.liveProgrammeFragmentMembersInjector =
        LiveProgrammeFragment_MembersInjector.create(liveProgrammePresenterProvider);

    // The image-text list chain: new GetImageTextListAsynCall per get(), a single
    // ImageTextPresenter per component.
    this.getImageTextListAsynCallProvider =
        GetImageTextListAsynCall_Factory.create(MembersInjectors.<GetImageTextListAsynCall>noOp());
    this.imageTextPresenterMembersInjector =
        ImageTextPresenter_MembersInjector.create(
            asynCallExecutorProvider, getImageTextListAsynCallProvider);
    this.imageTextPresenterProvider =
        DoubleCheck.provider(ImageTextPresenter_Factory.create(imageTextPresenterMembersInjector));
    this.imageTextFragmentMembersInjector =
        ImageTextFragment_MembersInjector.create(imageTextPresenterProvider);

    // The publishing chain, which serves an activity rather than a fragment.
    this.addImageTextAsynCallProvider =
        AddImageTextAsynCall_Factory.create(MembersInjectors.<AddImageTextAsynCall>noOp());
    this.publishImageTextPresenterMembersInjector =
        PublishImageTextPresenter_MembersInjector.create(
            asynCallExecutorProvider, addImageTextAsynCallProvider);
    this.publishImageTextPresenterProvider =
        DoubleCheck.provider(PublishImageTextPresenter_Factory.create(publishImageTextPresenterMembersInjector));
    this.publishImageTextActivityMembersInjector =
        PublishImageTextActivity_MembersInjector.create(publishImageTextPresenterProvider);

    this.getVideoListAsynCallProvider =
        GetVideoListAsynCall_Factory.create(MembersInjectors.<GetVideoListAsynCall>noOp());
    this.addVideoZanAsynCallProvider =
        AddVideoZanAsynCall_Factory.create(MembersInjectors.<AddVideoZanAsynCall>noOp());
    this.delVideoZanAsynCallProvider =
        DelVideoZanAsynCall_Factory.create(MembersInjectors.<DelVideoZanAsynCall>noOp());
    // Argument order matters: executor, list call, like call, unlike call, as the generated
    // VideoListPresenter_MembersInjector.create expects.
    this.videoListPresenterMembersInjector =
        VideoListPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getVideoListAsynCallProvider,
            addVideoZanAsynCallProvider,
            delVideoZanAsynCallProvider);
    this.videoListPresenterProvider =
        DoubleCheck.provider(VideoListPresenter_Factory.create(videoListPresenterMembersInjector));
    // Both activities use the same scoped provider, so if one component injects both they share
    // one VideoListPresenter; each gets its own only with a component per activity.
    this.vodListActivityMembersInjector =
        VodListActivity_MembersInjector.create(videoListPresenterProvider);
    this.videoListDetailsActivityMembersInjector =
        VideoListDetailsActivity_MembersInjector.create(videoListPresenterProvider);
  }

  @Override
  public void inject(LiveChannelListFragment fragment) {
    // Delegates to the injector built in initialize(); the presenter handed on comes from this
    // component's scoped provider.
    liveChannelListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LiveProgrammeFragment fragment) {
    // Same delegation for the programme fragment.
    liveProgrammeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ImageTextFragment fragment) {
    // Same delegation for the image-text fragment.
    imageTextFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PublishImageTextActivity activity) {
    // Delegates to the injector built on the publishing presenter's provider.
    publishImageTextActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VodListActivity activity) {
    // Uses the shared VideoListPresenter provider.
    vodListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VideoListDetailsActivity activity) {
    // Uses the same VideoListPresenter provider as the VOD list screen.
    videoListDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two dependencies; both setters reject null at once and build() rejects a missing
   * one.
   */
  public static final class Builder {
    private AsynCallModule asynCallModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public VideoDagger build() {
      // Example: build() without asynCallModule(...) throws IllegalStateException whose message is
      // AsynCallModule's canonical name followed by " must be set".
      if (asynCallModule == null) {
        throw new IllegalStateException(AsynCallModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The component is only created after both checks pass, so initialize() always sees a
      // non-null module.
      return new DaggerVideoDagger(this);
    }

    public Builder asynCallModule(AsynCallModule asynCallModule) {
      // checkNotNull throws NullPointerException for null, so a null never reaches build().
      this.asynCallModule = Preconditions.checkNotNull(asynCallModule);
      return this;
    }

    /**
     * Stored after the same null check; a later call replaces the earlier value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
