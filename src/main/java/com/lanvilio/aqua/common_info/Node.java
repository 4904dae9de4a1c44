/*
 * Holds one string key and one string value as a mutable pair with chainable setters and a
 * toString for logging. The class itself does not check that a key is non-empty or unique.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;

/**
 * Node Node
 * 关键字
 * @field  key
 * 值
 * @field  value
 * 
 */
@Keep
public final class Node{
    
    ///代码中不要去修改，暴露给jni使用
    @Keep
    private String mKey;                                                            ///< 关键字
    @Keep
    private String mValue;                                                            ///< 值
    
    /**
     * Both fields start as "", so a default pair prints Node{key=,value=,}.
     */
    public Node(){
        mKey = "";
        mValue = "";
    }
    
    /**
     * Key and value are both Strings, so a swapped call compiles and is stored as given.
     */
    @Keep
    public Node(String key, String value) {
        mKey = key;
        mValue = value;
    }
    
    public String getKey(){
        return mKey;
    }
    
    public String getValue(){
        return mValue;
    }
    
    public Node setKey(String key){
        mKey = key;
        return this;
    }
    
    public Node setValue(String value){
        mValue = value;
        return this;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Node{");
        sb.append("key=").append(mKey);
        sb.append(",value=").append(mValue);
        sb.append(",}");
        
        return sb.toString();
    }
}
