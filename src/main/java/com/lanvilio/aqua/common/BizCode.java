/*
 * Gives names to integer business result and error codes, so that code elsewhere can test a
 * returned value against a readable constant instead of a bare number. Every member is a public
 * static final int with a literal value. That makes each one a compile-time constant, usable with
 * == or directly as a switch case label. Values are six digits and are grouped loosely by range:
 * the 9010xx names concern sign-in and accounts, 9013xx meetings, 9024xx call endings, 9028xx
 * media and coopshare, and 9032xx sessions. Declaration order carries no meaning, so look a code
 * up by its value, never by its position.
 */
package com.lanvilio.aqua.common;

import androidx.annotation.Keep;

//业务错误码
@Keep
public class BizCode {
    /**
     * Sits in the 9010xx sign-in block. It is one above AccountOrPasswordIncorrect (901000) yet
     * declared before it, which shows that neighbouring values here are not kept in numeric order.
     */
    public static final int DomainIncorrect = 901001;

    /**
     * userName or password is wrong
     */
    public static final int AccountOrPasswordIncorrect = 901000;
    /**
     * 连续多次登录错误
     */
    public static final int TooManyAttemptsWithIncorrectPassword = 901006;

    /**
     * Fills 901007, between TooManyAttemptsWithIncorrectPassword (901006) and
     * NonDeviceAccountNotAllowed (901008), which is declared further down. Before adding a code,
     * search the whole class for the value, because a gap at one spot may already be filled
     * elsewhere.
     */
    public static final int InvalidAccountFormat = 901007;
    /**
     * Distinct from AccountOrPasswordIncorrect (901000). A caller that handles a wrong password
     * and a changed password the same way must match both values.
     */
    public static final int PasswordChanged = 901009;

    /**
     * 账号无效，已经删除
     */
    public static final int AccountDeleted = 901010;

    /**
     * 账号无效，已经被别人登录
     */
    public static final int AccountLoggedElsewhere = 901011;

    /**
     * 账号无效，不能登录
     */
    public static final int AccountCannotBeSignedIn = 901012;

    /**
     * 账号无效，在升级
     */
    public static final int AccountUpgrade = 901013;

    /**
     * Takes 901008, the slot between InvalidAccountFormat (901007) and PasswordChanged (901009),
     * even though it is declared twenty lines after them.
     */
    public static final int NonDeviceAccountNotAllowed = 901008;

    /**
     * Continues the 90102x run that begins with AccountAccessDeny (901021) and AccountLogOff
     * (901022), both declared near the end of the class. MobileIllegalFormat and
     * AccountOperationFrequent below take 901024 and 901025.
     */
    public static final int OperateFailedForAccountIsCanceling = 901023;

    /**
     * Format code for a mobile number at the account level. EmailIllegalFormat (901046) is its
     * email counterpart. ContactMobileFormatIncorrect (902216) and
     * PersonalContactMobileFormatInvalid (901727) are separate values, so testing for one of these
     * never matches the others.
     */
    public static final int MobileIllegalFormat = 901024;

    /**
     * Separate from the generic TooManyRequest (900429). Code that limits retries on both must
     * check both values.
     */
    public static final int AccountOperationFrequent = 901025;
    /**
     * 账号无效，验证码无效
     */
    public static final int InvalidVerificationCode = 901014;

    /**
     * One of several re-login codes with different values: this one is 901040, AccountReLogin is
     * 901062 and KickOffLineByPrivacyPolicyUpdate is 902109. A handler written for one does not
     * catch the others.
     */
    public static final int EnterpriseShouldReLogin = 901040;

    /**
     * 只允许输入邮箱格式
     */
    public static final int EmailIllegalFormat = 901046;

    /**
     * 未允许做这件事
     */
    public static final int NotAllowAccess = 901052;

    /**
     * Pairs with InvalidVerificationCode (901014). An expired code and an invalid code are 39
     * apart, so no single small range covers both.
     */
    public static final int VerificationCodeExpired = 901053;

    /**
     * 需要双因素验证
     */
    public static final int NeedTwoFactorAuth = 901055;

    /**
     * Falls in the 90105x run alongside NeedTwoFactorAuth (901055) and EmailOrMobileAlreadyExist
     * (901058).
     */
    public static final int AuthMethodChanged = 901057;

    /**
     * Account-level disabled state. DomainAccountDisable (901066) and AppIsDisabled (901210) are
     * distinct values with similar names.
     */
    public static final int AccountDisabled = 901004;

    /**
     * 账号无效，不存在
     */
    public static final int AccountDoesNotExist = 901003;

    /**
     * Differs from AccountAlreadyExist (901002) and from ContactMobileExists (902212). Duplicate
     * checks on accounts and on contacts report different values.
     */
    public static final int EmailOrMobileAlreadyExist = 901058;

    /**
     * 账号无效，已经存在
     */
    public static final int AccountAlreadyExist = 901002;

    /**
     * 登录方式不在权限范围
     */
    public static final int LoginMethodForbidden = 901082;

    /**
     * 双向认证失败
     */
    public static final int MutualAuthFailed = 901081;

    /**
     * 账号无效，已限制使用
     */
    public static final int AccountLimited = 901018;

    /**
     * Belongs to the 900xxx group, whose last three digits often match HTTP status numbers of
     * similar meaning. Here 900412 ends in 412, the HTTP code for a failed precondition.
     */
    public static final int ConcurrentEditing = 900412;

    /**
     * 会议里已有这个host
     */
    public static final int HostAlreadyExistsInMeeting = 901393;

    /**
     * Meeting-scoped expiry. AccountCredentialExpired (902107), TokenExpired (900401) and
     * RefreshTokenExpired (900440) are separate values.
     */
    public static final int MeetingCredentialExpired = 901385;

    /**
     * Opens a run that counts down from 901107 to ServiceExpire (901100). Within it, a larger
     * value is declared earlier: for example, 901106 comes right after this line and 901105 after
     * that.
     */
    public static final int EnterpriseMigrate = 901107;

