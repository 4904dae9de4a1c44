/*
 * Connects one meeting's Q&A to the engine's static MeetingQa calls and to the app's own entities
 * and listener interface. A single observer, added by start and removed by release, receives the
 * engine's events and drops those whose meeting id differs from the one fixed at construction. It
 * turns the int event codes into QAQuestionEventType or QAAnswerEventType values and passes each
 * event to every listener in the shared list. Queries call the engine synchronously and copy its
 * info objects into QuestionEntity, AnswerEntity and SenderEntity. Commands report back through an
 * adapter that turns the engine's callback into an ApiCallback, with a BizCodeModel on failure.
 */
package com.lanvilio.ylservice.call.impl.qa;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.meeting_qa.AnswerEventType;
import com.lanvilio.aqua.meeting_qa.MeetingQa;
import com.lanvilio.aqua.meeting_qa.MeetingQaObserver;
import com.lanvilio.aqua.meeting_qa.QueryQuestionType;
import com.lanvilio.aqua.meeting_qa.QuestionEventType;
import com.lanvilio.aqua.meetingqa.types.AnswerData;
import com.lanvilio.aqua.meetingqa.types.AnswerInfo;
import com.lanvilio.aqua.meetingqa.types.QuestionData;
import com.lanvilio.aqua.meetingqa.types.QuestionInfo;
import com.lanvilio.aqua.meetingqa.types.Sender;
import com.lanvilio.service.meeting.ylservice.call.impl.qa.entity.QAAnswerEventType;
import com.lanvilio.service.meeting.ylservice.call.impl.qa.entity.QAQuestionEventType;
import com.lanvilio.ylservice.call.impl.qa.entity.AnswerDataEntity;
import com.lanvilio.ylservice.call.impl.qa.entity.AnswerEntity;
import com.lanvilio.ylservice.call.impl.qa.entity.QuestionDataEntity;
import com.lanvilio.ylservice.call.impl.qa.entity.QuestionEntity;
import com.lanvilio.ylservice.call.impl.qa.entity.SenderEntity;
import com.lanvilio.ylservice.model.BizCodeModel;

import java.util.ArrayList;
import java.util.List;

import lib.common.base.callback.ApiCallback;

/**
 * The questions and answers of one meeting, over the engine's Q&A: the lists, the counts, asking,
 * answering and the host's controls (pin, close, delete). The engine's Q&A events reach the call's
 * Q&A listeners while the meeting runs.
 */
public class QAHandler {
    /**
     * Maps the engine's question event code by array index: 1 gives Add, 2 Delete, 3 Close, 5 Top
     * and 6 UnTop, while 0 and 4 give Invalid.
     */
    private static final QAQuestionEventType[] QUESTION_EVENTS = {QAQuestionEventType.Invalid, QAQuestionEventType.Add, QAQuestionEventType.Delete,
            QAQuestionEventType.Close, QAQuestionEventType.Invalid, QAQuestionEventType.Top, QAQuestionEventType.UnTop};

    /**
     * Every engine call is made with this id, every incoming event is matched against it, and
     * listeners receive it as the cid.
     */
    private final int meetingId;
    /**
     * Kept as given and read on each event, so listeners the owner later adds to or removes from
     * this same list are reached or skipped without registering again.
     */
    private final List<IQAListener> listeners;

