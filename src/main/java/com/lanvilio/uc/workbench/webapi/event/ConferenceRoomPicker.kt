/*
 * Finishes room picking by deserializing "param" into a picker bean. For a MiniAppBaseActivity, it
 * sets that bean as an RESULT_OK result under "key_data" and finishes the activity. Other
 * activities are left untouched. Once data is present, the callback always receives null.
 */
package com.lanvilio.uc.workbench.webapi.event

import miniapp.MiniAppBaseActivity
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.lanvilio.base.utils.YSonUtil
import org.json.JSONObject
import com.lanvilio.module.common.bean.MeetingRoomPickerBean as RoomPickerCallback

class ConferenceRoomPicker(val fragment: Fragment):IEventApi{

    override fun doSomeThing(data: String?, callback: ((Any?) -> Unit)?) {
        data?:run {
            callback?.invoke(null)
            return
        }
        // A missing "param" passes null to YSonUtil.fromJson, so what gets sent depends on how
        // that call treats null.
        val roomPickerCallback = JSONObject(data).optJSONObject("param").run {
//            注意这里使用的是YSonUtil而不是com.google.gson.Gson
            YSonUtil.fromJson(this?.toString(), RoomPickerCallback::class.java)
        }

        fragment.requireActivity().run {
            if (this is MiniAppBaseActivity){
                Intent().run {
                    putExtra("key_data",roomPickerCallback)
                }.also {
                    setResult(Activity.RESULT_OK,it)
                }
                finish()
            }
        }

        // This runs after finish() has only been requested, so the page is still called back.
        callback?.invoke(null)
    }

    override fun getEventName(): String {
        return "conferenceRoomPicker"
    }
}
