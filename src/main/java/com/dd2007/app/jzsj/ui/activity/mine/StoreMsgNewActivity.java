/*
 * Collects a real name and a card number, trims both, and posts them as "realName" and "cardNo" to
 * saveStoreInfo. On success, the returned cardNoState is copied onto the app's cached LoginBean, a
 * message is shown and the screen closes. The loading dialog is dismissed after either success or
 * error.
 */
package com.dd2007.app.jzsj.ui.activity.mine;

import android.widget.EditText;

import com.dd2007.app.jzsj.App;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.LoginBean;
import com.dd2007.app.jzsj.net.HttpSubscriber;
import com.dd2007.app.jzsj.ui.BaseActivity;
import com.dd2007.app.jzsj.utils.T;

import java.util.HashMap;
import java.util.Map;

/**
 * 完善店铺信息；空项由服务端拒绝并提示
 */
public class StoreMsgNewActivity extends BaseActivity {
    private EditText etRealName;
    private EditText etCardNo;

    @Override
    protected int initContentView() {
        return R.layout.activity_store_msg_new;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("完善店铺信息");
        etRealName = findViewById(R.id.et_real_name);
        etCardNo = findViewById(R.id.et_card_no);
        findViewById(R.id.tv_submit).setOnClickListener(v -> saveStoreInfo());
    }

    @Override
    protected void initData() {
    }

    private void saveStoreInfo() {
        Map<String, Object> map = new HashMap<>();
        // No empty check happens here, so empty strings are sent as they are.
        map.put("realName", etRealName.getText().toString().trim());
        map.put("cardNo", etCardNo.getText().toString().trim());
        loading.showWithStatus();
        addSubscription(App.getmApi().saveStoreInfo(new HttpSubscriber<LoginBean>() {
            @Override
            public void onFinished() {
                loading.dismiss();
            }

            @Override
            public void onNext(LoginBean loginBean) {
                // Only cardNoState is copied; the cached login bean's other fields stay as they
                // were.
                App.getInstance().getLoginBean().cardNoState = loginBean.cardNoState;
                T.showShort("提交成功");
                finish();
            }
        }, map));
    }
}
