/*
 * Declares the server endpoints as Retrofit POST methods, each returning an rx Observable of the
 * HttpResult envelope. Methods that take a map use @FormUrlEncoded with @FieldMap, so each map
 * entry becomes one form field. Paths are relative to the base URL given to Api, and Api wraps
 * each method one to one.
 */
package com.dd2007.app.jzsj.net;

import com.dd2007.app.jzsj.bean.AdPlaceBean;
import com.dd2007.app.jzsj.bean.AllMaterielBean;
import com.dd2007.app.jzsj.bean.BaseBean;
import com.dd2007.app.jzsj.bean.HttpResult;
import com.dd2007.app.jzsj.bean.LoginBean;
import com.dd2007.app.jzsj.bean.OrderInfoBean;
import com.dd2007.app.jzsj.bean.RechargePackagesItemBean;
import com.dd2007.app.jzsj.bean.advertisement.AdMaterielInfoBean;
import com.dd2007.app.jzsj.bean.advertisement.AdsenseTypeBean;
import com.dd2007.app.jzsj.bean.advertisement.PayTypeItemBean;
import com.dd2007.app.jzsj.bean.advertisement.PutRecordBean;
import com.dd2007.app.jzsj.bean.advertisement.PutStatisticsBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 服务端接口，参数都以表单提交
 */
public interface ApiService {
    /**
     * Retrofit turns each map value into a string, so the int pageNum 1 is sent as pageNum=1; a
     * null key or value in the map makes Retrofit throw.
     */
    @FormUrlEncoded
    @POST("materiel/list")
    Observable<HttpResult<List<AllMaterielBean>>> queryMaterielData(@FieldMap Map<String, Object> map);

    @POST("adsense/types")
    Observable<HttpResult<List<AdsenseTypeBean>>> queryAdsenseDataByApp();

    /**
     * The raw HttpResult has no type argument, so Gson parses any data payload as a generic object
     * rather than a bean.
     */
    @FormUrlEncoded
    @POST("materiel/delete")
    Observable<HttpResult> deleteMaterielData(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("materiel/pass")
    Observable<HttpResult<List<AdMaterielInfoBean>>> appQueryPassMateriel(@FieldMap Map<String, Object> map);

    /**
     * Takes no form fields, so the server alone decides which plans come back.
     */
    @POST("put/list")
    Observable<HttpResult<List<AdMaterielInfoBean>>> queryPutOfRecordDate();

    /**
     * The only endpoint whose result carries BaseBean, with the balance and quota flags.
     */
    @FormUrlEncoded
    @POST("put/state")
    Observable<HttpResult<BaseBean>> editDeliveryStatus(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("put/delete")
    Observable<HttpResult> delToAdvertising(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("put/save")
    Observable<HttpResult> savePutOfRecord(@FieldMap Map<String, Object> map);

    /**
     * Places come back as AdPlaceBean, whose isSelected flag starts as false unless the JSON sets
     * it.
     */
    @FormUrlEncoded
    @POST("put/houses")
    Observable<HttpResult<List<AdPlaceBean>>> queryHouses(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("record/detail")
    Observable<HttpResult<List<PutRecordBean>>> appQueryputOfRecordPlayDetail(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("record/statistics")
    Observable<HttpResult<PutStatisticsBean>> appQueryputOfRecordPlayRecords(@FieldMap Map<String, Object> map);

    /**
     * Saving store information answers with a LoginBean in data.
     */
    @FormUrlEncoded
    @POST("store/save")
    Observable<HttpResult<LoginBean>> saveStoreInfo(@FieldMap Map<String, Object> map);

    /**
     * Both account endpoints take no parameters and send an empty body.
     */
    @POST("account/packages")
    Observable<HttpResult<List<RechargePackagesItemBean>>> queryRechargePackages();

    @POST("account/payTypes")
    Observable<HttpResult<List<PayTypeItemBean>>> queryPayTypes();

    /**
     * The order endpoints share the "order/" prefix; the action endpoints return untyped envelopes
     * and the two queries return OrderInfoBean.
     */
    @FormUrlEncoded
    @POST("order/consumerCode")
    Observable<HttpResult> confirmConsumerCode(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("order/search")
    Observable<HttpResult<List<OrderInfoBean>>> queryOrderList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("order/info")
    Observable<HttpResult<OrderInfoBean>> queryOrderInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("order/cancel")
    Observable<HttpResult> cancelOrder(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("order/accept")
    Observable<HttpResult> acceptOrder(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("order/ship")
    Observable<HttpResult> shipOrder(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("order/remind")
    Observable<HttpResult> remindOrder(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("order/complete")
    Observable<HttpResult> completeOrder(@FieldMap Map<String, Object> map);
}
