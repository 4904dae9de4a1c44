/*
 * Builds the rows of an AI service settings list from the current meeting's state, in a fixed
 * order: a subtitle section, then a nameplate section, each added only when the meeting privilege
 * reports that feature as supported. Each row is a ListItem subclass with a type number unique
 * within the list and a code tied to its class: -1 header, -2 title, -3 toggle, -4 switch, -5
 * option. Users who can manage the AI service get a header and a toggle for each section. Other
 * users get only a title row, and only when that feature is already enabled. createData suspends,
 * so it must run inside a coroutine.
 */
package com.lanvilio.call.view.ai.helper

import app.AppContext
import callback.ResultCallback
import com.lanvilio.base.utils.ErrorInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import login.LoginManager
import meeting.ChatSessionManager
import nameplate.NameplateManager
import res.StringRes

class AiServiceDataProvider {
    companion object {
        suspend fun createData(): List<ListItem> {
            val list: MutableList<ListItem> = mutableListOf()
            val knApiAgent = ChatSessionManager.getInstance().getMeeting()
            // localUser is true when the local user can manage the AI service. It decides whether
            // a section gets a header and toggle or a plain title, and it gates the source
            // language and nameplate mode rows.
            val localUser = knApiAgent.canManageAiService()
            val speaker = knApiAgent.isSpeaker()
            val aiPermission = knApiAgent.getPrivilege().hasAiPermission()

            // Waits for the status query; its result is not used
            if (!LoginManager.getInstance().isLoggedIn() && !aiPermission) {
                // Both callbacks resume the continuation, so a failed query still lets createData
                // go on. If the agent never calls either callback, createData stays suspended.
                suspendCoroutine<Int> { continuation ->
                    knApiAgent.queryAiServiceStatus(object : ResultCallback<Int, ErrorInfo>() {
                        override fun onSuccess(value: Int?) {
                            continuation.resume(value ?: 0)
                        }

                        override fun onFailure(msg: ErrorInfo) {
                            continuation.resume(0)
                        }
                    })
                }
            }


            if (knApiAgent.getPrivilege().isSubtitleSupported()) {
                if (localUser) {
                    list.add(HeaderItem(100, -1))
                    // The toggle is always shown to managers, but it is enabled only when the user
                    // is logged in, has AI permission, or is the speaker.
                    list.add(
                        ToggleSubtitleItem(
                            1,
                            -3,
                            knApiAgent.isAiSubtitleEnabled(),
                            LoginManager.getInstance().isLoggedIn() || aiPermission || speaker,
                            AppContext.getString(StringRes.tk_meeting_subtitle_ai),
                            ""
                        )
                    )
                }

                // Everything below in this section is shown to managers and non-managers alike,
                // but only while AI subtitles are on.
                if (knApiAgent.isAiSubtitleEnabled()) {
                    if (!localUser) {
                        list.add(TitleItem(0, -2, AppContext.getString(StringRes.tk_meeting_subtitle_ai)))
                    }

                    list.add(
                        SwitchItem(
                            2,
                            -4,
                            knApiAgent.isCaptionOpen(),
                            AppContext.getString(StringRes.tk_ai_caption_open)
                        )
                    )
                    // This option row passes an empty option text, unlike the language rows, which
                    // fill in a language name.
                    list.add(
                        OptionItem(
                            3,
                            -5,
                            AppContext.getString(StringRes.tk_ai_whole_complete_summary),
                            ""
                        )
                    )

                    val translationInfo = knApiAgent.getAsrInfo()
                    // isOpenTranslation falls back to false when the ASR info or its setting is
                    // null.
                    val isOpenTranslation = translationInfo?.run {
                        getAsrSetting()?.run { isTranslationAvailable }
                    } ?: false
                    val currentSpeaker: Boolean? = knApiAgent.isSpeaker()

                    // 更新原声语言状态
                    if (localUser && ((LoginManager.getInstance().isLoggedIn() && isOpenTranslation) ||
                                (!LoginManager.getInstance().isLoggedIn() && currentSpeaker == true && isOpenTranslation))
                    ) {
                        // The condition needs localUser and available translation, plus either a
                        // login or speaker status. For example, a manager who is not logged in but
                        // is the speaker gets this row; the same manager without speaker status
                        // does not.
                        var language = knApiAgent.getSourceLanguage()
                        // A null or empty language is turned into an empty string before the
                        // lookup, and a null name from the lookup is shown as an empty option.
                        if (language.isNullOrEmpty()) {
                            language = ""

                        }
                        val languageStr = LanguageHelper.getSourceLanguageName(language)
                        list.add(
                            OptionItem(
                                4,
                                -5,
                                AppContext.getString(StringRes.tk_service_source_language),
                                languageStr ?: ""
                            )
                        )
                    }

                    // 更新目标语言状态
                    if ((LoginManager.getInstance().isLoggedIn() && isOpenTranslation) ||
                        (!LoginManager.getInstance().isLoggedIn() && currentSpeaker == true && isOpenTranslation)
                    ) {
                        // This block uses the same condition as the source language row, but
                        // without localUser. A non-manager who qualifies therefore sees the target
                        // language row and the bilingual switch, but not the source language row.
                        var language = knApiAgent.getTranslateLanguage()
                        if (language.isNullOrEmpty()) {
                            language = ""
                        }
                        val languageStr = LanguageHelper.getTranslateLanguageName(language)
                        list.add(
                            OptionItem(
                                5,
                                -5,
                                AppContext.getString(StringRes.tk_service_show_translate),
                                languageStr ?: ""
                            )
                        )

                        // The bilingual switch is off when there is no ASR info.
                        list.add(
                            SwitchItem(
                                6,
                                -4,
                                knApiAgent.getAsrInfo()?.isBilingual() ?: false,
                                AppContext.getString(StringRes.tk_service_show_bilingual)
                            )
                        )
                    }
                }


            }

            // This section follows the subtitle section's pattern, but the managers' toggle is
            // passed true for enabled in every case.
            if (knApiAgent.getPrivilege().isNameplateSupported()) {
                if (localUser) {
                    list.add(HeaderItem(101, -1))
                    list.add(ToggleSubtitleItem(
                        51,
                        -3,
                        knApiAgent.getNameplateSetting().isEnabled(),
                        true,
                        AppContext.getString(StringRes.tk_service_face_recognition),
                        ""
                    ))
                }

                if (knApiAgent.getNameplateSetting().isEnabled()) {
                    if (!localUser) {
                        list.add(TitleItem(
                            50,
                            -2,
                            AppContext.getString(StringRes.tk_service_face_recognition)
                        ))
                    }

                    // The "show nameplate" switch reads its state from NameplateManager, not from
                    // the meeting's nameplate setting.
                    val applyToAll: Boolean = NameplateManager.getInstance().isApplyToAll()

                    list.add(
                        SwitchItem(
                            52,
                            -4,
                            applyToAll,
                            AppContext.getString(StringRes.tk_service_show_nameplate)
                        )
                    )

                    // Only managers get the nameplate mode row; its value text comes from
                    // mapNameplateMode.
                    if (localUser) {
                        list.add(
                            OptionItem(
                                53,
                                -5,
                                AppContext.getString(StringRes.tk_service_nameplate_mode),
                                AppContext.getString(mapNameplateMode(knApiAgent.getNameplateSetting().getNameplateMode()))
                            )
                        )
                    }
                }
            }
            return list
        }

        // Maps a nameplate display mode to the string resource of its label
        fun mapNameplateMode(mode: Int): Int {
            // Mode 1 and any unknown value both map to the same label, so only mode 2 shows a
            // different one.
            return when (mode) {
                1 -> StringRes.nameplate_remind_remain_displayed
                2 -> StringRes.nameplate_remind_participants_enter
                else -> StringRes.nameplate_remind_remain_displayed
            }
        }
    }

    /**
     * The list consumer tells rows apart by type and code; the subclasses add only the display
     * fields each row kind needs.
     */
    open class ListItem(
        val type: Int,
        val code: Int
    )

    open class HeaderItem(
        type: Int,
        code: Int
    ) : ListItem(
        type,
        code
    )

    open class TitleItem(
        type: Int,
        code: Int,
        val title: String
    ) : ListItem(
        type,
        code
    )

    open class OptionItem(
        type: Int,
        code: Int,
        val title: String,
        val option: String
    ) :
        ListItem(
            type,
            code
        )

    open class SwitchItem(
        type: Int,
        code: Int,
        val checked: Boolean,
        val title: String
    ) :
        ListItem(
            type,
            code
        )

    open class ToggleSubtitleItem(
        type: Int,
        code: Int,
        val checked: Boolean,
        val enabled: Boolean,
        val title: String,
        val subtitle: String
    ) :
        ListItem(
            type,
            code
        )
}
