/*
 * Opens a whiteboard file passed in an Intent. tryOpen launches a coroutine on scope that waits
 * frame by frame for the native core and then for a current whiteboard, and then runs
 * openWhiteboard while holding the shared mutex. openWhiteboard runs two tasks at once: the
 * unsaved-changes check, which may show a dialog, and copying the intent's URI content into a
 * cache folder. scope, context, mutex and dialogFactory are lateinit and must be assigned before
 * tryOpen runs. Exceptions are logged by tryOpen rather than rethrown, and close cancels scope.
 */
package com.lanvilio.ylannotate.service

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lanvilio.core.CoreManager
import logging.Logger2
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import dispatchers.AppDispatchers

class OpenManager : AutoCloseable {

    /**
     * parseIntent matches each constant's mime exactly against the intent type.
     */
    enum class FileType(val mime: String) {
        YWB("whiteboard/ywb"),
        YWB_CACHE("whiteboard/cache")
    }

    interface DialogFactory {
        fun show(onResult: (Boolean) -> Unit): DialogHandle
    }

    abstract class DialogHandle {
        abstract fun close()
    }

    open class WhiteboardSession {

    }

    lateinit var scope: CoroutineScope
    lateinit var context: Context
    lateinit var mutex: Mutex
    lateinit var dialogFactory: DialogFactory

    /**
     * A wrong action, missing data or unknown type throws IllegalStateException through check or
     * error, and tryOpen catches and logs it.
     */
    private fun parseIntent(intent: Intent): Pair<Uri, FileType> {
        check(intent.action == ACTION_OPEN) { "Unsupported action: ${intent.action}" }
        val uri = intent.data ?: error("No uri detected")
        val type = when (intent.type) {
            FileType.YWB.mime -> FileType.YWB
            FileType.YWB_CACHE.mime -> FileType.YWB_CACHE
            else -> error("Unsupported file data type: ${intent.type}")
        }
        return uri to type
    }

    /**
     * Suspends until the dialog callback delivers the answer; if the coroutine is cancelled first,
     * for example by close or by a failed copy, the dialog handle is closed.
     */
    private suspend fun askContinueOpen(): Boolean {
        return suspendCancellableCoroutine {
            val handle = dialogFactory.show(it::resume)
            it.invokeOnCancellation {
                handle.close()
            }
        }
    }

    // Polls once per frame until the native core is ready.
    private suspend fun awaitNativeInit() {
        // i counts the frames waited and is used only in the debug log.
        var i = 0
        while (true) {
            if (CoreManager.isReady()) {
                Logger2.debug("OpenManager", "awaitNativeInit × $i")
                return
            }
            i++
            awaitFrame()
        }
    }

    // Polls once per frame until a whiteboard is available and returns its id.
    private suspend fun awaitWhiteboard(): Int {
        var i = 0
        while (true) {
            val id = AnnotateManager.instance.whiteboardController().currentWhiteboard()
            if (id != null) {
                Logger2.debug("OpenManager", "awaitWhiteboard × $i: ${id.value()}")
                return id.value()
            }
            awaitFrame()
            i++
        }
    }

    private suspend fun copyWhiteboardFile(src: Uri, dstFolder: File): File {
        val dstFile = dstFolder.resolve(getTempFileName())
        // Every open writes to the same file name, so a new copy overwrites the previous one; a
        // null stream from openInputStream fails checkNotNull.
        withContext(AppDispatchers.io) {
            val stream = checkNotNull(context.contentResolver).openInputStream(src)
            checkNotNull(stream).use { input ->
                dstFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
        }
        return dstFile
    }

    private suspend fun resolveDestFolder(): File {
        // externalCacheDir is null when external storage is unavailable, so this fails before any
        // work starts.
        val folder = checkNotNull(context.externalCacheDir) { "Can't access external cache dir" }
        return withContext(AppDispatchers.io) {
            val result = folder.resolve("open_cache")
            // An existing folder is reused, and mkdir only has to create the last level under the
            // cache dir.
            if (!result.isDirectory && !result.mkdir()) {
                error("Can't create import folder")
            }
            result
        }
    }

    private suspend fun checkHasUnsavedChanges(): Boolean {
        return withContext(AppDispatchers.default) {
            // Comparing with true treats a null answer as having no unsaved changes.
            AnnotateManager.instance.documentState().hasUnsavedChanges() == true
        }
    }

    fun getTempFileName(): String = "tmp.ywb"

    private suspend fun continueOpen(): Boolean {
        // When there is nothing unsaved, the open proceeds without showing the dialog.
        if (!checkHasUnsavedChanges()) return true
        return askContinueOpen()
    }

    private fun getSession(): WhiteboardSession? {
       return null
    }

    private suspend fun copyWhiteboardJob(intent: Intent): Pair<File, FileType> {
        val (src, type) = parseIntent(intent)
        val folder = resolveDestFolder()
        val file = copyWhiteboardFile(src, folder)
        return file to type
    }

    private suspend fun openWhiteboard(id: Int, intent: Intent) {
        coroutineScope {
            // Starting both tasks lets the copy proceed while the dialog is open; if the copy
            // throws, coroutineScope cancels the dialog task too.
            val continueJob = async { continueOpen() }
            val copyJob = async { copyWhiteboardJob(intent) }
            val shouldClose = continueJob.await()
            // A false answer cancels the copy and leaves the current whiteboard untouched.
            if (!shouldClose) {
                copyJob.cancel()
                return@coroutineScope
            }
            val (file, type) = copyJob.await()
            val original = getSession()!!
        }
    }

    fun tryOpen(intent: Intent) {
        scope.launch {
            try {
                awaitNativeInit()
                val whiteboardId = awaitWhiteboard()
                // The mutex makes concurrent intents open one after another instead of
                // interleaving.
                mutex.withLock {
                    openWhiteboard(whiteboardId, intent)
                }
            } catch (e: Exception) {
                Logger2.error("OpenManager", "Fail to open whiteboard", e)
            }
        }
    }

    override fun close() {
        // Cancels every open launched on scope, including any waiting dialog.
        scope.cancel()
    }

    companion object {
        private const val ACTION_OPEN = "com.lanvilio.action.OPEN"
    }

}
