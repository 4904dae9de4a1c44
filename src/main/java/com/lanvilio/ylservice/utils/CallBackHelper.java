/*
 * Delivers a business result to an ApiCallback on the UI thread. A bizCode equal to the success
 * constant calls onSuccess with the response data; any other code calls onFailure with a
 * BizCodeModel built from the code and message. Before posting, each callBack variant drops the
 * result if the callback is null or its releasable reports released. Static variants log under a
 * fixed tag or a given module, while instances store a module and forward to the module variants.
 * One variant parses extra JSON into a MeetingCredentialInfoEntity to use as the failure model.
 */
package com.lanvilio.ylservice.utils;

import lib.common.base.callback.ApiCallback;
import lib.common.base.log.Logger;
import lib.common.base.thread.JobExecutor;
import common.core.base.utils.JsonUtil;

import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingCredentialInfoEntity;
import com.lanvilio.ylservice.model.BizCodeModel;

/**
 * ApiCallBack辅助类
 */
@Deprecated
public class CallBackHelper {

    /**
     * Log tag for the module-less callBack and for the JSON fallback in the seven-argument
     * callBack.
     */
    private static String TAG = "CallBackHelper";

    /**
     * Module name used as the log tag by every instance method.
     */
    private String module;

    public CallBackHelper(String module) {
        this.module = module;
    }

    /**
     * Only the exact success constant counts as success. Every other code, including zero or
     * negative ones, is treated as a failure.
     */
    public static boolean isSuccess(int bizCode) {
        return bizCode == Constance.BIZCODE_SUCCESS;
    }

    /**
     * The release check runs on the calling thread, before posting. run does not check again, so
     * the callback is invoked even if it is released after the check.
     */
    public static void callBack(final String method, final ApiCallback callBack, final int bizCode, final String msg, final Object responseData) {
        if (isCallBackRelease(callBack)) {
            Logger.warn(TAG, method + " when ui release! bizCode=" + bizCode + " msg=" + msg);
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isSuccess(bizCode)) {
                    Logger.info(TAG, method + " success : " + responseData);
                    callBack.onSuccess(responseData);
                } else {
                    BizCodeModel errorModel = BizCodeModel.create(bizCode, msg);
                    Logger.error(TAG, method + " result : " + errorModel);
                    callBack.onFailure(errorModel);
                }
            }
        });
    }

    /**
     * Same delivery as callBack, but writes no log lines, including when the callback is released.
     */
    public static void callBackInSilence(final ApiCallback callBack, final int bizCode, final String msg, final Object responseData) {
        if (isCallBackRelease(callBack)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isSuccess(bizCode)) {
                    callBack.onSuccess(responseData);
                } else {
                    BizCodeModel errorModel = BizCodeModel.create(bizCode, msg);
                    callBack.onFailure(errorModel);
                }
            }
        });
    }

    /**
     * Formats arguments as name-value pairs. Items at even positions are followed by a space,
     * items at odd positions by a comma, and null becomes Constance.NULL. Example: ("id", 7,
     * "name", null) gives "id 7,name null,". With an odd count, the last item ends with a space.
     */
    public static String getParamStr(Object ...params) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < params.length; i++) {
            Object object = params[i];
            String item = object == null ? Constance.NULL : object.toString();
            if (i % 2 == 0) {
                stringBuffer.append(item).append(" ");
            } else {
                stringBuffer.append(item).append(",");
            }
        }
        return stringBuffer.toString();
    }

    public static boolean isCallBackRelease(ApiCallback callback) {
        // A null callback counts as released. A callback whose getReleasable() returns null counts
        // as live.
        return (callback == null) ? true : (callback.getReleasable() != null) && callback.getReleasable().isReleased();
    }

    private static final void runOnUiThread(Runnable runnable) {
        // Every callback delivery in this class goes through this one method.
        JobExecutor.runOnUiThread(runnable);
    }

    public void handleCallBack(final String method, final ApiCallback callBack, final int bizCode, final String msg, final Object responseData) {
        // Calls the static module variant, using this instance's module as the log tag.
        callBack(module, method, callBack, bizCode, msg, responseData);
    }

    /**
     * Logs under the module tag. Example: printerParam("join", "cid", 3) logs "join params cid
     * 3,".
     */
    public void printerParam(final String method, Object ...params) {
        String paramStr = getParamStr(params);
        Logger.info(module, method + " params " + paramStr);
    }

    public void printerParamError(final String method, Object ...params) {
        String paramStr = getParamStr(params);
        Logger.error(module, method + " params " + paramStr);
    }

    //***********************************meetingCredentialInfoEntity***************************************

    public void handleCallBack(final String method, final ApiCallback callBack, final int bizCode, final String msg, final String info, final Object responseData) {
        // Passes info through to the seven-argument callBack, which parses it for the failure
        // model.
        callBack(module, method, callBack, bizCode, msg, info, responseData);
    }

    /**
     * Same as the module-less callBack, except that log lines use the given module as the tag.
     */
    public static void callBack(final String module, final String method, final ApiCallback callBack, final int bizCode, final String msg, final Object responseData) {
        if (isCallBackRelease(callBack)) {
            Logger.warn(module, method + " when ui release! bizCode=" + bizCode + " msg=" + msg);
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isSuccess(bizCode)) {
                    Logger.info(module, method + " success : " + responseData);
                    callBack.onSuccess(responseData);
                } else {
                    BizCodeModel errorModel = BizCodeModel.create(bizCode, msg);
                    Logger.error(module, method + " result : " + errorModel);
                    callBack.onFailure(errorModel);
                }
            }
        });
    }

    public static void callBack(final String module, final String method, final ApiCallback callBack, final int bizCode, final String msg, final String info, final Object responseData) {
        if (isCallBackRelease(callBack)) {
            Logger.warn(module, method + " when ui release! bizCode=" + bizCode + " msg=" + msg);
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isSuccess(bizCode)) {
                    Logger.info(module, method + " success : " + responseData);
                    callBack.onSuccess(responseData);
                } else {
                    try {
                        // info is parsed as JSON into a MeetingCredentialInfoEntity. It is then
                        // given bizCode and msg, so the callback sees the parsed fields together
                        // with the code.
                        BizCodeModel errorModel = (MeetingCredentialInfoEntity) JsonUtil.fromJson(info, MeetingCredentialInfoEntity.class);
                        errorModel.setBizCode(bizCode);
                        errorModel.setMsg(msg);
                        Logger.error(module, method + " result : " + errorModel);
                        callBack.onFailure(errorModel);
                    } catch (Exception e) {
                        // Any exception in the try block, such as a parse failure, falls back to a
                        // plain BizCodeModel built from bizCode and msg. This path logs under TAG,
                        // not module.
                        Logger.error(TAG, "meetingCredentialInfoEntity convert failure " + e.getLocalizedMessage());
                        BizCodeModel errorModel = BizCodeModel.create(bizCode, msg);
                        callBack.onFailure(errorModel);
                    }
                }
            }
        });
    }
}
