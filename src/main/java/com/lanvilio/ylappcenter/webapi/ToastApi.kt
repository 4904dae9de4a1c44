/*
 * Web handler for the toast call that shows the param's text as a toast and replies with the
 * common ok result.
 */
package com.lanvilio.ylappcenter.webapi

import android.support.v4.app.Fragment
import com.lanvilio.base.utils.DensityUtils
import com.lanvilio.base.utils.ToastUtil
import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi
import com.lanvilio.ylappcenter.webapi.factory.WebJavascriptInterface
import org.json.JSONException
import org.json.JSONObject

class ToastApi(fragment: Fragment) : AbsWebApi(fragment) {
    @Throws(JSONException::class)
    override fun onHandle(json: String?) {
        // A null body or missing param replies with failure; malformed JSON throws JSONException.
        if (json == null) {
            returnFail()
            return
        }
        val jsonObject = JSONObject(json)
        val jsonObjectParam = jsonObject.optJSONObject("param")
        if (jsonObjectParam == null) {
            returnFail()
            return
        }
        // A missing text becomes an empty string and a missing duration becomes 2000, both passed
        // to ToastUtil as they are.
        val text = jsonObjectParam.optString("text")
        val duration = jsonObjectParam.optInt("duration", 2000)
        toast(text, duration)
        returnCommon()
    }

    /**
     * The last argument is 4dp converted to pixels for the current screen density.
     */
    fun toast(text: String?, duration: Int) {
        ToastUtil.show(
            fragment.requireContext(),
            text,
            duration,
            DensityUtils.dpToPx(fragment.requireContext(), 4f)
        )
    }

    override fun getHandlerName(): String {
        return WebJavascriptInterface.toast
    }
}
