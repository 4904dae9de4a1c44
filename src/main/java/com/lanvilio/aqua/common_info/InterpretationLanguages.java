/*
 * Describes one simultaneous-interpretation language by numeric id, language code and default
 * display name; despite the plural name, each object holds a single entry. It is a mutable holder
 * with chainable setters and a toString for logs.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;

/**
 * 同传语言列表 InterpretationLanguages
 * 同传语言ID
 * @field  id
 * 同传语言code
 * @field  code
 * 同传语言默认语言
 * @field  defaultName
 * 
 */
@Keep
public final class InterpretationLanguages{
    
    ///代码中不要去修改，暴露给jni使用
    @Keep
    private int mId;                                                            ///< 同传语言ID
    @Keep
    private String mCode;                                                            ///< 同传语言code
    @Keep
    private String mDefaultName;                                                            ///< 同传语言默认语言
    
    /**
     * Id -1 and empty strings mark an entry not yet filled in; the default toString is
     * InterpretationLanguages{id=-1,code=,defaultName=,}.
     */
    public InterpretationLanguages(){
        mId = -1;
        mCode = "";
        mDefaultName = "";
    }
    
    /**
     * Argument order is id, code, defaultName. Code and defaultName are both Strings, so swapping
     * them compiles and is stored as is.
     */
    @Keep
    public InterpretationLanguages(int id, String code, String defaultName) {
        mId = id;
        mCode = code;
        mDefaultName = defaultName;
    }
    
    public String getCode(){
        return mCode;
    }
    
    public String getDefaultName(){
        return mDefaultName;
    }
    
    public int getId(){
        return mId;
    }
    
    public InterpretationLanguages setCode(String code){
        mCode = code;
        return this;
    }
    
    public InterpretationLanguages setDefaultName(String defaultName){
        mDefaultName = defaultName;
        return this;
    }
    
    /**
     * The id is stored without checks, so setting -1 makes the entry look like a default one
     * again.
     */
    public InterpretationLanguages setId(int id){
        mId = id;
        return this;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("InterpretationLanguages{");
        sb.append("id=").append(mId);
        sb.append(",code=").append(mCode);
        sb.append(",defaultName=").append(mDefaultName);
        sb.append(",}");
        
        return sb.toString();
    }
}
