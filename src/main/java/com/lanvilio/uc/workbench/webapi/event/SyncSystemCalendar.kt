/*
 * Turns a "syncSystemCalendar" request into an ACTION_INSERT intent for the system calendar. The
 * intent carries the title, description, start and end times, and a recurrence rule built from
 * "freq", "interval", "dayOfWeek" and "intervalEndTime". It is started from the application
 * context as a new task. The callback receives null in every case.
 */
package com.lanvilio.uc.workbench.webapi.event

import android.content.Intent
import android.provider.CalendarContract
import androidx.fragment.app.Fragment
import app.AppContext
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SyncSystemCalendar(val fragment: Fragment): IEventApi {

    /**
     * Maps a 0-based index, where 0 is Monday, to a two-letter iCalendar day code. Any other
     * value, including null, maps to an empty string.
     */
    private fun getDayOfWeek(dayOfWeek:Int?):String{
        return when(dayOfWeek){
            0 -> "MO"
            1 -> "TU"
            2 -> "WE"
            3 -> "TH"
            4 -> "FR"
            5 -> "SA"
            6 -> "SU"
            else -> ""
        }
    }

    /**
     * Joins the day codes with commas, for example [0,2,4] becomes "MO,WE,FR". Unreadable entries
     * leave gaps, so [0,9] becomes "MO,".
     */
    private fun getDaysOfWeek(daysOfWeek:JSONArray?):String{
        var sb = StringBuilder()
        daysOfWeek?.let {
            if (it.length() > 0){
                for (i in 0 until it.length()){
                    sb.append(getDayOfWeek(daysOfWeek[i].toString().toIntOrNull()))
                    sb.append(",")
                }
                // Drops the trailing comma; this check is only reached after at least one day has
                // been appended.
                if (sb.isNotEmpty()){
                    return sb.substring(0,sb.length-1)
                }
            }
        }
        // A null or empty array gives an empty string.
        return sb.toString()
    }

    override fun doSomeThing(data: String?, callback: ((Any?) -> Unit)?) {
        data?:run {
            callback?.invoke(null)
            return
        }
        JSONObject(data).optJSONObject("param")?.run {
            val title = this.optString("title")
            this.optString("number") // 仅读取号码信息，不做功能处理
            // Start, end and "intervalEndTime" all fall back to now when missing.
            val startTime = this.optLong("startTime",System.currentTimeMillis())
            val endTime = this.optLong("endTime",System.currentTimeMillis())
            val intervalEndTime = this.optLong("intervalEndTime",System.currentTimeMillis())
            val desc = this.optString("desc")
            val ruleFreq = this.optString("freq")
            val interval = this.optInt("interval",1)
            val dayOfWeek = this.optJSONArray("dayOfWeek")
            // 循环规则
            val rRule = StringBuilder()
            // A missing or unrecognised "freq" leaves the rule empty, which gives a one-off event.
            when(ruleFreq){
                "DAILY" -> {
                    rRule.append("FREQ=DAILY;")
                    rRule.append("INTERVAL=")
                    rRule.append(interval)
                    rRule.append(";")
                    rRule.append("UNTIL=")
                    // UNTIL is written as a date only, formatted in the default locale and time
                    // zone.
                    rRule.append(SimpleDateFormat("yyyyMMdd").format(Date(intervalEndTime)))
                }
                "WEEKLY" -> {
                    val days = getDaysOfWeek(dayOfWeek)
                            rRule.append("FREQ=WEEKLY;")
                            rRule.append("INTERVAL=")
                            rRule.append(interval)
                            rRule.append(";")
                            // Weeks start on Sunday. An empty day list produces an empty "BYDAY="
                            // entry.
                            rRule.append("WKST=SU;")
                            rRule.append("BYDAY=$days;")
                            rRule.append("UNTIL=")
                            rRule.append(SimpleDateFormat("yyyyMMdd").format(Date(intervalEndTime)))

                }
                "MONTHLY" -> {
                    // The monthly rule repeats on the start date's day of the month, and
                    // "interval" is not applied here.
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = startTime
                    rRule.append("FREQ=MONTHLY;")
                    rRule.append("BYMONTHDAY=")
                    rRule.append(calendar.get(Calendar.DAY_OF_MONTH))
                    rRule.append(";")
                    rRule.append("UNTIL=")
                    rRule.append(SimpleDateFormat("yyyyMMdd").format(Date(intervalEndTime)))
                }
            }

            val uri = CalendarContract.Events.CONTENT_URI
            val intent = Intent(Intent.ACTION_INSERT)
                .setData(uri)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.DESCRIPTION, desc)
                .putExtra(CalendarContract.Events.RRULE, rRule.toString())
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Starting an activity from the application context requires the NEW_TASK flag set
            // above.
            AppContext.getInstance().startActivity(intent)
            callback?.invoke(null)
            // Returning here keeps the callback from firing a second time below.
            return
        }
        // This is only reached when "param" is missing.
        callback?.invoke(null)
    }

    override fun getEventName(): String {
        return "syncSystemCalendar"
    }
}
