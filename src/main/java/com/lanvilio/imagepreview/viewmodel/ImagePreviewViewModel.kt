/*
 * Pages through the images of one chat session for a preview screen and publishes each result as a
 * fresh image list and PreviewState through LiveData. Work is serialized by a FIFO of typed
 * MessageTasks: dispatchTask starts one, and finishTask (or processNextTask for file updates)
 * starts the next. Loads that replace the whole window, extend it at either end, or show a
 * caller-supplied local list run as coroutines and share the imageList window and the two has-page
 * flags. Chat listeners registered in onStart accept only the session stored by resetToImage, and
 * turn file and message changes into queued updates, reloads or messageUpdate posts. The reversed
 * flag flips both the sort order and which repository fetch feeds each end.
 */
package com.lanvilio.imagepreview.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanvilio.base.utils.NetworkUtils
import com.lanvilio.base.utils.StringUtils
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.imagepreview.rep.ImageRep
import com.lanvilio.rep.FileRep
import com.lanvilio.rep.StickerRep
import com.lanvilio.ylkotlin.BaseViewModel
import db.R
import app.AppContext
import logging.Logger2
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import chat.ChatFileEntity
import chat.ChatMessage
import model.DownloadProgress
import model.FileContainer
import model.ImageInfo
import model.Sticker
import image.ImageEntity
import chat.ChatEventListener
import chat.ChatEventListenerAdapter
import chat.ChatEventManager

/**
 * Open so subclasses can reshape published lists through processList and use the protected
 * download, sticker and pending-id helpers.
 */
open class ImagePreviewViewModel(context: Application) : BaseViewModel(context) {
    companion object {
        protected const val TAG = "ImagePreviewViewModel"
        /**
         * Number of entries requested per around, before or after fetch; the has-page probes ask
         * for only 1.
         */
        protected const val PAGE_SIZE = 20
        /**
         * Upper bound on the window after paging: loadNext keeps the last entries and loadPrevious
         * the first, and the flag for the end that was cut is set true.
         */
        protected const val MAX_KEEP_IMAGE_SZIE = 1000;

        /**
         * Compared with each repository result's getCode(); loadAround stops on a mismatch, while
         * paging still merges the data and reports the outcome through setSuccess.
         */
        private const val CODE_SUCCESS = 900200

        // 任务类型
        private const val REQ_INIT = 1
        /**
         * Task types double as the PreviewState action, so observers can tell which load produced
         * a state; AROUND, PREVIOUS and NEXT are the loading types that replace each other in
         * enqueueTask.
         */
        private const val REQ_LOCAL = 2
        private const val REQ_AROUND = 3
        private const val REQ_PREVIOUS = 4
        private const val REQ_NEXT = 5
        private const val REQ_UPDATE = 6

        // 当前图片的媒体类型
        private const val MSG_TYPE_IMAGE = 3
        /**
         * Values returned by getMediaTypeCode for the current image.
         */
        private const val MSG_TYPE_ANIMATION = 7
        private const val MSG_TYPE_VIDEO = 9
    }

    /**
     * 任务队列及当前任务
     */
    private var currentTask: MessageTask? = null
    /**
     * True from dispatchTask until processNextTask finds the queue empty, so consecutive tasks
     * keep it set; while true, a new local or update task only waits in the queue.
     */
    private var busy = false
    /**
     * loadJob carries local and around loads, pageJob previous and next; each launch cancels the
     * earlier job in its own slot first.
     */
    private var loadJob: Job? = null
    private var pageJob: Job? = null
    /**
     * Only stored and read through setDataFlag and getDataFlag.
     */
    private var dataFlag = false
    private var reversed = false
    /**
     * Stays -1 until setInitialMsgSeq gets a non-null value.
     */
    private var initialMsgSeq = -1L
    /**
     * The window shown to the user, kept in sortImages order; loads replace or extend it, and
     * applyMsgUpdate edits its entries in place.
     */
    private val imageList: MutableLiveData<MutableList<ImageEntity>?> = MutableLiveData()
    private val previewState: MutableLiveData<PreviewState> = MutableLiveData()
    private val currentSessionId: MutableLiveData<Long?> = MutableLiveData()
    /**
     * Holds a msgId for local entries and a msgSeq otherwise, the same form getImageKey returns.
     */
    private val currentImageId: MutableLiveData<Long?> = MutableLiveData()
    private val messageUpdate: MutableLiveData<ChatMessage?> = MutableLiveData()
    /**
     * These two flags carry over between loads: loadNext sets only hasNextPage and keeps
     * hasPreviousPage unless it trims the front, and loadPrevious does the reverse.
     */
    private val hasPreviousPage: MutableLiveData<Boolean?> = MutableLiveData()
    private val hasNextPage: MutableLiveData<Boolean?> = MutableLiveData()
    private val taskQueue: Queue<MessageTask> = LinkedList()
    /**
     * Changed only through the protected helpers below, which ignore null ids.
     */
    private val pendingIds = HashSet<Long>()
    private val seenIds = HashSet<Long>()

