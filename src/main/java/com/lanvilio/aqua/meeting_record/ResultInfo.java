/*
 * Carries the outcome of a recording operation as a business code and a message, set through the
 * constructors or chained setters and read through the getters or toString.
 */
package com.lanvilio.aqua.meeting_record;

import androidx.annotation.Keep;

@Keep
public final  class ResultInfo
{

    //操作结果错误码
    @Keep
    private int mBizCode;


    //操作结果错误消息
    @Keep
    private String mMessage;



    public ResultInfo()
    {
        mBizCode = 0;
        // The default message is non-null, so getMessage on a default object needs no null check;
        // the two-argument constructor and setMessage store whatever they get, including null.
        mMessage = "";
    }

    @Keep
    public ResultInfo(
    int bizCode, String message )
    {
        mBizCode = bizCode;
        mMessage = message;
    }



//Gets.


    /* 操作结果错误码 */
    public int getBizCode()
    {
        return mBizCode;
    }

    /* 操作结果错误消息 */
    public String getMessage()
    {
        return mMessage;
    }



//Puts.


    /* 操作结果错误码 */
    public ResultInfo setBizCode( int bizCode )
    {
        mBizCode = bizCode;
        return this;
    }

    /* 操作结果错误消息 */
    public ResultInfo setMessage( String message )
    {
        mMessage = message;
        return this;
    }



//To String.


    @Override
    public String toString()
    {
        return "ResultInfo" + "{"
        + "bizCode=" + mBizCode + ","
                + "message=" + mMessage + ","
                + "}";
    }



}
