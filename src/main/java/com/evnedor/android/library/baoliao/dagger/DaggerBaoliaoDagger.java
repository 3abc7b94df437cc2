/*
 * Builds the report screens' object graph once for each component instance. initialize chains the
 * providers: first the AsynCallModule's lifecycle binding, loading target and executor, then the
 * factories for each call, then a members injector and a memoizing provider for each presenter,
 * and last one injector for each screen. Each inject method only runs the injector prepared for
 * its screen. Builder has to be given both the module and the application component before build
 * returns a component.
 */
package com.evnedor.android.library.baoliao.dagger;

import com.evnedor.android.library.baoliao.api.impl.AddBaoliaoCommentAsynCall;
import com.evnedor.android.library.baoliao.api.impl.AddBaoliaoCommentAsynCall_Factory;
import com.evnedor.android.library.baoliao.api.impl.AddRevelationAsynCall;
import com.evnedor.android.library.baoliao.api.impl.AddRevelationAsynCall_Factory;
import com.evnedor.android.library.baoliao.api.impl.AddZanAsynCall;
import com.evnedor.android.library.baoliao.api.impl.AddZanAsynCall_Factory;
import com.evnedor.android.library.baoliao.api.impl.DelZanAsynCall;
import com.evnedor.android.library.baoliao.api.impl.DelZanAsynCall_Factory;
import com.evnedor.android.library.baoliao.api.impl.DingRevelationCommentAsynCall;
import com.evnedor.android.library.baoliao.api.impl.DingRevelationCommentAsynCall_Factory;
import com.evnedor.android.library.baoliao.api.impl.GetBaoliaoCommentListAsynCall;
import com.evnedor.android.library.baoliao.api.impl.GetBaoliaoCommentListAsynCall_Factory;
import com.evnedor.android.library.baoliao.api.impl.GetRevelationListShangLaAsynCall;
import com.evnedor.android.library.baoliao.api.impl.GetRevelationListShangLaAsynCall_Factory;
import com.evnedor.android.library.baoliao.api.impl.GetRevelationListXiaLaAsynCall;
import com.evnedor.android.library.baoliao.api.impl.GetRevelationListXiaLaAsynCall_Factory;
import com.evnedor.android.library.baoliao.api.impl.ReportAsynCall;
import com.evnedor.android.library.baoliao.api.impl.ReportAsynCall_Factory;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsActivity;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsActivity_MembersInjector;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsPresenter;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsPresenter_Factory;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsPresenter_MembersInjector;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListFragment;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListFragment_MembersInjector;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListPresenter;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListPresenter_Factory;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListPresenter_MembersInjector;
import com.evnedor.android.library.baoliao.ui.publish.BaoliaoPublishActivity;
import com.evnedor.android.library.baoliao.ui.publish.BaoliaoPublishActivity_MembersInjector;
import com.evnedor.android.library.baoliao.ui.publish.BaoliaoPublishPresenter;
import com.evnedor.android.library.baoliao.ui.publish.BaoliaoPublishPresenter_Factory;
import com.evnedor.android.library.baoliao.ui.publish.BaoliaoPublishPresenter_MembersInjector;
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
 * Generated-style implementation of BaoliaoDagger: the report screens' presenters, each memoized
 * for the life of the component, over calls made new on every injection.
 */
public final class DaggerBaoliaoDagger implements BaoliaoDagger {
  /**
   * Comes from the screen's AsynCallModule and feeds the executor provider together with the
   * loading target.
   */
  private Provider<LifecycleTransformer> bindLifecycleProvider;

  private Provider<LoadingProxy> loadingTargetProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() goes back to the module's provision method. All
   * three presenter injectors share this provider.
   */
  private Provider<AsynCallExecutor> asynCallExecutorProvider;

  /**
   * Call providers are unscoped: each get() constructs a new call, in the way
   * ReportAsynCall_Factory does.
   */
  private Provider<GetRevelationListXiaLaAsynCall> getRevelationListXiaLaAsynCallProvider;

  private Provider<GetRevelationListShangLaAsynCall> getRevelationListShangLaAsynCallProvider;

  /**
   * The like and unlike providers are passed to both the list and details presenter injectors, but
   * each get() still yields a new call.
   */
  private Provider<AddZanAsynCall> addZanAsynCallProvider;

  private Provider<DelZanAsynCall> delZanAsynCallProvider;

  /**
   * Fills the list presenter's fields from the executor provider and the two list-loading and two
   * like providers.
   */
  private MembersInjector<BaoliaoListPresenter> baoliaoListPresenterMembersInjector;

  /**
   * DoubleCheck memoizes: the first get() creates and injects the presenter, and later gets on
   * this component return that same instance.
   */
  private Provider<BaoliaoListPresenter> baoliaoListPresenterProvider;

  private MembersInjector<BaoliaoListFragment> baoliaoListFragmentMembersInjector;

  private Provider<GetBaoliaoCommentListAsynCall> getBaoliaoCommentListAsynCallProvider;

  private Provider<AddBaoliaoCommentAsynCall> addBaoliaoCommentAsynCallProvider;

  private Provider<DingRevelationCommentAsynCall> dingRevelationCommentAsynCallProvider;

  /**
   * The details presenter is the only one given the report call.
   */
  private Provider<ReportAsynCall> reportAsynCallProvider;

  /**
   * Receives seven providers: the executor, the comment list, add-comment and thumbs-up calls,
   * both like calls and the report call.
   */
  private MembersInjector<BaoliaoDetailsPresenter> baoliaoDetailsPresenterMembersInjector;

