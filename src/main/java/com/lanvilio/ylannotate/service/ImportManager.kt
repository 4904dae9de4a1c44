/*
 * Imports files shared to the app through send intents into the current whiteboard, either as
 * pictures or as whiteboard files. ImportManager.tryImport drives one job per intent on the given
 * scope: it parses the intent, copies every URI into a cache folder, waits frame by frame until
 * the native layer, a current whiteboard and, for images, its window are ready, then hands each
 * copied file to Annotation and turns the per-file codes into a toast. The cache folder is shared
 * by all jobs, so clearing, copying and importing run under one mutex, and only the toast runs
 * after the lock is released.
 */
package com.lanvilio.ylannotate.service

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lanvilio.aqua.Callback
import com.lanvilio.aqua.annotation.Annotation
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.core.CoreManager
import logging.Logger2
import r9.R
import wi.AppDispatchers
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Manager to handle file import requests.
 *
 * File import is triggered by sending intents with [Intent.ACTION_SEND],
 * [Intent.ACTION_SEND_MULTIPLE] or the app's own send action.
 *
 * There can be multiple files in one intent. Native calls are only made once the native layer is
 * initialized and a whiteboard is available; both are awaited frame by frame.
 */
class ImportManager(private val context: Context, private val scope: CoroutineScope) : AutoCloseable {
    /**
     * Guards the shared import folder so that one intent's clear, copy and import steps never
     * interleave with another's.
     */
    private val mutex = Mutex()

    enum class FileType(val mime: String) {
        /**
         * Whiteboard file format.
         */
        YWB("whiteboard/ywb"),

        Image("image/*"),

        JPEG("image/jpeg"),

        JPG("image/jpg"),

        PNG("image/png"),

        BMP("image/bmp")
    }

    /**
     * Cancels the scope that was passed in, so every running import stops and later tryImport
     * calls launch nothing.
     */
    override fun close() {
        scope.cancel()
    }

    /**
     * Returns at once. Any failure, from an unsupported intent to a missing folder, is only logged
     * and shows no toast.
     */
    fun tryImport(intent: Intent) {
        scope.launch {
            try {
                val (uris, fileType) = parseIntent(intent)
                val dest = resolveDestFolder()
                // The folder is cleared before copying, so the later directory listing in
                // executeImports sees only this intent's files.
                val results = mutex.withLock {
                    clearFiles(dest)
                    copyFiles(uris, fileType, dest)
                    awaitNativeInit()
                    val id = awaitWhiteboard()
                    awaitWindowSizeIfImage(id, fileType)
                    executeImports(id, fileType, dest)
                }
                // Runs outside the lock, so the next queued import can start while this toast is
                // shown.
                handleResults(fileType, results)
            } catch (e: Exception) {
                Logger2.error(TAG, "Import failed", e)
            }
        }
    }

    /**
     * One file gets a code-specific message, while several files get a summary. For example, a
     * single PNG failing with 902840 shows the disk-full text.
     */
    private fun handleResults(fileType: FileType, results: List<Int?>) {
        if (results.size == 1) {
            showErrorMessage(fileType, results.singleOrNull())
        } else {
            reportFailures(results)
        }
    }

    /**
     * Counts every result other than 0 as a failure, null included. With results [0, 902838, 0]
     * the count is 1, which is neither 0 nor 3, so the partial message shows. An empty list counts
     * 0 failures and takes the first branch.
     */
    private fun reportFailures(results: List<Int?>) {
        val failures = results.count { it != 0 }
        when (failures) {
            0 -> ToastUtils.showToast(context, R.string.import_done)
            results.size -> ToastUtils.showToast(context, R.string.import_failed)
            else -> ToastUtils.showToast(context, R.string.import_partially_failed)
        }
    }

