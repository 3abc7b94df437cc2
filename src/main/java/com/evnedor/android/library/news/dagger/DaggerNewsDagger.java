/*
 * Builds the news screens' object graph by hand. builder() collects an AsynCallModule and an
 * ApplicationComponent, build() checks both, and the constructor runs initialize() once to wire
 * every factory into the next. After that, each inject() call hands a screen to its members
 * injector, which takes a presenter from a DoubleCheck provider; when that presenter is first
 * built, its own injector draws the executor and its call objects. The only DoubleCheck-wrapped
 * providers are the three presenter ones, so screens injected through one component instance share
 * one presenter of each kind.
 */
package com.evnedor.android.library.news.dagger;

import com.evnedor.android.library.news.api.impl.AddNewsCollectAsynCall;
import com.evnedor.android.library.news.api.impl.AddNewsCollectAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.AddShareNumAsynCall;
import com.evnedor.android.library.news.api.impl.AddShareNumAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.DelNewsCollectAsynCall;
import com.evnedor.android.library.news.api.impl.DelNewsCollectAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetFirstNewsMoreAsynCall;
import com.evnedor.android.library.news.api.impl.GetFirstNewsMoreAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetNewsChannelListAsynCall;
import com.evnedor.android.library.news.api.impl.GetNewsChannelListAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetNewsDetailAsynCall;
import com.evnedor.android.library.news.api.impl.GetNewsDetailAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetRelevantNewsListAsynCall;
import com.evnedor.android.library.news.api.impl.GetRelevantNewsListAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.LoadGetNewsChildUpListAsynCall;
import com.evnedor.android.library.news.api.impl.LoadGetNewsChildUpListAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.SearchNewsAsynCall;
import com.evnedor.android.library.news.api.impl.SearchNewsAsynCall_Factory;
import com.evnedor.android.library.news.ui.details.web.BaseNewsPresenter;
import com.evnedor.android.library.news.ui.details.web.BaseNewsPresenter_Factory;
import com.evnedor.android.library.news.ui.details.web.BaseNewsPresenter_MembersInjector;
import com.evnedor.android.library.news.ui.details.web.NewsDetailsActivity;
import com.evnedor.android.library.news.ui.details.web.NewsDetailsActivity_MembersInjector;
import com.evnedor.android.library.news.ui.home.NewsHomeFragment;
import com.evnedor.android.library.news.ui.home.NewsHomeFragment_MembersInjector;
import com.evnedor.android.library.news.ui.home.NewsHomePresenter;
import com.evnedor.android.library.news.ui.home.NewsHomePresenter_Factory;
import com.evnedor.android.library.news.ui.home.NewsHomePresenter_MembersInjector;
import com.evnedor.android.library.news.ui.list.NewsListFragment;
import com.evnedor.android.library.news.ui.list.NewsListFragment_MembersInjector;
import com.evnedor.android.library.news.ui.list.NewsListPresenter;
import com.evnedor.android.library.news.ui.list.NewsListPresenter_Factory;
import com.evnedor.android.library.news.ui.list.NewsListPresenter_MembersInjector;
import com.evnedor.android.library.news.ui.more.NewsFirstMoreActivity;
import com.evnedor.android.library.news.ui.more.NewsFirstMoreActivity_MembersInjector;
import com.evnedor.android.library.news.ui.search.NewsSearchActivity;
import com.evnedor.android.library.news.ui.search.NewsSearchActivity_MembersInjector;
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
 * Dagger's implementation of NewsDagger. Calls are made anew for each presenter; presenters are
 * scoped (one per component), so a screen and its subclass injector share them.
 */
public final class DaggerNewsDagger implements NewsDagger {
  /**
   * The lifecycle transformer and loading proxy providers come from the module, and both feed only
   * asynCallExecutorProvider.
   */
  private Provider<LifecycleTransformer> bindLifecycleProvider;

  private Provider<LoadingProxy> loadingTargetProvider;

  /**
   * The executor provider is not DoubleCheck-wrapped, so the component keeps no executor of its
   * own; each presenter gets whatever the factory returns at the moment that presenter is built.
   */
  private Provider<AsynCallExecutor> asynCallExecutorProvider;

