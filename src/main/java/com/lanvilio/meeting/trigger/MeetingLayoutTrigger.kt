/*
 * Routes meeting, media, projection, annotation, call-state and foreground/background events to
 * the meeting layout manager. bind registers all these listeners, enables LayoutState, registers
 * this trigger with LayoutManagerHolder and starts the incentive timer and sharing monitor; unbind
 * reverses each step. Many events call loadMember, which hands an updateUser flag and an event
 * code to LayoutTriggerHelper.load; others ask the layout manager to re-evaluate or restore its
 * layout mode. Most handlers look up the holder's current layout manager on every event, and when
 * it is null they log and return without acting.
 */
package com.lanvilio.meeting.trigger

import aj.LayoutComponent
import android.annotation.SuppressLint
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberChange
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberEntity
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberState
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.AutoPollUsersEvent
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.PersonalLayoutEvent
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.RollcallLayoutEvent
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingEvent
import com.lanvilio.ylannotate.service.AnnotateChannelListener
import com.lanvilio.ylannotate.service.AnnotateChannelListenerAdapter
import com.lanvilio.ylannotate.service.AnnotateManager
import com.lanvilio.ylmodulemeetinglayout.new_layout.base.LayoutManager
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutListener
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutModeEnum
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutRequester
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutResponse
import com.lanvilio.ylmodulemeetinglayout.subscribe.SubscribeManager
import com.lanvilio.yltvcommon.abs.call.model.CallUiState
import com.lanvilio.yltvcommon.abs.call.model.MeetingState
import pagestyle.LayoutPageStyleWrapper
import fj.LayoutMode
import fj.LayoutState
import fk.AppActivityManager
import gj.LayoutListenerOwner
import ij.SharingMonitor
import j8.LayoutManagerHolder
import y4.LogUtil
import com.lanvilio.core.AppConfig
import mi.AnnotateInfo
import logging.Logger2
import settings.MeetingSettings
import session.ChatSessionManager
import org.lanvilio.projection.ProjectionListener
import org.lanvilio.projection.ProjectionManager
import qb.IncentiveTimer
import qb.LayoutTriggerHelper
import app.callstate.CallStateListener as CallStateObserver
import component.ComponentProvider
import pagermodel.LayoutPagerModel
import layoutpage.PageStyleGroupBase
import com.lanvilio.ylservice.call.impl.media.IMediaListener as MediaListener
import com.lanvilio.ylservice.call.impl.media.MediaLsnAdapter as MediaListenerAdapter
import ze.MeetingListener
import ze.MeetingListenerAdapter

/**
 * Acts both as the layout trigger for the given MeetingLayoutManager and as owner of its
 * MeetingLayoutListener, which getLayoutListener hands out.
 */
