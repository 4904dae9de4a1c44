/*
 * Serves the page's "album" file-chooser request by opening the album picker and turning the
 * chosen paths into URIs for the page. handleShowFileChooser starts the picker with the caller's
 * request code and always reports the request as handled. onActivityResult hands the picks back
 * through handleFinish.
 */
package com.lanvilio.ylappcenter.webapi

import android.content.Intent
import android.net.Uri
import android.support.v4.app.Fragment

import core.infra.media.album.AlbumHelper

import com.lanvilio.ylappcenter.R
import com.lanvilio.ylappcenter.webapi.factory.AbsWebFileApi

class AlbumPickerApi(fragment: Fragment) : AbsWebFileApi(fragment) {
    override fun getHandlerName(): String {
        return "album"
    }

    override fun handleShowFileChooser(requestCode: Int): Boolean {
        pickFromAlbum(requestCode)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val uris = ArrayList<Uri>()
        // When AlbumHelper does not claim the result, the chooser is still ended with null and
        // false is returned.
        return if (AlbumHelper.handleResult(requestCode, resultCode, data)) {
            val paths = AlbumHelper.getResultPaths()
            // Results are cleared right after reading, so the next pick starts from an empty list.
            AlbumHelper.clearResults()
            if (paths != null) {
                paths.forEach { path ->
                    val uri: Uri = Uri.parse(path)
                    uris.add(uri)
                }
                handleFinish(uris.toTypedArray())
            }
            super.onActivityResult(requestCode, resultCode, data)
        } else {
            handleFinish(null)
            false
        }

    }

    /**
     * 调用系统相册
     */
    fun pickFromAlbum(requestCode: Int) {
        AlbumHelper.pick(fragment.requireActivity(), requestCode, R.style.YlAlbumStyle_Web, 113)
    }

    companion object
}
