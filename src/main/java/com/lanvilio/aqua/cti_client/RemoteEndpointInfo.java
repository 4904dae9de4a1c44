package com.lanvilio.aqua.cti_client;

import androidx.annotation.Keep;

/**
 * 远程端信息
 */
@Keep
final public class RemoteEndpointInfo {

    /**
     * A no-arg instance holds defaults rather than blanks. Strings are empty, counts are 0 and
     * flags are false. State is Idle, romVersion is V2 (value 1), protocolType is WebSocket (0)
     * and ctiProtocolType is CtiComputerSupportedTelephonyApplications (1).
     */
    public RemoteEndpointInfo() {};

    /**
     * The twenty parameters are positional, and many share a type: seven Strings, then runs of
     * ints and booleans. A swapped pair still compiles, so keep this order in step with the fields
     * when adding or moving one.
     */
    @Keep
    public RemoteEndpointInfo(
            String name,
            String mac,
            String ip,
            String sn,
            String instanceId,
            String gruu,
            String clientId,
            int state,
            int lineKeyNum,
            int registerLine,
            boolean isOnline,
            boolean isBinded,
            boolean isUsing,
            boolean isLocal,
            boolean isSelected,
            boolean isConnected,
            int romVersion,
            int protocolType,
            int ctiProtocolType,
            boolean isUmePhone) {
        // Field initializers run before this body even though they appear later in the file, so
        // each assignment here overrides its default. A null argument replaces an empty-string
        // default with null.
        mName = name;
        mMac = mac;
        mIp = ip;
        mSn = sn;
        mInstanceId = instanceId;
        mGruu = gruu;
        mClientId = clientId;
        mState = state;
        mLineKeyNum = lineKeyNum;
        mRegisterLine = registerLine;
        mIsOnline = isOnline;
        mIsBinded = isBinded;
        mIsUsing = isUsing;
        mIsLocal = isLocal;
        mIsSelected = isSelected;
        mIsConnected = isConnected;
        // romVersion, protocolType and ctiProtocolType are stored as raw ints. Their annotations
        // are source-only, so no value is checked here.
        mRomVersion = romVersion;
        mProtocolType = protocolType;
        mCtiProtocolType = ctiProtocolType;
        mIsUmePhone = isUmePhone;
    }

    /**
     * Remote端名称
     */
    @Keep
    private String mName = "";
    /**
     * Remote端Mac
     */
    @Keep
    private String mMac = "";
    /**
     * Remote端Ip
     */
    @Keep
    private String mIp = "";
    /**
     * Remote端Sn
     */
    @Keep
    private String mSn = "";
    /**
     * Remote端InstanceId
     */
    @Keep
    private String mInstanceId = "";
    /**
     * Remote端Gruu
     */
    @Keep
    private String mGruu = "";
    /**
     * Remote端clientId
     */
    @Keep
    private String mClientId = "";
    /**
     * 设备状态 <br>
     * RemoteEndpointState.Data 对象
     */
    @RemoteEndpointState
    @Keep
    private int mState = RemoteEndpointState.Idle;
    /**
     * 设备线路个数
     */
    @Keep
    private int mLineKeyNum = 0;
    /**
     * 设备注册线路
     */
    @Keep
    private int mRegisterLine = 0;
    /**
     * 设备是否在线
     */
    @Keep
    private boolean mIsOnline = false;
    /**
     * 是否已经绑定
     */
    @Keep
    private boolean mIsBinded = false;
    /**
     * 是否正被使用
     */
    @Keep
    private boolean mIsUsing = false;
    /**
     * 是否是本地插拔
     */
    @Keep
    private boolean mIsLocal = false;
    /**
     * 是否被选择，Hub模式下选择的端
     * RemoteEndpoint处于被选择的过程中亦会变为true
     */
    @Keep
    private boolean mIsSelected = false;
    /**
     * 是否连接上
     */
    @Keep
    private boolean mIsConnected = false;
    /**
     * RomVer, CTI标准版本说明：<br>
     * V1: Cti 第1版本<br>
     * V2: Cti第2版本<br>
     * V31:Cti 第3版本
     */
    @PhoneRomVersion
    @Keep
    private int mRomVersion = PhoneRomVersion.V2;
    /**
     * 协议类型 websoket 和 http请求
     */
    @ProtocolType
    @Keep
    private int mProtocolType = ProtocolType.WebSocket;
    /**
     * 获取设备支持的CTI协议
     */
    @CtiProtocolType
    @Keep
    private int mCtiProtocolType = CtiProtocolType.CtiComputerSupportedTelephonyApplications;
    /**
     * 设备是否为umePhone
     */
    @Keep
    private boolean mIsUmePhone = false;

