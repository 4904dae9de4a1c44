/*
 * Identifies a chat participant by an id string and an int type. The default type of -1 equals
 * ChatterType.None, and setters chain without checks.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

@Keep
public final class ChatterId
{
    /**
     * chatterId
     */
    @Keep
    private String mChatterId;
    /**
     * ChatterType
     */
    @Keep
    private int mType;

    public ChatterId() {
        this.mChatterId = "";
        this.mType = -1;
    }

    /**
     * No check ties the type to a ChatterType constant, so any int is stored.
     */
    @Keep
    public ChatterId(String chatterId, int type) {
        this.mChatterId = chatterId;
        this.mType = type;
    }

    public String getChatterId() {
        return this.mChatterId;
    }

    public int getType() {
        return this.mType;
    }

    /**
     * @return 自身，保证链式调用
     */
    public ChatterId setChatterId(String chatterId) {
        this.mChatterId = chatterId;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public ChatterId setType(int type) {
        this.mType = type;
        return this;
    }

    @Override
    public java.lang.String toString() {
        // A default instance prints ChatterId{chatterId=,type=-1,}, with a comma after the last
        // field.
        return new java.lang.StringBuilder()
            .append("ChatterId")
            .append("{chatterId=")
            .append(this.mChatterId)
        
            .append(",type=")
            .append(this.mType)
        
            .append(",")
            .append("}")
            .toString();
    }
}