class MeetingLayoutTrigger constructor(meetingLayoutManager: MeetingLayoutManager) :
    LayoutManager.LayoutTrigger<MeetingLayoutRequester, MeetingLayoutResponse, LayoutPagerModel, LayoutPageStyleWrapper, MeetingLayoutListener>(
        meetingLayoutManager
    ), LayoutListenerOwner<MeetingLayoutListener> {

    /**
     * Every loadMember call goes through this helper, and unbind releases it before removing any
     * listener.
     */
    private val triggerHelper = LayoutTriggerHelper(layoutManager as MeetingLayoutManager)

    /**
     * Started in bind with incentiveLoadCallback and stopped in unbind; the media listener feeds
     * it incentive ids.
     */
    private val mIncentiveTimer = IncentiveTimer()
    private val layoutComponent: LayoutComponent = ComponentProvider.getInstance().layoutComponent
    /**
     * Kept in a field so that unbind unregisters the same instance that bind registered.
     */
    private val mBackAndFrontCallback: AppActivityManager.BackAndFrontCallback =
        BackAndFrontCallback()

    private val projectionEvent: ProjectionListener = object : ProjectionListener {
        override fun onSharingChanged(info: String?) {}
        override fun onSharingStarted(info: String?) {
            val sharers = layoutComponent.sharers
            // Reloads only when the first listed sharer is this user; the size check keeps
            // sharers[0] from failing on an empty list.
            if (sharers.size > 0 && isSelf(sharers[0].id)) {
                loadMember(false, 1048576)
            }
        }

        override fun onProjectionError(code: Int, msg: String) {
        }
    }

    /**
     * Each handler here either reloads members with an event code, re-evaluates the layout mode,
     * or edits the chosen-member or user state in the layout manager.
     */
    private val mMeetingListener: MeetingListener = object : MeetingListenerAdapter() {
        override fun onAutoPollUsersChanged(ret: Int, entity: AutoPollUsersEvent) {
            val manager = LayoutManagerHolder.getInstance().currentLayoutManager
            if (manager == null) {
                Logger2.d(getTag(), "onAutoPollUsersChanged", "layout manager is null")
                return
            }
            manager.updateCurLayoutMode("onAutoPollUsersChanged")
        }

        override fun onMeetingViewChanged(hmRet: Int, event: MeetingEvent) {
            val manager = LayoutManagerHolder.getInstance().currentLayoutManager
            if (manager == null) {
                Logger2.d(getTag(), "onMeetingViewChanged", "layout manager is null")
                return
            }
            manager.updateCurLayoutMode("onMeetingViewChanged")
        }

        override fun onConnectionLost(reason: Int) {
            // Losing the connection resets subscribe state, the same step taken when the app goes
            // to the background.
            SubscribeManager.resetSubscribeState()
        }

        override fun onMeetingConnected(value: Int) {
            meetingInit()
        }

        override fun onMeetingStateChanged(state: Int) {
            // State changes and onSomethingStart pass updateUser true, while the audio, multi and
            // speaking handlers below pass false.
            loadMember(true, 1)
        }

        override fun onAudioChanged(sameMode: Int) {
            loadMember(false, 2)
        }

        override fun onMultiChanged(value: Int) {
            loadMember(false, 2)
        }

        override fun onSpeakingChanged(value: Int) {
            loadMember(false, 1441792)
        }

        override fun onSomethingStart(eventId: Int) {
            loadMember(true, 1)
        }

        override fun onMemberListChanged(id: Int, old: List<Int>, new: List<Int>) {
            loadMember(false, 64)
        }

        override fun onSomethingList(id: Int, items: List<MeetingMemberChange?>?) {
            loadMember(false, 512)
        }

        override fun onMembersModified(
            ret: Int,
            oldMembers: List<MeetingMember>,
            modifiedMembers: List<MeetingMember>
        ) {
            loadMember(false, 256)
        }

        override fun onSomethingCount(id: Int, idCount: Int, audioCount: Int) {
            loadMember(false, 536870912)
        }

        override fun onPersonalLayoutChanged(ret: Int, entity: PersonalLayoutEvent) {
            val manager = LayoutManagerHolder.getInstance().currentLayoutManager
            if (manager == null) {
                Logger2.d(getTag(), "onPersonalLayoutChanged", "layout manager is null")
                return
            }
            manager.updateCurLayoutMode("onPersonalLayoutChanged")
        }

        override fun onRollcallLayoutChanged(ret: Int, nw: Boolean, entity: RollcallLayoutEvent) {
            // Rollcall events use the manager passed to the constructor rather than the holder's
            // current one, so they need no null check.
            meetingLayoutManager.updateCurLayoutMode("onRollcallLayoutChanged")
        }

        override fun onRollcallUserChanged(ret: Int, ownerId: Int) {
            meetingLayoutManager.updateCurLayoutMode("onRollcallUserChanged")
        }

        override fun onRemoveUser(id: Int) {
            // Both removal callbacks pass just the user id to the holder.
            LayoutManagerHolder.getInstance().removeUser(id)
        }

        override fun onUserRemoved(ret: Int, removeId: Int) {
            LayoutManagerHolder.getInstance().removeUser(removeId)
        }

        override fun onChooseMembersChanged(id: Int, old: List<Int>, nw: List<Int>?) {
          // A null or empty new list is ignored; only a non-empty list clears the chosen members
          // and then reloads.
          if (nw!=null&&nw.size>0){
            meetingLayoutManager.chooseMembersHelper.clear()
            loadMember(false, 65536)
          }
        }

        override fun onAudioStateChanged(userId: Int, isMuted: Boolean, canControlMute: Boolean) {
            loadMember(false, 4096)
        }

        override fun onSelfRoleChange(
            value: Int,
            old: MeetingMemberRole,
            nw: MeetingMemberRole,
            inSubMeeting: Boolean
        ) {
            val manager = LayoutManagerHolder.getInstance().currentLayoutManager
            if (manager == null) {
                Logger2.d(getTag(), "onSelfRoleChange", "layout manager is null")
                return
            }
            // Becoming an audience member clears layout memory first, so the mode update that
            // follows runs on the cleared state.
            if (nw == MeetingMemberRole.AUDIENCE) {
                manager.cleanLayoutMemory()
            }
            manager.updateCurLayoutMode("onSelfRoleChange")
        }

        override fun onSelfLobbyChange(id: Int, inWaitingRoom: Boolean) {
            val manager = LayoutManagerHolder.getInstance().currentLayoutManager
            if (manager == null) {
                Logger2.d(getTag(), "onSelfLobbyChange", "layout manager is null")
                return
            }
            LogUtil.e(getTag(), "onSelfLobbyChange isInLobby:$inWaitingRoom")
            // Joining or leaving the lobby restores the layout mode instead of updating it; only
            // on entering the lobby is this user dropped from the chosen members.
            manager.restoreCurLayoutMode("onSelfLobbyChange")
            if (inWaitingRoom) {
                val selfProfileId = ComponentProvider.getInstance().layoutComponent.selfInfo.id
                val entity = MeetingMemberEntity()
                entity.id = selfProfileId
                manager.chooseMembersHelper.remove(entity)
            }
        }

        override fun onLobbyUserAdded(ret: Int, newMembers: List<MeetingMember>) {
            val manager = LayoutManagerHolder.getInstance().currentLayoutManager
            if (manager == null) {
                Logger2.d(getTag(), "onLobbyUserAdded", "layout manager is null")
                return
            }
            val chooseMembersHelper = manager.chooseMembersHelper
            // Nothing happens when the list is empty or member choosing is disabled.
            if (newMembers.isEmpty() || !chooseMembersHelper.isEnabled) {
                return
            }
            for (waitingMember in newMembers) {
                val userId = waitingMember.id
                if (chooseMembersHelper.contains(userId)) {
                    Logger2.info(
                        getTag(),
                        "onLobbyUserAdded",
                        "the lobby new added member is choose member, so need to remove, lobbyUserId:" + userId
                    )
                    val entity = MeetingMemberEntity()
                    entity.id = userId
                    chooseMembersHelper.remove(entity)
                    // The loop stops at the first match, so with new lobby members [5, 9] both
                    // chosen, only 5 is removed here.
                    break
                }
            }
        }

        override fun onShareSendStop(ret: Int, shareType: Int) {
            LogUtil.e(getTag(), "onShareSendStop")
            // Stopping a share reloads with updateUser true.
            loadMember(true, 134217728)
        }

        override fun onPinChanged(hmRet: Int) {
            loadMember(false, 1073741824)
        }

        override fun onMemberListUpdated(ret: Int, entities: List<MeetingMember>?) {
            loadMember(false, 128)
        }

        override fun onMemberStateChanged(id: Int, oldState: MeetingMemberState?) {
            loadMember(false, 1024)
        }

        override fun onMemberInfoChanged(
            id: Int,
            oldMember: MeetingMember,
            nwMember: MeetingMember
        ) {
            // A change to member info reloads with updateUser true, unlike the list and state
            // changes above.
            loadMember(true, 268435456)
        }
    }


    /**
     * Called from onMeetingConnected and from bind when a meeting is already in progress.
     */
    private fun meetingInit() {
        val manager = LayoutManagerHolder.getInstance().currentLayoutManager
        if (manager == null) {
            Logger2.d(TAG, "onMeetingConnected", "layout manager is null")
            return
        }
        val showSelf = MeetingSettings.getInstance().audioIncentiveShowSelf
        // Both config flags are written before manager.meetingInit so that initialisation reads
        // the current setting and component values.
        manager.layoutConfig.isAudioIncentiveShowSelf = showSelf
        val audienceHideNonVideoEnabled =
            layoutComponent.hideNonVideoParticipants
        manager.layoutConfig.isAudienceHideNonVideoEnabled = audienceHideNonVideoEnabled
        Logger2.info(
            TAG,
            "onMeetingConnected",
            "audioIncentiveShowSelf:$showSelf, audienceHideNonVideoEnabled:$audienceHideNonVideoEnabled"
        )
        manager.meetingInit("onMeetingConnected")
    }

    /**
     * Returned by getLayoutListener; it reacts to chosen-member and layout-mode changes reported
     * by the layout manager.
     */
    private val mLayoutListener: MeetingLayoutListener = object : MeetingLayoutListener {
        @SuppressLint("WrongConstant")
        override fun onChooseMemberChanged(id: Int, totalIds: List<MeetingMemberEntity>) {
            val layoutManager = LayoutManagerHolder.getInstance().currentLayoutManager
            if (layoutManager == null) {
                Logger2.d(
                    getTag(), "onChooseMemberChanged",
                    "deny! cos of layoutManager is null"
                )
                return
            }
            // An empty selection picks 262144 and a non-empty one picks 131072, so clearing all
            // chosen members reloads with a different code than changing them.
            val eventId = if (totalIds.isEmpty()
            ) 262144 else 131072
            // Chosen-member changes only trigger a reload in FREE and FREE2; every other mode
            // ignores them.
            when (layoutManager.getCurrentLayoutMode()) {
                MeetingLayoutModeEnum.FREE, MeetingLayoutModeEnum.FREE2 -> loadMember(
                    true,
                    eventId
                )

                else -> return
            }
        }

        override fun onLayoutModeChangedBeforeUpdate(
            oldMode: LayoutMode<*, *>,
            newMode: LayoutMode<*, *>
        ) {
            val layoutManager = LayoutManagerHolder.getInstance().currentLayoutManager
            if (layoutManager == null) {
                Logger2.d(
                    getTag(), "onLayoutModeChangedBeforeUpdate",
                    "deny! cos of layoutManager is null"
                )
                return
            }
            // Switching to any mode other than FREE or FREE2 clears the chosen members before the
            // update, so a selection survives only while moving between the free modes.
            when (newMode) {
                MeetingLayoutModeEnum.FREE, MeetingLayoutModeEnum.FREE2 -> return
                else -> layoutManager.chooseMembersHelper.clear()
            }
        }

        override fun onBeforeNotifyPageStyleChange(pageStyleGroup: PageStyleGroupBase<LayoutPagerModel>, force: Boolean) {
        }
    }
    private val mCallStateListener: CallStateObserver = CallStateListener()

    private val mMediaListener: MediaListener = object : MediaListenerAdapter() {
        override fun onMediaTypeChange(mediaType: Int) {
            // A media type change reloads with updateUser true.
            loadMember(true, 65537)
        }

        override fun onIncentiveId(data: Int) {
            // Only stores the id in the timer; the reload happens later through
            // incentiveLoadCallback.
            mIncentiveTimer.incentiveId = data
        }
    }


    private val mAnnotateChannelListener: AnnotateChannelListener =
        object : AnnotateChannelListenerAdapter() {
            override fun onAnnotateStart(annotateInfo: AnnotateInfo) {
                // Annotation events count only while the call UI is in the MEETING state, and
                // among them only whiteboard channels trigger a reload.
                if (AppConfig.getInstance().callUiState !== CallUiState.MEETING) {
                    return
                }
                val channelInfo = annotateInfo.channelInfo
                if (channelInfo.isWhiteboard) {
                    loadMember(true, 8)
                }
            }

            override fun onAnnotateStop(annotateInfo: AnnotateInfo) {
                if (AppConfig.getInstance().callUiState !== CallUiState.MEETING) {
                    return
                }
                val channelInfo = annotateInfo.channelInfo
                if (channelInfo.isWhiteboard) {
                    // Start and stop of a whiteboard use different event codes, 8 and 4.
                    loadMember(true, 4)
                }
            }
        }

    override fun bind() {
        AppActivityManager.getInstance().registerBackAndFront(mBackAndFrontCallback)
        mIncentiveTimer.start(incentiveLoadCallback)
        ProjectionManager.getInstance().addListener(projectionEvent)
        ChatSessionManager.getInstance().addMeetingListener(mMeetingListener)
        AppConfig.getInstance().addCallStateListener(mCallStateListener)
        ChatSessionManager.getInstance().addMediaListener(mMediaListener)
        LayoutState.getInstance().enable = true
        AnnotateManager.getInstance().addListener(mAnnotateChannelListener)
        LayoutManagerHolder.getInstance().register(this)
        SharingMonitor.getInstance().start()
        // onMeetingConnected is the only other caller of meetingInit, so this covers binding while
        // a meeting is already running.
        if (AppConfig.getInstance().meetingState === MeetingState.IN_MEETING) {
            meetingInit()
        }
        LogUtil.e(TAG, "bind")
    }

    override fun unbind() {
        // The helper is released first, before the listeners that call loadMember are removed.
        triggerHelper.release()
        AppActivityManager.getInstance().unregisterBackAndFront(mBackAndFrontCallback)
        ProjectionManager.getInstance().removeListener(projectionEvent)
        ChatSessionManager.getInstance().removeMeetingListener(mMeetingListener)
        AppConfig.getInstance().removeCallStateListener(mCallStateListener)
        ChatSessionManager.getInstance().removeMediaListener(mMediaListener)
        LayoutState.getInstance().enable = false
        AnnotateManager.getInstance().removeListener(mAnnotateChannelListener)
        LayoutManagerHolder.getInstance().unregister(this)
        mIncentiveTimer.stop()
        SharingMonitor.getInstance().stop()
        LogUtil.e(TAG, "unbind")
    }


    /**
     * The layout manager obtains the listener through this override; the same instance is returned
     * each time.
     */
    override fun getLayoutListener(): MeetingLayoutListener {
        return mLayoutListener
    }


    /**
     * This custom getter builds a new callback object on every read; it is read only in bind.
     */
    private val incentiveLoadCallback: IncentiveTimer.IncentiveLoadCallback
        get() = object : IncentiveTimer.IncentiveLoadCallback {
            override fun onGetAvailableIncentiveId(selectId: Int) {
                if (LayoutManagerHolder.getInstance().currentLayoutManager == null) {
                    Logger2.d(
                        getTag(), "onGetAvailableIncentiveId",
                        "layout manager is null"
                    )
                    return
                }
                val testIncentive =
                    (layoutComponent.newestAudioIncentiveId ==
                            selectId)
                // A positive id that differs from the newest audio incentive id reloads with 32;
                // otherwise 512. For example, selectId 7 with newest 3 gives 32, while selectId 7
                // with newest 7, or selectId 0, gives 512.
                if (selectId > 0 && !testIncentive) {
                    loadMember(false, 32)
                } else {
                    loadMember(false, 512)
                }
            }
        }

    private fun isSelf(profileId: Int): Boolean {
        // Decides whether the first sharer in onSharingStarted is this user.
        return layoutComponent.getIsSelf(profileId)
    }

    // eventId is a bit mask of the changes that caused the reload
    private fun loadMember(updateUser: Boolean, eventId: Int) {
        // Every reload in this class passes through this single call, so the helper alone decides
        // what updateUser and eventId lead to.
        triggerHelper.load(updateUser, eventId)
    }

    companion object {
        private const val TAG = "MeetingLayoutTrigger"

        /**
         * Exposed so that BackAndFrontCallback and CallStateListener in this package log under the
         * same tag.
         */
        fun getTag(): String {
            return TAG
        }
    }
}
