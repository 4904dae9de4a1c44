/*
 * Pairs two ResultInfo outcomes, one for the main stream and one for the auxiliary stream, so a
 * caller can see each stream's code and message separately. Both are set through the constructors
 * or chained setters, and the getters return the stored references.
 */
package com.lanvilio.aqua.meeting_record;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingrecord.types.ResultInfo;
@Keep
public final  class  RecordResultInfo
{

    //主流结果信息
    @Keep
    private ResultInfo mMainResultInfo;


    //辅流结果信息
    @Keep
    private ResultInfo mMultiResultInfo;



    /**
     * Default construction gives each stream its own fresh ResultInfo, so the two never share one
     * object unless a caller passes the same instance twice.
     */
    public RecordResultInfo()
    {
        mMainResultInfo = new ResultInfo();
        mMultiResultInfo = new ResultInfo();
    }

    @Keep
    public RecordResultInfo(
    ResultInfo mainResultInfo, ResultInfo multiResultInfo )
    {
        mMainResultInfo = mainResultInfo;
        mMultiResultInfo = multiResultInfo;
    }



//Gets.


    /* 主流结果信息 */
    public ResultInfo getMainResultInfo()
    {
        return mMainResultInfo;
    }

    /* 辅流结果信息 */
    public ResultInfo getMultiResultInfo()
    {
        return mMultiResultInfo;
    }



//Puts.


    /* 主流结果信息 */
    public RecordResultInfo setMainResultInfo( ResultInfo mainResultInfo )
    {
        mMainResultInfo = mainResultInfo;
        return this;
    }

    /* 辅流结果信息 */
    public RecordResultInfo setMultiResultInfo( ResultInfo multiResultInfo )
    {
        mMultiResultInfo = multiResultInfo;
        return this;
    }



//To String.


    @Override
    public String toString()
    {
        return "RecordResultInfo" + "{"
        + "mainResultInfo=" + mMainResultInfo + ","
                + "multiResultInfo=" + mMultiResultInfo + ","
                + "}";
    }



}
