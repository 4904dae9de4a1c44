/*
 * Handles a "toast" request by showing "param.text" through the web call proxy and then answering
 * with returnCommon. Missing data or a missing "param" ends with returnFail.
 */
package com.lanvilio.uc.workbench.webapi

import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi
import org.json.JSONObject

class ToastApi(fragment: Fragment):AbsWebApi(fragment) {

    override fun onHandle(data: String?) {
        val dataSrt: String = data?: kotlin.run {
            returnFail()
            return
        }
        var obj = JSONObject(dataSrt).optJSONObject("param")
        obj?: kotlin.run {
            returnFail()
            return
        }
        // optString yields an empty string for a missing "text", so nothing is shown but the
        // request still succeeds.
        toast(obj.optString("text"))
        returnCommon()
    }

    fun toast(text:String?){
        text?.let {
            if (it.isEmpty()){
                return
            }
            // Nothing is shown if no web call proxy is available.
            webCallProxy?.showToast(it)
        }
    }


    override fun getHandlerName(): String = "toast"


}
