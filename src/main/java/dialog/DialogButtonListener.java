package dialog;

import android.content.DialogInterface;

/**
 * Hears the buttons of a {@link CommonDialog}. Each button passes its text, the right button of
 * an input dialog passes what was typed. Every method is optional.
 */
public interface DialogButtonListener {

    default void onLeftBtnClick(String text) {
    }

    default void onRightBtnClick(String text) {
    }

    default void onBottomBtnClick(String text) {
    }

    default void onDialogDismiss(DialogInterface dialog) {
    }

    /** A listener that does nothing: callers override only the buttons they need. */
    class Adapter implements DialogButtonListener {
    }

    class SimpleListener extends Adapter {
    }

    class DefaultListener extends Adapter {
    }

    class DefaultButtonListener extends Adapter {
    }

    class EmptyListener extends Adapter {
    }

    class Callback extends Adapter {
    }
}
