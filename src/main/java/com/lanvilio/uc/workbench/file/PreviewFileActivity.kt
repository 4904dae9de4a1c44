/*
 * Downloads one file named by the launch extras, shows how the transfer is going, and once it has
 * finished offers to open or share the file through other apps. launch packs url, size, name and
 * id into the Intent. onViewCreate copies them into FileViewModel and fills the labels. observerUI
 * stores the url as the task id, subscribes to the view model's LiveData, derives the extension
 * and only then calls downloadFile. Transfer updates from all three status streams go through
 * updateTransferStatus, which also stops polling on end states. The stored file path and extension
 * later drive the open and share intents.
 */
package com.lanvilio.uc.workbench.file

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import com.lanvilio.base.utils.StringUtils
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.base.utils.YSonUtil
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.router.IIMServiceRouter
import res.LayoutRes
import res.StringRes
import com.lanvilio.uc.workbench.ThemeRes
import com.lanvilio.uc.workbench.ViewIds
import com.lanvilio.ylkotlin.BaseActivity
import com.lanvilio.ylkotlin.ViewModelFactory
import fileicon.FileIconUtils
import logging.Logger2
import filesize.FileSizeUtils
import tl.FileTransferInfo
import routing.RouterHelper
import actionsheet.ActionSheet
import java.io.File

/**
 * 文件预览
 */
class PreviewFileActivity : BaseActivity<FileViewModel>(), View.OnClickListener {

    private var iconView: ImageView? = null
    private var titleView: TextView? = null
    private var sizeView: TextView? = null
    private var actionButton: TextView? = null
    private var progressLayout: View? = null
    private var progressBar: ProgressBar? = null
    private var progressText: TextView? = null
    /**
     * Bound to the btn_cancel_download view, so its clicks reach the cancel branch of onClick.
     */
    private var moreButton: YLIconFontView? = null
    /**
     * Holds whichever action sheet was shown last, from either showMoreMenu or showOpenChooser, so
     * the next sheet or onDestroy can dismiss it.
     */
    private var moreMenu: ActionSheet? = null

