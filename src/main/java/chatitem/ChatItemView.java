package chatitem;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import res.LayoutRes;

/**
 * A chat list row: the sender's avatar and name, the message's bubble and the message it replied to.
 * A row of the user's own message stands mirrored: the avatar at the right, the name and bubble on its left.
 */
public class ChatItemView extends FrameLayout {
    public ChatItemView(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(LayoutRes.meeting_chat_msg_item, this, true);
    }

    public ChatItemView(Context context, boolean own) {
        this(context);
        if (own) {
            ViewGroup row = (ViewGroup) getChildAt(0);
            for (int i = 0; i < row.getChildCount(); i++) {
                View part = row.getChildAt(i);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) part.getLayoutParams();
                swap(params, RelativeLayout.ALIGN_PARENT_START, RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_RIGHT);
                swap(params, RelativeLayout.END_OF, RelativeLayout.RIGHT_OF, RelativeLayout.LEFT_OF);
                params.setMargins(params.rightMargin, params.topMargin, params.leftMargin, params.bottomMargin);
                if (part instanceof LinearLayout) {
                    ((LinearLayout) part).setGravity(Gravity.END);
                }
            }
        }
    }

    /** The layout's start rule, which the row has taken as a left one, becomes its right-hand twin. */
    private static void swap(RelativeLayout.LayoutParams params, int start, int left, int mirrored) {
        int anchor = params.getRule(start) != 0 ? params.getRule(start) : params.getRule(left);
        if (anchor != 0) {
            params.removeRule(start);
            params.removeRule(left);
            params.addRule(mirrored, anchor);
        }
    }
}
