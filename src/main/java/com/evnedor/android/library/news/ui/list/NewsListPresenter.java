/*
 * Four public entry points each pick one injected list call and its key parameter, then share
 * page. page adds the paging numbers, runs the call without a loading indicator and sends the
 * outcome to answer. answer chooses the view method by dtop alone, so the caller's dtop decides
 * whether a result replaces or extends the list.
 */
package com.evnedor.android.library.news.ui.list;

import com.evnedor.android.library.news.api.impl.GetFirstNewsMoreAsynCall;
import com.evnedor.android.library.news.api.impl.GetRelevantNewsListAsynCall;
import com.evnedor.android.library.news.api.impl.LoadGetNewsChildUpListAsynCall;
import com.evnedor.android.library.news.api.impl.SearchNewsAsynCall;
import com.evnedor.android.library.news.model.NewsListModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.RecyclerViewConract;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Pages of the news module's lists: a channel's news, the news related to a live channel, a
 * search by title and a section of the first page. Each asks for top items after the dtop already
 * shown; a first page (dtop 0) comes back through refresh(...), a next one through load(...).
 */
@ActivityScope
public class NewsListPresenter extends AbstractPresenter<RecyclerViewConract.View> {
    @Inject
    LoadGetNewsChildUpListAsynCall mLoadGetNewsChildUpListAsynCall;
    @Inject
    GetRelevantNewsListAsynCall mGetRelevantNewsListAsynCall;
    @Inject
    SearchNewsAsynCall mSearchNewsAsynCall;
    @Inject
    GetFirstNewsMoreAsynCall mGetFirstNewsMoreAsynCall;

    @Inject
    public NewsListPresenter() {
    }

    /**
     * Each entry point uses its own key name: "chid" here, then "id", "Title" and "NewsType". page
     * adds top and dtop to every one.
     */
    public void channel(String chid, int top, int dtop) {
        page(mLoadGetNewsChildUpListAsynCall, AsynParams.create("chid", chid), top, dtop);
    }

    public void relevant(String id, int top, int dtop) {
        page(mGetRelevantNewsListAsynCall, AsynParams.create("id", id), top, dtop);
    }

    public void search(String word, int top, int dtop) {
        page(mSearchNewsAsynCall, AsynParams.create("Title", word), top, dtop);
    }

    public void firstMore(String newsType, int top, int dtop) {
        page(mGetFirstNewsMoreAsynCall, AsynParams.create("NewsType", newsType), top, dtop);
    }

    /**
     * dtop is final so the anonymous callback can read it when the answer arrives, possibly long
     * after page has returned.
     */
    private void page(AbstractAsynCall<List<NewsListModel>> call, AsynParams params, int top, final int dtop) {
        // Both numbers are sent as strings. With top 20 and dtop 40 the request carries "20" and
        // "40", and the answer goes to load.
        params.put("top", String.valueOf(top)).put("dtop", String.valueOf(dtop));
        excuteNoLoading(call, params, new AsynCallback<List<NewsListModel>>() {
            @Override
            public void onCallResponse(List<NewsListModel> data) {
                answer(dtop, true, null, data);
            }

            @Override
            public void onCallError(Throwable throwable) {
                // On failure the view gets the throwable's message and a null list. The message
                // itself may be null.
                answer(dtop, false, throwable.getMessage(), null);
            }
        });
    }

    private void answer(int dtop, boolean success, String message, List<NewsListModel> data) {
        // The view may have detached before the call finished, and then the answer is dropped.
        if (view() == null) {
            return;
        }
        // Any dtop other than zero, negative values included, counts as a next page.
        if (dtop == 0) {
            view().refresh(success, message, data);
        } else {
            view().load(success, message, data);
        }
    }
}
