// Engine stand-in (not the engine): a Robolectric shadow of the binding class MeetingQa, whose
// natives run a meeting's questions and answers in the native engine that is not part of this
// tree. It keeps each meeting's questions (text, sender, pinned, answered, closed, deleted) and
// their answers as plain values, for the meetings that ShadowLocalMeeting holds, and tells its
// observers of each change, then of the counts, as the engine does (the meeting id goes in the events' data). Anyone
// asks; only the host answers, pins, closes and deletes. Callbacks are answered at once, on the
// caller's thread.
package stubs.engine;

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

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps each meeting's questions, each with its answers, in a static map that reset() clears along
 * with the observers and the id counter. Question and answer ids ("q1", "a2", …) come from one
 * counter shared by both kinds and by all meetings. Deleting a question only flags it, and find()
 * then skips it, while deleting an answer removes that answer. Host-only calls go through
 * hostsQuestion(), which tells the callback about a missing meeting, a non-host or an absent
 * question before anything changes. Each call that takes a callback and succeeds answers it first,
 * then fires its event, then counts() sends the unanswered total and the unread replies.
 */
@Implements(MeetingQa.class)
public class ShadowMeetingQa {

    static final class Answer {
        String id;
        String content;
        boolean isPrivate;
        long timestamp;
        int senderId;
        String senderName;
        boolean read;
    }

    static final class Question {
        String id;
        String content;
        boolean anonymous;
        boolean top;
        boolean closed;
        boolean deleted;
        long timestamp;
        int senderId;
        String senderName;
        final List<Answer> answers = new ArrayList<>();
    }

    private static final Map<Integer, List<Question>> questions = new HashMap<>();
    private static final List<MeetingQaObserver> observers = new CopyOnWriteArrayList<>();
    private static int nextId = 1;

    /** Someone else in the meeting asks a question; its id. */
    public static String ask(int meetingId, String name, String content) {
        Question question = add(meetingId, 0, name, content, false);
        for (MeetingQaObserver observer : observers) {
            observer.onQuestionEvent(QuestionEventType.Add, question.id, meetingId);
        }
        counts(meetingId);
        return question.id;
    }

    /** Someone else (a co-host) answers a question. */
    public static void reply(int meetingId, String questionId, String name, String content) {
        Answer answer = answer(find(meetingId, questionId), 0, name, content, false);
        for (MeetingQaObserver observer : observers) {
            observer.onAnswerEvent(AnswerEventType.Add, questionId, answer.id, meetingId);
        }
        counts(meetingId);
    }

    /** After each change the engine tells the open questions' count and the unread answers to this device's questions. */
    private static void counts(int meetingId) {
        Response<Integer> unread = getUnReadReplyMessageNum(meetingId);
        for (MeetingQaObserver observer : observers) {
            observer.onUnAnswered(meetingId, query(meetingId, QueryQuestionType.UnAnswer).size());
            observer.onUnReadReplyMessage(meetingId, unread.isSuccess() ? unread.getData() : 0);
        }
    }

    private static Question add(int meetingId, int senderId, String name, String content, boolean anonymous) {
        Question question = new Question();
        question.id = "q" + nextId++;
        question.content = content;
        question.anonymous = anonymous;
        question.timestamp = System.currentTimeMillis();
        question.senderId = senderId;
        question.senderName = name;
        questions.computeIfAbsent(meetingId, id -> new ArrayList<>()).add(question);
        return question;
    }

    private static Answer answer(Question question, int senderId, String name, String content, boolean isPrivate) {
        Answer answer = new Answer();
        answer.id = "a" + nextId++;
        answer.content = content;
        answer.isPrivate = isPrivate;
        answer.timestamp = System.currentTimeMillis();
        answer.senderId = senderId;
        answer.senderName = name;
        question.answers.add(answer);
        return answer;
    }

    private static Question find(int meetingId, String questionId) {
        for (Question question : questions.getOrDefault(meetingId, new ArrayList<>())) {
            if (question.id.equals(questionId) && !question.deleted) {
                return question;
            }
        }
        return null;
    }

    private static ShadowLocalMeeting.User self(int meetingId) {
        ShadowLocalMeeting.Meeting meeting = ShadowLocalMeeting.meetings.get(meetingId);
        return meeting == null ? null : meeting.users.get(meeting.selfId);
    }