    /**
     * get name, Remote端名称。
     */
    public String getName() {
        return mName;
    }

    /**
     * get mac, Remote端Mac。
     */
    public String getMac() {
        return mMac;
    }

    /**
     * get ip, Remote端Ip。
     */
    public String getIp() {
        return mIp;
    }

    /**
     * get sn, Remote端Sn。
     */
    public String getSn() {
        return mSn;
    }

    /**
     * get instanceId, Remote端InstanceId。
     */
    public String getInstanceId() {
        return mInstanceId;
    }

    /**
     * get gruu, Remote端Gruu。
     */
    public String getGruu() {
        return mGruu;
    }

    /**
     * get clientId, Remote端clientId。
     */
    public String getClientId() {
        return mClientId;
    }

    /**
     * get state, 设备状态<br>
     * RemoteEndpointState.Data 对象。
     */
    @RemoteEndpointState
    public int getState() {
        return mState;
    }

    /**
     * get lineKeyNum, 设备线路个数。
     */
    public int getLineKeyNum() {
        return mLineKeyNum;
    }

    /**
     * get registerLine, 设备注册线路。
     */
    public int getRegisterLine() {
        return mRegisterLine;
    }

    /**
     * get isOnline, 设备是否在线。
     */
    public boolean getIsOnline() {
        return mIsOnline;
    }

    /**
     * get isBinded, 是否已经绑定。
     */
    public boolean getIsBinded() {
        return mIsBinded;
    }

    /**
     * get isUsing, 是否正被使用。
     */
    public boolean getIsUsing() {
        return mIsUsing;
    }

    /**
     * get isLocal, 是否是本地插拔。
     */
    public boolean getIsLocal() {
        return mIsLocal;
    }

    /**
     * get isSelected, 是否被选择，Hub模式下选择的端<br>
     * RemoteEndpoint处于被选择的过程中亦会变为true。
     */
    public boolean getIsSelected() {
        return mIsSelected;
    }

    /**
     * get isConnected, 是否连接上。
     */
    public boolean getIsConnected() {
        return mIsConnected;
    }

    /**
     * get romVersion, RomVer, CTI标准版本说明：<br>
     * V1: Cti 第1版本<br>
     * V2: Cti第2版本<br>
     * V31:Cti 第3版本。
     */
    @PhoneRomVersion
    public int getRomVersion() {
        return mRomVersion;
    }

    /**
     * get protocolType, 协议类型 websoket 和 http请求。
     */
    @ProtocolType
    public int getProtocolType() {
        return mProtocolType;
    }

    /**
     * get ctiProtocolType, 获取设备支持的CTI协议。
     */
    @CtiProtocolType
    public int getCtiProtocolType() {
        return mCtiProtocolType;
    }

    /**
     * get isUmePhone, 设备是否为umePhone。
     */
    public boolean getIsUmePhone() {
        return mIsUmePhone;
    }

    /**
     * set name, Remote端名称。
     */
    public RemoteEndpointInfo setName(String name) {
        // Setters store the value as given, null included, and return this so several fields can
        // be set in one chain.
        mName = name;
        return this;
    }

    /**
     * set mac, Remote端Mac。
     */
    public RemoteEndpointInfo setMac(String mac) {
        mMac = mac;
        return this;
    }

    /**
     * set ip, Remote端Ip。
     */
    public RemoteEndpointInfo setIp(String ip) {
        mIp = ip;
        return this;
    }

    /**
     * set sn, Remote端Sn。
     */
    public RemoteEndpointInfo setSn(String sn) {
        mSn = sn;
        return this;
    }

    /**
     * set instanceId, Remote端InstanceId。
     */
    public RemoteEndpointInfo setInstanceId(String instanceId) {
        mInstanceId = instanceId;
        return this;
    }

    /**
     * set gruu, Remote端Gruu。
     */
    public RemoteEndpointInfo setGruu(String gruu) {
        mGruu = gruu;
        return this;
    }

