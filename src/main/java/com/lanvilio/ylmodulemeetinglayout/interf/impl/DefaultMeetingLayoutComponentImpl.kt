/*
 * Answers every LayoutComponent query with a fixed neutral value and makes every command a no-op,
 * so callers get usable results without any meeting state. The class has no fields, so no state is
 * shared between calls and calls may come in any order. Mutable collection, entity and
 * preview-manager getters build a new object on each call, so changes a caller makes to one result
 * are gone on the next call. Ids and counts mostly come back as -1, while the manager, layout
 * mode, page and assist-controller lookups return null. The class and a subset of its members are
 * open, so a subclass can override selected answers and keep the rest.
 */
package com.lanvilio.ylmodulemeetinglayout.interf.impl

import android.view.MotionEvent
import layouthelper.LayoutConfig as LayoutConfigImpl
import com.lanvilio.base.utils.ErrorInfo
import com.lanvilio.core.data.DeviceLevelEntity
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.ContactSyncState
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.FacePipWindowInfoEntity
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingLayoutCoorDataEntity
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberEntity
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingEvent
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.PersonalLayoutEntity
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.RollCallInfoEntity
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.RollCallLayoutEntity
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.RoleServerPollEntity
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.SimpleMember
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.SlaveMediaStreamInfo
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.SignalLevelEntity
import com.lanvilio.ylmodulemeetinglayout.LayoutCallUiState
import com.lanvilio.ylmodulemeetinglayout.ProcessState
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutListener
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutRequester
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutResponse
import com.lanvilio.ylmodulemeetinglayout.touchmode.TouchMode
import gj.LayoutDisplay
import java.util.concurrent.ConcurrentHashMap
import aj.LayoutComponent
import layouthelper.LayoutConfig
import layoutapi.LayoutManagerApi
import layoutapi.LayoutTriggerBinder
import com.lanvilio.ylmodulemeetinglayout.interf.IMemberViewController
import layoutconfig.RoomLayoutConfig
import fj.LayoutMode
import fj.LayoutRequest
import fj.LayoutResponse
import callback.ResultCallback
import callback.DataCallback
import videosubscribe.SubscribeInfo
import mi.AnnotateInfo
import mj.LayoutPage
import preview.LocalPreviewManager
import assist.AssistOverlayController
import assist.AssistOverlayHost as AssistView

/**
 * LayoutComponent 的默认空实现，各方法只返回默认值。
 */
open class DefaultMeetingLayoutComponentImpl : LayoutComponent {
    /**
     * Returns -1 rather than 0, so a caller must not use the result directly as a count or an
     * index.
     */
    override fun getShareSize(): Int = -1

    override fun removeDisplay(display: LayoutDisplay<MeetingLayoutListener>) {
    }

    /**
     * Despite the "is" prefix this returns an Int flag rather than a Boolean; this default reports
     * 0.
     */
    override fun isMainRoomShareRecvStart(): Int {
        return 0
    }

    override fun getIsSelf(memberId: Int): Boolean {
        return false
    }

    override fun getIsReversing(memberId: Int): Boolean {
        return false
    }

    override fun addDisplay(display: LayoutDisplay<MeetingLayoutListener>) {
    }

    override fun setFaceFocusLayout(on: Boolean) {
    }

    /**
     * Creates a new DefaultMemberViewController on each call, so two calls give different
     * controllers and nothing bound to one is seen through the other.
     */
    override fun getMemberViewController(): IMemberViewController {
        return DefaultMemberViewController()
    }

    override fun getIsReceivingShare(): Boolean {
        return false
    }

    override fun setIsDoubleViewSwitched(isDoubleViewSwitched: Boolean, memberId: Int) {
    }

    override fun setExistThumbnail(memberId: Int, state: Boolean, isDoubleView: Boolean) {
    }

    override fun hasShare(): Boolean {
        return false
    }

    override fun getIsAnnotatePanelOpen(memberId: Int): Boolean {
        return false
    }

    /**
     * Overload keyed by a Boolean instead of a member id; it does not come from the interface and
     * is open so a subclass can supply its own answer.
     */
    open fun getIsAnnotatePanelOpen(isLocal: Boolean): Boolean {
        return false
    }

    override fun getFacePipWindowInfoEntity(): FacePipWindowInfoEntity {
        return FacePipWindowInfoEntity()
    }

    /**
     * A fresh empty map on every call; entries a caller puts into it are not kept by this
     * component.
     */
    override fun getSlaveMediaStreamInfos(): ConcurrentHashMap<String, SlaveMediaStreamInfo> {
        return ConcurrentHashMap()
    }

    open fun getAllSimpleMembers(): MutableList<SimpleMember> {
        return ArrayList()
    }

    open fun getSpotLightList(): MutableList<Int> {
        return ArrayList()
    }

    open fun getDevicePerformanceLevel(): DeviceLevelEntity {
        // Reports Medium instead of leaving the level undecided, so callers that branch on device
        // level take the Medium path.
        return DeviceLevelEntity.Medium
    }

