/*
 * Handles "machineVerify" by taking the machine-check result from "param.data" and, when the
 * fragment is a MachineVerifyHost, asking the proxy to send a verification code. If the host lacks
 * a country code or phone number, it requests a two-factor code; otherwise it requests a mobile
 * code. A failure shows a mapped error toast and calls back with FAIL_RES. A success value other
 * than SUCCESS_RES is passed back as is, while SUCCESS_RES triggers onVerifySuccess on the UI
 * thread instead of a callback.
 */
package com.lanvilio.uc.workbench.webapi.event

import androidx.fragment.app.Fragment
import com.lanvilio.base.utils.ErrorInfo
import com.lanvilio.uc.workbench.MachineVerifyHost
import com.lanvilio.utils.ErrorCodeMapper
import callback.ResultCallback
import org.json.JSONObject
import task.AsyncTaskHelper

class MachineVerify(fragment: Fragment) : BaseEventApi(fragment) {
    override fun doSomeThing(data: String?, callback: ((Any?) -> Unit)?) {
        data?: run {
            callback?.invoke(null)
            return
        }
        val machineData = JSONObject(data).optJSONObject("param")
        machineData ?: run {
            callback?.invoke(null)
            return
        }
        // optString returns an empty string when "data" is absent, so an empty result is still
        // forwarded.
        val machineResult = machineData.optString("data")
        // If the fragment is not a host, or no proxy is found, the callback is never invoked.
        val machineVerify = fragment as? MachineVerifyHost
        machineVerify?.run {
            val countryCode = getCountryCode()
            val phoneNumber = getPhoneNumber()
            val verifyType = getCodeType()
            val twoFactorType = getTwoFactorType()
            // If either value is null or empty, the two-factor path is chosen, regardless of the
            // code type.
            if (countryCode.isNullOrEmpty() || phoneNumber.isNullOrEmpty()) {
                getWebCallProxy()?.sendTwoFactorVerifyCodeByMachineVerify(twoFactorType, machineResult.toString(), object : ResultCallback<Int?, ErrorInfo?>() {
                    override fun onFailure(errorCode: ErrorInfo?) {
                        toast(errorCode)
                        callback?.invoke(FAIL_RES)
                    }

                    override fun onSuccess(t: Int?) {
                        super.onSuccess(t)
                        // Null or any value other than 1 (for example 0) goes back to the page
                        // unchanged.
                        if (t == null || t != SUCCESS_RES) {
                            callback?.invoke(t)
                        } else {
                            // This path calls the host on the UI thread and sends nothing to the
                            // page callback.
                            AsyncTaskHelper.runOnUiThread {
                                (fragment as MachineVerifyHost).onVerifySuccess()
                            }
                        }
                    }
                })
            } else {
                getWebCallProxy()?.sendMobileVerifyCode(countryCode, phoneNumber, verifyType, machineResult.toString(), object : ResultCallback<Int?, ErrorInfo?>() {
                    override fun onFailure(errorCode: ErrorInfo?) {
                        toast(errorCode)
                        callback?.invoke(FAIL_RES)
                    }

                    override fun onSuccess(t: Int?) {
                        super.onSuccess(t)
                        if (t == null || t != SUCCESS_RES) {
                            callback?.invoke(t)
                        } else {
                            // This mirrors the two-factor branch: the page gets no callback when
                            // the code was sent.
                            AsyncTaskHelper.runOnUiThread {
                                (fragment as MachineVerifyHost).onVerifySuccess()
                            }
                        }
                    }
                })
            }

        }

    }

    fun toast(msg: ErrorInfo?) {
        // The ErrorInfo is turned into user text by ErrorCodeMapper; if no proxy exists, nothing
        // is shown.
        getWebCallProxy()?.showToast(ErrorCodeMapper.getBizCodeMessage(msg))
    }

    override fun getEventName(): String {
        return "machineVerify"
    }

    companion object{
        /**
         * Send results compared against SUCCESS_RES; FAIL_RES is what the page receives on
         * failure.
         */
        const val SUCCESS_RES = 1
        const val FAIL_RES = -1
    }
}
