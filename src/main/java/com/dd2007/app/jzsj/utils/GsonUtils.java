/*
 * Hands out a single Gson instance with default settings, created when the class is first loaded.
 */
package com.dd2007.app.jzsj.utils;

import com.google.gson.Gson;

public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
