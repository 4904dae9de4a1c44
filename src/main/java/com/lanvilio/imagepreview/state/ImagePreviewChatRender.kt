/*
 * Renders one image page of a preview. bindData reads an ImageInfo, resets the reused views, sizes
 * the PinchImageView, and then loads the image, shows a progress bar, or shows a failure with a
 * reload button, depending on the original flag and the download status. Progress is polled
 * through a main-looper Handler: scheduleProgressQuery posts a message carrying fileSeq, and the
 * handler asks the view model for progress, updates the bar and posts again. An ImageSizeTag on
 * the progress bar, keyed by fileSeq, lets load callbacks and polls tell whether they still belong
 * to the item now bound. bindData works on the views found in createView.
 */
package com.lanvilio.imagepreview.state

import ai.ImageSizeTag
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.lanvilio.base.utils.DensityUtils
import com.lanvilio.base.utils.ScreenUtils
import com.lanvilio.base.view.RoundProgressBar
import com.lanvilio.base.view.pinchimagevie.PinchImageView
import com.lanvilio.imagepreview.viewmodel.ImagePreviewViewModel
import com.lanvilio.utils.ImageLoader
import res.IdRes
import db.LayoutIds
import res.StringRes
import eb.CallSession
import mk.FileContainer
import model.ImageInfo
import s5.GifImageLoader
import s5.ImageLoadCallback

