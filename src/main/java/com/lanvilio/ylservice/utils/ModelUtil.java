/*
 * Translates between the SDK's data types (the com.lanvilio.aqua, com.lanvilio.common and
 * com.vc.sdk packages) and the app's own model and entity classes, in both directions. It also
 * converts a few enums to and from plain integer codes used for chat records, groups, contacts and
 * IM status. Every method is static and no mutable state is shared, so conversions can be called
 * in any order. Compound objects are built by calling the overloaded convert for each nested
 * field; Java picks the overload from the argument's static type, so a change to one enum mapping
 * reaches every object that embeds that enum. Enum mappings use switch with a fallback value, and
 * switching on a null enum throws NullPointerException, so only methods that test for null first
 * tolerate it, returning an empty object or a default instead.
 */
package com.lanvilio.ylservice.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import app.AppContext;

import com.vc.sdk.CloudContactMemberGender;
import com.vc.sdk.CloudContactNodeType;
import com.vc.sdk.ScheduleConfigCreateType;
import com.vc.sdk.ScheduleEnterpriseConfig;
import com.vc.sdk.ScheduleInterpretersInfo;
import com.vc.sdk.SchedulePlanConfig;
import com.vc.sdk.ScheduleSpeakMode;
import com.vc.sdk.ScheduleWaitingRoomMode;
import com.lanvilio.aqua.audio.types.AudioStreamType;
import com.lanvilio.aqua.audio.types.NoiseBlockConfig;
import com.lanvilio.aqua.audio.types.Noiseblock;
import com.lanvilio.aqua.call.types.CallInfo;
import com.lanvilio.aqua.call.types.CallType;
import com.lanvilio.aqua.callhistory.types.CallRecordInfo;
import com.lanvilio.aqua.callhistory.types.CallStatus;
import com.lanvilio.aqua.callhistory.types.ListTeamsCallRecordInfo;
import com.lanvilio.aqua.callhistory.types.TeamsCallRecordInfo;
import com.lanvilio.aqua.common.BizCode;
import com.lanvilio.aqua.common.types.CallDirection;
import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;
import com.lanvilio.aqua.common.types.ServiceOwnership;
import com.lanvilio.aqua.commoninfo.types.CommercialType;
import com.lanvilio.aqua.commoninfo.types.CreatorType;
import com.lanvilio.aqua.commoninfo.types.EnterpriseConferenceConfig;
import com.lanvilio.aqua.commoninfo.types.FreeConferenceAbilityInfo;
import com.lanvilio.aqua.commoninfo.types.GenerateType;
import com.lanvilio.aqua.commoninfo.types.PackageType;
import com.lanvilio.aqua.commoninfo.types.PartyInviteInfo;
import com.lanvilio.aqua.commoninfo.types.PersonalConferenceConfig;
import com.lanvilio.aqua.commoninfo.types.PersonalConferenceCreateType;
import com.lanvilio.aqua.commoninfo.types.PersonalConferenceTextNotificationMode;
import com.lanvilio.aqua.commoninfo.types.PersonalConferenceVoicePromptMode;
import com.lanvilio.aqua.commoninfo.types.SchedulerMetaInfo;
import com.lanvilio.aqua.commoninfo.types.SeparatorMode;
import com.lanvilio.aqua.commoninfo.types.ServiceFeature;
import com.lanvilio.aqua.commoninfo.types.ServicePackageCategory;
import com.lanvilio.aqua.commoninfo.types.ServiceTicketAvailable;
import com.lanvilio.aqua.commoninfo.types.ServiceTicketAvailableList;
import com.lanvilio.aqua.commoninfo.types.ServiceTicketInfo;
import com.lanvilio.aqua.commoninfo.types.ServiceTicketSpecValuesHost;
import com.lanvilio.aqua.commoninfo.types.ServiceTicketSpecValuesSeminar;
import com.lanvilio.aqua.commoninfo.types.TargetSubType;
import com.lanvilio.aqua.commoninfo.types.TenantMode;
import com.lanvilio.aqua.commoninfo.types.TicketStatus;
import com.lanvilio.aqua.feedback.types.FeedbackType;
import com.lanvilio.aqua.grandaccount.types.AccountHistoryParam;
import com.lanvilio.aqua.grandaccount.types.AccountInfo;
import com.lanvilio.aqua.grandaccount.types.AccountType;
import com.lanvilio.aqua.grandaccount.types.AdditionalInfo;
import com.lanvilio.aqua.grandaccount.types.GatewayInfo;
import com.lanvilio.aqua.grandaccount.types.GroupInfo;
import com.lanvilio.aqua.grandaccount.types.ListAccountType;
import com.lanvilio.aqua.grandaccount.types.ListNode;
import com.lanvilio.aqua.grandaccount.types.LoginAuthInfo;
import com.lanvilio.aqua.grandaccount.types.LoginParams;
import com.lanvilio.aqua.grandaccount.types.LoginUserInfo;
import com.lanvilio.aqua.grandaccount.types.LoginUserInfos;
import com.lanvilio.aqua.grandaccount.types.Node;
import com.lanvilio.aqua.grandaccount.types.OperationFrequentInfo;
import com.lanvilio.aqua.grandaccount.types.PartyInfo;
import com.lanvilio.aqua.grandaccount.types.PartySalesPattern;
import com.lanvilio.aqua.grandaccount.types.PartyStatus;
import com.lanvilio.aqua.grandaccount.types.PartySubType;
import com.lanvilio.aqua.grandaccount.types.PasswordType;
import com.lanvilio.aqua.grandaccount.types.PermissionInfo;
import com.lanvilio.aqua.grandaccount.types.PhoneInfo;
import com.lanvilio.aqua.grandaccount.types.PrivacyPolicyText;
import com.lanvilio.aqua.grandaccount.types.SsoAuthInfo;
import com.lanvilio.aqua.grandaccount.types.SsoType;
import com.lanvilio.aqua.grandaccount.types.SubjectGender;
import com.lanvilio.aqua.grandaccount.types.SubjectInfo;
import com.lanvilio.aqua.grandaccount.types.SubjectPayType;
import com.lanvilio.aqua.grandaccount.types.SubjectRoles;
import com.lanvilio.aqua.grandaccount.types.SubjectType;
import com.lanvilio.aqua.grandaccount.types.ThirdPartyAccountHistoryParam;
import com.lanvilio.aqua.grandaccount.types.ThirdPartyInfo;
import com.lanvilio.aqua.grandaccount.types.TimeUnit;
import com.lanvilio.aqua.grandaccount.types.WechatUserInfo;
import com.lanvilio.aqua.meeting.types.CancelInviteMessage;
import com.lanvilio.aqua.meeting.types.CredentialInfo;
import com.lanvilio.aqua.meeting.types.CryptoType;
import com.lanvilio.aqua.meeting.types.InviteInfo;
import com.lanvilio.aqua.meeting.types.InviteUserMessage;
import com.lanvilio.aqua.meeting.types.IpCallInfo;
import com.lanvilio.aqua.meeting.types.ListInviteInfo;
import com.lanvilio.aqua.meeting.types.MediaServerChannelStatus;
import com.lanvilio.aqua.meeting.types.MediaServerType;
import com.lanvilio.aqua.meeting.types.MeetingParticipant;
import com.lanvilio.aqua.meeting.types.MeetingParticipantRole;
import com.lanvilio.aqua.meeting.types.MeetingStaticInfo;
import com.lanvilio.aqua.meeting.types.PstnInfo;
import com.lanvilio.aqua.meetingchat.types.ContentType;
import com.lanvilio.aqua.meetingchat.types.Dialog;
import com.lanvilio.aqua.meetingchat.types.DialogInfo;
import com.lanvilio.aqua.meetingchat.types.ListMemberSimpleInfo;
import com.lanvilio.aqua.meetingchat.types.ListMessage;
import com.lanvilio.aqua.meetingchat.types.MemberSimpleInfo;
import com.lanvilio.aqua.meetingchat.types.Message;
import com.lanvilio.aqua.meetingchat.types.SenderInfo;
import com.lanvilio.aqua.meetingcontrol.types.LiveStreamState;
import com.lanvilio.aqua.meetingcontrol.types.RecordNotifyState;
import com.lanvilio.aqua.meetinghistory.types.ListMeetingRecordInfo;
import com.lanvilio.aqua.meetinghistory.types.MeetingRecordInfo;
import com.lanvilio.aqua.meetinghistory.types.MeetingRecordInfoResponse;
import com.lanvilio.aqua.meetinginfo.types.CreateType;
import com.lanvilio.aqua.meetinginfo.types.MeetingInfoData;
import com.lanvilio.aqua.meetinginfo.types.MeetingType;
import com.lanvilio.aqua.meetinginfo.types.OrganizerInfo;
import com.lanvilio.aqua.meetingqa.types.AnswerData;
import com.lanvilio.aqua.meetingqa.types.AnswerEventType;
import com.lanvilio.aqua.meetingqa.types.AnswerInfo;
import com.lanvilio.aqua.meetingqa.types.ListAnswerInfo;
import com.lanvilio.aqua.meetingqa.types.ListQuestionInfo;
import com.lanvilio.aqua.meetingqa.types.QuestionData;
import com.lanvilio.aqua.meetingqa.types.QuestionEventType;
import com.lanvilio.aqua.meetingqa.types.QuestionInfo;
import com.lanvilio.aqua.meetingqa.types.Sender;
import com.lanvilio.aqua.meetingrecord.types.PolymericRecordState;
import com.lanvilio.aqua.meetingrecord.types.RecordInfo;
import com.lanvilio.aqua.meetingrecord.types.RecordType;
import com.lanvilio.aqua.meetingself.types.Annotation;
import com.lanvilio.aqua.meetingself.types.Resolution;
import com.lanvilio.aqua.meetingself.types.ShareCoopType;
import com.lanvilio.aqua.meetingself.types.ShareOptions;
import com.lanvilio.aqua.meetingself.types.ShareType;
import com.lanvilio.aqua.meetingsetting.types.AnnotationPermission;
import com.lanvilio.aqua.meetingsetting.types.AudienceViewPermission;
import com.lanvilio.aqua.meetingsetting.types.AudioSetting;
import com.lanvilio.aqua.meetingsetting.types.AutoAdmitted;
import com.lanvilio.aqua.meetingsetting.types.ChatPermission;
import com.lanvilio.aqua.meetingsetting.types.ChatSetting;
import com.lanvilio.aqua.meetingsetting.types.ChimeSetting;
import com.lanvilio.aqua.meetingsetting.types.IvrSetting;
import com.lanvilio.aqua.meetingsetting.types.LobbySetting;
import com.lanvilio.aqua.meetingsetting.types.MediaSetting;
import com.lanvilio.aqua.meetingsetting.types.QaSetting;
import com.lanvilio.aqua.meetingsetting.types.RecordPermission;
import com.lanvilio.aqua.meetingsetting.types.RecordSetting;
import com.lanvilio.aqua.meetingsetting.types.SharePermission;
import com.lanvilio.aqua.meetingsetting.types.ShareSetting;
import com.lanvilio.aqua.meetingsetting.types.SpeakingMode;
import com.lanvilio.aqua.meetingsubtitle.types.ListSubtitleInfo;
import com.lanvilio.aqua.meetingsubtitle.types.SubtitleInfo;
import com.lanvilio.aqua.meetingusers.types.DeletedUser;
import com.lanvilio.aqua.meetingusers.types.Feedback;
import com.lanvilio.aqua.meetingusers.types.InterpreterInfo;
import com.lanvilio.aqua.meetingusers.types.InviteType;
import com.lanvilio.aqua.meetingusers.types.ListDeletedUser;
import com.lanvilio.aqua.meetingusers.types.ListMeetingUserInfo;
import com.lanvilio.aqua.meetingusers.types.ListModifiedUser;
import com.lanvilio.aqua.meetingusers.types.ListTranslationLanguage;
import com.lanvilio.aqua.meetingusers.types.ListUserSimpleInfo;
import com.lanvilio.aqua.meetingusers.types.MediaStream;
import com.lanvilio.aqua.meetingusers.types.MeetingUserInfo;
import com.lanvilio.aqua.meetingusers.types.ModifiedUser;
import com.lanvilio.aqua.meetingusers.types.RecordState;
import com.lanvilio.aqua.meetingusers.types.TranslationLanguage;
import com.lanvilio.aqua.meetingusers.types.UserCapability;
import com.lanvilio.aqua.meetingusers.types.UserEndpointType;
import com.lanvilio.aqua.meetingusers.types.UserRole;
import com.lanvilio.aqua.meetingusers.types.UserSimpleInfo;
import com.lanvilio.aqua.meetingvote.types.VoteMainInfoResponse;
import com.lanvilio.aqua.meetingvote.types.VoteSetting;
import com.lanvilio.aqua.meetingvote.types.VoteStatus;
import com.lanvilio.aqua.networkutility.types.ProxyConfig;
import com.lanvilio.aqua.networkutility.types.ProxyMode;
import com.lanvilio.aqua.networkutility.types.ProxyType;
import com.lanvilio.aqua.realtimesubtitle.types.ListRealtimeSubtitleInfo;
import com.lanvilio.aqua.realtimesubtitle.types.RealtimeSubtitleInfo;
import com.lanvilio.aqua.realtimesubtitle.types.SentenceStatus;
import com.lanvilio.aqua.talkhub.types.AudioCodecs;
import com.lanvilio.aqua.talkhub.types.ChannelStats;
import com.lanvilio.aqua.talkhub.types.CodecProfile;
import com.lanvilio.aqua.talkhub.types.CodecStats;
import com.lanvilio.aqua.talkhub.types.Stats;
import com.lanvilio.aqua.talkhub.types.StreamStats;
import com.lanvilio.aqua.talkhub.types.TalkStats;
import com.lanvilio.aqua.talkhub.types.VideoCodecs;
import com.lanvilio.aqua.upgrade.types.PackageInfo;
import com.lanvilio.aqua.video.types.ListSubscribeItem;
import com.lanvilio.aqua.video.types.SubscribeItem;
import com.lanvilio.aqua.ytms.types.BannerInfo;
import com.lanvilio.aqua.ytms.types.BannerMessageList;
import com.lanvilio.aqua.ytms.types.StaticMessageList;
import com.lanvilio.aqua.ytms.types.TextInfo;
import com.lanvilio.aqua.ytms.types.TextMessageList;
import com.lanvilio.common.types.FileAuditStatus;
import com.lanvilio.common.types.GroupMsgShieldType;
import com.lanvilio.common.types.MediaSubType;
import com.lanvilio.common.types.MediaType;
import com.lanvilio.common.types.MessageStatus;
import com.lanvilio.common.types.SessionType;
import com.lanvilio.common.types.TransferStatus;
import com.lanvilio.group.types.GroupSearchType;
import com.lanvilio.login.types.IMLoginStatus;
import com.lanvilio.ylservice.R;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.AccountGroup;
import com.lanvilio.ylservice.account.bean.AccountHistoryRecord;
import com.lanvilio.ylservice.account.bean.AccountInfoModel;
import com.lanvilio.ylservice.account.bean.AdditionalInfoModel;
import com.lanvilio.ylservice.account.bean.EnterpriseConferenceCfgModel;
import com.lanvilio.ylservice.account.bean.FreeConferenceAbilityInfoModel;
import com.lanvilio.ylservice.account.bean.GroupInfoModel;
import com.lanvilio.ylservice.account.bean.LoginAuthInfoModel;
import com.lanvilio.ylservice.account.bean.LoginParamsModel;
import com.lanvilio.ylservice.account.bean.LoginType;
import com.lanvilio.ylservice.account.bean.MeetingHistoryModel;
import com.lanvilio.service.entranceservice.loginService.bean.OperationFrequentModel;
import com.lanvilio.ylservice.account.bean.PartyInfoModel;
import com.lanvilio.ylservice.account.bean.PartyInviteInfoModel;
import com.lanvilio.ylservice.account.bean.PermissionInfoModel;
import com.lanvilio.ylservice.account.bean.PhoneInfoModel;
import com.lanvilio.ylservice.account.bean.PrivacyPolicyModel;
import com.lanvilio.core.data.ProxyConfigEntity;
import com.lanvilio.ylservice.account.bean.ProxyModeEntity;
import com.lanvilio.ylservice.account.bean.ProxyTypeEntity;
import com.lanvilio.ylservice.account.bean.ScheduleConfigModel;
import com.lanvilio.ylservice.account.bean.ScheduleEnterpriseConfigModel;
import com.lanvilio.ylservice.account.bean.ScheduleServiceModel;
import com.lanvilio.ylservice.account.bean.ScheduleServiceStatus;
import com.lanvilio.ylservice.account.bean.SchedulerMetaInfoModel;
import com.lanvilio.ylservice.account.bean.ServiceFeatureModel;
import com.lanvilio.ylservice.account.bean.ServiceTicketInfoModel;
import com.lanvilio.ylservice.account.bean.ServiceTicketSpecValuesHostModel;
import com.lanvilio.ylservice.account.bean.ServiceTicketSpecValuesSeminarModel;
import com.lanvilio.ylservice.account.bean.SsoAuthInfoEntity;
import com.lanvilio.ylservice.account.bean.SsoTypeEntity;
import com.lanvilio.ylservice.account.bean.SubAccountModel;
import com.lanvilio.ylservice.account.bean.SubjectInfoModel;
import com.lanvilio.ylservice.account.bean.ThirdPartyInfoModel;
import com.lanvilio.ylservice.account.bean.WechatUserInfoModel;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatDialogInfo;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;
import com.lanvilio.service.meeting.ylservice.call.impl.chat.entity.MeetingChatMessageStatus;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatSenderInfo;
import com.lanvilio.ylservice.call.impl.joinrecord.MeetingRecordEntity;
import com.lanvilio.ylservice.call.impl.joinrecord.TeamsCallRecordEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.AudioStreamTypeEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.InterpreterInfoEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MediaServerChannelStatusEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingAnnotationPermission;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingAudienceViewPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAudioSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAutoAdmitted;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingChatPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatSetting;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingChimeSetting;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingCreateType;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingCryptoType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingDeletedMember;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingEndpointType;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingFeedbackType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInfoDatum;
import com.lanvilio.ylservice.model.MeetingInviteType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingIvrSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLobbySetting;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMediaServerType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMediaSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberSimpleInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingOrganizerInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingQASetting;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingRecordPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRecordSetting;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingRecordStatus;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingRecordType;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingShareAnnotationEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingShareCoopType;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingSharePermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingShareSetting;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingShareType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingSpeakMode;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingTypes;
import com.lanvilio.ylservice.call.impl.meeting.entity.PolymericRecordEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.RecordInfoEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.RecordTipNotifyState;
import com.lanvilio.ylservice.call.impl.meeting.entity.ShareOptionsEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.ShareResolution;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.ThirdPartyLiveStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.TranslationLanguageEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.VoteMainInfo;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.VoteSettingEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.VoteStatusEntity;
import com.lanvilio.ylservice.call.impl.phone.PhoneCallRecordEntity;
import com.lanvilio.ylservice.call.impl.phone.PhoneCallStatus;
import com.lanvilio.service.meeting.ylservice.call.impl.phone.PhoneCallType;
import com.lanvilio.ylservice.call.impl.qa.entity.AnswerDataEntity;
import com.lanvilio.ylservice.call.impl.qa.entity.AnswerEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.qa.entity.QAAnswerEventType;
import com.lanvilio.service.meeting.ylservice.call.impl.qa.entity.QAQuestionEventType;
import com.lanvilio.ylservice.call.impl.qa.entity.QuestionDataEntity;
import com.lanvilio.ylservice.call.impl.qa.entity.QuestionEntity;
import com.lanvilio.ylservice.call.impl.qa.entity.SenderEntity;
import com.lanvilio.ylservice.chat.data.ChatRecordData;
import com.lanvilio.ylservice.chat.data.notify.GroupNotifyType;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CallInfoModel;
import com.lanvilio.service.meeting.ylservice.model.CallStatistic;
import com.lanvilio.ylservice.model.CancelMeetingInviteModel;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.CredentialModel;
import com.lanvilio.ylservice.model.IModel;
import com.lanvilio.ylservice.model.InviteInfoModel;
import com.lanvilio.ylservice.model.MeetingInfo;
import com.lanvilio.ylservice.model.MeetingInviteModel;
import com.lanvilio.ylservice.model.MeetingIpCallInfo;
import com.lanvilio.ylservice.model.MeetingParticipantModel;
import com.lanvilio.ylservice.model.MeetingPstnInfo;
import com.lanvilio.service.meeting.ylservice.model.NoiseBlockLevel;
import com.lanvilio.service.meeting.ylservice.model.PhoneDirection;
import com.lanvilio.ylservice.model.PinyinModel;
import com.lanvilio.ylservice.model.VideoSubscribe;
import com.lanvilio.ylservice.ytms.bean.FeedbackTypeModel;
import com.lanvilio.ylservice.ytms.bean.PackageInfoModel;
import com.lanvilio.ylservice.ytms.bean.YtmsBannerInfoModel;
import com.lanvilio.ylservice.ytms.bean.YtmsBannerMessageModel;
import com.lanvilio.ylservice.ytms.bean.YtmsStaticMessageModel;
import com.lanvilio.ylservice.ytms.bean.YtmsTextInfoModel;
import com.lanvilio.ylservice.ytms.bean.YtmsTextMessageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

