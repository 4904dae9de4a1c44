/*
 * Carries the public view of a session: its ID, name, icon ID, owner ID and owner name, and a
 * count. Values come from the no-argument constructor's placeholders or from the six-argument
 * constructor. Each setter returns the same object, so updates can be chained. The class neither
 * checks nor derives any value, and toString prints all six fields.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

@Keep
public final class PublicSessionInfo {
    @Keep
    private long mSessionId;

    @Keep
    private String mName;

    @Keep
    private String mIconId;

    @Keep
    private ChatterId mOwnerId;

    @Keep
    private String mOwnerName;

    @Keep
    private int mCount;

    public PublicSessionInfo() {
        // Session ID -1 and count 0 mark a fresh instance; the owner gets a new ChatterId and the
        // strings start empty, so no getter returns null until null is passed in.
        mSessionId = -1;
        mName = "";
        mIconId = "";
        mOwnerId = new ChatterId();
        mOwnerName = "";
        mCount = 0;
    }

    @Keep
    public PublicSessionInfo(long mSessionId, String mName, String mIconId, ChatterId mOwnerId, String mOwnerName, int mCount) {
        // Assigns arguments positionally; name, iconId and ownerName are all Strings, so mixing up
        // their order compiles without error.
        this.mSessionId = mSessionId;
        this.mName = mName;
        this.mIconId = mIconId;
        this.mOwnerId = mOwnerId;
        this.mOwnerName = mOwnerName;
        this.mCount = mCount;
    }

    
    public int getCount() {
        return mCount;
    }
    
    /**
     * 群头像地址ID (可能为空)
     * @return
     */
    
    public String getIconId() {
        return mIconId;
    }
    
    
    public String getName() {
        return mName;
    }
    
    
    public ChatterId getOwnerId() {
        // Returns the stored ChatterId reference, not a copy.
        return mOwnerId;
    }
    
    
    public String getOwnerName() {
        return mOwnerName;
    }
    
    
    public long getSessionId() {
        return mSessionId;
    }
    
    
    public PublicSessionInfo setCount(int count) {
        mCount = count;
        return this;
    }
    
    /**
     * 群头像地址ID (可能为空)
     * @param iconId
     * @return
     */
    public PublicSessionInfo setIconId(String iconId) {
        mIconId = iconId;
        return this;
    }
    
    
    public PublicSessionInfo setName(String name) {
        mName = name;
        return this;
    }
    
    
    public PublicSessionInfo setOwnerId(ChatterId ownerId) {
        mOwnerId = ownerId;
        return this;
    }
    
    
    public PublicSessionInfo setOwnerName(String ownerName) {
        mOwnerName = ownerName;
        return this;
    }
    
    
    public PublicSessionInfo setSessionId(long sessionId) {
        mSessionId = sessionId;
        return this;
    }
    
    @Override
    public String toString() {
        return "PublicSessionInfo{" 
                + "sessionId=" + mSessionId
                + ",name=" + mName
                + ",iconId=" + mIconId
                + ",ownerId=" + mOwnerId
                + ",ownerName=" + mOwnerName
                + ",count=" + mCount
                + ",}";
    }
}
