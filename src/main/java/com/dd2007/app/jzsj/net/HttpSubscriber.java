/*
 * Rx subscriber base in which onFinished runs after completion or after an error, and an error
 * first passes its message to T.showShort.
 */
package com.dd2007.app.jzsj.net;

import rx.Subscriber;

/**
 * 请求结束（完成或出错）时回调 onFinished，出错时提示错误信息
 */
public abstract class HttpSubscriber<T> extends Subscriber<T> {

    public void onFinished() {
    }

    @Override
    public void onCompleted() {
        onFinished();
    }

    @Override
    public void onError(Throwable e) {
        com.dd2007.app.jzsj.utils.T.showShort(e.getMessage());
        onFinished();
    }
}
