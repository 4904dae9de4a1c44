/*
 * Displays a scheduled meeting's title, subject, password, start, end and duration, and renders a
 * join, watch or playback QR code chosen by the integer extra passed to start. The activity reads
 * the schedule from the launching intent, fills its views, and then registers three listeners that
 * close the screen when the schedule is deleted, when the meeting is deleted, or, if the meeting
 * flag is set, when no device still reports the meeting. Email, SMS, mail and share-dialog actions
 * all get their link and template through fetchShareInfo, which caches the first successful
 * response in shareInfo. Saving the QR code draws the image view into a bitmap, writes it on a
 * background task and hands the path to a main-thread handler that adds it to the gallery.
 */
package com.lanvilio.schedule;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvilio.base.utils.DensityUtils;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.base.utils.PermissionUtils;
import com.lanvilio.base.utils.StringUtils;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.base.utils.UrlUtils;
import com.lanvilio.core.QrCodeLoader;
import com.lanvilio.schedule.model.MeetingDevicesModel;
import com.lanvilio.utils.EscapeUtils;

import schedule.MeetingInfo;
import schedulemodel.PasswordFreeConfigModel;
import schedulemodel.ScheduleDetail;
import schedulemodel.ShareLinkAndMailTemplate;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import sharedialog.ShareDialog;
import schedulelistener.ScheduleCallback;
import meetinglistener.MemberView;
import meetinglistener.MeetingInfoListener;
import app.AppContext;
import callback.ResultCallback;
import callbackutil.CallbackUtils;
import logging.Logger2;
import scheduleadapter.ScheduleCallbackAdapter;
import storage.StorageConfig;
import share.ShareMenu;
import share.ShareUtils;
import services.ServiceManager;
import login.LoginManager;
import th.EventUploader;
import task.AsyncTaskHelper;
import task.RunnableTask;
import timeformat.DateFormatUtils;
import timeformat.MeetingTimeUtils;
import feature.FeatureUtils;
import feature.MeetingFeatures;

import baseui.BaseActivity2;

import res.IdRes;
import res.LayoutRes;
import res.StringRes;

public class ScheduleQrCodeActivity extends BaseActivity2 implements View.OnClickListener {
    /**
     * Set from the launching intent in onInitialize; every later method reads it without a null
     * check, so it relies on onInitialize having finished early when the extra is missing.
     */
    public MeetingInfo schedule;
    public String tag = "ScheduleQrCodeActivity";
    /**
     * Built lazily on the first share tap and reused afterwards, so its title, content and mail
     * body reflect the schedule as it was at that first tap.
     */
    public ShareDialog shareDialog;
    /**
     * Assigned in initViews before any show*QrCode call, because those calls and their async
     * callbacks render into this view and captureView later reads it.
     */
    public ImageView qrCodeView;
    /**
     * Read from the third intent extra, defaulting to false; only when true does the device-change
     * listener close this screen.
     */
    public boolean meetingFlag;

    /**
     * Cache for the share link and mail template, written only by a successful request in
     * fetchShareInfo; while it is null each fetchShareInfo call issues a new request.
     */
    public ShareLinkAndMailTemplate shareInfo;
    public ScheduleCallback scheduleListener = new ScheduleCallbackAdapter() {
        @Override
        public void onScheduleUpdate(ArrayList<MeetingInfo> newSchedule, ArrayList<MeetingInfo> updateSchedule, ArrayList<MeetingInfo> deleteSchedule) {
            // Updates can arrive before or without a schedule, so nothing is compared until one is
            // loaded.
            if (schedule == null) {
                Logger2.w(tag, "ScheduleDetailActivity onScheduleUpdate mMeeting == null");
                return;
            }
            //删除了，退到上个页面
            if (deleteSchedule != null) {
                for (MeetingInfo meetingInfo : deleteSchedule) {
                    // A deleted entry matches only when both the schedule id and the instance id
                    // agree, so deleting another occurrence of a recurring schedule leaves this
                    // screen open.
                    if (schedule.getScheduleId() != null && schedule.getScheduleId().equals(meetingInfo.getScheduleId())
                            && schedule.getInstanceId() == meetingInfo.getInstanceId()) {
                        Logger2.i(tag, "onScheduleUpdate: " + getString(StringRes.schedule_deleted));
                        finish();
                    }
                }
            }
        }
    };

