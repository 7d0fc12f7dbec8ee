/*
 * Caches the child views of one ListView row. The holder is stored as the row view's tag, so when
 * the list hands back a recycled row, get returns that row's holder with its cached lookups
 * instead of inflating again. getView calls findViewById once per id and then serves the view from
 * a SparseArray.
 */
package com.dd2007.app.jzsj.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CommonViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;
    private int position;

    private CommonViewHolder(View convertView) {
        this.convertView = convertView;
        // The tag is how get finds this holder again for a recycled row; a convertView tagged with
        // any other object would fail the cast there.
        convertView.setTag(this);
    }

    static CommonViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        CommonViewHolder holder = convertView == null
                ? new CommonViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))
                : (CommonViewHolder) convertView.getTag();
        // Position is overwritten on every bind, because a recycled holder may now show a
        // different item.
        holder.position = position;
        return holder;
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public int getPosition() {
        return position;
    }

    public View getConvertView() {
        return convertView;
    }
}
