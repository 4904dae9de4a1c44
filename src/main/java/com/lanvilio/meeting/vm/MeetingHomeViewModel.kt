/*
 * Holds the state for a meeting home screen: the signed-in user's info, a banner message, a
 * downloaded image and a list of up to two upcoming meetings plus recordings, each published
 * through its own LiveData. Every loader cancels its previous job before launching a new one, so
 * only the newest request writes its result. onStart registers contact, schedule and meeting
 * listeners that trigger reloads, and onStop removes them. While an upcoming meeting is shown, a
 * 30-second timer reloads the list, and each reload schedules the next timer.
 */
package com.lanvilio.meeting.vm

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.lanvilio.meeting.rep.ScheduleRep
import com.lanvilio.router.IContactServieOf10WRouter
import com.lanvilio.ylkotlin.BaseViewModel
import schedule.ScheduleCallback
import scheduleadapter.ScheduleCallbackAdapter
import schedule.MeetingInfo
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import contact.ContactEventListener
import contact.UserNode
import message.BannerResponse
import meetingstatus.MeetingStatusListener
import meetingstatus.MeetingStatusListenerBase
import contactlistener.ContactListenerBase
import res.StringRes
import session.ChatSessionManager
import routing.RouterHelper
import app.AppContext
import logging.Logger2
import model.MeetingSection
import model.MeetingItem
import timeformat.TimeUtil
import listutil.ListUtil

class MeetingHomeViewModel(application: Application) : BaseViewModel(application) {
    /**
     * One job per loader, so a new call can cancel an earlier one that is still running and the
     * earlier one cannot overwrite newer data.
     */
    private var myInfoJob: Job? = null
    private var meetingListJob: Job? = null
    private var staticMessageJob: Job? = null
    private var imageJob: Job? = null

    private val tag = "MeetingHomeViewModel"

    /**
     * 显示几场会议
     */
    private val maxMeetingCount = 2

    val myInfoLiveData = MutableLiveData<UserNode>()
    val meetingListLiveData = MutableLiveData<List<MeetingSection>>()
    val staticMessageLiveData = MutableLiveData<BannerResponse>()
    val imageUrl = MutableLiveData<String>()

    var hint: String = ""
    /**
     * Set during getMeetingList when two meetings are already collected and the source list still
     * has another entry, even if that entry would not have been shown.
     */
    var isFlag: Boolean = false

    // 定时刷新
    private var countDownTimer: CountDownTimer? = null
    private var fallbackTimer: CountDownTimer? = null


    /**
     * 异步下载图片
     */
    fun asyncDownloadImage(url: String) {
        // Cancelling first means that, after quick successive calls, imageUrl ends with the result
        // for the last url requested.
        imageJob?.cancel()
        imageJob = getScope().launch {
            val downloadImage = ScheduleRep.getInstance().downloadImage(url)
            imageUrl.value = downloadImage
        }
    }


    /**
     * 取消刷新任务
     */
    fun cancelTimers() {
        countDownTimer?.cancel()
        countDownTimer = null
        fallbackTimer?.cancel()
        fallbackTimer = null
    }