    private static boolean matches(Question question, int queryType, int selfId) {
        switch (queryType) {
            case QueryQuestionType.All:
                return !question.deleted;
            case QueryQuestionType.Answered:
                return !question.deleted && !question.closed && !question.answers.isEmpty();
            case QueryQuestionType.UnAnswer:
                return !question.deleted && !question.closed && question.answers.isEmpty();
            case QueryQuestionType.Closed:
                return !question.deleted && question.closed;
            case QueryQuestionType.MyQuestion:
                return question.senderId == selfId;
            default:
                return false;
        }
    }

    /** The questions of a kind, pinned ones first, then in the order they were asked. */
    private static List<Question> query(int meetingId, int queryType) {
        ShadowLocalMeeting.User self = self(meetingId);
        List<Question> found = new ArrayList<>();
        for (Question question : questions.getOrDefault(meetingId, new ArrayList<>())) {
            if (question.top && matches(question, queryType, self == null ? -1 : self.id)) {
                found.add(question);
            }
        }
        for (Question question : questions.getOrDefault(meetingId, new ArrayList<>())) {
            if (!question.top && matches(question, queryType, self == null ? -1 : self.id)) {
                found.add(question);
            }
        }
        return found;
    }

    @Implementation
    protected static void addObserver(MeetingQaObserver observer) {
        observers.add(observer);
    }

    @Implementation
    protected static void removeObserver(MeetingQaObserver observer) {
        observers.remove(observer);
    }

    @Implementation
    protected static Response<ArrayList<QuestionInfo>> getQuestionInfoList(int meetingId, int queryType) {
        if (self(meetingId) == null) {
            return new Response<>(null, ShadowLocalMeeting.NOT_FOUND, "meeting not found");
        }
        ArrayList<QuestionInfo> list = new ArrayList<>();
        for (Question question : query(meetingId, queryType)) {
            QuestionInfo info = new QuestionInfo();
            QuestionData data = info.getQuestionData();
            data.setQuestionId(question.id);
            data.setContent(question.content);
            data.setIsAnonymous(question.anonymous);
            data.setIsTop(question.top);
            data.setTimestamp(question.timestamp);
            data.getSender().setUserId(question.senderId);
            data.getSender().setDisplayName(question.senderName);
            info.setIsAnswered(!question.answers.isEmpty());
            info.setIsClosed(question.closed);
            info.setIsDeleted(question.deleted);
            info.setAnswerNum(question.answers.size());
            list.add(info);
        }
        return new Response<>(list, ShadowLocalMeeting.SUCCESS, "");
    }

    @Implementation
    protected static Response<Integer> getQuestionListSize(int meetingId, int queryType) {
        if (self(meetingId) == null) {
            return new Response<>(null, ShadowLocalMeeting.NOT_FOUND, "meeting not found");
        }
        return new Response<>(query(meetingId, queryType).size(), ShadowLocalMeeting.SUCCESS, "");
    }

    @Implementation
    protected static Response<ArrayList<AnswerInfo>> getAnswerInfoList(int meetingId, String questionId) {
        Question question = find(meetingId, questionId);
        if (question == null) {
            return new Response<>(null, ShadowLocalMeeting.NOT_FOUND, "question not found");
        }
        ArrayList<AnswerInfo> list = new ArrayList<>();
        for (Answer answer : question.answers) {
            AnswerInfo info = new AnswerInfo();
            AnswerData data = info.getAnswerData();
            data.setAnswerId(answer.id);
            data.setContent(answer.content);
            data.setIsPrivate(answer.isPrivate);
            data.setTimestamp(answer.timestamp);
            data.getSender().setUserId(answer.senderId);
            data.getSender().setDisplayName(answer.senderName);
            info.setIsRead(answer.read);
            list.add(info);
        }
        return new Response<>(list, ShadowLocalMeeting.SUCCESS, "");
    }

    /** The answers to this device's questions that it has not seen. */
    @Implementation
    protected static Response<Integer> getUnReadReplyMessageNum(int meetingId) {
        ShadowLocalMeeting.User self = self(meetingId);
        if (self == null) {
            return new Response<>(null, ShadowLocalMeeting.NOT_FOUND, "meeting not found");
        }
        int unread = 0;
        for (Question question : query(meetingId, QueryQuestionType.MyQuestion)) {
            for (Answer answer : question.answers) {
                unread += answer.read ? 0 : 1;
            }
        }
        return new Response<>(unread, ShadowLocalMeeting.SUCCESS, "");
    }

