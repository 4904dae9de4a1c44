/*
 * Fetches an app authorization code for a web "getCode" request by passing the page's clientId and
 * redirectUri to webCallProxy. The callback replies with {"code": ...} or with the error's code
 * and message. It is bound to mReleasable, which onWebApiDestroy flags as released and clears.
 */
package com.lanvilio.uc.workbench.webapi

import androidx.fragment.app.Fragment
import com.lanvilio.base.utils.ErrorInfo
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi
import callback.ResultCallback
import com.lanvilio.base.callback.CallBack.Releasable
import logging.Logger2
import org.json.JSONObject

class GetCodeApi constructor(fragment: Fragment) :
    AbsWebApi(fragment) {
    override fun getHandlerName(): String {
        return "getCode"
    }

    private var mReleasable: Releasable? = Releasable()

    private fun fetchAppAuthCode(clientId: String?, redirectUri: String?) {
        webCallProxy?.fetchAppAuthCode(clientId, redirectUri, object  : ResultCallback<String, ErrorInfo>(mReleasable) {

            override fun onFailure(errorInfo: ErrorInfo?) {
                Logger2.log("ZLX", "fetchAppAuthCode-onFailure=" + errorInfo)
                // A null ErrorInfo sends null for both the code and the message.
                returnAquaFail(errorInfo?.getCode(), errorInfo?.getMessage())
            }

            override fun onSuccess(code: String?) {
                Logger2.log("ZLX", "fetchAppAuthCode-onSuccess=" + code)
                // Kotlin's nullable toString turns a null code into the string "null", so the page
                // receives {"code": "null"} instead of a failure.
                val authCode = code.toString()
                val map = buildParam("code", authCode)
                returnParams(map)
            }
        })
    }



    override fun onHandle(params: String?) {
        if (params == null) {
            returnFail()
            return
        }
        val jsonItem = JSONObject(params)
        val param = jsonItem.optJSONObject("param")
        if (param == null) {
            returnFail()
            return
        }
        // Missing keys arrive as empty strings, and the fetch is still made.
        val clientId = param.optString("clientId")
        val redirectUri = param.optString("redirectUri")
        fetchAppAuthCode(clientId, redirectUri)
    }

    override fun onWebApiDestroy() {
        super.onWebApiDestroy()
        mReleasable?.let {
            it.setRelease(true)
            mReleasable = null
        }
    }
}
