/*
 * Base for handlers that serve a web view's file chooser. onShowFileChooser stores the platform
 * ValueCallback and lets the subclass start picking through handleShowFileChooser. The chosen URIs
 * come back through handleFinish, which delivers them once and clears the callback.
 * onActivityResult reaches handleActivityResult only while a callback is pending, so results are
 * claimed just for an open chooser.
 */
package com.lanvilio.ylappcenter.webapi.factory

import android.content.Intent
import android.net.Uri
import android.support.v4.app.Fragment
import android.webkit.ValueCallback
import lib.common.base.log.Logger
import java.util.Arrays

abstract class AbsWebFileApi(fragment: Fragment) : AbsBaseWebApi(fragment), IWebFileApi {
    private var mWebFileResponseCallback: ValueCallback<Array<Uri>>? = null
    override fun onShowFileChooser(fileResponseCallback: ValueCallback<Array<Uri>>?, mode: Int): Boolean {
        if (fragment == null || fragment.activity == null || !fragment.isAdded) {
            Logger.warn(TAG, "onShowFileChooser context is detached!")
            // Returning false tells the caller the chooser was not handled, and no callback is
            // stored.
            return false
        }
        mWebFileResponseCallback = fileResponseCallback
        return handleShowFileChooser(mode)
    }

    abstract fun handleShowFileChooser(mode: Int): Boolean
    /**
     * A null array is passed through unchanged, and the callback is cleared either way.
     */
    fun handleFinish(uris: Array<Uri>?) {
        if (mWebFileResponseCallback != null) {
            mWebFileResponseCallback!!.onReceiveValue(uris)
        }
        mWebFileResponseCallback = null
        Logger.info(
            TAG,
            handlerName + " respond:" + Arrays.toString(uris)
        )
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Claims every result by default, but onActivityResult calls it only while a chooser
        // callback is pending.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (mWebFileResponseCallback == null) {
            return false
        }
        Logger.info(
            TAG,
            handlerName + " onActivityResult requestCode:" + requestCode + ",resultCode:" + resultCode
        )
        return handleActivityResult(requestCode, resultCode, data)
    }

    override fun onWebApiDestroy() {

    }

    private val TAG = "AbsWebFileApi"
}
