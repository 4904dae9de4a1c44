/*
 * Receives call progress callbacks. Every method has an empty body, so a subclass overrides only
 * the events it needs and the rest do nothing. Each callback gets an int as its first argument.
 * The finish callback adds a FinishInfo, and the two redirect callbacks add either a type and a
 * URI or a conference id and a password.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

@Keep
public class CallStateObserver {

    /**
     * 预振铃
     */
    @Keep
    public void onPreRing(int data) {
    }

    /**
     * 连接中
     */
    @Keep
    public void onConnecting(int data) {
    }

    /**
     * 呼入振铃
     */
    @Keep
    public void onRing(int data) {
    }

    /**
     * 接听中
     */
    @Keep
    public void onAnswering(int data) {
    }

    /**
     * 连接建立
     */
    @Keep
    public void onEstablished(int data) {

    }

    /**
     * 呼叫回铃
     */
    @Keep
    public void onRingBack183(int data) {

    }

    /**
     * 呼叫回铃
     */
    @Keep
    public void onRingBack(int data) {

    }

    /**
     * 通话结束
     */
    @Keep
    public void onFinished(int data, FinishInfo reason) {

    }

    /**
     * 重定向到会议
     */
    @Keep
    public void onRedirectToMeeting(int data, int type, String uri) {

    }

    /**
     * 重定向到加入会议
     */
    @Keep
    public void onRedirectToJoinMeeting(int data, String confId, String password) {

    }

}
