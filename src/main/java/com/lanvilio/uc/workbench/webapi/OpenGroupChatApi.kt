/*
 * Opens a group chat for the openGroupChat call by passing the sessionId from the param object to
 * the IM UI router service. It reports success whether or not the router was found.
 */
package com.lanvilio.uc.workbench.webapi

import androidx.fragment.app.Fragment
import com.lanvilio.router.IIMUIARouter
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi
import org.json.JSONObject
import routing.RouterHelper

class OpenGroupChatApi(fragment: Fragment) : AbsWebApi(fragment) {

    override fun onHandle(param: String?) {
        if (param == null) {
            return returnFail()
        }
        val jsonParam = JSONObject(param).optJSONObject("param") ?: return returnFail()

        // A missing or non-numeric sessionId becomes 0 and is passed on as it is.
        val sessionId = jsonParam.optLong("sessionId", 0)
        openGroupChat(sessionId)

        returnCommon()
    }

    private fun openGroupChat(sessionId: Long) {
        val imuiRouter = RouterHelper.getService("/ylim/ui") as IIMUIARouter?
        if (imuiRouter != null) {
            imuiRouter.openGroupChat(fragment.requireActivity(), sessionId)
        }
    }

    override fun getHandlerName(): String {
        return "openGroupChat"
    }
}
