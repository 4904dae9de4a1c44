/*
 * Puts a YLBubbleRelativeLayout of 200 by 200 px in a FrameLayout, then measures, lays out and
 * draws the parent into a bitmap and reads pixels from it. One test sets only the bubble colour in
 * code and checks the centre. The other sets background, border and stroke width through an
 * attribute set and checks one pixel on the rim and one in the centre. The bubble is drawn through
 * its parent, as it is on screen.
 */
package com.lanvilio.base.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvilio.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics give real pixels in the bitmap, which both tests read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class YLBubbleRelativeLayoutTest {

    /** A bubble with no background of its own, drawn inside its parent, paints its bubble colour. */
    @Test
    public void aBubbleWithoutABackgroundDrawsItsBubble() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(app);
        YLBubbleRelativeLayout bubble = new YLBubbleRelativeLayout(app);
        bubble.setBubbleBackgroundColor(Color.RED);
        // Fixed layout params of 200 px make the bubble's size known.
        parent.addView(bubble, new FrameLayout.LayoutParams(200, 200));
        // EXACTLY specs force the parent to 200 by 200 px too, so the bubble fills it.
        parent.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 200, 200);

        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        parent.draw(new Canvas(bitmap));

        // The centre pixel (100, 100) lies inside the bubble.
        assertEquals(Color.RED, bitmap.getPixel(100, 100));
    }

    /** A border colour set in the layout paints the bubble's rim, the background colour its inside. */
    @Test
    public void theBorderColourOfTheLayoutPaintsTheRim() {
        Application app = RuntimeEnvironment.getApplication();
        // A stroke width of 20px gives a rim that the sample at x = 33 falls on.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bubbleBackgroundColor, "#FF0000")
                .addAttribute(R.attr.bubbleBorderColor, "#00FF00")
                .addAttribute(R.attr.bubbleStrokeWidth, "20px")
                .build();
        FrameLayout parent = new FrameLayout(app);
        // The two-argument constructor reads the colours and the stroke width from attrs.
        YLBubbleRelativeLayout bubble = new YLBubbleRelativeLayout(app, attrs);
        parent.addView(bubble, new FrameLayout.LayoutParams(200, 200));
        parent.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 200, 200);

        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        parent.draw(new Canvas(bitmap));

        // the bubble spans 30..170; its inside is drawn scaled by 0.9 about the centre (37..163)
        assertEquals(Color.GREEN, bitmap.getPixel(33, 100));
        // The centre lies inside the scaled interior, 37..163, so it shows the background colour.
        assertEquals(Color.RED, bitmap.getPixel(100, 100));
    }
}
