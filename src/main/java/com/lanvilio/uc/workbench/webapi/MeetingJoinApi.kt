/*
 * Joins a meeting for the meetingJoin call by reading planId and conferencePwd from the param
 * object and passing them, with true, to webCallProxy.joinMeeting. The callback reports success,
 * or passes the error string on to the page.
 */
package com.lanvilio.uc.workbench.webapi

import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi
import org.json.JSONObject
import lib.common.base.callback.ApiCallback

class MeetingJoinApi(fragment: Fragment) : AbsWebApi(fragment) {

    override fun onHandle(param: String?) {
        if (param == null) {
            return returnFail()
        }
        val jsonParam = JSONObject(param).optJSONObject("param") ?: return returnFail()

        val meetId: String? = jsonParam.optString("planId")
        val password: String? = jsonParam.optString("conferencePwd")
        try {
            webCallProxy?.joinMeeting(meetId, password, true, object : ApiCallback<Int, String>() {
                override fun onSuccess(result: Int?) = returnCommon()
                override fun onFailure(error: String?) = returnFail(error)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getHandlerName(): String {
        return "meetingJoin"
    }
}
