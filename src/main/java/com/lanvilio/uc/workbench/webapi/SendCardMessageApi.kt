/*
 * Sends a card message for the sendCardMessage call through webCallProxy after checking that a
 * numeric sessionId and non-empty content were given. A proxy failure returns its ErrorInfo code
 * and message, and a success returns plain success.
 */
package com.lanvilio.uc.workbench.webapi

import androidx.fragment.app.Fragment
import com.lanvilio.base.utils.ErrorInfo
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi
import callback.ResultCallback
import org.json.JSONObject

class SendCardMessageApi(fragment: Fragment) : AbsWebApi(fragment) {

    override fun onHandle(param: String?) {
        if (param == null) {
            return returnFail()
        }
        val jsonParam = JSONObject(param).optJSONObject("param") ?: return returnFail()

        // sessionId may arrive as a number or as a numeric string. Anything else, or its absence,
        // becomes -1, which the check below rejects, so a real id of -1 is refused too.
        val sessionId = jsonParam.opt("sessionId")?.toString()?.toLongOrNull() ?: -1L

        val content = jsonParam.opt("content")?.toString()

        if (sessionId != -1L && content != null && content.isNotEmpty()) {

        } else {
            return returnFail()
        }


        webCallProxy?.sendCardMessage(sessionId, content, object :
            ResultCallback<String?, ErrorInfo>() {
            override fun onFailure(msg: ErrorInfo) {
                super.onFailure(msg)
                returnAquaFail(msg.code, msg.message)
            }

            override fun onSuccess(roomId: String?) {
                super.onSuccess(roomId)
                returnCommon()
            }
        })
    }

    override fun getHandlerName(): String {
        return "sendCardMessage"
    }
}
