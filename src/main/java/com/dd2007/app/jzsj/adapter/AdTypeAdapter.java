/*
 * Lists the ad types offered when creating material, where each AdsenseTypeBean row shows its icon
 * image, name, explanation text and a bracketed specification note.
 */
package com.dd2007.app.jzsj.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.advertisement.AdsenseTypeBean;
import com.dd2007.app.jzsj.utils.glide.GlideLoader;

/**
 * 描述：素材广告新增列表
 */
public class AdTypeAdapter extends BaseQuickAdapter<AdsenseTypeBean, BaseViewHolder> {
    public AdTypeAdapter() {
        super(R.layout.item_create_matter_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdsenseTypeBean item) {
        Context context = helper.itemView.getContext();
        ImageView imgType = helper.getView(R.id.img_type_lv);
        LinearLayout linType = helper.getView(R.id.lin_type_lv);
        TextView tvType = helper.getView(R.id.tv_type_title);
        TextView tvTip = helper.getView(R.id.tv_type_tip);

        // Video and naming use fixed notes (portrait and voice ad), and any other type wraps its
        // specifications value in full-width brackets, so a value s shows as "（s）".
        if (item.lbId.equals("adsensePositionVideo")) {
            helper.setText(R.id.tv_specifications, "（竖屏）");
        } else if(item.lbId.equals("adsensePositionNaming")){
            helper.setText(R.id.tv_specifications, "（语音广告）");
        } else {
            helper.setText(R.id.tv_specifications, "（" + item.specifications + "）");
        }

        // The icon is loaded from appPicture with no placeholder, and the name and explanation are
        // set directly from lbName and explains.
        GlideLoader.loadWithoutPlaceHolder(item.appPicture, context, imgType);
        tvType.setText(item.lbName);
        tvTip.setText(item.explains);

    }
}
