package lib.app.im.chat;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanvilio.ylservice.chat.data.SessionData;
import com.lanvilio.ylservice.manager.MessageManager;

import lib.common.base.callback.ApiCallback;

/**
 * The body of a chat screen: the chat named by its session id ("key_id", a single chat's is the
 * peer's user id). It shows the session as the engine holds it and reads it again on refresh.
 */
public class ChatFragment extends Fragment {
    public static final String KEY_ID = "key_id";

    private TextView sessionView;

    public static ChatFragment newInstance(String sessionId) {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putString(KEY_ID, sessionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        sessionView = new TextView(inflater.getContext());
        sessionView.setGravity(Gravity.CENTER);
        refresh();
        return sessionView;
    }

    /** Shown and in front. */
    public boolean isActive() {
        return isResumed();
    }

    public void refresh() {
        String sessionId = getArguments() == null ? null : getArguments().getString(KEY_ID);
        MessageManager.getRecentRecord(sessionId, 0, new ApiCallback<SessionData, String>(this) {
            @Override
            public void onSuccess(SessionData session) {
                sessionView.setText(session.getName());
            }
        });
    }
}
