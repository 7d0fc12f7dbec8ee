/*
 * Adds a centred text footer to a ListView and shows it only in the TheEnd state; Idle and Deal
 * both hide it, and getState reports the last state set.
 */
package com.dd2007.app.jzsj.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView 的底部状态：Idle 可继续加载，Deal 只有一页，TheEnd 已到最后一页
 */
public class LoadingFooter {
    public enum State {
        Idle, Deal, TheEnd
    }

    private final TextView footer;
    private State state;

    public LoadingFooter(Context context) {
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, 30, 0, 30);
        // Starting in Idle keeps the footer hidden until the caller reports the end.
        setState(State.Idle);
    }

    public void bindView(ListView listView) {
        // Passing isSelectable false keeps the footer from being selected or clicked like a list
        // row.
        listView.addFooterView(footer, null, false);
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
        if (state == State.TheEnd) {
            footer.setText("已经到底了");
            footer.setVisibility(View.VISIBLE);
        } else {
            footer.setVisibility(View.GONE);
        }
    }
}
