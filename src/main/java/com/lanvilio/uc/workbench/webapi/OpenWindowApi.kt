/*
 * Opens a URL for the openWindow call. When mode is browser it uses the system browser; otherwise
 * it starts a new mini app activity built from the URL, title, hideBar flag and a clientId parsed
 * out of the URL. Both paths report success without waiting for the page.
 */
package com.lanvilio.uc.workbench.webapi

import miniapp.MiniAppBaseActivity
import androidx.fragment.app.Fragment
import com.lanvilio.base.utils.BrowserUtils
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi
import logging.Logger2
import org.json.JSONObject

class OpenWindowApi(fragment: Fragment) : AbsWebApi(fragment) {
    /**
     * Returns the text after the first clientId= up to the next &, so a?clientId=abc&x=1 gives
     * abc. A URL without clientId= throws on index 1, which is logged, and an empty string is
     * returned.
     */
    private fun getClientId(miniUrl: String?): String {
        var clientId = ""
        if (miniUrl == null) {
            return clientId
        }
        try {
            clientId = miniUrl.split("clientId=")[1]

            if (clientId.contains("&")) {
                clientId = clientId.substring(0, clientId.indexOf("&"))
            }
        } catch (e: Exception) {
            Logger2.log("ZLX", e.message)
        }
        return clientId
    }

    private fun openWindow(url: String, title: String, hideBar: Boolean) {
        MiniAppBaseActivity.Builder(
            fragment.requireContext(),
            getClientId(url),
            title,
            url,
            hideBar,
            false
        ).start()
    }

    override fun onHandle(param: String?) {
        if (param == null) {
            return returnFail()
        }
        val jsonParam = JSONObject(param).optJSONObject("param") ?: return returnFail()
        val url = jsonParam.optString("url", "")
        val title = jsonParam.optString("title", "")
        val mode = jsonParam.optString("mode", "")
        val hideBar = jsonParam.optBoolean("hideBar", false)

        // Without an attached activity, browser mode falls through and opens a mini app window
        // instead.
        if (mode == "browser" && fragment.activity != null) {//根据mode判断打开模式，browser使用系统浏览器
            BrowserUtils.openInBrowser(fragment.activity, url)
            returnCommon()
            return
        }
        openWindow(url, title, hideBar)

        returnCommon()
    }

    override fun getHandlerName(): String {
        return "openWindow"
    }
}
