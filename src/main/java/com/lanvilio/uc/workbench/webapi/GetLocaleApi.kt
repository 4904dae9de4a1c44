/*
 * Answers a web "getLocale" request with {"locale": ...} taken from LocaleHelper, ignoring params.
 */
package com.lanvilio.uc.workbench.webapi

import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi
import locale.LocaleHelper

class GetLocaleApi constructor(fragment: Fragment) :
    AbsWebApi(fragment) {
    override fun getHandlerName(): String {
        return "getLocale"
    }

    override fun onHandle(params: String?) {
        val map = buildParam("locale", LocaleHelper.getLocale())
        returnParams(map)
    }
}
