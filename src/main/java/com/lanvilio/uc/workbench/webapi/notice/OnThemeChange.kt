/*
 * Notice sent as the onThemeChange event, carrying "theme" and "mode" from webCallProxy; both are
 * null when webCallProxy is null.
 */
package com.lanvilio.uc.workbench.webapi.notice

import androidx.fragment.app.Fragment

class OnThemeChange(fragment: Fragment) : AbsNoticeApi(fragment) {
    override fun onResult(): HashMap<String, String?> {
        return hashMapOf(
            "theme" to webCallProxy?.getTheme(),
            "mode" to webCallProxy?.getMode()
        )
    }

    override fun getEventName(): String {
        return "onThemeChange"
    }
}
