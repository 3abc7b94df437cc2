/*
 * Shows a live channel's schedule as one page of rows. refresh(int) asks the injected presenter
 * using the fragment's id and tabCode arguments, and the presenter answers through
 * refresh(boolean, String, List). Each row's clock text and label are worked out from the
 * programme's begin and end times against the current time. A tap on a finished programme that has
 * a recording is handed to the hosting LiveMainActivity's player.
 */
package com.evnedor.android.library.video.ui.live.programme;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.R;
import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.video.dagger.DaggerVideoDagger;
import com.evnedor.android.library.video.model.LiveProgrammeModel;
import com.evnedor.android.library.video.ui.live.LiveMainActivity;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lnr.android.base.framework.uitl.ListUtil;
import com.lnr.android.base.framework.uitl.date.DateUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * Programme list (节目单) tab of a live channel (arguments "id" and "tabCode"): each programme's
 * time and name, marked 直播中 while it is on, 回看 when it is over and has a recording (a tap
 * then plays the recording in the channel's player), else 未开始 or nothing. The whole list comes
 * at once, so there is no load more.
 */
public class LiveProgrammeFragment extends DefaultRecyclerviewFragment implements LiveProgrammeContract.View {
    /**
     * Layout of getBeginTime and getEndTime; DateUtil.format turns text in it into a number
     * compared with System.currentTimeMillis(), and clock() relies on HH:mm sitting at characters
     * 11 to 15.
     */
    private static final String TIME_PATTERN = "yyyy/MM/dd HH:mm:ss";

    /**
     * Filled by inject(); refresh(int) and getIPresenters() read it, so injection must have run
     * before either.
     */
    @Inject
    protected LiveProgrammePresenter mLiveProgrammePresenter;

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mLiveProgrammePresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds the video component over the app component, with an AsynCallModule tied to this
        // fragment, then injects this fragment's fields, among them mLiveProgrammePresenter.
        DaggerVideoDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BaseQuickAdapter adapter() {
        // One row type: every viewType gets a new converter of the same programme row.
        return new BaseAdapter<LiveProgrammeModel>() {
            @Override
            protected ItemConverter<LiveProgrammeModel> createItemConverter(int viewType) {
                return new ItemConverter<LiveProgrammeModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.video_item_live_programme;
                    }

                    @Override
                    public void convert(BaseViewHolder helper, int position, LiveProgrammeModel item) {
                        // The label is worked out on each bind, so a row's state only changes when
                        // it is bound again.
                        helper.setText(R.id.item_time, clock(item.getBeginTime()))
                                .setText(R.id.item_title, item.getProgramName())
                                .setText(R.id.item_type, state(item));
                    }
                };
            }
        };
    }

    /**
     * HH:mm of a programme time, or the text as it came when it has no such part.
     */
    private static String clock(String time) {
        // The length check keeps substring from throwing; for text in TIME_PATTERN, characters 11
        // to 15 are HH:mm, while null or shorter text comes back unchanged.
        if (time != null && time.length() >= 16) {
            return time.substring(11, 16);
        }
        return time;
    }

    private static boolean isOver(LiveProgrammeModel item) {
        // Over once the end time lies before now; a programme ending exactly now is not yet over.
        return DateUtil.format(item.getEndTime(), TIME_PATTERN) < System.currentTimeMillis();
    }

    private static String state(LiveProgrammeModel item) {
        // Checked in order: a begin time after now gives 未开始; else not yet over gives 直播中; else a
        // recording url gives 回看, and no url an empty label.
        long now = System.currentTimeMillis();
        if (DateUtil.format(item.getBeginTime(), TIME_PATTERN) > now) {
            return "未开始";
        }
        if (!isOver(item)) {
            return "直播中";
        }
        return TextUtils.isEmpty(item.getVideoUrl()) ? "" : "回看";
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    @Override
    protected void refresh(int top) {
        // Ignores top and asks for the whole list again; the fragment must be created with
        // arguments, or getArguments() is null here and this throws.
        mLiveProgrammePresenter.getProgrammeList(getArguments().getString("id"), getArguments().getString("tabCode"));
    }

    /**
     * Does nothing: there is never a further page to ask for.
     */
    @Override
    protected void loadMore(int top, int dtop) {
    }

    @Override
    public void refresh(boolean success, String message, List list) {
        super.refresh(success, message, list);
        // Runs after super.refresh so load more ends switched off whatever the base class set,
        // after success and failure alike.
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LiveProgrammeModel item = (LiveProgrammeModel) adapter.getItem(position);
        // Same test as the 回看 label: a null item, one not over, or one without a recording url is
        // ignored.
        if (item == null || !isOver(item) || TextUtils.isEmpty(item.getVideoUrl())) {
            return;
        }
        // Under any other host activity the tap does nothing; the recording plays as type 0 with
        // the programme's name as title.
        if (getActivity() instanceof LiveMainActivity) {
            ((LiveMainActivity) getActivity()).play(PlayerModel.Builder.newBuilder(0)
                    .addUrls(item.getVideoUrl())
                    .setTitle(item.getProgramName())
                    .build());
        }
    }
}
