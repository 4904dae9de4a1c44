/*
 * Shows the breakout groups in an expandable list and lets the user join a group, ask for help or
 * go back to the main room. Group data reaches the adapter from the view model's groupsLiveData
 * through observerUI, and expandGroups then restores the expanded groups from BreakoutRoomPrefs;
 * the expand and collapse callbacks write that set back. A meeting listener, added in onViewCreate
 * and removed in onDestroy, either finishes the screen or redraws the header rows and asks the
 * view model to reload. refreshView hands each status to updateView, which sets up the
 * elapsed-time and open-time countdowns and the ask-help row. A configuration change re-inflates
 * the content and runs initViews again.
 */
package com.lanvilio.call.breakoutroom.list

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ExpandableListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.lanvilio.base.utils.ErrorInfo
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.call.MeetingCallActivity
import com.lanvilio.call.breakoutroom.viewmodel.BreakoutRoomViewModel
import com.lanvilio.call.utils.TimeHelper
import com.lanvilio.call.view.XExpandableListView
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.BreakoutGroup
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.BreakoutRequest
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.BreakoutRoomInfo
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.ParticipantInfo
import com.lanvilio.ylkotlin.BaseActivity
import com.lanvilio.ylkotlin.ViewModelFactory

import format.TimeFormatter

import res.R

import permission.PermissionResultListener

import session.CallSession

import meeting.MeetingListener
import meeting.MeetingListenerAdapter

import listener.ItemClickListener
import fk.AppActivityManager
import callback.ResultCallback
import lib.common.base.log.Logger
import prefs.BreakoutRoomPrefs
import service.ChatSessionManager
import task.AsyncTaskHelper
import dialog.MessageDialog

