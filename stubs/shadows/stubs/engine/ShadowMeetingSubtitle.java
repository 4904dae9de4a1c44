// Engine stand-in (not the engine): a Robolectric shadow of the binding class MeetingSubtitle,
// whose natives run a meeting's voice AI (speech to text) in the native engine that is not part of
// this tree. It keeps each meeting's transcript (the sentences said, each with its speaker and
// time) as plain values, for the meetings that ShadowLocalMeeting holds, answers the history and
// the speakers from it, and tells its observers of each new sentence. Voice AI runs in every
// meeting here.
package stubs.engine;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.meeting_subtitle.MeetingSubtitle;
import com.lanvilio.aqua.meeting_subtitle.MeetingSubtitleObserver;
import com.lanvilio.aqua.meeting_subtitle.Sender;
import com.lanvilio.aqua.meetingsubtitle.types.SubtitleInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(MeetingSubtitle.class)
public class ShadowMeetingSubtitle {

    /** One sentence: who said it and what, and when. */
    static final class Sentence {
        String id;
        String name;
        String subjectId;
        String text;
        long time;
    }

    private static final Map<Integer, List<Sentence>> transcripts = new HashMap<>();
    private static final List<MeetingSubtitleObserver> observers = new CopyOnWriteArrayList<>();
    private static int nextId = 1;

    /** Someone in the meeting says a sentence, which voice AI writes down. */
    public static void say(int meetingId, String name, String subjectId, String text) {
        Sentence sentence = new Sentence();
        sentence.id = "s" + nextId++;
        sentence.name = name;
        sentence.subjectId = subjectId;
        sentence.text = text;
        sentence.time = System.currentTimeMillis();
        transcripts.computeIfAbsent(meetingId, id -> new ArrayList<>()).add(sentence);
        ArrayList<SubtitleInfo> said = new ArrayList<>();
        said.add(info(sentence));
        for (MeetingSubtitleObserver observer : observers) {
            observer.onNewSubtitles(meetingId, said);
        }
    }

    private static SubtitleInfo info(Sentence sentence) {
        SubtitleInfo info = new SubtitleInfo();
        info.setSentenceId(sentence.id);
        info.setContent(sentence.text);
        info.setTimestamp(sentence.time);
        info.setStatus(2); // the sentence is finished
        info.getSender().setDisplayName(sentence.name);
        info.getSender().setSubjectId(sentence.subjectId);
        return info;
    }

    @Implementation
    protected static void addObserver(MeetingSubtitleObserver observer) {
        observers.add(observer);
    }

    @Implementation
    protected static void removeObserver(MeetingSubtitleObserver observer) {
        observers.remove(observer);
    }

    @Implementation
    protected static Response<Boolean> getEnableVoiceAi(int meetingId) {
        if (!ShadowLocalMeeting.meetings.containsKey(meetingId)) {
            return new Response<>(null, ShadowLocalMeeting.NOT_FOUND, "meeting not found");
        }
        return new Response<>(true, ShadowLocalMeeting.SUCCESS, "");
    }

    @Implementation
    protected static Response<ArrayList<SubtitleInfo>> getSubtitleHistory(int meetingId) {
        if (!ShadowLocalMeeting.meetings.containsKey(meetingId)) {
            return new Response<>(null, ShadowLocalMeeting.NOT_FOUND, "meeting not found");
        }
        ArrayList<SubtitleInfo> history = new ArrayList<>();
        for (Sentence sentence : transcripts.getOrDefault(meetingId, new ArrayList<>())) {
            history.add(info(sentence));
        }
        return new Response<>(history, ShadowLocalMeeting.SUCCESS, "");
    }

    /** Everyone who has said something, once each, in the order they first spoke. */
    @Implementation
    protected static Response<ArrayList<Sender>> getUsers(int meetingId) {
        if (!ShadowLocalMeeting.meetings.containsKey(meetingId)) {
            return new Response<>(null, ShadowLocalMeeting.NOT_FOUND, "meeting not found");
        }
        ArrayList<Sender> speakers = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Sentence sentence : transcripts.getOrDefault(meetingId, new ArrayList<>())) {
            if (!seen.contains(sentence.subjectId)) {
                seen.add(sentence.subjectId);
                speakers.add(new Sender(0, sentence.subjectId, sentence.name));
            }
        }
        return new Response<>(speakers, ShadowLocalMeeting.SUCCESS, "");
    }

    @Resetter
    public static void reset() {
        transcripts.clear();
        observers.clear();
        nextId = 1;
    }
}
