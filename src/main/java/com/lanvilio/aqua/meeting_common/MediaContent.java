/*
 * Carries what a client needs to connect to a meeting's media: meeting identity, the user, the top
 * and access media server addresses, the encryption data and scheme, the control device ID, the
 * network address kind, meeting parameters and session, and whether 4K join is allowed. Every
 * setter returns this, so objects are built by chaining or through the all-arguments constructor.
 * The crypto type and address type fields are plain ints without the @CryptoType or @AddressType
 * annotation, so lint checks no values passed to them here.
 */
package com.lanvilio.aqua.meeting_common;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

@Keep
public final class MediaContent {
    /**
     * Strings start empty and ints zero rather than null, so getters return "" or 0 before any
     * set; 0 equals the Invalid code of both CryptoType and AddressType. The server list is a
     * fresh empty ArrayList.
     */
    public MediaContent() {
        mMeetingId = "";
        mMeetingNumber = "";
        mUserId = 0;
        mUserAccount = "";
        mTopMc = "";
        mAccessMcs = new ArrayList<>();
        mCrypto = "";
        mCryptoType = 0;
        mCtrlId = "";
        mAddressType = 0;
        mMeetingParam = "";
        mSupportSession = "";
        // Unlike every other field, this defaults to allowed, matching its field initializer.
        mAllow4kJoin = true;
    }

    /**
     * The list argument is stored by reference, so later changes to the caller's list show up
     * here; null arguments are kept as null with no substitution.
     */
    @Keep
    public MediaContent(String meetingId, String meetingNumber, int userId, String userAccount, String topMc, ArrayList<String> accessMcs, String crypto, int cryptoType, String ctrlId, int addressType, String meetingParam, String supportSession, boolean allow4kJoin) {
        this.mMeetingId = meetingId;
        this.mMeetingNumber = meetingNumber;
        this.mUserId = userId;
        this.mUserAccount = userAccount;
        this.mTopMc = topMc;
        this.mAccessMcs = accessMcs;
        this.mCrypto = crypto;
        this.mCryptoType = cryptoType;
        this.mCtrlId = ctrlId;
        this.mAddressType = addressType;
        this.mMeetingParam = meetingParam;
        this.mSupportSession = supportSession;
        this.mAllow4kJoin = allow4kJoin;
    }

    /**
     * 媒体服务器地址
     */
    @Keep
    private ArrayList<String> mAccessMcs;
    /**
     * 媒体内外网地址
     */
    @Keep
    private int mAddressType = 0;
    /**
     * 是否允许4k入会
     */
    @Keep
    private boolean mAllow4kJoin = true;
    /**
     * 加密信息
     */
    @Keep
    private String mCrypto;
    /**
     * 会议加密方案
     */
    @Keep
    private int mCryptoType = 0;
    /**
     * 会控设备的认证ID
     */
    @Keep
    private String mCtrlId;
    /**
     * 会议ID
     */
    @Keep
    private String mMeetingId;
    /**
     * 会议参数
     */
    @Keep
    private String mMeetingParam;
    /**
     * 会议号码
     */
    @Keep
    private String mMeetingNumber;
    /**
     * 会议场景
     */
    @Keep
    private String mSupportSession;
    /**
     * 顶层媒体服务器
     */
    @Keep
    private String mTopMc;
    /**
     * 用户ID
     */
    @Keep
    private int mUserId = 0;
    /**
     * 用户账号
     */
    @Keep
    private String mUserAccount;

    /**
     * Returns the stored list itself, so callers can modify this object's server list through it.
     */
    public ArrayList<String> getAccessMcs() {
        return mAccessMcs;
    }

    public int getAddressType() {
        return mAddressType;
    }

    public boolean getAllow4kJoin() {
        return mAllow4kJoin;
    }

    public String getCrypto() {
        return mCrypto;
    }

    public int getCryptoType() {
        return mCryptoType;
    }

    public String getCtrlId() {
        return mCtrlId;
    }

    public String getMeetingId() {
        return mMeetingId;
    }

    public String getMeetingNumber() {
        return mMeetingNumber;
    }

    public String getMeetingParam() {
        return mMeetingParam;
    }

    public String getSupportSession() {
        return mSupportSession;
    }

    public String getTopMc() {
        return mTopMc;
    }

    public String getUserAccount() {
        return mUserAccount;
    }

    public int getUserId() {
        return mUserId;
    }

    /**
     * 设置媒体服务器地址
     */
    public MediaContent setAccessMcs(ArrayList<String> accessMcs) {
        // Same sharing applies: the given list is kept, not copied.
        mAccessMcs = accessMcs;
        return this;
    }
    /**
     * 设置媒体内外网地址
     */
    public MediaContent setAddressType(int addressType) {
        // Any int is accepted; e.g. setAddressType(5) stores 5 though AddressType defines only 0
        // to 2.
        mAddressType = addressType;
        return this;
    }
    /**
     * 设置是否允许4k入会
     */
    public MediaContent setAllow4kJoin(boolean allow4kJoin) {
        mAllow4kJoin = allow4kJoin;
        return this;
    }
    /**
     * 设置加密信息
     */
    public MediaContent setCrypto(String crypto) {
        mCrypto = crypto;
        return this;
    }
    /**
     * 设置会议加密方案
     */
    public MediaContent setCryptoType(int cryptoType) {
        // No check against CryptoType; passing 0 leaves the scheme at its Invalid code.
        mCryptoType = cryptoType;
        return this;
    }
    /**
     * 设置会控设备的认证ID
     */
    public MediaContent setCtrlId(String ctrlId) {
        mCtrlId = ctrlId;
        return this;
    }
    /**
     * 设置会议ID
     */
    public MediaContent setMeetingId(String meetingId) {
        mMeetingId = meetingId;
        return this;
    }
    /**
     * 设置会议参数
     */
    public MediaContent setMeetingParam(String meetingParam) {
        mMeetingParam = meetingParam;
        return this;
    }
    /**
     * 设置会议号码
     */
    public MediaContent setMeetingNumber(String meetingNumber) {
        mMeetingNumber = meetingNumber;
        return this;
    }
    /**
     * 设置会议场景
     */
    public MediaContent setSupportSession(String supportSession) {
        mSupportSession = supportSession;
        return this;
    }
    /**
     * 设置顶层媒体服务器
     */
    public MediaContent setTopMc(String topMc) {
        mTopMc = topMc;
        return this;
    }
    /**
     * 设置用户ID
     */
    public MediaContent setUserId(int userId) {
        mUserId = userId;
        return this;
    }
    /**
     * 设置用户账号
     */
    public MediaContent setUserAccount(String userAccount) {
        mUserAccount = userAccount;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints all thirteen fields in constructor argument order; a null string shows as null
        // and the list prints through ArrayList.toString, e.g. accessMcs=[a, b].
        return "MediaContent{" +
                "meetingId=" + mMeetingId +
                "," +
                "meetingNumber=" + mMeetingNumber +
                "," +
                "userId=" + mUserId +
                "," +
                "userAccount=" + mUserAccount +
                "," +
                "topMc=" + mTopMc +
                "," +
                "accessMcs=" + mAccessMcs +
                "," +
                "crypto=" + mCrypto +
                "," +
                "cryptoType=" + mCryptoType +
                "," +
                "ctrlId=" + mCtrlId +
                "," +
                "addressType=" + mAddressType +
                "," +
                "meetingParam=" + mMeetingParam +
                "," +
                "supportSession=" + mSupportSession +
                "," +
                "allow4KJoin=" + mAllow4kJoin +
                "," +
                "}";
    }
}
