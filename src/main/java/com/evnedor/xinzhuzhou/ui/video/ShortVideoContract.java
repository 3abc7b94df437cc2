/*
 * Pairs a view that receives the channel list with a presenter that starts fetching it; the
 * presenter answers by calling the view's getChannel, and ShortVideoPresenter passes null there
 * when the call fails.
 */
package com.evnedor.xinzhuzhou.ui.video;

import com.evnedor.android.library.news.model.ChannelModel;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.mvp.view.IView;

import java.util.List;

public interface ShortVideoContract {

    interface View extends IView {

        void getChannel(List<ChannelModel> dic);

    }

    interface Presenter extends IPresenter<View> {
        void getChannel();


    }
}