  /**
   * The call providers are built on no-op members injectors; SearchNewsAsynCall_Factory, for one,
   * makes a new instance on every get(), and the no-op injector leaves it as constructed.
   */
  private Provider<GetNewsChannelListAsynCall> getNewsChannelListAsynCallProvider;

  private MembersInjector<NewsHomePresenter> newsHomePresenterMembersInjector;

  private Provider<NewsHomePresenter> newsHomePresenterProvider;

  private MembersInjector<NewsHomeFragment> newsHomeFragmentMembersInjector;

  private Provider<LoadGetNewsChildUpListAsynCall> loadGetNewsChildUpListAsynCallProvider;

  private Provider<GetRelevantNewsListAsynCall> getRelevantNewsListAsynCallProvider;

  private Provider<SearchNewsAsynCall> searchNewsAsynCallProvider;

  private Provider<GetFirstNewsMoreAsynCall> getFirstNewsMoreAsynCallProvider;

  private MembersInjector<NewsListPresenter> newsListPresenterMembersInjector;

  private Provider<NewsListPresenter> newsListPresenterProvider;

  private MembersInjector<NewsListFragment> newsListFragmentMembersInjector;

  private MembersInjector<NewsSearchActivity> newsSearchActivityMembersInjector;

  private MembersInjector<NewsFirstMoreActivity> newsFirstMoreActivityMembersInjector;

  private Provider<GetNewsDetailAsynCall> getNewsDetailAsynCallProvider;

  private Provider<AddNewsCollectAsynCall> addNewsCollectAsynCallProvider;

  private Provider<DelNewsCollectAsynCall> delNewsCollectAsynCallProvider;

  private Provider<AddShareNumAsynCall> addShareNumAsynCallProvider;

  private MembersInjector<BaseNewsPresenter> baseNewsPresenterMembersInjector;

  private Provider<BaseNewsPresenter> baseNewsPresenterProvider;

  private MembersInjector<NewsDetailsActivity> newsDetailsActivityMembersInjector;

