package filerender;

import android.text.TextUtils;
import android.widget.TextView;

import com.lanvilio.base.view.textview.MiddleEllipseTextView;

/** Shows a file in a line of text: its name, shortened in the middle so its extension stays. */
public final class FileRenderer {
    private FileRenderer() {
    }

    public static void render(TextView view, String fileName, String content) {
        if (view == null) {
            return;
        }
        String text = TextUtils.isEmpty(fileName) ? content : fileName;
        if (view instanceof MiddleEllipseTextView) {
            ((MiddleEllipseTextView) view).setTextWithEllipsize(text, TextUtils.TruncateAt.MIDDLE);
        } else {
            view.setText(text);
        }
    }
}
