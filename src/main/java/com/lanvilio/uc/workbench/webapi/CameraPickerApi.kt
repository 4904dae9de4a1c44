/*
 * Lets a web page take a photo with the camera and returns it as a file Uri. pickFromCamera asks
 * CameraHelper to capture under request code 112 and starts MiniAppForegroundService when the
 * capture is launched. onActivityResult stops that service, then accepts only an OK result for
 * code 112 and hands the photo at CameraHelper's cache path to handleFinish.
 */
package com.lanvilio.uc.workbench.webapi

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.lanvilio.base.utils.CameraHelper
import com.lanvilio.uc.workbench.miniapp.MiniAppForegroundService
import com.lanvilio.uc.workbench.webapi.factory.AbsWebFileApi
import callback.ResultCallback
import java.io.File
import logging.Logger2

class CameraPickerApi
constructor(fragment: Fragment) : AbsWebFileApi(fragment) {
    override fun getHandlerName(): String {
        return "camera"
    }

    override fun handleShowFileChooser(requestCode: Int): Boolean {
        pickFromCamera()
        return true

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Stopped before any check, so every return path, failures included, ends the service
        // started in pickFromCamera.
        MiniAppForegroundService.stop()
        if (resultCode != Activity.RESULT_OK) {
            handleFinish(null)
            return false
        }
        if (requestCode != 112) {
            handleFinish(null)
            return false
        }
        val contentUris = ArrayList<Uri>()
        val cachePath = CameraHelper.getInstance().getCachePath()
        // Without a cache path there is no photo file to report, so the chooser finishes empty.
        if (TextUtils.isEmpty(cachePath)) {
            Logger2.error(handlerName, "sendImg cachePath is empty")
            handleFinish(null)
            return false
        }
        val file = File(cachePath)
        val uri: Uri = Uri.fromFile(file)
        contentUris.add(uri)
        handleFinish(contentUris.toTypedArray())
        return super.onActivityResult(requestCode, resultCode, data)
    }


    private fun pickFromCamera() {
        CameraHelper.getInstance().takePhoto(fragment.requireActivity(), 112,
            object : ResultCallback<Boolean, Void>() {
                override fun onSuccess(t: Boolean?) {
                    super.onSuccess(t)
                    // Only a true outcome starts the service; false or null ends the request with
                    // no files.
                    if (t == true) {
                        MiniAppForegroundService.start()
                    } else {
                        handleFinish(null)
                    }
                }
            })
    }
}
