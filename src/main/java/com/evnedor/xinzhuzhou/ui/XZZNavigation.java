/*
 * Static helpers that build an ARouter request for one app route, attach the extras that
 * destination reads, and start navigation at once. Each method returns whatever navigation()
 * yields, and only VideoItemFragment casts that result. The extra keys, such as "NEED_LOGIN",
 * "toolbarTitile" and "UserGUID", are matched by name on the receiving side, so their exact
 * spelling must stay as it is.
 */
package com.evnedor.xinzhuzhou.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.xinzhuzhou.models.VideoModel;
import com.lnr.android.base.framework.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class XZZNavigation {
    /**
     * Returns the fragment that the route resolves to. The cast fails at runtime if
     * "/app/videoitem" resolves to anything other than a BaseFragment.
     */
    public static BaseFragment VideoItemFragment(String id) {
        return (BaseFragment) ARouter.getInstance().build("/app/videoitem")
                .withString("ID", id)
                .navigation();
    }

    /**
     * The list is copied into a new ArrayList because withParcelableArrayList accepts only an
     * ArrayList of Parcelable items. A null dataList throws in that constructor before any
     * navigation happens.
     */
    public static Object VideoDetailActivity(List<VideoModel> dataList,int position) {
        return ARouter.getInstance()
                .build("/app/video/detail")
                .withParcelableArrayList("dataList", new ArrayList<>(dataList))
                .withInt("position", position)
                .navigation();
    }
    /**
     * Both ids are passed through unchanged, under the keys "UserGUID" and "SubmitAdminID".
     */
    public static Object ShortVideoUserActivity(String userGuid,String SubmitAdminID) {
        return ARouter.getInstance().build("/app/user/shortvideo")
                .withString("UserGUID",userGuid)
                .withString("SubmitAdminID",SubmitAdminID)
                .navigation();
    }

    /**
     * NEED_LOGIN is always true here, whereas JfscActivity lets the caller choose it.
     */
    public static Object HomeMessageActivity(String title) {
        return ARouter.getInstance().build("/app/user/message")
                .withBoolean("NEED_LOGIN",true)
                .withString("title",title)
                .navigation();
    }

    public static Object VideoPushActivity() {
        return ARouter.getInstance().build("/app/video/push")
                .withBoolean("NEED_LOGIN",true)
                .navigation();
    }

    public static Object VideoCommentActivity(String videoID) {
        return ARouter.getInstance().build("/app/video/comment")
                .withString("videoID",videoID)
                .navigation();
    }
    /**
     * The caller's isLogin value is sent as NEED_LOGIN, so this route can be opened either with or
     * without the login flag.
     */
    public static Object JfscActivity(String url,String title,boolean isLogin) {
        return ARouter.getInstance().build("/app/jfsc")
                .withString("url",url)
                .withString("title",title)
                .withBoolean("NEED_LOGIN",isLogin)
                .navigation();
    }
    /**
     * The parameters come as title then type, the reverse of the order the extras are added. The
     * order of the withString calls has no effect.
     */
    public static Object LoadMoreActivity(String toolbarTitile,String newsType) {
        return  ARouter.getInstance().build("/app/loadmore")
                .withString("NewsType",newsType)
                .withString("toolbarTitile",toolbarTitile)
                .navigation();
    }
    /**
     * Opens the route with no extras.
     */
    public static Object SearchVideoActivity() {
        return  ARouter.getInstance().build("/app/search/video")
                .navigation();
    }
}
