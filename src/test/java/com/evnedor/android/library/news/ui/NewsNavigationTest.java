/*
 * Checks which screen each NewsNavigation entry opens. Each call passes through opened(), which
 * waits, records the current activity's name in mOpened, and goes back. The final assertion
 * compares the whole recorded sequence in call order. mDevice must be started before the first
 * opened() call.
 */
package com.evnedor.android.library.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.model.NewsListModel;

import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsNavigationTest {
    private Device mDevice;
    /**
     * One entry per opened() call, in order.
     */
    private final List<String> mOpened = new ArrayList<>();

    @Test
    public void listItemsOpenBySortAdsByWhereTheyLinkAndMoreBySection() {
        mDevice = Device.start();
        opened(NewsNavigation.listItemNavigation(item("2", "要闻专题")));
        opened(NewsNavigation.listItemNavigation(item("5", "株洲新闻综合")));
        opened(NewsNavigation.listItemNavigation(item(null, "株洲市召开2019年重点项目建设推进会")));
        opened(NewsNavigation.adNavigation(ad("1", "1", "2", "")));
        opened(NewsNavigation.adNavigation(ad("1", "1", "1", "1,news-0001")));
        opened(NewsNavigation.adNavigation(ad("4", "1", "1", "http://127.0.0.1/page/ad")));
        opened(NewsNavigation.adNavigation(ad("1", "2", "", "")));
        opened(NewsNavigation.adNavigation(ad("1", "3", "", "")));
        opened(NewsNavigation.adNavigation(ad("3", "1", "", "http://127.0.0.1/page/ad")));
        // With ADFor "2" nothing opens and null is returned. It is kept out of opened(), which
        // would otherwise record the screen left behind.
        assertNull(NewsNavigation.adNavigation(ad("2", "1", "1", "1,news-0001")));
        opened(NewsNavigation.listFirstNewsMore("头条", "1"));
        assertEquals(Arrays.asList("NewsSubjectActivity 要闻专题", "LiveMainActivity", "NewsDetailsNewActivity",
                "WebActivity", "NewsDetailsNewActivity", "WebActivity", "NewsSubjectActivity 新闻列表",
                "NewsSubjectActivity 广告", "WebActivity", "NewsFirstMoreActivity 头条"), mOpened);
    }

    private void opened(Object result) {
        // The navigation's return value is ignored; only the activity that comes up after the
        // settle counts.
        mDevice.settle(800);
        String name = mDevice.current().getClass().getSimpleName();
        // News screens other than details get their first text appended, so one class is told
        // apart by title. For example, the ad with ADFor "1" and LinkTo "3" records
        // "NewsSubjectActivity 广告", the ad's name.
        if (name.startsWith("News") && !name.startsWith("NewsDetails")) {
            name += " " + Device.texts(mDevice.current().getWindow().getDecorView()).get(0);
        }
        mOpened.add(name);
        mDevice.run("back");
    }

    /**
     * Only the flag and title vary; channel, RPID and resource GUID are fixed, so the null-flag
     * item opens details of news-0001.
     */
    private static NewsListModel item(String flag, String title) {
        NewsListModel item = new NewsListModel();
        item.setResourceFlag(flag);
        item.setTitle(title);
        item.setChID("1");
        item.setRPID("1");
        item.setResourceGUID("news-0001");
        return item;
    }

    /**
     * Every ad is named 广告, in channel 1, with a fixed resource url; only where it is for, where
     * it links, its type and its link vary.
     */
    private static ADModel ad(String adFor, String linkTo, String resType, String linkUrl) {
        ADModel ad = new ADModel();
        ad.setADName("广告");
        ad.setADFor(adFor);
        ad.setLinkTo(linkTo);
        ad.setResType(resType);
        ad.setResUrl("http://127.0.0.1/page/res");
        ad.setLinkUrl(linkUrl);
        ad.setChID("1");
        return ad;
    }
}
