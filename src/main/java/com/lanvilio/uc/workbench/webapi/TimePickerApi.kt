/*
 * Handles a "timePicker" request from web content by parsing its JSON, reading "param" (start time
 * in milliseconds, column types, minute interval) and opening a TimePickerDialog. When the user
 * picks, the chosen columns are written into a Calendar and sent back as "datetime" milliseconds
 * through returnParams. If data or "param" is missing, it ends with returnFail and opens no
 * dialog. Only one dialog is held at a time, because a new request cancels the previous one before
 * replacing it.
 */
package com.lanvilio.uc.workbench.webapi

import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi
import timepicker.TimePickerDialog
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

class TimePickerApi (fragment: Fragment) : AbsWebApi(fragment){
    override fun onHandle(data: String?) {
        data?: run {
            returnFail()
            return
        }
        var obj = JSONObject(data).optJSONObject("param")
        obj?: kotlin.run {
            returnFail()
            return
        }
        // "current" falls back to now when it is absent or is not a readable number.
        val time = obj.optLong("current",Date().time)
        val columnTypes = obj.optJSONArray("columnTypes")
        // With no "minuteInterval", the minute column steps by 1.
        val minuteInterval = obj.optInt("minuteInterval",1)
        val types = arrayListOf<String>()
        columnTypes?.let {
            if (it.length()>0){
                for (i in 0 until it.length()){
                    val columnType = it[i].toString()
                    // Unknown entries are dropped silently and duplicates are kept, since only
                    // membership is checked. A non-empty array with no valid entry leaves the list
                    // empty, with no YMD fallback.
                    if (checkType(columnType)){
                        types.add(columnType)
                    }
                }
            }else{
                // An empty array gets the same default as a missing one: the date column alone.
                types.add(YMD)
            }
        }?:kotlin.run {
            types.add(YMD)
        }

        showTimePickerDialog(time,types,minuteInterval)

    }

    /**
     * 校验时间单位是否为内建类型
     * **/
    private fun checkType(type:String?):Boolean{
        type?:run { return false }
        // The match is exact and case-sensitive against the three companion constants.
        return arrayOf(YMD, H , M).contains(type)
    }

    /**
     * Holds the dialog currently open so that a repeated request can cancel it first.
     */
    private var timePickerDialog: TimePickerDialog? = null

    private fun showTimePickerDialog(time:Long, columnTypes: ArrayList<String> ,minuteInterval:Int){
        timePickerDialog?.cancel()

        timePickerDialog = TimePickerDialog(fragment.requireContext(),columnTypes,minuteInterval)
        timePickerDialog?.setSelectedTime(time)
        timePickerDialog?.setOnPickListener { it ->
            it?.let {
                if (it.size>0){
                    // The Calendar starts at the current moment, so columns that were not picked
                    // keep today's values. For example, picking only hour 9 at 14:37 gives today
                    // at 09:37:00.000.
                    var calendar = Calendar.getInstance()
                    it.forEachIndexed { index, pickerValue ->
                        // 列类型 1: 年月日, 2: 小时, 3: 分钟
                        when(pickerValue.type){
                            1 -> {
                                calendar.set(Calendar.YEAR,pickerValue.year)
                                // The picker's month is 1-based while Calendar.MONTH is 0-based,
                                // so a picked 3 becomes 2 (March).
                                calendar.set(Calendar.MONTH,pickerValue.month-1)
                                calendar.set(Calendar.DAY_OF_MONTH,pickerValue.day)
                            }
                            2 -> {
                                calendar.set(Calendar.HOUR_OF_DAY,pickerValue.hour)
                            }
                            3 -> {
                                calendar.set(Calendar.MINUTE,pickerValue.minute)
                            }
                        }
                    }
                    // Seconds and milliseconds are zeroed so the result lands on a whole minute.
                    calendar.set(Calendar.SECOND,0)
                    calendar.set(Calendar.MILLISECOND,0)
                    // An empty pick list skips this call, so the page gets no answer at all.
                    onDialogCallback(calendar.timeInMillis)
                }
            }
        }
        timePickerDialog?.showDialog()


        // Registers the dialog as an overlay only when a mini container with a navigation bar
        // controller exists.
        miniContainer?.navigationBarController?.addOverlay(timePickerDialog)
    }

    private fun onDialogCallback(datetime:Long){
        returnParams(buildParam("datetime",datetime))
    }

    companion object{
        const val YMD = "yeartodate"
        const val H = "hour"
        const val M = "minute"
    }

    override fun getHandlerName() = "timePicker"

}
