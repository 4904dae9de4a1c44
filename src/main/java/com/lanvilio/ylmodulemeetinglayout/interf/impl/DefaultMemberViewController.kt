/*
 * Accepts every member-view controller call and ignores it: initialize, bind, refresh and the
 * performance callback registration keep nothing, since the class has no fields. getMemberInfo
 * therefore cannot return the member given to bindMemberInfo and builds a new empty MeetingMember
 * each time, so call order has no effect.
 */
package com.lanvilio.ylmodulemeetinglayout.interf.impl

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember
import com.lanvilio.service.meeting.ylservice.model.BaseVideoSession.VideoType
import com.lanvilio.ylmodulemeetinglayout.interf.IMemberViewController
import gj.ChooseHelper
import rj.MemberView

/**
 * MemberViewController 的默认空实现。
 */
class DefaultMemberViewController : IMemberViewController {
    override fun refresh(isDoubleView: Boolean) {
    }

    override fun initialize(memberView: MemberView?, layoutType: String?) {
    }

    override fun unInitialize() {
    }

    override fun bindMemberInfo(memberInfo: MeetingMember) {
    }

    override fun setChooseHelper(chooseHelper: ChooseHelper) {
    }

    override fun registerPerformanceStatisticCallBack(memberId: Int, type: VideoType?) {
    }

    override fun unregisterPerformanceStatisticCallBack(memberId: Int, type: VideoType?) {
    }

    override fun getMemberInfo(): MeetingMember {
        return MeetingMember()
    }
}
