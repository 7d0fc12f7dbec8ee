/*
 * Loads one image per grid cell from its string source with Glide, into the cell's image view.
 */
package com.dd2007.app.jzsj.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;

public class GridShowImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public GridShowImageAdapter() {

        super(R.layout.griditem_show_image,null);
    }


    @Override
    protected void convert(BaseViewHolder holder, String item) {


        ImageView ivImg = holder.getView(R.id.iv_show_img);

        RequestOptions options = new RequestOptions();
        // If a load fails, the cell shows the divider-line colour instead of an image.
        options.error(R.color.dividerLine_color);

        // mContext is the base adapter's context, and Glide ties the request to it.
        Glide.with(mContext).load(item).apply(options).into(ivImg);

    }



}