    /**
     * 901106, one below EnterpriseMigrate in the descending 9011xx run.
     */
    public static final int EnterpriseNumberChanged = 901106;

    /**
     * 901105. Distinct from ConferenceConfigurationChanged (901835) and AccountConfigChangeKick
     * (901084), though their names also mention configuration.
     */
    public static final int ConfigChanged = 901105;

    /**
     * 901104. Compare NumberResourceChanged (901115), which is declared later and also lies in the
     * 9011xx range.
     */
    public static final int AccountResourceChanged = 901104;

    /**
     * 901103. Separate from DomainIncorrect (901001) at the top of the class.
     */
    public static final int DomainChanged = 901103;
    /**
     * 901102. This is one of three "not found / does not exist" account codes, together with
     * AccountDoesNotExist (901003) and AccountNotFound (902105). A check for a missing account
     * must list all the values it means to treat the same.
     */
    public static final int AccountNotExist = 901102;
    /**
     * 账号无效，已被冻结
     */
    public static final int AccountFrozen = 901101;
    /**
     * 服务过期
     */
    public static final int ServiceExpire = 901100;

    /**
     * Resumes the 9011xx range above the countdown run, at 901123. MailSuffixNotMatched follows at
     * 901124.
     */
    public static final int UserServiceLevelChange = 901123;

    public static final int MailSuffixNotMatched = 901124;

    /**
     * The two LDAP codes are 901113 here and 901122 for LdapServerConnectionError. Several
     * unrelated codes fall between them, so a range test from 901113 to 901122 would also catch
     * the authorization codes.
     */
    public static final int LdapServiceUnavailable = 901113;

    public static final int LdapServerConnectionError = 901122;

    /**
     * Failure and timeout of the authorization server are adjacent: 901118 and 901119. A range
     * test from 901118 to 901120 would also include GetAuthInfoFailed.
     */
    public static final int AuthorizationServerFailed = 901118;

    public static final int AuthorizationServerTimeout = 901119;

    public static final int GetAuthInfoFailed = 901120;

    /**
     * 901111, inside the same 9011xx span as ServiceExpire and the other system and enterprise
     * change codes.
     */
    public static final int SystemChanged = 901111;

    /**
     * 901115. Sits between LdapServiceUnavailable (901113) and AuthorizationServerFailed (901118).
     */
    public static final int NumberResourceChanged = 901115;
    /**
     * 账户锁定
     */
    public static final int AccountLocked = 901064;

    /**
     * 登录规则发生改变
     */
    public static final int AccountLoginRuleChange = 901063;

    /**
     * 901071. Separate from RefreshTokenExpired (900440), so code handling refresh-token problems
     * must test both.
     */
    public static final int RefreshTokenStolen = 901071;
    /**
     * 终端需要重新登录
     */
    public static final int AccountReLogin = 901062;
    /**
     * 域帐号被禁用
     */
    public static final int DomainAccountDisable = 901066;
    /**
     * 域帐号过期
     */
    public static final int DomainAccountExpired = 901065;
    /**
     * 外联权限不足
     */
    public static final int ExternalAccessRestricted = 901068;

    /**
     * 账号无效，无入会权限
     */
    public static final int AccountNotSpecifiedInScheduled = 901847;

    /**
     * 账号被登录禁止
     */
    public static final int AccountLoginForbid = 901070;

    /**
     * Account-level denial at 901021. The broader PermissionDenied is 901203 and NotAllowAccess is
     * 901052.
     */
    public static final int AccountAccessDeny = 901021;

    /**
     * Next to AccountAccessDeny at 901022. With OperateFailedForAccountIsCanceling (901023) it
     * completes the 90102x run.
     */
    public static final int AccountLogOff = 901022;
    /**
     * 901080. Sits just below MutualAuthFailed (901081) and LoginMethodForbidden (901082).
     */
    public static final int AccountEmptyPassword = 901080;

    /**
     * One of several kick codes spread across ranges. Others are AdminKick (901086),
     * AccountOfflineKick (902076), AccountMutualAuthFailedKick (902077) and AccountKickBySleep
     * (902113).
     */
    public static final int AccountConfigChangeKick = 901084;
    /**
     * 901085. Compare P2pCapabilityDisable (901604) and CalleeP2pCapabilityDisable (901605), which
     * sit in the 9016xx call range.
     */
    public static final int P2pForbidden = 901085;
    /**
     * 管理员踢出
     */
    public static final int AdminKick = 901086;
    /**
     * 没有通话权限
     */
    public static final int NoPermissionCall = 901601;
    /**
     * 非法设备禁止注册
     */
    public static final int IllegalDeviceCanNotRegister = 901089;
    /**
     * Usb-key 登录失败
     */
    public static final int UsbKeyLoginFailed = 901083;
    /**
     * 没有通话权限
     */
    public static final int NoPermissionCallDevice = 901602;
    /**
     * Callee-side variant at 901605, one above P2pCapabilityDisable (901604).
     * P2pMeetingCapabilityExpired is 901608.
     */
    public static final int CalleeP2pCapabilityDisable = 901605;
    /**
     * 901379. Compare NoShareScreenAuthorization (901369), exactly ten below, which is also about
     * sharing.
     */
    public static final int MobileNotSupportShare = 901379;
    /**
     * 自己没有共享操作权限
     */
    public static final int NoShareScreenAuthorization = 901369;
    /**
     * 901396. It is one above HostKeyDisable (901395) but unrelated to it by name.
     */
    public static final int VideoSendOnReachLimit = 901396;
    /**
     * 是否存在同时会议
     */
    public static final int YouHaveOtherOngoingMeetings = 901521;
    /**
     * 没有开启录制权限
     */
    public static final int NoAutoRecordingPermission = 901518;
    /**
     * 会议时长达到免费会议最大时长
     */
    public static final int ReachFreeMeetingTimeLen = 901452;
    /**
     * 达到免费会议最大数量
     */
    public static final int ReachMaxFreeMeetingsCount = 901522;
    /**
     * Meeting password code at 901309. Account password errors use 9010xx values instead.
     */
    public static final int IncorrectMeetingPassword = 901309;
    /**
     * HostKeyInvalid (901392) and HostKeyDisable (901395) are three apart.
     * HostAlreadyExistsInMeeting (901393) and InviterCancelInvite (901394) lie between them.
     */
    public static final int HostKeyInvalid = 901392;
    public static final int HostKeyDisable = 901395;
    /**
     * 901382. Related join restrictions are OnlyAuthUserCanJoin (901364) and
     * OnlyEnterpriseMemberCanJoin (901372).
     */
    public static final int UserNotJoinableMember = 901382;
    /**
     * uc设置加密的会议,终端不支持加密.
     */
    public static final int UserNotSupportMeetingMediaCrypto = 901383;