    /**
     * Empties the queue and unregisters both listeners so no new task or reload is started for a
     * cleared model.
     */
    override fun onCleared() {
        super.onCleared()
        taskQueue.clear()
        ChatEventManager.getInstance().removeMsgListener(messageListener)
        ChatEventManager.getInstance().removeMsgUpdateListener(updateListener)
    }

    /**
     * Empties the queue before registering the listeners, so tasks queued before this point never
     * run.
     */
    override fun onStart() {
        super.onStart()
        taskQueue.clear()
        ChatEventManager.getInstance().addMsgListener(messageListener)
        ChatEventManager.getInstance().addMsgUpdateListener(updateListener)
    }

    /**
     * Shows a single image at once with no fetch, and stores its session so the listeners start
     * accepting that session's events; both page flags are false and the position is 0.
     */
    protected fun resetToImage(imageInfo: ImageEntity?) {
        imageInfo?.let {
            currentSessionId.value = it.sessionId
            currentImageId.value = getImageKey(it)
            imageList.value = mutableListOf(it)
            // A second assignment runs processList on the one-element list, so observers of
            // imageList can see both the raw and the processed value.
            imageList.value = processList(imageList.value)
            previewState.value = PreviewState().apply {
                setAction(REQ_INIT)
                setImageList(imageList.value)
                setHasPreviousPage(false)
                setHasNextPage(
                    false
                )
                setCurPosition(0)
                setHasChange(true)
            }
        }
    }

    /**
     * Local entries are keyed by msgId and the rest by msgSeq; this is the id form kept in
     * currentImageId and read by findCurrentImage.
     */
    fun getImageKey(imageInfoEntity: ImageEntity): Long {
        if (imageInfoEntity.isLocal()) {
            return imageInfoEntity.getMsgId()
        }
        return imageInfoEntity.getMsgSeq()
    }

    fun setInitialMsgSeq(msgSeq: Long?) {
        msgSeq?.let {
            initialMsgSeq = it
        }
    }

    fun getInitialMsgSeq(): Long {
        return initialMsgSeq
    }

    fun getImageList(): LiveData<MutableList<ImageEntity>?> {
        return imageList
    }

    fun getPreviewState(): LiveData<PreviewState> {
        return previewState
    }

    /**
     * Read at run time by sortImages and every fetch, so it has to be set before loads are queued
     * to give a consistent order.
     */
    fun setReversed(reversed: Boolean) {
        this.reversed = reversed
    }

    fun isReversed(): Boolean {
        return reversed
    }

    /**
     * Hook applied before every publish; the base returns the same list, and whatever a subclass
     * returns becomes imageList and is what later paging extends.
     */
    protected open fun processList(list: MutableList<ImageEntity>?): MutableList<ImageEntity>? {
        return list
    }

    fun setCurrentImageId(value: Long?) {
        currentImageId.value = value
    }

    protected fun getCurrentImageId(): Long?{
        return currentImageId.value
    }

    private fun removeLoadingTasks() {
        // Goes through the iterator so entries can be removed while scanning.
        val it = taskQueue.iterator()
        while (it.hasNext()) {
            val t = it.next()
            if (isLoadingType(t.getType())) it.remove()
        }
    }

    private fun isLoadingType(type: Int): Boolean =
        type == REQ_AROUND || type == REQ_PREVIOUS || type == REQ_NEXT