    companion object {
        private const val KEY_URL: String = "KEY_URL"
        private const val KEY_SIZE: String = "KEY_SIZE"
        private const val KEY_NAME: String = "KEY_NAME"
        private const val KEY_FILE_ID: String = "KEY_FILE_ID"

        /**
         * url is required, and an empty one closes the activity in observerUI. fileId is passed on
         * to downloadFile as given.
         */
        fun launch(context: Context, url: String?, size: Long, name: String?, fileId: String?) {
            val intent = Intent(context, PreviewFileActivity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(KEY_SIZE, size)
            intent.putExtra(KEY_NAME, name)
            intent.putExtra(KEY_FILE_ID, fileId)
            context.startActivity(intent)
        }
    }

    /**
     * Used as the Logger2 tag and as the prefix of the chooser sheet's tag.
     */
    private val tag: String = "PreviewFileActivity"
    /**
     * Fallback when MimeTypeMap knows no type for the extension.
     */
    private val defaultMimeType = "application/octet-stream"

    override fun getLayoutId(): Int {
        return LayoutRes.workbench_activity_preview_file
    }

    override fun onViewCreate(rootView: View) {
        setTitleBarStyle(2, 0, 0)
        setTitleRes(2, StringRes.workbench_preview_file_title)
        setTitleBarColor(2, ThemeRes.workbench_title_bar_color)
        setRightButtonVisibility(2, View.VISIBLE)
        // The right button opens the more menu. setProgressVisible(false) below hides and disables
        // it until a transfer reaches status 5.
        setRightButtonClick(2) { showMoreMenu() }

        iconView = rootView.findViewById(ViewIds.iv_file_icon)
        titleView = rootView.findViewById(ViewIds.tv_file_name)
        sizeView = rootView.findViewById(ViewIds.tv_file_size)
        actionButton = rootView.findViewById(ViewIds.btn_file_action)
        progressLayout = rootView.findViewById(ViewIds.layout_download_progress)
        progressBar = rootView.findViewById(ViewIds.progress_bar_download)
        progressText = rootView.findViewById(ViewIds.tv_download_progress)
        moreButton = rootView.findViewById(ViewIds.btn_cancel_download)

        // The size extra defaults to 0 when absent. Name and id may be null.
        viewModel.setFileSize(intent.getLongExtra(KEY_SIZE, 0L))
        viewModel.setFileName(intent.getStringExtra(KEY_NAME))
        viewModel.setFileId(intent.getStringExtra(KEY_FILE_ID))
        setTitle(viewModel.getFileName())
        titleView?.text = viewModel.getFileName()
        val size = FileSizeUtils.format(viewModel.getFileSize())
        sizeView?.text = size
        // This label, built from the formatted size, is restored after a failure, a cancel or a
        // download error.
        actionButton?.text = getString(StringRes.workbench_download_size, size)
        actionButton?.setOnClickListener(this)
        moreButton?.setOnClickListener(this)
        setProgressVisible(false)

        Logger2.logInfo(
            tag,
            "onViewCreate-fileName=${viewModel.getFileName()} fileSize=${viewModel.getFileSize()} fileUrl=${viewModel.getTaskId()}" +
                "fileId=${viewModel.getFileId()}"
        )
    }

    /**
     * Toggles the title bar's right button, not progressLayout, changing visibility and enabled
     * state together. INVISIBLE keeps the button's space in the bar.
     */
    fun setProgressVisible(isVisible: Boolean) {
        if (!isVisible) {
            setRightButtonVisibility(2, View.INVISIBLE)
            setRightButtonEnabled(2, false)
        } else {
            setRightButtonVisibility(2, View.VISIBLE)
            setRightButtonEnabled(2, true)
        }
    }

    override fun initViewModel(bundle: Bundle?): FileViewModel {
        // The factory receives this activity and the saved bundle along with the class.
        return ViewModelFactory.getInstance(application).createViewModel(FileViewModel::class.java, this, bundle)
    }

    override fun observerUI(viewModel: FileViewModel) {
        // The url extra serves as the task id. If it is missing or empty, the screen shows a toast
        // and closes before any observer is attached or any download starts.
        viewModel.setTaskId(intent.getStringExtra(KEY_URL))
        if (TextUtils.isEmpty(viewModel.getTaskId())) {
            ToastUtils.showToast(this, StringRes.workbench_file_url_empty)
            finish()
            return
        }

        // All three sources feed the same handler, so whichever emits last decides what the screen
        // shows.
        viewModel.getTransferProgress().observe(this) {
            updateTransferStatus(it)
        }

        viewModel.getFileInfo().observe(this) {
            updateTransferStatus(it)
        }

        viewModel.getAppCenterEvents().observe(this) {
            updateTransferStatus(it)
        }

        // Runs when the download request is accepted. It disables the button and starts polling,
        // which the status 3, 4 and 5 branches and the cancel click stop again.
        viewModel.getDownloadedPath().observe(this) {
            actionButton?.isEnabled = false
            actionButton?.text = getString(StringRes.workbench_downloading)
            this.viewModel.startProgressPolling()
        }

        // Re-enables the button with its initial label. The file path is still empty, so the next
        // tap calls downloadFile again through onOpenClick.
        viewModel.getDownloadError().observe(this) {
            ToastUtils.showToast(activity, StringRes.workbench_download_failed)
            actionButton?.isEnabled = true
            progressLayout?.visibility = View.GONE
            actionButton?.text = getString(StringRes.workbench_download_size, FileSizeUtils.format(this.viewModel.getFileSize()))
        }

        this.viewModel.getFileName()?.let {
            // Takes everything from the last dot, so "a.b.pdf" gives ".pdf". Names with no dot,
            // or whose only dot is the first character, give an empty string.
            val index = it.lastIndexOf(".")
            var sourceUrl = ""
            if (index > 0) {
                sourceUrl = it.substring(index)
            }
            // The extension keeps its dot here. shareFile and viewFileExternally strip dots and
            // lowercase it, so ".PDF" becomes "pdf".
            this.viewModel.setSourceUrl(sourceUrl)
            iconView?.setImageResource(FileIconUtils.getIconRes(sourceUrl))
        }

        // The download is started only after every observer is registered, so no early status is
        // missed.
        this.viewModel.downloadFile()
    }

    /**
     * Null updates are ignored. Each non-null update first hides the right button, so it stays
     * shown only after a status 5 update. Any other status leaves the rest of the screen
     * unchanged.
     */
    private fun updateTransferStatus(progress: FileTransferInfo?) {
        Logger2.logDebug("ZLX", "updateTransferStatus=${YSonUtil.toJson(progress)}")

        if (progress == null) {
            return
        }
        setProgressVisible(false)
        when (progress.status) {
            // 排队中
            1 -> {
                actionButton?.isEnabled = false
                actionButton?.text = getString(StringRes.workbench_waiting_download)
            }
            // 传输中
            2 -> {
                actionButton?.isEnabled = false
                progressLayout?.visibility = View.VISIBLE
                actionButton?.text = getString(StringRes.workbench_downloading)
                // Skipping a zero total avoids dividing by zero. In that case the text and bar
                // keep their previous values.
                if (progress.totalSize > 0) {
                    progressText?.text = getString(
                        StringRes.workbench_download_progress,
                        FileSizeUtils.format(progress.transferredSize),
                        FileSizeUtils.format(progress.totalSize)
                    )
                    // Multiplying before dividing keeps the integer percentage: 3000 of 12000
                    // bytes gives 300000 / 12000 = 25.
                    val progresses = ((progress.transferredSize * 100) / progress.totalSize).toInt()
                    Logger2.logDebug("ZLX", "progresses=$progresses")
                    progressBar?.progress = progresses
                }
            }
            // 传输成功
            5 -> {
                viewModel.stopProgressPolling()
                // onOpenClick checks this path to decide between showing the chooser and
                // downloading again.
                viewModel.setFilePath(progress.filePath)
                actionButton?.isEnabled = true
                progressLayout?.visibility = View.GONE
                actionButton?.text = getString(StringRes.workbench_open_file_by_other)
                setProgressVisible(true)
            }
            // 失败或取消
            3, 4 -> {
                viewModel.stopProgressPolling()
                actionButton?.isEnabled = true
                progressLayout?.visibility = View.GONE
                actionButton?.text = getString(StringRes.workbench_download_size, FileSizeUtils.format(viewModel.getFileSize()))
                setProgressVisible(false)
            }
            else -> {
            }
        }
    }

    /**
     * A null view is ignored.
     */
    override fun onClick(view: View?) {
        if (view == null) {
            return
        }
        when (view.id) {
            ViewIds.btn_file_action -> {
                onOpenClick()
            }
            ViewIds.btn_cancel_download -> {
                // Only re-enables the button; its text is left as it was.
                actionButton?.isEnabled = true
                viewModel.cancelTask()
                progressLayout?.visibility = View.GONE
                viewModel.stopProgressPolling()
            }
            else -> {
            }
        }
    }

    private fun onOpenClick() {
        // A non-empty path means a transfer has completed, so the chooser is shown. Otherwise the
        // download is requested again.
        if (!TextUtils.isEmpty(viewModel.getFilePath())) {
            showOpenChooser(viewModel.getFilePath())
        } else {
            viewModel.downloadFile()
        }
    }

    /**
     * Dismisses any open sheet first so at most one is tracked. The single item is matched by
     * comparing its label text, not its position.
     */
    private fun showMoreMenu() {
        moreMenu?.dismiss()
        val items: MutableList<String> = ArrayList()
        val openFileWithApp: String = getString(StringRes.workbench_open_file_by_other)
        items.add(openFileWithApp)
        moreMenu = ActionSheet.create(this)
            .setTitle(StringRes.workbench_file_operation_title)
            .setCancelable(true)
            .setItems(items)
            .setShowTitle(false)
            .setOnItemClickListener(object : ActionSheet.OnItemClickListener {
                override fun onItemClick(sheet: ActionSheet?, position: Int) {
                    if (getString(StringRes.workbench_open_file_by_other) == items[position]) {
                        showOpenChooser(viewModel.getFilePath())
                    }
                }
            }).setTag("PreviewFileActivity&onMoreBtnClick")
        moreMenu?.show(supportFragmentManager)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing and dropping the reference stops the sheet from outliving the activity.
        if (moreMenu != null) {
            moreMenu?.dismiss()
            moreMenu = null
        }
    }

    /**
     * Checks run in order. The IM service blocks only when it is found and not ready, and a
     * missing service does not block. A null or invalid path then gets the not-exist toast. Only
     * after both checks does a two-item sheet appear.
     */
    private fun showOpenChooser(path: String?) {
        moreMenu?.dismiss()
        val imService = RouterHelper.getService("/im/service") as IIMServiceRouter?
        if (imService != null && !imService.isImReady) {
            ToastUtils.showToast(this, StringRes.workbench_im_not_ready)
            return
        }
        if (null == path) {
            ToastUtils.showToast(this, getString(StringRes.workbench_file_not_exist))
            return
        }
        if (!StringUtils.isValid(path)) {
            ToastUtils.showToast(this, getString(StringRes.workbench_file_not_exist))
            return
        }
        // Any exception while building or showing the sheet is logged and reported with the
        // open-failed toast.
        try {
            val items: MutableList<String> = ArrayList()
            val openFileWithOtherApp = getString(StringRes.workbench_open_file)
            items.add(openFileWithOtherApp)
            val shareFileItem = getString(StringRes.workbench_chat_more_item_file)
            items.add(shareFileItem)
            moreMenu = ActionSheet.create(this)
                .setTitle(StringRes.workbench_file_operation_title)
                .setCancelable(true)
                .setItems(items)
                .setOnItemClickListener(object : ActionSheet.OnItemClickListener {
                    override fun onItemClick(sheet: ActionSheet?, position: Int) {
                        if (getString(StringRes.workbench_open_file) == items[position]) {
                            viewFileExternally()
                        } else if (getString(StringRes.workbench_chat_more_item_file) == items[position]) {
                            shareFile()
                        }
                    }
                }).setTag(tag + "&openFileByOther")
            moreMenu?.show(supportFragmentManager)
        } catch (e: Exception) {
            Logger2.logError("ZLX", "openFileByOtherApp exception:", e)
            ToastUtils.showToast(this, getString(StringRes.workbench_open_file_failed))
        }
    }

    /**
     * Builds a content URI through the FileProvider authority "<packageName>.fileprovider" and
     * sends it with ACTION_SEND. Any failure, such as getUriForFile rejecting the file, ends in
     * the catch below.
     */
    private fun shareFile() {
        try {
            val file = File(viewModel.getFilePath() ?: "")
            val fileUri: Uri = FileProvider.getUriForFile(
                this,
                "$packageName.fileprovider",
                file
            )
            val intent = Intent(Intent.ACTION_SEND)
            // Removes every dot and lowercases, so ".PDF" gives "pdf". Extensions listed in
            // installableExtensions get the package-archive type. The rest are looked up in
            // MimeTypeMap, falling back to defaultMimeType.
            val extensionName: String = viewModel.getSourceUrl()?.replace(".", "")?.lowercase() ?: ""
            val type = when {
                FileIconUtils.installableExtensions.contains(extensionName) -> {
                    "application/vnd.android.package-archive"
                }
                else -> {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionName) ?: defaultMimeType
                }
            }
            intent.type = type
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // setDataAndType sets both the URI and the type. EXTRA_STREAM also carries the URI for
            // send targets.
            intent.setDataAndType(fileUri, type)
            intent.putExtra(Intent.EXTRA_STREAM, fileUri)
            // Assigning flags replaces any earlier ones, so the read grant has to be added after
            // this line or the receiver cannot read the URI.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } catch (e: Exception) {
            Logger2.logError(tag, "openFileByOtherApp exception:", e)
            ToastUtils.showToast(this, getString(StringRes.workbench_open_file_failed))
        }
    }

    /**
     * Same URI, MIME and flag handling as shareFile, but with ACTION_VIEW so another app opens the
     * file.
     */
    private fun viewFileExternally() {
        try {
            val file = File(viewModel.getFilePath() ?: "")
            val fileUri: Uri = FileProvider.getUriForFile(
                this,
                "$packageName.fileprovider",
                file
            )
            val intent = Intent(Intent.ACTION_VIEW)
            val extensionName: String = viewModel.getSourceUrl()?.replace(".", "")?.lowercase() ?: ""
            val type = when {
                FileIconUtils.installableExtensions.contains(extensionName) -> {
                    "application/vnd.android.package-archive"
                }
                else -> {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionName) ?: defaultMimeType
                }
            }
            intent.type = type
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.setDataAndType(fileUri, type)
            intent.putExtra(Intent.EXTRA_STREAM, fileUri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } catch (e: Exception) {
            Logger2.logError(tag, "openFileByOtherApp exception:", e)
            ToastUtils.showToast(this, getString(StringRes.workbench_open_file_failed))
        }
    }
}
