/*
 * Draws a speech-bubble shape behind its children: a rounded rectangle inset by the padding, plus
 * an optional triangular leg whose tip touches one edge of the view. init reads colours and sizes
 * from XML attributes, builds the leg triangle and pads the layout so children sit inside the
 * rectangle. On each draw, the rectangle and the leg (placed by computeLegMatrix) are merged into
 * one path. That path is filled in the border colour, then filled again slightly shrunk in the
 * background colour so a rim of border shows. The setters change the shared fields that onDraw
 * reads.
 */
package com.lanvilio.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.annotation.ColorInt;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lanvilio.base.R;

public class YLBubbleRelativeLayout extends RelativeLayout {
    public int bubbleBackgroundColor;
    public int bubbleBorderColor;
    /**
     * Default pixel sizes used when no attributes are given; init and both size setters keep
     * legInset equal to bubblePadding + halfBaseOfLeg.
     */
    public int bubblePadding = 30;
    public int halfBaseOfLeg = 30;
    public int legInset = 30 + 30;
    public int strokeWidth;
    public int cornerRadius;

    public Paint backgroundPaint = null;
    public final Path bubblePath = new Path();
    public final Path legPath = new Path();
    public final Paint borderPaint = new Paint(Paint.DITHER_FLAG);
    /**
     * Distance in pixels along the edge from the corner to the leg's tip; computeLegMatrix raises
     * it to at least legInset, so the default of 0.75 ends up as legInset.
     */
    public float legLength = 0.75f;
    public BubbleLegOrientation legOrientation = BubbleLegOrientation.BOTTOM;

    public final RectF bubbleRect = new RectF();

    public enum BubbleLegOrientation {
        TOP, LEFT, RIGHT, BOTTOM, NONE
    }


    public YLBubbleRelativeLayout(Context context) {
        this(context, null);
    }

    public YLBubbleRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YLBubbleRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A view group skips onDraw unless told otherwise, and onDraw paints the bubble.
        setWillNotDraw(false);

