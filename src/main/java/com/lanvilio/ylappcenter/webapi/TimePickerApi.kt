/*
 * Web handler for timePicker that reads the page's param, opens a date/time picker dialog and
 * replies with the chosen moment as epoch milliseconds. onHandle parses current, columnTypes and
 * minuteInterval, then showTimePickerDialog builds the dialog. Its pick listener rebuilds a
 * Calendar from the selected columns, and onDialogCallback sends the result back through
 * returnParams. One dialog is kept in timePickerDialog, and a new request dismisses the previous
 * one first.
 */
package com.lanvilio.ylappcenter.webapi

import android.support.v4.app.Fragment
import lib.common.base.log.Logger
import shared.modules.common.util.JsonUtil
import shared.modules.mini.widget.picker.TimePickerDialog
import app.picker.datetime.DateTimePickerDialog
import app.picker.datetime.DateTimeValue
import com.lanvilio.ylappcenter.miniapp.MiniHostStarter
import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi
import com.lanvilio.ylappcenter.webapi.factory.WebJavascriptInterface
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

/**
 * 日期时间选择器
 */
class TimePickerApi(fragment: Fragment) : AbsWebApi(fragment) {
    /**
     * Holds only the most recent dialog; it is replaced on every request.
     */
    private var timePickerDialog: TimePickerDialog? = null
    /**
     * Accepts only the three column names in the companion object; anything else, null included,
     * is dropped.
     */
    private fun checkType(type: String?): Boolean {
        return if (type == null) {
            false
        } else type == YMD || type == H || type == M
    }

    private fun showTimePickerDialog(date: Long, types: ArrayList<String>, minuteInterval: Int) {
        if (timePickerDialog != null) {
            timePickerDialog?.dismiss()
        }
        // requireContext throws if the fragment has no context at this point.
        timePickerDialog = TimePickerDialog(fragment.requireContext(), types, minuteInterval)
        timePickerDialog?.setSelectedTime(date)
        timePickerDialog?.setPickListener(object : DateTimePickerDialog.PickListener {
            override fun onPickDataTime(results: List<DateTimeValue>?) {
                // A null or empty pick sends nothing back.
                if (results != null && results.size > 0) {
                    Logger.debug("KMW", JsonUtil.toJson(results))
                    // Starts from the current time, so fields of columns that are not shown keep
                    // their present values; e.g. with only hour and minute columns the date stays
                    // today, and seconds and milliseconds stay as now.
                    val calendar = Calendar.getInstance()
                    for (bean in results) {
                        // 1: year-month-day column, 2: hour column, 3: minute column
                        when (bean.unit) {
                            1 -> {
                                calendar.set(Calendar.YEAR, bean.year)
                                // Calendar months are zero-based, so a picked month 3 is stored as
                                // 2.
                                calendar.set(Calendar.MONTH, bean.month - 1)
                                calendar.set(Calendar.DATE, bean.day)
                            }
                            2 -> calendar[Calendar.HOUR_OF_DAY] = bean.minute
                            3 -> calendar[Calendar.MINUTE] = bean.second
                        }
                    }
                    onDialogCallback(calendar.timeInMillis)
                }
            }
        })
        timePickerDialog?.show()
        val container: MiniHostStarter? = miniContainer
        // The dialog is also handed to the mini-app host's delegate when there is one; a null
        // container or delegate skips this.
        container?.hostDelegate?.attachDialog(timePickerDialog)
    }

    fun onDialogCallback(time: Long) {
        // The picked time is sent under the key datetime.
        returnParams(buildParam("datetime", time))
    }

    @Throws(JSONException::class)
    override fun onHandle(json: String?) {
        // A missing body or param object fails the request without opening a dialog; malformed
        // JSON throws JSONException to the caller.
        if (json == null) {
            returnFail()
            return
        }
        val jsonObject = JSONObject(json)
        val jsonObjectParam = jsonObject.optJSONObject("param")
        if (jsonObjectParam == null) {
            returnFail()
            return
        }
        // Defaults: the current time, one-minute steps, and a single year-month-day column when
        // columnTypes is absent or empty.
        val current = jsonObjectParam.optLong("current", Date().time)
        val jsonArray = jsonObjectParam.optJSONArray("columnTypes")
        val minuteInterval = jsonObjectParam.optInt("minuteInterval", 1)
        val types = ArrayList<String>()
        // If every listed type is unknown, types ends up empty rather than falling back to YMD;
        // e.g. ["second"] gives an empty list.
        if (jsonArray != null && jsonArray.length() > 0) {
            for (i in 0 until jsonArray.length()) {
                val columnType = jsonArray[i].toString()
                if (checkType(columnType)) {
                    types.add(columnType)
                }
            }
        } else {
            types.add(YMD)
        }
        showTimePickerDialog(current, types, minuteInterval)
    }

    override fun getHandlerName(): String {
        return WebJavascriptInterface.timePicker
    }

    companion object {
        const val H = "hour"
        const val M = "minute"
        const val YMD = "yeartodate"
    }
}
