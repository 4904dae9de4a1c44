/*
 * Shows a full-screen list for picking either the speech-recognition source language or the
 * translation target language, with the mode chosen by the extra that launch puts on the intent.
 * onCreateContent builds the rows from the ASR service's setting entity, placing a localized
 * "auto" or "off" entry first, and registers a voice-AI listener that onDestroy removes. When the
 * adapter reports a tap, onLanguageSelected writes the choice to the ASR service and to its cached
 * setting info, then posts a list refresh so the checkmark moves. The activity closes itself when
 * the setting info is missing, when voice AI is turned off, or when the close button is pressed.
 */
package com.lanvilio.call.view.ai

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvilio.base.utils.ErrorInfo
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.AsrSettingInfo
import com.lanvilio.utils.ErrorCodeMapper
import app.AppContext
import logging.Logger2
import session.ChatSessionManager
import callback.ResultCallback
import baseview.MemberView
import res.IdRes
import res.LayoutRes
import res.StringRes
import com.lanvilio.base.utils.ScreenUtils
import meeting.MeetingListener
import meeting.MeetingListenerAdapter

class AiLanguageActivity : MemberView(), AiLanguageAdapter.LanguageSelectListener {
    private var closeButton: TextView? = null
    private var hintView: TextView? = null
    private var languageList: RecyclerView? = null

    private var adapter: AiLanguageAdapter? = null
    private var asrSettingInfo: AsrSettingInfo? = null
    private var mode: Int = 0

    /**
     * Closes the picker and shows a toast each time voice AI is reported as disabled; an enabled
     * event is only logged.
     */
    private val voiceAiListener: MeetingListener = object : MeetingListenerAdapter() {
        override fun onEnableVoiceAiChanged(ucId: Int, enable: Boolean, error: ErrorInfo?) {
            Logger2.e("AiLanguageWindow", "onEnableVoiceAiChanged2: $enable, $error")
            if (!enable) {
                finish()
                ToastUtils.show(AppContext.getContext(), StringRes.voice_ai_disabled)
            }
        }
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        super.onCreateContent(savedInstanceState)
        setContentView(LayoutRes.activity_ai_language)
        // 竖屏时重新计算内容区域的顶部边距
        val currentContext = getHostContext()
        // The margin is applied only in portrait: 88dp converted to pixels, minus the status bar
        // height. For example, if 88dp converts to 264px and the status bar is 72px, the top
        // margin becomes 192px.
        if (currentContext?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val container = findViewById<LinearLayout>(IdRes.ai_language_content)
            // The cast requires the container's parent to be a RelativeLayout; any other parent
            // type throws ClassCastException here.
            val layoutParams = container.layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin =
                ScreenUtils.dp2px(AppContext.getContext(), 88) - ScreenUtils.getStatusBarHeight(this)
            container.layoutParams = layoutParams
        }
        // Registered before the early finish further down, so onDestroy must still remove it even
        // when no rows were ever shown.
        ChatSessionManager.getListenerManager().addListener(voiceAiListener)
        hintView = findViewById(IdRes.ai_language_title)
        closeButton = findViewById(IdRes.ai_language_close)
        languageList = findViewById(IdRes.ai_language_list)

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.D2(LinearLayoutManager.VERTICAL)
        languageList?.layoutManager = linearLayoutManager
        adapter = AiLanguageAdapter(this)
        languageList?.adapter = adapter
        adapter?.setListener(this)

        // A missing extra defaults to 0, which is source mode; any nonzero value selects
        // translation mode, both here and in the adapter's bindItem.
        mode = intent.getIntExtra(AI_LANGUAGE_MODE, 0)
        adapter?.mode = mode
        if (mode == 0) {
            hintView?.setText(StringRes.ai_source_language_title)
        } else {
            hintView?.setText(StringRes.ai_translation_language_title)
        }

        closeButton?.setOnClickListener({ view -> this.onCloseClick(view) })

        asrSettingInfo = ChatSessionManager.getServiceManager().getAsrService().getAsrSettingInfo()
        val allLanguages = asrSettingInfo?.getSettingEntity()
        // Without a setting entity there is nothing to list, so the screen closes before any data
        // reaches the adapter.
        if (allLanguages == null) {
            Logger2.e("AiLanguageWindow", "invalid asrSettingInfo")
            finish()
            return
        }
        // The first row is a localized label rather than a language code; onLanguageSelected maps
        // it back to "auto" or to an empty string before handing it to the service.
        val languages: MutableList<String> = ArrayList()
        if (mode == AI_LANGUAGE_MODE_SOURCE) {
            languages.add(AppContext.getString(StringRes.ai_language_auto))
            languages.addAll(allLanguages.getSourceChannels())
        } else {
            languages.add(AppContext.getString(StringRes.ai_translation_off))
            languages.addAll(allLanguages.getTranslationChannels())
        }

        adapter?.setData(languages)
    }

