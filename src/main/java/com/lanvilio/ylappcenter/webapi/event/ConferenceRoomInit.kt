/*
 * Event handler for conferenceRoomInit that returns the meeting-room bean held by the host
 * activity's entrance delegate, tagged with the event name the page sent.
 */
package com.lanvilio.ylappcenter.webapi.event

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import shared.modules.mini.host.entrance.MeetingRoomDelegate
import com.lanvilio.module.common.bean.MeetingRoomPickerBean
import com.lanvilio.ylappcenter.miniapp.MiniHostStarter
import org.json.JSONException
import org.json.JSONObject

class ConferenceRoomInit(val fragment: Fragment) : IEventApi {
    override val eventName: String
        get() = "conferenceRoomInit"

    @Throws(JSONException::class)
    override fun doSomeThing(json: String?): Any? {
        // Assumes json parses and holds a param object; a null param makes the next line throw.
        val data = JSONObject(json).optJSONObject("param")
        val source = data.optString("event", "")
        val activity: FragmentActivity = fragment.requireActivity()
        if (activity is MiniHostStarter) {
            (activity as MiniHostStarter).run {
                val delegate = entranceDelegate
                if (delegate is MeetingRoomDelegate) {
                    // Without a stored bean a new empty MeetingRoomPickerBean is used; either way
                    // setEvent stores source on it.
                    return (delegate.bean ?: MeetingRoomPickerBean()).apply {
                        setEvent(source)
                    }
                }
            }
        }
        // Null when the host is not a MiniHostStarter or its delegate is not a
        // MeetingRoomDelegate.
        return null
    }
}
