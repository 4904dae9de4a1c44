/*
 * Carries two criteria, an int type and a creator id, set through the two-argument constructor or
 * chained setters and read back through getters. Nothing in the class applies them to any data.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

@Keep
public final class FileNodeListFilter {
    @Keep
    private int mType = -1;
    @Keep
    private String mCreatorId = "";

    public FileNodeListFilter(){
    }

    @Keep
    public FileNodeListFilter(
            int type,
            String creatorId
    ) {
        this.mType = type;
        this.mCreatorId = creatorId;

    }


    public String getCreatorId() {
        return mCreatorId;
    }

    public int getType() {
        return mType;
    }


    public FileNodeListFilter setCreatorId(String creatorId) {
        this.mCreatorId = creatorId;
        return this;
    }

    public FileNodeListFilter setType(int type) {
        this.mType = type;
        return this;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FileNodeListFilter{");
        sb.append("type=");
        sb.append(mType);
        sb.append(",");
        sb.append("creatorId=");
        sb.append(mCreatorId);
        sb.append(",");
        sb.append("}");
        return sb.toString();
    }
}
