/*
 * Describes one sticker set: its numeric id, name, icon id, local icon path, version and
 * subscription state. ImSticker.getStickerSetList returns a list of these for a set type given as
 * a StickerSetType value. An id taken from here can be passed to
 * ImSticker.getSetStickerListByStickerSetId to list that set's stickers. Setters return this for
 * chaining.
 */
package com.lanvilio.aqua.im_sticker;

import androidx.annotation.Keep;

/**
 * 表情集合的信息类
 */
@Keep
public final class StickerSetInfo {
    public StickerSetInfo() {
        // Id and version default to -1 and the subscription state to 0, which equals
        // SubscribeStateType.UnSubscribed. A default instance therefore reads as an unknown,
        // unsubscribed set with empty strings.
        mStickerSetId = -1;
        mName = "";
        mIconId = "";
        mVersion = -1;
        mSubscribeState = 0;
        mAbsoluteLocalPath = "";
    }
    
    @Keep
    public StickerSetInfo(long stickerSetId, String name, String iconId, long version, int subscribeState, String absoluteLocalPath) {
        mStickerSetId = stickerSetId;
        mName = name;
        mIconId = iconId;
        mVersion = version;
        mSubscribeState = subscribeState;
        mAbsoluteLocalPath = absoluteLocalPath;
    }
    
    /**
     * 表情集合对应的本地图标路径
     */
    @Keep
    private String mAbsoluteLocalPath;
    
    /**
     * 表情集合对应的图标信息
     */
    @Keep
    private String mIconId;
    
    /**
     * 表情集合id
     */
    @Keep
    private long mStickerSetId;
    
    /**
     * 表情集合name
     */
    @Keep
    private String mName;
    
    /**
     * 附带的版本信息
     */
    @Keep
    private long mVersion;
    
    /**
     * 表情包的订阅状态，见SubscribeStateType
     */
    @Keep
    private int mSubscribeState;
    
    public String getAbsoluteLocalPath() {
        return mAbsoluteLocalPath;
    }
    
    public String getIconId() {
        return mIconId;
    }
    
    public String getName() {
        return mName;
    }
    
    public long getStickerSetId() {
        return mStickerSetId;
    }
    
    public int getSubscribeState() {
        return mSubscribeState;
    }
    
    public long getVersion() {
        return mVersion;
    }
    
    public StickerSetInfo setAbsoluteLocalPath(String absoluteLocalPath) {
        mAbsoluteLocalPath = absoluteLocalPath;
        return this;
    }
    
    public StickerSetInfo setIconId(String iconId) {
        mIconId = iconId;
        return this;
    }
    
    public StickerSetInfo setName(String name) {
        mName = name;
        return this;
    }
    
    public StickerSetInfo setStickerSetId(long stickerSetId) {
        mStickerSetId = stickerSetId;
        return this;
    }
    
    /**
     * Takes a plain int with no range check, so a value that is neither Subscribed nor
     * UnSubscribed is stored as given.
     */
    public StickerSetInfo setSubscribeState(int subscribeState) {
        mSubscribeState = subscribeState;
        return this;
    }
    
    public StickerSetInfo setVersion(long version) {
        mVersion = version;
        return this;
    }
    
    @Override
    public String toString() {
        return "StickerSetInfo{" +
                "stickerSetId=" + mStickerSetId +
                ",name=" + mName +
                ",iconId=" + mIconId +
                ",version=" + mVersion +
                ",subscribeState=" + mSubscribeState +
                ",absoluteLocalPath=" + mAbsoluteLocalPath +
                ",}";
    }
}
