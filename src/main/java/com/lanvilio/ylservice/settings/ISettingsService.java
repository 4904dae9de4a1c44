/*
 * Declares the settings service contract: a lifecycle pair, listener registration, paired getters
 * and setters for profile, media, codec, proxy, UI and audio preferences, read-only quality and
 * signal thresholds, and two asynchronous queries that answer through ApiCallback. Getters return
 * their values directly. Changes are announced to an ISettingsListener added through
 * addSettingsListener. Several setters return a boolean rather than void, and the implementing
 * class decides what that result means.
 */
package com.lanvilio.ylservice.settings;

import lib.common.base.callback.ApiCallback;

import com.lanvilio.core.UpgradeChannel;
import com.lanvilio.core.data.ProxyConfigEntity;
import com.lanvilio.core.data.VideoQuality;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.VideoCodecConfigEntity;
import com.lanvilio.ylservice.model.BizCodeModel;

import java.util.List;

public interface ISettingsService {

    // 初始化设置服务
    void initialize();

    // uninitialize
    void uninitialize();

    // 添加事件监听
    void addSettingsListener(ISettingsListener listener);

    // 移除事件监听
    void removeSettingsListener(ISettingsListener listener);

    // 设置用户昵称
    void setNickName(String nickName);

    // 地点
    void setLocation(String value);

    // 地点
    String getLocation();

    // 昵称
    String getNickName();

    // 视频清晰度
    void setVideoQuality(VideoQuality videoQuality);

    // 获取视频清晰度
    VideoQuality getVideoQuality();

    // 音量
    void setVolumn(int vol);

    // 获取音量
    int getVolumn();

    // 设置产品名称
    void setProductName(String name);

    // 获取产品名称
    String getProductName();

    // 设置是否默认开启摄像头
    void setDefaultOpenCamera(boolean defaultOpen);

    // 获取是否默认开启摄像头
    boolean isDefaultOpenCamera();


    // 获取是否默认开启麦克风
    boolean isDefaultOpenMic();


    // 设置是否默认开启麦克风
    void setDefaultOpenMic(boolean isDefaultOpenMic);

    // 设置云服务器地址
    void setH5ServerAddressConfig(String h5SeverAddress);

    // 获取云服务器地址
    String getH5ServerAddressConfig();

    // 获取云服务器地址
    String getH5ServerAddressConfigWithHttp();

    // 获取云企业登录域名
    String getEnterpriseLoginDomain();

    // 设置云企业登录域名
    void setEnterpriseLoginDomain(String loginDomain);

    // 保存需求推送 tag标签
    void savePropertyTagList(List<String> propertyTagList);

    // 获取版本code
    int getVersionCode();

    // 设置版本code
    void setVersionCode(int versionCode);

    // 设置是否启用vtuner
    void setVtunerEnable(boolean open);

    // vtuner是否开启
    boolean isOpenVtuner();

    // 是否是云会议版本
    boolean isYmsVersion();

    // 设置ytms版本
    void setYtmsVersion(String ytmsVersion);

    /**
     * Counterpart of setYtmsVersion, returning the version as a String rather than a number.
     */
    String getYtmsVersion();

    // 设置默认ytms地址
    void setDefaultYtmsAddress(String address);

    // 获取会议分享清晰度帧率设置
    boolean isResolutionFpsOpen();

    // 设置会议分享清晰度帧率设置
    void setResolutionFpsOpen(boolean resolutionFpsOpen);

    //  是否支持硬件编码
    boolean isSupportHdEncode();

    //  是否支持硬件解码
    boolean isSupportHdDecode();

    // 是否开启硬件编码
    boolean isEnableHdVideoEncode();

    // 是否开启硬件解码
    boolean isEnableHdVideoDecode();

    // 硬解设置开关
    void setEnableHdVideoCodec(boolean enable);

    // 硬解能否开启
    boolean isEnableHdVideoCodec();

    // 硬件编码能否使用
    boolean isCanUseHdEncode();

    // 硬件解码能否使用
    boolean isCanUseHdDecode();

    // 摄像头视频降噪开关是否打开
    boolean isNoiceBlock();

    // 摄像头视频降噪开关
    void setNoiceBlock(boolean enable);

    // 采集模糊
    void setEnableCaptureBlur(boolean enable);

    // 采集模糊
    void enableCaptureBlur(boolean enable);

    // 采集模糊是否开启
    boolean isEnableCaptureBlur();

    // 更新采集模糊封面图片
    void updateCaptureBlurCoverImage(String path);

    // 是否开启模糊化背景
    boolean isEnableBlurCoverImage();

    // 启用or禁用 显示模糊化背景ui
    void setEnableBlurCoverImage(boolean enable);

    // 是否隐藏 内部反馈入口
    boolean isShowInnerFeedbackView();

    // 隐藏或显示 内部反馈入口
    void setShowInnerFeedbackView(boolean hide);

    // 是否显示通话调试信息
    boolean isShowCallDebugInfo();