    /**
     * Each known code picks a string resource. For whiteboard files, a reason is formatted into
     * the ywb_error text, and any unlisted code, 0 included, falls through to import_done.
     */
    private fun showErrorMessage(fileType: FileType, bizCode: Int?) {
        when (fileType) {
            FileType.YWB -> {
                when (bizCode) {
                    902834 -> {
                        ToastUtils.showToast(context, context.getString(R.string.ywb_error,
                            context.getString(R.string.ywb_reason_corrupt)))
                    }
                    902835,
                    902836,
                    -> {
                        ToastUtils.showToast(context, context.getString(R.string.ywb_error,
                            context.getString(R.string.ywb_reason_unsupported)))
                    }
                    902837 -> {
                        ToastUtils.showToast(context, context.getString(R.string.ywb_error,
                            context.getString(R.string.ywb_reason_version)))
                    }
                    902842 -> {
                        ToastUtils.showToast(context, context.getString(R.string.ywb_error,
                            context.getString(R.string.ywb_reason_size)))
                    }
                    null -> {
                        ToastUtils.showToast(context, R.string.import_failed)
                    }
                    else -> {
                        ToastUtils.showToast(context, R.string.import_done)
                    }
                }
            }

            FileType.Image,
            FileType.JPEG,
            FileType.JPG,
            FileType.PNG,
            FileType.BMP,
            -> {
                // Only the listed codes and null show a toast for images. A result of 0 or any
                // other code shows nothing here.
                when (bizCode) {
                    902837 -> {
                        ToastUtils.showToast(context, R.string.import_file_too_large)
                    }
                    902838 -> {
                        ToastUtils.showToast(context, R.string.import_bad_file)
                    }
                    902840 -> {
                        ToastUtils.showToast(context, R.string.import_disk_full)
                    }
                    null -> {
                        ToastUtils.showToast(context, R.string.import_failed)
                    }
                }
            }
        }
    }

    /**
     * Accepts the two platform send actions and the app's own send action.
     */
    private val Intent.isSupportedAction: Boolean
        get() = when (action) {
            Intent.ACTION_SEND, "com.lanvilio.action.SEND", Intent.ACTION_SEND_MULTIPLE -> true
            else -> false
        }

    private fun parseIntent(intent: Intent): Pair<List<Uri>, FileType> {
        check(intent.isSupportedAction) { "Unsupported action: ${intent.action}" }
        // Takes the first entry whose mime equals the intent type. A null type matches no entry
        // and fails the check below.
        val fileType = FileType.values().find { it.mime == intent.type }
        checkNotNull(fileType) { "Unsupported type: ${intent.type}" }
        val uris = extractUris(intent)
        check(uris.isNotEmpty()) { "No uri detected" }
        return uris to fileType
    }

    /**
     * A data URI takes precedence and yields a single-item list. Otherwise each clip item that
     * carries a URI is kept, and items without one are skipped.
     */
    private fun extractUris(intent: Intent): List<Uri> {
        val data = intent.data
        if (data != null) {
            return listOf(data)
        }
        val clipData = intent.clipData
        if (clipData != null) {
            return buildList {
                for (i in 0 until clipData.itemCount) {
                    clipData.getItemAt(i)?.uri?.let { add(it) }
                }
            }
        }
        return emptyList()
    }

    /**
     * The cache directory is read on the calling thread, and the folder is created on the IO
     * dispatcher. Only one level is created, so the external cache dir itself must already exist.
     */
    private suspend fun resolveDestFolder(): File {
        val cacheDir = context.externalCacheDir
        checkNotNull(cacheDir) { "Can't access external cache dir" }
        return withContext(AppDispatchers.io()) {
            val folder = File(cacheDir, INCOMING_DIR)
            if (!folder.isDirectory) {
                check(folder.mkdir()) { "Can't create import folder" }
            }
            folder
        }
    }

    /**
     * Deletes only plain files at the top level. Subfolders are left in place, and executeImports
     * ignores them as well.
     */
    private suspend fun clearFiles(folder: File) {
        withContext(AppDispatchers.io()) {
            folder.listFiles().orEmpty().asSequence()
                .filter { it.isFile }
                .forEach { it.delete() }
        }
    }

    /**
     * Names follow "timestamp-index.ext", so files copied from one intent share a prefix and never
     * collide. The extension comes from the declared type, not from the content.
     */
    private suspend fun copyFiles(uris: List<Uri>, type: FileType, destFolder: File) {
        withContext(AppDispatchers.io()) {
            val prefix = System.currentTimeMillis()
            uris.forEachIndexed { index, uri ->
                val base = "$prefix-$index"
                val ext = when (type) {
                    FileType.YWB -> "ywb"
                    FileType.Image -> "img"
                    FileType.JPEG -> "jpeg"
                    FileType.JPG -> "jpg"
                    FileType.PNG -> "png"
                    FileType.BMP -> "bmp"
                }
                val file = destFolder.resolve("$base.$ext")
                // Each copy runs as a child of withContext, so withContext returns only after
                // every copy finishes. If one copy throws, the whole block fails.
                launch {
                    copyUriToFile(uri, file)
                }
            }
        }
    }

    /**
     * Polls once per frame and logs how many frames passed before the native layer reported itself
     * initialized.
     */
    private suspend fun awaitNativeInit() {
        var i = 0
        while (!CoreManager.isInitialized()) {
            awaitFrame()
            i++
        }
        Logger2.info(TAG, "awaitNativeInit × $i")
    }