  private Provider<BaoliaoDetailsPresenter> baoliaoDetailsPresenterProvider;

  private MembersInjector<BaoliaoDetailsActivity> baoliaoDetailsActivityMembersInjector;

  /**
   * Used only by the publish presenter's injector.
   */
  private Provider<AddRevelationAsynCall> addRevelationAsynCallProvider;

  private MembersInjector<BaoliaoPublishPresenter> baoliaoPublishPresenterMembersInjector;

  private Provider<BaoliaoPublishPresenter> baoliaoPublishPresenterProvider;

  private MembersInjector<BaoliaoPublishActivity> baoliaoPublishActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * dependencies are set before initialize reads builder.asynCallModule.
   */
  private DaggerBaoliaoDagger(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the field's current value, so a provider used before
   * its assignment line would be passed in as null.
   */
  private void initialize(final Builder builder) {
    this.bindLifecycleProvider =
        AsynCallModule_BindLifecycleFactory.create(builder.asynCallModule);
    this.loadingTargetProvider = AsynCallModule_LoadingTargetFactory.create(builder.asynCallModule);
    this.asynCallExecutorProvider =
        AsynCallModule_AsynCallExecutorFactory.create(
            builder.asynCallModule, bindLifecycleProvider, loadingTargetProvider);
    // With a no-op members injector, the factory's get() amounts to constructing the call and
    // nothing more.
    this.getRevelationListXiaLaAsynCallProvider =
        GetRevelationListXiaLaAsynCall_Factory.create(MembersInjectors.noOp());
    this.getRevelationListShangLaAsynCallProvider =
        GetRevelationListShangLaAsynCall_Factory.create(MembersInjectors.noOp());
    this.addZanAsynCallProvider = AddZanAsynCall_Factory.create(MembersInjectors.noOp());
    this.delZanAsynCallProvider = DelZanAsynCall_Factory.create(MembersInjectors.noOp());
    this.baoliaoListPresenterMembersInjector =
        BaoliaoListPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getRevelationListXiaLaAsynCallProvider,
            getRevelationListShangLaAsynCallProvider,
            addZanAsynCallProvider,
            delZanAsynCallProvider);
    // The list presenter is memoized for the component's lifetime, so every injection drawing on
    // this provider gets the same presenter.
    this.baoliaoListPresenterProvider =
        DoubleCheck.provider(BaoliaoListPresenter_Factory.create(baoliaoListPresenterMembersInjector));
    this.baoliaoListFragmentMembersInjector =
        BaoliaoListFragment_MembersInjector.create(baoliaoListPresenterProvider);
    this.getBaoliaoCommentListAsynCallProvider =
        GetBaoliaoCommentListAsynCall_Factory.create(MembersInjectors.noOp());
    this.addBaoliaoCommentAsynCallProvider =
        AddBaoliaoCommentAsynCall_Factory.create(MembersInjectors.noOp());
    this.dingRevelationCommentAsynCallProvider =
        DingRevelationCommentAsynCall_Factory.create(MembersInjectors.noOp());
    this.reportAsynCallProvider = ReportAsynCall_Factory.create(MembersInjectors.noOp());
    this.baoliaoDetailsPresenterMembersInjector =
        BaoliaoDetailsPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getBaoliaoCommentListAsynCallProvider,
            addBaoliaoCommentAsynCallProvider,
            dingRevelationCommentAsynCallProvider,
            addZanAsynCallProvider,
            delZanAsynCallProvider,
            reportAsynCallProvider);
    // The same memoizing applies to the details presenter.
    this.baoliaoDetailsPresenterProvider =
        DoubleCheck.provider(
            BaoliaoDetailsPresenter_Factory.create(baoliaoDetailsPresenterMembersInjector));
    this.baoliaoDetailsActivityMembersInjector =
        BaoliaoDetailsActivity_MembersInjector.create(baoliaoDetailsPresenterProvider);
    this.addRevelationAsynCallProvider =
        AddRevelationAsynCall_Factory.create(MembersInjectors.noOp());
    this.baoliaoPublishPresenterMembersInjector =
        BaoliaoPublishPresenter_MembersInjector.create(
            asynCallExecutorProvider, addRevelationAsynCallProvider);
    // The same memoizing applies to the publish presenter.
    this.baoliaoPublishPresenterProvider =
        DoubleCheck.provider(
            BaoliaoPublishPresenter_Factory.create(baoliaoPublishPresenterMembersInjector));
    this.baoliaoPublishActivityMembersInjector =
        BaoliaoPublishActivity_MembersInjector.create(baoliaoPublishPresenterProvider);
  }

  /**
   * Uses the injector built in initialize, which draws on the memoized list presenter provider.
   */
  @Override
  public void inject(BaoliaoListFragment fragment) {
    baoliaoListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BaoliaoDetailsActivity activity) {
    baoliaoDetailsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BaoliaoPublishActivity activity) {
    baoliaoPublishActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required dependencies. Each setter rejects null at once through
   * Preconditions.checkNotNull, and build rejects any dependency left unset.
   */
  public static final class Builder {
    private AsynCallModule asynCallModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Example: builder().asynCallModule(m).build() without an application component throws
     * IllegalStateException "com.lnr.android.base.framework.dagger.ApplicationComponent must be
     * set".
     */
    public BaoliaoDagger build() {
      if (asynCallModule == null) {
        throw new IllegalStateException(AsynCallModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaoliaoDagger(this);
    }

    /**
     * Returns this so the calls can be chained, as the details activity does.
     */
    public Builder asynCallModule(AsynCallModule asynCallModule) {
      this.asynCallModule = Preconditions.checkNotNull(asynCallModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
