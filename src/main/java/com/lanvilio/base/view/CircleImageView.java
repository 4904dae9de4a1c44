/*
 * Draws the view's image clipped to a circle, or to a rounded rectangle when isRound is set, with
 * optional fill and border. It can also draw the last characters of a placeholder text over a
 * solid colour. Setting an image turns the drawable into a bitmap in updateBitmap. updateShader
 * then recomputes the square content area, radii, paints and a center-crop shader matrix, and size
 * or padding changes repeat that step. Updates requested before init are deferred through
 * pendingUpdate. Only CENTER_CROP is allowed, and adjustViewBounds is rejected.
 */
package com.lanvilio.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import res.Dimens;
import res.Styleable;

public class CircleImageView extends AppCompatImageView {

    /**
     * setScaleType throws for any other value, and getScaleType always reports this one.
     */
    public static final ScaleType SCALE_TYPE = ScaleType.CENTER_CROP;
    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    public String defaultText;
    /**
     * Selects the text placement in getDefaultTextPoint; only 0 to 6 are handled.
     */
    public int direction;
    public final RectF drawableRect = new RectF();
    public final RectF borderRect = new RectF();
    public final Matrix shaderMatrix = new Matrix();
    public final Paint bitmapPaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint fillPaint = new Paint();
    public int borderColor = Color.BLACK;
    public int borderWidth = 0;
    public int fillColor = Color.TRANSPARENT;
    public final Paint defaultBackgroundPaint = new Paint();
    public final Paint defaultTextPaint = new Paint();
    public int defaultBackgroundColor = Color.TRANSPARENT;
    public int defaultTextColor;
    public int defaultTextSize;
    public int defaultTextCount;
    public int defaultTextOffset;
    public Bitmap bitmap;
    public BitmapShader shader;
    public int bitmapWidth;
    public int bitmapHeight;
    public float imageRadius;
    public float borderRadius;
    public ColorFilter colorFilter;
    /**
     * Fields without initialisers keep values written while the superclass constructor runs. If
     * that constructor calls an overridden image setter, pendingUpdate is set there, survives, and
     * is acted on in init.
     */
    public boolean initialized;
    public boolean pendingUpdate;
    public boolean isRound;
    public int roundCorner;
    public boolean borderOverlay;
    public boolean disableCircularTransformation;

    public CircleImageView(Context context) {
        super(context);
        init();
    }

