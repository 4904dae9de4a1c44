package com.lanvilio.schedule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvilio.yltalk.R;

/**
 * The meeting tab's account tip: shown while the account is not registered with the server, as
 * the network is lost (type 2) or the account is offline though the network is there (type 3).
 */
public class YTipsLayout extends LinearLayout {
    public static final int TYPE_NO_NETWORK = 2;
    public static final int TYPE_OFFLINE = 3;

    private final TextView tipView;

    public YTipsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        tipView = new TextView(context);
        tipView.setTextColor(getResources().getColor(R.color.white, null));
        addView(tipView);
        setVisibility(GONE);
    }

    public void setTipsType(int type) {
        tipView.setText(type == TYPE_NO_NETWORK ? R.string.network_unavailable : R.string.main_offline_title);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
