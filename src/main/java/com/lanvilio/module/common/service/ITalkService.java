package com.lanvilio.module.common.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The call module's service ("/yltalk/service"): dialing, the call screen and error texts. */
public interface ITalkService extends IProvider {

    /** Calls a number, with video or audio only. */
    void dial(Context context, String number, boolean isVideo);

    /** Calls an address (number@server) at once, without the dial screen. */
    void dialDirect(Activity activity, String address, boolean isVideo);

    /** Brings the running call's screen back to the front. */
    void restoreCallActivity(Activity activity);

    String getErrorMessage(int errorCode);

    String getErrorMessage(int errorType, int reasonType, int reasonCode);
}
