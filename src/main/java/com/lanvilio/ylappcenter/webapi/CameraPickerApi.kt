/*
 * Serves the page's "camera" file-chooser request by taking a photo and returning it as a file
 * URI. handleShowFileChooser checks the camera permission first. If the permission is missing, it
 * shows the permission message and finishes with null. Otherwise it launches the camera with
 * request code 112. onActivityResult accepts only that code with RESULT_OK and reads the photo
 * from CameraHelper's cache path rather than from the result intent. Every failing branch calls
 * handleFinish(null), so the chooser is closed on each path.
 */
package com.lanvilio.ylappcenter.webapi

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.support.v4.app.Fragment
import android.text.TextUtils

import lib.common.base.log.Logger
import core.infra.base.util.CameraHelper
import core.infra.base.util.NetUtil
import com.lanvilio.base.utils.ToastUtil

import com.lanvilio.ylappcenter.webapi.factory.AbsWebFileApi

import java.io.File

class CameraPickerApi(fragment: Fragment) : AbsWebFileApi(fragment) {
    override fun getHandlerName(): String {
        return "camera"
    }

    override fun handleShowFileChooser(requestCode: Int): Boolean {
        val permissionGroup = NetUtil.Permissions.CAMERA
        if (!NetUtil.hasPermission(permissionGroup)) {
            ToastUtil.show(fragment.requireContext(), permissionGroup.message)
            handleFinish(null)
            // A denied permission still counts as handled, because the chooser was already
            // finished with null.
            return true
        } else {
            pickFromCamera()
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (resultCode != Activity.RESULT_OK) {
            handleFinish(null)
            return false
        }
        val uris = ArrayList<Uri>()
        when (requestCode) {
            // 112 must match the code used in pickFromCamera, or every photo falls to the else
            // branch.
            112 -> {
                val cameraHelper = CameraHelper.getInstance()
                // The photo is taken from the helper's cache path; the result intent is not read.
                val cachePath: String? = cameraHelper.cachePath()
                if (TextUtils.isEmpty(cachePath)) {
                    Logger.e("ZLX", "sendImg cachePath is empty")
                    handleFinish(null)
                    return false
                }
                val uri = Uri.fromFile(File(cachePath))
                uris.add(uri)
                handleFinish(uris.toTypedArray())
                return super.onActivityResult(requestCode, resultCode, data)
            }
            else -> {
                handleFinish(null)
                return false
            }
        }
    }

    /**
     * 调用摄像头拍照
     */
    fun pickFromCamera() {
        CameraHelper.getInstance().launchCamera(fragment.requireActivity(), 112)
    }
}
