package com.lanvilio.base.widget;

import android.content.DialogInterface;

/**
 * Told of a CommonDialog's button clicks (with the button's text or the dialog's id) and of its
 * dismissal.
 */
public interface DialogCallback {

    void onLeftBtnClick(String text);

    void onRightBtnClick(String text);

    void onBottomBtnClick(String text);

    void onDialogDismiss(DialogInterface dialog);

    /** Does nothing on each event; override the ones to handle. */
    class DialogCallbackAdapter implements DialogCallback {
        @Override
        public void onLeftBtnClick(String text) {
        }

        @Override
        public void onRightBtnClick(String text) {
        }

        @Override
        public void onBottomBtnClick(String text) {
        }

        @Override
        public void onDialogDismiss(DialogInterface dialog) {
        }
    }
}
