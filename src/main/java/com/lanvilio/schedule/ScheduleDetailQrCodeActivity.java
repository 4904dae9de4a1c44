/*
 * Shows a scheduled meeting's link as a QR code with its meeting details, and lets the user share
 * that link. launch packs the message, title and serialized ScheduleItem into the intent.
 * onCreateCustom unpacks them, draws the code through refresh and showQrCode, and registers
 * scheduleListener so that updates to the same meeting redraw it and its deletion closes the
 * screen. showQrCode stores the link, subject and meeting text in fields that showShareWindow
 * later reads, so sharing uses whatever was drawn last.
 */
package com.lanvilio.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.AppContext;
import lib.common.base.log.Logger;
import app.core.base.util.ChatPrefs;
import com.lanvilio.base.utils.DensityUtils;
import com.lanvilio.base.utils.StringUtils;
import core.kit.widget.image.ImageLoader;

import com.vc.sdk.ScheduleItem;
import com.vc.sdk.ScheduleSimpleInfo;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.module.common.pop.ShareWindow;
import com.lanvilio.ylschedule.R;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.listener.IScheduleListener;
import com.lanvilio.ylservice.listener.ScheduleLsnrAdapter;
import com.lanvilio.ylservice.ytms.VersionHelper;

import java.util.ArrayList;

public class ScheduleDetailQrCodeActivity extends YlTitleBarActivity implements View.OnClickListener {

    private static final String TAG = "ScheduleDetailQrCodeAct";


    public AppCompatImageView qrCodeImage;
    public TextView messageView;
    public TextView shareButton;

    public ShareWindow shareWindow;

    /**
     * Set by showQrCode; it stays empty if refresh returns early on a missing share link, and
     * sharing then passes an empty link.
     */
    public String shareUrl = "";
    public String subject;
    public String shareContent;
    public String qrMsg = "";
    public String qrTitle = "";

    /**
     * The held item, replaced by a matching entry in onScheduleUpdate; it is null when the
     * intent's serialized item could not be parsed.
     */
    public ScheduleItem scheduleItem;

    public static void launch(Activity activity, String qrMsg, String qrTitle, ScheduleItem item) {
        Intent intent = new Intent();
        intent.putExtra("qr_msg", qrMsg);
        intent.putExtra("qr_title", qrTitle);
        // The item travels as a string from ChatPrefs, which onCreateCustom reads with
        // getStringExtra and turns back into a ScheduleItem with ChatPrefs.parse.
        intent.putExtra("key_schedule_item", ChatPrefs.getInstance().serialize(item));
        // With this flag, an instance already in the task is brought to the front instead of a new
        // one being started.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, ScheduleDetailQrCodeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreateCustom(Bundle savedInstanceState) {
        super.onCreateCustom(savedInstanceState);
        setContentView(R.layout.schedule_detail_qrcode_activity);

        // Either extra may be null; they are used only by updateTitleAndMessage.
        qrTitle = getIntent().getStringExtra("qr_title");
        qrMsg = getIntent().getStringExtra("qr_msg");
        String itemKey = getIntent().getStringExtra("key_schedule_item");
        scheduleItem = (ScheduleItem) ChatPrefs.getInstance().parse(itemKey);

        qrCodeImage = (AppCompatImageView) findViewById(R.id.qrcode_img);
        messageView = (TextView) findViewById(R.id.msg);
        shareButton = (TextView) findViewById(R.id.share);
        // The click listener is set before the null check, so the share button still responds when
        // no item arrived, and it then shares an empty link.
        shareButton.setOnClickListener(this);

        // Without an item nothing is drawn, the title and message stay unset, and the listener is
        // not registered.
        if (scheduleItem == null) {
            Logger.info(TAG, "onCreateCustom: mScheduleItem is null");
            return;
        }

        refresh(scheduleItem);
        updateTitleAndMessage();

        // Registered only on this path; onDestroy removes it again.
        ServiceManager.getScheduleService().addScheduleListener(scheduleListener);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.share) {
            showShareWindow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.getScheduleService().removeScheduleListner(scheduleListener);
    }

    /**
     * 构建会议信息
     */
    public String getConferenceInfo(ScheduleSimpleInfo sim) {
        // A null info yields an empty string, which is later passed to the share window as its
        // password text.
        if (sim == null) {
            Logger.warn(TAG, "getWxContent: simpleInfo is null");
            return "";
        }
        String meetingId = sim.getConferenceNo();
        String password = sim.getConferencePwd();

        StringBuilder builder = new StringBuilder();
        // The id line appears only when the conference number is set, while the password line is
        // always appended after a newline. For example, number 123 with no password gives the id
        // line, a newline, then the password line filled with the not-set text.
        if (!TextUtils.isEmpty(meetingId)) {
            String id = AppContext.getString(R.string.tk_conference_id, meetingId);
            builder.append(id);
        }

        if (TextUtils.isEmpty(password)) {
            password = AppContext.getString(R.string.tk_conference_not_set);
        }
        String pw = AppContext.getString(R.string.tk_conference_pwd, password);
        builder.append("\n").append(pw);
        return builder.toString();
    }

