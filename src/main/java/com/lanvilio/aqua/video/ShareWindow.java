/*
 * Collects the settings for one share: a long handle, a screen width and height, a sample rate
 * cap, a cover image path, a clip rectangle and five flags. The no-argument constructor fills in
 * defaults, including a new ClipRect and isMonitorFilterSelfProcess, the only flag that starts
 * true. The full constructor takes all eleven values in field order. Setters return this, so a
 * caller can start from the defaults and change only some fields.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import com.lanvilio.aqua.video.types.ClipRect;
@Keep
public final class ShareWindow {
    public ShareWindow() {
        // The handle is a long, so values beyond the int range fit without truncation.
        mHandle = 0;
        mScreenWidth = 0;
        mScreenHeight = 0;
        mMaxSampleRate = 0;
        // The cover path starts as a non-null string. A fresh ClipRect is created per instance, so
        // default objects never share one rectangle.
        mCoverImgFile = "";
        mClipRect = new ClipRect();
        mWhiteBoardShare = false;
        mExcludeAppWindow = false;
        // Unlike the other four flags, this one defaults to true, so it stays on unless the caller
        // passes false to setIsMonitorFilterSelfProcess or the full constructor.
        mIsMonitorFilterSelfProcess = true;
        mSingleWindowShare = false;
        mCursorSplit = false;
    }
    @Keep
    public ShareWindow(long handle, int screenWidth, int screenHeight, int maxSampleRate, String coverImgFile, ClipRect clipRect, boolean whiteBoardShare, boolean excludeAppWindow, boolean isMonitorFilterSelfProcess, boolean singleWindowShare, boolean cursorSplit) {
        mHandle = handle;
        mScreenWidth = screenWidth;
        mScreenHeight = screenHeight;
        mMaxSampleRate = maxSampleRate;
        mCoverImgFile = coverImgFile;
        mClipRect = clipRect;
        mWhiteBoardShare = whiteBoardShare;
        mExcludeAppWindow = excludeAppWindow;
        mIsMonitorFilterSelfProcess = isMonitorFilterSelfProcess;
        mSingleWindowShare = singleWindowShare;
        mCursorSplit = cursorSplit;
    }
    public ClipRect getClipRect() {
        return mClipRect;
    }
    public String getCoverImgFile() {
        return mCoverImgFile;
    }
    public boolean getCursorSplit() {
        return mCursorSplit;
    }
    public boolean getExcludeAppWindow() {
        return mExcludeAppWindow;
    }
    public long getHandle() {
        return mHandle;
    }
    public boolean getIsMonitorFilterSelfProcess() {
        return mIsMonitorFilterSelfProcess;
    }
    public int getMaxSampleRate() {
        return mMaxSampleRate;
    }
    public int getScreenHeight() {
        return mScreenHeight;
    }
    public int getScreenWidth() {
        return mScreenWidth;
    }
    public boolean getSingleWindowShare() {
        return mSingleWindowShare;
    }
    public boolean getWhiteBoardShare() {
        return mWhiteBoardShare;
    }
    /**
     * Replaces the rectangle reference instead of copying values into the current one, so a
     * ClipRect obtained earlier from getClipRect no longer belongs to this object.
     */
    public ShareWindow setClipRect(ClipRect clipRect) {
        this.mClipRect = clipRect;
        return this;
    }
    public ShareWindow setCoverImgFile(String coverImgFile) {
        this.mCoverImgFile = coverImgFile;
        return this;
    }
    public ShareWindow setCursorSplit(boolean cursorSplit) {
        this.mCursorSplit = cursorSplit;
        return this;
    }
    public ShareWindow setExcludeAppWindow(boolean excludeAppWindow) {
        this.mExcludeAppWindow = excludeAppWindow;
        return this;
    }
    public ShareWindow setHandle(long handle) {
        this.mHandle = handle;
        return this;
    }
    public ShareWindow setIsMonitorFilterSelfProcess(boolean isMonitorFilterSelfProcess) {
        this.mIsMonitorFilterSelfProcess = isMonitorFilterSelfProcess;
        return this;
    }
    public ShareWindow setMaxSampleRate(int maxSampleRate) {
        this.mMaxSampleRate = maxSampleRate;
        return this;
    }
    public ShareWindow setScreenHeight(int screenHeight) {
        this.mScreenHeight = screenHeight;
        return this;
    }
    public ShareWindow setScreenWidth(int screenWidth) {
        this.mScreenWidth = screenWidth;
        return this;
    }
    public ShareWindow setSingleWindowShare(boolean singleWindowShare) {
        this.mSingleWindowShare = singleWindowShare;
        return this;
    }
    public ShareWindow setWhiteBoardShare(boolean whiteBoardShare) {
        this.mWhiteBoardShare = whiteBoardShare;
        return this;
    }
    @Override
    public String toString() {
        // Appends mClipRect through its own toString, or as the text null when unset, and prints
        // coverImgFile without quotes.
        return "ShareWindow{" +
            "handle=" + mHandle + "," + 
"screenWidth=" + mScreenWidth + "," + 
"screenHeight=" + mScreenHeight + "," + 
"maxSampleRate=" + mMaxSampleRate + "," + 
"coverImgFile=" + mCoverImgFile + "," + 
"clipRect=" + mClipRect + "," + 
"whiteBoardShare=" + mWhiteBoardShare + "," + 
"excludeAppWindow=" + mExcludeAppWindow + "," + 
"isMonitorFilterSelfProcess=" + mIsMonitorFilterSelfProcess + "," + 
"singleWindowShare=" + mSingleWindowShare + "," + 
"cursorSplit=" + mCursorSplit + "," + 
"}";
    }

    @Keep
    private long mHandle;
    @Keep
    private int mScreenWidth;
    @Keep
    private int mScreenHeight;
    @Keep
    private int mMaxSampleRate;
    @Keep
    private String mCoverImgFile;
    @Keep
    private ClipRect mClipRect;
    @Keep
    private boolean mWhiteBoardShare;
    @Keep
    private boolean mExcludeAppWindow;
    @Keep
    private boolean mIsMonitorFilterSelfProcess;
    @Keep
    private boolean mSingleWindowShare;
    @Keep
    private boolean mCursorSplit;
};
