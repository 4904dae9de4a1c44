package yh;

/** What the user answers in a ProgressDialog. */
public interface ProgressDialogListener {

    /** The answers: go on, give up (also when the dialog times out), or try again. */
    interface Callback {
        void onConfirm();

        void onCancel();

        void onRetry();
    }
}
