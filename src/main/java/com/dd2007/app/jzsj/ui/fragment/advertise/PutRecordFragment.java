/*
 * Lists the play records of one ad delivery six at a time and opens PutRecordInfoActivity for a
 * tapped row. newInstance packs the material bean and an optional filter into the arguments,
 * getBundle restores them, and initUI builds the adapter, hooks row taps and load-more, then asks
 * for the first page. Every fetch goes through appQueryputOfRecordPlayDetail, which reads the
 * pageNum and filter shared with setScreenRequest. The adapter must exist before any fetch because
 * the callback writes to it.
 */
package com.dd2007.app.jzsj.ui.fragment.advertise;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.jzsj.App;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.adapter.AdPutRecordAdapter;
import com.dd2007.app.jzsj.bean.AdPlaceBean;
import com.dd2007.app.jzsj.bean.HttpResult;
import com.dd2007.app.jzsj.bean.advertisement.AdMaterielInfoBean;
import com.dd2007.app.jzsj.bean.advertisement.PutRecordBean;
import com.dd2007.app.jzsj.bean.request.AssetScreenRequest;
import com.dd2007.app.jzsj.net.HttpSubscriber;
import com.dd2007.app.jzsj.ui.BaseFragment;
import com.dd2007.app.jzsj.ui.activity.advertise.PutRecordInfoActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PutRecordFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AdPutRecordAdapter putRecordAdapter;
    /**
     * Page to request next. It starts at 1, is advanced only after a successful page while more
     * pages remain, and is reset to 1 when the filter changes.
     */
    private int pageNum = 1;
    AdMaterielInfoBean materielBean;
    AssetScreenRequest screenRequest;

    public static PutRecordFragment newInstance(AdMaterielInfoBean materielBean,AssetScreenRequest screenRequest){
        PutRecordFragment fragment=new PutRecordFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("materielBean",materielBean);
        // The filter key is left out when null. getSerializable then returns null for it, and
        // fetches use the bean's full house list with no date range.
        if (screenRequest!=null){
            bundle.putSerializable("screenRequest",screenRequest);

        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getBundle(Bundle bundle) {
        materielBean= (AdMaterielInfoBean) bundle.getSerializable("materielBean");
        screenRequest=(AssetScreenRequest)bundle.getSerializable("screenRequest");
    }

    @Override
    public void initData() {

    }

    /**
     * Replacing the filter restarts at page 1, so the next successful response replaces the list
     * instead of appending to it.
     */
    public void setScreenRequest(AssetScreenRequest screenRequest){
        this.screenRequest=screenRequest;
        pageNum=1;
        appQueryputOfRecordPlayDetail();
    }

    @Override
    public void initUI(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        putRecordAdapter = new AdPutRecordAdapter(materielBean.adsensePositionId);
        recyclerView.setAdapter(putRecordAdapter);
        putRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                PutRecordBean putRecordBean=putRecordAdapter.getData().get(position);
                Bundle bundle=new Bundle();
                bundle.putSerializable("putRecordBean",putRecordBean);
                bundle.putSerializable("materielBean",materielBean);
                startActivity(PutRecordInfoActivity.class,bundle);

            }
        });

        // Load-more fetches whatever pageNum already holds, which the previous success has
        // advanced.
        putRecordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                appQueryputOfRecordPlayDetail();
            }
        }, recyclerView);
        appQueryputOfRecordPlayDetail();
    }


    private void appQueryputOfRecordPlayDetail() {

        Map<String, Object> map = new HashMap<>();
        map.put("putOfRecordId", materielBean.id);
        // Maps the position id to the request type: video or picture gives "0", naming gives "1",
        // anything else "2". For example, adsensePositionNaming sends "1".
        map.put("type", materielBean.adsensePositionId.equals("adsensePositionVideo") ||
                materielBean.adsensePositionId.equals("adsensePositionPicture") ? "0" : (materielBean.adsensePositionId.equals("adsensePositionNaming")?"1":"2"));

        List<AdPlaceBean> list;
        if (screenRequest==null) {
             list = materielBean.houseAllData;
        }else{
            list=screenRequest.getData();
            map.put("startDate",screenRequest.getStartTime());
            map.put("endDate",screenRequest.getEndTime());
        }

        // Joins the selected houses into comma lists, then trims the trailing comma; with houses A
        // and C selected, houseIds goes from "A,C," to "A,C". At least one house must be selected,
        // since the trim subtracts one from the length.
        String houseIds="";
        String houseNames="";
        for (int i=0;i<list.size();i++){
            AdPlaceBean bean=list.get(i);
            if (bean.isSelected) {
                houseNames += bean.houseName + ",";
                houseIds += bean.houseId + ",";
            }
        }
        map.put("houseIds", houseIds.substring(0,houseIds.length()-1));
        map.put("houseNames", houseNames.substring(0,houseNames.length()-1));
        map.put("pageNum", pageNum);
        map.put("pageSize", "6");

        addSubscription(App.getmApi().appQueryputOfRecordPlayDetail(new HttpSubscriber<HttpResult<List<PutRecordBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Back to idle, so binding the last row again asks for the page again.
                        putRecordAdapter.loadMoreComplete();
                    }

                    @Override
                    public void onNext(HttpResult<List<PutRecordBean>> listHttpResult) {

                        if (listHttpResult != null && listHttpResult.state) {
                            // Page 1 replaces the adapter data, so a refresh clears old rows.
                            // Later pages are appended after the loading footer is reset.
                            if (pageNum == 1) {
                                putRecordAdapter.setNewData(listHttpResult.data);
                                putRecordAdapter.loadMoreComplete();
                            } else {
                                putRecordAdapter.loadMoreComplete();
                                putRecordAdapter.addData(listHttpResult.data);
                            }
                            // With pageCount 3, pages 1 and 2 advance pageNum, and page 3 calls
                            // loadMoreEnd and leaves pageNum at 3. A response without state true
                            // changes neither the list nor pageNum.
                            if (pageNum >= listHttpResult.pageCount) {
                                putRecordAdapter.loadMoreEnd();
                            } else
                                pageNum += 1;
                        }

                    }
                },
                map));
    }


    @Override
    public int initContentView() {
        return R.layout.fragment_recyclerview;
    }
}
