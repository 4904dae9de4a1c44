/*
 * Shows one chat file's details and drives its download, open, share and delete actions. Each
 * non-null fileInfo from the view model goes to bindFileInfo, which fills the views and calls
 * updateFileTransferStatus. That method sets the button text, button enablement, progress layout
 * and bottom bar from whether the local file exists and from the item's status. During a download
 * a Handler posts message 9001 to this activity every 100 ms, and handleMessage refreshes the
 * progress until pollingStopped is set. Views stay null, and view updates are skipped, until
 * onViewCreate finds them.
 */
package com.lanvilio.call.chat.file

import ak.FileItem
import ak.TransferProgress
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
import res.DrawableRes
import res.IdRes
import res.LayoutRes
import res.StringRes
import com.lanvilio.base.utils.FileUtils
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.utils.ErrorCodeUtils
import com.lanvilio.utils.FileTypeUtils
import com.lanvilio.utils.FormatUtils
import com.lanvilio.ylkotlin.BaseVmActivity
import dl.ViewCallbacks
import java.io.File
import java.util.Locale
import m5.OptionsDialog
import v4.AppContextProvider
import y4.LogUtil

/**
 * Implements Handler.Callback so the activity itself handles the polling messages; VM supplies
 * fileInfo, the failure event and the download, cancel, progress and delete calls.
 */
abstract class MeetingBaseFileDetailActivity<VM : ChatFileViewModel> : BaseVmActivity<VM>(), View.OnClickListener, Handler.Callback, ViewCallbacks{
    var fileIcon: ImageView? = null // 文件图标
        private set
    var fileName: TextView? = null // 文件名称
        private set
    private var fileSize: TextView? = null // 文件大小

    var actionButton: TextView? = null // 下载/打开按钮
        private set
    var progressLayout: View? = null // 进度布局
        private set
    private var progressBar: ProgressBar? = null // 进度条
    private var progressText: TextView? = null // 进度文本
    private var moreIcon: YLIconFontView? = null // 取消下载图标

    /**
     * Built with this activity as callback, so its messages arrive in handleMessage; it is set to
     * null in onDestroy, and every later handler call here is then skipped.
     */
    private var handler: Handler? = Handler(this)
    /**
     * True means no further 9001 message gets scheduled; only the status-2 branch of
     * updateFileTransferStatus sets it to false.
     */
    private var pollingStopped: Boolean = true
    /**
     * Fallback type used when MimeTypeMap knows no type for the extension.
     */
    private var defaultMimeType: String = "application/octet-stream"
    /**
     * Kept so showOpenOptions can dismiss a previous dialog before building a new one, and so
     * onDestroy can close it.
     */
    var optionsDialog: OptionsDialog? = null

