/*
 * Mutable description of one recording layout: scalar settings plus two lists of
 * RecordingLayoutUser entries named big and small. Values arrive through the eight-argument
 * constructor or chained setters that return this, and leave through getters and toString. The two
 * lists are held by reference, so whoever supplies or reads them shares the same ArrayList objects
 * with this instance.
 */
package com.lanvilio.aqua.recording;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class RecordingMediaLayout {
    @Keep
    private int mLayoutType = -1;
    @Keep
    private boolean mShare = false;
    @Keep
    private boolean mShareSender = false;
    @Keep
    private boolean mSharePopup = false;
    @Keep
    private int mLayoutMode = 0;
    @Keep
    private String mCustomLayoutType = "";
    @Keep
    private ArrayList<RecordingLayoutUser> mUserBig = new ArrayList<>();
    @Keep
    private ArrayList<RecordingLayoutUser> mUserSmall = new ArrayList<>();

    public RecordingMediaLayout() {
    }

    @Keep
    public RecordingMediaLayout(int layoutType, boolean share, boolean shareSender, boolean sharePopup, int layoutMode, String customLayoutType, ArrayList<RecordingLayoutUser> userBig, ArrayList<RecordingLayoutUser> userSmall) {
        this.mLayoutType = layoutType;
        this.mShare = share;
        this.mShareSender = shareSender;
        this.mSharePopup = sharePopup;
        this.mLayoutMode = layoutMode;
        this.mCustomLayoutType = customLayoutType;
        this.mUserBig = userBig;
        this.mUserSmall = userSmall;
    }

    public String getCustomLayoutType() {
        return mCustomLayoutType;
    }

    public int getLayoutMode() {
        return mLayoutMode;
    }

    public int getLayoutType() {
        return mLayoutType;
    }

    public boolean getShare() {
        return mShare;
    }

    public boolean getSharePopup() {
        return mSharePopup;
    }

    public boolean getShareSender() {
        return mShareSender;
    }

    /**
     * Returns the live list, so getUserBig().add(user) modifies this layout directly without a
     * setter.
     */
    public ArrayList<RecordingLayoutUser> getUserBig() {
        return mUserBig;
    }

    public ArrayList<RecordingLayoutUser> getUserSmall() {
        return mUserSmall;
    }

    public RecordingMediaLayout setCustomLayoutType(String customLayoutType) {
        this.mCustomLayoutType = customLayoutType;
        return this;
    }

    public RecordingMediaLayout setLayoutMode(int layoutMode) {
        this.mLayoutMode = layoutMode;
        return this;
    }

    public RecordingMediaLayout setLayoutType(int layoutType) {
        this.mLayoutType = layoutType;
        return this;
    }

    public RecordingMediaLayout setShare(boolean share) {
        this.mShare = share;
        return this;
    }

    public RecordingMediaLayout setSharePopup(boolean sharePopup) {
        this.mSharePopup = sharePopup;
        return this;
    }

    public RecordingMediaLayout setShareSender(boolean shareSender) {
        this.mShareSender = shareSender;
        return this;
    }

    public RecordingMediaLayout setUserBig(ArrayList<RecordingLayoutUser> userBig) {
        this.mUserBig = userBig;
        return this;
    }

    public RecordingMediaLayout setUserSmall(ArrayList<RecordingLayoutUser> userSmall) {
        this.mUserSmall = userSmall;
        return this;
    }

    @Override
    public String toString() {
        // Nested lists print through ArrayList.toString, which calls each
        // RecordingLayoutUser.toString, e.g. userBig=[RecordingLayoutUser{userId=3,...,}],.
        return "RecordingMediaLayout{" +
                "layoutType=" + mLayoutType + "," +
                "share=" + mShare + "," +
                "shareSender=" + mShareSender + "," +
                "sharePopup=" + mSharePopup + "," +
                "layoutMode=" + mLayoutMode + "," +
                "customLayoutType=" + mCustomLayoutType + "," +
                "userBig=" + mUserBig + "," +
                "userSmall=" + mUserSmall + "," +
                "}";
    }
}
