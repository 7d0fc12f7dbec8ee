/*
 * Abstract ViewPager adapter whose subclasses build each page in initItem. The page count is fixed
 * at the list's size when the adapter is constructed, so adding to or removing from that list
 * afterwards does not change getCount.
 */
package com.dd2007.app.jzsj.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class ImagePagerAdapter<T> extends PagerAdapter {

    private int size;

    public ImagePagerAdapter(List<T> list) {
        this.size = list.size();

    }

    @Override
    public int getCount() {
        return size;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // initItem must return the page view itself, because a page is matched to its view by
        // identity.
        return object == view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return initItem(container, position);
    }

    public abstract  Object initItem(ViewGroup container, int position);
}
