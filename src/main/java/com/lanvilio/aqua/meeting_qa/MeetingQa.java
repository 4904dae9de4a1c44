package com.lanvilio.aqua.meeting_qa;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;

import com.lanvilio.aqua.meetingqa.types.AnswerInfo;
import com.lanvilio.aqua.meetingqa.types.QuestionInfo;
/**
 * Static entry points into native code. Methods taking a Callback report their result through it,
 * while those returning Response hand it straight back to the caller. queryType takes a
 * QueryQuestionType value.
 */
@Keep
public class MeetingQa {

    /**
     * @param meetingId 会议id
     */
    @Keep
    public static native void closeQuestion(int meetingId, String subjectId, Callback<Void> callback);

    /**
     * @param meetingId 会议id
     */
    @Keep
    public static native void deleteAnswer(int meetingId, String questionId, String answerId, Callback<Void> callback);

    /**
     * @param meetingId 会议id
     */
    @Keep
    public static native void deleteQuestion(int meetingId, String questionId, Callback<Void> callback);

    /**
     * @param meetingId 会议id
     * @return Response<ArrayList<AnswerInfo>>
     */
    @Keep
    public static native Response<ArrayList<AnswerInfo>> getAnswerInfoList(int meetingId, String questionId);

    /**
     * @param meetingId 会议id
     * @return Response<ArrayList<QuestionInfo>>
     */
    @Keep
    public static native Response<ArrayList<QuestionInfo>> getQuestionInfoList(int meetingId, @QueryQuestionType int queryType);

    /**
     * @param meetingId 会议id
     * @return Response<Integer>
     */
    @Keep
    public static native Response<Integer> getQuestionListSize(int meetingId, @QueryQuestionType int queryType);

    /**
     * @param meetingId 会议id
     */
    @Keep
    public static native Response<Integer> getUnReadReplyMessageNum(int meetingId);

    /**
     * Observers get the callbacks declared in MeetingQaObserver. removeObserver is the
     * counterpart.
     */
    @Keep
    public static native void addObserver(MeetingQaObserver observer);

    /**
     * @param meetingId 会议id
     * @param subjectId 被回答问题ID
     */
    @Keep
    public static native void answer(int meetingId, String subjectId, String content, boolean isPrivate, Callback<Void> callback);

    /**
     * @param meetingId 会议id
     * @param subjectId 被取消置顶问题ID
     */
    @Keep
    public static native void cancelTopQuestion(int meetingId, String subjectId, Callback<Void> callback);

    /**
     * @param meetingId 会议id
     */
    @Keep
    public static native void reopenQuestion(int meetingId, String subjectId, Callback<Void> callback);

    /**
     * @param meetingId 会议id
     */
    @Keep
    public static native void question(int meetingId, String subjectId, boolean isAnonymous, Callback<Void> callback);

    @Keep
    public static native void removeObserver(MeetingQaObserver observer);

    /**
     * @param meetingId 会议id
     */
    @Keep
    public static native Response<Void> setAnswerRead(int meetingId);

    /**
     * @param meetingId 会议id
     * @param subjectId 被置顶问题ID
     */
    @Keep
    public static native void topQuestion(int meetingId, String subjectId, Callback<Void> callback);
}
