/*
 * Handles "showNavigationBar" by asking the host delegate to show its bar, then sends the common
 * reply. With no container or delegate, only the reply is sent.
 */
package com.lanvilio.ylappcenter.webapi

import android.support.v4.app.Fragment

import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi

/**
 * 显示导航
 */
class ShowNavigationBarApi(fragment: Fragment) : AbsWebApi(fragment) {

    override fun getHandlerName(): String {
        return "showNavigationBar"
    }

    override fun onHandle(param: String?) {
        show()
        returnCommon()
    }

    fun show() {
        miniContainer?.hostDelegate?.showNavigationBar()
    }
}
