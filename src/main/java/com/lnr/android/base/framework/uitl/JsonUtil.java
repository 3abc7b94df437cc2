package com.lnr.android.base.framework.uitl;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON text to models, through fastjson.
 */
public class JsonUtil {

    /**
     * The object json describes, or null when json is null or empty.
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    /**
     * The items of the array json describes; an empty list when json is null or empty.
     */
    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        List<T> list = JSON.parseArray(json, clazz);
        return list == null ? new ArrayList<T>() : list;
    }
}
