package com.lanvilio.call.interactive.barrage;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvilio.yltalk.R;

import app.barrage.IndexListener;
import app.core.base.util.ChatPrefs;

/**
 * The barrage's input line over the meeting: it opens with the draft (KEY_DRAFT) and the soft
 * keyboard, tells the barrage how high the keyboard and the line stand from the screen's bottom
 * (the listener kept under KEY_HEIGHT_CHANGE), and answers 1002 with the text to send or, when it
 * is left, 1001 with the draft kept.
 */
public class BarrageInputActivity extends AppCompatActivity {
    public static final int RESULT_DRAFT = 1001;
    public static final int RESULT_SEND = 1002;

    private EditText input;
    private IndexListener heightListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Object listener = ChatPrefs.getInstance().get(getIntent().getStringExtra("KEY_HEIGHT_CHANGE"));
        heightListener = listener instanceof IndexListener ? (IndexListener) listener : null;

        FrameLayout root = new FrameLayout(this);
        root.setOnClickListener(v -> leave());
        LinearLayout line = new LinearLayout(this);
        line.setBackgroundColor(0xFFFFFFFF);
        input = new EditText(this);
        input.setText(getIntent().getStringExtra("KEY_DRAFT"));
        input.setHint(R.string.tk_barrage_input_hint);
        Button send = new Button(this);
        send.setText(R.string.tk_barrage_send);
        send.setOnClickListener(v -> send());
        line.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        line.addView(send);
        root.addView(line, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> reportHeight(root, line));
        input.requestFocus();
    }

    /** The keyboard's height and the line's, counted from the screen's bottom. */
    private void reportHeight(View root, View line) {
        if (heightListener == null) {
            return;
        }
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int keyboard = root.getRootView().getHeight() - visible.bottom;
        heightListener.onIndexChanged(keyboard + line.getHeight());
    }

    private void send() {
        String content = input.getText().toString();
        if (TextUtils.isEmpty(content.trim())) {
            return;
        }
        setResult(RESULT_SEND, new Intent().putExtra("KEY_RESULT_DRAFT", "").putExtra("KEY_RESULT_SEND_CONTENT", content));
        finish();
    }

    private void leave() {
        setResult(RESULT_DRAFT, new Intent().putExtra("KEY_RESULT_DRAFT", input.getText().toString()));
        finish();
    }

    @Override
    public void onBackPressed() {
        leave();
    }
}
