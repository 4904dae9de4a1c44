/*
 * Runs the chat image preview screen, which shows a chat's images and records in a ViewPager and
 * fetches their files when needed. The launch Bundle supplies the tapped item, an optional item
 * list, option flags and the source view's rect; observerUI then connects the view model's
 * previewState, the adapter's tap callbacks and the pager's page events. Selecting a page binds
 * the item, which can start a download and updates the bottom bar, and near either end of the
 * loaded list it asks for another page in the swipe direction. Download progress is polled through
 * a main-looper Handler that re-posts itself every 100 ms until the file is complete. The enter
 * and exit animations scale and translate the whole pager between the source rect and full screen,
 * using the values from computeTransform.
 */
package com.lanvilio.imagepreview.state

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.AppContext
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.base.utils.ScreenUtils
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.imagepreview.viewmodel.ImagePreviewViewModel
import com.lanvilio.utils.FileUtils
import com.lanvilio.utils.FormatUtils
import listener.RectListener
import logging.Logger2
import message.FileContainer
import model.ImageInfo
import model.ChatItem
import model.FileAttachment
import preview.ImagePreviewAdapter
import preview.ImagePreviewFragment
import res.AnimRes
import db.ColorIds
import res.IdRes
import res.StringRes

/**
 * 消息的查看大图，该层级是共有的
 */
