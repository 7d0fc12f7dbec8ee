/*
 * Backs a ListView with a private list of items. bindData replaces the list, addAll appends to it
 * and clear empties it, and each of them calls notifyDataSetChanged so the list redraws. getView
 * gets a recycled or newly inflated row from CommonViewHolder and passes it, with the item at that
 * position, to the subclass's convert.
 */
package com.dd2007.app.jzsj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView 通用适配器，每行用 layoutId 的布局，由 convert 填充
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    private final int layoutId;
    private final Context context;
    private final List<T> data = new ArrayList<>();

    public CommonAdapter(int layoutId, Context context) {
        this.layoutId = layoutId;
        this.context = context;
    }

    public abstract void convert(CommonViewHolder holder, T entity);

    /**
     * Clears first, so a null list leaves the adapter empty, and the view is still notified
     * through addAll.
     */
    public void bindData(List<T> list) {
        data.clear();
        addAll(list);
    }

    public void addAll(List<T> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * The id is the position, so it moves when bindData puts different items at that index.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder holder = CommonViewHolder.get(context, convertView, parent, layoutId, position);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }
}
