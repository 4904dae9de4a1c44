/*
 * Sizes a RelativeLayout to the largest box of a given aspect ratio that fits in its measure
 * specs. When no positive ratio is set, or a spec size is zero, it falls back to normal
 * RelativeLayout measuring. The ratio comes from width, height and rotation: getNewRotatedSize
 * swaps the sides for any rotation other than 0 or 180. register and unregister add and remove
 * this view with the WaterMarkManager singleton; register passes true.
 */
package com.lanvilio.call.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import base.core.watermark.WaterMarkManager;

public class WaterMarkContainerView extends RelativeLayout {
    public int measuredWidth;
    public int measuredHeight;
    public float aspectRatio;
    public int height;
    public int width;
    public int rotation;
    public final Object lock = new Object();

    public WaterMarkContainerView(Context context) {
        super(context);
        init();
    }

    public WaterMarkContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaterMarkContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
    }

    /**
     * 设置真实视频旋转渲染后的宽高比。
     *
     * @return 是否有过更改。
     */
    private boolean getNewRotatedSize() {
        // A zero width and height mean no known size, so aspectRatio keeps its last value.
        if (width == 0 && height == 0) {
            return false;
        } else {
            int tempWidth;
            int tempHeight;
            // Example: 1280x720 at rotation 90 (or 270) becomes 720x1280, so aspectRatio = 0.5625.
            if (rotation != 0 && rotation != 180) {
                tempWidth = height;
                tempHeight = width;
            } else {
                tempWidth = width;
                tempHeight = height;
            }
            aspectRatio = (float) tempWidth / (float) tempHeight;
            return true;
        }
    }

    public void unregister() {
        WaterMarkManager.getInstance().unregister(this);
    }

    public void register() {
        WaterMarkManager.getInstance().register(this, true);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // aspectRatio starts at 0, so until it is set this skips straight to super.onMeasure.
        if (aspectRatio > 0.0F) {
            int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
            measuredWidth = widthSpecSize;
            measuredHeight = heightSpecSize;
            // Only the spec sizes are used, not their modes. A zero size, such as from some
            // UNSPECIFIED specs, falls back to the superclass.
            if (widthSpecSize > 0 && heightSpecSize > 0) {
                float thisAspectRatio = (float) widthSpecSize / heightSpecSize;
                // Example with ratio 0.5625. A 1080x1080 spec is wider (1.0), so the width becomes
                // 607 and the height stays 1080. With ratio 1.78, a 1080x1920 spec is taller
                // (0.5625), so the height becomes 1080/1.78 ≈ 607.
                if (thisAspectRatio < aspectRatio) {
                    measuredHeight = (int) (widthSpecSize / aspectRatio);
                } else if (thisAspectRatio > aspectRatio) {
                    measuredWidth = (int) (heightSpecSize * aspectRatio);
                }
                // Keeps each side within its spec size.
                measuredWidth = Math.min(measuredWidth, widthSpecSize);
                measuredHeight = Math.min(measuredHeight, heightSpecSize);
                // Returns before super.onMeasure, so RelativeLayout's own measuring does not run
                // in this branch.
                setMeasuredDimension(measuredWidth, measuredHeight);
                return;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
