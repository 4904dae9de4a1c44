/*
 * Serves as a callback base class whose handlers for answer, question, unanswered-count,
 * unread-reply and Q&A update events all do nothing, so a subclass overrides only the ones it
 * needs.
 */
package com.lanvilio.aqua.meeting_qa;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings("unused")
public class MeetingQaObserver {
    @Keep
    public void onAnswerEvent(@AnswerEventType int eventType, String questionId, String answerId, int data) {
    }

    @Keep
    public void onMyQuestionAddSuccess(int meetingId, String questionId) {
    }

    @Keep
    public void onQuestionEvent(@QuestionEventType int eventType, String questionId, int data) {
    }

    @Keep
    public void onUnAnswered(int meetingId, int unAnsweredNum) {
    }

    @Keep
    public void onUnReadReplyMessage(int meetingId, int unReadNum) {
    }

    @Keep
    public void onUpdateQaEvent(int meetingId, @QuestionEventType int questionEventType, int data) {
    }
}
