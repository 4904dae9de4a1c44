/*
 * Shows a QR code for a scheduled meeting's live watch URL, using the QR screen this class
 * extends.
 */
package com.lanvilio.schedule;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import lib.common.base.log.Logger;
import app.core.base.util.ChatPrefs;

import com.vc.sdk.ScheduleItem;

public class ScheduleDetailLiveQrCodeActivity extends ScheduleDetailQrCodeActivity {


    /**
     * The URL, subject and serialized schedule go into the qr_msg, qr_title and key_schedule_item
     * extras.
     */
    public static void launch(Activity activity, String url, String
            subject, ScheduleItem item) {
        Intent intent = new Intent();
        intent.putExtra("qr_msg", url);
        intent.putExtra("qr_title", subject);
        intent.putExtra("key_schedule_item", ChatPrefs.getInstance().serialize(item));
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, ScheduleDetailLiveQrCodeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void refresh(ScheduleItem scheduleItem) {
        if (TextUtils.isEmpty(scheduleItem.getDetailInfo().getRtmpWatchUrl())) {
            Logger.error("ScheduleDetailLiveQrCod", "refresh: getRtmpWatchUrl is null");
            return;
        }
        Logger.info("ScheduleDetailLiveQrCod", "refresh: getRtmpWatchUrl=" + scheduleItem.getDetailInfo().getRtmpWatchUrl());
        showQrCode(scheduleItem.getDetailInfo().getRtmpWatchUrl(), getSubject(scheduleItem.getSimpleInfo()), getConferenceInfo(scheduleItem.getSimpleInfo()));
    }
}
