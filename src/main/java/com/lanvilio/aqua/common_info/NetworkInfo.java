/*
 * Pairs an IP address string with a NetworkType code. The object is built empty or from both
 * values, changed through chainable setters, and printed by toString.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;

/**
 * 网络信息 NetworkInfo
 * ip地址
 * @field  ip
 * 类型
 * @field  type
 * 
 */
@Keep
public final class NetworkInfo{
    
    ///代码中不要去修改，暴露给jni使用
    @Keep
    private String mIp;                                                            ///< ip地址
    @Keep
    private int mType;                                                            ///< 类型
    
    /**
     * Type 0 equals NetworkType.Invalid, so a default object reads as having no valid network
     * until setType is called.
     */
    public NetworkInfo(){
        mIp = "";
        mType = 0;
    }
    
    @Keep
    public NetworkInfo(String ip, int type) {
        mIp = ip;
        mType = type;
    }
    
    public String getIp(){
        return mIp;
    }
    
    public int getType(){
        return mType;
    }
    
    public NetworkInfo setIp(String ip){
        mIp = ip;
        return this;
    }
    
    public NetworkInfo setType(@NetworkType int type){
        mType = type;
        return this;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NetworkInfo{");
        sb.append("ip=").append(mIp);
        sb.append(",type=").append(mType);
        sb.append(",}");
        
        return sb.toString();
    }
}
