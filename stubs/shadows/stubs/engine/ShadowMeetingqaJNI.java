// Engine stand-in (not the engine): a Robolectric shadow of the SWIG binding meetingqaJNI, whose
// natives hold the engine's Q&A structures (a question, its text and sender, an answer) in native
// memory. Here a structure's handle is a number and its fields live in a map, so that the Q&A
// stand-in (ShadowMeetingQa) can answer a meeting's questions and answers and the app can read
// them. A question holds its text, the text holds its sender, as the native structures do. A field
// never set reads as the native zero value. Only the fields that the app reads are here.
package stubs.engine;

import static stubs.engine.JniStructs.get;
import static stubs.engine.JniStructs.newStruct;
import static stubs.engine.JniStructs.set;

import com.lanvilio.aqua.meetingqa.types.AnswerData;
import com.lanvilio.aqua.meetingqa.types.AnswerInfo;
import com.lanvilio.aqua.meetingqa.types.QuestionData;
import com.lanvilio.aqua.meetingqa.types.QuestionInfo;
import com.lanvilio.aqua.meetingqa.types.Sender;
import com.lanvilio.aqua.meetingqa.types.meetingqaJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;


@Implements(meetingqaJNI.class)
public class ShadowMeetingqaJNI {
    @Implementation
    protected static void Sender_userId_set(long jarg1, Sender jarg1_, int jarg2) {
        set(jarg1, "userId", jarg2);
    }

    @Implementation
    protected static int Sender_userId_get(long jarg1, Sender jarg1_) {
        return (Integer) get(jarg1, "userId", 0);
    }

    @Implementation
    protected static void Sender_displayName_set(long jarg1, Sender jarg1_, String jarg2) {
        set(jarg1, "displayName", jarg2);
    }

    @Implementation
    protected static String Sender_displayName_get(long jarg1, Sender jarg1_) {
        return (String) get(jarg1, "displayName", "");
    }

    @Implementation
    protected static void Sender_subjectId_set(long jarg1, Sender jarg1_, String jarg2) {
        set(jarg1, "subjectId", jarg2);
    }

    @Implementation
    protected static String Sender_subjectId_get(long jarg1, Sender jarg1_) {
        return (String) get(jarg1, "subjectId", "");
    }

    @Implementation
    protected static long new_Sender() {
        long handle = newStruct();
        return handle;
    }

    @Implementation
    protected static void AnswerData_answerId_set(long jarg1, AnswerData jarg1_, String jarg2) {
        set(jarg1, "answerId", jarg2);
    }

    @Implementation
    protected static String AnswerData_answerId_get(long jarg1, AnswerData jarg1_) {
        return (String) get(jarg1, "answerId", "");
    }

    @Implementation
    protected static void AnswerData_content_set(long jarg1, AnswerData jarg1_, String jarg2) {
        set(jarg1, "content", jarg2);
    }

    @Implementation
    protected static String AnswerData_content_get(long jarg1, AnswerData jarg1_) {
        return (String) get(jarg1, "content", "");
    }

    @Implementation
    protected static void AnswerData_isPrivate_set(long jarg1, AnswerData jarg1_, boolean jarg2) {
        set(jarg1, "isPrivate", jarg2);
    }

    @Implementation
    protected static boolean AnswerData_isPrivate_get(long jarg1, AnswerData jarg1_) {
        return (Boolean) get(jarg1, "isPrivate", false);
    }

    @Implementation
    protected static void AnswerData_timestamp_set(long jarg1, AnswerData jarg1_, long jarg2) {
        set(jarg1, "timestamp", jarg2);
    }

    @Implementation
    protected static long AnswerData_timestamp_get(long jarg1, AnswerData jarg1_) {
        return (Long) get(jarg1, "timestamp", 0L);
    }

    @Implementation
    protected static long AnswerData_sender_get(long jarg1, AnswerData jarg1_) {
        return (Long) get(jarg1, "sender", 0L);
    }

    @Implementation
    protected static long new_AnswerData() {
        long handle = newStruct();
        set(handle, "sender", new_Sender());
        return handle;
    }

    @Implementation
    protected static long AnswerInfo_answerData_get(long jarg1, AnswerInfo jarg1_) {
        return (Long) get(jarg1, "answerData", 0L);
    }

    @Implementation
    protected static void AnswerInfo_isRead_set(long jarg1, AnswerInfo jarg1_, boolean jarg2) {
        set(jarg1, "isRead", jarg2);
    }

