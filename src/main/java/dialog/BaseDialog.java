package dialog;

/** The app's dialogs ({@link CommonDialog}) under the name their callers give them. */
public abstract class BaseDialog {

    /** Hears a dialog's buttons. */
    public interface DialogButtonListener extends dialog.DialogButtonListener {
    }

    private BaseDialog() {
    }
}
