/*
 * Bundles the combined recording status into one object: who operates the recording, its
 * RecordType, its RecordState, whether the local recording control may be used, which IconType to
 * show, and per-stream reconnecting and result details. Each field is written by a constructor or
 * by a setter that returns this for chaining. Each is read back by a getter or toString, with no
 * validation and no rule linking the fields.
 */
package com.lanvilio.aqua.meeting_record;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingrecord.types.ReconnectingInfo;
import com.lanvilio.aqua.meetingrecord.types.RecordOperator;
import com.lanvilio.aqua.meetingrecord.types.RecordResultInfo;
@Keep
public final  class  PolymericRecordState
{

    //当前混合录制操作者信息
    @Keep
    private RecordOperator mRecordOperator;


    //混合录制类型
    @Keep
    private @RecordType
    int mType;


    //混合录制状态
    @Keep
    private @RecordState
    int mState;


    //是否可操作混合录制,只有本地录制相关 用来判断本地录制标签是否可用
    @Keep
    private boolean mAllowOperate;


    //本地点击icon类型
    @Keep
    private @IconType
    int mIconType;


    //主流和辅流是否重连中，true:重连中,false:非重连中
    @Keep
    private ReconnectingInfo mReconnectingInfo;


    // 主流和辅流结果信息，对应错误码，错误消息
    @Keep
    private RecordResultInfo mRecordResultInfo;



    /**
     * The int fields start at zero, which is RecordType.Invalid, RecordState.Stopped and
     * IconType.None, while the three object fields get fresh instances so a default object's
     * getters return non-null objects.
     */
    public PolymericRecordState()
    {
        mRecordOperator = new RecordOperator();
        mType = 0;
        mState = 0;
        mAllowOperate = false;
        mIconType = 0;
        mReconnectingInfo = new ReconnectingInfo();
        mRecordResultInfo = new RecordResultInfo();
    }

    /**
     * Each argument is stored as passed, with no range check on the annotated ints and no copy of
     * the objects, so the caller and this state share the same ReconnectingInfo, RecordOperator
     * and RecordResultInfo instances.
     */
    @Keep
    public PolymericRecordState(
     RecordOperator recordOperator, @RecordType int type, @RecordState int state, boolean allowOperate, @IconType int iconType, ReconnectingInfo reconnectingInfo, RecordResultInfo recordResultInfo )
    {
        mRecordOperator = recordOperator;
        mType = type;
        mState = state;
        mAllowOperate = allowOperate;
        mIconType = iconType;
        mReconnectingInfo = reconnectingInfo;
        mRecordResultInfo = recordResultInfo;
    }



//Gets.


    /* 是否可操作混合录制,只有本地录制相关 用来判断本地录制标签是否可用 */
    public boolean getAllowOperate()
    {
        return mAllowOperate;
    }

    /* 本地点击icon类型 */
    public  int getIconType()
    {
        return mIconType;
    }

    /* 主流和辅流是否重连中，true:重连中,false:非重连中 */
    public ReconnectingInfo getReconnectingInfo()
    {
        return mReconnectingInfo;
    }

    /* 当前混合录制操作者信息 */
    public RecordOperator getRecordOperator()
    {
        return mRecordOperator;
    }

    /* 主流和辅流结果信息，对应错误码，错误消息 */
    public RecordResultInfo getRecordResultInfo()
    {
        return mRecordResultInfo;
    }

    /* 混合录制状态 */
    public  int getState()
    {
        return mState;
    }

    /* 混合录制类型 */
    public  int getType()
    {
        return mType;
    }



//Puts.


    /* 是否可操作混合录制,只有本地录制相关 用来判断本地录制标签是否可用 */
    public PolymericRecordState setAllowOperate( boolean allowOperate )
    {
        mAllowOperate = allowOperate;
        return this;
    }

    /* 本地点击icon类型 */
    public PolymericRecordState setIconType( @IconType int iconType )
    {
        mIconType = iconType;
        return this;
    }

    /* 主流和辅流是否重连中，true:重连中,false:非重连中 */
    public PolymericRecordState setReconnectingInfo( ReconnectingInfo reconnectingInfo )
    {
        // Stores the reference, so later changes made through the passed ReconnectingInfo show up
        // here too.
        mReconnectingInfo = reconnectingInfo;
        return this;
    }

    /* 当前混合录制操作者信息 */
    public PolymericRecordState setRecordOperator( RecordOperator recordOperator )
    {
        mRecordOperator = recordOperator;
        return this;
    }

    /* 主流和辅流结果信息，对应错误码，错误消息 */
    public PolymericRecordState setRecordResultInfo( RecordResultInfo recordResultInfo )
    {
        mRecordResultInfo = recordResultInfo;
        return this;
    }

    /* 混合录制状态 */
    public PolymericRecordState setState( @RecordState int state )
    {
        mState = state;
        return this;
    }

    /* 混合录制类型 */
    public PolymericRecordState setType( @RecordType int type )
    {
        mType = type;
        return this;
    }



//To String.


    @Override
    public String toString()
    {
        // Output lists all seven fields in declaration order, each followed by a comma; for
        // example, a default object prints type=0,state=0,allowOperate=false,iconType=0 between
        // its nested objects' own text.
        return "PolymericRecordState" + "{"
        + "recordOperator=" + mRecordOperator + ","
                + "type=" + mType + ","
                + "state=" + mState + ","
                + "allowOperate=" + mAllowOperate + ","
                + "iconType=" + mIconType + ","
                + "reconnectingInfo=" + mReconnectingInfo + ","
                + "recordResultInfo=" + mRecordResultInfo + ","
                + "}";
    }



}