    /**
     * Loading tasks (around, previous, next) replace each other. Queued ones are dropped, and if a
     * loading task is running, its job is cancelled and its finish callback fired. The new
     * task is then dispatched at once even while busy. Local and update tasks are never dropped
     * and run in queue order.
     */
    fun enqueueTask(msgTask: MessageTask) {
        var cancelled = false
        if (isLoadingType(msgTask.getType())) {
            removeLoadingTasks()
            currentTask?.let { cur ->
                if (isLoadingType(cur.getType())) {
                    // The job to cancel follows the running task's type: REQ_AROUND runs on
                    // loadJob, previous and next on pageJob.
                    if (cur.getType() == REQ_AROUND) loadJob?.cancel() else pageJob?.cancel()
                    cur.getFinishCallBack()?.invoke()
                    cancelled = true
                }
            }
        }
        // If the current task is a local or update task, cancelled stays false and this loading
        // task waits behind it.
        taskQueue.offer(msgTask)
        if (!busy || cancelled) processNextTask()
    }

    /**
     * An empty poll marks the model idle; otherwise the next task starts and busy stays true.
     */
    private fun processNextTask() {
        val t = taskQueue.poll()
        if (t == null) {
            currentTask = null
            busy = false
        } else {
            dispatchTask(t)
        }
    }

    /**
     * currentTask and busy are set before the work starts, so an enqueueTask call arriving
     * meanwhile sees the running task and can cancel it.
     */
    private fun dispatchTask(task: MessageTask?) {
        task?.let { t ->
            currentTask = t
            busy = true
            when (t.getType()) {
                REQ_LOCAL -> loadLocal(t)
                REQ_AROUND -> loadAround(t)
                REQ_PREVIOUS -> loadPrevious(t)
                REQ_NEXT -> loadNext(t)
                REQ_UPDATE -> applyMsgUpdate(t)
            }
        }
    }

    /**
     * The callback runs before the next task starts, so it sees the state this task just
     * published; each load must reach this exactly once, or the queue stalls with busy still true.
     */
    fun finishTask(msgTask: MessageTask) {
        msgTask.getFinishCallBack()?.invoke()
        processNextTask()
    }

    /**
     * loadLocal sorts the caller's list in place, and with the base processList that same list
     * object becomes imageList.
     */
    fun enqueueLoadLocal(entityList: MutableList<ImageEntity>?, entity: ImageEntity?, finishCallBack: () -> Unit) {
        val task = MessageTask()
        task.setType(REQ_LOCAL)
        task.setEntityList(entityList)
        task.setEntity(entity)
        task.setFinishCallBack(finishCallBack)
        enqueueTask(task)
    }

    /**
     * entity only marks the image whose position is restored afterwards; the fetch anchor is the
     * current last entry of the window.
     */
    fun enqueueLoadNext(entity: ImageEntity?, finishCallBack: () -> Unit) {
        val task = MessageTask()
        task.setType(REQ_NEXT)
        task.setEntity(entity)
        task.setFinishCallBack(finishCallBack)
        enqueueTask(task)
    }

    fun enqueueLoadPrevious(entity: ImageEntity?, finishCallBack: () -> Unit) {
        val task = MessageTask()
        task.setType(REQ_PREVIOUS)
        task.setEntity(entity)
        task.setFinishCallBack(finishCallBack)
        enqueueTask(task)
    }

    /**
     * Here entity is also the anchor: the window is rebuilt around its msgSeq.
     */
    fun enqueueLoadAround(entity: ImageEntity?, finishCallBack: () -> Unit) {
        val task = MessageTask()
        task.setType(REQ_AROUND)
        task.setEntity(entity)
        task.setFinishCallBack(finishCallBack)
        enqueueTask(task)
    }


    /**
     * Needs no repository call: the supplied list is sorted and shown as is, with both page flags
     * false and the position found by msgId.
     */
    private fun loadLocal(msgTask: MessageTask) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            Logger2.info(TAG, "loadLocal")
            val list = msgTask.getEntityList()
            if (list == null) {
                Logger2.info(TAG, "loadLocal entityList == null")
                finishTask(msgTask)
                return@launch
            }
            val e = msgTask.getEntity()
            if (e == null) {
                Logger2.info(TAG, "loadLocal entity == null")
                finishTask(msgTask)
                return@launch
            }

            sortImages(list)

            hasPreviousPage.value = false
            hasNextPage.value = false

