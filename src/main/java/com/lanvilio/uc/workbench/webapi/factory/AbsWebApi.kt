/*
 * Base for a web-bridge handler that answers a page call once through a stored response callback.
 * handler() logs the request, stops if the fragment is gone, saves the callback and runs the
 * subclass's onHandle. The subclass then calls one of the return helpers, which wrap the payload
 * as JSON and pass it to handleFinish. handleFinish delivers the text and clears the callback, so
 * the saved callback is the state shared between handler and the helpers, and a reply after the
 * first one only gets logged.
 */
package com.lanvilio.uc.workbench.webapi.factory

import android.content.Intent
import androidx.fragment.app.Fragment
import logging.Logger2 as Logger
import com.lanvilio.base.utils.YSonUtil as JsonUtil
import wendu.webviewjavascriptbridge.WVJBWebView

abstract class AbsWebApi(fragment: Fragment) : AbsBaseWebApi(fragment), IWebHandlerApi {
    /**
     * Set by handler before onHandle runs and cleared by handleFinish; null means no reply is
     * pending.
     */
    var mWebResponseCallback: WVJBWebView.WVJBResponseCallback<String>? = null

    /**
     * A null value is stored as an empty string so the key still appears, e.g.
     * buildParam("errorMsg", null) gives {errorMsg=""}.
     */
    fun buildParam(key: String, o: Any?): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        if (o == null) {
            map[key] = ""
        } else {
            map[key] = o
        }
        return map
    }

    fun handleFinish(data: String) {
        if (mWebResponseCallback != null) {
            mWebResponseCallback!!.onResult(data)
        }
        // Cleared even when it was already null, so later return calls only log.
        mWebResponseCallback = null
        Logger.info(
            "WebApi",
            handlerName + " respond:" + data
        )
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returning false reports the result as not consumed, and onActivityResult passes that
        // answer on.
        return false
    }

    @Throws(Throwable::class)
    abstract fun onHandle(data: String?)

    /**
     * Logs only when handleActivityResult claims the result, then returns that same answer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val handleActivityResult = handleActivityResult(requestCode, resultCode, data)
        if (handleActivityResult) {
            Logger.info(
                "WebApi",
                handlerName + " onActivityResult requestCode:" + requestCode + ",resultCode:" + resultCode
            )
        }
        return handleActivityResult
    }

    fun returnCommon() {
        val map = buildParam("msg", "ok")
        returnParams(map)
    }

    fun returnFail() {
        val map = buildParam("msg", "failure")
        returnParams(map)
    }

    /**
     * A null message falls back to "failure", giving the same map as returnFail().
     */
    fun returnFail(message: String?) {
        var message = message
        if (message == null) {
            message = "failure"
        }
        val map = buildParam("msg", message)
        returnParams(map)
    }

    /**
     * Unlike the other helpers, the error map is sent at the top level, not under "data"; a null
     * message becomes "" through buildParam while biz is stored as given, null included.
     */
    fun returnAquaFail(biz: Int?, message: String?) {
        val errorParam = buildParam("errorMsg", message)
        errorParam["bizCode"] = biz
        val json: String = JsonUtil.toJson(errorParam)
        handleFinish(json)
    }

    /**
     * Wraps the child map under the single key "data" before serializing, e.g. returnCommon sends
     * data={msg=ok}.
     */
    fun returnParams(child: HashMap<String, *>) {
        val data = HashMap<String, Any?>()
        data["data"] = child
        val json: String = JsonUtil.toJson(data)
        handleFinish(json)
    }

    /** The page gets the text itself as its data: {"data": "..."}. */
    fun returnStringParams(child: String) {
        returnParams(child as Any)
    }

    /**
     * Same wrapping for any value, which is what lets returnStringParams send plain text as the
     * data.
     */
    fun returnParams(child: Any) {
        val data = HashMap<String, Any?>()
        data["data"] = child
        val json: String = JsonUtil.toJson(data)
        handleFinish(json)
    }

    override fun onWebApiDestroy() {
    }

    override fun handler(json: String?, responseCallback: WVJBWebView.WVJBResponseCallback<String>?) {
        Logger.info(
            "WebApi",
            handlerName + " request,json:" + json
        )
        // The call is dropped when the fragment has no activity or is not added; the callback is
        // then neither stored nor answered.
        if (fragment == null || fragment.activity == null || !fragment.isAdded) {
            Logger.warn(
                "WebApi",
                "activity release!"
            )
            return
        }
        // Must be stored before onHandle so the return helpers it calls can reach the page.
        mWebResponseCallback = responseCallback
        try {
            onHandle(json)
        } catch (throwable: Throwable) {
            // A throwing onHandle is only logged; mWebResponseCallback stays as set above.
            Logger.error("WebApi", "onHandle", throwable)
        }
    }

    companion object {
        const val REQ_CODE_SELECT_ORG = 110
        const val REQ_CODE_PICK_ALBUM = 113
        const val REQ_CODE_PICK_CAMERA = 112
        const val REQ_CODE_PICK_FILE = 114
        const val MEMBER_LIMIT = 2000

        //给App隐藏加载框的标记
        const val FLAG_HIDE_LOADING = 10001
    }
}
