/*
 * Pairs the screen with its presenter: each presenter request answers through the View method of
 * the same name, and the presenter here passes null on failure. dtop is the paging offset as a
 * string, "0" for the first page.
 */
package com.evnedor.xinzhuzhou.ui.user.shortvideo;

import com.evnedor.xinzhuzhou.models.PersonalInfoModel;
import com.evnedor.xinzhuzhou.models.VideoModel;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.mvp.view.IView;

import java.util.List;

public interface ShortVideoUserContract {
    interface View extends IView {
        void getVideo(boolean isRefresh, List<VideoModel> value);

        void getUserInfo(PersonalInfoModel value);
    }

    interface Presenter extends IPresenter<View> {
        void getVideo(boolean isRefresh, String userGuid, String submitAdminId, String dtop);

        void getUserInfo(String userGuid, String submitAdminId);
    }
}