abstract class BaseImagePreviewChatState<VH : ImagePreviewViewModel, Fragment : ImagePreviewFragment>(
    f: Fragment,
    bundle: Bundle?
) : BaseImagePreviewState<VH, Fragment>(f, bundle) {

    companion object {

        /**
         * This is the only message code the handler acts on; sendLoadMessage removes pending ones
         * before posting, so at most one poll is queued at a time.
         */
        private const val MSG_DOWNLOAD = 2002
    }

    /**
     * Swipe direction set by onPageScrolled: true when the pixel offset grew since the last
     * callback. It stays null until the first nonzero offset, and a null value makes
     * onPageSelected request no page.
     */
    private var isLeft: Boolean? = null

    /**
     * Copied from each previewState action; loadNextPage and loadPrePage do nothing unless the
     * matching flag is exactly true.
     */
    private var hasNext: Boolean? = null
    private var hasPrev: Boolean? = null
    /**
     * Reassigned in observerUI when the view model already holds a current image.
     */
    private var initialItem: ChatItem?
    private val mHandler: Handler
    private val itemList: MutableList<ChatItem>?
    private val state: Int?
    private var needLocate2: Boolean? = false
    private var needAroundImage: Boolean? = false
    private var needCloseAnimate: Boolean? = false
    /**
     * Screen rect of the view that opened the preview; when present and showAnimator is true, the
     * pager grows out of it on entry.
     */
    private var targetViewRect: Rect? = null
    /**
     * Key into rectListener's map on exit; a null or empty value falls back to the current item's
     * msgSeq as a string.
     */
    private val customRectId: String?
    private val rectListener: RectListener?
    private var alphaAnimator: ValueAnimator? = null
    /**
     * Fades the mask out. It is created in observerUI, so show and hide calls made before then
     * have no runnable to schedule or cancel.
     */
    private var hideRunnable: Runnable? = null
    /**
     * Last positionOffsetPixels seen, compared with the next one to work out the swipe direction.
     */
    private var mCurrentPosition = -1

    init {
        // With a null bundle every field read here stays null; with a bundle, missing boolean keys
        // read as false and a missing int reads as 0.
        initialItem = bundle?.getParcelable("KEY_DATA") as ChatItem?
        itemList = ListenerRegistry.instance().get(bundle?.getString("KEY_DATA_LIST")) as MutableList<ChatItem>?
        state = bundle?.getInt("KEY_STATE")
        needLocate2 = bundle?.getBoolean("KEY_NEED_LOCATE")
        needAroundImage = bundle?.getBoolean("KEY_NEED_AROUND_IMAGE")
        needCloseAnimate = bundle?.getBoolean("KEY_NEED_CLOSE_ANIMATE")
        customRectId = bundle?.getString("KEY_CUSTOM_RECT_ID")
        rectListener = ListenerRegistry.instance().get(bundle?.getString("KEY_RECT_LISTENER")) as RectListener?
        targetViewRect = bundle?.getParcelable("KEY_TARGET_VIEW_RECT")
        setVolumeSuspend(bundle?.getBoolean("VOLUME_SUSPEND", false))
        // A null result from isReversed is passed on as false.
        viewModel().setReversed(isReversed() ?: false)

        // Kept so onPageSelected can clear it to -1 once a different item is selected.
        viewModel().setInitialMsgSeq(initialItem?.let { viewModel().getMsgSeq(it) })

        // Bound to the main looper, so handleMessage runs on the UI thread and may touch the
        // progress text directly.
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // If there is no activity this is null, which fails the == false check below, so
                // polling stops.
                val isFinishing = getActivity()?.isFinishing
                when (msg.what) {
                    MSG_DOWNLOAD -> {
                        (msg.obj as Long?)?.let { fileSeq ->
                            val imageInfo = viewModel().getCurrentImage()
                            // Polling continues only while the current image's file has the polled
                            // msgSeq; after a swipe to another item the check fails and no new
                            // message is sent, which ends the loop.
                            val canDownload = imageInfo?.file?.let { fileSeq == it.msgSeq } ?: false
                            if (canDownload && isFinishing == false) {
                                viewModel().getFileTransferProgress(fileSeq) {
                                    it?.let { progress ->
                                        val total = progress.total
                                        // Negative progress is clamped to 0. Example: total 2000,
                                        // progress 500 shows 25% and polls again after 100 ms; at
                                        // progress 2000 the text is 100% and the loop ends.
                                        val current = progress.progress.coerceAtLeast(0L)
                                        if (total > 0) {
                                            updateProgress(current, total)
                                            if (current < total) {
                                                sendLoadMessage(fileSeq, true)
                                            }
                                        } else {
                                            // 总大小未知时继续轮询
                                            sendLoadMessage(fileSeq, true)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getImagePath(): String? {
        return viewModel().getCurrentImage()?.imagePath
    }

    override fun isImageExist(): Boolean {
        return viewModel().getCurrentImage()?.isExist == true
    }

    /**
     * Creates the mask animator and hide runnable first, because showOperateView and
     * hideOperateView rely on both.
     */
    override fun observerUI(viewModel: VH) {
        super.observerUI(viewModel)
        viewModel().setNeedLocate(isEnableZoom())


        // Animates alpha from 1 to 0. Because it is set up with visible false, its end also hides
        // the mask and the progress bar.
        alphaAnimator = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
        )
        setupAlphaAnimator(alphaAnimator, false)


        hideRunnable = Runnable {
            alphaAnimator?.start()
        }

        viewModel.previewState.observe(fragment()) { action ->
            if (action != null) {
                Logger2.e("ImagePreviewChatState", "msgListAction type：${action.type}，list size：${action.list?.size}")
                //设置翻页标志
                this.hasPrev = action.hasPrev
                this.hasNext = action.hasNext
                // Only refresh actions replace the adapter data and jump to the given position
                // without smooth scrolling; other actions update just the paging flags.
                if (action.refresh == true) {
                    action.list?.let {
                        (adapter as ImagePreviewChatAdapter).setData(it)
                    }
                    action.position?.let {
                        viewPager?.setCurrentItem(it, false)
                        Logger2.e("ImagePreviewChatState", "setCurrentItem = $it")
                    }
                }

                // Type 6 redraws the current item's bottom bar and mask without changing the list.
                if (action.type == 6) {
                    val imageInfo = viewModel().getCurrentImage()
                    updateItemView(imageInfo)
                }
            }
        }
        adapter?.setListener(object : ImagePreviewAdapter.AdapterListener {
            override fun onBack() {
                exitPreview()
            }

            // Type 2 items close the preview on tap, type 1 items toggle the mask, and other types
            // ignore the tap.
            override fun onTap() {
                when {
                    viewModel().getCurrentImage()?.type == 2 -> {
                        exitPreview()
                    }

                    viewModel().getCurrentImage()?.type == 1 -> {
                        if (getMaskView()?.visibility == View.VISIBLE) {
                            hideOperateView()
                        } else {
                            showOperateView()
                        }
                    }
                }
            }

            override fun onLongPress() {
                if (isShowMoreEnabled() == true) {
                    showMoreMenu()
                }
            }

        })
        adapter?.setShowListener(object : ImagePreviewAdapter.OnShowListener {
            override fun onShow() {
                this@BaseImagePreviewChatState.onShow()
            }
        })
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            private var scrollState = -1
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The offset is 0 when a page has settled, so the direction keeps its last value.
                // Example: offsets 120 then 300 make isLeft true.
                if (positionOffset != 0.0f) {
                    isLeft = mCurrentPosition < positionOffsetPixels
                }
                mCurrentPosition = positionOffsetPixels
            }

            override fun onPageSelected(position: Int) {
                viewModel().getImageList().value?.let { list ->
                    val tagData = if (list.size > position) {
                        list[position]
                    } else {
                        null
                    }
                    tagData?.let { item ->
                        val curTagId = viewModel().getCurrentImageId()
                        val tagId = viewModel().getMsgSeq(item)
                        Logger2.d(
                            "ImagePreviewChatState",
                            "onPageSelected, isRecordImage${item.isRecord}, curTagId${curTagId}, tagId${tagId}, mIsLeft$isLeft"
                        )
                        if (curTagId != null && curTagId == tagId) {
                            // 当前选中了，不需要处理又重复触发
                            return
                        }
                        // Resets zoom on the page being left before the current id moves to the
                        // new one.
                        viewModel().getCurrentIndex()?.let { resetZoom(it) }

                        viewModel().setCurrentImageId(tagId)
                        bindItem(item)
                        //刷新正在加载状态
                        refreshLoadingState()
                        //刷新之后初始的消息不需要再使用
                        if (viewModel().getInitialMsgSeq() != tagId) {
                            viewModel().setInitialMsgSeq(-1L)
                        }
                        // When the direction is still null, neither page is requested.
                        when (isLeft) {
                            true -> {
                                // 向左滑 {取下一页的数据}
                                loadNextPage(position)
                            }

                            false -> {
                                // 向右滑 {取上一页的数据}
                                loadPrePage(position)
                            }
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                scrollState = state
            }
        })
        getContentView()?.setOnClickListener {
            onContentClick()
        }
        getBackIcon()?.setOnClickListener {
            exitPreview()
        }
        getMoreIcon()?.setOnClickListener {
            showMoreMenu()
        }
        // Stays hidden until the enter animation starts or the direct path below makes it visible.
        viewPager?.visibility = View.INVISIBLE
        // If the view model already has a current image, it replaces the bundle item.
        viewModel().getCurrentImage()?.let { initialItem = it }
        viewModel().setCurrentImage(initialItem)
        Logger2.d("ImagePreviewChatState", "mInit = ${showAnimator}")
        // The animated entry needs both the flag and a source rect; otherwise content is shown at
        // once and binding starts right away.
        if (showAnimator == true && targetViewRect != null) {
            onHidden()
        } else {
            resetContentVisibility()
            viewPager?.visibility = View.VISIBLE
            afterEnterAnim()

        }
    }

    /**
     * Releases every adapter holder once the scope is cancelled.
     */
    override fun cancelScope() {
        super.cancelScope()
        (adapter as? ImagePreviewChatAdapter)?.getHolders()?.entries?.forEach {
            it.value.release()
        }
    }

    /**
     * Type 1 is handled as a record with the more icon shown; any other type is handled as an
     * image. If the cast fails, null is passed and the download step returns early.
     */
    fun bindItem(tagData: ChatItem?) {
        val isRecordImage = tagData?.type == 1
        if (isRecordImage) {
            getMoreIcon()?.visibility = View.VISIBLE
            autoDownloadRecord(tagData as? FileAttachment)
        } else {
            getMoreIcon()?.visibility = View.GONE
            autoDownloadFile(tagData as? ImageInfo)
        }
        updateItemView(tagData)
    }

    /**
     * A zero total is ignored. Progress at or past the total shows 100%.
     */
    fun updateProgress(progress: Long, total: Long) {
        if (total == 0L) {
            return
        }
        if (progress >= total) {
            Logger2.d("ImagePreviewChatState", "onProgress : 100%")
            getCountView()?.text = "100%"
        } else {
            // Float math keeps small ratios from truncating to 0, e.g. 1 of 3 gives 33%.
            val percent = (progress * 1.0f / total * 100).toInt()
            val value = "$percent%"
            Logger2.d("ImagePreviewChatState", "onProgress : total = $total,progress = $progress,value = $value")
            getCountView()?.text = value
        }
    }

    /**
     * Only the holder at the current index is shown; every other holder that is a KeyboardListener
     * is released.
     */
    fun refreshLoadingState() {
        (adapter as? ImagePreviewChatAdapter)?.getHolders()?.entries?.forEach {
            val holder = it.value
            val keyboardListener = holder as? KeyboardListener?
            if (it.key == viewModel().getCurrentIndex()) {
                keyboardListener?.show()
            } else {
                keyboardListener?.release()
            }
        }
    }

    fun getNeedLocate(): Boolean? {
        return needLocate2
    }

    /**
     * The transform runs inside post, so it is queued until the pager has been laid out and its
     * screen position can be read.
     */
    override fun onHidden() {
        viewPager?.let { pager ->
            pager.post {
                applyStartTransform()
                getEnterAnimator()?.start()
                viewPager?.visibility = View.VISIBLE
                // Grows the pager from the source rect back to identity over 300 ms, then binds
                // the item and loads the list.
                pager.animate()
                    .setInterpolator(getInterpolator())
                    .setDuration(300)
                    .scaleX(1f)
                    .scaleY(1f)
                    .translationX(0f)
                    .translationY(0f)
                    .withEndAction {
                        afterEnterAnim()
                    }
                    .start()
            }
        }
    }

    /**
     * Falls back to a plain finish when the screen is in landscape, there is no current item, the
     * close animation is off, the file is missing, no rect is found, or the transform is
     * incomplete.
     */
    override fun exitPreview() {
        val act = getActivity() ?: return

        // 横屏时不执行动画
        if (AppContext.getResources().configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            getActivity()?.finish()
            getActivity()?.overridePendingTransition(0, 0)
            return
        }

        val currentData = viewModel().getCurrentImage()

        if (currentData == null) {
            getActivity()?.finish()
            getActivity()?.overridePendingTransition(0, 0)
            return
        }

        if (needCloseAnimate != true) {//是否需要动画
            getActivity()?.finish()
            getActivity()?.overridePendingTransition(0, AnimRes.preview_exit)
            return
        }

        val msgSeq = viewModel().getMsgSeq(currentData)

        val isExist = currentData.isExist

        var key = customRectId
        if (key == null || TextUtils.isEmpty(key)) {
            key = msgSeq.toString()
        }

        val rect = rectListener?.getRects()?.get(key)

        // Without a local file or a registered rect for the key, the preview finishes with the
        // preview_exit animation instead of shrinking.
        if (!isExist || rect == null) {
            getActivity()?.finish()
            getActivity()?.overridePendingTransition(0, AnimRes.preview_exit)
            return
        }

        getExitAnimator()?.start()

        getBottomBar()?.visibility = View.GONE
        getMaskView()?.visibility = View.INVISIBLE

        // The same transform as on entry, used in reverse to shrink the pager into the source
        // rect.
        val map = computeTransform(rect)
        val xScale = map["xScale"]
        val yScale = map["yScale"]
        val xTrans = map["xTrans"]
        val yTrans = map["yTrans"]

        if (xScale == null || yScale == null || xTrans == null || yTrans == null) {
            getActivity()?.finish()
            getActivity()?.overridePendingTransition(0, AnimRes.preview_exit)
            return
        }

        act.window.navigationBarColor = ContextCompat.getColor(getContext(), ColorIds.navigation_bar_color)

        // Hides the neighbouring pages so they do not appear around the shrinking pager.
        hideNeighborPages()
        viewModel().getCurrentIndex()?.let { applyZoom(it) }

        viewPager?.animate()
            ?.setInterpolator(getInterpolator())
            ?.setDuration(300)
            ?.scaleX(xScale)?.scaleY(yScale)
            ?.translationX(xTrans)?.translationY(yTrans)
            ?.withEndAction {
                getActivity()?.finish()
                getActivity()?.overridePendingTransition(0, 0)
            }
            ?.start()
    }

    /**
     * A null msgSeq posts nothing. needDelay chooses 100 ms for repeat polls and 0 for the first
     * one.
     */
    fun sendLoadMessage(msgSeq: Long?, needDelay: Boolean, ) {
        msgSeq?.let {
            mHandler.removeMessages(MSG_DOWNLOAD)
            val msg = Message.obtain()
            msg.what = MSG_DOWNLOAD
            msg.obj = it
            val timeDelay = if (needDelay) {
                100L
            } else {
                0L
            }
            mHandler.sendMessageDelayed(msg, timeDelay)
        }
    }

    /**
     * Pauses only the holder at the current index.
     */
    override fun pause() {
        (adapter as? ImagePreviewChatAdapter)?.getHolders()?.entries?.forEach {
            val holder = it.value
            val keyboardListener = holder as? KeyboardListener?
            if (it.key == viewModel().getCurrentIndex()) {
                keyboardListener?.pause()
            }
        }
    }

    /**
     * Cancels any pending or running fade, shows the mask fully opaque and schedules it to fade
     * out after 4000 ms.
     */
    private fun showOperateView() {
        getMaskView()?.removeCallbacks(hideRunnable)
        alphaAnimator?.cancel()
        getMaskView()?.alpha = 1f
        getMaskView()?.visibility = View.VISIBLE
        getMaskView()?.postDelayed(hideRunnable, 4000)
        showProgressView()
    }

    private fun updateItemView(info: ChatItem?) {
        when (info) {
            is ImageInfo -> {
                updateFileView(info)
                updateFileStatus(info)
            }

            is FileAttachment -> {
                updateRecordView(info)
            }
        }
    }

    /**
     * Maps the file status to the bottom bar. 5 hides it. 1 shows 0% and cancels the download on
     * click. 2 starts polling at once. 0, 3 and 4 offer a download with the file size. Any other
     * status leaves the bar visible with no click action.
     */
    fun updateFileView(imageInfo: ImageInfo?) {
        // Clears the previous item's click action before any early return.
        getBottomBar()?.setOnClickListener(null)
        if (imageInfo == null) {
            getBottomBar()?.visibility = View.GONE
            return
        }
        if (!imageInfo.isValid) {
            getBottomBar()?.setVisibility(View.GONE)
            return
        }
        if (imageInfo.isDeleted) {
            getBottomBar()?.setVisibility(View.GONE)
            return
        }
        val status = imageInfo.fileContainer.file.status
        if (status == 5) {
            getBottomBar()?.setVisibility(View.GONE)
            return
        }
        getBottomBar()?.setVisibility(View.VISIBLE)
        when (status) {
            1 -> {
                getFooterLayout()?.visibility = View.GONE
                getCountView()?.visibility = View.VISIBLE
                getEditIcon()?.visibility = View.VISIBLE
                getCountView()?.text = "0%"
                getBottomBar()?.setOnClickListener {
                    viewModel().cancelDownload(imageInfo.fileContainer)
                }
            }

            2 -> {
                getFooterLayout()?.visibility = View.GONE
                getCountView()?.visibility = View.VISIBLE
                getEditIcon()?.visibility = View.VISIBLE
                sendLoadMessage(imageInfo.fileContainer.file.msgSeq, false)
                getBottomBar()?.setOnClickListener {
                    viewModel().cancelDownload(imageInfo.fileContainer)
                }
            }

            0, 3, 4 -> {
                getFooterLayout()?.visibility = View.VISIBLE
                getCountView()?.visibility = View.GONE
                getEditIcon()?.visibility = View.GONE
                getFooterLayout()?.text =
                    AppContext.get().getString(
                        StringRes.download_with_size,
                        FormatUtils.format(imageInfo.fileContainer.file.size)
                    )
                getBottomBar()?.setOnClickListener {
                    viewModel().downloadImg(imageInfo, true)
                }
            }
        }
    }

    /**
     * Shows the operate views only when the image file exists locally; a null or missing image
     * hides them.
     */
    fun updateFileStatus(imageInfo: ImageInfo?) {
        if (imageInfo == null) {
            hideOperateView()
            return
        }
        if (!imageInfo.isExist) {
            hideOperateView()
        } else {
            showOperateView()
        }
    }

    /**
     * Records never show the bottom bar; the more view is visible only when the record file
     * exists, and the mask is always shown.
     */
    fun updateRecordView(tagData: FileAttachment?) {
        getBottomBar()?.setVisibility(View.GONE)
        if (tagData == null) {
            hideOperateView()
            return
        }
        if (!tagData.isExist) {
            getNeedMore()?.setVisibility(View.INVISIBLE)
        } else {
            getNeedMore()?.setVisibility(View.VISIBLE)
        }
        showOperateView()
    }

    /**
     * Subclasses return true to enable locate mode, which observerUI passes to setNeedLocate.
     */
    open fun isEnableZoom(): Boolean {
        return false
    }

    private fun hideOperateView() {
        getMaskView()?.removeCallbacks(hideRunnable)
        alphaAnimator?.cancel()
        getMaskView()?.alpha = 0f
        getMaskView()?.visibility = View.INVISIBLE
        hideProgressView()
    }

    /**
     * Finds the page view whose tag equals the current pager index and hides its progress bar.
     */
    private fun hideProgressView() {
        val childView = viewPager?.findViewWithTag<View>(viewPager?.currentItem)
        val progressBar = childView?.findViewById<View?>(IdRes.progress_bar)
        progressBar?.visibility = View.GONE
    }

    /**
     * If computeTransform leaves any key out, for example when there is no activity, the pager is
     * left untransformed.
     */
    fun applyStartTransform() {
        val rect = targetViewRect
        if (rect != null && getActivity() != null) {
            val map = computeTransform(rect)
            val xScale = map["xScale"]
            val yScale = map["yScale"]
            val xTrans = map["xTrans"]
            val yTrans = map["yTrans"]

            if (xScale == null || yScale == null || xTrans == null || yTrans == null) {
                return
            }

            viewPager?.scaleX = xScale
            viewPager?.scaleY = yScale
            viewPager?.translationX = xTrans
            viewPager?.translationY = yTrans
        }
    }

    /**
     * Example: on a 1080x1920 screen with the pager at (0,0) and a rect at left 100, top 400, size
     * 216x300, xScale is 0.2 and xTrans is 540-208=332, stored as -332; yTrans is 960-550=410,
     * stored as -410. This moves the pager's centre onto the rect's centre. The scale comes from
     * width alone, so the aspect ratio is kept. With no activity the map is empty.
     */
    fun computeTransform(startRect: Rect): MutableMap<String, Float> {
        val result = LinkedHashMap<String, Float>()

        if (getActivity() == null) {
            return result
        }
        val loc = intArrayOf(0, 0)
        viewPager?.getLocationOnScreen(loc)
        val initView = loc[0]
        val initViewY = loc[1]
        val target = startRect
        val startWidth = target.right - target.left
        val startHeight = target.bottom - target.top

        val point: Point = ScreenUtils.getScreenSize(getActivity())
        val w = point.x
        val h = point.y

        val xScale = startWidth * 1.0f / w
        val yScale = xScale

        //要开始后过去的位置 view的初始值
        val xTrans = initView + w * 1.0f / 2 - (target.left + startWidth * 1.0f / 2)
        val yTrans = initViewY + h * 1.0f / 2 - (target.top + startHeight * 1.0f / 2)

        result["xScale"] = xScale
        result["yScale"] = yScale
        result["xTrans"] = -xTrans
        result["yTrans"] = -yTrans
        return result
    }

    /**
     * First fetches the container file when it is non-empty and its status is not 2. It then shows
     * a toast if the record file is absent, and otherwise downloads that file when it is not yet
     * present and its status is not 2.
     */
    open fun autoDownloadRecord(record: FileAttachment?) {
        if (record == null) {
            return
        }
        val container = record.recordContainer
        if (container != null && !container.isEmpty && container.file?.status != 2) {
            viewModel().downloadFile(container.file, false)
        }
        if (!FileUtils.exists(record.recordFile)) {
            ToastUtils.show(getContext(), StringRes.file_not_exist)
        } else {
            if (!record.isExist && record.recordFile?.status != 2) {
                viewModel().downloadFile(record.recordFile, true)
            }
        }
    }

    /**
     * Starts an image download only when the container is non-empty and its file status is 0.
     */
    fun autoDownloadFile(imageInfo: ImageInfo?) {
        if (imageInfo == null) {
            return
        }
        val fileContainer: FileContainer = imageInfo.container
        if (fileContainer.isEmpty) {
            return
        }
        if (fileContainer.file.status != 0) {
            return
        }
        viewModel().downloadImg(imageInfo, false)
    }

    //动画完成再加载图片
    fun afterEnterAnim() {
        if (getActivity() == null) {
            return
        }
        val tagData = viewModel().getCurrentImage()
        bindItem(tagData)
        if (needAroundImage == true) {
            viewModel().loadAround(tagData, {})
        } else {
            val list = itemList
            if (list != null && list.size > 0) {
                viewModel().loadLocal(list, tagData, {})
            }
        }
    }

    /**
     * Requests more items within the last 10 positions. Example: with 30 items, position 20
     * triggers a request and position 19 does not.
     */
    fun loadNextPage(position: Int) {
        if (hasNext != true) {
            return
        }
        val nowSize = viewModel().getImageList().value?.size
        Logger2.d("ImagePreviewChatState", "loadNextPage: nowSize${nowSize}, position${position}")
        nowSize?.let {
            if (position >= it - 10) {// 请求下一页的数据
                val tag = viewModel().getImageList().value?.get(position)
                viewModel().loadNext(tag, {})
            }
        }
    }

    /**
     * Requests earlier items when the position is within the first 10, using the item at that
     * position as the anchor.
     */
    fun loadPrePage(position: Int) {
        if (hasPrev != true) {
            return
        }
        Logger2.d("ImagePreviewChatState", "loadPrePage: position${position}")
        if (position < 10) {// 请求上一页的数据
            val tag = viewModel().getImageList().value?.get(position)
            viewModel().loadPrevious(tag, {})
        }
    }

    /**
     * The visible flag is fixed here, so each animator always ends in the same state: shown or
     * hidden.
     */
    private fun setupAlphaAnimator(animator: ValueAnimator?, visible: Boolean) {
        animator?.apply {
            duration = 200
            addUpdateListener { valueAnimator ->
                getMaskView()?.alpha = valueAnimator.getAnimatedValue("alpha") as Float
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (visible) {
                        getMaskView()?.visibility = View.VISIBLE
                        showProgressView()
                    } else {
                        getMaskView()?.visibility = View.INVISIBLE
                        hideProgressView()
                    }
                }
            })
        }
    }

    /**
     * Looks up the current page by its tag, the same way hideProgressView does, and shows its
     * progress bar.
     */
    private fun showProgressView() {
        val childView = viewPager?.findViewWithTag<View>(viewPager?.currentItem)
        val progressBar = childView?.findViewById<View?>(IdRes.progress_bar)
        progressBar?.visibility = View.VISIBLE
    }
}
