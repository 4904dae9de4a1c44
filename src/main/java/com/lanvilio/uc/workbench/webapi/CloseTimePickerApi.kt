/*
 * Handles closeTimePicker by dismissing the navigation bar controller's time picker when present,
 * then replies with returnCommon even if nothing was open.
 */
package com.lanvilio.uc.workbench.webapi

import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi

class CloseTimePickerApi constructor(fragment: Fragment) :
    AbsWebApi(fragment) {

    override fun getHandlerName(): String {
        return "closeTimePicker"
    }

    override fun onHandle(json: String?) {
        miniContainer?.navigationBarController?.run {
            timePicker?.dismiss()
        }
        returnCommon()
    }
}
