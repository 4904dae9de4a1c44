/*
 * Handles the page's "closeLoading" call by dismissing the host delegate's loading dialog when one
 * exists. No reply is sent to the page.
 */
package com.lanvilio.ylappcenter.webapi

import android.support.v4.app.Fragment

import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi

/**
 * 隐藏loading
 */
class CloseLoadingApi(fragment: Fragment) : AbsWebApi(fragment) {
    override fun getHandlerName(): String {
        return "closeLoading"
    }

    override fun onHandle(params: String?) {
        miniContainer?.hostDelegate?.loadingDialog()?.dismiss()
    }
}
