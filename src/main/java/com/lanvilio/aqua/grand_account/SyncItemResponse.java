/*
 * Carries one synced item as a mutable bean: a sender, a sequence id, a content string and a sync
 * time. Defaults are empty strings and zeros, and setters return the instance so calls chain.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class SyncItemResponse {
    @Keep @NonNull private String mStrSender;
    /**
     * A plain int, so values above 2147483647 cannot be held; nothing here checks ordering or
     * uniqueness of sequence ids.
     */
    @Keep private int             mSeqId;
    @Keep @NonNull private String mStrContent;
    /**
     * A long with a default of 0L; its unit is not fixed by this code.
     */
    @Keep private long            mSyncTime;

    public SyncItemResponse() {
        mStrSender = "";
        mSeqId = 0;
        mStrContent = "";
        mSyncTime = 0L;
    }

    /**
     * Stores the arguments as given, without validation.
     */
    @Keep
    public SyncItemResponse(
        @NonNull String strSender,
        int seqId,
        @NonNull String strContent,
        long syncTime
    ) {
        mStrSender = strSender;
        mSeqId = seqId;
        mStrContent = strContent;
        mSyncTime = syncTime;
    }

    public int getSeqId() {
        return mSeqId;
    }

    @NonNull public String getStrContent() {
        return mStrContent;
    }

    @NonNull public String getStrSender() {
        return mStrSender;
    }

    public long getSyncTime() {
        return mSyncTime;
    }

    @NonNull public SyncItemResponse setSeqId(int val) {
        mSeqId = val;
        return this;
    }

    @NonNull public SyncItemResponse setStrContent(@NonNull String val) {
        mStrContent = val;
        return this;
    }

    @NonNull public SyncItemResponse setStrSender(@NonNull String val) {
        mStrSender = val;
        return this;
    }

    @NonNull public SyncItemResponse setSyncTime(long val) {
        mSyncTime = val;
        return this;
    }

    @NonNull @Override
    public String toString() {
        // Prints all four fields, content in full, ending with ",}".
        return "SyncItemResponse{strSender=" + mStrSender + ",seqId=" + mSeqId + ",strContent=" +
            mStrContent + ",syncTime=" + mSyncTime + ",}";
    }

}
