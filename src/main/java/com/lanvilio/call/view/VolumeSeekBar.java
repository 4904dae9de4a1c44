/*
 * Builds a volume control from a seek bar and a mute icon, both inflated from a layout, and keeps
 * their tint colours and icon in step with the current level and enabled state. Seek bar callbacks
 * and icon taps are handled by this view. It restyles itself first and then passes the event on to
 * one optional VolumeChangeListener, together with the inflated root view. Tapping the icon drops
 * the level to zero and reports a mute. Releasing the thumb restyles the control by whether the
 * level is zero. Moving the level only through setProgress leaves the colours as they were.
 */
package com.lanvilio.call.view;

import android.content.Context;
import android.content.res.ColorStateList;
import androidx.annotation.ColorRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import lib.common.base.log.Logger;

import com.lanvilio.module.common.R;

public class VolumeSeekBar extends RelativeLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public View rootView;
    public ImageView muteIcon;
    public SeekBar seekBar;
    /**
     * Null until setOnSeekBarChangeListener is called. Every callback checks for null, so events
     * before that are handled locally and not forwarded.
     */
    public VolumeChangeListener listener;


    public VolumeSeekBar(Context context) {
        this(context, null, 0);
    }

    public VolumeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VolumeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Because this view is passed as the root, the layout is attached to it and inflate
        // returns this same view, so rootView is this VolumeSeekBar.
        rootView = inflate(context, R.layout.bs_layout_seekbar_view, this);
        muteIcon = rootView.findViewById(R.id.iv_audio_mute);
        seekBar = rootView.findViewById(R.id.sb_volume);
        // Registering this view as the listener sends all seek bar and icon events through the
        // overrides below.
        seekBar.setOnSeekBarChangeListener(this);
        muteIcon.setOnClickListener(this);

    }

    /**
     * setProgress(0) fires onProgressChanged with fromUser false when the level was above zero. So
     * the listener sees onVolumeChanged before onMute.
     */
    public void muteVolume() {
        seekBar.setProgress(0);
        seekBar.setProgressTintList(createTintList(R.color.app_primary));
        seekBar.setProgressBackgroundTintList(createTintList(R.color.white_disable));
        seekBar.setThumbTintList(createTintList(R.color.white_disable));
        muteIcon.setBackground(getResources().getDrawable(R.drawable.ic_fill_volume_close));
        if (listener == null) {
            return;
        }
        listener.onMute(rootView);
    }

    @Override
    public void onClick(View v) {
        // Ignores any other view that shares this click handler; only the mute icon triggers a
        // mute.
        if (v.getId() != R.id.iv_audio_mute) {
            return;
        }
        muteVolume();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (listener == null) {
            return;
        }
        listener.onVolumeChanged(seekBar, progress, fromUser, rootView);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The two checks cannot both hold. At zero, only the thumb and icon dim. Above zero, all
        // three tints and the icon return to the active look.
        if (seekBar.getProgress() == 0) {
            this.seekBar.setThumbTintList(createTintList(R.color.white_disable));
            muteIcon.setBackground(getResources().getDrawable(R.drawable.ic_fill_volume_close));
        }
        if (seekBar.getProgress() > 0) {
            muteIcon.setBackground(getResources().getDrawable(R.drawable.ic_fill_volume_enable));
            this.seekBar.setProgressTintList(createTintList(R.color.app_primary));
            this.seekBar.setProgressBackgroundTintList(createTintList(R.color.gray_seekbar));
            this.seekBar.setThumbTintList(createTintList(R.color.app_primary));
        }
        if (listener == null) {
            return;
        }
        listener.onTrackingStopped(seekBar, rootView);
    }


    public void setOnSeekBarChangeListener(VolumeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The Boolean is unboxed in every ternary, so it must not be null. Example: enabled at
     * progress 0 gives a white_disable thumb and the closed icon. Disabled at progress 30 gives a
     * home_bg_fragment_top_start thumb and the disabled-volume icon.
     */
    public void setEnAble(Boolean isEnAble) {
        seekBar.setProgressTintList(createTintList(isEnAble ? R.color.app_primary : R.color.home_bg_fragment_top_start));
        seekBar.setProgressBackgroundTintList(createTintList((isEnAble ? R.color.gray_seekbar : R.color.white_disable)));
        if (isEnAble) {
            seekBar.setThumbTintList(createTintList((seekBar.getProgress() == 0 ? R.color.white_disable : R.color.app_primary)));
            muteIcon.setBackground(getResources().getDrawable(seekBar.getProgress() == 0 ? R.drawable.ic_fill_volume_close : R.drawable.ic_fill_volume_enable));
        } else {
            seekBar.setThumbTintList(createTintList((seekBar.getProgress() == 0 ? R.color.white_disable : R.color.home_bg_fragment_top_start)));
            muteIcon.setBackground(getResources().getDrawable(seekBar.getProgress() == 0 ? R.drawable.ic_fill_volume_close_disable : R.drawable.ic_fill_volume_disable));
        }
        // The colours are set before the view is disabled. Both the seek bar and the icon are
        // disabled, so taps stop muting too.
        seekBar.setEnabled(isEnAble);
        muteIcon.setEnabled(isEnAble);
        Logger.e("YlSeekBar", "isEnabled:" + seekBar.isEnabled());
    }


    /**
     * Does not restyle the tints or the icon. onVolumeChanged still reaches the listener with
     * fromUser false.
     */
    public void setProgress(int process) {
        seekBar.setProgress(process);
    }

    public interface VolumeChangeListener {

        void onVolumeChanged(SeekBar seekBar, int progress, boolean fromUser, View view);


        void onTrackingStopped(SeekBar seekBar, View view);

        void onMute(View view);
    }

    public final ColorStateList createTintList(@ColorRes int color) {
        // A single empty state set matches every state, so the one colour applies whether the view
        // is pressed, disabled or idle.
        int[][] states = new int[1][0];
        int[] colors = new int[1];
        colors[0] = getResources().getColor(color);
        return new ColorStateList(states, colors);
    }
}
