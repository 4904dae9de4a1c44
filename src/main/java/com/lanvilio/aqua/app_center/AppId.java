package com.lanvilio.aqua.app_center;

import androidx.annotation.Keep;

/**
 * Names one app for the app center: its id and the kind of id that is ({@link AppIdType}).
 */
@Keep
public final class AppId {
    @Keep private String mId = "";
    @Keep @AppIdType private int mIdType;

    public AppId() {
    }

    public AppId(String id, @AppIdType int idType) {
        mId = id;
        mIdType = idType;
    }

    public String getId() {
        return mId;
    }

    public AppId setId(String id) {
        mId = id;
        return this;
    }

    @AppIdType
    public int getIdType() {
        return mIdType;
    }

    public AppId setIdType(@AppIdType int idType) {
        mIdType = idType;
        return this;
    }
}