    /** Hands the engine's events for this meeting to the listeners. */
    private final MeetingQaObserver observer = new MeetingQaObserver() {
        @Override
        public void onQuestionEvent(int eventType, String questionId, int data) {
            // The engine passes the meeting id in data; events for other meetings are dropped, so
            // this handler reports only its own meeting.
            if (data != meetingId) {
                return;
            }
            // Codes outside 0 to 6, negative ones included, fall back to Invalid instead of
            // indexing out of the array; for example, 9 gives Invalid.
            QAQuestionEventType type = eventType >= 0 && eventType < QUESTION_EVENTS.length ? QUESTION_EVENTS[eventType] : QAQuestionEventType.Invalid;
            for (IQAListener listener : listeners) {
                listener.onQuestionEvent(meetingId, questionId, type);
            }
        }

        @Override
        public void onAnswerEvent(int eventType, String questionId, String answerId, int data) {
            if (data != meetingId) {
                return;
            }
            // Only the engine's Add and DeleteAnswer codes are told apart; every other answer
            // event reaches the listeners as Invalid.
            QAAnswerEventType type = eventType == AnswerEventType.Add ? QAAnswerEventType.Add : eventType == AnswerEventType.DeleteAnswer ? QAAnswerEventType.Delete : QAAnswerEventType.Invalid;
            for (IQAListener listener : listeners) {
                listener.onAnswerEvent(meetingId, questionId, answerId, type);
            }
        }

        @Override
        public void onMyQuestionAddSuccess(int id, String questionId) {
            // The same meeting filter as for the question events, applied here to the first
            // argument.
            if (id != meetingId) {
                return;
            }
            for (IQAListener listener : listeners) {
                listener.onMyQuestionAddSuccess(meetingId, questionId);
            }
        }

        @Override
        public void onUnAnswered(int id, int unAnsweredNum) {
            if (id != meetingId) {
                return;
            }
            for (IQAListener listener : listeners) {
                listener.onUnAnswered(meetingId, unAnsweredNum);
            }
        }

        @Override
        public void onUnReadReplyMessage(int id, int unReadNum) {
            if (id != meetingId) {
                return;
            }
            for (IQAListener listener : listeners) {
                listener.onUnReadReplyMessage(meetingId, unReadNum);
            }
        }
    };

    /**
     * Only stores its arguments. No events arrive until start is called, but the query and command
     * methods do not need start.
     */
    public QAHandler(int meetingId, List<IQAListener> listeners) {
        this.meetingId = meetingId;
        this.listeners = listeners;
    }

    /** Starts hearing the engine's events for this meeting. */
    public void start() {
        // Must be balanced by release, which removes this same observer instance; without release,
        // the observer stays registered and keeps passing this meeting's events to the listeners.
        MeetingQa.addObserver(observer);
    }

    /**
     * After this, the query and command methods still call the engine with meetingId; only the
     * events stop.
     */
    public void release() {
        MeetingQa.removeObserver(observer);
    }

    /** The questions of one kind (QueryQuestionType): unanswered, answered, closed, mine. */
    public List<QuestionEntity> getQuestions(@QueryQuestionType int queryType) {
        // A new list on each call. On a failed response it stays empty, so callers cannot tell a
        // failure from a meeting with no questions of this kind.
        List<QuestionEntity> questions = new ArrayList<>();
        Response<ArrayList<QuestionInfo>> response = MeetingQa.getQuestionInfoList(meetingId, queryType);
        if (response.isSuccess()) {
            for (QuestionInfo info : response.getData()) {
                questions.add(question(info));
            }
        }
        return questions;
    }

    /**
     * Follows the same pattern as getQuestions for one question's answers; a failure also yields
     * an empty list.
     */
    public List<AnswerEntity> getAnswers(String questionId) {
        List<AnswerEntity> answers = new ArrayList<>();
        Response<ArrayList<AnswerInfo>> response = MeetingQa.getAnswerInfoList(meetingId, questionId);
        if (response.isSuccess()) {
            for (AnswerInfo info : response.getData()) {
                answers.add(answer(info));
            }
        }
        return answers;
    }

    public int getUnansweredNum() {
        // Asks for the size of the UnAnswer list without fetching the questions themselves.
        Response<Integer> response = MeetingQa.getQuestionListSize(meetingId, QueryQuestionType.UnAnswer);
        // A failed response reads as 0, the same as having no unanswered questions;
        // getUnReadReplyMessageNum does the same.
        return response.isSuccess() ? response.getData() : 0;
    }

    public int getUnReadReplyMessageNum() {
        Response<Integer> response = MeetingQa.getUnReadReplyMessageNum(meetingId);
        return response.isSuccess() ? response.getData() : 0;
    }

    /** The answers to this device's questions have been seen. */
    public void setAnswerRead() {
        MeetingQa.setAnswerRead(meetingId);
    }

