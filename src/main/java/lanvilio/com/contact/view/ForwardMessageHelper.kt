/*
 * Shows a confirmation dialog for forwarding chat messages to selected chats, contacts and
 * departments, then sends the forward and reports it. fillDatasAndShow expands departments into
 * their contacts and resolves each selected item to a chat session, one item at a time. It then
 * shows the popup with those sessions, and the popup's Forward button calls uploadForwardEvent and
 * buildAndForwardMessage. Callback-based service queries are wrapped as suspending calls through
 * the nested ResultCallback subclasses, which resume or cancel the waiting coroutine. The
 * messages, the session list being filled, the reused popup view and the dialog are shared across
 * these steps, all driven from one main-thread scope that dismissDialog clears.
 */
package lanvilio.com.contact.view

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.AppContext
import callback.ApiResponse
import callback.ResultCallback
import chat.ChatFileEntity
import chat.ChatInfo
import chat.ChatInfoResult
import chat.ChatMessage
import chat.ChatMessage2
import model.FavoriteItem
import com.lanvilio.base.dialog.DialogType
import com.lanvilio.base.utils.DensityUtils
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylcontact.datamode.IContactHasHead
import dialog.CommonDialog
import dialog.DialogButtonListener
import event.UserEventInfo
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger2
import ti.ContactBase
import ti.OrgNode
import popup.ForwardPopupData
import un.ForwardPopupView
import res.R
import selector.SelectableItem
import th.EventUploader
import tracking.MessageTypeUtils
import p5.BaseActivity
import activity.ActivityUtils
import utils.FileSizeFormatter

/**
 * Holds state for one forward flow at a time. fillDatasAndShow resets forwardMessages and
 * sessionList, so a second call replaces the data of the first.
 */
class ForwardMessageHelper {

    /**
     * Used for every log line written by this helper except the per-coroutine request and cancel
     * traces.
     */
    val logTag = "ForwardMessageDialog"
    /**
     * Set by fillDatasAndShow. getForwardTitle, isFileForward and the dialog's Forward button read
     * it later.
     */
    var forwardMessages: List<ChatMessage2>? = null
    /**
     * Accumulator that queryItemSession appends to. buildForwardSessions returns this same list
     * object, so it must be non-null before that call, or nothing is added and the result is null.
     */
    var sessionList: MutableList<ChatInfo>? = null
    /**
     * Reused across calls until dismissDialog sets it to null. It is detached from any earlier
     * parent before being placed in a new dialog.
     */
    var forwardPopup: ForwardPopupView? = null
    /**
     * Despite its name, this holds the forward confirmation dialog built in fillDatasAndShow, not
     * a progress indicator.
     */
    var loadingDialog: CommonDialog? = null
    /**
     * Coroutines launched here run on the main thread, so the popup and dialog work in them
     * touches views there. dismissDialog cancels its children, not the scope itself.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Suspends until queryItemSession has walked the whole list, then returns sessionList (null on
     * failure or when sessionList is null). The result is filled in place, not copied.
     */
    suspend fun buildForwardSessions(list: List<SelectableItem>): List<ChatInfo>? =
        suspendCancellableCoroutine { continuation ->
            Logger2.e(
                "CoroutineCallback",
                "coroutine@${continuation.hashCode()} request"
            )
            // Index 0 starts the walk, and each step calls the next index only after its own
            // lookup finishes.
            queryItemSession(list, 0, ForwardSessionsCallback(continuation))
            continuation.invokeOnCancellation {
                Logger2.e(
                    "CoroutineCallback",
                    "coroutine@${continuation.hashCode()} cancel"
                )
            }
        }

