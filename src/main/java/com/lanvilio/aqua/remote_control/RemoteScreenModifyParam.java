/*
 * Mutable request to change the current screen, the share mode and audio sharing. It is passed to
 * RemoteControl.modifyScreenInfo and delivered to onModifyScreenInfo. It mirrors RemoteScreenInfo
 * without the screen count, so the index cannot be checked against a count here.
 */
package com.lanvilio.aqua.remote_control;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class RemoteScreenModifyParam {
    @Keep
    private int mCurrentScreenIndex;
    /**
     * Holds a MeetingShareMode value; the default of 1 is HighDefinition, the same as in
     * RemoteScreenInfo.
     */
    @Keep
    private int mShareMode;
    @Keep
    private boolean mIsAudioSharing;

    /**
     * The defaults select screen 0 in HighDefinition with no audio sharing.
     */
    public RemoteScreenModifyParam() {
        mCurrentScreenIndex = 0;
        mShareMode = 1;
        mIsAudioSharing = false;
    }

    /**
     * The values are stored unchecked; the argument order is index, mode, then the audio flag.
     */
    @Keep
    public RemoteScreenModifyParam(int currentScreenIndex, int shareMode, boolean isAudioSharing) {
        this.mCurrentScreenIndex = currentScreenIndex;
        this.mShareMode = shareMode;
        this.mIsAudioSharing = isAudioSharing;
    }

    public int getCurrentScreenIndex() {
        return mCurrentScreenIndex;
    }

    public boolean getIsAudioSharing() {
        return mIsAudioSharing;
    }

    public int getShareMode() {
        return mShareMode;
    }

    public RemoteScreenModifyParam setCurrentScreenIndex(int currentScreenIndex) {
        this.mCurrentScreenIndex = currentScreenIndex;
        return this;
    }

    public RemoteScreenModifyParam setIsAudioSharing(boolean isAudioSharing) {
        this.mIsAudioSharing = isAudioSharing;
        return this;
    }

    public RemoteScreenModifyParam setShareMode(int shareMode) {
        this.mShareMode = shareMode;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // For example, the default object gives
        // RemoteScreenModifyParam{currentScreenIndex=0,shareMode=1,isAudioSharing=false,}.
        return "RemoteScreenModifyParam{"
                + "currentScreenIndex=" + mCurrentScreenIndex + ","
                + "shareMode=" + mShareMode + ","
                + "isAudioSharing=" + mIsAudioSharing + ","
                + "}";
    }
}
