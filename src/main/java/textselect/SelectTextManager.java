package textselect;

import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

/** The message text that is selected in the chat's list, one at a time. */
public class SelectTextManager {
    private TextView selected;

    public void select(TextView textView) {
        clearSelection();
        selected = textView;
    }

    public void clearSelection() {
        if (selected != null && selected.getText() instanceof Spannable) {
            Selection.removeSelection((Spannable) selected.getText());
        }
        selected = null;
    }
}
