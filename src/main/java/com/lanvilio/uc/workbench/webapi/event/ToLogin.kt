/*
 * Handles the "toLogin" web event by parsing the JSON payload and reading the login fields from
 * its "param" object. It then opens the email or phone login screen through a router service,
 * passing a prefilled bundle, and finishes the hosting activity. Every path that returns normally
 * answers the callback with null.
 */
package com.lanvilio.uc.workbench.webapi.event

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanvilio.yltvcommon.abs.arouters.IMainARouter
import logging.Logger2
import org.json.JSONObject
import routing.RouterHelper

/**
[
    {
        "method":"toLogin",
        "param":{
            "type":"mobile/email",
            "mobileCode":"...",
            "mobileNo":"...",
            "email":"...",
            "username":"..."
        }
    }
]
 */
class ToLogin(val fragment: Fragment) : IEventApi {

    override fun getEventName(): String {
        return "toLogin"
    }

    override fun doSomeThing(json: String?, callback: ((Any?) -> Unit)?) {
        if(json==null){
            callback?.invoke(null)
            return
        }
        val jsonObject =  JSONObject(json)
        // A missing or non-object "param" ends the call after answering the callback with null, so
        // no login screen is opened and the activity stays.
        val param = jsonObject.optJSONObject("param")?:run{
            callback?.invoke(null)
            return
        }
        // optString yields an empty string for an absent key, so toLogin receives empty strings
        // rather than nulls for omitted fields.
        toLogin(param.optString("type"),param.optString("mobileCode"),param.optString("mobileNo"),param.optString("email"),param.optString("username"),param.optString("encryptedCredential"))
        callback?.invoke(null)
    }

    fun toLogin(
        type: String?,
        mobileCode: String?,
        mobileNo: String?,
        email: String?,
        username: String?,
        encryptedCredential: String?
    ) {
        // The credential itself is never written to the log, only whether one was given
        Logger2.e("IEventApi","ToLogin type=$type,mobileCode=$mobileCode,mobileNo=$mobileNo,email=$email,username=$username,encryptedCredential=${if (encryptedCredential.isNullOrEmpty()) "" else "***"}")
        val bundle = Bundle()
        // The bundle prefills the login screen with the username and area code; mobileNo and email
        // are logged but not passed on.
        bundle.putBoolean("key_is_reset_edit_text", true)
        bundle.putString("key_user_name",username)
        bundle.putString("key_area_code", mobileCode)
        val iWbAPI = RouterHelper.getService<IMainARouter>("/yrouter/router")
        // Only the exact value "email" picks the email screen; any other type, including an empty
        // or missing one, falls through to phone login.
        if("email" == type){
            iWbAPI?.startEmailLoginActivity(fragment.context,bundle)
        }else{
            iWbAPI?.startPhoneLoginActivity(fragment.context,bundle)
        }
        // The host activity is finished even when the router service lookup returned null and no
        // login screen was started.
        fragment.activity?.finish()
    }
}
