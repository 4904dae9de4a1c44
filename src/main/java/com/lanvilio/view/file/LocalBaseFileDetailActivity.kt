/*
 * Shows one ChatFileEntity from the view model's file LiveData and drives a single action button
 * through its download, waiting, downloading and open states. observerUI rebinds the views
 * whenever the entity changes. updateFileTransferStatus picks the state from whether the local
 * file exists and from the download status; in status 2 it starts a Handler loop that calls
 * queryProgress every PROGRESS_UPDATE_INTERVAL while transferIdle is false. When the file is
 * local, the button offers a menu to open or share it through a FileProvider uri with read access
 * granted. Views stay null until onViewCreate, and onDestroy stops the polling and releases the
 * handler and the menu.
 */
package com.lanvilio.view.file

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import app.AppContext
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.base.utils.StringUtils
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.utils.ErrorCodeMapper
import com.lanvilio.utils.FileSizeUtils
import com.lanvilio.utils.FileTypeUtils
import com.lanvilio.ylkotlin.BaseActivity
import db.ColorIds
import res.IdRes
import db.LayoutIds
import db.StringIds
import logging.Logger2
import model.AttachmentModel
import chat.ChatFileEntity
import permission.PermissionResultListener
import selectdialog.SelectDialog
import java.io.File

/**
 * 本地文件详情：下载、用其他应用打开、分享以及删除本地文件
 */
