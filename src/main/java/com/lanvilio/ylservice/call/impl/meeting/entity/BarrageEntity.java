/*
 * Holds one barrage entry's id, content, content type, display name and two flags on top of
 * SelectableModel. Equality and hashing use only the id, so an updated copy of an entry matches
 * the older one in hash sets and in list lookups.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import com.lanvilio.ylservice.model.SelectableModel;
import com.lanvilio.base.utils.StringUtils;

public class BarrageEntity extends SelectableModel {
    /** The id of the chat message the entry shows; two entries of one message are equal. */
    private String  mId;
    private String  mContent;
    // 文本内容类型
    private int     mContentType;
    private String  mDisplayName;

    private boolean isPlayed = false;    // 自己使用的标志位：标记是否播放

    private boolean mIsEmpty;


    @Override
    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    @Override
    public boolean equals(Object o) {
        // An entry with a null id never equals another entry, and when two ids match, differences
        // in content or name are ignored.
        return o instanceof BarrageEntity && mId != null && mId.equals(((BarrageEntity) o).mId);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which keeps hashCode consistent with the id-only equals.
        return mId == null ? 0 : mId.hashCode();
    }

    public java.lang.String getContent() {
        return mContent;
    }

    public int getContentType() {
        return mContentType;
    }

    public java.lang.String getDisplayName() {
        return mDisplayName;
    }

    public boolean getIsPlayed() {
        return isPlayed;
    }

    /**
     * Returns the flag set through setIsEmpty, which is not derived from mContent.
     */
    public boolean isEmpty() {
        return mIsEmpty;
    }

    /**
     * Stores the value that StringUtils.correctString returns, not the argument itself, so
     * getContent may differ from what was passed in.
     */
    public void setContent(java.lang.String global_self) {
        mContent = StringUtils.correctString(global_self);
    }

    public void setContentType(int id) {
        mContentType = id;
    }

    public void setDisplayName(java.lang.String displayName) {
        mDisplayName = displayName;
    }

    public void setIsEmpty(boolean empty) {
        mIsEmpty = empty;
    }

    public void setIsPlayed(boolean isPlayed) {
        this.isPlayed = isPlayed;
    }
}
