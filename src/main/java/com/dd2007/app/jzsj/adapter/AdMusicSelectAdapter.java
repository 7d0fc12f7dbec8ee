/*
 * Shows Song items in the music select row layout, writing only each song's song field into the
 * name text view; the adapter is constructed with no data and is filled later.
 */
package com.dd2007.app.jzsj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.Song;

/**
 * 描述：广告语音选择弹窗适配器
 */
public class AdMusicSelectAdapter extends BaseQuickAdapter<Song, BaseViewHolder> {
    public AdMusicSelectAdapter() {
        super(R.layout.listitem_music_select, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, Song item) {
        holder.setText(R.id.tv_music_name, item.song);
    }

}
