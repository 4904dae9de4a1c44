package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.util.ArrayList;

import com.lanvilio.aqua.grandaccount.types.PartyInfo;
@Keep
public final class LoginUserInfo {
    /**
     * 用户信息
     */
    @Keep
    private AccountInfo mAccount;
    /**
     * 集团信息
     */
    @Keep
    private PartyInfo mParty;
    /**
     * 权限
     */
    @Keep
    private PermissionInfo mPermission;
    /**
     * 主体
     */
    @Keep
    private SubjectInfo mSubject;
    /**
     * 打洞服务器信息
     */
    @Keep
    private TurnServerInfo mTurnServer;
    /**
     * 双因子配置
     */
    @Keep
    private Mfa mMfa;
    /**
     * 是否是首次登陆
     */
    @Keep
    private boolean mFirstLogin;
    /**
     * 是否是上次登录的账号
     */
    @Keep
    private boolean mLastLogin;
    /**
     * token
     */
    @Keep
    private String mToken;
    /**
     * refreshToken
     */
    @Keep
    private String mRefreshToken;
    /**
     * token过期时间
     */
    @Keep
    private int mExpireTime;
    /**
     * 能力列表
     */
    @Keep
    private ArrayList<CapacitiesConfig> mCapacities;

    /**
     * Each nested object is a fresh default instance and the capacities list starts empty. A
     * default-built object has no null member until one is set, and expire time starts at 0.
     */
    public LoginUserInfo() {
        mAccount = new AccountInfo();
        mParty = new PartyInfo();
        mPermission = new PermissionInfo();
        mSubject = new SubjectInfo();
        mTurnServer = new TurnServerInfo();
        mMfa = new Mfa();
        mFirstLogin = false;
        mLastLogin = false;
        mToken = "";
        mRefreshToken = "";
        mExpireTime = 0;
        mCapacities = new ArrayList<CapacitiesConfig>();
    }

    /**
     * Keeps the passed references themselves. The nested objects and the capacities list are
     * shared with the caller, not copied, and nulls are accepted.
     */
    @Keep
    public LoginUserInfo(AccountInfo account, PartyInfo party, PermissionInfo permission, SubjectInfo subject, TurnServerInfo turnServer, Mfa mfa, boolean firstLogin, boolean lastLogin, String token, String refreshToken, int expireTime, ArrayList<CapacitiesConfig> capacities) {
        mAccount = account;
        mParty = party;
        mPermission = permission;
        mSubject = subject;
        mTurnServer = turnServer;
        mMfa = mfa;
        mFirstLogin = firstLogin;
        mLastLogin = lastLogin;
        mToken = token;
        mRefreshToken = refreshToken;
        mExpireTime = expireTime;
        mCapacities = capacities;
    }

    public AccountInfo getAccount() {
        return this.mAccount;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this object.
     */
    public ArrayList<CapacitiesConfig> getCapacities() {
        return this.mCapacities;
    }

    public int getExpireTime() {
        return this.mExpireTime;
    }

    public boolean getFirstLogin() {
        return this.mFirstLogin;
    }

    public boolean getLastLogin() {
        return this.mLastLogin;
    }

    public Mfa getMfa() {
        return this.mMfa;
    }

    public PartyInfo getParty() {
        return this.mParty;
    }

    public PermissionInfo getPermission() {
        return this.mPermission;
    }

    public String getRefreshToken() {
        return this.mRefreshToken;
    }

    public SubjectInfo getSubject() {
        return this.mSubject;
    }

    public String getToken() {
        return this.mToken;
    }

    public TurnServerInfo getTurnServer() {
        return this.mTurnServer;
    }

    /**
     * Setters return this for chaining and take the argument as is, null included.
     */
    public LoginUserInfo setAccount(AccountInfo account) {
        this.mAccount = account;
        return this;
    }

    /**
     * Replaces the list reference rather than copying its elements.
     */
    public LoginUserInfo setCapacities(ArrayList<CapacitiesConfig> capacities) {
        this.mCapacities = capacities;
        return this;
    }

    public LoginUserInfo setExpireTime(int expireTime) {
        this.mExpireTime = expireTime;
        return this;
    }

    public LoginUserInfo setFirstLogin(boolean firstLogin) {
        this.mFirstLogin = firstLogin;
        return this;
    }

    public LoginUserInfo setLastLogin(boolean lastLogin) {
        this.mLastLogin = lastLogin;
        return this;
    }

    public LoginUserInfo setMfa(Mfa mfa) {
        this.mMfa = mfa;
        return this;
    }

    public LoginUserInfo setParty(PartyInfo party) {
        this.mParty = party;
        return this;
    }

    public LoginUserInfo setPermission(PermissionInfo permission) {
        this.mPermission = permission;
        return this;
    }

    public LoginUserInfo setRefreshToken(String refreshToken) {
        this.mRefreshToken = refreshToken;
        return this;
    }

    public LoginUserInfo setSubject(SubjectInfo subject) {
        this.mSubject = subject;
        return this;
    }

    public LoginUserInfo setToken(String token) {
        this.mToken = token;
        return this;
    }

    public LoginUserInfo setTurnServer(TurnServerInfo turnServer) {
        this.mTurnServer = turnServer;
        return this;
    }

    @Override
    public String toString() {
        // Nested objects and the list print through their own toString. Every entry, the last
        // included, is followed by a comma.
        return new StringBuilder().append("LoginUserInfo{")
                .append("account=").append(mAccount).append(",")
                .append("party=").append(mParty).append(",")
                .append("permission=").append(mPermission).append(",")
                .append("subject=").append(mSubject).append(",")
                .append("turnServer=").append(mTurnServer).append(",")
                .append("mfa=").append(mMfa).append(",")
                .append("firstLogin=").append(mFirstLogin).append(",")
                .append("lastLogin=").append(mLastLogin).append(",")
                .append("token=").append(mToken).append(",")
                .append("refreshToken=").append(mRefreshToken).append(",")
                .append("expireTime=").append(mExpireTime).append(",")
                .append("capacities=").append(mCapacities).append(",")
                .append("}")
                .toString();
    }
}
