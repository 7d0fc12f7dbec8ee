/*
 * Shows one advertising material as a single image. newInstance stores the material bean in the
 * fragment arguments, getBundle reads it back under the same key, and initUI chooses which image
 * to load from the bean's ad position name.
 */
package com.dd2007.app.jzsj.ui.fragment.advertise;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.advertisement.AdMaterielInfoBean;
import com.dd2007.app.jzsj.ui.BaseFragment;
import com.dd2007.app.jzsj.utils.glide.GlideLoader;

public class MatterFragment extends BaseFragment {

    AdMaterielInfoBean materielBean;

    public static MatterFragment newInstance(AdMaterielInfoBean materielBean){
        MatterFragment fragment=new MatterFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("materielBean",materielBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getBundle(Bundle bundle) {
        materielBean= (AdMaterielInfoBean) bundle.getSerializable("materielBean");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI(View view) {
        ImageView imageView=view.findViewById(R.id.imageView);

        // Branches on the display name adsensePositionName, not on adsensePositionId as the other
        // advertise fragments do. equals is called on the name, so a null name throws
        // NullPointerException. Video ads load materielIdjt, naming ads load no bean field, and
        // every other position loads sysOssName.
        if (materielBean.adsensePositionName.equals("视频广告")) {
            GlideLoader.loadWithoutPlaceHolder( materielBean.materielIdjt,fraContext, imageView);
        } else if (materielBean.adsensePositionName.equals("冠名广告")) {
            GlideLoader.loadWithoutPlaceHolder("",fraContext,imageView);
        }else{
            GlideLoader.loadWithoutPlaceHolder(materielBean.sysOssName, fraContext, imageView);

        }
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_matter;
    }
}