    /**
     * 查询每个item的session
     *
     * @param dataLis     数据
     * @param curentIndex 当前查询第几个
     */
    private fun queryItemSession(
        dataLis: List<SelectableItem>,
        curentIndex: Int,
        callBack: ResultCallback<MutableList<ChatInfo>, Void>
    ) {
        // Reaching past the last index is the only way the walk completes. An empty list therefore
        // reports success at once with whatever sessionList already holds.
        if (curentIndex > dataLis.lastIndex) {
            // 当前为最后一个返回预加载成功
            callBack.onSuccess(sessionList)
            return
        }
        val model = dataLis[curentIndex]// 当前查询对象
        // A chat item is already a session and is added without a query. This path recurses
        // synchronously, so a run of chat items deepens the call stack by one frame each.
        if (model is ChatInfo) {
            //如果是单聊，群聊，直接添加
            sessionList?.add(model)
            queryItemSession(dataLis, curentIndex + 1, callBack)
            return
        }
        // OrgNode is checked before ContactBase, so a node never takes the contact branch. Node
        // types 3, 16 and 18 are queried, and any other type is skipped without adding anything.
        if (model is OrgNode) {
            // 仅这几种节点类型需要查询session
            when (model.nodeType) {
                3, 16, 18 -> scope.launch {
                    // A null response or null data adds nothing, and the walk still continues to
                    // the next index.
                    val sessionRes = getSessionByContact(model)
                    sessionRes?.data?.let {
                        val baseInfo = it.baseInfo
                        sessionList?.add(baseInfo)
                    }
                    queryItemSession(dataLis, curentIndex + 1, callBack)
                }

                else -> {
                    queryItemSession(dataLis, curentIndex + 1, callBack)
                }
            }
        } else if (model is ContactBase) {
            // A contact is resolved to its OrgNode before its session is queried. A missing node
            // is skipped and the walk then moves on to the next item.
            scope.launch {
                val contact = ContactServiceOf10WManager.getInstance()
                    .getOrgNodeById(model.id, false)
                if (contact == null) {
                    Logger2.w(logTag, "org node not found")
                    queryItemSession(dataLis, curentIndex + 1, callBack)
                    return@launch
                }
                val sessionRes = getSessionByContact(contact)
                sessionRes?.data?.let {
                    val baseInfo = it.baseInfo
                    sessionList?.add(baseInfo)
                }
                queryItemSession(dataLis, curentIndex + 1, callBack)
            }
        } else {
            // Items that are neither a chat, a node nor a contact are skipped. For example, [chat
            // A, node type 3 B, node type 5 C] gives [A, B's session].
            queryItemSession(dataLis, curentIndex + 1, callBack)
        }
    }

    /**
     * Wraps queryUserByAccount keyed by the node's id. Callers use only data.baseInfo of the
     * response, and a failure yields null.
     */
    private suspend fun getSessionByContact(contact: OrgNode): ApiResponse<ChatInfoResult>? =
        suspendCancellableCoroutine { continuation ->
            Logger2.e(
                "CoroutineCallback",
                "coroutine@${continuation.hashCode()} request"
            )
            val callback = SessionByContactCallback(continuation)
            ContactServiceOf10WManager.getInstance().imServiceRouter
                ?.queryUserByAccount(contact.id, callback)
            continuation.invokeOnCancellation {
                Logger2.e(
                    "CoroutineCallback",
                    "coroutine@${continuation.hashCode()} cancel"
                )
            }
        }