    /**
     * The baseline (top + bottom - fm.bottom - fm.top) / 2 centres the glyphs vertically. For
     * example, with a rect from 0 to 100, fm.top -40 and fm.bottom 10, it gives (100 - 10 + 40) /
     * 2 = 65. Only the last defaultTextCount characters are measured ("Alice" with count 2 gives
     * "ce"), matching what onDraw draws. Directions above 6 leave the point at (0,0).
     */
    private PointF getDefaultTextPoint() {
        PointF pointF = new PointF();
        Paint.FontMetricsInt fontMetricsInt = defaultTextPaint.getFontMetricsInt();
        int baseLine = (int) ((drawableRect.bottom + drawableRect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2);
        String text;
        int startIndex = defaultText.length() > defaultTextCount ? defaultText.length() - defaultTextCount : 0;
        text = defaultText.substring(startIndex, defaultText.length());
        float xPos = defaultTextPaint.measureText(text);
        // 0-2 center the text; 3-6 shift it by half the offset
        switch (direction) {
            case 0:
            case 1:
            case 2:
                pointF.x = drawableRect.centerX() - xPos / 2;
                pointF.y = baseLine;
                break;
            case 3:
                // Integer division halves the offset, so an offset of 9 shifts by 4.
                pointF.x = drawableRect.centerX() - xPos / 2 + defaultTextOffset / 2;
                pointF.y = baseLine + defaultTextOffset / 2;
                break;
            case 4:
                pointF.x = drawableRect.centerX() - xPos / 2 + defaultTextOffset / 2;
                pointF.y = baseLine - defaultTextOffset / 2;
                break;
            case 5:
                pointF.x = drawableRect.centerX() - xPos / 2 - defaultTextOffset / 2;
                pointF.y = baseLine + defaultTextOffset / 2;
                break;
            case 6:
                pointF.x = drawableRect.centerX() - xPos / 2 - defaultTextOffset / 2;
                pointF.y = baseLine - defaultTextOffset / 2;
                break;
            default:
                break;

        }
        return pointF;
    }

    public final void updateColorFilter() {
        // bitmapPaint is still null while the superclass constructor runs, before this class's
        // field initialisers.
        if (bitmapPaint != null) {
            bitmapPaint.setColorFilter(colorFilter);
        }
    }

    /**
     * Returns the largest square centred in the padded area. For example, a 200x120 view with no
     * padding gives (40, 0, 160, 120).
     */
    public final RectF getContentSquare() {
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int usableWidth = Math.min(availableWidth, availableHeight);
        float left = getPaddingLeft() + (availableWidth - usableWidth) / 2f;
        float top = getPaddingTop() + (availableHeight - usableWidth) / 2f;
        return new RectF(left, top, left + usableWidth, top + usableWidth);
    }

    public final Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return bitmap != null && !bitmap.isRecycled() ? bitmap : null;
        } else {
            try {
                Bitmap bitmap;

                if (drawable instanceof ColorDrawable) {
                    // A ColorDrawable has no intrinsic size, so a 2x2 bitmap is enough, since the
                    // shader scales the solid colour up to fill the shape.
                    bitmap = Bitmap.createBitmap(2, 2, BITMAP_CONFIG);
                } else {
                    // Drawables without an intrinsic size make createBitmap throw; that is caught
                    // below and results in no bitmap, so nothing is drawn.
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
                }

                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);

                return bitmap;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Called at the end of construction, so a deferred shader update runs only once all attributes
     * are assigned.
     */
    public final void init() {
        super.setScaleType(SCALE_TYPE);
        initialized = true;
        if (pendingUpdate) {
            updateShader();
            pendingUpdate = false;
        }
    }

    public final void updateBitmap() {
        // With the transformation disabled, the bitmap is dropped and onDraw falls back to plain
        // ImageView drawing.
        if (disableCircularTransformation) {
            bitmap = null;
        } else {
            bitmap = drawableToBitmap(getDrawable());
        }
        updateShader();
    }

    public final void updateShader() {
        if (!initialized) {
            pendingUpdate = true;
        } else {
            int symmetricalPadding;
            // Before layout nothing can be measured; onSizeChanged calls this again once a size
            // exists.
            if (getWidth() == 0 && getHeight() == 0) {
                return;
            }

            updatePaints();

            // Without a bitmap, only paints and rects are refreshed; onDraw then draws nothing.
            if (bitmap == null) {
                invalidate();
                return;
            }
            this.shader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

            this.bitmapPaint.setAntiAlias(true);
            this.bitmapPaint.setShader(this.shader);

            this.borderPaint.setStyle(Paint.Style.STROKE);
            this.borderPaint.setAntiAlias(true);
            this.borderPaint.setColor(this.borderColor);
            this.borderPaint.setStrokeWidth((float) this.borderWidth);

            this.fillPaint.setStyle(Paint.Style.FILL);
            this.fillPaint.setAntiAlias(true);
            this.fillPaint.setColor(this.fillColor);

            this.bitmapHeight = this.bitmap.getHeight();
            this.bitmapWidth = this.bitmap.getWidth();

            this.borderRect.set(getContentSquare());
            // The border width is subtracted so that a stroke centred on this radius stays inside
            // the square. For example, a 100 px square with a 4 px border gives radius 48, and the
            // stroke spans 46 to 50 from the centre.
            this.borderRadius = Math.min((this.borderRect.height() - (float) this.borderWidth) / 2.0F, (this.borderRect.width() - (float) this.borderWidth) / 2.0F);

            this.drawableRect.set(this.borderRect);
            if (!this.borderOverlay && this.borderWidth > 0) {
                symmetricalPadding = this.borderWidth;
                // Insetting by borderWidth - 1 tucks the image 1 px under the inner edge of the
                // stroke. With a 100 px square and a 4 px border, the inset is 3, the image radius
                // is 47 and the stroke's inner edge is 46, so no gap shows.
                this.drawableRect.inset((float) symmetricalPadding - 1.0F, (float) symmetricalPadding - 1.0F);
            }

            this.imageRadius = Math.min(this.drawableRect.height() / 2.0F, this.drawableRect.width() / 2.0F);
            updateColorFilter();
            updateMatrix();
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (this.disableCircularTransformation) {
            super.onDraw(canvas);
        } else if (this.bitmap != null && !bitmap.isRecycled()) {
            // Fill, then image, then border are drawn in that order, so the border sits on top.
            // Both rects share the same roundCorner radius.
            if (isRound) {
                if (fillColor != Color.TRANSPARENT) {
                    canvas.drawRoundRect(this.drawableRect, roundCorner, roundCorner, this.fillPaint);
                }
                canvas.drawRoundRect(this.drawableRect, roundCorner, roundCorner, this.bitmapPaint);
                if (this.borderWidth > 0) {
                    canvas.drawRoundRect(this.borderRect, roundCorner, roundCorner, this.borderPaint);
                }
            } else {
                if (this.fillColor != Color.TRANSPARENT) {
                    canvas.drawCircle(this.drawableRect.centerX(), this.drawableRect.centerY(), this.imageRadius, this.fillPaint);
                }
                canvas.drawCircle(this.drawableRect.centerX(), this.drawableRect.centerY(), this.imageRadius, this.bitmapPaint);
                if (this.borderWidth > 0) {
                    canvas.drawCircle(this.borderRect.centerX(), this.borderRect.centerY(), this.borderRadius, this.borderPaint);
                }
            }
        } else {
            // With no usable bitmap, the placeholder text is not drawn either.
            return;
        }

        if (!TextUtils.isEmpty(defaultText)) {
            // Uses the same trailing slice as getDefaultTextPoint, so the measured width matches
            // the drawn text.
            int startIndex = defaultText.length() > defaultTextCount ? defaultText.length() - defaultTextCount : 0;
            PointF textPoint = getDefaultTextPoint();
            canvas.drawText(defaultText, startIndex, defaultText.length(), textPoint.x, textPoint.y, defaultTextPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // New dimensions change the content square, so all geometry is recomputed.
        updateShader();
    }

    /**
     * Resets both rects to the uninset square; updateShader applies the border inset afterwards.
     */
    public final void updatePaints() {
        defaultBackgroundPaint.setStyle(Paint.Style.FILL);
        defaultBackgroundPaint.setAntiAlias(true);
        defaultBackgroundPaint.setColor(defaultBackgroundColor);

        defaultTextPaint.setColor(defaultTextColor);
        defaultTextPaint.setAntiAlias(true);
        defaultTextPaint.setTextSize(defaultTextSize);

        this.borderRect.set(getContentSquare());
        this.borderRadius = Math.min((this.borderRect.height() - (float) this.borderWidth) / 2.0F, (this.borderRect.width() - (float) this.borderWidth) / 2.0F);

        this.drawableRect.set(this.borderRect);
    }

    /**
     * Center-crop: the aspect ratios are compared by cross-multiplying, and the side that fits
     * more tightly decides the scale, with the overflow split evenly. For a 200x100 bitmap in a
     * 50x50 rect, 200*50 > 50*100 gives scale 0.5 and dx = (50 - 100) / 2 = -25. Offsets are
     * rounded to whole pixels. This must only run after updateShader has created the shader.
     */
    public final void updateMatrix() {
        this.shaderMatrix.set(null);
        float scale;
        float dx = 0, dy = 0;
        if (bitmapWidth * this.drawableRect.height() > this.drawableRect.width() * bitmapHeight) {
            scale = this.drawableRect.height() / (float) bitmapHeight;
            dx = (this.drawableRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = this.drawableRect.width() / (float) bitmapWidth;
            dy = (this.drawableRect.height() - bitmapHeight * scale) * 0.5f;
        }

        this.shaderMatrix.setScale(scale, scale);
        this.shaderMatrix.postTranslate((int) (dx + 0.5f) + this.drawableRect.left, (int) (dy + 0.5f) + this.drawableRect.top);

        this.shader.setLocalMatrix(this.shaderMatrix);
    }

    public int getBorderColor() {
        return this.borderColor;
    }

    public void setIsRound(boolean round) {
        this.isRound = round;
        updateShader();
    }

    /**
     * A colour change needs only a repaint, not new geometry.
     */
    public void setBorderColor(int borderColor) {
        if (borderColor == this.borderColor) {
            return;
        }
        this.borderColor = borderColor;
        this.borderPaint.setColor(this.borderColor);
        invalidate();
    }

    public void setBorderOverlay(boolean borderOverlay) {
        if (borderOverlay == this.borderOverlay) {
            return;
        }
        this.borderOverlay = borderOverlay;
        updateShader();
    }

    /**
     * Width changes both radii and the image inset, so the full update runs.
     */
    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }
        this.borderWidth = borderWidth;
        updateShader();
    }

    public int getBorderWidth() {
        return this.borderWidth;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (colorFilter == this.colorFilter) {
            return;
        }
        this.colorFilter = colorFilter;
        updateColorFilter();
        invalidate();
    }

    @Override
    public ColorFilter getColorFilter() {
        return this.colorFilter;
    }

    /**
     * Takes a colour resource id. It only takes effect on the next setDefaultText, which builds
     * the placeholder drawable from it.
     */
    public void setDefaultColorBackground(int color) {
        this.defaultBackgroundColor = getContext().getResources().getColor(color);
        defaultBackgroundPaint.setColor(this.defaultBackgroundColor);
    }

    /**
     * Calls the superclass setter directly because this class's override would clear the text just
     * assigned.
     */
    public void setDefaultText(String text) {
        this.defaultText = text;
        super.setImageDrawable(new ColorDrawable(this.defaultBackgroundColor));
        updateBitmap();
    }

    public void setDefaultTextColor(int color) {
        this.defaultTextColor = getContext().getResources().getColor(color);
        defaultTextPaint.setColor(this.defaultTextColor);
    }

    /**
     * Stored only; it is applied to the paint at the next updatePaints.
     */
    public void setDefaultTextSize(int size) {
        this.defaultTextSize = size;
    }

    /**
     * Read at draw time without invalidating, so the change shows on the next redraw.
     */
    public void setDefaultTextCount(int number) {
        this.defaultTextCount = number;
    }

    public int getDefaultTextCount() {
        return this.defaultTextCount;
    }

    public void setDisableCircularTransformation(boolean disableCircularTransformation) {
        if (this.disableCircularTransformation == disableCircularTransformation) {
            return;
        }
        this.disableCircularTransformation = disableCircularTransformation;
        updateBitmap();
    }


    @Deprecated
    public int getFillColor() {
        return this.fillColor;
    }

    @Deprecated
    public void setFillColor(int fillColor) {
        if (fillColor == this.fillColor) {
            return;
        }
        this.fillColor = fillColor;
        this.fillPaint.setColor(this.fillColor);
        invalidate();
    }

    @Deprecated
    public void setFillColorResource(int fillColorRes) {
        setFillColor(getContext().getResources().getColor(fillColorRes));
    }

    /**
     * Each image setter clears defaultText so that a placeholder does not overlay a real image.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        this.defaultText = "";
        updateBitmap();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        this.defaultText = "";
        updateBitmap();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        this.defaultText = "";
        updateBitmap();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        this.defaultText = "";
        updateBitmap();
    }

    /**
     * CENTER_CROP is accepted silently; init already applied it through the superclass.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        // false is accepted without forwarding to the superclass.
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds not supported.");
        }
    }

    /**
     * Padding moves the content square, so geometry is recomputed.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        updateShader();
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
        updateShader();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attribute defaults are a red background, white text, 14sp text and two characters. The text
     * offset comes from a dimension resource rather than an attribute.
     */
    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.CircleImageView, defStyle, 0);
        direction = typedArray.getInt(Styleable.CircleImageView_direction, 0);
        borderWidth = typedArray.getDimensionPixelSize(Styleable.CircleImageView_borderWidth, 0);
        borderColor = typedArray.getColor(Styleable.CircleImageView_borderColor, Color.BLACK);
        borderOverlay = typedArray.getBoolean(Styleable.CircleImageView_borderOverlay, false);
        fillColor = typedArray.getColor(Styleable.CircleImageView_fillColor, Color.TRANSPARENT);
        disableCircularTransformation = typedArray.getBoolean(Styleable.CircleImageView_disableCircularTransformation, false);
        defaultBackgroundColor = typedArray.getColor(Styleable.CircleImageView_defaultBackgroundColor, Color.RED);
        defaultTextColor = typedArray.getColor(Styleable.CircleImageView_defaultTextColor, Color.WHITE);
        int defaultTextSizeDefault = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        defaultTextSize = typedArray.getDimensionPixelSize(Styleable.CircleImageView_defaultTextSize, defaultTextSizeDefault);
        defaultTextCount = typedArray.getInteger(Styleable.CircleImageView_defaultTextCount, 2);
        defaultTextOffset = getResources().getDimensionPixelSize(Dimens.circleTextOffset);
        isRound = typedArray.getBoolean(Styleable.CircleImageView_isRound, false);
        roundCorner = typedArray.getDimensionPixelSize(Styleable.CircleImageView_roundCorner, 0);
        typedArray.recycle();
        init();
    }

    public int getRoundCorner() {
        return roundCorner;
    }

    /**
     * No redraw is requested; the new radius appears at the next draw.
     */
    public void setRoundCorner(int roundCorner) {
        this.roundCorner = roundCorner;
    }

    /**
     * Read at the next draw; no redraw is requested here.
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    @Override
    public ScaleType getScaleType() {
        return SCALE_TYPE;
    }

    @Deprecated
    public void setBorderColorResource(int borderColorRes) {
        setBorderColor(getContext().getResources().getColor(borderColorRes));
    }
}
