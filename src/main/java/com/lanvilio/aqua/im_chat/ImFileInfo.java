/*
 * Holds the metadata for one file as a mutable bean: ids and sequence numbers, a creation time,
 * name and extension, a local path, a size, two int status codes, an upload flag and a retention
 * count. Instances start either from the defaults below or from all fourteen values at once, and
 * are then adjusted through setters. Beyond toString it has no logic of its own; ImImageInfo and
 * ImFileTransferStatusNotifyData embed it. Every member is marked Keep, so app shrinking neither
 * strips nor renames it.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

/**
 * The class is final and defines no equals or hashCode, so two instances with equal fields still
 * compare unequal and hash apart in collections.
 */
@Keep
public final class ImFileInfo
{
	/**
	 * Assigns the same defaults as the field initializers. Both constructors assign every field,
	 * so the initializers are always overwritten, and a changed default takes effect only if it is
	 * changed here.
	 */
	@Keep
	public ImFileInfo() {
		mSid = -1L;
		mFileSeq = -1L;
		mFileId = "";
		mMsgSeq = -1L;
		mMsgId = -1L;
		mBornTime = -1L;
		mName = "";
		mExt = "";
		mAbsoluteLocalPath = "";
		mSizeBytes = 0L;
		// The status fields hold raw ints from ImFileStatus and ImFileTransferStatus, and nothing
		// here rejects other values.
		mFileStatus = com.lanvilio.aqua.im_chat.ImFileStatus.Normal;
		mTransferStatus = com.lanvilio.aqua.im_chat.ImFileTransferStatus.Initial;
		mIsUpload = true;
		mRetentionDays = 0;
	}
	/**
	 * Stores each argument as given, with no range checks. A null string passes through and later
	 * prints as null in toString.
	 */
	@Keep
	public ImFileInfo(long sid, long fileSeq, String fileId, long msgSeq, long msgId, long bornTime, String name, String ext, String absoluteLocalPath, long sizeBytes, int fileStatus, int transferStatus, boolean isUpload, int retentionDays) {
		mSid = sid;
		mFileSeq = fileSeq;
		mFileId = fileId;
		mMsgSeq = msgSeq;
		mMsgId = msgId;
		mBornTime = bornTime;
		mName = name;
		mExt = ext;
		mAbsoluteLocalPath = absoluteLocalPath;
		mSizeBytes = sizeBytes;
		mFileStatus = fileStatus;
		mTransferStatus = transferStatus;
		mIsUpload = isUpload;
		mRetentionDays = retentionDays;
	}

	@Keep
	public long getSid() {
		return mSid;
	}
	@Keep
	public long getFileSeq() {
		return mFileSeq;
	}
	@Keep
	public String getFileId() {
		return mFileId;
	}
	@Keep
	public long getMsgSeq() {
		return mMsgSeq;
	}
	@Keep
	public long getMsgId() {
		return mMsgId;
	}
	@Keep
	public long getBornTime() {
		return mBornTime;
	}
	@Keep
	public String getName() {
		return mName;
	}
	@Keep
	public String getExt() {
		return mExt;
	}
	@Keep
	public String getAbsoluteLocalPath() {
		return mAbsoluteLocalPath;
	}
	@Keep
	public long getSizeBytes() {
		return mSizeBytes;
	}
	@Keep
	public int getFileStatus() {
		return mFileStatus;
	}
	@Keep
	public int getTransferStatus() {
		return mTransferStatus;
	}
	@Keep
	public boolean getIsUpload() {
		return mIsUpload;
	}
	@Keep
	public int getRetentionDays() {
		return mRetentionDays;
	}