    @Implementation
    protected static Response<Void> setAnswerRead(int meetingId) {
        for (Question question : query(meetingId, QueryQuestionType.MyQuestion)) {
            for (Answer answer : question.answers) {
                answer.read = true;
            }
        }
        counts(meetingId);
        return new Response<>(null, ShadowLocalMeeting.SUCCESS, "");
    }

    /** This device asks; the text goes in the binding's second argument. */
    @Implementation
    protected static void question(int meetingId, String content, boolean isAnonymous, Callback<Void> callback) {
        ShadowLocalMeeting.User self = self(meetingId);
        if (self == null) {
            callback.onFailure(ShadowLocalMeeting.NOT_FOUND, "meeting not found");
            return;
        }
        Question question = add(meetingId, self.id, self.name, content, isAnonymous);
        callback.onSuccess(null);
        for (MeetingQaObserver observer : observers) {
            observer.onMyQuestionAddSuccess(meetingId, question.id);
            observer.onQuestionEvent(QuestionEventType.Add, question.id, meetingId);
        }
        counts(meetingId);
    }

    @Implementation
    protected static void answer(int meetingId, String questionId, String content, boolean isPrivate, Callback<Void> callback) {
        Question question = hostsQuestion(meetingId, questionId, callback);
        if (question != null) {
            ShadowLocalMeeting.User self = self(meetingId);
            Answer answer = answer(question, self.id, self.name, content, isPrivate);
            callback.onSuccess(null);
            for (MeetingQaObserver observer : observers) {
                observer.onAnswerEvent(AnswerEventType.Add, questionId, answer.id, meetingId);
            }
            counts(meetingId);
        }
    }

    @Implementation
    protected static void topQuestion(int meetingId, String questionId, Callback<Void> callback) {
        change(meetingId, questionId, callback, QuestionEventType.Top, question -> question.top = true);
    }

    @Implementation
    protected static void cancelTopQuestion(int meetingId, String questionId, Callback<Void> callback) {
        change(meetingId, questionId, callback, QuestionEventType.UnTop, question -> question.top = false);
    }

    @Implementation
    protected static void closeQuestion(int meetingId, String questionId, Callback<Void> callback) {
        change(meetingId, questionId, callback, QuestionEventType.Close, question -> question.closed = true);
    }

    @Implementation
    protected static void deleteQuestion(int meetingId, String questionId, Callback<Void> callback) {
        change(meetingId, questionId, callback, QuestionEventType.DeleteQuestion, question -> question.deleted = true);
    }

    @Implementation
    protected static void deleteAnswer(int meetingId, String questionId, String answerId, Callback<Void> callback) {
        Question question = hostsQuestion(meetingId, questionId, callback);
        if (question == null) {
            return;
        }
        if (!question.answers.removeIf(answer -> answer.id.equals(answerId))) {
            callback.onFailure(ShadowLocalMeeting.NOT_FOUND, "answer not found");
            return;
        }
        callback.onSuccess(null);
        for (MeetingQaObserver observer : observers) {
            observer.onAnswerEvent(AnswerEventType.DeleteAnswer, questionId, answerId, meetingId);
        }
        counts(meetingId);
    }

    /** The question, when this device hosts the meeting and the question is there; else the callback hears why not. */
    private static Question hostsQuestion(int meetingId, String questionId, Callback<Void> callback) {
        ShadowLocalMeeting.User self = self(meetingId);
        if (self == null) {
            callback.onFailure(ShadowLocalMeeting.NOT_FOUND, "meeting not found");
            return null;
        }
        if (self.role != ShadowLocalMeeting.ROLE_HOST) {
            callback.onFailure(ShadowLocalMeeting.FORBIDDEN, "only the host manages the questions");
            return null;
        }
        Question question = find(meetingId, questionId);
        if (question == null) {
            callback.onFailure(ShadowLocalMeeting.NOT_FOUND, "question not found");
        }
        return question;
    }

    private static void change(int meetingId, String questionId, Callback<Void> callback, int event, java.util.function.Consumer<Question> change) {
        Question question = hostsQuestion(meetingId, questionId, callback);
        if (question == null) {
            return;
        }
        change.accept(question);
        callback.onSuccess(null);
        for (MeetingQaObserver observer : observers) {
            observer.onQuestionEvent(event, questionId, meetingId);
        }
        counts(meetingId);
    }

    @Resetter
    public static void reset() {
        questions.clear();
        observers.clear();
        nextId = 1;
    }
}