public class ModelUtil {

    private static final String TAG = "ModelUtil";

    private static final int MEETING_FILE_STATUS_INIT = 0;
    private static final int MEETING_FILE_STATUS_WAITING = 1;
    private static final int MEETING_FILE_STATUS_UPLOADING = 2;
    private static final int MEETING_FILE_STATUS_DOWNLOADING = 3;
    private static final int MEETING_FILE_STATUS_COMPLETE = 4;
    private static final int MEETING_FILE_STATUS_FAILED = 5;

    /**
     * Maps the call type of a CallInfo. P2p and Teams each have their own value, and any other
     * constant falls back to P2P, so an unknown call kind is treated as a point-to-point call. A
     * null type throws at the switch.
     */
    public static PhoneCallType convert(CallType type) {
        switch (type) {
            case P2p:
                return PhoneCallType.P2P;
            case Teams:
                return PhoneCallType.TEAMS_MEETING;
        }
        return PhoneCallType.P2P;
    }

    /**
     * Gives the app-side direction for both live calls and call-history records. Outgoing and
     * Incoming map by name, and any other constant becomes OUTGOING. A null direction throws at
     * the switch.
     */
    public static PhoneDirection convert(CallDirection direction) {
        switch (direction) {
            case Outgoing:
                return PhoneDirection.OUTGOING;
            case Incoming:
                return PhoneDirection.INCOMING;
        }
        return PhoneDirection.OUTGOING;
    }

    /**
     * Copies a CallInfo field by field into a new CallInfoModel, with direction and call type
     * converted through the two overloads above and the support flags, number, server, name, user
     * agent and start time passed through unchanged. info must be non-null.
     */
    public static CallInfoModel convert(CallInfo info) {
        CallInfoModel callInfo = new CallInfoModel();
        callInfo.setTalkId(info.getTalkId());
        callInfo.setDirection(convert(info.getDirection()));
        callInfo.setCallType(convert(info.getType()));
        callInfo.setSupportAudio(info.getSupportAudio());
        callInfo.setSupportShare(info.getSupportShare());
        callInfo.setSupportVideo(info.getSupportVideo());
        callInfo.setNumber(info.getNumber());
        callInfo.setServer(info.getServer());
        callInfo.setDisplayName(info.getDisplayName());
        callInfo.setUserAgent(info.getUserAgent());
        callInfo.setStartTimestamp(info.getStartTimestamp());
        return callInfo;
    }

    /**
     * Turns a stored integer shield code into the SDK enum: 1 gives RECV_NOT_NOTIFY, 2 gives
     * NOT_RECV, and 0 or any unknown value, say 7, falls through to RECV_AND_NOTIFY.
     * convertSheildType is the inverse, so codes 0, 1 and 2 survive a round trip while 7 comes
     * back as 0.
     */
    public static GroupMsgShieldType revertSheildType(int sheildType) {
        switch (sheildType) {
            case 1:
                return GroupMsgShieldType.RECV_NOT_NOTIFY;
            case 2:
                return GroupMsgShieldType.NOT_RECV;
            case 0:
            default:
                return GroupMsgShieldType.RECV_AND_NOTIFY;
        }
    }

