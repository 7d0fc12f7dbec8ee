/*
 * Wraps the Retrofit ApiService in methods that take a subscriber and return its Subscription, so
 * callers can unsubscribe. Every call ends in toSubscribe, which runs the request on the io
 * scheduler and delivers results on the Android main thread. Methods that go through toData unwrap
 * the HttpResult envelope and turn a false state into onError. The others hand the whole
 * HttpResult to the subscriber, which must check state itself. App builds one instance and shares
 * it.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 所有接口调用：请求在 io 线程，结果回到主线程
 */
public class Api {
    private final ApiService service;

    public Api(String baseUrl) {
        // Gson turns JSON bodies into the bean types, and the RxJava adapter lets ApiService
        // methods return Observables. Retrofit rejects a baseUrl whose path does not end with "/".
        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * The request starts at this subscribe call. onNext, onError and onCompleted run on the main
     * thread, so subscribers may update views. Unsubscribing the returned Subscription stops
     * delivery.
     */
    private <T> Subscription toSubscribe(Observable<T> observable, Subscriber<? super T> subscriber) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 只取 data；state 为 false 时以服务端的 msg 报错
     */
    private <T> Subscription toData(Observable<HttpResult<T>> observable, Subscriber<T> subscriber) {
        // For example, {state:false,msg:"x"} reaches the subscriber as onError with an
        // IllegalStateException whose message is "x", while {state:true,data:[...]} reaches onNext
        // with the list. A true state with no data passes null to onNext.
        return toSubscribe(observable.map(result -> {
            // Throwing inside map is how RxJava sends the failure to onError instead of onNext; a
            // null envelope would also end in onError, through a NullPointerException.
            if (!result.state) {
                throw new IllegalStateException(result.msg);
            }
            return result.data;
        }), subscriber);
    }

    /**
     * The paged query builds its own map: pageNum, pageSize and the ad type id go under the form
     * keys pageNum, pageSize and lbId. The raw HttpResult is returned, so the subscriber can read
     * pageCount, which toData would drop. A null adsenseType puts a null value into the form map.
     */
    public Subscription queryMaterielData(Subscriber<HttpResult<List<AllMaterielBean>>> subscriber, int pageNum, int pageSize, String adsenseType) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("lbId", adsenseType);
        return toSubscribe(service.queryMaterielData(map), subscriber);
    }

    /**
     * Takes no parameters; the subscriber gets the type list, or onError carrying the server msg.
     */
    public Subscription queryAdsenseDataByApp(Subscriber<List<AdsenseTypeBean>> subscriber) {
        return toData(service.queryAdsenseDataByApp(), subscriber);
    }

    /**
     * The caller-built map is posted as form fields. The subscriber receives the untyped
     * HttpResult and must check state and msg.
     */
    public Subscription deleteMaterielData(Subscriber<HttpResult> subscriber, Map<String, Object> map) {
        return toSubscribe(service.deleteMaterielData(map), subscriber);
    }

    /**
     * Unwrapped through toData, so only the passed materiel list reaches onNext.
     */
    public Subscription appQueryPassMateriel(Subscriber<List<AdMaterielInfoBean>> subscriber, Map<String, Object> map) {
        return toData(service.appQueryPassMateriel(map), subscriber);
    }

    /**
     * Returns the raw envelope, so state and msg reach the subscriber along with the plan list.
     */
    public Subscription queryPutOfRecordDate(Subscriber<HttpResult<List<AdMaterielInfoBean>>> subscriber) {
        return toSubscribe(service.queryPutOfRecordDate(), subscriber);
    }

    /**
     * The subscriber gets BaseBean inside the envelope, so the balance and quota flags arrive
     * together with state and msg.
     */
    public Subscription editDeliveryStatus(Subscriber<HttpResult<BaseBean>> subscriber, Map<String, Object> map) {
        return toSubscribe(service.editDeliveryStatus(map), subscriber);
    }

    public Subscription delToAdvertising(Subscriber<HttpResult> subscriber, Map<String, Object> map) {
        return toSubscribe(service.delToAdvertising(map), subscriber);
    }

    public Subscription savePutOfRecord(Subscriber<HttpResult> subscriber, Map<String, Object> map) {
        return toSubscribe(service.savePutOfRecord(map), subscriber);
    }

    /**
     * Unwrapped, so a false state never reaches onNext with a place list.
     */
    public Subscription queryHouses(Subscriber<List<AdPlaceBean>> subscriber, Map<String, Object> map) {
        return toData(service.queryHouses(map), subscriber);
    }

    /**
     * Raw envelope holding the per-day record list.
     */
    public Subscription appQueryputOfRecordPlayDetail(Subscriber<HttpResult<List<PutRecordBean>>> subscriber, Map<String, Object> map) {
        return toSubscribe(service.appQueryputOfRecordPlayDetail(map), subscriber);
    }

    /**
     * Raw envelope; the figures are in data.getHzgk().
     */
    public Subscription appQueryputOfRecordPlayRecords(Subscriber<HttpResult<PutStatisticsBean>> subscriber, Map<String, Object> map) {
        return toSubscribe(service.appQueryputOfRecordPlayRecords(map), subscriber);
    }

    /**
     * The LoginBean delivered here is a new object built from the response, separate from the one
     * App holds.
     */
    public Subscription saveStoreInfo(Subscriber<LoginBean> subscriber, Map<String, Object> map) {
        return toData(service.saveStoreInfo(map), subscriber);
    }

    public Subscription queryRechargePackages(Subscriber<List<RechargePackagesItemBean>> subscriber) {
        return toData(service.queryRechargePackages(), subscriber);
    }

    public Subscription queryPayTypes(Subscriber<List<PayTypeItemBean>> subscriber) {
        return toData(service.queryPayTypes(), subscriber);
    }

    /**
     * Form map in, untyped envelope out; the subscriber checks state to learn whether the code was
     * accepted.
     */
    public Subscription confirmConsumerCode(Subscriber<HttpResult> subscriber, Map<String, Object> map) {
        return toSubscribe(service.confirmConsumerCode(map), subscriber);
    }

    /**
     * Both order queries unwrap through toData, so subscribers get only orders, or onError
     * carrying msg.
     */
    public Subscription queryOrderList(Subscriber<List<OrderInfoBean>> subscriber, Map<String, Object> map) {
        return toData(service.queryOrderList(map), subscriber);
    }

    public Subscription queryOrderInfo(Subscriber<OrderInfoBean> subscriber, Map<String, Object> map) {
        return toData(service.queryOrderInfo(map), subscriber);
    }

    /**
     * This and the four order actions below share one shape: a form map in and a raw untyped
     * HttpResult out, so each subscriber checks state.
     */
    public Subscription cancelOrder(Subscriber<HttpResult> subscriber, Map<String, Object> map) {
        return toSubscribe(service.cancelOrder(map), subscriber);
    }

    public Subscription acceptOrder(Subscriber<HttpResult> subscriber, Map<String, Object> map) {
        return toSubscribe(service.acceptOrder(map), subscriber);
    }

    public Subscription shipOrder(Subscriber<HttpResult> subscriber, Map<String, Object> map) {
        return toSubscribe(service.shipOrder(map), subscriber);
    }

    public Subscription remindOrder(Subscriber<HttpResult> subscriber, Map<String, Object> map) {
        return toSubscribe(service.remindOrder(map), subscriber);
    }

    public Subscription completeOrder(Subscriber<HttpResult> subscriber, Map<String, Object> map) {
        return toSubscribe(service.completeOrder(map), subscriber);
    }
}
