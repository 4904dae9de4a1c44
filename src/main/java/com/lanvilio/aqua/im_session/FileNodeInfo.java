/*
 * Holds the metadata of one file-tree node: sequence number, node and parent ids, kind, name and
 * extension, size, linked message id, creator and modifier with their times, transfer status,
 * local path, retention days, creator nickname and a list of PermissionResult entries. An instance
 * is filled either through the all-fields constructor or by chaining setters off the no-argument
 * constructor, then read through getters. No method checks the fields or relates them to one
 * another. toString renders every field on one line.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

import com.lanvilio.aqua.permission_security.PermissionResult;

import java.util.ArrayList;

@Keep
public final class FileNodeInfo {
    @Keep
    private long mFileSeq = -1;
    @Keep
    private String mFileNodeId = "";
    @Keep
    private String mParentId = "";
    @Keep
    private @FileNodeType int mType = -1;
    @Keep
    private String mName = "";
    @Keep
    private String mExt = "";
    @Keep
    private long mSizeBytes = -1;
    @Keep
    private long mMsgId = -1;
    @Keep
    private String mCreatorId = "";
    @Keep
    private String mCreatorName = "";
    @Keep
    private long mCreateTime = -1;
    @Keep
    private String mModifierId = "";
    @Keep
    private String mModifierName = "";
    @Keep
    private long mModifyTime = -1;
    @Keep
    private int mTransferStatus = 0;
    @Keep
    private String mAbsoluteLocalPath = "";
    @Keep
    private int mRetentionDays = -1;
    @Keep
    private String mCreatorNickName = "";
    @Keep
    private ArrayList<PermissionResult> mMsgPermission = new ArrayList<>();

    /**
     * Leaves every field at its initializer default; pair it with the chained setters to fill only
     * the fields a caller knows.
     */
    public FileNodeInfo(){
    }

    /**
     * Takes every field in declaration order and stores each argument as given, with no null or
     * range check, so the initializer defaults never apply to an instance made this way. The
     * nineteen parameters are positional and several share a type, so swapping two neighbours such
     * as creatorId and creatorName still compiles.
     */
    @Keep
    public FileNodeInfo(
            long fileSeq,
            String fileNodeId,
            String parentId,
            @FileNodeType int type,
            String name,
            String ext,
            long sizeBytes,
            long msgId,
            String creatorId,
            String creatorName,
            long createTime,
            String modifierId,
            String modifierName,
            long modifyTime,
            int transferStatus,
            String absoluteLocalPath,
            int retentionDays,
            String creatorNickName,
            ArrayList<PermissionResult> msgPermission
    ) {
        this.mFileSeq = fileSeq;
        this.mFileNodeId = fileNodeId;
        this.mParentId = parentId;
        this.mType = type;
        this.mName = name;
        this.mExt = ext;
        this.mSizeBytes = sizeBytes;
        this.mMsgId = msgId;
        this.mCreatorId = creatorId;
        this.mCreatorName = creatorName;
        this.mCreateTime = createTime;
        this.mModifierId = modifierId;
        this.mModifierName = modifierName;
        this.mModifyTime = modifyTime;
        this.mTransferStatus = transferStatus;
        this.mAbsoluteLocalPath = absoluteLocalPath;
        this.mRetentionDays = retentionDays;
        this.mCreatorNickName = creatorNickName;
        // The list is shared with the caller: later changes made through the caller's reference
        // show up in this object.
        this.mMsgPermission = msgPermission;

    }


    public long getFileSeq() {
        return mFileSeq;
    }

    public String getFileNodeId() {
        return mFileNodeId;
    }

    public String getParentId() {
        return mParentId;
    }

    public @FileNodeType int getType() {
        return mType;
    }

    public String getName() {
        return mName;
    }

    public String getExt() {
        return mExt;
    }

    public long getSizeBytes() {
        return mSizeBytes;
    }

    public long getMsgId() {
        return mMsgId;
    }

    public String getCreatorId() {
        return mCreatorId;
    }

    public String getCreatorName() {
        return mCreatorName;
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public String getModifierId() {
        return mModifierId;
    }

    public String getModifierName() {
        return mModifierName;
    }

    public long getModifyTime() {
        return mModifyTime;
    }

    public int getTransferStatus() {
        return mTransferStatus;
    }

    public String getAbsoluteLocalPath() {
        return mAbsoluteLocalPath;
    }

    public int getRetentionDays() {
        return mRetentionDays;
    }

    public String getCreatorNickName() {
        return mCreatorNickName;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result changes this node's
     * permissions. It is null if null was passed to the constructor or setter.
     */
    public ArrayList<PermissionResult> getMsgPermission() {
        return mMsgPermission;
    }


    /**
     * Each setter writes one field and returns this, so new
     * FileNodeInfo().setFileSeq(5).setName("a") builds an instance in one expression. No setter
     * validates its argument.
     */
    public FileNodeInfo setFileSeq(long fileSeq) {
        this.mFileSeq = fileSeq;
        return this;
    }

    public FileNodeInfo setFileNodeId(String fileNodeId) {
        this.mFileNodeId = fileNodeId;
        return this;
    }

    public FileNodeInfo setParentId(String parentId) {
        this.mParentId = parentId;
        return this;
    }

    public FileNodeInfo setType(@FileNodeType int type) {
        this.mType = type;
        return this;
    }

    public FileNodeInfo setName(String name) {
        this.mName = name;
        return this;
    }

    public FileNodeInfo setExt(String ext) {
        this.mExt = ext;
        return this;
    }

    public FileNodeInfo setSizeBytes(long sizeBytes) {
        this.mSizeBytes = sizeBytes;
        return this;
    }

    public FileNodeInfo setMsgId(long msgId) {
        this.mMsgId = msgId;
        return this;
    }

    public FileNodeInfo setCreatorId(String creatorId) {
        this.mCreatorId = creatorId;
        return this;
    }

    public FileNodeInfo setCreatorName(String creatorName) {
        this.mCreatorName = creatorName;
        return this;
    }

    public FileNodeInfo setCreateTime(long createTime) {
        this.mCreateTime = createTime;
        return this;
    }

    public FileNodeInfo setModifierId(String modifierId) {
        this.mModifierId = modifierId;
        return this;
    }

    public FileNodeInfo setModifierName(String modifierName) {
        this.mModifierName = modifierName;
        return this;
    }

    public FileNodeInfo setModifyTime(long modifyTime) {
        this.mModifyTime = modifyTime;
        return this;
    }

    public FileNodeInfo setTransferStatus(int transferStatus) {
        this.mTransferStatus = transferStatus;
        return this;
    }

    public FileNodeInfo setAbsoluteLocalPath(String absoluteLocalPath) {
        this.mAbsoluteLocalPath = absoluteLocalPath;
        return this;
    }

    public FileNodeInfo setRetentionDays(int retentionDays) {
        this.mRetentionDays = retentionDays;
        return this;
    }

    public FileNodeInfo setCreatorNickName(String creatorNickName) {
        this.mCreatorNickName = creatorNickName;
        return this;
    }

    public FileNodeInfo setMsgPermission(ArrayList<PermissionResult> msgPermission) {
        this.mMsgPermission = msgPermission;
        return this;
    }


    /**
     * Writes name=value pairs in declaration order, each followed by a comma; a default instance
     * begins FileNodeInfo{fileSeq=-1,fileNodeId=,parentId=,type=-1,... A null String field prints
     * as null, and the permission list prints through ArrayList's own toString, which calls
     * toString on each PermissionResult.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FileNodeInfo{");
        sb.append("fileSeq=");
        sb.append(mFileSeq);
        sb.append(",");
        sb.append("fileNodeId=");
        sb.append(mFileNodeId);
        sb.append(",");
        sb.append("parentId=");
        sb.append(mParentId);
        sb.append(",");
        sb.append("type=");
        sb.append(mType);
        sb.append(",");
        sb.append("name=");
        sb.append(mName);
        sb.append(",");
        sb.append("ext=");
        sb.append(mExt);
        sb.append(",");
        sb.append("sizeBytes=");
        sb.append(mSizeBytes);
        sb.append(",");
        sb.append("msgId=");
        sb.append(mMsgId);
        sb.append(",");
        sb.append("creatorId=");
        sb.append(mCreatorId);
        sb.append(",");
        sb.append("creatorName=");
        sb.append(mCreatorName);
        sb.append(",");
        sb.append("createTime=");
        sb.append(mCreateTime);
        sb.append(",");
        sb.append("modifierId=");
        sb.append(mModifierId);
        sb.append(",");
        sb.append("modifierName=");
        sb.append(mModifierName);
        sb.append(",");
        sb.append("modifyTime=");
        sb.append(mModifyTime);
        sb.append(",");
        sb.append("transferStatus=");
        sb.append(mTransferStatus);
        sb.append(",");
        sb.append("absoluteLocalPath=");
        sb.append(mAbsoluteLocalPath);
        sb.append(",");
        sb.append("retentionDays=");
        sb.append(mRetentionDays);
        sb.append(",");
        sb.append("creatorNickName=");
        sb.append(mCreatorNickName);
        sb.append(",");
        sb.append("msgPermission=");
        sb.append(mMsgPermission);
        sb.append(",");
        sb.append("}");
        return sb.toString();
    }
}
