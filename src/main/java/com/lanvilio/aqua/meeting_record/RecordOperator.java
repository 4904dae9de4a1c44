/*
 * Wraps the user id of whoever operates a recording, read with getUserId and changed with
 * setUserId, which returns this so calls can chain.
 */
package com.lanvilio.aqua.meeting_record;

import androidx.annotation.Keep;

@Keep
public final  class  RecordOperator
{

    //操作者userid
    @Keep
    private  int mUserId;



    public RecordOperator()
    {
        mUserId = 0;
    }

    @Keep
    public RecordOperator(
     int userId )
    {
        mUserId = userId;
    }



//Gets.


    /* 操作者userid */
    public  int getUserId()
    {
        return mUserId;
    }



//Puts.


    /* 操作者userid */
    public RecordOperator setUserId( int userId )
    {
        mUserId = userId;
        return this;
    }



//To String.


    @Override
    public String toString()
    {
        // Prints, for example, RecordOperator{userId=42,} with a trailing comma.
        return "RecordOperator" + "{"
        + "userId=" + mUserId + ","
                + "}";
    }



}
