/*
 * Shows an image preview for the previewImage call by copying the urls array into a string list
 * and handing it, with currentIndex, to the IM UI router's openMultiChat.
 */
package com.lanvilio.uc.workbench.webapi

import androidx.fragment.app.Fragment
import com.lanvilio.router.IIMUIARouter
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi
import org.json.JSONObject
import routing.RouterHelper

class PreviewImageApi(fragment: Fragment) : AbsWebApi(fragment) {

    override fun onHandle(param: String?) {
        if (param == null) {
            return returnFail()
        }
        val jsonParam = JSONObject(param).optJSONObject("param") ?: return returnFail()

        val currentIndex = jsonParam.optInt("currentIndex", 0)
        val jsonArray = jsonParam.optJSONArray("urls")
        val urls: ArrayList<String> = ArrayList()
        // An absent or empty urls array fails the call. Each element is converted with toString,
        // so non-string entries are passed on as their text.
        if (jsonArray != null && jsonArray.length() > 0) {
            for (i in 0 until jsonArray.length()) {
                urls.add(jsonArray.get(i).toString())
            }
        } else {
            return returnFail()
        }

        val imuiRouter = RouterHelper.getService("/ylim/ui") as IIMUIARouter?
        if (imuiRouter != null) {
            imuiRouter.openMultiChat(fragment.activity, urls, currentIndex)
        }

        // Success is returned even when no router service is found.
        returnCommon()
    }

    override fun getHandlerName(): String {
        return "previewImage"
    }
}
