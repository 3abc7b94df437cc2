/*
 * Supplies the rows of a RecyclerView in one of two modes. Home mode flattens a HomeModel into
 * TOUTIAO, MINSHENG, video and DONGTAI blocks, each led by a header when its list is non-null, and
 * the TOUTIAO, MINSHENG and DONGTAI blocks may end with one ad row; list-only mode shows resLists
 * as plain news rows. getItemViewType and onBindViewHolder both locate a position by running
 * totals of the same block counts, so those counts must be recomputed through setData or
 * notifyDataChanged whenever the lists change. News rows take one of several layouts that
 * selectCss derives from each item's ResourceCSS, and ad rows open their target through ADJump.
 * Vote taps record the choice in the local DigPai table and send it, while like taps send a
 * request whose reply reaches mHandler, which updates the tapped report row through the shared
 * holder and tempPostion fields and adds or removes its DigPai record.
 */
package com.evnedor.xinzhuzhou.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.base.api.API;
import com.evnedor.base.database.DataBaseHelper;
import com.evnedor.base.imgdisplay.ImgTool;
import com.evnedor.base.model.BaoLiaoMedia;
import com.evnedor.base.model.DigPai;
import com.evnedor.base.model.Photos;
import com.evnedor.base.model.UserInfoModel;
import com.evnedor.base.other.IndexType;
import com.evnedor.base.share.BaseShare;
import com.evnedor.base.utils.Assistant;
import com.evnedor.base.utils.CommentUtils;
import com.evnedor.base.utils.CommonSubscriptMethod;
import com.evnedor.base.utils.DensityUtil;
import com.evnedor.base.utils.LoadImageTool;
import com.evnedor.base.utils.StringOper;
import com.evnedor.base.utils.VideoUtils;
import com.evnedor.base.view.BaseTextView;
import com.evnedor.base.view.ImageDecoration;
import com.evnedor.dtbaoliao.api.BaoLiaoAPI;
import com.evnedor.dtbaoliao.model.BaoliaoModel;
import com.evnedor.dtbaoliao.service.BaoLiaoHttpService;
import com.evnedor.newslib3.activity.CommonActivity;
import com.evnedor.newslib3.activity.NewTopiceActivity;
import com.evnedor.newslib3.activity.NewsListActivity;
import com.evnedor.newslib3.activity.NewsWebView;
import com.evnedor.newslib3.activity.TestNewsDetailActivity;
import com.evnedor.newslib3.tool.HttpRequest;
import com.evnedor.votelib.view.VoteRecyclerHolder;
import com.evnedor.xinzhuzhou.HomeActivity;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.activity.NewListActvity;
import com.evnedor.xinzhuzhou.model.HomeModel;
import com.evnedor.xinzhuzhou.model.HomeNewsModel;
import com.evnedor.xinzhuzhou.model.IndexVodModel;
import com.evnedor.xinzhuzhou.model.NewsADs;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter with many row kinds, where one view type code picks the layout in onCreateViewHolder and
 * the binding branch in onBindViewHolder. A new row kind therefore has to be added in
 * getItemViewType or selectCss, in onCreateViewHolder and in onBindViewHolder together, with the
 * same code in all three.
 */