    /**
     * 当前会议数据更新和删除监听
     */
    public final MeetingInfoListener meetingInfoListener = new MemberView() {
        //当前会议信息被删除
        @Override
        public void onMeetingInfoDeleted(ArrayList<String> deleteList) {
            super.onMeetingInfoDeleted(deleteList);
            Logger2.i(tag, "onCurrentMeetingInfoDeleted-meetingIds=" + deleteList);
            // The deleted ids are compared with the meeting id, not the schedule id, and the first
            // match closes the screen and ends the loop.
            if (schedule == null) {
                return;
            }
            if (deleteList != null && !deleteList.isEmpty()) {
                for (int i = 0; i < deleteList.size(); i++) {
                    String meetingId = deleteList.get(i);
                    //不是空
                    if (!TextUtils.isEmpty(meetingId) && meetingId.equals(schedule.getMeetingId())) {
                        finish();
                        break;
                    }

                }
            }
        }
    };

    public MeetingDevicesManager.DeviceChangeListener meetingDeviceListener = new MeetingDevicesManager.DeviceChangeListener() {
        @Override
        public void onMeetingDeviceChanged() {
            Logger2.i(tag, "onMeetingDeviceChanged");
            // The device list is read on a background task and the decision is made in onResult on
            // the result side.
            AsyncTaskHelper.execute(new RunnableTask<List<MeetingDevicesModel>>(tag + "onMeetingDeviceChanged---getOnMeetingDevices") {
                @Override
                public List<MeetingDevicesModel> doInBackground() {
                    return MeetingDevicesManager.getInstance().getOnMeetingDevices();
                }

                @Override
                public void onResult(List<MeetingDevicesModel> meetingDevicesModel) {
                    // A result that comes back after destruction is dropped, and when the meeting
                    // flag is false device changes never close the screen.
                    if (getLifecycleState() == null || getLifecycleState().isDestroyed() || !meetingFlag) {
                        return;
                    }
                    // The screen stays open only if at least one device reports this meeting id;
                    // an empty list leaves the flag true and closes the screen.
                    boolean finishActivity = true;
                    for (MeetingDevicesModel meetingDevice : meetingDevicesModel) {
                        String meetingId = meetingDevice.getMeetingData().getMeetingId();
                        if (!TextUtils.isEmpty(meetingId) && meetingId.equals(schedule.getMeetingId())) {
                            finishActivity = false;
                            break;
                        }
                    }
                    if (finishActivity) {
                        finish();
                    }
                }
            });
        }
    };

    /**
     * 跳转到二维码页面
     *
     * @param type     0参与 1观看 2回放
     */
    public static void start(Context context, MeetingInfo schedule, int type, boolean meetingFlag) {
        // The three extras are read back in onInitialize and initViews under the same keys, so
        // renaming a key here requires the same change there.
        Intent intent = new Intent(context, ScheduleQrCodeActivity.class);
        intent.putExtra("extra_arg1", schedule);
        intent.putExtra("extra_arg2", type);
        intent.putExtra("extra_arg3", meetingFlag);
        context.startActivity(intent);
    }

    /**
     * Watch, join and playback map to type values 1, 0 and 2, matching the branches in initViews.
     */
    public static void startWatch(Context context, MeetingInfo schedule, boolean meetingFlag) {
        start(context, schedule, 1, meetingFlag);
    }

    public static void startJoin(Context context, MeetingInfo schedule, boolean meetingFlag) {
        start(context, schedule, 0, meetingFlag);
    }

    public static void startPlayback(Context context, MeetingInfo schedule, boolean meetingFlag) {
        start(context, schedule, 2, meetingFlag);
    }

