/*
 * Handles a web page's closeLoading request by dismissing the loading dialog of the mini
 * container's navigation bar controller, if one exists; it sends no reply.
 */
package com.lanvilio.uc.workbench.webapi

import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi

class CloseLoadingApi constructor(fragment: Fragment) :
    AbsWebApi(fragment) {

    override fun getHandlerName(): String {
        return "closeLoading"
    }

    override fun onHandle(json: String?) {
        miniContainer?.navigationBarController?.run {
            loadingDialog?.dismiss()
        }


    }
}
