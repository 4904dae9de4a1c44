/*
 * Carries two integer limits for the free conference tier, the maximum port count and the maximum
 * conference time, as a mutable value object with chainable setters and a toString for logging.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;

/**
 * 自由版会议能力 FreeConferenceAbilityInfo
 * 最大接入端口
 * @field  maxPortNumber
 * 最大会议时长
 * @field  maxConferenceTime
 * 
 */
@Keep
public final class FreeConferenceAbilityInfo{
    
    ///代码中不要去修改，暴露给jni使用
    @Keep
    private int mMaxPortNumber;                                                            ///< 最大接入端口
    @Keep
    private int mMaxConferenceTime;                                                            ///< 最大会议时长
    
    /**
     * Both limits start at -1, which sets an object built this way apart from one given real
     * values; a default instance prints
     * FreeConferenceAbilityInfo{maxPortNumber=-1,maxConferenceTime=-1,}.
     */
    public FreeConferenceAbilityInfo(){
        mMaxPortNumber = -1;
        mMaxConferenceTime = -1;
    }
    
    /**
     * Stores both ints as given with no range check, so zero or negative values pass through
     * unchanged.
     */
    @Keep
    public FreeConferenceAbilityInfo(int maxPortNumber, int maxConferenceTime) {
        mMaxPortNumber = maxPortNumber;
        mMaxConferenceTime = maxConferenceTime;
    }
    
    public int getMaxConferenceTime(){
        return mMaxConferenceTime;
    }
    
    public int getMaxPortNumber(){
        return mMaxPortNumber;
    }
    
    public FreeConferenceAbilityInfo setMaxConferenceTime(int maxConferenceTime){
        mMaxConferenceTime = maxConferenceTime;
        return this;
    }
    
    public FreeConferenceAbilityInfo setMaxPortNumber(int maxPortNumber){
        mMaxPortNumber = maxPortNumber;
        return this;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FreeConferenceAbilityInfo{");
        sb.append("maxPortNumber=").append(mMaxPortNumber);
        sb.append(",maxConferenceTime=").append(mMaxConferenceTime);
        sb.append(",}");
        
        return sb.toString();
    }
}
