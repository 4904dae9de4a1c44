package com.lanvilio.base.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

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
        parent.addView(bubble, new FrameLayout.LayoutParams(200, 200));
        parent.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 200, 200);

        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        parent.draw(new Canvas(bitmap));

        assertEquals(Color.RED, bitmap.getPixel(100, 100));
    }
}
