/*
 * Looks up a chat by session id for a web "getChatInfo" request and replies with its id, name and
 * member count. onHandle validates the id, then webCallProxy.getChatInfo answers through a
 * callback that builds the reply map.
 */
package com.lanvilio.uc.workbench.webapi

import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi
import callback.ResultCallback
import chat.ChatInfo
import chat.ChatInfoResult
import org.json.JSONObject

class GetChatInfo constructor(fragment: Fragment) :
    AbsWebApi(fragment) {
    override fun getHandlerName(): String {
        return "getChatInfo"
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
        // The id may be a number or a numeric string; "42" and 42 both give 42L. A missing id
        // gives -1, and a non-numeric string throws NumberFormatException.
        val sessionId = (param.opt("sessionId")?.toString()?.toLong() ?: -1L)
        // An explicit -1 is rejected the same as a missing id.
        if (sessionId == -1L) {
            returnFail()
            return
        }
        webCallProxy?.getChatInfo(sessionId, object :
            ResultCallback<ChatInfoResult?, String?>() {
            override fun onFailure(msg: String?) {
                super.onFailure(msg)
                returnFail()
            }

            override fun onSuccess(result: ChatInfoResult?) {
                super.onSuccess(result)
                // A success with a null result is still answered as a failure.
                if (result == null) {
                    returnFail()
                    return
                }
                val chatInfo: ChatInfo = result.getChatInfo()
                val map: HashMap<String, Any?> = HashMap()
                map["id"] = chatInfo.getId()
                map["name"] = chatInfo.getName()
                map["memberCount"] = chatInfo.getMemberCount()
                returnParams(map)
            }
        })
    }
}
