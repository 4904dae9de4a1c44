/*
 * Combines an EditText and a delete button, inflated from a layout into this LinearLayout, into
 * one input field. Internal listeners on the EditText show the button only while the flag allows
 * it and the text is non-empty, then pass each event on to the single focus listener and text
 * watcher the caller registered through the setters. A button click empties the text. Callers go
 * through the setters because the EditText holds one focus listener, so setting one directly on it
 * would replace the internal one.
 */
package com.lanvilio.search.oldd.bean;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lanvilio.base.view.YLIconFontView;

import res.IdRes;
import res.LayoutRes;

/**
 * 一个带删除按钮的EditText组件
 */
public class DeleteEdit extends LinearLayout {

    private EditText editText;
    private YLIconFontView deleteButton;

    private OnFocusChangeListener focusChangeListener;
    private TextWatcher textWatcher;

    /**
     * Gates the delete button; a change made through the setter shows only at the next focus or
     * text event, as nothing refreshes the button when the flag is set.
     */
    private Boolean isVisitDeleteBtn = true;

    public DeleteEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView is final, so a subclass cannot override it while it runs from this constructor.
        initView(context);
    }

    public final void initView(final Context context) {
        // Attaches the layout's children to this view, which is why the findViewById calls below
        // find them here.
        inflate(context, LayoutRes.deleteEdit, this);

        editText = findViewById(IdRes.editTextId);
        deleteButton = findViewById(IdRes.deleteButtonId);

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On every focus gain or loss, the button's visibility follows the flag and the
                // current text. This is set before the caller's listener runs.
                if (isVisitDeleteBtn && !TextUtils.isEmpty(editText.getText().toString())) {
                    deleteButton.setVisibility(View.VISIBLE);
                } else {
                    deleteButton.setVisibility(View.GONE);
                }
                if (focusChangeListener != null) {
                    focusChangeListener.onFocusChange(v, hasFocus);
                }

            }
        });

        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                if (textWatcher != null) {
                    textWatcher.afterTextChanged(editable);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                if (textWatcher != null) {
                    textWatcher.beforeTextChanged(charSequence, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The caller's watcher runs before the button update; e.g. typing into an empty
                // field gives length 1 and shows the button, and deleting the last character gives
                // 0 and hides it.
                if (textWatcher != null) {
                    textWatcher.onTextChanged(charSequence, start, before, count);
                }

                if (isVisitDeleteBtn) {
                    if (charSequence.length() > 0) {
                        deleteButton.setVisibility(View.VISIBLE);
                    } else {
                        deleteButton.setVisibility(View.GONE);
                    }
                } else {
                    deleteButton.setVisibility(GONE);
                }

            }
        });

        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the watcher above, which hides the button and lets the
                // caller's watcher see the clear as well.
                editText.setText("");
            }
        });
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setFocusChangeListener(OnFocusChangeListener listener) {
        focusChangeListener = listener;
    }

    public void setIsVisitDeleteBtn(Boolean isVisiable) {
        isVisitDeleteBtn = isVisiable;
    }

    public void setTextWatcher(TextWatcher listener) {
        textWatcher = listener;
    }

}
