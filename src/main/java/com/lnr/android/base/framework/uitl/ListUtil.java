package com.lnr.android.base.framework.uitl;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * List helpers.
 */
public class ListUtil {

    /**
     * A new, modifiable list of the given items.
     */
    @SafeVarargs
    public static <T> ArrayList<T> arrayList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
