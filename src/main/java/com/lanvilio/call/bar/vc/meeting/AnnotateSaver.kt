/*
 * Saves an annotation or whiteboard as a timestamped PNG in DCIM/Camera, and reports the outcome
 * through a log line and a toast. Both public entry points pick a target file and pass it to
 * exportAnnotation. That method picks the exporter and turns its callback into a Result<Unit>
 * through BooleanCallback or VoidCallback. saveByMediaStore exports into the cache, then on an IO
 * coroutine copies the file into a pending MediaStore entry and clears the pending flag.
 * saveByWritingFile exports straight into the public folder and has the media scanner index it.
 */
package com.lanvilio.call.bar.vc.meeting

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.lanvilio.base.utils.ErrorInfo
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.ylannotate.entity.FileTypeEntity
import com.lanvilio.ylannotate.service.AnnotateManager
import java.io.File
import java.sql.Date
import java.text.DateFormat
import java.text.SimpleDateFormat
import logging.Logger2
import annotate.AnnotateInfo
import app.meeting.call.callback.ResultCallback
import res.StringRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AnnotateSaver {

    @SuppressLint("SimpleDateFormat")
    private val dateFormat: DateFormat = SimpleDateFormat("yyyyMMdd_HHmmss_SSS")

    /**
     * The name comes only from the clock, so two saves in the same millisecond would get the same
     * file name.
     */
    private fun createFileName(): String = "${dateFormat.format(Date(System.currentTimeMillis()))}.png"

    private fun onSaveSucceeded(context: Context, uri: Uri) {
        Logger2.info("AnnotateSaver", "save succeeds: $uri")
        ToastUtils.show(context, StringRes.saveSucceeded)
    }

    private fun onSaveFailed(context: Context, errMsg: String) {
        Logger2.error("AnnotateSaver", "save failed: $errMsg")
        ToastUtils.show(context, StringRes.saveFailed)
    }

    private fun exportAnnotation(info: AnnotateInfo, file: File, callback: (Result<Unit>) -> Unit) {
        val exporter = AnnotateManager.getExporter()
        val path = file.path
        // Whiteboards go through exportWhiteboard, which reports a Boolean, while other types
        // export the page, which reports Void; both are wrapped so the caller only sees
        // Result<Unit>.
        if (info.type.isWhiteboard) {
            exporter.exportWhiteboard(info.annotateId, path, FileTypeEntity.PNG, BooleanCallback(callback))
        } else {
            exporter.exportPage(info.annotateId, path, FileTypeEntity.PNG, false, VoidCallback(callback))
        }
    }

    private class BooleanCallback(private val callback: (Result<Unit>) -> Unit) : ResultCallback<Boolean>() {

        /**
         * Only an explicit true counts as success; false or null becomes a failure whose message
         * carries the value.
         */
        override fun onSuccess(result: Boolean?) {
            if (result == true) {
                callback.invoke(Result.success(Unit))
            } else {
                callback.invoke(Result.failure(IllegalStateException("result=$result")))
            }
        }

        override fun onFailure(error: ErrorInfo) {
            callback.invoke(Result.failure(IllegalStateException("bizCodeModel=$error")))
        }
    }

    private class VoidCallback(private val callback: (Result<Unit>) -> Unit) : ResultCallback<Void>() {
        /**
         * A Void result carries nothing, so reaching onSuccess is itself the success signal.
         */
        override fun onSuccess(result: Void?) {
            callback.invoke(Result.success(Unit))
        }

        override fun onFailure(error: ErrorInfo) {
            callback.invoke(Result.failure(IllegalStateException("bizCodeModel=$error")))
        }
    }

    /**
     * Exports into the cache folder, then copies the picture into DCIM/Camera through MediaStore.
     */
    fun saveByMediaStore(context: Context, info: AnnotateInfo) {
        // This is a temporary export location in the app cache; the file is removed once the
        // MediaStore step ends or fails.
        val parentFile = context.cacheDir.resolve("tmp_saved_pics")
        // mkdirs returns false when the folder already exists, so isDirectory is checked first to
        // tell "already there" apart from "could not create".
        if (parentFile.isDirectory || parentFile.mkdirs()) {

            val fileName = createFileName()
            val file = parentFile.resolve(fileName)
            exportAnnotation(info, file) { result ->
                if (result.isSuccess) {
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                        put(MediaStore.Images.ImageColumns.DESCRIPTION, fileName)
                        put(MediaStore.MediaColumns.IS_PENDING, 1) // 文件处于pending状态，直到后台处理完成
                        put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_DCIM}/Camera")
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    }
                    CoroutineScope(Dispatchers.IO).launch {
                        val contentResolver = context.contentResolver
                        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                        // insert yields null when no row could be made; the cached export is
                        // deleted here because no later step will copy or remove it.
                        if (uri == null) {
                            file.delete()
                            onSaveFailed(context, "uri=null")
                            return@launch
                        }

                        try {
                            val outputStream = contentResolver.openOutputStream(uri)
                            if (outputStream == null) {
                                // The half-created entry is dropped inside runCatching, so a
                                // failing delete cannot hide the original failure report.
                                runCatching { contentResolver.delete(uri, null, null) }
                                onSaveFailed(context, "outputStream=null")
                                return@launch
                            }
                            outputStream.use {
                                file.inputStream().use { inputStream -> inputStream.copyTo(outputStream) }
                            }
                            // Clearing first means the update sends only the pending flag, not the
                            // name, path and type again.
                            contentValues.clear()
                            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0) // file处理完成，可以被其他应用读写
                            contentResolver.update(uri, contentValues, null, null)
                            onSaveSucceeded(context, uri)
                        } catch (e: Exception) {
                            runCatching { contentResolver.delete(uri, null, null) }
                            onSaveFailed(context, e.toString())
                        } finally {
                            // Runs after success and after every caught failure, so the cache copy
                            // never outlives this coroutine.
                            file.delete()
                        }
                    }
                }
                // This is true exactly when isSuccess was false, so it reports only export
                // failures; failures in the copy step are reported from inside the coroutine.
                if (result.exceptionOrNull() != null) {
                    onSaveFailed(context, "coopshare save failed")
                }
            }
        } else {
            onSaveFailed(context, "can't create folder")
        }
    }


    /**
     * Exports straight into DCIM/Camera and lets the media scanner pick the file up.
     */
    fun saveByWritingFile(context: Context, info: AnnotateInfo) {
        // A null public directory is treated the same as a folder that cannot be created.
        val dcimParent = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        if (dcimParent == null) {
            onSaveFailed(context, "can't create folder")
            return
        }

        val parentFile = dcimParent.resolve("Camera")

        if (parentFile.isDirectory || parentFile.mkdirs()) {
            val fileName = createFileName()
            val file = parentFile.resolve(fileName)
            //保存素材数据文件
            exportAnnotation(info, file) { result ->
                if (result.isSuccess) {
                    // The success toast waits for the scanner callback, so it appears only after
                    // the file has been handed to the media index.
                    MediaScannerConnection.scanFile(context, arrayOf(file.path), arrayOf("image/png")) { _, uri ->
                        onSaveSucceeded(context, uri)
                    }
                }
                if (result.exceptionOrNull() != null) {
                    onSaveFailed(context, "coopshare save failed")
                }
            }
        } else {
            onSaveFailed(context, "can't create folder")
        }
    }
}
