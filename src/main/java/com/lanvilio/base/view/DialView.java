/*
 * Inflates a twelve-key dial pad into this frame and routes each key click to an optional tone and
 * a key callback. onClick maps the tapped view id to a tone index and to a character plus key
 * code. playTone creates the tone player on first use and onDetachedFromWindow releases it, so a
 * reattached view builds a fresh one. onMeasure fits the keys to the available width, either
 * capping them at a maximum size with a left margin or shrinking all twelve into squares.
 */
package com.lanvilio.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanvilio.base.utils.DialTonePlayer;

import res.Dimens;
import res.Ids;
import res.Layouts;

public class DialView extends FrameLayout implements View.OnClickListener {
    /**
     * Created lazily by playTone and set back to null on detach.
     */
    public DialTonePlayer dialTonePlayer;
    /**
     * When false, playTone does nothing and no player is ever created.
     */
    public boolean useSystemTone = true;
    public OnKeyListener listener;

    public DialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initKeys();
    }

    public final void initKeys() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with attachToRoot false and then added with a full-width, wrap-content layout.
        View phoneDialViewInFileTransferFragment = inflater.inflate(Layouts.dial_view, this, false);
        addView(phoneDialViewInFileTransferFragment, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        findViewById(Ids.dial_key_0).setOnClickListener(this);
        findViewById(Ids.dial_key_1).setOnClickListener(this);
        findViewById(Ids.dial_key_2).setOnClickListener(this);
        findViewById(Ids.dial_key_3).setOnClickListener(this);
        findViewById(Ids.dial_key_4).setOnClickListener(this);
        findViewById(Ids.dial_key_5).setOnClickListener(this);
        findViewById(Ids.dial_key_6).setOnClickListener(this);
        findViewById(Ids.dial_key_7).setOnClickListener(this);
        findViewById(Ids.dial_key_8).setOnClickListener(this);
        findViewById(Ids.dial_key_9).setOnClickListener(this);
        findViewById(Ids.dial_key_star).setOnClickListener(this);
        findViewById(Ids.dial_key_pound).setOnClickListener(this);

    }

    public final void dispatchKey(char ch, int keyCode) {
        // Only a key-down event is built and sent; no matching key-up follows. Without a listener
        // the key press is dropped.
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
        OnKeyListener dialListener = listener;
        if (dialListener != null) {
            dialListener.onKeyPressed(ch, down);
        }
    }

    public final void playTone(int toneId) {
        if (useSystemTone) {
            if (dialTonePlayer == null) {
                dialTonePlayer = new DialTonePlayer(getContext());
            }
            dialTonePlayer.play(toneId);
        }
    }

    public final void sizeKeysWithMargin(int size, int margin, int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            if (view != null) {
                // Assumes margin-capable layout params, and the cast fails otherwise. Ids not
                // found in the inflated layout are skipped.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view
                        .getLayoutParams();
                lp.leftMargin = margin;
                lp.width = size;
                lp.height = size;
            }
        }
    }

    /**
     * Sets width and height only, leaving any margins as they are.
     */
    public final void sizeKeysSquare(int size, int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            if (view != null) {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                lp.height = size;
                lp.width = size;
            }
        }
    }

    public void setListener(OnKeyListener listener) {
        this.listener = listener;
    }

    public void setUseSystemTone(boolean useSystemTone) {
        this.useSystemTone = useSystemTone;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == Ids.dial_key_0) {
            // Tone indices 0 to 9 follow the digit, star uses 10 and pound 11, and each tone is
            // played before the listener is told.
            playTone(0);
            dispatchKey('0', KeyEvent.KEYCODE_0);
        } else if (id == Ids.dial_key_1) {
            playTone(1);
            dispatchKey('1', KeyEvent.KEYCODE_1);
        } else if (id == Ids.dial_key_2) {
            playTone(2);
            dispatchKey('2', KeyEvent.KEYCODE_2);
        } else if (id == Ids.dial_key_3) {
            playTone(3);
            dispatchKey('3', KeyEvent.KEYCODE_3);
        } else if (id == Ids.dial_key_4) {
            playTone(4);
            dispatchKey('4', KeyEvent.KEYCODE_4);
        } else if (id == Ids.dial_key_5) {
            playTone(5);
            dispatchKey('5', KeyEvent.KEYCODE_5);
        } else if (id == Ids.dial_key_6) {
            playTone(6);
            dispatchKey('6', KeyEvent.KEYCODE_6);
        } else if (id == Ids.dial_key_7) {
            playTone(7);
            dispatchKey('7', KeyEvent.KEYCODE_7);
        } else if (id == Ids.dial_key_8) {
            playTone(8);
            dispatchKey('8', KeyEvent.KEYCODE_8);
        } else if (id == Ids.dial_key_9) {
            playTone(9);
            dispatchKey('9', KeyEvent.KEYCODE_9);
        } else if (id == Ids.dial_key_star) {
            playTone(10);
            dispatchKey('*', KeyEvent.KEYCODE_STAR);
        } else if (id == Ids.dial_key_pound) {
            playTone(11);
            dispatchKey('#', KeyEvent.KEYCODE_POUND);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Release the tone player.
        if (dialTonePlayer != null) {
            dialTonePlayer.release();
            dialTonePlayer = null;
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The children are measured here first, and the layout params changed below are written
        // afterwards, so those changes take effect on the next measure pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (width == 0) {
            // Nothing to size until a width is known
            return;
        }

        int minSpace = getResources().getDimensionPixelSize(Dimens.dial_key_min_space);
        int maxSize = getResources().getDimensionPixelSize(Dimens.dial_key_max_size);

        // Three key boxes must fit with two minSpace gaps, capped at maxSize. For example, width
        // 1080, minSpace 40 and maxSize 300 give (1080 - 80) / 3 = 333, so the box is 300; width
        // 720 gives 640 / 3 = 213.
        int boxSize = Math.min(maxSize, (width - 2 * minSpace) / 3);

        if (boxSize == maxSize) {
            // Width 1080 with a box of 300 leaves 180 spare pixels, so each listed key gets a 90
            // pixel left margin. Keys 1, 4, 7 and star are not in this list and keep the size the
            // layout gives them.
            int extraSpace = width - 3 * boxSize;
            sizeKeysWithMargin(boxSize, extraSpace / 2, Ids.dial_key_2, Ids.dial_key_3, Ids.dial_key_5,
                    Ids.dial_key_6, Ids.dial_key_8, Ids.dial_key_9, Ids.dial_key_0, Ids.dial_key_pound);
        } else {
            // Below the cap, all twelve keys become squares of the computed size, with their
            // margins untouched.
            sizeKeysSquare(boxSize, Ids.dial_key_0, Ids.dial_key_1, Ids.dial_key_2, Ids.dial_key_3,
                    Ids.dial_key_4, Ids.dial_key_5, Ids.dial_key_6, Ids.dial_key_7, Ids.dial_key_8, Ids.dial_key_9, Ids.dial_key_star,
                    Ids.dial_key_pound);
        }
    }


    public interface OnKeyListener {
        /**
         * Receives the pressed character and a key-down event with the matching key code.
         */
        void onKeyPressed(char key, KeyEvent keyEvent);
    }
}
