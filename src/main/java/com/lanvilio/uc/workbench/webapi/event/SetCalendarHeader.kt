/*
 * Handles "setCalendarHeader" by reading "param.useTime" in milliseconds, defaulting to now, and
 * passing it to an AppCenterFragment's calendar header. Any other fragment ignores it. Once data
 * is present, the callback always receives null.
 */
package com.lanvilio.uc.workbench.webapi.event

import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.AppCenterFragment
import org.json.JSONObject

class SetCalendarHeader(val fragment: Fragment): IEventApi {
    override fun doSomeThing(data: String?, callback: ((Any?) -> Unit)?) {
        data?:run {
            callback?.invoke(null)
            return
        }

        // Now is used when "param" or "useTime" is missing or unreadable.
        var time:Long = System.currentTimeMillis()
        JSONObject(data).optJSONObject("param")?.let {
            time = it.optLong("useTime",time)
        }

        (fragment as? AppCenterFragment)?.run {
            setCalendarHeaderTime(time)
        }

        callback?.invoke(null)

    }

    override fun getEventName(): String {
        return "setCalendarHeader"
    }
}
