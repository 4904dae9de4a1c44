/*
 * Groups a text message list and a banner message list into one object. It starts with two empty
 * lists or takes both at once. Both element types come from the types package imports.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

import com.lanvilio.aqua.ytms.types.BannerMessageList;
import com.lanvilio.aqua.ytms.types.TextMessageList;
@Keep
public final class StaticMessageList
{
    /**
     * Starts with two empty ArrayLists, so callers can add items at once without a null check.
     */
    public StaticMessageList() {
        mTextMessageList = new java.util.ArrayList<TextMessageList>();
        mBannerMessageList = new java.util.ArrayList<BannerMessageList>();
    }

    @Keep
    public StaticMessageList(java.util.ArrayList<TextMessageList> textMessageList,
                             java.util.ArrayList<BannerMessageList> bannerMessageList) {
        mTextMessageList = textMessageList;
        mBannerMessageList = bannerMessageList;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements changes this
     * object.
     */
    public java.util.ArrayList<BannerMessageList> getBannerMessageList() {
        return mBannerMessageList;
    }

    public java.util.ArrayList<TextMessageList> getTextMessageList() {
        return mTextMessageList;
    }

    public StaticMessageList setBannerMessageList(java.util.ArrayList<BannerMessageList> bannerMessageList) {
        mBannerMessageList = bannerMessageList;
        return this;
    }

    public StaticMessageList setTextMessageList(java.util.ArrayList<TextMessageList> textMessageList) {
        mTextMessageList = textMessageList;
        return this;
    }

    /**
     * Each list prints through ArrayList.toString as its elements in square brackets, separated by
     * commas. An empty instance shows StaticMessageList{textMessageList=[],bannerMessageList=[],}.
     */
    public String toString() {
        return new StringBuilder("StaticMessageList{")
                .append("textMessageList=").append(mTextMessageList)
                .append(",bannerMessageList=").append(mBannerMessageList)
                .append(",}").toString();
    }

    @Keep
    private java.util.ArrayList<TextMessageList> mTextMessageList;
    @Keep
    private java.util.ArrayList<BannerMessageList> mBannerMessageList;
}
