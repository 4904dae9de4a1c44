/*
 * Draws a repeated, rotated line of text over a view hierarchy as a watermark. One shared instance
 * holds the text settings, which are changed through chained setters. show copies the current
 * settings into a new WatermarkDrawable and sets it as the background of a full-size FrameLayout
 * with the id water_mark_view, reusing such a view if one is found under the parent, and brings
 * that view to the front. hide removes the view. Settings changed after show take effect only on
 * the next show.
 */
package com.lanvilio.base.view;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanvilio.base.R;

public class Watermark {
    private String mText = "";
    private int mTextColor = 0xaeaeaeae;
    private float mTextSize = 18;
    private float mRotation = -25F;
    private int mLineHeight = 50;
    private int mLineWidth = 50;

    /**
     * The only instance, since the constructor is private; the setters return it so calls can be
     * chained.
     */
    private static Watermark sInstance = null;

    private Watermark() {
    }

    public static Watermark getInstance() {
        if (sInstance == null) {
            synchronized (Watermark.class) {
                sInstance = new Watermark();
            }
        }
        return sInstance;
    }

    public Watermark setText(String text) {
        mText = text;
        return sInstance;
    }

    public Watermark setTextColor(int textColor) {
        mTextColor = textColor;
        return sInstance;
    }

    public Watermark setTextSize(float textSize) {
        mTextSize = textSize;
        return sInstance;
    }

    public Watermark setRotation(float rotation) {
        mRotation = rotation;
        return sInstance;
    }

    public Watermark setLineHeight(int lineHeight) {
        mLineHeight = lineHeight;
        return sInstance;
    }
    public Watermark setLineWidth(int lineWidth) {
        mLineWidth = lineWidth;
        return sInstance;
    }

    public void show(Activity activity) {
        if (activity == null) {
            return;
        }
        // Targets the activity's content view and casts it to ViewGroup.
        show((ViewGroup) (activity.findViewById(android.R.id.content)));
    }

    public void show(ViewGroup parent) {
        if (parent == null) {
            return;
        }
        // A fresh drawable for each call, holding a copy of the settings, so later setter calls do
        // not change an overlay already shown.
        WatermarkDrawable drawable = new WatermarkDrawable();
        drawable.mText = mText;
        drawable.mTextColor = mTextColor;
        drawable.mTextSize = mTextSize;
        drawable.mRotation = mRotation;
        drawable.mLineHeight = mLineHeight;
        drawable.mLineWidth = mLineWidth;
        View view = parent.findViewById(R.id.water_mark_view);
        // The overlay is created once with match-parent size and added as the last child; later
        // calls only swap its background.
        if (view == null) {
            view = new FrameLayout(parent.getContext());
            view.setId(R.id.water_mark_view);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            );
            view.setLayoutParams(layoutParams);
            parent.addView(view);
        }
        view.setBackground(drawable);
        // Moves the overlay to the end of the parent's children so it draws over views added after
        // it.
        parent.bringChildToFront(view);
    }

    public void hide(Activity activity) {
        if (activity == null) {
            return;
        }
        hide((ViewGroup) (activity.findViewById(android.R.id.content)));
    }

    public void hide(ViewGroup parent) {
        if (parent == null) {
            return;
        }
        View view = parent.findViewById(R.id.water_mark_view);
        if (view != null) {
            // Removing the view drops its drawable, so a later show builds a new overlay.
            parent.removeView(view);
        }
    }

    private static class WatermarkDrawable extends Drawable {
        private String mText;
        private int mTextColor;
        private float mTextSize;
        private float mRotation;
        private int mLineHeight;
        private int mLineWidth;

        private Paint mPaint = new Paint();

        @Override
        public void draw(@NonNull Canvas canvas) {
            mPaint.setColor(mTextColor);
            // Text size is in pixels, as Paint.setTextSize takes it, so the default 18 does not
            // scale with screen density.
            mPaint.setTextSize(mTextSize);
            mPaint.setAntiAlias(true);

            float length = mPaint.measureText(mText);

            canvas.drawColor(Color.TRANSPARENT);
            // Rotates about the canvas origin at the top-left corner. Canvas angles run clockwise,
            // so the default -25 tilts the lines up to the right.
            canvas.rotate(mRotation);

            float height = mLineHeight;

            int width = this.getBounds().right;
            int mHeight = this.getBounds().bottom;
            // Rows run up to the diagonal length so the rotated grid still reaches every corner.
            // For bounds of 1080 x 1920 the diagonal is 2202, and with a line height of 50 that
            // gives 44 rows, at y 50 to 2200.
            int diagonal = (int) Math.sqrt(width * width + mHeight * mHeight);
            int line = 0;

            while (height <= diagonal) {
                // Each row starts at -width so copies also land left of the origin, where the
                // rotation moves part of the bounds. Odd rows start one text length further right
                // to stagger them, and the step is text length plus mLineWidth. With width 1080,
                // text length 100 and gap 50, even rows draw 15 copies starting at -1080 and odd
                // rows draw 14 starting at -980.
                for (float i = -width + (line++ % 2) * length; i < width; i += length + mLineWidth){
                    canvas.drawText(mText, i, height, mPaint);
                }
                height += mLineHeight;
            }

            canvas.save();
            canvas.restore();
        }

        @Override
        public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {

        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            // Reported as translucent so the drawable is not treated as covering what lies behind
            // it.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
