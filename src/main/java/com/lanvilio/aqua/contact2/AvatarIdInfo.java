/*
 * Mutable pair of a user id and an avatar id, the element type of the list given to the avatar
 * info lookup; setters return the same instance so calls can be chained.
 */
package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

/**头像id信息*/
@Keep
public final class AvatarIdInfo {
    @Keep
    private String mUserId;
    
    @Keep
    private String mAvatarId;
    
    /**
     * Both ids start as empty strings, so a default object returns no null from its getters until
     * a setter stores one.
     */
    public AvatarIdInfo() {
        mUserId="";
        mAvatarId="";
    }

    @Keep
    public AvatarIdInfo(String userId,
                        String avatarId) {
        this.mUserId=userId;
        this.mAvatarId=avatarId;
    }

    public String getAvatarId() {
        return mAvatarId;
    }

    public String getUserId() {
        return mUserId;
    }
    
    public AvatarIdInfo setAvatarId(String avatarId) {
        this.mAvatarId=avatarId;
        return this;
    }

    public AvatarIdInfo setUserId(String userId) {
        this.mUserId=userId;
        return this;
    }

    @Override
    public String toString() {
        return "AvatarIdInfo{"
                + "userId=" + mUserId + ","
                + "avatarId=" + mAvatarId + ","
                + "}";
    }
}
