/*
 * Handles "closeTimePicker" by dismissing whatever the host delegate's dismissible() returns. The
 * common reply is sent even when nothing was dismissed.
 */
package com.lanvilio.ylappcenter.webapi

import android.support.v4.app.Fragment

import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi

/**
 * 关闭TimePicker
 */
class CloseTimePickerApi(fragment: Fragment) : AbsWebApi(fragment) {
    override fun getHandlerName(): String {
        return "closeTimePicker"
    }

    override fun onHandle(param: String?) {
        miniContainer?.hostDelegate?.dismissible()?.dismiss()
        returnCommon()
    }
}
