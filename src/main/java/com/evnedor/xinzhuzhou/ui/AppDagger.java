/*
 * Declares a Dagger component that fills the injected fields of the app's login, news, video,
 * user-centre and baoliao screens. Its bindings come from ApplicationComponent, which it depends
 * on, and from AsynCallModule, and its scoped bindings live under ActivityScope. A screen gets a
 * built instance and calls the inject overload for its own class, and the generated code then
 * assigns each field that screen marks for injection.
 */
package com.evnedor.xinzhuzhou.ui;

import com.evnedor.xinzhuzhou.ui.baoliao.BaoliaoFragment;
import com.evnedor.xinzhuzhou.ui.baoliao.jiaoyu.JiaoyuActivity;
import com.evnedor.xinzhuzhou.ui.baoliao.module.CircleModuleVideoFragment;
import com.evnedor.xinzhuzhou.ui.login.LoginNewActivity;
import com.evnedor.xinzhuzhou.ui.news.HomeNewsFragment;
import com.evnedor.xinzhuzhou.ui.news.first.NewsFirstFrament;
import com.evnedor.xinzhuzhou.ui.news.jiemu.JiemuFragment;
import com.evnedor.xinzhuzhou.ui.news.loadmore.LoadMoreActivity;
import com.evnedor.xinzhuzhou.ui.news.shizheng.ShiZhengFragment;
import com.evnedor.xinzhuzhou.ui.user.UserCenterFragment;
import com.evnedor.xinzhuzhou.ui.user.collect.MyCollectedNewActivity;
import com.evnedor.xinzhuzhou.ui.user.message.HomeMessageActivity;
import com.evnedor.xinzhuzhou.ui.user.shortvideo.ShortVideoUserActivity;
import com.evnedor.xinzhuzhou.ui.user.updateinfo.UpdateInfoActivity;
import com.evnedor.xinzhuzhou.ui.video.ShortVIdeoFragment;
import com.evnedor.xinzhuzhou.ui.video.push.VideoPushActivity;
import com.evnedor.xinzhuzhou.ui.video.search.SearchVideoActivity;
import com.evnedor.xinzhuzhou.ui.video.videocomment.VideoCommentActivity;
import com.evnedor.xinzhuzhou.ui.video.videodetail.VideoDetailActivity;
import com.evnedor.xinzhuzhou.ui.video.videoitem.VideoItemFragment;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;

import dagger.Component;

/**
 * ApplicationComponent is a dependency, not a parent, so only the bindings it exposes through
 * provision methods can be used here. A binding it does not expose fails at compile time as soon
 * as a listed screen needs it.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = {AsynCallModule.class})
public interface AppDagger {
    // Dagger picks the overload by the argument's static type, so each screen must pass itself as
    // its own class. An instance typed as a listed parent would get only the parent's fields.
    void inject(LoginNewActivity loginNewActivity);

    void inject(ShortVideoUserActivity shortVideoUserActivity);

    void inject(MyCollectedNewActivity myCollectedNewActivity);

    void inject(HomeMessageActivity homeMessageActivity);


    void inject(ShortVIdeoFragment shortVIdeoFragment);

    void inject(ShiZhengFragment shiZhengFragment);

    void inject(VideoCommentActivity videoCommentActivity);

    void inject(LoadMoreActivity loadMoreActivity);

    void inject(UserCenterFragment fragment);

    void inject(UpdateInfoActivity activity);

    void inject(VideoDetailActivity activity);

    void inject(HomeNewsFragment homeNewsFragment);

    void inject(NewsFirstFrament frament);

    void inject(VideoPushActivity activity);

    void inject(BaoliaoFragment activity);

    void inject(VideoItemFragment videoItemFragment);

    void inject(JiaoyuActivity jiaoyuActivity);

    void inject(CircleModuleVideoFragment circleModuleVideoFragment);

    void inject(JiemuFragment jiemuFragment);

    void inject(SearchVideoActivity activity);
}
