/*
 * Shows a short toast through the context held in App.context, so callers need no context of their
 * own.
 */
package com.dd2007.app.jzsj.utils;

import android.widget.Toast;

import com.dd2007.app.jzsj.App;

public class T {
    public static void showShort(String msg) {
        Toast.makeText(App.context, msg, Toast.LENGTH_SHORT).show();
    }
}
