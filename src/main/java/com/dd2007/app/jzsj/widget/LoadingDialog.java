/*
 * Wraps a ProgressDialog with a fixed loading message; the isShowing checks make a second show or
 * dismiss call do nothing.
 */
package com.dd2007.app.jzsj.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 请求中的加载框
 */
public class LoadingDialog {
    private final ProgressDialog dialog;

    public LoadingDialog(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
    }

    public void showWithStatus() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