class BreakoutRoomListActivity : BaseActivity<BreakoutRoomViewModel>(), ExpandableListView.OnChildClickListener,
    ExpandableListView.OnGroupClickListener, ExpandableListView.OnGroupCollapseListener,
    ExpandableListView.OnGroupExpandListener, View.OnClickListener, PermissionResultListener {
    /**
     * FLAG_ACTIVITY_NEW_TASK is added so start can be called with a Context that is not an
     * Activity, such as the application context.
     */
    companion object Launcher {
        fun start(activity: Context) {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setClass(activity, BreakoutRoomListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private lateinit var mListView: XExpandableListView
    private val adapter = BreakoutRoomListAdapter()
    /**
     * The session is read again in every initViews call, and every controller call below goes
     * through ?. so a null session or controller turns those calls into no-ops.
     */
    var presenter: CallSession? = null
    /**
     * startTimer drives the elapsed-time text for status 1 and openTimer drives the open-time
     * countdown for status 2; initViews creates both and onDestroy cancels both.
     */
    var startTimer: TimeHelper? = null
    private var openTimer: TimeHelper? = null
    private var openRow: RelativeLayout? = null
    private var openTimeView: TextView? = null
    private var askRow: RelativeLayout? = null
    private var askText: TextView? = null
    /**
     * initViews assigns this again, to the landscape time view or to the title bar's time view,
     * and updateView writes to whichever one is current.
     */
    private var timeText: TextView = titleBar.timeText
    private var contentView: View? = null
    private var returnView: View? = null
    /**
     * At most one confirm dialog is kept here, because showDialog dismisses the previous one
     * before it builds a new one.
     */
    private var dialog: MessageDialog? = null
    private var timerRow: RelativeLayout? = null
    private var openTimeText: TextView? = null


    private val meetingListener: MeetingListener = object : MeetingListenerAdapter() {
        // A newStatus of 3 finishes the screen and returns before the reload. Any other value
        // redraws the header rows and then asks the view model for fresh groups.
        override fun onBreakoutStatusChanged(roomId: Int, oldStatus: Int, newStatus: Int) {
            if (newStatus == 3) {
                finish()
                ToastUtils.showLong(hostContext, R.string.call_breakout_session_closed)
                return
            } else {
                refreshView(newStatus)
            }
            viewModel.triggerDataRefresh()
        }

        // Every join redraws the header as status 1, whatever the current status is.
        override fun onParticipantJoined(sessionId: Int, user: ParticipantInfo?) {
            refreshView(1)
        }

        // A change to any group only reloads the list; the header rows are left as they are.
        override fun onBreakoutGroupChanged(roomId: Int, oldInfo: BreakoutRoomInfo?, newInfo: BreakoutRoomInfo?) {
            viewModel.triggerDataRefresh()
        }
    }

    /**
     * Both group-header clicks from onGroupClick and clicks reported by the adapter arrive here.
     * Only a view whose id is breakout_group_join does anything, and only for a group with status
     * 1 or 3, which opens the join confirmation.
     */
    private var clickListener: ItemClickListener? = object : ItemClickListener {
        override fun <M : Any> onItemClick(model: M, view: View?) {
            val id = view?.id
            Logger.e("BreakoutRoomListActivity", "id:$id model:$model")
            if (id == R.id.breakout_group_join) {
                model as BreakoutGroup
                if (model.status == 1 || model.status == 3) {
                    showDialog(model)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_breakout_room_list
    }

    override fun initViewModel(bundle: Bundle?): BreakoutRoomViewModel {
        return ViewModelFactory.getInstance(this.application).createViewModel(
            BreakoutRoomViewModel::class.java, this, bundle
        )
    }

    /**
     * The listener added here is removed in onDestroy. The reload runs after initViews, so the
     * list view and the adapter are already wired when groups arrive.
     */
    override fun onViewCreate(rootView: View) {
        ChatSessionManager.getInstance().addListener(meetingListener)
        initViews()
        viewModel.triggerDataRefresh()
    }

    /**
     * onConfigurationChanged also runs this, so it fetches every view reference again, sets every
     * listener again and creates new countdown helpers each time.
     */
    private fun initViews() {
        presenter = ChatSessionManager.getInstance().getCallSession()
        adapter.setItemClickListener(clickListener)
        mListView = findViewById<XExpandableListView>(R.id.member_list)
        openRow = findViewById<RelativeLayout>(R.id.breakout_open_timing_row)
        openTimeView = findViewById<TextView>(R.id.breakout_open_time)
        askRow = findViewById<RelativeLayout>(R.id.breakout_ask_help_row)
        askText = findViewById<TextView>(R.id.text_ask_help)
        contentView = findViewById<View>(R.id.invite_room_contents)
        timerRow = findViewById<RelativeLayout>(R.id.breakout_timing_rows)
        openTimeText = findViewById<TextView>(R.id.breakout_timing)
        askRow?.setOnClickListener(this)
        openRow?.setOnClickListener(this)
        mListView.setAdapter(adapter)
        mListView.setOnChildClickListener(this)
        mListView.setOnGroupClickListener(this)
        mListView.setOnGroupCollapseListener(this)
        mListView.setOnGroupExpandListener(this)
        // The timers are created before refreshView so that updateView binds the current
        // instances.
        startTimer = TimeHelper()
        openTimer = TimeHelper()
        // The first header state comes from the controller's breakout config. A null anywhere in
        // the chain passes null, which matches no branch in updateView, so the header rows are
        // left unchanged.
        val state = presenter?.getController()?.getBreakoutRoomInfo()?.getConfig()?.getState()
        refreshView(state)

        setTitleRes(1, R.string.call_breakout_view_breakout_rooms)
        setNavigation(1, 0, 0)
        val orientation = hostContext.resources.configuration.orientation
        // Landscape hides the title bar and footer and moves the elapsed time into the landscape
        // layout.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            titleBar.getRootRow().setVisibility(View.GONE)
            footerView.setVisibility(View.GONE)
            timeText = findViewById<TextView>(R.id.call_landscape_count_time)
            returnView = findViewById<View>(R.id.call_landscape_return_meeting)
            // In landscape the return view opens MeetingCallActivity through a method reference
            // that fits View.OnClickListener.
            returnView?.setOnClickListener(this::startMeetingCall)
        } else {
            footerView.setVisibility(View.VISIBLE)
            titleBar.getRootRow().setVisibility(View.VISIBLE)
            timeText = titleBar.timeText
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses a MeetingCallActivity that is already in the task and
     * finishes the activities above it.
     */
    private fun startMeetingCall(view: View?) {
        val intent =
            Intent(this.hostContext, MeetingCallActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        startActivity(intent)
    }

    /**
     * When nothing is stored, every group is expanded, and onGroupExpand then stores every bid.
     * Otherwise expansion follows the stored bids, indexed by position in groupsLiveData. This
     * works because the observer gave the adapter that same list just before this call.
     */
    private fun expandGroups() {
        if (BreakoutRoomPrefs.getOpenGroups().isEmpty()) {
            val groupCount = adapter.getGroupCount()
            for (i in 0 until groupCount) {
                mListView.expandGroup(i)
            }
        } else {
            val openGroupBids: ArrayList<String> = BreakoutRoomPrefs.getOpenGroups()
            Logger.e("BreakoutRoomListActivity", "openGroupBids:$openGroupBids")
            val groups = viewModel.groupsLiveData.getValue()
            // size is null while the LiveData holds no value yet, and then no group is expanded or
            // collapsed.
            val size = groups?.size
            if (size != null) {
                if (size > 0) {
                    for (i in 0 until size) {
                        // expandGroup and collapseGroup call onGroupExpand and onGroupCollapse
                        // when a group's state changes, and those write to BreakoutRoomPrefs. This
                        // loop therefore rewrites the stored list it was read from. A bid already
                        // in that list is expanded, and every other group is collapsed.
                        if (openGroupBids.contains(groups[i].getBid())) {
                            mListView.expandGroup(i)
                        } else {
                            mListView.collapseGroup(i)
                        }
                    }
                }
            }
        }
    }

    override fun onChildClick(
        parent: ExpandableListView,
        v: View,
        groupPosition: Int,
        childPosition: Int,
        id: Long
    ): Boolean {
        // Returning false leaves child clicks to the list view's default handling.
        return false
    }

    /**
     * The click goes to clickListener with the header view. Returning false lets the list still
     * toggle the group, which then fires onGroupExpand or onGroupCollapse.
     */
    override fun onGroupClick(parent: ExpandableListView?, v: View?, groupPosition: Int, id: Long): Boolean {
        val group: BreakoutGroup = adapter.getGroup(groupPosition)
        clickListener?.onItemClick(group, v)

        return false
    }

    /**
     * Each new group list replaces the adapter's data, and the stored expansion state is then
     * applied to the new positions.
     */
    override fun observerUI(viewModel: BreakoutRoomViewModel) {
        val data = viewModel.groupsLiveData
        data.observe(this, object : Observer<List<BreakoutGroup>> {
            override fun onChanged(groups: List<BreakoutGroup>) {
                adapter.setGroups(groups)
                expandGroups()
            }
        })
    }

    /**
     * Collapse and expand keep BreakoutRoomPrefs in step with the list, keyed by the group's bid,
     * so a group keeps its state across data refreshes and re-inflated views.
     */
    override fun onGroupCollapse(groupPosition: Int) {
        val group = adapter.getGroup(groupPosition)
        BreakoutRoomPrefs.removeOpenGroup(group.getBid())
    }

    override fun onGroupExpand(groupPosition: Int) {
        val group = adapter.getGroup(groupPosition)
        BreakoutRoomPrefs.addOpenGroup(group.getBid())
    }

    /**
     * The ask-help row runs requestJoin, and the open-timing row asks the controller to go back to
     * the main room.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        if (R.id.breakout_ask_help_row == id) {
            requestJoin()
        } else if (R.id.breakout_open_timing_row == id) {
            presenter?.getController()?.backToMainRoom()
        }
    }


    /**
     * Stops with a toast when the group whose bid equals the current user's bid has an active user
     * with role 1 or 2. Otherwise it looks up the current user's participant. If that participant
     * is online and has the current user's id, callUserBack is called. If it is online with
     * another id, the in-room toast is shown. If it is offline, askUserToRoom runs only when no
     * participant is online, and the lobby toast is shown otherwise.
     */
    private fun requestJoin() {
        val currentUser = presenter?.getController()?.getCurrentUser()
        val groups = presenter?.getController()?.getBreakoutRoomInfo()?.getGroups()

        // When several groups share the bid, only the first one is checked.
        val myList = groups?.filter { it.bid == currentUser?.bid }
        if (!myList.isNullOrEmpty()) {
            val filter = myList[0].users.filter { it.isActive && (2 == it.role || 1 == it.role) }
            if (filter.isNotEmpty()) {
                ToastUtils.showLong(hostContext, R.string.call_breakout_same_room)
                return
            }
        }

        val userId = currentUser?.userId
        userId?.let { id ->
            val participant = presenter?.getController()?.getParticipant(id)
            if (participant?.isOnline == true) {
                if (presenter?.getController()?.getCurrentUserId() == participant.userId) {
                    presenter?.getController()?.callUserBack(id, object : ResultCallback<Boolean, ErrorInfo>() {
                        override fun onSuccess(result: Boolean) {
                            // post queues the label change on the view's UI thread, whichever
                            // thread delivers onSuccess.
                            askText?.post {
                                askText?.setText(getString(R.string.call_breakout_request_help))
                            }
                            ToastUtils.showLong(hostContext, R.string.call_breakout_join_room_waiting)
                        }
                    })
                } else {
                    ToastUtils.showLong(hostContext, R.string.call_breakout_in_room)
                }
            } else {
                val users = presenter?.getController()?.getParticipants()
                val onlineUsers = users?.filter { it.isOnline }
                // A null participant list makes this comparison false, so that case ends in the
                // lobby toast.
                if (onlineUsers?.isEmpty() == true) {
                    presenter?.getController()?.askUserToRoom(id, object : ResultCallback<Boolean, ErrorInfo>() {
                        override fun onSuccess(result: Boolean) {
                            askText?.post {
                                askText?.setText(getString(R.string.call_breakout_not_return_main))
                            }
                            ToastUtils.showLong(hostContext, R.string.call_breakout_asked_for_join)
                        }
                    })
                } else {
                    ToastUtils.showLong(hostContext, R.string.call_breakout_in_lobby)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener stops session events from calling finish or refreshView on a
        // destroyed screen; the two countdowns are then stopped.
        ChatSessionManager.getInstance().removeListener(meetingListener)
        if (null != startTimer) {
            startTimer!!.cancelCountDown()
        }
        if (null != openTimer) {
            openTimer!!.cancelCountDown()
        }
    }


    /**
     * Builds the request from the group's room id and bid. An empty or null host id
     * (TextUtils.isEmpty treats both as empty) sends it with requestJoinDirect, and any other id
     * with requestJoinViaHost. It always returns true, and the Void parameter only matches the
     * dialog's confirm callback.
     */
    private fun sendRequest(info: BreakoutGroup, v: Void?): Boolean {
        val request = BreakoutRequest()
        request.setRoomId(info.getRoomId())
        request.setBid(info.getBid())
        val hostId = presenter?.getController()?.getHost()?.getId()
        if (TextUtils.isEmpty(hostId)) {
            presenter?.getController()?.requestJoinDirect(request)
        } else {
            presenter?.getController()?.requestJoinViaHost(request)
        }

        return true
    }


    /**
     * The dialog is shown on AppActivityManager's current activity, with the group's duration
     * formatted into the confirmation text. Confirming calls sendRequest for this group.
     */
    private fun showDialog(groupInfo: BreakoutGroup) {
        dialog?.dismiss()
        dialog = MessageDialog(AppActivityManager.getInstance().currentActivity)
        dialog?.apply {
            setMessage(
                this@BreakoutRoomListActivity.getString(
                    R.string.call_invite_breakout_join_confirm,
                    TimeFormatter.format(groupInfo.duration, 29)
                )
            )
            messageView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            setTitle("")
            setCancelable(false)
            setOnConfirmListener { v -> sendRequest(groupInfo, v) }
            show()
        }
    }


    /**
     * The status is passed through unchanged, and AsyncTaskHelper decides where updateView runs.
     */
    private fun refreshView(integer: Int?) {
        AsyncTaskHelper.runAsync(object : Runnable {
            override fun run() {
                updateView(integer)
            }
        })
    }

    /**
     * Only statuses 1 and 2 have branches, so any other value, null included, leaves the header as
     * it is.
     */
    private fun updateView(integer: Int?) {
        when (integer) {
            1 -> {
                val role = presenter?.getController()?.getRole()
                val countDownStartTime =
                    presenter?.getController()?.getBreakoutRoomInfo()?.getConfig()?.getStartTime()
                // The config's minutes become milliseconds: 15 minutes gives 15 × 60 × 1000 =
                // 900000, and a null config gives 0.
                val countDownDuration = 1000L * (presenter?.getController()?.getBreakoutRoomInfo()?.getConfig()
                    ?.getDurationMinutes()?.times(60) ?: 0)

                // The elapsed clock is bound only once the breakout is started; before that the
                // time view shows fixed in-meeting text.
                if (presenter?.getController()?.getBreakoutRoomInfo()?.getConfig()?.isStarted() == true) {
                    countDownStartTime?.let { startTimer?.setStartTime(it) }
                    startTimer?.setDuration(countDownDuration)
                    startTimer?.setFormatResId(R.string.call_breakout_room_time_consumed)
                    // The CLOCK format tag is put on the view before bindView attaches the timer
                    // to it.
                    timeText?.setTag(R.id.breakout_time_format, TimeHelper.TimeFormatType.CLOCK)
                    startTimer?.bindView(timeText, true)
                } else {
                    timeText.setText(getString(R.string.call_time_in_meeting))
                }

                // Hosts and co-hosts never see the ask-help row, and other users see it only when
                // the host id is not empty.
                if (MeetingMemberRole.CO_HOST == role || MeetingMemberRole.HOST == role) {
                    askRow?.setVisibility(View.GONE)
                } else {
                    val hostInfo = presenter?.getController()?.getHost()
                    val hostId = hostInfo?.getId()
                    if (TextUtils.isEmpty(hostId)) {
                        askRow?.setVisibility(View.GONE)
                    } else {
                        askRow?.setVisibility(View.VISIBLE)
                        val currentUser = presenter?.getController()?.getCurrentUser()
                        if (currentUser?.userId != null) {
                            val participant = presenter?.getController()?.getParticipant(currentUser.userId)
                            if (participant?.isOnline == true) {
                                // The label follows the same rule as requestJoin: an online
                                // participant with the current user's id gets not_return_main, the
                                // same text callUserBack's success sets in requestJoin, and anyone
                                // else gets request_help.
                                askText?.setText(
                                    getString(
                                        if (presenter?.getController()?.getCurrentUserId() == participant.userId) R.string.call_breakout_not_return_main else R.string.call_breakout_request_help
                                    )
                                )
                            } else {
                                askText?.setText(getString(R.string.call_breakout_request_help))
                            }
                        }
                    }
                }
            }
            // Status 2 first hides all three rows and stops the elapsed clock. It then shows
            // openRow when the host id is not empty, and timerRow otherwise.
            2 -> {
                askRow?.setVisibility(View.GONE)
                openRow?.setVisibility(View.GONE)
                timerRow?.setVisibility(View.GONE)
                startTimer?.cancelCountDown()
                timeText.setText(getString(R.string.call_time_in_meeting))
                if (!TextUtils.isEmpty(
                        ChatSessionManager.getInstance().getCallSession().getController().getHost().getId()
                    )
                ) {
                    openRow?.setVisibility(View.VISIBLE)
                    if (presenter?.getController()?.getBreakoutRoomInfo()?.getConfig()?.isOpenTimeEnabled() == true) {
                        // The start of the open period is stored in prefs on first display, so
                        // later refreshes and re-inflated views count from the same moment. If the
                        // first display is at time T, a refresh 30 seconds later still starts at
                        // T, so 30 seconds are already used up.
                        var openTime = BreakoutRoomPrefs.getOpenTime()
                        if (null == openTime) {
                            BreakoutRoomPrefs.setOpenTime(System.currentTimeMillis())
                            openTime = System.currentTimeMillis()
                        }
                        openTimer?.setStartTime(openTime)
                        // The open duration is multiplied by 1000, so 120 becomes 120000. A null
                        // value skips setDuration and leaves the timer's earlier duration in
                        // place.
                        presenter?.getController()?.getBreakoutRoomInfo()?.getConfig()?.getOpenDuration()
                            ?.times(1000L)?.let { openTimer?.setDuration(it) }
                        openTimer?.setFormatResId(R.string.call_breakout_open_timing)
                        openTimer?.bindView(openTimeView, true)
                    }
                } else {
                    // With no host id, the same countdown is bound to the timer row and uses the
                    // duration format string instead.
                    timerRow?.setVisibility(View.VISIBLE)
                    if (presenter?.getController()?.getBreakoutRoomInfo()?.getConfig()?.isOpenTimeEnabled() == true) {
                        var openTime: Long? = BreakoutRoomPrefs.getOpenTime()
                        if (null == openTime) {
                            BreakoutRoomPrefs.setOpenTime(System.currentTimeMillis())
                            openTime = System.currentTimeMillis()
                        }
                        openTimer?.setStartTime(openTime)
                        presenter?.getController()?.getBreakoutRoomInfo()?.getConfig()?.getOpenDuration()
                            ?.times(1000L)?.let { openTimer?.setDuration(it) }
                        openTimer?.setFormatResId(R.string.call_breakout_open_timing_duration)
                        openTimer?.bindView(openTimeText, true)
                    }
                }
            }
        }
    }

    /**
     * The content is inflated again from getLayoutId and swapped into the container, and initViews
     * then picks the layout for the new orientation. The reload makes the observer refill the new
     * list and restore its expanded groups.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        contentContainer.removeView(contentView)
        contentView = LayoutInflater.from(this).inflate(layoutId, null)
        contentContainer.addView(contentView)
        initViews()
        viewModel.triggerDataRefresh()
    }
}
