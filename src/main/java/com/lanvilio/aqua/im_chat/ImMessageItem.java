/*
 * Holds a reduced message record with eleven fields, each also present in ImMessage: ids, session,
 * time, type, root and parent links, sender id, metadata, content, position and permission
 * results. It carries no sequence number, mention, send, receipt or visibility state, and nothing
 * in this class converts to or from ImMessage. Constructors fill the fields, chained setters
 * change them, and getters return the stored values, including the live permission list. toString
 * renders all eleven fields for logging.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

import com.lanvilio.aqua.permission_security.PermissionResult;

import java.util.ArrayList;

@Keep
public final  class  ImMessageItem {
    @Keep
    private long mMsgId;
    @Keep
    private long mSid;
    @Keep
    private long mBornTime;
    /**
     * Compared against ImMessageType constants; the default -1 equals ImMessageType.Undefined.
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
    private  int mPosition;
    @Keep
    private ArrayList<PermissionResult> mMsgPermission;

    /**
     * Uses the same defaults as the matching ImMessage fields: -1 for ids, type and position, 0
     * for the born time, "" for strings and a new empty permission list, so a default item is
     * never null-valued.
     */
    public ImMessageItem() {
        mMsgId =  -1L;
        mSid =  -1L;
        mBornTime =  0;
        mMsgType =  -1;
        mRootId =  -1L;
        mParentId =  -1L;
        mSenderId =  "";
        mMetadata =  "";
        mContent =  "";
        mPosition =  -1;
        mMsgPermission =  new ArrayList<>();
    }

    @Keep
    public ImMessageItem(long msgId, long sid, long bornTime, int msgType, long rootId, long parentId, String senderId, String metadata, String content, int position, ArrayList<PermissionResult> msgPermission) {
        this.mMsgId =  msgId;
        this.mSid =  sid;
        this.mBornTime =  bornTime;
        this.mMsgType =  msgType;
        this.mRootId =  rootId;
        this.mParentId =  parentId;
        this.mSenderId =  senderId;
        this.mMetadata =  metadata;
        this.mContent =  content;
        this.mPosition =  position;
        this.mMsgPermission =  msgPermission;
    }

    public long getBornTime(){
        return this.mBornTime;
    }


    public String getContent(){
        return this.mContent;
    }

    public String getMetadata(){
        return this.mMetadata;
    }

    public long getMsgId(){
        return this.mMsgId;
    }

    /**
     * Returns the live list; edits through it alter this item.
     */
    public ArrayList<PermissionResult> getMsgPermission(){
        return this.mMsgPermission;
    }

    public int getMsgType(){
        return this.mMsgType;
    }

    public long getParentId(){
        return this.mParentId;
    }

    public int getPosition(){
        return this.mPosition;
    }

    public long getRootId(){
        return this.mRootId;
    }

    public String getSenderId(){
        return this.mSenderId;
    }

    public long getSid(){
        return this.mSid;
    }

    public ImMessageItem setBornTime(long bornTime) {
        this.mBornTime = bornTime;
        return this;
    }

    public ImMessageItem setContent(String content) {
        this.mContent = content;
        return this;
    }

    public ImMessageItem setMetadata(String metadata) {
        this.mMetadata = metadata;
        return this;
    }

    public ImMessageItem setMsgId(long msgId) {
        this.mMsgId = msgId;
        return this;
    }

    /**
     * Replaces the list reference, not its contents; any list held earlier is no longer referenced
     * here.
     */
    public ImMessageItem setMsgPermission(ArrayList<PermissionResult> msgPermission) {
        this.mMsgPermission = msgPermission;
        return this;
    }

    public ImMessageItem setMsgType(int msgType) {
        this.mMsgType = msgType;
        return this;
    }

    public ImMessageItem setParentId(long parentId) {
        this.mParentId = parentId;
        return this;
    }

    /**
     * Any int is accepted; -1 is only the no-argument default.
     */
    public ImMessageItem setPosition(int position) {
        this.mPosition = position;
        return this;
    }

    public ImMessageItem setRootId(long rootId) {
        this.mRootId = rootId;
        return this;
    }

    public ImMessageItem setSenderId(String senderId) {
        this.mSenderId = senderId;
        return this;
    }

    public ImMessageItem setSid(long sid){
        this.mSid = sid;
        return this;
    }

    /**
     * A default item prints as
     * "ImMessageItem{msgId=-1,sid=-1,bornTime=0,msgType=-1,rootId=-1,parentId=-1,senderId=,metadata=,content=,position=-1,msgPermission=[],}".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder( "ImMessageItem{");
        sb.append( "msgId=" + this.mMsgId);
        sb.append( ",sid=" + this.mSid);
        sb.append( ",bornTime=" + this.mBornTime);
        sb.append( ",msgType=" + this.mMsgType);
        sb.append( ",rootId=" + this.mRootId);
        sb.append( ",parentId=" + this.mParentId);
        sb.append( ",senderId=" + this.mSenderId);
        sb.append( ",metadata=" + this.mMetadata);
        sb.append( ",content=" + this.mContent);
        sb.append( ",position=" + this.mPosition);
        sb.append( ",msgPermission=" + this.mMsgPermission);
        sb.append( ",}");
        return sb.toString();
    }


}