  /**
   * The constructor is private, so only Builder.build() reaches it, after its null checks;
   * initialize() therefore always sees a non-null asynCallModule.
   */
  private DaggerNewsDagger(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the first line that passes it on.
   */
  private void initialize(final Builder builder) {
    // All three module factories read the same builder.asynCallModule, so one module instance
    // backs the whole component.
    this.bindLifecycleProvider = AsynCallModule_BindLifecycleFactory.create(builder.asynCallModule);
    this.loadingTargetProvider = AsynCallModule_LoadingTargetFactory.create(builder.asynCallModule);
    // The factory is given providers rather than their values, so the transformer and the proxy
    // are only asked for when an executor is.
    this.asynCallExecutorProvider =
        AsynCallModule_AsynCallExecutorFactory.create(
            builder.asynCallModule, bindLifecycleProvider, loadingTargetProvider);
    this.getNewsChannelListAsynCallProvider =
        GetNewsChannelListAsynCall_Factory.create(MembersInjectors.<GetNewsChannelListAsynCall>noOp());
    // The presenter's injector holds providers, not values, so a presenter draws its executor and
    // channel list call at the moment it is injected.
    this.newsHomePresenterMembersInjector =
        NewsHomePresenter_MembersInjector.create(
            asynCallExecutorProvider, getNewsChannelListAsynCallProvider);
    // DoubleCheck.provider memoizes: the first get() creates and injects the presenter, and every
    // later get() on this component returns that same object. For example, inject(fragmentA) then
    // inject(fragmentB) on one component give both fragments one NewsHomePresenter, while two
    // components give two presenters.
    this.newsHomePresenterProvider =
        DoubleCheck.provider(NewsHomePresenter_Factory.create(newsHomePresenterMembersInjector));
    // The fragment's injector keeps the scoped provider, not a presenter, so no presenter exists
    // until the first inject(NewsHomeFragment).
    this.newsHomeFragmentMembersInjector =
        NewsHomeFragment_MembersInjector.create(newsHomePresenterProvider);
    this.loadGetNewsChildUpListAsynCallProvider =
        LoadGetNewsChildUpListAsynCall_Factory.create(MembersInjectors.<LoadGetNewsChildUpListAsynCall>noOp());
    this.getRelevantNewsListAsynCallProvider =
        GetRelevantNewsListAsynCall_Factory.create(MembersInjectors.<GetRelevantNewsListAsynCall>noOp());
    this.searchNewsAsynCallProvider =
        SearchNewsAsynCall_Factory.create(MembersInjectors.<SearchNewsAsynCall>noOp());
    this.getFirstNewsMoreAsynCallProvider =
        GetFirstNewsMoreAsynCall_Factory.create(MembersInjectors.<GetFirstNewsMoreAsynCall>noOp());
    // Five providers feed the list presenter: the executor and four call types, each resolved
    // once, when the scoped presenter is first built.
    this.newsListPresenterMembersInjector =
        NewsListPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            loadGetNewsChildUpListAsynCallProvider,
            getRelevantNewsListAsynCallProvider,
            searchNewsAsynCallProvider,
            getFirstNewsMoreAsynCallProvider);
    this.newsListPresenterProvider =
        DoubleCheck.provider(NewsListPresenter_Factory.create(newsListPresenterMembersInjector));
    // NewsListFragment, NewsSearchActivity and NewsFirstMoreActivity all draw from
    // newsListPresenterProvider, so any two of them injected by the same component share presenter
    // state; keeping them apart needs one component each.
    this.newsListFragmentMembersInjector =
        NewsListFragment_MembersInjector.create(newsListPresenterProvider);
    this.newsSearchActivityMembersInjector =
        NewsSearchActivity_MembersInjector.create(newsListPresenterProvider);
    this.newsFirstMoreActivityMembersInjector =
        NewsFirstMoreActivity_MembersInjector.create(newsListPresenterProvider);
    this.getNewsDetailAsynCallProvider =
        GetNewsDetailAsynCall_Factory.create(MembersInjectors.<GetNewsDetailAsynCall>noOp());
    this.addNewsCollectAsynCallProvider =
        AddNewsCollectAsynCall_Factory.create(MembersInjectors.<AddNewsCollectAsynCall>noOp());
    this.delNewsCollectAsynCallProvider =
        DelNewsCollectAsynCall_Factory.create(MembersInjectors.<DelNewsCollectAsynCall>noOp());
    this.addShareNumAsynCallProvider =
        AddShareNumAsynCall_Factory.create(MembersInjectors.<AddShareNumAsynCall>noOp());
    // The detail presenter is wired the same way: the executor plus four call providers, with the
    // presenter itself scoped on the next line.
    this.baseNewsPresenterMembersInjector =
        BaseNewsPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getNewsDetailAsynCallProvider,
            addNewsCollectAsynCallProvider,
            delNewsCollectAsynCallProvider,
            addShareNumAsynCallProvider);
    this.baseNewsPresenterProvider =
        DoubleCheck.provider(BaseNewsPresenter_Factory.create(baseNewsPresenterMembersInjector));
    this.newsDetailsActivityMembersInjector =
        NewsDetailsActivity_MembersInjector.create(baseNewsPresenterProvider);
  }

  /**
   * Each inject() only delegates. The presenter is fetched inside the members injector, so
   * injecting the same screen twice assigns the same scoped presenter again.
   */
  @Override
  public void inject(NewsHomeFragment fragment) {
    newsHomeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewsListFragment fragment) {
    newsListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewsDetailsActivity activity) {
    newsDetailsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NewsSearchActivity activity) {
    newsSearchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NewsFirstMoreActivity activity) {
    newsFirstMoreActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both the module and the component must be set before build().
   */
  public static final class Builder {
    private AsynCallModule asynCallModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The checks run in field order, so with both fields missing the message names AsynCallModule
     * only.
     */
    public NewsDagger build() {
      if (asynCallModule == null) {
        throw new IllegalStateException(AsynCallModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The factories capture the module during construction, so setter calls made on this builder
      // after build() do not affect the built component.
      return new DaggerNewsDagger(this);
    }

    public Builder asynCallModule(AsynCallModule asynCallModule) {
      // Preconditions.checkNotNull throws NullPointerException here on null, before build() is
      // reached; calling the setter twice keeps the last module.
      this.asynCallModule = Preconditions.checkNotNull(asynCallModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // The same null rule applies here, and a second call replaces the earlier component.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
