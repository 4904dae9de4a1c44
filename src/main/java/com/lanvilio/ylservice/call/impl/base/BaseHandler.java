package com.lanvilio.ylservice.call.impl.base;

/**
 * The common part of a call's handlers: the observer its events go to and the id of the call it
 * works for.
 */
public abstract class BaseHandler<T, O> implements IHandler<T, O> {
    protected final O mDispatcher;
    protected int mCid;

    public BaseHandler(O dispatcher) {
        mDispatcher = dispatcher;
    }

    @Override
    public void setCid(int cid) {
        mCid = cid;
    }
}
