package com.lanvilio.ylservice.call;

import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.MeetingInviteType;

/** A call's events, by call id (cid), as CallMessageDispatcher hands them out on the main thread. */
public interface ICallListener {

    void onAnswering(int cid);

    void onCallInfoChange(int cid);

    void onConnected(int cid);

    void onEstablish(int cid);

    /** The call ended; bizCode tells why. */
    void onFinish(int cid, BizCodeModel bizCode);

    /** The call now goes on under a new id. */
    void onReplace(int oldCid, int newCid);

    void onRedirectToMeeting(int cid, MeetingInviteType type, String msg);

    void onPhoneDisconnect(int cid);

    void onPhoneMute(int cid);

    void onPhoneUnMute(int cid);

    void onCoopShareEstablished(int cid);

    void onCoopShareFinished(int cid);

    void onShareGrabbed(int cid);

    void onShareRecvStart(int cid);

    void onShareRecvStop(int cid);

    void onShareSendStart(int cid);

    void onShareSendStop(int cid);
}
