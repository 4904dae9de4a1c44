package com.lanvilio.ylservice.call.impl.base;

/**
 * One part of a call's handling (its meeting, media, chat): it works for the call whose id it is
 * given and hands the engine's events to its observer, of type O.
 *
 * @param <T> what the handler is made with
 * @param <O> the observer it reports to
 */
public interface IHandler<T, O> {

    void setCid(int cid);

    /** The handler's name in the log. */
    String getTag();
}