    /**
     * Unlike most list getters here, this is final and returns the shared read-only emptyList(),
     * so a caller cannot add to the result.
     */
    fun getSpeakerIdList(): List<Int> {
        return emptyList()
    }

    override fun getUserFaceFocusEnable(memberId: Int): Boolean {
        // The only Boolean query here that defaults to true: face focus counts as enabled for any
        // member id.
        return true
    }

    open fun setCameraCollectionAndAiStatus() {
    }

    override fun updateLocalCameraMute(visibleList: MutableList<Int>) {
    }

    override fun selfInLobby(): Boolean {
        return false
    }

    override fun hasProjectionShare(): Boolean {
        return false
    }

    override fun isLocalPreviewEnable(): Boolean {
        return false
    }

    override fun getProject(): Int {
        return 0
    }

    open fun pendingNotifyYmcSwitchDualScreen(needSwitch: Boolean) {
    }

    override fun switchPipContainerView(type: Int) {
    }

    override fun setChooseMembers(activeMeetingId: Int, minSize: Int, chooseVideoEntities: MutableList<MeetingMemberEntity>) {
    }

    override fun notifyShareAnnotateViewTouch(event: MotionEvent, action: Int) {
    }

    override fun getResourceID(): Int {
        // -1 is the usual value here for an absent id or count; the share size, audio incentive,
        // projection and meeting id getters, the interactive user count and the subscribe calls
        // return it too.
        return -1
    }

    /**
     * The callback is never invoked, so a caller waiting on it for signal levels receives neither
     * a result nor an error.
     */
    override fun getRemoteSigalLevel(callBack: ResultCallback<MutableList<SignalLevelEntity>, ErrorInfo>) {
    }

    override fun updateBigPicAnnotate(
        annotateInfo: AnnotateInfo?,
        operation: Int,
        actionState: Int
    ) {
    }

    override fun getMeetingLayoutEntity(): MeetingEvent {
        return MeetingEvent()
    }

    override fun getPreAudioIncentiveId(): Int {
        return -1
    }

    /**
     * Returns null for any type arguments; getMeetingTrigger takes a non-null manager, so a caller
     * cannot pass this result on without a null check.
     */
    override fun <Req : LayoutRequest, Resp : LayoutResponse, PageUIModel> getMeetingLayoutManager(): LayoutManagerApi<Req, Resp, PageUIModel>? {
        return null
    }

    override fun <Req : LayoutRequest, Resp : LayoutResponse, PageUIModel> getMeetingTrigger(
        layoutManager: LayoutManagerApi<Req, Resp, PageUIModel>
    ): LayoutTriggerBinder {
        // Ignores the given manager and returns a new DefaultLayoutTrigger on each call.
        return DefaultLayoutTrigger()
    }

    override fun getSharers(): MutableList<MeetingMember> {
        return ArrayList()
    }

    override fun getAssistDisplayClsName(): String {
        return ""
    }

    override fun getAssistOverlayController(view: AssistView): AssistOverlayController? {
        return null
    }

    override fun getIsLocal(memberId: Int): Boolean {
        return false
    }

    override fun getCurrentLocalPreMgr(): LocalPreviewManager {
        // A new LocalPreviewManager is built on every call, so settings applied to one instance
        // are lost by the next call.
        return LocalPreviewManager()
    }

    override fun getTouchMode(memberId: Int): TouchMode {
        // Returns NONE for any member id, so no touch handling is selected.
        return TouchMode.NONE
    }

    /**
     * The callback is never invoked, so a caller waiting for the stop result gets no answer.
     */
    open fun stopProjection(callBack: ResultCallback<Void, ErrorInfo>) {
    }

    fun getSiteNameSetting(): ContactSyncState {
        return ContactSyncState()
    }

    override fun isSupportMaskGray(): Boolean {
        return false
    }

    override fun isBreakoutRoom(): Boolean {
        return false
    }

    override fun onVideoViewConsumeTouchEvent(
        actionType: Int,
        videoType: Int,
        action: Float,
        event: MotionEvent
    ): Boolean {
        // Returning false reports the event as not consumed, leaving it to other handlers.
        return false
    }

    override fun setVideoSubscribe(
        subscribeInfo: MutableList<out SubscribeInfo>, memberId: MutableList<Int>, inActivityMode: Boolean
    ): Int {
        // Returns -1 without subscribing anything; the lists passed in are neither read nor
        // changed.
        return -1
    }

    /**
     * As with stopProjection, the callback is never invoked.
     */
    open fun resumeProjection(callBack: ResultCallback<Void, ErrorInfo>) {
    }

    override fun getIsDoubleViewSwitched(memberId: Int): Boolean {
        return false
    }

    override fun getActivityProjectionId(): Int {
        return -1
    }

    override fun getIsHoster(role: MeetingMemberRole): Boolean {
        return false
    }

    /**
     * Final overload selected by a Boolean rather than a member id; it does not come from the
     * interface and also answers NONE.
     */
    fun getTouchMode(touchOnViewItself: Boolean): TouchMode {
        return TouchMode.NONE
    }

