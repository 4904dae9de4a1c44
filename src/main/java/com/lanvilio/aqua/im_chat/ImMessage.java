/*
 * Holds one chat message as a mutable record: identifiers and ordering values, sender details,
 * payload strings, mention flags, local send and visibility state, receipt counters and permission
 * results. An instance starts from either the no-argument constructor, which puts a sentinel or
 * empty value in every field, or the all-field constructor, which stores its arguments unchanged.
 * Setters return the same object, so several changes can be chained on one message. Getters hand
 * back the stored references, so both lists are shared with whoever supplied or read them.
 * toString renders every field in declaration order for logging.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

import com.lanvilio.aqua.permission_security.PermissionResult;

import java.util.ArrayList;

@Keep
public final  class  ImMessage {
    /**
     * The no-argument constructor sets this and the other long identifiers except mBornTime to -1,
     * so -1 tells an unfilled field from a real value; mBornTime starts at 0 instead.
     */
    @Keep
    private long mMsgSeq;
    @Keep
    private long mMsgId;
    @Keep
    private long mSid;
    @Keep
    private long mBornTime;
    /**
     * Compared against the ImMessageType constants; the default -1 equals ImMessageType.Undefined,
     * so a fresh object reads as an undefined type rather than as Text.
     */
    @Keep
    private  int mMsgType;
    @Keep
    private long mRootId;
    @Keep
    private long mParentId;
    @Keep
    private String mSenderId;
    @Keep
    private String mMetadata;
    @Keep
    private String mContent;
    @Keep
    private boolean mIsAtMe;
    @Keep
    private boolean mIsAtAll;
    @Keep
    private String mWithdrawUserId;
    /**
     * The only boolean the no-argument constructor sets to true; every other flag starts false, so
     * a fresh message is visible but not sending, failed, deleted or read.
     */
    @Keep
    private  boolean mIsVisible;
    @Keep
    private boolean mIsSending;
    @Keep
    private boolean mIsSendFailed;
    @Keep
    private boolean mIsDeleted;
    @Keep
    private  int mPosition;
    @Keep
    private boolean mIsAccepted;
    @Keep
    private boolean mIsFlag;
    @Keep
    private  boolean mNeedReceipt;
    @Keep
    private boolean mIsReceiptRead;
    /**
     * Both receipt counters start at -1 rather than 0, so a fresh object reports neither a read
     * count nor a total; nothing in this class keeps mReceiptReadNum at or below this total.
     */
    @Keep
    private  int mReceiptReadTotalNum;
    @Keep
    private  int mReceiptReadNum;
    /**
     * The no-argument constructor makes this an empty list, but the full constructor and
     * setAtUserReceiptReadList store whatever reference they receive, null included.
     */
    @Keep
    private ArrayList<String> mAtUserReceiptReadList;
    /**
     * The default -1 equals ImMessageSubType.Undefined; 1 and 2 are the other values that
     * annotation defines.
     */
    @Keep
    private  int mSubType;
    /**
     * Unlike the other int fields, which default to -1, this starts at 0.
     */
    @Keep
    private  int mSenderType;
    @Keep
    private String mSenderName;
    /**
     * Same ownership rule as mAtUserReceiptReadList: non-null only when the no-argument
     * constructor or a caller supplies a list.
     */
    @Keep
    private ArrayList<PermissionResult> mMsgPermission;

    /**
     * Gives every String field "" and every list a new empty ArrayList, so toString and getters on
     * a default object never meet null.
     */
    public ImMessage() {
        mMsgSeq =  -1L;
        mMsgId =  -1L;
        mSid =  -1L;
        mBornTime =  0;
        mMsgType =  -1;
        mRootId =  -1L;
        mParentId =  -1L;
        mSenderId =  "";
        mMetadata =  "";
        mContent =  "";
        mIsAtMe =  false;
        mIsAtAll =  false;
        mWithdrawUserId =  "";
        mIsVisible =  true;
        mIsSending =  false;
        mIsSendFailed =  false;
        mIsDeleted =  false;
        mPosition =  -1;
        mIsAccepted =  false;
        mIsFlag =  false;
        mNeedReceipt =  false;
        mIsReceiptRead =  false;
        mReceiptReadTotalNum =  -1;
        mReceiptReadNum =  -1;
        mAtUserReceiptReadList =  new ArrayList<>();
        mSubType =  -1;
        mSenderType =  0;
        mSenderName =  "";
        mMsgPermission =  new ArrayList<>();
    }

    @Keep
    public ImMessage(long msgSeq, long msgId, long sid, long bornTime, int msgType, long rootId, long parentId, String senderId, String metadata, String content, boolean isAtMe, boolean isAtAll, String withdrawUserId, boolean isVisible, boolean isSending, boolean isSendFailed, boolean isDeleted, int position, boolean isAccepted, boolean isFlag, boolean needReceipt, boolean isReceiptRead, int receiptReadTotalNum, int receiptReadNum, ArrayList<String> atUserReceiptReadList, int subType, int senderType, String senderName, ArrayList<PermissionResult> msgPermission) {
        this.mMsgSeq =  msgSeq;
        this.mMsgId =  msgId;
        this.mSid =  sid;
        this.mBornTime =  bornTime;
        this.mMsgType =  msgType;
        this.mRootId =  rootId;
        this.mParentId =  parentId;
        this.mSenderId =  senderId;
        this.mMetadata =  metadata;
        this.mContent =  content;
        this.mIsAtMe =  isAtMe;
        this.mIsAtAll =  isAtAll;
        this.mWithdrawUserId =  withdrawUserId;
        this.mIsVisible =  isVisible;
        this.mIsSending =  isSending;
        this.mIsSendFailed =  isSendFailed;
        this.mIsDeleted =  isDeleted;
        this.mPosition =  position;
        this.mIsAccepted =  isAccepted;
        this.mIsFlag =  isFlag;
        this.mNeedReceipt =  needReceipt;
        this.mIsReceiptRead =  isReceiptRead;
        this.mReceiptReadTotalNum =  receiptReadTotalNum;
        this.mReceiptReadNum =  receiptReadNum;
        this.mAtUserReceiptReadList =  atUserReceiptReadList;
        this.mSubType =  subType;
        this.mSenderType =  senderType;
        this.mSenderName =  senderName;
        this.mMsgPermission =  msgPermission;
    }

    /**
     * Returns the live list, not a copy; adding to it changes this message's own receipt list.
     */
    public ArrayList<String> getAtUserReceiptReadList(){
        return this.mAtUserReceiptReadList;
    }

    public long getBornTime(){
        return this.mBornTime;
    }

    public String getContent(){
        return this.mContent;
    }

    public boolean getIsAccepted(){
        return this.mIsAccepted;
    }

    public boolean getIsAtAll(){
        return this.mIsAtAll;
    }

    public boolean getIsAtMe(){
        return this.mIsAtMe;
    }

    public boolean getIsDeleted(){
        return this.mIsDeleted;
    }

    public boolean getIsFlag(){
        return this.mIsFlag;
    }

    public boolean getIsReceiptRead(){
        return this.mIsReceiptRead;
    }

    public boolean getIsSendFailed(){
        return this.mIsSendFailed;
    }

    public boolean getIsSending(){
        return this.mIsSending;
    }

    public boolean getIsVisible(){
        return this.mIsVisible;
    }

    public String getMetadata(){
        return this.mMetadata;
    }

    public long getMsgId(){
        return this.mMsgId;
    }

    /**
     * Also returns the live list, so edits through it change this message.
     */
    public ArrayList<PermissionResult> getMsgPermission(){
        return this.mMsgPermission;
    }

    public long getMsgSeq(){
        return this.mMsgSeq;
    }

    public int getMsgType(){
        return this.mMsgType;
    }

    public boolean getNeedReceipt(){
        return this.mNeedReceipt;
    }

    public long getParentId(){
        return this.mParentId;
    }

    public int getPosition(){
        return this.mPosition;
    }

    public int getReceiptReadNum(){
        return this.mReceiptReadNum;
    }

    public int getReceiptReadTotalNum(){
        return this.mReceiptReadTotalNum;
    }

    public long getRootId(){
        return this.mRootId;
    }

    public String getSenderId(){
        return this.mSenderId;
    }

    public String getSenderName(){
        return this.mSenderName;
    }

    public int getSenderType(){
        return this.mSenderType;
    }

    public long getSid(){
        return this.mSid;
    }

    public int getSubType(){
        return this.mSubType;
    }

    public String getWithdrawUserId(){
        return this.mWithdrawUserId;
    }

    /**
     * Like every setter below, returns this so calls chain: new
     * ImMessage().setMsgId(5).setContent("hi") yields one object with msgId 5, content "hi" and
     * all other fields at their defaults.
     */
    public ImMessage setAtUserReceiptReadList(ArrayList<String> atUserReceiptReadList){
        this.mAtUserReceiptReadList = atUserReceiptReadList;
        return this;
    }

    public ImMessage setBornTime(long bornTime) {
        this.mBornTime = bornTime;
        return this;
    }

    public ImMessage setContent(String content) {
        this.mContent = content;
        return this;
    }

    public ImMessage setIsAccepted(boolean isAccepted) {
        this.mIsAccepted = isAccepted;
        return this;
    }

    public ImMessage setIsAtAll(boolean isAtAll) {
        this.mIsAtAll = isAtAll;
        return this;
    }

    public ImMessage setIsAtMe(boolean isAtMe) {
        this.mIsAtMe = isAtMe;
        return this;
    }

    public ImMessage setIsDeleted(boolean isDeleted) {
        this.mIsDeleted = isDeleted;
        return this;
    }

    public ImMessage setIsFlag(boolean isFlag) {
        this.mIsFlag = isFlag;
        return this;
    }

    public ImMessage setIsReceiptRead(boolean isReceiptRead) {
        this.mIsReceiptRead = isReceiptRead;
        return this;
    }

    public ImMessage setIsSendFailed(boolean isSendFailed) {
        this.mIsSendFailed = isSendFailed;
        return this;
    }

    public ImMessage setIsSending(boolean isSending) {
        this.mIsSending = isSending;
        return this;
    }

    public ImMessage setIsVisible(boolean isVisible) {
        this.mIsVisible = isVisible;
        return this;
    }

    public ImMessage setMetadata(String metadata) {
        this.mMetadata = metadata;
        return this;
    }

    public ImMessage setMsgId(long msgId) {
        this.mMsgId = msgId;
        return this;
    }

    public ImMessage setMsgPermission(ArrayList<PermissionResult> msgPermission) {
        this.mMsgPermission = msgPermission;
        return this;
    }

    public ImMessage setMsgSeq(long msgSeq) {
        this.mMsgSeq = msgSeq;
        return this;
    }

    public ImMessage setMsgType(int msgType) {
        this.mMsgType = msgType;
        return this;
    }

    public ImMessage setNeedReceipt(boolean needReceipt) {
        this.mNeedReceipt = needReceipt;
        return this;
    }

    public ImMessage setParentId(long parentId) {
        this.mParentId = parentId;
        return this;
    }

    /**
     * Stores any int; -1 is only the no-argument default, and no range is enforced.
     */
    public ImMessage setPosition(int position) {
        this.mPosition = position;
        return this;
    }

    public ImMessage setReceiptReadNum(int receiptReadNum){
        this.mReceiptReadNum = receiptReadNum;
        return this;
    }

    public ImMessage setReceiptReadTotalNum(int receiptReadTotalNum){
        this.mReceiptReadTotalNum = receiptReadTotalNum;
        return this;
    }

    public ImMessage setRootId(long rootId) {
        this.mRootId = rootId;
        return this;
    }

    public ImMessage setSenderId(String senderId) {
        this.mSenderId = senderId;
        return this;
    }

    public ImMessage setSenderName(String senderName){
        this.mSenderName = senderName;
        return this;
    }

    public  ImMessage setSenderType(int senderType){
        this.mSenderType = senderType;
        return this;
    }

    public ImMessage setSid(long sid) {
        this.mSid = sid;
        return this;
    }

    public ImMessage setSubType(int subType){
        this.mSubType = subType;
        return this;
    }

    public ImMessage setWithdrawUserId(String withdrawUserId) {
        this.mWithdrawUserId = withdrawUserId;
        return this;
    }


    /**
     * Concatenates each field after "name=", with commas between them and ",}" closing the text. A
     * default object gives
     * "ImMessage{msgSeq=-1,msgId=-1,...,atUserReceiptReadList=[],subType=-1,senderType=0,senderName=,msgPermission=[],}";
     * a null String or list prints as "null".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder( "ImMessage{");
        sb.append( "msgSeq=" + this.mMsgSeq);
        sb.append( ",msgId=" + this.mMsgId);
        sb.append( ",sid=" + this.mSid);
        sb.append( ",bornTime=" + this.mBornTime);
        sb.append( ",msgType=" + this.mMsgType);
        sb.append( ",rootId=" + this.mRootId);
        sb.append( ",parentId=" + this.mParentId);
        sb.append( ",senderId=" + this.mSenderId);
        sb.append( ",metadata=" + this.mMetadata);
        sb.append( ",content=" + this.mContent);
        sb.append( ",isAtMe=" + this.mIsAtMe);
        sb.append( ",isAtAll=" + this.mIsAtAll);
        sb.append( ",withdrawUserId=" + this.mWithdrawUserId);
        sb.append( ",isVisible=" + this.mIsVisible);
        sb.append( ",isSending=" + this.mIsSending);
        sb.append( ",isSendFailed=" + this.mIsSendFailed);
        sb.append( ",isDeleted=" + this.mIsDeleted);
        sb.append( ",position=" + this.mPosition);
        sb.append( ",isAccepted=" + this.mIsAccepted);
        sb.append( ",isFlag=" + this.mIsFlag);
        sb.append( ",needReceipt=" + this.mNeedReceipt);
        sb.append( ",isReceiptRead=" + this.mIsReceiptRead);
        sb.append( ",receiptReadTotalNum=" + this.mReceiptReadTotalNum);
        sb.append( ",receiptReadNum=" + this.mReceiptReadNum);
        sb.append( ",atUserReceiptReadList=" + this.mAtUserReceiptReadList);
        sb.append( ",subType=" + this.mSubType);
        sb.append( ",senderType=" + this.mSenderType);
        sb.append( ",senderName=" + this.mSenderName);
        sb.append( ",msgPermission=" + this.mMsgPermission);
        sb.append( ",}");
        return sb.toString();
    }


}