    /**
     * set clientId, Remote端clientId。
     */
    public RemoteEndpointInfo setClientId(String clientId) {
        mClientId = clientId;
        return this;
    }

    /**
     * set state, 设备状态<br>
     * RemoteEndpointState.Data 对象。
     */
    public RemoteEndpointInfo setState(@RemoteEndpointState int state) {
        // Only the annotation ties state to RemoteEndpointState values; any int is stored
        // unchanged.
        mState = state;
        return this;
    }

    /**
     * set lineKeyNum, 设备线路个数。
     */
    public RemoteEndpointInfo setLineKeyNum(int lineKeyNum) {
        mLineKeyNum = lineKeyNum;
        return this;
    }

    /**
     * set registerLine, 设备注册线路。
     */
    public RemoteEndpointInfo setRegisterLine(int registerLine) {
        mRegisterLine = registerLine;
        return this;
    }

    /**
     * set isOnline, 设备是否在线。
     */
    public RemoteEndpointInfo setIsOnline(boolean isOnline) {
        mIsOnline = isOnline;
        return this;
    }

    /**
     * set isBinded, 是否已经绑定。
     */
    public RemoteEndpointInfo setIsBinded(boolean isBinded) {
        mIsBinded = isBinded;
        return this;
    }

    /**
     * set isUsing, 是否正被使用。
     */
    public RemoteEndpointInfo setIsUsing(boolean isUsing) {
        mIsUsing = isUsing;
        return this;
    }

    /**
     * set isLocal, 是否是本地插拔。
     */
    public RemoteEndpointInfo setIsLocal(boolean isLocal) {
        mIsLocal = isLocal;
        return this;
    }

    /**
     * set isSelected, 是否被选择，Hub模式下选择的端<br>
     * RemoteEndpoint处于被选择的过程中亦会变为true。
     */
    public RemoteEndpointInfo setIsSelected(boolean isSelected) {
        // This flag can be true while selection is still in progress, so a true value alone does
        // not mean the endpoint has finished being selected.
        mIsSelected = isSelected;
        return this;
    }

    /**
     * set isConnected, 是否连接上。
     */
    public RemoteEndpointInfo setIsConnected(boolean isConnected) {
        mIsConnected = isConnected;
        return this;
    }

    /**
     * set romVersion, RomVer, CTI标准版本说明：<br>
     * V1: Cti 第1版本<br>
     * V2: Cti第2版本<br>
     * V31:Cti 第3版本。
     */
    public RemoteEndpointInfo setRomVersion(@PhoneRomVersion int romVersion) {
        // V2 (value 1) is the default, and V31 is 2. Compare against the named constants rather
        // than the version number.
        mRomVersion = romVersion;
        return this;
    }

    /**
     * set protocolType, 协议类型 websoket 和 http请求。
     */
    public RemoteEndpointInfo setProtocolType(@ProtocolType int protocolType) {
        mProtocolType = protocolType;
        return this;
    }

    /**
     * set ctiProtocolType, 获取设备支持的CTI协议。
     */
    public RemoteEndpointInfo setCtiProtocolType(@CtiProtocolType int ctiProtocolType) {
        mCtiProtocolType = ctiProtocolType;
        return this;
    }

    /**
     * set isUmePhone, 设备是否为umePhone。
     */
    public RemoteEndpointInfo setIsUmePhone(boolean isUmePhone) {
        mIsUmePhone = isUmePhone;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field in constructor order, with raw ints for the enum-like fields, for
        // example state=0 for Idle. The text ends with a trailing comma before the closing brace.
        return "RemoteEndpointInfo{name=" + mName + ",mac=" + mMac + ",ip=" + mIp + ",sn=" + mSn + ",instanceId=" + mInstanceId + ",gruu=" + mGruu + ",clientId=" + mClientId + ",state=" + mState + ",lineKeyNum=" + mLineKeyNum + ",registerLine=" + mRegisterLine + ",isOnline=" + mIsOnline + ",isBinded=" + mIsBinded + ",isUsing=" + mIsUsing + ",isLocal=" + mIsLocal + ",isSelected=" + mIsSelected + ",isConnected=" + mIsConnected + ",romVersion=" + mRomVersion + ",protocolType=" + mProtocolType + ",ctiProtocolType=" + mCtiProtocolType + ",isUmePhone=" + mIsUmePhone + ",}";
    }

}
