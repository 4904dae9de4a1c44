/*
 * Opens another mini app for the page's "openWindow" call. onHandle reads url, title and hideBar
 * from "param", with empty or false defaults, then starts the launcher. It sends the common reply
 * right away without waiting for the launch. getClientId pulls the clientId value out of the url
 * by plain string splitting.
 */
package com.lanvilio.ylappcenter.webapi

import android.support.v4.app.Fragment

import lib.common.base.log.Logger

import com.lanvilio.ylappcenter.miniapp.MiniHostStarter
import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi

import org.json.JSONObject

/**
 * 打开别的小应用
 */
class OpenWindowApi(fragment: Fragment) : AbsWebApi(fragment) {
    override fun getHandlerName(): String {
        return "openWindow"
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
        val url = param.optString("url", "")
        val title = param.optString("title", "")
        val hideBar = param.optBoolean("hideBar", false)
        openWindow(url, title, hideBar)
        returnCommon()
    }

    private fun openWindow(url: String, title: String, hideBar: Boolean) {
        MiniHostStarter.MiniAppLauncher(fragment.requireContext(), getClientId(url), title, url, hideBar, true).start()
    }

    private fun getClientId(url: String?): String {
        url ?: return ""
        return try {
            // Example: "a/b?clientId=abc&v=1" splits to "abc&v=1", and the cut at "&" gives "abc".
            // A url without "clientId=" has no second part, so indexing throws and the catch
            // returns "".
            var clientId: String = url.split("clientId=")[1]
            if (clientId.contains("&")) {
                clientId = clientId.substring(0, clientId.indexOf("&"))
            }
            clientId
        } catch (e: Exception) {
            Logger.log("ZLX", e.message)
            ""
        }
    }
}
