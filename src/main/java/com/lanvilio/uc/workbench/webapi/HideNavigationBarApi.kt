/*
 * Hides the mini app navigation bar for the hideNavigationBar call and always reports success,
 * even when there is no container or controller to act on.
 */
package com.lanvilio.uc.workbench.webapi

import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi

class HideNavigationBarApi(fragment: Fragment) : AbsWebApi(fragment) {

    override fun onHandle(param: String?) {
        hide()
        returnCommon()
    }

    private fun hide(){
        miniContainer?.navigationBarController?.hideNavigationBar()
    }

    override fun getHandlerName(): String {
        return "hideNavigationBar"
    }
}
