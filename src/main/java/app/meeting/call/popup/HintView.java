package app.meeting.call.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A line shown at the top of the meeting screen while someone else holds one of our devices on:
 * who did it stands in the line; hide takes it away.
 */
abstract class HintView {
    private final Context context;
    private TextView line;

    HintView(Context context) {
        this.context = context;
    }

    /** The line's text, with the operator's name as its argument. */
    abstract int getMessage();

    public void show(String operator, int cause) {
        hide();
        if (!(context instanceof Activity)) {
            return;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        line = new TextView(context);
        line.setText(context.getString(getMessage(), operator == null ? "" : operator));
        line.setTextColor(Color.WHITE);
        line.setBackgroundColor(0xCC1F2329);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        line.setPadding(padding, padding / 2, padding, padding / 2);
        content.addView(line, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void hide() {
        if (line != null && line.getParent() != null) {
            ((ViewGroup) line.getParent()).removeView(line);
        }
        line = null;
    }
}
