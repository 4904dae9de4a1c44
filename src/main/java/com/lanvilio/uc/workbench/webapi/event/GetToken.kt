/*
 * Answers "getToken" with a one-entry map under "token" taken from the web call proxy. The token
 * is null when no proxy can be found, and the request data is ignored.
 */
package com.lanvilio.uc.workbench.webapi.event

import androidx.fragment.app.Fragment
import java.util.HashMap

class GetToken(fragment: Fragment) : BaseEventApi(fragment) {
    override fun doSomeThing(data: String?, callback: ((Any?) -> Unit)?) {
        HashMap<String,Any?>().run {
            put("token",getWebCallProxy()?.getToken())
            callback?.invoke(this)
        }
    }

    override fun getEventName(): String {
        return "getToken"
    }
}
