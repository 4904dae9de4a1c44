/*
 * Placeholder for a missing video. It fills with the background color and draws a placeholder
 * bitmap centered in the view, scaled to fit within 36% of the view's width and height while
 * keeping its aspect ratio. The bitmap is static: it is loaded on the first draw by any instance
 * and then shared by all instances.
 */
package com.lanvilio.mobile.phone.p2p.view.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.AttributeSet;
import android.view.View;

import compat.ColorCompat;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import res.ColorRes;
import res.DrawableRes;

public class NoVideoView extends View {

    /**
     * It is loaded from the drawableRes of whichever instance draws first. Later setDrawableRes
     * calls do not replace the cached bitmap.
     */
    public static Bitmap placeholderBitmap;

    public int drawableRes;
    public Rect bounds;

    public NoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawableRes = DrawableRes.PLACEHOLDER_DRAWABLE;
        initView();
    }

    /**
     * A BitmapDrawable returns its own bitmap. A vector drawable is rasterized once at its
     * intrinsic size. Any other drawable type throws IllegalArgumentException.
     */
    public static Bitmap loadPlaceholderBitmap(Context context, int drawableRes) {
        Drawable drawable = ColorCompat.getDrawable(context, drawableRes);

        // On-demand rasterize some vector drawables.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawable || drawable instanceof VectorDrawableCompat) {
            Bitmap bitmap =
                    Bitmap.createBitmap(
                            drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } else {
            throw new IllegalArgumentException("unsupported drawable type");
        }
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public final void initView() {
        setBackgroundColor(ColorCompat.getColor(getContext(), ColorRes.BACKGROUND_COLOR));
        setWillNotDraw(false); // 使View的OnDraw可以被调用到
        bounds = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (placeholderBitmap == null) {
            placeholderBitmap = loadPlaceholderBitmap(getContext(), drawableRes);
        }

        // Take a 1000x500 view, so the limits are 360 wide and 180 tall. A 300x100 bitmap has
        // ratio 3, which is above the view ratio 2, so it is fitted to width as 360x120. A 100x100
        // bitmap has ratio 1, so it is fitted to height as 180x180.
        int bitmapMaxWidth = (int) (getWidth() * 0.36f);
        int bitmapMaxHeight = (int) (getHeight() * 0.36f);

        float ratio = placeholderBitmap.getWidth() * 1.0F / placeholderBitmap.getHeight();
        float viewRatio = getWidth() * 1.0F / getHeight();

        int iconWidth = 0;
        int iconHeight = 0;
        if (ratio > viewRatio) {
            // icon的宽高比比view的宽高比更大，icon更加宽，导致icon的宽的一屏占比很大
            iconWidth = bitmapMaxWidth;
            iconHeight = (int) (iconWidth / ratio);
        } else {
            // icon的宽高比比view的宽高比更小，icon更加高长
            iconHeight = bitmapMaxHeight;
            iconWidth = (int) (iconHeight * ratio);
        }

        // Integer halving centers the icon, rounding down by at most one pixel.
        int left = (getWidth() - iconWidth) / 2;
        int top = (getHeight() - iconHeight) / 2;
        bounds.set(left, top, left + iconWidth, top + iconHeight);
        canvas.drawBitmap(placeholderBitmap, null, bounds, null);
    }
}