    /**
     * Sends the question asynchronously, and the result arrives on callback. The callback may be
     * null, in which case the result is ignored.
     */
    public void question(String content, boolean anonymous, ApiCallback<Void, BizCodeModel> callback) {
        MeetingQa.question(meetingId, content, anonymous, result(callback));
    }

    public void answer(String questionId, String content, boolean isPrivate, ApiCallback<Void, BizCodeModel> callback) {
        MeetingQa.answer(meetingId, questionId, content, isPrivate, result(callback));
    }

    /**
     * The host controls below all take the same form: the meeting id, the question id (and the
     * answer id for deleteAnswer), and an adapted callback.
     */
    public void topQuestion(String questionId, ApiCallback<Void, BizCodeModel> callback) {
        MeetingQa.topQuestion(meetingId, questionId, result(callback));
    }

    public void cancelTopQuestion(String questionId, ApiCallback<Void, BizCodeModel> callback) {
        MeetingQa.cancelTopQuestion(meetingId, questionId, result(callback));
    }

    public void closeQuestion(String questionId, ApiCallback<Void, BizCodeModel> callback) {
        MeetingQa.closeQuestion(meetingId, questionId, result(callback));
    }

    public void deleteQuestion(String questionId, ApiCallback<Void, BizCodeModel> callback) {
        MeetingQa.deleteQuestion(meetingId, questionId, result(callback));
    }

    public void deleteAnswer(String questionId, String answerId, ApiCallback<Void, BizCodeModel> callback) {
        MeetingQa.deleteAnswer(meetingId, questionId, answerId, result(callback));
    }

    /**
     * Adapts the engine's Callback to the app's ApiCallback. Success passes on null, because these
     * commands return nothing. Failure wraps the engine's code and text, so code 7 with text t
     * becomes new BizCodeModel(7, t).
     */
    private static Callback<Void> result(ApiCallback<Void, BizCodeModel> callback) {
        return new Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                // A null callback is allowed; the result is then dropped on either path.
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                if (callback != null) {
                    callback.onFailure(new BizCodeModel(errorCode, errorDescription));
                }
            }
        };
    }

    /**
     * Copies an engine question in two levels. The question's own data, including its sender, goes
     * into a QuestionDataEntity, and its state (answered, closed, deleted, answer count) goes into
     * the QuestionEntity that wraps it.
     */
    private static QuestionEntity question(QuestionInfo info) {
        QuestionData data = info.getQuestionData();
        QuestionDataEntity dataEntity = new QuestionDataEntity();
        dataEntity.setQuestionId(data.getQuestionId());
        dataEntity.setContent(data.getContent());
        dataEntity.setAnonymous(data.getIsAnonymous());
        dataEntity.setTop(data.getIsTop());
        dataEntity.setTimestamp(data.getTimestamp());
        dataEntity.setSender(sender(data.getSender()));
        QuestionEntity entity = new QuestionEntity();
        entity.setQuestionData(dataEntity);
        entity.setAnswered(info.getIsAnswered());
        entity.setClosed(info.getIsClosed());
        entity.setDeleted(info.getIsDeleted());
        entity.setAnswerNum(info.getAnswerNum());
        return entity;
    }

    /**
     * The same two-level copy for an answer; here the outer entity carries only whether the answer
     * has been read.
     */
    private static AnswerEntity answer(AnswerInfo info) {
        AnswerData data = info.getAnswerData();
        AnswerDataEntity dataEntity = new AnswerDataEntity();
        dataEntity.setAnswerId(data.getAnswerId());
        dataEntity.setContent(data.getContent());
        dataEntity.setPrivate(data.getIsPrivate());
        dataEntity.setTimestamp(data.getTimestamp());
        dataEntity.setSender(sender(data.getSender()));
        AnswerEntity entity = new AnswerEntity();
        entity.setAnswerData(dataEntity);
        entity.setRead(info.getIsRead());
        return entity;
    }

    /**
     * Used by both copies, so questions and answers describe their sender in the same three
     * fields.
     */
    private static SenderEntity sender(Sender sender) {
        SenderEntity entity = new SenderEntity();
        entity.setUserId(sender.getUserId());
        entity.setDisplayName(sender.getDisplayName());
        entity.setSubjectId(sender.getSubjectId());
        return entity;
    }
}
