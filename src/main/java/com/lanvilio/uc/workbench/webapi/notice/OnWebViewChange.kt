/*
 * Notice sent as the onWebviewChange event, whose "type" is onActivate or onInactivate depending
 * on the active flag.
 */
package com.lanvilio.uc.workbench.webapi.notice

import androidx.fragment.app.Fragment

class OnWebViewChange(fragment: Fragment) : AbsNoticeApi(fragment) {
    private var active = true
    override fun onResult(): HashMap<String, String?> {
        return hashMapOf(
            "type" to if (active) "onActivate" else "onInactivate"
        )
    }

    /**
     * Returns this so the flag can be set and notice() called in one chain; the flag starts as
     * true.
     */
    fun setActive(active: Boolean): OnWebViewChange {
        this.active = active
        return this
    }

    override fun getEventName(): String {
        return "onWebviewChange"
    }
}
