/*
 * Declares the Java side of a native session API: every method is static and native, so its body
 * comes from a native library that has to be loaded before the first call, or the call fails with
 * UnsatisfiedLinkError. Two shapes recur: methods returning Response<T> hand their result straight
 * back, while void methods taking Callback<T> report their outcome only through that callback.
 * Change notifications flow the other way, to ImSessionObserver objects registered with
 * addObserver and dropped with removeObserver. No fields are declared here, so this class keeps no
 * state between calls.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;

@Keep
public class ImSession {
    /**
     * A Void callback carries completion or failure but no payload; this setter and the three
     * after it take the session id first and the callback last.
     */
    @Keep
    public static native void setRead(long sessionId, long msgSeq, Callback<Void> callback); 

    @Keep
    public static native void setReadHistory(long sessionId, boolean readHistory, Callback<Void> callback); 

    @Keep
    public static native void setSessionDnd(long sessionId, boolean dnd, Callback<Void> callback); 

    @Keep
    public static native void setSessionSpecialAttention(long sessionId, boolean specialAttention, Callback<Void> callback); 

    /**
     * Returns Response<Void> instead of taking a callback, so the outcome is known as soon as the
     * call returns, unlike the callback setters above it.
     */
    @Keep
    public static native Response<Void> saveDraft(long sessionId, String draft); 

    @Keep
    public static native Response<Integer> queryAllSessionUnreadCount(int sessionFilter); 

    /**
     * Takes the same int filter as queryAllSessionUnreadCount plus one extra session id; neither
     * value is checked on the Java side.
     */
    @Keep
    public static native Response<Integer> queryAllSessionUnreadCountExcludeSession(int sessionFilter, long excludeSessionId); 

    @Keep
    public static native void setSessionName(long sessionId, String sessionName, Callback<Void> callback); 

    @Keep
    public static native void setSessionAvatar(long sessionId, String avatarPath, Callback<Void> callback); 

    /**
     * Unlike the other avatar calls it has no leading session id; the long in fourth position is a
     * separate session id, and the String and int before it match the serverIdentifier and
     * localFileExpireDays pair that querySessionAvatarPath takes.
     */
    @Keep
    public static native void setDefaultAvatar(String localPath, String serverIdentifier, int localFileExpireDays, long localFileLifeCycleReferenceSessionId, Callback<Void> callback); 

    @Keep
    public static native void setSessionCommonAppList(long sessionId, ArrayList<String> appList, Callback<Void> callback); 

    /**
     * Returns directly, while setSessionCommonAppList reports through a callback; both use
     * ArrayList<String>, the same list type onSessionCommonAppListChange delivers to observers.
     */
    @Keep
    public static native Response<ArrayList<String>> getSessionCommonAppList(long sessionId); 

    /**
     * Permission and mode arguments in this run of setters are raw ints handed to native code with
     * no range check in Java.
     */
    @Keep
    public static native void setInvitePermission(long sessionId, int permission, Callback<Void> callback); 

    @Keep
    public static native void setPersistent(long sessionId, boolean persistent, Callback<Void> callback); 

    @Keep
    public static native void setIsInviteNeedVerity(long sessionId, boolean needVerity, Callback<Void> callback); 

    @Keep
    public static native void setPublic(long sessionId, boolean isPublic, Callback<Void> callback); 

    @Keep
    public static native void setModifyInfoPermission(long sessionId, int permission, Callback<Void> callback); 

    @Keep
    public static native void setSpeakPermission(long sessionId, int permission, Callback<Void> callback); 

    @Keep
    public static native void setAtAllPermission(long sessionId, int permission, Callback<Void> callback); 

    @Keep
    public static native void setEnterNotifyMode(long sessionId, int mode, Callback<Void> callback); 

    @Keep
    public static native void setExitNotifyMode(long sessionId, int mode, Callback<Void> callback); 

    @Keep
    public static native void setSharePermission(long sessionId, int permission, Callback<Void> callback); 

    /**
     * Only this method yields a SessionPublicConfig; onSessionPublicConfigChanged passes just the
     * session id.
     */
    @Keep
    public static native void fetchSessionPublicConfig(long sessionId, Callback<SessionPublicConfig> callback); 

    @Keep
    public static native void fetchSessionNotice(long sessionId, Callback<SessionNotice> callback); 

    /**
     * Adding takes no seq, while modifySessionNotice and deleteSessionNotice address an existing
     * notice by its long seq.
     */
    @Keep
    public static native void addSessionNotice(long sessionId, String content, boolean pinTop, Callback<Void> callback); 

    @Keep
    public static native void modifySessionNotice(long sessionId, long seq, String content, boolean pinTop, Callback<Void> callback); 

    @Keep
    public static native void deleteSessionNotice(long sessionId, long seq, Callback<Void> callback); 

    @Keep
    public static native Response<Boolean> isStickTopSession(long sessionId); 

    @Keep
    public static native void setStickTopSession(long sessionId, boolean stick, Callback<Void> callback); 

    /**
     * All three ids are longs, so a swapped argument compiles silently; the order is
     * prevSessionId, fromSessionId, nextSessionId.
     */
    @Keep
    public static native void moveStickTopSession(long prevSessionId, long fromSessionId, long nextSessionId, Callback<Void> callback); 

    /**
     * Paging is driven by nextBornTime and count; results arrive as a list in the callback, never
     * through a return value.
     */
    @Keep
    public static native void searchPublicSession(String keyword, long nextBornTime, int count, Callback<ArrayList<PublicSessionInfo>> callback); 

    @Keep
    public static native void applyJoinSession(long sessionId, String content, int type, Callback<Void> callback); 

    /**
     * applyId is the same long that JoinSessionApplyRecord.getApplyId exposes, and processResult
     * is an int like its getApplyProcessResult.
     */
    @Keep
    public static native void processJoinSessionApply(long sessionId, long applyId, int processResult, Callback<Void> callback); 

    @Keep
    public static native void fetchJoinSessionApplyList(long sessionId, long nextApplyId, int count, Callback<ArrayList<JoinSessionApplyRecord>> callback); 

    @Keep
    public static native Response<Void> refreshSessionDisplayTime(long sessionId); 

    @Keep
    public static native Response<ArrayList<SessionInfo>> querySessionListByIds(ArrayList<Long> sessionIds); 

    @Keep
    public static native Response<SessionInfo> querySessionById(long sessionId); 

    /**
     * The After, Around and Before forms share one parameter list and differ only in the native
     * entry point they reach.
     */
    @Keep
    public static native Response<ArrayList<SessionInfo>> querySessionListAfterDisplayTime(long displayTime, int count, int filter); 

    @Keep
    public static native Response<ArrayList<SessionInfo>> querySessionListAroundDisplayTime(long displayTime, int count, int filter); 

    @Keep
    public static native Response<ArrayList<SessionInfo>> querySessionListBeforeDisplayTime(long displayTime, int count, int filter); 

    /**
     * The ByParentId forms replace the int filter with a long parentSessionId; since int widens to
     * long, passing a filter here by mistake still compiles.
     */
    @Keep
    public static native Response<ArrayList<SessionInfo>> querySessionListAfterDisplayTimeByParentId(long displayTime, int count, long parentSessionId); 

    @Keep
    public static native Response<ArrayList<SessionInfo>> querySessionListAroundDisplayTimeByParentId(long displayTime, int count, long parentSessionId); 

    @Keep
    public static native Response<ArrayList<SessionInfo>> querySessionListBeforeDisplayTimeByParentId(long displayTime, int count, long parentSessionId); 

    @Keep
    public static native Response<ArrayList<SessionBannerInfo>> queryBannerList(long sessionId); 

    @Keep
    public static native void closeBanner(long sessionId, int id, Callback<Void> callback); 

    @Keep
    public static native Response<Integer> querySessionCount(int filter); 

    /**
     * Has exactly the same signature as getSessionAvatarPath; the two differ only in the native
     * entry they reach.
     */
    @Keep
    public static native Response<SessionAvatarPath> querySessionAvatarPath(long sessionId, String serverIdentifier, int localFileExpireDays); 

    @Keep
    public static native Response<SessionAvatarPath> getSessionAvatarPath(long sessionId, String serverIdentifier, int localFileExpireDays); 

    /**
     * Takes the same three leading arguments as the avatar path queries but reports a
     * DownloadSessionAvatarResult through the callback.
     */
    @Keep
    public static native void downloadSessionAvatar(long sessionId, String serverIdentifier, int localFileExpireDays, Callback<DownloadSessionAvatarResult> callback); 

    @Keep
    public static native Response<ArrayList<SessionInfo>> queryStickTopSessionList(); 

    @Keep
    public static native Response<SessionInfo> getSessionByStaffId(String staffId); 

    @Keep
    public static native Response<SessionSyncStatus.Data> querySessionSyncStatus(); 

    /**
     * createSession and the member calls after it take people as ArrayList<ChatterId>;
     * transferOwner takes one ChatterId, and dissolveSession and quitSession take only the session
     * id.
     */
    @Keep
    public static native void createSession(String name, boolean isPublic, ArrayList<ChatterId> users, Callback<SessionInfo> callback); 

    @Keep
    public static native void inviteMembers(long sessionId, ArrayList<ChatterId> users, Callback<Void> callback); 

    @Keep
    public static native void withdrawInviteMembers(long sessionId, ArrayList<ChatterId> users, Callback<Void> callback); 

    @Keep
    public static native void kickMembers(long sessionId, ArrayList<ChatterId> users, Callback<Void> callback); 

    @Keep
    public static native void transferOwner(long sessionId, ChatterId newOwner, Callback<Void> callback); 

    @Keep
    public static native void dissolveSession(long sessionId, Callback<Void> callback); 

    @Keep
    public static native void quitSession(long sessionId, Callback<Void> callback); 

    @Keep
    public static native void accreditAdmin(long sessionId, ArrayList<ChatterId> users, Callback<Void> callback); 

    @Keep
    public static native void dismissAdmin(long sessionId, ArrayList<ChatterId> users, Callback<Void> callback); 

    /**
     * Member paging passes a ChatterId cursor, a MemberFilterCondition, a count and an int
     * memberLevel; the Before form takes the same list.
     */
    @Keep
    public static native Response<ArrayList<MemberItem>> getMemberListAfterMemberId(long sessionId, ChatterId exclusiveMemberId, MemberFilterCondition condition, int count, int memberLevel); 

    @Keep
    public static native Response<ArrayList<MemberItem>> getMemberListBeforeMemberId(long sessionId, ChatterId exclusiveMemberId, MemberFilterCondition condition, int count, int memberLevel); 

    /**
     * The match variants put the keyword before the cursor, drop memberLevel and return
     * MemberMatchInfo rather than MemberItem.
     */
    @Keep
    public static native Response<ArrayList<MemberMatchInfo>> matchMemberAfterMemberId(long sessionId, String keyword, ChatterId exclusiveMemberId, MemberFilterCondition condition, int count); 

    @Keep
    public static native Response<ArrayList<MemberMatchInfo>> matchMemberBeforeMemberId(long sessionId, String keyword, ChatterId exclusiveMemberId, MemberFilterCondition condition, int count); 

    @Keep
    public static native Response<MemberItem> getMemberInfo(long sessionId, ChatterId memberId); 

    @Keep
    public static native Response<ChatterRole.Data> getMyRole(long sessionId); 

    @Keep
    public static native void openSession(long sessionId, int openMode, Callback<Void> callback); 

    /**
     * Its observer hook, onSessionMaxBotMemberNumberChanged, passes only the new maximum, not the
     * old one.
     */
    @Keep
    public static native Response<Integer> querySessionMaxBotMemberNumber(); 

    @Keep
    public static native void addWebHookBot(AddWebHookBotParam param, Callback<AddWebHookBotResult> callback); 

    @Keep
    public static native void addApplicationBot(long sessionId, String appIdentifier, Callback<Void> callback); 

    @Keep
    public static native void deleteSession(long sessionId, Callback<Void> callback); 

    /**
     * Each of these five per-type limits has an observer hook of matching name reporting new and
     * old values; storage bytes are long in both places.
     */
    @Keep
    public static native Response<Integer> querySessionAutoDissolveDays(int sessionType); 

    @Keep
    public static native Response<Integer> querySessionAdminCountLimit(int sessionType); 

    @Keep
    public static native Response<Integer> querySessionMemberCountLimit(int sessionType); 

    @Keep
    public static native Response<Integer> queryFileExpireDay(int sessionType); 

    @Keep
    public static native Response<Long> querySessionFileStorageTotalBytes(int sessionType); 

    @Keep
    public static native void editWebHookBot(EditWebHookBotParam param, Callback<Void> callback); 

    @Keep
    public static native Response<ArrayList<BotInfo>> getAvailableBotList(long sessionId); 

    @Keep
    public static native void removeBot(long sessionId, String appIdentifier, Callback<Void> callback); 

    @Keep
    public static native Response<String> queryBotTemplateAvatarPath(String templateId); 

    @Keep
    public static native void downloadBotTemplateAvatar(String templateId, Callback<Void> callback); 

    @Keep
    public static native Response<BotDetailInfo> getWebHookBotDetailInfo(long sessionId, String appIdentifier); 

    @Keep
    public static native Response<ArrayList<BotInfo>> searchBot(long sessionId, String keyword); 

    /**
     * File node calls name nodes by String id; moveFileNode and deleteFileNode take several ids at
     * once, renameFolder and createFolder one.
     */
    @Keep
    public static native void moveFileNode(long sessionId, ArrayList<String> nodeIdList, String targetDirNodeId, Callback<Void> callback); 

    @Keep
    public static native void renameFolder(long sessionId, String nodeId, String folderName, Callback<Void> callback); 

    @Keep
    public static native void deleteFileNode(long sessionId, ArrayList<String> nodeIdList, Callback<Void> callback); 

    @Keep
    public static native void createFolder(long sessionId, String parentNodeId, String folderName, Callback<Void> callback); 

    @Keep
    public static native Response<ArrayList<FileNodeInfo>> queryFileNodeListByIds(long sessionId, ArrayList<String> nodeIds); 

    @Keep
    public static native Response<ArrayList<FileNodeInfo>> getFileNodeListAfterModifyTime(long sessionId, String parentNodeId, long exclusiveModifyTime, int count, FileNodeListFilter filter); 

    @Keep
    public static native Response<ArrayList<FileNodeInfo>> getFileNodeListAroundModifyTime(long sessionId, String parentNodeId, long exclusiveModifyTime, int count, FileNodeListFilter filter); 

    @Keep
    public static native Response<ArrayList<FileNodeInfo>> getFileNodeListBeforeModifyTime(long sessionId, String parentNodeId, long exclusiveModifyTime, int count, FileNodeListFilter filter); 

    /**
     * Local file paging uses a long born-time cursor, the same type LocalFileNodeInfo.getBornTime
     * returns.
     */
    @Keep
    public static native Response<ArrayList<LocalFileNodeInfo>> queryLocalFileListAfterBornTime(long sessionId, long exclusiveBornTime, int count); 

    @Keep
    public static native Response<ArrayList<LocalFileNodeInfo>> queryLocalFileListAroundBornTime(long sessionId, long exclusiveBornTime, int count); 

    @Keep
    public static native Response<ArrayList<LocalFileNodeInfo>> queryLocalFileListBeforeBornTime(long sessionId, long exclusiveBornTime, int count); 

    @Keep
    public static native Response<Integer> queryLocalFileCount(long sessionId); 

    @Keep
    public static native Response<Long> getSessionFileStorageUsedBytes(long sessionId); 

    /**
     * Setting reports through a callback while reading returns directly;
     * onImMessageNotifyConfigChanged carries no payload, so queryImMessageNotifyConfig is the
     * shown way to read the new config.
     */
    @Keep
    public static native void setImMessageNotifyConfig(ImMessageNotifyConfig config, Callback<Void> callback); 

    @Keep
    public static native Response<ImMessageNotifyConfig> queryImMessageNotifyConfig(); 

    @Keep
    public static native Response<FileNodeOperatorPermission> queryFileNodeOperatorPermission(long sessionId, String nodeId); 

    @Keep
    public static native Response<Boolean> checkIsInSession(long sessionId); 

    @Keep
    public static native Response<WithdrawMemberList> getWithdrawMemberList(long sessionId, long exclusiveId); 

    /**
     * No Java field records registrations, so they live on the native side; hand the same observer
     * reference to removeObserver.
     */
    @Keep
    public static native void addObserver(ImSessionObserver observer); 

    @Keep
    public static native void removeObserver(ImSessionObserver observer); 
}
