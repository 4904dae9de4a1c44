/*
 * Opens a one-to-one chat for the openChat call by looking up the IM UI router service and passing
 * it the userId from the param object. Success is reported without waiting for the chat to open.
 */
package com.lanvilio.uc.workbench.webapi

import androidx.fragment.app.Fragment
import com.lanvilio.router.IIMUIARouter
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi
import org.json.JSONObject
import routing.RouterHelper

class OpenChatApi(fragment: Fragment) : AbsWebApi(fragment) {
    override fun onHandle(param: String?) {
        if (param == null) {
            return returnFail()
        }
        val jsonParam = JSONObject(param).optJSONObject("param") ?: return returnFail()

        val userId = jsonParam.optString("userId")
        openChat(userId)

        returnCommon()
    }

    fun openChat(userId: String?) {
        // When no service is registered at this path, nothing opens, but onHandle still returns
        // success.
        val imuiRouter = RouterHelper.getService("/ylim/ui") as IIMUIARouter?
        if (imuiRouter != null) {
            imuiRouter.openChatByAccount(fragment.requireActivity(), userId)
        }
    }

    override fun getHandlerName(): String {
        return "openChat"
    }
}
