package com.lanvilio.ylservice.call.impl.base;

/**
 * A call's screen sharing, by call id: this side's sharing starts and stops, another side's
 * sharing is received and stops, and another side takes the share over.
 */
public interface IShareListener {

    void onShareSendStart(int cid);

    void onShareSendStop(int cid);

    void onShareRecvStart(int cid);

    void onShareRecvStop(int cid);

    void onShareGrabbed(int cid);
}
