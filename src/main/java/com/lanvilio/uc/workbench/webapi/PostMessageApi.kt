/*
 * Forwards postMessage calls to the event API that the factory registers under the event name,
 * passing it the whole raw param string. It returns the JSON object that API yields, or plain
 * success when it yields null.
 */
package com.lanvilio.uc.workbench.webapi

import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi
import org.json.JSONObject

class PostMessageApi(fragment: Fragment) : AbsWebApi(fragment) {
    override fun onHandle(param: String?) {
        if (param == null) {
            return returnFail()
        }
        val jsonParam = JSONObject(param).optJSONObject("param") ?: return returnFail()
        val eventName = jsonParam.optString("event", "")

        // If there is no factory or no matching event API, nothing is returned to the page.
        val eventApi = apiFactory?.getEventApi(eventName)
        eventApi?.doSomeThing(param) { jsonObject ->
            if (jsonObject != null) {
                // machineVerify results go back as a JSON string rather than as a parameter map.
                if (eventName == "machineVerify") {
                    returnStringParams(jsonObject.toString())
                } else {
                    returnParams(jsonObject)
                }
            } else {
                returnCommon()
            }
        }
    }

    override fun getHandlerName(): String {
        return "postMessage"
    }
}
