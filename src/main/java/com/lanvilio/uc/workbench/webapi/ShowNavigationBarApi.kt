/*
 * Shows the mini app navigation bar for the showNavigationBar call and always reports success,
 * even when there is no container or controller to act on.
 */
package com.lanvilio.uc.workbench.webapi

import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi

class ShowNavigationBarApi(fragment: Fragment) : AbsWebApi(fragment) {

    override fun onHandle(param: String?) {
        show()
        returnCommon()
    }

    override fun getHandlerName(): String {
        return "showNavigationBar"
    }

    fun show(){
        miniContainer?.navigationBarController?.showNavigationBar()
    }
}
