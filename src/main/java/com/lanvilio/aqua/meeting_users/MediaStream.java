/*
 * Describes the state of one media stream as mutable flags and numbers: device, send and receive
 * switches, a blocked flag, operation and share details, speaker mode, a picture-in-picture window
 * description, resolution data and frame rate. Values arrive all at once through the full
 * constructor or one at a time through setters that return this. The class stores whatever it is
 * given; it checks no ranges and links no field to another, so nothing here keeps sendOn or recvOn
 * in step with deviceOn.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanvilio.aqua.talk_common.PipWindowInfo;

import java.util.ArrayList;

@Keep
public final class MediaStream {
    /**
     * Every flag starts false and every number 0. The two reference fields get fresh objects, a
     * new PipWindowInfo and an empty list, so getPipInfo and getSourceResolution on a new stream
     * never return null until a setter stores null.
     */
    public MediaStream() {
        mDeviceOn = false;
        mSendOn = false;
        mRecvOn = false;
        mBlocked = false;
        mOperatedBy = 0;
        mOperatedReason = 0;
        mSourceId = 0;
        mCoopServerId = 0;
        mAnnotation = 0;
        mMode = 0;
        mShareCoopType = 0;
        mSpeakerModeOn = false;
        mSpeakerUserId = 0;
        mPipInfo = new PipWindowInfo();
        mResolution = 0;
        mSourceResolution = new ArrayList<Resolution.Data>();
        mShareType = 0;
        mFps = 0;
        mShareToBo = false;
    }

    /**
     * Takes all nineteen values in field order and stores them as given. pipInfo and the
     * sourceResolution list are kept by reference, so later changes the caller makes to either
     * show through this object.
     */
    @Keep
    public MediaStream(boolean deviceOn, boolean sendOn, boolean recvOn, boolean blocked, int operatedBy, int operatedReason, int sourceId, int coopServerId, int annotation, int mode, int shareCoopType, boolean speakerModeOn, int speakerUserId, PipWindowInfo pipInfo, int resolution, ArrayList<Resolution.Data> sourceResolution, int shareType, int fps, boolean shareToBo) {
        mDeviceOn = deviceOn;
        mSendOn = sendOn;
        mRecvOn = recvOn;
        mBlocked = blocked;
        mOperatedBy = operatedBy;
        mOperatedReason = operatedReason;
        mSourceId = sourceId;
        mCoopServerId = coopServerId;
        mAnnotation = annotation;
        mMode = mode;
        mShareCoopType = shareCoopType;
        mSpeakerModeOn = speakerModeOn;
        mSpeakerUserId = speakerUserId;
        mPipInfo = pipInfo;
        mResolution = resolution;
        mSourceResolution = sourceResolution;
        mShareType = shareType;
        mFps = fps;
        mShareToBo = shareToBo;
    }

    @Keep
    private boolean mDeviceOn;

    @Keep
    private boolean mSendOn;

    @Keep
    private boolean mRecvOn;

    @Keep
    private boolean mBlocked;

    /**
     * operatedBy and operatedReason are independent ints; setting one never changes or clears the
     * other.
     */
    @Keep
    private int mOperatedBy;

    @Keep
    private int mOperatedReason;

    @Keep
    private int mSourceId;

    @Keep
    private int mCoopServerId;

    @Keep
    private int mAnnotation;

    @Keep
    private int mMode;

    @Keep
    private int mShareCoopType;

    @Keep
    private boolean mSpeakerModeOn;

    @Keep
    private int mSpeakerUserId;

    @Keep
    private PipWindowInfo mPipInfo;

    /**
     * This single int is separate from the list of Resolution.Data entries in mSourceResolution;
     * nothing here derives one from the other.
     */
    @Keep
    private int mResolution;

    /**
     * This is the only collection field. It may hold zero or more entries, and the class neither
     * copies nor checks it.
     */
    @Keep
    private ArrayList<com.lanvilio.aqua.meeting_users.Resolution.Data> mSourceResolution;

    @Keep
    private int mShareType;

    @Keep
    private int mFps;

    @Keep
    private boolean mShareToBo;

    public int getAnnotation() {
        return mAnnotation;
    }

    public boolean getBlocked() {
        return mBlocked;
    }

    public int getCoopServerId() {
        return mCoopServerId;
    }

    public boolean getDeviceOn() {
        return mDeviceOn;
    }

    public int getFps() {
        return mFps;
    }

    public int getMode() {
        return mMode;
    }

    public int getOperatedBy() {
        return mOperatedBy;
    }

    public int getOperatedReason() {
        return mOperatedReason;
    }

    public PipWindowInfo getPipInfo() {
        return mPipInfo;
    }

    public boolean getRecvOn() {
        return mRecvOn;
    }

    public int getResolution() {
        return mResolution;
    }

    public boolean getSendOn() {
        return mSendOn;
    }

    public int getShareCoopType() {
        return mShareCoopType;
    }

    public boolean getShareToBo() {
        return mShareToBo;
    }

    public int getShareType() {
        return mShareType;
    }

    public int getSourceId() {
        return mSourceId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this stream's state.
     */
    public ArrayList<Resolution.Data> getSourceResolution() {
        return mSourceResolution;
    }

    public boolean getSpeakerModeOn() {
        return mSpeakerModeOn;
    }

    public int getSpeakerUserId() {
        return mSpeakerUserId;
    }

    /**
     * Each setter overwrites one field and returns this. For example, new
     * MediaStream().setDeviceOn(true).setSendOn(true).setFps(30) gives one object with those three
     * values and every other field at its default.
     */
    public MediaStream setAnnotation(int annotation) {
        mAnnotation = annotation;
        return this;
    }

    public MediaStream setBlocked(boolean blocked) {
        mBlocked = blocked;
        return this;
    }

    public MediaStream setCoopServerId(int coopServerId) {
        mCoopServerId = coopServerId;
        return this;
    }

    public MediaStream setDeviceOn(boolean deviceOn) {
        mDeviceOn = deviceOn;
        return this;
    }

    public MediaStream setFps(int fps) {
        mFps = fps;
        return this;
    }

    public MediaStream setMode(int mode) {
        mMode = mode;
        return this;
    }

    public MediaStream setOperatedBy(int operatedBy) {
        mOperatedBy = operatedBy;
        return this;
    }

    public MediaStream setOperatedReason(int operatedReason) {
        mOperatedReason = operatedReason;
        return this;
    }

    /**
     * Null is accepted; getPipInfo then returns null and toString prints pipInfo=null.
     */
    public MediaStream setPipInfo(PipWindowInfo pipInfo) {
        mPipInfo = pipInfo;
        return this;
    }

    public MediaStream setRecvOn(boolean recvOn) {
        mRecvOn = recvOn;
        return this;
    }

    public MediaStream setResolution(int resolution) {
        mResolution = resolution;
        return this;
    }

    public MediaStream setSendOn(boolean sendOn) {
        mSendOn = sendOn;
        return this;
    }

    public MediaStream setShareCoopType(int shareCoopType) {
        mShareCoopType = shareCoopType;
        return this;
    }

    public MediaStream setShareToBo(boolean shareToBo) {
        mShareToBo = shareToBo;
        return this;
    }

    public MediaStream setShareType(int shareType) {
        mShareType = shareType;
        return this;
    }

    public MediaStream setSourceId(int sourceId) {
        mSourceId = sourceId;
        return this;
    }

    /**
     * Replaces the old list with the caller's list by reference. Passing null is allowed, and
     * toString then prints sourceResolution=null.
     */
    public MediaStream setSourceResolution(ArrayList<Resolution.Data> sourceResolution) {
        mSourceResolution = sourceResolution;
        return this;
    }

    public MediaStream setSpeakerModeOn(boolean speakerModeOn) {
        mSpeakerModeOn = speakerModeOn;
        return this;
    }

    public MediaStream setSpeakerUserId(int speakerUserId) {
        mSpeakerUserId = speakerUserId;
        return this;
    }

    @Override
    @NonNull
    public String toString() {
        // Prints all nineteen fields in constructor order, each followed by a comma. The list
        // renders through ArrayList.toString as bracketed elements, so the empty default list
        // appears as sourceResolution=[],.
        return "MediaStream{"
                + "deviceOn=" + this.mDeviceOn + ","
                + "sendOn=" + this.mSendOn + ","
                + "recvOn=" + this.mRecvOn + ","
                + "blocked=" + this.mBlocked + ","
                + "operatedBy=" + this.mOperatedBy + ","
                + "operatedReason=" + this.mOperatedReason + ","
                + "sourceId=" + this.mSourceId + ","
                + "coopServerId=" + this.mCoopServerId + ","
                + "annotation=" + this.mAnnotation + ","
                + "mode=" + this.mMode + ","
                + "shareCoopType=" + this.mShareCoopType + ","
                + "speakerModeOn=" + this.mSpeakerModeOn + ","
                + "speakerUserId=" + this.mSpeakerUserId + ","
                + "pipInfo=" + this.mPipInfo + ","
                + "resolution=" + this.mResolution + ","
                + "sourceResolution=" + this.mSourceResolution + ","
                + "shareType=" + this.mShareType + ","
                + "fps=" + this.mFps + ","
                + "shareToBo=" + this.mShareToBo + ","
                + "}";
    }
}
