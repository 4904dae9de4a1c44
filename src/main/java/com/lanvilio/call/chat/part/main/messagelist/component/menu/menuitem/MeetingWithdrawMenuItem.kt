/*
 * Handles the withdraw item of a chat message menu. A click checks the network, then withdraws the
 * message through the host's view model, asking for confirmation first when the message belongs to
 * someone else. The view model reports back through withdrawCallBack. A failure code becomes a
 * toast, and when a withdraw entity comes back for one's own message, it becomes a time limit tip
 * built by formatLimitTime.
 */
package com.lanvilio.call.chat.part.main.messagelist.component.menu.menuitem

import android.content.res.Resources
import app.AppContext
import chat.ChatMessage
import bean.ChatWithDrawEntity
import com.lanvilio.aqua.common.BizCode
import com.lanvilio.base.dialog.DialogType
import com.lanvilio.base.utils.ErrorInfo
import com.lanvilio.base.utils.NetworkUtils
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.utils.ErrorCodeMapper
import dialog.BaseDialog
import dialog.CommonDialog
import logging.Logger2
import res.StringRes

class MeetingWithdrawMenuItem : BaseMenuItem() {

    override fun onItemClick(baseMsg: ChatMessage?) {
        // Nothing happens without a host activity, since the confirm dialog needs it.
        val activity = mHost?.getActivity() ?: return

        if (!NetworkUtils.isNetworkAvailable(AppContext.get())) {
            ToastUtils.showRes(AppContext.get(), StringRes.network_unavailable)
            return
        }
        if (baseMsg == null) {
            return
        }
        // This is null when the host or view model is missing; then neither branch below runs and
        // nothing is withdrawn.
        val isMyMsg = mHost?.getViewModel()?.isMyMsg(baseMsg)
        if (isMyMsg == false) {
            val nickname = baseMsg.getSenderName()
            // The sender's name is put into the confirm text, and withdrawal starts only when the
            // right button is pressed.
            CommonDialog.CommonDialogBuilder(activity)
                .setDialogType(DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN)
                .setContent(AppContext.getString(StringRes.withdraw_others_msg_confirm, nickname))
                .setLeftButtonText(AppContext.getString(StringRes.cancel))
                .setRightButtonText(AppContext.getString(StringRes.confirm))
                .setRightButtonListener(object : BaseDialog.DialogButtonListener {
                    override fun onRightBtnClick(input: String) {
                        mHost?.getViewModel()?.withdrawMsg(baseMsg, this@MeetingWithdrawMenuItem::withdrawCallBack)
                    }
                })
                .build()
                .show()
        } else if (isMyMsg == true) {
            mHost?.getViewModel()?.withdrawMsg(baseMsg, this@MeetingWithdrawMenuItem::withdrawCallBack)

        }
    }

    override fun getLabelRes(): Int {
        return StringRes.withdraw;
    }


    /**
     * Splits a second count into days, hours, minutes and seconds, and joins the non-zero parts
     * with their unit strings. For example, 90061 seconds gives 1 day, 1 hour, 1 minute and 1
     * second, while 3600 gives only 1 hour. A null or negative time, or missing resources, gives
     * an empty string, and so does zero.
     */
    private fun formatLimitTime(limitTime: Long?, res: Resources?): String {
        Logger2.debug("formatTimeToDay", "second = $limitTime")

        var limitTimeStr = ""
        if (limitTime == null || limitTime < 0 || res == null) {
            return limitTimeStr
        }
        val second = limitTime!! % 60
        val minute = limitTime / 60 % 60
        val hour = limitTime / 3600 % 24
        val day = limitTime / 86400

        val timeStr = StringBuilder()
        if (day > 0) {
            timeStr.append(day.toString() + res.getString(StringRes.unit_day));
        }
        if (hour > 0) {
            timeStr.append(hour.toString() + res.getString(StringRes.unit_hour));
        }
        if (minute > 0) {
            timeStr.append(minute.toString() + res.getString(StringRes.unit_minute));
        }
        if (second > 0) {
            timeStr.append(second.toString() + res.getString(StringRes.unit_second));
        }
        return timeStr.toString()
    }

    private fun withdrawCallBack(code: Int?, chatWithDrawEntity: ChatWithDrawEntity?) {
        // A null code or a success code shows nothing.
        if (code != null && code != BizCode.Success) {
            if (chatWithDrawEntity == null) {
                var errorMessage: String
                // Without an entity, this code gets the withdraw_net_tip string; any other code is
                // mapped through ErrorCodeMapper.
                if (code == 900599) {
                    errorMessage = AppContext.getString(StringRes.withdraw_net_tip)
                } else {
                    errorMessage = ErrorCodeMapper.map(ErrorInfo(code, ""))
                }
                ToastUtils.showText(AppContext.get(), errorMessage)
                return
            }

            val isMyMsg = chatWithDrawEntity.isMine()
            val limitTime = chatWithDrawEntity.getLimitTime()
            val resources = mHost?.getActivity()?.getResources()
            val limitTimeStr = formatLimitTime(
                limitTime,
                resources
            )
            Logger2.info("withdrawCallBack", "isMyMsg = " + isMyMsg + "，limitTime = " + limitTimeStr)

            // Failures on other people's messages, or on messages whose owner is unknown, are only
            // logged.
            if (isMyMsg != null && isMyMsg) {
                val confirmPopupContent = AppContext.getString(StringRes.withdraw_time_limit_tip, limitTimeStr)
                ToastUtils.showText(AppContext.get(), confirmPopupContent)
            }
        }
    }
}
