/*
 * Base for web APIs that can consume activity results, with one log callback shared by every
 * subclass.
 */
package com.lanvilio.uc.workbench.webapi.factory

import android.content.Intent
import androidx.fragment.app.Fragment
import logcallback.LogCallBack

abstract class AbsBaseWebApi(fragment: Fragment) :
    BaseWebApi(fragment), IWebApi {

    companion object {
        /**
         * Assigned and cleared by WebApiFactory, so the factory that set it last decides where all
         * APIs log.
         */
        var logCallBack: LogCallBack? = null
    }

    abstract fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
