/*
 * Checks how a news row's ResourceCSS picks an item type and which converter each type creates.
 * Styles "6" and "9" and a null style all fall back to type 1, while "2" and "3" keep their own
 * numbers. Type 3 yields the app's NewsItemConverter_3.
 */
package com.evnedor.android.library.news.ui.list.adapter.convertor;

import static org.junit.Assert.assertEquals;

import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.xinzhuzhou.NewsItemConverter_3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NewsItemConvertorTest {

    /** The app switches style 6 off and draws style 3 its own way. */
    @Test
    public void aRowTakesItsStylesConverterAndAnUnknownOrSwitchedOffStyleTheDefault() {
        Integer[] types = new Integer[5];
        String[] styles = {"2", "3", "6", "9", null};
        for (int i = 0; i < styles.length; i++) {
            NewsListModel item = new NewsListModel();
            item.setResourceCSS(styles[i]);
            types[i] = NewsItemConvertor.getItemType(item);
        }
        assertEquals(Arrays.asList(2, 3, 1, 1, 1), Arrays.asList(types));
        assertEquals(NewsItemConverter_3.class, NewsItemConvertor.create(3).getClass());
        assertEquals(BigImageNewsItemConverter.class, NewsItemConvertor.create(2).getClass());
        // Type 9 has no converter of its own, so create gives the default one.
        assertEquals(DefaultNewsItemConverter.class, NewsItemConvertor.create(9).getClass());
    }
}