    // 隐藏或显示通话调试信息
    void setShowCallDebugInfo(boolean show);

    // 是否显示防诈骗
    boolean getShowPreventDefraud();

    // 是否显示防诈骗
    void setShowPreventDefraud(boolean show);

    // 分享时是否显示防诈骗
    void setShowSharePreventDefraud(boolean show);

    // 分享时是否显示默认防诈骗
    boolean getShowSharePreventDefraud();

    // 设置 enable messenger
    void setImEnable(boolean enable);

    // 查询是否 打开 messenger
    boolean isImEnable();

    // 开启或关闭会议 加入、离开人员信令
    void setConfJoinAndLeftNotifyEnable(boolean enable);

    // 查询 会议加入离开人员信令是否 显示
    boolean isConfJoinAndLeftNotifyEnable();

    // 获取聊天显示模式
    int getChatShowMode();

    // 设置聊天显示模式
    void setChatShowMode(int showMode);

    /**
     * Reads the flag written by setSkipMeetnowInvite below.
     */
    boolean getSkipMeetnowInvite();

    /**
     * Writes the flag read by getSkipMeetnowInvite.
     */
    void setSkipMeetnowInvite(boolean value);

    //  加密日志
    boolean getLogEncrypt();

    //  设置加密日志
    void setLogEncrypt(boolean logEncrypt);

    // 获取避免重复显示防诈骗再次弹窗
    boolean getShowPreventDefraudAgain();

    // 设置避免重复显示防诈骗再次弹窗
    void setShowPreventDefraudAgain(boolean showPreventDefraudAgain);

    // 防诈骗警告开关
    boolean getWarningPreventFraud();

    /**
     * Setter matching getWarningPreventFraud above.
     */
    void setWarningPreventFraud(boolean warningPreventFraud);

    // 获取默认登录服务器地址
    String getDefaultLoginServerAddress();

    // 设置默认登录服务器地址
    void setDefaultLoginServerAddress(String defaultLoginServerAddress);

    // 流量提醒
    void setTrafficNotice(boolean isFirstTrafficNotice);

    /**
     * Reads the flag written by setTrafficNotice. It uses an enable prefix instead of is or get,
     * so look for it by that name.
     */
    boolean enableTrafficNotice();

    /**
     * Writes the flag that getSkipPreviewEnable returns.
     */
    void setSkipPreviewEnable(boolean skipPreviewEnable);

    boolean getSkipPreviewEnable();

    /**
     * Reads the value stored by setWeixinAppId, as a plain String.
     */
    String getWeixinAppId();

    void setWeixinAppId(String value);

    //获取UUID
    String getUUID();
    //设置UUID
    void setUUID(String uuid);

    //获取渠道
    UpgradeChannel getUpgradeChannel();
    //设置渠道
    void setUpgradeChannel(UpgradeChannel upgradeChannel);

    //获取包名标识
    String getFlavor();
    //设置包名标识
    void setFlavor(String flavor);

    //云加速 企业域名
    String getCloudSpeedUpEnterpriseDomain();

    /**
     * Writes the domain that getCloudSpeedUpEnterpriseDomain returns.
     */
    void setCloudSpeedUpEnterpriseDomain(String enterpriseDomain);

    /**
     * Stores a long read back by getThrottleTaskTime. This interface does not fix its unit.
     */
    void setThrottleTaskTime(long value);

    /**
     * Writes the flag read by getUiInitCrashWarning.
     */
    void setUiInitCrashWarning(boolean show);

    boolean getUiInitCrashWarning();

    // 输入的与会方域名或号码
    String getInputPartyDomainOrNumber();

    /**
     * Writes the value read by getInputPartyDomainOrNumber. The text can be a domain or a number,
     * so it is kept as one String.
     */
    void setInputPartyDomainOrNumber(String value);

    // 是否自动隐藏控制栏
    boolean setAutoHideContrlBar(boolean value);

    /**
     * Read side of setAutoHideContrlBar. That setter returns a boolean, unlike most setters here.
     */
    boolean isAutoHideContrlBar();

    // 视频录制开关
     void setEnableVideoRecord(boolean value);

    /**
     * Reads the flag written by setEnableVideoRecord.
     */
    boolean enableVideoRecord();

    // 音频录制开关
     void setEnableAudioRecord(boolean value);

    /**
     * Reads the flag written by setEnableAudioRecord.
     */
    boolean enableAudioRecord();

    // 是否自动接听来电
     void setEnableAutoPickComing(boolean value);

    /**
     * Reads the flag written by setEnableAutoPickComing.
     */
    boolean enableAutoPickComing();

    // SVC模式开关
     void setSvcModeEnable(boolean value);

    /**
     * Reads the flag written by setSvcModeEnable.
     */
    boolean getSvcModeEnable();

     /**
      * A separate flag from SvcModeEnable, with its own getter below.
      */
     void setSvcResolutionEnable(boolean value);

