/*
 * Forwards messages to chosen sessions, first dropping sessions whose group storage limit the
 * total file size would exceed. The helper then builds a per-session map of messages it may
 * forward, and the allowed messages are counted. If no session or no message is left, a toast is
 * shown and the share screen closes. Otherwise the large-video case asks for confirmation in a
 * dialog, and any other case starts sending at once on the helper's coroutine scope.
 */
package lanvilio.com.contact.view

import com.lanvilio.base.dialog.DialogType
import fk.AppActivityManager
import app.AppContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import chat.ChatInfo
import chat.ForwardMessage
import dialog.CommonDialog
import res.StringRes
import p5.BaseActivity
import selection.SelectableItem
import task.AsyncTaskHelper

suspend fun buildAndForwardMessageCoroutine(
    helper: OutFileShareMessageHelper,
    needCheckStorageSizeSessionList: List<ChatInfo>,
    totalFileSize: Ref.LongRef,
    activity: BaseActivity,
    enableSessionList: Ref.ObjectRef<List<SelectableItem>>,
    mForwardMessageList: List<ForwardMessage>?,
    sessionEntity: List<SelectableItem>,
    mindMessage: String
) {
    if (needCheckStorageSizeSessionList.isNotEmpty()) {
        val groupOutSize = helper.getGroupOutSize()
        // A null group limit is passed as 0L; if the helper returns null, newSessionList stays
        // empty and the close-and-toast branch below runs.
        val groupUnSendList = helper.getGroupOutSizeList(
            needCheckStorageSizeSessionList,
            totalFileSize.element,
            groupOutSize ?: 0L
        )
        val newSessionList: MutableList<SelectableItem> = mutableListOf()
        if (groupUnSendList != null) {
            helper.sentCount = groupUnSendList.size
            sessionEntity.forEach {
                if (!groupUnSendList.contains(it)) {
                    newSessionList.add(it)
                }
            }
        }
        if (newSessionList.isEmpty()) {
            helper.closeShareActivity(activity)
            helper.showToast(AppContext.getFormatString(StringRes.forward_storage_exceeded, helper.sentCount))
            return
        }
        // Writes the filtered list back into the shared Ref, so buildForwardSessions and the
        // caller see only the sessions that fit.
        enableSessionList.element = newSessionList
    }

    val map = helper.buildForwardSessions(
        enableSessionList.element,
        mForwardMessageList
    )

    val allowSendSize = Ref.IntRef()
    for (it in map.entries) {
        allowSendSize.element += it.value.size
    }

    // Example: 3 sessions and 4 messages give 12; if the map holds 9, sending goes ahead flagged
    // as partial, and only 0 aborts.
    val totalSendSize = enableSessionList.element.size * (mForwardMessageList?.size ?: 0)
    if (allowSendSize.element < totalSendSize && allowSendSize.element == 0) {
        helper.showToast(AppContext.getString(StringRes.im_permission_not_allow_operate))
        helper.closeShareActivity(activity)
        return
    }
    val hasLargeVideo = helper.hasLargeVideo(map)
    if (hasLargeVideo) {
        delay(800)
    }

    // The dialog attaches to AppActivityManager's current activity, not the passed one.
    AsyncTaskHelper.runOnUiThread {
        if (hasLargeVideo) {
            helper.apply {
                tipDialog = CommonDialog.Builder(AppActivityManager.getInstance().getCurrentActivity())
                    .setDialogType(DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN)
                    .setContent(AppContext.getString(StringRes.large_video_forward_tip))
                    .setLeftText(AppContext.getString(StringRes.forward_cancel))
                    .setRightText(AppContext.getString(StringRes.forward_continue))
                    .setListener(ForwardDialogListener(helper, activity, map, mindMessage, allowSendSize, totalSendSize))
                    .build()
                tipDialog?.show()
            }
        } else {
            helper.apply {
                coroutineScope.launch {
                    // The last argument is true when the map allows fewer messages than were
                    // requested.
                    checkAndSendImage(activity, map, mindMessage, false, allowSendSize.element < totalSendSize)
                }
            }
        }
    }
}
