/*
 * Shows one message's actions as a horizontal row of labels in a popup under a pressed view.
 * Callers call show to rebuild the rows from action codes, then showAt. showAt opens nothing while
 * there are no rows, so a null, empty or unknown code list shows nothing. Only the copy code makes
 * a row: it puts the message text on the clipboard and closes the popup.
 */
package chatmenu;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import chat.ChatMessage;
import chatui.ChatPageHost;
import res.StringRes;
import textselect.MessageMenuInfo;

/**
 * The long-press menu of a chat message: a row of its actions (copy the text) shown at the
 * pressed message.
 */
public class MessageMenuPopup {
    private final Context context;
    private final ChatPageHost host;
    private final PopupWindow window;
    private final LinearLayout items;
    private Long sessionId;
    private Long msgId;

    public MessageMenuPopup(Context context, ChatPageHost host) {
        this.context = context;
        this.host = host;
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.HORIZONTAL);
        window = new PopupWindow(items, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Lets the focusable popup receive touches outside its window, which PopupWindow uses to
        // close it when the user taps elsewhere.
        window.setOutsideTouchable(true);
    }

    public ChatPageHost getHost() {
        return host;
    }

    /** The chat and the message the menu is for. */
    public void setSessionIds(Long sessionId, Long msgId) {
        this.sessionId = sessionId;
        this.msgId = msgId;
    }

    /** Fills the menu with the actions (MessageMenuInfo.MENU_*) for the message. */
    public void show(List<Integer> menuItems, ChatMessage message, MessageMenuInfo menuInfo, boolean isVertical) {
        // Cleared before the null check, so a repeat call never keeps rows from an earlier
        // message, and null input leaves the popup empty.
        items.removeAllViews();
        if (menuItems == null || message == null) {
            return;
        }
        for (Integer item : menuItems) {
            // Null codes are skipped, so a list containing nulls still builds rows for the other
            // codes.
            if (item == null) {
                continue;
            }
            TextView view = new TextView(context);
            // 12 dp as pixels, truncated by the cast: density 2.0 gives 24 and 1.33 gives 15.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            if (item == MessageMenuInfo.MENU_COPY) {
                view.setText(StringRes.chat_menu_copy);
                view.setOnClickListener(v -> {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The lambda holds the message passed to this call and reads its content only
                    // when the row is tapped.
                    clipboard.setPrimaryClip(ClipData.newPlainText("message", message.getContent()));
                    dismiss();
                });
            } else {
                continue;
            }
            items.addView(view);
        }
    }

    public void showAt(View anchor) {
        // An empty row would open a blank popup, so without rows or an anchor the call does
        // nothing.
        if (anchor != null && items.getChildCount() > 0) {
            window.showAsDropDown(anchor);
        }
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        window.dismiss();
    }
}
