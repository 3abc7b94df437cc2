/*
 * Shows a pull-to-refresh, three-column grid of index service modules and opens the screen that a
 * tapped module points to. The module list is requested through requestData with a Messenger
 * wrapped around handler. A 1990 reply is sorted by numeric module type and passed to setLine.
 * setLine stores each module in the ORMLite dao and rebuilds indexModels with a full-width header
 * row before each new type. A 404 reply falls back to the rows already in the dao. The click
 * listener looks up a tapped position in the same list that setLine hands to the adapter.
 */
package com.evnedor.xinzhuzhou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.evnedor.base.activity.BaseFragment;
import com.evnedor.base.api.API;
import com.evnedor.base.model.UserInfoModel;
import com.evnedor.base.utils.Assistant;
import com.evnedor.dtlogin.activity.LoginActivity;
import com.evnedor.dtshake.activity.ShakeActivity;
import com.evnedor.newslib3.activity.ActivityNewsFromIndex;
import com.evnedor.newslib3.activity.CommonActivity;
import com.evnedor.newslib3.activity.NewsListActivity;
import com.evnedor.newslib3.activity.NewsThemeList;
import com.evnedor.newslib3.activity.NewsWebView;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.adapter.IndexServiceAdapter;
import com.evnedor.xinzhuzhou.api.IndexAPI;
import com.evnedor.xinzhuzhou.config.Config;
import com.evnedor.xinzhuzhou.listener.OnRecylerViewItemClick;
import com.evnedor.xinzhuzhou.model.IndexModel;
import com.evnedor.xinzhuzhou.service.IndexHttpService;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FragmentService extends BaseFragment {
    private View mMainView;
    private RefreshLayout mPullToRefreshRecyclerView;
    private IndexServiceAdapter adapter;

    private RecyclerView refreshableView;
    /**
     * The display list, with header rows mixed in between modules. It is rebuilt by setLine, read
     * by the click listener by position, and replaced outright by getIndexByCache.
     */
    private List<IndexModel> indexModels = new ArrayList<>();

    /**
     * Created in a field initializer, so getHelper() is called while the fragment is still being
     * constructed. setLine writes modules here and getIndexByCache reads them back.
     */
    private RuntimeExceptionDao<IndexModel, String> dao = getHelper().getMode(IndexModel.class);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mMainView = inflater.inflate(R.layout.fragment_index_service, container, false);

        // inite looks up its views inside mMainView, so it must run after the inflate above.
        inite();
        return mMainView;
    }

    @Override
    public void inite() {
        mPullToRefreshRecyclerView = (SmartRefreshLayout) mMainView.findViewById(R.id.refreshLayout);
        refreshableView = (RecyclerView) mMainView.findViewById(R.id.recylerview);
        refreshableView.setNestedScrollingEnabled(false);
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        refreshableView.setLayoutManager(manager);
        mPullToRefreshRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDataIndex();
            }
        });

        adapter = new IndexServiceAdapter(indexModels, getActivity());
        // Header rows (TYPE_LINE) take all 3 spans and modules take 1. For example, a header
        // followed by 4 modules gives one full-width row, then a row of 3, then a row of 1.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                return type == IndexServiceAdapter.TYPE_LINE ? manager.getSpanCount() : 1;
            }
        });
        refreshableView.setAdapter(adapter);
        // The first request is sent only after the adapter is attached, so a reply always has an
        // adapter to fill. Later requests come from pull to refresh.
        getDataIndex();
        adapter.setListener(new OnRecylerViewItemClick() {
            @Override
            public void onItemClick(int position, View parent) {
                // position indexes indexModels, header rows included, so it matches what the
                // adapter draws only while the adapter holds this same list.
                IndexModel model = indexModels.get(position);
                Intent intent = new Intent();
                // There are three routes. An inside, non-HTML module opens a native screen chosen
                // by JumpTo. An inside HTML module opens NewsWebView. Any other module opens
                // NewsWebView with extra Type and LogoUrl extras.
                if ("True".equals(model.getIsInside())) {
                    if (!"True".equals(model.getIsHtml())) {
                        String jumpTo = model.getJumpTo();
                        // Even the JumpTo values handled by name below must be keys of
                        // Config.IndexModel. Otherwise only a toast is shown.
                        if (!TextUtils.isEmpty(jumpTo) && Config.IndexModel.containsKey(jumpTo)) {
                            try {
                                if (jumpTo.equals("News")) {
                                    intent.putExtra("id", model.getReMark());
                                    intent.putExtra("name", model.getModuleName());
                                    intent.setClass(getActivity(), ActivityNewsFromIndex.class);
                                    startActivity(intent);
                                } else if (jumpTo.equals("zhuanti")) {
                                    intent.setClass(getActivity(), NewsThemeList.class);
                                    intent.putExtra("LanMuId", model.getReMark());
                                    intent.putExtra("TitleName", model.getModuleName());
                                    startActivity(intent);
                                } else if (jumpTo.equals("NewsList")) {
                                    intent.setClass(getActivity(), NewsListActivity.class);
                                    intent.putExtra("lanmuChID", model.getReMark());
                                    intent.putExtra("ChannelName", model.getModuleName());
                                    startActivity(intent);
                                } else if (jumpTo.equals("yaoyaole")) {
                                    // Shaking needs a stored user. Without one, a toast is shown,
                                    // LoginActivity opens, and nothing else starts.
                                    UserInfoModel user = Assistant.getUserInfoByOrm(getActivity());
                                    if (user == null) {
                                        Toast.makeText(getActivity(), "请先登录!", Toast.LENGTH_SHORT).show();
                                        startActivity(new Intent(getActivity(), LoginActivity.class));
                                        return;
                                    }
                                    intent.setClass(getActivity(), ShakeActivity.class);
                                    startActivity(intent);
                                } else if ("HuoDong".equals(model.getJumpTo())) {
                                    intent.setClass(getActivity(), CommonActivity.class);
                                    intent.putExtra("packgeName", "com.evnedor.dtactivities.activity.ActiveActivity");
                                    intent.putExtra("name", "我的");
                                    startActivity(intent);
                                } else {
                                    // The fallback loads the class whose name Config.IndexModel
                                    // maps to jumpTo. A name that does not resolve lands in the
                                    // catch below and shows a toast instead of crashing.
                                    Class<?> clazz = Class.forName(Config.IndexModel.get(jumpTo));
                                    intent.putExtra("Title", model.getModuleName());
                                    intent.setClass(getActivity(), clazz);
                                    startActivity(intent);
                                }
                                // Every native branch starts its own activity and returns, so the
                                // shared startActivity at the end runs only for the web routes.
                                return;
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                                Toast.makeText(getActivity(), "暂未该功能!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            Toast.makeText(getActivity(), "暂无该模块!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        if ("TouPiao".equals(model.getJumpTo())) {
                            UserInfoModel user = Assistant.getUserInfoByOrm(getActivity());
                            if (user == null) {
                                Toast.makeText(getActivity(), "请先登录!", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                return;
                            }
                            // The user's GUID is appended as a query parameter. For example, an
                            // HtmlUrl of vote.aspx with GUID g1 becomes vote.aspx?UserGUID=g1.
                            String url = model.getHtmlUrl() + "?UserGUID=" + user.getUserGUID();
                            intent.putExtra("PageUrl", url);
                        } else {
                            intent.putExtra("PageUrl", model.getHtmlUrl());
                        }
                        intent.putExtra("Title", model.getModuleName());

                        // IndexMultiple is passed through unchanged on both web routes.
                        intent.putExtra("IndexMultiple", model.getIndexMultiple());
                        intent.setClass(getActivity(), NewsWebView.class);
                    }
                } else {
                    // Outside modules open NewsWebView once any login check passes. A TouPiao
                    // JumpTo needs a stored user so its GUID can be appended.
                    if ("TouPiao".equals(model.getJumpTo())) {
                        UserInfoModel user = Assistant.getUserInfoByOrm(getActivity());
                        if (user == null) {
                            Toast.makeText(getActivity(), "请先登录!", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            return;
                        }
                        intent.putExtra("PageUrl", model.getHtmlUrl() + "?UserGUID=" + Assistant.getUserInfoByOrm(getActivity()).getUserGUID());
                    } else {
                        intent.putExtra("PageUrl", model.getHtmlUrl());
                    }
                    // A later putExtra with the same key replaces the earlier one. A module named
                    // "投票" gets the GUID and a login check whatever its JumpTo; any other keeps
                    // the GUID that a TouPiao JumpTo gave it above.
                    if (model.getModuleName().equals("投票")) {
                        UserInfoModel user = Assistant.getUserInfoByOrm(getActivity());
                        if (user == null) {
                            Toast.makeText(getActivity(), "请先登录!", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            return;
                        }
                        intent.putExtra("PageUrl", model.getHtmlUrl() + "?UserGUID=" + Assistant.getUserInfoByOrm(getActivity()).getUserGUID());
                    } else if (!"TouPiao".equals(model.getJumpTo())) {
                        intent.putExtra("PageUrl", model.getHtmlUrl());
                    }

                    // Unlike the inside HTML route, this route also sends the module type and
                    // logo.
                    intent.putExtra("Title", model.getModuleName());
                    intent.putExtra("Type", model.getModuleType());
                    intent.putExtra("LogoUrl", model.getModuleLogo());

                    intent.putExtra("IndexMultiple", model.getIndexMultiple());
                    intent.setClass(getActivity(), NewsWebView.class);
                }
                // This is reached only by the two web routes, each of which has already set
                // NewsWebView as the target.
                startActivity(intent);
            }
        });
    }

    public void getDataIndex() {
        // The URL is built from API.COMMON_URL with the GetIndexMouble action and API.STID as
        // StID.
        String url = API.COMMON_URL + "Interface/IndexModule.ashx?"
                + "action=GetIndexMouble&StID=" + API.STID;
        // The Messenger carries the reply back to handler. 34 and GET_INDEX_MOKUAI_MESSENGER are
        // passed through to requestData as given.
        requestData(getActivity(), url, new Messenger(handler), 34, IndexAPI.GET_INDEX_MOKUAI_MESSENGER, IndexHttpService.class);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     * Replies therefore run there, which is why they can touch the views directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 404:
                    // When the request fails, the refresh ends and the grid is filled from the
                    // cached modules.
                    mPullToRefreshRecyclerView.finishRefresh();
                    getIndexByCache();
                    break;
                case 1990:
                    mPullToRefreshRecyclerView.onRefreshComplete();
                    // The modules arrive as the first element of the "list" parcelable array list
                    // in the message bundle. An empty result leaves the grid as it was.
                    final List<IndexModel> tempList = (List) msg.getData().getParcelableArrayList("list").get(0);
                    if (tempList.size() > 0) {
                        // Collections.sort is stable, so modules of one type keep the order the
                        // server sent them in.
                        Collections.sort(tempList, new Comparator<IndexModel>() {
                            @Override
                            public int compare(IndexModel o1, IndexModel o2) {
                                // Types are compared as integers, ascending. A type that does not
                                // parse sorts after all others.
                                int i1 = Integer.MAX_VALUE;
                                int i2 = Integer.MAX_VALUE;
                                try {
                                    // parseInt also throws NumberFormatException on null, so a
                                    // module with no type sorts last too.
                                    i1 = Integer.parseInt(o1.getModuleType());
                                } catch (NumberFormatException e) {
                                }
                                try {
                                    i2 = Integer.parseInt(o2.getModuleType());
                                } catch (NumberFormatException e) {
                                }
                                return Integer.compare(i1, i2);
                            }
                        });
                        setLine(tempList);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 整理数据(分组显示)
     *
     * @param tempList
     */
    private void setLine(final List<IndexModel> tempList) {
        List<IndexModel> topList = new ArrayList<>();
        // Starting from an empty string means the first module opens a header unless its type is
        // itself "". A null type never opens a header, because of the null check below.
        String tempType = "";
        // Cleared before the loop, which is why getIndexByCache passes a copy rather than this
        // list itself.
        indexModels.clear();
        for (int i = 0; i < tempList.size(); i++) {
            IndexModel model = tempList.get(i);
            // createIfNotExists leaves a row already stored under the same id unchanged. Repeated
            // loads, including the cache path, therefore add no duplicates, and header rows are
            // never written.
            dao.createIfNotExists(model);
            String moduleType = model.getModuleType();
            IndexModel indexModel = new IndexModel();

            // A header is added whenever the type differs from the previous module's type. For
            // example, types 1, 1, 2 become: header 资讯, module, module, header 视频, module.
            if (model.getModuleType() != null && !moduleType.equals(tempType)) {

                if ("1".equals(model.getModuleType())) {
                    indexModel.setModuleName("资讯");
                } else if ("2".equals(model.getModuleType())) {
                    indexModel.setModuleName("视频");
                } else if ("3".equals(model.getModuleType())) {
                    indexModel.setModuleName("互动");
                } else if ("4".equals(model.getModuleType())) {
                    indexModel.setModuleName("出行");
                } else if ("5".equals(model.getModuleType())) {
                    indexModel.setModuleName("电商");
                } else if ("6".equals(model.getModuleType())) {
                    indexModel.setModuleName("便民");
                } else {
                    indexModel.setModuleName("其他");
                }
                // Header rows carry only a name and type 99. The adapter is expected to treat this
                // type as TYPE_LINE so the header spans the full row.
                indexModel.setModuleType("99");
                indexModels.add(indexModel);
                indexModels.add(tempList.get(i));
            } else {
                indexModels.add(tempList.get(i));
            }
            if ("True".equals(model.getIsDel())) {
                topList.add(model);
            }
            // Only the previous type is remembered. An unsorted list, such as cache rows that skip
            // the sort, can therefore show one type under several headers.
            tempType = moduleType;
        }
        // The adapter receives the current indexModels object, which matters after getIndexByCache
        // has replaced it.
        adapter.setData(indexModels);
        adapter.notifyDataSetChanged();
    }

    /**
     * 读取缓存
     */
    private void getIndexByCache() {
        // A missing table or an empty cache leaves the grid as it is; a pull to refresh asks
        // again.
        if (dao.isTableExists()) {
            // The field now points to a new list object. setLine then hands this new list to the
            // adapter through setData.
            indexModels = dao.queryForAll();
            if (indexModels.size() > 0) {
                // setLine clears indexModels, so it gets a copy to read from
                setLine(new ArrayList<>(indexModels));
            }
        }
    }
}
