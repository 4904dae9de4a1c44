/*
 * Shows a one-line banner with the configured speedup domain or dispatcher host, and opens the
 * server settings screen when that value is unset. onFinishInflate inflates the layout into this
 * view, binds the container, icon, text and arrow fields, registers the click listener and runs
 * updateTips once. The fields stay null until then, so updateTips and showTip must not be called
 * earlier. updateTips hides the banner when AccountHistoryConfig reports it is disabled. Otherwise
 * getCloudSpeedup chooses between the domain and the host, and an empty value gets the warning
 * style. onClick checks the arrow's visibility, set by showTip, before it opens the settings.
 */
package com.lanvilio.cloud.launcherui.login.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.cloud.launcherui.login.activity.YmsServerSettingActivity;
import com.lanvilio.core.AppConfig;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;

import res.ColorRes;
import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;
import res.StringRes;

import vk.AccountHistoryConfig;

import app.AppContext;

import compat.ColorCompat;

public class ServerSettingTipsView extends FrameLayout implements View.OnClickListener {
    public View container;
    public ImageView iconView;
    public TextView messageText;
    public ImageView arrowView;

    public ServerSettingTipsView(Context context, AttributeSet attributeSet) {
        // Passes defStyleAttr 0 to the other constructor; no child views are built here, only in
        // onFinishInflate.
        this(context, attributeSet, 0);
    }

    public ServerSettingTipsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public void updateTips() {
        if (!AccountHistoryConfig.Companion.isEnabled()) {
            // GONE takes the banner out of the layout as well as out of sight, and the early
            // return leaves the child views untouched.
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        if (AccountServiceImpl.getInstance().getCloudSpeedup()) {
            String speedupDomain = AppConfig.getInstance().getSpeedupDomain();
            // TextUtils.isEmpty counts both null and an empty string as unset, so either one leads
            // to the warning tip with the arrow.
            if (TextUtils.isEmpty(speedupDomain)) {
                showTip(AppContext.getString(StringRes.speedupServerEmptyTips), true);
            } else {
                // The domain fills the format argument of the tip string; the dispatcher branch
                // below does the same with the host.
                showTip(AppContext.getString(StringRes.speedupServerTips, speedupDomain), false);
            }
        } else {
            String dispatcherHost = AccountServiceImpl.getInstance().getDispatcherHost();
            if (TextUtils.isEmpty(dispatcherHost)) {
                showTip(AppContext.getString(StringRes.dispatcherServerEmptyTips), true);
            } else {
                showTip(AppContext.getString(StringRes.dispatcherServerTips, dispatcherHost), false);
            }
        }
    }

    // warning marks the unset state, which shows the arrow leading to the server settings.
    public void showTip(String tip, boolean warning) {
        this.messageText.setText(tip);
        if (warning) {
            this.container.setBackgroundResource(ColorRes.tipsWarningBackground);
            this.messageText.setTextColor(ColorCompat.getColor(getContext(), ColorRes.tipsWarningText));
            this.iconView.setImageResource(DrawableRes.tipsWarningIcon);
            this.arrowView.setVisibility(View.VISIBLE);
            return;
        }
        this.container.setBackgroundResource(ColorRes.tipsNormalBackground);
        this.messageText.setTextColor(ColorCompat.getColor(getContext(), ColorRes.tipsNormalText));
        this.iconView.setImageResource(DrawableRes.tipsNormalIcon);
        this.arrowView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // The arrow is only visible after a warning tip, so a click opens the settings only while
        // the chosen server is unset.
        if (view.getId() == IdRes.tipsContainer && this.arrowView.getVisibility() == View.VISIBLE) {
            YmsServerSettingActivity.open(getContext());
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Attaches the inflated layout as a child of this view, so the findViewById calls below
        // find its views.
        LayoutInflater.from(getContext()).inflate(LayoutRes.viewServerSettingTips, this, true);
        this.container = findViewById(IdRes.tipsContainer);
        this.iconView = findViewById(IdRes.tipsIcon);
        this.messageText = findViewById(IdRes.tipsText);
        this.arrowView = findViewById(IdRes.tipsArrow);
        this.container.setOnClickListener(this);
        // Runs after all four fields and the listener are set, because showTip writes to each of
        // those views.
        updateTips();
    }
}
