/*
 * Holds a message's text-selection and menu options behind a Builder. The Builder collects the
 * options with chained setters, and build wraps that builder itself rather than copying its
 * fields. As a result, a MessageMenuInfo reads through to the builder, and setter calls made after
 * build still show through it. Of all the options, only the text view and the callback have
 * getters here.
 */
package textselect;

import android.widget.TextView;

import chatmenu.MessageMenuPopup;

/**
 * How a message's text can be selected and what its long-press menu offers: colours and size of
 * the selection, copy, select-all and share, the caps on the text, the menu and the selection
 * that it works with.
 */
public class MessageMenuInfo {
    public static final int MENU_COPY = 1;

    /** Hears what the user did with the selected text. */
    public interface Callback {
        void onTextSelected(CharSequence text);
    }

    /**
     * The builder itself, not a snapshot of its values.
     */
    private final Builder builder;

    /**
     * Private, so instances come only from Builder.build.
     */
    private MessageMenuInfo(Builder builder) {
        this.builder = builder;
    }

    public TextView getTextView() {
        return builder.textView;
    }

    public Callback getCallback() {
        return builder.callback;
    }

    public static class Builder {
        /**
         * Final, and the only value the constructor requires. Every other option keeps its Java
         * default (0, 0f, false or null) until its setter is called.
         */
        private final TextView textView;
        private int textColor;
        private float textSize;
        private int selectedColor;
        private boolean copyEnabled;
        private boolean selectAllEnabled;
        private boolean shareEnabled;
        private boolean cancelable;
        private int maxLines;
        private int maxLength;
        private MessageMenuPopup menuPopWindow;
        private SelectTextManager selectTextManager;
        /**
         * Returned by getCallback, and null unless setCallback was called.
         */
        private Callback callback;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setTextColor(int color) {
            textColor = color;
            return this;
        }

        public Builder setTextSize(float size) {
            textSize = size;
            return this;
        }

        public Builder setSelectedColor(int color) {
            selectedColor = color;
            return this;
        }

        public Builder setCopyEnabled(boolean enabled) {
            copyEnabled = enabled;
            return this;
        }

        public Builder setSelectAllEnabled(boolean enabled) {
            selectAllEnabled = enabled;
            return this;
        }

        public Builder setShareEnabled(boolean enabled) {
            shareEnabled = enabled;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setMaxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        public Builder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Builder setMenuPopWindow(MessageMenuPopup menuPopWindow) {
            this.menuPopWindow = menuPopWindow;
            return this;
        }

        public Builder setSelectTextManager(SelectTextManager selectTextManager) {
            this.selectTextManager = selectTextManager;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Each call returns a new MessageMenuInfo over this same builder, so two infos built from
         * it share every option, including later changes.
         */
        public MessageMenuInfo build() {
            return new MessageMenuInfo(this);
        }
    }
}
