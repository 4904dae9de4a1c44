package com.lanvilio.ylservice.call.helper;

import android.os.Handler;
import android.os.Looper;

import lib.common.base.callback.ApiCallback;

import com.lanvilio.ylservice.model.BizCodeModel;

/**
 * Hands an engine result to a service caller's ApiCallback on the main thread, and logs it under
 * the service's tag. The engine's code 900200 is success: the callback hears the result; any other
 * code is a failure, heard as a BizCodeModel of that code and its description. A released
 * callback hears nothing.
 */
public final class CallbackHelper {
    private static final int SUCCESS = 900200;
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    private final String mTag;

    private CallbackHelper(String tag) {
        mTag = tag;
    }

    public static CallbackHelper create(String tag) {
        return new CallbackHelper(tag);
    }

    @SuppressWarnings("unchecked")
    public void executeCallback(int errorCode, String desc, String event, Object object, ApiCallback callback, Object result) {
        if (errorCode == SUCCESS) {
            YLogHelper.logIEvent(mTag, event, YLogHelper.getParamStr(object, result));
        } else {
            YLogHelper.logE(mTag, event, YLogHelper.getParamStr(object, errorCode, desc));
        }
        Runnable deliver = () -> {
            if (callback == null || callback.getReleasable() == null || callback.getReleasable().isReleased()) {
                return;
            }
            if (errorCode == SUCCESS) {
                callback.onSuccess(result);
            } else {
                callback.onFailure(BizCodeModel.create(errorCode, desc));
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver.run();
        } else {
            UI_HANDLER.post(deliver);
        }
    }
}
