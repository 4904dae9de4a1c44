package core.module.talk.interpreter;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Tells an interpreter of their interpretation in the meeting (the languages they interpret
 * between, or that it was cancelled): the text as its title, closed by its button.
 */
public class InterpreterDialog extends AlertDialog {

    public InterpreterDialog(Context context) {
        super(context);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> dismiss());
    }
}
