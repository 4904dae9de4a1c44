package com.lanvilio.ylservice.call;

/**
 * The common part of the observers that hand one call's engine events on: the call's id and the
 * dispatcher that tells the app's listeners.
 */
public abstract class BaseInnerObserver {
    protected int mCid;
    protected ICallMessageDisapatcher mMsgDispatcher;
}
