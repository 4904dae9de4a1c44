/*
 * Answers the "tokenExpired" web event by notifying the host fragment when it is an
 * AppCenterFragment, then invoking the callback with null; the JSON payload is ignored.
 */
package com.lanvilio.uc.workbench.webapi.event

import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.AppCenterFragment

class TokenExpired(val fragment: Fragment) : IEventApi {
    override fun getEventName(): String {
        return "tokenExpired"
    }

    private fun getAppCenterFragment(): AppCenterFragment? {
       return fragment as? AppCenterFragment
    }

    override fun doSomeThing(json: String?, callback: ((Any?) -> Unit)?) {
        val appCenterFragment:AppCenterFragment? = getAppCenterFragment()
        // For any other fragment type this does nothing, but the callback below still runs.
        appCenterFragment?.onTokenExpired()
        callback?.invoke(null)
    }
}
