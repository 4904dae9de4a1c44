/*
 * Holds two independent reconnecting flags, one for the main stream and one for the auxiliary
 * stream, set through either constructor or the chained setters and read through the getters or
 * toString. The flags are never combined here, so a caller that needs to know whether any stream
 * is reconnecting must test both.
 */
package com.lanvilio.aqua.meeting_record;

import androidx.annotation.Keep;

@Keep
public final  class ReconnectingInfo
{

    //主流是否重连中，true:重连中,false:非重连中
    @Keep
    private boolean mMainIsReconnecting;


    //辅流是否重连中，true:重连中,false:非重连中
    @Keep
    private boolean mMultiIsReconnecting;



    /**
     * A default instance reports neither stream as reconnecting.
     */
    public ReconnectingInfo()
    {
        mMainIsReconnecting = false;
        mMultiIsReconnecting = false;
    }

    @Keep
    public ReconnectingInfo(
    boolean mainIsReconnecting, boolean multiIsReconnecting )
    {
        mMainIsReconnecting = mainIsReconnecting;
        mMultiIsReconnecting = multiIsReconnecting;
    }



//Gets.


    /* 主流是否重连中，true:重连中,false:非重连中 */
    public boolean getMainIsReconnecting()
    {
        return mMainIsReconnecting;
    }

    /* 辅流是否重连中，true:重连中,false:非重连中 */
    public boolean getMultiIsReconnecting()
    {
        return mMultiIsReconnecting;
    }



//Puts.


    /* 主流是否重连中，true:重连中,false:非重连中 */
    public ReconnectingInfo setMainIsReconnecting( boolean mainIsReconnecting )
    {
        mMainIsReconnecting = mainIsReconnecting;
        return this;
    }

    /* 辅流是否重连中，true:重连中,false:非重连中 */
    public ReconnectingInfo setMultiIsReconnecting( boolean multiIsReconnecting )
    {
        mMultiIsReconnecting = multiIsReconnecting;
        return this;
    }



//To String.


    @Override
    public String toString()
    {
        // For example, new ReconnectingInfo(true, false) prints
        // ReconnectingInfo{mainIsReconnecting=true,multiIsReconnecting=false,} with a trailing
        // comma.
        return "ReconnectingInfo" + "{"
        + "mainIsReconnecting=" + mMainIsReconnecting + ","
                + "multiIsReconnecting=" + mMultiIsReconnecting + ","
                + "}";
    }



}
