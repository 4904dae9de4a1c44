package dialog;

import android.widget.TextView;

/** A dialog that shows work going on: a title, a message with a spinner and a cancel button. */
public interface LoadingDialog {
    void setMessage(int messageId);

    TextView getTitleView();

    TextView getCancelView();

    void show();

    void dismiss();
}
