/*
 * Lets a web page pick images from the album: a file chooser request opens FilePicker limited to
 * WorkbenchConstants.IMAGE_TYPES under the caller's request code. The result comes back through
 * onActivityResult and is handed to handleFinish as a Uri array.
 */
package com.lanvilio.uc.workbench.webapi

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.WorkbenchConstants
import com.lanvilio.uc.workbench.webapi.factory.AbsWebFileApi
import filepicker.FilePicker

class AlbumPickerApi constructor(fragment: Fragment) : AbsWebFileApi(fragment) {
    override fun getHandlerName(): String {
        return "album"
    }

    override fun handleShowFileChooser(requestCode: Int): Boolean {
        pickFromAlbum(requestCode)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val list: ArrayList<Uri> = ArrayList()
        // A result FilePicker rejects finishes with null and reports false; an accepted one parses
        // each returned path string with Uri.parse before finishing.
        if (FilePicker.checkResult(requestCode, resultCode, data)) {
            FilePicker.getPaths()?.let { paths ->
                paths.forEach {
                    list.add(Uri.parse(it))
                }
                handleFinish(list.toTypedArray())
            }
            return super.onActivityResult(requestCode, resultCode, data)
        } else {
            handleFinish(null)
            return false
        }
    }

    private fun pickFromAlbum(requestCode: Int) {
        FilePicker.startPicker(
            fragment.requireActivity(),
            requestCode,
            WorkbenchConstants.IMAGE_TYPES,
            113
        )
    }
}