    override fun onDestroy() {
        super.onDestroy()
        ChatSessionManager.getListenerManager().removeListener(voiceAiListener)
    }

    //
    //  AiLanguageAdapter.LanguageSelectListener Methods
    //
    override fun onLanguageSelected(language: String?, isSelected: Boolean) {
        // The row text is turned into the value the service expects. The localized auto label
        // becomes "auto" and the localized off label becomes "". Any other text is passed through
        // unchanged.
        var newLanguage: String? = language
        if (mode == AI_LANGUAGE_MODE_SOURCE) {
            if (AppContext.getString(StringRes.ai_language_auto) == newLanguage) {
                newLanguage = "auto"
            }
            // The source path has no callback: the service call and the cached setting info are
            // both updated at once, and failures are not reported here.
            ChatSessionManager.getServiceManager().getAsrService().setAsrSourceLanguage(newLanguage)
            val asrSettingInfo: AsrSettingInfo? =
                ChatSessionManager.getServiceManager().getAsrService().getAsrSettingInfo()
            asrSettingInfo?.setSource(newLanguage)
        } else {
            if (AppContext.getString(StringRes.ai_translation_off) == newLanguage) {
                newLanguage = ""
            }
            val asrSettingInfo: AsrSettingInfo? =
                ChatSessionManager.getServiceManager().getAsrService().getAsrSettingInfo()
            // Read before the cache is overwritten, so that a failed request can restore the
            // previous target.
            val lastTargetLanguage: String? = asrSettingInfo?.getTranslate()
            val updatedAsrSettingInfo: AsrSettingInfo? =
                ChatSessionManager.getServiceManager().getAsrService().getAsrSettingInfo()
            // The cache is updated before the request finishes, so the refresh posted at the end
            // of this method already shows the new checkmark.
            updatedAsrSettingInfo?.setTranslate(newLanguage)

            ChatSessionManager.getServiceManager().getAsrService().setAsrTranslateLanguage(newLanguage, object : ResultCallback<Void?, ErrorInfo?>(getCallbackScope()){
                override fun onFailure(error: ErrorInfo?) {
                    // One specific error code gets a dedicated message; every other failure,
                    // including a null error, shows whatever text ErrorCodeMapper returns for it.
                    if (error != null && error.getCode() == 901840) {
                        ToastUtils.show(this@AiLanguageActivity, StringRes.ai_translation_set_failed)
                    } else {
                        ToastUtils.showText(this@AiLanguageActivity, ErrorCodeMapper.getMessage(error))
                    }
                    val asrSettingInfo: AsrSettingInfo? =
                        ChatSessionManager.getServiceManager().getAsrService().getAsrSettingInfo()
                    // Rolls the cached target back to its value from before the tap, then posts a
                    // second refresh so the checkmark returns to the old row.
                    asrSettingInfo?.setTranslate(lastTargetLanguage)
                    languageList?.post(Runnable { refreshAdapter() })
                }
            })
        }
        // This refresh runs in both modes as soon as the request is issued and does not wait for
        // the translate callback.
        languageList?.post(Runnable { this.refreshAdapter() })
    }

    //
    //  Private
    //
    private fun onCloseClick(view: View?) {
        finish()
    }

    private fun refreshAdapter() {
        adapter?.u()
    }

    override fun needTitleBar(): Boolean {
        return false
    }

    override fun needStatusBar(): Boolean {
        return false
    }

    companion object {
        const val AI_LANGUAGE_MODE: String = "AI_LANGUAGE_MODE"
        private const val AI_LANGUAGE_MODE_SOURCE = 0


        /**
         * Callers pass 0 for source mode and any other value for translation mode; the value
         * travels as the AI_LANGUAGE_MODE extra.
         */
        fun launch(mode: Int, context: Context) {
            val intent = Intent(context, AiLanguageActivity::class.java)
            intent.putExtra(AI_LANGUAGE_MODE, mode)
            context.startActivity(intent)
        }
    }
}
