/*
 * Answers the page's "getLocale" call with one "locale" entry holding the value from
 * DeviceUtils.getLanguage(). Any params the page sends are ignored.
 */
package com.lanvilio.ylappcenter.webapi

import android.support.v4.app.Fragment

import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi
import com.lanvilio.ylservice.utils.DeviceUtils

/**
 * 获取语言
 */
class GetLocaleApi(fragment: Fragment) : AbsWebApi(fragment) {
    override fun getHandlerName(): String {
        return "getLocale"
    }

    override fun onHandle(param: String?) {
        returnParams(buildParam("locale", DeviceUtils.getLanguage()))
    }
}
