/*
 * Builds a push message for the web page: a map holding the subclass's event name and, when
 * present, its result under "data", serialized to JSON and logged. Subclasses supply only
 * getEventName and onResult, and a caller triggers delivery by calling notice().
 */
package com.lanvilio.uc.workbench.webapi.notice

import miniapp.MiniAppBaseActivity
import androidx.fragment.app.Fragment
import com.lanvilio.base.utils.YSonUtil
import com.lanvilio.uc.workbench.AppCenterFragment
import com.lanvilio.uc.workbench.webapi.factory.BaseWebApi
import logging.Logger2

abstract class AbsNoticeApi(fragment: Fragment) : BaseWebApi(fragment), INoticeApi {

    override fun notice() {
        val jsInfo = HashMap<String, Any?>()
        jsInfo["event"] = getEventName()
        // When onResult returns null, the "data" key is left out entirely rather than stored as
        // null.
        onResult().let {
            if (it != null) {
                jsInfo["data"] = it
            }
        }
        val json: String = YSonUtil.toJson(jsInfo)
        Logger2.e(TAG, "json=$json")
        // Nothing is sent when the fragment has no activity, or when neither branch below matches.
        fragment.activity?.let {
            when {
                // The activity check comes first, so an AppCenterFragment hosted in a
                // MiniAppBaseActivity still sends through the activity.
                it is MiniAppBaseActivity -> {
                    it.evaluateJs(HANDLER_NAME, json)
                }

                fragment is AppCenterFragment -> {
                    (fragment as AppCenterFragment).evaluateJs(HANDLER_NAME, json)
                }
            }
        }
    }

    fun onNoticeApiDestroy() {}

    companion object {
        const val HANDLER_NAME = "noticeMessageFromClient"
        const val TAG = "AbsNoticeApi"
    }
}
