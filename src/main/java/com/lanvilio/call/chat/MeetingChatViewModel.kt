package com.lanvilio.call.chat

import android.app.Application
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.ApiResponse
import chat.ChatMessage
import com.lanvilio.call.chat.rep.MeetingSessionRep
import com.lanvilio.aqua.meeting_chat.MeetingChat
import app.meeting.call.controller.FeatureChecker
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole
import com.lanvilio.ylservice.ServiceManager
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatSetting
import res.StringRes
import kotlinx.coroutines.launch
import logging.Logger2
import session.SessionInfo

/**
 * The in-meeting chat's view model: which chat is open (the public chat, or the private chat with
 * a member: the subject), the chat's messages from the meeting's chat sessions, sending, reading.
 */
class MeetingChatViewModel(context: Application) : AbsMeetingChatViewModel(context) {

    private val tempUserIdLive = MutableLiveData<Int?>()
    private val sessionInfoLive = MutableLiveData<SessionInfo>()
    private val loadFailed = MutableLiveData<Boolean>()
    private val needRefresh = MutableLiveData<Boolean>()
    private val hintText = MutableLiveData("")
    private val allowedMemberIds = MutableLiveData<MutableList<Int?>>()
    val isChatDisabled: LiveData<Boolean> = MutableLiveData(false)
    private var subjectUserId: Int? = null
    private var lastSession: SessionInfo? = null
    /** The engine tells of new messages on its own thread: the open chat reloads on the main one. */
    private val sessionListener: (Long) -> Unit = { changed ->
        viewModelScope.launch {
            if (changed == sessionIdLiveData.value) {
                loadMessages()
            }
        }
    }

    val sessionInfo: LiveData<SessionInfo>
        get() = sessionInfoLive

    /** The meeting's chat settings changed: whether this device may chat is read again. */
    private val meetingListener: IMeetingListener = object : MeetingLsnAdapter() {
        override fun onChatSettingChanged(meetingId: Int, oldValue: MeetingChatSetting?, newValue: MeetingChatSetting?) {
            viewModelScope.launch { updateChatPermission() }
        }
    }

    /** The meeting is a plain meeting, not a webinar. */
    val isNormalMeeting: Boolean
        get() = ServiceManager.getActiveCall() == null || !FeatureChecker().isWebinar()

    init {
        MeetingSessionRep.getInstance().addListener(sessionListener)
        ServiceManager.getCallService().addMeetingListener(meetingListener)
    }

    override fun onCleared() {
        MeetingSessionRep.getInstance().removeListener(sessionListener)
        ServiceManager.getCallService().removeMeetingListener(meetingListener)
        super.onCleared()
    }

    /** While the meeting's chat is off for this device, the hint says so in place of the input. */
    private fun updateChatPermission() {
        val enabled = ServiceManager.getActiveCall() != null && FeatureChecker().isChatEnabled()
        hintText.value = if (enabled) "" else getApplication<Application>().getString(StringRes.chat_forbidden)
    }

    /** The member the open chat is with (0 for the public chat); null before a chat is open. */
    fun getSubjectUserId(): Int? = subjectUserId

    /** The member whose private chat this device had open last; 0 when none. */
    fun getSelfUserId(): Int = MeetingSessionRep.getInstance().lastChatter

    fun getTempUserIdLive(): LiveData<Int?> = tempUserIdLive

    fun initTempUserId(userId: Int) {
        tempUserIdLive.value = userId
    }

    fun clearTempUserId() {
        tempUserIdLive.value = null
    }

    fun getLastSession(): SessionInfo? = lastSession

    fun getLoadFailed(): LiveData<Boolean> = loadFailed

    fun getNeedRefresh(): LiveData<Boolean> = needRefresh

    /** Why this device may not chat now; empty while it may. */
    fun getHintText(): LiveData<String> = hintText

    fun getAllowedMemberIds(): LiveData<MutableList<Int?>> = allowedMemberIds

    fun hasMeetingSubjectId(): Boolean = subjectUserId.let { it != null && it != 0 }

    fun isSessionInteractive(): Boolean = sessionIdLiveData.value != null && hintText.value.isNullOrEmpty()

    fun isAudienceOrInvalid(): Boolean? = ServiceManager.getActiveCall() == null ||
        ServiceManager.getActiveCall().getMeeting().selfGetRole() == MeetingMemberRole.AUDIENCE