    /**
     * Reports IM connection state as an integer: connected 1, disconnected 2, connecting 6, and
     * any other state 0. The codes are not contiguous, so callers must compare against these exact
     * values rather than assume a range; a null status throws at the switch.
     */
    public static int convertIMLoginStatus(IMLoginStatus imLoginStatus) {
        switch (imLoginStatus) {
            case IM_LOGIN_CONNECTED:
                return 1;
            case IM_LOGIN_CONNECTING:
                return 6;
            case IM_LOGIN_DISCONNECTED:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Inverse of convertChatType: 1 gives CHAT, 2 gives GROUP_CHAT, and any other code, 0 and
     * negative values included, gives UNDEFINED.
     */
    public static SessionType revertChatType(int chatType) {
        switch (chatType) {
            case 1:
                return SessionType.CHAT;
            case 2:
                return SessionType.GROUP_CHAT;
            default:
                return SessionType.UNDEFINED;
        }
    }

    //用于判断 成员是否是 已离开， 已存在 或全部的状态
    public static GroupSearchType revertGroupSearchStatusType(int type) {
        // Codes 0 and 201 both give JOINED, 202 gives LEAVED and 204 gives ALL; any other code
        // also falls back to JOINED. Passing the result to convertGroupSearchStatusType
        // round-trips 201, 202 and 204, but 0 comes back as 201.
        switch (type) {
            case 0:
            case 201:
                return GroupSearchType.JOINED;
            case 202:
                return GroupSearchType.LEAVED;
            case 204:
                return GroupSearchType.ALL;
            default:
                return GroupSearchType.JOINED;
        }
    }

    /**
     * Encodes a search scope as an integer: LEAVED 202, ALL 204, and JOINED or any other value
     * 201. Unlike convertChatType there is no null check, so a null scope throws.
     */
    public static int convertGroupSearchStatusType(GroupSearchType groupSearchType) {
        switch (groupSearchType) {
            case LEAVED:
                return 202;
            case ALL:
                return 204;
            default:
                return 201;
        }
    }

    /**
     * Inverse of revertSheildType: NOT_RECV 2, RECV_NOT_NOTIFY 1, and RECV_AND_NOTIFY or any other
     * value 0. A null shield type throws at the switch.
     */
    public static int convertSheildType(GroupMsgShieldType shieldType) {
        switch (shieldType) {
            case NOT_RECV:
                return 2;
            case RECV_NOT_NOTIFY:
                return 1;
            case RECV_AND_NOTIFY:
            default:
                return 0;
        }
    }


    /**
     * Builds a new ThirdPartyInfo and fills its gateway and party info from the source's getters;
     * info must be non-null.
     */
    public static ThirdPartyInfo cover(ThirdPartyInfo info) {
        ThirdPartyInfo dst = new ThirdPartyInfo();
        dst.setGatewayInfo(info.getGatewayInfo());
        dst.setPartyInfo(info.getPartyInfo());
        return dst;
    }


    /**
     * Encodes a session type as 1 for CHAT and 2 for GROUP_CHAT. Null and every other session type
     * give 0, and the null test comes before the switch so a null never throws.
     */
    public static int convertChatType(SessionType sessionType) {
        if (sessionType == null) {
            return 0;
        }
        switch (sessionType) {
            case CHAT:
                return 1;
            case GROUP_CHAT:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Encodes a message status as an integer: SEND_FAILED 1, SENDING 2, SENTED 3, RECEIPT 4,
     * DISPLAYED 5, HANDLED 6, WITHDRAW 7, and null or anything else 0. The numbers are fixed by
     * this table, not by ordinal(), so reordering the enum does not change them.
     */
    public static int convertChatRecordStatus(MessageStatus msgStatus) {
        if (msgStatus == null) {
            return 0;
        }
        switch (msgStatus) {
            case SENDING:
                return 2;
            case SEND_FAILED:
                return 1;
            case SENTED:
                return 3;
            case RECEIPT:
                return 4;
            case DISPLAYED:
                return 5;
            case HANDLED:
                return 6;
            case WITHDRAW:
                return 7;
            default:
                return 0;
        }
    }

    /**
     * Encodes a message media type: OFFLINE_FILE 1, IMG 2, TEXT 3, MANAGE 4, AUDIO 8. Codes 5 to 7
     * are never produced here, and null or any other media type gives 0.
     */
    public static int covertChatRecordType(MediaType msgType) {
        if (msgType == null) {
            return 0;
        }
        switch (msgType) {
            case IMG:
                return 2;
            case OFFLINE_FILE:
                return 1;
            case TEXT:
                return 3;
            case MANAGE:
                return 4;
            case AUDIO:
                return 8;
            default:
                return 0;
        }
    }

    /**
     * Gives 1 for one-to-one chat, 2 for group chat and -1 otherwise. Because it compares with ==
     * instead of switching, a null type returns -1 rather than throwing.
     */
    public static int convertChatFileSource(SessionType type) {
        if (type == SessionType.CHAT) {
            return 1;
        }
        if (type == SessionType.GROUP_CHAT) {
            return 2;
        }
        return -1;
    }

    /**
     * Encodes a file transfer state: WAITING 0, SUCCESS 3, TRANSFERING 4, PAUSED 5, FAILED 6,
     * CANCELED 7, and any other state 1. There is no null check, so a null status throws at the
     * switch.
     */
    public static int convertChatFileStatus(TransferStatus status) {
        switch (status) {
            case WAITING:
                return 0;
            case TRANSFERING:
                return 4;
            case SUCCESS:
                return 3;
            case FAILED:
                return 6;
            case PAUSED:
                return 5;
            case CANCELED:
                return 7;
            default:
                return 1;
        }
    }

    /**
     * Collapses audit states into three codes: 0 while AUDITING, 1 for PASS, NOT_NEED, NOT_SUPPORT
     * and a null status, and 2 for every other state. The null test comes first, so null gets the
     * same code as PASS instead of throwing.
     */
    public static int convertFileAuditStatus(FileAuditStatus status) {
        if (status == null) {
            return 1;
        }
        switch (status) {
            case AUDITING:
                return 0;
            case PASS:
            case NOT_NEED:
            case NOT_SUPPORT:
                return 1;
            default:
                return 2;
        }
    }

    /**
     * Maps a group-management message subtype to its notification type, one case per subtype, for
     * example KICK_MEMBERS to GroupBeKicked and TRANSFER_GROUP_OWNER to GroupBeOwner. Unlisted
     * subtypes give NONE, and a null subtype throws at the switch.
     */
    public static GroupNotifyType convertGroupNotifyType(MediaSubType mediaSubType) {
        switch (mediaSubType) {
            case CREATE_GROUP:
                return GroupNotifyType.GroupCreate;
            case INVITE:
                return GroupNotifyType.GroupInvited;
            case APPLY:
                return GroupNotifyType.GroupApply;
            case ACCEPT_APPLY:
                return GroupNotifyType.GroupApplyAccept;
            case REJECT_APPLY:
                return GroupNotifyType.GroupApplyReject;
            case WITHDRAW_INVITE:
                return GroupNotifyType.GroupInvitedWithdraw;
            case KICK_MEMBERS:
                return GroupNotifyType.GroupBeKicked;
            case MODIFY_GROUP_INFO:
                return GroupNotifyType.GroupInfoChange;
            case QUIT_GROUP:
                return GroupNotifyType.GroupQuit;
            case DISSOLVE_GROUP:
                return GroupNotifyType.GroupBeDissolve;
            case TRANSFER_GROUP_OWNER:
                return GroupNotifyType.GroupBeOwner;
            default:
                return GroupNotifyType.NONE;
        }
    }

    public static GroupNotifyType convertGroupNotifyType(String notifyData, int status, String creatorUserId, String dstUserId, String currentUserId) {
       return GroupNotifyType.NONE;
    }

    /**
     * Rewrites the @-mention markup in a chat record into readable names and turns U+2028
     * separators into newlines. Null or empty input skips all processing and is returned
     * unchanged.
     */
    public static String formatChatRecordContent(String orgContent) {
        String content = orgContent;
        if (!TextUtils.isEmpty(content)) {
            //修改@的内容
            Matcher matcher = ChatRecordData.AT_PATTEN.matcher(content);
            // Each match of ChatRecordData.AT_PATTEN supplies a user id in group 1 and a name in
            // group 2, and the whole match is replaced by the name followed by one space.
            while (matcher.find()) {
                String userId = matcher.group(1);
                String name = matcher.group(2);
                // The special id __all__ ignores the captured name and uses the localized @-all
                // string resource, so the text follows the device language whatever the stored
                // name was.
                if ("__all__".equals(userId)) {
                    name = "@" + AppContext.getContext().getResources().getString(R.string.sl_at_all); //@所有人
                }
                // An empty name leaves the match in place; find() then moves past it on the same
                // matcher, so unresolved mentions stay as markup and the loop still ends.
                if (!TextUtils.isEmpty(name)) {
                    // quoteReplacement escapes dollar signs and backslashes so a display name
                    // containing them is inserted literally instead of being read as a group
                    // reference by replaceFirst.
                    String replacement = Matcher.quoteReplacement(name);
                    content = matcher.replaceFirst(replacement + " ");
                    // replaceFirst builds a new string and resets the old matcher, so a fresh
                    // matcher over the updated text is needed; scanning then restarts from the
                    // start of that text. With two mentions the loop performs two replacements,
                    // each on a new matcher.
                    matcher = ChatRecordData.AT_PATTEN.matcher(content);
                }
            }
            //修改换行符
            content = content.replace('\u2028', '\n');
        }

        return content;
    }

    /**
     * Converts a list of invite models for the SDK. A null list gives an empty ListInviteInfo, and
     * null entries are skipped, so the output can be shorter than the input: three models with one
     * null give two invites.
     */
    public static ListInviteInfo convert(List<InviteInfoModel> models)
    {
        ListInviteInfo infos = new ListInviteInfo();
        if (models == null)
        {
            return infos;
        }
        for (InviteInfoModel model : models)
        {
            // Skipping here matters because convert(InviteInfoModel) dereferences its argument at
            // once.
            if (model == null)
            {
                continue;
            }
            infos.add(convert(model));
        }
        return infos;
    }

    /**
     * Builds one SDK InviteInfo from an app model; model must be non-null.
     */
    public static InviteInfo convert(InviteInfoModel model)
    {
        InviteInfo info = new InviteInfo();
        // When the model has no contact list the result returns before even the invite type is
        // set, so such an invite keeps whatever type a new InviteInfo starts with.
        if (model.getContacts() == null)
        {
            return info;
        }
        // Resolves to convert(MeetingInviteType), which returns the meeting package's InviteType;
        // the contacts are then copied in order into a new ListString.
        info.setType(convert(model.getInviteType()));
        ListString list = new ListString();
        for (String contact : model.getContacts())
        {
            list.add(contact);
        }
        info.setContacts(list);

        return info;
    }

    /**
     * Maps the app invite type to the meeting-users package's InviteType, case by case. It needs
     * its own name because convert(MeetingInviteType) already exists with the same parameter type
     * and Java cannot overload on return type alone. Unlisted values give Invalid, and null throws
     * at the switch.
     */
    public static InviteType convertInvite(MeetingInviteType type)
    {
        switch (type)
        {
            case NUMBER:
                return InviteType.Number;
            case ACCOUNT:
                return InviteType.Account;
            case TENCENT:
                return InviteType.Tencent;
            case SUBJECTID:
                return InviteType.SubjectId;
            case SIP:
                return InviteType.Sip;
            case H323:
                return InviteType.H323;
            case INVALID:
                return InviteType.Invalid;
            case TEAMS:
                return InviteType.Teams;
        }
        return InviteType.Invalid;
    }

    /**
     * Maps the app invite type to the meeting package's InviteType. Seven values map by name;
     * INVALID and any unlisted value give Invalid.
     */
    public static com.lanvilio.aqua.meeting.types.InviteType convert(MeetingInviteType type)
    {
        switch (type)
        {
            case TEAMS:
                return com.lanvilio.aqua.meeting.types.InviteType.Teams;
            case SIP:
                return com.lanvilio.aqua.meeting.types.InviteType.Sip;
            case H323:
                return com.lanvilio.aqua.meeting.types.InviteType.H323;
            case ACCOUNT:
                return com.lanvilio.aqua.meeting.types.InviteType.Account;
            case TENCENT:
                return com.lanvilio.aqua.meeting.types.InviteType.Tencent;
            case SUBJECTID:
                return com.lanvilio.aqua.meeting.types.InviteType.SubjectId;
            case NUMBER:
                return com.lanvilio.aqua.meeting.types.InviteType.Number;
            default:
                return com.lanvilio.aqua.meeting.types.InviteType.Invalid;
        }
    }

    /**
     * Inverse of the method above. Each of the eight SDK values, Invalid included, has its own
     * case, so only values not listed reach the INVALID default.
     */
    public static MeetingInviteType convert(com.lanvilio.aqua.meeting.types.InviteType type)
    {
        switch (type)
        {
            case Invalid:
                return MeetingInviteType.INVALID;
            case Account:
                return MeetingInviteType.ACCOUNT;
            case Tencent:
                return MeetingInviteType.TENCENT;
            case Sip:
                return MeetingInviteType.SIP;
            case H323:
                return MeetingInviteType.H323;
            case Teams:
                return MeetingInviteType.TEAMS;
            case SubjectId:
                return MeetingInviteType.SUBJECTID;
            case Number:
                return MeetingInviteType.NUMBER;
            default:
                return MeetingInviteType.INVALID;
        }
    }

    /**
     * The call package's InviteType maps more narrowly: only Number and Account carry across, and
     * every other value becomes INVALID.
     */
    public static MeetingInviteType convert(com.lanvilio.aqua.call.types.InviteType type)
    {
        switch (type)
        {
            case Number:
                return MeetingInviteType.NUMBER;
            case Account:
                return MeetingInviteType.ACCOUNT;
            default:
                return MeetingInviteType.INVALID;
        }
    }

    /**
     * Copies an incoming meeting invite into the app model one field at a time, the inviter name
     * landing in setInviteName; message must be non-null.
     */
    public static MeetingInviteModel convert(InviteUserMessage message) {
        MeetingInviteModel model = new MeetingInviteModel();
        model.setCredential(message.getCredential());
        model.setInviteName(message.getInviterName());
        model.setInviteTransId(message.getInviteTransId());
        model.setLocation(message.getLocation());
        model.setMeetingNumber(message.getMeetingNumber());
        model.setTitle(message.getTitle());
        model.setCredentialQuery(message.getCredentialQuery());
        return model;
    }

    /**
     * Copies a cancelled invite, including its biz code and message, into the app model; message
     * must be non-null.
     */
    public static CancelMeetingInviteModel convert(CancelInviteMessage message) {
        CancelMeetingInviteModel model = new CancelMeetingInviteModel();
        model.setMeetingNumber(message.getMeetingNumber());
        model.setInviteTransId(message.getInviteTransId());
        model.setBizCode(message.getBizCode());
        model.setMessage(message.getMessage());
        return model;
    }

    /**
     * Builds the SDK subscription list from the app's video subscriptions, one SubscribeItem per
     * entry with the entity used as the video id plus width and height. A null list gives an empty
     * result, but a null entry inside the list throws.
     */
    public static ListSubscribeItem convertListVideoSubscribe(List<VideoSubscribe> subscribes) {
        ListSubscribeItem listSubscribeItem = new ListSubscribeItem();
        if (subscribes == null) {
            return listSubscribeItem;
        }
        for (VideoSubscribe subscribe : subscribes) {
            SubscribeItem subscribeItem = new SubscribeItem();
            subscribeItem.setHeight(subscribe.getHeight());
            subscribeItem.setVideoId(subscribe.getEntity());
            subscribeItem.setWidth(subscribe.getWidth());
            listSubscribeItem.add(subscribeItem);
        }
        return listSubscribeItem;
    }

    /**
     * Encodes a contact node type: NONE 0, DEPARTMENT 1, STAFF 5, MEETING_ROOM 6, VMR 7,
     * THIRD_PARTY 8. Codes 2 to 4 are never produced. Comparisons use ==, so a null type, like any
     * unlisted type, gives 0 without throwing.
     */
    public static int convertOrgType(CloudContactNodeType type) {
        if (CloudContactNodeType.DEPARTMENT == type) {
            return 1;
        } else if (CloudContactNodeType.NONE == type) {
            return 0;
        } else if (CloudContactNodeType.STAFF == type) {
            return 5;
        } else if (CloudContactNodeType.MEETING_ROOM == type) {
            return 6;
        } else if (CloudContactNodeType.VMR == type) {
            return 7;
        } else if (CloudContactNodeType.THIRD_PARTY == type) {
            return 8;
        }
        return 0;
    }

    /**
     * Builds history rows for display, one MeetingHistoryModel per record carrying title, join and
     * leave times, meeting number and password. There is no null check here, unlike
     * convert(ListMeetingRecordInfo), so the list must be non-null and a null entry throws.
     */
    @NonNull
    public static List<IModel> convertListMeetingRecordInfo(ListMeetingRecordInfo list) {
        List<IModel> models = new ArrayList<>();
        for (MeetingRecordInfo recordInfo : list) {
            MeetingHistoryModel model = new MeetingHistoryModel();
            model.setMeetingTitle(recordInfo.getTitle());
            model.setMeetingJoinTime(recordInfo.getJoinTime());
            model.setMeetingLeaveTime(recordInfo.getLeaveTime());
            model.setMeetingNumber(recordInfo.getMeetingNumber());
            model.setPassword(recordInfo.getPassword());
            models.add(model);
        }
        return models;
    }

    /**
     * Reads the noise-suppression level from the config's getAnsNb value; High, Low, Middle and
     * Off map by name and anything else gives Off. config must be non-null.
     */
    public static NoiseBlockLevel conver(NoiseBlockConfig config) {
        switch (config.getAnsNb()) {
            case High:
                return NoiseBlockLevel.High;
            case Low:
                return NoiseBlockLevel.Low;
            case Middle:
                return NoiseBlockLevel.Middle;
            case Off:
                return NoiseBlockLevel.Off;
        }
        return NoiseBlockLevel.Off;
    }

    /**
     * Inverse of conver for the SDK's Noiseblock enum; the four levels map by name and anything
     * else gives Off.
     */
    public static Noiseblock convert(NoiseBlockLevel level) {
        switch (level) {
            case High:
                return Noiseblock.High;
            case Low:
                return Noiseblock.Low;
            case Middle:
                return Noiseblock.Middle;
            case Off:
                return Noiseblock.Off;
        }
        return Noiseblock.Off;
    }

    /**
     * Converts SDK translation languages into app entities, one per element in order. Null or
     * empty input gives an empty list rather than null.
     */
    public static List<TranslationLanguageEntity> convert(ListTranslationLanguage list) {
        List<TranslationLanguageEntity> languageList = new ArrayList<>();
        if (list == null || list.size() <= 0) {
            return languageList;
        }
        for (TranslationLanguage language : list) {
            languageList.add(convert(language));
        }
        return languageList;
    }

    /**
     * Builds the meeting-users package's TranslationLanguage from an entity by copying id and
     * name. It needs its own name because convert(TranslationLanguageEntity) already returns the
     * meeting-self package's type for the same parameter.
     */
    public static TranslationLanguage convertLanguage(TranslationLanguageEntity entity) {
        TranslationLanguage language = new TranslationLanguage();
        language.setId(entity.getId());
        language.setName(entity.getName());
        return language;
    }

    /**
     * Same id and name copy as convertLanguage(TranslationLanguageEntity), but into the
     * meeting-self package's TranslationLanguage; entity must be non-null.
     */
    public static com.lanvilio.aqua.meetingself.types.TranslationLanguage convert(TranslationLanguageEntity entity) {
        com.lanvilio.aqua.meetingself.types.TranslationLanguage language = new com.lanvilio.aqua.meetingself.types.TranslationLanguage();
        language.setId(entity.getId());
        language.setName(entity.getName());
        return language;
    }

    /**
     * Wraps an SDK language as an app entity with the same id and name; the list overload above
     * uses it for each element.
     */
    public static TranslationLanguageEntity convert(TranslationLanguage language) {
        TranslationLanguageEntity entity = new TranslationLanguageEntity();
        entity.setId(language.getId());
        entity.setName(language.getName());
        return entity;
    }

    /**
     * Turns a two-letter language code into its localized display name from string resources; 18
     * codes have a case. Null or empty input and any unknown code, for example "nl", return an
     * empty string, so callers can test the result with isEmpty. Matching is exact and
     * case-sensitive, so "EN" also gives an empty string.
     */
    public static String convertLanguage(String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        String language = "";
        switch (source) {
            case "ar":
                language = AppContext.getString(R.string.tk_translation_ar);
                break;
            case "bn":
                language = AppContext.getString(R.string.tk_translation_bn);
                break;
            case "de":
                language = AppContext.getString(R.string.tk_translation_de);
                break;
            case "en":
                language = AppContext.getString(R.string.tk_translation_en);
                break;
            case "es":
                language = AppContext.getString(R.string.tk_translation_es);
                break;
            case "fr":
                language = AppContext.getString(R.string.tk_translation_fr);
                break;
            case "hi":
                language = AppContext.getString(R.string.tk_translation_hi);
                break;
            case "id":
                language = AppContext.getString(R.string.tk_translation_id);
                break;
            case "it":
                language = AppContext.getString(R.string.tk_translation_it);
                break;
            case "ja":
                language = AppContext.getString(R.string.tk_translation_ja);
                break;
            case "ko":
                language = AppContext.getString(R.string.tk_translation_ko);
                break;
            case "ms":
                language = AppContext.getString(R.string.tk_translation_ms);
                break;
            case "pt":
                language = AppContext.getString(R.string.tk_translation_pt);
                break;
            case "ru":
                language = AppContext.getString(R.string.tk_translation_ru);
                break;
            case "th":
                language = AppContext.getString(R.string.tk_translation_th);
                break;
            case "tr":
                language = AppContext.getString(R.string.tk_translation_tr);
                break;
            case "vi":
                language = AppContext.getString(R.string.tk_translation_vi);
                break;
            case "zh":
                language = AppContext.getString(R.string.tk_translation_zh);
                break;
        }
        return language;
    }

    /**
     * Turns scheduled interpreters into contacts whose name holds the show name and whose source
     * and target languages come from the interpreter's language pair. Null or empty input gives an
     * empty list; each info's getLanguages() must be non-null because it is read twice without a
     * check.
     */
    public static List<Contact> convert(ArrayList<ScheduleInterpretersInfo> source) {
        List<Contact> contacts = new ArrayList<>();
        if (source == null || source.size() <= 0) {
            return contacts;
        }
        for (ScheduleInterpretersInfo info : source) {
            Contact contact = new Contact();
            PinyinModel nameModel = new PinyinModel();
            nameModel.setValue(info.getShowName());
            contact.setName(nameModel);
            contact.setSourceLanguage(info.getLanguages().getSourceLanguage());
            contact.setTargetLanguage(info.getLanguages().getTargetLanguage());
            contacts.add(contact);
        }
        return contacts;
    }

    /**
     * Converts an interpreter from the SDK: display name, in-meeting flag, subject id and user id
     * are copied, and each of the active, first and second languages goes through its convert
     * overload into an entity.
     */
    public static InterpreterInfoEntity convert(InterpreterInfo info) {
        InterpreterInfoEntity entity = new InterpreterInfoEntity();
        entity.setActiveLanguage(convert(info.getActiveLanguage()));
        entity.setDisplayName(info.getDisplayName());
        entity.setFirstLanguage(convert(info.getFirstLanguage()));
        entity.setInMeeting(info.getInMeeting());
        entity.setSecondLanguage(convert(info.getSecondLanguage()));
        entity.setSubjectId(info.getSubjectId());
        entity.setUserId(info.getUserId());
        return entity;
    }

    /**
     * Reverse of the method above; convertLanguage turns each entity back into the meeting-users
     * package's TranslationLanguage, and isInMeeting feeds setInMeeting.
     */
    public static InterpreterInfo convert(InterpreterInfoEntity entity) {
        InterpreterInfo info = new InterpreterInfo();
        info.setActiveLanguage(convertLanguage(entity.getActiveLanguage()));
        info.setDisplayName(entity.getDisplayName());
        info.setFirstLanguage(convertLanguage(entity.getFirstLanguage()));
        info.setInMeeting(entity.isInMeeting());
        info.setSecondLanguage(convertLanguage(entity.getSecondLanguage()));
        info.setSubjectId(entity.getSubjectId());
        info.setUserId(entity.getUserId());
        return info;
    }

    /**
     * Starts from Main and overrides only for Sub and Share, so Main and any other value yield
     * Main. A null entity throws at the switch.
     */
    public static AudioStreamType convert(AudioStreamTypeEntity entity) {
        AudioStreamType type = AudioStreamType.Main;
        switch (entity) {
            case Sub:
                type = AudioStreamType.Sub;
                break;
            case Share:
                type = AudioStreamType.Share;
                break;
        }
        return type;
    }

    /**
     * Maps the media server type. Unknown stays a value of its own; INVALID is returned only for
     * constants not listed here.
     */
    public static MeetingMediaServerType convert(MediaServerType type) {
        switch (type) {
            case Unknown:
                return MeetingMediaServerType.UNKNOWN;
            case Cloud:
                return MeetingMediaServerType.CLOUD;
            case Inner:
                return MeetingMediaServerType.INNER;
        }
        return MeetingMediaServerType.INVALID;
    }

    /**
     * Maps an app login type to the SDK account type. Sms, Email, WeChat, PhoneNumber and SSO have
     * cases; every other value, AppleId and NONE among them, falls back to PhoneNumber.
     */
    public static AccountType revert(LoginType type) {
        switch (type) {
            case Sms:
                return AccountType.Sms;
            case Email:
                return AccountType.Email;
            case WeChat:
                return AccountType.WeChat;
            case PhoneNumber:
                return AccountType.PhoneNumber;
            case SSO:
                return AccountType.Sso;
            default:
                break;
        }
        return AccountType.PhoneNumber;
    }

    /**
     * Builds the SDK account-type list in input order. AppleId is mapped here, while NONE and any
     * other unlisted login type are dropped, so the result can be shorter than the input:
     * [PhoneNumber, NONE, Email] gives [PhoneNumber, Email]. Duplicates are kept, and a null list
     * throws.
     */
    public static ListAccountType revert(List<LoginType> types) {
        ListAccountType accountTypes = new ListAccountType();
        for (LoginType type : types) {
            switch (type) {
                case PhoneNumber:
                    accountTypes.add(AccountType.PhoneNumber);
                    break;
                case WeChat:
                    accountTypes.add(AccountType.WeChat);
                    break;
                case Email:
                    accountTypes.add(AccountType.Email);
                    break;
                case SSO:
                    accountTypes.add(AccountType.Sso);
                    break;
                case Sms:
                    accountTypes.add(AccountType.Sms);
                    break;
                case AppleId:
                    accountTypes.add(AccountType.AppleId);
                    break;
                default:
                    break;
            }
        }
        return accountTypes;
    }

    /**
     * Maps an SDK account type back to a login type; each of the six SDK values has a case and
     * anything else gives NONE.
     */
    public static LoginType convert(AccountType type) {
        switch (type) {
            case Sms:
                return LoginType.Sms;
            case Email:
                return LoginType.Email;
            case WeChat:
                return LoginType.WeChat;
            case PhoneNumber:
                return LoginType.PhoneNumber;
            case AppleId:
                return LoginType.AppleId;
            case Sso:
                return LoginType.SSO;
        }
        return LoginType.NONE;
    }

    /**
     * Maps a feedback category for the SDK; the five named categories map by name and any other
     * value gives Inner.
     */
    public static FeedbackType revert(FeedbackTypeModel model) {
        switch (model) {
            case Bug:
                return FeedbackType.Bug;
            case Video:
                return FeedbackType.Video;
            case Audio:
                return FeedbackType.Audio;
            case Suggestion:
                return FeedbackType.Suggestion;
            case Other:
                return FeedbackType.Other;
        }
        return FeedbackType.Inner;
    }

    /**
     * Maps China, Europe and America by name with China as the fallback, the same result as
     * convert(PartyInfoModel.ServiceOwnership) gives for every input.
     */
    public static ServiceOwnership revertServiceOwnership(PartyInfoModel.ServiceOwnership ownership) {
        switch (ownership) {
            case China:
                return ServiceOwnership.China;
            case Europe:
                return ServiceOwnership.Europe;
            case America:
                return ServiceOwnership.America;
        }
        return ServiceOwnership.China;
    }

    /**
     * Maps the voice prompt mode into the schedule config model; Close, OnlyAttendee,
     * AttendeeAndHost and All map by name and unlisted values give Close.
     */
    public static ScheduleConfigModel.VoicePromptMode convertVoicePromptMode(PersonalConferenceVoicePromptMode mode) {
        switch (mode) {
            case Close:
                return ScheduleConfigModel.VoicePromptMode.Close;
            case OnlyAttendee:
                return ScheduleConfigModel.VoicePromptMode.OnlyAttendee;
            case AttendeeAndHost:
                return ScheduleConfigModel.VoicePromptMode.AttendeeAndHost;
            case All:
                return ScheduleConfigModel.VoicePromptMode.All;
        }
        return ScheduleConfigModel.VoicePromptMode.Close;
    }

    /**
     * Turns a string map into SDK key/value nodes in the map's iteration order, which depends on
     * the map implementation. A null map gives an empty list, and null keys or values are passed
     * to the node as they are.
     */
    public static ListNode convert(Map<String, String> map) {
        ListNode nodes = new ListNode();
        if (map == null) {
            return nodes;
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            Node node = new Node();
            node.setKey(entry.getKey());
            node.setValue(entry.getValue());
            nodes.add(node);
        }
        return nodes;
    }

    /**
     * Builds a saved login record from SDK history. The account type becomes a login type and the
     * password type is converted through the overloads nearby; account id, name, algorithm, both
     * the encrypted and original password, dispatcher host, proxy host and port, remember flag and
     * timestamp are copied as given.
     */
    public static AccountHistoryRecord convert(AccountHistoryParam param) {
        AccountHistoryRecord record = new AccountHistoryRecord();
        record.setLoginType(convert(param.getAccountType()));
        record.setAccoutntId(param.getAccountId());
        record.setAlgorithm(param.getAlgorithm());
        record.setDispatcherHost(param.getDispatcherHost());
        record.setEncPassword(param.getEncPasword());
        record.setAccountName(param.getUsername());
        record.setOriPassword(param.getOriPasword());
        record.setPasswordType(convert(param.getPasswordType()));
        record.setProxyHost(param.getProxyHost());
        record.setProxyPort(param.getProxyPort());
        record.setRemember(param.getRemember());
        record.setTimeStamp(param.getTimeStamp());
        return record;
    }

    /**
     * Builds a saved record for a third-party login. The login type is fixed to ThirdParty and the
     * password type to Ori, so the single password from the SDK lands in the original-password
     * field; domain, enterprise number, party id and auth URL are carried as well.
     */
    public static AccountHistoryRecord convert(ThirdPartyAccountHistoryParam param) {
        AccountHistoryRecord record = new AccountHistoryRecord();
        record.setLoginType(LoginType.ThirdParty);
        record.setDispatcherHost(param.getDispatcherHost());
        record.setAccountName(param.getUsername());
        record.setOriPassword(param.getPassword());
        record.setPasswordType(AccountHistoryRecord.PasswordType.Ori);
        record.setProxyHost(param.getProxyHost());
        record.setProxyPort(param.getProxyPort());
        record.setTimeStamp(param.getTimeStamp());
        record.setDomain(param.getDomain());
        record.setEnterpriseNumber(param.getEnterpriseNumber());
        record.setPartyId(param.getPartyId());
        record.setAuthUrl(param.getAuthUrl());
        return record;
    }

    /**
     * Enc and Ori map by name; any other value gives NONE.
     */
    public static AccountHistoryRecord.PasswordType convert(PasswordType type) {
        switch (type) {
            case Enc:
                return AccountHistoryRecord.PasswordType.Enc;
            case Ori:
                return AccountHistoryRecord.PasswordType.Ori;
        }
        return AccountHistoryRecord.PasswordType.NONE;
    }

    /**
     * Assembles a sub-account from one logged-in user, converting account, party, permission and
     * subject through their own overloads. info and each of those four parts must be non-null,
     * since every overload dereferences its argument.
     */
    public static SubAccountModel convert(LoginUserInfo info) {
        SubAccountModel model = new SubAccountModel();
        model.setAccount(convert(info.getAccount()));
        model.setParty(convert(info.getParty()));
        model.setPermission(convert(info.getPermission()));
        model.setToken(info.getToken());
        model.setTurnServer(info.getToken());
        model.setSubject(convert(info.getSubject()));
        return model;
    }

    /**
     * Converts subject info; type, gender, sub type and phone info each go through their own
     * overload, so none of them may be null.
     */
    public static SubjectInfoModel convert(SubjectInfo info) {
        SubjectInfoModel model = new SubjectInfoModel();
        // A fresh group list is set before the loop, which then appends one GroupInfoModel per SDK
        // group in order; the SDK group list must be non-null.
        model.setGroupInfos(new ArrayList<>());
        for (GroupInfo groupInfo : info.getGroupInfos()) {
            model.getGroupInfos().add(convert(groupInfo));
        }
        model.setUid(info.getUid());
        model.setName(info.getName());
        model.setNamePinyinForSearch(info.getNamePinyinForSearch());
        model.setType(convert(info.getType()));
        model.setTitle(info.getTitle());
        model.setGender(convert(info.getGender()));
        model.setMobile(info.getMobile());
        model.setEmail(info.getEmail());
        model.setEmailBound(info.getEmailBound());
        model.setSubType(convert(info.getSubType()));
        model.setPhoneInfoModel(convert(info.getPhoneInfo()));
        return model;
    }

    /**
     * Copies a group's name, search pinyin and uid.
     */
    public static GroupInfoModel convert(GroupInfo info) {
        GroupInfoModel model = new GroupInfoModel();
        model.setName(info.getName());
        model.setNamePinyinForSearch(info.getNamePinyinForSearch());
        model.setUid(info.getUid());
        return model;
    }

    /**
     * Copies the phone extension and encrypted credential into the app model.
     */
    public static PhoneInfoModel convert(PhoneInfo info) {
        PhoneInfoModel model = new PhoneInfoModel();
        model.setExtension(info.getExtension());
        model.setEncryptedCredential(info.getEncryptedCredential());
        return model;
    }

    /**
     * User and Device map by name; anything else gives Invalid.
     */
    public static SubjectInfoModel.SubjectType convert(SubjectType type) {
        switch (type) {
            case User:
                return SubjectInfoModel.SubjectType.User;
            case Device:
                return SubjectInfoModel.SubjectType.Device;
        }
        return SubjectInfoModel.SubjectType.Invalid;
    }

    /**
     * Male and Female map by name; Secrecy and any unlisted value give Secrecy.
     */
    public static SubjectInfoModel.SubjectGender convert(SubjectGender gender) {
        switch (gender) {
            case Male:
                return SubjectInfoModel.SubjectGender.Male;
            case Female:
                return SubjectInfoModel.SubjectGender.Female;
            case Secrecy:
                return SubjectInfoModel.SubjectGender.Secrecy;
        }
        return SubjectInfoModel.SubjectGender.Secrecy;
    }

    /**
     * Pay and Free map by name; any other value defaults to Free.
     */
    public static SubjectInfoModel.SubjectPayType convert(SubjectPayType type) {
        switch (type) {
            case Pay:
                return SubjectInfoModel.SubjectPayType.Pay;
            case Free:
                return SubjectInfoModel.SubjectPayType.Free;
        }
        return SubjectInfoModel.SubjectPayType.Free;
    }

    /**
     * Device, User and Administrator map by name; any other value defaults to User.
     */
    public static SubjectInfoModel.SubjectRole convert(SubjectRoles roles) {
        switch (roles) {
            case Device:
                return SubjectInfoModel.SubjectRole.Device;
            case User:
                return SubjectInfoModel.SubjectRole.User;
            case Administrator:
                return SubjectInfoModel.SubjectRole.Administrator;
        }
        return SubjectInfoModel.SubjectRole.User;
    }

    /**
     * Copies the two meeting permissions, meet-now and appointment.
     */
    public static PermissionInfoModel convert(PermissionInfo info) {
        PermissionInfoModel model = new PermissionInfoModel();
        model.setEnableMeetingNow(info.getEnableMeetingNow());
        model.setEnableMeetingAppointment(info.getEnableMeetingAppointment());
        return model;
    }

    /**
     * Copies the account's encrypted credential, extension number, principle and uid.
     */
    public static AccountInfoModel convert(AccountInfo info) {
        AccountInfoModel model = new AccountInfoModel();
        model.setEncryptedCredential(info.getEncryptedCredential());
        model.setExtensionNumber(info.getExtensionNumber());
        model.setPrinciple(info.getPrinciple());
        model.setUid(info.getUid());
        return model;
    }

    /**
     * Converts party info; sales pattern, service ownership, status and sub type go through their
     * enum overloads and the rest is copied. convert(PartyInfoModel) below is the field-for-field
     * inverse.
     */
    public static PartyInfoModel convert(PartyInfo info) {
        PartyInfoModel model = new PartyInfoModel();
        model.setArea(info.getArea());
        model.setCountry(info.getCountry());
        model.setDomain(info.getDomain());
        model.setFrozen(info.getFrozen());
        model.setName(info.getName());
        model.setRealm(info.getRealm());
        model.setSalesPattern(convert(info.getSalesPattern()));
        model.setServiceOwnership(convert(info.getServiceOwnership()));
        model.setStatus(convert(info.getStatus()));
        model.setUid(info.getUid());
        model.setZoneId(info.getZoneId());
        model.setSubType(convert(info.getSubType()));
        model.setNumber(info.getNumber());
        return model;
    }

    /**
     * ByPort and ByUser map by name; any other value defaults to ByPort.
     */
    public static PartyInfoModel.PartySalesPattern convert(PartySalesPattern pattern) {
        switch (pattern) {
            case ByPort:
                return PartyInfoModel.PartySalesPattern.ByPort;
            case ByUser:
                return PartyInfoModel.PartySalesPattern.ByUser;
        }
        return PartyInfoModel.PartySalesPattern.ByPort;
    }

    /**
     * China, Europe and America map by name; any other value defaults to China.
     */
    public static PartyInfoModel.ServiceOwnership convert(ServiceOwnership ownership) {
        switch (ownership) {
            case China:
                return PartyInfoModel.ServiceOwnership.China;
            case Europe:
                return PartyInfoModel.ServiceOwnership.Europe;
            case America:
                return PartyInfoModel.ServiceOwnership.America;
        }
        return PartyInfoModel.ServiceOwnership.China;
    }

    /**
     * Any value other than NoService, InService included, gives InService.
     */
    public static PartyInfoModel.PartyStatus convert(PartyStatus status) {
        switch (status) {
            case InService:
                return PartyInfoModel.PartyStatus.InService;
            case NoService:
                return PartyInfoModel.PartyStatus.NoService;
        }
        return PartyInfoModel.PartyStatus.InService;
    }

    /**
     * Any value other than Personal gives Enterprise.
     */
    public static PartyInfoModel.PartySubType convert(PartySubType type) {
        switch (type) {
            case Personal:
                return PartyInfoModel.PartySubType.Personal;
            case Enterprise:
                return PartyInfoModel.PartySubType.Enterprise;
        }
        return PartyInfoModel.PartySubType.Enterprise;
    }

    /**
     * Reverse of the sales pattern mapping, again defaulting to ByPort.
     */
    public static PartySalesPattern convert(PartyInfoModel.PartySalesPattern pattern) {
        switch (pattern) {
            case ByPort:
                return PartySalesPattern.ByPort;
            case ByUser:
                return PartySalesPattern.ByUser;
        }
        return PartySalesPattern.ByPort;
    }

    /**
     * Reverse of the ownership mapping with China as the fallback.
     */
    public static ServiceOwnership convert(PartyInfoModel.ServiceOwnership ownership) {
        switch (ownership) {
            case China:
                return ServiceOwnership.China;
            case Europe:
                return ServiceOwnership.Europe;
            case America:
                return ServiceOwnership.America;
        }
        return ServiceOwnership.China;
    }

    /**
     * Reverse of the status mapping, defaulting to InService.
     */
    public static PartyStatus convert(PartyInfoModel.PartyStatus status) {
        switch (status) {
            case InService:
                return PartyStatus.InService;
            case NoService:
                return PartyStatus.NoService;
        }
        return PartyStatus.InService;
    }

    /**
     * Reverse of the sub type mapping, defaulting to Enterprise.
     */
    public static PartySubType convert(PartyInfoModel.PartySubType type) {
        switch (type) {
            case Personal:
                return PartySubType.Personal;
            case Enterprise:
                return PartySubType.Enterprise;
        }
        return PartySubType.Enterprise;
    }

    /**
     * Only Oauth is recognised; every other SSO type becomes CUSTOM.
     */
    public static SsoTypeEntity convert(SsoType type) {
        switch (type) {
            case Oauth:
                return SsoTypeEntity.OAUTH;
            default:
                return SsoTypeEntity.CUSTOM;
        }
    }

    /**
     * Inverse of the method above: OAUTH gives Oauth and everything else gives Custom, so the two
     * methods round-trip both values.
     */
    public static SsoType convert(SsoTypeEntity entity) {
        switch (entity) {
            case OAUTH:
                return SsoType.Oauth;
            default:
                return SsoType.Custom;
        }
    }

    /**
     * Converts an SSO result by appending one SubAccountModel per account to the list returned by
     * the entity's getAccountInfos(), then converting the auth info; both the account list and the
     * auth info must be non-null.
     */
    public static SsoAuthInfoEntity convert(SsoAuthInfo info) {
        SsoAuthInfoEntity entity = new SsoAuthInfoEntity();
        for (LoginUserInfo userInfo : info.getAccountInfos()) {
            entity.getAccountInfos().add(convert(userInfo));
        }
        entity.setAuthInfo(convert(info.getAuthInfo()));
        return entity;
    }

    /**
     * Builds the app view of third-party info; the party info goes through convert(PartyInfo) and
     * info's gateway info must be non-null.
     */
    public static ThirdPartyInfoModel convert(ThirdPartyInfo info) {
        ThirdPartyInfoModel model = new ThirdPartyInfoModel();
        // The gateway holder is created and set first because the next two lines write into it
        // through getGatewayInfo().
        model.setGatewayInfo(new ThirdPartyInfoModel.GatewayInfo());
        model.getGatewayInfo().setAuthUrl(info.getGatewayInfo().getAuthUrl());
        model.getGatewayInfo().setSsoType(convert(info.getGatewayInfo().getType()));
        model.setPartyInfo(convert(info.getPartyInfo()));
        return model;
    }

    /**
     * Reverse of the method above: a new SDK GatewayInfo receives the auth URL and SSO type, and
     * the party info goes through convert(PartyInfoModel). The model's gateway info must be
     * non-null.
     */
    public static ThirdPartyInfo convert(ThirdPartyInfoModel model) {
        ThirdPartyInfo info = new ThirdPartyInfo();
        GatewayInfo gatewayInfo = new GatewayInfo();
        gatewayInfo.setAuthUrl(model.getGatewayInfo().getAuthUrl());
        gatewayInfo.setType(convert(model.getGatewayInfo().getSsoType()));
        info.setGatewayInfo(gatewayInfo);
        info.setPartyInfo(convert(model.getPartyInfo()));
        return info;
    }

    /**
     * Field-for-field inverse of convert(PartyInfo), with the enum fields passed through the
     * reverse overloads and isFrozen feeding setFrozen.
     */
    public static PartyInfo convert(PartyInfoModel model) {
        PartyInfo info = new PartyInfo();
        info.setArea(model.getArea());
        info.setCountry(model.getCountry());
        info.setDomain(model.getDomain());
        info.setFrozen(model.isFrozen());
        info.setName(model.getName());
        info.setRealm(model.getRealm());
        info.setSalesPattern(convert(model.getSalesPattern()));
        info.setServiceOwnership(convert(model.getServiceOwnership()));
        info.setStatus(convert(model.getStatus()));
        info.setUid(model.getUid());
        info.setZoneId(model.getZoneId());
        info.setSubType(convert(model.getSubType()));
        info.setNumber(model.getNumber());
        return info;
    }

    /**
     * Converts the set of accounts returned by a login: one SubAccountModel per account appended
     * to the group's own list, then the shared auth info and the has-register flag.
     */
    public static AccountGroup convert(LoginUserInfos infos) {
        AccountGroup group = new AccountGroup();
        for (LoginUserInfo info : infos.getAccountInfos()) {
            group.getAccountInfos().add(convert(info));
        }
        group.setAuthInfo(convert(infos.getAuthInfo()));
        group.setHasRegister(infos.getHasRegister());
        return group;
    }

    /**
     * Copies algorithm, credential, principle, realm and type of the login auth unchanged.
     */
    public static LoginAuthInfoModel convert(LoginAuthInfo info) {
        LoginAuthInfoModel model = new LoginAuthInfoModel();
        model.setAlgorithm(info.getAlgorithm());
        model.setCredential(info.getCredential());
        model.setPrinciple(info.getPrinciple());
        model.setRealm(info.getRealm());
        model.setType(info.getType());
        return model;
    }

    /**
     * Copies the WeChat country code, nickname and third-party id.
     */
    public static WechatUserInfoModel convert(WechatUserInfo info) {
        WechatUserInfoModel model = new WechatUserInfoModel();
        model.setCountryCode(info.getCountryCode());
        model.setNickName(info.getNickName());
        model.setThirdPartyId(info.getThirdPartyId());
        return model;
    }

    /**
     * Builds SDK login parameters from the app model; the model and its login type must be
     * non-null.
     */
    public static LoginParams convert(LoginParamsModel model) {
        LoginParams params = new LoginParams();
        // Algorithm, password and username are set only when non-null, so a missing value leaves
        // whatever a new LoginParams holds instead of passing null to the SDK setter.
        if (model.getAlgorithm() != null) {
            params.setAlgorithm(model.getAlgorithm());
        }
        if (model.getPassword() != null) {
            params.setPassword(model.getPassword());
        }
        // The login type is turned into an AccountType by revert and passed as its swigValue()
        // integer; a type revert does not list, such as AppleId, is sent as PhoneNumber.
        params.setType(revert(model.getType()).swigValue());
        params.setUseDefaultEnterprise(model.isUseDefaultEnterprise());
        if (model.getUserName() != null) {
            params.setUsername(model.getUserName());
        }
        // The enterprise domain is tested with isEmpty, so an empty string is skipped as well as
        // null.
        if (!TextUtils.isEmpty(model.getEnterpriseDomain())) {
            params.setEnterpriseDomain(model.getEnterpriseDomain());
        }
        return params;
    }

    /**
     * EnterpriseReg, PersonalReg and AdministratorAdd map by name; any other value defaults to
     * EnterpriseReg.
     */
    public static ScheduleConfigModel.CreateType convert(PersonalConferenceCreateType type) {
        switch (type) {
            case EnterpriseReg:
                return ScheduleConfigModel.CreateType.EnterpriseReg;
            case PersonalReg:
                return ScheduleConfigModel.CreateType.PersonalReg;
            case AdministratorAdd:
                return ScheduleConfigModel.CreateType.AdministratorAdd;
        }
        return ScheduleConfigModel.CreateType.EnterpriseReg;
    }

    /**
     * Copies the personal conference config into the schedule model. Every limit, password and
     * enable flag is passed through as is; only the create type, the text notification mode and
     * the voice prompt mode are converted, and those three must be non-null.
     */
    public static ScheduleConfigModel convert(PersonalConferenceConfig config) {
        ScheduleConfigModel model = new ScheduleConfigModel();
        model.setCreateType(convert(config.getCreateType()));
        model.setMaxVideoResolutionLimit(config.getMaxVideoResolutionLimit());
        model.setEnableMaxSecondaryFlowResolutionLimit(config.getEnableMaxSecondaryFlowResolutionLimit());
        model.setEnableDeviceManage(config.getEnableDeviceManage());
        model.setEnableCooperation(config.getEnableCooperation());
        model.setEnableInspect(config.getEnableInspect());
        model.setEnableSfb(config.getEnableSfb());
        model.setEnableTeachingProfile(config.getEnableTeachingProfile());
        model.setEnableOpenApi(config.getEnableOpenApi());
        model.setMaxScheduledConfDuration(config.getMaxScheduledConfDuration());
        model.setMaxScheduledConfStartTime(config.getMaxScheduledConfStartTime());
        model.setMaxRecurrenceConfAmount(config.getMaxRecurrenceConfAmount());
        model.setMaxRecurrenceConfEndTime(config.getMaxRecurrenceConfEndTime());
        model.setMaxRecurrenceConfRemarkLength(config.getMaxRecurrenceConfRemarkLength());
        model.setMaxRecurrenceConfParticipantAmount(config.getMaxRecurrenceConfParticipantAmount());
        model.setEnableJoinAutoMute(config.getEnableJoinAutoMute());
        model.setTextNotificationMode(convert(config.getTextNotificationMode()));
        model.setVoicePromptMode(convertVoicePromptMode(config.getVoicePromptMode()));
        model.setForwardMeetingTime(config.getForwardMeetingTime());
        model.setMeetNowPassword(config.getMeetNowPassword());
        model.setScheduledPassword(config.getScheduledPassword());
        model.setEnableMeetNowPassword(config.getEnableMeetNowPassword());
        model.setEnableScheduledPassword(config.getEnableScheduledPassword());
        model.setEnableLoginOpt(config.getEnableLoginOpt());
        model.setEnableDnd(config.getEnableDnd());
        model.setEnableChatByWebrtc(config.getEnableChatByWebrtc());
        model.setEnableAutoRecord(config.getEnableAutoRecord());
        model.setMaxConferenceTime(config.getMaxConferenceTime());
        model.setEnableCloudRecording(config.getEnableCloudRecording());
        model.setEnableRealtimeSubtitle(config.getEnableRealtimeSubtitle());
        model.setEnableIntelligentSummary(config.getEnableIntelligentSummary());
        return model;
    }

    /**
     * Close, OnlyAttendee, AttendeeAndHost and All map by name; any other value defaults to Close.
     */
    public static ScheduleConfigModel.TextNotificationMode convert(PersonalConferenceTextNotificationMode mode) {
        switch (mode) {
            case Close:
                return ScheduleConfigModel.TextNotificationMode.Close;
            case OnlyAttendee:
                return ScheduleConfigModel.TextNotificationMode.OnlyAttendee;
            case AttendeeAndHost:
                return ScheduleConfigModel.TextNotificationMode.AttendeeAndHost;
            case All:
                return ScheduleConfigModel.TextNotificationMode.All;
        }
        return ScheduleConfigModel.TextNotificationMode.Close;
    }

    /**
     * Collects service availability into the schedule model, one ScheduleServiceStatus per entry
     * in SDK order, appended to the model's own status list.
     */
    public static ScheduleServiceModel convert(ServiceTicketAvailableList list) {
        ScheduleServiceModel model = new ScheduleServiceModel();
        for (ServiceTicketAvailable available : list.getStatusList()) {
            ServiceTicketInfoModel.ServicePackageCategory category = convert(available.getCategory());
            // A category with no mapping arrives here as null, since the category converter has no
            // fallback constant, and is stored in the status as null.
            ScheduleServiceStatus status = new ScheduleServiceStatus(category, available.getStatus());
            model.getStatusList().add(status);
        }
        return model;
    }

    /**
     * Copies scheduler metadata: build, version, account names, frontend server and the API
     * versions.
     */
    public static SchedulerMetaInfoModel convert(SchedulerMetaInfo info) {
        SchedulerMetaInfoModel model = new SchedulerMetaInfoModel();
        model.setBuild(info.getBuild());
        model.setCloudVideoExperienceRoomAccount(info.getCloudVideoExperienceRoomAccount());
        // The two API-support lists are appended to the lists the new model already returns rather
        // than replaced, so those getters must not return null.
        model.getConferenceScheduleApiSupport().addAll(info.getConferenceScheduleApiSupport());
        model.setConferenceScheduleApiVersion(info.getConferenceScheduleApiVersion());
        model.getPhonebookApiSupport().addAll(info.getPhonebookApiSupport());
        model.setPhonebookApiVersion(info.getPhonebookApiVersion());
        model.setVersion(info.getVersion());
        model.setVideoCustomerServiceAccount(info.getVideoCustomerServiceAccount());
        model.setWebFrontendServer(info.getWebFrontendServer());
        return model;
    }

    /**
     * Copies slot step, slot offset and party number length, and converts the separator and tenant
     * modes.
     */
    public static ServiceFeatureModel convert(ServiceFeature feature) {
        ServiceFeatureModel model = new ServiceFeatureModel();
        model.setSlotStep(feature.getSlotStep());
        model.setSlotOffset(feature.getSlotOffset());
        model.setPartyNumberLength(feature.getPartyNumberLength());
        model.setSeparatorMode(convert(feature.getSeparatorMode()));
        model.setTenantMode(convert(feature.getTenantMode()));
        return model;
    }

    /**
     * Yms and Cloud map by name; any other value gives Invalid.
     */
    public static ServiceFeatureModel.SeparatorMode convert(SeparatorMode mode) {
        switch (mode) {
            case Yms:
                return ServiceFeatureModel.SeparatorMode.Yms;
            case Cloud:
                return ServiceFeatureModel.SeparatorMode.Cloud;
        }
        return ServiceFeatureModel.SeparatorMode.Invalid;
    }

    /**
     * Single and Multi map by name; any other value gives Invalid.
     */
    public static ServiceFeatureModel.TenantMode convert(TenantMode mode) {
        switch (mode) {
            case Single:
                return ServiceFeatureModel.TenantMode.Single;
            case Multi:
                return ServiceFeatureModel.TenantMode.Multi;
        }
        return ServiceFeatureModel.TenantMode.Invalid;
    }

    /**
     * Copies the audit count and invite URL.
     */
    public static PartyInviteInfoModel convert(PartyInviteInfo info) {
        PartyInviteInfoModel model = new PartyInviteInfoModel();
        model.setAuditCount(info.getAuditCount());
        model.setInviteUrl(info.getInviteUrl());
        return model;
    }

    /**
     * Copies a service ticket into the app model. Every enum field goes through its overload and
     * both spec value objects are converted, so none of those may be null; the package category
     * may come back null. getActivationTime feeds setActivationTimer.
     */
    public static ServiceTicketInfoModel convert(ServiceTicketInfo info) {
        ServiceTicketInfoModel model = new ServiceTicketInfoModel();
        model.setServiceTicketId(info.getServiceTicketId());
        model.setServiceTicketNumber(info.getServiceTicketNumber());
        model.setCommercialType(convert(info.getCommercialType()));
        model.setGenerateType(convert(info.getGenerateType()));
        model.setTicketStatus(convert(info.getTicketStatus()));
        model.setTargetId(info.getTargetId());
        model.setTargetNumber(info.getTargetNumber());
        model.setTargetName(info.getTargetName());
        model.setTargetSubType(convert(info.getTargetSubType()));
        model.setZoneId(info.getZoneId());
        model.setServiceOwnership(convert(info.getServiceOwnership()));
        model.setGenerateTime(info.getGenerateTime());
        model.setActivationTimer(info.getActivationTime());
        model.setExpirationTime(info.getExpirationTime());
        model.setRemainingResource(info.getRemainingResource());
        model.setDueSoon(info.getDueSoon());
        model.setRemark(info.getRemark());
        model.setPackageType(convert(info.getPackageType()));
        model.setServicePackageCategory(convert(info.getServicePackageCategory()));
        model.setI18nNameKey(info.getI18nNameKey());
        model.setOrderId(info.getOrderId());
        model.setOrderNo(info.getOrderNo());
        model.setItemId(info.getItemId());
        model.setSkuId(info.getSkuId());
        model.setSpecValuesHost(convert(info.getSpecValuesHost()));
        model.setSpecValuesSeminar(convert(info.getSpecValuesSeminar()));
        model.setCreateReason(info.getCreateReason());
        model.setCreateReasonName(info.getCreateReasonName());
        model.setApplyReason(info.getApplyReason());
        model.setCheckFailReason(info.getCheckFailReason());
        model.setCheckFailReasonName(info.getCheckFailReasonName());
        model.setBindObjectId(info.getBindObjectId());
        model.setBindObjectNumber(info.getBindObjectNumber());
        model.setBindObjectName(info.getBindObjectName());
        model.setCreatorType(convert(info.getCreatorType()));
        model.setCreatorId(info.getCreatorId());
        model.setCreatorName(info.getCreatorName());
        return model;
    }

    /**
     * Enterprise, System, User, Administrator and Proxy map by name; any other value defaults to
     * User.
     */
    public static ServiceTicketInfoModel.CreatorType convert(CreatorType type) {
        switch (type) {
            case Enterprise:
                return ServiceTicketInfoModel.CreatorType.Enterprise;
            case System:
                return ServiceTicketInfoModel.CreatorType.System;
            case User:
                return ServiceTicketInfoModel.CreatorType.User;
            case Administrator:
                return ServiceTicketInfoModel.CreatorType.Administrator;
            case Proxy:
                return ServiceTicketInfoModel.CreatorType.Proxy;
        }
        return ServiceTicketInfoModel.CreatorType.User;
    }

    /**
     * Copies the seminar spec: broadcast and interactive port numbers, the valid flag, and the
     * validity duration with its unit.
     */
    public static ServiceTicketSpecValuesSeminarModel convert(ServiceTicketSpecValuesSeminar seminar) {
        ServiceTicketSpecValuesSeminarModel model = new ServiceTicketSpecValuesSeminarModel();
        model.setBroadcastPortNumber(seminar.getBroadcastPortNumber());
        model.setInteractivePortNumber(seminar.getInteractivePortNumber());
        model.setValid(seminar.getValid());
        model.setValidityDuration(seminar.getValidityDuration());
        model.setValidityDurationUnit(seminar.getValidityDurationUnit());
        return model;
    }

    /**
     * Copies the host spec: port number, service level, the valid flag, and the validity duration
     * with its unit.
     */
    public static ServiceTicketSpecValuesHostModel convert(ServiceTicketSpecValuesHost host) {
        ServiceTicketSpecValuesHostModel model = new ServiceTicketSpecValuesHostModel();
        model.setPortNumber(host.getPortNumber());
        model.setServiceLevel(host.getServiceLevel());
        model.setValid(host.getValid());
        model.setValidityDuration(host.getValidityDuration());
        model.setValidityDurationUnit(host.getValidityDurationUnit());
        return model;
    }

    /**
     * Maps each of the fifteen listed package categories by name. There is no fallback constant,
     * so an unlisted category returns null and callers must allow for it.
     */
    public static ServiceTicketInfoModel.ServicePackageCategory convert(ServicePackageCategory category) {
        switch (category) {
            case WeChat:
                return ServiceTicketInfoModel.ServicePackageCategory.WeChat;
            case Host:
                return ServiceTicketInfoModel.ServicePackageCategory.Host;
            case Pstn:
                return ServiceTicketInfoModel.ServicePackageCategory.Pstn;
            case Rtmp:
                return ServiceTicketInfoModel.ServicePackageCategory.Rtmp;
            case Teams:
                return ServiceTicketInfoModel.ServicePackageCategory.Teams;
            case Webinar:
                return ServiceTicketInfoModel.ServicePackageCategory.Webinar;
            case ConfPort:
                return ServiceTicketInfoModel.ServicePackageCategory.ConfPort;
            case VirtualConf:
                return ServiceTicketInfoModel.ServicePackageCategory.VirtualConf;
            case CloudStorage:
                return ServiceTicketInfoModel.ServicePackageCategory.CloudStorage;
            case CloudRegServie:
                return ServiceTicketInfoModel.ServicePackageCategory.CloudRegServie;
            case ConfRoomDevice:
                return ServiceTicketInfoModel.ServicePackageCategory.ConfRoomDevice;
            case TerminalManage:
                return ServiceTicketInfoModel.ServicePackageCategory.TerminalManage;
            case HardwareConfPort:
                return ServiceTicketInfoModel.ServicePackageCategory.HardwareConfPort;
            case SoftwareConfPort:
                return ServiceTicketInfoModel.ServicePackageCategory.SoftwareConfPort;
            case ThirdPartyTermial:
                return ServiceTicketInfoModel.ServicePackageCategory.ThirdPartyTermial;
        }
        return null;
    }

    /**
     * Base and ValueAdd map by name; any other value defaults to Base.
     */
    public static ServiceTicketInfoModel.PackageType convert(PackageType type) {
        switch (type) {
            case Base:
                return ServiceTicketInfoModel.PackageType.Base;
            case ValueAdd:
                return ServiceTicketInfoModel.PackageType.ValueAdd;
        }
        return ServiceTicketInfoModel.PackageType.Base;
    }

    /**
     * Regular and Probation map by name; any other value defaults to Regular.
     */
    public static ServiceTicketInfoModel.CommercialType convert(CommercialType type) {
        switch (type) {
            case Regular:
                return ServiceTicketInfoModel.CommercialType.Regular;
            case Probation:
                return ServiceTicketInfoModel.CommercialType.Probation;
        }
        return ServiceTicketInfoModel.CommercialType.Regular;
    }

    /**
     * Probation, Order, System and Present map by name; any other value defaults to Probation.
     */
    public static ServiceTicketInfoModel.GenerateType convert(GenerateType type) {
        switch (type) {
            case Probation:
                return ServiceTicketInfoModel.GenerateType.Probation;
            case Order:
                return ServiceTicketInfoModel.GenerateType.Order;
            case System:
                return ServiceTicketInfoModel.GenerateType.System;
            case Present:
                return ServiceTicketInfoModel.GenerateType.Present;
        }
        return ServiceTicketInfoModel.GenerateType.Probation;
    }

    /**
     * InService, Closed, Expired, NotPass and ToAudit map by name; any other value gives Closed.
     */
    public static ServiceTicketInfoModel.TicketStatus convert(TicketStatus status) {
        switch (status) {
            case InService:
                return ServiceTicketInfoModel.TicketStatus.InService;
            case Closed:
                return ServiceTicketInfoModel.TicketStatus.Closed;
            case Expired:
                return ServiceTicketInfoModel.TicketStatus.Expired;
            case NotPass:
                return ServiceTicketInfoModel.TicketStatus.NotPass;
            case ToAudit:
                return ServiceTicketInfoModel.TicketStatus.ToAudit;
        }
        return ServiceTicketInfoModel.TicketStatus.Closed;
    }

    /**
     * Enterprise and Personal map by name; any other value defaults to Personal.
     */
    public static ServiceTicketInfoModel.TargetSubType convert(TargetSubType type) {
        switch (type) {
            case Enterprise:
                return ServiceTicketInfoModel.TargetSubType.Enterprise;
            case Personal:
                return ServiceTicketInfoModel.TargetSubType.Personal;
        }
        return ServiceTicketInfoModel.TargetSubType.Personal;
    }

    /**
     * Copies the free tier's maximum conference time and port number.
     */
    public static FreeConferenceAbilityInfoModel convert(FreeConferenceAbilityInfo info) {
        FreeConferenceAbilityInfoModel model = new FreeConferenceAbilityInfoModel();
        model.setMaxConferenceTime(info.getMaxConferenceTime());
        model.setMaxPortNumber(info.getMaxPortNumber());
        return model;
    }

    /**
     * Copies the two enterprise flags for third-party support and on-premise recording.
     */
    public static EnterpriseConferenceCfgModel convert(EnterpriseConferenceConfig config) {
        EnterpriseConferenceCfgModel model = new EnterpriseConferenceCfgModel();
        model.setEnableEnterpriseThirdParty(config.getEnableEnterpriseThirdParty());
        model.setEnableOnPremiseRecord(config.getEnableOnPremiseRecord());
        return model;
    }

    /**
     * Builds SDK credential info; a null model gives an empty CredentialInfo instead of throwing,
     * otherwise meeting number, location and credential are copied.
     */
    public static CredentialInfo convert(CredentialModel model) {
        CredentialInfo info = new CredentialInfo();
        if (model != null) {
            info.setMeetingNumber(model.getMeetingNumber());
            info.setLocation(model.getLocation());
            info.setCredential(model.getCredential());
        }
        return info;
    }

    /**
     * Reverse copy of meeting number, location and credential; unlike the other direction, info
     * must be non-null.
     */
    public static CredentialModel convert(CredentialInfo info) {
        CredentialModel model = new CredentialModel();
        model.setMeetingNumber(info.getMeetingNumber());
        model.setLocation(info.getLocation());
        model.setCredential(info.getCredential());
        return model;
    }

    /**
     * Converts static meeting info: number, join URLs, title, begin and end times, and the dial-in
     * lists.
     */
    public static MeetingInfo convert(MeetingStaticInfo staticInfo) {
        MeetingInfo info = new MeetingInfo();
        info.setMeetingNumber(staticInfo.getMeetingNumber());
        info.setJoinUrl(staticInfo.getJoinUrl());
        info.setIntranetJoinUrl(staticInfo.getIntranetJoinUrl());
        info.setTitle(staticInfo.getTitle());
        info.setBeginTime(staticInfo.getBeginTime());
        info.setEndTime(staticInfo.getEndTime());
        // Both lists are set to fresh empty lists before the loops fill them, so the result never
        // carries a null list even when the SDK lists are empty.
        info.setIpCallInfos(new ArrayList<>());
        info.setPstnInfos(new ArrayList<>());
        for (PstnInfo pstnInfo : staticInfo.getPstnInfos()) {
            info.getPstnInfos().add(convert(pstnInfo));
        }
        for (IpCallInfo ipCallInfo : staticInfo.getIpCallInfos()) {
            info.getIpCallInfos().add(convert(ipCallInfo));
        }
        return info;
    }

    /**
     * Copies a dial-in entry's location and number.
     */
    public static MeetingPstnInfo convert(PstnInfo pstnInfo) {
        MeetingPstnInfo info = new MeetingPstnInfo();
        info.setLocation(pstnInfo.getLocation());
        info.setNumber(pstnInfo.getNumber());
        return info;
    }

    /**
     * Copies an IP dial-in entry's location and address.
     */
    public static MeetingIpCallInfo convert(IpCallInfo ipCallInfo) {
        MeetingIpCallInfo info = new MeetingIpCallInfo();
        info.setLocation(ipCallInfo.getLocation());
        info.setIp(ipCallInfo.getIp());
        return info;
    }

    /**
     * Copies display name and subject id and maps the participant role.
     */
    public static MeetingParticipantModel convert(MeetingParticipant participant) {
        MeetingParticipantModel model = new MeetingParticipantModel();
        model.setDisplayName(participant.getDisplayName());
        model.setSubjectId(participant.getSubjectId());
        model.setRole(convert(participant.getRole()));
        return model;
    }

    /**
     * Host, CoHost, Attendee and Audience map by name; Invalid breaks out to the same INVALID
     * fallback as any unlisted value.
     */
    public static MeetingMemberRole convert(MeetingParticipantRole role) {
        switch (role) {
            case Host:
                return MeetingMemberRole.HOST;
            case CoHost:
                return MeetingMemberRole.CO_HOST;
            case Attendee:
                return MeetingMemberRole.ATTENDEE;
            case Audience:
                return MeetingMemberRole.AUDIENCE;
            case Invalid:
                break;
        }
        return MeetingMemberRole.INVALID;
    }

    /**
     * Free and HandUp map by name; Invalid and any other value give INVALID.
     */
    public static MeetingSpeakMode convert(SpeakingMode mode) {
        switch (mode) {
            case Free:
                return MeetingSpeakMode.FREE;
            case HandUp:
                return MeetingSpeakMode.HAND_UP;
            case Invalid:
                break;
        }
        return MeetingSpeakMode.INVALID;
    }

    /**
     * Inverse of the speaking mode mapping; INVALID and unlisted values give Invalid.
     */
    public static SpeakingMode convert(MeetingSpeakMode mode) {
        switch (mode) {
            case FREE:
                return SpeakingMode.Free;
            case HAND_UP:
                return SpeakingMode.HandUp;
            case INVALID:
                break;
        }
        return SpeakingMode.Invalid;
    }

    /**
     * Sm4CbcSm3256 and AesCbcSha256 map by name; Invalid and anything else give INVAIID, the app
     * enum's own spelling.
     */
    public static MeetingCryptoType convert(CryptoType type) {
        switch (type) {
            case Sm4CbcSm3256:
                return MeetingCryptoType.SM4CBCSM3256;
            case AesCbcSha256:
                return MeetingCryptoType.AESCBCSHA256;
            case Invalid:
                return MeetingCryptoType.INVAIID;

        }
        return MeetingCryptoType.INVAIID;
    }

    /**
     * MeetNow, Scheduled and Vmr map by name; Invalid and the rest give INVALID.
     */
    public static MeetingCreateType convert(CreateType type) {
        switch (type) {
            case MeetNow:
                return MeetingCreateType.MEET_NOW;
            case Scheduled:
                return MeetingCreateType.SCHEDULED;
            case Vmr:
                return MeetingCreateType.VMR;
            case Invalid:
                break;
        }
        return MeetingCreateType.INVALID;
    }

    /**
     * Inverse of the create type mapping; INVALID and unlisted values give Invalid.
     */
    public static CreateType convert(MeetingCreateType type) {
        switch (type) {
            case SCHEDULED:
                return CreateType.Scheduled;
            case VMR:
                return CreateType.Vmr;
            case MEET_NOW:
                return CreateType.MeetNow;
            case INVALID:
                break;
        }
        return CreateType.Invalid;
    }

    /**
     * Maps the meeting-users role the same way as the participant role: four roles by name,
     * everything else INVALID.
     */
    public static MeetingMemberRole convert(UserRole role) {
        switch (role) {
            case Host:
                return MeetingMemberRole.HOST;
            case CoHost:
                return MeetingMemberRole.CO_HOST;
            case Attendee:
                return MeetingMemberRole.ATTENDEE;
            case Audience:
                return MeetingMemberRole.AUDIENCE;
            case Invalid:
                break;
        }
        return MeetingMemberRole.INVALID;
    }

    /**
     * Inverse of the role mapping; INVALID and unlisted values give Invalid.
     */
    public static UserRole convert(MeetingMemberRole role) {
        switch (role) {
            case HOST:
                return UserRole.Host;
            case CO_HOST:
                return UserRole.CoHost;
            case ATTENDEE:
                return UserRole.Attendee;
            case AUDIENCE:
                return UserRole.Audience;
            case INVALID:
                break;
        }
        return UserRole.Invalid;
    }

    /**
     * LeaveTemp, AskHelp, Faster, Slower, Agree, Refuse and Cancel map by name; Invalid and
     * anything else give INVALID.
     */
    public static MeetingFeedbackType convert(Feedback feedback) {
        switch (feedback) {
            case LeaveTemp:
                return MeetingFeedbackType.LEAVETEMP;
            case AskHelp:
                return MeetingFeedbackType.ASKHELP;
            case Faster:
                return MeetingFeedbackType.FASTER;
            case Slower:
                return MeetingFeedbackType.SLOWER;
            case Agree:
                return MeetingFeedbackType.AGREE;
            case Refuse:
                return MeetingFeedbackType.REFUSE;
            case Cancel:
                return MeetingFeedbackType.CANCEL;
            case Invalid:
                break;
        }
        return MeetingFeedbackType.INVALID;
    }

    /**
     * Inverse of the feedback mapping; INVALID and unlisted values give Invalid.
     */
    public static Feedback convert(MeetingFeedbackType type) {
        switch (type) {
            case LEAVETEMP:
                return Feedback.LeaveTemp;
            case ASKHELP:
                return Feedback.AskHelp;
            case FASTER:
                return Feedback.Faster;
            case SLOWER:
                return Feedback.Slower;
            case AGREE:
                return Feedback.Agree;
            case REFUSE:
                return Feedback.Refuse;
            case CANCEL:
                return Feedback.Cancel;
            case INVALID:
                break;
        }
        return Feedback.Invalid;
    }

    /**
     * Same four-role mapping for the chat package's UserRole; any other value gives INVALID.
     */
    public static MeetingMemberRole convert(com.lanvilio.aqua.meetingchat.types.UserRole role) {
        switch (role) {
            case Host:
                return MeetingMemberRole.HOST;
            case CoHost:
                return MeetingMemberRole.CO_HOST;
            case Attendee:
                return MeetingMemberRole.ATTENDEE;
            case Audience:
                return MeetingMemberRole.AUDIENCE;
        }
        return MeetingMemberRole.INVALID;
    }

    /**
     * Starts from NONE and overrides for each of the nine known audio codecs; any other codec
     * leaves NONE, while a null codec throws at the switch.
     */
    public static CallStatistic.AudioCodecs convert(AudioCodecs codecs) {
        CallStatistic.AudioCodecs callAudioCodecs = CallStatistic.AudioCodecs.NONE;
        switch (codecs) {
            case Pcmu:
                callAudioCodecs = CallStatistic.AudioCodecs.PCMU;
                break;
            case Pcma:
                callAudioCodecs = CallStatistic.AudioCodecs.PCMA;
                break;
            case Ares:
                callAudioCodecs = CallStatistic.AudioCodecs.ARES;
                break;
            case G722:
                callAudioCodecs = CallStatistic.AudioCodecs.G722;
                break;
            case G7221:
                callAudioCodecs = CallStatistic.AudioCodecs.G7221;
                break;
            case G7221c:
                callAudioCodecs = CallStatistic.AudioCodecs.G7221C;
                break;
            case Opus:
                callAudioCodecs = CallStatistic.AudioCodecs.OPUS;
                break;
            case G729:
                callAudioCodecs = CallStatistic.AudioCodecs.G729;
                break;
            case Aaclc:
                callAudioCodecs = CallStatistic.AudioCodecs.AACLC;
                break;
        }
        return callAudioCodecs;
    }

    /**
     * Maps H265, H264, H263 and AplH264Svc, the last becoming APL_H264_SVC; anything else stays
     * NONE.
     */
    public static CallStatistic.VideoCodecs convert(VideoCodecs codecs) {
        CallStatistic.VideoCodecs callVideoCodecs = CallStatistic.VideoCodecs.NONE;
        switch (codecs) {
            case H265:
                callVideoCodecs = CallStatistic.VideoCodecs.H265;
                break;
            case H264:
                callVideoCodecs = CallStatistic.VideoCodecs.H264;
                break;
            case H263:
                callVideoCodecs = CallStatistic.VideoCodecs.H263;
                break;
            case AplH264Svc:
                callVideoCodecs = CallStatistic.VideoCodecs.APL_H264_SVC;
                break;
        }
        return callVideoCodecs;
    }

    /**
     * Maps the Base, Main, High and Max profiles; anything else stays NONE.
     */
    public static CallStatistic.VideoCodecProfile convert(CodecProfile profile) {
        CallStatistic.VideoCodecProfile callVideoCodecProfile = CallStatistic.VideoCodecProfile.NONE;
        switch (profile) {
            case Base:
                callVideoCodecProfile = CallStatistic.VideoCodecProfile.BASE;
                break;
            case Main:
                callVideoCodecProfile = CallStatistic.VideoCodecProfile.MAIN;
                break;
            case High:
                callVideoCodecProfile = CallStatistic.VideoCodecProfile.HIGH;
                break;
            case Max:
                callVideoCodecProfile = CallStatistic.VideoCodecProfile.MAX;
                break;
        }
        return callVideoCodecProfile;
    }

    /**
     * Builds one audio channel's statistics: the SDK's valid flag becomes enable, and codec,
     * bitrate, sample rate, loss rate, lost packets, jitter, delay and MOS are carried over. The
     * statistics value is not set here; convert(TalkStats) sets it afterwards on both audio
     * channels.
     */
    public static CallStatistic.AudioChannel convert(CodecStats channel) {
        CallStatistic.AudioChannel callAudioChannel = new CallStatistic.AudioChannel();
        callAudioChannel.setEnable(channel.getValid());
        callAudioChannel.setCodec(convert(channel.getCodec()));
        callAudioChannel.setBitRate(channel.getBitrate());
        callAudioChannel.setSampleRate(channel.getSamplerate());
        callAudioChannel.setLossRate(channel.getLossRate());
        callAudioChannel.setTotalLossPackets(channel.getTotalLostPackets());
        callAudioChannel.setJitter(channel.getJitter());
        callAudioChannel.setDelay(channel.getDelay());
        callAudioChannel.setMos(channel.getMos());
        return callAudioChannel;
    }

    /**
     * Maps a participant's local recording state; Started, Paused, Stopped, Starting, Pausing and
     * Stopping map by name and any other value gives INVALID.
     */
    public static MeetingRecordStatus convert(RecordState state) {
        switch (state) {
            case Started:
                return MeetingRecordStatus.START;
            case Paused:
                return MeetingRecordStatus.PAUSE;
            case Stopped:
                return MeetingRecordStatus.STOP;
            case Starting:
                return MeetingRecordStatus.STARTING;
            case Pausing:
                return MeetingRecordStatus.PAUSING;
            case Stopping:
                return MeetingRecordStatus.STOPPING;
        }
        return MeetingRecordStatus.INVALID;
    }

    /**
     * Null gives an empty entity; otherwise record type, state and the allow-operate flag are
     * filled, the type and state through their overloads.
     */
    public static PolymericRecordEntity convert(PolymericRecordState state) {
        PolymericRecordEntity entity = new PolymericRecordEntity();
        if (state == null) {
            return entity;
        }
        entity.setRecordType(convert(state.getType()));
        entity.setRecordStatus(convert(state.getState()));
        entity.setAllowOperate(state.getAllowOperate());
        return entity;
    }

    /**
     * Local and Cloud map by name; anything else gives Invalid.
     */
    public static MeetingRecordType convert(RecordType type) {
        switch (type) {
            case Local:
                return MeetingRecordType.Local;
            case Cloud:
                return MeetingRecordType.Cloud;
        }
        return MeetingRecordType.Invalid;
    }

    /**
     * Null gives an empty entity; otherwise the result info's biz code and message are wrapped in
     * a BizCodeModel and the state is converted, so getResultInfo() must be non-null.
     */
    public static RecordInfoEntity convert(RecordInfo recordInfo) {
        RecordInfoEntity entity = new RecordInfoEntity();
        if (recordInfo == null) {
            return entity;
        }
        BizCodeModel model = new BizCodeModel();
        model.setBizCode(recordInfo.getResultInfo().getBizCode());
        model.setMsg(recordInfo.getResultInfo().getMessage());
        entity.setBizCodeModel(model);
        entity.setMeetingRecordStatus(convert(recordInfo.getState()));
        return entity;
    }

    /**
     * Builds one video channel's statistics. Null gives an empty channel, so convert(TalkStats)
     * can still call isEnable() when a stream is absent. The channel id comes from the SDK's user
     * id, the statistics value from the signal strength, and codec and profile go through their
     * overloads.
     */
    public static CallStatistic.VideoChannel convert(ChannelStats channel) {
        CallStatistic.VideoChannel callVideoChannel = new CallStatistic.VideoChannel();
        if (channel == null) {
            return callVideoChannel;
        }
        callVideoChannel.setEnable(channel.getEnable());
        callVideoChannel.setBitRate(channel.getBitRate());
        callVideoChannel.setCodec(convert(channel.getCodec()));
        callVideoChannel.setFrameRate(channel.getFrameRate());
        callVideoChannel.setHeight(channel.getHeight());
        callVideoChannel.setChannelId(channel.getUserId());
        callVideoChannel.setJitter(channel.getJitter());
        callVideoChannel.setLossRate(channel.getLossRate());
        callVideoChannel.setProfile(convert(channel.getProfile()));
        callVideoChannel.setRtt(channel.getRtt());
        callVideoChannel.setStatisticsValue(channel.getSignalStrength());
        callVideoChannel.setTotalLossPackets(channel.getTotalLossPackets());
        callVideoChannel.setWidth(channel.getWidth());
        return callVideoChannel;
    }

    /**
     * Flattens a participant into the app member: audio, video and share stream flags,
     * capabilities, role, endpoint, feedback, recording state and language. The audio, video and
     * share streams, the capabilities, getPerm() and getLocalRecord() are all dereferenced
     * directly, so each must be non-null.
     */
    public static MeetingMemberInfo convert(MeetingUserInfo userInfo) {
        MeetingMemberInfo memberInfo = new MeetingMemberInfo();
        MediaStream audio = userInfo.getAudio();
        MediaStream video = userInfo.getVideo();
        MediaStream share = userInfo.getShare();

        memberInfo.setAudioRecvOn(audio.getRecvOn());
        memberInfo.setAudioSendOn(audio.getSendOn());
        memberInfo.setAudioDeviceOn(audio.getDeviceOn());

        memberInfo.setVideoRecvOn(video.getRecvOn());
        memberInfo.setVideoSendOn(video.getSendOn());
        memberInfo.setVideoDeviceOn(video.getDeviceOn());
        memberInfo.setVideoSourceId(video.getSourceId());

        memberInfo.setShareReceiving(share.getRecvOn());
        memberInfo.setShareSending(share.getSendOn());
        memberInfo.setShareSourceId(share.getSourceId());

        UserCapability caps = userInfo.getCaps();
        memberInfo.setChatEnable(caps.getChat());
        memberInfo.setFeccEnable(caps.getFecc());
        memberInfo.setDtmfEnable(caps.getDtmf());
        // The annotation flag comes from the share stream rather than the capabilities, and it is
        // true only when that stream's annotation is Allow.
        memberInfo.setShareAnnotationEnable(convert(share.getAnnotation()));
        memberInfo.setLocalRecordEnable(caps.getLocalRecord());

        memberInfo.setDisplayName(userInfo.getDisplayName());
        memberInfo.setEndpointType(convert(userInfo.getEndpointType()));
        memberInfo.setHandingUp(userInfo.getIsHandUp());
        memberInfo.setInLobby(userInfo.getIsInLobby());
        memberInfo.setJoinTime(userInfo.getJoinTime());
        memberInfo.setPermRecord(userInfo.getPerm().getRecord());
        memberInfo.setLocalRecordState(convert(userInfo.getLocalRecord().getStatus()));
        memberInfo.setRole(convert(userInfo.getRole()));
        memberInfo.setSubjectId(userInfo.getSubjectId());
        memberInfo.setUserId(userInfo.getUserId());
        memberInfo.setSpotLight(userInfo.getIsSpotlight());
        memberInfo.setFeedbackType(convert(userInfo.getFeedback()));
        memberInfo.setInterpreter(userInfo.getIsInterpreter());
        memberInfo.setActiveLanguage(convertLanguage(userInfo.getActiveLanguage()));
        return memberInfo;
    }

    /**
     * Converts every participant in order; null or empty input gives an empty list.
     */
    public static List<MeetingMemberInfo> convert(ListMeetingUserInfo userInfos) {
        List<MeetingMemberInfo> memberInfos = new ArrayList<>();
        if (userInfos == null || userInfos.size() == 0) {
            return memberInfos;
        }
        for (MeetingUserInfo userInfo : userInfos) {
            memberInfos.add(convert(userInfo));
        }
        return memberInfos;
    }

    /**
     * Builds one deleted-member entry per SDK record carrying its biz code, message and user id;
     * null or empty input gives an empty list.
     */
    public static List<MeetingDeletedMember> convert(ListDeletedUser deleteList) {
        List<MeetingDeletedMember> members = new ArrayList<>();
        if (deleteList == null || deleteList.size() == 0) {
            return members;
        }
        for (DeletedUser deletedUser : deleteList) {
            MeetingDeletedMember member = new MeetingDeletedMember();
            member.setBizCode(deletedUser.getBizCode());
            member.setMessage(deletedUser.getMessage());
            member.setUserId(deletedUser.getUserId());
            members.add(member);
        }
        return members;
    }

    /**
     * Always returns two lists, old states at index 0 and new states at index 1, kept parallel by
     * position: with three modified users, get(0).get(2) and get(1).get(2) describe the same user
     * before and after.
     */
    public static List<List<MeetingMemberInfo>> convert(ListModifiedUser modifyList) {
        List<List<MeetingMemberInfo>> memberLists = new ArrayList<>();
        List<MeetingMemberInfo> oldMembers = new ArrayList<>();
        List<MeetingMemberInfo> newMembers = new ArrayList<>();
        // Null or empty input skips the loop but still returns both lists, empty, so callers can
        // index 0 and 1 without checks.
        if (modifyList != null && modifyList.size() != 0) {
            for (ModifiedUser modifiedUser : modifyList) {
                oldMembers.add(convert(modifiedUser.getOld()));
                newMembers.add(convert(modifiedUser.getData()));
            }
        }
        memberLists.add(oldMembers);
        memberLists.add(newMembers);
        return memberLists;
    }

    /**
     * Same six-state mapping as the participant RecordState overload, for the recording package's
     * enum; any other value gives INVALID.
     */
    public static MeetingRecordStatus convert(com.lanvilio.aqua.meetingrecord.types.RecordState state) {
        switch (state) {
            case Started:
                return MeetingRecordStatus.START;
            case Paused:
                return MeetingRecordStatus.PAUSE;
            case Stopped:
                return MeetingRecordStatus.STOP;
            case Starting:
                return MeetingRecordStatus.STARTING;
            case Pausing:
                return MeetingRecordStatus.PAUSING;
            case Stopping:
                return MeetingRecordStatus.STOPPING;
        }
        return MeetingRecordStatus.INVALID;
    }

    /**
     * Converts history records in order, skipping null entries; null or empty input gives an empty
     * list.
     */
    @NonNull
    public static List<MeetingRecordEntity> convert(ListMeetingRecordInfo recordInfo) {
        List<MeetingRecordEntity> entities = new ArrayList<>();
        if (recordInfo == null || recordInfo.size() <= 0) {
            return entities;
        }
        for (MeetingRecordInfo info : recordInfo) {
            if (info == null) {
                continue;
            }
            entities.add(convert(info));
        }
        return entities;
    }

    /**
     * Null gives a blank entity; otherwise copies join and leave times, meeting id and number,
     * password, record id and title.
     */
    @NonNull
    private static MeetingRecordEntity convert(@Nullable MeetingRecordInfo info) {
        MeetingRecordEntity entity = new MeetingRecordEntity();
        if (info == null) {
            return entity;
        }
        entity.setJoinTime(info.getJoinTime());
        entity.setLeaveTime(info.getLeaveTime());
        entity.setMeetingId(info.getMeetingId());
        entity.setMeetingNumber(info.getMeetingNumber());
        entity.setPassword(info.getPassword());
        entity.setRecordId(info.getRecordId());
        entity.setTitle(info.getTitle());
        return entity;
    }

    /**
     * Maps each of the sixteen participant endpoint types by name; Invalid and anything else give
     * INVALID.
     */
    public static MeetingEndpointType convert(UserEndpointType endpointType) {
        switch (endpointType) {
            case BigScreen:
                return MeetingEndpointType.BIG_SCREEN;
            case Desktop:
                return MeetingEndpointType.DESKTOP;
            case H323:
                return MeetingEndpointType.H323;
            case LiveStream:
                return MeetingEndpointType.LIVE_STREAM;
            case Mobile:
                return MeetingEndpointType.MOBILE;
            case Pstn:
                return MeetingEndpointType.PSTN;
            case Record:
                return MeetingEndpointType.RECORD;
            case Sip:
                return MeetingEndpointType.SIP;
            case Tencent:
                return MeetingEndpointType.TENCENT;
            case Vcs:
                return MeetingEndpointType.VCS;
            case WebApp:
                return MeetingEndpointType.WEB_APP;
            case WebCtrl:
                return MeetingEndpointType.WEB_CTRL;
            case WeChatMp:
                return MeetingEndpointType.WECHAT_MP;
            case Supervision:
                return MeetingEndpointType.SUPERVISION;
            case Rtsp:
                return MeetingEndpointType.RTSP;
            case Teams:
                return MeetingEndpointType.TEAMS;
            case Invalid:
                break;
        }
        return MeetingEndpointType.INVALID;
    }

    /**
     * Same sixteen-way mapping for the chat package's endpoint enum; unlisted values give INVALID.
     */
    public static MeetingEndpointType convert(com.lanvilio.aqua.meetingchat.types.UserEndpointType endpointType) {
        switch (endpointType) {
            case BigScreen:
                return MeetingEndpointType.BIG_SCREEN;
            case Desktop:
                return MeetingEndpointType.DESKTOP;
            case H323:
                return MeetingEndpointType.H323;
            case LiveStream:
                return MeetingEndpointType.LIVE_STREAM;
            case Mobile:
                return MeetingEndpointType.MOBILE;
            case Pstn:
                return MeetingEndpointType.PSTN;
            case Record:
                return MeetingEndpointType.RECORD;
            case Sip:
                return MeetingEndpointType.SIP;
            case Tencent:
                return MeetingEndpointType.TENCENT;
            case Vcs:
                return MeetingEndpointType.VCS;
            case WebApp:
                return MeetingEndpointType.WEB_APP;
            case WebCtrl:
                return MeetingEndpointType.WEB_CTRL;
            case WeChatMp:
                return MeetingEndpointType.WECHAT_MP;
            case Supervision:
                return MeetingEndpointType.SUPERVISION;
            case Rtsp:
                return MeetingEndpointType.RTSP;
            case Teams:
                return MeetingEndpointType.TEAMS;
        }
        return MeetingEndpointType.INVALID;
    }

    /**
     * The reverse direction covers only five client types: DESKTOP, MOBILE, WEB_APP, WEB_CTRL and
     * WECHAT_MP. Every other type, SIP or PSTN for example, becomes Invalid, so converting those
     * to the app type and back does not restore them.
     */
    public static UserEndpointType convert(MeetingEndpointType endpointType) {
        switch (endpointType) {
            case DESKTOP:
                return UserEndpointType.Desktop;
            case MOBILE:
                return UserEndpointType.Mobile;
            case WEB_APP:
                return UserEndpointType.WebApp;
            case WEB_CTRL:
                return UserEndpointType.WebCtrl;
            case WECHAT_MP:
                return UserEndpointType.WeChatMp;
            case INVALID:
                break;
        }
        return UserEndpointType.Invalid;
    }

    /**
     * Converts each simple user in order; the list must be non-null.
     */
    @NonNull
    public static List<MeetingSimpleMemberInfo> convert(ListUserSimpleInfo simpleInfos) {
        List<MeetingSimpleMemberInfo> memberInfos = new ArrayList<>();
        for (UserSimpleInfo simpleInfo : simpleInfos) {
            memberInfos.add(convert(simpleInfo));
        }
        return memberInfos;
    }

    /**
     * Copies a simple user's display name and user id.
     */
    @NonNull
    public static MeetingSimpleMemberInfo convert(UserSimpleInfo simpleInfo) {
        MeetingSimpleMemberInfo memberInfo = new MeetingSimpleMemberInfo();
        memberInfo.setDisplayName(simpleInfo.getDisplayName());
        memberInfo.setUserId(simpleInfo.getUserId());
        return memberInfo;
    }

    /**
     * Meeting and Webinar map by name; anything else gives INVALID. Used only by
     * convert(MeetingInfoData).
     */
    private static MeetingTypes convert(MeetingType type) {
        switch (type) {
            case Meeting:
                return MeetingTypes.MEETING;
            case Webinar:
                return MeetingTypes.WEBINAR;
        }
        return MeetingTypes.INVALID;
    }

    /**
     * Copies the organizer's display name and subject id; used only by convert(MeetingInfoData),
     * which requires a non-null organizer.
     */
    private static MeetingOrganizerInfo convert(OrganizerInfo organizerInfo) {
        MeetingOrganizerInfo info = new MeetingOrganizerInfo();
        info.setDisplayName(organizerInfo.getDisplayName());
        info.setSubjectId(organizerInfo.getSubjectId());
        return info;
    }

    /**
     * Copies meeting info into the app datum, converting create type, meeting type and organizer
     * through their overloads, all of which must be non-null. getAskToUnmuteEnabled feeds
     * setAskToUnMuteEnabled and getIsSupportFeedback feeds setSupportFeedback.
     */
    public static MeetingInfoDatum convert(MeetingInfoData info) {
        MeetingInfoDatum mInfo = new MeetingInfoDatum();
        mInfo.setAllowJoinBeforeHost(info.getAllowJoinBeforeHost());
        mInfo.setAutoLiveStream(info.getAutoLiveStream());
        mInfo.setAutoRecording(info.getAutoRecording());
        mInfo.setStartTime(info.getStartTime());
        mInfo.setBeginTime(info.getBeginTime());
        mInfo.setCreateType(convert(info.getCreateType()));
        mInfo.setEndTime(info.getEndTime());
        mInfo.setEnterpriseId(info.getEnterpriseId());
        mInfo.setJoinUrl(info.getJoinUrl());
        mInfo.setWebinarSurveyLink(info.getWebinarSurveyLink());
        mInfo.setMeetingId(info.getMeetingId());
        mInfo.setMeetingNumber(info.getMeetingNumber());
        mInfo.setMeetingType(convert(info.getMeetingType()));
        mInfo.setOnlyAuthUserCanJoin(info.getOnlyAuthUserCanJoin());
        mInfo.setOrganizer(convert(info.getOrganizer()));
        mInfo.setTitle(info.getTitle());
        mInfo.setPracticeSession(info.getPracticeSession());
        mInfo.setPassword(info.getPassword());
        mInfo.setAskToUnMuteEnabled(info.getAskToUnmuteEnabled());
        mInfo.setAllowLocalRecord(info.getAllowLocalRecord());
        mInfo.setLiveCaptionEnabled(info.getLiveCaptionEnabled());
        mInfo.setAsrServiceAvailable(info.getAsrServiceAvailable());
        mInfo.setSupportFeedback(info.getIsSupportFeedback());
        mInfo.setPremiseRecordEnabled(info.getPremiseRecordEnabled());
        return mInfo;
    }

    /**
     * Copies the enable and anonymous-question flags and converts the audience view permission.
     */
    public static MeetingQASetting convert(QaSetting qaSetting) {
        MeetingQASetting setting = new MeetingQASetting();
        setting.setEnable(qaSetting.getEnabled());
        setting.setAllowAnonymous(qaSetting.getAllowAnonymousQuestion());
        setting.setAudienceViewPermission(convert(qaSetting.getAudienceViewPermission()));
        return setting;
    }

    /**
     * Reverse of the method above, with isEnable and isAllowAnonymous read from the app setting.
     */
    public static QaSetting convert(MeetingQASetting qaSetting) {
        QaSetting setting = new QaSetting();
        setting.setEnabled(qaSetting.isEnable());
        setting.setAllowAnonymousQuestion(qaSetting.isAllowAnonymous());
        setting.setAudienceViewPermission(convert(qaSetting.getAudienceViewPermission()));
        return setting;
    }

    /**
     * Copies the lobby enable flag and converts the auto-admit rules.
     */
    public static MeetingLobbySetting convert(LobbySetting lobbySetting) {
        MeetingLobbySetting setting = new MeetingLobbySetting();
        setting.setEnable(lobbySetting.getEnabled());
        setting.setAutoAdmitted(convert(lobbySetting.getAutoAdmitted()));
        return setting;
    }

    /**
     * Copies the invitee and colleague auto-admit flags into the SDK type.
     */
    public static AutoAdmitted convert(MeetingAutoAdmitted autoAdmitted) {
        AutoAdmitted model = new AutoAdmitted();
        model.setInvitee(autoAdmitted.getInvitee());
        model.setColleague(autoAdmitted.getColleague());
        return model;
    }

    /**
     * Copies the colleague and invitee auto-admit flags into the app type.
     */
    public static MeetingAutoAdmitted convert(AutoAdmitted autoAdmitted) {
        MeetingAutoAdmitted model = new MeetingAutoAdmitted();
        model.setColleague(autoAdmitted.getColleague());
        model.setInvitee(autoAdmitted.getInvitee());
        return model;
    }

    /**
     * Converts the audio and share parts of the media setting through their overloads.
     */
    public static MeetingMediaSetting convert(MediaSetting mediaSetting) {
        MeetingMediaSetting setting = new MeetingMediaSetting();
        setting.setAudioSetting(convert(mediaSetting.getAudio()));
        setting.setShareSetting(convert(mediaSetting.getShare()));
        return setting;
    }

    /**
     * Copies mute-on-join and allow-unmute-self and converts the speaking mode.
     */
    public static MeetingAudioSetting convert(AudioSetting audioSetting) {
        MeetingAudioSetting setting = new MeetingAudioSetting();
        setting.setMuteOnJoin(audioSetting.getMuteOnJoin());
        setting.setAllowUnmuteSelf(audioSetting.getAllowUnmuteSelf());
        setting.setSpeakingMode(convert(audioSetting.getSpeakingMode()));
        return setting;
    }

    /**
     * Converts the share and annotation permissions and copies the watermark flag.
     */
    public static MeetingShareSetting convert(ShareSetting shareSetting) {
        MeetingShareSetting setting = new MeetingShareSetting();
        setting.setSharePermission(convert(shareSetting.getSharePermission()));
        setting.setAnnotationPermission(convert(shareSetting.getAnnotationPermission()));
        setting.setWatermark(shareSetting.getWatermark());
        return setting;
    }

    /**
     * AllGrab, Multi, HostGrab and HostStart map by name; Invalid and anything else give INVALID.
     */
    public static MeetingSharePermission convert(SharePermission sharePermission) {
        switch (sharePermission) {
            case AllGrab:
                return MeetingSharePermission.ALL_GRAB;
            case Multi:
                return MeetingSharePermission.MULTI;
            case HostGrab:
                return MeetingSharePermission.HOST_GRAB;
            case HostStart:
                return MeetingSharePermission.HOST_START;
            case Invalid:
                break;
        }
        return MeetingSharePermission.INVALID;
    }

    /**
     * Inverse of the share permission mapping; INVALID and unlisted values give Invalid.
     */
    public static SharePermission convert(MeetingSharePermission sharePermission) {
        switch (sharePermission) {
            case ALL_GRAB:
                return SharePermission.AllGrab;
            case HOST_START:
                return SharePermission.HostStart;
            case HOST_GRAB:
                return SharePermission.HostGrab;
            case MULTI:
                return SharePermission.Multi;
            case INVALID:
                break;
        }
        return SharePermission.Invalid;
    }

    /**
     * All and SharerHost map by name; anything else gives INVALID.
     */
    public static MeetingAnnotationPermission convert(AnnotationPermission annotationPermission) {
        switch (annotationPermission) {
            case All:
                return MeetingAnnotationPermission.ALL;
            case SharerHost:
                return MeetingAnnotationPermission.SHARER_HOST;
            case Invalid:
                break;
        }
        return MeetingAnnotationPermission.INVALID;
    }

    /**
     * Inverse of the annotation permission mapping; anything else gives Invalid.
     */
    public static AnnotationPermission convert(MeetingAnnotationPermission permission) {
        switch (permission) {
            case ALL:
                return AnnotationPermission.All;
            case SHARER_HOST:
                return AnnotationPermission.SharerHost;
            case INVALID:
                break;
        }
        return AnnotationPermission.Invalid;
    }

    /**
     * Converts audience and attendee chat permissions separately, each through the permission
     * overload below.
     */
    public static MeetingChatSetting convert(ChatSetting chatSetting) {
        MeetingChatSetting setting = new MeetingChatSetting();
        setting.setAudiencePermission(convert(chatSetting.getAudiencePermission()));
        setting.setAttendeePermission(convert(chatSetting.getAttendeePermission()));
        return setting;
    }

    /**
     * All, Host, Public and Disabled map by name; Invalid and the rest give INVALID.
     */
    public static MeetingChatPermission convert(ChatPermission chatPermission) {
        switch (chatPermission) {
            case All:
                return MeetingChatPermission.ALL;
            case Host:
                return MeetingChatPermission.HOST;
            case Public:
                return MeetingChatPermission.PUBLIC;
            case Disabled:
                return MeetingChatPermission.DISABLED;
            case Invalid:
                break;
        }
        return MeetingChatPermission.INVALID;
    }

    /**
     * Inverse of the chat permission mapping; INVALID and unlisted values give Invalid.
     */
    public static ChatPermission convert(MeetingChatPermission chatPermission) {
        switch (chatPermission) {
            case ALL:
                return ChatPermission.All;
            case HOST:
                return ChatPermission.Host;
            case DISABLED:
                return ChatPermission.Disabled;
            case PUBLIC:
                return ChatPermission.Public;
            case INVALID:
                break;
        }
        return ChatPermission.Invalid;
    }

    /**
     * Carries only the chime part of the IVR setting.
     */
    public static MeetingIvrSetting convert(IvrSetting ivrSetting) {
        MeetingIvrSetting setting = new MeetingIvrSetting();
        setting.setChimeSetting(convert(ivrSetting.getChime()));
        return setting;
    }

    /**
     * All, Off, Self and SelfAndHost map by name; anything else gives Invalid.
     */
    public static MeetingChimeSetting convert(ChimeSetting chimeSetting) {
        switch (chimeSetting) {
            case All:
                return MeetingChimeSetting.All;
            case Off:
                return MeetingChimeSetting.Off;
            case Self:
                return MeetingChimeSetting.Self;
            case SelfAndHost:
                return MeetingChimeSetting.SelfAndHost;
            case Invalid:
                break;
        }
        return MeetingChimeSetting.Invalid;
    }

    /**
     * Carries only the record permission.
     */
    public static MeetingRecordSetting convert(RecordSetting recordSetting) {
        MeetingRecordSetting setting = new MeetingRecordSetting();
        setting.setRecordPermission(convert(recordSetting.getRecordPermission()));
        return setting;
    }

    /**
     * All, Host and Assigned map by name; anything else gives Invalid.
     */
    public static MeetingRecordPermission convert(RecordPermission permission) {
        switch (permission) {
            case All:
                return MeetingRecordPermission.All;
            case Host:
                return MeetingRecordPermission.Host;
            case Assigned:
                return MeetingRecordPermission.Assigned;
            case Invalid:
                break;
        }
        return MeetingRecordPermission.Invalid;
    }

    /**
     * App-to-SDK audience view permission: All, OnlyTop and OnlyAnswered map by name, anything
     * else Invalid.
     */
    public static AudienceViewPermission convert(MeetingAudienceViewPermission permission) {
        switch (permission) {
            case All:
                return AudienceViewPermission.All;
            case OnlyTop:
                return AudienceViewPermission.OnlyTop;
            case OnlyAnswered:
                return AudienceViewPermission.OnlyAnswered;
            case Invalid:
                break;
        }
        return AudienceViewPermission.Invalid;
    }

    /**
     * SDK-to-app direction; Invalid has no case of its own but reaches the same Invalid fallback
     * as any unlisted value.
     */
    public static MeetingAudienceViewPermission convert(AudienceViewPermission permission) {
        switch (permission) {
            case All:
                return MeetingAudienceViewPermission.All;
            case OnlyTop:
                return MeetingAudienceViewPermission.OnlyTop;
            case OnlyAnswered:
                return MeetingAudienceViewPermission.OnlyAnswered;
        }
        return MeetingAudienceViewPermission.Invalid;
    }

    /**
     * ReconnectSucceed, ReconnectTrying and ReconnectFailed map by name; anything else gives
     * Invalid.
     */
    public static MediaServerChannelStatusEntity convert(MediaServerChannelStatus status) {
        switch (status) {
            case ReconnectSucceed:
                return MediaServerChannelStatusEntity.ReconnectSucceed;
            case ReconnectTrying:
                return MediaServerChannelStatusEntity.ReconnectTrying;
            case ReconnectFailed:
                return MediaServerChannelStatusEntity.ReconnectFailed;
        }
        return MediaServerChannelStatusEntity.Invalid;
    }

    /**
     * Success, Processing and Failure map by name; anything else gives INVALID.
     */
    public static MeetingChatMessageStatus convert(com.lanvilio.aqua.meetingchat.types.MessageStatus status) {
        switch (status) {
            case Success:
                return MeetingChatMessageStatus.SUCCESS;
            case Processing:
                return MeetingChatMessageStatus.PROCESSING;
            case Failure:
                return MeetingChatMessageStatus.FAILURE;
        }
        return MeetingChatMessageStatus.INVALID;
    }

    /**
     * Inverse of the message status mapping; anything else gives Invalid.
     */
    public static com.lanvilio.aqua.meetingchat.types.MessageStatus convert(MeetingChatMessageStatus status) {
        switch (status) {
            case PROCESSING:
                return com.lanvilio.aqua.meetingchat.types.MessageStatus.Processing;
            case SUCCESS:
                return com.lanvilio.aqua.meetingchat.types.MessageStatus.Success;
            case FAILURE:
                return com.lanvilio.aqua.meetingchat.types.MessageStatus.Failure;
        }
        return com.lanvilio.aqua.meetingchat.types.MessageStatus.Invalid;
    }

    /**
     * Converts one in-meeting chat message; the public flag becomes isGroup, and status, sender
     * and content type go through their overloads, the content type as its integer code.
     */
    public static MeetingChatMessage convert(Message message) {
        MeetingChatMessage chatMessage = new MeetingChatMessage();
        chatMessage.setUid(message.getUid());
        chatMessage.setMessageStatus(convert(message.getStatus()));
        chatMessage.setContent(message.getContent());
        chatMessage.setIsGroup(message.getIsPublic());
        chatMessage.setSenderInfo(convert(message.getSender()));
        chatMessage.setReceiveUserId(message.getReceiverUserId());
        chatMessage.setTimeStamp(message.getTimestamp());
        chatMessage.setIsRead(message.getIsRead());
        chatMessage.setContentType(convert(message.getContentType()));
        return chatMessage;
    }

    /**
     * Copies the sender's user id, display name and subject id.
     */
    public static MeetingChatSenderInfo convert(SenderInfo senderInfo) {
        MeetingChatSenderInfo info = new MeetingChatSenderInfo();
        info.setUserId(senderInfo.getUserId());
        info.setDisplayName(senderInfo.getDisplayName());
        info.setSubjectId(senderInfo.getSubjectId());
        return info;
    }

    /**
     * Converts each message in order; the list must be non-null.
     */
    public static List<MeetingChatMessage> convert(ListMessage messages) {
        List<MeetingChatMessage> chatMessages = new ArrayList<>();
        for (Message message : messages) {
            chatMessages.add(convert(message));
        }
        return chatMessages;
    }

    /**
     * Flattens a dialog: the peer's name, lobby and leave flags, role, ids and endpoint come from
     * the nested DialogInfo, while the public flag and unread count come from the dialog itself.
     */
    public static MeetingChatDialogInfo convert(Dialog dialog) {
        MeetingChatDialogInfo info = new MeetingChatDialogInfo();
        DialogInfo dialogInfo = dialog.getInfo();
        info.setDisplayName(dialogInfo.getDisplayName());
        info.setInLobby(dialogInfo.getIsInLobby());
        info.setHasLeave(dialogInfo.getIsLeave());
        info.setRole(convert(dialogInfo.getRole()));
        info.setUserId(dialogInfo.getUserId());
        info.setSubjectId(dialogInfo.getSubjectId());
        info.setIsPublic(dialog.getIsPublic());
        info.setUnreadCount(dialog.getUnreadCount());
        info.setEndpointType(convert(dialogInfo.getEndpointType()));
        return info;
    }

    /**
     * Copies a member's display name and user id.
     */
    public static MeetingMemberSimpleInfo convert(MemberSimpleInfo simpleInfo) {
        MeetingMemberSimpleInfo info = new MeetingMemberSimpleInfo();
        info.setDisplayName(simpleInfo.getDisplayName());
        info.setUserId(simpleInfo.getUserId());
        return info;
    }

    /**
     * Converts each simple member in order; null or empty input gives an empty list.
     */
    public static List<MeetingMemberSimpleInfo> convert(ListMemberSimpleInfo simpleInfos) {
        List<MeetingMemberSimpleInfo> infos = new ArrayList<>();
        if (simpleInfos == null || simpleInfos.size() <= 0) {
            return infos;
        }
        for (MemberSimpleInfo simpleInfo : simpleInfos) {
            infos.add(convert(simpleInfo));
        }
        return infos;
    }

    /**
     * Copies the SDK integer list into a new ArrayList; null gives an empty list, so the result is
     * never null.
     */
    @NonNull
    public static List<Integer> convert(ListInt source) {
        List<Integer> list = new ArrayList<>();
        if (source != null) {
            list.addAll(source);
        }
        return list;
    }

    /**
     * Hidden, Showing and Closed map by name; null or any other value gives Hidden, and the null
     * test keeps the switch from throwing.
     */
    public static RecordTipNotifyState convert(RecordNotifyState recordNotifyState) {
        if (recordNotifyState != null) {
            switch (recordNotifyState) {
                case Hidden:
                    return RecordTipNotifyState.Hidden;
                case Showing:
                    return RecordTipNotifyState.Showing;
                case Closed:
                    return RecordTipNotifyState.Closed;
            }
        }
        return RecordTipNotifyState.Hidden;
    }

    /**
     * Started, Paused, Stopped and Starting map by name; any other live stream state gives
     * INVALID.
     */
    public static ThirdPartyLiveStatus convert(LiveStreamState status) {
        switch (status) {
            case Started:
                return ThirdPartyLiveStatus.START;
            case Paused:
                return ThirdPartyLiveStatus.PAUSE;
            case Stopped:
                return ThirdPartyLiveStatus.STOP;
            case Starting:
                return ThirdPartyLiveStatus.STARTING;
        }
        return ThirdPartyLiveStatus.INVALID;
    }


    /**
     * Add, Delete, Close, Top and UnTop map by name; anything else gives Invalid.
     */
    public static QAQuestionEventType convert(QuestionEventType type) {
        switch (type) {
            case Add:
                return QAQuestionEventType.Add;
            case Delete:
                return QAQuestionEventType.Delete;
            case Close:
                return QAQuestionEventType.Close;
            case Top:
                return QAQuestionEventType.Top;
            case UnTop:
                return QAQuestionEventType.UnTop;
        }
        return QAQuestionEventType.Invalid;
    }

    /**
     * Only Add and Delete are mapped for answers; anything else gives Invalid.
     */
    public static QAAnswerEventType convert(AnswerEventType type) {
        switch (type) {
            case Add:
                return QAAnswerEventType.Add;
            case Delete:
                return QAAnswerEventType.Delete;
        }
        return QAAnswerEventType.Invalid;
    }

    /**
     * Converts each question in order; null entries become empty QuestionEntity objects, but the
     * list itself must be non-null.
     */
    public static List<QuestionEntity> convert(ListQuestionInfo data) {
        List<QuestionEntity> entities = new ArrayList<>();
        for (QuestionInfo info : data) {
            entities.add(convert(info));
        }
        return entities;
    }

    /**
     * Null gives an empty entity; otherwise the question data is converted and the answered,
     * closed and deleted flags, answer count and top timestamp are copied.
     */
    public static QuestionEntity convert(QuestionInfo info) {
        if (info == null) {
            return new QuestionEntity();
        }
        QuestionEntity entity = new QuestionEntity();
        entity.setQuestionData(convert(info.getQuestiondata()));
        entity.setAnswered(info.getIsAnswered());
        entity.setClosed(info.getIsClosed());
        entity.setDeleted(info.getIsDeleted());
        entity.setAnswerNum(info.getAnswerNum());
        entity.setTopTimestamp(info.getTopTimestamp());
        return entity;
    }

    /**
     * Null gives an empty entity; otherwise copies id, content, anonymous and top flags and
     * timestamp, and converts the sender, which may itself be null.
     */
    public static QuestionDataEntity convert(QuestionData data) {
        if (data == null) {
            return new QuestionDataEntity();
        }
        QuestionDataEntity entity = new QuestionDataEntity();
        entity.setQuestionId(data.getQuestionId());
        entity.setContent(data.getContent());
        entity.setAnonymous(data.getIsAnonymous());
        entity.setTop(data.getIsTop());
        entity.setTimestamp(data.getTimestamp());
        entity.setSender(convert(data.getSender()));
        return entity;
    }

    /**
     * Converts each answer in order; null entries become empty entities, but the list must be
     * non-null.
     */
    public static List<AnswerEntity> convert(ListAnswerInfo data) {
        List<AnswerEntity> entities = new ArrayList<>();
        for (AnswerInfo info : data) {
            entities.add(convert(info));
        }
        return entities;
    }

    /**
     * Null gives an empty entity; otherwise converts the answer data and copies the read flag.
     */
    public static AnswerEntity convert(AnswerInfo info) {
        if (info == null) {
            return new AnswerEntity();
        }
        AnswerEntity entity = new AnswerEntity();
        entity.setAnswerData(convert(info.getAnswerData()));
        entity.setRead(info.getIsRead());
        return entity;
    }

    /**
     * Null gives an empty entity; otherwise copies id, content, private flag and timestamp, and
     * converts the sender.
     */
    public static AnswerDataEntity convert(AnswerData data) {
        if (data == null) {
            return new AnswerDataEntity();
        }
        AnswerDataEntity entity = new AnswerDataEntity();
        entity.setAnswerId(data.getAnswerId());
        entity.setContent(data.getContent());
        entity.setPrivate(data.getIsPrivate());
        entity.setTimestamp(data.getTimestamp());
        entity.setSender(convert(data.getSender()));
        return entity;
    }

    /**
     * Null gives an empty SenderEntity; otherwise copies user and subject ids, endpoint id and
     * name, and maps the Q&A package's endpoint type.
     */
    public static SenderEntity convert(Sender sender) {
        if (sender == null) {
            return new SenderEntity();
        }
        SenderEntity entity = new SenderEntity();
        entity.setUserId(sender.getUserId());
        entity.setSubjectId(sender.getSubjectId());
        entity.setEndpointType(convert(sender.getEndpointType()));
        entity.setEndpointId(sender.getEndpointId());
        entity.setDisplayName(sender.getDisplayName());
        return entity;
    }

    /**
     * Same sixteen-way endpoint mapping for the Q&A package's enum; unlisted values give INVALID.
     */
    public static MeetingEndpointType convert(com.lanvilio.aqua.meetingqa.types.UserEndpointType userEndpointType) {
        switch (userEndpointType) {
            case BigScreen:
                return MeetingEndpointType.BIG_SCREEN;
            case Desktop:
                return MeetingEndpointType.DESKTOP;
            case H323:
                return MeetingEndpointType.H323;
            case LiveStream:
                return MeetingEndpointType.LIVE_STREAM;
            case Mobile:
                return MeetingEndpointType.MOBILE;
            case Pstn:
                return MeetingEndpointType.PSTN;
            case Record:
                return MeetingEndpointType.RECORD;
            case Sip:
                return MeetingEndpointType.SIP;
            case Tencent:
                return MeetingEndpointType.TENCENT;
            case Vcs:
                return MeetingEndpointType.VCS;
            case WebApp:
                return MeetingEndpointType.WEB_APP;
            case WebCtrl:
                return MeetingEndpointType.WEB_CTRL;
            case WeChatMp:
                return MeetingEndpointType.WECHAT_MP;
            case Supervision:
                return MeetingEndpointType.SUPERVISION;
            case Rtsp:
                return MeetingEndpointType.RTSP;
            case Teams:
                return MeetingEndpointType.TEAMS;
        }
        return MeetingEndpointType.INVALID;
    }

    /**
     * Builds call statistics from three stream groups, audio, video and share. Each group's send
     * and receive sides become channels, and a group counts as present when either side is
     * enabled. The audio, video and share groups must all be non-null.
     */
    public static CallStatistic convert(TalkStats stats) {
        CallStatistic statistic = new CallStatistic();
        Stats audio = stats.getAudio();
        CallStatistic.AudioChannel sendAudioChannel = convert(audio.getSend());
        CallStatistic.AudioChannel recvAudioChannel = convert(audio.getReceive());
        // The audio group has a single statistics value; it is copied onto both channels because
        // the channel converter does not set it.
        int statisticsValue = audio.getStatisticsValue();
        sendAudioChannel.setStatisticsValue(statisticsValue);
        recvAudioChannel.setStatisticsValue(statisticsValue);
        statistic.setHasAudio(recvAudioChannel.isEnable() || sendAudioChannel.isEnable());  // 有一个条音频通道可用就算有
        statistic.setSendAudioChannel(sendAudioChannel);
        statistic.setRecvAudioChannel(recvAudioChannel);

        StreamStats video = stats.getVideo();
        CallStatistic.VideoChannel sendVideoChannel = convert(video.getSend());
        CallStatistic.VideoChannel recvVideoChannel = convert(video.getRecv());
        statistic.setHasVideo(( sendVideoChannel.isEnable() || recvVideoChannel.isEnable()));  // 有一条视频通道可用就算有
        statistic.setSendVideoChannel(sendVideoChannel);
        statistic.setSendVideoBandwidth(video.getSendBandwidth());
        statistic.setRecvVideoBandwidth(video.getRecvBandwidth());
        statistic.setRecvVideoChannel(recvVideoChannel);
        List<ChannelStats> recvList = video.getRecvList();
        // The per-sender receive list gets a fresh ArrayList and one channel per SDK entry, in
        // order, beside the single main receive channel; getRecvList() must be non-null.
        statistic.setRecvVideoChannels(new ArrayList<CallStatistic.VideoChannel>());
        for (ChannelStats channelStats : recvList) {
            statistic.getRecvVideoChannels().add(convert(channelStats));
        }

        StreamStats share = stats.getShare();

        // Share presence reads the SDK enable flags directly instead of the converted channels, so
        // getSend() and getRecv() must be non-null here even though the channel converter accepts
        // null.
        statistic.setHasShare( ( share.getSend().getEnable() ||  share.getRecv().getEnable()));  // 有一条共享通道可用就算有
        statistic.setSendShareChannel(convert(share.getSend()));
        statistic.setRecvShareChannel(convert(share.getRecv()));
        return statistic;
    }

    /**
     * Null gives an empty model; otherwise copies the Chinese and English policy texts.
     */
    public static PrivacyPolicyModel convert(PrivacyPolicyText privacyPolicyText) {
        if (privacyPolicyText == null) {
            return new PrivacyPolicyModel();
        }
        PrivacyPolicyModel model = new PrivacyPolicyModel();
        model.setZh(privacyPolicyText.getZh());
        model.setEn(privacyPolicyText.getEn());
        return model;
    }

    /**
     * Hour and Second map by name; Minute and any other unit give Minute.
     */
    public static OperationFrequentModel.TimeUnit convert(TimeUnit timeUnit) {
        switch (timeUnit) {
            case Hour:
                return OperationFrequentModel.TimeUnit.Hour;
            case Second:
                return OperationFrequentModel.TimeUnit.Second;
        }
        return OperationFrequentModel.TimeUnit.Minute;
    }

    /**
     * Null gives an empty model; otherwise copies the lock time and converts its unit.
     */
    public static OperationFrequentModel convert(OperationFrequentInfo info) {
        if (info == null) {
            return new OperationFrequentModel();
        }
        OperationFrequentModel model = new OperationFrequentModel();
        model.setLockTime(info.getLockTime());
        model.setTimeUnit(convert(info.getTimeUnit()));
        return model;
    }

    /**
     * Null gives an empty model; otherwise copies the party-manager, upgraded and voice AI flags.
     */
    public static AdditionalInfoModel convert(AdditionalInfo info) {
        if (info == null) {
            return new AdditionalInfoModel();
        }
        AdditionalInfoModel model = new AdditionalInfoModel();
        model.setPartyManager(info.getIsPartyManager());
        model.setUpgraded(info.getUpgraded());
        model.setEnableVoiceAi(info.getEnableVoiceAi());
        return model;
    }

    /**
     * Converts a single history lookup into an entity.
     */
    public static MeetingRecordEntity convert(MeetingRecordInfoResponse response) {
        MeetingRecordEntity entity = new MeetingRecordEntity();
        int bizCode = response.getBizCode();
        // Fields are filled only when the biz code equals BizCode.Success; any other code returns
        // a blank entity and getData() is not read.
        if (bizCode == BizCode.Success) {
            MeetingRecordInfo data = response.getData();
            entity.setJoinTime(data.getJoinTime());
            entity.setLeaveTime(data.getLeaveTime());
            entity.setMeetingId(data.getMeetingId());
            entity.setMeetingNumber(data.getMeetingNumber());
            entity.setPassword(data.getPassword());
            entity.setRecordId(data.getRecordId());
            entity.setTitle(data.getTitle());
        }
        return entity;
    }

    /**
     * Reuses the meeting record entity for a Teams call: the established time becomes the join
     * time, the remote number the meeting number and the remote display name the title. Null gives
     * a blank entity.
     */
    @NonNull
    public static TeamsCallRecordEntity convert(TeamsCallRecordInfo info) {
        TeamsCallRecordEntity entity = new TeamsCallRecordEntity();
        if (info != null) {
            entity.setJoinTime(info.getEstablishedTime());
            entity.setMeetingNumber(info.getRemoteNumber());
            entity.setRecordId(info.getRecordId());
            entity.setTitle(info.getRemoteDisplayName());
        }
        return entity;
    }

    /**
     * Converts each Teams call record in order; null gives an empty list and null entries become
     * blank entities.
     */
    @NonNull
    public static List<TeamsCallRecordEntity> convert(ListTeamsCallRecordInfo info) {
        List<TeamsCallRecordEntity> entities = new ArrayList<>();
        if (info == null) {
            return entities;
        }
        if (info.size() > 0) {
            for (TeamsCallRecordInfo teamsCallRecordInfo : info) {
                entities.add(convert(teamsCallRecordInfo));
            }
        }
        return entities;
    }

    /**
     * Answered, Missed, Refused and Talking map by name; Invalid, any other value and null all
     * give INVALID.
     */
    public static PhoneCallStatus convert(CallStatus status) {
        if (status != null) {
            switch (status) {
                case Answered:
                    return PhoneCallStatus.ANSWERED;
                case Missed:
                    return PhoneCallStatus.MISSED;
                case Refused:
                    return PhoneCallStatus.REFUSED;
                case Talking:
                    return PhoneCallStatus.TALKING;
                case Invalid:
                    break;
            }
            return PhoneCallStatus.INVALID;
        }
        return PhoneCallStatus.INVALID;
    }

    /**
     * Null gives a blank entity; otherwise copies record id, remote name and number and the three
     * timestamps, and converts direction and status through the overloads above.
     */
    @NonNull
    public static PhoneCallRecordEntity convert(CallRecordInfo info) {
        PhoneCallRecordEntity entity = new PhoneCallRecordEntity();
        if (info != null) {
            entity.setRecordId(info.getRecordId());
            entity.setRemoteDisplayName(info.getRemoteDisplayName());
            entity.setRemoteNumber(info.getRemoteNumber());
            entity.setDirection(convert(info.getDirection()));
            entity.setCallStatus(convert(info.getStatus()));
            entity.setBeginTime(info.getBeginTime());
            entity.setEstablishedTime(info.getEstablishedTime());
            entity.setEndTime(info.getEndTime());
        }
        return entity;
    }

    /**
     * Null gives an empty model; otherwise copies the upgrade package fields, with
     * getDownloadedFilePath feeding setDownloadFilePath.
     */
    public static PackageInfoModel convert(PackageInfo info) {
        if (info == null) {
            return new PackageInfoModel();
        }
        PackageInfoModel model = new PackageInfoModel();
        model.setFileUrl(info.getFileUrl());
        model.setFileName(info.getFileName());
        model.setFileSize(info.getFileSize());
        model.setReleaseDate(info.getReleaseDate());
        model.setReleaseNote(info.getReleaseNote());
        model.setFileMd5(info.getFileMd5());
        model.setForceUpdate(info.getForceUpdate());
        model.setClientVersion(info.getClientVersion());
        model.setPrompt(info.getPrompt());
        model.setDownloadFilePath(info.getDownloadedFilePath());
        return model;
    }

    /**
     * Null gives an empty model; otherwise builds one from the text and its link.
     */
    public static YtmsTextInfoModel convert(TextInfo info) {
        if (info == null) {
            return new YtmsTextInfoModel();
        }
        return new YtmsTextInfoModel(info.getText(), info.getLink());
    }

    /**
     * Null gives an empty model; otherwise passes the detail id and the two image URL and link
     * pairs to the constructor in that order.
     */
    public static YtmsBannerInfoModel convert(BannerInfo info) {
        if (info == null) {
            return new YtmsBannerInfoModel();
        }
        YtmsBannerInfoModel model = new YtmsBannerInfoModel(info.getDetailId(), info.getVcdMessageImageUrl(),
                info.getVcdMessageLink(), info.getVcmMessageImageUrl(), info.getVcmMessageLink());
        return model;
    }

    /**
     * Null gives an empty model; otherwise copies the display durations into a new ArrayList and
     * converts the English and Chinese texts, either of which may be null.
     */
    public static YtmsTextMessageModel convert(TextMessageList list) {
        if (list == null) {
            return new YtmsTextMessageModel();
        }
        ArrayList<String> duration = new ArrayList<>();
        duration.addAll(list.getDuration());
        YtmsTextInfoModel enInfo = convert(list.getEn_US());
        YtmsTextInfoModel zhInfo = convert(list.getZh_CN());
        YtmsTextMessageModel model = new YtmsTextMessageModel(list.getMessageId(), list.getDisplayType(),
                duration, enInfo, zhInfo);
        return model;
    }

    /**
     * Like the text version, but each language holds a list of banners, each converted in order
     * into its own ArrayList.
     */
    public static YtmsBannerMessageModel convert(BannerMessageList list) {
        if (list == null) {
            return new YtmsBannerMessageModel();
        }
        ArrayList<String> duration = new ArrayList<>();
        ArrayList<YtmsBannerInfoModel> enInfoList = new ArrayList<>();
        ArrayList<YtmsBannerInfoModel> zhInfoList = new ArrayList<>();
        duration.addAll(list.getDuration());
        for (BannerInfo info : list.getEn_US()) {
            enInfoList.add(convert(info));
        }
        for (BannerInfo info : list.getZh_CN()) {
            zhInfoList.add(convert(info));
        }
        YtmsBannerMessageModel model = new YtmsBannerMessageModel(
                list.getMessageId(), list.getDisplayType(), duration, enInfoList, zhInfoList);
        return model;
    }

    /**
     * Null gives an empty model; otherwise converts every text message and every banner message,
     * keeping their order, and sets both lists.
     */
    public static YtmsStaticMessageModel convert(StaticMessageList staticMessageList) {
        if (staticMessageList == null) {
            return new YtmsStaticMessageModel();
        }
        ArrayList<YtmsTextMessageModel> ytmsTextMessageList = new ArrayList<>();
        ArrayList<YtmsBannerMessageModel> ytmsBannerMessageList = new ArrayList<>();
        YtmsStaticMessageModel model = new YtmsStaticMessageModel();
        for (TextMessageList list : staticMessageList.getTextMessageList()) {
            ytmsTextMessageList.add(convert(list));
        }
        for (BannerMessageList list : staticMessageList.getBannerMessageList()) {
            ytmsBannerMessageList.add(convert(list));
        }
        model.setBannerMessageList(ytmsBannerMessageList);
        model.setTextMessageList(ytmsTextMessageList);
        return model;
    }

    /**
     * Copies app integers into a new SDK ListInt in order.
     */
    public static ListInt convertListInt(List<Integer> integers)
    {
        ListInt list = new ListInt();
        list.addAll(integers);
        return list;
    }

    /**
     * Converts a vote summary. Unlike most converters here, a null response returns null rather
     * than an empty object.
     */
    public static VoteMainInfo convert(VoteMainInfoResponse response) {
        if (response == null) {
            return null;
        }
        VoteMainInfo info = new VoteMainInfo();
        VoteSettingEntity settingEntity = new VoteSettingEntity();
        VoteStatusEntity statusEntity = VoteStatusEntity.ENDED;
        // getData() and its setting are read directly, so a non-null response must carry both.
        com.lanvilio.aqua.meetingvote.types.VoteMainInfo mainInfo = response.getData();
        VoteSetting setting = mainInfo.getSetting();
        settingEntity.setAllowAttendeeVote(setting.getAllowAttendeeVote());
        settingEntity.setAnonymous(setting.getIsAnonymous());
        VoteStatus status = mainInfo.getStatus();
        // The status starts as ENDED and changes only for NotStarted and InProcess, so every other
        // status reads as ended; a null status throws here.
        switch (status) {
            case NotStarted:
                statusEntity = VoteStatusEntity.NOTSTAREd;
                break;
            case InProcess:
                statusEntity = VoteStatusEntity.INPROCESS;
                break;
        }
        info.setCreateTime(mainInfo.getCreateTime());
        info.setEndTime(mainInfo.getEndTime());
        info.setSetting(settingEntity);
        info.setSharing(mainInfo.getIsSharing());
        info.setStatus(statusEntity);
        info.setTitle(mainInfo.getName());
        info.setStartTime(mainInfo.getStartTime());
        info.setVoted(mainInfo.getVoted());
        info.setVoteId(mainInfo.getVoteId());
        return info;
    }

    /**
     * Null gives a blank entity. The subject id is looked up from the active call's meeting by the
     * sender's user id and set only when that member is found; the display name always comes from
     * the subtitle sender.
     */
    public static SubtitleEntity convert(SubtitleInfo info) {
        SubtitleEntity entity = new SubtitleEntity();
        if (info == null) {
            return entity;
        }
        int userId = info.getSender().getUserId();
        MeetingMemberInfo meetingMemberInfo = ServiceManager.getActiveCall().getMeeting().getMeetingMemberInfoById(
                userId);
        // The sentence id is used for both the entity id and the sentence id.
        entity.setId(info.getSentenceId());
        entity.setSentenceId(info.getSentenceId());
        if (meetingMemberInfo != null) {
            entity.setSubjectId(meetingMemberInfo.getSubjectId());
        }
        entity.setDisplayName(info.getSender().getDisplayName());
        entity.setTime(info.getTimestamp());
        entity.setContent(info.getContent());
        return entity;
    }

    /**
     * Converts each subtitle by index, in order; null gives an empty list.
     */
    public static List<SubtitleEntity> convert(ListSubtitleInfo infos) {
        List<SubtitleEntity> list = new ArrayList<>();
        if (infos == null) {
            return list;
        }
        for (int i = 0; i < infos.size(); i++) {
            list.add(convert(infos.get(i)));
        }
        return list;
    }

    /**
     * Start 0, Changing 1, and any other sentence state 2.
     */
    public static int convert(SentenceStatus status) {
        switch (status) {
            case Start:
                return 0;
            case Changing:
                return 1;
        }
        return 2;
    }

    /**
     * Converts a live subtitle; null gives a blank entity.
     */
    public static SubtitleEntity convert(RealtimeSubtitleInfo info) {
        SubtitleEntity entity = new SubtitleEntity();
        if (info == null) {
            return entity;
        }
        int userId = info.getUserId();
        MeetingMemberInfo meetingMemberInfo = ServiceManager.getActiveCall().getMeeting().getMeetingMemberInfoById(
                userId);
        // The numeric sentence id becomes a string for both id fields, so 42 is stored as "42".
        String sentenceId = String.valueOf(info.getSentenceId());
        entity.setId(sentenceId);
        entity.setSentenceId(sentenceId);
        // Subject id and display name are filled only when the speaker is found in the active
        // call's meeting; otherwise both stay unset.
        if (meetingMemberInfo != null) {
            entity.setSubjectId(meetingMemberInfo.getSubjectId());
            entity.setDisplayName(meetingMemberInfo.getDisplayName());
        }
        entity.setContent(info.getContent());
        entity.setStatus(convert(info.getStatus()));
        return entity;
    }

    /**
     * Converts each live subtitle by index, in order; null gives an empty list.
     */
    public static List<SubtitleEntity> convert(ListRealtimeSubtitleInfo infos) {
        List<SubtitleEntity> list = new ArrayList<>();
        if (infos == null) {
            return list;
        }
        for (int i = 0; i < infos.size(); i++) {
            list.add(convert(infos.get(i)));
        }
        return list;
    }

    /**
     * Plain 1, BarrageEmoji 2, anything else 0; convert(int) below is its inverse.
     */
    public static int convert(ContentType contentType) {
        switch (contentType) {
            case Plain:
                return 1;
            case BarrageEmoji:
                return 2;
        }
        return 0;
    }

    /**
     * 1 gives Plain, 2 gives BarrageEmoji, and any other code, 0 included, gives Invalid.
     */
    public static ContentType convert(int contentType) {
        switch (contentType) {
            case 1:
                return ContentType.Plain;
            case 2:
                return ContentType.BarrageEmoji;
        }
        return ContentType.Invalid;
    }

    /**
     * Encodes a contact gender: SECRET 1, MALE 2, FEMALE 3, anything else 0.
     */
    public static int convert(CloudContactMemberGender gender) {
        switch (gender) {
            case FEMALE:
                return 3;
            case SECRET:
                return 1;
            case MALE:
                return 2;
        }
        return 0;
    }

    /**
     * INVALID, APPLICATION, DESCKTOP and WHITEBORD map to the SDK share types; anything else gives
     * Invalid.
     */
    public static ShareType convert(MeetingShareType type) {
        switch (type) {
            case INVALID:
                return ShareType.Invalid;
            case APPLICATION:
                return ShareType.Application;
            case DESCKTOP:
                return ShareType.Desktop;
            case WHITEBORD:
                return ShareType.Whiteboard;
        }
        return ShareType.Invalid;
    }

    /**
     * Five cooperation types map by name; anything else gives Invalid.
     */
    public static ShareCoopType convert(MeetingShareCoopType shareCoopType) {
        switch (shareCoopType) {
            case INVALID:
                return ShareCoopType.Invalid;
            case MIX_ANNOTATE:
                return ShareCoopType.MixAnnotate;
            case SEPARATE_ANNOTATE:
                return ShareCoopType.SeparateAnnotate;
            case INTERACT_SHARE:
                return ShareCoopType.InteractShare;
            case INTERACT_WHITE_BOARD:
                return ShareCoopType.InteractWhiteBoard;
        }
        return ShareCoopType.Invalid;
    }

    /**
     * The 720, 1080, 2K and 4K resolutions map by name; anything else gives Invalid.
     */
    public static Resolution convert(ShareResolution shareResolution) {
        switch (shareResolution) {
            case INVALID:
                return Resolution.Invalid;
            case PIXEL_720:
                return Resolution.Pixel_720;
            case PIXEL_1080:
                return Resolution.Pixel_1080;
            case PIXEL_2K:
                return Resolution.Pixel_2K;
            case PIXEL_4K:
                return Resolution.Pixel_4K;
        }
        return Resolution.Invalid;
    }

    /**
     * Allow and Disallow map by name; anything else gives Invalid.
     */
    public static Annotation convert(MeetingShareAnnotationEntity annotation) {
        switch (annotation) {
            case INVALID:
                return Annotation.Invalid;
            case ALLOW:
                return Annotation.Allow;
            case DISALLOW:
                return Annotation.Disallow;
        }
        return Annotation.Invalid;
    }

    /**
     * Null gives a default ShareOptions; otherwise cooperation type, share type, annotation and
     * resolution each go through their overload and must be non-null.
     */
    public static ShareOptions convert(ShareOptionsEntity shareOptions) {
        ShareOptions shareOption = new ShareOptions();
        if (shareOptions == null) {
            return shareOption;
        }
        shareOption.setShareCoopType(convert(shareOptions.getCoopType()));
        shareOption.setType(convert(shareOptions.getType()));
        shareOption.setAnnotation(convert(shareOptions.getShareAnnotationEnable()));
        shareOption.setResolution(convert(shareOptions.getResolution()));
        return shareOption;
    }

    /**
     * True only for Allow; every other annotation value gives false.
     */
    public static boolean convert(com.lanvilio.aqua.meetingusers.types.Annotation annotation) {
        switch (annotation) {
            case Allow:
                return true;
        }
        return false;
    }

    /**
     * Reads a server code string: null, "1" and any unrecognised string keep China, and only "2"
     * gives Europe, so America is never produced here.
     */
    public static PartyInfoModel.ServiceOwnership convert(String server) {
        PartyInfoModel.ServiceOwnership ownership = PartyInfoModel.ServiceOwnership.China;
        if (server == null) {
            return ownership;
        }
        if (server.equals("1")) {
            // "1" keeps the default ownership
        } else if (server.equals("2")) {
            ownership = PartyInfoModel.ServiceOwnership.Europe;
        }
        return ownership;
    }

    /**
     * Builds the SDK proxy config from the stored entity, whose mode and type are stored as enum
     * ordinals and whose port is a string.
     */
    public static ProxyConfig convert(ProxyConfigEntity entity) {
        ProxyConfig config = new ProxyConfig();
        config.setHost(entity.getHost());
        // The stored int indexes ProxyModeEntity.values(), so reordering that enum changes what
        // saved configs mean, and a value outside its range throws ArrayIndexOutOfBoundsException.
        config.setMode(convert(ProxyModeEntity.values()[entity.getProxyMode()]));
        config.setPassword(entity.getPassword());
        // An empty port string gives 0, and a non-numeric one throws NumberFormatException from
        // parseInt.
        config.setPort(TextUtils.isEmpty(entity.getPort()) ? 0 : Integer.parseInt(entity.getPort()));
        // The proxy type uses the same ordinal lookup, into ProxyTypeEntity.values().
        config.setType(convert(ProxyTypeEntity.values()[entity.getProxyType()]));
        config.setUsername(entity.getUsername());
        return config;
    }

    /**
     * Reverse of the method above: mode and type are stored as ordinals of the entity enums and
     * the port as its decimal string, so port 0 is saved as "0", not as an empty string.
     */
    public static ProxyConfigEntity convert(ProxyConfig config) {
        ProxyConfigEntity entity = new ProxyConfigEntity();
        entity.setHost(config.getHost());
        entity.setProxyMode(convert(config.getMode()).ordinal());
        entity.setPassword(config.getPassword());
        entity.setPort(String.valueOf(config.getPort()));
        entity.setProxyType(convert(config.getType()).ordinal());
        entity.setUsername(config.getUsername());
        return entity;
    }

    /**
     * Global and Smart map by name; Invalid and anything else give Invalid.
     */
    public static ProxyModeEntity convert(ProxyMode mode) {
        ProxyModeEntity entity;
        switch (mode) {
            case Global:
                entity = ProxyModeEntity.Global;
                break;
            case Smart:
                entity = ProxyModeEntity.Smart;
                break;
            case Invalid:
            default:
                entity = ProxyModeEntity.Invalid;
                break;
        }
        return entity;
    }

    /**
     * Inverse of the mode mapping; Invalid and anything else give Invalid.
     */
    public static ProxyMode convert(ProxyModeEntity entity) {
        ProxyMode mode;
        switch (entity) {
            case Global:
                mode = ProxyMode.Global;
                break;
            case Smart:
                mode = ProxyMode.Smart;
                break;
            case Invalid:
            default:
                mode = ProxyMode.Invalid;
                break;
        }
        return mode;
    }

    /**
     * Http, Socks5 and Sip map by name; everything else gives Invalid.
     */
    public static ProxyTypeEntity convert(ProxyType type) {
        ProxyTypeEntity entity;
        switch (type) {
            case Http:
                entity = ProxyTypeEntity.Http;
                break;
            case Socks5:
                entity = ProxyTypeEntity.Socks5;
                break;
            case Sip:
                entity = ProxyTypeEntity.Sip;
                break;
            case Invalid:
            default:
                entity = ProxyTypeEntity.Invalid;
                break;
        }
        return entity;
    }

    /**
     * Inverse of the type mapping; Invalid and anything else give Invalid.
     */
    public static ProxyType convert(ProxyTypeEntity entity) {
        ProxyType type;
        switch (entity) {
            case Http:
                type = ProxyType.Http;
                break;
            case Socks5:
                type = ProxyType.Socks5;
                break;
            case Sip:
                type = ProxyType.Sip;
                break;
            case Invalid:
            default:
                type = ProxyType.Invalid;
                break;
        }
        return type;
    }
}