    /**
     * Plain invite timeout at 901303. The recording variant is RecordingInviteTimeout (901365), a
     * separate value.
     */
    public static final int InviteTimeout = 901303;
    /**
     * 901367. It sits between RecordingInviteTimeout (901365) and ServerMeetingOperatorNotFound
     * (901368).
     */
    public static final int RecordingTimeTooLong = 901367;
    /**
     * recording的时候，invite超时
     */
    public static final int RecordingInviteTimeout = 901365;
    public static final int ServerMeetingOperatorNotFound = 901368;
    /**
     * 901330. This is a meeting-range network code. NetworkUnavailable (902534) and PoorNetwork
     * (902303) are separate.
     */
    public static final int TerminalNetworkAbnormal = 901330;
    public static final int ServerMeetingRejectInvite = 901301;
    /**
     * Part of the 90702x queue block, declared here in descending order. QueueLimitReached is
     * 907021, QueueWaitTimeout 907022, this one 907023, NoQueueSeatsAvailable 907024 and
     * QueueDeleted 907031.
     */
    public static final int NoQueueWorkingHours = 907023;
    public static final int QueueWaitTimeout = 907022;
    public static final int QueueLimitReached = 907021;
    /**
     * 901304. It sits next to InviteTimeout (901303) in the 90130x meeting run.
     */
    public static final int ServerMeetingNotExist = 901304;
    /**
     * 901320. Compare ServerMeetingEndByHost (901314) and RefusedJoinByHost (901389), the other
     * host actions.
     */
    public static final int RemoveByHost = 901320;
    /**
     * 已经加入到其他会议.
     */
    public static final int ServerMeetingJoinConflict = 901339;
    /**
     * Organizer variant of ServerMeetingJoinConflict (901339), one above it at 901340.
     */
    public static final int ServerMeetingJoinConflictOrganizer = 901340;
    /**
     * Lobby and broadcast transitions run from 901349 to 901352. Audience talk permission codes
     * take 901357 and 901358, and join-before-host is 901354.
     */
    public static final int ServerMeetingFromLobby = 901349;
    public static final int ServerMeetingToLobby = 901350;
    public static final int ServerMeetingToBroadcast = 901351;
    public static final int ServerMeetingToInteractive = 901352;
    public static final int ServerMeetingAudienceAllowTalk = 901357;
    public static final int ServerMeetingAudienceNotAllowTalk = 901358;
    public static final int ServerMeetingJoinBeforeHost = 901354;
    public static final int ServerMeetingEndByHost = 901314;
    /**
     * 901394, between HostAlreadyExistsInMeeting (901393) and HostKeyDisable (901395).
     */
    public static final int InviterCancelInvite = 901394;
    /**
     * 设置项默认锁定
     */
    public static final int SettingIsLockedGlobally = 901388;
    /**
     * 901390. TransferredJoinByOtherDevice (901391) follows it by value but is declared at the end
     * of the class.
     */
    public static final int TargetTransferredDeviceNoFound = 901390;
    public static final int RefusedJoinByHost = 901389;
    public static final int IntermediaryServerCallEnded = 901373;
    public static final int OnlyAuthUserCanJoin = 901364;
    /**
     * 参会人机校验错误.
     */
    public static final int HumanMachineCheckFail = 901213;
    /**
     * Pairs with MeetingHistoryNoRecoveryInfo (902508). "Not ready" is 902511 and "none" is
     * 902508, so callers can tell a pending recovery from a missing one.
     */
    public static final int MeetingHistoryRecoveryInfoNotReady = 902511;
    /**
     * reload-recovery时候没有找到会议
     */
    public static final int MeetingHistoryNoRecoveryInfo = 902508;
    /**
     * 音频出错
     */
    public static final int MeetingAudioBroken = 902512;
    /**
     * 视频出错
     */
    public static final int MeetingVideoBroken = 902513;
    /**
     * 共享出错
     */
    public static final int MeetingShareBroken = 902514;
    /**
     * Record and transcode codes in the 9025xx range are scattered: 902515, 902516, 902518,
     * 902521, 902522, 902525 and 902529, plus 902593 to 902595. Keep that in mind when grouping
     * them by range.
     */
    public static final int MeetingRecordError = 902518;
    public static final int MeetingTranscodeOperateFailed = 902516;
    /**
     * 保存聊天文件失败
     */
    public static final int MeetingSaveChatFileFailed = 902519;
    /**
     * 保存字幕文件失败
     */
    public static final int MeetingSaveSubtitleFileFailed = 902527;
    /**
     * 转码文件打开失败
     */
    public static final int MeetingTranscodeOpenFileFailed = 902594;
    /**
     * 转码文件寻找失败
     */
    public static final int MeetingTranscodeFindFileFailed = 902593;
    /**
     * 902515, one below MeetingTranscodeOperateFailed (902516).
     */
    public static final int MeetingRecordOperateFailed = 902515;
    public static final int MeetingTranscodeFailed = 902521;
    public static final int MeetingTranscodeStop = 902522;
    public static final int MeetingRecordHideTip = 902529;
    public static final int MeetingRecordDirError = 902525;
    public static final int MeetingSubtitleLoading = 902526;
    /**
     * Falls in the 9018xx range at 901850, away from the other file codes in 9020xx and 9033xx.
     */
    public static final int FileLoading = 901850;
    public static final int MeetingNoLocalRecordPermission = 902520;
    /**
     * 902517. Sits between MeetingTranscodeOperateFailed (902516) and MeetingRecordError (902518).
     */
    public static final int MeetingActiveVoteNotFound = 902517;
    /**
     * 无录制权限
     */
    public static final int MeetingNoRecordPermission = 901515;
    /**
     * 903310. It closes the 90330x file-transfer run that starts at FileTransferSessionNotFound
     * (903300).
     */
    public static final int NoFileOperationPermission = 903310;

