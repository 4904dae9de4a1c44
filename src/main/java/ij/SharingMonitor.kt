package ij

import com.lanvilio.ylservice.ServiceManager
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter
import j8.LayoutManagerHolder

/**
 * While started, a share starting or stopping in the meeting makes the current layout work its
 * mode out again (a share has its own pages).
 */
class SharingMonitor private constructor() {
    private val listener: IMeetingListener = object : MeetingLsnAdapter() {
        override fun onSharerChanged(meetingId: Int, oldList: List<Int>, newList: List<Int>) {
            LayoutManagerHolder.getInstance().currentLayoutManager?.updateCurLayoutMode("onSharerChanged")
        }
    }

    fun start() {
        ServiceManager.getCallService().addMeetingListener(listener)
    }

    fun stop() {
        ServiceManager.getCallService().removeMeetingListener(listener)
    }

    companion object {
        private val instance = SharingMonitor()

        @JvmStatic
        fun getInstance(): SharingMonitor = instance
    }
}
