/*
 * Opens PreviewFileActivity for a web "downloadFile" request and acknowledges at once with
 * returnCommon, without waiting for the download or preview.
 */
package com.lanvilio.uc.workbench.webapi

import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.file.PreviewFileActivity
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi
import org.json.JSONObject

class DownloadFileApi constructor(fragment: Fragment) :
    AbsWebApi(fragment) {
    override fun getHandlerName(): String {
        return "downloadFile"
    }

    override fun onHandle(params: String?) {
        if (params == null) {
            returnFail()
            return
        }
        val jsonItem = JSONObject(params)
        val param = jsonItem.optJSONObject("param")
        if (param == null) {
            returnFail()
            return
        }
        val url = param.optString("url")
        // A missing name or fileID defaults to "" and a missing size to 0. The url also defaults
        // to "" through optString.
        val fileName = param.optString("name", "")
        val fileSize = param.optLong("size", 0L)
        val fileId = param.optString("fileID")
        val context = fragment.context
        context?.let {
            PreviewFileActivity.launch(context, url, fileSize, fileName, fileId)
        }
        // This runs even when the fragment has no context and nothing was launched.
        returnCommon()
    }

    override fun onWebApiDestroy() {
        super.onWebApiDestroy()
        // Destroying the API sends another returnCommon.
        returnCommon()
    }
}
