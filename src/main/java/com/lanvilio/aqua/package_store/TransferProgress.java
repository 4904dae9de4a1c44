/*
 * Mutable pair of byte counts, transferred and total, that PackageStore.getDownloadProgress
 * returns. Setters return this for chaining.
 */
package com.lanvilio.aqua.package_store;

import androidx.annotation.Keep;

@Keep
public final class TransferProgress {
    @Keep
    private long mTransferredBytes;
    @Keep
    private long mTotalBytes;

    /**
     * Both counts start at 0L, so a caller who divides transferred by total must handle a zero
     * total.
     */
    public TransferProgress() {
        super();
        this.mTransferredBytes = 0L;
        this.mTotalBytes = 0L;
    }

    /**
     * Takes both counts as given; nothing checks that transferredBytes stays at or below
     * totalBytes.
     */
    @Keep
    public TransferProgress(long transferredBytes, long totalBytes) {
        super();
        this.mTransferredBytes = transferredBytes;
        this.mTotalBytes = totalBytes;
    }

    public long getTotalBytes() {
        return this.mTotalBytes;
    }

    public long getTransferredBytes() {
        return this.mTransferredBytes;
    }

    public TransferProgress setTotalBytes(long totalBytes) {
        this.mTotalBytes = totalBytes;
        return this;
    }

    public TransferProgress setTransferredBytes(long transferredBytes) {
        this.mTransferredBytes = transferredBytes;
        return this;
    }

    /**
     * Example: new TransferProgress(50L, 200L) prints
     * TransferProgress{transferredBytes=50,totalBytes=200,}.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("TransferProgress{transferredBytes=");
        result.append(mTransferredBytes);
        result.append(",totalBytes=");
        result.append(mTotalBytes);
        result.append(String.format(",%s}", ""));
        return result.toString();
    }
}
