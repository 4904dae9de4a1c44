/*
 * Ties an int face id to a ScreenRect and a NameplateInfo as a mutable value object. The no-arg
 * constructor creates fresh default ScreenRect and NameplateInfo objects, so the getters return
 * non-null until a setter is given null; setters and the full constructor store references without
 * copying, so edits to a returned rect change this object too.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import com.lanvilio.aqua.video.types.ScreenRect;
@Keep
public final class FaceInfo {
    @Keep
    private int mFaceId;
    @Keep
    private ScreenRect mFaceRoi;
    @Keep
    private NameplateInfo mNameplate;

    public FaceInfo() {
        mFaceId = 0;
        mFaceRoi = new ScreenRect();
        mNameplate = new NameplateInfo();
    }

    @Keep
    public FaceInfo(int faceId, ScreenRect faceRoi, NameplateInfo nameplate) {
        mFaceId = faceId;
        mFaceRoi = faceRoi;
        mNameplate = nameplate;
    }

    public int getFaceId() {
        return mFaceId;
    }

    public ScreenRect getFaceRoi() {
        return mFaceRoi;
    }

    public NameplateInfo getNameplate() {
        return mNameplate;
    }

    public FaceInfo setFaceId(int faceId) {
        mFaceId = faceId;
        return this;
    }

    public FaceInfo setFaceRoi(ScreenRect faceRoi) {
        mFaceRoi = faceRoi;
        return this;
    }

    public FaceInfo setNameplate(NameplateInfo nameplate) {
        mNameplate = nameplate;
        return this;
    }

    @Override
    public String toString() {
        return "FaceInfo{faceId=" + mFaceId + ",faceRoi=" + mFaceRoi + ",nameplate=" + mNameplate + ",}";
    }
}
