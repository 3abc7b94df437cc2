/*
 * Checks short-video search. With an empty word, btn_search stays disabled, sending from the
 * keyboard only shows a toast, and refreshing the empty result still starts each time. A word then
 * lists every video whose name contains it, 10 per page, with the rest after load more.
 */
package com.evnedor.xinzhuzhou.ui.video.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evnedor.xinzhuzhou.ui.video.VideoTestBase;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SearchVideoActivityTest extends VideoTestBase {

    @Test
    public void findsVideosByNameInPagesAndRefusesAnEmptyWord() throws Exception {
        add("videos", 11, "VideoName", "夜景", "ChannelID", "2", "UserGUID", USER1);
        Device device = start();
        device.run("click TabLayout 3");
        device.run("click tv_search");
        assertFalse(device.find("btn_search").isEnabled());
        ((EditText) device.find("edit_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.settle(800);
        // The keyboard's search action is used because the button is disabled, so the empty-word
        // refusal is checked through it.
        assertTrue(device.describe().contains("toast: 请输入要搜索的内容"));
        SmartRefreshLayout refresh = (SmartRefreshLayout) device.find("SmartRefreshLayout");
        assertTrue(refresh.autoRefresh());
        device.settle(1000);
        assertTrue(refresh.autoRefresh());
        device.settle(1000);

        device.run("type edit_search 夜");
        device.run("click btn_search");
        // The filter runs over the whole table, so seeded names containing the word count as well
        // as the 11 added 夜景 rows; 12 in all means a second page is needed.
        List<String> found = column("VideoName", "videos").stream().filter(n -> n.contains("夜"))
                .collect(Collectors.toList());
        assertEquals(12, found.size());
        assertEquals(found.subList(0, 10), shown(device.find("RecyclerView"), "getVideoName"));
        assertTrue(refresh.autoLoadmore());
        device.settle(800);
        assertEquals(found, shown(device.find("RecyclerView"), "getVideoName"));
    }
}