    /**
     * 最晚结束时间
     */
    fun getLatestEndTime(): Long {
        // Adds three months and then moves to 23:59:59 on that day; if the target month is
        // shorter, Calendar.add clamps the day to its last day. The millisecond field keeps the
        // current value.
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, 3)
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 23, 59, 59)
        return calendar.timeInMillis
    }

    /**
     * 获取会议列表和录制列表
     */
    fun getMeetingList() {
        meetingListJob?.cancel()
        meetingListJob = getScope().launch {
            // The meeting and record requests run concurrently, and both are awaited before any
            // section is built.
            val meetingListTask = async {
                ScheduleRep.getInstance().getMeetingList(getStartTime(), getLatestEndTime())
            }
            val meetingRecordsTask = async { ScheduleRep.getInstance().getMeetingRecords() }
            val meetingList = meetingListTask.await()
            val meetingRecordList = meetingRecordsTask.await()
            val sectionList = ArrayList<MeetingSection>()
            // Reset on every load, so a stale true from an earlier list does not survive.
            isFlag = false

            //会议数据处理
            if (!meetingList.isNullOrEmpty()) {
                //将会议数据转为筛选后的列表
                val itemList: MutableList<MeetingItem> = mutableListOf()
                for (simpleEntity in meetingList) {
                    val endTime = simpleEntity.endTime
                    val itemSize = itemList.size
                    // The check runs before the entry is examined, so a third entry only stops the
                    // loop after two items have already been added.
                    if (itemSize >= maxMeetingCount) {
                        isFlag = true
                        break
                    }
                    // Meetings that have already ended or are not valid are skipped and do not
                    // count toward the limit of two.
                    if (endTime > System.currentTimeMillis() && simpleEntity.isValid) {
                        // Marks the first item of each day, which starts a new day group. For
                        // example, two meetings starting at 9:00 and 14:00 on the same day give
                        // true then false, and a next-day meeting would give true again.
                        val isFirst: Boolean = if (itemSize > 0) {
                            TimeUtil.formatDate(itemList.last().startTime) != TimeUtil.formatDate(simpleEntity.startTime)
                        } else true
                        // 类型 0：会议
                        itemList.add(MeetingItem(simpleEntity.planId, simpleEntity.meetingId, 0, simpleEntity.subject, simpleEntity.conferenceNo, simpleEntity.conferencePwd, simpleEntity.startTime, simpleEntity.endTime, simpleEntity.updateTime, isFirst))
                    }
                }
                if (itemList.size > 0) {
                    // Starts the 30-second refresh only when at least one upcoming meeting is
                    // shown.
                    scheduleCountDownTimer(itemList)
                    //数据处理，将其转为主界面展示样式类
                    val section = MeetingSection().apply {
                        setTitle(AppContext.getString(StringRes.meetingSectionTitle))
                        setType(0)
                        getItems()?.addAll(itemList)
                    }
                    sectionList.add(section)
                }
            }

            //录制数据处理
            if (!meetingRecordList.isNullOrEmpty()) {
                val section: MeetingSection =
                    MeetingSection().apply {
                        setTitle(AppContext.getString(StringRes.recordSectionTitle))
                        // 类型 1：录制
                        setType(1)
                        meetingRecordList?.forEach {
                            // The same day grouping as for meetings, but the previous item's
                            // recordTime is compared with this record's startTime.
                            val isFirst = if ((getItems()?.size ?: 0) > 0) {
                                TimeUtil.formatDate(getItems()?.last()?.recordTime ?: 0L) != TimeUtil.formatDate(it.startTime)
                            } else true
                            addItem(MeetingItem(1, it.subject, it.number, it.startTime, isFirst).apply {
                                setRecord(it)
                            })
                        }
                    }
                sectionList.add(section)
            }
            // Meetings come before recordings. If neither source returns data, an empty list is
            // still posted so the screen can clear.
            meetingListLiveData.value = sectionList
        }
    }

    /**
     * 通信录信息改变监听
     */
    private val contactListener: ContactEventListener = object : ContactListenerBase() {
        // Changes to the contact list or to the user's own profile both reload the user info.
        override fun onContactChanged() {
            super.onContactChanged()
            loadMyInfo()
        }

        override fun onSelfInfoChanged() {
            loadMyInfo()
        }
    }

    /**
     * 日程消息推送监听器
     */
    private val scheduleListener: ScheduleCallback = object : ScheduleCallbackAdapter() {
        // Each kind of schedule push, including a completed sync, reloads the whole list rather
        // than applying the three change lists.
        override fun onScheduleChanged(
                newScheduleList: ArrayList<MeetingInfo>, modifyScheduleList: ArrayList<MeetingInfo>,
                deleteScheduleList: ArrayList<MeetingInfo>
        ) {
            getMeetingList()
        }

        override fun onScheduleSynced() {
            getMeetingList()
        }
    }

    /**
     * 会议变更监听器
     */
    private val meetingStatusListener: MeetingStatusListener = object : MeetingStatusListenerBase() {
        // Any meeting change reloads the list, because it may end or invalidate one of the items
        // shown.
        override fun onMeetingChanged() {
            super.onMeetingChanged()
            getMeetingList()
        }
    }

    /**
     * 一个月前当天零点
     */
    private fun getStartTime(): Long {
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        // Goes one month back and then to 00:00:00 on that day, so meetings that started earlier
        // that day are still fetched. The millisecond field is not cleared.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0)
        return calendar.timeInMillis
    }

    /**
     * 获取静态banner栏信息
     */
    fun getStaticMessageList() {
        // Like the other loaders, cancels a pending request so that only the newest result reaches
        // the LiveData.
        staticMessageJob?.cancel()
        staticMessageJob = getScope().launch {
            val staticMessageList = ScheduleRep.getInstance().getStaticMessageList()
            staticMessageLiveData.value = staticMessageList
        }
    }

    /**
     * 获取自己的信息内容
     */
    fun loadMyInfo() {
        // Called directly and from contactListener; cancelling first keeps a slow earlier load
        // from replacing newer info.
        myInfoJob?.cancel()
        myInfoJob = getScope().launch {
            val userNode = ScheduleRep.getInstance().loadMyInfo()
            Logger2.info(tag, "loadMyInfo:$userNode")
            myInfoLiveData.value = userNode
        }
    }

    /**
     * 定时刷新，仅为第一条会议启动定时，30秒后刷新
     */
    private fun scheduleCountDownTimer(list: List<MeetingItem>?) {
        if (ListUtil.isEmpty(list)) {
            Logger2.debug(tag, "scheduleCountDownTimer: meetings is null")
            return
        }
        list?.forEach {
            // Every item passed in from getMeetingList has type 0, so the first item starts the
            // timer and the return ends the loop. cancelTimers runs first so that only one refresh
            // timer exists at a time.
            if (it?.type == 0) {
                cancelTimers()
                countDownTimer = object : CountDownTimer(30000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    // Reloading the list calls scheduleCountDownTimer again, so the refresh
                    // repeats every 30 seconds while an upcoming meeting remains.
                    override fun onFinish() {
                        getMeetingList()
                    }
                }.also { it.start() }
                return
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The service is looked up by route and may be absent; the safe call then skips contact
        // listening.
        val contactServiceRouter = RouterHelper.getService("/serviceContactOf10W/serviceOf10W") as IContactServieOf10WRouter?
        contactServiceRouter?.addContactListener(contactListener)
        ChatSessionManager.getScheduleManager().addScheduleListener(scheduleListener)
        ChatSessionManager.getMeetingManager().addMeetingListener(meetingStatusListener)
        // What changed while the tab was stopped went unheard: the list loads again.
        getMeetingList()
    }

    override fun onStop() {
        super.onStop()
        // The same route lookup as in onStart, so the listener added there is the one removed
        // here.
        val contactServiceRouter = RouterHelper.getService("/serviceContactOf10W/serviceOf10W") as IContactServieOf10WRouter?
        contactServiceRouter?.removeContactListener(contactListener)
        ChatSessionManager.getScheduleManager().removeScheduleListner(scheduleListener)
        ChatSessionManager.getMeetingManager().removeMeetingListener(meetingStatusListener)
        // Stops the periodic refresh while the screen is stopped; onStart's reload restarts it.
        cancelTimers()
    }


}
