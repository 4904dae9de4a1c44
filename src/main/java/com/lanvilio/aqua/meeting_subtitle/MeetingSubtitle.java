/*
 * Exposes subtitle and AI translation operations as static native methods, each keyed by a
 * conference id. Queries return a Response wrapper at once, while
 * configAiTranslationSourceChannel, getVoiceAiUsableDuration, saveSubtitle and setEnableVoiceAi
 * report their outcome through a Callback instead. Changes are pushed to MeetingSubtitleObserver
 * instances registered with addObserver and dropped with removeObserver.
 */
package com.lanvilio.aqua.meeting_subtitle;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;

import com.lanvilio.aqua.meetingsubtitle.types.SubtitleInfo;
@Keep
public class MeetingSubtitle {
    @Keep
    public static native void addObserver(MeetingSubtitleObserver observer);

    @Keep
    public static native void configAiTranslationSourceChannel(int confId, String sourceChannel, Callback<Void> callback);

    @Keep
    public static native Response<String> getCurrentSourceChannel(int confId);

    @Keep
    public static native Response<Boolean> getEnableVoiceAi(int confId);

    /**
     * Wraps the size in SentenceFontSize.Data because a generic Response cannot take a primitive
     * int, whereas setSentenceFontSize takes the plain int.
     */
    @Keep
    public static native Response<SentenceFontSize.Data> getSentenceFontSize(int confId);

    @Keep
    public static native Response<ArrayList<SubtitleInfo>> getSubtitleByUserIds(int confId, ArrayList<Integer> userIds);

    @Keep
    public static native Response<ArrayList<SubtitleInfo>> getSubtitleHistory(int confId);

    @Keep
    public static native Response<Long> getSubtitleTimestamp(int confId, int id);

    @Keep
    public static native Response<ArrayList<SubtitleInfo>> getSubtitleTranslationHistory(int confId);

    @Keep
    public static native Response<ArrayList<SubtitleInfo>> getSubtitleTranslationHistoryById(int confId,
            ArrayList<Integer> ids);

    /**
     * Same query as getSubtitleTranslationHistoryById but keyed by String ids; it needs its own
     * name because both take an ArrayList, and after erasure two same-named overloads would clash.
     */
    @Keep
    public static native Response<ArrayList<SubtitleInfo>> getSubtitleTranslationHistoryById2(int confId,
            ArrayList<String> ids);

    @Keep
    public static native Response<ArrayList<TranslationTime>> getSubtitleTranslationTime(int confId);

    @Keep
    public static native Response<ArrayList<Sender>> getUsers(int confId);

    @Keep
    public static native Response<ResultInfo> getVoiceAiResultInfo(int confId);

    @Keep
    public static native void getVoiceAiUsableDuration(int confId, Callback<Integer> callback);

    @Keep
    public static native void removeObserver(MeetingSubtitleObserver observer);

    @Keep
    public static native void saveSubtitle(int confId, String path, Callback<Void> callback);

    @Keep
    public static native void setEnableVoiceAi(int confId, boolean enable, Callback<Void> callback);

    @Keep
    public static native Response<Void> setSentenceFontSize(int confId, int fontSize);

    @Keep
    public static native Response<Void> updateSubtitleInfo(int confId, ArrayList<SubtitleInfo> infos);

    @Keep
    public static native Response<Void> updateSubtitleTranslationInfo(int confId, ArrayList<SubtitleInfo> infos);
}