    /**
     * Message withdrawal codes are 903107 (time limit), 903108 (this one) and
     * MessageHasBeenWithdrawn (903115).
     */
    public static final int NoPermissionToWithdrawnMessage = 903108;
    /**
     * 消息超过最大撤回时限，无法撤回
     */
    public static final int MessageWithdrawnExceedsTimeLimit = 903107;

    /**
     * 901517. Separate from ReachFreeMeetingTimeLen (901452), which covers the free-meeting
     * duration case.
     */
    public static final int MeetingMaxDurationReached = 901517;
    /**
     * Voice conversion failure is 903119 and the missing server case is 903120, adjacent values.
     */
    public static final int VoiceMessageConvertFail = 903119;
    public static final int VoiceConvertServerNotDeploy = 903120;
    /**
     * 消息类型无法被识别
     */
    public static final int MessageTypeUnSupport = 903106;
    /**
     * 902528. It belongs to the same block as CallFinishByFlip (902432) only by name, not by
     * range.
     */
    public static final int MeetingAlreadyFlipping = 902528;

    public static final int MeetingAnotherExist = 902509;

    /**
     * Starts a descending run, 902510 down to MeetingTalkIdNotFound (902500). Each line after this
     * one is one lower.
     */
    public static final int MeetingUserNotFound = 902510;
    public static final int MeetingSelfRejectHandUp = 902506;
    public static final int MeetingSelfAcceptHandUp = 902507;
    public static final int MeetingSelfMediaOperatedByServer = 902505;
    public static final int MeetingSelfMediaOperatedByClient = 902504;
    public static final int MeetingChatDialogNotFound = 902503;
    public static final int MeetingChatMessageIsProcessing = 902502;
    public static final int MeetingChatUidNotFound = 902501;
    public static final int MeetingTalkIdNotFound = 902500;
    /**
     * Coopshare file codes span 902833 to 902844. Values here are declared out of order, for
     * example 902836 before 902837 and 902835 further down.
     */
    public static final int CoopshareFileFormatError = 902836;
    /**
     * share有错误
     */
    public static final int ShareOperationFailed = 902523;
    /**
     * share转meeting
     */
    public static final int ShareUpgradeToMeeting = 902524;
    public static final int CoopshareFileTooLarge = 902837;
    /**
     * Share-close reasons are consecutive: 902531 (new share), 902532 (device disconnected) and
     * 902533 (local).
     */
    public static final int ShareCloseByNewShare = 902531;
    public static final int ShareCloseByDeviceDisconnected = 902532;
    public static final int ShareCloseByLocal = 902533;
    /**
     * 网络不可用，先检测手机网络是否正常.
     */
    public static final int NetworkUnavailable = 902534;
    /**
     * 902535. This is distinct from PoorNetwork (902303), though the names are close.
     */
    public static final int PoorNetworkCondition = 902535;
    /**
     * 因为系统进入休眠自动结束会议.
     */
    public static final int FinishMeetingBySystemSleep = 902536;
    /**
     * Starts a mostly descending 9020xx run, from 902069 down to PathCreateFailed (902062).
     */
    public static final int ShareConnectedFailed = 902067;
    public static final int NotEnoughSpaceOnTheDisk = 902068;
    public static final int NetCheckIdNotExists = 902069;
    /**
     * netdisk 账号未登录
     */
    public static final int NetDiskAccountNotLogin = 902066;
    public static final int RegionNotMatch = 902065;
    public static final int MeetingKeepaliveFailed = 902064;
    public static final int NetDiskLoginUrlExpired = 902063;
    public static final int PathCreateFailed = 902062;
    /**
     * 902835. Sits between CoopshareFileNotExists (902834) and CoopshareFileFormatError (902836).
     */
    public static final int CoopshareIsNotRegularFile = 902835;
    /**
     * 音频通路打开失败
     */
    public static final int MediaIpvpAudioInitFailed = 902800;
    /**
     * 创建通路失败
     */
    public static final int MediaAudioCreateFailed = 902804;
    /**
     * NotFoundAction, NotFoundEvent and NotFoundTransfer take 902072 to 902074.
     * NotFoundSubscribeId (902071) sits just below them.
     */
    public static final int NotFoundAction = 902072;
    public static final int NotFoundEvent = 902073;
    public static final int NotFoundTransfer = 902074;
    /**
     * The client sent an empty object
     */
    public static final int AppEmptyObject = 902075;
    /**
     * Two kick codes at 902076 and 902077. GrpcInnerError is 902070.
     */
    public static final int AccountOfflineKick = 902076;
    public static final int AccountMutualAuthFailedKick = 902077;
    public static final int GrpcInnerError = 902070;
    /**
     * The only 908xxx values in the class are 908101 and 908102.
     */
    public static final int FusionCloudConnectUcFailed = 908101;
    public static final int FusionCloudTokenCheckedFailed = 908102;
    public static final int SdkAuthFailed = 902059;
    public static final int MasterSlaveVersionMismatch = 902059;
    /**
     * 901848. AccountNotSpecifiedInScheduled (901847) is one below it.
     */
    public static final int NotUseSpecifiedDevice = 901848;
    /**
     * 图片大小,超过配置大小
     */
    public static final int PictureSizeMoreThanLimit = 902057;
    /**
     * Descending run from 902056 to DatabaseNotOpen (902050). Profile codes take 902054 to 902056
     * and database codes 902050 to 902053.
     */
    public static final int ProfileDeleteFail = 902056;
    public static final int ProfileGetFail = 902055;
    public static final int ProfileSetFail = 902054;
    public static final int DatabaseUnknownError = 902053;
    public static final int DatabaseCallbackAbort = 902052;
    public static final int DatabaseOpenFail = 902051;
    public static final int DatabaseNotOpen = 902050;
    /**
     * CTI pairing codes run from 902970 to 902975. Other CTI codes lie in 902951 to 902962.
     */
    public static final int CtiRequestFailed = 902970;
    /**
     * rejectbinded
     */
    public static final int CtiRejectBind = 902971;
    /**
     * 902972. It sits between CtiRejectBind (902971) and CtiPhoneAuthorizing (902973).
     */
    public static final int CtiPairingCodeExpired = 902972;
    /**
     * 处于授权状态
     */
    public static final int CtiPhoneAuthorizing = 902973;
    /**
     * 配对请求参数错误
     */
    public static final int CtiParameterMissing = 902974;
    /**
     * 上一次与该手机ip配对，此次绑定需要输入pin码
     */
    public static final int CtiRejectBindByIpBind = 902975;
    /**
     * Breakout-room codes take 901851 to 901855, declared in no fixed order.
     */
    public static final int BreakoutRoomUserCountLimit = 901855;
    public static final int UserJoinBreakoutRoom = 901854;
    public static final int NotAvailableMCU = 901851;
    public static final int BoUserReturnMainRoom = 901853;
    public static final int BoNotAssignedDiscussion = 901852;
    /**
     * ConflictRooms is 901408 and UnfitRooms 901512. They are far apart despite the similar names.
     */
    public static final int ConflictRooms = 901408;
    public static final int UnfitRooms = 901512;
    public static final int RecordingPortInsufficient = 901461;
    /**
     * Generic 9020xx codes from 902000 to 902018 are spread over this block and later lines, for
     * example OperationAbort (902018). Check the whole class before reusing a value.
     */
    public static final int CancelByUser = 902017;
    public static final int Md5CheckFail = 902016;
    public static final int NeedMore = 902015;
    public static final int NotAllowed = 902014;
    public static final int OperationInProcess = 902013;
    public static final int NotFound = 902012;
    /**
     * One of several "unavailable" codes with different values. The others are ServiceUnavailable
     * (900503), ServiceResourceUnavailable (901845) and ServerResourcesUnavailable (906005).
     */
    public static final int ServerUnavailable = 902000;
    public static final int ModuleNotFound = 902002;
    public static final int ModuleNotInit = 902001;
    public static final int FunctionNotSupport = 902006;
    public static final int Curl = 902003;
    public static final int ParseFail = 902005;
    public static final int AlredyStartTranscode = 902595;
    public static final int Http = 902004;
    public static final int ServerNotStarted = 902009;


