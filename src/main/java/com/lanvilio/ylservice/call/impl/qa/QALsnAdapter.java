/*
 * Gives every IQAListener callback an empty body, so a subclass overrides only the Q&A events it
 * handles and every other event is dropped without effect.
 */
package com.lanvilio.ylservice.call.impl.qa;

import com.lanvilio.service.meeting.ylservice.call.impl.qa.entity.QAAnswerEventType;
import com.lanvilio.service.meeting.ylservice.call.impl.qa.entity.QAQuestionEventType;

/** A Q&A listener that ignores every event; override the ones to hear. */
public class QALsnAdapter implements IQAListener {

    @Override
    public void onQuestionEvent(int cid, String questionId, QAQuestionEventType type) {
    }

    @Override
    public void onAnswerEvent(int cid, String questionId, String answerId, QAAnswerEventType type) {
    }

    @Override
    public void onMyQuestionAddSuccess(int cid, String questionId) {
    }

    /**
     * Both unread callbacks pass a count rather than an id, so an override reads unReadNum for the
     * current total.
     */
    @Override
    public void onUnAnswered(int cid, int unReadNum) {
    }

    @Override
    public void onUnReadReplyMessage(int cid, int unReadNum) {
    }
}
