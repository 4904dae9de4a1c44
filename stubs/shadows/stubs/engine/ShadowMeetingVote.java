// Engine stand-in (not the engine): a Robolectric shadow of the binding class MeetingVote, whose
// natives read a meeting's votes from the native engine and its vote server, which are not part of
// this tree (votes are written on the meeting's web page). It keeps, for the meetings that
// ShadowLocalMeeting holds, whether the host turned votes on and the votes the host started (each
// with its title, one question and its options), answers the running vote and a vote's details,
// and tells its observers when a vote starts.
package stubs.engine;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.meeting_vote.MeetingVote;
import com.lanvilio.aqua.meeting_vote.MeetingVoteObserver;
import com.lanvilio.aqua.meeting_vote.OptionData;
import com.lanvilio.aqua.meeting_vote.VoteDetailInfo;
import com.lanvilio.aqua.meeting_vote.VoteMainInfo;
import com.lanvilio.aqua.meeting_vote.VoteQuestionInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(MeetingVote.class)
public class ShadowMeetingVote {
    /** The engine's vote states (VoteStatus): not started, in process, ended. */
    private static final int IN_PROCESS = 1;

    /** One vote: its title, its question and the options to choose from. */
    static final class Vote {
        String id;
        String title;
        String question;
        String[] options;
        int status = IN_PROCESS;
    }

    static final Set<Integer> enabled = new HashSet<>();
    private static final Map<Integer, List<Vote>> votes = new HashMap<>();
    private static final List<MeetingVoteObserver> observers = new CopyOnWriteArrayList<>();
    private static int nextId = 1;

    /** The meeting's host turns votes on for the meeting. */
    public static void hostTurnsOnVotes(int meetingId) {
        enabled.add(meetingId);
    }

    /** The meeting's host starts a vote written on the web page; returns its id. */
    public static String hostStartsVote(int meetingId, String title, String question, String... options) {
        Vote vote = new Vote();
        vote.id = "v" + nextId++;
        vote.title = title;
        vote.question = question;
        vote.options = options;
        votes.computeIfAbsent(meetingId, id -> new ArrayList<>()).add(vote);
        for (MeetingVoteObserver observer : observers) {
            observer.onVoteStatusUpdate(meetingId, vote.id, IN_PROCESS);
        }
        return vote.id;
    }

    @Implementation
    protected static void addObserver(MeetingVoteObserver observer) {
        observers.add(observer);
    }

    @Implementation
    protected static void removeObserver(MeetingVoteObserver observer) {
        observers.remove(observer);
    }

    @Implementation
    protected static Response<VoteMainInfo> getCurrentActiveVote(int meetingId) {
        for (Vote vote : votes.getOrDefault(meetingId, new ArrayList<>())) {
            if (vote.status == IN_PROCESS) {
                return new Response<>(new VoteMainInfo().setVoteId(vote.id).setName(vote.title).setStatus(vote.status), ShadowLocalMeeting.SUCCESS, "");
            }
        }
        return new Response<>(null, ShadowLocalMeeting.NOT_FOUND, "no running vote");
    }

    @Implementation
    protected static Response<VoteDetailInfo> getVoteDetailInfo(int meetingId, String voteId) {
        for (Vote vote : votes.getOrDefault(meetingId, new ArrayList<>())) {
            if (vote.id.equals(voteId)) {
                ArrayList<OptionData> options = new ArrayList<>();
                for (int i = 0; i < vote.options.length; i++) {
                    options.add(new OptionData().setIndex(i).setOptionId(vote.id + "-" + i).setText(vote.options[i]));
                }
                ArrayList<VoteQuestionInfo> questions = new ArrayList<>();
                questions.add(new VoteQuestionInfo().setQuestionId(vote.id + "-q").setText(vote.question).setOptions(options));
                return new Response<>(new VoteDetailInfo().setVoteId(vote.id).setName(vote.title).setStatus(vote.status).setQuestions(questions), ShadowLocalMeeting.SUCCESS, "");
            }
        }
        return new Response<>(null, ShadowLocalMeeting.NOT_FOUND, "vote not found");
    }

    @Resetter
    public static void reset() {
        enabled.clear();
        votes.clear();
        observers.clear();
        nextId = 1;
    }
}
