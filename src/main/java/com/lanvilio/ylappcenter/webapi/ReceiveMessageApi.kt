/*
 * Handles the "receiveMessage" call. A null params string gets a fail reply, and malformed JSON
 * makes the JSONObject constructor throw.
 */
package com.lanvilio.ylappcenter.webapi

import android.support.v4.app.Fragment

import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi

import org.json.JSONObject

/**
 * 接受h5事件
 */
class ReceiveMessageApi(fragment: Fragment) : AbsWebApi(fragment) {
    override fun getHandlerName(): String {
        return "receiveMessage"
    }

    override fun onHandle(params: String?) {
        if (params == null) {
            returnFail()
            return
        }
        JSONObject(params).optJSONObject("param")
    }
}
