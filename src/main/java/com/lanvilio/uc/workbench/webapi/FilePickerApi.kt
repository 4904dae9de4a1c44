/*
 * Lets a web page choose local files through the native file chooser. handleShowFileChooser opens
 * the chooser via the router. onActivityResult turns the returned PickedFile paths into file Uris
 * and passes them to handleFinish.
 */
package com.lanvilio.uc.workbench.webapi

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.lanvilio.base.utils.StringUtils
import com.lanvilio.router.IIMUIARouter
import com.lanvilio.uc.workbench.webapi.factory.AbsWebFileApi
import filepicker.PickedFile
import routing.RouterHelper
import java.io.File

class FilePickerApi(fragment: Fragment) : AbsWebFileApi(fragment) {
    companion object {
        /**
         * Intent extra key under which the chooser result is read as a PickedFile list.
         */
        const val PICKER_FILE_PATH = "FILE_PATH"
    }

    private fun pickFromFile(requestCode: Int) {
        val router = RouterHelper.getService("/ylim/ui") as IIMUIARouter?
        router?.openFileForward(fragment.requireActivity(), 114, -1L, requestCode)
    }

    override fun handleShowFileChooser(requestCode: Int): Boolean {
        pickFromFile(requestCode)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val listUris = arrayListOf<Uri>()
        // Only request code 114 is handled here. The resultCode is not checked, so a null Intent
        // leads to an empty array being passed to handleFinish.
        when (requestCode) {
            114 -> {
                val list = data?.getParcelableArrayListExtra<PickedFile>(PICKER_FILE_PATH)
                list?.forEach { item ->
                    if (StringUtils.isValidPath(item.getPath())) {
                        listUris.add(Uri.fromFile(File(item.getPath())))
                    }
                }
                handleFinish(listUris.toTypedArray())
            }
        }
        return super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getHandlerName(): String {
        return "file"
    }
}
