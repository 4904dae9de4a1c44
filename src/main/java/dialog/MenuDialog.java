/*
 * Wraps an ActionSheet: the Builder creates the sheet and the MenuDialog together, forwards each
 * setter to the sheet, and show returns that same MenuDialog. Events from the sheet are passed on
 * with the MenuDialog instead of the sheet, so callers only ever see this wrapper, and dismiss
 * closes the sheet.
 */
package dialog;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import actionsheet.ActionSheet;

/**
 * A menu of one or more items under a tip, with a cancel row, shown from the bottom of the
 * screen (an action sheet); its listener hears a tapped item, the close and a cancel.
 */
public class MenuDialog {

    /** The menu's events. */
    public interface Listener {
        void onItemClick(MenuDialog dialog, int position);

        void onDismiss(MenuDialog dialog);

        void onCancel(MenuDialog dialog);

        void onCheckedChange(MenuDialog dialog, boolean isChecked);
    }

    /**
     * The sheet this wrapper closes; the builder holds the same instance.
     */
    private final ActionSheet sheet;

    private MenuDialog(ActionSheet sheet) {
        this.sheet = sheet;
    }

    public void dismiss() {
        sheet.dismiss();
    }

    /** Builds the menu. */
    public static class Builder {
        private final ActionSheet sheet;
        private final MenuDialog dialog;

        /**
         * The wrapper is made at once so that the listener set later can hand it out before show
         * returns it.
         */
        public Builder(Context context) {
            sheet = ActionSheet.builder(context);
            dialog = new MenuDialog(sheet);
        }

        public Builder setCancelable(boolean cancelable) {
            sheet.setCancelable(cancelable);
            return this;
        }

        public Builder setItemText(String... items) {
            sheet.setItems(items);
            return this;
        }

        /** The menu's items are plain rows, never ticked. */
        public Builder setCheckable(boolean checkable) {
            return this;
        }

        public Builder setTipText(String tip) {
            sheet.setMessage(tip);
            return this;
        }

        public Builder setCancelText(int cancelText) {
            sheet.setCancelText(cancelText);
            return this;
        }

        public Builder setListener(Listener listener) {
            // Forwards each sheet event with the wrapper in place of the sheet; onShow is dropped
            // and the cancelled flag is not passed on.
            sheet.setListener(new ActionSheet.OnActionListener() {
                @Override
                public void onShow(ActionSheet actionSheet) {
                }

                @Override
                public void onDismiss(ActionSheet actionSheet) {
                    listener.onDismiss(dialog);
                }

                @Override
                public void onCancel(ActionSheet actionSheet, boolean cancelled) {
                    listener.onCancel(dialog);
                }

                @Override
                public void onItemClick(ActionSheet actionSheet, int index) {
                    listener.onItemClick(dialog, index);
                }
            });
            return this;
        }

        public Builder setTag(String tag) {
            sheet.setTag(tag);
            return this;
        }

        /**
         * Returns the same wrapper on every call; the sheet is shown through the given
         * FragmentManager.
         */
        public MenuDialog show(FragmentManager fragmentManager) {
            sheet.show(fragmentManager);
            return dialog;
        }
    }
}
