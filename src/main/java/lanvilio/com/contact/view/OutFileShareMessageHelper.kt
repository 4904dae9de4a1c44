/*
 * Shares externally supplied files with the chosen chats and contacts through the IM service
 * router, then closes the share screen and shows a result toast. startShare checks the input, and
 * startShareFiles runs the pipeline on a main-thread scope: departments are expanded to contacts,
 * each target is resolved to a ChatInfo session, group sessions over a size limit are dropped,
 * each remaining session gets the files its permissions allow, and sendMessages queues the sends.
 * Resolved sessions collect in the shared sessionList field, and sentCount ends up holding the
 * number of dropped groups. release cancels the helper's scope and dismisses the dialogs and
 * popup, so later launches on this instance's scope do not run.
 */
package lanvilio.com.contact.view

import android.app.Activity
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.router.IIMServiceRouter
import com.lanvilio.service.contact.ContactServiceOf10WManager
import app.AppContext
import callback.ResultCallback
import j5.ResultCallbackResponse
import logging.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import event.UserEventInfo
import chat.ChatInfo
import chat.ChatInfoResult
import mk.OutFileEntity
import dialog.CommonDialog
import res.StringRes
import p5.BaseActivity
import s5.ImageCompressTask
import sl.StoragePaths
import sn.ImageSizeUtils
import selection.SelectableItem
import th.EventUploader
import tracking.MessageTypeUtils
import ti.ContactBase
import ti.OrgNode
import un.ForwardPopupView
import task.AsyncTaskHelper
import java.io.File
import kotlin.coroutines.resume

class OutFileShareMessageHelper {
    private val TAG: String = "OutFileShareMessageHelper"
    /**
     * Main-dispatched scope owned by this helper; release cancels it, which also cancels any
     * pending queryItemSession or size-check coroutine launched on it.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * These dialogs and the popup are only set from outside this class; release dismisses or
     * detaches whatever has been set.
     */
    private var progressDialog: CommonDialog? = null
    private var view: ForwardPopupView? = null
    /**
     * Reset to 0 by startShare and later set to the number of group sessions over the size limit;
     * a positive value switches the success toast to the count-formatted message.
     */
    private var sentCount: Int = 0
    /**
     * Written by startShareFiles and read back in its coroutine as the list of files to send.
     */
    private var shareFiles: List<OutFileEntity>? = null
    /**
     * When false, closeShareActivity leaves the activity open after a send.
     */
    private var finishOnSend = true
    private var tipDialog: CommonDialog? = null
    /**
     * Collects resolved sessions during queryItemSession; startShareFiles replaces it with a new
     * empty list at each share.
     */
    private var sessionList: MutableList<ChatInfo>? = null

    /**
     * Result of compressing one image: path is the output from ImageCompressTask, and width and
     * height are what that task reported, which sendImg also uses for its too-large check.
     */
    inner class ImageInfo(val path: String, val original: Boolean, val width: Int, val height: Int)

    fun getProgressDialog(): CommonDialog? = this.progressDialog

    fun getView(): ForwardPopupView? = this.view

    fun getSessionList(): MutableList<ChatInfo>? = this.sessionList

    fun getSentCount(): Int = this.sentCount

    fun getTag(): String = this.TAG

    fun getTipDialog(): CommonDialog? = this.tipDialog

    fun setShareFiles(shareFiles: List<OutFileEntity>?) {
        this.shareFiles = shareFiles
    }

    fun setProgressDialog(progressDialog: CommonDialog?) {
        this.progressDialog = progressDialog
    }

    fun setView(view: ForwardPopupView?) {
        this.view = view
    }

    fun setSentCount(sentCount: Int) {
        this.sentCount = sentCount
    }

    fun setTipDialog(tipDialog: CommonDialog?) {
        this.tipDialog = tipDialog
    }

