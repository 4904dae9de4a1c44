/*
 * Tap-to-toggle light control for the scanner screen: it inflates its own icon and status text,
 * starts hidden, and switches between on and off when clicked. Turning on or off first runs the
 * matching callback registered through setCallbacks, then updates the lightOn flag, the status
 * text and the icon. close forces the light off and hides the view, while hideIfIdle hides it only
 * when the light is off.
 */
package com.lanvilio.core.view.style1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.cameraview.R;
import com.lanvilio.core.view.FinderView;

public class ScanLightView extends FrameLayout implements FinderView {

    public ImageView iconView;
    public TextView statusText;
    public boolean lightOn;
    public Runnable onLightOn;
    public Runnable onLightOff;

    public ScanLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public final void initView() {
        // With a null parent, the layout params of the inflated root are not applied; the root is
        // added as this frame's child just below.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.zxing_scan_light, null);
        iconView = rootView.findViewById(R.id.zxing_light_icon);
        statusText = rootView.findViewById(R.id.zxing_light_status);
        addView(rootView);
        setOnClickListener(this::onViewClicked);
        setVisibility(GONE);
    }

    private void onViewClicked(View view) {
        toggle();
    }


    @Override
    public void setCallbacks(Runnable onLightOn, Runnable onLightOff) {
        this.onLightOn = onLightOn;
        this.onLightOff = onLightOff;
    }

    @Override
    public void close() {
        turnOff();
        setVisibility(GONE);
    }

    @Override
    public void hideIfIdle() {
        if (!lightOn) {
            setVisibility(GONE);
        }
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    public final void turnOn() {
        // Callbacks are optional; without setCallbacks, only the view's own state changes.
        if (onLightOn != null) {
            onLightOn.run();
        }
        lightOn = true;
        statusText.setText("轻触关闭");
        iconView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.zxing_light_on));
    }

    public final void turnOff() {
        if (onLightOff != null) {
            onLightOff.run();
        }
        lightOn = false;
        statusText.setText("轻触照亮");
        iconView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.zxing_light_off));
    }

    public void toggle() {
        // The on/off choice comes from the status text rather than lightOn, so the two strings set
        // in turnOn and turnOff must stay matched; any text other than the off prompt turns the
        // light off.
        if (statusText.getText().equals("轻触照亮")) {
            turnOn();
        } else {
            turnOff();
        }
    }
}
