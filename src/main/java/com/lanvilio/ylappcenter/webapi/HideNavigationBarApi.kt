/*
 * Handles "hideNavigationBar" by asking the host delegate to hide its bar, then sends the common
 * reply. With no container or delegate, only the reply happens.
 */
package com.lanvilio.ylappcenter.webapi

import android.support.v4.app.Fragment

import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi

/**
 * 隐藏导航
 */
class HideNavigationBarApi(fragment: Fragment) : AbsWebApi(fragment) {
    override fun getHandlerName(): String {
        return "hideNavigationBar"
    }

    override fun onHandle(param: String?) {
        hide()
        returnCommon()
    }

    private fun hide() {
        miniContainer?.hostDelegate?.hideNavigationBar()
    }
}
