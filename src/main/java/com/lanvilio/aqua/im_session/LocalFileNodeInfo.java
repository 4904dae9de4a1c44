/*
 * Mutable description of one locally held file in a session, as returned by ImSession's
 * queryLocalFileList BornTime queries, combining file and message sequence numbers, size, creation
 * time, two send flags and an int transfer status. The no-arg constructor marks the four long
 * fields with -1, while the flags start false and the status at 0. Setters store values as given
 * and return this for chaining.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

@Keep
final public class LocalFileNodeInfo {
    final public long getFileSeq() {
        return this.mFileSeq;
    }

    final public String getName() {
        return this.mName;
    }

    final public long getByteSize() {
        return this.mByteSize;
    }

    final public long getBornTime() {
        return this.mBornTime;
    }

    final public long getMsgSeq() {
        return this.mMsgSeq;
    }

    final public boolean getFileMsgIsSending() {
        return this.mFileMsgIsSending;
    }

    final public boolean getFileMsgIsSendFailed() {
        return this.mFileMsgIsSendFailed;
    }

    final public int getTransferStatus() {
        return this.mTransferStatus;
    }

    final public LocalFileNodeInfo setFileSeq(long value) {
        this.mFileSeq = value;
        return this;
    }

    final public LocalFileNodeInfo setName(String value) {
        this.mName = value;
        return this;
    }

    final public LocalFileNodeInfo setByteSize(long value) {
        this.mByteSize = value;
        return this;
    }

    final public LocalFileNodeInfo setBornTime(long value) {
        this.mBornTime = value;
        return this;
    }

    final public LocalFileNodeInfo setMsgSeq(long value) {
        this.mMsgSeq = value;
        return this;
    }

    final public LocalFileNodeInfo setFileMsgIsSending(boolean value) {
        this.mFileMsgIsSending = value;
        return this;
    }

    final public LocalFileNodeInfo setFileMsgIsSendFailed(boolean value) {
        this.mFileMsgIsSendFailed = value;
        return this;
    }

    final public LocalFileNodeInfo setTransferStatus(int value) {
        this.mTransferStatus = value;
        return this;
    }

    /**
     * A -1 in getFileSeq, getByteSize, getBornTime or getMsgSeq is either this default or an
     * explicit -1; the getters do not tell the two apart, so check for it before using a value as
     * a size or cursor.
     */
    public LocalFileNodeInfo() {
        this.mFileSeq = -1;
        this.mName = "";
        this.mByteSize = -1;
        this.mBornTime = -1;
        this.mMsgSeq = -1;
        this.mFileMsgIsSending = false;
        this.mFileMsgIsSendFailed = false;
        this.mTransferStatus = 0;
    }
    
    @Keep
    public LocalFileNodeInfo(long fileSeq, String name, long byteSize, long bornTime, long msgSeq, boolean fileMsgIsSending, boolean fileMsgIsSendFailed, int transferStatus) {
        this.mFileSeq = fileSeq; 
        this.mName = name; 
        this.mByteSize = byteSize; 
        this.mBornTime = bornTime; 
        this.mMsgSeq = msgSeq; 
        this.mFileMsgIsSending = fileMsgIsSending; 
        this.mFileMsgIsSendFailed = fileMsgIsSendFailed; 
        this.mTransferStatus = transferStatus; 
    }

    @Override
    public String toString() {
        return "LocalFileNodeInfo{fileSeq=" + this.mFileSeq + ",name=" + this.mName + ",byteSize=" + this.mByteSize + ",bornTime=" + this.mBornTime + ",msgSeq=" + this.mMsgSeq + ",fileMsgIsSending=" + this.mFileMsgIsSending + ",fileMsgIsSendFailed=" + this.mFileMsgIsSendFailed + ",transferStatus=" + this.mTransferStatus + ",}";
    }

    @Keep
    private long mFileSeq;

    @Keep
    private String mName;

    @Keep
    private long mByteSize;

    /**
     * Same type as the exclusiveBornTime cursor the local file list queries take.
     */
    @Keep
    private long mBornTime;

    @Keep
    private long mMsgSeq;

    /**
     * Two independent booleans; nothing in this class stops both being true at once.
     */
    @Keep
    private boolean mFileMsgIsSending;

    @Keep
    private boolean mFileMsgIsSendFailed;

    /**
     * Raw int, 0 by default and stored without a range check.
     */
    @Keep
    private int mTransferStatus;
};
