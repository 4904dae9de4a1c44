/*
 * Gives each method this class implements an empty body, so a listener can extend it and override
 * only the events it handles; any other event arrives and is dropped. The class is not abstract,
 * so an instance can also be registered as is and ignores everything.
 */
package com.lanvilio.ylservice.call;

import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.MeetingInviteType;

/** A call listener that does nothing: listeners override only the events they need. */
public class CallLsnrAdapter implements ICallListener {

    @Override
    public void onAnswering(int cid) {
    }

    @Override
    public void onCallInfoChange(int cid) {
    }

    @Override
    public void onConnected(int cid) {
    }

    @Override
    public void onEstablish(int cid) {
    }

    /**
     * CallService calls this with -1, its NO_CALL, as the cid when the engine refuses to start or
     * join a meeting. An override must not assume the cid names a known call.
     */
    @Override
    public void onFinish(int cid, BizCodeModel bizCode) {
    }

    @Override
    public void onReplace(int oldCid, int newCid) {
    }

    @Override
    public void onRedirectToMeeting(int cid, MeetingInviteType type, String msg) {
    }

    @Override
    public void onPhoneDisconnect(int cid) {
    }

    @Override
    public void onPhoneMute(int cid) {
    }

    @Override
    public void onPhoneUnMute(int cid) {
    }

    @Override
    public void onCoopShareEstablished(int cid) {
    }

    @Override
    public void onCoopShareFinished(int cid) {
    }

    @Override
    public void onShareGrabbed(int cid) {
    }

    @Override
    public void onShareRecvStart(int cid) {
    }

    @Override
    public void onShareRecvStop(int cid) {
    }

    @Override
    public void onShareSendStart(int cid) {
    }

    @Override
    public void onShareSendStop(int cid) {
    }
}
