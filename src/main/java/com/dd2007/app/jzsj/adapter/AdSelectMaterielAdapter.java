/*
 * Lets the user pick one ad material from a list. Each row shows the position name with a coloured
 * audit status, a preview chosen by position type, and a tick on the selected row. The preview is
 * a video thumbnail with a play icon, a music icon for naming, or an image otherwise. The
 * selection is a single adapter position kept in selectPosition, and setSelectPosition refreshes
 * the old and new rows so only the chosen row shows the tick.
 */
package com.dd2007.app.jzsj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.advertisement.AdMaterielInfoBean;
import com.dd2007.app.jzsj.utils.glide.GlideLoader;

public class AdSelectMaterielAdapter extends BaseQuickAdapter<AdMaterielInfoBean, BaseViewHolder> {
    /**
     * -1 means nothing is selected; convert compares this value with each holder's adapter
     * position.
     */
    int selectPosition = -1;

    public AdSelectMaterielAdapter() {
        super(R.layout.listitem_select_materiel, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, AdMaterielInfoBean item) {
        Context context = holder.itemView.getContext();
        int position = holder.getAdapterPosition();

        //广告位名称(审核状态)
        holder.setText(R.id.tv_adsensePositionName, item.adsensePositionName);
        // An audit state other than 0, 1 or 2 leaves the status text empty.
        String statusString = "";
        int color = 0;
        switch (item.auditState) {
            case 0:
                statusString = "（审核中）";
                color = R.color.main_color;
                break;
            case 1:
                statusString = "（审核通过）";
                color = R.color.green_00be00;
                break;
            case 2:
                statusString = "（审核拒绝）";
                color = R.color.red_e41818;
                break;

            default:
                break;
        }
        holder.setText(R.id.tv_auditState, statusString).setTextColor(R.id.tv_auditState, context.getResources().getColor(color));


        ImageView iv_linkAddress = holder.getView(R.id.iv_linkAddress);
        ImageView iv_play = holder.getView(R.id.iv_play);
        // The play icon appears for video and naming, while the preview image is hidden only for
        // naming.
        if (item.adsensePositionId.equals("adsensePositionVideo") || item.adsensePositionId.equals("adsensePositionNaming")) {
            iv_play.setVisibility(View.VISIBLE);
        } else {
            iv_play.setVisibility(View.GONE);
        }

        if (item.adsensePositionId.equals("adsensePositionNaming")) {
            iv_linkAddress.setVisibility(View.GONE);
        } else {
            iv_linkAddress.setVisibility(View.VISIBLE);
        }

        // Video rows load materielIdjt as the thumbnail and other visible previews load sysOssUrl;
        // naming rows load no image because the preview is hidden.
        if (item.adsensePositionId.equals("adsensePositionVideo")) {
            GlideLoader.loadWithoutPlaceHolder(item.materielIdjt, context, iv_linkAddress);
            iv_play.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_play));
        } else if (item.adsensePositionId.equals("adsensePositionNaming")) {
            iv_play.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_music));
        } else {
            GlideLoader.loadWithoutPlaceHolder(item.sysOssUrl, context, iv_linkAddress);
        }

        // Both branches set the tick, so a recycled row never keeps a tick from its earlier item.
        if (selectPosition == position) {
            holder.setVisible(R.id.iv_select, true);
        } else {
            holder.setVisible(R.id.iv_select, false);
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // The old row is refreshed and then the new one, so moving the selection from 2 to 5
        // redraws only rows 2 and 5, hiding one tick and showing the other.
        notifyItemChanged(this.selectPosition);
        this.selectPosition = selectPosition;
        notifyItemChanged(this.selectPosition);
    }
}