    override fun setShareSubscribe(
        subscribeInfo: MutableList<out SubscribeInfo>,
        memberId: MutableList<Int>,
        inActivityMode: Boolean
    ): Int {
        return -1
    }

    override fun findMember(memberId: Int): MeetingMember? {
        return null
    }

    open fun getProcess(): ProcessState {
        // Reports the MAIN process state; open so a subclass can report another one.
        return ProcessState.MAIN
    }

    open fun getCallUiState(): LayoutCallUiState {
        // Reports IDLE as the call UI state unless a subclass overrides it.
        return LayoutCallUiState.IDLE
    }

    fun getInteractiveUserCount(): Int {
        return -1
    }

    override fun subscribeLocal(subscriber: SubscribeInfo): Int {
        return -1
    }

    /**
     * The hide setting is not stored, so getHideNonVideoParticipants still returns false
     * afterwards, and the callback is never invoked.
     */
    fun setHideNonVideoParticipants(hide: Boolean, callBack: DataCallback<Void>) {
    }

    open fun isInHardProjection(): Boolean {
        return false
    }

    /**
     * The callback never fires, so no layout coordinate data is delivered for any type.
     */
    override fun getLayoutDescribe(
        type: String,
        callback: DataCallback<MeetingLayoutCoorDataEntity>
    ) {
    }

    override fun setHideThumbnail(memberId: Int, show: Boolean) {
    }

    override fun getAvailableAudioIncentiveId(): Int {
        return -1
    }

    override fun getCurrentLayoutMode(): LayoutMode<MeetingLayoutRequester, MeetingLayoutResponse>? {
        // No layout mode is active by default; callers must handle null.
        return null
    }

    override fun getNewestAudioIncentiveId(): Int {
        return -1
    }

    override fun getRoomsLayoutConfigs(): MutableList<RoomLayoutConfig> {
        return ArrayList()
    }

    override fun getInteractiveMembers(): MutableList<MeetingMember> {
        return mutableListOf()
    }

    /**
     * Accepts a null callback and does nothing with either a null or a non-null one.
     */
    open fun openCameraByAvailable(callback: ResultCallback<Void, ErrorInfo>?) {
    }

    override fun getActiveMeetingId(): Int {
        return -1
    }

    fun getIsWhiteboardCreatingMeeting(): Boolean {
        return false
    }

    override fun getShowAvatar(): Boolean {
        return false
    }

    override fun getIsHideLocalView(): Boolean {
        return false
    }

    override fun getRollCallInfoEntity(): RollCallInfoEntity {
        return RollCallInfoEntity()
    }

    override fun getPersonalLayoutEntity(): PersonalLayoutEntity {
        return PersonalLayoutEntity()
    }

    override fun getHideNonVideoParticipants(): Boolean {
        return false
    }

    override fun getMeetingAddMemberInfo(): MutableList<MeetingMember> {
        return ArrayList()
    }

    override fun getMeetingDeleteMemberInfo(): MutableList<Int> {
        return ArrayList()
    }

    override fun findMembers(ids: MutableList<Int>): MutableList<MeetingMember> {
        return ArrayList()
    }

    override fun getRoleServerPollEntity(): RoleServerPollEntity {
        return RoleServerPollEntity()
    }

    override fun clearAddDeleteMember() {
    }

    override fun getParticipantMembers(): MutableList<MeetingMember> {
        return mutableListOf()
    }

    fun getLayoutConfig(): LayoutConfig {
        // LayoutConfigImpl is an import alias for the same layouthelper.LayoutConfig class named
        // in the return type, so this builds a new config with its no-argument constructor.
        return LayoutConfigImpl()
    }

    override fun getRollCallLayoutEntity(): RollCallLayoutEntity {
        return RollCallLayoutEntity()
    }

    override fun getSelfRole(): MeetingMemberRole {
        // INVALID matches getSelfIsHoster, getSelfIsAudience and getSelfIsAttendee all returning
        // false, so no self role is reported anywhere.
        return MeetingMemberRole.INVALID
    }

    override fun getSelfInfo(): MeetingMember {
        // A new empty MeetingMember on every call, so self info never carries a member id or name.
        return MeetingMember()
    }

    override fun getSelfIsAudience(): Boolean {
        return false
    }

    override fun getSelfIsHoster(): Boolean {
        return false
    }

    /**
     * No float page exists by default; the mode name and manager are ignored.
     */
    override fun getFloatPage(
        layoutModeName: String,
        layoutModeManager: MeetingLayoutManager
    ): LayoutPage? {
        return null
    }

    /**
     * Likewise null for any mode name, so callers must be ready to build no page.
     */
    override fun getPipAndGalleryPage(
        layoutModeName: String,
        layoutModeManager: MeetingLayoutManager
    ): LayoutPage? {
        return null
    }

    override fun getLocalUserId(id: Int): Int {
        // Returns 0 for any id, unlike the -1 used for most other ids in this class.
        return 0
    }

    open fun pendingNotifyYmcLayoutChanged() {
    }

    override fun getSelfIsAttendee(): Boolean {
        return false
    }
}
