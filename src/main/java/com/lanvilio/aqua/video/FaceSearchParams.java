/*
 * Bundles a party id string with a list of ImageInfos for a face search request. The defaults are
 * an empty string and a new empty list; the getter returns the live list, and the constructor and
 * setter keep the caller's list, so both sides see later edits.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class FaceSearchParams {
    @Keep
    private String mFaceDbPartyId;
    @Keep
    private ArrayList<ImageInfos> mImageInfos;

    public FaceSearchParams() {
        mFaceDbPartyId = "";
        mImageInfos = new ArrayList<>();
    }

    @Keep
    public FaceSearchParams(String faceDbPartyId, ArrayList<ImageInfos> imageInfos) {
        mFaceDbPartyId = faceDbPartyId;
        mImageInfos = imageInfos;
    }

    public String getFaceDbPartyId() {
        return mFaceDbPartyId;
    }

    public ArrayList<ImageInfos> getImageInfos() {
        return mImageInfos;
    }

    public FaceSearchParams setFaceDbPartyId(String faceDbPartyId) {
        mFaceDbPartyId = faceDbPartyId;
        return this;
    }

    public FaceSearchParams setImageInfos(ArrayList<ImageInfos> imageInfos) {
        mImageInfos = imageInfos;
        return this;
    }

    @Override
    public String toString() {
        return "FaceSearchParams{faceDbPartyId=" + mFaceDbPartyId + ",imageInfos=" + mImageInfos + ",}";
    }
}
