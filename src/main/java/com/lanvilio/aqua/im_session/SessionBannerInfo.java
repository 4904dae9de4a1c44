/*
 * Holds a session banner as an int type and a content string, defaulting to 0 and empty, with
 * chained setters and a toString that prints both.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

@Keep
public final class SessionBannerInfo {
    @Keep
    private int mType;

    @Keep
    private String mContent;

    public SessionBannerInfo() {
        mType = 0;
        mContent = "";
    }

    @Keep
    public SessionBannerInfo(int mType, String mContent) {
        // Stores both values as given; the type is not checked against any set of values, and
        // content may be null.
        this.mType = mType;
        this.mContent = mContent;
    }

    
    
    public String getContent() {
        return mContent;
    }
    
    
    public int getType() {
        return mType;
    }
    
    
    public SessionBannerInfo setContent(String content) {
        mContent = content;
        return this;
    }
    
    
    public SessionBannerInfo setType(int type) {
        mType = type;
        return this;
    }
    
    @Override
    public String toString() {
        return "SessionBannerInfo{" 
                + "type=" + mType
                + ",content=" + mContent
                + ",}";
    }
}
