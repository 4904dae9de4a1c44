// Engine stand-in (not the engine): a Robolectric shadow of the binding class ImFlag, whose natives
// flag chat sessions to be processed later in the native engine's IM client that is not part of
// this tree. A session's flag is kept with the session in ShadowImSession. Callbacks are answered
// at once, on the caller's thread.
package stubs.engine;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.im_flag.ImFlag;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ImFlag.class)
public class ShadowImFlag {

    private static void flag(long sessionId, boolean flag, Callback<Void> callback) {
        ShadowImSession.Session session = ShadowImSession.sessions.get(sessionId);
        if (session == null) {
            callback.onFailure(ShadowImSession.NOT_FOUND, "session not found");
            return;
        }
        session.flag = flag;
        callback.onSuccess(null);
    }

    @Implementation
    protected static void addSessionFlag(long sessionId, Callback<Void> callback) {
        flag(sessionId, true, callback);
    }

    @Implementation
    protected static void deleteSessionFlag(long sessionId, Callback<Void> callback) {
        flag(sessionId, false, callback);
    }
}
