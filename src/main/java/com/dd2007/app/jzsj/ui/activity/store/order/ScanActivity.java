/*
 * Runs a ZBar camera scanner and reacts to each decoded code. When started with scanType
 * expressageNo, it returns the raw text to the caller through setResult and closes. Otherwise it
 * parses the text as JSON consumer-code data, may check it against an orderNo extra, and submits
 * it through confirmConsumerCode. Camera preview follows onStart and onStop, and recognition is
 * restarted after a rejected code and after each server call.
 */
package com.dd2007.app.jzsj.ui.activity.store.order;

import android.content.Intent;
import android.os.Vibrator;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.dd2007.app.jzsj.App;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.CodeBean;
import com.dd2007.app.jzsj.bean.HttpResult;
import com.dd2007.app.jzsj.net.HttpSubscriber;
import com.dd2007.app.jzsj.ui.BaseActivity;
import com.dd2007.app.jzsj.utils.GsonUtils;
import com.dd2007.app.jzsj.utils.T;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {

    private ZBarView mZBarView;
    /**
     * Empty by default so the equals check in onScanQRCodeSuccess works when the intent carries no
     * scanType extra.
     */
    private String scanType = "";

    @Override
    protected int initContentView() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // mZBarView is assigned in initUiAndListener, so that method must already have run before
        // onStart.
        mZBarView.startCamera();//打开后置摄像头开始预览，但是并未开始识别
        // Results arrive in onScanQRCodeSuccess because initUiAndListener set this activity as the
        // view's delegate.
        mZBarView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // The camera is released on stop and reopened in onStart, so scanning resumes when the
        // screen comes back.
        mZBarView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZBarView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void initUiAndListener() {
        setTitle("扫码");
        if (getIntent().hasExtra("scanType")) {
            scanType = getIntent().getStringExtra("scanType");
        }
        mZBarView = findViewById(R.id.zbarview);
        mZBarView.setDelegate(this);

    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        //识别成功的回调，result识别结果
        vibrate();
        // In this mode any decoded text is accepted as-is and handed back to the caller. No
        // parsing or server call happens, and the activity closes.
        if (scanType.equals("expressageNo")) {
            Intent intent = new Intent();
            intent.putExtra("expressageNo", result);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // A quick text check before parsing: only codes containing dshorderNo are parsed as
            // CodeBean JSON. Anything else is rejected and scanning resumes.
            if (result.contains("dshorderNo")) {
                CodeBean.DshPayNoBean codeBean = GsonUtils.getInstance().fromJson(result, CodeBean.class).getDshPayNo();
                // The orderNo match applies only when the caller passed that extra; without it, a
                // code for any order is accepted.
                if (getIntent().hasExtra("orderNo")) {
                    if (!codeBean.getDshorderNo().equals(getIntent().getStringExtra("orderNo"))) {
                        T.showShort("请选择正确的消费码");
                        // Restarts recognition so another code can be scanned after this one is
                        // rejected.
                        mZBarView.startSpot();
                        return;
                    }
                }
                confirmConsumerCode(codeBean);
            } else {
                T.showShort("该二维码不可用");
                mZBarView.startSpot();
            }
        }


    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        T.showShort("打开相机出错");
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms on every decoded code, before the code is checked.
        vibrator.vibrate(200);
    }

    /**
     * 确认消费码
     */
    private void confirmConsumerCode(CodeBean.DshPayNoBean codeBean) {
        // Both request keys come from the scanned code, not from the intent.
        Map<String, Object> map = new HashMap<>();
        map.put("consumerCode", codeBean.getDsdconsumerCode());
        map.put("orderNo", codeBean.getDshorderNo());

        // onFinished restarts recognition whether or not the request succeeded; on success the
        // activity also finishes.
        Subscriber<HttpResult> subscriber = new HttpSubscriber<HttpResult>() {
            @Override
            public void onFinished() {
                mZBarView.startSpot();
            }

            @Override
            public void onNext(HttpResult httpResult) {
                if (null != httpResult) {
                    // A true state posts orderRefreshFinish on the default EventBus, shows a fixed
                    // text when msg is success or the server's msg otherwise, then closes. A false
                    // state shows msg and keeps the scanner open, and a null result does nothing.
                    if (httpResult.state) {
                        EventBus.getDefault().post("orderRefreshFinish");
                        if (httpResult.msg.equals("success")) {
                            T.showShort("确认成功");
                        } else {
                            T.showShort(httpResult.msg);
                        }
                        finish();
                    } else {
                        T.showShort(httpResult.msg);
                    }
                }
            }
        };
        addSubscription(App.getmApi().confirmConsumerCode(subscriber, map));
    }
}
