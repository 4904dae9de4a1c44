/*
 * Shows a confirmation popup listing the chats a meeting card will be sent to, and sends the card
 * to them once the user confirms. fillDatasAndShow is the entry point: it expands selected
 * departments into their contacts, then resolves each selected item to a chat session, one item at
 * a time. It then shows a ForwardPopupView inside a CommonDialog; pressing send runs
 * buildAndShareInfo, which posts the card with the optional note and finishes the activity.
 * Callback-based calls are wrapped with suspendCancellableCoroutine and awaited on one main-thread
 * scope, and release() cancels that scope and tears the views down.
 */
package lanvilio.com.contact.view

import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.lanvilio.base.dialog.DialogType
import com.lanvilio.base.utils.DensityUtils
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylcontact.datamode.IContactHasHead
import app.AppContext
import callback.ApiResponse
import callback.ResultCallback
import logging.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import chat.ChatInfo
import chat.ChatInfoResult
import dialog.CommonDialog
import dialog.DialogButtonListener
import res.StringRes
import p5.BaseActivity
import selection.SelectableItem
import ti.ContactBase
import ti.OrgNode
import popup.ForwardPopupData
import un.ForwardPopupView

class ShareMeetingInfoHelper() {

    val tag: String = "ForwardMessageDialog"
    /**
     * Every coroutine here runs on this main-thread scope, so the UI calls inside the launched
     * blocks are made on the main thread. Once release() cancels it, later launches on this
     * instance do not run.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Holds the previous CommonDialog, so that a new fillDatasAndShow call can dismiss it before
     * building a replacement.
     */
    var commonDialog: CommonDialog? = null
    /**
     * This view is kept and reused across calls, and release() sets it back to null.
     */
    var dialog: ForwardPopupView? = null
    /**
     * queryItemSession appends sessions to this list, and fillDatasAndShow must reset it first;
     * while it is null, nothing is collected.
     */
    var sessionList: MutableList<ChatInfo>? = null
    var meetingCardInfo: String = ""

    /**
     * Cancels the scope first, then dismisses the dialog and detaches the popup view so that a
     * later dialog can adopt it. When this is called from inside a coroutine on the same scope,
     * the code after it still runs, because it has no suspension point.
     */
    private fun release(){
        scope.cancel()
        commonDialog?.dismiss()
        dialog?.let {
            if (it.parent is ViewGroup){
                (it.parent as ViewGroup).removeView(it)
            }
        }
        dialog = null
    }

    private fun buildAndShareInfo(activity: p5.BaseActivity,meetingCardInfo: String, sessions: List<ChatInfo>, mindMessage:String?){
        // An empty card only shows a toast; no request is made and the activity stays open.
        if (TextUtils.isEmpty(meetingCardInfo)){
            ToastUtils.showText(activity, AppContext.getString(StringRes.share_meeting_info_empty))
            return
        }

        activity.showLoading()
        scope.launch {
            // Each session goes to the share call by its sessionId. Example: two chats with ids 5
            // and 9 give the list [5, 9].
            val result = shareMeetingInfo(meetingCardInfo, mindMessage, sessions.map { it.sessionId })
            activity.hideLoading()
            release()
            // A null result counts as 0 for this test. A positive value, for example 2, is a
            // partial failure and is passed into the message; exactly 0 is success, and null or a
            // negative value is a failure.
            if ((result ?: 0) > 0){
                finishWithResult(activity)
                ToastUtils.showText(activity, AppContext.getString(StringRes.share_to_session_partial_failed, result))
            }else if (result == 0){
                Logger2.e(tag,  "tk_share_to_session_success")
                finishWithResult(activity)
                ToastUtils.showRes(activity, StringRes.share_to_session_success)
            }else{
                finishWithResult(activity)
                ToastUtils.showRes(activity, StringRes.share_to_session_failed)
            }
        }
    }

