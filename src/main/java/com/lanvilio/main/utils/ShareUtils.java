/*
 * Sends text or links to specific chat apps, to email, to a system chooser or to the clipboard.
 * WeChat goes through the WeChat open SDK using an app id from settings. QQ and Skype receive
 * plain-text ACTION_SEND intents aimed at their packages after a check that the target exists.
 * Email builds a SendUtil.EmailInfo and hands it to SendUtil.emailZip. shareToWechat, shareToQQ
 * and shareToSkype catch exceptions and either show a toast or print a stack trace.
 */
package com.lanvilio.main.utils;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.utils.ToastUtil;
import com.lanvilio.main.R;
import com.lanvilio.ylservice.ServiceManager;

public class ShareUtils {

    public static final String SHARE_THIRD_APP_QQ_PACKAGE_NAME = "com.tencent.mobileqq";
    public static final String SHARE_THIRD_APP_QQ_SELECT_COVER_NAME = "com.tencent.mobileqq.activity.JumpActivity";

    public static final String SHARE_THIRD_APP_SKYPE_PACKAGE_NAME = "com.skype.rover";

    public static void shareToWechat(Activity activity, String link, String title, String describe) {
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(activity, ServiceManager.getSettingsService().getWeixinAppId());
            // When WeChat is not installed, a toast is shown and nothing is sent.
            if (!api.isWXAppInstalled()) {
                ToastUtil.toast(AppWrapper.getApp(), R.string.main_wechat_noinstall);
                return;
            }
            Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_vcm);
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = link;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = describe;
            msg.setThumbImage(thumb);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage";
            req.message = msg;
            // WXSceneSession sends the page to a chat rather than posting it to the timeline.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void shareToQQ(Activity activity, String msg) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, msg);
            intent.setType("text/plain");
            intent.addCategory(Intent.CATEGORY_DEFAULT);

            ComponentName cop = new ComponentName(SHARE_THIRD_APP_QQ_PACKAGE_NAME, SHARE_THIRD_APP_QQ_SELECT_COVER_NAME);
            intent.setComponent(cop);
            // The explicit component is resolved before starting, so a missing QQ app shows the
            // not-installed toast instead of throwing.
            ResolveInfo info = activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info != null) {
                activity.startActivity(intent);
            } else {
                ToastUtil.toast(AppWrapper.getApp(), R.string.main_qq_noinstall);
            }
        } catch (Exception e) {
            // Every exception here leads to the same version-too-low toast, whatever its cause.
            ToastUtil.toast(AppWrapper.getApp(), R.string.your_qq_version_is_too_low);
        }
    }

    public static void shareToEmail(Activity activity, String webUrl, String userId) {
        SendUtil.EmailInfo info = new SendUtil.EmailInfo();
        // An empty array rather than null gets past emailZip's recipient check, so the mail opens
        // without a recipient.
        String[] reciver = new String[0];
        info.setReciver(reciver);
        info.setSbuject(AppWrapper.getString(R.string.main_email_subject, userId));
        info.setBodyContent(webUrl);
        // This replaces EmailInfo's default type, so the email intent is sent as
        // application/octet-stream.
        info.setType("application/octet-stream");
        SendUtil.emailZip(activity, info);
    }


    @Deprecated
    public static void shareToWhatApp(Activity activity, String msg) {
    }

    @Deprecated
    public static void shareToSkype(Activity activity, String msg) {
        // The install check runs first; setPackage then limits the intent to Skype, and an
        // exception when starting it shows the version toast.
        if (isApplicationInstall(activity, SHARE_THIRD_APP_SKYPE_PACKAGE_NAME)) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, msg);
                intent.setType("text/plain");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setPackage(SHARE_THIRD_APP_SKYPE_PACKAGE_NAME);
                activity.startActivity(intent);
            } catch (Exception e) {
                ToastUtil.toast(activity, R.string.your_skype_version_is_too_low);
            }
        } else {
            ToastUtil.toast(activity, R.string.main_skype_noinstall);
        }
    }

    public static boolean isApplicationInstall(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed; the
            // exception is caught and false is returned.
            PackageInfo pInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            if (pInfo != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void shareToMore(Activity activity, String msg) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, msg);
        intent.setType("text/plain");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The chooser is started from an Activity, so no NEW_TASK flag is needed.
        activity.startActivity(Intent.createChooser(intent, AppWrapper.getString(R.string.main_more_title)));
    }

    public static void shareToCopy(Activity activity, String msg) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(msg);
        ToastUtil.toast(activity, R.string.main_already_copy);
    }
}