open class ImagePreviewChatRender<DATA>(context: Context?, mViewModel: ImagePreviewViewModel) :
    CallSession<DATA>(context) {

    companion object {
        /**
         * Only messages with this what value are acted on by the handler, and
         * scheduleProgressQuery removes them by this code.
         */
        private const val MSG_FILE_QUERY_PROGRESS = 2001
    }

    private var imageView: PinchImageView? = null
    private var progressBar: RoundProgressBar? = null
    private var statusLayout: LinearLayout? = null
    private var statusText: TextView? = null
    private var reloadLayout: LinearLayout? = null
    private var imageInfo: ImageInfo? = null
    private var fileInfo: FileContainer? = null
    /**
     * Identifies the bound file. The handler and isTagCurrent compare against it, so work started
     * for an earlier binding is dropped.
     */
    private var fileSeq: Long? = null
    private var fileStatus: Int? = null
    val viewModel: ImagePreviewViewModel = mViewModel
    private var originalFlag: Boolean? = null

    fun getFileSeq(): Long? {
        return fileSeq
    }

    /**
     * Runs on the main looper, so the progress callback chain and bar updates happen on the UI
     * thread. Each message carries a fileSeq as a Long in obj.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (context == null) {
                return
            }
            // A finishing activity stops the polling loop, because no new query is sent.
            val finishing = (context as Activity).isFinishing
            if (msg.what == MSG_FILE_QUERY_PROGRESS) {
                if (msg.obj != null) {
                    val fileSeq = msg.obj as Long

                    // A message queued for an item that has since been rebound carries a different
                    // fileSeq and is ignored here.
                    if (getFileSeq() != null && fileSeq == getFileSeq() && !finishing) {
                        //发送查询消息
                        viewModel.getFileTransferProgress(
                            fileSeq
                        ) { progressInfo ->
                            if (progressInfo != null) {
                                val totalSize = progressInfo.totalSize
                                val transferredSize = progressInfo.transferredSize
                                // For example, total 2000 and transferred 500 sets the bar to 500
                                // of 2000 and queries again in 100 ms, while 2000 of 2000 ends
                                // polling. A non-positive total retries without touching the bar,
                                // and a null progressInfo stops polling.
                                if (totalSize > 0 && transferredSize >= 0) { //计算进度不能为负数
                                    updateProgress(transferredSize, totalSize)
                                    if (transferredSize < totalSize) {
                                        scheduleProgressQuery(fileSeq, true)
                                    }
                                } else {
                                    scheduleProgressQuery(fileSeq, true)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets the bar and asks the view model to download again. Visibility is left as it was.
     */
    private fun onReloadClick(view: View?) {
        progressBar?.setProgress(0)
        viewModel.downloadImg(imageInfo, false)
    }

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(getContext()).inflate(getLayoutId(), parent, false)
        imageView = view.findViewById<PinchImageView>(IdRes.piv_chat_image)
        progressBar = view.findViewById(IdRes.prb_chat_image)
        statusLayout = view.findViewById(IdRes.ll_chat_image_status)
        statusText = view.findViewById(IdRes.tv_chat_image_status)
        reloadLayout = view.findViewById(IdRes.ll_chat_image_reload)
        return view
    }


    /**
     * Errors are shown only while the tag still matches the bound fileSeq. Status 1 gets its own
     * message, and every other status gets the generic failure text.
     */
    private val loadListener: ImageLoadCallback = object : ImageLoadCallback {
        override fun onSuccess() {}
        override fun onError(status: Int) {
            if (!isTagCurrent) {
                return
            }
            statusLayout?.setVisibility(View.VISIBLE)
            if (status == 1) {
                statusText?.setText(StringRes.image_load_error_code_one)
            } else {
                statusText?.setText(StringRes.image_load_failed)
            }
        }
    }

    // 进度条上的标记是否仍对应当前文件
    val isTagCurrent: Boolean
        get() {
            // Both sides use the "$fileSeq" template, so a null fileSeq becomes "null" in the tag
            // and in the comparison and still matches.
            val fileSeqTag = progressBar?.getTag() as ImageSizeTag
            return TextUtils.equals(fileSeqTag.key, "$fileSeq")
        }


    override fun bindData(data: DATA) {
        imageInfo = data as ImageInfo
        fileInfo = imageInfo?.imageFile
        fileSeq = fileInfo?.detail?.fileSeq
        fileStatus = fileInfo?.detail?.downloadStatus
        originalFlag = fileInfo?.isOriginal
        // The view is reused across items, so a pending poll for the previous file is cancelled
        // before the views are reset.
        mHandler.removeMessages(MSG_FILE_QUERY_PROGRESS)
        progressBar?.setVisibility(View.GONE)
        statusLayout?.setVisibility(View.GONE)
        reloadLayout?.setVisibility(View.GONE)
        progressBar?.setMax(100)
        reloadLayout?.setOnClickListener(View.OnClickListener { view -> onReloadClick(view) })
        val imageSizeTag = ImageSizeTag()
        imageSizeTag.key = "$fileSeq"
        progressBar?.setTag(imageSizeTag)
        var width: Int? = imageInfo?.width
        var height: Int? = imageInfo?.height
        // File type 2 only gets a max scale and pattern 0. Other types get real dimensions, taken
        // from the screen size when either stored value is missing or zero, otherwise converted
        // with DensityUtils.dp2px.
        if (fileInfo?.fileType == 2) {
            imageView?.setMaxScale(4f)
            imageView?.setPatternType(0)
        } else {
            if (width == null || width == 0 || height == null || height == 0) {
                width = ScreenUtils.getScreenWidth(getContext())
                height = ScreenUtils.getScreenHeight(getContext())
            } else {
                width = DensityUtils.dp2px(getContext(), width)
                height = DensityUtils.dp2px(getContext(), height)
            }
            imageView?.setMaxScale(4f)
            imageView?.setPatternType(1)
            imageView?.setRealWidth(width)
            imageView?.setRealHeight(height)
        }
        // The original flag loads straight away, skipping the status handling and the clearing of
        // the old image.
        if (originalFlag == true) {
            loadImage()
            return
        }
        // Clears the image left from the previous item before the status decides what to show.
        imageView?.setImageResource(0)

        // Status 0 leaves everything hidden. Status 1 shows the bar at zero without polling,
        // status 2 shows it and polls at once, status 5 loads the image, and statuses 3 and 4 show
        // the failure text and reload button. Any other value leaves the page blank.
        when (fileStatus) {
            0 -> {

            }
            1 -> {
                progressBar?.setVisibility(View.VISIBLE)
                progressBar?.setProgress(0)
            }
            2 -> {
                progressBar?.setVisibility(View.VISIBLE)
                scheduleProgressQuery(fileSeq, false)
            }
            5 -> loadImage()
            3, 4 -> {
                statusLayout?.setVisibility(View.VISIBLE)
                statusText?.setText(StringRes.image_load_failed)
                reloadLayout?.setVisibility(View.VISIBLE)
            }
        }
    }

    fun loadImage() {
        val fWidth: Int
        val fHeight: Int
        // File type 2 goes through GifImageLoader with the file url; the others go through
        // ImageLoader with the thumbnail path.
        if (fileInfo?.fileType == 2) {
            if (getContext() != null) {
                GifImageLoader.loadGif(
                    imageView,
                    fileInfo?.url,
                    0,
                    0,
                    true,
                    true,
                    loadListener,
                    false,
                    true
                )
            }
        } else {
            val width = imageInfo?.width
            val height = imageInfo?.height
            // Example: an 800 by 600 image is passed as 801 by 601, while a missing or zero
            // dimension sends 15000 for both.
            if (width == null || width == 0 || height == null || height == 0) {   // 如果原文件宽高获取不到，则使用默认宽高
                fHeight = 15000
                fWidth = 15000
            } else {  //如果获取得到，采用原图宽高加1
                fWidth = width + 1
                fHeight = height + 1
            }
            if (getContext() != null) {
                // The thumbnail path is handed to the loader alongside the full file.
                val pathInfo = imageInfo?.thumbFile?.path
                //正常图片使用ImageLoader方法加载
                ImageLoader.loadImage(
                    imageView,
                    fileInfo,
                    0,
                    0,
                    pathInfo,
                    1,
                    fWidth,
                    fHeight,
                    loadListener,
                    true,
                    true
                )
            }
        }
    }

    fun updateProgress(finishSize: Long, totalSize: Long) {
        // Setting the max to the total lets raw byte counts drive the bar, replacing the 100 set
        // in bindData.
        progressBar?.setMax(totalSize)
        progressBar?.setProgress(finishSize)
    }

    fun scheduleProgressQuery(fileSeq: Long?, delay: Boolean) {
        if (fileSeq == null) {
            return
        }
        // Removing pending messages keeps at most one poll queued. With delay false the message is
        // sent at once, otherwise after 100 ms, and a null fileSeq schedules nothing.
        mHandler.removeMessages(MSG_FILE_QUERY_PROGRESS)
        val msg = Message.obtain()
        msg.what = MSG_FILE_QUERY_PROGRESS
        msg.obj = fileSeq
        mHandler.sendMessageDelayed(msg, if (delay) 100L else 0L)
    }

    /**
     * Open so a subclass can supply another layout; createView inflates whatever this returns and
     * expects the same view ids.
     */
    open fun getLayoutId(): Int {
        return LayoutIds.item_image_preview_chat
    }

}
