package com.lanvilio.meeting.ui

import android.view.View
import android.widget.TextView
import com.lanvilio.router.IAccountServiceRouter
import com.lanvilio.router.IMeetingUIRouter
import com.lanvilio.schedule.order.ScheduleOrderType
import com.lanvilio.schedule.order.activity.ScheduleOrderActivity
import res.R
import routing.RouterHelper

/**
 * The meeting tab's top bar: the signed-in user's name, and the entries that join a meeting,
 * start one now and book one. Joining and starting go to the meeting UI router.
 */
class TopBarUI : BaseMeetingUI(), View.OnClickListener {
    private var nameView: TextView? = null

    override fun initView() {
        nameView = findViewById(R.id.tv_meeting_user_name)
        findViewById<View>(R.id.tv_meeting_join)?.setOnClickListener(this)
        findViewById<View>(R.id.tv_meeting_start)?.setOnClickListener(this)
        findViewById<View>(R.id.tv_meeting_schedule)?.setOnClickListener(this)
        refresh()
    }

    /** Shows the name of the account that is signed in, none while no one is. */
    fun refresh() {
        val accountRouter = RouterHelper.getService("/account/service") as IAccountServiceRouter?
        nameView?.text = accountRouter?.curUserName ?: ""
    }

    override fun onClick(v: View) {
        val activity = fragment?.activity ?: return
        val meetingRouter = RouterHelper.getService("/yltalk/router") as IMeetingUIRouter?
        when (v.id) {
            R.id.tv_meeting_join -> meetingRouter?.openJoinMeetingActivity(activity, null)
            R.id.tv_meeting_start -> meetingRouter?.createMeeting(activity)
            R.id.tv_meeting_schedule -> ScheduleOrderActivity.launch(activity, null, ScheduleOrderType.add)
        }
    }
}