	/**
	 * Each setter assigns one field and returns this, so new
	 * ImFileInfo().setSid(7L).setSizeBytes(1024L) yields one instance with those two fields
	 * changed and the rest at their defaults.
	 */
	@Keep
	public ImFileInfo setSid(long sid)
	{
		mSid = sid;
		return this;
	}
	@Keep
	public ImFileInfo setFileSeq(long fileSeq)
	{
		mFileSeq = fileSeq;
		return this;
	}
	@Keep
	public ImFileInfo setFileId(String fileId)
	{
		mFileId = fileId;
		return this;
	}
	@Keep
	public ImFileInfo setMsgSeq(long msgSeq)
	{
		mMsgSeq = msgSeq;
		return this;
	}
	@Keep
	public ImFileInfo setMsgId(long msgId)
	{
		mMsgId = msgId;
		return this;
	}
	@Keep
	public ImFileInfo setBornTime(long bornTime)
	{
		mBornTime = bornTime;
		return this;
	}
	@Keep
	public ImFileInfo setName(String name)
	{
		mName = name;
		return this;
	}
	@Keep
	public ImFileInfo setExt(String ext)
	{
		mExt = ext;
		return this;
	}
	@Keep
	public ImFileInfo setAbsoluteLocalPath(String absoluteLocalPath)
	{
		mAbsoluteLocalPath = absoluteLocalPath;
		return this;
	}
	@Keep
	public ImFileInfo setSizeBytes(long sizeBytes)
	{
		mSizeBytes = sizeBytes;
		return this;
	}
	@Keep
	public ImFileInfo setFileStatus(int fileStatus)
	{
		mFileStatus = fileStatus;
		return this;
	}
	@Keep
	public ImFileInfo setTransferStatus(int transferStatus)
	{
		mTransferStatus = transferStatus;
		return this;
	}
	@Keep
	public ImFileInfo setIsUpload(boolean isUpload)
	{
		mIsUpload = isUpload;
		return this;
	}
	@Keep
	public ImFileInfo setRetentionDays(int retentionDays)
	{
		mRetentionDays = retentionDays;
		return this;
	}


	/**
	 * Writes the fields in declaration order as name=value pairs, each followed by a comma; a
	 * default instance begins ImFileInfo{sid=-1,fileSeq=-1,fileId=,msgSeq=-1,...
	 */
	@Keep
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ImFileInfo").append("{");
		builder.append("sid=").append(mSid).append(",");
		builder.append("fileSeq=").append(mFileSeq).append(",");
		builder.append("fileId=").append(mFileId).append(",");
		builder.append("msgSeq=").append(mMsgSeq).append(",");
		builder.append("msgId=").append(mMsgId).append(",");
		builder.append("bornTime=").append(mBornTime).append(",");
		builder.append("name=").append(mName).append(",");
		builder.append("ext=").append(mExt).append(",");
		builder.append("absoluteLocalPath=").append(mAbsoluteLocalPath).append(",");
		builder.append("sizeBytes=").append(mSizeBytes).append(",");
		builder.append("fileStatus=").append(mFileStatus).append(",");
		builder.append("transferStatus=").append(mTransferStatus).append(",");
		builder.append("isUpload=").append(mIsUpload).append(",");
		builder.append("retentionDays=").append(mRetentionDays).append(",");
		builder.append("}");

		return builder.toString();
	}

	/**
	 * A new field has to be added to both constructors, a getter, a setter and toString to match
	 * the others.
	 */
	@Keep
	private long mSid = -1L;
	@Keep
	private long mFileSeq = -1L;
	@Keep
	private String mFileId = "";
	@Keep
	private long mMsgSeq = -1L;
	@Keep
	private long mMsgId = -1L;
	@Keep
	private long mBornTime = -1L;
	@Keep
	private String mName = "";
	@Keep
	private String mExt = "";
	@Keep
	private String mAbsoluteLocalPath = "";
	@Keep
	private long mSizeBytes = 0L;
	@Keep
	private int mFileStatus = com.lanvilio.aqua.im_chat.ImFileStatus.Normal ;
	@Keep
	private int mTransferStatus = com.lanvilio.aqua.im_chat.ImFileTransferStatus.Initial ;
	@Keep
	private boolean mIsUpload = true;
	@Keep
	private int mRetentionDays = 0;
}