    fun loadPublicSession(success: (ApiResponse<SessionInfo>) -> Unit, failure: (Int) -> Unit) {
        loadSession(0, success, failure)
    }

    fun loadPrivateSession(userId: Int, success: (ApiResponse<SessionInfo>) -> Unit, failure: (Int) -> Unit) {
        loadSession(userId, success, failure)
    }

    private fun loadSession(userId: Int, success: (ApiResponse<SessionInfo>) -> Unit, failure: (Int) -> Unit) {
        if (MeetingSessionRep.getInstance().meetingId() < 0) {
            loadFailed.value = true
            return
        }
        val response = MeetingSessionRep.getInstance().loadSession(userId)
        if (response.isSuccess) success(response) else failure(response.code)
    }

    /**
     * The loaded session becomes the shown one. The messages before its unread ones were read: the
     * new-message line goes after the last of them.
     */
    fun updateSessionInfo(info: SessionInfo) {
        sessionInfoLive.value?.let { if (it.sessionId != info.sessionId) lastSession = it }
        sessionInfoLive.value = info
        sessionIdLiveData.value = info.sessionId
        unreadCount = info.unreadCount
        val count = MeetingSessionRep.getInstance().getMessages(info.sessionId).size
        lastReadMsgIdData.value = if (info.unreadCount > 0) (count - info.unreadCount).toLong() else 0L
    }

    fun markMessageRead(userId: Int) {
        MeetingSessionRep.getInstance().setRead(userId.toLong(), 0)
    }

    /** The loaded session becomes the open chat; its messages load, then the callback runs. */
    fun initSessionAndNotify(info: SessionInfo, next: () -> Unit) {
        subjectUserId = info.sessionId.toInt()
        next()
    }

    fun onPageResume() {
        updateChatPermission()
        sessionIdLiveData.value?.let { MeetingSessionRep.getInstance().setRead(it, 0) }
    }

    override fun loadMessages() {
        val sessionId = sessionIdLiveData.value ?: return
        taskManager.add(viewModelScope.launch {
            publishMessages(MeetingSessionRep.getInstance().getMessages(sessionId))
        })
    }

    fun sendTextMsg(text: String, atGroup: String, next: (Int?) -> Unit) {
        val sessionId = sessionIdLiveData.value ?: return
        Logger2.e(TAG, "sendTextMsg sessionId:$sessionId")
        MeetingSessionRep.getInstance().sendText(sessionId, text) { code ->
            viewModelScope.launch {
                clearReadCursor()
                loadMessages()
                next(code)
            }
        }
    }

    fun sendImage(uri: Uri, original: Boolean, isVideo: Boolean) {
        val path = uri.path ?: return
        // A video is no image: it goes as a file does.
        if (isVideo) {
            sendFileMsg(path, "") {}
            return
        }
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        sendImgMsg(path, original, options.outWidth, options.outHeight)
    }

    /** The meeting's chat sends text only: a file is not sent. */
    override fun sendFileMsg(filePath: String, extra: String, next: (Int?) -> Unit) {
        Logger2.e(TAG, "sendFileMsg not sent: the meeting chat sends text only")
        next(null)
    }

    fun resendMsg(message: ChatMessage?, next: (Int?) -> Unit) {
        if (message == null) {
            next(null)
            return
        }
        MeetingSessionRep.getInstance().resend(message) { code ->
            viewModelScope.launch {
                loadMessages()
                next(code)
            }
        }
    }

    /** The member with this subject id among the meeting's private chats. */
    fun getUserIdBySubjectId(subjectId: String, next: (Int?) -> Unit) {
        val dialogs = MeetingChat.getPrivateDialogs(MeetingSessionRep.getInstance().meetingId())?.data
        next(dialogs?.firstOrNull { it.info.subjectId == subjectId }?.info?.userId)
    }

    /** Whether the member only watches the webinar: a plain meeting has no audience. */
    fun checkWebinarAudience(userId: Int, next: (Boolean?) -> Unit) {
        next(!isNormalMeeting && ServiceManager.getActiveCall().getMeeting().getMeetingMemberInfoById(userId)?.role == MeetingMemberRole.AUDIENCE)
    }

    companion object {
        private const val TAG = "MeetingChatViewModel"
    }
}
