package chatui;

import android.content.Intent;
import android.view.MotionEvent;

import chat.ChatMessage;

/** The chat's input bar as the chat screen and the message list drive it. */
public interface ChatBottomBarCallback {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /** The touch is on the bar: at or below its top edge. */
    boolean isTouchInside(MotionEvent event);

    /** Replies to the message after the delay. */
    void replyDelayed(ChatMessage parentMsg, long delay);

    /** Puts a message's text (and the message it replied to) back into the input. */
    void onInsertMessage(ChatMessage chatMessage);

    /** The bar takes a touch that is on it; the screen handles the others. */
    default boolean handleTouchEvent(MotionEvent event) {
        return isTouchInside(event);
    }

    /** A message was picked in the list: the bar replies to it. */
    default void onMessageSelected(ChatMessage message) {
        replyDelayed(message, 0);
    }
}
