package com.lanvilio.meeting

import android.app.Activity
import com.lanvilio.schedule.NetworkNoticeActivity

/** Where the meeting tab's account tip leads: the notice on the network and the account's state. */
object MeetingNavigation {

    @JvmStatic
    fun launch(activity: Activity?) {
        activity?.let { NetworkNoticeActivity.launch(it) }
    }
}
