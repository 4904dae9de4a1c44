/*
 * Notice sent as the onLocaleChange event, whose data map carries the current locale from
 * LocaleHelper under "locale".
 */
package com.lanvilio.uc.workbench.webapi.notice

import androidx.fragment.app.Fragment
import locale.LocaleHelper

class OnLocaleChange(fragment: Fragment) : AbsNoticeApi(fragment) {
    override fun onResult(): HashMap<String, String?> {
        return hashMapOf(
            "locale" to LocaleHelper.getLocale()
        )
    }

    override fun getEventName(): String {
        return "onLocaleChange"
    }
}
