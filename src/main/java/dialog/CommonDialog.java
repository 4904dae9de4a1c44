/*
 * Builders collect every setting into one Params, and build hands it to the constructor, which
 * makes the whole view in code at once. The body is chosen in order: an input field for the input
 * type, else a custom view, else the message text. DialogType picks one button for the two
 * bottom-button types and a left and right pair for every other type. Each button dismisses the
 * dialog before it calls the listener, which is read from Params at click and dismiss time.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.base.widget.DialogCallback;

/**
 * The app's confirm dialog: a title, a message (or a custom view, or an input field) and one
 * bottom button or a left and a right button, laid out by its {@link DialogType}. Each button
 * dismisses the dialog and tells the {@link DialogButtonListener}.
 */
public class CommonDialog extends Dialog {

    /**
     * The builder's settings; kept after construction because the click and dismiss handlers read
     * the listener from it.
     */
    private final Params params;
    /**
     * Made only for the input type; the right button reads it at click time, and it stays null for
     * every other type.
     */
    private EditText inputView;

    protected CommonDialog(Params params) {
        super(params.context);
        this.params = params;
        // With cancelable false, back does not close the dialog; only a button or a dismiss call
        // does.
        setCancelable(params.cancelable);
        setContentView(buildView());
        // Runs on every close, by a button, back or a dismiss call, so a button press reaches the
        // listener through both its click method and onDialogDismiss.
        setOnDismissListener(dialog -> {
            if (params.listener != null) {
                params.listener.onDialogDismiss(dialog);
            }
        });
    }