abstract class LocalBaseFileDetailActivity<VM : BaseFileViewModel> :
    BaseActivity<VM>(), View.OnClickListener, Handler.Callback, PermissionResultListener {

    companion object {
        private const val TAG = "BaseFileDetailActivityTag"
        /**
         * Every poll message uses this what value, so removeMessages with it clears any poll still
         * queued.
         */
        private const val MSG_UPDATE_PROGRESS = 9001
        /**
         * Delay in milliseconds before the next poll is posted.
         */
        private const val PROGRESS_UPDATE_INTERVAL = 100L
        /**
         * Used when MimeTypeMap has no type for the extension.
         */
        private const val DEFAULT_MIME_TYPE = "application/octet-stream"
    }

    /**
     * The setters are private, so subclasses can read these views but not replace them; all are
     * null before onViewCreate.
     */
    var fileIconView: ImageView? = null
        private set
    var fileNameView: TextView? = null
        private set
    private var fileSizeView: TextView? = null
    var actionButton: TextView? = null
        private set
    var progressContainer: View? = null
        private set
    private var progressBar: ProgressBar? = null
    private var progressText: TextView? = null
    private var cancelIconView: YLIconFontView? = null

    /**
     * Kept so that showOpenFileMenu can dismiss an earlier menu before building a new one, and
     * onDestroy can dismiss it.
     */
    var menu: SelectDialog? = null

    /**
     * Handler(Callback) binds to the looper of the thread that builds the activity and sends its
     * messages to handleMessage. It is set to null in onDestroy, so later sends through handler?.
     * do nothing.
     */
    private var handler: Handler? = Handler(this)

    /**
     * Only download status 2 sets this to false. handleMessage reads it after each poll to decide
     * whether to post the next one.
     */
    private var transferIdle = true

    /**
     * A null policy passes this check, because only an explicit false from canDownload blocks the
     * download.
     */
    private fun startDownload() {
        val fileEntity = getViewModel().getFileLiveData().value ?: return
        if (getViewModel().getFilePolicy()?.canDownload() == false) {
            ToastUtils.showRes(this, StringIds.no_permission)
            return
        }
        // Status 1 or 2 means a download is already waiting or running, so the button is disabled
        // and no second download starts.
        when (fileEntity.getDownloadStatus()) {
            1, 2 -> {
                actionButton?.isEnabled = false
                return
            }

            else -> {}
        }

        // Codes 900200 and 902306 show no toast. Code 902305 shows ErrorCodeMapper's text through
        // the application context, and any other code shows the generic download_failed text.
        getViewModel().download("") { code ->
            if (code != 900200 && code != 902306) {
                if (code == 902305) {
                    ToastUtils.show(AppContext.getApp(), ErrorCodeMapper.getMessage(code))
                } else {
                    ToastUtils.show(getActivity(), getString(StringIds.download_failed))
                }
            }
        }
    }

    private var defaultMimeType = DEFAULT_MIME_TYPE

    /**
     * Grants read access on the uri to every package that queryIntentActivities returns
     * for the intent as it stands at the call.
     */
    private fun grantUriPermissions(context: Context, uri: Uri, intent: Intent) {
        // MATCH_DEFAULT_ONLY limits the results to activities that accept CATEGORY_DEFAULT.
        val resolveInfoList = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resolveInfoList) {
            context.grantUriPermission(resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    /**
     * Open for subclasses. An override should still reach updateFileTransferStatus, which sets the
     * button text, enabled state and progress visibility.
     */
    open fun bindFileInfo(fileEntity: ChatFileEntity) {
        setTitle(fileEntity.getFileName())
        fileNameView?.text = fileEntity.getFileName()
        fileIconView?.setImageResource(FileTypeUtils.getIconRes(fileEntity.getFileType()))
        fileSizeView?.text = FileSizeUtils.formatSize(fileEntity.getFileSize())
        updateFileTransferStatus(fileEntity)
    }

    override fun observerUI(viewModel: VM) {
        // Only an explicit true shows the toast; false and null are ignored.
        viewModel.getDownloadFailedLiveData().observe(this) {
            if (it == true) {
                ToastUtils.show(getActivity(), getString(StringIds.download_failed))
            }
        }

        // A null entity leaves the views as they are.
        viewModel.getFileLiveData().observe(this) { entity ->
            if (entity != null) {
                bindFileInfo(entity)
            }
        }
    }

    /**
     * Returning true marks the message as handled. Once the activity is finishing or destroyed,
     * nothing is rescheduled, so the loop ends there.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (isFinishing || isDestroyed) {
            return true
        }

        getViewModel().queryProgress { progress ->
            if (progress != null) {
                updateProgress(progress)
            }
        }
        // The next poll is posted right after queryProgress is called, whether or not its callback
        // has run yet.
        if (!transferIdle) {
            handler?.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, PROGRESS_UPDATE_INTERVAL)
        }
        return true
    }

    private fun updateProgress(progress: AttachmentModel) {
        // A size of -1 counts as unknown, so the text and the bar both keep their previous values.
        if (progress.getTotalSize() == -1L || progress.getTransferredSize() == -1L) {
            return
        }

        progressText?.text = getString(
            StringIds.download_progress,
            FileSizeUtils.formatSize(progress.getTransferredSize()),
            FileSizeUtils.formatSize(progress.getTotalSize())
        )
        // A zero total skips the bar to avoid dividing by zero. Multiplying before dividing keeps
        // the precision, for example 100*512/2048 = 25.
        if (progress.getTotalSize() != 0L) {
            progressBar?.progress = (100 * progress.getTransferredSize() / progress.getTotalSize()).toInt()
        }
    }

    /**
     * 已下载则弹出打开方式，未下载则开始下载
     */
    private fun openOrDownload() {
        val fileEntity = getViewModel().getFileLiveData().value ?: return
        // A file that exists locally opens the open/share menu, and a missing one starts a
        // download.
        if (StringUtils.isLocalFileExist(fileEntity.getLocalPath())) {
            showOpenFileMenu()
        } else {
            startDownload()
        }
    }

    /**
     * 用其他 App 打开文件
     */
    private fun openFileByOtherApp() {
        val fileEntity = getViewModel().getFileLiveData().value ?: return
        // This uses isLocalFileAvailable rather than the isLocalFileExist check that led to the
        // menu. On failure it shows file_not_exist and returns.
        if (!StringUtils.isLocalFileAvailable(fileEntity.getLocalPath())) {
            ToastUtils.show(this, getString(StringIds.file_not_exist))
            return
        }

        try {
            val file = File(fileEntity.getLocalPath())
            // The authority must match a FileProvider declared under that name. getUriForFile
            // throws for files outside its configured paths, and the catch below handles that.
            val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)

            val intent = Intent(Intent.ACTION_VIEW)
            // This runs before type, data and category are set, so packages are matched against an
            // intent that has only ACTION_VIEW.
            grantUriPermissions(AppContext.getApp(), uri, intent)

            // Strips dots and lowercases, so ".PDF" becomes "pdf". A null file type becomes an
            // empty extension.
            val fileType = fileEntity.getFileType()?.replace(".", "")?.lowercase() ?: ""
            // Extensions listed in FileTypeUtils.apkTypes get the package-archive type instead of
            // a MimeTypeMap lookup.
            val mimeType = if (FileTypeUtils.apkTypes.contains(fileType)) {
                "application/vnd.android.package-archive"
            } else {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType) ?: defaultMimeType
            }

            intent.type = mimeType
            intent.addCategory(Intent.CATEGORY_DEFAULT) // 关键

            //指定额外数据(需要跳转,分享,打开的页面)和额外数据的类型  媒体类型  image/jpg/text
            intent.setDataAndType(uri, mimeType)
            // The uri is passed both as the data and as EXTRA_STREAM.
            intent.putExtra(Intent.EXTRA_STREAM, uri)

            // Assigning flags replaces every earlier flag, so the read grant has to be added after
            // this line, or it would be wiped.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } catch (e: Exception) {
            // Any failure, including no activity able to handle the intent, is logged and shown as
            // open_file_failed.
            Logger2.error(TAG, "openFileByOtherApp exception:", e)
            ToastUtils.show(this, getString(StringIds.open_file_failed))
        }
    }

    private fun showOpenFileMenu() {
        menu?.dismissDialog()
        /// 判断文件是否允许：1.打开文件其他应用打开；2.转发其他应用
        if (getViewModel().getFilePolicy()?.canOpenByOtherApp() == false) {
            ToastUtils.showRes(this, StringIds.no_permission)
            return
        }
        val listString = arrayListOf<String>()
        listString.add(getString(StringIds.open_file))
        listString.add(getString(StringIds.chat_more_item_file))
        menu = SelectDialog
            .with(this)
            .title(StringIds.open_mode_title)
            .cancelable(true)
            .items(listString)
            .onItemClick { _, index ->
                if (getString(StringIds.open_file) == listString[index]) {
                    openFileByOtherApp()
                } else if (getString(StringIds.chat_more_item_file) == listString[index]) {
                    shareFile()
                }
            }
            .build(TAG + "&openFileByOther")
        menu?.showDialog(getDialogHost())
    }

    /**
     * 分享文件
     */
    private fun shareFile() {
        val fileEntity = getViewModel().getFileLiveData().value ?: return
        if (!StringUtils.isLocalFileAvailable(fileEntity.getLocalPath())) {
            ToastUtils.show(this, getString(StringIds.file_not_exist))
            return
        }

        try {
            val file = File(fileEntity.getLocalPath())
            val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)

            // Same steps as openFileByOtherApp, but with ACTION_SEND; the grant query likewise
            // sees only the action.
            val intent = Intent(Intent.ACTION_SEND)
            grantUriPermissions(AppContext.getApp(), uri, intent)

            val fileType = fileEntity.getFileType()?.replace(".", "")?.lowercase() ?: ""
            val mimeType = if (FileTypeUtils.apkTypes.contains(fileType)) {
                "application/vnd.android.package-archive"
            } else {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType) ?: defaultMimeType
            }

            intent.type = mimeType
            intent.addCategory(Intent.CATEGORY_DEFAULT) // 关键

            //指定额外数据(需要跳转,分享,打开的页面)和额外数据的类型  媒体类型  image/jpg/text
            intent.setDataAndType(uri, mimeType)
            intent.putExtra(Intent.EXTRA_STREAM, uri)

            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } catch (e: Exception) {
            Logger2.error(TAG, "openFileByOtherApp exception:", e)
            ToastUtils.show(this, getString(StringIds.open_file_failed))
        }
    }

    override fun onClick(v: View?) {
        // A null view is ignored.
        v ?: return
        when (v.id) {
            IdRes.btn_file_action -> openOrDownload()
            IdRes.iv_cancel_download -> {
                // Cancelling hides the progress and stops polling at once, without waiting for the
                // entity LiveData to change.
                getViewModel().cancelDownload()
                progressContainer?.visibility = View.GONE
                handler?.removeMessages(MSG_UPDATE_PROGRESS)
                transferIdle = true
            }

            else -> {}
        }
    }

    override fun onDestroy() {
        // Queued polls are removed before the handler is dropped. handleMessage also checks
        // isDestroyed for any message already being delivered.
        handler?.removeMessages(MSG_UPDATE_PROGRESS)
        handler = null
        menu?.dismissDialog()
        menu = null
        super.onDestroy()
    }

    override fun onViewCreate(rootView: View) {
        // Title item 2 gets the title_right_action text, and its clicks go to onNavigationClick.
        // It is made visible here, but setTransferVisible(false) at the end of this method hides
        // and disables it until a local file is found.
        initTitleBarItem(2, 0, 0)
        setTitleBarText(2, StringIds.title_right_action)
        setTitleBarTextColor(2, ColorIds.title_right_text)
        setTitleBarVisibility(2, 0)
        setTitleBarClickListener(2, View.OnClickListener { onNavigationClick() })

        fileIconView = rootView.findViewById(IdRes.iv_file_icon)
        fileNameView = rootView.findViewById(IdRes.tv_file_name)
        fileSizeView = rootView.findViewById(IdRes.tv_file_size)
        actionButton = rootView.findViewById(IdRes.btn_file_action)
        progressContainer = rootView.findViewById(IdRes.layout_progress)
        progressBar = rootView.findViewById(IdRes.pb_download)
        progressText = rootView.findViewById(IdRes.tv_progress)
        cancelIconView = rootView.findViewById(IdRes.iv_cancel_download)

        // Both clickable views route to onClick, which tells them apart by id.
        actionButton?.setOnClickListener(this)
        cancelIconView?.setOnClickListener(this)

        setTransferVisible(false)
    }

    open fun onNavigationClick() {
    }

    fun updateFileTransferStatus(fileEntity: ChatFileEntity) {
        Logger2.info(TAG, "updateFileTransferStatus:" + fileEntity)

        // A local file means the open state: the button is enabled and labelled file_open_action,
        // polling stops, progress is hidden and the title action is shown.
        if (StringUtils.isLocalFileExist(fileEntity.getLocalPath())) {
            actionButton?.isEnabled = true
            transferIdle = true
            handler?.removeMessages(MSG_UPDATE_PROGRESS)
            progressContainer?.visibility = View.GONE
            actionButton?.text = getString(StringIds.file_open_action)
            setTransferVisible(true)
        } else { /// 文件未下载
            setTransferVisible(false)
            when (fileEntity.getDownloadStatus()) {
                // Downloading: sendEmptyMessage starts the poll loop at once, and the button stays
                // disabled while the progress shows.
                2 -> {
                    actionButton?.isEnabled = false
                    transferIdle = false
                    handler?.sendEmptyMessage(MSG_UPDATE_PROGRESS)
                    progressContainer?.visibility = View.VISIBLE
                    actionButton?.text = getString(StringIds.downloading)
                }

                // Waiting: polling stops and the progress text shows zero out of the entity's file
                // size.
                1 -> {
                    /// 等待中
                    actionButton?.isEnabled = false
                    transferIdle = true
                    handler?.removeMessages(MSG_UPDATE_PROGRESS)
                    progressContainer?.visibility = View.VISIBLE
                    progressText?.text =
                        getString(StringIds.download_progress, FileSizeUtils.formatSize(0), FileSizeUtils.formatSize(fileEntity.getFileSize()))
                    actionButton?.text = getString(StringIds.download_waiting)
                }

                else -> {
                    /// 下载按钮
                    actionButton?.isEnabled = true
                    // Any other status shows an enabled download button labelled with the file
                    // size.
                    transferIdle = true
                    progressContainer?.visibility = View.GONE
                    handler?.removeMessages(MSG_UPDATE_PROGRESS)
                    actionButton?.text = getString(StringIds.download_with_size, FileSizeUtils.formatSize(fileEntity.getFileSize()))
                }
            }
        }
    }

    /**
     * False hides title item 2 with INVISIBLE, which keeps its layout space, and disables it; true
     * shows and enables it.
     */
    open fun setTransferVisible(isViewer: Boolean) {
        if (!isViewer) {
            setTitleBarVisibility(2, View.INVISIBLE)
            setTitleBarEnabled(2, false)
        } else {
            setTitleBarVisibility(2, View.VISIBLE)
            setTitleBarEnabled(2, true)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_local_file_detail
    }

    /**
     * Closes the activity only after the view model reports a successful delete; on failure it
     * stays open and shows delete_failed.
     */
    fun deleteLocalFile() {
        getViewModel().deleteLocalFile { result ->
            if (result) {
                ToastUtils.show(getActivity(), getString(StringIds.delete_success))
                getActivity()?.finish()
            } else {
                ToastUtils.show(getActivity(), getString(StringIds.delete_failed))
            }
        }
    }
}
