package com.lanvilio.aqua.meeting_subtitle;

import androidx.annotation.Keep;

import java.util.ArrayList;

import com.lanvilio.aqua.meetingsubtitle.types.SubtitleInfo;
/**
 * Every callback has an empty default body, so a subclass overrides only the events it needs and
 * silently drops the rest. The numbered callbacks are second-phase forms of the older ones.
 * onEnableVoiceAiChanged2 adds a ResultInfo that is meaningful only when enable is true.
 * onSubtitleHistoryLoad follows a load started by getSubtitleTranslationHistoryById2.
 */
@Keep
public class MeetingSubtitleObserver {

    /**
     * @brief 接收到新的字幕（两期版本）
     *
     * @param conf_id 会议id
     * @param infos 字幕列表
     */
    @Keep
    public void onNewSubtitles2(int conf_id, ArrayList<SubtitleInfo> infos) {
    };

    /**
     * @brief 接收到新的字幕
     *
     * @param conf_id 会议id
     * @param infos 字幕列表
     */
    @Keep
    public void onNewSubtitles(int conf_id, ArrayList<SubtitleInfo> infos) {
    };

    /**
     * @brief 接收到新的字幕翻译
     *
     * @param conf_id 会议id
     * @param infos 字幕翻译列表
     */
    @Keep
    public void onNewSubtitlesTranslation(int conf_id, ArrayList<SubtitleInfo> infos) {
    };

    /**
     * @brief 字幕字号大小发生变化
     *
     * @param conf_id 会议id
     * @param size 字号大小
     */
    @Keep
    public void onSentenceFontSizeChanged(int conf_id, int size) {
    };

    /**
     * @brief  AI语音翻译功能使能发生变化
     * @note 使能 AI 语音翻译默认会话语音转写。如果会话语音转写未开启，使能 AI 语音翻译时，也需要开启会话语音转写。
     *
     * @param conf_id 会议id
     * @param enable AI语音翻译功能使能状态
     */
    @Keep
    public void onEnableVoiceAiChanged(int conf_id, boolean enable) {
    };

    /**
     * @brief  AI语音翻译功能使能发生变化（两期版本）
     * @note 使能 AI 语音翻译默认会话语音转写。如果会话语音转写未开启，使能 AI 语音翻译时，也需要开启会话语音转写。
     *
     * @param conf_id 会议id
     * @param enable AI语音翻译功能使能状态
     * @param info AI语音翻译信息
     * @note info相关信息在enable为true时有效
     */
    @Keep
    public void onEnableVoiceAiChanged2(int conf_id, boolean enable, ResultInfo info) {
    };

    /**
     * @brief 字幕翻译源语言发生变化通知
     *
     * @param conf_id 会议id
     * @param oldSourceLang 原始源语言（转换前的源语言）
     * @param curSourceLang 当前源语言（转换后的源语言）
     */
    @Keep
    public void onTranslationSourceChannelChanged(int conf_id, String oldSourceLang, String curSourceLang) {
    };

    /**
     * @brief 二期：字幕加载完毕
     *                             当使用 getSubtitleTranslationHistoryById2 切换字幕语言（二期）时，在字幕加载完毕后触发。
     *
     * @param conf_id 会议id
     */
    @Keep
    public void onSubtitleHistoryLoad(int conf_id) {
    };
}
