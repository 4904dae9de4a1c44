/*
 * Event handler for conferenceRoomPicker that turns the page's param into a MeetingRoomPickerBean
 * and finishes the host activity, returning the bean as a RESULT_OK result under key_data.
 */
package com.lanvilio.ylappcenter.webapi.event

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import shared.modules.common.util.JsonUtil
import com.lanvilio.module.common.bean.MeetingRoomPickerBean
import com.lanvilio.ylappcenter.miniapp.MiniHostStarter
import org.json.JSONException
import org.json.JSONObject

class ConferenceRoomPicker(val fragment: Fragment) : IEventApi {
    override val eventName: String
        get() = "conferenceRoomPicker"

    @Throws(JSONException::class)
    override fun doSomeThing(json: String?): Any? {
        val data = JSONObject(json).optJSONObject("param")
        val bean = JsonUtil.fromJson(
            data.toString(),
            MeetingRoomPickerBean::class.java
        )
        // Only a MiniHostStarter activity is finished; for any other activity the parsed bean is
        // dropped.
        val activity: Activity = fragment.requireActivity()
        if (activity is MiniHostStarter) {
            val resultIntent = Intent()
            resultIntent.putExtra("key_data", bean)
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
        // Always null, since the answer goes back through the activity result rather than to the
        // page.
        return null
    }
}
