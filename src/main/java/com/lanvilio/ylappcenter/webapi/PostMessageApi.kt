/*
 * Forwards the page's "postMessage" call to the event handler that the factory finds under the
 * "event" name. The handler receives the whole params string, not only param. A non-null result
 * goes back to the page. Otherwise the common reply is sent, including when no handler is found or
 * apiFactory is null.
 */
package com.lanvilio.ylappcenter.webapi

import android.support.v4.app.Fragment

import com.lanvilio.ylappcenter.webapi.event.IEventApi
import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi

import org.json.JSONObject

/**
 * 发送事件
 */
class PostMessageApi(fragment: Fragment) : AbsWebApi(fragment) {
    override fun getHandlerName(): String {
        return "postMessage"
    }

    override fun onHandle(params: String?) {
        if (params == null) {
            returnFail()
            return
        }
        val param = JSONObject(params).optJSONObject("param")
        if (param == null) {
            returnFail()
            return
        }
        val event = param.optString("event", "")
        val eventApi: IEventApi? = apiFactory?.getEventApi(event)
        // The raw params string is passed here, so handlers must read "param" again themselves.
        val data = eventApi?.doSomeThing(params)
        if (data != null) {
            returnParams(data)
        } else {
            returnCommon()
        }
    }

}
