/*
 * Holds five capability strings as a mutable value object: encode and decode limits for PC and
 * mobile terminals, plus an SVC decode limit. An object comes from the no-argument constructor,
 * which sets every field to an empty string, or from the five-argument constructor, which is kept
 * from shrinking so it stays reachable by name. After that, chained setters replace single fields
 * and toString renders all five for logging. The strings are stored and returned as given, with no
 * parsing or validation.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;

/**
 * 终端协商能力 EnterpriseTerminalConfig
 * 终端PC端编码测能力
 * @field  pcMaxEncodeSpecification
 * 终端PC端解码测能力
 * @field  pcMaxDecodeSpecification
 * 终端Mobile端编码测能力
 * @field  mobileMaxEncodeSpecification
 * 终端Mobile端解码测能力
 * @field  mobileMaxDecodeSpecification
 * 终端SVC能力
 * @field  svcMaxDecodeSpecification
 * 
 */
@Keep
public final class EnterpriseTerminalConfig{
    
    ///代码中不要去修改，暴露给jni使用
    @Keep
    private String mPcMaxEncodeSpecification;                                                            ///< 终端PC端编码测能力
    @Keep
    private String mPcMaxDecodeSpecification;                                                            ///< 终端PC解码测能力
    @Keep
    private String mMobileMaxEncodeSpecification;                                                            ///< 终端Mobile端编码测能力
    @Keep
    private String mMobileMaxDecodeSpecification;                                                            ///< 终端Mobile端解码测能力
    @Keep
    private String mSvcMaxDecodeSpecification;                                                            ///< 终端SVC能力
    
    /**
     * Starting every field at "" rather than null means getters and toString never yield null for
     * an object built this way, unless a setter is later passed null.
     */
    public EnterpriseTerminalConfig(){
        mPcMaxEncodeSpecification = "";
        mPcMaxDecodeSpecification = "";
        mMobileMaxEncodeSpecification = "";
        mMobileMaxDecodeSpecification = "";
        mSvcMaxDecodeSpecification = "";
    }
    
    /**
     * Argument order is PC encode, PC decode, mobile encode, mobile decode, SVC decode. All five
     * are Strings, so a positional swap still compiles and is stored silently, and null is
     * accepted without checks.
     */
    @Keep
    public EnterpriseTerminalConfig(String pcMaxEncodeSpecification, String pcMaxDecodeSpecification, String mobileMaxEncodeSpecification, String mobileMaxDecodeSpecification, String svcMaxDecodeSpecification) {
        mPcMaxEncodeSpecification = pcMaxEncodeSpecification;
        mPcMaxDecodeSpecification = pcMaxDecodeSpecification;
        mMobileMaxEncodeSpecification = mobileMaxEncodeSpecification;
        mMobileMaxDecodeSpecification = mobileMaxDecodeSpecification;
        mSvcMaxDecodeSpecification = svcMaxDecodeSpecification;
    }
    
    public String getMobileMaxDecodeSpecification(){
        return mMobileMaxDecodeSpecification;
    }
    
    public String getMobileMaxEncodeSpecification(){
        return mMobileMaxEncodeSpecification;
    }
    
    public String getPcMaxDecodeSpecification(){
        return mPcMaxDecodeSpecification;
    }
    
    public String getPcMaxEncodeSpecification(){
        return mPcMaxEncodeSpecification;
    }
    
    public String getSvcMaxDecodeSpecification(){
        return mSvcMaxDecodeSpecification;
    }
    
    /**
     * Each setter assigns one field and returns this, so calls chain, e.g. new
     * EnterpriseTerminalConfig().setPcMaxEncodeSpecification(a).setSvcMaxDecodeSpecification(b).
     */
    public EnterpriseTerminalConfig setMobileMaxDecodeSpecification(String mobileMaxDecodeSpecification){
        mMobileMaxDecodeSpecification = mobileMaxDecodeSpecification;
        return this;
    }
    
    public EnterpriseTerminalConfig setMobileMaxEncodeSpecification(String mobileMaxEncodeSpecification){
        mMobileMaxEncodeSpecification = mobileMaxEncodeSpecification;
        return this;
    }
    
    public EnterpriseTerminalConfig setPcMaxDecodeSpecification(String pcMaxDecodeSpecification){
        mPcMaxDecodeSpecification = pcMaxDecodeSpecification;
        return this;
    }
    
    public EnterpriseTerminalConfig setPcMaxEncodeSpecification(String pcMaxEncodeSpecification){
        mPcMaxEncodeSpecification = pcMaxEncodeSpecification;
        return this;
    }
    
    public EnterpriseTerminalConfig setSvcMaxDecodeSpecification(String svcMaxDecodeSpecification){
        mSvcMaxDecodeSpecification = svcMaxDecodeSpecification;
        return this;
    }
    
    /**
     * Prints the fields in declaration order with a comma before the closing brace. A default
     * instance prints
     * EnterpriseTerminalConfig{pcMaxEncodeSpecification=,pcMaxDecodeSpecification=,...,}, and a
     * null field prints as the word null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("EnterpriseTerminalConfig{");
        sb.append("pcMaxEncodeSpecification=").append(mPcMaxEncodeSpecification);
        sb.append(",pcMaxDecodeSpecification=").append(mPcMaxDecodeSpecification);
        sb.append(",mobileMaxEncodeSpecification=").append(mMobileMaxEncodeSpecification);
        sb.append(",mobileMaxDecodeSpecification=").append(mMobileMaxDecodeSpecification);
        sb.append(",svcMaxDecodeSpecification=").append(mSvcMaxDecodeSpecification);
        sb.append(",}");
        
        return sb.toString();
    }
}