    /**
     * Loops with no limit until the session reports a current annotate info, then returns its id.
     */
    private suspend fun awaitWhiteboard(): Int {
        var i = 0
        while (true) {
            val info = ServiceRegistry.instance.session().currentAnnotateInfo()
            if (info != null) {
                Logger2.info(TAG, "awaitWhiteboard × $i: ${info.id}")
                return info.id
            }
            awaitFrame()
            i++
        }
    }

    /**
     * Only picture imports wait for the whiteboard's window to appear in the window store, while
     * whiteboard files go straight to import.
     */
    private suspend fun awaitWindowSizeIfImage(id: Int, fileType: FileType) {
        when (fileType) {
            FileType.Image, FileType.JPEG, FileType.JPG, FileType.PNG, FileType.BMP -> {
                awaitWindowSize(id)
            }
            FileType.YWB -> {}
        }
    }

    private suspend fun awaitWindowSize(annotate: Int) {
        var i = 0
        while (!ServiceRegistry.instance.windowStore().windows().containsKey(annotate)) {
            awaitFrame()
            i++
        }
        Logger2.info(TAG, "awaitWindowSize × $i")
    }

    /**
     * Fails when the resolver or the input stream is null. Both streams are closed by use even if
     * the copy throws.
     */
    private fun copyUriToFile(uri: Uri, dest: File) {
        val contentResolver = context.contentResolver
        checkNotNull(contentResolver)
        val inputStream = contentResolver.openInputStream(uri)
        checkNotNull(inputStream)
        inputStream.use { input ->
            dest.outputStream().use { output ->
                input.copyTo(output)
            }
        }
    }

    /**
     * Imports every file in the folder concurrently, and awaitAll keeps the results in the order
     * of the listing. The first exception cancels the remaining imports and propagates to
     * tryImport.
     */
    private suspend fun executeImports(annotateId: Int, type: FileType, destFolder: File): List<Int?> {
        val files = withContext(AppDispatchers.io()) {
            destFolder.listFiles().orEmpty().asSequence().filterNotNull().filter { it.isFile }.toList()
        }
        return coroutineScope {
            files.map { file ->
                async {
                    when (type) {
                        FileType.Image,
                        FileType.JPEG,
                        FileType.JPG,
                        FileType.PNG,
                        FileType.BMP,
                        -> importPicture(annotateId, file)
                        FileType.YWB -> importWhiteboard(annotateId, file)
                    }
                }
            }.awaitAll()
        }
    }

    /**
     * Suspends until the callback resumes the continuation, turning the callback API into a
     * returned code.
     */
    private suspend fun importPicture(id: Int, file: File): Int? {
        return suspendCancellableCoroutine { continuation ->
            Annotation.addPicture(id, file.path, ImportPictureCallback(file, continuation))
        }
    }

    private class ImportPictureCallback(
        private val file: File,
        private val continuation: CancellableContinuation<Int?>,
    ) : Callback<Void?>() {

        override fun onSuccess(unused: Void?) {
            Logger2.info(TAG, "Import picture succeeds: $file")
            // Success resumes with 0 and failure with the bizCode. Each callback may fire only
            // once, since a second resume throws.
            continuation.resume(0)
        }

        override fun onFailure(bizCode: Int, message: String) {
            Logger2.error(TAG, "Import picture fails: bizCode=$bizCode, message=$message")
            continuation.resume(bizCode)
        }
    }

    /**
     * Resumes with 0 on success or with the bizCode on failure, the same convention that
     * handleResults reads.
     */
    private suspend fun importWhiteboard(id: Int, file: File): Int? {
        return suspendCancellableCoroutine { continuation ->
            Annotation.loadFromFileToNewPage(id, file.path, true, ImportWhiteboardCallback(continuation))
        }
    }

    private class ImportWhiteboardCallback(
        private val continuation: CancellableContinuation<Int?>,
    ) : Callback<Void?>() {

        override fun onSuccess(unused: Void?) {
            Logger2.info(TAG, "Import whiteboard succeeds: $unused")
            continuation.resume(0)
        }

        override fun onFailure(bizCode: Int, message: String) {
            Logger2.error(TAG, "Import whiteboard fails: bizCode=$bizCode, message=$message")
            continuation.resume(bizCode)
        }
    }

    companion object {
        private const val TAG = "ImportManager"
        /**
         * Folder name under the app's external cache dir where shared files are copied before
         * import.
         */
        private const val INCOMING_DIR = "import_cache"
    }
}
