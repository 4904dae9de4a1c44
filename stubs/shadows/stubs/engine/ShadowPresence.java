// Engine stand-in (not the engine): a Robolectric shadow of the binding class Presence, whose
// natives are the native engine's presence service (who is online, away, busy). It keeps each
// subject's state: the signed-in user's own (set and cancelled by the app; signed in and nothing set:
// available on this phone) and the other users' states as the presence server tells them (a run or
// test gives them: setPresence); a subject it holds nothing for is offline. It keeps the app's
// observers and the subjects the app subscribed to, tells the observers when the user's own state
// changes and when a subscribed subject's state changes, and answers the desktop's idle state (not
// idle: no desktop client here). Only the calls that the contact services reach are here.
package stubs.engine;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.grand_account.GrandAccount;
import com.lanvilio.aqua.grandaccount.types.LoginUserInfo;
import com.lanvilio.aqua.presence.DeviceType;
import com.lanvilio.aqua.presence.Presence;
import com.lanvilio.aqua.presence.PresenceActivity;
import com.lanvilio.aqua.presence.PresenceData;
import com.lanvilio.aqua.presence.PresenceObserver;
import com.lanvilio.aqua.presence.PresenceState;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@Implements(Presence.class)
public class ShadowPresence {
    /** The engine's code for a call that succeeded. */
    private static final int OK = 900200;
    /** The answer to a change of the user's own state while no account is logged in. */
    private static final int NOT_LOGGED_IN = -1;
    private static final int INVALID_PARAM = 900400;
    /** UserActivity (Available 1, Dnd 2, Focus 3), which setUserState takes, as a PresenceState and PresenceActivity. */
    private static final int[][] USER_ACTIVITY = {{PresenceState.Available, PresenceActivity.Available},
            {PresenceState.Dnd, PresenceActivity.Dnd}, {PresenceState.Focus, PresenceActivity.Focus}};

    private static final Map<String, PresenceData> states = new ConcurrentHashMap<>();
    private static final Set<String> subscribed = ConcurrentHashMap.newKeySet();
    private static boolean pcIdle;
    /** The app's observers: they outlive a test's states, so reset keeps them. */
    private static final List<PresenceObserver> observers = new ArrayList<>();

    /** A user's state as the presence server tells it; the app's observers hear of it if it subscribed. */
    public static void setPresence(PresenceData data) {
        PresenceData old = presenceOf(data.getSubjectId());
        states.put(data.getSubjectId(), data);
        tellChanged(old, data);
    }

    @Resetter
    public static void reset() {
        states.clear();
        subscribed.clear();
        pcIdle = false;
    }

    /** The signed-in user's subject id, or null while none is logged in. */
    private static String selfId() {
        Response<LoginUserInfo> login = GrandAccount.getCurrentLoginInfo();
        return login.getData() == null ? null : login.getData().getSubject().getUid();
    }

    private static PresenceData presenceOf(String id) {
        PresenceData held = states.get(id);
        if (held != null) {
            return held;
        }
        if (id.equals(selfId())) {
            return new PresenceData(id, PresenceState.Available, PresenceActivity.Available, "", 0, DeviceType.Mobile);
        }
        return new PresenceData(id, PresenceState.Offline, PresenceActivity.Offline, "", 0, DeviceType.Invalid);
    }

    private static void tellChanged(PresenceData old, PresenceData now) {
        String id = now.getSubjectId();
        for (PresenceObserver observer : new ArrayList<>(observers)) {
            if (id.equals(selfId())) {
                observer.onCurrentUserPresenceChanged(now, old);
            }
            if (subscribed.contains(id)) {
                observer.onUserPresenceChanged(new ArrayList<>(List.of(id)));
            }
        }
    }

    @Implementation
    protected static void addObserver(PresenceObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Implementation
    protected static void removeObserver(PresenceObserver observer) {
        observers.remove(observer);
    }

    /**
     * Sets the signed-in user's own state. The app hands a UserActivity value first and the time the
     * state lasts second; the state keeps that time as its expire time, as given.
     */
    @Implementation
    protected static void setUserState(int state, int activity, Callback<Void> callback) {
        String self = selfId();
        if (self == null) {
            callback.onFailure(NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (state < 1 || state > USER_ACTIVITY.length) {
            callback.onFailure(INVALID_PARAM, "invalid state");
            return;
        }
        PresenceData old = presenceOf(self);
        PresenceData now = new PresenceData(self, USER_ACTIVITY[state - 1][0], USER_ACTIVITY[state - 1][1], "",
                activity, DeviceType.Mobile);
        states.put(self, now);
        callback.onSuccess(null);
        tellChanged(old, now);
    }

    /** Drops the state the user set: signed in here, the user is available again. */
    @Implementation
    protected static void cancelUserState(Callback<Void> callback) {
        String self = selfId();
        if (self == null) {
            callback.onFailure(NOT_LOGGED_IN, "not logged in");
            return;
        }
        PresenceData old = presenceOf(self);
        states.remove(self);
        callback.onSuccess(null);
        tellChanged(old, presenceOf(self));
    }

    @Implementation
    protected static Response<Boolean> getIdleState() {
        return new Response<>(pcIdle, OK, "");
    }

    @Implementation
    protected static Response<ArrayList<PresenceData>> getPresence(ArrayList<String> userList) {
        ArrayList<PresenceData> found = new ArrayList<>();
        for (String id : userList) {
            found.add(presenceOf(id));
        }
        return new Response<>(found, OK, "");
    }

    /** Subscribes to the users' states, beside the subjects subscribed before. */
    @Implementation
    protected static Response<Void> setSubPresence(ArrayList<String> userList) {
        subscribed.addAll(userList);
        return new Response<>(null, OK, "");
    }
}
