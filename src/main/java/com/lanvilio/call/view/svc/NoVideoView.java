package com.lanvilio.call.view.svc;

import compat.ColorCompat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import res.ColorRes;
import res.DrawableRes;

/**
 * Draws one placeholder bitmap centred on a fixed background colour. The bitmap is scaled, keeping
 * its aspect ratio, to fit a box 36% of the view's width and height.
 */
public class NoVideoView extends View {

    public Bitmap bitmap;

    public Rect drawRect;

    public int drawableRes = DrawableRes.noVideoDefaultIcon;

    public NoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * The bitmap is loaded here at construction, so onDraw only falls back to drawableRes when
     * this load left bitmap null or setDrawableRes cleared it.
     */
    public final void initView() {
        if (bitmap == null) {
            bitmap = loadBitmap(getContext(), DrawableRes.noVideoIcon);
        }
        setBackgroundColor(ColorCompat.getColor(getContext(), ColorRes.noVideoBackground));
        // Keeps onDraw being called so the bitmap is painted over the background.
        setWillNotDraw(false);
        drawRect = new Rect();
    }

    /**
     * Frees the bitmap's pixels when the view is collected, unless it is already recycled.
     */
    @Override
    public void finalize() throws Throwable {
        super.finalize();
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            bitmap = loadBitmap(getContext(), drawableRes);
        }
        //按比例缩放到视图的36%并居中绘制
        float bitmapRatio = bitmap.getWidth() * 1.0F / bitmap.getHeight() * 1.0f;
        float viewRatio = getWidth() * 1.0F / getHeight() * 1.0F;
        int fillWidth = (int) (getWidth() * 0.36f);
        int fillHeight = (int) (getHeight() * 0.36f);

        // Fit the box to the tighter side. Example: a 400x200 view gives a 144x72 box. A square
        // bitmap (ratio 1, not above 2) gets width 72*1 = 72 and is drawn at 72x72 from (164, 64).
        if (bitmapRatio > viewRatio) {
            fillHeight = (int) (fillWidth / bitmapRatio);
        } else {
            fillWidth = (int) (fillHeight * bitmapRatio);
        }
        // The subtraction and halving are integer maths, so an odd leftover rounds down before the
        // float conversion.
        float startX = (getWidth() - fillWidth) / 2;
        float startY = (getHeight() - fillHeight) / 2;
        drawRect.set((int) startX, (int) startY, (int) (fillWidth + startX), (int) (fillHeight + startY));
        canvas.drawBitmap(bitmap, null, drawRect, null);
    }

    /**
     * A BitmapDrawable gives a copy of its bitmap, since the resource's bitmap is shared with other
     * views and finalize recycles this view's own. Vector and Svg drawables are drawn into a new
     * ARGB_8888 bitmap at their intrinsic size. Any other drawable type throws
     * IllegalArgumentException.
     */
    public static Bitmap loadBitmap(Context context, int resId) {
        Drawable drawable = ColorCompat.getDrawable(context, resId);
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap().copy(Bitmap.Config.ARGB_8888, false);
        }
        if (drawable instanceof VectorDrawable
                || drawable instanceof VectorDrawableCompat) {
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }

        throw new IllegalArgumentException("unsupported drawable type");
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
        bitmap = null;
        invalidate();
    }
}
