/*
 * Exposes two static native methods that pass a long type and a string map to the native library
 * and return a Response. Calling them before that library is loaded throws UnsatisfiedLinkError.
 */
package com.lanvilio.aqua.sm_audit;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

import java.util.HashMap;

@Keep
public class SmAudit {

    /**
     * AddOperateAlarmEvent
     *
     * @param params
     * @return Response<Void>
     */
    @Keep
    public static native Response<Void> addOperateAlarmEvent(long type, HashMap<String, String> params);

    /**
     * AddOperateLog
     *
     * @param params
     * @return Response<Void>
     */
    @Keep
    public static native Response<Void> addOperateLogEvent(long type, HashMap<String, String> params);

}
