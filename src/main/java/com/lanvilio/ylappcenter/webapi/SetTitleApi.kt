/*
 * Sets the host's title from the page's "setTitle" call. The call fails when params or its "param"
 * object is missing. A missing "title" key gives an empty title through optString, and no reply
 * follows a successful set.
 */
package com.lanvilio.ylappcenter.webapi

import android.support.v4.app.Fragment

import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi

import org.json.JSONObject

/**
 * 设置title
 */
class SetTitleApi(fragment: Fragment) : AbsWebApi(fragment) {
    override fun getHandlerName(): String {
        return "setTitle"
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
        val title = param.optString("title")
        setTitle(title)
    }

    fun setTitle(title: String) {
        // Nothing happens when the container or its delegate is absent.
        miniContainer?.hostDelegate?.setTitle(title)
    }
}
