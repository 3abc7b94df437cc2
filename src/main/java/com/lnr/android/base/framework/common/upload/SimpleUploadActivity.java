package com.lnr.android.base.framework.common.upload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.common.image.selecte.MdeiaHelper;
import com.lnr.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lnr.android.base.framework.ui.control.dialog.MessageDialogHelper;
import com.lnr.android.base.framework.ui.control.toast.ToastHelper;
import com.lnr.android.base.framework.ui.control.view.adapterview.BaseAdapterViewAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Toolbar screen that collects media to upload with a post: clickVideoMenu() lets the user pick a
 * video through the system picker (up to MAX_VIDEO), the picked files show in getMediaAdapter()
 * (a tap offers to remove one), and getUploadPaths() hands them over for Uploader. Upload
 * progress shows in the loading dialog (updateProgress).
 */
public abstract class SimpleUploadActivity extends ToolbarActivity {
    private static final int REQUEST_VIDEO = 0x5101;

    /**
     * How many videos may be picked.
     */
    protected int MAX_VIDEO = 1;

    private final MediaAdapter mMediaAdapter = new MediaAdapter();

    /**
     * Text of a speech input. Subclasses implement it, but no screen here asks for speech input,
     * so nothing calls it.
     */
    protected abstract void onVoice2WordResult(String result);

    @Override
    protected void initView() {
    }

    public MediaAdapter getMediaAdapter() {
        return mMediaAdapter;
    }

    /**
     * Picks one more video, unless MAX_VIDEO are already chosen.
     */
    protected void clickVideoMenu() {
        if (mMediaAdapter.videoCount() >= MAX_VIDEO) {
            ToastHelper.toastDefault("最多只能选择" + MAX_VIDEO + "个视频");
            return;
        }
        MdeiaHelper.pickVideo(this, REQUEST_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_VIDEO || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        File file = MdeiaHelper.toFile(this, data.getData());
        if (file == null) {
            ToastHelper.toastError("无法读取所选视频");
            return;
        }
        mMediaAdapter.add(new Media(file, true));
    }

    /**
     * What to upload: "image" the picked images' upload names joined by ',' (null if none),
     * "video" the picked video's upload name (null if none), "all" the local paths of every file
     * (the list Uploader takes). A file's upload name is its file name.
     */
    protected HashMap<String, Object> getUploadPaths() {
        HashMap<String, Object> map = new HashMap<>();
        StringBuilder images = new StringBuilder();
        String video = null;
        List<String> all = new ArrayList<>();
        for (Media media : mMediaAdapter.getData()) {
            all.add(media.file.getPath());
            if (media.video) {
                video = media.file.getName();
            } else {
                if (images.length() > 0) {
                    images.append(',');
                }
                images.append(media.file.getName());
            }
        }
        map.put("image", images.length() == 0 ? null : images.toString());
        map.put("video", video);
        map.put("all", all);
        return map;
    }

    /**
     * Upload progress in percent, shown in the loading dialog.
     */
    public void updateProgress(int progress) {
        getLoadingDialog().setMessage("已上传 " + progress + "%");
    }

    /**
     * A picked file.
     */
    public static class Media {
        public final File file;
        public final boolean video;

        public Media(File file, boolean video) {
            this.file = file;
            this.video = video;
        }
    }

    /**
     * The picked files as square thumbnails for a grid.
     */
    public class MediaAdapter extends BaseAdapterViewAdapter<Media> {

        int videoCount() {
            int count = 0;
            for (Media media : getData()) {
                if (media.video) {
                    count++;
                }
            }
            return count;
        }

        @Override
        protected View createView(ViewGroup parent, Context context, int viewType) {
            // The holder is the cell's tag, so Glide gets the picture inside it as its target.
            FrameLayout cell = new FrameLayout(context);
            ImageView imageView = new ImageView(context);
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, context.getResources().getDisplayMetrics());
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            return cell;
        }

        @Override
        protected void convert(ViewHolder viewHolder, int position, Media item) {
            GlideHelper.load((ImageView) ((ViewGroup) viewHolder.getItemView()).getChildAt(0), item.file);
        }

        /**
         * A tap on a thumbnail offers to remove that file.
         */
        public AdapterView.OnItemClickListener getSimpleItemClickListener() {
            return new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    MessageDialogHelper.showHasCancel(SimpleUploadActivity.this, "确定删除吗？", "删除", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (position < getData().size()) {
                                getData().remove(position);
                                notifyDataSetChanged();
                            }
                        }
                    });
                }
            };
        }
    }
}
