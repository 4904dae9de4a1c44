/*
 * Answers "conferenceRoomInit" by reading "param.event" and attaching it to the room picker bean
 * of a MiniAppBaseActivity whose picker host is a RoomPickerHost. If the host has no bean, a new
 * one is created, and that bean is passed to the callback. Every other case, including missing
 * data, calls back with null.
 */
package com.lanvilio.uc.workbench.webapi.event

import miniapp.MiniAppBaseActivity
import androidx.fragment.app.Fragment
import host.RoomPickerHost
import org.json.JSONObject
import com.lanvilio.module.common.bean.MeetingRoomPickerBean as RoomPickerCallback

class ConferenceRoomInit(val fragment: Fragment): IEventApi {

    override fun doSomeThing(data: String?, callback: ((Any?) -> Unit)?) {
        data?:run {
            callback?.invoke(null)
            return
        }
        // The event is null when "param" is missing and an empty string when "event" is absent.
        val event = JSONObject(data).optJSONObject("param")?.optString("event","")

        // requireActivity throws if the fragment is not attached.
        fragment.requireActivity().run {
            if (this is MiniAppBaseActivity){
                val host = getPickerHost()
                if (host is RoomPickerHost){
                    (host.getRoomPickerCallback() ?: RoomPickerCallback()).run {
                        setEvent(event)
                        callback?.invoke(this)
                    }
                    return
                }
            }
        }

        callback?.invoke(null)

    }

    override fun getEventName(): String {
        return "conferenceRoomInit"
    }
}
