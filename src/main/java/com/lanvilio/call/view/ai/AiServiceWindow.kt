/*
 * Shows a bottom-anchored dialog listing AI meeting services and turns row clicks into
 * meeting-controller calls or activity launches. Listeners on the chat session, the nameplate
 * manager and the member view are registered in onViewCreated and removed in onDestroyView. Each
 * listener event leads to one of three things: a rebuild of the whole list, a rebuild of a single
 * row, or a watermark redraw. Every rebuild fetches fresh rows from AiServiceDataProvider inside a
 * main-scope coroutine, and a mutex makes the rebuilds apply one at a time. Asynchronous
 * controller callbacks check isAdded before they touch the UI.
 */
package com.lanvilio.call.view.ai

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.AppContext
import callback.ResultCallback
import com.lanvilio.base.utils.ErrorInfo
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.call.view.ai.helper.AiServiceDataProvider
import com.lanvilio.call.voiceai.MeetingSummaryActivity
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.FaceRecognitionEntity
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingInfoEntity
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.WatermarkSettingEntity
import config.AppConfig
import controller.MeetingController
import controller.MeetingListener
import controller.MeetingListenerAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import logging.Logger2
import login.LoginManager
import member.MemberView
import member.WatermarkConfigListener
import nameplate.NameplateManager
import nameplate.NameplateService
import res.IdRes
import res.LayoutRes
import res.StringRes
import res.StyleRes
import session.ChatSessionManager
import task.AsyncTaskHelper
import com.lanvilio.base.utils.ScreenUtils
import watermark.WatermarkView

/**
 * Ai业务面板——面板类
 * Provides a UI for the AI service window, allowing users to interact with various AI services.
 */
