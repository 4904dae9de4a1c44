/*
 * Reads and writes the auto-share flag that the engine's MeetingProfile stores, turning the
 * engine's error code and description into an ErrorInfo for the caller. A successful write
 * notifies the registered AutoShareListeners of the new value before the caller's callback hears
 * success. A failed write notifies no listener, and reads notify nobody.
 */
package session;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.meeting_profile.MeetingProfile;
import com.lanvilio.base.utils.ErrorInfo;

import java.util.concurrent.CopyOnWriteArrayList;

import autoshare.AutoShareListener;
import callback.ResultCallback;

/** Whether the screen is shared on joining a meeting: the engine's profile keeps it; its listeners hear each change. */
public class ShareManager {
    /**
     * Copy-on-write, so a listener may add or remove itself while the success callback iterates;
     * the loop sees the list as it was when the loop began.
     */
    private final CopyOnWriteArrayList<AutoShareListener> listeners = new CopyOnWriteArrayList<>();

    public void addAutoShareListener(AutoShareListener listener) {
        // addIfAbsent keeps one listener from being registered twice and so hearing each change
        // twice.
        listeners.addIfAbsent(listener);
    }

    public void removeAutoShareListener(AutoShareListener listener) {
        listeners.remove(listener);
    }

    public void getAutoShareEnable(ResultCallback<Boolean, ErrorInfo> callback) {
        MeetingProfile.getAutoShareEnable(new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean enable) {
                callback.onSuccess(enable);
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                callback.onFailure(new ErrorInfo(errorCode, errorDescription));
            }
        });
    }

    public void setAutoShareEnable(boolean enable, ResultCallback<Void, ErrorInfo> callback) {
        MeetingProfile.setAutoShareEnable(enable, new Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                // Listeners hear the value that was requested, and only after the engine reports
                // success.
                for (AutoShareListener listener : listeners) {
                    listener.onAutoShareConfigChanged(enable);
                }
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                callback.onFailure(new ErrorInfo(errorCode, errorDescription));
            }
        });
    }
}
