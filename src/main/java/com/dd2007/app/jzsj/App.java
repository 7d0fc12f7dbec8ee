/*
 * Sets up the app-wide objects when the process starts. onCreate stores this instance and its
 * context in static fields, initialises the utility library, and builds the one shared Api client
 * from the base URL string resource. The static getters return null if read before onCreate has
 * run.
 */
package com.dd2007.app.jzsj;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.dd2007.app.jzsj.bean.LoginBean;
import com.dd2007.app.jzsj.net.Api;

public class App extends Application {
    public static Context context;
    private static App instance;
    private static Api mApi;
    /** 登录不在本模块内，登录信息先为空，由完善店铺信息更新 */
    private final LoginBean loginBean = new LoginBean();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        Utils.init(this);
        mApi = new Api(getString(R.string.api_base_url));
    }

    public static App getInstance() {
        return instance;
    }

    public static Api getmApi() {
        return mApi;
    }

    public LoginBean getLoginBean() {
        return loginBean;
    }
}
