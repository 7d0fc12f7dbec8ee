/*
 * Wraps a plain Dialog built from the dialog_yes_no layout; showConfimDialog sets the title and
 * button texts, wires both buttons and shows the dialog.
 */
package com.dd2007.app.jzsj.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dd2007.app.jzsj.R;

/**
 * 确认框：确认时回调 yesListener，取消时关闭
 */
public class AlertYesNoDialog {
    private final Dialog dialog;
    /**
     * Read when yes is clicked, not when the dialog is shown, so it can be set or replaced after
     * showConfimDialog.
     */
    private View.OnClickListener yesListener;

    public AlertYesNoDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_yes_no);
    }

    public void setYesListener(View.OnClickListener yesListener) {
        this.yesListener = yesListener;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void showConfimDialog(String title, String yes, String no) {
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        TextView tvYes = dialog.findViewById(R.id.tv_yes);
        TextView tvNo = dialog.findViewById(R.id.tv_no);
        tvYes.setText(yes);
        tvNo.setText(no);
        // Yes does not dismiss; the listener must close the dialog itself, for example through
        // getDialog(), if it should go away.
        tvYes.setOnClickListener(v -> {
            if (yesListener != null) {
                yesListener.onClick(v);
            }
        });
        tvNo.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
