/*
 * Mutable description of a shared screen: which screen is current, how many screens exist, the
 * share mode, and whether audio is shared. The same type is sent with
 * RemoteControl.updateScreenInfo, returned by getTargetScreenInfo, and delivered to
 * onScreenInfoChanged. RemoteScreenModifyParam carries the same fields except the screen count.
 */
package com.lanvilio.aqua.remote_control;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class RemoteScreenInfo {
    @Keep
    private int mCurrentScreenIndex;
    /**
     * Defaults to 1, so a fresh object describes a single screen at index 0.
     */
    @Keep
    private int mScreenCount;
    /**
     * Holds a MeetingShareMode value; the default of 1 is HighDefinition, and nothing here checks
     * the range.
     */
    @Keep
    private int mShareMode;
    @Keep
    private boolean mIsAudioSharing;

    /**
     * Unlike most holders in this package, the defaults are not all zero: the count is 1 and the
     * share mode is 1.
     */
    public RemoteScreenInfo() {
        mCurrentScreenIndex = 0;
        mScreenCount = 1;
        mShareMode = 1;
        mIsAudioSharing = false;
    }

    /**
     * The values are stored unchecked, so an index at or beyond screenCount, such as index 2 with
     * a count of 2, is accepted.
     */
    @Keep
    public RemoteScreenInfo(int currentScreenIndex, int screenCount, int shareMode, boolean isAudioSharing) {
        this.mCurrentScreenIndex = currentScreenIndex;
        this.mScreenCount = screenCount;
        this.mShareMode = shareMode;
        this.mIsAudioSharing = isAudioSharing;
    }

    public int getCurrentScreenIndex() {
        return mCurrentScreenIndex;
    }

    public boolean getIsAudioSharing() {
        return mIsAudioSharing;
    }

    public int getScreenCount() {
        return mScreenCount;
    }

    public int getShareMode() {
        return mShareMode;
    }

    public RemoteScreenInfo setCurrentScreenIndex(int currentScreenIndex) {
        this.mCurrentScreenIndex = currentScreenIndex;
        return this;
    }

    public RemoteScreenInfo setIsAudioSharing(boolean isAudioSharing) {
        this.mIsAudioSharing = isAudioSharing;
        return this;
    }

    public RemoteScreenInfo setScreenCount(int screenCount) {
        this.mScreenCount = screenCount;
        return this;
    }

    public RemoteScreenInfo setShareMode(int shareMode) {
        this.mShareMode = shareMode;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // For example, the default object gives
        // RemoteScreenInfo{currentScreenIndex=0,screenCount=1,shareMode=1,isAudioSharing=false,}.
        return "RemoteScreenInfo{"
                + "currentScreenIndex=" + mCurrentScreenIndex + ","
                + "screenCount=" + mScreenCount + ","
                + "shareMode=" + mShareMode + ","
                + "isAudioSharing=" + mIsAudioSharing + ","
                + "}";
    }
}