    /**
     * Privacy codes take 902108 and 902109. UserCanceled and ScanUriHostNotMatched continue the
     * run at 902110 and 902111.
     */
    public static final int NotAgreePrivacyPolicy = 902108;
    public static final int KickOffLineByPrivacyPolicyUpdate = 902109;
    public static final int UserCanceled = 902110;
    public static final int ScanUriHostNotMatched = 902111;

    /**
     * Remote control codes occupy 902580 to 902592, declared out of numeric order. For example,
     * 902590 comes before 902588 here.
     */
    public static final int DeviceUnSupportRemoteControl = 902590;
    public static final int NotAllowRemoteControl = 902588;
    public static final int UserUnAcceptRemoteControl = 902591;
    public static final int AlreadyInControllingWithUser = 902592;
    public static final int RemoteControlEstablishTimeout = 902587;
    public static final int RemoteInDoNotDisturb = 902584;
    public static final int HostCloseRemoteControlRight = 902589;
    public static final int RemoteInDisable = 902585;
    /**
     * 902900. It is the only value in this list from its hundred, placed amid the remote control
     * codes.
     */
    public static final int EmptyService = 902900;
    public static final int RemoteControlSelfInBusy = 902586;
    public static final int RemoteInBusy = 902583;
    public static final int RemoteControlRequestCancelByUser = 902581;
    public static final int RemoteControlRequestRejected = 902580;
    public static final int RemoteControlRequestTimeout = 902582;

    /**
     * 901015. It is one above InvalidVerificationCode (901014), but the names are unrelated.
     */
    public static final int AccountChanged = 901015;
    public static final int AppIsDisabled = 901210;
    /**
     * 902008. It sits between SyncCallTimeout (902007) and ServerNotStarted (902009).
     */
    public static final int TaskFull = 902008;
    public static final int SyncCallTimeout = 902007;
    public static final int PermissionDenied = 901203;
    public static final int TaskConflict = 902010;
    public static final int TaskPostFailed = 902011;

    /**
     * Contact codes use 902200 to 902223. Values 902200 to 902211 are spread over this block and
     * the next.
     */
    public static final int ContactReachLimit = 902202;
    public static final int MediaCallNotExist = 902803;
    public static final int MediaIpvpNotInit = 902807;
    public static final int ContactNameConflict = 902201;
    public static final int ContactNotInit = 902200;
    public static final int ContactAvatarFileNotExists = 902203;
    /**
     * 900599. It is the only code in the 9005xx span besides ServiceUnavailable (900503).
     */
    public static final int Unknown = 900599;
    public static final int ContactMobileTooLong = 902204;
    public static final int ContactMobileCodeIncorrect = 902205;
    public static final int PersonalContactFileNotExists = 902223;
    public static final int ContactCustomTextTooLong = 902206;
    public static final int ContactCustomNumberTooLong = 902207;
    public static final int ServiceUnavailable = 900503;

