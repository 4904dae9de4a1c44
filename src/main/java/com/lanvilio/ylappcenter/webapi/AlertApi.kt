/*
 * Shows a native dialog for the page's "alert" call and reports which button was pressed. onHandle
 * reads the "param" object from the JSON params and fails the call when params or param is
 * missing. alert uses a two-button layout when showCancel is true, which is also the default, and
 * a single bottom button otherwise. Each click handler answers through callbackJs with a map of
 * isConfirm and isCancel.
 */
package com.lanvilio.ylappcenter.webapi

import android.support.v4.app.Fragment

import dialog.CommonDialog
import core.infra.base.dialog.DialogCallback

import com.lanvilio.base.dialog.DialogType
import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi

import java.util.HashMap

import org.json.JSONObject

/**
 * 打开警告框
 */
class AlertApi(fragment: Fragment) : AbsWebApi(fragment) {
    override fun getHandlerName(): String {
        return "alert"
    }

    override fun onHandle(params: String?) {
        if (params == null) {
            returnFail()
            return
        }
        // Malformed JSON makes the JSONObject constructor throw; nothing in this method catches
        // it.
        val jsonObject = JSONObject(params).optJSONObject("param")
        if (jsonObject == null) {
            returnFail()
            return
        }
        // optString gives an empty string for an absent key, so missing texts show as blank.
        val title = jsonObject.optString("title")
        val content = jsonObject.optString("content")
        val confirmText = jsonObject.optString("confirmText")
        val cancelText = jsonObject.optString("cancelText")
        val mShowCancel = jsonObject.optBoolean("showCancel", true)
        alert(title, content, confirmText, cancelText, mShowCancel)
    }

    fun alert(title: String, content: String, confirmText: String, cancelText: String, mShowCancel: Boolean) {
        // Example: showCancel false selects TITLE_CONTENT_BOTTOM_BTN, and only the bottom button
        // text is set below.
        val dialogType: DialogType = if (mShowCancel) {
            DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN
        } else {
            DialogType.TITLE_CONTENT_BOTTOM_BTN
        }
        val builder = CommonDialog.DialogBuilder(fragment.requireContext())
                .setType(dialogType)
                .setTitle(title)
                .setContent(content)
                .setCallback(object : DialogCallback.DialogCallbackAdapter() {
                    // The single bottom button counts as confirm.
                    override fun onBottomBtnClick(btnText: String) {
                        super.onBottomBtnClick(btnText)
                        callbackJs(isConfirm = true, isCancel = false)
                    }

                    // The left button carries cancelText, so a left click reports a cancel.
                    override fun onLeftBtnClick(btnText: String?) {
                        super.onLeftBtnClick(btnText)
                        callbackJs(isConfirm = false, isCancel = true)
                    }

                    // The right button carries confirmText, so a right click reports a confirm.
                    override fun onRightBtnClick(btnText: String) {
                        super.onRightBtnClick(btnText)
                        callbackJs(isConfirm = true, isCancel = false)
                    }
                })
        if (mShowCancel) {
            builder.setLeftBtnText(cancelText)
            builder.setRightBtnText(confirmText)
        } else {
            builder.setBottomBtnText(confirmText)
        }
        builder.build().show()
    }

    fun callbackJs(isConfirm: Boolean, isCancel: Boolean) {
        val map = HashMap<String, Any>()
        map["isConfirm"] = isConfirm
        map["isCancel"] = isCancel
        // Example: a cancel tap sends isConfirm=false and isCancel=true.
        returnParams(map)
    }
}