    /** Shows the dialog unless it is already showing. */
    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    private View buildView() {
        Context context = getContext();
        int pad = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The bottom pad is 8 dp rather than 20, keeping the button row near the edge.
        root.setPadding(pad, pad, pad, dp(context, 8));
        root.setMinimumWidth(dp(context, 280));

        // A null or empty title adds no title view at all.
        if (!TextUtils.isEmpty(params.title)) {
            TextView title = new TextView(context);
            title.setText(params.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setGravity(Gravity.CENTER);
            // The colour fields are Integer so that null means unset; unset title text is black.
            title.setTextColor(params.titleColor != null ? params.titleColor : Color.BLACK);
            root.addView(title, matchWrap());
        }
        // The input type wins over customView and content, which are then ignored.
        if (params.type == DialogType.INPUT_LEFT_RIGHT_BTN) {
            inputView = new EditText(context);
            inputView.setSingleLine(true);
            inputView.setHint(params.hint);
            if (params.inputText != null) {
                inputView.setText(params.inputText);
                // Puts the cursor after the preset text.
                inputView.setSelection(inputView.getText().length());
            }
            root.addView(inputView, matchWrap());
        } else if (params.customView != null) {
            // A view that has a parent cannot be added again (addView throws
            // IllegalStateException), so a view reused from an earlier dialog is detached first.
            ViewGroup parent = (ViewGroup) params.customView.getParent();
            if (parent != null) {
                parent.removeView(params.customView);
            }
            root.addView(params.customView, matchWrap());
        } else if (!TextUtils.isEmpty(params.content)) {
            TextView content = new TextView(context);
            content.setText(params.content);
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            content.setGravity(Gravity.CENTER);
            content.setPadding(0, dp(context, 12), 0, dp(context, 12));
            content.setTextColor(params.contentColor != null ? params.contentColor : Color.DKGRAY);
            root.addView(content, matchWrap());
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Only these two types get a single button; the default type, the input type and any other
        // get left and right.
        if (params.type == DialogType.TITLE_CONTENT_BOTTOM_BTN || params.type == DialogType.IMAGE_BOTTOM_BTN) {
            // The single button is labelled by rightText, falling back to the platform OK text.
            String text = textOr(params.rightText, context.getString(android.R.string.ok));
            buttons.addView(button(context, text, params.bottomColor, v -> {
                dismiss();
                if (params.listener != null) {
                    params.listener.onBottomBtnClick(text);
                }
            }), weighted());
        } else {
            String left = textOr(params.leftText, context.getString(android.R.string.cancel));
            String right = textOr(params.rightText, context.getString(android.R.string.ok));
            // The left button keeps the theme's text colour; only the right one takes a colour.
            buttons.addView(button(context, left, null, v -> {
                dismiss();
                if (params.listener != null) {
                    params.listener.onLeftBtnClick(left);
                }
            }), weighted());
            buttons.addView(button(context, right, params.rightColor, v -> {
                // For the input type the listener gets the typed text, possibly empty; otherwise
                // it gets the button's label.
                String result = inputView != null ? inputView.getText().toString() : right;
                dismiss();
                if (params.listener != null) {
                    params.listener.onRightBtnClick(result);
                }
            }), weighted());
        }
        root.addView(buttons, matchWrap());
        return root;
    }

    /**
     * A null colour leaves the theme's text colour; setAllCaps(false) keeps labels as given rather
     * than upper-cased.
     */
    private static Button button(Context context, String text, Integer color, View.OnClickListener click) {
        Button button = new Button(context);
        button.setText(text);
        button.setAllCaps(false);
        if (color != null) {
            button.setTextColor(color);
        }
        button.setOnClickListener(click);
        return button;
    }

    /**
     * Null or empty uses the fallback; other text goes through toString, which drops any spans.
     */
    private static String textOr(CharSequence text, String fallback) {
        return TextUtils.isEmpty(text) ? fallback : text.toString();
    }

    private static LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Zero width with weight 1 splits the row equally: one button spans it, two take half each.
     */
    private static LinearLayout.LayoutParams weighted() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    }

    /**
     * Rounds to the nearest pixel: 12 dp at density 2.625 is 31.5, plus 0.5 is 32 after the cast
     * truncates; without the 0.5 it would be 31.
     */
    private static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** What a builder collects. */
    static final class Params {
        final Context context;
        /**
         * Without setType the dialog shows a left and a right button.
         */
        DialogType type = DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN;
        CharSequence title;
        CharSequence content;
        View customView;
        CharSequence hint;
        CharSequence inputText;
        CharSequence leftText;
        CharSequence rightText;
        Integer titleColor;
        Integer contentColor;
        Integer rightColor;
        Integer bottomColor;
        /**
         * Cancelable unless set otherwise, so back closes it by default.
         */
        boolean cancelable = true;
        /**
         * May stay null; every call site checks it.
         */
        DialogButtonListener listener;

        Params(Context context) {
            this.context = context;
        }
    }

    /** The setters all builders share; each returns the builder itself. */
    @SuppressWarnings("unchecked")
    public abstract static class AbstractBuilder<B extends AbstractBuilder<B>> {

        /**
         * One Params per builder; a second build shares it, so dialogs from one builder call the
         * same listener.
         */
        final Params params;

        AbstractBuilder(Context context) {
            params = new Params(context);
        }

        /**
         * The unchecked cast holds because each subclass names itself as B, as the three below do,
         * so chained calls keep the subclass type.
         */
        private B self() {
            return (B) this;
        }

        public B setType(DialogType type) {
            params.type = type;
            return self();
        }

        /**
         * Alias of setType, as is type below.
         */
        public B setDialogType(DialogType type) {
            return setType(type);
        }

        public B type(DialogType type) {
            return setType(type);
        }

        public B setTitle(CharSequence title) {
            params.title = title;
            return self();
        }

        public B title(CharSequence title) {
            return setTitle(title);
        }

        public B setContent(CharSequence content) {
            params.content = content;
            return self();
        }

        public B setMessage(CharSequence content) {
            return setContent(content);
        }

        /**
         * Shown only when the type is not the input type; it takes the place of content.
         */
        public B setCustomView(View view) {
            params.customView = view;
            return self();
        }

        /**
         * Hint and preset text apply only to the input type.
         */
        public B setHint(CharSequence hint) {
            params.hint = hint;
            return self();
        }

        public B setInputText(CharSequence text) {
            params.inputText = text;
            return self();
        }

        public B setLeftText(CharSequence text) {
            params.leftText = text;
            return self();
        }

        public B setLeftBtnText(CharSequence text) {
            return setLeftText(text);
        }

        public B setLeftButtonText(CharSequence text) {
            return setLeftText(text);
        }

        public B leftText(CharSequence text) {
            return setLeftText(text);
        }

        /**
         * Also labels the single bottom button.
         */
        public B setRightText(CharSequence text) {
            params.rightText = text;
            return self();
        }

        public B setRightBtnText(CharSequence text) {
            return setRightText(text);
        }

        public B setRightButtonText(CharSequence text) {
            return setRightText(text);
        }

        public B rightText(CharSequence text) {
            return setRightText(text);
        }

        /**
         * Takes a colour value, not a resource id; it goes to setTextColor unchanged.
         */
        public B setTitleColor(int color) {
            params.titleColor = color;
            return self();
        }

        public B setContentColor(int color) {
            params.contentColor = color;
            return self();
        }

        /**
         * Colours only the right button of a pair; the single button uses setBottomBtnColor.
         */
        public B setRightButtonColor(int color) {
            params.rightColor = color;
            return self();
        }

        public B setRightBtnColor(int color) {
            return setRightButtonColor(color);
        }

        public B setRightButtonTextColor(int color) {
            return setRightButtonColor(color);
        }

        public B setBottomBtnColor(int color) {
            params.bottomColor = color;
            return self();
        }

        public B setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return self();
        }

        /**
         * One listener hears every button and the dismiss; this and the aliases below replace it
         * rather than add one.
         */
        public B setButtonListener(DialogButtonListener listener) {
            params.listener = listener;
            return self();
        }

        public B setListener(DialogButtonListener listener) {
            return setButtonListener(listener);
        }

        public B setBottomButtonListener(DialogButtonListener listener) {
            return setButtonListener(listener);
        }

        public B setPositiveListener(DialogButtonListener listener) {
            return setButtonListener(listener);
        }

        public B onRightBtnClick(DialogButtonListener listener) {
            return setButtonListener(listener);
        }

        public B setRightBtnListener(DialogButtonListener listener) {
            return setButtonListener(listener);
        }

        /** The buttons as a DialogCallback hears them. */
        public B setCallback(final DialogCallback callback) {
            // A null callback clears the listener; otherwise each event is forwarded unchanged.
            return setButtonListener(callback == null ? null : new DialogButtonListener() {
                @Override
                public void onLeftBtnClick(String text) {
                    callback.onLeftBtnClick(text);
                }

                @Override
                public void onRightBtnClick(String text) {
                    callback.onRightBtnClick(text);
                }

                @Override
                public void onBottomBtnClick(String text) {
                    callback.onBottomBtnClick(text);
                }

                @Override
                public void onDialogDismiss(DialogInterface dialog) {
                    callback.onDialogDismiss(dialog);
                }
            });
        }

        public B setDialogCallback(DialogCallback callback) {
            return setCallback(callback);
        }

        /**
         * Makes a new dialog from the current settings without showing it; its view is fixed at
         * this point.
         */
        public CommonDialog build() {
            return new CommonDialog(params);
        }

        public CommonDialog create() {
            return build();
        }
    }

    /**
     * The three builders differ only in name; each fixes B to itself.
     */
    public static class CommonDialogBuilder extends AbstractBuilder<CommonDialogBuilder> {
        public CommonDialogBuilder(Context context) {
            super(context);
        }
    }

    public static class DialogBuilder extends AbstractBuilder<DialogBuilder> {
        public DialogBuilder(Context context) {
            super(context);
        }
    }

    public static class Builder extends AbstractBuilder<Builder> {
        public Builder(Context context) {
            super(context);
        }
    }
}