    /**
     * 902222. Sits between ContactMobilePlainText (902220) and PersonalContactFileNotExists
     * (902223).
     */
    public static final int ContactCustomNumberFormatIncorrect = 902222;
    public static final int ContactCustomUrlNameTooLong = 902208;
    public static final int ContactCustomUrlAddressTooLong = 902209;
    public static final int ContactCustomOptionTooLong = 902210;
    public static final int ContactCustomUrlSetError = 902211;
    /**
     * In the 900xxx group, TooManyRequest, Timeout, InvalidParam and TokenExpired end in 429, 408,
     * 400 and 401, the HTTP status numbers of similar meaning.
     */
    public static final int TooManyRequest = 900429;
    public static final int UserAlertingNoAnswer = 900404;
    public static final int RefreshTokenExpired = 900440;
    public static final int Timeout = 900408;
    public static final int InvalidParam = 900400;
    /**
     * 901856. It is one above BreakoutRoomUserCountLimit (901855), though unrelated by name.
     */
    public static final int IllegalUserAgentCanNotJoin = 901856;
    public static final int TokenExpired = 900401;
    /**
     * Service number codes are 903200 and 903201.
     */
    public static final int ServiceNumberNameIsNull = 903201;
    /**
     * 900496, the only 9004xx value that is not also listed among the HTTP-like codes above.
     */
    public static final int ClientCertVerifyFailed = 900496;
    /**
     * Message codes take 903100 to 903108. MessageRejectForServerBusy (903102) is declared further
     * down.
     */
    public static final int MessageSenderIsNull = 903103;
    public static final int MessageIdNotExist = 903100;
    public static final int DuplicateSendMessage = 903101;
    /**
     * 902212. Sits between ContactCustomUrlSetError (902211) and ContactProtocolNotInit (902213).
     */
    public static final int ContactMobileExists = 902212;
    public static final int ContactProtocolNotInit = 902213;
    public static final int ContactUploadSignEmpty = 902214;
    public static final int ContactResetAvatarFailed = 902215;
    public static final int ContactMobileSignatureTooLong = 902217;
    public static final int ContactCountryCodeProfileGetFailed = 902218;
    public static final int ServiceNumberParentIdIsNotFound = 903200;
    public static final int ContactMobileTooShort = 902219;
    public static final int ContactMobileCiphertextNoSupportViewMode = 902221;
    public static final int ContactMobileFormatIncorrect = 902216;
    public static final int ContactMobilePlainText = 902220;
    public static final int ArchiveMsgSessionIdIsNull = 903104;
    public static final int MessageRejectForServerBusy = 903102;
    /**
     * Starts a run declared in ascending, gap-free order, from 901720 to 901743. Each following
     * line is one higher, up to PersonalContactImportFail.
     */
    public static final int PersonalContactNameNull = 901720;
    public static final int PersonalContactNameLengthOverLimit = 901721;
    public static final int PersonalContactEmailLengthOverLimit = 901722;
    public static final int PersonalContactEnterpriseNameOverLimit = 901723;
    public static final int PersonalContactWorkMobileFormatInvalid = 901724;
    public static final int PersonalContactWorkMobileCountOverLimit = 901725;
    public static final int PersonalContactWorkMobileLengthOverLimit = 901726;
    public static final int PersonalContactMobileFormatInvalid = 901727;
    public static final int PersonalContactMobileCountOverLimit = 901728;
    public static final int PersonalContactMobileLengthOverLimit = 901729;
    public static final int PersonalContactHomeMobileFormatInvalid = 901730;
    public static final int PersonalContactHomeMobileCountOverLimit = 901731;
    public static final int PersonalContactHomeMobileLengthOverLimit = 901732;
    public static final int PersonalContactFaxFormatInvalid = 901733;
    public static final int PersonalContactFaxCountOverLimit = 901734;
    public static final int PersonalContactFaxLengthOverLimit = 901735;
    public static final int PersonalContactAccountFormatInvalid = 901736;
    public static final int PersonalContactAccountLengthOverLimit = 901737;
    public static final int PersonalContactContactAmountOverLimit = 901738;
    public static final int PersonalContactOnlyAllowAddOneLevelGroup = 901739;
    public static final int PersonalContactGroupAmountOverLimit = 901740;
    public static final int PersonalContactImportFileRowOverLimit = 901741;
    public static final int PersonalContactImportFileRowEmpty = 901742;
    public static final int PersonalContactImportFail = 901743;
    /**
     * 900200. Its last three digits, 200, match the HTTP success status. Compare with this
     * constant rather than with zero.
     */
    public static final int Success = 900200;
    /**
     * Generic server codes are 903000 (this one), IllegalArgument (903001) and ResourceNotFound
     * (903002).
     */
    public static final int InternalServerError = 903000;
    public static final int PoorNetwork = 902303;
    public static final int JoiningSession = 902309;
    /**
     * FileNotExist (902061) and FileAlreadyExist (902060) differ from FileNotFound (903304) and
     * LocalFileNotExist (902302).
     */
    public static final int FileNotExist = 902061;
    public static final int FileAlreadyExist = 902060;
    public static final int FileIdIllegal = 903218;
    public static final int FolderNameIsExisted = 903217;
    public static final int IllegalArgument = 903001;
    public static final int ResourceNotFound = 903002;
    public static final int ThirdPartyCtiServerError = 907201;
    public static final int StickerAlreadyExists = 902311;
    public static final int ServerResourcesUnavailable = 906005;
    public static final int QueueDeleted = 907031;
    /**
     * 902305. Separate from MediaRecordDiskSpaceNotEnough (902829) and NotEnoughSpaceOnTheDisk
     * (902068).
     */
    public static final int DiskSpaceFull = 902305;
    public static final int MediaRecordDiskSpaceNotEnough = 902829;
    public static final int NoUnfinishedFileShardsFound = 903302;
    public static final int MsgAlreadyAccepted = 902304;
    public static final int FileOnTransferring = 902306;
    public static final int SubMsgExpired = 902307;
    public static final int SessionMemberIllegal = 903213;
    public static final int StickerCountLimit = 902310;
    public static final int FlagCountLimit = 902308;
    /**
     * Coopshare picture and page codes run from 902838 to 902844.
     */
    public static final int CoopshareCopyObjectsOverLimit = 902844;
    public static final int CoopsharePictureOverSize = 902838;
    public static final int CoopsharePictureConvertError = 902839;
    public static final int CoopsharePictureOutOfMemory = 902840;
    public static final int CoopshareMPPageIdInvalid = 902841;
    public static final int CoopshareMPPageReachNumLimit = 902842;
    public static final int CoopshareMPPageOverPageRange = 902843;
    /**
     * 901200. RecordingPortInsufficient (901461) is a different value.
     */
    public static final int InsufficientPort = 901200;
    public static final int SessionOperatorMustBeAdmin = 903203;
    public static final int ServerMeetingManualApproval = 901375;
    public static final int ServerMeetingAutoApproval = 901374;
    public static final int EnterpriseNotFound = 902104;
    public static final int ServiceResourceUnavailable = 901845;
    public static final int PortOverConnectorExpired = 901842;
    public static final int CallTransferFinish = 902430;
    public static final int SessionMemberRemoveHaveNoPower = 903214;
    public static final int FrameIdNotFound = 902826;
    public static final int CaptureError = 902823;
    public static final int ContactFetchMobileTouchLimit = 901718;
    public static final int SignIllegal = 903311;
    public static final int SessionMemberNumberExceedLimit = 903207;
    public static final int OnPremiseMonitorPortInsufficient = 901519;
    public static final int CallFinishByForwardSuccess = 902450;
    public static final int CallNumberNoExist = 901206;
    public static final int CtiAuthorizeFailed = 902952;
    public static final int ServerMeetingExceedsMaxNumOfRegistered = 901808;
    public static final int ShareKeyNotExist = 901813;
    public static final int ServerMeetingInPracticed = 901810;
    public static final int RecordInsufficientEnterpriseCloudStorage = 901501;
    public static final int DeviceSignalInitFailed = 902831;
    public static final int CallAudioRecordHandleFailed = 902445;
    public static final int CoopshareUnknownError = 902833;
    public static final int FileNotFound = 903304;
    public static final int AiFaceLicenseUnavailable = 901843;
    public static final int CoopshareFileNotExists = 902834;
    public static final int ServiceConcurrenceInsufficient = 901840;
    public static final int EmailRegisteredAsPanelist = 901823;
    public static final int FileSessionDoNoMatchWhenResuming = 903303;
    public static final int SessionFileNoPermission = 903215;
    public static final int CallSwitchOnBeTransferringFailed = 902446;
    /**
     * Transport codes are 902700 to 902702: TransportTvsManagerNullptr, this one and
     * InitTvsFailed.
     */
    public static final int TransportChannelNotExist = 902701;
    public static final int ParentSessionNotFound = 903205;
    public static final int CallFailedByMoreThanOneCall = 902412;
    public static final int SessionManagerNotFound = 903206;
    public static final int SessionOperationNotSupport = 903209;
    public static final int AccountNotFound = 902105;
    /**
     * Pair codes are 902910 to 902912, consecutive.
     */
    public static final int PairAuthFailed = 902910;
    public static final int PairConnectFailed = 902911;
    public static final int PairSystemFailed = 902912;
    public static final int SessionApplyInvalid = 903211;
    public static final int FileSpaceExceedLimit = 903219;
    public static final int MediaTranscodeFileNotExist = 902830;
    public static final int HybridStorageSpaceInsufficient = 906002;
    public static final int FileTransferError = 903306;
    public static final int SessionOperatorMustInSession = 903212;
    public static final int SessionNotFound = 903202;
    public static final int CallDestNumberLoopBack = 902452;
    public static final int CallFinishByVMLeaveMsgOver = 902440;
    public static final int CallFinishByCallParkFailed = 902441;
    public static final int CallFinishByCtiFailed = 902444;
    public static final int CallFinishByCallPark = 902438;
    public static final int CallFinishByCtiDisconnected = 902439;
    public static final int CallFinishByFacFailed = 902448;
    public static final int FileServerError = 903305;
    public static final int FileTransferSessionNotFound = 903300;
    public static final int CtiDisconnectToPhone = 902958;
    public static final int FileSizeExceedsMaximumLimit = 903301;
    public static final int CallReferToMeetingFailed = 902419;
    public static final int CallEndByNetworkDisconnect = 902428;
    public static final int CtiPairFailed = 902951;
    /**
     * 903509. It is the only 9035xx value in the class.
     */
    public static final int RecordContentLengthExceed = 903509;
    public static final int CallFinishByFacSuccess = 902447;
    public static final int OnlyEnterpriseMemberCanJoin = 901372;
    public static final int SessionOperatorMustBeOwner = 903208;
    public static final int CallFinishByNoCallAuthority = 902442;
    public static final int CallFinishBySeniorHideNumberRefuse = 902449;
    public static final int CallEndByBeTransferredFailed = 902426;
    public static final int CtiEndpointExistHaveUnBinded = 902960;
    public static final int CtiDeployFailed = 902953;
    public static final int CtiWebsocketSendFailed = 902957;
    public static final int CallFinishByFlip = 902432;
    public static final int MediaChannelExisted = 902813;
    public static final int SessionApplyDealRepeat = 903210;
    public static final int FileNameTooLong = 903307;
    public static final int MediaMemoryFull = 902814;
    public static final int FileSizeEmpty = 903309;
    /**
     * Call codes take 902400 to 902452, scattered across the rest of the class.
     */
    public static final int CallOperationFailed = 902400;
    public static final int CallOperationInvalid = 902402;
    public static final int CallCancelByServer = 902414;
    public static final int CallEndByLocal = 902404;
    public static final int CallNotFind = 902427;
    public static final int CallUnknownError = 902403;
    public static final int CheckIdentifierFailed = 901387;
    public static final int CallEndByReplaceDone = 902407;
    public static final int CallCancelByRemote = 902421;
    public static final int CallEndByRemote = 902406;
    public static final int CallFinishHideTip = 902433;
    public static final int CallEndByReplaced = 902422;
    public static final int CallReplaceNegotiationFailed = 902431;
    public static final int CtiFirmwareVersionLower = 902962;
    public static final int RecordEnterpriseNotPurchaseCloudStorage = 901500;
    public static final int Record4kLicenseUnavailable = 901516;
    public static final int CallEndByPullTimeout = 902416;
    public static final int InviteNeedToBeReview = 903222;
    public static final int MediaSessionNotExist = 902802;
    public static final int P2pCapabilityDisable = 901604;
    public static final int AccountNotInit = 902100;
    public static final int LocalFileExist = 902301;
    public static final int LocalFileNotExist = 902302;
    public static final int CallEndByAnswerTimeout = 902423;
    public static final int AlreadyInLatestVersion = 902058;
    public static final int NotOperateInRollcall = 901839;
    public static final int CallAnswerTimeout = 902434;
    public static final int RollcallModifyRoleToHostForbid = 901838;
    public static final int AsrServiceUnavailable = 901831;
    public static final int MediaAudioSessionStopFailed = 902816;
    public static final int CallEndByLocalTimeout = 902415;
    public static final int SessionIdConflict = 903220;
    public static final int ServerMeetingDuplicateJoiningIsProhibited = 901376;
    public static final int TransportTvsManagerNullptr = 902700;
    public static final int MeetingMaximumLimitReached = 901846;
    /**
     * SIP codes are 902600 and 902601.
     */
    public static final int SipInitFailed = 902600;
    public static final int UserIdNotFound = 902601;
    public static final int NotFoundSubscribeId = 902071;
    public static final int CallFinishNoAuthority = 907009;
    public static final int ArchiveMsgLimitOver = 903105;
    public static final int CallRecordingServerError = 907005;
    public static final int MessageHasBeenWithdrawn = 903115;
    public static final int CallEndByRedirectToMeeting = 902424;
    public static final int CallEndByRedirectToJoinMeeting = 902425;
    public static final int CallFinishByServiceError = 902451;
    public static final int CallReconnectFailed = 902420;
    public static final int CannotJoinUnauthorizedVMR = 901499;
    /**
     * 907000 starts the 9070xx call run, which goes up to CallFinishNoAuthority (907009).
     */
    public static final int CallNoMediaData = 907000;
    public static final int CallKeepAliveTimeout = 907001;
    public static final int CallPeerAnswerTimeout = 902435;
    public static final int ServerMeetingHaveVotedThisRound = 901378;
    public static final int AccountNotRegistered = 902112;
    public static final int MeetingUpgradeFailed = 902530;
    public static final int MediaAnnotationCreateFailed = 902812;
    public static final int SessionTargetNotInSession = 903204;
    public static final int CtiEndpointHaveBinded = 902959;
    public static final int InvalidCycleMeetingTimeSetting = 901832;
    public static final int MediaDeviceMatchedFailed = 902810;
    public static final int FileNameEmpty = 903308;
    public static final int CtiIpInvalid = 902961;
    public static final int CallNegotiateFailed = 902401;
    public static final int MediaRtcDeviceModuleInitFailed = 902817;
    public static final int CallEndByRemoteTimeout = 902405;
    public static final int DeviceUnavailable = 902832;
    public static final int MediaIpvpFuncFailed = 902808;

