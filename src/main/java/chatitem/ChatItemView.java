package chatitem;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import res.LayoutRes;

/** A chat list row: the sender's avatar and name, the message's bubble and the message it replied to. */
public class ChatItemView extends FrameLayout {
    public ChatItemView(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(LayoutRes.meeting_chat_msg_item, this, true);
    }
}
