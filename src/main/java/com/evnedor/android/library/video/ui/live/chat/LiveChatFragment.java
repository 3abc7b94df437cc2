package com.evnedor.android.library.video.ui.live.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.R;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.resource.Routes;
import com.evnedor.android.library.video.dagger.DaggerVideoDagger;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.model.LiveCommentModel;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lnr.android.base.framework.ui.base.common.RecyclerViewHelper;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.toast.ToastHelper;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lnr.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * Chat tab of a live channel (argument ARG_MODEL, the LiveChannelModel): the channel's comments,
 * newest first, paged, and a bar to send one. Sending needs a logged-in user (else the login
 * screen opens) and some text ("内容不能为空!" otherwise); once the server has it the list is
 * loaded again, so it shows at the top. With ARG_DESC the channel's description (LiveIntro) is
 * shown above the chat.
 */
public class LiveChatFragment extends DefaultRecyclerviewFragment implements LiveChatContract.View {
    public static final String ARG_MODEL = "model";
    public static final String ARG_DESC = "desc";

    @Inject
    protected LiveChatPresenter mLiveChatPresenter;

    protected LiveChannelModel mModel;
    private EditText mInput;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mModel = (LiveChannelModel) getArguments().getSerializable(ARG_MODEL);
    }

    @Override
    protected int contentLayoutResId() {
        return R.layout.video_fragment_live_chat;
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mLiveChatPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerVideoDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        TextView desc = findViewById(R.id.video_chat_desc);
        if (getArguments().getBoolean(ARG_DESC) && !TextUtils.isEmpty(mModel.getLiveIntro())) {
            desc.setText(mModel.getLiveIntro());
            desc.setVisibility(View.VISIBLE);
        } else {
            desc.setVisibility(View.GONE);
        }
        mInput = findViewById(R.id.video_chat_input);
        ViewListen.setClick(findViewById(R.id.video_chat_send), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                send();
            }
        });
    }

    private void send() {
        if (!AccountHelper.getInstance().isLogin()) {
            ToastHelper.toastDefault("请先登录！");
            navigation(Routes.Account.LOGIN).navigation();
            return;
        }
        String content = mInput.getText().toString();
        if (TextUtils.isEmpty(content.trim())) {
            ToastHelper.toastDefault("内容不能为空!");
            return;
        }
        mLiveChatPresenter.addComment(mModel.getID(), content);
    }

    @Override
    public void addComment(boolean success, String message) {
        if (success) {
            ToastHelper.toastDefault("评论成功");
            mInput.setText("");
            refresh(RecyclerViewHelper.PAGE_SIZE);
        } else {
            ToastHelper.toastDefault(TextUtils.isEmpty(message) ? "评论失败" : message);
        }
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new BaseAdapter<LiveCommentModel>() {
            @Override
            protected ItemConverter<LiveCommentModel> createItemConverter(int viewType) {
                return new ItemConverter<LiveCommentModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.video_item_live_comment;
                    }

                    @Override
                    public void convert(BaseViewHolder helper, int position, LiveCommentModel item) {
                        GlideHelper.loadCircle(helper.getView(R.id.item_icon), item.getUserIcon());
                        helper.setText(R.id.item_name, item.getUserNickName())
                                .setText(R.id.item_time, item.getCreateTime())
                                .setText(R.id.item_content, item.getCommentContent());
                    }
                };
            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    @Override
    protected void refresh(int top) {
        mLiveChatPresenter.getCommentList(mModel.getID(), top + "", "0");
    }

    @Override
    protected void loadMore(int top, int dtop) {
        mLiveChatPresenter.getCommentList(mModel.getID(), top + "", dtop + "");
    }

    /**
     * A chat without comments still shows its bar, so the first one can be sent.
     */
    @Override
    public void refresh(boolean success, String message, List list) {
        super.refresh(success, message, list);
        if (success) {
            mStatusLayoutManager.showContent();
        }
    }
}