    /**
     * 9021xx account codes from 902100 to 902113 are spread over the class. This block holds most
     * of them.
     */
    public static final int AccountCredentialExpired = 902107;
    public static final int AccountHaveNoMeetNowPermission = 901005;
    public static final int AccountKickBySleep = 902113;
    public static final int AccountLoginProcessing = 902101;
    public static final int AccountSipIdNotFond = 902103;
    public static final int AccountSipLoginFail = 902102;
    public static final int AccountStateError = 902106;
    public static final int CallCompletedElsewhere = 902418;
    public static final int CallEndByRefuse = 902408;
    public static final int CallFailedByNet = 902410;
    public static final int CallFailedByRemoteOffline = 902413;
    public static final int CallFinishNoAudioPermission = 907008;
    public static final int CallHandleRecordInvalid = 902443;
    public static final int CallPeerDnd = 902436;
    public static final int CallPeerUnRegister = 902437;
    public static final int CallRecordLicenseUnavailable = 907003;
    public static final int CallRecordMediaFailed = 907002;
    public static final int CallRecordPermissionDenied = 907004;
    public static final int CallRejectedElsewhere = 902429;
    public static final int CallSendMsgFailed = 902417;
    public static final int CallVoicemailTooLong = 907007;
    public static final int CallVoicemailTooShort = 907006;
    public static final int CaptureBlurStartFailed = 902824;
    public static final int CaptureBlurStopFailed = 902825;
    public static final int CaptureExisted = 902821;
    public static final int CaptureStartFailed = 902822;
    public static final int ConferenceConfigurationChanged = 901835;
    public static final int ConferenceEditStarted = 901423;
    public static final int ConferenceStartTimeEarly = 901486;
    public static final int CtiCancelAddRemoteEndpoint = 902954;
    public static final int CtiConnectFailed = 902955;
    public static final int CtiMaximumOfConnectionsExceed = 902956;
    public static final int EnableRecordingFailed = 901506;
    public static final int InitTvsFailed = 902702;
    public static final int MediaAudioDecoderCreateFailed = 902827;
    public static final int MediaAudioSessionStartFailed = 902801;
    public static final int MediaCoopshareNotExit = 902806;
    public static final int MediaIpvpTalkInitFailed = 902809;
    public static final int MediaRtcDeviceModuleRelease = 902811;
    public static final int MediaSessionNotStart = 902818;
    public static final int MediaSessionStopped = 902815;
    public static final int MediaVideoCreateFailed = 902805;
    public static final int MemberIsExist = 903221;
    public static final int NoQueueSeatsAvailable = 907024;
    public static final int OperationAbort = 902018;
    /**
     * 901520. It is one below YouHaveOtherOngoingMeetings (901521).
     */
    public static final int OrganizationOngoingAnotherMeeting = 901520;
    public static final int P2pMeetingCapabilityExpired = 901608;
    public static final int PersonalContactGroupExists = 901719;
    public static final int RecordingMemberHasNoEnoughStorageCapacity = 901524;
    public static final int SendDataFailed = 902828;
    public static final int StickTopSessionExceedLimit = 903216;
    public static final int StorageSpaceInsufficient = 901514;
    public static final int TransferredJoinByOtherDevice = 901391;
    public static final int UserOffline = 901205;
    /**
     * 901746, after PersonalContactImportFail (901743) in the 9017xx span.
     */
    public static final int ViewMobileIsForbidden = 901746;
}
