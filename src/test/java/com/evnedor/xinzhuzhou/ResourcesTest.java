/*
 * Checks that the library's resource ids are the ids the app's resources resolve to by name, for a
 * colour, a dimension, a drawable and a string. It also checks an array and a dimension value.
 */
package com.evnedor.xinzhuzhou;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library's fixed resource ids (first-commit R) name the same resources as the app's R. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void libraryIdsResolveByName() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String pkg = "com.evnedor.xinzhuzhou";
        assertEquals(com.evnedor.android.library.resource.R.color.theme, res.getIdentifier("theme", "color", pkg));
        // Also pinned to a literal, so renumbering the app's resources fails here even when both R
        // classes agree.
        assertEquals(0x7f0600b5, res.getIdentifier("theme", "color", pkg));
        assertEquals(com.evnedor.android.library.resource.R.dimen.dp_40, res.getIdentifier("dp_40", "dimen", pkg));
        assertEquals(com.evnedor.android.library.resource.R.drawable.icon_default_user, res.getIdentifier("icon_default_user", "drawable", pkg));
        assertEquals(com.evnedor.android.library.resource.R.string.badu_key, res.getIdentifier("badu_key", "string", pkg));
        // The guides array must keep 3 entries.
        assertEquals(3, res.getIntArray(com.evnedor.android.library.resource.R.array.guides).length);
        // Dividing pixels by density gives back dp. For example, 80 pixels at density 2 rounds to
        // 40.
        assertEquals(40, Math.round(res.getDimension(com.evnedor.android.library.resource.R.dimen.dp_40) / res.getDisplayMetrics().density));
    }
}
