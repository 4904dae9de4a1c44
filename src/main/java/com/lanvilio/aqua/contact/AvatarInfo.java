/*
 * Describes one user's avatar through six strings: the user id, avatarId, localAvatarId, the
 * avatar URL, a path and an original URL. Contact returns lists of these from queryContactAvatar
 * and refreshUsersAvatarId. An instance can also be built here, either empty or with all six
 * values, and each setter returns the same object so calls can be chained.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

@Keep
public final class AvatarInfo
{
    /**
     * Every field begins as an empty string, so a fresh instance never returns null from a getter
     * until a setter stores null.
     */
    public AvatarInfo()
    {
        mUserId = "";
        mAvatarId = "";
        mLocalAvatarId = "";
        mAvatarUrl = "";
        mAvatarPath = "";
        mOriginalUrl = "";
    }
    
    /**
     * Argument order matters here: all six parameters are strings, so swapping avatarUrl and
     * avatarPath still compiles. The values are stored without any check.
     */
    @Keep
    public AvatarInfo(String userId, String avatarId, String localAvatarId, String avatarUrl, String avatarPath, String originalUrl)
    {
        mUserId = userId;
        mAvatarId = avatarId;
        mLocalAvatarId = localAvatarId;
        mAvatarUrl = avatarUrl;
        mAvatarPath = avatarPath;
        mOriginalUrl = originalUrl;
    }
    
    public String getAvatarId()
    {
        return mAvatarId;
    }
    
    public String getAvatarPath()
    {
        return mAvatarPath;
    }
    
    public String getAvatarUrl()
    {
        return mAvatarUrl;
    }
    
    public String getLocalAvatarId()
    {
        return mLocalAvatarId;
    }
    
    public String getOriginalUrl()
    {
        return mOriginalUrl;
    }
    
    public String getUserId()
    {
        return mUserId;
    }
    
    public AvatarInfo setAvatarId(String avatarId)
    {
        mAvatarId = avatarId;
        return this;
    }
    
    public AvatarInfo setAvatarPath(String avatarPath)
    {
        mAvatarPath = avatarPath;
        return this;
    }
    
    public AvatarInfo setAvatarUrl(String avatarUrl)
    {
        mAvatarUrl = avatarUrl;
        return this;
    }
    
    public AvatarInfo setLocalAvatarId(String localAvatarId)
    {
        mLocalAvatarId = localAvatarId;
        return this;
    }
    
    public AvatarInfo setOriginalUrl(String originalUrl)
    {
        mOriginalUrl = originalUrl;
        return this;
    }
    
    public AvatarInfo setUserId(String userId)
    {
        mUserId = userId;
        return this;
    }
    
    @Override
    public String toString()
    {
        // With only userId u1 set, the output is
        // AvatarInfo{userId=u1,avatarId=,localAvatarId=,avatarUrl=,avatarPath=,originalUrl=,},
        // with each field followed by a comma.
        StringBuilder __data = new StringBuilder("AvatarInfo{");
        
        __data.append("userId=");
        __data.append(mUserId);
        __data.append(',');
        
        __data.append("avatarId=");
        __data.append(mAvatarId);
        __data.append(',');
        
        __data.append("localAvatarId=");
        __data.append(mLocalAvatarId);
        __data.append(',');
        
        __data.append("avatarUrl=");
        __data.append(mAvatarUrl);
        __data.append(',');
        
        __data.append("avatarPath=");
        __data.append(mAvatarPath);
        __data.append(',');
        
        __data.append("originalUrl=");
        __data.append(mOriginalUrl);
        __data.append(',');
        
        __data.append('}');
        return __data.toString();
    }
    
    @Keep
    private String mUserId;
    @Keep
    private String mAvatarId;
    @Keep
    private String mLocalAvatarId;
    @Keep
    private String mAvatarUrl;
    @Keep
    private String mAvatarPath;
    @Keep
    private String mOriginalUrl;
}
