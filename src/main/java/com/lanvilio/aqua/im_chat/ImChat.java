/*
 * Declares the Java side of a native chat engine: every operation here is a static native method,
 * so the work happens behind JNI and this class keeps no Java state. Calls come in two shapes.
 * Methods returning Response<T> hand back their result directly. Void methods that take a
 * Callback<T> deliver their outcome through that callback instead. Pushed changes travel the other
 * way, through ImChatObserver instances registered with addObserver and dropped with
 * removeObserver. Messages are addressed by a chatId with a msgId, or by a msgSeq, and attachments
 * by a fileSeq; many calls also carry a requestId.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;

@Keep
public class ImChat {

    /**
     * Registers an observer for the events declared in ImChatObserver; removeObserver takes the
     * same instance to stop them.
     */
    @Keep
    public static native void addObserver(ImChatObserver observer);

    /**
     * Names the voice message by both sessionId and msgSeq; the result comes only through a
     * Callback<Void>, which carries no value.
     */
    @Keep
    public static native void convertVoice(long requestId, long sessionId, long msgSeq, Callback<Void> callback);

    /**
     * Takes a fileSeq and a msgSeq alongside the parameter object and a requestId;
     * sendVideoMessage also takes a requestId but no video data of its own.
     */
    @Keep
    public static native void createVideoMessage(long requestId, CreateVideoMessageParam createVideoMessageParam, long fileSeq, long msgSeq, Callback<Void> callback);

    /**
     * Acts on the locally stored file for fileSeq and returns its Response<Void> directly rather
     * than through a callback.
     */
    @Keep
    public static native Response<Void> deleteLocalFile(long fileSeq);

    /**
     * Deletes several messages of one chat in a single call by their msgIds; the callback receives
     * a DeleteInfo rather than nothing.
     */
    @Keep
    public static native void deleteMessage(long chatId, ArrayList<Long> msgIdList, Callback<DeleteInfo> callback);

    /**
     * downloadFile, downloadImage, downloadSticker, downloadVideo and downloadVoice each pair a
     * requestId with the attachment's fileSeq and report through Callback<Long>.
     */
    @Keep
    public static native void downloadFile(long requestId, long fileSeq, String filePath, String fileName, Callback<Long> callback);

    /**
     * Unlike the other downloads, this one identifies its target only by path strings, with no
     * requestId or fileSeq.
     */
    @Keep
    public static native void downloadFile2(String path, String cachePath, Callback<Long> callback);

    /**
     * requestType is forwarded unchanged; queryImImageInfoByMsgSeq and querySubImageInfo2 take a
     * parameter of the same name.
     */
    @Keep
    public static native void downloadImage(long requestId, long fileSeq, String imageKey, int requestType, Callback<Long> callback);

    @Keep
    public static native void downloadSticker(long requestId, long fileSeq, String fileName, Callback<Long> callback);

    @Keep
    public static native void downloadVideo(long requestId, long fileSeq, String filePath, Callback<Long> callback);

    @Keep
    public static native void downloadVoice(long requestId, long fileSeq, String filePath, Callback<Long> callback);

    @Keep
    public static native Response<ImMessage> fetchFirstUnreadImMessageFromServer(long chatId);

    @Keep
    public static native void foldVoiceContent(long requestId, long msgSeq, long fileSeq, Callback<Void> callback);

    @Keep
    public static native void forwardFavorite(long favId, long chatId, Callback<Void> callback);

    @Keep
    public static native void forwardFileListMessage(long requestId, ArrayList<ImFileListNodeForwardParam> forwardInfoList, long chatId, Callback<ForwardInfo> callback);

    /**
     * Forwards messages from chatId to targetChatId. textMessageForwardContentList travels
     * alongside msgIdList, and the callback returns a ForwardInfo, as forwardFileListMessage's
     * does.
     */
    @Keep
    public static native void forwardMessage(long chatId, ArrayList<Long> msgIdList, ArrayList<TextMessageForwardContent> textMessageForwardContentList, long targetChatId, Callback<ForwardInfo> callback);

    /**
     * The three chat-record lookups key sub-messages by a String subRecordId, optionally scoped by
     * a numeric record id or favorite id, unlike the numeric message keys used elsewhere.
     */
    @Keep
    public static native Response<ArrayList<ImMessageItem>> getChatRecordFirstSubMessage(long chatRecordId, String subRecordId);

    @Keep
    public static native Response<ArrayList<ImMessageItem>> getChatRecordInnerSubMessage(String subRecordId);

    @Keep
    public static native Response<ArrayList<ImMessageItem>> getFavChatRecordFirstSubMessage(long favoriteId, String subRecordId);

    @Keep
    public static native Response<String> getFilePreviewUrl(String localPath);

    @Keep
    public static native Response<ImFileInfo> getFileRecordByFileSeq(long fileSeq);

    @Keep
    public static native Response<ImMessage> getImMessageByMsgId(long chatId, long msgId);

    /**
     * Batch lookups take a list of keys and return an ArrayList of ImMessage. The four variants
     * differ only in key shape: a chatId with msgIds, bare msgSeqs, or a session id paired with a
     * msgId or a msgSeq.
     */
    @Keep
    public static native Response<ArrayList<ImMessage>> getImMessageListByMsgId(long chatId, ArrayList<Long> msgIdList);

    @Keep
    public static native Response<ArrayList<ImMessage>> getImMessageListByMsgSeq(ArrayList<Long> msgSeqList);

    @Keep
    public static native Response<ArrayList<ImMessage>> getImMessageListBySidAndMsgId(ArrayList<SessionIdAndMsgId> sessionIdAndMsgIdList);

    @Keep
    public static native Response<ArrayList<ImMessage>> getImMessageListBySidAndMsgSeq(ArrayList<SessionIdAndMsgSeq> sessionIdAndMsgSeq);

    @Keep
    public static native Response<ImMessage> getLastReadMessageByMsgId(long chatId, long msgId);

    @Keep
    public static native Response<MessageReceiptInfo> getMessageReceiptInfo(long chatId, long msgSeq);

    /**
     * The three paging calls share one pattern. After starts from beginMsgSeq, Before ends at
     * endMsgSeq, and Around centres on aroundMsgSeq. Each takes a size argument, and Around
     * returns its own ImMessageAroundPageInfo type.
     */
    @Keep
    public static native Response<ImMessagePageInfo> getMoreImMessageListAfterMsgSeq2(long requestId, long beginMsgSeq, long chatId, int pageSize);

    @Keep
    public static native Response<ImMessageAroundPageInfo> getMoreImMessageListAroundMsgSeq2(long requestId, long aroundMsgSeq, long chatId, int beforeEndPageSize);

    @Keep
    public static native Response<ImMessagePageInfo> getMoreImMessageListBeforeMsgSeq2(long requestId, long endMsgSeq, long chatId, int pageSize);

    /**
     * The withdraw time limit can be read per chat or per message; withdrawMessage itself returns
     * a Response<Void> synchronously.
     */
    @Keep
    public static native Response<Long> getWithdrawTimeLimit(long chatId);

    @Keep
    public static native Response<Long> getWithdrawTimeLimitByMsgId(long chatId, long msgId);

    @Keep
    public static native Response<Long> joinSessionByClientId(String inviter, String id);

    /**
     * Every parse method takes only a metaData string and returns a Response typed to one
     * notification or info class, with no chat or message id involved.
     */
    @Keep
    public static native Response<ImChatRecordInfo> parseChatRecordInfo(String metaData);

    @Keep
    public static native Response<String> parseImFileName(String metaData);

    @Keep
    public static native Response<ImOperatorInfo> parseImOperatorInfo(String metaData);

    @Keep
    public static native Response<SessionConfigChangeShowModifyInfoPermission> parseModifyInfoPermission(String metaData);

    @Keep
    public static native Response<RemindMsgNotify> parseRemindMsgNotify(String metaData);

    @Keep
    public static native Response<RemoteDesktopSystemMessage> parseRemoteDesktopSystemMessage(String metaData);

    @Keep
    public static native Response<SessionAccreditAdminNotify> parseSessionAccreditAdminNotify(String metaData);

    @Keep
    public static native Response<SessionApplyNotify> parseSessionApplyNotify(String metaData);

    @Keep
    public static native Response<SessionAvatarEditNotify> parseSessionAvatarEditNotify(String metaData);

    @Keep
    public static native Response<SessionCancelAdminNotify> parseSessionCancelAdminNotify(String metaData);

    @Keep
    public static native Response<SessionChangeOwnerNotify> parseSessionChangeOwnerNotify(String metaData);

    @Keep
    public static native Response<SessionCommonAppModifyNotify> parseSessionCommonAppModifyNotify(String metaData);

    @Keep
    public static native Response<SessionConfigChangeEntryCheckNotify> parseSessionConfigChangeEntryCheckNotify(String metaData);

    @Keep
    public static native Response<SessionConfigChangeShowHistoryNotify> parseSessionConfigChangeShowHistoryNotify(String metaData);

    @Keep
    public static native Response<SessionConfigChangeSpeakPermissionNotify> parseSessionConfigChangeSpeakPermissionNotify(String metaData);

    @Keep
    public static native Response<SessionConfigIsEnableInviteMemberNotify> parseSessionConfigIsEnableInviteMemberNotify(String metaData);

    @Keep
    public static native Response<SessionCreateNotify> parseSessionCreateNotify(String metaData);

    @Keep
    public static native Response<SessionDissolveNotify> parseSessionDissolveNotify(String metaData);

    @Keep
    public static native Response<SessionInviteNotify> parseSessionInviteNotify(String metaData);

    @Keep
    public static native Response<SessionJoinNotify> parseSessionJoinNotify(String metaData);

    @Keep
    public static native Response<SessionNameEditNotify> parseSessionNameEditNotify(String metaData);

    @Keep
    public static native Response<SessionNoticeChangeNotify> parseSessionNoticeChangeNotify(String metaData);

    @Keep
    public static native Response<SessionQuitNotify> parseSessionQuitNotify(String metaData);

    @Keep
    public static native Response<SessionRemoveNotify> parseSessionRemoveNotify(String metaData);

    @Keep
    public static native Response<SessionConfigChangeSetPublic> parseSetPublic(String metaData);

    /**
     * The callback here returns an ImMessage, whereas most other callbacks in this class carry
     * Void or Long.
     */
    @Keep
    public static native void performCardMessageAction(long requestId, long msgSeq, String actionId, Callback<ImMessage> callback);

    @Keep
    public static native Response<ImImageInfo> queryCardImImageInfo(long msgSeq, long chatId, String serviceId, int index);

    @Keep
    public static native Response<Boolean> queryCloseFilePreviewConfig();

    /**
     * The two time-paged queries take identical arguments and differ only in direction from
     * currentMsgTime; queryDownloadedFileListByFileSeqs looks entries up by fileSeq instead.
     */
    @Keep
    public static native Response<ArrayList<DownloadedFileInfo>> queryDownloadedFileListAfterDownloadTime(ArrayList<String> typeList, boolean includeCurrentMsgTime, long currentMsgTime, int pageSize);

    @Keep
    public static native Response<ArrayList<DownloadedFileInfo>> queryDownloadedFileListBeforeDownloadTime(ArrayList<String> typeList, boolean includeCurrentMsgTime, long currentMsgTime, int pageSize);

    @Keep
    public static native Response<ArrayList<DownloadedFileInfo>> queryDownloadedFileListByFileSeqs(ArrayList<Long> fileSeqs);

    @Keep
    public static native Response<Boolean> queryEnableAutoConvert();

    @Keep
    public static native Response<Boolean> queryEnableVoiceConvert();

    @Keep
    public static native Response<Boolean> queryEnableWithdrawnOtherConfig();

    @Keep
    public static native Response<ImFileInfo> queryImFileInfoByMsgSeq(long msgSeq, long chatId);

    /**
     * Progress is read per fileSeq, the same key stopImFileTransfer takes; ImChatObserver also
     * declares onImFileTransferStatusChanged for pushed status data.
     */
    @Keep
    public static native Response<ImFileTransferProgress> queryImFileTransferProgress(long fileSeq);

    @Keep
    public static native Response<Long> queryImFileUploadSizeLimit();

    @Keep
    public static native Response<ImImageInfo> queryImImageInfoByMsgSeq(long msgSeq, long chatId, int requestType);

    @Keep
    public static native Response<ImStickerInfo> queryImStickerInfo(long msgSeq, long chatId);

    @Keep
    public static native Response<ImVideoInfo> queryImVideoInfo(long msgSeq, long chatId);

    @Keep
    public static native Response<ImVoiceInfo> queryImVoiceInfo(long msgSeq, long chatId);

    /**
     * Image paging mirrors message paging, with After, Around and Before variants keyed by msgSeq
     * and chatId, but it returns ImImageInfo lists.
     */
    @Keep
    public static native Response<ArrayList<ImImageInfo>> queryMoreImImageListAfterMsgSeq(long startMsgSeq, long chatId, int pageSize);

    @Keep
    public static native Response<ArrayList<ImImageInfo>> queryMoreImImageListAroundMsgSeq(long aroundMsgSeq, long chatId, int beforeEndPageSize);

    @Keep
    public static native Response<ArrayList<ImImageInfo>> queryMoreImImageListBeforeMsgSeq(long endMsgSeq, long chatId, int pageSize);

    /**
     * The picture-viewer queries follow the same After, Around and Before shape, each filtered by
     * a list of PictureViewerFilterType.Data.
     */
    @Keep
    public static native Response<ArrayList<ImMessage>> queryMoreImMessageInPictureViewerAfterMsgSeq(long startMsgSeq, long chatId, int pageSize, ArrayList<PictureViewerFilterType.Data> pictureViewerFilterTypeList);

    @Keep
    public static native Response<ArrayList<ImMessage>> queryMoreImMessageInPictureViewerAroundMsgSeq(long aroundMsgSeq, long chatId, int beforeAfterPageSize, ArrayList<PictureViewerFilterType.Data> pictureViewerFilterTypeList);

    @Keep
    public static native Response<ArrayList<ImMessage>> queryMoreImMessageInPictureViewerBeforeMsgSeq(long endMsgSeq, long chatId, int pageSize, ArrayList<PictureViewerFilterType.Data> pictureViewerFilterTypeList);

    @Keep
    public static native Response<Boolean> queryReceiptMessageConfig();

    /**
     * The sub-item queries key their target by a String messageId plus a msgSeq rather than by
     * chatId.
     */
    @Keep
    public static native Response<ImImageInfo> querySubCardImageInfo2(String messageId, long msgSeq, String serviceId, int index);

    @Keep
    public static native Response<ImFileInfo> querySubFileInfo2(String messageId, long msgSeq);

    @Keep
    public static native Response<ImImageInfo> querySubImageInfo2(String messageId, long msgSeq, int requestType);

    @Keep
    public static native Response<ImStickerInfo> querySubStickerInfo2(String messageId, long msgSeq);

    @Keep
    public static native Response<ImVideoInfo> querySubVideoInfo2(String messageId, long msgSeq);

    @Keep
    public static native Response<ImVoiceInfo> querySubVoiceInfo2(String messageId, long msgSeq);

    @Keep
    public static native Response<ArrayList<ImMessage>> queryUnreadAtImMessageList(long chatId, long msgId);

    /**
     * Takes the instance previously passed to addObserver.
     */
    @Keep
    public static native void removeObserver(ImChatObserver observer);

    /**
     * Names the message to resend by chatId and originMsgId.
     */
    @Keep
    public static native void resendMessage(long chatId, long originMsgId, Callback<Void> callback);

    @Keep
    public static native void sendCardMessage(long chatId, String name, Callback<Void> callback);

    @Keep
    public static native void sendChatRecordMessage(long chatId, ArrayList<Long> msgIdList, long forwardType, Callback<Void> callback);

    /**
     * The file, image, sticker and voice sends report through Callback<Long>, while the text,
     * card, chat-record and video sends use Callback<Void>.
     */
    @Keep
    public static native void sendFileMessage(long chatId, String path, String name, Callback<Long> callback);

    /**
     * quoteMsgSeq and quoteChatId appear on the image, sticker, text and voice sends and name the
     * message being quoted by msgSeq and chat.
     */
    @Keep
    public static native void sendImageMessage2(long chatId, String imagePath, boolean isOri, int width, int height, long quoteMsgSeq, long quoteChatId, Callback<Long> callback);

    @Keep
    public static native void sendStickerMessage(long chatId, String key, long quoteMsgSeq, long quoteChatId, Callback<Long> callback);

    @Keep
    public static native void sendTextMessage2(long chatId, String text, String atGroup, long quoteMsgSeq, long quoteChatId, Callback<Void> callback);

    /**
     * Matches sendTextMessage2 except for the extra int filterFlags, which is forwarded unchanged.
     */
    @Keep
    public static native void sendTextMessage3(long chatId, String text, String atGroup, long quoteMsgSeq, long quoteChatId, int filterFlags, Callback<Void> callback);

    @Keep
    public static native void sendVideoMessage(boolean isOri, long requestId, long chatId, Callback<Void> callback);

    @Keep
    public static native void sendVoiceMessage(long chatId, String voicePath, int duration, long quoteMsgSeq, long quoteChatId, Callback<Long> callback);

    /**
     * Writes the flag that queryEnableAutoConvert reads back.
     */
    @Keep
    public static native Response<Void> setEnableAutoConvert(boolean enable);

    @Keep
    public static native void setMessageAccepted(long requestId, long msgSeq, Callback<Void> callback);

    /**
     * Takes a list of msgIds with no chatId.
     */
    @Keep
    public static native void setReceiptMessageRead(long requestId, ArrayList<Long> msgIdList, Callback<Void> callback);

    @Keep
    public static native Response<Void> stopImFileTransfer(long fileSeq);

    @Keep
    public static native Response<Void> withdrawMessage(long chatId, long msgId);

}
