package lib.app.im.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanvilio.aqua.im_chat.ImChat;
import com.lanvilio.aqua.im_chat.ImChatObserver;
import com.lanvilio.aqua.im_chat.ImMessageNotifyData;
import com.lanvilio.ylim.R;
import com.lanvilio.ylservice.manager.MessageManager;

import app.meeting.call.callback.ResultCallback;
import callback.ApiResponse;
import chat.ChatEventManager;
import chat.ChatMessage;
import model.ChatMessageListResult;

/**
 * The body of a chat screen: the chat named by its session id ("key_id", a single chat's is the
 * peer's user id). It lists the chat's messages as the engine's IM holds them (sender and text,
 * oldest first), reads them again on refresh and when the IM adds one while shown, and sends the
 * text of its box into the chat.
 */
public class ChatFragment extends Fragment {
    public static final String KEY_ID = "key_id";
    private static final int PAGE_SIZE = 100;

    private ArrayAdapter<String> messages;
    private EditText input;
    private View root;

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
        root = inflater.inflate(R.layout.fragment_im_chat, container, false);
        messages = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        ((ListView) root.findViewById(R.id.chat_messages)).setAdapter(messages);
        input = root.findViewById(R.id.chat_input);
        root.findViewById(R.id.chat_send_button).setOnClickListener(v -> send());
        return root;
    }

    /** A message the IM adds to this chat while it is shown is read in at once. */
    private final ImChatObserver added = new ImChatObserver() {
        @Override
        public void onImMessageAdded(ArrayList<ImMessageNotifyData> list) {
            for (ImMessageNotifyData data : list) {
                if (data.getSid() == chatId()) {
                    root.post(ChatFragment.this::refresh);
                }
            }
        }
    };

    /** Read again each time the chat comes to the front (its settings may have cleared it). */
    @Override
    public void onStart() {
        super.onStart();
        refresh();
        ImChat.addObserver(added);
    }

    @Override
    public void onStop() {
        ImChat.removeObserver(added);
        super.onStop();
    }

    /** Shown and in front. */
    public boolean isActive() {
        return isResumed();
    }

    private long chatId() {
        return MessageManager.getChatId(getArguments() == null ? null : getArguments().getString(KEY_ID));
    }

    public void refresh() {
        ChatEventManager.getInstance().fetchBeforeMsgList(Long.MAX_VALUE, chatId(), 0, PAGE_SIZE,
                new ResultCallback<ApiResponse<ChatMessageListResult>>() {
                    @Override
                    public void onSuccess(ApiResponse<ChatMessageListResult> answer) {
                        if (answer == null || answer.getData() == null) {
                            return;
                        }
                        messages.clear();
                        for (ChatMessage message : answer.getData().getMessages()) {
                            String sender = TextUtils.isEmpty(message.getSenderName()) ? message.getSenderId() : message.getSenderName();
                            messages.add(sender + ": " + message.getContent());
                        }
                    }
                });
    }

    /** Sends the box's text; once the chat has it (the engine answers on its own thread) the box empties and the list is read again. */
    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        ChatEventManager.getInstance().sendTextMsg(chatId(), text, "", 0, 0, 0, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer code) {
                if (code == ApiResponse.SUCCESS) {
                    root.post(() -> {
                        input.setText("");
                        refresh();
                    });
                }
            }
        });
    }
}
