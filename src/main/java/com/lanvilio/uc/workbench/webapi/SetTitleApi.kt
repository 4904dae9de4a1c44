/*
 * Sets the container title from the title field of the setTitle call's param object and reports
 * success; a null or non-object param fails.
 */
package com.lanvilio.uc.workbench.webapi

import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi
import org.json.JSONObject

class SetTitleApi(fragment: Fragment) : AbsWebApi(fragment) {
    override fun onHandle(param: String?) {
        if (param == null) {
            return returnFail()
        }
        val jsonParam = JSONObject(param).optJSONObject("param") ?: return returnFail()

        // A missing title becomes an empty string, not null.
        val title = jsonParam.optString("title")
        setTitle(title)

        returnCommon()
    }

    override fun getHandlerName(): String {
        return "setTitle"
    }

    fun setTitle(title: String?) {
        miniContainer?.setTitle(title)
    }
}
