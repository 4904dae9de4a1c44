package mail;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Writes an e-mail to an address with the phone's mail app.
 */
public final class EmailUtils {
    private EmailUtils() {
    }

    /** Opens a new mail to address; nothing happens without an address or a mail app. */
    public static void sendEmail(Context context, String address) {
        if (context == null || TextUtils.isEmpty(address)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No mail app: the tap does nothing.
        }
    }
}
