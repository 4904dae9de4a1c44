/*
 * Shows a loading dialog for the loading call and dismisses it after a delay. onHandle reads text
 * and duration, then loading replaces any dialog already shown, schedules a dismissal message on
 * the main looper and hands the dialog to the navigation bar controller.
 */
package com.lanvilio.uc.workbench.webapi

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.Fragment
import com.lanvilio.base.utils.DialogUtils
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi
import org.json.JSONObject

class LoadingApi(fragment: Fragment) : AbsWebApi(fragment) {
    /**
     * Holds at most one dialog, because each call dismisses the earlier one before creating
     * another.
     */
    private var mLoadingDialog: Dialog? = null

    private val mLoadingDialogHandler =
        Handler(Looper.getMainLooper(), Handler.Callback { msg: Message ->
            if (msg.what == MSG_DISMISS_LOADING_DIALOG) {
                if (mLoadingDialog != null) {
                    mLoadingDialog!!.dismiss()
                }
                mLoadingDialog = null
            }
            false
        })

    fun loading(text: String?, duration: Long) {
        // Cancelling first stops an earlier call's timer from closing the new dialog early.
        mLoadingDialogHandler.removeMessages(MSG_DISMISS_LOADING_DIALOG)
        if (mLoadingDialog != null) {
            mLoadingDialog!!.dismiss()
            mLoadingDialog = null
        }
        mLoadingDialog = DialogUtils.createLoadingDialog(fragment.requireContext(), text, false)
        mLoadingDialog?.show()
        mLoadingDialogHandler.sendEmptyMessageDelayed(
            MSG_DISMISS_LOADING_DIALOG,
            duration
        ) //默认30秒后 自动dismiss

        miniContainer?.navigationBarController?.setLoadingDialog(mLoadingDialog)

        returnCommon()
    }

    override fun onHandle(param: String?) {
        if (param == null) {
            return returnFail()
        }
        // Malformed JSON throws JSONException out of onHandle, while a missing or non-object param
        // field fails the call.
        val jsonParam = JSONObject(param).optJSONObject("param") ?: return returnFail()

        val string = jsonParam.optString("text")
        // Duration is in milliseconds; when it is absent it defaults to 30 * 1000 = 30000, that is
        // 30 seconds.
        val duration = jsonParam.optLong("duration", 30 * 1000L)

        loading(string, duration)
    }

    override fun onWebApiDestroy() {
        super.onWebApiDestroy()
        // Drops any pending dismissal so the handler callback does not run after this API is
        // destroyed.
        mLoadingDialogHandler.removeMessages(MSG_DISMISS_LOADING_DIALOG)
    }

    override fun getHandlerName(): String {
        return "loading"
    }


    companion object {
        private const val MSG_DISMISS_LOADING_DIALOG = 10001
    }
}
