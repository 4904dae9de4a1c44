/*
 * Mutable snapshot of one file transfer: an id, direction, business code and message, state,
 * source file name, local and remote paths, and transferred and total sizes as longs. Direction
 * and state are held as plain ints whose meanings come from TransferDirection and TransferState;
 * those annotations are source-only, so nothing checks the values at run time. Every setter
 * returns this, so a record can be filled in one chained expression.
 */
package com.lanvilio.aqua.fusion_transfer;

import androidx.annotation.Keep;

/**
 *
 *  fields:
 *   transferId
 *   transferDirection
 *   bizCode
 *   message
 *   state
 *   sourceFileName
 *   localPath
 *   remotePath
 *   transferredSize
 *   totalSize
 */

@Keep
public final class TransferInfo {

    @Keep
    private int mTransferId;

    /**
     * Read back as a TransferDirection value: 0 is Download, 1 is Upload.
     */
    @Keep
    private int mTransferDirection;

    @Keep
    private int mBizCode;

    @Keep
    private String mMessage;

    /**
     * Read back as a TransferState value: 0 Pending, 1 Negotiating, 2 Transferring, 3 Finished.
     */
    @Keep
    private int mState;

    @Keep
    private String mSourceFileName;

    @Keep
    private String mLocalPath;

    @Keep
    private String mRemotePath;

    /**
     * Sizes are longs, so values past the int limit of about 2 GiB fit; nothing keeps
     * transferredSize at or below totalSize.
     */
    @Keep
    private long mTransferredSize;

    @Keep
    private long mTotalSize;

    /**
     * Defaults set state to 1, which is TransferState.Negotiating rather than Pending, and
     * direction to 0, which is Download; strings start empty and sizes at 0.
     */
    public TransferInfo() {
        mTransferId = 0;
        mTransferDirection = 0;
        mBizCode = 0;
        mMessage = "";
        mState = 1;
        mSourceFileName = "";
        mLocalPath = "";
        mRemotePath = "";
        mTransferredSize = 0;
        mTotalSize = 0;
    }

    /**
     * Arguments are stored in the order given with no validation or null checks. Parameter types
     * come in runs (three ints, a String, an int, three Strings, two longs), so swapping
     * neighbours such as transferId and bizCode still compiles.
     */
    @Keep
    public TransferInfo(
        int transferId,
        int transferDirection,
        int bizCode,
        String message,
        int state,
        String sourceFileName,
        String localPath,
        String remotePath,
        long transferredSize,
        long totalSize
    ) {
        mTransferId = transferId;
        mTransferDirection = transferDirection;
        mBizCode = bizCode;
        mMessage = message;
        mState = state;
        mSourceFileName = sourceFileName;
        mLocalPath = localPath;
        mRemotePath = remotePath;
        mTransferredSize = transferredSize;
        mTotalSize = totalSize;
    }

    public int getBizCode() {
        return mBizCode;
    }

    public String getLocalPath() {
        return mLocalPath;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getRemotePath() {
        return mRemotePath;
    }

    public String getSourceFileName() {
        return mSourceFileName;
    }

    /**
     * Returns the stored int unchanged, even when no TransferState constant matches it.
     */
    public @TransferState int getState() {
        return mState;
    }

    public long getTotalSize() {
        return mTotalSize;
    }

    public @TransferDirection int getTransferDirection() {
        return mTransferDirection;
    }

    public int getTransferId() {
        return mTransferId;
    }

    public long getTransferredSize() {
        return mTransferredSize;
    }

    public TransferInfo setBizCode(
        int bizCode
    ) {
        mBizCode = bizCode;
        return this;
    }

    public TransferInfo setLocalPath(
        String localPath
    ) {
        mLocalPath = localPath;
        return this;
    }

    public TransferInfo setMessage(
        String message
    ) {
        mMessage = message;
        return this;
    }

    public TransferInfo setRemotePath(
        String remotePath
    ) {
        mRemotePath = remotePath;
        return this;
    }

    public TransferInfo setSourceFileName(
        String sourceFileName
    ) {
        mSourceFileName = sourceFileName;
        return this;
    }

    public TransferInfo setState(
        @TransferState int state
    ) {
        mState = state;
        return this;
    }

    public TransferInfo setTotalSize(
        long totalSize
    ) {
        mTotalSize = totalSize;
        return this;
    }

    public TransferInfo setTransferDirection(
        @TransferDirection int transferDirection
    ) {
        mTransferDirection = transferDirection;
        return this;
    }

    public TransferInfo setTransferId(
        int transferId
    ) {
        mTransferId = transferId;
        return this;
    }

    public TransferInfo setTransferredSize(
        long transferredSize
    ) {
        mTransferredSize = transferredSize;
        return this;
    }

    /**
     * Every field is followed by a comma, so a default instance ends with totalSize=0,}; strings
     * print without quotes, so an empty message shows as message=,.
     */
    @Override
    public String toString() {
        return "TransferInfo{"
            + "transferId=" + mTransferId + ","
            + "transferDirection=" + mTransferDirection + ","
            + "bizCode=" + mBizCode + ","
            + "message=" + mMessage + ","
            + "state=" + mState + ","
            + "sourceFileName=" + mSourceFileName + ","
            + "localPath=" + mLocalPath + ","
            + "remotePath=" + mRemotePath + ","
            + "transferredSize=" + mTransferredSize + ","
            + "totalSize=" + mTotalSize + ","
            + "}";
    }

}
