/*
 * Mutable holder pairing a long message id with a content string, with chained setters and a
 * toString that lists both.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class TextMessageForwardContent {
    @Keep
    public TextMessageForwardContent() {
        // The defaults are id -1 and an empty content string.
        mMsgId = -1;
        mContent = "";
    }

    @Keep
    public TextMessageForwardContent(
        long msgId,
        String content
    ) {
        this.mMsgId = msgId;
        this.mContent = content;
    }

    @Keep
    private long mMsgId;

    @Keep
    public long getMsgId() {
        return mMsgId;
    }

    @Keep
    @NonNull
    private String mContent;

    @Keep
    @NonNull
    public String getContent() {
        return mContent;
    }

    /**
     * Each setter overwrites one field and returns this, so calls can be chained.
     */
    @Keep
    public @NonNull TextMessageForwardContent setMsgId(long msgId) {
        this.mMsgId = msgId;
        return this;
    }

    @Keep
    @NonNull
    public TextMessageForwardContent setContent(@NonNull String content) {
        this.mContent = content;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // For example, id 7 with content hi prints TextMessageForwardContent{msgId=7,content=hi,},
        // with a comma after the last field too.
        return "TextMessageForwardContent{" + "msgId=" + mMsgId + "," + "content=" + mContent + "," + "}";
    }
}