    /**
     * 构建会议Subject
     */
    public String getSubject(ScheduleSimpleInfo sim) {
        if (sim == null) {
            Logger.warn(TAG, "getWxContent: simpleInfo is null");
            return "";
        }
        String subject = sim.getSubject();
        return subject == null ? "" : subject;
    }

    public IScheduleListener scheduleListener = new ScheduleLsnrAdapter() {
        @Override
        public void onScheduleUpdate(ArrayList<ScheduleItem> addList, ArrayList<ScheduleItem> updateList, ArrayList<ScheduleItem> deleteList) {
            if (scheduleItem == null) {
                Logger.warn(TAG, "ScheduleDetailActivity onScheduleUpdate mMeeting == null");
                return;
            }
            // update
            if (updateList != null) {
                for (ScheduleItem item : updateList) {
                    // An update counts as the same meeting only when both its plan id and its
                    // simple-info sequence match the held item.
                    if (StringUtils.isEqual(scheduleItem.getPlanId(), item.getPlanId()) && scheduleItem.getSimpleInfo().getSequence() == item.getSimpleInfo().getSequence()) {
                        scheduleItem = item;
                        if (scheduleItem == null) {
                            Logger.warn(TAG, "refresh: mScheduleItem is null");
                            return;
                        }
                        // Redraws from the new item and stops at the first match, so later
                        // duplicates in updateList are ignored.
                        refresh(scheduleItem);
                        break;
                    }
                }
            }

            //delete
            if (deleteList != null) {
                for (ScheduleItem del : deleteList) {
                    // Unlike the update loop, a null plan id on the held item never matches here;
                    // a match closes the screen.
                    if (scheduleItem.getPlanId() != null && scheduleItem.getPlanId().equals(del.getPlanId()) && scheduleItem.getSimpleInfo().getSequence() == del.getSimpleInfo().getSequence()) {
                        Logger.info(TAG, "onScheduleUpdate: " + getString(R.string.order_meeting_deleted));
                        finish();
                    }
                }
            }

        }

    };

    public void refresh(ScheduleItem item) {
        // An empty share link stops the refresh before anything is drawn, leaving the previous QR
        // code and share fields as they were.
        if (TextUtils.isEmpty(item.getShareLink())) {
            Logger.warn(TAG, "refresh: getShareLink is null");
            return;
        }
        String shareLink = item.getShareLink();
        String joinUrl = item.getDetailInfo().getJoinUrl();
        String intranetJoinUrl = item.getDetailInfo().getIntranetJoinUrl();

        // Link priority, from lowest to highest, is: the share link; then, on Yms versions, the
        // join URL or else the intranet join URL; then the webinar registration link over all of
        // them. For example, a Yms build with an empty join URL, an intranet URL set and no
        // webinar link shows the intranet URL.
        String showUrl = shareLink;
        if (VersionHelper.isYmsVersion()) {
            if (!TextUtils.isEmpty(joinUrl)) {
                showUrl = joinUrl;
            } else if (!TextUtils.isEmpty(intranetJoinUrl)) {
                showUrl = intranetJoinUrl;
            }
        }

        String webinarRegisterLink = item.getDetailInfo().getWebinarRegisterLink();
        if (!TextUtils.isEmpty(webinarRegisterLink)) {
            showUrl = webinarRegisterLink;
        }

        Logger.info(TAG, "refresh: shareLink=" + shareLink + " joinUrl=" + joinUrl
                + " intranetJoinUrl=" + intranetJoinUrl + " webinarRegisterLink=" + webinarRegisterLink);

        String subject = getSubject(item.getSimpleInfo());
        String meetingInfo = getConferenceInfo(item.getSimpleInfo());

        showQrCode(showUrl, subject, meetingInfo);
    }

    public void showQrCode(String url, String subject, String meetingInfo) {
        // 150 dp is converted to pixels for this screen's density, giving 300 px at density 2; the
        // same value is used for width and height, so the image is square.
        int size = DensityUtils.dipToPx(this, 150.0F);

        Logger.info(TAG, "onCreateCustom: url=" + url);
        // Draws the QR code of url into qrCodeImage at the size above.
        ImageLoader.load(url, size, size, 0, qrCodeImage);

        this.shareUrl = url;
        this.subject = subject;
        this.shareContent = meetingInfo;
    }

    /**
     * The window is built once and then reused, and takes the values shown now each time. The
     * isAdded check avoids handing the same fragment to the fragment manager a second time.
     */
    public final void showShareWindow() {
        if (shareWindow == null) {
            shareWindow = new ShareWindow();
        }
        shareWindow.setShareContent(shareUrl).setMeetingId(subject).setPassword(shareContent).setShareLink(shareUrl);
        if (!shareWindow.isAdded()) {
            shareWindow.show(getSupportFragmentManager());
        }
    }

    public final void updateTitleAndMessage() {
        // Shows the intent's title and message read in onCreateCustom; this runs only once an item
        // was parsed.
        setTitle(qrTitle);
        messageView.setText(qrMsg);
    }

}
