package chatui;

import android.app.Activity;

import com.lanvilio.call.chat.MeetingChatViewModel;
import com.lanvilio.call.chat.activity.ChatActivity;

/**
 * The chat screen as its parts (title, message list, input bar, top tip) reach it: its view
 * model and the other parts.
 */
public interface ChatPageHost {
    ChatBottomBarCallback getBottomBarCallback();

    MessageLoader getMessageLoader();

    ChatMessageListCallback getMessageListCallback();

    TopTipContract getTopTipContract();

    ChatActivity getHostActivity();

    MeetingChatViewModel getChatViewModel();

    MeetingChatViewModel getViewModel();

    Activity getActivity();

    default ChatActivity getChatActivity() {
        return getHostActivity();
    }

    default TopTipContract getTopTip() {
        return getTopTipContract();
    }
}
