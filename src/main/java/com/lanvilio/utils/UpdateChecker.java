package com.lanvilio.utils;

import android.text.TextUtils;

import com.lanvilio.base.utils.AppUtils;

import app.AppContext;
import upgrade.UpgradeInfo;

/** Tells an offered version that is worth updating to: newer than the installed one. */
public final class UpdateChecker {
    private UpdateChecker() {
    }

    public static boolean isValidUpgrade(UpgradeInfo info) {
        return info != null && !TextUtils.isEmpty(info.getVersion())
                && compareVersions(info.getVersion(), AppUtils.getVersionName(AppContext.getContext())) > 0;
    }

    /** Compares dotted versions number by number ("3.10" is newer than "3.9"); a missing part is 0. */
    static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int diff = Long.compare(part(left, i), part(right, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static long part(String[] parts, int i) {
        if (i >= parts.length) {
            return 0;
        }
        String digits = parts[i].replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
