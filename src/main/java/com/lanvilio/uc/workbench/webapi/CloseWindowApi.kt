/*
 * Handles closeWindow by finishing the mini container when one is attached, then replies with
 * returnCommon whether or not a container existed.
 */
package com.lanvilio.uc.workbench.webapi

import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi

class CloseWindowApi
constructor(fragment: Fragment) : AbsWebApi(fragment) {


    override fun getHandlerName(): String {
        return "closeWindow"
    }

    override fun onHandle(json: String?) {
        val requestActivity = miniContainer
        requestActivity?.finish()
        returnCommon()
    }
}
