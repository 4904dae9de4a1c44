/*
 * Builds the list of breakout groups for the meeting, each tagged with a status that depends on
 * the room mode and on the current user, and exposes it through breakoutGroupsLiveData.
 * triggerDataRefresh fires mGetDataTask, a DelayTask built with 200, whose body launches a
 * coroutine in viewModelScope. That coroutine reads the rooms info, self info and current group
 * inside Dispatchers.b() and passes the tagged list to the LiveData through n.
 */
package com.lanvilio.call.breakoutroom.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.BreakoutGroup
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.BreakoutRoomsInfo
import com.lanvilio.ylkotlin.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import oe.ServiceManager

import w5.DelayTask

/**
 * 分组会议数据
 */
class BreakoutRoomViewModel(application: Application) : BaseViewModel(application) {

    private val breakoutGroupsLiveData = MutableLiveData<List<BreakoutGroup>>()

    private val mGetDataTask = DelayTask<Void>(200) {
        viewModelScope.launch {
            breakoutGroupsLiveData.n(getBreakoutRoomAndUsers())
        }
    }

    private suspend fun getBreakoutRoomAndUsers(): List<BreakoutGroup>{
        val groups = arrayListOf<BreakoutGroup>()

        //获取分组数据
        withContext(Dispatchers.b()) {
            val breakoutRoomInfo: BreakoutRoomsInfo = ServiceManager.getInstance().getCallService().getMeetingService().getBreakoutRoomsInfo()
            val breakoutGroup = breakoutRoomInfo.getGroups()
            val uIdWithoutNick = ServiceManager.getInstance().getCallService().getMeetingService().getSelfInfo().getUidWithoutNick()
            val curUserGroupId = ServiceManager.getInstance().getCallService().getMeetingService().getCurrentGroup().getGroupId()
            groups.addAll(breakoutGroup)

            //按会议室模式和所在分组标记每个分组的状态
            for (index in breakoutGroup.indices) {
                if (2 == breakoutRoomInfo.getConfig().getMode()) {
                    groups[index].setStatus(0)
                } else if (breakoutGroup[index].getId() == uIdWithoutNick) {
                    if (breakoutGroup[index].getId() == curUserGroupId) {
                        groups[index].setStatus(2)
                    }
                } else {
                    if (breakoutGroup[index].getId() == curUserGroupId) {
                        groups[index].setStatus(3)
                    } else {
                        groups[index].setStatus(1)
                    }
                }
            }
        }
        return groups
    }

    fun getBreakoutGroupsLiveData(): MutableLiveData<List<BreakoutGroup>> {
        return breakoutGroupsLiveData
    }

    fun triggerDataRefresh() {
        this.mGetDataTask.trigger()
    }
}