    /**
     * Every branch of the share result, failure included, ends here with RESULT_OK.
     */
    private fun finishWithResult(activity: p5.BaseActivity) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    /**
     * 逐项查询所选条目对应的会话，全部处理完后回调
     */
    private fun queryItemSession(
        list: List<SelectableItem>,
        index: Int,
        callback: ResultCallback<List<ChatInfo>?, Void>
    ) {
        // This is the end of the recursion: it hands back the shared sessionList itself, not a
        // copy.
        if (index > list.lastIndex) {
            callback.onSuccess(sessionList)
            return
        }
        val item = list[index]
        // Chats are added as they are, with no duplicate check, so two items that resolve to the
        // same chat give two entries.
        if (item is ChatInfo) {
            sessionList?.add(item)
            queryItemSession(list, index + 1, callback)
        } else if (item is OrgNode) {
            // Other node types are skipped without a lookup.
            val nodeType = item.nodeType
            // 只有这几种节点类型需要查询会话
            if (nodeType != 3 && nodeType != 16 && nodeType != 18) {
                // Items that are skipped or added directly recurse on the same stack, one frame
                // per item, while lookups continue from a new coroutine. In both cases the input
                // order is kept.
                queryItemSession(list, index + 1, callback)
            } else {
                scope.launch {
                    val response = getSessionByContact(item)
                    // A failed or empty lookup leaves out that item and moves on to the next
                    // index.
                    if (response != null) {
                        val data = response.data
                        if (data != null) {
                            sessionList?.add(data.baseInfo)
                        }
                    }
                    queryItemSession(list, index + 1, callback)
                }
            }
        } else if (item is ContactBase) {
            scope.launch {
                // The contact is first mapped to its org node by id; if no node is found, the
                // contact is skipped.
                val orgNodeById = ContactServiceOf10WManager.getInstance()
                    .getOrgNodeById(item.id, false)
                if (orgNodeById == null) {
                    queryItemSession(list, index + 1, callback)
                    return@launch
                }

                val response = getSessionByContact(orgNodeById)
                if (response != null) {
                    val data = response.data
                    if (data != null) {
                        sessionList?.add(data.baseInfo)
                    }
                }
                queryItemSession(list, index + 1, callback)
            }
        } else {
            queryItemSession(list, index + 1, callback)
        }
    }

    private suspend fun buildForwardSessions(list: List<SelectableItem>): List<ChatInfo>? =
        suspendCancellableCoroutine { continuation ->
            Logger2.e(
                "CoroutineCallback",
                "coroutine@${continuation.hashCode()} request"
            )
            // queryItemSession only ever calls onSuccess, so this wrapper resumes with the
            // collected list or cancels.
            queryItemSession(list, 0, object : ResultCallback<List<ChatInfo>?, Void>() {
                override fun onFailure(err: Any?) {
                    super.onFailure(err)
                    // If releasable is null, null == false is false, so the continuation is
                    // cancelled and not resumed. Cancelling also cancels the awaiting coroutine,
                    // so nothing after its await runs.
                    if (this.releasable?.isReleased() == false) {
                        continuation.resume(null)
                    } else {
                        continuation.cancel()
                    }

                }

                override fun onSuccess(data: List<ChatInfo>?) {
                    super.onSuccess(data)
                    if (this.releasable?.isReleased() == false) {
                        continuation.resume(data)
                    } else {
                        continuation.cancel()
                    }

                }
            })
            continuation.invokeOnCancellation {
                Logger2.e(
                    "CoroutineCallback",
                    "coroutine@${continuation.hashCode()} cancel"
                )
            }
        }


