package com.lanvilio.ylservice.call.impl.qa;

import com.lanvilio.service.meeting.ylservice.call.impl.qa.entity.QAAnswerEventType;
import com.lanvilio.service.meeting.ylservice.call.impl.qa.entity.QAQuestionEventType;

/** A meeting's questions and answers, by call id: their events and the unread counts. */
public interface IQAListener {

    void onQuestionEvent(int cid, String questionId, QAQuestionEventType type);

    void onAnswerEvent(int cid, String questionId, String answerId, QAAnswerEventType type);

    void onMyQuestionAddSuccess(int cid, String questionId);

    void onUnAnswered(int cid, int unReadNum);

    void onUnReadReplyMessage(int cid, int unReadNum);
}