class AiServiceWindow : DialogFragment(), AiServiceAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Created in onViewCreated and cancelled in onDestroyView. While it is null,
     * updateAiServiceList launches nothing, so events that arrive before the view exists are
     * dropped. Once it is cancelled, newly launched refreshes no longer run.
     */
    private var coroutineScope: CoroutineScope? = null
    /**
     * Fetched from ChatSessionManager in onViewCreated. Calls go through ?., and checks such as
     * "== false" pass when it is null, so most branches quietly do nothing before then.
     */
    private var aiService: MeetingController? = null
    private var closeButton: TextView? = null
    /**
     * Created on the first FACE_RECOGNITION_SETTING click, then reused; dismissed in
     * onDestroyView.
     */
    private var faceRecognitionPanel: FaceRecognitionSettingWindow? = null
    private var aiServiceList: RecyclerView? = null
    private var adapter: AiServiceAdapter? = null
    /**
     * Built once in onViewCreated; updateWatermark returns early until then.
     */
    private var watermarkView: WatermarkView? = null

    /**
     * Held around each refresh coroutine's fetch-and-apply step, so a full refresh and a
     * single-row refresh never interleave.
     */
    private val updateMutex: Mutex = Mutex()

    /**
     * Subtitle availability refreshes only the SUBTITLE row. Meeting-info, translation-channel,
     * role and voice-AI changes refresh the whole list, and watermark-setting changes redraw the
     * watermark.
     */
    private var meetingListener: MeetingListener = object : MeetingListenerAdapter() {
        override fun onSubtitleAvailable(available: Boolean) {
            Logger2.info(TAG, "onSubtitleAvailable: $available")
            updateAiServiceList(intArrayOf(SUBTITLE))
        }

        override fun onMeetingInfoChanged(includeReason: Int, old: MeetingInfoEntity?, meetingInfoEntity: MeetingInfoEntity?) {
            Logger2.info(TAG, "onMeetingInfoChanged: ${meetingInfoEntity?.isAiEnabled()}")
            updateAiServiceList()
        }

        override fun onWatermarkSettingChanged(reason: Int, old: WatermarkSettingEntity?, newWatermarkConfig: WatermarkSettingEntity?) {
            super.onWatermarkSettingChanged(reason, old, newWatermarkConfig)
            updateWatermark()
        }

        override fun onTranslationSourceChannelChanged(reason: Int, oldChannel: String, newChannel: String) {
            Logger2.info(TAG, "onTranslationSourceChannelChanged")
            updateAiServiceList()
        }

        override fun onSelfRoleChange(reason: Int, oldRole: MeetingMemberRole?, newRole: MeetingMemberRole?, isHaveControlPermission: Boolean) {
            Logger2.info(TAG, "onSelfRoleChange: $newRole")
            // 刷新角色下需要变更的业务
            updateAiServiceList()
        }

        override fun onEnableVoiceAiChanged(reason: Int, enable: Boolean, errorInfo: ErrorInfo?) {
            Logger2.info(TAG, "onEnableVoiceAiChanged2: $enable, $errorInfo")
            // The mode-conflict toast needs both conditions: voice AI currently enabled and code
            // 901200. Code 901840 shows its own toast regardless of state, and the list refreshes
            // in every case so the switch matches the controller.
            if (aiService?.isVoiceAiEnabled() == true && errorInfo != null && errorInfo.getCode() == 901200) {
                ToastUtils.show(AppContext.get(), StringRes.asrModeConflictToast)
            }
            if (errorInfo != null && errorInfo.getCode() == 901840) {
                ToastUtils.show(AppContext.get(), StringRes.voiceAiEnableFailedToast)
            }
            updateAiServiceList()
        }

        override fun onDismissRequested(reason: Int, status: Boolean) {
            // Only a true status leads to x(); a false one is ignored.
            if (status) {
                x()
            }
        }
    }

    /**
     * Refreshes only the NAME_PLATE row when availability flips.
     */
    private var nameplateListener: NameplateService.Listener = object : NameplateService.Listener {
        override fun onAvailableChanged(available: Boolean) {
            Logger2.info(TAG, "onNameplateAvailableChanged: $available")
            updateAiServiceList(intArrayOf(NAME_PLATE))
        }
    }

    /**
     * Ignores the passed config; updateWatermark reads both watermark sources again itself.
     */
    private val watermarkListener: WatermarkConfigListener = WatermarkConfigListener { _ ->
        Logger2.info(TAG, "OnWatermarkConfigUpdate ")
        updateWatermark()
    }

    /**
     * Linear scan that returns the first row whose type equals the id, or -1 when none does. For
     * example, rows typed [1, 2, 6] with target 6 give 2.
     */
    private fun findItemPosition(list: List<AiServiceDataProvider.ListItem>, targetItemId: Int): Int {
        for (i in list.indices) {
            if (list[i].type == targetItemId) {
                return i
            }
        }
        return -1
    }

    private fun showAsrToast() {
        val isConfVoiceAiEnable = aiService?.isVoiceAiEnabled() == true
        val asrSettingEntity = aiService?.getAsrSetting()
        // asrDeductMode 1 takes priority and shows the conflict toast. Otherwise the message
        // depends on whether voice AI is enabled for the meeting.
        if (asrSettingEntity != null && asrSettingEntity.asrDeductMode == 1) {
            ToastUtils.show(AppContext.get(), StringRes.asrModeConflictToast)
        } else {
            if (isConfVoiceAiEnable) {
                ToastUtils.show(AppContext.get(), StringRes.voiceAiAsrUnavailableToast)
            } else {
                ToastUtils.show(AppContext.get(), StringRes.asrUnavailableToast)
            }
        }
    }

    private fun updateWatermark() {
        if (watermarkView == null) {
            return
        }

        // The member-view watermark wins when it is both enabled and active. Otherwise the
        // meeting-level setting is used if enabled, and otherwise the view is cleared. The meeting
        // setting is read through AppConfig's call manager, not through aiService.
        val memberViewWatermark = MemberView.getInstance().getWatermarkConfig()
        val meetingGroupConfig = AppConfig.getInstance().getCallManager().getMeetingController().getWatermarkSetting()
        if (memberViewWatermark != null && memberViewWatermark.isEnabled() && memberViewWatermark.isActive()) {
            watermarkView?.showMemberWatermark(memberViewWatermark, false)
        } else if (meetingGroupConfig != null && meetingGroupConfig.isEnabled) {
            watermarkView?.showMeetingWatermark(meetingGroupConfig)
        } else {
            watermarkView?.clear()
        }
    }

    override fun onClick(view: View?) {
        // Only the close button is handled; clicks from any other view are ignored.
        if (view?.id == IdRes.tvClose) {
            x()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Window setup runs through A() before inflation. It gives the dialog full screen width
        // and bottom gravity, removes padding and the background, and sets the slide animation.
        A()?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        A()?.window?.decorView?.setPadding(0, 0, 0, 0)
        A()?.window?.attributes?.width = ScreenUtils.getScreenWidth(context)
        if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait height is screen height minus 88dp plus the status bar. For example, a
            // 2000px screen, 88dp = 264px at 3x density, and a 72px status bar give 2000 - 264 +
            // 72 = 1808px.
            A()?.window?.attributes?.height = (ScreenUtils.getScreenHeight(context) - ScreenUtils.dp2px(AppContext.get(), 88)
                + ScreenUtils.getStatusBarHeight(context))
        } else {
            // Landscape height is screen height minus the status bar height.
            A()?.window?.attributes?.height = ScreenUtils.getScreenHeight(context) - ScreenUtils.getStatusBarHeight(context)
        }
        A()?.window?.attributes?.gravity = Gravity.BOTTOM
        A()?.window?.setBackgroundDrawable(null)
        A()?.window?.setWindowAnimations(StyleRes.bottomSheetAnimation)
        return inflater.inflate(LayoutRes.aiServiceWindow, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the scope stops pending list refreshes. The three listeners registered in
        // onViewCreated are removed here; if they stayed, events would keep launching work for a
        // fragment without a view.
        coroutineScope?.let { it.cancel() }
        faceRecognitionPanel?.dismiss()
        ChatSessionManager.getListenerManager().removeListener(meetingListener)
        NameplateManager.getInstance().removeListener(nameplateListener)
        MemberView.getInstance().removeListener(watermarkListener)
    }

    override fun onResume() {
        super.onResume()
        // Picks up any AI or watermark state that changed while the dialog was not resumed.
        updateAiServiceList()
        updateWatermark()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scope and controller are set before the listeners are added, so events arriving
        // right after registration can already launch refreshes.
        coroutineScope = MainScope()
        aiService = ChatSessionManager.getMeetingManager().getController()
        closeButton = view.findViewById(IdRes.tvClose)
        aiServiceList = view.findViewById(IdRes.rvAiService)

        adapter = AiServiceAdapter(this)
        aiServiceList?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        aiServiceList?.adapter = adapter
        // With no item animator, single-row updates redraw without change animations.
        aiServiceList?.itemAnimator = null

        closeButton?.setOnClickListener(this)
        ChatSessionManager.getListenerManager().addListener(meetingListener)
        NameplateManager.getInstance().addListener(nameplateListener)

        // The guard keeps a single WatermarkView. Adding it at index childCount draws it above the
        // container's existing children, and -1, -1 is MATCH_PARENT in both directions.
        if (watermarkView == null) {
            watermarkView = WatermarkView(context)
            val watermarkLayout = view.findViewById<ViewGroup>(IdRes.watermarkContainer)
            watermarkLayout?.addView(watermarkView, watermarkLayout.childCount, ViewGroup.LayoutParams(-1, -1))
        }
        MemberView.getInstance().addListener(watermarkListener)
    }

    /**
     * enable is the requested switch state for transcription, caption and face recognition. The
     * SUBTITLE and NAME_PLATE branches ignore it and toggle the current state instead. Unknown
     * codes do nothing.
     */
    override fun onItemClick(code: Int, enable: Boolean) {
        var useAi: Boolean
        var internalApp: Boolean
        when (code) {
            AI_TRANSCRIPTION -> {
                // Blocked only when the user is logged out, the meeting is not internal and ASR is
                // reported unavailable. For example, a logged-out user in an external meeting with
                // isAsrAvailable false gets showAsrToast and no request is sent.
                useAi = aiService?.isVoiceAiEnabled() == true
                internalApp = aiService?.getMeetingInfo()?.isInternal() == true
                if (useAi) {
                    if (!LoginManager.getInstance().isLoggedIn()) {
                        if (!internalApp) if (aiService?.isAsrAvailable() == false) {
                            showAsrToast()
                            return
                        }
                    }

                } else {
                    if (!LoginManager.getInstance().isLoggedIn()) {
                        if (!internalApp) if (aiService?.isAsrAvailable() == false) {
                            showAsrToast()
                            return
                        }
                    }
                    // Only when voice AI is off must ASR also be supported before transcription
                    // can be toggled.
                    if (aiService?.isAsrSupported() == false) {
                        ToastUtils.show(AppContext.get(), StringRes.asrUnavailableToast)
                        return
                    }
                }

                Logger2.info(TAG, "onClick-AITranscription: enable:$enable")
                // On success, enabling shows a toast and turns subtitles on, while disabling
                // clears the transcription text and the caption text.
                aiService?.enableTranscription(enable, object : ResultCallback<Void, ErrorInfo> {
                    override fun onSuccess(v: Void?) {
                        // The callback may arrive after the fragment is detached, so UI work is
                        // skipped then.
                        if (!isAdded) {
                            Logger2.error(TAG, "onClick-AITranscription: callback. fragment is not add")
                            return
                        }

                        if (enable) {
                            ToastUtils.show(AppContext.get(), StringRes.transcriptionOnToast)
                            aiService?.setSubtitleEnabled(true)
                        } else {
                            aiService?.setTranscriptionText("", null)
                            ChatSessionManager.getMeetingManager().getController().getCaptionSetting()?.setText("")
                        }
                    }

                    override fun onFailure(errorInfo: ErrorInfo?) {
                        if (!isAdded) {
                            Logger2.error(TAG, "onClick-AITranscription: failure. fragment is not add")
                            return
                        }
                        // Codes 901200 and 900503 get specific toasts. Every failure clears the
                        // transcription text and refreshes the row so the switch shows the
                        // controller's real state.
                        if (errorInfo != null && errorInfo.getCode() == 901200) {
                            ToastUtils.show(AppContext.get(), StringRes.transcriptionModeConflictToast)
                        }
                        else if (errorInfo != null && errorInfo.getCode() == 900503) {
                            ToastUtils.show(AppContext.get(), StringRes.transcriptionOpenFailedToast)
                        }
                        aiService?.setTranscriptionText("", null)
                        updateAiServiceList(intArrayOf(AI_TRANSCRIPTION))
                    }
                })
            }

            SUBTITLE -> {
                val enabled = aiService?.isSubtitleEnabled() == true
                Logger2.info(TAG, "onClick-Subtitle: available:$enabled")
                // Flips the controller's current subtitle state rather than applying the passed
                // value.
                aiService?.setSubtitleEnabled(!enabled)
            }

            MEETING_SUMMARY -> {
                MeetingSummaryActivity.start(activity)
            }

            SUBTITLE_SETTING -> {
                // The two settings entries open the same activity, told apart by 0 and 1. Nothing
                // opens when context is null.
                context?.let {
                    AiLanguageActivity.start(0, it)
                }
            }

            TRANSLATION_SETTING -> {
                context?.let {
                    AiLanguageActivity.start(1, it)
                }
            }

            CAPTION -> {
                val enableCaption = enable
                // The setting stores a disabled flag, so the request is inverted. The CAPTION row
                // is refreshed right away.
                ChatSessionManager.getMeetingManager().getController().getCaptionSetting().setDisabled(!enableCaption)
                updateAiServiceList(intArrayOf(CAPTION))
            }

            AI_FACE_RECOGNITION -> {
                Logger2.info(TAG, "onClick-AIFaceRecognition: enable:$enable")
                // The second field is 1 when enabling and 0 otherwise.
                val config = FaceRecognitionEntity(enable, if (enable) 1 else 0)
                aiService?.setFaceRecognition(config, object : ResultCallback<Void, ErrorInfo> {
                    override fun onSuccess(v: Void?) {
                        if (!isAdded) {
                            Logger2.error(TAG, "onClick-AIFaceRecognition: callback. fragment is not add")
                            return
                        }
                        Logger2.info(TAG, "onClick-AIFaceRecognition: callback. $config")
                    }

                    override fun onFailure(errorInfo: ErrorInfo?) {
                        if (!isAdded) {
                            Logger2.error(TAG, "onClick-AIFaceRecognition: failure. fragment is not add")
                            return
                        }
                        Logger2.error(TAG, "onClick-AIFaceRecognition: failure. $errorInfo")
                        // Restore the switch state shortly after the failed request
                        AsyncTaskHelper.postDelayed(
                            {
                                // isAdded is checked again because the fragment may be gone after
                                // the 50ms delay.
                                if (isAdded) {
                                    updateAiServiceList(intArrayOf(AI_FACE_RECOGNITION))
                                }
                            },
                            50
                        )

                        // Only these three codes show a toast; any other failure is just logged.
                        when (errorInfo?.getCode()) {
                            901843 -> ToastUtils.show(context, StringRes.faceRecognitionForbiddenToast)
                            902534 -> ToastUtils.show(context, StringRes.faceRecognitionUnavailableToast)
                            902003 -> ToastUtils.show(context, StringRes.faceRecognitionFailedToast)
                        }
                    }
                })
            }

            NAME_PLATE -> {
                val instance = NameplateManager.getInstance()
                val available = instance.isAvailable()
                Logger2.info(TAG, "onClick-Nameplate: available:$available")
                // Sets the opposite of the current availability, so each click toggles it.
                instance.setEnabled(!available, null)
            }

            FACE_RECOGNITION_SETTING -> {
                // The panel is created with the current context on first use, and a panel that is
                // already showing is not shown again.
                if (faceRecognitionPanel == null) {
                    faceRecognitionPanel = FaceRecognitionSettingWindow(context)
                }
                if (faceRecognitionPanel?.isShowing() == false) {
                    faceRecognitionPanel?.show()
                }
            }
        }
    }

    /**
     * Empty targets push the whole fresh list. Otherwise each id is looked up in the fresh data
     * and only that index is updated. For example, target [2] with row types [1, 2, 6] calls
     * updateItems(data, [1]). Ids not found are logged and skipped.
     */
    private fun updateAiServiceList(targetItemIds: IntArray = intArrayOf()) {
        coroutineScope?.launch {
            // Suspends while another refresh holds the lock. The finally block releases it even if
            // building or applying the data throws; without it, later refreshes would wait
            // forever.
            updateMutex.lock()
            try {
                val data = AiServiceDataProvider.createData()
                Logger2.info(TAG, "updateAiServiceList: dataSize:${data.size}, targetItemIds:${targetItemIds.contentToString()}")
                if (data.isEmpty()) {
                    // On empty data, y() is called and the update below still runs with the empty
                    // list.
                    y()
                }

                // No target ids refreshes the whole list, otherwise only the given items
                if (targetItemIds.isEmpty()) {
                    adapter?.updateData(data)
                } else {
                    for (itemId in targetItemIds) {
                        val index = findItemPosition(data, itemId)
                        if (index >= 0) {
                            adapter?.updateItems(data, intArrayOf(index))
                        } else {
                            Logger2.error(TAG, "updateAiServiceList: not found $itemId item")
                        }
                    }
                }
            } finally {
                updateMutex.unlock()
            }
        }
    }

    companion object {
        private const val TAG = "AiServiceWindow"

        /**
         * These values are compared both with click codes in onItemClick and with row types in
         * findItemPosition.
         */
        private const val AI_TRANSCRIPTION = 1
        private const val SUBTITLE = 2
        private const val MEETING_SUMMARY = 3
        private const val SUBTITLE_SETTING = 4
        private const val TRANSLATION_SETTING = 5
        private const val CAPTION = 6
        private const val AI_FACE_RECOGNITION = 51
        private const val NAME_PLATE = 52
        private const val FACE_RECOGNITION_SETTING = 53
    }
}