    fun fillDatasAndShow(
        targetActivity: p5.BaseActivity,
        meetingCardInfo: String,
        selectedList: List<SelectableItem>
    ) {
        // A new list is made for each call, so sessions from an earlier call are not carried over.
        sessionList = ArrayList()
        this.meetingCardInfo = meetingCardInfo

        val avatarList: MutableList<ChatInfo> = java.util.ArrayList<ChatInfo>()
        scope.launch {
            targetActivity.setLoadingDelay(1000)
            // Departments are expanded first, so that queryItemSession only sees individual
            // contacts, chats and non-department nodes.
            var list = dealWithContacts(selectedList)
            if (list == null) {
                list = ArrayList()
            }
            // This local name shadows the field but holds the same list returned through the
            // callback.
            val sessionList = buildForwardSessions(list)
            targetActivity.hideLoading()
            if (sessionList == null || sessionList.isEmpty()) {
                Logger2.w(tag, "session list is null or wmpty")
            } else {
                avatarList.addAll(sessionList)
            }
            // With no targets, the loading indicator is already hidden and no dialog is shown; the
            // activity stays open.
            if (avatarList.isEmpty()) {
                Logger2.e(tag, "target user is empty")
                return@launch
            }

            if (dialog == null) {
                dialog = ForwardPopupView(targetActivity.hostActivity)
            } else {
                // An Android View can have only one parent, so the reused popup is detached before
                // the new dialog takes it as its custom view.
                if (dialog!!.parent is ViewGroup) {
                    (dialog!!.parent as ViewGroup).removeView(dialog)
                }
            }

            // The ChatInfo list is handed to the popup as IContactHasHead items, for their
            // avatars.
            dialog?.show(ForwardPopupData(avatarList as List<IContactHasHead>), targetActivity.getString(StringRes.share_dialog_title), false)

            if (commonDialog != null) commonDialog?.dismiss()
            dialog?.let { dialogView ->
                commonDialog = CommonDialog.CommonDialogBuilder(targetActivity)
                    .setDialogType(DialogType.CUSTOMER_VIEW_LEFT_RIGHT_BTN)
                    .setLeftBtnText(targetActivity.getString(StringRes.cancel))
                    .setRightBtnText(targetActivity.getString(StringRes.send))
                    .setCancelable(false)
                    .setCustomView(dialogView)
                    .setButtonListener(object : DialogButtonListener.Adapter() {
                        // Cancel releases everything but leaves the activity open.
                        override fun onLeftBtnClick(text: String?) {
                            commonDialog?.dismiss()
                            release()
                        }

                        // This uses the targets captured when the dialog was built, and reads the
                        // note from the popup at click time.
                        override fun onRightBtnClick(text: String?) {
                            buildAndShareInfo(targetActivity, meetingCardInfo, avatarList, dialog?.mindMessage)
                        }
                    })
                    .build()
            }
            commonDialog?.show()
            // Expects the custom view inside a FrameLayout whose parent is a LinearLayout; any
            // other hierarchy throws ClassCastException. Width becomes 311dp.
            val layoutParams = (dialog?.parent as FrameLayout).parent as LinearLayout
            layoutParams.layoutParams = LinearLayout.LayoutParams(DensityUtils.dp(311f), LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Resolves the chat for one org node by passing its id to queryUserByAccount. It resumes with
     * the response, with null on failure, or cancels under the same releasable rule as
     * buildForwardSessions.
     */
    private suspend fun getSessionByContact(contactBase: ti.OrgNode): ApiResponse<ChatInfoResult>? =
        suspendCancellableCoroutine { continuation ->
            Logger2.e(
                "CoroutineCallback",
                "coroutine@${continuation.hashCode()} request"
            )
            val callback = object : ResultCallback<ApiResponse<ChatInfoResult>, Void>() {
                override fun onFailure(err: Any?) {
                    super.onFailure(err)
                    if (this.releasable?.isReleased() == false) {
                        continuation.resume(null)
                    } else {
                        continuation.cancel()
                    }

                }

                override fun onSuccess(data: ApiResponse<ChatInfoResult>) {
                    super.onSuccess(data)
                    if (this.releasable?.isReleased() == false) {
                        continuation.resume(data)
                    } else {
                        continuation.cancel()
                    }

                }
            }
            ContactServiceOf10WManager.getInstance()
                .getImServiceRouter()?.queryUserByAccount(contactBase.id, callback)
            continuation.invokeOnCancellation {
                Logger2.e(
                    "CoroutineCallback",
                    "coroutine@${continuation.hashCode()} cancel"
                )
            }
        }

    /**
     * 将部门展开为其下所有联系人，并按 id 去重
     */
    private suspend fun dealWithContacts(list: List<SelectableItem>): List<SelectableItem>? =
        suspendCancellableCoroutine { continuation ->
            Logger2.e(
                "CoroutineCallback",
                "coroutine@${continuation.hashCode()} request"
            )
            val callback = object : ResultCallback<List<SelectableItem>?, Void>() {

                override fun onFailure(err: Any?) {
                    super.onFailure(err)
                    if (this.releasable?.isReleased() == false) {
                        continuation.resume(null)
                    } else {
                        continuation.cancel()
                    }

                }

                override fun onSuccess(data: List<SelectableItem>?) {
                    super.onSuccess(data)
                    if (this.releasable?.isReleased() == false) {
                        continuation.resume(data)
                    } else {
                        continuation.cancel()
                    }

                }
            }

            // Keyed by id, so a later item with the same id replaces an earlier one. Example:
            // department D holding A and B, plus A selected directly, gives two entries, A and B.
            // The order follows the HashMap, not the selection.
            val userList = HashMap<String, SelectableItem>()
            for (item in list) {
                if (item is OrgNode && item.isDepartment) {
                    val recursiveNonDeptContacts: List<ContactBase>? =
                        ContactServiceOf10WManager.getInstance()
                            .getRecursiveNonDeptContacts(item.id)
                    // A department with no contacts, or a null result, adds nothing.
                    if (recursiveNonDeptContacts != null && recursiveNonDeptContacts.isNotEmpty()) {
                        for (userChild in recursiveNonDeptContacts) {
                            userList.put(userChild.id, userChild)
                        }
                    }
                } else {
                    userList.put(item.id, item)
                }
            }
            // The callback is called synchronously, so the coroutine resumes at once, or is
            // cancelled if releasable is not set.
            callback.onSuccess(userList.values.map { it }.toList())
            continuation.invokeOnCancellation {
                Logger2.e(
                    "CoroutineCallback",
                    "coroutine@${continuation.hashCode()} cancel"
                )
            }
        }

    /**
     * 将会议信息分享到指定会话
     *
     * @param meetingCardInfo  会议信息
     * @param mindMessage      附言
     * @param sessionList      会话id列表
     */
    private suspend fun shareMeetingInfo(meetingCardInfo: String, mindMessage:String?, sessionList: List<Long>): Int? =
        suspendCancellableCoroutine { continuation ->
            Logger2.e(
                "CoroutineCallback",
                "coroutine@${continuation.hashCode()} request"
            )
            // On success it resumes with the Int from updateMemberRoles; the caller reads a
            // positive value as a partial-failure count. On failure it resumes with null, which
            // the caller shows as a failed share.
            val callback = object : ResultCallback<Int, Void>() {
                override fun onFailure(err: Any?) {
                    super.onFailure(err)
                    if (this.releasable?.isReleased() == false) {
                        continuation.resume(null)
                    } else {
                        continuation.cancel()
                    }

                }

                override fun onSuccess(data: Int) {
                    super.onSuccess(data)
                    if (this.releasable?.isReleased() == false) {
                        continuation.resume(data)
                    } else {
                        continuation.cancel()
                    }

                }
            }
            ContactServiceOf10WManager.getInstance()
                .getImServiceRouter()?.updateMemberRoles(meetingCardInfo, mindMessage, sessionList, callback)
            continuation.invokeOnCancellation {
                Logger2.e(
                    "CoroutineCallback",
                    "coroutine@${continuation.hashCode()} cancel"
                )
            }
        }
}
