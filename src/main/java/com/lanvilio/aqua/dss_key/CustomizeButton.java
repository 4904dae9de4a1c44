/*
 * Holds one customizable button as a mutable value object: an index, a display name, an icon given
 * both by file id and by file path, an int type and an exhibit flag. The six-argument constructor
 * fills every field at once. The no-argument constructor keeps the field defaults, and the
 * chainable setters change one field at a time. DssKeyObserver receives lists of these objects
 * when the button set changes.
 */
package com.lanvilio.aqua.dss_key;

import androidx.annotation.Keep;

@Keep
public final class
        CustomizeButton
{
    /**
     * Stores each argument as given, with no checks, so null strings are kept and toString later
     * prints them as null.
     */
    @Keep
    public CustomizeButton(int mIndex, String mName, String mIconFileId, String mIconFilePath, int mType, boolean mIsExhibit) {
        this.mIndex = mIndex;
        this.mName = mName;
        this.mIconFileId = mIconFileId;
        this.mIconFilePath = mIconFilePath;
        this.mType = mType;
        this.mIsExhibit = mIsExhibit;
    }

    
    public String     getIconFileId() {
        return mIconFileId;
    }

    
    public String     getIconFilePath() {
        return mIconFilePath;
    }

    
    public int           getIndex() {
        return mIndex;
    }

    
    public boolean           getIsExhibit() {
        return mIsExhibit;
    }

    
    public String     getName() {
        return mName;
    }

    
    public int           getType() {
        return mType;
    }

    /**
     * Each setter returns this so calls can chain, e.g. new
     * CustomizeButton().setIndex(2).setName(n) yields one object with both changes.
     */
    public CustomizeButton setIconFileId(String iconFileId) {
        this.mIconFileId = iconFileId;
        return this;
    }

    public CustomizeButton setIconFilePath(String iconFilePath) {
        this.mIconFilePath = iconFilePath;
        return this;
    }

    public CustomizeButton setIndex(int index) {
        this.mIndex = index;
        return this;
    }

    public CustomizeButton setIsExhibit(boolean isExhibit) {
        this.mIsExhibit = isExhibit;
        return this;
    }

    public CustomizeButton setName(String name) {
        this.mName = name;
        return this;
    }

    public CustomizeButton setType(int type) {
        this.mType = type;
        return this;
    }

    /**
     * Every field is followed by a comma, the last one included, so a default instance prints
     * CustomizeButton{index=0,name=,iconFileId=,iconFilePath=,type=0,isExhibit=true,}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CustomizeButton{");
        builder.append("index=").append(mIndex).append(",");
        builder.append("name=").append(mName).append(",");
        builder.append("iconFileId=").append(mIconFileId).append(",");
        builder.append("iconFilePath=").append(mIconFilePath).append(",");
        builder.append("type=").append(mType).append(",");
        builder.append("isExhibit=").append(mIsExhibit).append(",");
        builder.append("}");
        return builder.toString();
    }

    public CustomizeButton() {}

    
    @Keep
    private int           mIndex   = 0;

    
    @Keep
    private String     mName   = "";

    
    @Keep
    private String     mIconFileId   = "";

    
    @Keep
    private String     mIconFilePath   = "";

    
    /**
     * The default 0 equals CustomizeButtonType.JoinMeeting.
     */
    @Keep
    private int           mType   = 0;

    
    /**
     * Defaults to true, so the no-argument constructor yields a set flag until setIsExhibit(false)
     * is called.
     */
    @Keep
    private boolean           mIsExhibit   = true;


}
