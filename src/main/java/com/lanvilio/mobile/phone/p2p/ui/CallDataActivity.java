/*
 * Shows live statistics for the current call: total send and receive bitrate, per-direction audio,
 * camera-video and content-share metrics, signal level and network type. It refreshes them every 3
 * seconds. onCreated binds the views and takes the call session from CallManager. It loads once,
 * then lets refreshTask repeat loadData through the shared handler until onDestroy removes it.
 * loadData fetches a CallStatistic asynchronously and stores it in statistic before calling the
 * update methods that read it. A status listener refreshes the debug text and bandwidth, a
 * UI-state listener closes the screen when the call goes idle, and eight quick top-bar taps flip a
 * persisted debug-panel flag.
 */
package com.lanvilio.mobile.phone.p2p.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvilio.base.utils.DisplayUtils;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.base.utils.ValidateUtils;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.base.utils.NetworkUtils;
import com.lanvilio.core.AppConfig;
import com.lanvilio.service.phone.model.CallStatistic;
import com.lanvilio.yltvcommon.R;
import com.lanvilio.yltvcommon.abs.call.model.PhoneUiState;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import app.AppContext;

import baseui.BaseActivity2;

import callback.ResultCallback;

import callcore.EventBus;
import callcore.CallManager;

import callinfo.CallInfo;

import logging.Logger2;

import permission.PermissionResultListener;

import phonestatus.PhoneStatusAdapter;
import phonestatus.PhoneStatusListener;

import permissions.PermissionUtils;

import signal.SignalMonitor;

/**
 * 通话中码流页面。
 */
public class CallDataActivity extends BaseActivity2 implements PermissionResultListener {
    /**
     * Each group holds child views with the same ids (header, send_codec, rec_rtt and so on). The
     * update methods look them up through the group, so each block's own copy is written and the
     * blocks don't overwrite one another.
     */
    public ViewGroup localGroup, remoteGroup, audioGroup;

    public TextView headerView, sendTotalView, receiveTotalView;

    public TextView statusView, networkView, bitrateView;

    /**
     * formatOneDecimal prints "0.0" for this value, as it does for zero. The field is public,
     * static and non-final, so a change made anywhere affects every instance.
     */
    public static int invalidValue = 127;

    /**
     * Created in onCreated and shared by two users: it carries the repeating refreshTask and the
     * posts from statusListener. onDestroy removes refreshTask from it.
     */
    public Handler handler;

    /**
     * Taken from CallManager in onCreated before the first loadData, which calls getCallStatistic
     * on it. It also supplies the video state and the receiving-share flag that decide which
     * blocks are shown.
     */
    public session.CallSession callInfo;

    /**
     * Latest snapshot stored by loadData's callback. updateAudioStats, updateLocalVideoStats and
     * updateRemoteVideoStats read it directly, so they are called only after loadData has stored a
     * non-null value.
     */
    public CallStatistic statistic;

    public NumberFormat numberFormat;

    public ListView debugList;

    public debug.DebugAdapter debugAdapter;

    public TextView debugText;

    public LinearLayout shareBar;

    /**
     * State of the hidden tap gesture in onDebugTap. A tapCount of 0 means no sequence is in
     * progress, and lastTapTime is the wall-clock time of the previous tap.
     */
    public int tapCount = 0;
    public long lastTapTime = 0;

