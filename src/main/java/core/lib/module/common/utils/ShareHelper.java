/*
 * Builds share intents for a meeting's text and hands them to another app: a plain-text send aimed
 * at one package, a mailto send, or a system chooser, and it can also copy text to the clipboard.
 * The package-targeted sends and the email first go through IntentUtils.isResolvable and do
 * nothing when no activity would take the intent.
 */
package core.lib.module.common.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import util.IntentUtils;

/**
 * Hands a meeting's share text to another app through plain intents; an app that is not
 * installed gets nothing.
 */
public final class ShareHelper {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private ShareHelper() {
    }

    /** Sends the link, the meeting id and the password, one a line (empty ones left out). */
    public static void shareToWechat(Activity activity, String link, String meetingId, String password) {
        StringBuilder text = new StringBuilder();
        for (String line : new String[]{link, meetingId, password}) {
            if (!TextUtils.isEmpty(line)) {
                // The newline goes before every line but the first, so a link and a password with
                // an empty meeting id give "link\npassword", with no blank line and no trailing
                // break.
                text.append(text.length() > 0 ? "\n" : "").append(line);
            }
        }
        sendToPackage(activity, text.toString(), WECHAT_PACKAGE);
    }

    public static void shareToQq(Activity activity, String text) {
        sendToPackage(activity, text, QQ_PACKAGE);
    }

    public static void shareByEmail(Activity activity, String text, String subject) {
        // ACTION_SENDTO with mailto: data narrows the candidates to mail apps; no recipient is
        // set, so the user fills it in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (IntentUtils.isResolvable(activity, intent)) {
            activity.startActivity(intent);
        }
    }

    public static void copyToClipboard(Activity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /** Lets the user pick any app that takes text. */
    public static void shareToMore(Activity activity, String text) {
        // The chooser lists the apps that accept a text/plain ACTION_SEND; its title is null.
        activity.startActivity(Intent.createChooser(textIntent(text), null));
    }

    private static void sendToPackage(Activity activity, String text, String packageName) {
        Intent intent = textIntent(text).setPackage(packageName);
        if (IntentUtils.isResolvable(activity, intent)) {
            activity.startActivity(intent);
        }
    }

    private static Intent textIntent(String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }
}
