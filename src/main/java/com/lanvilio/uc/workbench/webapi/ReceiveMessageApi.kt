/*
 * Handles the receiveMessage call; a call with a null param is answered with a failure.
 */
package com.lanvilio.uc.workbench.webapi

import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi

class ReceiveMessageApi(fragment: Fragment) : AbsWebApi(fragment) {
    override fun getHandlerName(): String {
        return "receiveMessage"
    }

    override fun onHandle(param: String?) {
        if (param == null) {
            return returnFail()
        }


    }
}
