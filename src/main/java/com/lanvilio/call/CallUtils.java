/*
 * Starts the call screen for outgoing dials, redials, conference joins, conference creation and
 * incoming calls. Each public entry point fills a CallIntent with a call type, number and options.
 * Several of them first require the account service to report state 2 and only toast otherwise.
 * Every request that is not rejected ends in startCallActivity or checkPermissionAndEnter. On
 * mobile data with the traffic notice enabled, the user must confirm first. Without media
 * permission, the intent goes to PermissionActivity instead of CallActivity.
 */
package com.lanvilio.call;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.vc.sdk.UserAccountInfo;
import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.debug.YLog;
import com.lanvilio.base.dialog.DialogItem;
import com.lanvilio.base.dialog.YlDrawerDialog;
import com.lanvilio.base.utils.NetworkUtils;
import com.lanvilio.base.utils.PermissionHelper;
import com.lanvilio.base.utils.ToastUtil;
import com.lanvilio.call.utils.CallIntent;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.AccountSession;
import com.lanvilio.ylservice.model.Calllog;
import com.lanvilio.ylservice.model.JoinConferenceRecord;
import com.lanvilio.base.utils.StringUtils;
import com.lanvilio.yltalk.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CallUtils {

    private static final String TAG = "CallUtils";

    /**
     * Does no account-state check, so callers that need registration go through dial. The number
     * passes through getShortNumberWithStar and protocol 1 is set, unlike the IP branch of dial,
     * which uses protocol 2.
     */
    public static void dialDirect(Context context, String number, boolean enableVideo) {
        CallIntent intent = new CallIntent();
        intent.setCallType(0);
        intent.setNumber(StringUtils.getShortNumberWithStar(number));
        intent.setEnableVideo(enableVideo);
        intent.setProtocal(1);
        startCallActivity(context,intent);
    }

    /**
     * Skips the account-state check. An empty display name falls back to Build.MODEL. Video is
     * first set to true and then overwritten by enableVideo, so the parameter decides.
     */
    public static void httpDialDirect(Context context, String number,String uri,String myDisplayName,String myServer,String myProxy,String myParty,boolean enableVideo) {
        CallIntent callIntent = new CallIntent();//发起呼叫，跳转到呼叫界面
        callIntent.setCallType(6);
        callIntent.setNumber(number);
        callIntent.setEntity(uri);
        callIntent.setEnableVideo(true);
        callIntent.setDisplayName(TextUtils.isEmpty(myDisplayName) ? Build.MODEL : myDisplayName);
        callIntent.setServer(myServer);
        callIntent.setProxy(myProxy);
        callIntent.setParty(myParty);
        callIntent.setEnableVideo(enableVideo);
        startCallActivity(context, callIntent);
    }
    /**
     * Requires account state 2; otherwise a toast is shown and no screen opens. A number that the
     * service-side isIp accepts is dialed unchanged with protocol 2. Anything else goes to
     * dialDirect, which shortens it and uses protocol 1.
     */
    public static void dial(Context context, String number, boolean enableVideo) {
        if (ServiceManager.getAccountService().getState() != 2) {
            ToastUtil.toast(AppWrapper.getApp(), R.string.tk_notice_account_unreged);
            return;
        }
        if (com.lanvilio.ylservice.call.CallUtils.isIp(number)) {
            CallIntent intent = new CallIntent();
            intent.setCallType(0);
            intent.setNumber(number);
            intent.setEnableVideo(enableVideo);
            intent.setProtocal(2);
            startCallActivity(context, intent);
        } else {
            dialDirect(context, number, enableVideo);
        }
    }

    public static void recall(Context context, Calllog calllog, boolean enableVideo) {
        if (ServiceManager.getAccountService().getState() != 2) {
            ToastUtil.toast(AppWrapper.getApp(), R.string.tk_notice_account_unreged);
            return;
        }

        if (calllog == null) {
            YLog.e(TAG, "recall calllog is null!");
            return;
        }

        // A log with no URI is redialed by number through dial, which repeats the account check.
        // With a URI, both number and URI are sent under call type 5 and protocol 2.
        if (TextUtils.isEmpty(calllog.getUri())) {
            dial(context, calllog.getNumber(), enableVideo);
        } else {
            String number = calllog.getNumber();
            String uri = calllog.getUri();

            CallIntent intent = new CallIntent();
            intent.setCallType(5);
            intent.setNumber(number);
            intent.setUri(uri);
            intent.setEnableVideo(enableVideo);
            intent.setProtocal(2);
            startCallActivity(context, intent);
        }
    }

    public static void joinConference(Context context, String number, String server, String entity, boolean enableVideo) {
        if (ServiceManager.getAccountService().getState() != 2) {
            ToastUtil.toast(AppWrapper.getApp(), R.string.tk_notice_account_unreged);
            return;
        }
        CallIntent intent = new CallIntent();
        intent.setCallType(2);
        intent.setNumber(StringUtils.getShortNumberWithStar(number));
        intent.setServer(server);
        intent.setEntity(entity);
        intent.setEnableVideo(enableVideo);
        startCallActivity(context,intent);
    }

    /**
     * Only a call type is set, with no number or server. The toast uses the given context rather
     * than the application.
     */
    public static void createConference(Context context) {
        if (ServiceManager.getAccountService().getState() != 2) {
            ToastUtil.toast(context, R.string.tk_notice_account_unreged);
            return;
        }
        CallIntent intent = new CallIntent();
        intent.setCallType(1);
        startCallActivity(context, intent);
    }

    /**
     * Goes straight to the permission check, skipping both the account check and the mobile-data
     * prompt.
     */
    public static void incoming(Context context) {
        CallIntent intent = new CallIntent();
        intent.setCallType(3);
        checkPermissionAndEnter(context,intent);
    }

    /**
     * When the device is on mobile data and the traffic-notice setting is on, a drawer dialog asks
     * first, and the call proceeds only from its confirm item; otherwise it proceeds at once. The
     * parameters are final because the anonymous click handler captures them.
     */
    public static void startCallActivity(final Context context, final CallIntent intent){
        boolean isUsingMobileNetwork = NetworkUtils.isUsingMobileNetwork(context);

        if (isUsingMobileNetwork && ServiceManager.getSettingsService().enableTrafficNotice()) {
            final YlDrawerDialog dialog = new YlDrawerDialog(context);
            dialog.setTitle(R.string.bs_notice)
                    .setMessage(R.string.tk_is_use_mobile_network_call)
                    .setDividerDrawable(context.getDrawable(R.drawable.tk_divider))
                    .setButtonLayoutOrientation(LinearLayout.HORIZONTAL);
            dialog.getMessageTextView().setTextColor(context.getResources().getColor(R.color.bs_text_black));

            dialog.addViewItem(new DialogItem() {
                @Override
                public String getText() {
                    return context.getResources().getString(R.string.bs_confirm);
                }

                @Override
                public int getTextColorRes() {
                    return R.color.colorPrimary;
                }

                @Override
                public void onClick(View view) {
                    checkPermissionAndEnter(context,intent);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }else{
            checkPermissionAndEnter(context,intent);
        }
    }


    private static void checkPermissionAndEnter(Context context, CallIntent intent) {
        if (checkPermission(context)) {
            // CallIntent is used as an Intent here, and setFlags replaces any flags already on it.
            // Android throws when an activity is started from a non-Activity context without
            // FLAG_ACTIVITY_NEW_TASK. REORDER_TO_FRONT brings a running CallActivity forward
            // instead of stacking a new one.
            if(!(context instanceof Activity)){
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT|Intent.FLAG_ACTIVITY_NEW_TASK);
            }else{
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
            intent.setClass(context, CallActivity.class);
            context.startActivity(intent);
        } else {
            PermissionActivity.start(context, intent);
        }
    }

    /**
     * Returns true when the custom id is "develop" or "hook", bypassing the runtime check.
     * Otherwise it returns true only if the MEDIAL permission group is granted.
     */
    public static boolean checkPermission(Context context) {
        if (("develop".equals(ServiceManager.getSettingsService().getCustomId())
                || "hook".equals(ServiceManager.getSettingsService().getCustomId()))) {
            return true;
        }

        if (PermissionHelper.isGranted(PermissionHelper.PermissionModelFactory.Group.MEDIAL)) {
            return true;
        }
        return false;
    }

    public static void joinConference(Context context, JoinConferenceRecord record) {
        final StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(StringUtils.getShortNumberWithStar(record.getId()));
        if (!TextUtils.isEmpty(record.getPassword())) {
            stringBuffer.append("**");
            stringBuffer.append(record.getPassword());
        }
        if (!TextUtils.isEmpty(record.getServerAddress())) {
            stringBuffer.append("@");
            stringBuffer.append(record.getServerAddress());
        }
        if (!TextUtils.isEmpty(record.getProxyAddress())) {
            stringBuffer.append(";");
            stringBuffer.append("route=");
            stringBuffer.append("sip:");
            stringBuffer.append(record.getProxyAddress());
            if (record.getProxyPort() != 0) {
                stringBuffer.append(":");
                stringBuffer.append(record.getProxyPort());
            }
        }
        if (!TextUtils.isEmpty(record.getNickName())) {
            stringBuffer.append(";");
            stringBuffer.append("displayname=");
            stringBuffer.append(record.getNickName());
        }
        // 会议号不含域号时补上域号前缀
        if (!record.getId().contains(".") && !record.getId().contains("*")&&record.getId().length() != 12) {
            // Runs only for an id with no '.' or '*' whose length is not 12. A server address
            // starting with six digits and a dot supplies the prefix: server 123456.host with id
            // 8001 gives 123456.8001. Otherwise the account's party number plus a dot is used, and
            // with no party number the id stays as it was.
            String callDomain = "";
            String ip = record.getServerAddress();
            Pattern pattern = Pattern.compile("^[0-9]{6}\\.");
            Matcher matcher = pattern.matcher(ip);
            if (matcher.find()) {
                // 111111.111.111.111
                callDomain = matcher.group();
            } else {
                UserAccountInfo account = ServiceManager.getAccountService().getUserAccountInfoBySubjectId();
                if (account != null && account.getParty() != null && !TextUtils.isEmpty(account.getParty().getNumber())) {
                    String myBridgeNumber = account.getParty().getNumber();
                    callDomain = myBridgeNumber + ".";
                }
            }
            record.setId(callDomain + record.getId());
        }
        // Dots become '*', so 123456.8001 is stored as 123456*8001. This changes only the record's
        // id: the dial string was built above from the original id, and the rewritten id reaches
        // the call screen through setJoinConferenceRecord.
        if (record.getId().contains(".")) {
            record.setId(record.getId().replace(".", "*"));
        }
        CallIntent callIntent = new CallIntent();
        String ip = record.getServerAddress();
        // A registered join lets chooseProtocol decide from the server address and the session's
        // YTMS domain. An unregistered join, or a session lacking that domain, uses protocol 2.
        if (record.isRegedJoin()) {
            AccountSession accountSession = ServiceManager.getAccountService().getAccountSession();
            if (accountSession == null || TextUtils.isEmpty(accountSession.getYtmsDomain())) {
                callIntent.setProtocal(2);
            } else {
                int protocol = com.lanvilio.ylservice.call.CallUtils.chooseProtocol(ip, accountSession.getYtmsDomain());
                callIntent.setProtocal(protocol);
            }
        } else {
            callIntent.setProtocal(2);
        }
        // This join always enables video and applies no account-state check.
        callIntent.setCallType(4);
        callIntent.setNumber(stringBuffer.toString());
        callIntent.setEnableVideo(true);
        callIntent.setProxy(record.getProxyAddress());
        callIntent.setJoinConferenceRecord(record);
        startCallActivity(context, callIntent);
    }
}
