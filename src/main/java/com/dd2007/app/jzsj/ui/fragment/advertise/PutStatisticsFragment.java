/*
 * Shows summary figures and a chart for one ad delivery, with the section and chart chosen by the
 * ad position id. getBundle restores the material bean and filter. initData prepares the bar chart
 * for naming ads and the line chart otherwise, and initUI reveals one of three summary sections
 * and starts a fetch. appQueryputOfRecordPlayRecords builds the same request parameters as the
 * record list but without paging, and its callback writes the summary into the section that
 * matches the same position id. setScreenRequest refetches with a new filter.
 */
package com.dd2007.app.jzsj.ui.fragment.advertise;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dd2007.app.jzsj.App;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.AdPlaceBean;
import com.dd2007.app.jzsj.bean.HttpResult;
import com.dd2007.app.jzsj.bean.advertisement.AdMaterielInfoBean;
import com.dd2007.app.jzsj.bean.advertisement.PutStatisticsBean;
import com.dd2007.app.jzsj.bean.request.AssetScreenRequest;
import com.dd2007.app.jzsj.net.HttpSubscriber;
import com.dd2007.app.jzsj.ui.BaseFragment;
import com.dd2007.app.jzsj.utils.T;
import com.dd2007.app.jzsj.utils.schematize.BarChartManager;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PutStatisticsFragment extends BaseFragment {
    @BindView(R.id.tv_Chart_text)
    TextView tvChartText;
    @BindView(R.id.chart1)
    BarChart mChart;
    @BindView(R.id.chart2)
    LineChart mChart2;
    @BindView(R.id.ll_shipinhome)
    LinearLayout llShipinhome;
    @BindView(R.id.ll_guanminghome)
    LinearLayout llGuanminghome;
    @BindView(R.id.ll_yidonghome)
    LinearLayout llYidonghome;
    /**
     * tvAddressNum and tvMoneyNum are filled for every position type; each remaining number field
     * belongs to one of the three sections.
     */
    @BindView(R.id.tv_address_num)
    TextView tvAddressNum;
    @BindView(R.id.tv_money_num)
    TextView tvMoneyNum;
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.tv_bofang_num)
    TextView tvBofangNum;
    @BindView(R.id.tv_shouting_num)
    TextView tvShoutingNum;
    @BindView(R.id.tv_baoguang_num)
    TextView tvBaoguangNum;
    @BindView(R.id.tv_click_num)
    TextView tvClickNum;
    @BindView(R.id.tv_look_num)
    TextView tvLookNum;

    AdMaterielInfoBean materielBean;
    AssetScreenRequest screenRequest;

    public static PutStatisticsFragment newInstance(AdMaterielInfoBean materielBean, AssetScreenRequest screenRequest){
        PutStatisticsFragment fragment=new PutStatisticsFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("materielBean",materielBean);
        // The filter is stored even when null, so getBundle gets null back and fetches use the
        // bean's full house list with no dates.
        bundle.putSerializable("screenRequest",screenRequest);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getBundle(Bundle bundle) {
        materielBean=(AdMaterielInfoBean) bundle.getSerializable("materielBean");
        screenRequest=(AssetScreenRequest)bundle.getSerializable("screenRequest");
    }

    @Override
    public void initData() {
        // Only the chart passed to init is made visible and the other is hidden, so naming ads
        // show mChart and all other positions show mChart2.
        BarChartManager barChartManager=new BarChartManager();
        if (materielBean.adsensePositionId.equals("adsensePositionNaming")){
            barChartManager.init(mChart);

            mChart2.setVisibility(View.GONE);
            mChart.setVisibility(View.VISIBLE);
            tvChartText.setText("冠名广告分析");
        } else{
           barChartManager.init(mChart2);

            mChart.setVisibility(View.GONE);
            mChart2.setVisibility(View.VISIBLE);
            tvChartText.setText("移动端广告分析");
        }
    }

    /**
     * There is no page state to reset here, because each fetch replaces all the summary text.
     */
    public void setScreenRequest(AssetScreenRequest screenRequest){
        this.screenRequest=screenRequest;
        appQueryputOfRecordPlayRecords();
    }

    @Override
    public void initUI(View view) {
        // Same three-way split as the request type below: video or picture, naming, everything
        // else.
        if (materielBean.adsensePositionId.equals("adsensePositionVideo")||
                materielBean.adsensePositionId.equals("adsensePositionPicture")){
            llShipinhome.setVisibility(View.VISIBLE);
        } else if (materielBean.adsensePositionId.equals("adsensePositionNaming")){
            llGuanminghome.setVisibility(View.VISIBLE);
        }else{
            llYidonghome.setVisibility(View.VISIBLE);
        }
        appQueryputOfRecordPlayRecords();
    }

    private void appQueryputOfRecordPlayRecords() {
        Map<String,Object> map=new HashMap<>();
        map.put("putOfRecordId",materielBean.id);
        // Type is "0" for video or picture, "1" for naming and "2" otherwise.
        map.put("type",materielBean.adsensePositionId.equals("adsensePositionVideo")||
                materielBean.adsensePositionId.equals("adsensePositionPicture")?"0":(materielBean.adsensePositionId.equals("adsensePositionNaming")?"1":"2"));
        List<AdPlaceBean> list;
        if (screenRequest==null) {
            list = materielBean.houseAllData;
        }else{
            list=screenRequest.getData();
            map.put("startDate",screenRequest.getStartTime());
            map.put("endDate",screenRequest.getEndTime());
        }

        // Joins selected house ids and names with commas and trims the last comma, so at least one
        // house must be selected. For example, ids A and B become "A,B".
        String houseIds="";
        String houseNames="";
        for (int i=0;i<list.size();i++){
            AdPlaceBean bean=list.get(i);
            if (bean.isSelected) {
                houseNames += bean.houseName + ",";
                houseIds += bean.houseId + ",";
            }
        }

        map.put("houseIds",houseIds.substring(0,houseIds.length()-1));
        map.put("houseNames",houseNames.substring(0,houseNames.length()-1));

       addSubscription(App.getmApi().appQueryputOfRecordPlayRecords(new HttpSubscriber<HttpResult<PutStatisticsBean>>() {
            @Override
            public void onNext(HttpResult<PutStatisticsBean> httpResult) {
                // A null result, a false state or null data shows the server message as a toast,
                // or null when there is no result, and leaves the figures unchanged.
                if (httpResult == null || !httpResult.state || httpResult.data == null) {
                    T.showShort(httpResult == null ? null : httpResult.msg);
                    return;
                }

                PutStatisticsBean.HzgkBean hzgkBean=httpResult.data.getHzgk();

                tvAddressNum.setText(hzgkBean.getHouseNum());
                tvMoneyNum.setText(hzgkBean.getMoney());

                // The summary numbers land in different fields per section. Video or picture
                // writes num1, num2 and num3 into tvNum1, tvNum2 and tvLookNum. Naming writes num1
                // and num2 into tvBofangNum and tvShoutingNum, and other positions write them into
                // tvBaoguangNum and tvClickNum. num3 is shown only for video or picture.
                if (materielBean.adsensePositionId.equals("adsensePositionVideo")||
                        materielBean.adsensePositionId.equals("adsensePositionPicture")){
                    tvNum1.setText(hzgkBean.getNum1());
                    tvNum2.setText(hzgkBean.getNum2());
                    tvLookNum.setText(hzgkBean.getNum3());
                } else if (materielBean.adsensePositionId.equals("adsensePositionNaming")){
                    tvBofangNum.setText(hzgkBean.getNum1());
                    tvShoutingNum.setText(hzgkBean.getNum2());
                }else{
                    tvBaoguangNum.setText(hzgkBean.getNum1());
                    tvClickNum.setText(hzgkBean.getNum2());

                }

            }
        },map));
    }


    @Override
    public int initContentView() {
        return R.layout.fragment_put_statistics;
    }
}
