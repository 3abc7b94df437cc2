/*
 * DefaultRecyclerviewFragment asks this fragment for its presenters, injection, adapter and
 * decoration, and drives the refresh and loadMore hooks with a page size and an offset. Both hooks
 * pass these on as strings to ImageTextPresenter. The presenter answers through the
 * RecyclerViewConract.View methods the base class supplies. The channel id is read from the
 * arguments on every request, so the fragment needs a Bundle holding "id" before its first
 * request.
 */
package com.evnedor.android.library.video.ui.live.imagetext;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.R;
import com.evnedor.android.library.video.dagger.DaggerVideoDagger;
import com.evnedor.android.library.video.model.ImageTextModel;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lnr.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * Image-text live tab (图文直播) of a live channel (argument "id"): its posts, newest first and
 * paged, each with time, author, text and its first picture.
 */
public class ImageTextFragment extends DefaultRecyclerviewFragment implements ImageTextContract.View {

    /**
     * Set by inject(); null until the component has run.
     */
    @Inject
    protected ImageTextPresenter mImageTextPresenter;

    @Override
    protected List<IPresenter> getIPresenters() {
        // Reads the field at call time, so the list holds the injected presenter only if inject()
        // has already run.
        return ListUtil.<IPresenter>arrayList(mImageTextPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds a new component for this fragment, with an AsynCallModule bound to it, and fills
        // mImageTextPresenter.
        DaggerVideoDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BaseQuickAdapter adapter() {
        // One row type only: createItemConverter ignores viewType, so every post gets the same
        // layout and binding.
        return new BaseAdapter<ImageTextModel>() {
            @Override
            protected ItemConverter<ImageTextModel> createItemConverter(int viewType) {
                return new ItemConverter<ImageTextModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.video_item_image_text;
                    }

                    @Override
                    public void convert(BaseViewHolder helper, int position, ImageTextModel item) {
                        helper.setText(R.id.item_time, item.getCreateTime())
                                .setText(R.id.item_name, item.getUserNickName())
                                .setText(R.id.item_content, item.getContent());
                        // Fetched before the branch because only the branch that has a url needs
                        // it, for Glide to load into.
                        ImageView image = helper.getView(R.id.item_image);
                        // setGone(id, false) hides the view and setGone(id, true) shows it. Both
                        // branches set it, so a recycled row from a post with a picture is reset
                        // when the next post has none.
                        if (TextUtils.isEmpty(item.getPicUrl())) {
                            helper.setGone(R.id.item_image, false);
                        } else {
                            helper.setGone(R.id.item_image, true);
                            // picUrl can hold several urls joined by commas, and only the first is
                            // shown. For example, "a.jpg,b.jpg" loads a.jpg.
                            GlideHelper.load(image, item.getPicUrl().split(",")[0]);
                        }
                    }
                };
            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        // Returns null, adding no item decoration of its own.
        return null;
    }

    @Override
    protected void refresh(int top) {
        // dtop "0" marks the first page, which ImageTextPresenter turns into a refresh. top is
        // sent as num, so top 20 asks for 20 posts.
        mImageTextPresenter.getImageTextList(getArguments().getString("id"), top + "", "0");
    }

    @Override
    protected void loadMore(int top, int dtop) {
        // dtop is the offset after which the next num posts come. For example, top 20 with dtop 40
        // asks for posts 41 to 60. A dtop of 0 here would be treated as a refresh by the
        // presenter.
        mImageTextPresenter.getImageTextList(getArguments().getString("id"), top + "", dtop + "");
    }
}
