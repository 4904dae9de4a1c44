/*
 * Stacks a full-size, centre-cropped image and a close text in one frame. The close text is added
 * second, so it sits over the image's top end corner. Callers set the picture and two separate
 * click listeners, so a tap on the picture and a tap on the close text each reach only their own
 * listener.
 */
package com.lanvilio.schedule.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.yltalk.R;

/**
 * The meeting tab's picture banner: the picture of the service's banner notice, a tap on which
 * opens the notice, and a close button.
 */
public class YtmsBanner extends FrameLayout {
    private final ImageView imageView;
    private final TextView closeView;

    public YtmsBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        closeView = new TextView(context);
        closeView.setText(R.string.bs_close);
        addView(closeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.END | android.view.Gravity.TOP));
    }

    /**
     * A null drawable leaves the image empty while the close text stays.
     */
    public void setYtmsImage(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public void setCloseClickListener(OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }

    public void setNoticeClickListener(OnClickListener listener) {
        imageView.setOnClickListener(listener);
    }
}