    /**
     * Grants read access on the uri to every package whose activity resolves the intent,
     * since the receiving app cannot read a content uri otherwise.
     */
    fun grantPermissionToActivities(mContext: Context, uri: Uri , intent: Intent) {
        mContext.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            .forEach { resInfo ->
                mContext.grantUriPermission(
                    resInfo.activityInfo.packageName,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
    }

    /**
     * Open so subclasses can bind more fields; it runs again for each new item the fileInfo
     * observer delivers.
     */
    open fun bindFileInfo(info: FileItem) {
        title = info.name
        fileName?.text = info.name
        fileIcon?.setImageResource(FileTypeUtils.getIconRes(info.extension))
        fileSize?.text = FormatUtils.formatSize(info.size)

        // 设置按钮显示逻辑
        updateFileTransferStatus(info)
    }

    /**
     * A failureEvent of true only shows a toast, and null or false values are ignored; each
     * non-null fileInfo rebinds the whole screen.
     */
    override fun observerUI(viewModel: VM) {
        viewModel.failureEvent.observe(this) {
            if (it == true) {
                ToastUtils.show(currentActivity, getString(StringRes.file_download_failed))
            }
        }
        viewModel.fileInfo.observe(this) {
            it?.run { bindFileInfo(it) }
        }
    }

    // 点击事件处理
    fun handleActionClick() {
        // Nothing happens until the view model has published a file.
        val currentInfo = viewModel.fileInfo.value ?: return

        // A downloaded local file is checked before status, so an existing file always opens the
        // options dialog, whatever status holds.
        if (FileUtils.isFileDownloaded(currentInfo.localPath)) {
            // 文件已存在，执行打开操作
            showOpenOptions()
        } else {
            // Statuses 2 and 1 only disable the button; updateFileTransferStatus enables it again
            // when a later item has another status.
            when (currentInfo.status) {
                2 -> {
                    // 下载中不做操作
                    actionButton?.isEnabled = false
                }
                1 -> {
                    // 等待下载不做操作
                    actionButton?.isEnabled = false
                }
                else -> {
                    // 未下载或下载失败，执行下载操作
                   viewModel.download(""){
                       // Result codes 900200 and 902306 show nothing, 902305 shows the text
                       // ErrorCodeUtils maps for it, and every other code shows the generic
                       // download-failed toast.
                       when(it){
                           900200,902306->{}
                           902305->{
                               ToastUtils.show(AppContextProvider.app, ErrorCodeUtils.getMessage(it))
                           }
                           else ->{
                               ToastUtils.show(currentActivity, getString(StringRes.file_download_failed))
                           }
                       }
                   }
                }
            }
        }
    }

    /**
     * Opens the local file in another app through a FileProvider content uri, and reports a
     * missing file or any exception with a toast.
     */
    private fun openFileByOtherApp() {
        val currentInfo = viewModel.fileInfo.value ?: return
        if (!FileUtils.isFileExist(currentInfo.localPath)) {
            ToastUtils.show(this@MeetingBaseFileDetailActivity, getString(StringRes.file_not_exist))
            return
        }
        try {
            val fileToOpen = File(currentInfo.localPath)
            // The authority is the package name plus .fileprovider; if no provider has that
            // authority, or the path lies outside its configured roots, getUriForFile throws and
            // the catch block handles it.
            val uriForFile = FileProvider.getUriForFile(this, packageName + ".fileprovider", fileToOpen)
            val intent = Intent(Intent.ACTION_VIEW)
            (AppContextProvider.app).run {
                grantPermissionToActivities(this, uriForFile, intent)
            }
            // Dots are removed and the text is lowercased, so ".PDF" becomes "pdf"; a null
            // extension becomes empty, MimeTypeMap maps nothing for it, and the octet-stream
            // fallback is used.
            val extension = currentInfo.extension?.replace(".", "")?.lowercase(Locale.ROOT) ?: ""
            // Extensions listed in apkExtensions get the package-archive type so that an installer
            // can handle them.
            val mimeType = if (FileTypeUtils.apkExtensions.contains(extension)) {
                "application/vnd.android.package-archive"
            } else {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: defaultMimeType
            }
            intent.setType(mimeType)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // Sets the uri and the type together, because setData and setType each clear the
            // other's value.
            intent.setDataAndType(uriForFile, mimeType)
            intent.putExtra(Intent.EXTRA_STREAM, uriForFile)
            // NEW_TASK together with the read-grant flag lets the receiving activity start and
            // read the content uri.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } catch (e: Exception) {
            LogUtil.error("BaseFileDetailActivityTag", "openFileByOtherApp exception:", e)
            ToastUtils.show(this@MeetingBaseFileDetailActivity, getString(StringRes.open_file_failed))
        }
    }

    /**
     * Runs for each 9001 message; once the activity is finishing or destroyed it does nothing and
     * schedules nothing, which ends the polling loop.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (!isFinishing && !isDestroyed){
            viewModel.observeTransferProgress{ progress: TransferProgress? ->
                if (progress != null && progress.total != -1L && progress.transferred != -1L) {
                    progressText?.run {
                        text = getString(
                            StringRes.file_transfer_progress,
                            FormatUtils.formatSize(progress.transferred),
                            FormatUtils.formatSize(progress.total)
                        )
                    }
                    progressBar?.run {
                        if (progress.total != 0L) {
                            // Integer percent computed on longs, e.g. 512 of 2048 bytes gives
                            // 51200 / 2048 = 25; a zero total leaves the bar as it was.
                            this.progress = (progress.transferred * 100 / progress.total).toInt()
                        }
                    }
                }
            }
            // The next tick is scheduled 100 ms later only while polling is on, so progress
            // refreshes about ten times a second.
            if (!pollingStopped) {
                handler?.sendEmptyMessageDelayed(9001, 100)
            }
        }
        // Returning true marks the message as handled.
        return true
    }

    /**
     * Replaces any open options dialog with a new one that lists open and share.
     */
    fun showOpenOptions(){
        optionsDialog?.dismiss()
        val list = ArrayList<String>()
        val openFile = getString(StringRes.open_file)
        list.add(openFile)
        val share = getString(StringRes.chat_more_item_file)
        list.add(share)
        optionsDialog = OptionsDialog.create(this@MeetingBaseFileDetailActivity)
            .setTitle(StringRes.file_options_title)
            .setCancelable(true)
            .setItems(list)
            .setOnItemClickListener(object : OptionsDialog.OnItemClickListener {
                override fun onItemClick(optionsDialog: OptionsDialog, position: Int) {
                    // Items are matched by comparing their text with freshly loaded strings, not
                    // by position.
                    if (getString(StringRes.open_file) == list[position]){
                        openFileByOtherApp()
                    }else if (getString(StringRes.chat_more_item_file) == list[position]){
                        shareFile()
                    }
                }
            }).setTag("BaseFileDetailActivityTag&openFileByOther")
        optionsDialog?.show(dialogFragmentManager)
    }

    /**
     * Uses the same uri, type and flag setup as openFileByOtherApp, but with ACTION_SEND, so the
     * intent goes to apps that receive sent content.
     */
    private fun shareFile() {
        val currentInfo = viewModel.fileInfo.value ?: return
        if (!FileUtils.isFileExist(currentInfo.localPath)) {
            ToastUtils.show(this@MeetingBaseFileDetailActivity, getString(StringRes.file_not_exist))
            return
        }
        try {
            val fileToOpen = File(currentInfo.localPath)
            val uriForFile = FileProvider.getUriForFile(this, packageName + ".fileprovider", fileToOpen)
            val intent = Intent(Intent.ACTION_SEND)
            (AppContextProvider.app).run {
                grantPermissionToActivities(this, uriForFile, intent)
            }
            val extension = currentInfo.extension?.replace(".", "")?.lowercase(Locale.ROOT) ?: ""
            val mimeType = if (FileTypeUtils.apkExtensions.contains(extension)) {
                "application/vnd.android.package-archive"
            } else {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: defaultMimeType
            }
            intent.setType(mimeType)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.setDataAndType(uriForFile, mimeType)
            intent.putExtra(Intent.EXTRA_STREAM, uriForFile)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } catch (e: Exception) {
            LogUtil.error("BaseFileDetailActivityTag", "openFileByOtherApp exception:", e)
            ToastUtils.show(this@MeetingBaseFileDetailActivity, getString(StringRes.open_file_failed))
        }
    }

    /**
     * Sets the UI from the file's state. A downloaded file shows Open and the bottom bar. Status 2
     * starts progress polling. Status 1 shows zero progress against the full size. Any other
     * status shows a download button with the size.
     */
    fun updateFileTransferStatus(info: FileItem) {
        LogUtil.debug("BaseFileDetailActivityTag", "updateFileTransferStatus:$info")
        if (FileUtils.isFileDownloaded(info.localPath)) {
            actionButton?.isEnabled = true
            pollingStopped = true
            // Clearing pending 9001 messages together with pollingStopped stops the loop at once
            // instead of after one more tick.
            handler?.removeMessages(9001)
            progressLayout?.visibility = View.GONE
            actionButton?.text = getString(StringRes.file_action_open)
            setBottomBarVisible(true)
        } else {
            setBottomBarVisible(false)
            when (info.status) {
                2 -> {
                    actionButton?.isEnabled = false
                    pollingStopped = false
                    // Sends the first tick without delay; handleMessage reschedules each later
                    // one.
                    handler?.sendEmptyMessage(9001)
                    progressLayout?.visibility = View.VISIBLE
                    actionButton?.text = getString(StringRes.file_downloading)
                }
                1 -> {
                    actionButton?.isEnabled = false
                    pollingStopped = true
                    handler?.removeMessages(9001)
                    progressLayout?.visibility = View.VISIBLE
                    // Formats 0 against info.size, because no bytes have arrived while waiting.
                    progressText?.text = getString(StringRes.file_transfer_progress,
                        FormatUtils.formatSize(0L),
                        FormatUtils.formatSize(info.size))
                    actionButton?.text = getString(StringRes.file_waiting_download)
                }
                else -> {
                    actionButton?.isEnabled = true
                    pollingStopped = true
                    progressLayout?.visibility = View.GONE
                    handler?.removeMessages(9001)
                    actionButton?.text = getString(StringRes.file_download_with_size,FormatUtils.formatSize(info.size))
                }
            }
        }
    }
    /**
     * Index 2 is the bar item set up in onViewCreate; when hidden it is INVISIBLE, so it keeps its
     * space, and it is also disabled so it cannot be clicked.
     */
    open fun setBottomBarVisible(visible: Boolean){
        if (!visible){
            setBarItemVisibility(2, View.INVISIBLE)
            setBarItemEnabled(2, false)
        }else{
            setBarItemVisibility(2, View.VISIBLE)
            setBarItemEnabled(2, true)
        }
    }
    override fun getLayoutId(): Int {
        return LayoutRes.activity_meeting_file_detail
    }

    /**
     * Hook for clicks on bar item 2; empty here, so subclasses supply the action.
     */
    open fun onRootClick(){}

    /**
     * Cancel asks the view model to stop, then hides the progress and stops polling without
     * waiting for a new status.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            IdRes.file_action_button -> handleActionClick()
            IdRes.file_cancel_download -> {
                viewModel.cancelDownload()
                progressLayout?.visibility = View.GONE
                handler?.removeMessages(9001)
                pollingStopped = true
            }
        }
    }

    /**
     * Pending messages are removed and the handler is dropped before super.onDestroy, so no tick
     * runs after destruction.
     */
    override fun onDestroy() {
        handler?.removeMessages(9001)
        handler = null
        optionsDialog?.dismiss()
        optionsDialog = null
        super.onDestroy()
    }

    override fun onViewCreate(rootView: View) {
        // Bar item 2 is set up before the views are looked up, and setBottomBarVisible(false) at
        // the end hides it until a downloaded file shows it.
        setBarItemStyle(2, 0, 0)
        setBarItemText(2, StringRes.file_bottom_bar_text)
        setBarItemIcon(2, DrawableRes.file_bottom_bar_icon)
        setBarItemVisibility(2, View.VISIBLE)
        setBarItemClickListener(2, View.OnClickListener {
            onRootClick()
        })
        //文件信息区域
        fileIcon = rootView.findViewById(IdRes.file_icon)
        fileName = rootView.findViewById(IdRes.file_name)
        fileSize = rootView.findViewById(IdRes.file_size)
        actionButton = rootView.findViewById(IdRes.file_action_button)
        progressLayout = rootView.findViewById(IdRes.file_progress_layout)
        progressBar = rootView.findViewById(IdRes.file_progress_bar)
        progressText = rootView.findViewById(IdRes.file_progress_text)
        moreIcon = rootView.findViewById(IdRes.file_cancel_download)

        // 操作区域
        actionButton?.setOnClickListener(this)
        // The cancel icon uses this activity as click listener too; onClick tells the two views
        // apart by id.
        moreIcon?.setOnClickListener(this)

        setBottomBarVisible(false)
    }

    /**
     * On success the toast shows and the activity finishes; on failure the activity stays open.
     */
    fun deleteLocalFile(){
        viewModel.deleteLocalFile{
            if (it){
                ToastUtils.show(currentActivity, getString(StringRes.delete_file_success))
                currentActivity?.finish()
            }else{
                ToastUtils.show(currentActivity, getString(StringRes.delete_file_failed))
            }
        }
    }

    companion object
}
