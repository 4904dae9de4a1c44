package com.lanvilio.ylservice.utils;

import androidx.lifecycle.LifecycleOwner;

import com.lanvilio.base.callback.CallBack;

import lib.common.base.callback.ApiCallback;

/**
 * A service callback whose failure also carries the server's code. It is dropped, like
 * ApiCallback, once its owner is destroyed or its Releasable released.
 */
public class CallBackCode<T, E> extends ApiCallback<T, E> {

    public CallBackCode(LifecycleOwner owner) {
        super(owner);
    }

    public CallBackCode(CallBack.Releasable releasable) {
        super(releasable);
    }

    /** A failure with its code; by default it is handed on as a plain failure. */
    public void onFailure(int code, E error) {
        onFailure(error);
    }
}
