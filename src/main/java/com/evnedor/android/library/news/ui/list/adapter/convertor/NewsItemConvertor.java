package com.evnedor.android.library.news.ui.list.adapter.convertor;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.R;
import com.evnedor.android.library.news.model.NewsListModel;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverterCreator;
import com.lnr.android.base.framework.uitl.NumberUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * How news rows are drawn. Each row style (the item's ResourceCSS as an int) has a converter
 * creator in a registry; the app may register its own for a style (registe), replacing the
 * default. The defaults: 1 title with a small picture (also every unknown style), 2 big picture,
 * 3 three pictures, 6 video card. The static switches, set by the app at start, change every row
 * drawn after that.
 */
public class NewsItemConvertor {
    /**
     * Style of the rows drawn when an item's style has no converter.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_BIG_IMAGE = 2;
    public static final int TYPE_THREE_IMAGE = 3;
    public static final int TYPE_VIDEO = 6;

    /**
     * Whether style 6 rows get the video card; when false they are drawn as style 1.
     */
    public static boolean OPEN_6 = true;
    /**
     * Whether the read count shown is FakeReadNo (true) or ReadNo.
     */
    public static boolean userFakeReadCount = false;
    /**
     * Whether the info line shows the news source (ResourcePdForm).
     */
    public static boolean userResourcePdForm = false;
    /**
     * Corner radius of the row pictures, in dp; 0 for square corners.
     */
    public static int ROUND_IMAGE = 0;
    /**
     * Whether pictures are cropped to fill their frame (with the ROUND_IMAGE corners); when false
     * the whole picture is stretched into the frame.
     */
    public static boolean showCenterCropConner = false;
    /**
     * Whether the info line shows the read count.
     */
    public static boolean showReadCount_Number = false;

    private static final Map<Integer, ItemConverterCreator<NewsListModel>> CREATORS = new HashMap<>();

    static {
        registe(TYPE_DEFAULT, new ItemConverterCreator<NewsListModel>() {
            @Override
            public ItemConverter<NewsListModel> create() {
                return new DefaultNewsItemConverter();
            }
        });
        registe(TYPE_BIG_IMAGE, new ItemConverterCreator<NewsListModel>() {
            @Override
            public ItemConverter<NewsListModel> create() {
                return new BigImageNewsItemConverter();
            }
        });
        registe(TYPE_THREE_IMAGE, new ItemConverterCreator<NewsListModel>() {
            @Override
            public ItemConverter<NewsListModel> create() {
                return new ThreeImageNewsItemConverter();
            }
        });
        registe(TYPE_VIDEO, new ItemConverterCreator<NewsListModel>() {
            @Override
            public ItemConverter<NewsListModel> create() {
                return new VideoNewsItemConverter();
            }
        });
    }

    /**
     * Draws rows of this style with the converters creator makes, in place of any before.
     */
    public static void registe(int type, ItemConverterCreator<NewsListModel> creator) {
        synchronized (CREATORS) {
            CREATORS.put(type, creator);
        }
    }

    /**
     * The style item is drawn with: its ResourceCSS when a converter is registered for it (style
     * 6 only while OPEN_6), else TYPE_DEFAULT.
     */
    public static int getItemType(NewsListModel item) {
        if (item == null) {
            return TYPE_DEFAULT;
        }
        int type = NumberUtil.parseInt(item.getResourceCSS());
        if (type == TYPE_VIDEO && !OPEN_6) {
            return TYPE_DEFAULT;
        }
        synchronized (CREATORS) {
            return CREATORS.containsKey(type) ? type : TYPE_DEFAULT;
        }
    }

    /**
     * A new converter for rows of this style (as getItemType gives it).
     */
    public static ItemConverter<NewsListModel> create(int type) {
        ItemConverterCreator<NewsListModel> creator;
        synchronized (CREATORS) {
            creator = CREATORS.get(type);
            if (creator == null) {
                creator = CREATORS.get(TYPE_DEFAULT);
            }
        }
        return creator.create();
    }

    // ------------------------------------------------------------------ shared drawing

    /**
     * The title, greyed once the item has been read.
     */
    static void bindTitle(BaseViewHolder holder, NewsListModel item) {
        TextView title = holder.getView(R.id.item_title);
        title.setText(item.getTitle());
        title.setTextColor(title.getResources().getColor(item.isRead() ? R.color.textcolor_Body3 : R.color.textcolor_Body1));
    }

    /**
     * The info line: the kind tag (for kinds other than plain news), the source (userResourcePdForm),
     * the read count (showReadCount_Number, FakeReadNo or ReadNo after userFakeReadCount) and the
     * time.
     */
    static void bindInfo(BaseViewHolder holder, NewsListModel item) {
        TextView tag = holder.getView(R.id.item_tag);
        String flag = flagText(item.getResourceFlag());
        tag.setVisibility(flag == null ? View.GONE : View.VISIBLE);
        tag.setText(flag);
        tag.setTextColor(tag.getResources().getColor(R.color.theme));

        TextView source = holder.getView(R.id.item_source);
        boolean showSource = userResourcePdForm && !TextUtils.isEmpty(item.getResourcePdForm());
        source.setVisibility(showSource ? View.VISIBLE : View.GONE);
        source.setText(showSource ? item.getResourcePdForm() : null);

        TextView read = holder.getView(R.id.item_read);
        read.setVisibility(showReadCount_Number ? View.VISIBLE : View.GONE);
        read.setText(showReadCount_Number ? String.valueOf(readCount(item)) : null);

        holder.setText(R.id.item_time, item.getCreateTime());
    }

    /**
     * The read count users see.
     */
    public static int readCount(NewsListModel item) {
        return NumberUtil.parseInt(userFakeReadCount ? item.getFakeReadNo() : item.getReadNo());
    }

    /**
     * Tag of a kind of news, null for plain news.
     */
    static String flagText(String flag) {
        if (flag == null) {
            return null;
        }
        switch (flag) {
            case "1":
                return "图集";
            case "2":
                return "专题";
            case "3":
                return "视频";
            case "4":
                return "推广";
            case "5":
                return "直播";
            case "6":
                return "本地";
            case "7":
                return "热点";
            case "8":
                return "独家";
            default:
                return null;
        }
    }

    /**
     * A row picture: cropped with rounded corners (showCenterCropConner), or stretched with
     * ROUND_IMAGE corners.
     */
    static void loadImage(ImageView imageView, String url) {
        if (showCenterCropConner) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideHelper.loadCenterCropCircle(imageView, url, ROUND_IMAGE);
        } else {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            if (ROUND_IMAGE > 0) {
                GlideHelper.loadRound(imageView, url, ROUND_IMAGE);
            } else {
                GlideHelper.load(imageView, url);
            }
        }
    }

    /**
     * The pictures of an item, from its comma-separated SmallPicUrl (empty entries dropped).
     */
    static String[] pictures(NewsListModel item) {
        if (TextUtils.isEmpty(item.getSmallPicUrl())) {
            return new String[0];
        }
        List<String> list = new ArrayList<>();
        for (String url : item.getSmallPicUrl().split(",")) {
            if (!TextUtils.isEmpty(url.trim())) {
                list.add(url.trim());
            }
        }
        return list.toArray(new String[list.size()]);
    }
}