            imageList.value = processList(list)
            previewState.value = PreviewState().apply {
                setAction(msgTask.getType())
                setImageList(imageList.value)
                setHasPreviousPage(false)
                setHasNextPage(
                    false
                )
                // Position is null when the entity's msgId is not in the list.
                setCurPosition(findIndexOfLocalId(imageList.value, e.getMsgId()))
                setHasChange(true)
            }
            Logger2.info(
                TAG,
                "loadLocal：havePreviousPage：${previewState.value?.getHavePreviousPage()}" + "，haveNextPage：${previewState.value?.getHaveNextPage()}"
            )
            finishTask(msgTask)
        }
    }

    /**
     * Ascending by getSortKey, or descending when reversed; a null list is left alone.
     */
    protected fun sortImages(entityList: MutableList<ImageEntity>?) {
        if (reversed) {
            entityList?.sortByDescending { it.getSortKey() }
        } else {
            entityList?.sortBy { it.getSortKey() }
        }
    }

    /**
     * Fetches PAGE_SIZE entries around the entity's msgSeq, replaces the window, then spends two
     * more one-entry probes to learn whether each end can be extended.
     */
    fun loadAround(msgTask: MessageTask) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            Logger2.info(TAG, "loadAround")

            val entity = msgTask.getEntity()
            if (entity == null) {
                Logger2.info(TAG, "loadAround fileEntity == null")
                finishTask(msgTask)
                return@launch
            }

            val rep = ImageRep.getInstance()
            val res = rep.fetchAroundImgList(entity.sessionId, entity.getMsgSeq(), PAGE_SIZE)
            if (res == null) {
                Logger2.info(TAG, "loadAround res == null")
                finishTask(msgTask)
                return@launch
            }
            val list = res.getData()
            val isSuccess = res.getCode() == CODE_SUCCESS
            Logger2.info(TAG, "loadAround：isSuccess：$isSuccess，code：${res.getCode()}，listSize：${list?.size}")

            // On failure nothing is published and the previous window stays.
            if (!isSuccess) {
                finishTask(msgTask)
                return@launch
            }
            sortImages(list)
            // Probes run after sorting so the first and last entries are the ends in display
            // order.
            val haveP = havePreviousPage(list)
            val haveN = haveNextPage(list)

            hasPreviousPage.value = haveP
            hasNextPage.value = haveN

            imageList.value = processList(list)
            previewState.value = PreviewState().apply {
                setAction(msgTask.getType())
                setImageList(imageList.value)
                setHasPreviousPage(hasPreviousPage.value)
                setHasNextPage(hasNextPage.value)
                setCurPosition(indexOfMsgSeq(imageList.value, entity.getMsgSeq()))
                setHasChange(true)
            }
            Logger2.info(
                TAG,
                "loadAround：havePreviousPage：${previewState.value?.getHavePreviousPage()}" + "，haveNextPage：${previewState.value?.getHaveNextPage()}"
            )
            finishTask(msgTask)
        }
    }

    /**
     * Linear scan returning the first match; null for a null list, a null id or no match.
     */
    private fun findIndexOfLocalId(images: List<ImageEntity>?, localId: Long?): Int? {
        images?.let {
            for (i in 0 until it.size) {
                it[i].getMsgId().let{
                    if (localId != null && it == localId) return i
                }
            }
            return null
        }
        return null
    }

    private fun indexOfMsgSeq(images: List<ImageEntity>?, msgSeq: Long?): Int? {
        images?.let {
            for (i in 0 until it.size) {
                it[i].getMsgSeq().let{
                    if (msgSeq != null && msgSeq == it) return i
                }
            }
            return null
        }
        return null
    }

    /**
     * Extends the window past its last entry; when reversed, fetchBeforeImgList replaces
     * fetchAfterImgList to match the descending sort.
     */
    fun loadNext(msgTask: MessageTask) {
        pageJob?.cancel()
        pageJob = viewModelScope.launch {
            Logger2.info(TAG, "loadNext")
            val e = msgTask.getEntity()
            val lastMsg = getLastImage(imageList.value)
            // entity is required because it gives the position to restore after the merge.
            if (e == null || lastMsg == null) {
                Logger2.info(TAG, "loadNext sessionId == null or lastMsg == null")
                finishTask(msgTask)
                return@launch
            }
            val sessionId = lastMsg.sessionId
            val msgSeq = lastMsg.getMsgSeq()
            val rep = ImageRep.getInstance()
            val addRes = if (!isReversed()) {
                rep.fetchAfterImgList(
                    sessionId,
                    msgSeq,
                    PAGE_SIZE
                )
            } else {
                rep.fetchBeforeImgList(
                    sessionId,
                    msgSeq,
                    PAGE_SIZE
                )
            }
            if (addRes == null) {
                Logger2.info(TAG, "loadNext addRes == null")
                finishTask(msgTask)
                return@launch
            }
            // This is the same list object imageList holds, so the merge below changes it in place
            // before the new value is set.
            var list = imageList.value
            val addList = addRes.getData()
            val isSuccess = addRes.getCode() == CODE_SUCCESS
            Logger2.info(
                TAG,
                "loadNext：isSuccess：$isSuccess，code：${addRes.getCode()}，listSize：${list?.size}，addListSize：${addList?.size}"
            )

            // 避免重复加入
            addList?.let {
                // A fetched entry that equals one already present replaces it, and the sort below
                // puts every entry back in order.
                for (item in it) {
                    addImageUnique(list, item)
                }
            }

            sortImages(list)

            // Probed before trimming; the trim drops only the front, so the last entry it probes
            // from stays the same.
            val haveN = haveNextPage(list)
            // For example 995 existing plus 20 fetched gives 1015, kept as subList(15, 1015); the
            // front was dropped, so a previous page now exists.
            if (list != null && list.size > MAX_KEEP_IMAGE_SZIE) {
                list = list.subList(list.size - MAX_KEEP_IMAGE_SZIE, list.size)
                hasPreviousPage.value = true
            }
            hasNextPage.value = haveN
            imageList.value = processList(list)
            previewState.value = PreviewState().apply {
                setAction(msgTask.getType())
                setImageList(imageList.value)
                setHasPreviousPage(hasPreviousPage.value)
                setHasNextPage(hasNextPage.value)
                // Null when the entity is no longer in the trimmed window.
                setCurPosition(indexOfMsgSeq(imageList.value, e.getMsgSeq()))
                // The merge happens even when the code differs from CODE_SUCCESS, so observers get
                // the outcome only through this flag.
                setSuccess(isSuccess)
                setHasChange(true)
            }
            Logger2.info(
                TAG,
                "loadNext：havePreviousPage：${previewState.value?.getHavePreviousPage()}" + "，haveNextPage：${previewState.value?.getHaveNextPage()}" + "， curPosition：${previewState.value?.getCurPosition()}"
            )
            finishTask(msgTask)
        }
    }

    /**
     * Uses equals for contains and remove, which makes each added item cost a linear scan.
     */
    private fun addImageUnique(list: MutableList<ImageEntity>?, item: ImageEntity) {
        list?.let {
            if (it.contains(item)) {
                it.remove(item)
            }
            it.add(item)
        }
    }

    /**
     * Asks for one entry beyond the last one; a null result, null data or an empty list means no
     * next page, and the result code is not checked.
     */
    private suspend fun haveNextPage(list: MutableList<ImageEntity>?): Boolean {
        if (list.isNullOrEmpty()) {
            return false
        }
        val lastMsg = list.get(list.size - 1)
        val rep = ImageRep.getInstance()
        val nextRes = if (!reversed) rep.fetchAfterImgList(
            lastMsg.sessionId,
            lastMsg.getMsgSeq(),
            1
        ) else rep.fetchBeforeImgList(
            lastMsg.sessionId,
            lastMsg.getMsgSeq(),
            1
        )
        val nextList = nextRes?.getData()
        Logger2.debug(TAG, "haveNextPage msgSeq = ${lastMsg.getMsgSeq()}，nextList${nextList?.size}")
        return !nextList.isNullOrEmpty()
    }

    private fun getLastImage(list: MutableList<ImageEntity>?): ImageEntity? {
        return if (list.isNullOrEmpty() || list.size <= 0) null else list.get(list.size - 1)
    }


    /**
     * Mirrors loadNext at the front of the window, with the fetch direction swapped by the same
     * reversed rule.
     */
    fun loadPrevious(msgTask: MessageTask) {
        pageJob?.cancel()
        pageJob = viewModelScope.launch {
            Logger2.info(TAG, "loadPrevious")
            val e = msgTask.getEntity()
            val firstMsg = getFirstImage(imageList.value)
            if (e == null || firstMsg == null) {
                Logger2.info(TAG, "loadPrevious imageInfoEntity == null or firstMsg == null")
                finishTask(msgTask)
                return@launch
            }
            val sessionId = firstMsg.sessionId
            val msgSeq = firstMsg.getMsgSeq()
            val rep = ImageRep.getInstance()
            val addRes = if (!isReversed()) {
                rep.fetchBeforeImgList(
                    sessionId,
                    msgSeq,
                    PAGE_SIZE
                )
            } else {
                rep.fetchAfterImgList(
                    sessionId,
                    msgSeq,
                    PAGE_SIZE
                )
            }
            if (addRes == null) {
                Logger2.info(TAG, "loadPrevious addRes == null")
                finishTask(msgTask)
                return@launch
            }
            var list = imageList.value
            val addList = addRes.getData()
            val isSuccess = addRes.getCode() == CODE_SUCCESS
            Logger2.info(
                TAG,
                "loadPrevious：isSuccess：$isSuccess，code：${addRes.getCode()}，listSize：${list?.size}，addListSize：${addList?.size}"
            )

            // 避免重复加入
            addList?.let {
                for (item in it) {
                    addImageUnique(list, item)
                }
            }

            sortImages(list)

            // Probed before trimming; the trim drops only the tail, so the first entry stays the
            // same.
            val haveP = havePreviousPage(list)

            // For example 1000 existing plus 20 fetched keeps subList(0, 1000); the tail was
            // dropped, so a next page now exists.
            if (list != null && list.size > MAX_KEEP_IMAGE_SZIE) {
                list = list.subList(0, MAX_KEEP_IMAGE_SZIE)
                hasNextPage.value = true
            }
            hasPreviousPage.value = haveP
            imageList.value = processList(list)
            previewState.value = PreviewState().apply {
                setAction(msgTask.getType())
                setImageList(imageList.value)
                setHasPreviousPage(hasPreviousPage.value)
                setHasNextPage(hasNextPage.value)
                setCurPosition(indexOfMsgSeq(imageList.value, e.getMsgSeq()))
                setSuccess(isSuccess)
                setHasChange(true)
            }
            Logger2.info(
                TAG,
                "loadPrevious：havePreviousPage：${previewState.value?.getHavePreviousPage()}" + "，haveNextPage：${previewState.value?.getHaveNextPage()}" + "，curPosition：${previewState.value?.getCurPosition()}"
            )
            finishTask(msgTask)
        }
    }

    /**
     * Asks for one entry before the first one, with the same null or empty rule as haveNextPage.
     */
    private suspend fun havePreviousPage(list: MutableList<ImageEntity>?): Boolean {
        if (list.isNullOrEmpty()) {
            return false
        }
        val firstMsg = list.get(0)
        val rep = ImageRep.getInstance()
        val nextRes = if (!reversed) rep.fetchBeforeImgList(
            firstMsg.sessionId,
            firstMsg.getMsgSeq(),
            1
        ) else rep.fetchAfterImgList(
            firstMsg.sessionId,
            firstMsg.getMsgSeq(),
            1
        )
        val nextList = nextRes?.getData()
        Logger2.debug(TAG, "havePreviousPage msgSeq = ${firstMsg.getMsgSeq()}，nextList${nextList?.size}")
        return !nextList.isNullOrEmpty()
    }

    private fun getFirstImage(list: MutableList<ImageEntity>?): ImageEntity? {
        return if (list.isNullOrEmpty() || list.size <= 0) null else list.get(0)
    }

    /**
     * File changes go through the queue as REQ_UPDATE, so they are applied between loads instead
     * of while a load is replacing imageList.
     */
    private val messageListener: ChatEventListener = object : ChatEventListenerAdapter() {
        override fun onMessagesChanged(state: Long, messageList: List<ChatMessage>?) {
            onMsgUpdate(messageList)
        }

        override fun onFileChanged(entity: ChatFileEntity?) {
            entity?.let {
                // Until resetToImage stores a session, currentSessionId is null, no session id
                // matches, and every event is dropped.
                if (!isCurrentSession(entity.getSessionId())) {
                    return
                }
                val e = MessageTask()
                e.setType(REQ_UPDATE)
                e.setFileEntity(it)
                enqueueTask(e)
            }
        }

        override fun isConcernedSession(sessionId: Long): Boolean {
            return isCurrentSession(sessionId)
        }
    }

    /**
     * Runs synchronously, matching the incoming file by fileSeq first against each image's origin
     * file, then against its preview file, and replacing the matched entity; several images can
     * match.
     */
    private fun applyMsgUpdate(task: MessageTask) {
        val images = imageList.value
        var modifyd = false
        val entity = task.getFileEntity()
        if (images != null) {
            for (image in images) {
                val fc = image.getOriginFile()
                val fileEntity = image.getPreviewFile()

                if (fc != null && entity != null && fc.getFileSeq() == entity.getFileSeq()) {//原图文件下载状态变化
                    image.setOriginFile(entity)
                } else if (fileEntity != null && entity != null && fileEntity.getFileSeq() == entity.getFileSeq()) {//预览文件下载状态变化
                    image.setPreviewFile(entity)
                    // A preview change counts as a change only if there is no origin file, the
                    // origin file exists at its local path, or the preview quality is 5 or 3;
                    // otherwise the entity is still replaced but not counted.
                    if (fc != null && (TextUtils.isEmpty(fc.getLocalPath()) || !StringUtils.isFileExist(fc.getLocalPath()))) {
                        if (fileEntity.getQuality() != 5 && fileEntity.getQuality() != 3) {
                            continue
                        }
                    }
                } else {
                    continue
                }
                modifyd = true
            }
        }
        // Published even when nothing matched, with hasChange false; page flags and position are
        // left unset in this state.
        val curImages = processList(images)
        imageList.value = curImages
        previewState.value = PreviewState().apply {
            setAction(task.getType())
            setImageList(curImages)
            setHasChange(modifyd)
        }
        // Ends with processNextTask instead of finishTask, so no finish callback runs for update
        // tasks.
        processNextTask()
    }

    private val updateListener: ChatEventListener = object : ChatEventListenerAdapter() {
        override fun onMessagesUpdated(state: Long, messages: List<ChatMessage>?) {
            onMsgUpdate(messages)
        }

        override fun isConcernedSession(sessionId: Long): Boolean {
            return isCurrentSession(sessionId)
        }
    }

    /**
     * Compares with the stored LiveData value, which is null before resetToImage.
     */
    private fun isCurrentSession(sessionId: Long): Boolean {
        return currentSessionId.value == sessionId
    }

    /**
     * Looks for the first message that is not removed, has state 4, has type 3 or 7 and matches
     * the msgSeq of an entry in the window. If it is the current image it is posted to
     * messageUpdate; otherwise the window is reloaded around the current image.
     */
    private fun onMsgUpdate(messageList: List<ChatMessage>?) {
        messageList?.let {
            var isChange = false
            var curMessage: ChatMessage? = null
            if (it.size <= 0) {
                return
            }
            for (msg in it) {
                if (msg.isRemoved() || msg.getState() != 4 || (msg.getType() != 3 && msg.getType() != 7)) {
                    //只处理图片消息
                    continue
                }
                val img = imageList.value
                if (img != null) {
                    for (image in img) {
                        if (msg.getMsgSeq() == image.getMsgSeq()) {
                            isChange = true
                            // currentImageId is compared with msgSeq here, the key form used for
                            // entries that are not local.
                            if (currentImageId.value != null && msg.getMsgSeq() == currentImageId.value) {
                                curMessage = msg
                            }
                            break
                        }
                    }
                }
                if(isChange) {
                    break
                }
            }
            if (!isChange) {
                return
            } else {
                if (curMessage != null) {
                    postMessageUpdate(curMessage)
                    return
                } else {
                    // If findCurrentImage returns null, loadAround finishes immediately without
                    // fetching.
                    enqueueLoadAround(findCurrentImage()) { }
                }
            }
        }
    }

    /**
     * Picks the key form from the first entry alone, msgId if it is local and msgSeq otherwise,
     * then returns the first entry with that key; null for a missing or empty list or an unset id.
     */
    protected fun findCurrentImage(): ImageEntity? {
        val images: MutableList<ImageEntity> =
            imageList.value ?: return null
        if (images.isEmpty()) return null
        val id = currentImageId.value ?: return null
        if (images.get(0).isLocal()) {
            return images.firstOrNull { it.getMsgId() == id }
        } else {
            return images.firstOrNull { it.getMsgSeq() == id }
        }
    }

    /**
     * Resolves the current image, then finds its index again by the key its own isLocal selects.
     */
    protected fun getCurrentIndex(): Int? {
        var ie = findCurrentImage()
        if (ie == null) {
            return null
        }
        if (ie.isLocal()) {
            return findIndexOfLocalId(imageList.value, ie.getMsgId())
        } else {
            return indexOfMsgSeq(imageList.value, ie.getMsgSeq())
        }
    }

    /**
     * An ImageInfo whose image container has format 1 maps to animation and any other ImageInfo to
     * image; anything else, including no current image, maps to video.
     */
    protected fun getMediaTypeCode(): Int{
        val img = findCurrentImage()
        return if (img is ImageInfo) {
            if ((img as ImageInfo).getImageContainer().getFormat() == 1) {
                MSG_TYPE_ANIMATION
            } else MSG_TYPE_IMAGE
        } else {
            MSG_TYPE_VIDEO
        }
    }



    /**
     * A null list calls only failCallBack; otherwise callBack receives the list of Ints returned
     * by the repository.
     */
    protected fun addStickers(list: List<Sticker>?, failCallBack: (() -> Unit)?, callBack: ((List<Int>) -> Unit)?) {
        viewModelScope.launch {
            if (list == null) {
                Logger2.debug(TAG, "addStickers list is null")
                failCallBack?.invoke()
                return@launch
            }
            val result = StickerRep.getInstance().addStickers(list)
            callBack?.invoke(result)
        }
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread.
     */
    protected fun postMessageUpdate(data: ChatMessage) {
        messageUpdate.value = data
    }
    protected fun setDataFlag(dataFlag: Boolean) {
        this.dataFlag = dataFlag
    }
    fun getDataFlag(): Boolean {
        return dataFlag
    }
    protected fun addPendingId(sequence: Long?) {
        sequence?.let { pendingIds.add(it) }
    }

    protected fun removePendingId(sequence: Long?){
        sequence?.let { pendingIds.remove(it) }
    }
    /**
     * The set never holds null, so a null seq always gives false.
     */
    protected fun isPendingId(seq: Long?): Boolean {
        return pendingIds.contains(seq)
    }

    /**
     * A null container does nothing; otherwise the transfer is stopped by the fileSeq of its file
     * entity.
     */
    protected fun cancelDownload(container: FileContainer?) {
        container ?: return
        val fileSeq = container.getFileEntity().getFileSeq()
        Logger2.info(TAG, "cancelDownload fileSeq:$fileSeq")
        viewModelScope.launch {
            FileRep.getInstance2().stopFileTransfer(fileSeq)
        }
    }

    /**
     * Checks connectivity first and shows a toast instead of starting when there is none; videos
     * and images go to different repository calls.
     */
    protected fun downloadFile(file: ChatFileEntity?, isVideo: Boolean) {
        file ?: return
        if (!NetworkUtils.isNetworkAvailable(AppContext.get())) {
            ToastUtils.show(AppContext.get(), R.string.network_unavailable)
            return
        }
        val sessionId = file.getSessionId()
        val msgId = file.getMsgId()
        val fileId = file.getFileId()
        Logger2.info(TAG, "downloadFile isVideo:$isVideo, sessionId:$sessionId，msgId:$msgId，fileId:$fileId")
        viewModelScope.launch {
            if (isVideo) {
                ImageRep.getInstance().downloadVideo(sessionId, msgId, fileId)
            } else {
                ImageRep.getInstance().downloadImg(sessionId, msgId, fileId, 1)
            }
        }
    }

    /**
     * The callback can receive null progress.
     */
    fun getFileTransferProgress(fileSeq: Long, callback: (DownloadProgress?) -> Unit) {
        viewModelScope.launch {
            val progress = FileRep.getInstance2().getFileTransferProgress(fileSeq)
            callback.invoke(progress)
        }
    }

    fun stopFileTransfer(fileSeq: Long) {
        viewModelScope.launch {
            FileRep.getInstance2().stopFileTransfer(fileSeq)
        }
    }

    /**
     * isOri picks the origin container over the image container, and the chosen container's
     * specification is passed along with its file id.
     */
    fun downloadImg(imageInfo: ImageInfo?, isOri: Boolean) {
        if (imageInfo == null) {
            return
        }
        val fileContainer = if (isOri) imageInfo.getOriginContainer() else imageInfo.getImageContainer()
        if (fileContainer == null) {
            return
        }
        val sessionId = imageInfo.sessionId
        val msgId = imageInfo.getMsgId()
        val fileId = fileContainer.getFileEntity().getFileId()
        val specification = fileContainer.getSpecification()
        Logger2.info(TAG, "downloadImg sessionId:$sessionId，msgId:$msgId，fileId:$fileId，specification:$specification")
        viewModelScope.launch {
            ImageRep.getInstance().downloadImg(sessionId, msgId, fileId, specification)
        }
    }

}
