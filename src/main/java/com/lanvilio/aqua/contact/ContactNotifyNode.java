/*
 * Describes one entry in a node-change notification: a node id string, an operate code, a type
 * code, mPid, a long index and a full ContactNodeInfo detail. ContactObserver.onNodeChanged
 * receives a list of these. The default constructor starts the strings at "", the numbers at 0 and
 * the detail as a new empty ContactNodeInfo. The full constructor stores its arguments as given,
 * and the setters return this so calls can be chained.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

@Keep
public final class ContactNotifyNode {

    @Keep
    private String mNodeId;

    /**
     * A plain int with no range check. It is 0 in a default instance.
     */
    @Keep
    private int mOperate;

    @Keep
    private int mType;

    @Keep
    private String mPid;
    /**
     * A long rather than an int. It is 0 in a default instance.
     */
    @Keep
    private long mIndex;

    /**
     * A default instance holds a new empty ContactNodeInfo here, so getDetail does not return null
     * unless null was passed to the constructor or to setDetail.
     */
    @Keep
    private ContactNodeInfo mDetail;

    public ContactNotifyNode() {

        this.mNodeId = "";
        this.mOperate = 0;
        this.mType = 0;

        this.mPid = "";
        this.mIndex = 0;

        this.mDetail = new ContactNodeInfo();
    }

    /**
     * Assigns each argument directly. nodeId and pid are both String, so swapping them still
     * compiles.
     */
    @Keep
    public ContactNotifyNode(String nodeId,
                             int operate,
                             int type,

                             String pid,
                             long index,

                             ContactNodeInfo detail) {

        this.mNodeId = nodeId;
        this.mOperate = operate;
        this.mType = type;

        this.mPid = pid;
        this.mIndex = index;

        this.mDetail = detail;
    }

    public ContactNodeInfo getDetail() {
        return mDetail;
    }

    public long getIndex() {
        return mIndex;
    }

    public String getNodeId() {
        return mNodeId;
    }

    public int getOperate() {
        return mOperate;
    }

    public String getPid() {
        return mPid;
    }

    public int getType() {
        return mType;
    }

    public ContactNotifyNode setDetail(ContactNodeInfo detail) {
        this.mDetail = detail;
        return this;
    }

    public ContactNotifyNode setIndex(long index) {
        this.mIndex = index;
        return this;
    }

    public ContactNotifyNode setNodeId(String nodeId) {
        this.mNodeId = nodeId;
        return this;
    }

    public ContactNotifyNode setOperate(int operate) {
        this.mOperate = operate;
        return this;
    }

    public ContactNotifyNode setPid(String pid) {
        this.mPid = pid;
        return this;
    }

    public ContactNotifyNode setType(int type) {
        this.mType = type;
        return this;
    }

    /**
     * The text includes the detail's full toString output, so one notification entry prints every
     * field of its ContactNodeInfo inside ",detail=...".
     */
    @Override
    public String toString() {
        return "ContactNotifyNode{" +
                "nodeId=" + mNodeId +
                ",operate=" + mOperate +
                ",type=" + mType +
                ",pid=" + mPid +
                ",index=" + mIndex +
                ",detail=" + mDetail +
                ",}";
    }
}