public class HomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The two values of VIEW_TYPE: home mode lays out header, item and ad blocks from a HomeModel,
     * while the MINGSHEN_MORE mode maps position n straight to resLists.get(n) with no headers or
     * ads.
     */
    private static final int VIEW_TYPE_FROM_HOME = 1;
    private static final int VIEW_TYPE_FROM_MINGSHEN_MORE = 2;
    /**
     * TYPE_IMAGE and the bare numbers 2, 5, 6, 8, 12, 13, 14 and 16 are news row styles chosen by
     * selectCss; TYPE_IMAGE is also its fallback for an unknown or unparseable ResourceCSS.
     */
    private static final int TYPE_IMAGE = 0;
    public static final int TYPE_VOTE = 11;
    public static final int TYPE_VIDEO = 20;
    public static final int TYPE_DYNAMICS = 21;
    /**
     * Ad row types, one per block that can carry an ad: TOUTIAO_AD follows the TOUTIAO items,
     * MINSHENG_AD follows the MINSHENG items and DYNAMICS_AD is the very last row. Each binds only
     * the first entry of its ad list.
     */
    public static final int TYPE_TOUTIAO_AD = 300;
    public static final int TYPE_MINSHENG_AD = 301;
    public static final int TYPE_DYNAMICS_AD = 302;
    /**
     * Header row types; all four share the item_index_group layout and differ only in the title
     * and in whether the more link is shown.
     */
    public static final int TYPE_GROUP_TOUTIAO = 100;
    public static final int TYPE_GROUP_MINSHENG = 101;
    public static final int TYPE_GROUP_VIDEO = 102;
    //最新动态的分组标签
    public static final int TYPE_GROUP_DONGTAI = 103;
    /**
     * Current mode; the constructors and both setData overloads can change it, and getItemCount,
     * getItemViewType and onBindViewHolder branch on it, so all three must agree on it for any
     * given layout.
     */
    private int VIEW_TYPE = VIEW_TYPE_FROM_HOME;
    private DataBaseHelper dataHelper;
    /**
     * In home mode the TOUTIAO items, shown at positions 1 to resSize - 1 after the header at 0;
     * in list-only mode every row. The reference is kept rather than copied here, so in-place
     * changes by the caller appear once notifyDataChanged recomputes the counts.
     */
    private ArrayList<HomeNewsModel> resLists;
    /**
     * MINSHENG items, placed after the TOUTIAO block, its optional ad and the MINSHENG header.
     */
    private ArrayList<HomeNewsModel> hotNewsLists;
    /**
     * Video column entries bound as TYPE_VIDEO rows after the video header.
     */
    private ArrayList<IndexVodModel> vodLists;
    /**
     * Report entries bound as TYPE_DYNAMICS rows; mHandler also indexes it with tempPostion to
     * flip the IsExsitPoint flag of the tapped report.
     */
    private ArrayList<BaoliaoModel> baoliaoLists;
    private Context mContext;
    /**
     * Vote side icons, loaded and sized once per adapter in the constructors; the chosen variants
     * mark the side stored in the DigPai record for that vote.
     */
    private Drawable voteLeftIcon, voteLeftChosenIcon, voteRightIcon, voteRightChosenIcon;
    /**
     * Ad lists for the TOUTIAO, MINSHENG and DONGTAI blocks; only element 0 of each is bound or
     * opened, which matches the ad counts being capped at 1.
     */
    private ArrayList<NewsADs> ResListAD;
    private ArrayList<NewsADs> HotNewsListAD;
    private ArrayList<NewsADs> RevelationAD;
    /**
     * DAO over the local DigPai table, keyed by a String ID. It holds two kinds of record: a
     * report like stored under the report's own ID, and a vote stored under "toupiao" followed by
     * the news ResourceGUID, whose type says which side was chosen.
     */
    private RuntimeExceptionDao<DigPai, String> digPai;
    /**
     * Logged-in user read from ORM storage, null when nobody is logged in. Binding shows stored
     * likes and votes only when it is non-null, and the like requests re-read it before sending.
     */
    private UserInfoModel user;
    /**
     * Replaces the cached user, for example after a login; rows keep their current look until the
     * caller notifies RecyclerView.
     */
    public void setUser(UserInfoModel user) {
        this.user = user;
    }
    public interface GoListener {
        void gotoSecond();
    }

    public void setListener(GoListener ls) {
        this.ls = ls;
    }

    private GoListener ls;

    /**
     * Index into baoliaoLists of the report whose like was tapped last. The tv_zan listener sets
     * it and mHandler reads it when the reply arrives, since the handler takes the row from this
     * field rather than from the message.
     */
    private int tempPostion = 0;
    /**
     * Holder of that same tapped report row, shared with mHandler for the same reason. It holds
     * one row at a time, so a reply updates whichever row was tapped most recently.
     */
    private DongtaiViewHolder holder;
    private List<HomeNewsModel> mData;
    private HomeModel homeModel;
    /**
     * Time in milliseconds of the last like tap, accepted or refused; the tap listener refuses a
     * tap that comes within 500 ms of it.
     */
    private long zanTime;
    /**
     * Runs on the Looper of the thread that created the adapter and receives whatever is sent back
     * through the Messengers handed to HttpRequest.vote, removeGoodsPoint and addGoodPoint. Codes
     * 111 and 112 update the report row remembered in holder and tempPostion, 200 shows the text
     * and rebinds every row, and 404 only shows the text.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 取消赞
                case 111:
                    // Skips the update when the list has shrunk since the tap, because tempPostion
                    // could then no longer index it.
                    if (baoliaoLists.size() > tempPostion) {
                        holder.tv_zan.setTextColor(mContext.getResources().getColor(
                                R.color.Text60GreyColor));
                        Drawable zanIcon = mContext.getResources().getDrawable(R.drawable.baoliao_dianzan);
                        zanIcon.setBounds(0, 0, zanIcon.getMinimumWidth(), zanIcon.getMinimumHeight());
                        holder.tv_zan.setCompoundDrawables(zanIcon, null, null, null);
                        // Lowers the shown count by one; when that reaches 0 the 赞 label replaces
                        // the number, so "1" becomes 赞 while "5" becomes "4".
                        int num = Integer.parseInt(holder.tv_zan.getText().toString()) - 1;
                        if (num != 0) {
                            holder.tv_zan.setText(String.valueOf(Integer
                                    .parseInt(holder.tv_zan.getText().toString()) - 1));
                        } else {
                            holder.tv_zan.setText("赞");
                        }
                        // Marks the model as unliked; binding itself decides the liked look from
                        // the DigPai table, which the following delete clears.
                        baoliaoLists.get(tempPostion).setIsExsitPoint("0");
                        // 当执行到这里时，表示用户需要取消点赞
                        try {
                            // Deleting the local record is what makes the row bind as unliked and
                            // makes the next tap send an add instead of a cancel; a failure is
                            // only printed.
                            digPai.deleteById(baoliaoLists.get(tempPostion).getID());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // 赞
                case 112:
                    // Same bounds guard as in the cancel branch above.
                    if (baoliaoLists.size() > tempPostion) {
                        holder.tv_zan.setTextColor(mContext.getResources().getColor(
                                R.color.common_color));
                        Drawable zan = mContext.getResources().getDrawable(R.drawable.biaoliao_dianzan1);
                        zan.setBounds(0, 0, zan.getMinimumWidth(), zan.getMinimumHeight());
                        holder.tv_zan.setCompoundDrawables(zan, null, null, null);
                        // Adds one to a numeric count, e.g. "4" becomes "5"; the 赞 label, shown
                        // when there was no count, becomes "1".
                        if (!holder.tv_zan.getText().toString().equals("赞")) {
                            holder.tv_zan.setText(String.valueOf(Integer
                                    .parseInt(holder.tv_zan.getText().toString()) + 1));
                        } else {
                            holder.tv_zan.setText(String.valueOf(1));
                        }
                        // Mirrors the like into the model; the DigPai record created below is what
                        // binding and the next tap actually check.
                        baoliaoLists.get(tempPostion).setIsExsitPoint("1");
                        // 当执行到这里时，到了保存用户操作历史的时候了
                        DigPai dp = new DigPai();
                        // The type text only tags where the record came from; every lookup in this
                        // adapter uses the ID alone.
                        dp.setType("首页爆料点赞");
                        dp.setID(baoliaoLists.get(tempPostion).getID());
                        dp.setUserGuid(user.getUserGUID());
                        // createIfNotExists keys on the report ID, so a repeated 112 for the same
                        // report still leaves a single record.
                        digPai.createIfNotExists(dp);
                    }
                    break;
                // Success reply: reloads the user if it was missing, shows the returned text, and
                // rebinds every row so vote rows read their DigPai records again.
                case 200:
                    if (user == null) {
                        user = Assistant.getUserInfoByOrm(mContext);
                    }
                    Toast.makeText(mContext, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    notifyDataSetChanged();
                    break;
                // Failure reply: only the text is shown; a vote record written before the request
                // was sent stays in DigPai.
                case 404:
                    Toast.makeText(mContext, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * List-only constructor: positions map straight onto res with no header, ad or other block,
     * and homeModel stays null, so notifyDataChanged keeps resSize as set here until setData
     * supplies a model.
     */
    public HomeListAdapter(Context context, ArrayList<HomeNewsModel> res) {
        this.mContext = context;
        this.resLists = res;
        VIEW_TYPE = VIEW_TYPE_FROM_MINGSHEN_MORE;
        // No header slot in this mode, e.g. 10 items give 10 rows and a null list gives 0.
        resSize = resLists == null ? 0 : resLists.size();
        // Opens the DigPai DAO through the lazily created helper, which needs mContext, so the
        // context must be stored first.
        digPai = getHelper().getMode(DigPai.class);
        user = Assistant.getUserInfoByOrm(context);
        // 圖片
        voteLeftIcon = context.getResources().getDrawable(R.drawable.zuo);
        voteLeftChosenIcon = context.getResources().getDrawable(R.drawable.zuolan);
        voteRightIcon = context.getResources().getDrawable(R.drawable.you);
        voteRightChosenIcon = context.getResources().getDrawable(R.drawable.youlan);
        // 設置圖片顯示的大小
        voteLeftIcon.setBounds(0, 0, voteLeftIcon.getMinimumWidth(),
                voteLeftIcon.getMinimumHeight());
        // Like the call above, these set bounds because setCompoundDrawables draws with a
        // drawable's own bounds; all four take voteLeftIcon's minimum height, so both sides line
        // up at one height.
        voteLeftChosenIcon.setBounds(0, 0, voteLeftChosenIcon.getMinimumWidth(),
                voteLeftIcon.getMinimumHeight());
        voteRightIcon.setBounds(0, 0, voteRightIcon.getMinimumWidth(),
                voteLeftIcon.getMinimumHeight());
        voteRightChosenIcon.setBounds(0, 0, voteRightChosenIcon.getMinimumWidth(),
                voteLeftIcon.getMinimumHeight());
    }

    /**
     * Home constructor: stores the model and, when it is non-null, splits it into block lists and
     * derives the row counts. With a null model VIEW_TYPE keeps its home default and getItemCount
     * returns 0 until setData supplies a model.
     */
    public HomeListAdapter(HomeActivity context, HomeModel homeModel) {
        this.mContext = context;
        this.homeModel = homeModel;
        // Same DAO and user setup as the list-only constructor, again done after mContext is
        // stored.
        digPai = getHelper().getMode(DigPai.class);
        user = Assistant.getUserInfoByOrm(context);
        // 圖片
        voteLeftIcon = context.getResources().getDrawable(R.drawable.zuo);
        voteLeftChosenIcon = context.getResources().getDrawable(R.drawable.zuolan);
        voteRightIcon = context.getResources().getDrawable(R.drawable.you);
        voteRightChosenIcon = context.getResources().getDrawable(R.drawable.youlan);
        // 設置圖片顯示的大小
        voteLeftIcon.setBounds(0, 0, voteLeftIcon.getMinimumWidth(),
                voteLeftIcon.getMinimumHeight());
        voteLeftChosenIcon.setBounds(0, 0, voteLeftChosenIcon.getMinimumWidth(),
                voteLeftIcon.getMinimumHeight());
        voteRightIcon.setBounds(0, 0, voteRightIcon.getMinimumWidth(),
                voteLeftIcon.getMinimumHeight());
        voteRightChosenIcon.setBounds(0, 0, voteRightChosenIcon.getMinimumWidth(),
                voteLeftIcon.getMinimumHeight());

        // Each section size includes one extra slot for its header; an ad size is 1 when the
        // section has ads (only the first is shown) and 0 otherwise. Example: 3 TOUTIAO items give
        // resSize 4, while a null list gives 0 and no header at all.
        if (homeModel != null) {
            VIEW_TYPE = VIEW_TYPE_FROM_HOME;
            // Each cast needs the model to hand back an ArrayList at runtime; any other List type
            // throws ClassCastException here.
            resLists = (ArrayList<HomeNewsModel>) homeModel.getResList();
            hotNewsLists = (ArrayList<HomeNewsModel>) homeModel.getHotNewsList();
            vodLists = (ArrayList<IndexVodModel>) homeModel.getVodList();
            baoliaoLists = (ArrayList<BaoliaoModel>) homeModel.getRevelation();
            ResListAD = (ArrayList<NewsADs>) homeModel.getResListAD();
            HotNewsListAD = (ArrayList<NewsADs>) homeModel.getHotNewsListAD();
            RevelationAD = (ArrayList<NewsADs>) homeModel.getRevelationAD();
            ResAdSize = ResListAD == null ? 0 : Math.min(ResListAD.size(), 1);
            HotResAdSize = HotNewsListAD == null ? 0 : Math.min(HotNewsListAD.size(), 1);
            DyAdSize = RevelationAD == null ? 0 : Math.min(RevelationAD.size(), 1);
            resSize = resLists == null ? 0 : resLists.size() + 1;
            hotSize = hotNewsLists == null ? 0 : hotNewsLists.size() + 1;
            videoSize = vodLists == null ? 0 : vodLists.size() + 1;
            dongtaiSize = baoliaoLists == null ? 0 : baoliaoLists.size() + 1;
        }
    }

    /**
     * Row counts per block, recomputed from the lists by the home constructor, both setData
     * overloads and notifyDataChanged. getItemCount sums them, and getItemViewType and
     * onBindViewHolder use their running totals as block boundaries, so all three depend on these
     * being current.
     */
    private int resSize;
    private int hotSize;
    private int videoSize;
    private int dongtaiSize;
    private int ResAdSize;
    private int HotResAdSize;
    private int DyAdSize;

    /**
     * Without a listener, news, video and report rows get no row click; header more links, ads,
     * votes, shares and likes work either way.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Home-mode refresh with the same field setup as the home constructor. It does not notify
     * RecyclerView, so call notifyDataSetChanged or notifyDataChanged afterwards. A null model
     * keeps the old lists and counts, and in home mode getItemCount then returns 0.
     */
    public void setData(HomeModel homeModel) {
        this.homeModel = homeModel;
        if (homeModel != null) {
            VIEW_TYPE = VIEW_TYPE_FROM_HOME;
            resLists = (ArrayList<HomeNewsModel>) homeModel.getResList();
            hotNewsLists = (ArrayList<HomeNewsModel>) homeModel.getHotNewsList();
            vodLists = (ArrayList<IndexVodModel>) homeModel.getVodList();
            baoliaoLists = (ArrayList<BaoliaoModel>) homeModel.getRevelation();
            ResListAD = (ArrayList<NewsADs>) homeModel.getResListAD();
            HotNewsListAD = (ArrayList<NewsADs>) homeModel.getHotNewsListAD();
            RevelationAD = (ArrayList<NewsADs>) homeModel.getRevelationAD();
            ResAdSize = ResListAD == null ? 0 : Math.min(ResListAD.size(), 1);
            HotResAdSize = HotNewsListAD == null ? 0 : Math.min(HotNewsListAD.size(), 1);
            DyAdSize = RevelationAD == null ? 0 : Math.min(RevelationAD.size(), 1);
            resSize = resLists == null ? 0 : resLists.size() + 1;
            hotSize = hotNewsLists == null ? 0 : hotNewsLists.size() + 1;
            videoSize = vodLists == null ? 0 : vodLists.size() + 1;
            dongtaiSize = baoliaoLists == null ? 0 : baoliaoLists.size() + 1;
        }
    }

    /**
     * Switches to list-only mode, where positions map directly onto resLists, resSize has no
     * header slot and the other section and ad counts are 0. It does not notify RecyclerView.
     */
    public void setData(ArrayList<HomeNewsModel> resLists) {
        this.resLists = resLists;
        VIEW_TYPE = VIEW_TYPE_FROM_MINGSHEN_MORE;
        resSize = resLists == null ? 0 : resLists.size();
        hotSize = videoSize = dongtaiSize = ResAdSize = HotResAdSize = DyAdSize = 0;
    }

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Lazily fetches the ORMLite helper for mContext through OpenHelperManager and caches it, so
     * every later call returns the same instance.
     */
    public DataBaseHelper getHelper() {
        if (dataHelper == null) {
            dataHelper = OpenHelperManager.getHelper(mContext, DataBaseHelper.class);
        }
        return dataHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holder stays null for a view type that none of the cases lists.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case TYPE_IMAGE:
                ViewGroup vImage = (ViewGroup) mInflater.inflate(R.layout.item_index_news2,
                        parent, false);
                holder = new ImageViewHolder(vImage);
                break;
            // All four headers share one layout; bindGroup sets the title and each bind case
            // decides about the more link.
            case TYPE_GROUP_TOUTIAO:
            case TYPE_GROUP_MINSHENG:
            case TYPE_GROUP_VIDEO:
            case TYPE_GROUP_DONGTAI:
                ViewGroup vGroup = (ViewGroup) mInflater.inflate(R.layout.item_index_group, parent,
                        false);
                GroupViewHolder vhGroup = new GroupViewHolder(vGroup);
                holder = vhGroup;
                break;
            // All three ad types share one layout; the bind case picks which ad list to read.
            case TYPE_TOUTIAO_AD:
            case TYPE_MINSHENG_AD:
            case TYPE_DYNAMICS_AD:
                View ADView = mInflater.inflate(R.layout.adapter_list_ad, parent, false);
                ADViewHolder adViewHolder = new ADViewHolder(ADView);
                holder = adViewHolder;
                break;
            // These numeric codes must match the values selectCss returns and the cases in
            // onBindViewHolder; each maps to its own layout and holder class.
            case 2:
                View subView = mInflater.inflate(R.layout.index_news_style1, parent, false);
                SubStyleViewHolder svh = new SubStyleViewHolder(subView);
                holder = svh;
                break;
            case 5:
                View picStyle1View = mInflater.inflate(R.layout.index_picture_style1, parent, false);
                PicStyleViewHolder1 picStyleViewHolder1 =
                        new PicStyleViewHolder1(picStyle1View);
                holder = picStyleViewHolder1;
                break;
            case 6:
                View picStyle2View = mInflater.inflate(R.layout.index_picture_style2, parent, false);
                PicStyleViewHolder2 picStyleViewHolder2 =
                        new PicStyleViewHolder2(picStyle2View);
                holder = picStyleViewHolder2;
                break;
            case 7:
                View bannerStyle2View = mInflater.inflate(R.layout.adapter_index_list_news_banner2, parent, false);
                BannerStyle2ViewHolder bannerStyle2ViewHolder = new BannerStyle2ViewHolder(bannerStyle2View);
                holder = bannerStyle2ViewHolder;
                break;
            case 8:
                View bannerStyle1View = mInflater.inflate(R.layout.adapter_index_list_news_banner1, parent, false);
                BannerStyle1ViewHolder bannerStyle1ViewHolder = new BannerStyle1ViewHolder(bannerStyle1View);
                holder = bannerStyle1ViewHolder;
                break;
            // Vote rows use the holder class from the vote library; its views are filled in the
            // TYPE_VOTE bind case.
            case TYPE_VOTE:
                View view = mInflater.inflate(R.layout.item_vote, parent, false);
                VoteRecyclerHolder voteViewHolder = new VoteRecyclerHolder(view);
                holder = voteViewHolder;
                break;
            case 12:
                View picStyle3View = mInflater.inflate(R.layout.item_picture_style3, parent, false);
                PicStyleViewHolder3 picStyleViewHolder3 =
                        new PicStyleViewHolder3(picStyle3View);
                holder = picStyleViewHolder3;
                break;
            case 13:
                View picStyle4View = mInflater.inflate(R.layout.item_picture_style5, parent, false);
                PicStyleViewHolder4 picStyleViewHolder4 = new PicStyleViewHolder4(picStyle4View);
                holder = picStyleViewHolder4;
                break;
            case 14:
                View picStyle5View = mInflater.inflate(R.layout.item_picture_style4, parent, false);
                PicStyleViewHolder5 picStyleViewHolder5 =
                        new PicStyleViewHolder5(picStyle5View);
                holder = picStyleViewHolder5;
                break;
            case 16:
                View zhengwuView = mInflater.inflate(R.layout.item_zhengwu_style1, parent, false);
                ZhengWuHodler zhengWuHodler = new ZhengWuHodler(zhengwuView);
                holder = zhengWuHodler;
                break;
            // Video column cell; its image margins are set on each bind from the cell's index
            // within vodLists.
            case TYPE_VIDEO:
                View videoView = mInflater.inflate(R.layout.item_index_video, parent, false);
                VideoViewHolder videoHolder = new VideoViewHolder(videoView);
                holder = videoHolder;
                break;
            // Report row; its holder sets up the horizontal media strip once, when it is created.
            case TYPE_DYNAMICS:
                View dongtaiView = mInflater.inflate(R.layout.item_index_dongtai, parent, false);
                DongtaiViewHolder dongtaiHolder = new DongtaiViewHolder(dongtaiView);
                holder = dongtaiHolder;
                break;
        }
        return holder;
    }

    /**
     * Holder for TYPE_IMAGE, the title with optional thumbnail; news_plnum carries the subscript
     * label and tv_name the resource form text.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView news_img;
        TextView news_title;
        BaseTextView news_plnum;
        TextView tv_readNum;
        TextView tv_name;
        TextView tv_channelName;

        public ImageViewHolder(View itemView) {
            super(itemView);
            news_img = itemView.findViewById(R.id.news_img);
            news_title = itemView.findViewById(R.id.news_title);
            news_plnum = itemView.findViewById(R.id.news_plnum);
            tv_channelName = itemView.findViewById(R.id.tv_channelName);
            tv_readNum = itemView.findViewById(R.id.tv_readNum);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Holder for a report row: author, text, time, media type label, the comment, like and share
     * actions, and a nested list of the report's pictures and videos.
     */
    class DongtaiViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_left, iv_right, iv_center, iv_user_icon;
        RecyclerView mRecyclerView;
        TextView tv_name, tv_content, tv_time, tv_sub, tv_comment, tv_zan, tv_share;

        public DongtaiViewHolder(View itemView) {
            super(itemView);
            iv_user_icon = (ImageView) itemView.findViewById(R.id.iv_user_icon);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.medial_recyclerview);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_sub = (TextView) itemView.findViewById(R.id.tv_sub);
            tv_comment = (TextView) itemView.findViewById(R.id.baoliao_comment);
            tv_zan = (TextView) itemView.findViewById(R.id.baoliao_zan);
            tv_share = (TextView) itemView.findViewById(R.id.baoliao_share);
            // Done here rather than in binding because addItemDecoration adds one more decoration
            // on every call; binding only swaps in a new DongtaiAdapter.
            if (mRecyclerView != null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRecyclerView.addItemDecoration(new ImageDecoration());
                mRecyclerView.setLayoutManager(linearLayoutManager);
            }
        }
    }

    /**
     * Ad row views; ll_ad is the tap target that calls ADJump.
     */
    class ADViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_ad;
        TextView tv_ad;
        LinearLayout ll_ad;

        public ADViewHolder(View itemView) {
            super(itemView);
            iv_ad = itemView.findViewById(R.id.iv_ad);
            tv_ad = itemView.findViewById(R.id.tv_ad);
            ll_ad = itemView.findViewById(R.id.ll_ad);
        }
    }

    /**
     * Header row views: the block title and the more link.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView mTitle;
        TextView tv_more;

        public GroupViewHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.text);
            tv_more = (TextView) itemView.findViewById(R.id.tv_more);
        }
    }

    /**
     * Video column cell: logo image and name.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_logo;
        TextView tv_title;

        public VideoViewHolder(View itemView) {
            super(itemView);
            iv_logo = itemView.findViewById(R.id.iv_logo);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Holder for style 2, the summary variant of TYPE_IMAGE: thumbnail, title and summary.
     */
    public class SubStyleViewHolder extends RecyclerView.ViewHolder {
        ImageView news_img;
        TextView news_title, news_summary, tv_channelName, tv_readNum, tv_name;
        BaseTextView news_subscript;

        public SubStyleViewHolder(View itemView) {
            super(itemView);
            news_img = itemView.findViewById(R.id.imgNewsPictureStyle1);
            news_title = itemView.findViewById(R.id.txtNewsTitleStyle1);
            news_summary = itemView.findViewById(R.id.txtNewsSummaryStyle1);
            news_subscript = itemView.findViewById(R.id.txtNewsSubscriptStyle1);
            tv_channelName = itemView.findViewById(R.id.txtypeStyle1);
            tv_readNum = itemView.findViewById(R.id.txtNewsReviewStyle1);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Holder for style 5: three pictures with title and summary.
     */
    class PicStyleViewHolder1 extends RecyclerView.ViewHolder {
        ImageView news_img1, news_img2, news_img3;
        TextView news_title, news_summary, tv_channelName, tv_readNum, tv_name;
        BaseTextView news_subscript;

        public PicStyleViewHolder1(View itemView) {
            super(itemView);
            news_img1 = itemView.findViewById(R.id.imgPictureList1Style1);
            news_img2 = itemView.findViewById(R.id.imgPictureList2Style1);
            news_img3 = itemView.findViewById(R.id.imgPictureList3Style1);
            news_title = itemView.findViewById(R.id.txtPictureTitleStyle1);
            news_summary = itemView.findViewById(R.id.txtPictureSummaryStyle1);
            news_subscript = itemView.findViewById(R.id.txtPictureSubscriptStyle1);
            tv_channelName = itemView.findViewById(R.id.txtypeStyle5);
            tv_readNum = itemView.findViewById(R.id.txtPictureReviewStyle1);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Holder for style 6: three pictures with title and no summary view.
     */
    class PicStyleViewHolder2 extends RecyclerView.ViewHolder {
        ImageView news_img1, news_img2, news_img3;
        TextView news_title, tv_channelName, tv_readNum, tv_name;
        BaseTextView news_subscript;

        public PicStyleViewHolder2(View itemView) {
            super(itemView);
            news_img1 = itemView.findViewById(R.id.imgPictureList1Style2);
            news_img2 = itemView.findViewById(R.id.imgPictureList2Style2);
            news_img3 = itemView.findViewById(R.id.imgPictureList3Style2);
            news_title = itemView.findViewById(R.id.txtPictureTitleStyle2);
            news_subscript = itemView.findViewById(R.id.txtPictureSubscriptStyle2);
            tv_channelName = itemView.findViewById(R.id.txtypeStyle6);
            tv_readNum = itemView.findViewById(R.id.txtPictureReviewStyle2);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Holder for style 12: two stacked pictures on the left and one on the right, filled from the
     * first three picture entries.
     */
    class PicStyleViewHolder3 extends RecyclerView.ViewHolder {
        ImageView iv_left_top, iv_left_bottom, iv_right;
        TextView tv_title, tv_name, tv_channelName, tv_readNum;
        BaseTextView tv_sub;

        public PicStyleViewHolder3(View itemView) {
            super(itemView);
            iv_left_top = itemView.findViewById(R.id.iv_left_top);
            iv_left_bottom = itemView.findViewById(R.id.iv_left_bottom);
            iv_right = itemView.findViewById(R.id.iv_right);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_sub = itemView.findViewById(R.id.tv_sub);
            tv_channelName = itemView.findViewById(R.id.tv_channelName);
            tv_readNum = itemView.findViewById(R.id.tv_readNum);
        }
    }

    /**
     * Holder for style 13: one picture on the left and two stacked on the right, filled in that
     * order from the picture entries.
     */
    class PicStyleViewHolder4 extends RecyclerView.ViewHolder {
        ImageView iv_left, iv_right_top, iv_right_bottom;
        TextView tv_title, tv_name, tv_channelName, tv_readNum;
        BaseTextView tv_sub;

        public PicStyleViewHolder4(View itemView) {
            super(itemView);
            iv_right_top = itemView.findViewById(R.id.iv_right_top);
            iv_right_bottom = itemView.findViewById(R.id.iv_right_bottom);
            iv_left = itemView.findViewById(R.id.iv_left);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_sub = itemView.findViewById(R.id.tv_sub);
            tv_channelName = itemView.findViewById(R.id.tv_channelName);
            tv_readNum = itemView.findViewById(R.id.tv_readNum);
        }
    }

    /**
     * Holder for style 14: two pictures side by side.
     */
    class PicStyleViewHolder5 extends RecyclerView.ViewHolder {
        ImageView iv_right, iv_left;
        TextView tv_title, tv_name, tv_channelName, tv_readNum;
        BaseTextView tv_sub;

        public PicStyleViewHolder5(View itemView) {
            super(itemView);
            iv_right = itemView.findViewById(R.id.iv_right);
            iv_left = itemView.findViewById(R.id.iv_left);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_sub = itemView.findViewById(R.id.tv_sub);
            tv_channelName = itemView.findViewById(R.id.tv_channelName);
            tv_readNum = itemView.findViewById(R.id.tv_readNum);
        }
    }

    /**
     * Holder for style 7: banner picture with title and summary, plus a play badge for video
     * resources.
     */
    class BannerStyle2ViewHolder extends RecyclerView.ViewHolder {
        ImageView news_img;
        TextView news_title, news_summary, tv_channelName, tv_readNum, tv_name;
        BaseTextView news_subscript;
        ImageView imgPlay;

        public BannerStyle2ViewHolder(View itemView) {
            super(itemView);
            news_img = itemView.findViewById(R.id.imgBanner);
            news_title = itemView.findViewById(R.id.tvTitle);
            news_summary = itemView.findViewById(R.id.txtSummary);
            news_subscript = itemView.findViewById(R.id.tvSubscript);
            tv_channelName = itemView.findViewById(R.id.txtypeStyle7);
            tv_readNum = itemView.findViewById(R.id.tvReply);
            tv_name = itemView.findViewById(R.id.tv_name);
            imgPlay = itemView.findViewById(R.id.img_play);
        }
    }

    /**
     * Holder for style 8: banner picture with title and no summary.
     */
    class BannerStyle1ViewHolder extends RecyclerView.ViewHolder {
        ImageView news_img;
        TextView news_title, tv_channelName, tv_readNum, tv_name;
        BaseTextView news_subscript;

        public BannerStyle1ViewHolder(View itemView) {
            super(itemView);
            news_img = itemView.findViewById(R.id.imgBanner);
            news_title = itemView.findViewById(R.id.tvTitle);
            news_subscript = itemView.findViewById(R.id.tvSubscript);
            tv_channelName = itemView.findViewById(R.id.txtypeStyle8);
            tv_readNum = itemView.findViewById(R.id.tvReply);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Holder for style 16: logo, title, subscript, channel and a read count that binding hides
     * when empty.
     */
    class ZhengWuHodler extends RecyclerView.ViewHolder {
        ImageView iv_logo;
        TextView tv_title, tv_channelName, tv_read, tv_name;
        BaseTextView tv_sub;

        public ZhengWuHodler(View itemView) {
            super(itemView);
            iv_logo = itemView.findViewById(R.id.iv_logo);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_sub = itemView.findViewById(R.id.tv_sub);
            tv_channelName = itemView.findViewById(R.id.tv_channelName);
            tv_read = itemView.findViewById(R.id.tv_readNum);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Finds the row's data with the same block arithmetic as getItemViewType and fills the holder
     * for its type. newsListModel is set only for TOUTIAO and MINSHENG item rows in home mode and
     * for every row in list-only mode; header, ad, video and report rows read their own lists.
     * Click listeners are attached again on each bind so a recycled holder acts on its new item.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        HomeNewsModel newsListModel = null;
        // Defaults for rows with no news item; hornColor feeds the subscript colour, and imgUrls
        // and imgPaths feed the multi-picture styles.
        String hornColor = "#";
        String imgUrls = "";
        String imgPaths = "";
        if (VIEW_TYPE == VIEW_TYPE_FROM_HOME) {
            // TOUTIAO items sit at positions 1 to resSize - 1 after the header at 0, so position p
            // reads resLists.get(p - 1); with 3 items (resSize 4), position 3 is the last item and
            // position 4 is the ad or, without one, the MINSHENG header.
            if (resLists != null && resSize > 0 && position < resSize && position >= 1) {
                newsListModel = resLists.get(position - 1);
                hornColor = newsListModel.getHornColor();
                imgUrls = newsListModel.getUploadPicNames();
                imgPaths = newsListModel.getPicPath();
            } else if (hotNewsLists != null && hotSize > 0 && hotSize + resSize + ResAdSize > position && position > resSize + ResAdSize) {
                newsListModel = hotNewsLists.get(position - resSize - 1 - ResAdSize);
                hornColor = newsListModel.getHornColor();
                imgUrls = newsListModel.getUploadPicNames();
                imgPaths = newsListModel.getPicPath();
            }
        } else if (VIEW_TYPE == VIEW_TYPE_FROM_MINGSHEN_MORE) {
            // List-only mode has no header or ads, so the position is the list index.
            newsListModel = resLists.get(position);
            hornColor = newsListModel.getHornColor();
            imgUrls = newsListModel.getUploadPicNames();
            imgPaths = newsListModel.getPicPath();
        }
        // Horn colour as an ARGB int; 0 means none was parsed, and the subscript then comes from
        // the resource flag instead of the horn name.
        int color = 0;
        switch (holder.getItemViewType()) {
            case TYPE_IMAGE:
                // Accepts the colour with or without a leading #, e.g. "FF3300" is read as
                // "#FF3300"; text that Color.parseColor cannot read throws
                // IllegalArgumentException.
                if (!TextUtils.isEmpty(hornColor)) {
                    if (hornColor.contains("#")) {
                        color = Color.parseColor(hornColor);
                    } else {
                        color = Color.parseColor("#" + hornColor);
                    }
                }
                final ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                // tv_name may be missing from the layout, which is why it is null-checked; it is
                // shown only when the item has a ResourcePdForm.
                if (imageViewHolder.tv_name != null && !TextUtils.isEmpty(newsListModel.getResourcePdForm())) {
                    imageViewHolder.tv_name.setVisibility(View.VISIBLE);
                    imageViewHolder.tv_name.setText(newsListModel.getResourcePdForm());
                }
                ImgTool.getInstance().loadImg(newsListModel.getSmallPicUrl(), imageViewHolder.news_img);
                imageViewHolder.news_title.setText(newsListModel.getTitle());
                imageViewHolder.tv_readNum.setText(" " + newsListModel.getFakeReadNo());
                imageViewHolder.tv_channelName.setText(newsListModel.getChannelName());
                // 无图时标题垂直居中，有图时标题排在图片右侧
                if (newsListModel.getSmallPicUrl().equals("")) {
                    imageViewHolder.news_img.setVisibility(View.GONE);
                    // The cast needs the title to sit in a RelativeLayout; with no thumbnail the
                    // image is hidden and the title centred vertically.
                    RelativeLayout.LayoutParams par = (RelativeLayout.LayoutParams) imageViewHolder.news_title.getLayoutParams();
                    par.addRule(RelativeLayout.CENTER_VERTICAL);
                    imageViewHolder.news_title.setLayoutParams(par);
                } else {
                    imageViewHolder.news_img.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams par = (RelativeLayout.LayoutParams) imageViewHolder.news_title.getLayoutParams();
                    par.addRule(RelativeLayout.ALIGN_TOP, R.id.news_img);
                    par.addRule(RelativeLayout.RIGHT_OF, R.id.news_img);
                    imageViewHolder.news_title.setLayoutParams(par);
                }

                // Clears the colour and background left by the item previously bound to this
                // recycled holder before one of the two label sources is applied.
                imageViewHolder.news_plnum.setColor(0);
                imageViewHolder.news_plnum.setBackgroundDrawable(null);
                if (color == 0) {
                    // CommonSubscriptMethod maps the resource flag to a label, text colour and
                    // background; null means the flag has no label, and the text and background
                    // are cleared instead.
                    IndexType strSub = CommonSubscriptMethod.setNewsSubscript(newsListModel.getResourceFlag(), mContext);
                    if (strSub != null) {
                        imageViewHolder.news_plnum.setText(strSub.getType());
                        imageViewHolder.news_plnum.setTextColor(strSub.getColor());
                        imageViewHolder.news_plnum.setBackgroundDrawable(strSub.getDraw());
                    } else {
                        imageViewHolder.news_plnum.setText("");
                        imageViewHolder.news_plnum.setBackgroundColor(0);
                    }
                } else {
                    // With a horn colour, the horn name is drawn in that colour; an empty name
                    // clears the label.
                    if (!TextUtils.isEmpty(newsListModel.getHornName())) {
                        imageViewHolder.news_plnum.setColor(color);
                        imageViewHolder.news_plnum.setTextColor(color);
                        imageViewHolder.news_plnum.setText(newsListModel.getHornName());
                    } else {
                        imageViewHolder.news_plnum.setText("");
                        imageViewHolder.news_plnum.setBackgroundColor(0);
                    }
                }
                // The row hands its HomeNewsModel to the listener; with no listener set, nothing
                // is attached here.
                if (mOnItemClickLitener != null) {
                    // Copied to a final local so the anonymous listener can capture it.
                    final HomeNewsModel finalNewsListModel9 = newsListModel;
                    imageViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.onItemClick(imageViewHolder.itemView, finalNewsListModel9);
                        }
                    });
                }
                break;
            case 2:
                // Style 2 uses the same tv_name, image and label logic as TYPE_IMAGE, plus the
                // summary text.
                final SubStyleViewHolder subStyleViewHolder = (SubStyleViewHolder) holder;
                if (subStyleViewHolder.tv_name != null && !TextUtils.isEmpty(newsListModel.getResourcePdForm())) {
                    subStyleViewHolder.tv_name.setVisibility(View.VISIBLE);
                    subStyleViewHolder.tv_name.setText(newsListModel.getResourcePdForm());
                }
                ImgTool.getInstance().loadImg(newsListModel.getSmallPicUrl(), subStyleViewHolder.news_img);
                subStyleViewHolder.news_title.setText("" + newsListModel.getTitle());
                subStyleViewHolder.news_summary.setText("" + newsListModel.getSummary());
                subStyleViewHolder.tv_readNum.setText("" + newsListModel.getFakeReadNo());
                subStyleViewHolder.tv_channelName.setText("" + newsListModel.getChannelName());
                // Same reset-then-label sequence as in TYPE_IMAGE.
                subStyleViewHolder.news_subscript.setColor(0);
                subStyleViewHolder.news_subscript.setBackgroundDrawable(null);
                if (color == 0) {
                    IndexType strSub = CommonSubscriptMethod.setNewsSubscript(newsListModel.getResourceFlag(), mContext);
                    if (strSub != null) {
                        subStyleViewHolder.news_subscript.setText(strSub.getType());
                        subStyleViewHolder.news_subscript.setTextColor(strSub.getColor());
                        subStyleViewHolder.news_subscript.setBackgroundDrawable(strSub.getDraw());
                    } else {
                        subStyleViewHolder.news_subscript.setText("");
                        subStyleViewHolder.news_subscript.setBackgroundColor(0);
                    }
                } else {
                    if (!TextUtils.isEmpty(newsListModel.getHornName())) {
                        subStyleViewHolder.news_subscript.setColor(color);
                        subStyleViewHolder.news_subscript.setTextColor(color);
                        subStyleViewHolder.news_subscript.setText(newsListModel.getHornName());
                    } else {
                        subStyleViewHolder.news_subscript.setText("");
                        subStyleViewHolder.news_subscript.setBackgroundColor(0);
                    }
                }
                if (mOnItemClickLitener != null) {
                    final HomeNewsModel finalNewsListModel8 = newsListModel;
                    subStyleViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.onItemClick(subStyleViewHolder.itemView, finalNewsListModel8);
                        }
                    });
                }

                break;
            case 5:
                // Style 5: up to three pictures plus title and summary.
                final PicStyleViewHolder1 pvHolder = (PicStyleViewHolder1) holder;
                if (pvHolder.tv_name != null && !TextUtils.isEmpty(newsListModel.getResourcePdForm())) {
                    pvHolder.tv_name.setVisibility(View.VISIBLE);
                    pvHolder.tv_name.setText(newsListModel.getResourcePdForm());
                }
                // Picture list source: PicPath when non-empty, else UploadPicNames, else three
                // empty entries; the chosen text is split on commas, e.g. "a.jpg,b.jpg" gives two
                // entries.
                String[] pic1;
                if (TextUtils.isEmpty(imgPaths))
                    if (imgUrls != null)
                        pic1 = imgUrls.split(",");
                    else
                        pic1 = new String[]{"", "", ""};
                else
                    pic1 = imgPaths.split(",");
                // Loads only as many pictures as the list holds, so "a.jpg,b.jpg" fills the first
                // two views and leaves the third untouched.
                if (pic1.length > 0)
                    ImgTool.getInstance().loadImg(pic1[0], pvHolder.news_img1);
                if (pic1.length > 1)
                    ImgTool.getInstance().loadImg(pic1[1], pvHolder.news_img2);
                if (pic1.length > 2)
                    ImgTool.getInstance().loadImg(pic1[2], pvHolder.news_img3);
                pvHolder.news_summary.setText("" + newsListModel.getSummary());
                pvHolder.news_title.setText("" + newsListModel.getTitle());
                pvHolder.tv_channelName.setText("" + newsListModel.getChannelName());
                pvHolder.tv_readNum.setText("" + newsListModel.getFakeReadNo());
                pvHolder.news_subscript.setColor(0);
                pvHolder.news_subscript.setBackgroundDrawable(null);
                if (color == 0) {
                    IndexType strSub = CommonSubscriptMethod.setNewsSubscript(newsListModel.getResourceFlag(), mContext);
                    if (strSub != null) {
                        pvHolder.news_subscript.setText(strSub.getType());
                        pvHolder.news_subscript.setTextColor(strSub.getColor());
                        pvHolder.news_subscript.setBackgroundDrawable(strSub.getDraw());
                    } else {
                        pvHolder.news_subscript.setText("");
                        pvHolder.news_subscript.setBackgroundColor(0);
                    }
                } else {
                    if (!TextUtils.isEmpty(newsListModel.getHornName())) {
                        pvHolder.news_subscript.setColor(color);
                        pvHolder.news_subscript.setTextColor(color);
                        pvHolder.news_subscript.setText(newsListModel.getHornName());
                    } else {
                        pvHolder.news_subscript.setText("");
                        pvHolder.news_subscript.setBackgroundColor(0);
                    }
                }
                if (mOnItemClickLitener != null) {
                    final HomeNewsModel finalNewsListModel7 = newsListModel;
                    pvHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.onItemClick(pvHolder.itemView, finalNewsListModel7);
                        }
                    });
                }
                break;
            case 6:
                // Style 6: as style 5, with the same picture source rule, but without a summary
                // view.
                final PicStyleViewHolder2 pvHolder2 = (PicStyleViewHolder2) holder;
                if (pvHolder2.tv_name != null && !TextUtils.isEmpty(newsListModel.getResourcePdForm())) {
                    pvHolder2.tv_name.setVisibility(View.VISIBLE);
                    pvHolder2.tv_name.setText(newsListModel.getResourcePdForm());
                }
                String[] pic2;
                if (TextUtils.isEmpty(imgPaths))
                    if (imgUrls != null)
                        pic2 = imgUrls.split(",");
                    else
                        pic2 = new String[]{"", "", ""};
                else
                    pic2 = imgPaths.split(",");
                if (pic2.length > 0)
                    ImgTool.getInstance().loadImg(pic2[0], pvHolder2.news_img1);
                if (pic2.length > 1)
                    ImgTool.getInstance().loadImg(pic2[1], pvHolder2.news_img2);
                if (pic2.length > 2)
                    ImgTool.getInstance().loadImg(pic2[2], pvHolder2.news_img3);
                pvHolder2.news_title.setText("" + newsListModel.getTitle());
                pvHolder2.tv_channelName.setText("" + newsListModel.getChannelName());
                pvHolder2.tv_readNum.setText("" + newsListModel.getFakeReadNo());
                pvHolder2.news_subscript.setColor(0);
                pvHolder2.news_subscript.setBackgroundDrawable(null);
                if (color == 0) {
                    IndexType strSub = CommonSubscriptMethod.setNewsSubscript(newsListModel.getResourceFlag(), mContext);
                    if (strSub != null) {
                        pvHolder2.news_subscript.setText(strSub.getType());
                        pvHolder2.news_subscript.setTextColor(strSub.getColor());
                        pvHolder2.news_subscript.setBackgroundDrawable(strSub.getDraw());
                    } else {
                        pvHolder2.news_subscript.setText("");
                        pvHolder2.news_subscript.setBackgroundColor(0);
                    }
                } else {
                    if (!TextUtils.isEmpty(newsListModel.getHornName())) {
                        pvHolder2.news_subscript.setColor(color);
                        pvHolder2.news_subscript.setTextColor(color);
                        pvHolder2.news_subscript.setText(newsListModel.getHornName());
                    } else {
                        pvHolder2.news_subscript.setText("");
                        pvHolder2.news_subscript.setBackgroundColor(0);
                    }
                }
                if (mOnItemClickLitener != null) {
                    final HomeNewsModel finalNewsListModel6 = newsListModel;
                    pvHolder2.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.onItemClick(pvHolder2.itemView, finalNewsListModel6);
                        }
                    });
                }
                break;
            case 7:
                // Style 7: single banner picture with title and summary.
                final BannerStyle2ViewHolder bannerViewHolder2 = (BannerStyle2ViewHolder) holder;
                if (bannerViewHolder2.tv_name != null && !TextUtils.isEmpty(newsListModel.getResourcePdForm())) {
                    bannerViewHolder2.tv_name.setVisibility(View.VISIBLE);
                    bannerViewHolder2.tv_name.setText(newsListModel.getResourcePdForm());
                }
                ImgTool.getInstance().loadImg(newsListModel.getSmallPicUrl(), bannerViewHolder2.news_img);
                bannerViewHolder2.news_summary.setText("" + newsListModel.getSummary());
                bannerViewHolder2.news_title.setText("" + newsListModel.getTitle());
                bannerViewHolder2.tv_channelName.setText("" + newsListModel.getChannelName());
                bannerViewHolder2.tv_readNum.setText("" + newsListModel.getFakeReadNo());

                // 视频才显示播放控件
                if ("3".equals(newsListModel.getResourceFlag())) {
                    bannerViewHolder2.imgPlay.setVisibility(View.VISIBLE);
                } else {
                    bannerViewHolder2.imgPlay.setVisibility(View.GONE);
                }
                // Same reset-then-label sequence as the other news styles.
                bannerViewHolder2.news_subscript.setColor(0);
                bannerViewHolder2.news_subscript.setBackgroundDrawable(null);
                if (color == 0) {
                    IndexType strSub = CommonSubscriptMethod.setNewsSubscript(newsListModel.getResourceFlag(), mContext);
                    if (strSub != null) {
                        bannerViewHolder2.news_subscript.setText(strSub.getType());
                        bannerViewHolder2.news_subscript.setTextColor(strSub.getColor());
                        bannerViewHolder2.news_subscript.setBackgroundDrawable(strSub.getDraw());
                    } else {
                        bannerViewHolder2.news_subscript.setText("");
                        bannerViewHolder2.news_subscript.setBackgroundColor(0);
                    }
                } else {
                    if (!TextUtils.isEmpty(newsListModel.getHornName())) {
                        bannerViewHolder2.news_subscript.setColor(color);
                        bannerViewHolder2.news_subscript.setTextColor(color);
                        bannerViewHolder2.news_subscript.setText(newsListModel.getHornName());
                    } else {
                        bannerViewHolder2.news_subscript.setText("");
                        bannerViewHolder2.news_subscript.setBackgroundColor(0);
                    }
                }
                if (mOnItemClickLitener != null) {
                    final HomeNewsModel finalNewsListModel5 = newsListModel;
                    bannerViewHolder2.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.onItemClick(bannerViewHolder2.itemView, finalNewsListModel5);
                        }
                    });
                }
                break;
            case 8:
                // Style 8: banner picture with title only.
                final BannerStyle1ViewHolder bannerViewHolder1 = (BannerStyle1ViewHolder) holder;
                if (bannerViewHolder1.tv_name != null && !TextUtils.isEmpty(newsListModel.getResourcePdForm())) {
                    bannerViewHolder1.tv_name.setVisibility(View.VISIBLE);
                    bannerViewHolder1.tv_name.setText(newsListModel.getResourcePdForm());
                }
                ImgTool.getInstance().loadImg(newsListModel.getSmallPicUrl(), bannerViewHolder1.news_img);
                bannerViewHolder1.news_title.setText("" + newsListModel.getTitle());
                bannerViewHolder1.tv_channelName.setText("" + newsListModel.getChannelName());
                bannerViewHolder1.tv_readNum.setText("" + newsListModel.getFakeReadNo());
                bannerViewHolder1.news_subscript.setColor(0);
                bannerViewHolder1.news_subscript.setBackgroundDrawable(null);
                if (color == 0) {
                    IndexType strSub = CommonSubscriptMethod.setNewsSubscript(newsListModel.getResourceFlag(), mContext);
                    if (strSub != null) {
                        bannerViewHolder1.news_subscript.setText(strSub.getType());
                        bannerViewHolder1.news_subscript.setTextColor(strSub.getColor());
                        bannerViewHolder1.news_subscript.setBackgroundDrawable(strSub.getDraw());
                    } else {
                        bannerViewHolder1.news_subscript.setText("");
                        bannerViewHolder1.news_subscript.setBackgroundColor(0);
                    }
                } else {
                    if (!TextUtils.isEmpty(newsListModel.getHornName())) {
                        bannerViewHolder1.news_subscript.setColor(color);
                        bannerViewHolder1.news_subscript.setTextColor(color);
                        bannerViewHolder1.news_subscript.setText(newsListModel.getHornName());
                    } else {
                        bannerViewHolder1.news_subscript.setText("");
                        bannerViewHolder1.news_subscript.setBackgroundColor(0);
                    }
                }
                if (mOnItemClickLitener != null) {
                    final HomeNewsModel finalNewsListModel4 = newsListModel;
                    bannerViewHolder1.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.onItemClick(bannerViewHolder1.itemView, finalNewsListModel4);
                        }
                    });
                }
                break;
            case TYPE_VOTE:
                // Vote row: title in two views, optional remark, logo, the two option buttons with
                // their stored state, and the tally bar.
                final VoteRecyclerHolder voteViewHolder = (VoteRecyclerHolder) holder;
                final HomeNewsModel listModel = newsListModel;
                String title = listModel.getTitle();
                voteViewHolder.tv_title.setText(title);
                voteViewHolder.tv_title1.setText(title);
                // An empty remark hides the summary view so it takes no space.
                if (TextUtils.isEmpty(listModel.getVoteRemark())) {
                    voteViewHolder.tv_summary.setVisibility(View.GONE);
                } else {
                    voteViewHolder.tv_summary.setVisibility(View.VISIBLE);
                    voteViewHolder.tv_summary.setText(listModel.getVoteRemark());
                }
                ImgTool.getInstance().loadImg(listModel.getSmallPicUrl(), voteViewHolder.iv_logo);
                // Vote state comes from the local DigPai record with ID "toupiao" + ResourceGUID.
                // Its type, "1" or "2", says which side was chosen, and that side shows
                // voteLeftChosenIcon or voteRightChosenIcon while the other side shows its default
                // icon.
                if (user != null && digPai != null) {
                    if (digPai.idExists("toupiao" + listModel.getResourceGUID())) {
                        DigPai digPai = this.digPai.queryForId("toupiao" + listModel.getResourceGUID());
                        // A record whose type is neither "1" nor "2" sets no icons here.
                        if (digPai.getType().equals("1")) {
                            voteViewHolder.tv_vote1
                                    .setCompoundDrawables(voteLeftChosenIcon, null, null, null);
                            voteViewHolder.tv_vote2
                                    .setCompoundDrawables(null, null, voteRightIcon, null);
                        } else if (digPai.getType().equals("2")) {
                            voteViewHolder.tv_vote1
                                    .setCompoundDrawables(voteLeftIcon, null, null, null);
                            voteViewHolder.tv_vote2
                                    .setCompoundDrawables(null, null, voteRightChosenIcon, null);
                        }
                    } else {
                        voteViewHolder.tv_vote1
                                .setCompoundDrawables(voteLeftIcon, null, null, null);
                        voteViewHolder.tv_vote2
                                .setCompoundDrawables(null, null, voteRightIcon, null);
                    }
                } else {
                    // Logged out, or no DAO: both sides show their default icons whatever is
                    // stored.
                    voteViewHolder.tv_vote1.setCompoundDrawables(voteLeftIcon, null, null, null);
                    voteViewHolder.tv_vote2.setCompoundDrawables(null, null, voteRightIcon, null);
                }
                voteViewHolder.tv_vote1.setText(listModel.getVoteSubject1Name());
                // Option 1 tap: needs a logged-in user, read fresh from storage rather than from
                // the cached field, then sends the vote and records it locally; a second vote on
                // the same item is refused from the local record alone.
                voteViewHolder.tv_vote1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (Assistant.getUserInfoByOrm(mContext) != null) {
                            if (!digPai.idExists("toupiao" + listModel.getResourceGUID())) {
                                // The result comes back to mHandler through this Messenger.
                                HttpRequest.vote(1, listModel.getResourceGUID(), mContext,
                                        new Messenger(mHandler));
                                // The record is written as soon as the request is sent, before any
                                // reply, so it also refuses repeat taps while the request is in
                                // flight; type "1" makes the next bind show the left icon as
                                // chosen.
                                DigPai digPai = new DigPai();
                                digPai.setUserGuid(Assistant.getUserInfoByOrm(mContext).getUserGUID());
                                digPai.setID("toupiao" + listModel.getResourceGUID());
                                digPai.setType("1");
                                // create rather than createIfNotExists, since the idExists check
                                // above has already ruled out an existing record.
                                HomeListAdapter.this.digPai.create(digPai);
                            } else {
                                Toast.makeText(mContext, "您已经投了票", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Not logged in: shows a prompt and opens the login screen through an
                            // implicit action made of the package name plus ".login".
                            Toast.makeText(mContext, "请先登录!", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            intent.setAction(mContext.getPackageName() + ".login");
                            mContext.startActivity(intent);
                        }
                    }
                });
                voteViewHolder.tv_vote2.setText(listModel.getVoteSubject2Name());
                // Option 2 mirrors option 1 with vote value 2 and record type "2".
                voteViewHolder.tv_vote2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (Assistant.getUserInfoByOrm(mContext) != null) {
                            if (!digPai.idExists("toupiao" + listModel.getResourceGUID())) {
                                HttpRequest.vote(2, listModel.getResourceGUID(), mContext,
                                        new Messenger(mHandler));
                                DigPai digPai = new DigPai();
                                digPai.setUserGuid(Assistant.getUserInfoByOrm(mContext).getUserGUID());
                                digPai.setID("toupiao" + listModel.getResourceGUID());
                                digPai.setType("2");
                                HomeListAdapter.this.digPai.create(digPai);
                            } else {
                                Toast.makeText(mContext, "您已经投了票", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext, "请先登录!", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            intent.setAction(mContext.getPackageName() + ".login");
                            mContext.startActivity(intent);
                        }
                    }
                });
                // Counts are shown as the model gives them, each with its percentage in brackets
                // on the side facing the centre.
                voteViewHolder.tv_left_count.setText(listModel.getVoteSubject1() + "("
                        + listModel.getVoteSubject1Percent() + ")");
                voteViewHolder.tv_right_count.setText("(" + listModel.getVoteSubject2Percent()
                        + ")" + listModel.getVoteSubject2());
                voteViewHolder.tv_center_count.setText(listModel.getVoteNum());
                // The bar spans the total with the option-1 count as progress, e.g. a total of 120
                // with 45 for option 1 fills 45/120 of it. Both values are parsed before either is
                // set, so non-numeric text throws NumberFormatException, which is caught and
                // leaves the bar unchanged.
                try {
                    int max = Integer.parseInt(listModel.getVoteNum());
                    int progress = Integer.parseInt(listModel.getVoteSubject1());
                    voteViewHolder.seekBar.setMax(max);
                    voteViewHolder.seekBar.setProgress(progress);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case 12:
                // Style 12: pictures go to left-top, left-bottom and right, in that order, using
                // the same source rule as style 5.
                final PicStyleViewHolder3 pictureViewHolder =
                        (PicStyleViewHolder3) holder;
                if (pictureViewHolder.tv_name != null && !TextUtils.isEmpty(newsListModel.getResourcePdForm())) {
                    pictureViewHolder.tv_name.setVisibility(View.VISIBLE);
                    pictureViewHolder.tv_name.setText(newsListModel.getResourcePdForm());
                }
                String[] pic3;
                if (TextUtils.isEmpty(imgPaths))
                    if (imgUrls != null)
                        pic3 = imgUrls.split(",");
                    else
                        pic3 = new String[]{"", "", ""};
                else
                    pic3 = imgPaths.split(",");
                if (pic3.length > 0)
                    ImgTool.getInstance().loadImg(pic3[0], pictureViewHolder.iv_left_top);
                if (pic3.length > 1)
                    ImgTool.getInstance().loadImg(pic3[1], pictureViewHolder.iv_left_bottom);
                if (pic3.length > 2)
                    ImgTool.getInstance().loadImg(pic3[2], pictureViewHolder.iv_right);
                pictureViewHolder.tv_title.setText("" + newsListModel.getTitle());
                pictureViewHolder.tv_readNum.setText(" " + newsListModel.getFakeReadNo());
                // An empty channel name hides its view instead of showing blank text.
                if (TextUtils.isEmpty(newsListModel.getChannelName()))
                    pictureViewHolder.tv_channelName.setVisibility(View.GONE);
                else {
                    pictureViewHolder.tv_channelName.setVisibility(View.VISIBLE);
                    pictureViewHolder.tv_channelName.setText("" + newsListModel.getChannelName());
                }
                pictureViewHolder.tv_sub.setColor(0);
                pictureViewHolder.tv_sub.setBackgroundDrawable(null);
                // Styles 12, 13, 14 and 16 hide the subscript view when there is no label and make
                // it visible again when there is one, rather than only clearing its text.
                if (color == 0) {
                    pictureViewHolder.tv_sub.setColor(0);
                    IndexType indexType = CommonSubscriptMethod.setNewsSubscript(newsListModel.getResourceFlag(), mContext);
                    if (indexType != null) {
                        pictureViewHolder.tv_sub.setVisibility(View.VISIBLE);
                        pictureViewHolder.tv_sub.setText(indexType.getType());
                        pictureViewHolder.tv_sub.setTextColor(indexType.getColor());
                        pictureViewHolder.tv_sub.setBackgroundDrawable(indexType.getDraw());

                    } else {
                        pictureViewHolder.tv_sub.setColor(0);
                        pictureViewHolder.tv_sub.setVisibility(View.GONE);
                    }
                } else {
                    if (!TextUtils.isEmpty(newsListModel.getHornName())) {
                        pictureViewHolder.tv_sub.setVisibility(View.VISIBLE);
                        pictureViewHolder.tv_sub.setColor(color);
                        pictureViewHolder.tv_sub.setTextColor(color);
                        pictureViewHolder.tv_sub.setText(newsListModel.getHornName());
                    } else {
                        pictureViewHolder.tv_sub.setColor(0);
                        pictureViewHolder.tv_sub.setVisibility(View.GONE);
                    }
                }
                if (mOnItemClickLitener != null) {
                    final HomeNewsModel finalNewsListModel3 = newsListModel;
                    pictureViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.onItemClick(pictureViewHolder.itemView, finalNewsListModel3);
                        }
                    });
                }
                break;
            case 13:
                // Style 13: pictures go to left, right-top and right-bottom, in that order.
                final PicStyleViewHolder4 pictureViewHolder4 =
                        (PicStyleViewHolder4) holder;
                if (pictureViewHolder4.tv_name != null && !TextUtils.isEmpty(newsListModel.getResourcePdForm())) {
                    pictureViewHolder4.tv_name.setVisibility(View.VISIBLE);
                    pictureViewHolder4.tv_name.setText(newsListModel.getResourcePdForm());
                }
                String[] pic4;
                if (TextUtils.isEmpty(imgPaths))
                    if (imgUrls != null)
                        pic4 = imgUrls.split(",");
                    else
                        pic4 = new String[]{"", "", ""};
                else
                    pic4 = imgPaths.split(",");
                if (pic4.length > 0)
                    ImgTool.getInstance().loadImg(pic4[0], pictureViewHolder4.iv_left);
                if (pic4.length > 1)
                    ImgTool.getInstance().loadImg(pic4[1], pictureViewHolder4.iv_right_top);
                if (pic4.length > 2)
                    ImgTool.getInstance().loadImg(pic4[2], pictureViewHolder4.iv_right_bottom);
                pictureViewHolder4.tv_title.setText("" + newsListModel.getTitle());
                pictureViewHolder4.tv_readNum.setText(" " + newsListModel.getFakeReadNo());
                pictureViewHolder4.tv_channelName.setText("" + newsListModel.getChannelName());
                pictureViewHolder4.tv_sub.setColor(0);
                pictureViewHolder4.tv_sub.setBackgroundDrawable(null);

                if (color == 0) {
                    pictureViewHolder4.tv_sub.setColor(0);
                    IndexType indexType = CommonSubscriptMethod.setNewsSubscript(newsListModel.getResourceFlag(), mContext);
                    if (indexType != null) {
                        pictureViewHolder4.tv_sub.setVisibility(View.VISIBLE);
                        pictureViewHolder4.tv_sub.setText(indexType.getType());
                        pictureViewHolder4.tv_sub.setTextColor(indexType.getColor());
                        pictureViewHolder4.tv_sub.setBackgroundDrawable(indexType.getDraw());

                    } else {
                        pictureViewHolder4.tv_sub.setColor(0);
                        pictureViewHolder4.tv_sub.setVisibility(View.GONE);
                    }
                } else {
                    if (!TextUtils.isEmpty(newsListModel.getHornName())) {
                        pictureViewHolder4.tv_sub.setVisibility(View.VISIBLE);
                        pictureViewHolder4.tv_sub.setColor(color);
                        pictureViewHolder4.tv_sub.setTextColor(color);
                        pictureViewHolder4.tv_sub.setText(newsListModel.getHornName());
                    } else {
                        pictureViewHolder4.tv_sub.setColor(0);
                        pictureViewHolder4.tv_sub.setVisibility(View.GONE);
                    }
                }
                if (mOnItemClickLitener != null) {
                    final HomeNewsModel finalNewsListModel2 = newsListModel;
                    pictureViewHolder4.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.onItemClick(pictureViewHolder4.itemView, finalNewsListModel2);
                        }
                    });
                }
                break;
            case 14:
                final PicStyleViewHolder5 pictureViewHolder5 =
                        (PicStyleViewHolder5) holder;
                if (pictureViewHolder5.tv_name != null
                        && !TextUtils.isEmpty(newsListModel.getResourcePdForm())) {
                    pictureViewHolder5.tv_name.setVisibility(View.VISIBLE);
                    pictureViewHolder5.tv_name.setText(newsListModel.getResourcePdForm());
                }
                // Style 14 has two picture views, so only the first two entries are used.
                String[] pic5;
                if (TextUtils.isEmpty(imgPaths))
                    if (imgUrls != null)
                        pic5 = imgUrls.split(",");
                    else
                        pic5 = new String[]{"", "", ""};
                else
                    pic5 = imgPaths.split(",");
                if (pic5.length > 0)
                    ImgTool.getInstance().loadImg(pic5[0], pictureViewHolder5.iv_left);
                if (pic5.length > 1)
                    ImgTool.getInstance().loadImg(pic5[1], pictureViewHolder5.iv_right);
                pictureViewHolder5.tv_title.setText("" + newsListModel.getTitle());
                pictureViewHolder5.tv_readNum.setText(" " + newsListModel.getFakeReadNo());
                pictureViewHolder5.tv_channelName.setText("" + newsListModel.getChannelName());
                pictureViewHolder5.tv_sub.setColor(0);
                pictureViewHolder5.tv_sub.setBackgroundDrawable(null);
                if (color == 0) {
                    IndexType indexType = CommonSubscriptMethod.setNewsSubscript(newsListModel.getResourceFlag(), mContext);
                    if (indexType != null) {
                        pictureViewHolder5.tv_sub.setVisibility(View.VISIBLE);
                        pictureViewHolder5.tv_sub.setText(indexType.getType());
                        pictureViewHolder5.tv_sub.setTextColor(indexType.getColor());
                        pictureViewHolder5.tv_sub.setBackgroundDrawable(indexType.getDraw());
                    } else {
                        pictureViewHolder5.tv_sub.setColor(0);
                        pictureViewHolder5.tv_sub.setVisibility(View.GONE);
                    }
                } else {
                    if (!TextUtils.isEmpty(newsListModel.getHornName())) {
                        pictureViewHolder5.tv_sub.setVisibility(View.VISIBLE);
                        pictureViewHolder5.tv_sub.setColor(color);
                        pictureViewHolder5.tv_sub.setTextColor(color);
                        pictureViewHolder5.tv_sub.setText(newsListModel.getHornName());
                    } else {
                        pictureViewHolder5.tv_sub.setColor(0);
                        pictureViewHolder5.tv_sub.setVisibility(View.GONE);
                    }
                }
                if (mOnItemClickLitener != null) {
                    final HomeNewsModel finalNewsListModel1 = newsListModel;
                    pictureViewHolder5.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.onItemClick(pictureViewHolder5.itemView, finalNewsListModel1);
                        }
                    });
                }
                break;
            case 16:
                // Style 16: logo, title, subscript and channel; the read count is hidden when
                // empty.
                final ZhengWuHodler zhengWuHodler = (ZhengWuHodler) holder;
                if (zhengWuHodler.tv_name != null && !TextUtils.isEmpty(newsListModel.getResourcePdForm())) {
                    zhengWuHodler.tv_name.setVisibility(View.VISIBLE);
                    zhengWuHodler.tv_name.setText(newsListModel.getResourcePdForm());
                }
                ImgTool.getInstance().loadImg(newsListModel.getSmallPicUrl(), zhengWuHodler.iv_logo);
                zhengWuHodler.tv_title.setText("" + newsListModel.getTitle());
                zhengWuHodler.tv_channelName.setText(newsListModel.getChannelName());
                zhengWuHodler.tv_sub.setColor(0);
                zhengWuHodler.tv_sub.setBackgroundDrawable(null);
                if (color == 0) {
                    IndexType indexType = CommonSubscriptMethod.setNewsSubscript(newsListModel.getResourceFlag(), mContext);
                    if (indexType != null) {
                        zhengWuHodler.tv_sub.setVisibility(View.VISIBLE);
                        zhengWuHodler.tv_sub.setText(indexType.getType());
                        zhengWuHodler.tv_sub.setTextColor(indexType.getColor());
                        zhengWuHodler.tv_sub.setBackgroundDrawable(indexType.getDraw());
                    } else {
                        zhengWuHodler.tv_sub.setVisibility(View.GONE);
                    }
                } else {
                    if (!TextUtils.isEmpty(newsListModel.getHornName())) {
                        zhengWuHodler.tv_sub.setVisibility(View.VISIBLE);
                        zhengWuHodler.tv_sub.setColor(color);
                        zhengWuHodler.tv_sub.setTextColor(color);
                        zhengWuHodler.tv_sub.setText(newsListModel.getHornName());
                    } else {
                        zhengWuHodler.tv_sub.setVisibility(View.GONE);
                    }
                }
                if (TextUtils.isEmpty(newsListModel.getFakeReadNo())) {
                    zhengWuHodler.tv_read.setVisibility(View.GONE);
                } else {
                    zhengWuHodler.tv_read.setVisibility(View.VISIBLE);
                    zhengWuHodler.tv_read.setText(" " + newsListModel.getFakeReadNo());
                }
                // 设置监听器
                if (mOnItemClickLitener != null) {
                    final HomeNewsModel finalNewsListModel = newsListModel;
                    zhengWuHodler.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.onItemClick(zhengWuHodler.itemView, finalNewsListModel);
                        }
                    });
                }
                break;
            case TYPE_VIDEO:
                // Rows before the video block: the TOUTIAO and MINSHENG blocks and their ads. The
                // video header sits at position count, so the first video is at count + 1.
                int count = resSize + hotSize + ResAdSize + HotResAdSize;
                // Index into vodLists; e.g. resSize 4, ResAdSize 1, hotSize 3 and no MINSHENG ad
                // give count 8, so position 9 reads vodLists.get(0).
                final int index = position - count - 1;
                final IndexVodModel indexVodModel = vodLists.get(index);
                final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                // Fixed 120dp high cell; new params are set on every bind so a recycled cell takes
                // the margins of its new index.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 120));
                // Even indices get 10dp on the left and 5dp on the right, odd ones the reverse, so
                // neighbouring cells mirror each other; index 2 gets the even margins, index 3 the
                // odd ones.
                if (index % 2 == 0) {
                    params.leftMargin = DensityUtil.dip2px(mContext, 10);
                    params.rightMargin = DensityUtil.dip2px(mContext, 5);
                    params.bottomMargin = DensityUtil.dip2px(mContext, 5);
                    videoViewHolder.iv_logo.setLayoutParams(params);
                } else {
                    params.rightMargin = DensityUtil.dip2px(mContext, 10);
                    params.leftMargin = DensityUtil.dip2px(mContext, 5);
                    params.bottomMargin = DensityUtil.dip2px(mContext, 5);
                    videoViewHolder.iv_logo.setLayoutParams(params);
                }
                ImgTool.getInstance().loadImg(indexVodModel.getVodLogo(), videoViewHolder.iv_logo);
                videoViewHolder.tv_title.setText("" + indexVodModel.getVodName());
                // Video cells hand their IndexVodModel to the listener.
                if (mOnItemClickLitener != null) {
                    videoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.onItemClick(videoViewHolder.itemView, indexVodModel);
                        }
                    });
                }
                break;
            case TYPE_DYNAMICS:
                // Rows before the report block: everything through the video block, without the
                // DONGTAI ad, which comes last. The DONGTAI header is at num, so reports start at
                // num + 1.
                final int num = resSize + hotSize + videoSize + ResAdSize + HotResAdSize;
                // E.g. num 13 (resSize 4, hotSize 3, videoSize 5, ResAdSize 1, no MINSHENG ad)
                // makes position 14 read baoliaoLists.get(0).
                final BaoliaoModel baoliaoModel = baoliaoLists.get(position - num - 1);
                final DongtaiViewHolder dongtaiViewHolder = (DongtaiViewHolder) holder;
                CommentUtils.setCommentUserName(dongtaiViewHolder.tv_name, baoliaoModel.getUserNickName(), baoliaoModel.getUserName());
                dongtaiViewHolder.tv_time.setText(baoliaoModel.getCreateTime());
                dongtaiViewHolder.tv_comment.setText(baoliaoModel.getCommentCount());
                dongtaiViewHolder.tv_content.setText(baoliaoModel.getRevelationContent());
                // Made visible first because a recycled holder may have hidden it; type "2" gets
                // the 图片 label, "3" gets 视频, and any other or empty type hides it again.
                dongtaiViewHolder.tv_sub.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(baoliaoModel.getRevelationType())) {
                    if (baoliaoModel.getRevelationType().equals("2"))
                        dongtaiViewHolder.tv_sub.setText("图片");
                    else if (baoliaoModel.getRevelationType().equals("3"))
                        dongtaiViewHolder.tv_sub.setText("视频");
                    else
                        dongtaiViewHolder.tv_sub.setVisibility(View.GONE);
                } else
                    dongtaiViewHolder.tv_sub.setVisibility(View.GONE);
                // 判断用户点没点过赞
                if (user != null && digPai.idExists(baoliaoModel.getID())) {
                    // Liked look: highlight colour and filled icon. In both looks the count shows
                    // GoodPoint, or "0" when it is empty.
                    dongtaiViewHolder.tv_zan.setTextColor(mContext.getResources().getColor(R.color.common_color));
                    Drawable zanIcon = mContext.getResources().getDrawable(R.drawable.biaoliao_dianzan1);
                    zanIcon.setBounds(0, 0, zanIcon.getMinimumWidth(), zanIcon.getMinimumHeight());
                    dongtaiViewHolder.tv_zan.setCompoundDrawables(zanIcon, null, null, null);
                    if (TextUtils.isEmpty(baoliaoModel.getGoodPoint()))
                        dongtaiViewHolder.tv_zan.setText("0");
                    else
                        dongtaiViewHolder.tv_zan.setText(baoliaoModel.getGoodPoint());
                } else {
                    // Unliked look: grey text and the plain like icon.
                    dongtaiViewHolder.tv_zan.setTextColor(mContext.getResources().getColor(R.color.Text60GreyColor));
                    Drawable zanIcon = mContext.getResources().getDrawable(R.drawable.baoliao_dianzan);
                    zanIcon.setBounds(0, 0, zanIcon.getMinimumWidth(), zanIcon.getMinimumHeight());
                    dongtaiViewHolder.tv_zan.setCompoundDrawables(zanIcon, null, null, null);
                    if (TextUtils.isEmpty(baoliaoModel.getGoodPoint()))
                        dongtaiViewHolder.tv_zan.setText("0");
                    else
                        dongtaiViewHolder.tv_zan.setText(baoliaoModel.getGoodPoint());
                }
                ImgTool.getInstance().loadUserHeadImg(baoliaoModel.getUserIcon(), dongtaiViewHolder.iv_user_icon);
                // Media strip entries: pictures first, typed "1", then videos, typed "2" with a
                // cover image. This order matters for the picture viewer below.
                final List<BaoLiaoMedia> list_url = new ArrayList<>();
                // PicCount "1" uses PicUrl as one entry; any other non-zero count splits it with
                // StringOper.CutStringWithURL.
                if (!baoliaoModel.getPicCount().equalsIgnoreCase("0")) {
                    if (baoliaoModel.getPicCount().equalsIgnoreCase("1")) {
                        BaoLiaoMedia media = new BaoLiaoMedia();
                        media.setType("1");
                        media.setUrl(baoliaoModel.getPicUrl());
                        media.setImageurl(baoliaoModel.getPicUrl());
                        list_url.add(media);
                    } else {
                        for (String s : StringOper.CutStringWithURL(baoliaoModel.getPicUrl())) {
                            BaoLiaoMedia media = new BaoLiaoMedia();
                            media.setType("1");
                            media.setUrl(s);
                            media.setImageurl(s);
                            list_url.add(media);
                        }
                    }
                }
                // Videos follow a like rule: "1" takes VideoUrl and VideoImageUrl whole, while
                // more are split on commas and paired by index, e.g. "v1,v2" with "c1,c2" gives
                // (v1, c1) and (v2, c2).
                if (!baoliaoModel.getVideoCount().equalsIgnoreCase("0")) {
                    if (baoliaoModel.getVideoCount().equalsIgnoreCase("1")) {
                        BaoLiaoMedia media = new BaoLiaoMedia();
                        media.setType("2");
                        media.setUrl(baoliaoModel.getVideoUrl());
                        media.setImageurl(baoliaoModel.getVideoImageUrl());
                        list_url.add(media);
                    } else {
                        String[] url1 = baoliaoModel.getVideoUrl().split(",");
                        String[] url2 = baoliaoModel.getVideoImageUrl().split(",");
                        for (int i = 0; i < url1.length; i++) {
                            BaoLiaoMedia media = new BaoLiaoMedia();
                            media.setType("2");
                            media.setUrl(url1[i]);
                            media.setImageurl(url2[i]);
                            list_url.add(media);
                        }
                    }
                }
                // A new nested adapter per bind replaces whatever the recycled strip showed
                // before.
                DongtaiAdapter mDongtaiAdapter = new DongtaiAdapter(mContext, list_url);
                mDongtaiAdapter.setOnItemClickLitener(new DongtaiAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // A video tap lets VideoUtils.chooeseVideo prepare the intent, which then
                        // carries the tapped URL as video_url.
                        if (list_url.get(position).getType().equalsIgnoreCase("2")) {
                            Intent intent = new Intent();
                            VideoUtils.chooeseVideo(mContext, intent);
                            intent.putExtra("video_url", list_url.get(position).getUrl());
                            mContext.startActivity(intent);
                        } else {// 图片
                            // A picture tap opens the gallery with every picture of the report.
                            // Because pictures were added before videos, the tapped position is
                            // also the picture's index in arrs: with 3 pictures and 1 video,
                            // tapping the second picture opens at index 1.
                            ArrayList<Photos> arrs = new ArrayList<>();
                            for (int i = 0; i < list_url.size(); i++) {
                                if (list_url.get(i).getType().equalsIgnoreCase("1")) {
                                    Photos p = new Photos();
                                    p.setPicturePath(list_url.get(i).getImageurl());
                                    p.setPhotoTitle("");
                                    p.setPhotoDescription("");
                                    arrs.add(p);
                                }
                            }
                            Intent i = new Intent();
                            i.setAction(mContext.getPackageName() + ".tuji");
                            i.putParcelableArrayListExtra("tuji", arrs);
                            // current tells the gallery which picture to show first.
                            i.putExtra("current", position);
                            mContext.startActivity(i);
                        }
                    }
                });
                dongtaiViewHolder.mRecyclerView.setAdapter(mDongtaiAdapter);

                // 设置监听器
                if (mOnItemClickLitener != null) {
                    // Tapping the row and tapping its comment count both hand the BaoliaoModel to
                    // the listener.
                    dongtaiViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.onItemClick(dongtaiViewHolder.itemView, baoliaoModel);
                        }
                    });
                    dongtaiViewHolder.tv_comment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.onItemClick(dongtaiViewHolder.itemView, baoliaoModel);
                        }
                    });
                }
                // 分享爆料的点击事件
                dongtaiViewHolder.tv_share.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        // Any exception while building or starting the share is swallowed, so a
                        // failed share simply does nothing.
                        try {
                            // Share link to the server's report share page, with the report ID and
                            // API.STID as parameters.
                            String shareUrl = API.ICON_URL + "Share/RevelationShare1.aspx?ID=" + baoliaoModel.getID()
                                    + "&STid=" + API.STID;
                            // Default logo from the server, replaced by the first media entry's
                            // image, which is a picture if the report has any and otherwise a
                            // video cover.
                            String logo = API.ICON_URL + "Images/ic_launcher.png";
                            if (list_url != null && list_url.size() > 0)
                                logo = list_url.get(0).getImageurl();
                            BaseShare bs = new BaseShare(mContext, baoliaoModel.getRevelationTitle(),
                                    baoliaoModel.getRevelationContent(), shareUrl, logo, "99", "");
                            bs.oneShare();
                        } catch (Exception e) {
                        }
                    }
                });
                // 赞的点击事件，500毫秒内的重复点击不处理
                dongtaiViewHolder.tv_zan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Remembers the row index, by the same formula as the bind above, and the
                        // holder for mHandler to update when the reply arrives.
                        tempPostion = position - num - 1;
                        HomeListAdapter.this.holder = dongtaiViewHolder;
                        // Throttle: a tap within 500 ms of the previous tap is refused. zanTime is
                        // updated after every tap, so taps at 0, 300 and 700 ms accept only the
                        // first, and a tap at 1300 ms is accepted again.
                        if (System.currentTimeMillis() - zanTime > 500) {
                            // The local DigPai record decides the direction: present means liked,
                            // so the tap cancels; absent means the tap adds.
                            if (digPai.idExists(baoliaoModel.getID()))
                                removeGoodsPoint(baoliaoModel.getID());
                            else
                                addGoodPoint(baoliaoModel.getID());
                        } else {
                            Toast.makeText(mContext, "您点赞频率过快！", Toast.LENGTH_SHORT).show();
                        }
                        zanTime = System.currentTimeMillis();
                    }
                });
                break;
            // TOUTIAO header: the more link opens NewListActvity with type "1" and the block name.
            case TYPE_GROUP_TOUTIAO:
                final String name = "头条";
                GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
                groupViewHolder.tv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty list makes the more link do nothing.
                        if (resLists.size() > 0) {
                            Intent intent = new Intent(mContext, NewListActvity.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("name", name);
                            mContext.startActivity(intent);
                        }
                    }
                });
                bindGroup(holder, name);
                break;
            // MINSHENG header: same as TOUTIAO with type "2", gated on hotNewsLists instead.
            case TYPE_GROUP_MINSHENG:
                final String name1 = "民生";
                GroupViewHolder groupViewHolder1 = (GroupViewHolder) holder;
                groupViewHolder1.tv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (hotNewsLists.size() > 0) {
                            Intent intent = new Intent(mContext, NewListActvity.class);
                            intent.putExtra("type", "2");
                            intent.putExtra("name", name1);
                            mContext.startActivity(intent);
                        }
                    }
                });
                bindGroup(holder, name1);
                break;
            // The video and DONGTAI headers hide the more link and only set their title.
            case TYPE_GROUP_VIDEO:
                String name2 = "栏目";
                GroupViewHolder groupViewHolder2 = (GroupViewHolder) holder;
                groupViewHolder2.tv_more.setVisibility(View.GONE);
                bindGroup(holder, name2);
                break;
            case TYPE_GROUP_DONGTAI:
                String name3 = "随手拍";
                GroupViewHolder groupViewHolder1_2 = (GroupViewHolder) holder;
                groupViewHolder1_2.tv_more.setVisibility(View.GONE);
                bindGroup(holder, name3);
                break;
            // Ad rows bind element 0 of their list; ResAdSize, HotResAdSize and DyAdSize are 0 for
            // a null or empty list, so these rows only exist when element 0 does.
            case TYPE_TOUTIAO_AD:
                final ADViewHolder adViewHolder = (ADViewHolder) holder;
                final NewsADs newsADs = ResListAD.get(0);
                adViewHolder.tv_ad.setText(newsADs.getADName());
                LoadImageTool.loadimage(newsADs.getImgUrl(), adViewHolder.iv_ad);
                adViewHolder.ll_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads element 0 from the field at tap time, so the ad opened is the one
                        // in the current list.
                        ADJump(ResListAD.get(0));
                    }
                });
                break;
            case TYPE_MINSHENG_AD:
                final ADViewHolder msViewHolder = (ADViewHolder) holder;
                // MINSHENG ad, read from HotNewsListAD.
                final NewsADs msADs = HotNewsListAD.get(0);
                msViewHolder.tv_ad.setText(msADs.getADName());
                LoadImageTool.loadimage(msADs.getImgUrl(), msViewHolder.iv_ad);
                msViewHolder.ll_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ADJump(HotNewsListAD.get(0));
                    }
                });
                break;
            case TYPE_DYNAMICS_AD:
                final ADViewHolder dyViewHolder = (ADViewHolder) holder;
                // DONGTAI ad, the last row, read from RevelationAD.
                final NewsADs dyADs = RevelationAD.get(0);
                dyViewHolder.tv_ad.setText(dyADs.getADName());
                LoadImageTool.loadimage(dyADs.getImgUrl(), dyViewHolder.iv_ad);
                dyViewHolder.ll_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ADJump(RevelationAD.get(0));
                    }
                });
                break;
        }
    }

    /**
     * Sets only the header title; each header case in onBindViewHolder handles the more link.
     */
    private void bindGroup(RecyclerView.ViewHolder holder, String name) {
        GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
        groupViewHolder.mTitle.setText(name);
    }

    /**
     * 请求取消对爆料的点赞，未登录时跳转登录页。
     *
     * @param ID 爆料ID
     */
    private boolean removeGoodsPoint(String ID) {
        // Reads the user fresh so a login made since construction is seen; the cached field is
        // overwritten, with null when logged out.
        user = Assistant.getUserInfoByOrm(mContext);
        boolean loging = false;
        if (user != null) {
            loging = true;
            // Asks BaoLiaoHttpService to cancel the like, with api code 214, the cancel URL, the
            // report ID, the user GUID and a Messenger to mHandler under the BaoLiaoAPI key.
            Intent intent = new Intent(mContext, BaoLiaoHttpService.class);
            intent.putExtra("api", 214);
            intent.putExtra(BaoLiaoAPI.BAOLIAO_DEL_GOODTOP_MESSAGE, new Messenger(mHandler));
            intent.putExtra("url", BaoLiaoAPI.API_BAOLIAO_DEL_GOODTOP_URL);
            intent.putExtra("ID", ID);
            intent.putExtra("UserGUID", user.getUserGUID());
            mContext.startService(intent);
        } else {
            // Logged out: shows a prompt and opens the login screen; nothing is sent.
            Toast.makeText(mContext, "请先登录！", Toast.LENGTH_SHORT).show();
            Intent i = new Intent();
            i.setAction(mContext.getPackageName() + ".login");
            mContext.startActivity(i);
        }
        // true only when a request was started; the tap listener ignores the result.
        return loging;
    }

    /**
     * Like request: mirrors removeGoodsPoint with api code 211 and the add URL and Messenger key,
     * and returns whether a request was started.
     */
    private boolean addGoodPoint(String ID) {
        user = Assistant.getUserInfoByOrm(mContext);
        boolean loging = false;
        if (user != null) {
            loging = true;
            Intent intent = new Intent(mContext, BaoLiaoHttpService.class);
            intent.putExtra("api", 211);
            intent.putExtra(BaoLiaoAPI.BAOLIAO_GOODTOP_MESSAGE, new Messenger(mHandler));
            intent.putExtra("url", BaoLiaoAPI.API_BAOLIAO_GOODTOP_URL);
            intent.putExtra("ID", ID);
            intent.putExtra("UserGUID", user.getUserGUID());
            mContext.startService(intent);
        } else {
            Toast.makeText(mContext, "请先登录！", Toast.LENGTH_SHORT).show();
            Intent i = new Intent();
            i.setAction(mContext.getPackageName() + ".login");
            mContext.startActivity(i);
        }
        return loging;
    }

    /**
     * Recomputes every block count from the current list references, with the home formulas and
     * their header slots, then tells RecyclerView to rebind all rows. It recomputes only when
     * homeModel is non-null; otherwise the counts from construction or setData are kept. Use it
     * after changing the lists in place.
     */
    public void notifyDataChanged() {
        if (homeModel != null) {
            ResAdSize = ResListAD == null ? 0 : Math.min(ResListAD.size(), 1);
            HotResAdSize = HotNewsListAD == null ? 0 : Math.min(HotNewsListAD.size(), 1);
            DyAdSize = RevelationAD == null ? 0 : Math.min(RevelationAD.size(), 1);
            resSize = resLists == null ? 0 : resLists.size() + 1;
            hotSize = hotNewsLists == null ? 0 : hotNewsLists.size() + 1;
            videoSize = vodLists == null ? 0 : vodLists.size() + 1;
            dongtaiSize = baoliaoLists == null ? 0 : baoliaoLists.size() + 1;
        }
        notifyDataSetChanged();
    }

    /**
     * In home mode with no model the list is empty. In list-only mode the other section and ad
     * counts are 0, so the count equals resSize.
     */
    @Override
    public int getItemCount() {

        int count = 0;
        // Home mode sums all blocks, e.g. resSize 4, ResAdSize 1, hotSize 3, HotResAdSize 0,
        // videoSize 5, dongtaiSize 3 and DyAdSize 1 give 17 rows.
        if (VIEW_TYPE == VIEW_TYPE_FROM_HOME) {
            if (homeModel != null)
                count = resSize + hotSize + videoSize + dongtaiSize + ResAdSize + HotResAdSize + DyAdSize;
        } else {
            count = resSize + hotSize + videoSize + dongtaiSize + ResAdSize + HotResAdSize + DyAdSize;
        }

        return count;
    }

    /**
     * Walks the blocks in order, TOUTIAO, MINSHENG, video, DONGTAI, each test asking whether the
     * position lies past the running total. With the counts from getItemCount's example: 0 TOUTIAO
     * header, 1 to 3 items, 4 TOUTIAO ad, 5 MINSHENG header, 6 and 7 items, 8 video header, 9 to
     * 12 videos, 13 DONGTAI header, 14 and 15 reports, 16 DONGTAI ad.
     */
    @Override
    public int getItemViewType(int position) {
        // Also the result for the DONGTAI header and for any position past every block, since no
        // branch changes it there.
        int viewType = TYPE_GROUP_DONGTAI;
        if (VIEW_TYPE == VIEW_TYPE_FROM_HOME) {

            // Takes the TOUTIAO branch when that block exists and the position is at most resSize
            // + ResAdSize; that bound is the MINSHENG header, which the branch picks out.
            if (resSize <= 0 || position > resSize + ResAdSize) {
                // MINSHENG range: its items, its optional ad, and at its upper bound the video
                // header, which is tested first below.
                if (hotSize <= 0 || position > hotSize + resSize + ResAdSize + HotResAdSize) {
                    // Video range: the videos, and at its upper bound the DONGTAI header, which
                    // keeps the default type.
                    if (videoSize <= 0 || position > videoSize + resSize + hotSize + ResAdSize + HotResAdSize) {

                        // DONGTAI range: the reports, and at its upper bound the DONGTAI ad when
                        // there is one.
                        if (dongtaiSize <= 0 || position > videoSize + resSize + hotSize + dongtaiSize + ResAdSize + HotResAdSize) {

                        } else {
                            // That slot is only reachable when DyAdSize is 1, because getItemCount
                            // includes it only then.
                            if (position == videoSize + resSize + hotSize + ResAdSize + HotResAdSize + dongtaiSize && DyAdSize > 0)
                                viewType = TYPE_DYNAMICS_AD;
                            else
                                viewType = TYPE_DYNAMICS;
                        }
                    } else {
                        // Every slot but the last is a video; the last keeps the DONGTAI header
                        // type.
                        if (position != videoSize + resSize + hotSize + ResAdSize + HotResAdSize)
                            viewType = TYPE_VIDEO;
                    }
                } else {

                    // The video header closes this range, and the MINSHENG ad sits just before it
                    // when present.
                    if (position == resSize + hotSize + ResAdSize + HotResAdSize)
                        viewType = TYPE_GROUP_VIDEO;
                    else if (position == resSize + ResAdSize + hotSize && HotResAdSize > 0)
                        viewType = TYPE_MINSHENG_AD;
                    else {

                        // Remaining positions are MINSHENG items, indexed as in onBindViewHolder.
                        viewType = selectCss(hotNewsLists.get(position - resSize - 1 - ResAdSize));
                    }
                }
            } else {
                // Position 0 is the TOUTIAO header and resSize + ResAdSize the MINSHENG header;
                // resSize is the ad slot only when there is an ad, and the rest are items at
                // position - 1.
                if (position == 0)
                    viewType = TYPE_GROUP_TOUTIAO;
                else if (position == resSize + ResAdSize)
                    viewType = TYPE_GROUP_MINSHENG;
                else if (position == resSize && ResAdSize > 0)
                    viewType = TYPE_TOUTIAO_AD;
                else
                    viewType = selectCss(resLists.get(position - 1));
            }
        } else if (VIEW_TYPE == VIEW_TYPE_FROM_MINGSHEN_MORE) {
            // List-only mode: every row is a news item, styled by selectCss.
            viewType = selectCss(resLists.get(position));
        }
        return viewType;
    }

    /**
     * Maps an item's ResourceCSS to a layout code, and for styles 1 and 2 also on whether a
     * summary is present. E.g. "2" with an empty summary gives 6, three pictures without summary,
     * and "2" with a summary gives 5.
     */
    private int selectCss(HomeNewsModel newsListModel) {
        int viewType;
        String resourceCSS = newsListModel.getResourceCSS();
        int ResourceCSS = 0;
        // A missing or non-numeric value throws inside the try, is ignored, and leaves 0, which
        // falls to the default TYPE_IMAGE.
        try {
            ResourceCSS = Integer.parseInt(resourceCSS);
        } catch (Exception e) {
        }
        String subTitle = newsListModel.getSummary();

        switch (ResourceCSS) {
            case 1:
                if (TextUtils.isEmpty(subTitle)) {// 无摘要
                    viewType = TYPE_IMAGE;
                } else {
                    viewType = 2;
                }
                break;
            case 2:
                if (TextUtils.isEmpty(subTitle)) {// 无摘要
                    viewType = 6;
                } else {
                    viewType = 5;
                }
                break;
            case 3:
                viewType = 8;
                break;
            case 4:
                viewType = 13;
                break;
            case 5:
                viewType = 12;
                break;
            case 6:
                viewType = TYPE_VOTE;
                break;
            case 7:
                viewType = 16;
                break;
            case 8:
                viewType = 14;
                break;
            default:
                viewType = TYPE_IMAGE;
                break;
        }
        return viewType;
    }

    /**
     * Click callback for content rows; item is a HomeNewsModel for news rows, an IndexVodModel for
     * video cells and a BaoliaoModel for report rows, so the receiver has to check its class.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, Object item);
    }

    /**
     * Opens an ad's target from two codes: ADFor picks the kind of target and LinkTo the
     * destination. ADFor "1" and "4" open detail, channel list or topic pages, "3" opens a web
     * page or CommonActivity, and "2" or any other code opens nothing.
     */
    public void ADJump(NewsADs aDs) {
        String ADFor = aDs.getADFor();
        String LinkTo = aDs.getLinkTo();
        String ResType = aDs.getResType();
        String AdName = aDs.getADName();
        String ResUrl = aDs.getResUrl();
        String LinkUrl = aDs.getLinkUrl();
        String ChID = aDs.getChID();

        // 跳转处理
        // 新闻资讯APP
        if (ADFor.equals("1")) {
            // 详情
            if (LinkTo.equals("1")) {
                // ResType "2" is a web page at ResUrl, titled with the ad name.
                if (ResType.equals("2")) {
                    Intent intent = new Intent(mContext, NewsWebView.class);
                    intent.putExtra("Title", AdName);
                    intent.putExtra("PageUrl", ResUrl);
                    mContext.startActivity(intent);
                }
                // 广告为图集ID，跳转图集页面
                else if (ResType.equals("3")) {
                    // ResType "3" opens the gallery by its action name, passing the ad's ResRPID
                    // as id.
                    Intent intent = new Intent();
                    intent.setAction(mContext.getPackageName() + ".tuji");
                    intent.putExtra("id", aDs.getResRPID());
                    mContext.startActivity(intent);
                } else {
                    // LinkUrl has the form "<resource type>,<GUID>": the first part goes to
                    // ResourceType and the second to ID. A value without a comma opens nothing.
                    String[] LinkUrls = LinkUrl.split(",");
                    if (LinkUrls.length < 2) {
                        return;
                    }
                    String strTempID = LinkUrls[0];
                    String strTempGUID = LinkUrls[1];
                    // Any other ResType opens the detail page with type 1.
                    Intent intent = new Intent(mContext, TestNewsDetailActivity.class);
                    intent.putExtra("ID", strTempGUID);
                    intent.putExtra("ResourceType", strTempID);
                    intent.putExtra("type", 1);
                    mContext.startActivity(intent);
                }

            }
            // 频道
            else if (LinkTo.equals("2")) {
                // Channel target: ChID becomes the list's channel ID, under a fixed title.
                Intent intent = new Intent(mContext, NewsListActivity.class);
                intent.putExtra("lanmuChID", ChID);
                intent.putExtra("ChannelName", "新闻列表");
                mContext.startActivity(intent);
            }
            // 专题 ParentID（专题ChID）
            else if (LinkTo.equals("3")) {
                // Topic target: ChID is passed as ParentID with the ad name as title.
                Intent intent = new Intent();
                intent.putExtra("title", AdName);
                intent.putExtra("ParentID", ChID);
                intent.setClass(mContext, NewTopiceActivity.class);
                mContext.startActivity(intent);
            }
        }
        // 问政互动APP
        else if (ADFor.equals("2")) {
            // Both LinkTo values are matched but open nothing.
            if (LinkTo.equals("1")) {
            } else if (LinkTo.equals("2")) {
            }
        }
        // 应用HTML（应用为H5）
        else if (ADFor.equals("3")) {
            // 网页
            if (LinkTo.equals("1")) {
                // Web target: LinkUrl opens in NewsWebView under a fixed title.
                Intent intent = new Intent(mContext, NewsWebView.class);
                intent.putExtra("Title", "网页新闻");
                intent.putExtra("PageUrl", LinkUrl);
                mContext.startActivity(intent);
            } else if (LinkTo.equals("2")) {
                // Activity target: CommonActivity with a fixed name extra; no URL or ID is passed.
                Intent intent = new Intent(mContext, CommonActivity.class);
                intent.putExtra("name", "活动");
                mContext.startActivity(intent);
            }
        }

        // 应用APP
        else if (ADFor.equals("4")) {
            // For LinkTo "1", ADFor "4" goes straight to the detail page, without the ResType
            // split that ADFor "1" applies.
            if (LinkTo.equals("1")) {
                // Same "<resource type>,<GUID>" form as in the ADFor "1" branch; a value without
                // a comma opens nothing there too.
                String[] LinkUrls = LinkUrl.split(",");
                if (LinkUrls.length < 2) {
                    return;
                }
                String strTempID = LinkUrls[0];
                String strTempGUID = LinkUrls[1];

                Intent intent = new Intent(mContext, TestNewsDetailActivity.class);
                intent.putExtra("ID", strTempGUID);
                intent.putExtra("ResourceType", strTempID);
                intent.putExtra("type", 1);
                mContext.startActivity(intent);
            } else if (LinkTo.equals("2")) {
                // Channel and topic targets are handled exactly as under ADFor "1".
                Intent intent = new Intent(mContext, NewsListActivity.class);
                intent.putExtra("lanmuChID", ChID);
                intent.putExtra("ChannelName", "新闻列表");
                mContext.startActivity(intent);
            } else if (LinkTo.equals("3")) {
                Intent intent = new Intent();
                intent.putExtra("title", AdName);
                intent.putExtra("ParentID", ChID);
                intent.setClass(mContext, NewTopiceActivity.class);
                mContext.startActivity(intent);
            }
        }

    }
}