    @Override
    public void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);
        setContentView(LayoutRes.activity_schedule_qr_code);
        // The schedule is read before any view is filled, because initViews and all listeners
        // dereference it.
        schedule = getIntent().getParcelableExtra("extra_arg1");
        meetingFlag = getIntent().getBooleanExtra("extra_arg3", false);
        // Returning here skips initViews and listener registration, so a screen opened without a
        // schedule only shows a toast and closes.
        if (schedule == null) {
            ToastUtils.show(this, StringRes.meeting_info_missing);
            finish();
            return;
        }


        initViews();
        // Listeners are added only after the views exist, since their callbacks can call finish
        // or, for devices, read schedule; onDestroy removes all three.
        ServiceManager.getScheduleService().addScheduleListener(scheduleListener);
        ServiceManager.getMeetingService().addMeetingInfoListener(meetingInfoListener);
        MeetingDevicesManager.getInstance().register(meetingDeviceListener);
    }

    /**
     * Fills static text first, then picks the QR code by the type extra, then wires click handlers
     * and hides actions whose feature flags are off.
     */
    public final void initViews() {
        TextView titleTextView = (TextView) findViewById(IdRes.title_text);
        titleTextView.setText(schedule.getTitle());

        TextView subjectTextView = (TextView) findViewById(IdRes.subject_text);
        subjectTextView.setText(schedule.getSubject());

        final TextView passwordTextView = (TextView) findViewById(IdRes.password_text);
        // When the schedule has a password, the shown value comes from the password-free config
        // request, and an empty password there clears the text; otherwise the password-free key is
        // shown directly, and with neither the text is cleared.
        if (!TextUtils.isEmpty(schedule.getPassword())) {
            // The callback is tied to the activity lifecycle state, so the password view is filled
            // asynchronously after initViews returns.
            ServiceManager.getScheduleService().getPasswordFreeConfig(schedule.getScheduleId(), schedule.getInstanceId(), new ResultCallback<PasswordFreeConfigModel, String>(getLifecycleState()) {
                @Override
                public void onSuccess(PasswordFreeConfigModel response) {
                    super.onSuccess(response);
                    String realPassword = response.getPassword();
                    if (!TextUtils.isEmpty(realPassword)) {
                        passwordTextView.setText(String.format(ScheduleQrCodeActivity.this.getString(StringRes.password_format), realPassword));
                    } else {
                        passwordTextView.setText("");
                    }
                }
            });
        } else if (!TextUtils.isEmpty(schedule.getPasswordFreeKey())) {
            passwordTextView.setText(String.format(getString(StringRes.password_format), schedule.getPasswordFreeKey()));
        }else {
            passwordTextView.setText("");
        }


        TextView dateTextView = (TextView) findViewById(IdRes.start_date_text);
        TextView clockTextView = (TextView) findViewById(IdRes.start_time_text);
        TextView time = (TextView) findViewById(IdRes.duration_text);
        LinearLayout vcMeetingIdLayout = (LinearLayout) findViewById(IdRes.vc_meeting_id_layout);
        boolean vcEnable = FeatureUtils.isEnabled();
        vcMeetingIdLayout.setVisibility(vcEnable ? View.VISIBLE : View.GONE);
        dateTextView.setText(DateFormatUtils.formatDate(schedule.getStartTime()));
        clockTextView.setText(MeetingTimeUtils.formatTime(schedule.getStartTime()));

        // Whole hours come from integer division and the remainder is the minutes; for example 135
        // minutes gives 2 and 15 and shows hours then minutes, 120 gives 2 and 0 and shows hours
        // only, and 45 gives 0 hours and shows 45 minutes.
        int duration = MeetingTimeUtils.getDurationMinutes(schedule.getStartTime(), schedule.getEndTime());
        int hour = (int) Math.floor(duration / 60);
        int minute = duration % 60;
        if (hour >= 1) {
            if (minute == 0) {
                time.setText(hour + AppContext.getString(StringRes.hour_unit));
            } else {
                time.setText(hour + AppContext.getString(StringRes.hour_unit) + minute + AppContext.getString(StringRes.minute_unit));
            }
        } else {
            time.setText(duration + AppContext.getString(StringRes.minute_unit));
        }

        // The same two view variables are reused for the end date and end time.
        dateTextView = (TextView) findViewById(IdRes.end_date_text);
        clockTextView = (TextView) findViewById(IdRes.end_time_text);
        dateTextView.setText(DateFormatUtils.formatDate(schedule.getEndTime()));
        clockTextView.setText(MeetingTimeUtils.formatTime(schedule.getEndTime()));

        TextView topTipsTextView = (TextView) findViewById(IdRes.top_tips_text);
        qrCodeView = (ImageView) findViewById(IdRes.qr_code_image);
        // Any value other than 0, 1 or 2 leaves the QR image, tips text and title untouched.
        int type = getIntent().getIntExtra("extra_arg2", 0);
        Logger2.i(tag, "type=" + type);
        if (type == 0) {
            showJoinQrCode();
            topTipsTextView.setText(getString(StringRes.join_qr_code_tips));
            setTitle(StringRes.join_qr_code_title);
        } else if (type == 1) {
            showWatchQrCode();
            topTipsTextView.setText(getString(StringRes.watch_qr_code_tips));
            setTitle(StringRes.watch_qr_code_title);
        } else if (type == 2) {
            showPlaybackQrCode();
            topTipsTextView.setText(getString(StringRes.playback_qr_code_tips));
            setTitle(StringRes.playback_qr_code_title);
        }

        // This activity handles every click itself in onClick, dispatching on the view id.
        findViewById(IdRes.save_qr_code).setOnClickListener(this);
        LinearLayout emailLayout = (LinearLayout) findViewById(IdRes.email_layout);
        emailLayout.setOnClickListener(this);
        emailLayout.setVisibility(MeetingFeatures.Flags.isEmailEnabled() ? View.VISIBLE : View.GONE);
        LinearLayout messageLayout = (LinearLayout) findViewById(IdRes.message_layout);
        messageLayout.setVisibility(MeetingFeatures.Flags.isMessageEnabled() ? View.VISIBLE : View.GONE);
        messageLayout.setOnClickListener(this);
        LinearLayout numberLayout = (LinearLayout) findViewById(IdRes.number_layout);
        numberLayout.setVisibility(MeetingFeatures.Flags.isNumberEnabled() ? View.VISIBLE : View.GONE);
        numberLayout.setOnClickListener(this);
        LinearLayout shareLayout = (LinearLayout) findViewById(IdRes.share_layout);
        shareLayout.setVisibility(MeetingFeatures.Flags.isShareEnabled() ? View.VISIBLE : View.GONE);
        shareLayout.setOnClickListener(this);
    }

    /**
     * A schedule that is neither recurring nor has detail uses resolveShareUrl at once; otherwise
     * the watch URL is fetched from the schedule detail.
     */
    public final void showWatchQrCode() {
        if (!schedule.isRecurringOrHasDetail()) {
            int size = DensityUtils.dpToPx(this, 150);
            QrCodeLoader.show(resolveShareUrl(""), size, size, 0, qrCodeView);
        } else {
            ServiceManager.getScheduleService().getScheduleDetailInfo(schedule.getScheduleId(), schedule.getInstanceId(),
                    new ResultCallback<ScheduleDetail, Void>(getLifecycleState()) {
                        @Override
                        public void onSuccess(ScheduleDetail response) {
                            super.onSuccess(response);
                            // Only a non-empty watch URL from the detail is rendered; an empty one
                            // is logged and the image stays blank.
                            if (!TextUtils.isEmpty(response.getWatchUrl())) {
                                String watchUrl = response.getWatchUrl();
                                Logger2.i(tag, "refresh: getRtmpWatchUrl=" + response.getWatchUrl());
                                int size = DensityUtils.dpToPx(ScheduleQrCodeActivity.this, 150);
                                String realUrl = watchUrl;
                                if (TextUtils.isEmpty(watchUrl)) {
                                    if (!TextUtils.isEmpty(schedule.getShareUrl())) {
                                        realUrl = schedule.getShareUrl();
                                    } else if (!TextUtils.isEmpty(schedule.getJoinUrl())) {
                                        realUrl = schedule.getJoinUrl();
                                    }
                                }
                                QrCodeLoader.show(realUrl, size, size, 0, qrCodeView);
                            } else {
                                Logger2.w(tag, "refresh: getRtmpWatchUrl is null");
                            }
                        }


                    });
        }
    }

    /**
     * For the detail path, the schedule detail and then the share template are fetched one after
     * the other, because the chosen link needs both responses.
     */
    public final void showJoinQrCode() {
        if (!schedule.isRecurringOrHasDetail()) {
            int size = DensityUtils.dpToPx(this, 150);
            QrCodeLoader.show(resolveShareUrl(""), size, size, 0, qrCodeView);
        } else {


            ServiceManager.getScheduleService().getScheduleDetailInfo(schedule.getScheduleId(), schedule.getInstanceId(),
                    new ResultCallback<ScheduleDetail, Void>(getLifecycleState()) {
                        @Override
                        public void onSuccess(ScheduleDetail detail) {
                            super.onSuccess(detail);
                            fetchShareInfo(new ResultCallback<ShareLinkAndMailTemplate, String>() {
                                @Override
                                public void onSuccess(ShareLinkAndMailTemplate response) {
                                    super.onSuccess(response);
                                    String shareUrl = response.getShareLink();
                                    String joinUrl = detail.getJoinUrl();
                                    String intranetJoinUrl=detail.getIntranetJoinUrl();
                                    // Priority outside intranet mode is the template share link,
                                    // then the schedule share URL, then the schedule join URL; in
                                    // intranet mode the detail join URL, and failing that the
                                    // detail intranet join URL, replaces it when non-empty.
                                    String realUrl = shareUrl;
                                    if (TextUtils.isEmpty(shareUrl)) {
                                        if (!TextUtils.isEmpty(schedule.getShareUrl())) {
                                            realUrl = schedule.getShareUrl();
                                        } else if (!TextUtils.isEmpty(schedule.getJoinUrl())) {
                                            realUrl = schedule.getJoinUrl();
                                        }
                                    }
                                    // For example, in intranet mode with an empty detail join URL
                                    // and a non-empty intranet join URL, the intranet URL is
                                    // encoded even if a share link exists.
                                    if (LoginManager.getInstance().isIntranetMode()) {
                                            if (!TextUtils.isEmpty(joinUrl)) {
                                                realUrl =  joinUrl;
                                            } else if (!TextUtils.isEmpty(intranetJoinUrl)) {
                                                realUrl = intranetJoinUrl;
                                            }
                                        }

                                    Logger2.i(tag, "refresh: shareLink=" + shareUrl + " joinUrl=" + joinUrl +" intranetJoinUrl="+intranetJoinUrl);
                                    int size = DensityUtils.dpToPx(ScheduleQrCodeActivity.this, 150);
                                    QrCodeLoader.show(realUrl, size, size, 0, qrCodeView);
                                }
                            });

                        }
                    });

        }
    }

    /**
     * Mirrors showWatchQrCode but renders the detail's playback URL, and leaves the image blank
     * when that URL is empty.
     */
    public final void showPlaybackQrCode() {
        if (!schedule.isRecurringOrHasDetail()) {
            int size = DensityUtils.dpToPx(this, 150);
            QrCodeLoader.show(resolveShareUrl(""), size, size, 0, qrCodeView);
        } else {
            ServiceManager.getScheduleService().getScheduleDetailInfo(schedule.getScheduleId(), schedule.getInstanceId(),
                    new ResultCallback<ScheduleDetail, Void>(getLifecycleState()) {
                        @Override
                        public void onSuccess(ScheduleDetail response) {
                            super.onSuccess(response);
                            if (!TextUtils.isEmpty(response.getPlaybackUrl())) {
                                String url = response.getPlaybackUrl();
                                if (TextUtils.isEmpty(url)) {
                                    if (!TextUtils.isEmpty(schedule.getShareUrl())) {
                                        url = schedule.getShareUrl();
                                    } else if (!TextUtils.isEmpty(schedule.getJoinUrl())) {
                                        url = schedule.getJoinUrl();
                                    }

                                }
                                Logger2.i(tag, "refresh: getRtmpWatchUrl=" + response.getPlaybackUrl());
                                int size = DensityUtils.dpToPx(ScheduleQrCodeActivity.this, 150);
                                QrCodeLoader.show(url, size, size, 0, qrCodeView);
                            } else {
                                Logger2.w(tag, "refresh: getRtmpWatchUrl is null");
                            }
                        }
                    });
        }
    }

    /**
     * The dialog and its request are set up only once; later calls just show the existing dialog
     * again if it is not already attached.
     */
    public final void showShareDialog() {
        if (shareDialog == null) {
            if (schedule == null) {
                return;
            }

            // Init
            shareDialog = new ShareDialog();
            shareDialog.setShareListener(createShareListener());

            String scheduleTitle = schedule.getTitle();
            final String subject = schedule.getSubject();
            String passwordFreeKey = schedule.getPasswordFreeKey();
            final String title = scheduleTitle == null ? "" : scheduleTitle;
            StringBuilder sb = new StringBuilder();


            if (!TextUtils.isEmpty(subject)) {
                sb.append(AppContext.formatString(StringRes.share_subject_format, EscapeUtils.escape(subject)));
            }

            // The password line is added only when the schedule has no password, showing the
            // password-free key or, if that is empty too, the no-password text; with a password
            // set, the content holds only the subject line.
            if (TextUtils.isEmpty(schedule.getPassword())) {
                String key = TextUtils.isEmpty(passwordFreeKey) ?
                        AppContext.getString(StringRes.share_no_password) : passwordFreeKey;
                String securityKey = AppContext.formatString(StringRes.share_password_format, key);
                sb.append("\n").append(securityKey);
            }
            final String content = sb.toString();

            // The dialog's mail body, title, content and encoded QR URL are set in this callback,
            // which may run after the dialog is already shown below; if the request fails they
            // stay unset.
            fetchShareInfo(new ResultCallback<ShareLinkAndMailTemplate, String>() {
                @Override
                public void onSuccess(ShareLinkAndMailTemplate response) {
                    super.onSuccess(response);
                    String shareUrl = response.getShareLink();
                    String mailBody = response.getMailContent();
                    shareDialog.setMailBody(mailBody)
                            .setTitle(title).setContent(content)
                            .setQrCodeUrl(UrlUtils.encode(shareUrl));
                }
            });
        }
        // Guards against showing the same fragment twice when the share button is tapped again
        // while the dialog is open.
        if (!shareDialog.isAdded()) {
            shareDialog.show(getDialogFragmentManager());
        }
    }

    @Override
    public void onClick(View v) {
        // Unlike the share dialog, the email text always includes the password line, using the
        // password-free key or the no-password text whatever the schedule password is.
        if (v.getId() == IdRes.email_layout) {
            String scheduleTitle = schedule.getTitle();
            final String title = TextUtils.isEmpty(scheduleTitle) ? "" : scheduleTitle;
            final StringBuilder sb = new StringBuilder();
            final String subject = schedule.getSubject();
            String passwordFreeKey = schedule.getPasswordFreeKey();
            if (!TextUtils.isEmpty(schedule.getSubject())) {
                sb.append(AppContext.formatString(StringRes.share_subject_format, EscapeUtils.escape(subject)));
            }
            String key = TextUtils.isEmpty(schedule.getPasswordFreeKey())
                    ? AppContext.getString(StringRes.share_no_password) : passwordFreeKey;
            String securityKey = AppContext.formatString(StringRes.share_password_format, key);
            sb.append("\n").append(securityKey);
            fetchShareInfo(new ResultCallback<ShareLinkAndMailTemplate, String>() {
                @Override
                public void onSuccess(ShareLinkAndMailTemplate response) {
                    super.onSuccess(response);
                    // The link is encoded before it is handed to the system share sheet, together
                    // with the title and the subject and password text built above.
                    String shareUrl = UrlUtils.encode(response.getShareLink());
                    ShareUtils.shareBySystem(ScheduleQrCodeActivity.this.getActivityContext(), shareUrl, title, sb.toString());
                }
            });
        } else if (v.getId() == IdRes.save_qr_code) {
            // Without storage permission the tap does nothing further here.
            if (!PermissionUtils.checkStoragePermission(this)) {
                return;
            }
            String dir = StorageConfig.baseDir + "/qrcode/";
            StringUtils.ensureDir(dir);
            // Taking getName keeps only the last path segment, so a subject such as "a/b" is saved
            // as "b.jpg" inside the qrcode folder.
            String fileName = new File(schedule.getSubject() + ".jpg").getName();
            String path = dir + fileName;
            // Any earlier file with the same name is removed first, so saving twice overwrites
            // rather than failing on an existing file.
            StringUtils.deleteFile(path);
            // The bitmap is captured on the main thread from the view's current drawing, and only
            // the file write runs in the background.
            saveBitmap(path, captureView(qrCodeView));

        } else if (v.getId() == IdRes.message_layout) {
            fetchShareInfo(new ResultCallback<ShareLinkAndMailTemplate, String>() {
                @Override
                public void onSuccess(ShareLinkAndMailTemplate response) {
                    super.onSuccess(response);
                    try {
                        // An "smsto:" URI with no recipient opens the SMS composer with the mail
                        // template as its body; if starting it throws, a toast reports that SMS is
                        // unsupported.
                        Uri smsUri = Uri.parse("smsto:");
                        Intent intent = new Intent(Intent.ACTION_VIEW, smsUri);
                        intent.putExtra("sms_body", response.getMailContent());
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.show(AppContext.getContext(), StringRes.sms_not_supported);
                    }


                }
            });
        } else if (v.getId() == IdRes.number_layout) {
            // The simple info is fetched to confirm the same schedule and instance; on a match the
            // share template's mail content is sent, otherwise the mail template is looked up by
            // meeting id instead.
            ServiceManager.getScheduleService().getScheduleSimpleInfo(schedule.getScheduleId(), schedule.getInstanceId(), new ResultCallback<MeetingInfo, Void>() {
                        @Override
                        public void onSuccess(MeetingInfo response) {
                            if (Objects.equals(response.getScheduleId(), schedule.getScheduleId())
                                    &&
                                    response.getInstanceId() == schedule.getInstanceId()) {
                                fetchShareInfo(new ResultCallback<ShareLinkAndMailTemplate, String>() {
                                    @Override
                                    public void onSuccess(ShareLinkAndMailTemplate shareInfo) {
                                        super.onSuccess(shareInfo);
                                        Logger2.i(tag, "getScheduleShareLinkAndMailTemplate success");
                                        String mailTemplate = shareInfo.getMailContent();
                                        ShareUtils.sendMail(getActivityContext(), mailTemplate);

                                    }
                                });
                            } else {
                                ServiceManager.getMailService().getMailTemplateInfo(schedule.getMeetingId(), new ResultCallback<String, ErrorInfo>() {
                                    @Override
                                    public void onFailure(ErrorInfo errorInfo) {
                                        super.onFailure(errorInfo);
                                        Logger2.i(tag, "getMailTemplateInfo failure");
                                    }

                                    @Override
                                    public void onSuccess(String response) {
                                        super.onSuccess(response);
                                        Logger2.i(tag, "getMailTemplateInfo success");

                                        ShareUtils.sendMail(getActivityContext(), response);
                                    }
                                });
                            }

                        }

                        @Override
                        public void onFailure(Void errorInfo) {
                            super.onFailure(errorInfo);
                            Logger2.i(tag, "getScheduleSimpleInfo failure");
                        }
                    }
            );
            // The analytics event is uploaded right after the request starts, so it is recorded
            // whether or not the mail is later sent.
            Map<String, String> map = new HashMap<>();
            map.put("service_type", "顶部操作栏-会议号");
            map.put("invite_method", "拷贝");
            EventUploader.uploadEvent("MeetingInvite", "meetinginvite", map);
        } else if (v.getId() == IdRes.share_layout) {
            showShareDialog();
        }
    }

    /**
     * Draws the view at its laid-out size into a new ARGB bitmap; the view must be measured with
     * nonzero width and height, since createBitmap rejects zero dimensions.
     */
    public Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String path = (String) msg.obj;
            // The gallery title is the last path segment; for example ".../qrcode/abc.jpg" gives
            // "abc.jpg".
            String[] names = path.split("/");
            String fileName = names[names.length - 1];
            try {
                // A missing file is only logged here, while the scan broadcast and the success
                // toast still follow.
                MediaStore.Images.Media.insertImage(getApplicationContext()
                        .getContentResolver(), path, fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));

            ToastUtils.show(ScheduleQrCodeActivity.this, StringRes.qr_code_saved);

        }
    };

    /**
     * Writes the bitmap as PNG at quality 100 on a background task and posts the file path to
     * mHandler; an IOException is only printed, so no toast appears.
     */
    public void saveBitmap(final String path, final Bitmap bitmap) {

        AsyncTaskHelper.executeAsync(new RunnableTask<Object>("saveMyBitmap") {
            @Override
            public Object doInBackground() {
                Environment.getExternalStorageDirectory().getPath();
                File file = new File(path);
                try {
                    file.createNewFile();
                    FileOutputStream fos = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    //通知系统图库更新
                    Message msg = Message.obtain();
                    msg.obj = file.getPath();
                    mHandler.sendMessage(msg);
                    fos.flush();
                    fos.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onResult(Object o) {

            }
        });

    }

    /**
     * Each handler records an analytics event and returns false, passing that value back to the
     * share menu.
     */
    public final ShareMenu.Listener createShareListener() {
        return new ShareMenu.SimpleListener() {
            @Override
            public boolean onWeChatShare() {
                // 微信分享
                EventUploader.onEvent(ScheduleQrCodeActivity.this, "Meeting_Information_Share_Wechat");
                return false;
            }

            @Override
            public boolean onCopy() {
                // 拷贝链接分享
                EventUploader.onEvent(ScheduleQrCodeActivity.this, "Meeting_Information_Share_Copy");
                return false;
            }

            @Override
            public boolean onOtherShare() {
                // 其它方式分享
                EventUploader.onEvent(ScheduleQrCodeActivity.this, "Meeting_Information_Share_Other");
                return false;
            }
        };
    }

    /**
     * Returns the given url when it is non-empty; otherwise the schedule share URL, then the
     * schedule join URL, and the argument itself when both are empty.
     */
    public final String resolveShareUrl(String url) {
        String realUrl = url;
        if (TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(schedule.getShareUrl())) {
                realUrl = schedule.getShareUrl();
            } else if (!TextUtils.isEmpty(schedule.getJoinUrl())) {
                realUrl = schedule.getJoinUrl();
            }
        }
        return realUrl;
    }

    /**
     * Callers receive only a success; on failure a toast is shown, the caller's callback is never
     * invoked, and the cache stays empty so the next call retries.
     */
    public final void fetchShareInfo(ResultCallback<ShareLinkAndMailTemplate, String> callback){
        if (shareInfo != null) {
            // On the cached path the caller's callback runs synchronously, unless CallbackUtils
            // reports it as cancelled.
            if (CallbackUtils.isCancelled(callback)){
                return;
            }
            callback.onSuccess(shareInfo);
            return;
        }
        showLoading(1000);
        ServiceManager.getScheduleService()
                .getScheduleShareLinkAndMailTemplate(
                        schedule.getScheduleId(),
                        schedule.getInstanceId(),
                        new ResultCallback<ShareLinkAndMailTemplate, String>(getLifecycleState()) {
                            @Override
                            public void onSuccess(ShareLinkAndMailTemplate response) {
                                super.onSuccess(response);
                                // The response is cached before the caller is notified, so later
                                // share actions skip the loading indicator and the request.
                                shareInfo = response;
                                hideLoading();
                                callback.onSuccess(shareInfo);
                            }

                            @Override
                            public void onFailure(String errorCode) {
                                super.onFailure(errorCode);
                                hideLoading();
                                ToastUtils.show(ScheduleQrCodeActivity.this, StringRes.get_share_info_failed);
                            }
                        }
                );

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These calls remove the same three listeners registered in onInitialize.
        ServiceManager.getScheduleService().removeScheduleListner(scheduleListener);
        ServiceManager.getMeetingService().removeMeetingInfoListener(meetingInfoListener);
        MeetingDevicesManager.getInstance().unregister(meetingDeviceListener);
    }
}
