/*
 * Configures one contact field: its type and custom type, display name, display order, whether it
 * is searchable, its call mode and the ranges it applies to, as returned by the field config
 * lookup and pushed to observers on change. A default object carries placeholder values; the full
 * constructor and chained setters store what they are given without checks.
 */
package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**通讯录字段配置*/
@Keep
public final class ContactFieldConfig {
    /**字段类型*/
    @Keep
    private int mType;
    
    /**
     * Holds an int alongside mType; both default to 0 and are stored without validation.
     */
    @Keep
    private int mCustomType;
    
    /**字段名称*/
    @Keep
    private String mFieldName;
    
    /**字段呈现顺序*/
    @Keep
    private int mOrder;
    
    /**字段是否作为搜索关键字*/
    @Keep
    private boolean mSearch;
    
    /**呼叫模式*/
    @Keep
    private int mCallMode;
    
    /**字段使用范围*/
    @Keep
    private ArrayList<CustomEffectRange.Data> mRanges;
    
    /**
     * Order starts at -1 and call mode at 0, the value of CallMode.NotSupport; ranges start as an
     * empty list so getRanges returns no null on a default object.
     */
    public ContactFieldConfig() {
        mType=0;
        mCustomType=0;
        mFieldName="";
        mOrder=-1;
        mSearch=false;
        mCallMode=0;
        mRanges=new ArrayList<>();
    }

    @Keep
    public ContactFieldConfig(int type,
                              int customType,
                              String fieldName,
                              int order,
                              boolean search,
                              int callMode,
                              ArrayList<CustomEffectRange.Data> ranges) {
        this.mType=type;
        this.mCustomType=customType;
        this.mFieldName=fieldName;
        this.mOrder=order;
        this.mSearch=search;
        this.mCallMode=callMode;
        this.mRanges=ranges;
    }

    public int getCallMode() {
        return mCallMode;
    }

    public int getCustomType() {
        return mCustomType;
    }

    public String getFieldName() {
        return mFieldName;
    }

    public int getOrder() {
        return mOrder;
    }

    /**
     * Hands back the stored list of boxed range values, not a copy, so edits by the caller change
     * this config.
     */
    public ArrayList<CustomEffectRange.Data> getRanges() {
        return mRanges;
    }

    public boolean getSearch() {
        return mSearch;
    }

    public int getType() {
        return mType;
    }
    
    public ContactFieldConfig setCallMode(int callMode) {
        this.mCallMode=callMode;
        return this;
    }

    public ContactFieldConfig setCustomType(int customType) {
        this.mCustomType=customType;
        return this;
    }

    public ContactFieldConfig setFieldName(String fieldName) {
        this.mFieldName=fieldName;
        return this;
    }

    public ContactFieldConfig setOrder(int order) {
        this.mOrder=order;
        return this;
    }

    /**
     * Replaces the list reference; setting null makes getRanges return null and toString print
     * ranges=null.
     */
    public ContactFieldConfig setRanges(ArrayList<CustomEffectRange.Data> ranges) {
        this.mRanges=ranges;
        return this;
    }

    public ContactFieldConfig setSearch(boolean search) {
        this.mSearch=search;
        return this;
    }

    public ContactFieldConfig setType(int type) {
        this.mType=type;
        return this;
    }

    @Override
    public String toString() {
        return "ContactFieldConfig{"
                + "type=" + mType + ","
                + "customType=" + mCustomType + ","
                + "fieldName=" + mFieldName + ","
                + "order=" + mOrder + ","
                + "search=" + mSearch + ","
                + "callMode=" + mCallMode + ","
                + "ranges=" + mRanges + ","
                + "}";
    }
}
