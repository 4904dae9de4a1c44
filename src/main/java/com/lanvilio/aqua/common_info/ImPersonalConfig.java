/*
 * Holds two per-user switches: whether IM is enabled and whether sensitive-word filtering is
 * enabled. Both start false in the no-argument constructor. They can be set together through the
 * kept two-argument constructor, or one at a time through setters that return this for chaining,
 * and toString prints both. The flags are independent here, so filtering can be true while IM is
 * false.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;

/**
 * 个人能力 ImPersonalConfig
 * 是否开启IM
 * @field  enableIm
 * 是否开启了敏感词
 * @field  enableSensitiveWordFilter
 * 
 */
@Keep
public final class ImPersonalConfig{
    
    ///代码中不要去修改，暴露给jni使用
    @Keep
    private boolean mEnableIm;                                                            ///< 是否开启IM
    @Keep
    private boolean mEnableSensitiveWordFilter;                                                            ///< 是否开启了敏感词
    
    /**
     * A default instance prints ImPersonalConfig{enableIm=false,enableSensitiveWordFilter=false,}.
     */
    public ImPersonalConfig(){
        mEnableIm = false;
        mEnableSensitiveWordFilter = false;
    }
    
    @Keep
    public ImPersonalConfig(boolean enableIm, boolean enableSensitiveWordFilter) {
        mEnableIm = enableIm;
        mEnableSensitiveWordFilter = enableSensitiveWordFilter;
    }
    
    public boolean getEnableIm(){
        return mEnableIm;
    }
    
    public boolean getEnableSensitiveWordFilter(){
        return mEnableSensitiveWordFilter;
    }
    
    public ImPersonalConfig setEnableIm(boolean enableIm){
        mEnableIm = enableIm;
        return this;
    }
    
    public ImPersonalConfig setEnableSensitiveWordFilter(boolean enableSensitiveWordFilter){
        mEnableSensitiveWordFilter = enableSensitiveWordFilter;
        return this;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ImPersonalConfig{");
        sb.append("enableIm=").append(mEnableIm);
        sb.append(",enableSensitiveWordFilter=").append(mEnableSensitiveWordFilter);
        sb.append(",}");
        
        return sb.toString();
    }
}
