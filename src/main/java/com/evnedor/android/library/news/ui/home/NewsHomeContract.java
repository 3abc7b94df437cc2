package com.evnedor.android.library.news.ui.home;

import com.evnedor.android.library.news.model.ChannelModel;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.mvp.view.IView;

import java.util.List;

/**
 * MVP contract of the news home: the presenter fetches the channel list, the view builds a tab
 * per channel from it (null when the request failed).
 */
public interface NewsHomeContract {
    interface View extends IView {
        void getChannelList(List<ChannelModel> list);
    }

    interface Presenter extends IPresenter<View> {
        void getChannelList();
    }
}
