/*
 * Base class for call event callbacks. Every method has an empty body, so a subclass overrides
 * only the events it handles and is registered through Call.addCallEventObserver. The events cover
 * sharing, hold, mute, disconnect, call replacement, device state, whiteboard, annotation,
 * recording, custom info and transfer.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

@Keep
public class CallEventObserver {

    @Keep
    public void onShareSendStart(int userId) {}

    @Keep
    public void onShareSendStop(int userId) {}

    @Keep
    public void onShareRecvStart(int userId) {}

    @Keep
    public void onShareRecvStop(int userId) {}

    @Keep
    public void onCallInfoUpdate(int param) {
    }

    /**
     * onHeld and onUnHeld are callbacks separate from onHold and onUnHold below, so overriding one
     * pair does not catch the other.
     */
    @Keep
    public void onUnHeld(int param) {
    }

    @Keep
    public void onHeld(int param) {
    }

    @Keep
    public void onUnHold(int callId) {
    }

    @Keep
    public void onHold(int callId) {
    }

    @Keep
    public void onMute(int callId) {
    }

    @Keep
    public void onUnMute(int callId) {
    }

    @Keep
    public void onCtiDtmfNotify(int callId, int num) {
    }

    /**
     * 呼叫已挂断
     */
    @Keep
    public void onCallDisconnect(int callId) {
    }

    /**
     * Both ids are given so that state kept under oldCall can be moved to newCall.
     */
    @Keep
    public void onReplaced(int oldCall, int newCall) {
    }

    @Keep
    public void onVideoDeviceStateChange(int callId, boolean state) {
    }

    @Keep
    public void onCallEnableChange(boolean enable) {
    }

    @Keep
    public void onAudioDeviceStateChange(int callId, boolean status) {
    }

    @Keep
    public void onShareChannelEstablished(int callId) {}

    @Keep
    public void onWhiteboardRecvStart(int callId) {}

    @Keep
    public void onWhiteboardRecvStop(int callId) {}

    @Keep
    public void onAnnotationChannelEstablished(int callId) {}

    /**
     * state is a plain int, the same type as the microphoneState parameter of
     * Call.setMicrophoneState.
     */
    @Keep
    public void onMicrophoneState(int callId, int state) {}

    @Keep
    public void onReNegotiationEstablish(int callId) {}

    @Keep
    public void onSwitchResult(int callId, int code, String reason) {}

    /**
     * 请求拨打通话
     *
     * @param number    呼叫号码
     * @param accountId 账号id
     */
    @Keep
    public void onCommandMakeCall(String number, int accountId) {}

    @Keep
    public void onCustomInfo(int callId, int code, String data) {}

    /**
     * status is a plain int, so the AudioRecordStatus constants can be compared against it
     * directly.
     */
    @Keep
    public void onAudioRecordStatusChanged(int callId, int status) {}

    /**
     * Recording results carry several values in one callback: a result code, two flags, a stop
     * reason and a message string.
     */
    @Keep
    public void onHandleAudioRecordResult(int result, boolean needPlayWaitTone, boolean isAudioRecord, int stopReason, String msg) {}

    /**
     * 通话转接状态
     */
    @Keep
    public void onTransferState(int number, int state)  {}
}