        // Without attributes the colours stay 0, which is fully transparent, and strokeWidth and
        // cornerRadius stay 0, so nothing visible is drawn until the setters supply values.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.YLBubbleRelativeLayout);
            try {
                int defaultForeColor = Color.parseColor("#333333");
                bubbleBackgroundColor = array.getColor(R.styleable.YLBubbleRelativeLayout_bubbleBackgroundColor, defaultForeColor);
                // The border defaults to the background colour, so the rim is invisible unless a
                // border colour is given.
                bubbleBorderColor = array.getColor(R.styleable.YLBubbleRelativeLayout_bubbleBorderColor, bubbleBackgroundColor);
                bubblePadding = array.getDimensionPixelSize(R.styleable.YLBubbleRelativeLayout_bubblePadding, bubblePadding);
                halfBaseOfLeg = array.getDimensionPixelSize(R.styleable.YLBubbleRelativeLayout_halfBaseOfLeg, halfBaseOfLeg);
                legInset = bubblePadding + halfBaseOfLeg;
                int defaultStrokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
                strokeWidth = array.getDimensionPixelOffset(R.styleable.YLBubbleRelativeLayout_bubbleStrokeWidth, defaultStrokeWidth);
                int defaultCornerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
                cornerRadius = array.getDimensionPixelOffset(R.styleable.YLBubbleRelativeLayout_bubbleCornerRadius, defaultCornerRadius);
            } finally {
                array.recycle();
            }
        }


        // Both paints fill rather than stroke; the border comes from drawing the same path twice
        // at two sizes in onDraw.
        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setStrokeCap(Paint.Cap.BUTT);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(strokeWidth);
        borderPaint.setStrokeJoin(Paint.Join.MITER);
        borderPaint.setColor(bubbleBorderColor);
        setLayerType(View.LAYER_TYPE_SOFTWARE, borderPaint);

        backgroundPaint = new Paint(borderPaint);
        backgroundPaint.setColor(bubbleBackgroundColor);

        setLayerType(View.LAYER_TYPE_SOFTWARE, backgroundPaint);


        buildLegPath();

        // Matches the inset of the bubble rectangle so children are laid out inside it.
        setPadding(bubblePadding, bubblePadding, bubblePadding, bubblePadding);
    }

    /**
     * Rotates the leg (tip at origin) to face outward and moves its tip onto the chosen edge. The
     * offset along the edge is legLength raised to at least legInset, then capped at the edge
     * length minus legInset. Example: width 400, BOTTOM, legLength 150, legInset 60 gives min(150,
     * 340) = 150, so the tip sits at (150, height).
     */
    public final Matrix computeLegMatrix(float viewWidth, float viewHeight) {
        float maxLegLength = Math.max(legLength, legInset);
        float y, x;
        Matrix matrix = new Matrix();
        switch (legOrientation) {
            case LEFT:
                y = Math.min(maxLegLength, viewHeight - legInset);
                x = 0;
                break;
            case TOP:
                x = Math.min(maxLegLength, viewWidth - legInset);
                y = 0;
                // Rotation is clockwise on screen: 90 turns the base downward for TOP, 180
                // leftward for RIGHT and 270 upward for BOTTOM, always into the bubble.
                matrix.postRotate(90);
                break;
            case RIGHT:
                x = viewWidth;
                y = Math.min(maxLegLength, viewHeight - legInset);
                matrix.postRotate(180);
                break;
            case BOTTOM:
                x = Math.min(maxLegLength, viewWidth - legInset);
                y = viewHeight;
                matrix.postRotate(270);
                break;
            default:
            case NONE:
                y = Math.min(maxLegLength, viewHeight - legInset);
                x = 0;
                break;
        }

        matrix.postTranslate(x, y);
        return matrix;
    }

    // 腿部三角形: 尖端在原点, 向右展开
    public final void buildLegPath() {
        legPath.reset();
        legPath.moveTo(0, 0);
        float bb = bubblePadding / 1;
        // The base corners sit 1.5 padding from the tip and one padding to either side. With
        // padding 30 the triangle is (0,0), (45,-30), (45,30), so its base lies half a padding
        // inside the rectangle and the two shapes overlap into one outline.
        legPath.lineTo(bubblePadding * 1.5f, -bb);
        legPath.lineTo(bubblePadding * 1.5f, bb);
        legPath.close();
    }

    public void setLeg(BubbleLegOrientation legOrientation, float legLength) {
        this.legLength = legLength;
        this.legOrientation = legOrientation;
    }

    @Override
    public void onDraw(Canvas canvas) {

        int width = getWidth();
        int height = getHeight();
        canvas.save();
        bubblePath.rewind();
        bubbleRect.set(bubblePadding, bubblePadding, width - bubblePadding, height - bubblePadding);
        bubblePath.addRoundRect(bubbleRect, cornerRadius, cornerRadius, Path.Direction.CW);

        if (legOrientation != BubbleLegOrientation.NONE) {
            Matrix legMatrix = computeLegMatrix(width, height);
            bubblePath.addPath(legPath, legMatrix);
        }

        canvas.drawPath(bubblePath, borderPaint);

        // 画背景的时候缩放一下, 这样就可以和边框融合的很好
        float sx = (width - strokeWidth) / (float) width;
        float sy = (height - strokeWidth) / (float) height;
        canvas.scale(sx, sy, width / 2.0f, height / 2.0f);
        canvas.drawPath(bubblePath, backgroundPaint);
        canvas.restore();
    }

    public void setBubbleBackgroundColor(@ColorInt int bubbleBackgroundColor) {
        this.bubbleBackgroundColor = bubbleBackgroundColor;
        if (backgroundPaint != null) {
            backgroundPaint.setColor(bubbleBackgroundColor);
        }
    }

    public void setBubbleBorderColor(@ColorInt int bubbleBorderColor) {
        this.bubbleBorderColor = bubbleBorderColor;
        if (borderPaint != null) {
            borderPaint.setColor(bubbleBorderColor);
        }
    }

    /**
     * The leg triangle is sized from the padding, so it is rebuilt here, and the layout padding is
     * reapplied.
     */
    public void setBubblePadding(int bubblePadding) {
        this.bubblePadding = bubblePadding;
        legInset = this.bubblePadding + halfBaseOfLeg;
        buildLegPath();
        setPadding(this.bubblePadding, this.bubblePadding, this.bubblePadding, this.bubblePadding);
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    /**
     * Only moves the limits on where the leg may sit; the triangle's size comes from
     * bubblePadding.
     */
    public void setHalfBaseOfLeg(int halfBaseOfLeg) {
        this.halfBaseOfLeg = halfBaseOfLeg;
        legInset = this.bubblePadding + this.halfBaseOfLeg;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        if (borderPaint != null) {
            borderPaint.setStrokeWidth(strokeWidth);
        }
    }

}
