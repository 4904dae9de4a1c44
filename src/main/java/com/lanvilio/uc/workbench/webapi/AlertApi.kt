/*
 * Shows a native dialog for a web page's alert request and answers with which button was pressed.
 * onHandle reads title, content, button texts and showCancel from the request's param object,
 * alert builds a CommonDialog, and each button listener calls callbackJs, which returns isConfirm
 * and isCancel through returnParams. A missing request or param object answers with returnFail.
 */
package com.lanvilio.uc.workbench.webapi

import androidx.fragment.app.Fragment
import com.lanvilio.base.dialog.DialogType
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi
import dialog.CommonDialog
import dialog.DialogButtonListener
import org.json.JSONObject

class AlertApi constructor(fragment: Fragment) :
    AbsWebApi(fragment) {


    override fun getHandlerName(): String {
        return "alert"
    }

    override fun onHandle(json: String?) {
        json?.run {
            val requestJson = JSONObject(this)
            val param = requestJson.optJSONObject("param")
            if (param != null) {
                alert(
                    param.optString("title"),
                    param.optString("content"),
                    param.optString("confirmText"),
                    param.optString("cancelText"),
                    param.optBoolean("showCancel", true),
                )
            } else {
                returnFail()
            }
        } ?: returnFail()
    }


    fun alert(
        title: String,
        content: String,
        confirmText: String,
        cancelText: String,
        showCancel: Boolean
    ) {
        // showCancel defaults to true, giving a two-button dialog; false gives a single
        // bottom-button layout.
        val type = if (showCancel) {
            DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN
        } else {
            DialogType.TITLE_CONTENT_BOTTOM_BTN
        }
        val builder = CommonDialog.CommonDialogBuilder(fragment.requireContext())
            .setType(type)
            .setTitle(title)
            .setContent(content)
            .setListener(object : DialogButtonListener.Adapter() {
                override fun onBottomBtnClick(name: String) {
                    super.onBottomBtnClick(name)
                    callbackJs(true, false)
                }

                override fun onLeftBtnClick(name: String) {
                    super.onLeftBtnClick(name)
                    callbackJs(false, true)
                }

                override fun onRightBtnClick(name: String) {
                    super.onRightBtnClick(name)
                    callbackJs(true, false)
                }
            })
        // In two-button mode the left button is cancel and the right is confirm, matching the
        // listener: left reports isConfirm false and isCancel true, while right and bottom report
        // isConfirm true and isCancel false.
        if (showCancel) {
            builder.setLeftText(cancelText)
            builder.setRightText(confirmText)
        } else {
            builder.setRightText(confirmText)
        }
        builder.build().show()
    }

    /**
     * Each button handled above sets exactly one of the two flags to true.
     */
    fun callbackJs(confirm: Boolean, cancel: Boolean) {
        val map = HashMap<String, Any>();
        map["isConfirm"] = confirm;
        map["isCancel"] = cancel;
        returnParams(map)
    }
}
