// Stand-in for OkGo 3 (com.lzy.okgo.model.HttpParams): request parameters, values and files.
package com.lzy.okgo.model;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * Parameters by name, in insertion order. Putting a name again replaces its value; null values are
 * left out.
 */
public class HttpParams {

    /**
     * Each name holds one value here, so putting a name again drops the earlier value. OkGo keeps
     * a list per name and wraps each file with a name and a content type.
     */
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, File> fileParamsMap = new LinkedHashMap<>();

    public HttpParams() {
    }

    public void put(HttpParams params) {
        if (params != null) {
            urlParamsMap.putAll(params.urlParamsMap);
            fileParamsMap.putAll(params.fileParamsMap);
        }
    }

    public void put(String key, String value) {
        if (key != null && value != null) urlParamsMap.put(key, value);
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, long value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, float value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, double value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, char value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, boolean value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, File file) {
        if (key != null && file != null) fileParamsMap.put(key, file);
    }
}
