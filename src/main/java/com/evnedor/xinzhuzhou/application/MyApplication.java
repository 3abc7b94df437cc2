/*
 * Fills static settings of base-library classes before the base application's own startup runs:
 * API endpoints, ad gallery and hot-click view styling, database version, news share menu entries
 * and refresh-header captions. onCreate sets the package name, applies the production values
 * through onLine and only then calls super.onCreate, so the base startup reads these values rather
 * than its defaults. test assigns the same fields with test-server endpoints.
 */
package com.evnedor.xinzhuzhou.application;

import android.graphics.Color;

import com.evnedor.base.api.API;
import com.evnedor.base.database.DataBaseHelper;
import com.evnedor.base.view.HotClickView;
import com.evnedor.base.view.MyAdGallery;
import com.evnedor.newslib3.activity.TestNewsDetailActivity;
import com.evnedor.xinzhuzhou.R;
import com.scwang.smartrefresh.layout.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.model.RefreshHeadModel;

public class MyApplication extends com.evnedor.base.application.MyApplication {

    @Override
    public void onCreate()
    {
        setPackageName("com.evnedor.xinzhuzhou");
        onLine();
        super.onCreate();
    }

    private void onLine()
    {
        API.COMMON_URL = "http://api.portal.example/";//正式
        API.COMMON_URL_JS = "http://api.portal.example/";//正式
        API.ICON_URL = "http://www.portal.example/";//图标地址//正式

        API.SHARE_URL_PR = "http://www.portal.example/";//GuidUrl//正式
        // Built from SHARE_URL_PR, so it has to come after that assignment; here it becomes the
        // share root followed by Share/Shares.aspx?guid=.
        API.SHARE_URL_GUID = API.SHARE_URL_PR + "Share/Shares.aspx?guid=";

        API.UPLOAD_FILE_IP_ADDRESS = "203.0.113.10";

        LiveVersion = 2;
        RefreshVersion = 2;

        MyAdGallery.isFallowAll = false;

        DataBaseHelper.VERSION = 5;

        HotClickView.TEXT_COLOR = Color.WHITE;
        HotClickView.isRound = true;
        // Resolved from this project's resources, so the hot-click background follows the app's
        // common colour rather than a fixed value like TEXT_COLOR.
        HotClickView.TEXT_BG = getResources().getColor(R.color.common_color);

        // 新闻分享
        TestNewsDetailActivity.SHARE_ICON = new int[] {
                R.drawable.xinwenxiangq_weixing, R.drawable.xinwenxiangq_qq,
                R.drawable.xinwenxiangq_pyouq, R.drawable.xinwenxiangq_weibo
        };
        // Paired with SHARE_ICON by index: four icons and four names in the same order, so adding
        // or reordering an entry means changing both arrays alike.
        TestNewsDetailActivity.SHARE_NAME = new String[] {
                "微信", "QQ", "朋友圈", "微博"
        };

        // Appends rather than replaces, so each run of onLine adds three caption triples to
        // whatever the list already holds.
        BezierCircleHeader.list.add(new RefreshHeadModel("新", "株", "洲"));
        BezierCircleHeader.list.add(new RefreshHeadModel("新", "时", "代"));
        BezierCircleHeader.list.add(new RefreshHeadModel("新", "篇", "章"));
    }

    /**
     * Same assignments as onLine, except that the API, icon and share roots point at a test server
     * on port 8077; the upload address and view settings match.
     */
    private void test()
    {
        API.COMMON_URL = "http://203.0.113.20:8077/";//测试
        API.COMMON_URL_JS = "http://203.0.113.20:8077/";//测试
        API.ICON_URL = "http://203.0.113.20:8077/";//图标地址

        API.SHARE_URL_PR = "http://203.0.113.20:8077/";//GuidUrl
        API.SHARE_URL_GUID = API.SHARE_URL_PR + "Share/Shares.aspx?guid=";

        API.UPLOAD_FILE_IP_ADDRESS = "203.0.113.10";

        LiveVersion = 2;
        RefreshVersion = 2;

        MyAdGallery.isFallowAll = false;

        DataBaseHelper.VERSION = 5;

        HotClickView.TEXT_COLOR = Color.WHITE;
        HotClickView.isRound = true;
        HotClickView.TEXT_BG = getResources().getColor(R.color.common_color);

        // 新闻分享
        TestNewsDetailActivity.SHARE_ICON = new int[] {
                R.drawable.xinwenxiangq_weixing, R.drawable.xinwenxiangq_qq,
                R.drawable.xinwenxiangq_pyouq, R.drawable.xinwenxiangq_weibo
        };
        TestNewsDetailActivity.SHARE_NAME = new String[] {
                "微信", "QQ", "朋友圈", "微博"
        };

        BezierCircleHeader.list.add(new RefreshHeadModel("新", "株", "洲"));
        BezierCircleHeader.list.add(new RefreshHeadModel("新", "时", "代"));
        BezierCircleHeader.list.add(new RefreshHeadModel("新", "篇", "章"));
    }

}
