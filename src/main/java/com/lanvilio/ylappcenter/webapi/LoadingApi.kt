/*
 * Shows a loading dialog for the page's "loading" call and dismisses it on its own after a
 * timeout. onHandle reads text and duration from "param", with duration defaulting to 30000 ms.
 * loading replaces any dialog already showing and posts message 10001 on a main-looper handler to
 * dismiss it later. It also hands the dialog to the host delegate. onWebApiDestroy removes the
 * pending message so no dismiss runs after teardown.
 */
package com.lanvilio.ylappcenter.webapi

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.support.v4.app.Fragment

import core.infra.base.util.LoadingDialogFactory

import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi

import org.json.JSONObject

/**
 * 打开loading
 */
class LoadingApi(fragment: Fragment) : AbsWebApi(fragment) {
    private var mLoadingDialog: Dialog? = null
    private val mLoadingDialogHandler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 10001) {
            mLoadingDialog?.dismiss()
            mLoadingDialog = null
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return@Handler false
    }

    override fun getHandlerName(): String {
        return "loading"
    }

    override fun onHandle(params: String?) {
        if (params == null) {
            returnFail()
            return
        }
        // Malformed JSON makes the JSONObject constructor throw here; nothing catches it.
        val jsonObject = JSONObject(params).optJSONObject("param")
        if (jsonObject == null) {
            returnFail()
            return
        }
        val text = jsonObject.optString("text")
        val duration = jsonObject.optLong("duration", 30000L)
        loading(text, duration)
    }

    override fun onWebApiDestroy() {
        super.onWebApiDestroy()
        mLoadingDialogHandler.removeMessages(10001)
    }

    fun loading(text: String, duration: Long) {
        // Only one dialog is kept, so a second call dismisses the first before showing its own.
        if (mLoadingDialog != null) {
            mLoadingDialog?.dismiss()
            mLoadingDialog = null
        }
        mLoadingDialog = LoadingDialogFactory.create(fragment.requireContext(), text, false)
        mLoadingDialog?.show()
        // The earlier timer is dropped so it cannot cut the new dialog short. Example: a call at 0
        // s and another at 20 s, both 30000 ms; without this, the first message would dismiss the
        // second dialog at 30 s, only 10 s in.
        mLoadingDialogHandler.removeMessages(10001)
        mLoadingDialogHandler.sendEmptyMessageDelayed(10001, duration)
        miniContainer?.hostDelegate?.setLoadingDialog(mLoadingDialog)
        returnCommon()
    }
}
