/*
 * Builds and holds the object graph behind AppDagger. One constructor pass wires Provider and
 * MembersInjector objects for every screen, and each inject method then fills one activity or
 * fragment from that graph. Async-call objects come from factories with no caching, while every
 * presenter provider is wrapped in DoubleCheck, so each presenter is created lazily once and then
 * shared by every screen injected through the same component instance. Every presenter injector
 * also receives the AsynCallExecutor provider, which is built from AsynCallModule together with
 * the lifecycle and loading providers that feed it. A component can only be obtained through
 * Builder, which requires both an AsynCallModule and an ApplicationComponent before build
 * succeeds.
 */
package com.evnedor.xinzhuzhou.ui;

import com.evnedor.android.library.account.api.impl.DelUserCollectAsynCall;
import com.evnedor.android.library.account.api.impl.DelUserCollectAsynCall_Factory;
import com.evnedor.android.library.account.api.impl.GetCollectByUserGUIDAsynCall;
import com.evnedor.android.library.account.api.impl.GetCollectByUserGUIDAsynCall_Factory;
import com.evnedor.android.library.account.api.impl.GetLocalCurrentAccountAsynCall;
import com.evnedor.android.library.account.api.impl.GetLocalCurrentAccountAsynCall_Factory;
import com.evnedor.android.library.account.api.impl.GetUserInfoAsynCall;
import com.evnedor.android.library.account.api.impl.GetUserInfoAsynCall_Factory;
import com.evnedor.android.library.account.api.impl.NewPhoneRegisterAdAsynCall;
import com.evnedor.android.library.account.api.impl.NewPhoneRegisterAdAsynCall_Factory;
import com.evnedor.android.library.account.api.impl.RegisterUserLoginFunctionAsynCall;
import com.evnedor.android.library.account.api.impl.RegisterUserLoginFunctionAsynCall_Factory;
import com.evnedor.android.library.account.api.impl.RegisterUserUpdateInfoAsynCall;
import com.evnedor.android.library.account.api.impl.RegisterUserUpdateInfoAsynCall_Factory;
import com.evnedor.android.library.account.api.impl.TripartiteLoginAsynCall;
import com.evnedor.android.library.account.api.impl.TripartiteLoginAsynCall_Factory;
import com.evnedor.android.library.account.ui.center.AccountCenterPresenter;
import com.evnedor.android.library.account.ui.center.AccountCenterPresenter_Factory;
import com.evnedor.android.library.account.ui.center.AccountCenterPresenter_MembersInjector;
import com.evnedor.android.library.account.ui.collect.MyCollectedPresenter;
import com.evnedor.android.library.account.ui.collect.MyCollectedPresenter_Factory;
import com.evnedor.android.library.account.ui.collect.MyCollectedPresenter_MembersInjector;
import com.evnedor.android.library.account.ui.login.LoginPresenter;
import com.evnedor.android.library.account.ui.login.LoginPresenter_Factory;
import com.evnedor.android.library.account.ui.login.LoginPresenter_MembersInjector;
import com.evnedor.android.library.account.ui.updateinfo.UpdateInfoPresenter;
import com.evnedor.android.library.account.ui.updateinfo.UpdateInfoPresenter_Factory;
import com.evnedor.android.library.account.ui.updateinfo.UpdateInfoPresenter_MembersInjector;
import com.evnedor.android.library.baoliao.api.impl.AddBaoliaoCommentAsynCall;
import com.evnedor.android.library.baoliao.api.impl.AddBaoliaoCommentAsynCall_Factory;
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
import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsPresenter;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsPresenter_Factory;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsPresenter_MembersInjector;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListPresenter;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListPresenter_Factory;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.main.ModulesMainPresenter;
import com.evnedor.android.library.modules.ui.main.ModulesMainPresenter_Factory;
import com.evnedor.android.library.modules.ui.main.ModulesMainPresenter_MembersInjector;
import com.evnedor.android.library.news.api.impl.GetListAdAsynCall;
import com.evnedor.android.library.news.api.impl.GetListAdAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.GetNewsChannelListAsynCall;
import com.evnedor.android.library.news.api.impl.GetNewsChannelListAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.LoadGetNewsChildUpListAsynCall;
import com.evnedor.android.library.news.api.impl.LoadGetNewsChildUpListAsynCall_Factory;
import com.evnedor.android.library.news.ui.home.NewsHomePresenter;
import com.evnedor.android.library.news.ui.home.NewsHomePresenter_Factory;
import com.evnedor.android.library.news.ui.home.NewsHomePresenter_MembersInjector;
import com.evnedor.android.library.video.api.impl.AddVideoZanAsynCall;
import com.evnedor.android.library.video.api.impl.AddVideoZanAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.DelVideoZanAsynCall;
import com.evnedor.android.library.video.api.impl.DelVideoZanAsynCall_Factory;
import com.evnedor.android.library.video.api.impl.GetVideoListAsynCall;
import com.evnedor.android.library.video.api.impl.GetVideoListAsynCall_Factory;
import com.evnedor.android.library.video.ui.video.list.VideoListPresenter;
import com.evnedor.android.library.video.ui.video.list.VideoListPresenter_Factory;
import com.evnedor.android.library.video.ui.video.list.VideoListPresenter_MembersInjector;
import com.evnedor.android.library.weather.api.impl.GetWeatherByCityAsynCall;
import com.evnedor.android.library.weather.api.impl.GetWeatherByCityAsynCall_Factory;
import com.evnedor.xinzhuzhou.api.impl.AddVideoCommentAsynCall;
import com.evnedor.xinzhuzhou.api.impl.AddVideoCommentAsynCall_Factory;
import com.evnedor.xinzhuzhou.api.impl.GetAddNumAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetAddNumAsynCall_Factory;
import com.evnedor.xinzhuzhou.api.impl.GetAddVideoAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetAddVideoAsynCall_Factory;
import com.evnedor.xinzhuzhou.api.impl.GetChannelsAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetChannelsAsynCall_Factory;
import com.evnedor.xinzhuzhou.api.impl.GetFirstNewsDataAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetFirstNewsDataAsynCall_Factory;
import com.evnedor.xinzhuzhou.api.impl.GetFirstNewsDataNewAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetFirstNewsDataNewAsynCall_Factory;
import com.evnedor.xinzhuzhou.api.impl.GetIndexMoubleAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetIndexMoubleAsynCall_Factory;
import com.evnedor.xinzhuzhou.api.impl.GetMoreIndex2AsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetMoreIndex2AsynCall_Factory;
import com.evnedor.xinzhuzhou.api.impl.GetPersonalCenterCountAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetPersonalCenterCountAsynCall_Factory;
import com.evnedor.xinzhuzhou.api.impl.GetPersonalInfoAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetPersonalInfoAsynCall_Factory;
import com.evnedor.xinzhuzhou.api.impl.GetPersonalVideosAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetPersonalVideosAsynCall_Factory;
import com.evnedor.xinzhuzhou.api.impl.GetPhoneRegisterAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetPhoneRegisterAsynCall_Factory;
import com.evnedor.xinzhuzhou.api.impl.GetProgramDownListAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetProgramDownListAsynCall_Factory;
import com.evnedor.xinzhuzhou.api.impl.GetPushUpAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetPushUpAsynCall_Factory;
import com.evnedor.xinzhuzhou.api.impl.GetVideoCommentsAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetVideoCommentsAsynCall_Factory;
import com.evnedor.xinzhuzhou.api.impl.GetVideoIndexAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetVideoIndexAsynCall_Factory;
import com.evnedor.xinzhuzhou.api.impl.GetVisitorLoginUrlAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetVisitorLoginUrlAsynCall_Factory;
import com.evnedor.xinzhuzhou.api.impl.OneKeyLoginAsynCall;
import com.evnedor.xinzhuzhou.api.impl.OneKeyLoginAsynCall_Factory;
import com.evnedor.xinzhuzhou.api.impl.RefreshPoliticsListAsynCall;
import com.evnedor.xinzhuzhou.api.impl.RefreshPoliticsListAsynCall_Factory;
import com.evnedor.xinzhuzhou.api.impl.RegisterUserLoginByCodeAsynCall;
import com.evnedor.xinzhuzhou.api.impl.RegisterUserLoginByCodeAsynCall_Factory;
import com.evnedor.xinzhuzhou.api.impl.SearchVideoAsynCall;
import com.evnedor.xinzhuzhou.api.impl.SearchVideoAsynCall_Factory;
import com.evnedor.xinzhuzhou.ui.baoliao.BaoliaoFragment;
import com.evnedor.xinzhuzhou.ui.baoliao.BaoliaoFragment_MembersInjector;
import com.evnedor.xinzhuzhou.ui.baoliao.BaoliaoPresenter;
import com.evnedor.xinzhuzhou.ui.baoliao.BaoliaoPresenter_Factory;
import com.evnedor.xinzhuzhou.ui.baoliao.BaoliaoPresenter_MembersInjector;
import com.evnedor.xinzhuzhou.ui.baoliao.jiaoyu.JiaoyuActivity;
import com.evnedor.xinzhuzhou.ui.baoliao.jiaoyu.JiaoyuActivity_MembersInjector;
import com.evnedor.xinzhuzhou.ui.baoliao.module.CircleModuleVideoFragment;
import com.evnedor.xinzhuzhou.ui.baoliao.module.CircleModuleVideoFragment_MembersInjector;
import com.evnedor.xinzhuzhou.ui.login.LoginNewActivity;
import com.evnedor.xinzhuzhou.ui.login.LoginNewActivity_MembersInjector;
import com.evnedor.xinzhuzhou.ui.login.LoginNewPresenter;
import com.evnedor.xinzhuzhou.ui.login.LoginNewPresenter_Factory;
import com.evnedor.xinzhuzhou.ui.login.LoginNewPresenter_MembersInjector;
import com.evnedor.xinzhuzhou.ui.news.HomeNewsFragment;
import com.evnedor.xinzhuzhou.ui.news.HomeNewsFragment_MembersInjector;
import com.evnedor.xinzhuzhou.ui.news.HomeNewsPresenter;
import com.evnedor.xinzhuzhou.ui.news.HomeNewsPresenter_Factory;
import com.evnedor.xinzhuzhou.ui.news.HomeNewsPresenter_MembersInjector;
import com.evnedor.xinzhuzhou.ui.news.first.NewsFirstFrament;
import com.evnedor.xinzhuzhou.ui.news.first.NewsFirstFrament_MembersInjector;
import com.evnedor.xinzhuzhou.ui.news.first.NewsFirstPresenter;
import com.evnedor.xinzhuzhou.ui.news.first.NewsFirstPresenter_Factory;
import com.evnedor.xinzhuzhou.ui.news.first.NewsFirstPresenter_MembersInjector;
import com.evnedor.xinzhuzhou.ui.news.jiemu.JiemuFragment;
import com.evnedor.xinzhuzhou.ui.news.jiemu.JiemuFragment_MembersInjector;
import com.evnedor.xinzhuzhou.ui.news.jiemu.JiemuPresenter;
import com.evnedor.xinzhuzhou.ui.news.jiemu.JiemuPresenter_Factory;
import com.evnedor.xinzhuzhou.ui.news.jiemu.JiemuPresenter_MembersInjector;
import com.evnedor.xinzhuzhou.ui.news.loadmore.LoadMoreActivity;
import com.evnedor.xinzhuzhou.ui.news.loadmore.LoadMoreActivity_MembersInjector;
import com.evnedor.xinzhuzhou.ui.news.loadmore.LoadMorePresenter;
import com.evnedor.xinzhuzhou.ui.news.loadmore.LoadMorePresenter_Factory;
import com.evnedor.xinzhuzhou.ui.news.loadmore.LoadMorePresenter_MembersInjector;
import com.evnedor.xinzhuzhou.ui.news.shizheng.ShiZhengFragment;
import com.evnedor.xinzhuzhou.ui.news.shizheng.ShiZhengFragment_MembersInjector;
import com.evnedor.xinzhuzhou.ui.news.shizheng.ShiZhengPresenter;
import com.evnedor.xinzhuzhou.ui.news.shizheng.ShiZhengPresenter_Factory;
import com.evnedor.xinzhuzhou.ui.news.shizheng.ShiZhengPresenter_MembersInjector;
import com.evnedor.xinzhuzhou.ui.user.UserCenterFragment;
import com.evnedor.xinzhuzhou.ui.user.UserCenterFragment_MembersInjector;
import com.evnedor.xinzhuzhou.ui.user.UserCenterPresenter;
import com.evnedor.xinzhuzhou.ui.user.UserCenterPresenter_Factory;
import com.evnedor.xinzhuzhou.ui.user.UserCenterPresenter_MembersInjector;
import com.evnedor.xinzhuzhou.ui.user.collect.MyCollectedNewActivity;
import com.evnedor.xinzhuzhou.ui.user.collect.MyCollectedNewActivity_MembersInjector;
import com.evnedor.xinzhuzhou.ui.user.message.HomeMessageActivity;
import com.evnedor.xinzhuzhou.ui.user.message.HomeMessageActivity_MembersInjector;
import com.evnedor.xinzhuzhou.ui.user.message.HomeMessagePresenter;
import com.evnedor.xinzhuzhou.ui.user.message.HomeMessagePresenter_Factory;
import com.evnedor.xinzhuzhou.ui.user.message.HomeMessagePresenter_MembersInjector;
import com.evnedor.xinzhuzhou.ui.user.shortvideo.ShortVideoUserActivity;
import com.evnedor.xinzhuzhou.ui.user.shortvideo.ShortVideoUserActivity_MembersInjector;
import com.evnedor.xinzhuzhou.ui.user.shortvideo.ShortVideoUserPresenter;
import com.evnedor.xinzhuzhou.ui.user.shortvideo.ShortVideoUserPresenter_Factory;
import com.evnedor.xinzhuzhou.ui.user.shortvideo.ShortVideoUserPresenter_MembersInjector;
import com.evnedor.xinzhuzhou.ui.user.updateinfo.UpdateInfoActivity;
import com.evnedor.xinzhuzhou.ui.user.updateinfo.UpdateInfoActivity_MembersInjector;
import com.evnedor.xinzhuzhou.ui.video.ShortVIdeoFragment;
import com.evnedor.xinzhuzhou.ui.video.ShortVIdeoFragment_MembersInjector;
import com.evnedor.xinzhuzhou.ui.video.ShortVideoPresenter;
import com.evnedor.xinzhuzhou.ui.video.ShortVideoPresenter_Factory;
import com.evnedor.xinzhuzhou.ui.video.ShortVideoPresenter_MembersInjector;
import com.evnedor.xinzhuzhou.ui.video.push.VideoPushActivity;
import com.evnedor.xinzhuzhou.ui.video.push.VideoPushActivity_MembersInjector;
import com.evnedor.xinzhuzhou.ui.video.push.VideoPushPresenter;
import com.evnedor.xinzhuzhou.ui.video.push.VideoPushPresenter_Factory;
import com.evnedor.xinzhuzhou.ui.video.push.VideoPushPresenter_MembersInjector;
import com.evnedor.xinzhuzhou.ui.video.search.SearchVideoActivity;
import com.evnedor.xinzhuzhou.ui.video.search.SearchVideoActivity_MembersInjector;
import com.evnedor.xinzhuzhou.ui.video.search.SearchVideoPresenter;
import com.evnedor.xinzhuzhou.ui.video.search.SearchVideoPresenter_Factory;
import com.evnedor.xinzhuzhou.ui.video.search.SearchVideoPresenter_MembersInjector;
import com.evnedor.xinzhuzhou.ui.video.videocomment.VideoCommentActivity;
import com.evnedor.xinzhuzhou.ui.video.videocomment.VideoCommentActivity_MembersInjector;
import com.evnedor.xinzhuzhou.ui.video.videocomment.VideoCommentPresenter;
import com.evnedor.xinzhuzhou.ui.video.videocomment.VideoCommentPresenter_Factory;
import com.evnedor.xinzhuzhou.ui.video.videocomment.VideoCommentPresenter_MembersInjector;
import com.evnedor.xinzhuzhou.ui.video.videodetail.VideoDetailActivity;
import com.evnedor.xinzhuzhou.ui.video.videodetail.VideoDetailActivity_MembersInjector;
import com.evnedor.xinzhuzhou.ui.video.videodetail.VideoDetailPresenter;
import com.evnedor.xinzhuzhou.ui.video.videodetail.VideoDetailPresenter_Factory;
import com.evnedor.xinzhuzhou.ui.video.videodetail.VideoDetailPresenter_MembersInjector;
import com.evnedor.xinzhuzhou.ui.video.videoitem.VideoItemFragment;
import com.evnedor.xinzhuzhou.ui.video.videoitem.VideoItemFragment_MembersInjector;
import com.evnedor.xinzhuzhou.ui.video.videoitem.VideoItemPresenter;
import com.evnedor.xinzhuzhou.ui.video.videoitem.VideoItemPresenter_Factory;
import com.evnedor.xinzhuzhou.ui.video.videoitem.VideoItemPresenter_MembersInjector;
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
 * Implements each inject method of AppDagger by delegating to one per-screen MembersInjector. All
 * Provider and MembersInjector fields are assigned once, inside the constructor, and are only read
 * after that.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppDagger implements AppDagger {
  /**
   * Provider fields named after an async-call type come straight from that type's factory without
   * DoubleCheck, so nothing is cached and each get() builds a new call object. This one feeds only
   * baoliaoDetailsPresenterMembersInjector.
   */
  private Provider<AddBaoliaoCommentAsynCall> addBaoliaoCommentAsynCallProvider;

  private Provider<AddVideoCommentAsynCall> addVideoCommentAsynCallProvider;

  private Provider<AddVideoZanAsynCall> addVideoZanAsynCallProvider;

  /**
   * Read by both the BaoliaoDetailsPresenter and the BaoliaoListPresenter injectors. Because it is
   * not wrapped in DoubleCheck, the two presenters share the factory, not a cached AddZanAsynCall.
   */
  private Provider<AddZanAsynCall> addZanAsynCallProvider;

  /**
   * Built in initialize from AsynCallModule plus the lifecycle and loading providers, then passed
   * to every presenter MembersInjector. It is not wrapped in DoubleCheck, so this component does
   * not cache the executor between requests; each get() goes back to the module factory.
   */
  private Provider<AsynCallExecutor> asynCallExecutorProvider;

  /**
   * Presenter MembersInjector fields fill a presenter after its factory constructs it. The
   * matching Provider field wraps that factory together with this injector.
   */
  private MembersInjector<AccountCenterPresenter> accountCenterPresenterMembersInjector;

  /**
   * Wrapped in DoubleCheck, so the first get() constructs and injects the presenter, and every
   * later call returns that same instance for the life of this component.
   */
  private Provider<AccountCenterPresenter> accountCenterPresenterProvider;

  private MembersInjector<BaoliaoDetailsPresenter> baoliaoDetailsPresenterMembersInjector;

  private Provider<BaoliaoDetailsPresenter> baoliaoDetailsPresenterProvider;

  /**
   * Screen-level injectors like this one receive only presenter providers. Injecting a fragment or
   * activity is therefore what first triggers creation of its presenters.
   */
  private MembersInjector<BaoliaoFragment> baoliaoFragmentMembersInjector;

  private MembersInjector<BaoliaoListPresenter> baoliaoListPresenterMembersInjector;

  private Provider<BaoliaoListPresenter> baoliaoListPresenterProvider;

  private MembersInjector<BaoliaoPresenter> baoliaoPresenterMembersInjector;

  private Provider<BaoliaoPresenter> baoliaoPresenterProvider;

  /**
   * Supplies the LifecycleTransformer from AsynCallModule. In this class it is read only by the
   * executor factory in initialize.
   */
  private Provider<LifecycleTransformer> bindLifecycleProvider;

  private MembersInjector<CircleModuleVideoFragment> circleModuleVideoFragmentMembersInjector;

  private Provider<DelUserCollectAsynCall> delUserCollectAsynCallProvider;

  private Provider<DelVideoZanAsynCall> delVideoZanAsynCallProvider;

  private Provider<DelZanAsynCall> delZanAsynCallProvider;

  private Provider<DingRevelationCommentAsynCall> dingRevelationCommentAsynCallProvider;

  /**
   * Used by three presenter injectors: NewsFirstPresenter, VideoItemPresenter and
   * VideoDetailPresenter. They share the factory, not one call object.
   */
  private Provider<GetAddNumAsynCall> getAddNumAsynCallProvider;

  private Provider<GetAddVideoAsynCall> getAddVideoAsynCallProvider;

  private Provider<GetBaoliaoCommentListAsynCall> getBaoliaoCommentListAsynCallProvider;

  private Provider<GetChannelsAsynCall> getChannelsAsynCallProvider;

  private Provider<GetCollectByUserGUIDAsynCall> getCollectByUserGUIDAsynCallProvider;

  private Provider<GetFirstNewsDataAsynCall> getFirstNewsDataAsynCallProvider;

  private Provider<GetFirstNewsDataNewAsynCall> getFirstNewsDataNewAsynCallProvider;

  /**
   * Holds the app-package GetIndexMoubleAsynCall, which is consumed by UserCenterPresenter.
   */
  private Provider<GetIndexMoubleAsynCall> getIndexMoubleAsynCallProvider;

  /**
   * Same simple name as getIndexMoubleAsynCallProvider but from the library modules package, hence
   * the fully qualified type and the 2 suffix. Only ModulesMainPresenter uses it.
   */
  private Provider<com.evnedor.android.library.modules.api.impl.GetIndexMoubleAsynCall> getIndexMoubleAsynCallProvider2;

  /**
   * Shared by the NewsFirstPresenter and BaoliaoPresenter injectors. It is assigned before either
   * of them in initialize.
   */
  private Provider<GetListAdAsynCall> getListAdAsynCallProvider;

  private Provider<GetLocalCurrentAccountAsynCall> getLocalCurrentAccountAsynCallProvider;

  private Provider<GetMoreIndex2AsynCall> getMoreIndex2AsynCallProvider;

  private Provider<GetNewsChannelListAsynCall> getNewsChannelListAsynCallProvider;

  private Provider<GetPersonalCenterCountAsynCall> getPersonalCenterCountAsynCallProvider;

  private Provider<GetPersonalInfoAsynCall> getPersonalInfoAsynCallProvider;

  private Provider<GetPersonalVideosAsynCall> getPersonalVideosAsynCallProvider;

  private Provider<GetPhoneRegisterAsynCall> getPhoneRegisterAsynCallProvider;

  private Provider<GetProgramDownListAsynCall> getProgramDownListAsynCallProvider;

  private Provider<GetPushUpAsynCall> getPushUpAsynCallProvider;

  private Provider<GetRevelationListShangLaAsynCall> getRevelationListShangLaAsynCallProvider;

  private Provider<GetRevelationListXiaLaAsynCall> getRevelationListXiaLaAsynCallProvider;

  private Provider<GetUserInfoAsynCall> getUserInfoAsynCallProvider;

  private Provider<GetVideoCommentsAsynCall> getVideoCommentsAsynCallProvider;

  private Provider<GetVideoIndexAsynCall> getVideoIndexAsynCallProvider;

  /**
   * Library video-package variant, which feeds VideoListPresenter. The app-package class of the
   * same name is held in getVideoListAsynCallProvider2.
   */
  private Provider<GetVideoListAsynCall> getVideoListAsynCallProvider;

  /**
   * Holds the app-package GetVideoListAsynCall, which is read only by the VideoItemPresenter
   * injector.
   */
  private Provider<com.evnedor.xinzhuzhou.api.impl.GetVideoListAsynCall> getVideoListAsynCallProvider2;

  private Provider<GetVisitorLoginUrlAsynCall> getVisitorLoginUrlAsynCallProvider;

  private Provider<GetWeatherByCityAsynCall> getWeatherByCityAsynCallProvider;

  private MembersInjector<HomeMessageActivity> homeMessageActivityMembersInjector;

  private MembersInjector<HomeMessagePresenter> homeMessagePresenterMembersInjector;

  private Provider<HomeMessagePresenter> homeMessagePresenterProvider;

  private MembersInjector<HomeNewsFragment> homeNewsFragmentMembersInjector;

  private MembersInjector<HomeNewsPresenter> homeNewsPresenterMembersInjector;

  private Provider<HomeNewsPresenter> homeNewsPresenterProvider;

  private MembersInjector<JiaoyuActivity> jiaoyuActivityMembersInjector;

  private MembersInjector<JiemuFragment> jiemuFragmentMembersInjector;

  private MembersInjector<JiemuPresenter> jiemuPresenterMembersInjector;

  private Provider<JiemuPresenter> jiemuPresenterProvider;

  private Provider<LoadGetNewsChildUpListAsynCall> loadGetNewsChildUpListAsynCallProvider;

  private MembersInjector<LoadMoreActivity> loadMoreActivityMembersInjector;

  private MembersInjector<LoadMorePresenter> loadMorePresenterMembersInjector;

  private Provider<LoadMorePresenter> loadMorePresenterProvider;

  /**
   * Supplies the LoadingProxy from AsynCallModule. The executor factory reads it together with
   * bindLifecycleProvider.
   */
  private Provider<LoadingProxy> loadingTargetProvider;

  private MembersInjector<LoginNewActivity> loginNewActivityMembersInjector;

  private MembersInjector<LoginNewPresenter> loginNewPresenterMembersInjector;

  private Provider<LoginNewPresenter> loginNewPresenterProvider;

  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<ModulesMainPresenter> modulesMainPresenterMembersInjector;

  private Provider<ModulesMainPresenter> modulesMainPresenterProvider;

  private MembersInjector<MyCollectedNewActivity> myCollectedNewActivityMembersInjector;

  private MembersInjector<MyCollectedPresenter> myCollectedPresenterMembersInjector;

  private Provider<MyCollectedPresenter> myCollectedPresenterProvider;

  private Provider<NewPhoneRegisterAdAsynCall> newPhoneRegisterAdAsynCallProvider;

  private MembersInjector<NewsFirstFrament> newsFirstFramentMembersInjector;

  private MembersInjector<NewsFirstPresenter> newsFirstPresenterMembersInjector;

  private Provider<NewsFirstPresenter> newsFirstPresenterProvider;

  private MembersInjector<NewsHomePresenter> newsHomePresenterMembersInjector;

  private Provider<NewsHomePresenter> newsHomePresenterProvider;

  private Provider<OneKeyLoginAsynCall> oneKeyLoginAsynCallProvider;

  private Provider<RefreshPoliticsListAsynCall> refreshPoliticsListAsynCallProvider;

  private Provider<RegisterUserLoginByCodeAsynCall> registerUserLoginByCodeAsynCallProvider;

  private Provider<RegisterUserLoginFunctionAsynCall> registerUserLoginFunctionAsynCallProvider;

  private Provider<RegisterUserUpdateInfoAsynCall> registerUserUpdateInfoAsynCallProvider;

  /**
   * Holds the app-package RegisterUserUpdateInfoAsynCall. It is distinct from the library class in
   * registerUserUpdateInfoAsynCallProvider and feeds the app's own UpdateInfoPresenter.
   */
  private Provider<com.evnedor.xinzhuzhou.api.impl.RegisterUserUpdateInfoAsynCall> registerUserUpdateInfoAsynCallProvider2;

  private Provider<ReportAsynCall> reportAsynCallProvider;

  private MembersInjector<SearchVideoActivity> searchVideoActivityMembersInjector;

  private Provider<SearchVideoAsynCall> searchVideoAsynCallProvider;

  private MembersInjector<SearchVideoPresenter> searchVideoPresenterMembersInjector;

  private Provider<SearchVideoPresenter> searchVideoPresenterProvider;

  private MembersInjector<ShiZhengFragment> shiZhengFragmentMembersInjector;

  private MembersInjector<ShiZhengPresenter> shiZhengPresenterMembersInjector;

  private Provider<ShiZhengPresenter> shiZhengPresenterProvider;

  private MembersInjector<ShortVIdeoFragment> shortVIdeoFragmentMembersInjector;

  private MembersInjector<ShortVideoPresenter> shortVideoPresenterMembersInjector;

  private Provider<ShortVideoPresenter> shortVideoPresenterProvider;

  private MembersInjector<ShortVideoUserActivity> shortVideoUserActivityMembersInjector;

  private MembersInjector<ShortVideoUserPresenter> shortVideoUserPresenterMembersInjector;

  private Provider<ShortVideoUserPresenter> shortVideoUserPresenterProvider;

  private Provider<TripartiteLoginAsynCall> tripartiteLoginAsynCallProvider;

  private MembersInjector<UpdateInfoActivity> updateInfoActivityMembersInjector;

  private MembersInjector<UpdateInfoPresenter> updateInfoPresenterMembersInjector;

  /**
   * Injector for the app-package UpdateInfoPresenter. The unsuffixed field serves the library
   * account UpdateInfoPresenter, a different class with the same simple name.
   */
  private MembersInjector<com.evnedor.xinzhuzhou.ui.user.updateinfo.UpdateInfoPresenter> updateInfoPresenterMembersInjector2;

  /**
   * Caches the library account UpdateInfoPresenter.
   */
  private Provider<UpdateInfoPresenter> updateInfoPresenterProvider;

  /**
   * Together with updateInfoPresenterProvider, this gives UpdateInfoActivity two distinct
   * presenter classes, each cached once per component.
   */
  private Provider<com.evnedor.xinzhuzhou.ui.user.updateinfo.UpdateInfoPresenter> updateInfoPresenterProvider2;

  private MembersInjector<UserCenterFragment> userCenterFragmentMembersInjector;

  private MembersInjector<UserCenterPresenter> userCenterPresenterMembersInjector;

  private Provider<UserCenterPresenter> userCenterPresenterProvider;

  private MembersInjector<VideoCommentActivity> videoCommentActivityMembersInjector;

  private MembersInjector<VideoCommentPresenter> videoCommentPresenterMembersInjector;

  private Provider<VideoCommentPresenter> videoCommentPresenterProvider;

  private MembersInjector<VideoDetailActivity> videoDetailActivityMembersInjector;

  private MembersInjector<VideoDetailPresenter> videoDetailPresenterMembersInjector;

  private Provider<VideoDetailPresenter> videoDetailPresenterProvider;

  private MembersInjector<VideoItemFragment> videoItemFragmentMembersInjector;

  private MembersInjector<VideoItemPresenter> videoItemPresenterMembersInjector;

  private Provider<VideoItemPresenter> videoItemPresenterProvider;

  private MembersInjector<VideoListPresenter> videoListPresenterMembersInjector;

  /**
   * Shared by the CircleModuleVideoFragment and JiaoyuActivity injectors. Because of DoubleCheck,
   * both screens get the same VideoListPresenter instance when injected from one component.
   */
  private Provider<VideoListPresenter> videoListPresenterProvider;

  private MembersInjector<VideoPushActivity> videoPushActivityMembersInjector;

  private MembersInjector<VideoPushPresenter> videoPushPresenterMembersInjector;

  private Provider<VideoPushPresenter> videoPushPresenterProvider;

  /**
   * Reachable only through Builder.build, which has already rejected a missing AsynCallModule or
   * ApplicationComponent.
   */
  private DaggerAppDagger(Builder builder) {
    // initialize must run first. initialize2 reads providers assigned there, such as
    // getVideoCommentsAsynCallProvider, getMoreIndex2AsynCallProvider and
    // getLocalCurrentAccountAsynCallProvider. Calling initialize2 first would pass null into those
    // create calls.
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Entry point for building the component. Builder's constructor is private, so this is the only
   * way callers obtain one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires providers in dependency order. Any field passed to a create call must already be
   * assigned above it, because Java passes the field's current value at that moment, and a later
   * assignment is never seen by the factory that captured the old value.
   */
  private void initialize(final Builder builder) {
    // Base of the executor chain. Both module-backed providers read builder.asynCallModule, which
    // build guarantees is non-null.
    this.bindLifecycleProvider =
        AsynCallModule_BindLifecycleFactory.create(builder.asynCallModule);
    this.loadingTargetProvider = AsynCallModule_LoadingTargetFactory.create(builder.asynCallModule);
    // Depends on the two providers assigned just above. If this line moved above them, the factory
    // would capture null for both.
    this.asynCallExecutorProvider =
        AsynCallModule_AsynCallExecutorFactory.create(
            builder.asynCallModule, bindLifecycleProvider, loadingTargetProvider);
    // MembersInjectors.noOp() injects nothing, so no field injection runs after the call object is
    // constructed. The same pattern is used for every async-call factory in this class.
    this.getNewsChannelListAsynCallProvider =
        GetNewsChannelListAsynCall_Factory.create(
            MembersInjectors.noOp());
    // Presenter injectors take the executor provider first, followed by the call providers the
    // presenter uses. NewsHomePresenter needs only the channel-list call.
    this.newsHomePresenterMembersInjector =
        NewsHomePresenter_MembersInjector.create(
            asynCallExecutorProvider, getNewsChannelListAsynCallProvider);
    // NewsHomePresenter_Factory constructs the presenter and runs newsHomePresenterMembersInjector
    // on it. DoubleCheck ensures this happens only on the first get().
    this.newsHomePresenterProvider =
        DoubleCheck.provider(NewsHomePresenter_Factory.create(newsHomePresenterMembersInjector));
    this.getWeatherByCityAsynCallProvider =
        GetWeatherByCityAsynCall_Factory.create(MembersInjectors.noOp());
    this.homeNewsPresenterMembersInjector =
        HomeNewsPresenter_MembersInjector.create(
            asynCallExecutorProvider, getWeatherByCityAsynCallProvider);
    // HomeNewsPresenter is paired with the weather-by-city call and cached the same way.
    this.homeNewsPresenterProvider =
        DoubleCheck.provider(HomeNewsPresenter_Factory.create(homeNewsPresenterMembersInjector));
    // HomeNewsFragment takes two presenters, so both DoubleCheck providers above must be assigned
    // before this line.
    this.homeNewsFragmentMembersInjector =
        HomeNewsFragment_MembersInjector.create(newsHomePresenterProvider, homeNewsPresenterProvider);
    this.getListAdAsynCallProvider =
        GetListAdAsynCall_Factory.create(MembersInjectors.noOp());
    this.getFirstNewsDataAsynCallProvider =
        GetFirstNewsDataAsynCall_Factory.create(MembersInjectors.noOp());
    this.getFirstNewsDataNewAsynCallProvider =
        GetFirstNewsDataNewAsynCall_Factory.create(MembersInjectors.noOp());
    this.getMoreIndex2AsynCallProvider =
        GetMoreIndex2AsynCall_Factory.create(MembersInjectors.noOp());
    this.getAddNumAsynCallProvider =
        GetAddNumAsynCall_Factory.create(MembersInjectors.noOp());
    // NewsFirstPresenter has the widest set of news calls. The getAddNumAsynCallProvider and
    // getMoreIndex2AsynCallProvider it receives are reused later by the video presenters and by
    // LoadMorePresenter.
    this.newsFirstPresenterMembersInjector =
        NewsFirstPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getListAdAsynCallProvider,
            getFirstNewsDataAsynCallProvider,
            getFirstNewsDataNewAsynCallProvider,
            getMoreIndex2AsynCallProvider,
            getAddNumAsynCallProvider);
    this.newsFirstPresenterProvider =
        DoubleCheck.provider(NewsFirstPresenter_Factory.create(newsFirstPresenterMembersInjector));
    this.getBaoliaoCommentListAsynCallProvider =
        GetBaoliaoCommentListAsynCall_Factory.create(MembersInjectors.noOp());
    this.addBaoliaoCommentAsynCallProvider =
        AddBaoliaoCommentAsynCall_Factory.create(MembersInjectors.noOp());
    this.dingRevelationCommentAsynCallProvider =
        DingRevelationCommentAsynCall_Factory.create(MembersInjectors.noOp());
    this.addZanAsynCallProvider =
        AddZanAsynCall_Factory.create(MembersInjectors.noOp());
    this.delZanAsynCallProvider =
        DelZanAsynCall_Factory.create(MembersInjectors.noOp());
    this.reportAsynCallProvider =
        ReportAsynCall_Factory.create(MembersInjectors.noOp());
    // BaoliaoDetailsPresenter gets comment-list, add-comment, ding, like, unlike and report calls.
    // The like and unlike providers are reused by baoliaoListPresenterMembersInjector further
    // down.
    this.baoliaoDetailsPresenterMembersInjector =
        BaoliaoDetailsPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getBaoliaoCommentListAsynCallProvider,
            addBaoliaoCommentAsynCallProvider,
            dingRevelationCommentAsynCallProvider,
            addZanAsynCallProvider,
            delZanAsynCallProvider,
            reportAsynCallProvider);
    this.baoliaoDetailsPresenterProvider =
        DoubleCheck.provider(
            BaoliaoDetailsPresenter_Factory.create(baoliaoDetailsPresenterMembersInjector));
    // NewsFirstFrament receives BaoliaoDetailsPresenter along with its own presenter. It is the
    // only screen in this component given baoliaoDetailsPresenterProvider.
    this.newsFirstFramentMembersInjector =
        NewsFirstFrament_MembersInjector.create(newsFirstPresenterProvider, baoliaoDetailsPresenterProvider);
    this.refreshPoliticsListAsynCallProvider =
        RefreshPoliticsListAsynCall_Factory.create(MembersInjectors.noOp());
    this.loadGetNewsChildUpListAsynCallProvider =
        LoadGetNewsChildUpListAsynCall_Factory.create(MembersInjectors.noOp());
    // ShiZhengPresenter gets a refresh call and a child-list load call, both uncached.
    this.shiZhengPresenterMembersInjector =
        ShiZhengPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            refreshPoliticsListAsynCallProvider,
            loadGetNewsChildUpListAsynCallProvider);
    this.shiZhengPresenterProvider =
        DoubleCheck.provider(ShiZhengPresenter_Factory.create(shiZhengPresenterMembersInjector));
    this.shiZhengFragmentMembersInjector =
        ShiZhengFragment_MembersInjector.create(shiZhengPresenterProvider);
    this.getRevelationListXiaLaAsynCallProvider =
        GetRevelationListXiaLaAsynCall_Factory.create(MembersInjectors.noOp());
    this.getRevelationListShangLaAsynCallProvider =
        GetRevelationListShangLaAsynCall_Factory.create(MembersInjectors.noOp());
    // The XiaLa and ShangLa list calls reach BaoliaoListPresenter as separate providers, followed
    // by the like and unlike providers shared with the details presenter.
    this.baoliaoListPresenterMembersInjector =
        BaoliaoListPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getRevelationListXiaLaAsynCallProvider,
            getRevelationListShangLaAsynCallProvider,
            addZanAsynCallProvider,
            delZanAsynCallProvider);
    this.baoliaoListPresenterProvider =
        DoubleCheck.provider(BaoliaoListPresenter_Factory.create(baoliaoListPresenterMembersInjector));
    // BaoliaoPresenter reuses getListAdAsynCallProvider, which was set earlier for
    // NewsFirstPresenter.
    this.baoliaoPresenterMembersInjector =
        BaoliaoPresenter_MembersInjector.create(asynCallExecutorProvider, getListAdAsynCallProvider);
    this.baoliaoPresenterProvider =
        DoubleCheck.provider(BaoliaoPresenter_Factory.create(baoliaoPresenterMembersInjector));
    // BaoliaoFragment receives both the list presenter and BaoliaoPresenter.
    this.baoliaoFragmentMembersInjector =
        BaoliaoFragment_MembersInjector.create(baoliaoListPresenterProvider, baoliaoPresenterProvider);
    this.getVideoListAsynCallProvider =
        GetVideoListAsynCall_Factory.create(MembersInjectors.noOp());
    this.addVideoZanAsynCallProvider =
        AddVideoZanAsynCall_Factory.create(MembersInjectors.noOp());
    this.delVideoZanAsynCallProvider =
        DelVideoZanAsynCall_Factory.create(MembersInjectors.noOp());
    // Wires the library VideoListPresenter with the video list fetch plus like and unlike calls
    // for videos.
    this.videoListPresenterMembersInjector =
        VideoListPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getVideoListAsynCallProvider,
            addVideoZanAsynCallProvider,
            delVideoZanAsynCallProvider);
    this.videoListPresenterProvider =
        DoubleCheck.provider(VideoListPresenter_Factory.create(videoListPresenterMembersInjector));
    // Draws from the same videoListPresenterProvider as JiaoyuActivity on the next line.
    this.circleModuleVideoFragmentMembersInjector =
        CircleModuleVideoFragment_MembersInjector.create(videoListPresenterProvider);
    // After whichever of the two screens is injected first, both hold one shared
    // VideoListPresenter.
    this.jiaoyuActivityMembersInjector =
        JiaoyuActivity_MembersInjector.create(videoListPresenterProvider);
    this.getLocalCurrentAccountAsynCallProvider =
        GetLocalCurrentAccountAsynCall_Factory.create(MembersInjectors.noOp());
    this.getUserInfoAsynCallProvider =
        GetUserInfoAsynCall_Factory.create(MembersInjectors.noOp());
    // AccountCenterPresenter uses getLocalCurrentAccountAsynCallProvider, which the library
    // UpdateInfoPresenter reuses in initialize2.
    this.accountCenterPresenterMembersInjector =
        AccountCenterPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getLocalCurrentAccountAsynCallProvider,
            getUserInfoAsynCallProvider);
    this.accountCenterPresenterProvider =
        DoubleCheck.provider(AccountCenterPresenter_Factory.create(accountCenterPresenterMembersInjector));
    this.getPersonalCenterCountAsynCallProvider =
        GetPersonalCenterCountAsynCall_Factory.create(MembersInjectors.noOp());
    this.getVisitorLoginUrlAsynCallProvider =
        GetVisitorLoginUrlAsynCall_Factory.create(MembersInjectors.noOp());
    // Builds the app-package index call. The library class with the same simple name follows as
    // getIndexMoubleAsynCallProvider2.
    this.getIndexMoubleAsynCallProvider =
        GetIndexMoubleAsynCall_Factory.create(MembersInjectors.noOp());
    this.userCenterPresenterMembersInjector =
        UserCenterPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getPersonalCenterCountAsynCallProvider,
            getVisitorLoginUrlAsynCallProvider,
            getIndexMoubleAsynCallProvider);
    this.userCenterPresenterProvider =
        DoubleCheck.provider(UserCenterPresenter_Factory.create(userCenterPresenterMembersInjector));
    // Fully qualified because the imported GetIndexMoubleAsynCall_Factory refers to the
    // app-package class.
    this.getIndexMoubleAsynCallProvider2 =
        com.evnedor.android.library.modules.api.impl.GetIndexMoubleAsynCall_Factory.create(
            MembersInjectors.noOp());
    this.modulesMainPresenterMembersInjector =
        ModulesMainPresenter_MembersInjector.create(
            asynCallExecutorProvider, getIndexMoubleAsynCallProvider2);
    this.modulesMainPresenterProvider =
        DoubleCheck.provider(
            ModulesMainPresenter_Factory.create(modulesMainPresenterMembersInjector));
    // UserCenterFragment combines three presenters: account center, user center and modules main.
    // All three providers above must be assigned first.
    this.userCenterFragmentMembersInjector =
        UserCenterFragment_MembersInjector.create(
            accountCenterPresenterProvider, userCenterPresenterProvider, modulesMainPresenterProvider);
    this.getChannelsAsynCallProvider =
        GetChannelsAsynCall_Factory.create(MembersInjectors.noOp());
    // ShortVideoPresenter gets the channel call, and getChannelsAsynCallProvider is shared with
    // VideoPushPresenter later in this method.
    this.shortVideoPresenterMembersInjector =
        ShortVideoPresenter_MembersInjector.create(
            asynCallExecutorProvider, getChannelsAsynCallProvider);
    this.shortVideoPresenterProvider =
        DoubleCheck.provider(ShortVideoPresenter_Factory.create(shortVideoPresenterMembersInjector));
    this.shortVIdeoFragmentMembersInjector =
        ShortVIdeoFragment_MembersInjector.create(shortVideoPresenterProvider);
    this.getVideoIndexAsynCallProvider =
        GetVideoIndexAsynCall_Factory.create(MembersInjectors.noOp());
    // Builds the app-package list call. It is fully qualified because the imported
    // GetVideoListAsynCall_Factory belongs to the library video package.
    this.getVideoListAsynCallProvider2 =
        com.evnedor.xinzhuzhou.api.impl.GetVideoListAsynCall_Factory.create(
            MembersInjectors.noOp());
    // VideoItemPresenter mixes the app's video index and list calls with the add-num call already
    // used by NewsFirstPresenter.
    this.videoItemPresenterMembersInjector =
        VideoItemPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getVideoIndexAsynCallProvider,
            getVideoListAsynCallProvider2,
            getAddNumAsynCallProvider);
    this.videoItemPresenterProvider =
        DoubleCheck.provider(VideoItemPresenter_Factory.create(videoItemPresenterMembersInjector));
    this.videoItemFragmentMembersInjector =
        VideoItemFragment_MembersInjector.create(videoItemPresenterProvider);
    this.addVideoCommentAsynCallProvider =
        AddVideoCommentAsynCall_Factory.create(MembersInjectors.noOp());
    // VideoDetailPresenter gets the add-num and add-video-comment calls. Fetching the comment list
    // is wired to VideoCommentPresenter in initialize2.
    this.videoDetailPresenterMembersInjector =
        VideoDetailPresenter_MembersInjector.create(
            asynCallExecutorProvider, getAddNumAsynCallProvider, addVideoCommentAsynCallProvider);
    this.videoDetailPresenterProvider =
        DoubleCheck.provider(
            VideoDetailPresenter_Factory.create(videoDetailPresenterMembersInjector));
    this.videoDetailActivityMembersInjector =
        VideoDetailActivity_MembersInjector.create(videoDetailPresenterProvider);
    this.getPersonalInfoAsynCallProvider =
        GetPersonalInfoAsynCall_Factory.create(MembersInjectors.noOp());
    this.getPersonalVideosAsynCallProvider =
        GetPersonalVideosAsynCall_Factory.create(MembersInjectors.noOp());
    // ShortVideoUserPresenter gets the personal info and personal videos calls.
    this.shortVideoUserPresenterMembersInjector =
        ShortVideoUserPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getPersonalInfoAsynCallProvider,
            getPersonalVideosAsynCallProvider);
    this.shortVideoUserPresenterProvider =
        DoubleCheck.provider(
            ShortVideoUserPresenter_Factory.create(shortVideoUserPresenterMembersInjector));
    this.shortVideoUserActivityMembersInjector =
        ShortVideoUserActivity_MembersInjector.create(shortVideoUserPresenterProvider);
    this.getCollectByUserGUIDAsynCallProvider =
        GetCollectByUserGUIDAsynCall_Factory.create(MembersInjectors.noOp());
    this.delUserCollectAsynCallProvider =
        DelUserCollectAsynCall_Factory.create(MembersInjectors.noOp());
    // MyCollectedPresenter gets the call that loads collections by user GUID and the call that
    // deletes one.
    this.myCollectedPresenterMembersInjector =
        MyCollectedPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getCollectByUserGUIDAsynCallProvider,
            delUserCollectAsynCallProvider);
    this.myCollectedPresenterProvider =
        DoubleCheck.provider(
            MyCollectedPresenter_Factory.create(myCollectedPresenterMembersInjector));
    this.myCollectedNewActivityMembersInjector =
        MyCollectedNewActivity_MembersInjector.create(myCollectedPresenterProvider);
    this.getPushUpAsynCallProvider =
        GetPushUpAsynCall_Factory.create(MembersInjectors.noOp());
    // HomeMessagePresenter needs only the push-up call.
    this.homeMessagePresenterMembersInjector =
        HomeMessagePresenter_MembersInjector.create(
            asynCallExecutorProvider, getPushUpAsynCallProvider);
    this.homeMessagePresenterProvider =
        DoubleCheck.provider(
            HomeMessagePresenter_Factory.create(homeMessagePresenterMembersInjector));
    this.homeMessageActivityMembersInjector =
        HomeMessageActivity_MembersInjector.create(homeMessagePresenterProvider);
    this.registerUserLoginFunctionAsynCallProvider =
        RegisterUserLoginFunctionAsynCall_Factory.create(
            MembersInjectors.noOp());
    this.tripartiteLoginAsynCallProvider =
        TripartiteLoginAsynCall_Factory.create(MembersInjectors.noOp());
    // The library LoginPresenter gets the RegisterUserLoginFunction and TripartiteLogin calls.
    this.loginPresenterMembersInjector =
        LoginPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            registerUserLoginFunctionAsynCallProvider,
            tripartiteLoginAsynCallProvider);
    this.loginPresenterProvider =
        DoubleCheck.provider(LoginPresenter_Factory.create(loginPresenterMembersInjector));
    this.getPhoneRegisterAsynCallProvider =
        GetPhoneRegisterAsynCall_Factory.create(MembersInjectors.noOp());
    this.registerUserLoginByCodeAsynCallProvider =
        RegisterUserLoginByCodeAsynCall_Factory.create(MembersInjectors.noOp());
    this.oneKeyLoginAsynCallProvider =
        OneKeyLoginAsynCall_Factory.create(MembersInjectors.noOp());
    // LoginNewPresenter uses the app's phone-register, login-by-code and one-key login calls.
    this.loginNewPresenterMembersInjector =
        LoginNewPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getPhoneRegisterAsynCallProvider,
            registerUserLoginByCodeAsynCallProvider,
            oneKeyLoginAsynCallProvider);
    this.loginNewPresenterProvider =
        DoubleCheck.provider(LoginNewPresenter_Factory.create(loginNewPresenterMembersInjector));
    // LoginNewActivity holds both the library LoginPresenter and the app LoginNewPresenter, each
    // from its own cached provider.
    this.loginNewActivityMembersInjector =
        LoginNewActivity_MembersInjector.create(loginPresenterProvider, loginNewPresenterProvider);
    this.getAddVideoAsynCallProvider =
        GetAddVideoAsynCall_Factory.create(MembersInjectors.noOp());
    // VideoPushPresenter reuses the channel call from ShortVideoPresenter and adds the add-video
    // call.
    this.videoPushPresenterMembersInjector =
        VideoPushPresenter_MembersInjector.create(
            asynCallExecutorProvider, getChannelsAsynCallProvider, getAddVideoAsynCallProvider);
    this.videoPushPresenterProvider =
        DoubleCheck.provider(VideoPushPresenter_Factory.create(videoPushPresenterMembersInjector));
    this.videoPushActivityMembersInjector =
        VideoPushActivity_MembersInjector.create(videoPushPresenterProvider);
    // Assigned at the end of initialize and first read at the start of initialize2, which is one
    // reason the constructor's call order matters.
    this.getVideoCommentsAsynCallProvider =
        GetVideoCommentsAsynCall_Factory.create(MembersInjectors.noOp());
  }

  /**
   * Continues the wiring from initialize, relying on every field it reads from there already being
   * set. The builder parameter is not read here.
   */
  private void initialize2(final Builder builder) {
    // VideoCommentPresenter pairs the executor with the video-comments call assigned at the end of
    // initialize.
    this.videoCommentPresenterMembersInjector =
        VideoCommentPresenter_MembersInjector.create(
            asynCallExecutorProvider, getVideoCommentsAsynCallProvider);
    this.videoCommentPresenterProvider =
        DoubleCheck.provider(
            VideoCommentPresenter_Factory.create(videoCommentPresenterMembersInjector));
    this.videoCommentActivityMembersInjector =
        VideoCommentActivity_MembersInjector.create(videoCommentPresenterProvider);
    // LoadMorePresenter reuses getMoreIndex2AsynCallProvider from initialize, the same factory
    // given to NewsFirstPresenter.
    this.loadMorePresenterMembersInjector =
        LoadMorePresenter_MembersInjector.create(
            asynCallExecutorProvider, getMoreIndex2AsynCallProvider);
    this.loadMorePresenterProvider =
        DoubleCheck.provider(LoadMorePresenter_Factory.create(loadMorePresenterMembersInjector));
    this.loadMoreActivityMembersInjector =
        LoadMoreActivity_MembersInjector.create(loadMorePresenterProvider);
    this.searchVideoAsynCallProvider =
        SearchVideoAsynCall_Factory.create(MembersInjectors.noOp());
    // SearchVideoPresenter gets only the search call built just above.
    this.searchVideoPresenterMembersInjector =
        SearchVideoPresenter_MembersInjector.create(
            asynCallExecutorProvider, searchVideoAsynCallProvider);
    this.searchVideoPresenterProvider =
        DoubleCheck.provider(
            SearchVideoPresenter_Factory.create(searchVideoPresenterMembersInjector));
    this.searchVideoActivityMembersInjector =
        SearchVideoActivity_MembersInjector.create(searchVideoPresenterProvider);
    this.getProgramDownListAsynCallProvider =
        GetProgramDownListAsynCall_Factory.create(MembersInjectors.noOp());
    // JiemuPresenter gets the program down-list call.
    this.jiemuPresenterMembersInjector =
        JiemuPresenter_MembersInjector.create(
            asynCallExecutorProvider, getProgramDownListAsynCallProvider);
    this.jiemuPresenterProvider =
        DoubleCheck.provider(JiemuPresenter_Factory.create(jiemuPresenterMembersInjector));
    this.jiemuFragmentMembersInjector =
        JiemuFragment_MembersInjector.create(jiemuPresenterProvider);
    // Builds the library account update-info call for the library UpdateInfoPresenter.
    this.registerUserUpdateInfoAsynCallProvider =
        RegisterUserUpdateInfoAsynCall_Factory.create(MembersInjectors.noOp());
    // Its third dependency is getLocalCurrentAccountAsynCallProvider from initialize, which is
    // shared with AccountCenterPresenter.
    this.updateInfoPresenterMembersInjector =
        UpdateInfoPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            registerUserUpdateInfoAsynCallProvider,
            getLocalCurrentAccountAsynCallProvider);
    this.updateInfoPresenterProvider =
        DoubleCheck.provider(UpdateInfoPresenter_Factory.create(updateInfoPresenterMembersInjector));
    this.newPhoneRegisterAdAsynCallProvider =
        NewPhoneRegisterAdAsynCall_Factory.create(MembersInjectors.noOp());
    // Fully qualified because the imported RegisterUserUpdateInfoAsynCall_Factory belongs to the
    // library account package.
    this.registerUserUpdateInfoAsynCallProvider2 =
        com.evnedor.xinzhuzhou.api.impl.RegisterUserUpdateInfoAsynCall_Factory.create(
            MembersInjectors.noOp());
    // The app UpdateInfoPresenter gets the library NewPhoneRegisterAd call plus the app's own
    // update-info call.
    this.updateInfoPresenterMembersInjector2 =
        com.evnedor.xinzhuzhou.ui.user.updateinfo.UpdateInfoPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            newPhoneRegisterAdAsynCallProvider,
            registerUserUpdateInfoAsynCallProvider2);
    this.updateInfoPresenterProvider2 =
        DoubleCheck.provider(
            com.evnedor.xinzhuzhou.ui.user.updateinfo.UpdateInfoPresenter_Factory.create(
                updateInfoPresenterMembersInjector2));
    // UpdateInfoActivity gets both update-info presenters, the library one first and the app one
    // second.
    this.updateInfoActivityMembersInjector =
        UpdateInfoActivity_MembersInjector.create(
            updateInfoPresenterProvider, updateInfoPresenterProvider2);
  }

  /**
   * Each inject method hands the whole screen to its prepared injector. Presenters come from
   * DoubleCheck providers, so repeated injections from one component see the same presenter
   * instances. HomeNewsFragment gets the news-home and home-news presenters.
   */
  @Override
  public void inject(HomeNewsFragment fragment) {
    homeNewsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies NewsFirstPresenter and BaoliaoDetailsPresenter. The parameter name follows the type's
   * spelling.
   */
  @Override
  public void inject(NewsFirstFrament frament) {
    newsFirstFramentMembersInjector.injectMembers(frament);
  }

  /**
   * ShiZhengFragment gets only ShiZhengPresenter.
   */
  @Override
  public void inject(ShiZhengFragment fragment) {
    shiZhengFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies BaoliaoListPresenter and BaoliaoPresenter.
   */
  @Override
  public void inject(BaoliaoFragment fragment) {
    baoliaoFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Shares VideoListPresenter with JiaoyuActivity.
   */
  @Override
  public void inject(CircleModuleVideoFragment fragment) {
    circleModuleVideoFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Receives the same cached VideoListPresenter as CircleModuleVideoFragment.
   */
  @Override
  public void inject(JiaoyuActivity activity) {
    jiaoyuActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the account center, user center and modules main presenters.
   */
  @Override
  public void inject(UserCenterFragment fragment) {
    userCenterFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * ShortVIdeoFragment gets ShortVideoPresenter.
   */
  @Override
  public void inject(ShortVIdeoFragment fragment) {
    shortVIdeoFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * VideoItemFragment gets VideoItemPresenter.
   */
  @Override
  public void inject(VideoItemFragment fragment) {
    videoItemFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * VideoDetailActivity gets VideoDetailPresenter.
   */
  @Override
  public void inject(VideoDetailActivity activity) {
    videoDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * ShortVideoUserActivity gets the personal info and videos presenter.
   */
  @Override
  public void inject(ShortVideoUserActivity activity) {
    shortVideoUserActivityMembersInjector.injectMembers(activity);
  }

  /**
   * MyCollectedNewActivity uses the library MyCollectedPresenter.
   */
  @Override
  public void inject(MyCollectedNewActivity activity) {
    myCollectedNewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * HomeMessageActivity gets HomeMessagePresenter.
   */
  @Override
  public void inject(HomeMessageActivity activity) {
    homeMessageActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Supplies both login presenters: the library one and the app one.
   */
  @Override
  public void inject(LoginNewActivity activity) {
    loginNewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * VideoPushActivity gets VideoPushPresenter.
   */
  @Override
  public void inject(VideoPushActivity activity) {
    videoPushActivityMembersInjector.injectMembers(activity);
  }

  /**
   * VideoCommentActivity gets VideoCommentPresenter.
   */
  @Override
  public void inject(VideoCommentActivity activity) {
    videoCommentActivityMembersInjector.injectMembers(activity);
  }

  /**
   * LoadMoreActivity gets LoadMorePresenter.
   */
  @Override
  public void inject(LoadMoreActivity activity) {
    loadMoreActivityMembersInjector.injectMembers(activity);
  }

  /**
   * SearchVideoActivity gets SearchVideoPresenter.
   */
  @Override
  public void inject(SearchVideoActivity activity) {
    searchVideoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * JiemuFragment gets JiemuPresenter.
   */
  @Override
  public void inject(JiemuFragment fragment) {
    jiemuFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the library and app UpdateInfoPresenter instances through one injector.
   */
  @Override
  public void inject(UpdateInfoActivity activity) {
    updateInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Setters return the builder for chaining and can be called
   * again to replace a value before build.
   */
  public static final class Builder {
    /**
     * Source of the lifecycle, loading and executor providers read in initialize.
     */
    private AsynCallModule asynCallModule;

    /**
     * Required by build alongside asynCallModule.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks asynCallModule before applicationComponent, so when both are missing the exception
     * names AsynCallModule. For example, setting only the module and calling build throws
     * IllegalStateException naming ApplicationComponent.
     */
    public AppDagger build() {
      if (asynCallModule == null) {
        // The message is the module's canonical class name followed by " must be set".
        throw new IllegalStateException(AsynCallModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes itself to the constructor, which reads asynCallModule during initialize. Factories
      // capture the module at that moment, so later changes to this builder do not reach the built
      // component.
      return new DaggerAppDagger(this);
    }

    public Builder asynCallModule(AsynCallModule asynCallModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
      // here instead of in build.
      this.asynCallModule = Preconditions.checkNotNull(asynCallModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Null is rejected immediately, just as in asynCallModule.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
