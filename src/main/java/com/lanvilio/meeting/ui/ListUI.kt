package com.lanvilio.meeting.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lanvilio.meeting.MeetingHistoryDetailActivity
import com.lanvilio.ylweb.IWorkBenchUIRouter
import model.MeetingItem
import model.MeetingSection
import res.R
import routing.RouterHelper
import timeformat.TimeUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The meeting tab's list: the coming meetings and the recorded ones, each section under its
 * title, a row's date shown on the first row of its day. A recorded meeting opens its detail, a
 * booked one its schedule's detail, "More meetings" the schedule's meeting list. The list loads each time the tab starts (MeetingHomeViewModel).
 */
class ListUI : BaseMeetingUI() {
    private var listLayout: LinearLayout? = null
    private var emptyView: View? = null
    private var sections: List<MeetingSection>? = null
    private var hasMore = false

    override fun initView() {
        listLayout = findViewById(R.id.ll_meeting_list)
        emptyView = findViewById(R.id.tv_meeting_empty)
    }

    fun updateList(items: List<MeetingSection>?, flag: Boolean) {
        sections = items
        hasMore = flag
        render()
    }

    /** The time zone changed: the times are shown again in the new one. */
    fun onZoneChanged() {
        render()
    }

    private fun render() {
        val layout = listLayout ?: return
        val context = layout.context
        layout.removeAllViews()
        val list = sections.orEmpty()
        emptyView?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        for (section in list) {
            layout.addView(TextView(context).apply {
                text = section.title
                setPadding(32, 24, 32, 8)
            })
            for (item in section.items.orEmpty()) {
                val row = TextView(context)
                val date = if (item.isFirst) TimeUtil.formatDate(item.startTime) + "\n" else ""
                row.text = date + timeFormat.format(Date(item.startTime)) + "  " + item.subject + "\n" + item.conferenceNo
                row.setPadding(32, 16, 32, 16)
                if (item.type == MeetingItem.TYPE_RECORD && item.record != null) {
                    row.setOnClickListener { fragment?.activity?.let { MeetingHistoryDetailActivity.start(it, item.record) } }
                } else if (item.type == MeetingItem.TYPE_MEETING) {
                    row.setOnClickListener { fragment?.activity?.let { (RouterHelper.getService("/yworkbenchui/router")
                            as IWorkBenchUIRouter?)?.startScheduleDetail(it, item.planId, 0L) } }
                }
                layout.addView(row)
            }
            if (hasMore && section.type == MeetingItem.TYPE_MEETING) {
                layout.addView(TextView(context).apply {
                    setText(R.string.meeting_list_more)
                    setPadding(32, 8, 32, 16)
                    setOnClickListener { fragment?.activity?.let { (RouterHelper.getService("/yworkbenchui/router")
                            as IWorkBenchUIRouter?)?.startScheduleOrder(it) } }
                })
            }
        }
    }
}
