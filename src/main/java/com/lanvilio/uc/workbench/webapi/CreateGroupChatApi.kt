/*
 * Creates a group chat for a web "createGroupChat" request and replies with {"sessionId": ...}.
 * onHandle collects the userIds, and createGroupChat calls webCallProxy with a callback bound to
 * mReleasable. onWebApiDestroy flags mReleasable as released and drops it.
 */
package com.lanvilio.uc.workbench.webapi

import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi
import callback.ResultCallback
import com.lanvilio.base.callback.CallBack.Releasable
import logging.Logger2
import org.json.JSONArray
import org.json.JSONObject

class CreateGroupChatApi constructor(fragment: Fragment) :
    AbsWebApi(fragment) {
    override fun getHandlerName(): String {
        return "createGroupChat"
    }

    /**
     * Every callback made here shares this object. It is null after destroy, so a later request
     * passes null.
     */
    private var mReleasable: Releasable? = Releasable()

    private fun createGroupChat(name: String?, userIds: ArrayList<String>) {
        // If webCallProxy is null, no call is made and the page gets no reply.
        webCallProxy?.createGroupChat(name, userIds, object :
            ResultCallback<String?, String?>(mReleasable) {
            override fun onFailure(msg: String?) {
                super.onFailure(msg)
                Logger2.log("ZLX", "onFailure=" + msg)
                returnFail(msg)
            }

            override fun onSuccess(chatId: String?) {
                super.onSuccess(chatId)
                returnParams(buildParam("sessionId", chatId))
                Logger2.log("ZLX", "onSuccess=" + chatId)
            }
        })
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
        val title = param.optString("name")
        val users: JSONArray? = param.optJSONArray("userIds")
        // A missing or empty userIds array fails immediately. Elements are stringified, so numeric
        // ids are accepted.
        if (users != null && users.length() > 0) {
            val userIds = ArrayList<String>()
            users.let {
                val len = it.length()
                repeat(len) { i -> userIds.add(it.get(i).toString()) }
            }
            // Line breaks are stripped, so "Team\nA" becomes "TeamA"; a missing name gives "".
            createGroupChat(title.replace("\n", ""), userIds)
        } else {
            returnFail()
        }
    }

    override fun onWebApiDestroy() {
        super.onWebApiDestroy()
        mReleasable?.let {
            it.setRelease(true)
            mReleasable = null
        }
    }
}
