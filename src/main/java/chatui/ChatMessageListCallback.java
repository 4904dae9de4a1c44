/*
 * Lets other parts of the chat screen reach the message list's RecyclerView, its shared long-press
 * menu and text selector, and ask the list to scroll, refresh or jump to a message.
 */
package chatui;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import chat.ChatMessage;
import chatmenu.MessageMenuPopup;
import textselect.MessageMenuInfo;
import textselect.SelectTextManager;

/** The chat's message list as the screen, its input bar and its rows drive it. */
public interface ChatMessageListCallback {
    void scrollToEnd();

    void onLayoutChanged();

    RecyclerView getMsgRecyclerView();

    MessageMenuPopup getMenuPopWindow();

    SelectTextManager getSelectTextManager();

    void showMenu(Activity activity, List<Integer> menuItems, ChatMessage message, MessageMenuInfo menuInfo,
                  boolean isVertical, View anchorView);

    void setLongClickMsgSeq(Long msgSeq);

    void selectMsgRange(Long begin, Long end);

    /**
     * The sequence and the bornTime are boxed Longs, so callers can pass null for either.
     */
    void locateMessage(Long msgSeq, Long bornTime);

    void refresh();
}
