/*
 * Serializable option for a selection list that holds a display name, a type value of any kind,
 * and a checked flag. Serializing it needs the type object to be serializable too, or Java's
 * serialization throws.
 */
package com.lanvilio.call.qa.bean;

import java.io.Serializable;

public class SelectBean implements Serializable {
    private String mSelectName;
    /**
     * Stored as Object, so callers cast it back to whatever kind they passed in.
     */
    private Object mSelectType;
    private boolean mIsChecked;

    /**
     * isChecked is the initial checked state.
     */
    public SelectBean(String name, Object type, boolean isChecked) {
        mSelectName = name;
        mSelectType = type;
        mIsChecked = isChecked;
    }

    public String getSelectName() {
        return mSelectName;
    }

    public void setSelectName(String selectName) {
        mSelectName = selectName;
    }

    public Object getSelectType() {
        return mSelectType;
    }

    public void setSelectType(Object selectType) {
        mSelectType = selectType;
    }

    public boolean isChecked() {
        return mIsChecked;
    }

    public void setChecked(boolean checked) {
        mIsChecked = checked;
    }
}