    boolean getSvcResolutionEnable();

    // 获取音频dump开关
    boolean getAudioDumpMode();

    // 设置是否开启 音频dump 开关
     void setAudioDumpMode(boolean enable);

    /**
     * Read side of setDisplayPipSmallWindow. That setter also returns a boolean.
     */
    boolean isDisplayPipSmallWindow();

    boolean setDisplayPipSmallWindow(boolean value);

    // 共享相关开关
    void setShare4KEnable(boolean enable);

    /**
     * Like setShare4KEnable, this share switch has no getter declared in this interface.
     */
    void setShareAnnotationEnable(boolean enable);

    void setShareWhiteboardEnable(boolean enable);

    /**
     * The ints from here to getMosAlwaysShowLimit have no setters in this interface. Their units
     * and ranges come from the implementation.
     */
    int getEstablishStabilityTime();

    /**
     * Gives a String form and a List form of the property tags that savePropertyTagList stores.
     */
    String getPropertyTagString();

    List<String> getPropertyTagList();

    int getGroupMemberCountLimit();

    int getVideoBitRate();

    int getShareFrameRate();

    int getVideoFrameRate();

    int getShareStartStabilityTime();

    int getSharePacketLossPercent();

    int getVideoPacketLossPercent();

    int getShareAverageJitter();

    int getVideoAverageJitter();

    /**
     * Each of the one, two and three signal-bar limits is read on its own as an int.
     */
    int getSignalOneBarLimit();

    int getSignalTwoBarLimit();

    int getSignalThreeBarLimit();

    /**
     * The MOS tips limit and always-show limit are two separate thresholds.
     */
    int getMosTipsLimit();

    int getMosAlwaysShowLimit();

    // 代理相关
    boolean setProxyEnable(boolean enable);

    /**
     * Counterpart of setProxyEnable, which returns a boolean.
     */
    boolean getProxyEnable();

    /**
     * The login proxy address and port are set and read one at a time, apart from the
     * ProxyConfigEntity pair below.
     */
    void setLoginProxyAddress(String loginProxyAddress);

    String getLoginProxyAddress();

    void setLoginProxyPort(int loginProxyPort);

    /**
     * The port is a plain int, and this interface places no range on it.
     */
    int getLoginProxyPort();


    //  获取代理配置
    ProxyConfigEntity getProxyConfig();

    //  更新代理的配置
    boolean setProxyConfig(ProxyConfigEntity entity);

    // 检查代理连接
    void checkProxyConnection(ProxyConfigEntity entity, ApiCallback<Integer, Integer> callback);

    // 获取视频编解码配置
    void getVideoCodecConfig(ApiCallback<VideoCodecConfigEntity, BizCodeModel> callBack);

    /**
     * Separate encode and decode switches, read back through isEnableHdVideoEncode and
     * isEnableHdVideoDecode.
     */
    void setEnableHdVideoEncode(boolean enable);

    void setEnableHdVideoDecode(boolean enable);

    // 反馈附带的文件路径
    List<String> getFeedbackAttachedFilePaths();

    // 获取工作目录
    String getWorkDir();

    // 设置工作目录
    void setWorkDir(String workDir);

    /**
     * Counterpart of setThrottleTaskTime, returning the same long.
     */
    long getThrottleTaskTime();

    // 设置是否云会议版登录
    void setLoginYms(boolean isYms);

    // 是否云会议版登录 true:云会议版, false:传统版
    boolean isLoginYms();

    // 音频配置MD5
    String getAudioConfigMd5();

    // 音频配置MD5
    void setAudioConfigMd5(String audioConfigVersion);

    // 是否视频拨号
    boolean isVideoDial();

    /**
     * Writes the flag read by isVideoDial.
     */
    void setVideoDial(boolean enable);

    // 音频采集相关配置
    int getAudioSource();

     /**
      * Setter for getAudioSource. Like every audio capture value here, it takes a raw int.
      */
     void setAudioSource(int value);

    /**
     * The OpenSles value follows the same int get/set pattern as the audio source.
     */
    int getAudioOpenSles();

     void setAudioOpenSles(int value);

    /**
     * Chip Aec, Agc and Ans each come as an int getter and setter pair.
     */
    int getAudioChipAec();

     void setAudioChipAec(int value);

    int getAudioChipAgc();

     void setAudioChipAgc(int value);

    int getAudioChipAns();

     void setAudioChipAns(int value);

    // 未读电话数
    int getUnreadPhoneNumber();

     /**
      * Takes an increment rather than a new total. This interface has no plain setter for the
      * unread count.
      */
     void addUnreadPhoneNumber(int value);

     /**
      * Clears the unread count built up by addUnreadPhoneNumber.
      */
     void clearUnreadPhoneNumber();

    // 账号过期时间
    int getAccountExpiredTime();

     /**
      * Stored as an int. This interface does not fix the time unit.
      */
     void setAccountExpiredTime(int value);
}
