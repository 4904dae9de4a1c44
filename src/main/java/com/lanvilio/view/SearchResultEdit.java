/*
 * Search field made of an edit text and a clear button, inflated in the constructor. Its focus,
 * text, editor-action and click events go to one optional listener, while the view keeps the clear
 * button's visibility in step with the text. The IME search action reports the text, drops focus
 * and hides the keyboard, and the clear button empties the field.
 */
package com.lanvilio.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvilio.base.utils.InputUtils;

import res.IdRes;
import res.LayoutRes;

public class SearchResultEdit extends LinearLayout {

    public EditText searchEdit;
    public LinearLayout clearButton;

    /**
     * Optional: every forward checks for null, so with none set the events are only handled
     * locally.
     */
    public OnSearchResultEditListener listener;

    /**
     * When false, typing always hides the clear button; focus changes still show it whenever text
     * is present.
     */
    public Boolean showClearOnType = true;

    public SearchResultEdit(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public final void init(Context context) {
        View.inflate(context, LayoutRes.SEARCH_RESULT_EDIT, this);
        searchEdit = findViewById(IdRes.SEARCH_EDIT);
        clearButton = findViewById(IdRes.CLEAR_BUTTON);

        // On any focus change, gained or lost, the clear button shows exactly when the field has
        // text.
        searchEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String content = searchEdit.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    clearButton.setVisibility(VISIBLE);
                } else {
                    clearButton.setVisibility(GONE);
                }
                if (listener != null) {
                    listener.onFocusChange(v, hasFocus);
                }
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (listener != null) {
                    listener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onTextChanged(s, start, before, count);
                }
                // Updated after the listener call, so the listener still sees the button state
                // from before this change.
                if (showClearOnType) {
                    if (s.length() > 0) {
                        clearButton.setVisibility(VISIBLE);
                    } else {
                        clearButton.setVisibility(GONE);
                    }
                } else {
                    clearButton.setVisibility(GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.afterTextChanged(s);
                }
            }
        });

        // Only IME_ACTION_SEARCH is handled and consumed by returning true; other actions return
        // false so their default handling runs.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (listener != null) {
                        listener.onSearch(searchEdit.getText().toString());
                    }
                    searchEdit.clearFocus();
                    InputUtils.hideKeyboard(getContext(), searchEdit);
                    return true;
                }
                return false;
            }
        });
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text runs the text watcher first, so the listener gets its
                // text-change callbacks and the button hides before onClear is called.
                searchEdit.setText("");
                if (listener != null) {
                    listener.onClear();
                }
            }
        });
    }

    public EditText getEditText() {
        return searchEdit;
    }

    public void setOnSearchResultEditListener(OnSearchResultEditListener listener) {
        this.listener = listener;
    }

    /**
     * Every method has an empty default, so an implementer overrides only the events it needs.
     */
    public interface OnSearchResultEditListener {
        default void onFocusChange(View v, boolean hasFocus) {}

        default void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        default void onTextChanged(CharSequence s, int start, int before, int count) {}

        default void afterTextChanged(Editable s) {}

        default void onSearch(String text) {}

        default void onClear() {}
    }
}
