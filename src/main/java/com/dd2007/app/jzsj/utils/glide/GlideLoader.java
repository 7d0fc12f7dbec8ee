/*
 * Loads an image URL into an ImageView with Glide bound to the given context, setting no
 * placeholder or error image.
 */
package com.dd2007.app.jzsj.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideLoader {
    public static void loadWithoutPlaceHolder(String url, Context context, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