    /**
     * Opens the screen for a result. FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance in
     * the task to the front instead of stacking a second one, and requestCode is returned to the
     * caller's onActivityResult.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, CallDataActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);

        setContentView(R.layout.call_data_activity);

        // A no-argument Handler binds to the current thread's looper. onCreated runs on the main
        // thread, so every task posted here runs on the UI thread and may touch views.
        handler = new Handler();
        numberFormat = NumberFormat.getNumberInstance();
        localGroup = findViewById(R.id.local_block);
        remoteGroup = findViewById(R.id.remote_block);
        audioGroup = findViewById(R.id.audio_block);
        headerView = findViewById(R.id.call_data_header);
        sendTotalView = findViewById(R.id.send_total);
        receiveTotalView = findViewById(R.id.receive_total);
        statusView = findViewById(R.id.status);
        networkView = findViewById(R.id.network);
        bitrateView = findViewById(R.id.bandwidth);
        debugList = findViewById(R.id.list_debug);
        shareBar = findViewById(R.id.ll_content_share);
        debugText = findViewById(R.id.tv_debug_model);
        // The adapter must be attached before fitListViewHeight, which returns without resizing
        // when the list has no adapter.
        debugAdapter = new debug.DebugAdapter(this);
        debugList.setAdapter(debugAdapter);
        // Must be assigned before loadData below, because loadData calls getCallStatistic on this
        // session.
        callInfo = CallManager.getInstance().getCallSession();
        fitListViewHeight(debugList);
        refreshDebugVisibility();
        // The first load runs at once, and refreshTask then repeats it 3000 ms later and every
        // 3000 ms after that.
        loadData();
        handler.postDelayed(refreshTask, 3000);
        updateShareBar();
        updateNetworkText();
        // Taps on the top-bar item given by the first argument feed the hidden gesture that
        // toggles the debug panel.
        setTopBarClickListener(3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDebugTap();
            }
        });
        // Both listeners are removed in onDestroy, so any new registration added here needs a
        // matching removal there.
        EventBus.getInstance().register(statusListener);
        CallManager.getInstance().addPhoneUiStateListener(phoneStateListener);
        hideHeader();
    }

    // Eight taps, each within 1 s of the previous one, toggle the debug panel.
    public void onDebugTap() {
        // The first tap only records its time. Later taps compare themselves with the previous
        // tap's time, which is overwritten before the gap is checked.
        if (tapCount == 0) {
            tapCount++;
            lastTapTime = System.currentTimeMillis();
        } else {
            long tempTime = lastTapTime;
            lastTapTime = System.currentTimeMillis();
            long durTime = lastTapTime - tempTime;
            // A gap over 1000 ms restarts the sequence with this tap counted as the first. For
            // taps at 0, 600 and 1800 ms, the count goes 1, 2, then back to 1.
            if (durTime > 1000) {
                tapCount = 1;
            } else {
                tapCount++;
                // The eighth tap in a row toggles the panel and clears the count, so the next tap
                // starts a new sequence.
                if (tapCount == 8) {
                    tapCount = 0;
                    toggleDebugPanel();
                }
            }
        }
    }

    /**
     * Loads, then re-posts itself on handler, forming a 3-second loop. The loop stops only when
     * onDestroy removes the pending callback.
     */
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            loadData();
            if (null != handler) {
                handler.postDelayed(refreshTask, 3000);
            }
        }
    };

    /**
     * Does nothing. loadData calls it after each successful refresh.
     */
    public final void onEmptyRefresh() {
    }

    /**
     * The status value is ignored. The session's call info is read when the event arrives, and the
     * view work is posted through handler so it runs on the UI thread. Nothing is posted when the
     * call info is null.
     */
    public PhoneStatusListener statusListener = new PhoneStatusAdapter() {
        @Override
        public void onStatusChanged(int status) {
            final CallInfo callInfo = CallManager.getInstance().getCallSession().getCallInfo();
            if (handler != null && callInfo != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (debugText == null) {
                            return;
                        }
                        // A non-empty permission description replaces the display-info text. The
                        // next loadData writes the display-info text back into debugText, so the
                        // description lasts only until the next refresh.
                        String description = PermissionUtils.MeetingPermission.getDescription();
                        if (!TextUtils.isEmpty(description)) {
                            debugText.setText(description);
                        } else {
                            debugText.setText(AppContext.getString(R.string
                                    .phone_current_call_data_debug_model, DisplayUtils.getDisplayInfo(CallDataActivity.this)));
                        }
                        bitrateView.setText(callInfo.getBandwidth());
                    }
                });
            }
        }
    };


    /**
     * When the call's UI state returns to IDLE the screen closes itself, and onDestroy then
     * removes this listener.
     */
    public uistate.PhoneUiStateListener phoneStateListener = new uistate.PhoneUiStateAdapter() {
        @Override
        public void onPhoneUiStateChanged(PhoneUiState state) {
            if (PhoneUiState.IDLE.equals(state)) {
                finish();
            }
        }

    };

    /**
     * Values are treated as tenths. Zero and invalidValue give "0.0". Otherwise the value is
     * divided by 10 and printed with one decimal, so 41 becomes "4.1" and 5 becomes "0.5".
     */
    public String formatOneDecimal(long input) {
        if (input == 0 || input == invalidValue) {
            return "0.0";
        }

        NumberFormat formater = new DecimalFormat("0.0");
        return formater.format(input / 10.0);
    }

    /**
     * Maps a codec to its display label, with "-" for null and for any value not listed. H264 gets
     * an " HP" suffix only when the profile is HIGH, so H264 with any other profile or a null
     * profile shows "H.264".
     */
    public final String formatVideoCodec(CallStatistic.VideoCodecs codecs, CallStatistic.VideoCodecProfile videoCodecProfile) {
        if (codecs == null) {
            return "-";
        }
        switch (codecs) {
            case H263:
                return "H.263";
            case H264:
                if (videoCodecProfile == CallStatistic.VideoCodecProfile.HIGH) {
                    return "H.264 HP";
                } else {
                    return "H.264";
                }
            case APL_H264_SVC:
                return "H.264-SVC";
            default:
                return "-";
        }
    }

    /**
     * A connected Wi-Fi network shows the Wi-Fi label, any other connection shows the mobile-data
     * label, and no connection shows the unknown label. It runs from onCreated, and refreshTask
     * does not call it.
     */
    public final void updateNetworkText() {
        boolean wifi = NetworkUtils.isWifi(this);
        if (NetworkUtils.isConnected(this)) {
            networkView.setText(getString(wifi ? R.string.phone_call_data_network_wifi : R
                    .string.phone_call_data_network_data));
        } else {
            networkView.setText(getString(R.string.phone_call_data_network_unknown));
        }
    }

    /**
     * Signal levels 3, 2, 1 and 0 map to the good, poor, bad and blocked icon and text. Only level
     * 0 uses the red highlight colour. Any other level leaves statusView as it was.
     */
    public final void updateStatusView() {
        int status = SignalMonitor.getInstance().getSignalLevel();
        switch (status) {
            case 3:
                statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(com.lanvilio.yltvcommon.R
                        .drawable.call_data_good, 0, 0, 0);
                statusView.setText(R.string.phone_call_data_network_good);
                statusView.setTextColor(getResources().getColor(R.color.Text01_L1));
                break;
            case 2:
                statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(com.lanvilio.yltvcommon.R
                        .drawable.call_data_poor, 0, 0, 0);
                statusView.setText(R.string.phone_call_data_network_poor);
                statusView.setTextColor(getResources().getColor(R.color.Text01_L1));
                break;
            case 1:
                statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(com.lanvilio.yltvcommon.R
                        .drawable.call_data_bad, 0, 0, 0);
                statusView.setText(R.string.phone_call_data_network_bad);
                statusView.setTextColor(getResources().getColor(R.color.Text01_L1));
                break;
            case 0:
                statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(com.lanvilio.yltvcommon.R
                        .drawable.call_data_blocked, 0, 0, 0);
                statusView.setText(R.string.phone_call_data_network_blocked);
                statusView.setTextColor(getResources().getColor(R.color.redHighlight));
                break;
        }
    }

    /**
     * Fills the audio block from the latest statistic. Each direction shows its numbers only when
     * its channel exists and reports valid, and shows "-" in every field otherwise.
     */
    public final void updateAudioStats() {
        CallStatistic.AudioChannel recv = statistic.getRecvAudioChannel();
        CallStatistic.AudioChannel send = statistic.getSendAudioChannel();

        TextView header = audioGroup.findViewById(R.id.header);
        TextView local_send_bandwidth = audioGroup.findViewById(R.id.local_send_bandwidth);
        TextView local_rec_bandwidth = audioGroup.findViewById(R.id.local_rec_bandwidth);
        ViewGroup rec_column_block = audioGroup.findViewById(R.id.rec_column_block);
        ViewGroup send_column_block = audioGroup.findViewById(R.id.send_column_block);
        ViewGroup column_block = audioGroup.findViewById(R.id.column_block);
        TextView send_codec = audioGroup.findViewById(R.id.send_codec);
        TextView rec_codec = audioGroup.findViewById(R.id.rec_codec);
        TextView send_jitter = audioGroup.findViewById(R.id.send_jitter);
        TextView rec_jitter = audioGroup.findViewById(R.id.rec_jitter);
        TextView send_total_loss = audioGroup.findViewById(R.id.send_total_loss);
        TextView rec_total_loss = audioGroup.findViewById(R.id.rec_total_loss);
        TextView send_loss_rate = audioGroup.findViewById(R.id.send_loss_rate);
        TextView rec_loss_rate = audioGroup.findViewById(R.id.rec_loss_rate);
        TextView send_mos = audioGroup.findViewById(R.id.send_mos);
        TextView rec_mos = audioGroup.findViewById(R.id.rec_mos);
        TextView send_rtt = audioGroup.findViewById(R.id.send_rtt);
        TextView rec_rtt = audioGroup.findViewById(R.id.rec_rtt);

        // The audio block hides the sub-block and both per-direction column blocks, which are
        // present in the shared block layout.
        View column_empty_block = audioGroup.findViewById(R.id.sub_block);
        column_empty_block.setVisibility(View.GONE);
        header.setText(getString(R.string.phone_call_data_audio_stream));
        rec_column_block.setVisibility(View.GONE);
        send_column_block.setVisibility(View.GONE);

        if (send != null && send.isValid()) {
            int bitRate = send.getBitRate();
            // Integer division truncates, so 64,800 becomes "64 Kbps", and any bitrate under 1000
            // shows as "0 Kbps".
            local_send_bandwidth.setText(ValidateUtils.formatNumber(bitRate / 1000) + " Kbps");
            // The codec label is the enum constant's own name, unlike video, which goes through
            // formatVideoCodec.
            send_codec.setText(send.getCodec().name());
            send_jitter.setText(ValidateUtils.formatNumber(send.getJitter()) + " ms");
            send_total_loss.setText(ValidateUtils.formatNumber(send.getTotalLossPackets()));
            send_loss_rate.setText(send.getLossRate() + "%");
            // MOS is passed as tenths, so a value of 42 shows as "4.2".
            send_mos.setText(formatOneDecimal((send.getMos())));
            send_rtt.setText(send.getDelay() + " ms");
        } else {
            local_send_bandwidth.setText("-");
            send_codec.setText("-");
            send_jitter.setText("-");
            send_total_loss.setText("-");
            send_loss_rate.setText("-");
            send_mos.setText("-");
            send_rtt.setText("-");
        }

        if (recv != null && recv.isValid()) {
            int bitrate = recv.getBitRate();
            local_rec_bandwidth.setText(ValidateUtils.formatNumber(bitrate / 1000) + " Kbps");
            rec_codec.setText(recv.getCodec().name());
            rec_jitter.setText(ValidateUtils.formatNumber(recv.getJitter()) + " ms");
            rec_total_loss.setText(ValidateUtils.formatNumber(recv.getTotalLossPackets()));
            rec_loss_rate.setText(recv.getLossRate() + "%");
            rec_mos.setText(formatOneDecimal(recv.getMos()));
            rec_rtt.setText(recv.getDelay() + " ms");
        } else {
            local_rec_bandwidth.setText("-");
            rec_codec.setText("-");
            rec_jitter.setText("-");
            rec_total_loss.setText("-");
            rec_loss_rate.setText("-");
            rec_mos.setText("-");
            rec_rtt.setText("-");
        }
    }

    /**
     * Fills the camera-video block. loadData calls it only when the session's video state is 0.
     * The send side needs a valid channel, and the receive side is shown whenever a receive
     * channel exists.
     */
    public final void updateLocalVideoStats() {

        ViewGroup sub_local_block = localGroup.findViewById(R.id.sub_block);
        final TextView header = localGroup.findViewById(R.id.header);
        final TextView local_send_bandwidth = localGroup.findViewById(R.id.local_send_bandwidth);
        final TextView local_rec_bandwidth = localGroup.findViewById(R.id.local_rec_bandwidth);
        TextView local_send_resolution = localGroup.findViewById(R.id.local_send_resolution);
        TextView local_rec_resolution = localGroup.findViewById(R.id.local_rec_resolution);
        final TextView local_send_fps = localGroup.findViewById(R.id.local_send_fps);
        final TextView local_rec_fps = localGroup.findViewById(R.id.local_rec_fps);
        final TextView send_codec = localGroup.findViewById(R.id.send_codec);
        final TextView rec_codec = localGroup.findViewById(R.id.rec_codec);
        TextView send_jitter = localGroup.findViewById(R.id.send_jitter);
        TextView rec_jitter = localGroup.findViewById(R.id.rec_jitter);
        final TextView send_rtt = localGroup.findViewById(R.id.send_rtt);
        TextView rec_rtt = localGroup.findViewById(R.id.rec_rtt);
        TextView send_total_loss = localGroup.findViewById(R.id.send_total_loss);
        TextView rec_total_loss = localGroup.findViewById(R.id.rec_total_loss);
        TextView send_loss_rate = localGroup.findViewById(R.id.send_loss_rate);
        TextView rec_loss_rate = localGroup.findViewById(R.id.rec_loss_rate);

        // The camera block hides the sub-block and the column block.
        sub_local_block.setVisibility(View.GONE);
        ViewGroup column_block = localGroup.findViewById(R.id.column_block);
        column_block.setVisibility(View.GONE);
        header.setText(getString(R.string.phone_call_data_video_stream));
        // 获取本地数据
        CallStatistic.VideoChannel videoChannelRecv = statistic.getRecvVideoChannel();

        // Defaults of 0 keep the locals defined when the channel is null. In that case they are
        // not displayed, because the receive branch below prints "-".
        int recvBitRate = videoChannelRecv == null ? 0 : videoChannelRecv.getBitRate();
        int recvWidth = videoChannelRecv == null ? 0 : videoChannelRecv.getWidth();
        int recvHeight = videoChannelRecv == null ? 0 : videoChannelRecv.getHeight();
        int recvFrameRate = videoChannelRecv == null ? 0 : videoChannelRecv.getFrameRate();
        int recvJitter = videoChannelRecv == null ? 0 : videoChannelRecv.getJitter();
        int recvRtt = videoChannelRecv == null ? 0 : videoChannelRecv.getRtt();
        int recvTotalLossPackets = videoChannelRecv == null ? 0 : videoChannelRecv.getTotalLossPackets();
        int recvLossRate = videoChannelRecv == null ? 0 : videoChannelRecv.getLossRate();

        CallStatistic.VideoChannel videoChannelSend = statistic.getSendVideoChannel();
        // Send values are printed only for a valid channel. The receive branch below checks only
        // for null, not isValid.
        if (videoChannelSend.isValid()) {
            local_send_bandwidth.setText(ValidateUtils.formatNumber(videoChannelSend.getBitRate() / 1000) + " Kbps");
            local_send_resolution.setText(videoChannelSend.getWidth() + "x" + videoChannelSend.getHeight());
            local_send_fps.setText(videoChannelSend.getFrameRate() + " fps");
            send_jitter.setText(ValidateUtils.formatNumber(videoChannelSend.getJitter()) + " ms");
            send_rtt.setText(ValidateUtils.formatNumber(videoChannelSend.getRtt()) + " ms");
            send_total_loss.setText(ValidateUtils.formatNumber(videoChannelSend.getTotalLossPackets()));
            send_loss_rate.setText(videoChannelSend.getLossRate() + "%");
            send_codec.setText(formatVideoCodec(videoChannelSend.getCodec(), videoChannelSend.getProfile()));
        } else {
            local_send_bandwidth.setText("-");
            local_send_resolution.setText("-");
            local_send_fps.setText("-");
            send_codec.setText("-");
            send_jitter.setText("-");
            send_rtt.setText("-");
            send_total_loss.setText("-");
            send_loss_rate.setText("-");
        }
        if (videoChannelRecv != null) {
            local_rec_bandwidth.setText(ValidateUtils.formatNumber(recvBitRate / 1000) + " Kbps");
            local_rec_resolution.setText(recvWidth + "x" + recvHeight);
            local_rec_fps.setText(recvFrameRate + " fps");
            rec_codec.setText(formatVideoCodec(videoChannelRecv.getCodec(), videoChannelRecv.getProfile()));
            rec_jitter.setText(ValidateUtils.formatNumber(recvJitter) + " ms");
            rec_rtt.setText(ValidateUtils.formatNumber(recvRtt) + " ms");
            rec_total_loss.setText(ValidateUtils.formatNumber(recvTotalLossPackets));
            rec_loss_rate.setText(recvLossRate + "%");
        } else {
            local_rec_bandwidth.setText("-");
            local_rec_resolution.setText("-");
            local_rec_fps.setText("-");
            rec_jitter.setText("-");
            rec_codec.setText("-");
            rec_rtt.setText("-");
            rec_total_loss.setText("-");
            rec_loss_rate.setText("-");
        }
    }

    /**
     * Fills the content-share block. loadData calls it when the session is receiving a share or
     * ShareManager reports local sharing. It makes the block visible again, because loadData hides
     * it when neither holds.
     */
    public final void updateRemoteVideoStats() {
        remoteGroup.setVisibility(View.VISIBLE);
        ViewGroup sub_block = remoteGroup.findViewById(R.id.sub_block);
        sub_block.setVisibility(View.GONE);
        CallStatistic.VideoChannel sendChannel = statistic.getSendShareChannel();

        TextView header = remoteGroup.findViewById(R.id.header);
        TextView local_send_bandwidth = remoteGroup.findViewById(R.id.local_send_bandwidth);
        TextView local_rec_bandwidth = remoteGroup.findViewById(R.id.local_rec_bandwidth);
        TextView local_send_resolution = remoteGroup.findViewById(R.id.local_send_resolution);
        TextView local_rec_resolution = remoteGroup.findViewById(R.id.local_rec_resolution);
        TextView local_send_fps = remoteGroup.findViewById(R.id.local_send_fps);
        TextView local_rec_fps = remoteGroup.findViewById(R.id.local_rec_fps);
        TextView send_codec = remoteGroup.findViewById(R.id.send_codec);
        TextView rec_codec = remoteGroup.findViewById(R.id.rec_codec);
        TextView send_jitter = remoteGroup.findViewById(R.id.send_jitter);
        TextView rec_jitter = remoteGroup.findViewById(R.id.rec_jitter);
        TextView rec_rtt = remoteGroup.findViewById(R.id.rec_rtt);
        TextView send_rtt = remoteGroup.findViewById(R.id.send_rtt);
        TextView send_total_loss = remoteGroup.findViewById(R.id.send_total_loss);
        TextView rec_total_loss = remoteGroup.findViewById(R.id.rec_total_loss);
        TextView send_loss_rate = remoteGroup.findViewById(R.id.send_loss_rate);
        TextView rec_loss_rate = remoteGroup.findViewById(R.id.rec_loss_rate);


        header.setText(getString(R.string.phone_call_data_content_stream));
        CallStatistic.VideoChannel recvChannel = statistic.getRecvShareChannel();

        // The received share is shown only when the channel exists, reports valid and the session
        // says a share is being received. Otherwise every receive field shows "-".
        if (recvChannel != null && recvChannel.isValid() && callInfo.getIsReceivingShare()) {

            int bitRate = recvChannel.getBitRate();
            int width = recvChannel.getWidth();
            int height = recvChannel.getHeight();
            int frameRate = recvChannel.getFrameRate();

            local_rec_bandwidth.setText(ValidateUtils.formatNumber(bitRate / 1000)
                    + " Kbps");

            local_rec_resolution.setText(width + "x" + height);
            local_rec_fps.setText(frameRate + " fps");
            rec_codec.setText(formatVideoCodec(recvChannel.getCodec(), recvChannel.getProfile()));
            rec_jitter.setText(ValidateUtils.formatNumber(recvChannel.getJitter()) + " ms");
            rec_total_loss.setText(ValidateUtils.formatNumber(recvChannel.getTotalLossPackets()));
            rec_loss_rate.setText(recvChannel.getLossRate() + "%");
            rec_rtt.setText(ValidateUtils.formatNumber(recvChannel.getRtt()) + " ms");


        } else {
            local_rec_bandwidth.setText("-");
            local_rec_resolution.setText("-");
            local_rec_fps.setText("-");
            rec_codec.setText("-");
            rec_jitter.setText("-");
            rec_total_loss.setText("-");
            rec_loss_rate.setText("-");
            rec_rtt.setText("-");
        }


        // The sent share is shown only for a valid channel while ShareManager reports that this
        // device is sharing.
        if (sendChannel != null && sendChannel.isValid() && share.ShareManager.getInstance().isSharing()) {

            int bitRate = sendChannel.getBitRate();
            int width = sendChannel.getWidth();
            int height = sendChannel.getHeight();
            int frameRate = sendChannel.getFrameRate();
            local_send_bandwidth.setText(ValidateUtils.formatNumber(bitRate / 1000)
                    + " Kbps");
            local_send_resolution.setText(width + "x" + height);
            local_send_fps.setText(frameRate + " fps");
            send_codec.setText(formatVideoCodec(sendChannel.getCodec(), sendChannel.getProfile()));
            send_jitter.setText(ValidateUtils.formatNumber(sendChannel.getJitter()) + " ms");
            send_total_loss.setText(ValidateUtils.formatNumber(sendChannel.getTotalLossPackets()));
            send_loss_rate.setText(sendChannel.getLossRate() + "%");
            send_rtt.setText(ValidateUtils.formatNumber(sendChannel.getRtt()) + " ms");

        } else {
            local_send_bandwidth.setText("-");
            local_send_resolution.setText("-");
            local_send_fps.setText("-");
            send_codec.setText("-");
            send_jitter.setText("-");
            send_total_loss.setText("-");
            send_loss_rate.setText("-");
            send_rtt.setText("-");
        }
    }


    /**
     * Stops the refresh loop and removes both listeners added in onCreated, so no update runs
     * against this closed screen through them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(refreshTask);
        }
        EventBus.getInstance().unregister(statusListener);
        CallManager.getInstance().removePhoneUiStateListener(phoneStateListener);
    }

    /**
     * Resizes the list to the summed height of all its rows plus dividers, so the list lays out at
     * full height instead of scrolling within a fixed size.
     */
    public void fitListViewHeight(ListView listView) {
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // A measure spec of 0 is UNSPECIFIED with size 0, so each row reports its natural
            // height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // For example, three rows of 40 px with a 1 px divider give 120 + 2 = 122 px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 10);
        listView.setLayoutParams(params);
    }

    /**
     * Flips the persisted debug-panel flag in AppConfig and shows a toast saying whether the panel
     * is being closed or opened. The toast wording is chosen from the value before the flip.
     */
    public final void toggleDebugPanel() {
        final boolean isVisible = AppConfig.getInstance().isDebugPanelEnabled();
        ToastUtils.show(this, (isVisible ? "关闭调试信息面板" :
                "打开调试信息面板"));
        AppConfig.getInstance().setDebugPanelEnabled(!isVisible);
        refreshDebugVisibility();
    }

    /**
     * Shows the debug list only while the AppConfig flag is enabled. Running it in onCreated
     * applies the flag stored from an earlier session.
     */
    public final void refreshDebugVisibility() {
        if (!AppConfig.getInstance().isDebugPanelEnabled()) {
            debugList.setVisibility(View.GONE);
        } else {
            debugList.setVisibility(View.VISIBLE);
        }
    }

    public final void hideHeader() {
        headerView.setVisibility(View.GONE);
    }

    /**
     * The share bar is visible unless PermissionUtils reports a restriction. It is set once during
     * onCreated.
     */
    public final void updateShareBar() {
        shareBar.setVisibility(!PermissionUtils.isRestricted() ? View.VISIBLE : View.GONE);
    }

    public final void setCallDataTitle() {
        setTitle(R.string.phone_call_data_title);
    }

    /**
     * Asks the session for a statistic snapshot and applies it in the callback. Every view update
     * depends on statistic being set first, which is why the field assignment comes before any
     * update call.
     */
    public final void loadData() {
        callInfo.getCallStatistic(new ResultCallback<CallStatistic, ErrorInfo>() {
            @Override
            public void onSuccess(CallStatistic callStatistic) {
                try {
                    statistic = callStatistic;
                    if (statistic == null) {
                        Logger2.error("CallDataActivity", "loadData");
                        return;
                    }
                    // Send total = camera video + audio + share bitrates, with a missing audio or
                    // share channel counted as 0. For example, 1,000,000 + 64,000 + 0 = 1,064,000,
                    // shown as 1064.
                    int sendTotal = statistic.getSendVideoChannel().getBitRate() + (statistic.getSendAudioChannel() == null ? 0 : statistic.getSendAudioChannel()
                            .getBitRate()) + (statistic.getSendShareChannel() == null ? 0 : statistic.getSendShareChannel().getBitRate());
                    List<CallStatistic.VideoChannel> videoChannelList = statistic.getRecvVideoChannels();
                    CallStatistic.BaseChannel recvShare = statistic.getRecvShareChannel();
                    CallStatistic.BaseChannel recvVideo = null;
                    // Only the first received video channel counts toward the receive total. An
                    // empty list adds 0.
                    if (videoChannelList.size() > 0) {
                        recvVideo = videoChannelList.get(0);
                    }
                    int recvTotal = (statistic.getRecvAudioChannel() == null ? 0 : statistic.getRecvAudioChannel().getBitRate()) + (recvVideo == null ? 0 : recvVideo.getBitRate()) + (recvShare == null ? 0 : recvShare.getBitRate());
                    sendTotalView.setText(getString(R.string.phone_call_data_send_total,
                            ValidateUtils.formatNumber(sendTotal / 1000)));
                    receiveTotalView.setText(getString(R.string.phone_call_data_receive_total,
                            ValidateUtils.formatNumber(recvTotal / 1000)));
                    updateAudioStats();

                    // The camera block is shown and filled only when the session's video state is
                    // 0, and hidden for any other value.
                    if (callInfo.getVideoState() == 0) {
                        localGroup.setVisibility(View.VISIBLE);
                        updateLocalVideoStats();
                    } else {
                        localGroup.setVisibility(View.GONE);
                    }
                    // The share block appears when a share is received or sent.
                    // updateRemoteVideoStats then decides per direction whether to show numbers or
                    // "-".
                    if (callInfo.getIsReceivingShare() || share.ShareManager.getInstance().isSharing()) {
                        updateRemoteVideoStats();
                    } else {
                        remoteGroup.setVisibility(View.GONE);
                    }
                    // Each refresh resets the debug text to the display-info string, replacing any
                    // permission description that statusListener wrote.
                    debugText.setText(AppContext.getString(R.string
                            .phone_current_call_data_debug_model, DisplayUtils.getDisplayInfo(CallDataActivity.this)));
                    updateStatusView();
                    onEmptyRefresh();
                    setCallDataTitle();
                } catch (Exception e) {
                    Logger2.error("CallDataActivity", " loadData " + e.getLocalizedMessage());
                }
            }
        });
    }

}
