/*
 * Bridges a WebView file chooser request to a subclass. onShowFileChooser stores the platform
 * ValueCallback and delegates to handleShowFileChooser. While that callback is pending,
 * onActivityResult forwards results to handleActivityResult, and handleFinish delivers the chosen
 * URIs and clears the callback. The stored callback is this class's only state, so a new chooser
 * request replaces one that never reached handleFinish.
 */
package com.lanvilio.uc.workbench.webapi.factory

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import androidx.fragment.app.Fragment
import logging.Logger2
import java.util.Arrays

abstract class AbsWebFileApi(fragment: Fragment) :
    AbsBaseWebApi(fragment),IWebFileApi {

    private val TAG= "AbsWebFileApi"
    private var mWebFileResponseCallback: ValueCallback<Array<Uri>>? = null

    fun handleFinish(uris: Array<Uri>?) {
        mWebFileResponseCallback?.onReceiveValue(uris)
        // Clearing after delivery makes each callback fire once, and makes later onActivityResult
        // calls report false.
        mWebFileResponseCallback = null
        Logger2.e(TAG,"$handlerName respond:${Arrays.toString(uris)}")
        logCallBack?.log(TAG,"$handlerName respond:${Arrays.toString(uris)}")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // With no chooser pending, the result is reported as not handled.
        if(mWebFileResponseCallback == null){
            return false
        }
        Logger2.e(TAG,"$handlerName onActivityResult requestCode:${requestCode},resultCode:${resultCode}")
        logCallBack?.log(TAG,"$handlerName onActivityResult requestCode:${requestCode},resultCode:${resultCode}")
        return handleActivityResult(requestCode, resultCode, data)
    }

    override fun onWebApiDestroy() {
    }

    override fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        mode: Int
    ):Boolean {
        // A detached fragment cannot start a chooser; returning false without storing the callback
        // leaves the request unclaimed.
        if(fragment.activity == null || !fragment.isAdded){
            Logger2.warn(TAG, "onShowFileChooser context is detached!")
            return false
        }
        mWebFileResponseCallback = filePathCallback
        return handleShowFileChooser(mode)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) :Boolean{
        // By default every result is claimed while a chooser is pending; subclasses override this
        // to check the codes.
        return true
    }

    abstract fun handleShowFileChooser(mode: Int):Boolean
}
