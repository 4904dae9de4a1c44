/*
 * Base class for services that sends callback delivery through a CallbackHelper built per tag,
 * runs work on the main thread and prefixes log output with the service tag. Subclasses override
 * getTag to change both the log tag and the helper's tag. The helper is created in this
 * constructor, before subclass fields are assigned, so an override of getTag must not read
 * subclass instance fields.
 */
package com.lanvilio.ylservice;

import android.os.Handler;
import android.os.Looper;

import lib.common.base.callback.ApiCallback;

import com.lanvilio.aqua.common.BizCode;
import com.lanvilio.ylservice.call.helper.CallbackHelper;
import com.lanvilio.ylservice.call.helper.YLogHelper;

public abstract class AbsService implements IService {
    private static final String TAG = "AbsService";

    private Handler mUiHandler = new Handler(Looper.getMainLooper());

    /**
     * Captured once so that runOnUiThread can compare the current thread against it directly.
     */
    private Thread mUiThread = mUiHandler.getLooper().getThread();

    public CallbackHelper mCallbackLogHelper;

    public AbsService() {
        mCallbackLogHelper = CallbackHelper.create(getTag());
    }

    public void handleCallback(String event, ApiCallback callback, int errorCode, String desc, Object result) {
        // Overload without an extra object; null is passed in its place.
        handleCallback(event, null, callback, errorCode, desc, result);
    }

    public void handleCallback(String event, Object object, ApiCallback callback, int errorCode, String desc, Object result) {
        mCallbackLogHelper.executeCallback(errorCode, desc, event, object, callback, result);
    }

    public boolean isCallBackRelease(ApiCallback callback) {
        // A callback counts as released when it is null, has no releasable, or its releasable
        // reports released.
        return callback == null || callback.getReleasable() == null || callback.getReleasable().isReleased();
    }

    /**
     * 发送延时消息
     */
    public void postDelayed(Runnable runnable, long millis) {
        mUiHandler.postDelayed(runnable, millis);
    }

    /**
     * 在主线程中运行
     */
    public final void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs synchronously and finishes before this returns;
        // from any other thread it is queued and runs later.
        if (Thread.currentThread() != mUiThread) {
            mUiHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    public String logE(String msg) {
        return YLogHelper.logE(getTag(), msg);
    }

    public String logI(String msg) {
        return YLogHelper.logI(getTag(), msg);
    }

    public String logESet(String msg, Object... args) {
        return YLogHelper.logESet(getTag(), msg, YLogHelper.getParamStr(args));
    }

    public String logISet(String msg, Object... args) {
        return YLogHelper.logISet(getTag(), msg, YLogHelper.getParamStr(args));
    }

    public String logIGet(String msg, Object... args) {
        return YLogHelper.logIGet(getTag(), msg, YLogHelper.getParamStr(args));
    }

    public String logIEvent(String msg) {
        return YLogHelper.logIEvent(getTag(), msg);
    }

    public String logE(String format, Object... args) {
        return YLogHelper.logE(getTag(), format, YLogHelper.getParamStr(args));
    }

    public String logI(String format, Object... args) {
        return YLogHelper.logI(getTag(), format, YLogHelper.getParamStr(args));
    }

    public String logIEvent(String format, Object... args) {
        return YLogHelper.logIEvent(getTag(), format, YLogHelper.getParamStr(args));
    }

    public boolean isReqSucc(int resultCode) {
        // Only the exact BizCode.Success value counts as success.
        return resultCode == BizCode.Success;
    }

    public String getTag() {
        return TAG;
    }
}