    /**
     * Entry point. It runs the lookups under a loading indicator and shows the confirm dialog only
     * when at least one target session was found.
     */
    fun fillDatasAndShow(
        targetActivity: BaseActivity,
        forwardMessages: List<ChatMessage2>,
        selectedLis: List<SelectableItem>,
        forwardActionType: Int
    ) {
        this.forwardMessages = forwardMessages
        // 查询转发的目标用户
        this.sessionList = mutableListOf()
        val avatarList = mutableListOf<ChatInfo>()
        scope.launch {
            targetActivity.showLoadingDelayed(1000)
            val contacts = dealWithContacts(selectedLis)
            // A null contact list (the failure path) becomes an empty list, so
            // buildForwardSessions returns an empty session list, which is logged and ends the
            // flow below.
            val sessions = buildForwardSessions(contacts ?: mutableListOf())
            targetActivity.dismissLoading()
            if (sessions == null || sessions.isEmpty()) {
                Logger2.w(logTag, "session list is null or wmpty")
            } else {
                // Copied into a local list, and the dialog's button listener captures this copy.
                avatarList.addAll(sessions)
            }
            if (avatarList.isEmpty()) {
                Logger2.e(logTag, "target user is empty")
                return@launch
            }

            // 刷新数据
            if (forwardPopup == null) {
                forwardPopup = ForwardPopupView(targetActivity.activity)
            } else {
                // A view can belong to only one parent, so the reused popup must leave its old
                // dialog before being set as the custom view of a new one.
                if (forwardPopup?.parent != null && forwardPopup?.parent is ViewGroup) {
                    (forwardPopup?.parent as ViewGroup).removeView(forwardPopup)
                }
            }
            // getForwardTitle throws when forwardMessages is null or empty, and nothing in this
            // coroutine catches it.
            val data = ForwardPopupData(
                avatarList as List<IContactHasHead>, getForwardTitle(targetActivity, forwardActionType),
                isFileForward(forwardActionType)
            )
            forwardPopup?.setData(data, true)
            // Any dialog left from an earlier call is dismissed before a new one replaces it in
            // loadingDialog.
            loadingDialog?.dismiss()
            val popup = forwardPopup
            if (popup != null) {
                loadingDialog = CommonDialog.CommonDialogBuilder(targetActivity)
                    .setType(DialogType.CUSTOMER_VIEW_LEFT_RIGHT_BTN)
                    .setLeftText(targetActivity.getString(R.string.im_cancel))
                    .setRightText(targetActivity.getString(R.string.im_forward))
                    .setCancelable(false)
                    .setCustomView(popup)
                    .setButtonListener(object : DialogButtonListener.Adapter() {
                        // Cancel closes the dialog and, through dismissDialog, cancels any
                        // coroutines still running in the scope.
                        override fun onLeftBtnClick(s: String?) {
                            loadingDialog?.dismiss()
                            dismissDialog()
                        }

                        // Forward reports the event first, then sends, reading the latest
                        // forwardMessages and the popup's extra message text.
                        override fun onRightBtnClick(s: String?) {
                            uploadForwardEvent(this@ForwardMessageHelper.forwardMessages, avatarList, forwardActionType)
                            buildAndForwardMessage(
                                targetActivity,
                                this@ForwardMessageHelper.forwardMessages,
                                avatarList,
                                forwardPopup?.mindMessage,
                                forwardActionType
                            )
                        }
                    })
                    .build()
            }
            // The casts below walk up from the popup's parent, so they run only after show().
            loadingDialog?.show()
            // Assumes the custom view sits in a FrameLayout whose parent is a LinearLayout; any
            // other layout makes these casts throw. The dialog is 311 dp wide with wrap-content
            // height.
            val dialogRootView =
                (forwardPopup?.parent as FrameLayout).parent as LinearLayout
            dialogRootView.layoutParams =
                LinearLayout.LayoutParams(DensityUtils.dp2px(311f), LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * 部门节点展开为其下的联系人，并按id去重
     */
    private suspend fun dealWithContacts(list: List<SelectableItem>): List<SelectableItem>? =
        suspendCancellableCoroutine { continuation ->
            Logger2.e(
                "CoroutineCallback",
                "coroutine@${continuation.hashCode()} request"
            )
            // The work is synchronous, and the continuation is completed through this callback on
            // the same call.
            val callback = ContactsCallback(continuation)
            val dataMap = HashMap<String, SelectableItem>()
            for (modeItem in list) {
                if (modeItem is OrgNode && modeItem.isDepartment) {
                    val groupResult = ContactServiceOf10WManager.getInstance()
                        .getRecursiveNonDeptContacts(modeItem.id)
                    if (!groupResult.isNullOrEmpty()) {
                        for (nodeItem in groupResult) {
                            dataMap[nodeItem.id] = nodeItem
                        }
                    }
                    continue
                }
                dataMap[modeItem.id] = modeItem
            }
            // Completes before the cancellation handler below is registered, so that handler does
            // not see this run.
            callback.onSuccess(dataMap.values.toList())
            continuation.invokeOnCancellation {
                Logger2.e(
                    "CoroutineCallback",
                    "coroutine@${continuation.hashCode()} cancel"
                )
            }
        }

    /**
     * Type 2 shows the message count, type 3 shows the favourite count, and any other type
     * describes the first message.
     */
    private fun getForwardTitle(context: Context, forwardActionType: Int): String {
        if (forwardMessages.isNullOrEmpty()) {
            Logger2.e(logTag, "message is null")
            // Thrown, not returned as a fallback title, so callers must set non-empty
            // forwardMessages first.
            throw Exception("message is null")
        }

        val title: String = when (forwardActionType) {
            2 -> {
                val size = forwardMessages?.size ?: 0
                context.getString(R.string.im_dialog_messages_forward, size)
            }

            3 -> {
                context.getString(R.string.im_favourite_forward, forwardMessages?.size ?: 0)
            }

            else -> {
                // A null description from the inner branch falls through to the unknown label. For
                // example, type 5 with no file, or type 1 with null content, both show im_unknown.
                forwardMessages?.get(0)?.let { message ->
                    when (message.msgType) {
                        1 -> message.content
                        3 -> AppContext.getString(R.string.im_picture)
                        // Type 4 uses the formatted file size as the title.
                        4 -> FileSizeFormatter.format(message.fileSize)
                        5 -> message.file?.let { AppContext.getString(R.string.im_file_prefix) + it.fileName }
                        7 -> AppContext.getString(R.string.im_video)
                        8 -> AppContext.getString(R.string.im_merge)
                        9 -> AppContext.getString(R.string.im_cloud_docs)
                        else -> {
                            Logger2.e(
                                logTag,
                                "msgType:" + message.msgType + ",id:" + message.msgId
                            )
                            AppContext.getString(R.string.im_unknown)
                        }
                    }
                } ?: AppContext.getString(R.string.im_unknown)
            }
        }

        return title
    }


    // 当前组是否为文件消息组
    private fun isFileForward(forwardActionType: Int): Boolean =
        forwardActionType == 1 && forwardMessages?.get(0)?.msgType == 5


    /**
     * The result is set before finish so the caller receives RESULT_OK. buildAndForwardMessage
     * also uses this in its failure branch.
     */
    fun finishWithSuccess(activity: BaseActivity) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    fun uploadForwardEvent(
        msgList: List<ChatMessage2>?,
        sessionList: List<ChatInfo>?,
        forwardActionType: Int
    ) {
        // Runs in GlobalScope on the IO dispatcher, so dismissDialog's cancellation of the helper
        // scope does not stop the upload.
        GlobalScope.launch(Dispatchers.IO) {
            // Only action types 1 and 2 produce events. Favourite forwards (type 3) and other
            // types upload nothing.
            val events = when (forwardActionType) {
                1 -> buildUserActionEventList(msgList, sessionList, "Upload_SingleForwarding")

                2 -> buildUserActionEventList(msgList, sessionList, "Upload_ ItemForwarding")

                else -> null
            }
            // buildUserActionEventList also returns null when either list is empty, and then
            // nothing is uploaded.
            if (events != null)
                EventUploader.upload(events)
        }
    }

    /**
     * 转发消息，跳转上一级
     *
     * @param activity
     */
    fun buildAndForwardMessage(
        activity: BaseActivity,
        mForwardMessageList: List<ChatMessage2>?,
        enableSessionList: List<ChatInfo>,
        mindMessage: String?,
        forwardActionType: Int
    ) {
        // An empty or null message list shows a toast and sends nothing.
        if (mForwardMessageList.isNullOrEmpty()) {
            ToastUtils.showToast(activity, AppContext.getString(R.string.current_message_cant_forward))
            return
        }
        if (!ActivityUtils.isActive(activity)) {
            // The application context is used for this toast because the activity is not active.
            ToastUtils.showToast(AppContext.getContext(), AppContext.getString(R.string.app_tip_nothing))
            return
        }
        activity.showLoading()
        scope.launch {
            val targetSessionIds = mutableListOf<Long>()
            // Target ids follow the order of the sessions shown in the popup.
            enableSessionList.forEach { targetSessionIds.add(it.sessionId) }
            val errorCount = forwardMessage(mForwardMessageList, mindMessage, targetSessionIds, forwardActionType)
            activity.dismissLoading()
            // This cancels the scope's children, including this coroutine, but no suspension point
            // follows, so the result handling below still runs.
            dismissDialog()
            // The branches are checked in this order. A positive count finishes the activity and
            // shows that count in the toast. -2 keeps the activity open. A null count (the failure
            // callback) or any other negative value finishes it with `message_send_fail`.
            when {
                (errorCount ?: 0) > 0 -> {
                    finishWithSuccess(activity)
                    ToastUtils.showToast(activity, AppContext.getString(R.string.im_dialog_messages_forward_success, errorCount))
                }

                errorCount == 0 -> {
                    finishWithSuccess(activity)
                    ToastUtils.showToast(activity, R.string.im_forward_success)
                }

                // 含有不能转发的文件
                (errorCount ?: 0) == -2 -> {
                    ToastUtils.showToast(activity, R.string.current_has_file_cant_forward)
                }

                else -> {
                    finishWithSuccess(activity)
                    ToastUtils.showToast(activity, R.string.message_send_fail)
                }
            }
        }
    }

    /**
     * Resumes with the Int that forwardMessagesTo reports on success, or null on failure.
     * buildAndForwardMessage decides how each value is treated.
     */
    suspend fun forwardMessage(
        message: List<ChatMessage2>,
        mindMessage: String?,
        targetSessionIds: MutableList<Long>,
        forwardType: Int
    ): Int? = suspendCancellableCoroutine { continuation ->
        Logger2.e(
            "CoroutineCallback",
            "coroutine@${continuation.hashCode()} request"
        )
        val callback = ForwardMessageCallback(continuation)
        ContactServiceOf10WManager.getInstance().imServiceRouter
            ?.forwardMessagesTo(
                message,
                mindMessage,
                targetSessionIds,
                forwardType,
                callback
            )
        continuation.invokeOnCancellation {
            Logger2.e(
                "CoroutineCallback",
                "coroutine@${continuation.hashCode()} cancel"
            )
        }
    }

    /**
     * Builds one event per pair of supported message and target session. For example, 2 supported
     * messages and 3 sessions give 6 events. Unsupported messages add none.
     */
    suspend fun buildUserActionEventList(
        message: List<ChatMessage2>?,
        list: List<ChatInfo>?, source: String
    ): ArrayList<UserEventInfo>? {
        if (message.isNullOrEmpty() || list.isNullOrEmpty()) return null
        val userActionEventList = ArrayList<UserEventInfo>()
        for (msg in message) {
            if (MessageTypeUtils.isSupportedMessageType(msg.msgType)) {
                val userEventInfos = getUserEventInfo(msg, list, source)
                userActionEventList.addAll(userEventInfos)
            }
        }
        return userActionEventList
    }

    suspend fun getUserEventInfo(
        msg: ChatMessage2,
        list: List<ChatInfo>,
        source: String
    ): ArrayList<UserEventInfo> {
        val result = ArrayList<UserEventInfo>()

        if (!MessageTypeUtils.isSupportedMessageType(msg.msgType)) return result

        for (info in list) {
            // Each session gets its own map, so the file fields below are looked up and written
            // again for every session.
            val extendsMap = hashMapOf<String, Any?>()
            extendsMap["sessionType"] = MessageTypeUtils.getSessionType(info.type)
            extendsMap["sessionName"] = info.name
            extendsMap["sessionId"] = info.sessionId.toString()
            extendsMap["fileType"] = MessageTypeUtils.getFileType(msg.msgType)

            // 查询消息的文件信息
            var fileAttachment: ChatFileEntity? = getMessageFile(msg)
            // When the message carries no file, the file is found on the message it points at,
            // chosen by chatType.
            if (fileAttachment == null) {
                // 消息本身没有文件对象时，先查询对应的消息，再取其文件对象
                val sourceMessage: ChatMessage2? = when (msg.chatType) {
                    1 -> {
                        // The detail query needs both msgId and seq to be non-zero. Otherwise a
                        // non-zero fileId is used as the key of the list query.
                        if (msg.msgId != 0L && msg.seq != 0L) {
                            // 消息id查询消息
                            getMsgByMsgId(msg.msgId, msg.seq)
                        } else if (msg.fileId != 0L) {
                            // 文件id查询文件消息
                            val messages = getMsgListBySeqs(mutableListOf(msg.fileId))
                            if (!messages.isNullOrEmpty()) messages[0] else null
                        } else {
                            null
                        }
                    }

                    // For chatType 2, msgId is used as the favourite id, and only the first
                    // returned item is used.
                    2 -> {
                        val favourites = getFavoritesById(mutableListOf(msg.msgId))
                        if (!favourites.isNullOrEmpty()) favourites[0] else null
                    }

                    else -> null
                }
                // The found message's file is read the same way as the original's. A null message
                // or a type without a file leaves the file fields out of the map.
                fileAttachment = getMessageFile(sourceMessage)
            }
            if (fileAttachment != null) {
                extendsMap["fileName"] = fileAttachment.fileName
                extendsMap["fileSize"] =
                    fileAttachment.fileSize.toString()
                extendsMap["fileId"] = fileAttachment.fileId
            }
            // The first argument is always "im", and source is the action tag chosen in
            // uploadForwardEvent.
            val event = UserEventInfo("im", source, extendsMap)
            result.add(event)
        }
        return result
    }

    /**
     * Wraps queryConversations for the given ids and resumes with the returned list, or null on
     * failure.
     */
    private suspend fun getFavoritesById(ids: MutableList<Long>): List<FavoriteItem>? =
        suspendCancellableCoroutine { continuation ->
            Logger2.e(
                "CoroutineCallback",
                "coroutine@${continuation.hashCode()} request"
            )
            val callback = FavoritesCallback(continuation)
            ContactServiceOf10WManager.getInstance().imServiceRouter
                ?.queryConversations(ids, callback)
            continuation.invokeOnCancellation {
                Logger2.e(
                    "CoroutineCallback",
                    "coroutine@${continuation.hashCode()} cancel"
                )
            }
        }

    /**
     * Wraps queryGroupInfos with the given keys. getUserEventInfo reads only the first element of
     * the result.
     */
    private suspend fun getMsgListBySeqs(seqs: MutableList<Long>): List<ChatMessage>? =
        suspendCancellableCoroutine { continuation ->
            Logger2.e(
                "CoroutineCallback",
                "coroutine@${continuation.hashCode()} request"
            )
            val callback = MessageListCallback(continuation)
            ContactServiceOf10WManager.getInstance().imServiceRouter
                ?.queryGroupInfos(seqs, callback)
            continuation.invokeOnCancellation {
                Logger2.e(
                    "CoroutineCallback",
                    "coroutine@${continuation.hashCode()} cancel"
                )
            }
        }

    /**
     * Wraps queryMessageDetail and resumes with one message, or null on failure.
     */
    suspend fun getMsgByMsgId(msgId: Long, seq: Long): ChatMessage? =
        suspendCancellableCoroutine { continuation ->
            Logger2.e(
                "CoroutineCallback",
                "coroutine@${continuation.hashCode()} request"
            )
            val callback = MessageCallback(continuation)
            ContactServiceOf10WManager.getInstance().imServiceRouter
                ?.queryMessageDetail(msgId, seq, callback)
            continuation.invokeOnCancellation {
                Logger2.e(
                    "CoroutineCallback",
                    "coroutine@${continuation.hashCode()} cancel"
                )
            }
        }

    /**
     * 找出剩余空间放不下该文件的会话
     */
    suspend fun getGroupOutSizeList(
        groups: List<ChatInfo>,
        sessionLimitSize: Long,
        fileTotleSize: Long
    ): List<ChatInfo>? = suspendCancellableCoroutine { continuation ->
        Logger2.e(
            "CoroutineCallback",
            "coroutine@${continuation.hashCode()} request"
        )
        val callback = ForwardSessionsCallback(continuation)
        // Sessions are queried one after another inside the helper scope, so dismissDialog also
        // cancels this loop.
        scope.launch {
            val outSizeList = mutableListOf<ChatInfo>()
            for (i in 0..groups.lastIndex) {
                val group = groups[i]
                val usedSize = getSessionUsedSize(group.sessionId)
                // An unknown used size counts as 0, so the whole limit is treated as remaining.
                val remainSize = sessionLimitSize - (usedSize ?: 0L)
                if (fileTotleSize > 0L && fileTotleSize > remainSize) {
                    outSizeList.add(group)
                }
            }
            callback.onSuccess(outSizeList)
        }
        continuation.invokeOnCancellation {
            Logger2.e(
                "CoroutineCallback",
                "coroutine@${continuation.hashCode()} cancel"
            )
        }
    }

    /**
     * Wraps getLastMessageId for the session. Its Long result is used as the used size, and
     * failure gives null.
     */
    private suspend fun getSessionUsedSize(sessionId: Long): Long? =
        suspendCancellableCoroutine { continuation ->
            Logger2.e(
                "CoroutineCallback",
                "coroutine@${continuation.hashCode()} request"
            )
            val callback = SessionUsedSizeCallback(continuation)
            ContactServiceOf10WManager.getInstance().imServiceRouter
                ?.getLastMessageId(sessionId, callback)
            continuation.invokeOnCancellation {
                Logger2.e(
                    "CoroutineCallback",
                    "coroutine@${continuation.hashCode()} cancel"
                )
            }
        }


    /**
     * Types 5, 3, 7 and 9 each keep their file in a different field. Any other type, or a null
     * message, gives null.
     */
    private fun getMessageFile(message: ChatMessage2?): ChatFileEntity? {
        var fileAttachment: ChatFileEntity? = null
        when (message?.msgType) {
            5 -> {
                fileAttachment = message.file
            }

            3, 7 -> {
                fileAttachment = message.imageInfo?.container?.fileAttachment
            }

            9 -> {
                fileAttachment = message.fileAttachment?.fileAttachment

            }
        }
        return fileAttachment
    }

    fun dismissDialog() {
        // The scope is cancelled first, so pending session queries cannot reopen the popup after
        // it closes. Only the running jobs are cancelled, so later launches on the scope still run.
        scope.coroutineContext.cancelChildren()
        loadingDialog?.dismiss()
        if (forwardPopup?.parent != null) {
            if (forwardPopup?.parent is ViewGroup) {
                (forwardPopup?.parent as ViewGroup).removeView(forwardPopup)
            }
        }
        // Clearing the reference makes the next fillDatasAndShow create a new popup view.
        forwardPopup = null
    }
    /**
     * Each nested callback resumes its continuation only while the inherited releasable exists and
     * reports not released. Otherwise it cancels the continuation, and the suspended caller then
     * gets a CancellationException instead of a value. This one serves buildForwardSessions and
     * getGroupOutSizeList.
     */
    class ForwardSessionsCallback(private val continuation: CancellableContinuation<List<ChatInfo>?>) :
        ResultCallback<MutableList<ChatInfo>, Void>() {
        /**
         * Failure resumes with null, so callers treat it like an empty result rather than an
         * error.
         */
        override fun onFailure(data: Void?) {
            super.onFailure(data)
            if (releasable != null && !releasable!!.isReleased()) {
                continuation.resume(null)
            } else {
                continuation.cancel()
            }

        }

        override fun onSuccess(data: MutableList<ChatInfo>?) {
            super.onSuccess(data)
            if (releasable != null && !releasable!!.isReleased()) {
                continuation.resume(data)
            } else {
                continuation.cancel()
            }
        }
    }

    /**
     * Serves getMsgListBySeqs and follows the same resume-or-cancel rule as
     * ForwardSessionsCallback.
     */
    class MessageListCallback(private val continuation: CancellableContinuation<List<ChatMessage>?>) :
        ResultCallback<MutableList<ChatMessage>, Void>() {
        override fun onFailure(data: Void?) {
            super.onFailure(data)

            if (releasable != null && !releasable!!.isReleased()) {
                continuation.resume(null)
            } else {
                continuation.cancel()
            }
        }

        override fun onSuccess(data: MutableList<ChatMessage>?) {
            super.onSuccess(data)

            if (releasable != null && !releasable!!.isReleased()) {
                continuation.resume(data)
            } else {
                continuation.cancel()
            }
        }
    }

    /**
     * Serves getFavoritesById, and failure yields a null list.
     */
    class FavoritesCallback(private val continuation: CancellableContinuation<List<FavoriteItem>?>) :
        ResultCallback<MutableList<FavoriteItem>, Void>() {
        override fun onFailure(data: Void?) {
            super.onFailure(data)
            if (releasable != null && !releasable!!.isReleased()) {
                continuation.resume(null)
            } else {
                continuation.cancel()
            }
        }

        override fun onSuccess(data: MutableList<FavoriteItem>?) {
            super.onSuccess(data)

            if (releasable != null && !releasable!!.isReleased()) {
                continuation.resume(data)
            } else {
                continuation.cancel()
            }
        }
    }

    /**
     * Serves getMsgByMsgId. A single message, or null on failure, is passed through.
     */
    class MessageCallback(private val continuation: CancellableContinuation<ChatMessage?>) :
        ResultCallback<ChatMessage, Void>() {
        override fun onFailure(data: Void?) {
            super.onFailure(data)

            if (releasable != null && !releasable!!.isReleased()) {
                continuation.resume(null)
            } else {
                continuation.cancel()
            }
        }

        override fun onSuccess(data: ChatMessage?) {
            super.onSuccess(data)

            if (releasable != null && !releasable!!.isReleased()) {
                continuation.resume(data)
            } else {
                continuation.cancel()
            }
        }
    }

    /**
     * Serves getSessionUsedSize, whose null result getGroupOutSizeList reads as 0 used.
     */
    class SessionUsedSizeCallback(private val continuation: CancellableContinuation<Long?>) :
        ResultCallback<Long, Void>() {
        override fun onFailure(data: Void?) {
            super.onFailure(data)
            if (releasable != null && !releasable!!.isReleased()) {
                continuation.resume(null)
            } else {
                continuation.cancel()
            }
        }

        override fun onSuccess(data: Long?) {
            super.onSuccess(data)

            if (releasable != null && !releasable!!.isReleased()) {
                continuation.resume(data)
            } else {
                continuation.cancel()
            }
        }
    }

    /**
     * Serves getSessionByContact. A null response makes queryItemSession skip that node.
     */
    class SessionByContactCallback(private val continuation: CancellableContinuation<ApiResponse<ChatInfoResult>?>) :
        ResultCallback<ApiResponse<ChatInfoResult>, Void>() {
        override fun onFailure(data: Void?) {
            super.onFailure(data)
            if (releasable != null && !releasable!!.isReleased()) {
                continuation.resume(null)
            } else {
                continuation.cancel()
            }

        }

        override fun onSuccess(data: ApiResponse<ChatInfoResult>?) {
            super.onSuccess(data)
            if (releasable != null && !releasable!!.isReleased()) {
                continuation.resume(data)
            } else {
                continuation.cancel()
            }
        }
    }

    /**
     * Serves dealWithContacts, which calls onSuccess directly rather than through a service.
     */
    class ContactsCallback(private val continuation: CancellableContinuation<List<SelectableItem>?>) :
        ResultCallback<List<SelectableItem>, Void>() {
        override fun onFailure(data: Void?) {
            super.onFailure(data)
            if (releasable != null && !releasable!!.isReleased()) {
                continuation.resume(null)
            } else {
                continuation.cancel()
            }
        }

        override fun onSuccess(data: List<SelectableItem>?) {
            super.onSuccess(data)
            if (releasable != null && !releasable!!.isReleased()) {
                continuation.resume(data)
            } else {
                continuation.cancel()
            }
        }
    }

    /**
     * Serves forwardMessage. A null from onFailure sends buildAndForwardMessage to its
     * send-failure branch.
     */
    class ForwardMessageCallback(private val continuation: CancellableContinuation<Int?>) :
        ResultCallback<Int, Void>() {
        override fun onFailure(data: Void?) {
            super.onFailure(data)
            if (releasable != null && !releasable!!.isReleased()) {
                continuation.resume(null)
            } else {
                continuation.cancel()
            }
        }

        override fun onSuccess(data: Int?) {
            super.onSuccess(data)
            if (releasable != null && !releasable!!.isReleased()) {
                continuation.resume(data)
            } else {
                continuation.cancel()
            }
        }
    }
}
