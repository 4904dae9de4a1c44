/*
 * Answers getTheme with a map that holds the proxy's theme under theme and its mode under mode;
 * both are null when webCallProxy is absent.
 */
package com.lanvilio.uc.workbench.webapi

import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi

class GetThemeApi(fragment: Fragment) : AbsWebApi(fragment) {

    override fun onHandle(param: String?) {

        val map: MutableMap<String, Any?> = buildParam("theme", webCallProxy?.theme)
        map["mode"] = webCallProxy?.mode

        returnParams(map)
    }

    override fun getHandlerName(): String {
        return "getTheme"
    }
}