    /**
     * Cancels the scope first, then dismisses dialogs and detaches the popup; the GlobalScope job
     * started in buildAndForwardMessage is not part of this scope and keeps running.
     */
    private fun release() {
        coroutineScope.cancel()
        if (this.progressDialog != null) {
            this.progressDialog!!.dismiss()
        }

        if (this.tipDialog != null) {
            this.tipDialog!!.dismiss()
        }

        if (this.view != null) {
            // The popup is removed only when its parent is a ViewGroup; the reference is dropped
            // in every case.
            val popupView = this.view as View
            val parent: ViewParent? = popupView.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(this.view as View)
            }
        }
        this.view = null
    }

    /**
     * Same as the four-argument form with finishOnSend set to true, so the activity finishes after
     * sending.
     */
    fun startShare(targetActivity: BaseActivity, shareFileList: List<OutFileEntity>, list: List<SelectableItem>?) {
        this.startShare(targetActivity, shareFileList, list, true)
    }

    /**
     * sentCount and finishOnSend are stored before validation, so even a rejected call resets the
     * count; with no targets or no files it only logs.
     */
    fun startShare(targetActivity: BaseActivity, shareFileList: List<OutFileEntity>, list: List<SelectableItem>?, finishOnSend: Boolean) {
        this.sentCount = 0
        this.finishOnSend = finishOnSend
        if (list == null || list.isEmpty()) {
            Logger2.e(this.TAG, "target session is null")
            return
        }
        if (shareFileList.isEmpty()) {
            Logger2.e(this.TAG, "share message is null")
            return
        }
        this.startShareFiles(targetActivity, shareFileList, list, finishOnSend)
    }

    /**
     * Resumes with false when an image cannot be read or is of an unsupported type, else with true
     * once every send has been queued; it does not wait for the router callbacks, so a failed
     * upload still counts as success here. The chat-topic text goes out
     * after the files, to every session in the map, even one whose allowed list is empty.
     */
    private suspend fun sendMessages(fileMap: HashMap<Long, MutableList<OutFileEntity>>, text: String, sendVideoAsFile: Boolean): Boolean? = suspendCancellableCoroutine { cont ->
        Logger2.e("CoroutineCallback", "coroutine@" + cont.hashCode() + " request")
        val callback = object : ResultCallback<Boolean, Void>() {
            override fun onSuccess(result: Boolean?) {
                cont.resume(result)
            }
        }
        // Failures that sendImg reports synchronously (empty path, missing file, unsupported
        // suffix) set this before the resume below; the too-large result arrives later from the
        // compress task.
        var sent = true
        for (entry in fileMap.entries) {
            val sessionId = entry.key
            for (outFileShareEntity in entry.value) {
                when (outFileShareEntity.type) {
                    // Type 0 entries carry no file; their name is set as chat topic text on the
                    // session.
                    0 -> {
                        val router: IIMServiceRouter? = ContactServiceOf10WManager.getInstance().imServiceRouter
                        router?.setChatTopic(sessionId, outFileShareEntity.name, "", null)
                    }

                    7 -> {
                        this.sendImg(outFileShareEntity.filePath, object : ResultCallback<ImageInfo, Int>() {
                            override fun onFailure(error: Int?) {
                                super.onFailure(error)
                                // the image is too large, send it as a file instead
                                if (error != null && -2 == error) {
                                    this@OutFileShareMessageHelper.sendFileMessage(sessionId, outFileShareEntity.filePath, "", null)
                                } else {
                                    sent = false
                                }
                            }

                            override fun onSuccess(result: ImageInfo?) {
                                super.onSuccess(result)
                                if (result != null) {
                                    this@OutFileShareMessageHelper.sendImageMessage(sessionId, result.path, result.original, result.width, result.height, null)
                                }
                            }
                        })
                    }

                    8 -> {
                        // at most 300 MB, 5 minutes and mp4/mov to go out as a video
                        if (outFileShareEntity.size <= 314572800L && outFileShareEntity.duration <= 300000L && (outFileShareEntity.suffix.endsWith(".mp4", true) || outFileShareEntity.suffix.endsWith(".mov", true))) {
                            this.sendVideoMessage(sessionId, outFileShareEntity.filePath, "", null)
                        } else if (sendVideoAsFile) {
                            this.sendFileMessage(sessionId, outFileShareEntity.filePath, "", null)
                        }
                    }

                    else -> {
                        this.sendFileMessage(sessionId, outFileShareEntity.filePath, "", null)
                    }
                }
            }
        }

        // Runs after all file sends are queued, so on each session the text follows the files.
        for (entry in fileMap.entries) {
            if (!TextUtils.isEmpty(text)) {
                val router: IIMServiceRouter? = ContactServiceOf10WManager.getInstance().imServiceRouter
                router?.setChatTopic(entry.key, text, "", null)
            }
        }
        callback.onSuccess(sent)
        cont.invokeOnCancellation {
            Logger2.e("CoroutineCallback", "coroutine@" + cont.hashCode() + " cancel")
        }
    }

    /**
     * Hides loading and releases the dialogs and scope before any toast is posted; with
     * finishOnSend the activity reports RESULT_OK and finishes.
     */
    private fun closeShareActivity(activity: BaseActivity) {
        activity.hideLoading()
        this.release()
        if (this.finishOnSend) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    /**
     * The partial-permission toast takes precedence over the result toasts. The fail toast shows
     * when sendMessages reports that an image could not be sent.
     */
    private suspend fun sendMessageAndToast(activity: BaseActivity, fileMap: HashMap<Long, MutableList<OutFileEntity>>, text: String, sendVideoAsFile: Boolean, partiallyNotAllowed: Boolean) {
        // Waits only until sends are queued, not delivered, then closes the screen; the toasts
        // below are posted after that.
        val result = this.sendMessages(fileMap, text, sendVideoAsFile)
        this.closeShareActivity(activity)
        if (partiallyNotAllowed) {
            this.showToast(AppContext.getString(StringRes.partially_not_allow_sent))
            return
        }
        // A null result also takes the failure branch. Example: no partial block, result true and
        // sentCount 2 gives the formatted message with 2; sentCount 0 gives the plain sent
        // message.
        if (result == true) {
            if (this.sentCount <= 0) {
                this.showToast(AppContext.getString(StringRes.file_had_send))
            } else {
                this.showToast(AppContext.formatString(StringRes.file_group_out_size, this.sentCount))
            }
        } else {
            this.showToast(AppContext.getString(StringRes.file_send_fail))
        }
    }

    /**
     * Shows the toast 200 ms later through AsyncTaskHelper, using the application context rather
     * than the activity, which closeShareActivity may already have finished.
     */
    private fun showToast(toastString: String) {
        AsyncTaskHelper.postDelayed(object : Runnable {
            override fun run() {
                ToastUtils.show(AppContext.getContext(), toastString)
            }
        }, 200L)
    }

    /**
     * Passes the file path to the router's addImListener; with no router nothing is sent, and
     * every caller in this class passes a null callback, so results are discarded.
     */
    private fun sendFileMessage(sessionId: Long, filePath: String, text: String, callback: ResultCallback<Int, String>?) {
        val router: IIMServiceRouter? = ContactServiceOf10WManager.getInstance().imServiceRouter
        router?.addImListener(sessionId, filePath, text, object : ResultCallback<Int, String>() {
            override fun onSuccess(result: Int?) {
                callback?.onSuccess(result)
            }

            override fun onFailure(error: String?) {
                callback?.onFailure(error)
            }
        })
    }

    /**
     * Sends the path through the router's setChatNotice, forwarding its result to the optional
     * callback; with no router nothing happens.
     */
    private fun sendVideoMessage(sessionId: Long, filePath: String, text: String, callback: ResultCallback<Int, String>?) {
        val router: IIMServiceRouter? = ContactServiceOf10WManager.getInstance().imServiceRouter
        router?.setChatNotice(sessionId, filePath, object : ResultCallback<Int, String>() {
            override fun onSuccess(result: Int?) {
                callback?.onSuccess(result)
            }

            override fun onFailure(error: String?) {
                callback?.onFailure(error)
            }
        })
    }

    /**
     * Forwards the compressed image's path and size with two zero arguments to the router; with no
     * router nothing is sent.
     */
    private fun sendImageMessage(sessionId: Long, path: String, original: Boolean, width: Int, height: Int, callback: ResultCallback<Int, String>?) {
        val router: IIMServiceRouter? = ContactServiceOf10WManager.getInstance().imServiceRouter
        router?.sendImageMessage(sessionId, path, original, width, height, 0L, 0L, callback)
    }

    /**
     * Resets sessionList and stores the files, then, on the main scope, expands departments,
     * resolves sessions and hands them to buildAndForwardMessage with empty text. A null from
     * dealWithContacts becomes an empty list, which resolves to an empty session list.
     */
    private fun startShareFiles(activity: BaseActivity, shareFileList: List<OutFileEntity>, targets: List<SelectableItem>, finishOnSend: Boolean) {
        this.sessionList = ArrayList()
        this.setShareFiles(shareFileList)
        val forwardSessions: MutableList<ChatInfo> = ArrayList<ChatInfo>()
        coroutineScope.launch {
            val contacts = dealWithContacts(targets) ?: emptyList()
            val sessions = buildForwardSessions(contacts)
            if (sessions != null) {
                forwardSessions.addAll(sessions)
            }
            buildAndForwardMessage(activity, shareFiles, forwardSessions, "")
        }
    }

    /**
     * Resumes with the router's getLastMessageId result, which getGroupOutSizeList treats as the
     * session's used size; a failure or a missing router resumes with null.
     */
    private suspend fun getSessionUsedSize(sessionId: Long): Long? = suspendCancellableCoroutine { cont ->
        Logger2.e("CoroutineCallback", "coroutine@" + cont.hashCode() + " request")
        val callback = object : ResultCallback<Long, Int>() {
            override fun onSuccess(result: Long?) {
                cont.resume(result)
            }

            override fun onFailure(error: Int?) {
                cont.resume(null)
            }
        }
        val router: IIMServiceRouter? = ContactServiceOf10WManager.getInstance().imServiceRouter
        if (router == null) {
            cont.resume(null)
        } else {
            router.getLastMessageId(sessionId, callback)
        }
        cont.invokeOnCancellation {
            Logger2.e("CoroutineCallback", "coroutine@" + cont.hashCode() + " cancel")
        }
    }

    /**
     * Resumes with the router's getCountByType(2) result, used as the group size limit; a failure
     * or missing router gives null, which buildAndForwardMessage turns into 0.
     */
    private suspend fun getSessionSizeTotle(): Long? = suspendCancellableCoroutine { cont ->
        Logger2.e("CoroutineCallback", "coroutine@" + cont.hashCode() + " request")
        val callback = object : ResultCallback<Long, Int>() {
            override fun onSuccess(result: Long?) {
                cont.resume(result)
            }

            override fun onFailure(error: Int?) {
                cont.resume(null)
            }
        }
        val router: IIMServiceRouter? = ContactServiceOf10WManager.getInstance().imServiceRouter
        if (router == null) {
            cont.resume(null)
        } else {
            router.getCountByType(2, callback)
        }
        cont.invokeOnCancellation {
            Logger2.e("CoroutineCallback", "coroutine@" + cont.hashCode() + " cancel")
        }
    }

    /**
     * Looks up the node by id through queryUserByAccount; a failure and a missing router both
     * resume with a response whose data is null, which queryItemSession skips.
     */
    private suspend fun getSessionByContact(contact: OrgNode): ResultCallbackResponse<ChatInfoResult>? = suspendCancellableCoroutine { cont ->
        Logger2.e("CoroutineCallback", "coroutine@" + cont.hashCode() + " request")
        val callback = object : ResultCallback<ChatInfoResult, Int>() {
            override fun onSuccess(result: ChatInfoResult?) {
                cont.resume(ResultCallbackResponse(result))
            }

            override fun onFailure(error: Int?) {
                cont.resume(ResultCallbackResponse<ChatInfoResult>(null))
            }
        }
        val router: IIMServiceRouter? = ContactServiceOf10WManager.getInstance().imServiceRouter
        if (router == null) {
            cont.resume(ResultCallbackResponse<ChatInfoResult>(null))
        } else {
            router.queryUserByAccount(contact.id, callback)
        }
        cont.invokeOnCancellation {
            Logger2.e("CoroutineCallback", "coroutine@" + cont.hashCode() + " cancel")
        }
    }

    /**
     * Checks groups one at a time on IO, awaiting each used size; a group is over when used size
     * plus the share total exceeds the limit. Example: limit 1000, used 900, files 200 gives 1100,
     * so that group is returned. A missing used size counts as 0.
     */
    private suspend fun getGroupOutSizeList(groupList: List<ChatInfo>, fileSize: Long, limitSize: Long): List<ChatInfo>? = suspendCancellableCoroutine { cont ->
        Logger2.e("CoroutineCallback", "coroutine@" + cont.hashCode() + " request")
        val callback = object : ResultCallback<List<ChatInfo>, Void>() {
            override fun onSuccess(result: List<ChatInfo>?) {
                cont.resume(result)
            }
        }
        coroutineScope.launch(Dispatchers.IO) {
            val retList: MutableList<ChatInfo> = mutableListOf()
            for (session in groupList) {
                val usedSize = getSessionUsedSize(session.sessionId) ?: 0L
                if (usedSize + fileSize > limitSize) {
                    retList.add(session)
                }
            }
            callback.onSuccess(retList)
        }
        cont.invokeOnCancellation {
            Logger2.e("CoroutineCallback", "coroutine@" + cont.hashCode() + " cancel")
        }
    }

    /**
     * Returns items deduplicated by id, with each department replaced by its recursive
     * non-department contacts; an empty department adds nothing. A contact picked directly and
     * also reached through a department appears once. Output order follows the HashMap, not the
     * input, and the work runs synchronously before the resume.
     */
    private suspend fun dealWithContacts(list: List<SelectableItem>): List<SelectableItem>? = suspendCancellableCoroutine { cont ->
        Logger2.e("CoroutineCallback", "coroutine@" + cont.hashCode() + " request")
        val callback = object : ResultCallback<List<SelectableItem>, Void>() {
            override fun onSuccess(result: List<SelectableItem>?) {
                cont.resume(result)
            }
        }
        val dataMap = HashMap<String, SelectableItem>()
        for (modeItem in list) {
            if (modeItem is OrgNode && modeItem.isDept) {
                // a department expands to all of its non-department contacts
                val groupResult: List<ContactBase>? = ContactServiceOf10WManager.getInstance().getRecursiveNonDeptContacts(modeItem.id)
                if (groupResult != null && !groupResult.isEmpty()) {
                    for (nodeItem in groupResult) {
                        dataMap[nodeItem.id] = nodeItem
                    }
                }
                continue
            }
            dataMap[modeItem.id] = modeItem
        }
        callback.onSuccess(dataMap.values.toList())
        cont.invokeOnCancellation {
            Logger2.e("CoroutineCallback", "coroutine@" + cont.hashCode() + " cancel")
        }
    }

    /**
     * Resolves targets to sessions through queryItemSession starting at index 0, and resumes once
     * the recursion passes the end of the list.
     */
    private suspend fun buildForwardSessions(list: List<SelectableItem>): List<ChatInfo>? = suspendCancellableCoroutine { cont ->
        Logger2.e("CoroutineCallback", "coroutine@" + cont.hashCode() + " request")
        queryItemSession(list, 0, object : ResultCallback<List<ChatInfo>, Void>() {
            override fun onSuccess(result: List<ChatInfo>?) {
                cont.resume(result)
            }
        })
        cont.invokeOnCancellation {
            Logger2.e("CoroutineCallback", "coroutine@" + cont.hashCode() + " cancel")
        }
    }

    /**
     * Builds, for each ChatInfo target, the list of files its permissions allow; targets that are
     * not ChatInfo get no entry. A missing router counts every permission as granted. Every
     * ChatInfo target gets an entry even when its list is empty, and a repeated sessionId keeps
     * the later list.
     */
    private fun filterShareFilesByPermission(sessions: List<SelectableItem>, shareFileList: List<OutFileEntity>?): HashMap<Long, MutableList<OutFileEntity>> {
        val map = HashMap<Long, MutableList<OutFileEntity>>()
        if (shareFileList == null || shareFileList.isEmpty()) {
            return map
        }
        for (item in sessions) {
            val session = item as? ChatInfo ?: continue
            val sessionId = session.sessionId
            val allowedFiles: MutableList<OutFileEntity> = ArrayList()
            val router: IIMServiceRouter? = ContactServiceOf10WManager.getInstance().imServiceRouter
            // Permission 5 gates everything sent as a plain file, including oversized images and
            // unsupported videos.
            val canSendFile = router?.checkPermission(5, session) ?: true
            for (file in shareFileList) {
                when (file.type) {
                    -1, 0 -> allowedFiles.add(file)

                    7 -> {
                        // an image that is too large goes out as a file
                        if (isImageTooLarge(file.filePath)) {
                            if (canSendFile) {
                                allowedFiles.add(file)
                            }
                        } else {
                            val imageRouter: IIMServiceRouter? = ContactServiceOf10WManager.getInstance().imServiceRouter
                            // Images within limits need permission 3 instead of the file
                            // permission.
                            if (imageRouter?.checkPermission(3, session) ?: true) {
                                allowedFiles.add(file)
                            }
                        }
                    }

                    8 -> {
                        // a video that cannot go out as a video goes out as a file
                        if (isVideoNotSupported(file)) {
                            if (canSendFile) {
                                allowedFiles.add(file)
                            }
                        } else {
                            val videoRouter: IIMServiceRouter? = ContactServiceOf10WManager.getInstance().imServiceRouter
                            // Videos within limits need permission 9.
                            if (videoRouter?.checkPermission(9, session) ?: true) {
                                allowedFiles.add(file)
                            }
                        }
                    }

                    else -> {
                        if (canSendFile) {
                            allowedFiles.add(file)
                        }
                    }
                }
            }
            map[sessionId] = allowedFiles
        }
        return map
    }

    /**
     * Supplies sendMessages with its sendVideoAsFile flag. An unsupported video enters the map
     * only where file permission passed, so when any such video is present this is true, and every
     * unsupported video in the map goes out as a file.
     */
    private fun containsUnsupportedVideo(map: HashMap<Long, MutableList<OutFileEntity>>): Boolean {
        for (list in map.values) {
            for (file in list) {
                if (file.type == 8 && isVideoNotSupported(file)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Reads only the image bounds, without decoding pixels, and passes them with the byte length
     * to ImageSizeUtils. An empty path or a missing file returns false, so that image falls under
     * the image permission.
     */
    private fun isImageTooLarge(filePath: String?): Boolean {
        if (filePath == null || filePath.length == 0) {
            return false
        }
        val file = File(filePath)
        if (!file.exists()) {
            return false
        }
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        return ImageSizeUtils.isImageTooLarge(file.length(), options.outWidth, options.outHeight)
    }

    /**
     * && binds tighter than ||, so the suffix part is true only when the suffix ends in neither
     * extension. Example: a 100 MB, one-minute .avi gives true; a 100 MB, one-minute .MOV gives
     * false because the match ignores case. sendMessages tests the exact negation.
     */
    private fun isVideoNotSupported(file: OutFileEntity): Boolean {
        // over 300 MB, longer than 5 minutes, or neither mp4 nor mov
        return file.size > 314572800L || file.duration > 300000L || !file.suffix.endsWith(".mp4", true) && !file.suffix.endsWith(".mov", true)
    }

    /**
     * Records one event per file and session pair, so 2 files sent to 3 sessions give 6 events;
     * nothing is uploaded when either list is null or empty. Sessions whose allowed list was empty
     * are still reported.
     */
    private fun reportShareUpload(fileList: List<OutFileEntity>?, dataList: List<ChatInfo>?) {
        if (fileList?.isNotEmpty() == true && dataList?.isNotEmpty() == true) {
            val eventList = ArrayList<UserEventInfo>()
            for (file in fileList) {
                for (data in dataList) {
                    val map: HashMap<String, String> = HashMap()
                    map["sessionType"] = MessageTypeUtils.getSessionType(data.type)
                    map["sessionName"] = data.sessionName
                    map["sessionId"] = data.sessionId.toString()
                    map["fileName"] = file.name + file.suffix
                    map["fileSize"] = file.size.toString()
                    map["fileType"] = MessageTypeUtils.getFileType(file.type)
                    eventList.add(UserEventInfo("im", "Upload_ExternalSharing", map))
                }
            }
            EventUploader.upload(eventList)
        }
    }

    /**
     * Runs on GlobalScope rather than the helper's scope, so release, called from
     * sendMessageAndToast, does not stop the upload report that follows it.
     */
    private fun buildAndForwardMessage(activity: BaseActivity, shareFileList: List<OutFileEntity>?, targets: List<SelectableItem>, text: String) {
        activity.showLoading()
        // The sum of all shared files, compared as a single amount against each group's limit.
        var totalSize = 0L
        if (shareFileList != null) {
            for (file in shareFileList) {
                totalSize += file.size
            }
        }
        var forwardTargets: List<SelectableItem> = targets
        val groupSessions: MutableList<ChatInfo> = ArrayList<ChatInfo>()
        // Only ChatInfo targets of type 2 or 3 are size-checked; other sessions always go forward.
        val groupItems = targets.filter { it is ChatInfo && (it.type == 2 || it.type == 3) }
        for (item in groupItems) {
            groupSessions.add(item as ChatInfo)
        }
        GlobalScope.launch(Dispatchers.IO) {
            val limitSize = getSessionSizeTotle() ?: 0L
            val outSizeGroups = getGroupOutSizeList(groupSessions, totalSize, limitSize) ?: emptyList()
            // The number of dropped groups, read later on the main thread to choose the toast.
            sentCount = outSizeGroups.size
            if (outSizeGroups.isNotEmpty()) {
                // Over-limit groups are removed by equality, so they get neither files nor text.
                forwardTargets = forwardTargets.filter { it !in outSizeGroups }
            }
            val fileMap = filterShareFilesByPermission(forwardTargets, shareFileList)
            // Example: 3 files shared and one session allows 2 gives true, which replaces the
            // result toast with the partial-permission toast.
            val partiallyNotAllowed = fileMap.values.any { it.size < (shareFileList?.size ?: 0) }
            // Sending, closing the activity and the toasts run on the main thread; the report runs
            // back on IO after they finish.
            withContext(Dispatchers.Main) {
                sendMessageAndToast(activity, fileMap, text, containsUnsupportedVideo(fileMap), partiallyNotAllowed)
            }
            reportShareUpload(shareFileList, forwardTargets.filterIsInstance<ChatInfo>())
        }
    }

    /**
     * Walks the list recursively by index and appends to the shared sessionList; callBack receives
     * that list once index passes the last element, so an empty list returns at once. ChatInfo
     * items are taken as they are; OrgNode items with nodeType 3, 16 or 18 are first looked up on
     * the scope, and other OrgNodes are skipped.
     */
    private fun queryItemSession(list: List<SelectableItem>, index: Int, callBack: ResultCallback<List<ChatInfo>, Void>) {
        if (index > list.lastIndex) {
            callBack.onSuccess(sessionList)
            return
        }
        val item = list[index]
        if (item is ChatInfo) {
            sessionList?.add(item)
            queryItemSession(list, index + 1, callBack)
        } else if (item is OrgNode) {
            val type = item.nodeType
            if (type != 3 && type != 16 && type != 18) {
                queryItemSession(list, index + 1, callBack)
            } else {
                coroutineScope.launch {
                    val sessionRes = getSessionByContact(item)
                    sessionRes?.data?.let {
                        sessionList?.add(it.baseInfo)
                    }
                    queryItemSession(list, index + 1, callBack)
                }
            }
        } else if (item is ContactBase) {
            coroutineScope.launch {
                queryItemSession(list, index + 1, callBack)
            }
        } else {
            queryItemSession(list, index + 1, callBack)
        }
    }

    /**
     * Checks path, existence and suffix synchronously, reporting -1 on any failure, then
     * compresses the image on the AsyncTaskHelper executor into the image cache directory. -2
     * means the image is too large, which sendMessages turns into a file send of the source path.
     */
    private fun sendImg(filePath: String, callback: ResultCallback<ImageInfo, Int>?) {
        if (TextUtils.isEmpty(filePath)) {
            Logger2.e(TAG, "sendImg realPath is empty")
            callback?.onFailure(-1)
            return
        }
        val file = File(filePath)
        if (!file.exists()) {
            Logger2.e(TAG, "sendImg file is not exist")
            callback?.onFailure(-1)
            return
        }
        val fileName = file.name
        // The suffix is everything after the first dot, matched by its ending: a.b.jpg yields
        // b.jpg and passes. A name with no dot, or whose first dot is its first character, skips
        // the suffix check.
        val index = fileName.indexOf(".", 0)
        if (index > 0) {
            val suffix = fileName.substring(index + 1)
            if (!suffix.endsWith("jpg", true) && !suffix.endsWith("jpeg", true) && !suffix.endsWith("png", true)
                    && !suffix.endsWith("bmp", true) && !suffix.endsWith("tiff", true) && !suffix.endsWith("ico", true)
                    && !suffix.endsWith("gif", true) && !suffix.endsWith("webp", true)) {
                Logger2.e(TAG, "sendImg image type is not supported")
                callback?.onFailure(-1)
                return
            }
        }
        ImageCompressTask(AppContext.getContext(), filePath, true) { path, original, width, height ->
            if (ImageSizeUtils.isImageTooLarge(File(filePath).length(), width, height)) {
                Logger2.e(TAG, "sendImg image is too large")
                callback?.onFailure(-2)
            } else {
                callback?.onSuccess(ImageInfo(path, original, width, height))
            }
        }.executeOnExecutor(AsyncTaskHelper.getExecutor(), StoragePaths.IMAGE_CACHE)
    }

    companion object
}
