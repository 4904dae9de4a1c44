/*
 * Carries a transferred byte count and a total byte count as two longs, set by the constructor or
 * by chained setters that return this.
 */
package com.lanvilio.aqua.app_center;

import androidx.annotation.Keep;

@Keep
public final class FileTransferProgress {
    @Keep
    public long getTransferredBytes() {
        return mTransferredBytes;
    }

    @Keep
    public FileTransferProgress setTransferredBytes(long transferredBytes) {
        mTransferredBytes = transferredBytes;
        return this;
    }

    @Keep
    public long getTotalBytes() {
        return mTotalBytes;
    }

    @Keep
    public FileTransferProgress setTotalBytes(long totalBytes) {
        mTotalBytes = totalBytes;
        return this;
    }

    @Keep
    @Override
    public String toString() {
        return "FileTransferProgress{" +
                "transferredBytes=" + mTransferredBytes +
                ",totalBytes=" + mTotalBytes +
                ",}";
    }

    public FileTransferProgress() {
    }

    @Keep
    public FileTransferProgress(long transferredBytes, long totalBytes) {
        mTransferredBytes = transferredBytes;
        mTotalBytes = totalBytes;
    }
    /**
     * Both counts default to -1, so a caller forming a percentage must treat negative or zero
     * totals as unknown before dividing; for example, 50 of 200 bytes gives 25% only once both
     * counts are set.
     */
    @Keep private long mTransferredBytes = -1;
    @Keep private long mTotalBytes = -1;
}