    @Implementation
    protected static boolean AnswerInfo_isRead_get(long jarg1, AnswerInfo jarg1_) {
        return (Boolean) get(jarg1, "isRead", false);
    }

    @Implementation
    protected static long new_AnswerInfo() {
        long handle = newStruct();
        set(handle, "answerData", new_AnswerData());
        return handle;
    }

    @Implementation
    protected static void QuestionData_questionId_set(long jarg1, QuestionData jarg1_, String jarg2) {
        set(jarg1, "questionId", jarg2);
    }

    @Implementation
    protected static String QuestionData_questionId_get(long jarg1, QuestionData jarg1_) {
        return (String) get(jarg1, "questionId", "");
    }

    @Implementation
    protected static void QuestionData_content_set(long jarg1, QuestionData jarg1_, String jarg2) {
        set(jarg1, "content", jarg2);
    }

    @Implementation
    protected static String QuestionData_content_get(long jarg1, QuestionData jarg1_) {
        return (String) get(jarg1, "content", "");
    }

    @Implementation
    protected static void QuestionData_isAnonymous_set(long jarg1, QuestionData jarg1_, boolean jarg2) {
        set(jarg1, "isAnonymous", jarg2);
    }

    @Implementation
    protected static boolean QuestionData_isAnonymous_get(long jarg1, QuestionData jarg1_) {
        return (Boolean) get(jarg1, "isAnonymous", false);
    }

    @Implementation
    protected static void QuestionData_isTop_set(long jarg1, QuestionData jarg1_, boolean jarg2) {
        set(jarg1, "isTop", jarg2);
    }

    @Implementation
    protected static boolean QuestionData_isTop_get(long jarg1, QuestionData jarg1_) {
        return (Boolean) get(jarg1, "isTop", false);
    }

    @Implementation
    protected static void QuestionData_timestamp_set(long jarg1, QuestionData jarg1_, long jarg2) {
        set(jarg1, "timestamp", jarg2);
    }

    @Implementation
    protected static long QuestionData_timestamp_get(long jarg1, QuestionData jarg1_) {
        return (Long) get(jarg1, "timestamp", 0L);
    }

    @Implementation
    protected static long QuestionData_sender_get(long jarg1, QuestionData jarg1_) {
        return (Long) get(jarg1, "sender", 0L);
    }

    @Implementation
    protected static long new_QuestionData() {
        long handle = newStruct();
        set(handle, "sender", new_Sender());
        return handle;
    }

    @Implementation
    protected static long QuestionInfo_questionData_get(long jarg1, QuestionInfo jarg1_) {
        return (Long) get(jarg1, "questionData", 0L);
    }

    @Implementation
    protected static void QuestionInfo_isAnswered_set(long jarg1, QuestionInfo jarg1_, boolean jarg2) {
        set(jarg1, "isAnswered", jarg2);
    }

    @Implementation
    protected static boolean QuestionInfo_isAnswered_get(long jarg1, QuestionInfo jarg1_) {
        return (Boolean) get(jarg1, "isAnswered", false);
    }

    @Implementation
    protected static void QuestionInfo_isClosed_set(long jarg1, QuestionInfo jarg1_, boolean jarg2) {
        set(jarg1, "isClosed", jarg2);
    }

    @Implementation
    protected static boolean QuestionInfo_isClosed_get(long jarg1, QuestionInfo jarg1_) {
        return (Boolean) get(jarg1, "isClosed", false);
    }

    @Implementation
    protected static void QuestionInfo_isDeleted_set(long jarg1, QuestionInfo jarg1_, boolean jarg2) {
        set(jarg1, "isDeleted", jarg2);
    }

    @Implementation
    protected static boolean QuestionInfo_isDeleted_get(long jarg1, QuestionInfo jarg1_) {
        return (Boolean) get(jarg1, "isDeleted", false);
    }

    @Implementation
    protected static void QuestionInfo_answerNum_set(long jarg1, QuestionInfo jarg1_, int jarg2) {
        set(jarg1, "answerNum", jarg2);
    }

    @Implementation
    protected static int QuestionInfo_answerNum_get(long jarg1, QuestionInfo jarg1_) {
        return (Integer) get(jarg1, "answerNum", 0);
    }

    @Implementation
    protected static long new_QuestionInfo() {
        long handle = newStruct();
        set(handle, "questionData", new_QuestionData());
        return handle;
    }
}
