package com.lnr.android.base.framework.data.asyn;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lnr.android.base.framework.uitl.Base64Util;

import java.util.Map;

import io.reactivex.functions.Function;

/**
 * Map step for answers of the server's Base64 protocol: every string value, at any depth of the
 * objects and arrays, is the Base64 of its UTF-8 text, while keys, numbers and booleans travel as
 * they are. apply() replaces each string value with its decoded text in place and returns the
 * same answer; a string the decoder rejects is left as it is (android.util.Base64 skips
 * characters outside the alphabet, so plain text may still decode).
 */
public class CallResultDecodeBase64<T> implements Function<T, T> {

    @Override
    @SuppressWarnings("unchecked")
    public T apply(T result) {
        return (T) decode(result);
    }

    private static Object decode(Object value) {
        if (value instanceof String) {
            return decodeString((String) value);
        }
        if (value instanceof JSONObject) {
            for (Map.Entry<String, Object> entry : ((JSONObject) value).entrySet()) {
                entry.setValue(decode(entry.getValue()));
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.size(); i++) {
                array.set(i, decode(array.get(i)));
            }
        }
        return value;
    }

    private static String decodeString(String value) {
        try {
            return Base64Util.decodeBase64ToUTF8(value);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }
}
