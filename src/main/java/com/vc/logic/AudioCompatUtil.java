/*
 * Decides per device which audio features to use, from an AudioCompat configuration of whitelist
 * and blacklist conditions. Each public check looks at the whitelist first, then the blacklist,
 * then falls back to a default, so a device listed in both counts as whitelisted. matchCondition
 * tests one condition against the running device: its SDK level, CPU core count, manufacturer
 * paired with an SDK range, and brand/model string. Version ranges are written as "N+" or "-N" and
 * read by compareVersion. The class keeps no state, so the CPU directory is read again on every
 * match.
 */
package com.vc.logic;

import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class AudioCompatUtil {
    /**
     * "+" anywhere means strictly greater and any other text means strictly less once "-" is
     * removed, so equality never matches: "21+" with SDK 23 gives true, while "-21" with SDK 21
     * gives false. Text that does not parse is logged through JavaInterface and yields false.
     */
    private static boolean compareVersion(String target, int current) {
        String trimTarget = null;

        boolean result = false;

        if (target.contains("+")) {
            trimTarget = target.replace("+", "");

            try {
                int targetInt = Integer.valueOf(trimTarget);
                result = current > targetInt;
            } catch (Exception e) {
                JavaInterface.getInstance().logE("compareVersion " + e.getLocalizedMessage());
            }

        } else {
            trimTarget = target.replace("-", "");

            try {
                int targetInt = Integer.valueOf(trimTarget);
                result = current < targetInt;
            } catch (Exception e) {
                JavaInterface.getInstance().logE("compareVersion " + e.getLocalizedMessage());
            }
        }
        return result;
    }

    /**
     * Counts entries named exactly "cpu" plus digits (cpu0, cpu7, but not cpufreq), because
     * matches() needs the whole name. It falls back to 1 if the directory is missing, listing
     * throws or returns null, but it returns 0 if the directory holds no such entry.
     */
    public static int getCPUKernalNumbers() {
        File dir = new File("/sys/devices/system/cpu");

        String names[] = null;

        try {
            if (!dir.isDirectory()) {
                return 1;
            }

            names = dir.list(new FilenameFilter() {
                @Override
                public boolean accept(File file, String name) {
                    return Pattern.compile("cpu(\\d+)").matcher(name).matches();
                }
            });
        } catch (Exception e) {
            return 1;
        }

        if (names == null) {
            return 1;
        }

        return names.length;
    }

    /**
     * Model list entries in a condition must use this same "BRAND/MODEL" form, since they are
     * compared with it ignoring case.
     */
    public static String getDeviceType() {
        return Build.BRAND + "/" + Build.MODEL;
    }

    /**
     * Only a blacklist hit without a whitelist hit disables the source; no match at all leaves it
     * enabled. audioCompat and its audio-source entry are dereferenced without a null check.
     */
    public static boolean isAudioSourceVoiceCommunicationAvailable(AudioCompat audioCompat) {
        boolean available = false;

        // The do/while(false) block lets each decision break straight to the single return.
        do {
            if (matchCondition(audioCompat.getAudioSource().whiteList)) {
                available = true;
                break;
            }

            if (matchCondition(audioCompat.getAudioSource().blackList)) {
                available = false;
                break;
            }
            available = true;
        } while (false);

        return available;
    }

    /**
     * Tri-state result: 1 for a whitelist hit, 2 for a blacklist hit, 0 for a null configuration
     * or no hit.
     */
    public static int isChipAECSupported(AudioCompat audioCompat) {
        int supported = 0;

        do {
            if (audioCompat == null) {
                supported = 0;
                break;
            }

            if (matchCondition(audioCompat.getSystemAEC().whiteList)) {
                supported = 1;
                break;
            }

            if (matchCondition(audioCompat.getSystemAEC().blackList)) {
                supported = 2;
                break;
            }

            supported = 0;
        } while (false);

        return supported;
    }

    /**
     * Same rules as the audio-source check, applied to the audio-mode lists: enabled unless only
     * the blacklist matches.
     */
    public static boolean isCommunicationModeAvailable(AudioCompat audioCompat) {
        boolean available = false;

        do {
            if (matchCondition(audioCompat.getAudioMode().whiteList)) {
                available = true;
                break;
            }

            if (matchCondition(audioCompat.getAudioMode().blackList)) {
                available = false;
                break;
            }
            available = true;
        } while (false);

        return available;
    }

    /**
     * A null configuration enables OpenSL ES, but a configuration with no opensles entry, or one
     * whose lists both miss, leaves the initial false, so here the default is off.
     */
    public static boolean isOpenSLESEnable(AudioCompat audioCompat) {
        boolean OpenSLESEnable = false;

        do {
            if (audioCompat == null) {
                OpenSLESEnable = true;
                break;
            }

            if (audioCompat.getOpensles() != null
                    && matchCondition(audioCompat.getOpensles().whiteList)) {
                OpenSLESEnable = true;
                break;
            }

            if (audioCompat.getOpensles() != null
                    && matchCondition(audioCompat.getOpensles().blackList)) {
                OpenSLESEnable = false;
                break;
            }
        } while (false);

        return OpenSLESEnable;
    }

    /**
     * The tests are OR-ed in a fixed order and the first hit wins. A null condition never matches.
     * Example: androidSdk "-24" on SDK 23 matches at once, before the CPU, manufacturer or model
     * tests run.
     */
    private static boolean matchCondition(AudioCompat.Condition condition) {
        boolean matched = false;
        String deviceType = getDeviceType();
        do {
            if (condition == null) {
                matched = false;
                break;
            }

            if (!TextUtils.isEmpty(condition.getAndroidSdk())
                    && compareVersion(condition.getAndroidSdk(), Build.VERSION.SDK_INT)) {
                matched = true;
                break;
            }

            // The core count uses the same range syntax, so "4+" matches an eight-core device.
            if (!TextUtils.isEmpty(condition.getCpuNumber())
                    && compareVersion(condition.getCpuNumber(),
                    AudioCompatUtil.getCPUKernalNumbers())) {
                matched = true;
                break;
            }

            if (condition.getManufacturer() != null) {
                for (AudioCompat.ConditionItem item : condition.getManufacturer()) {
                    // A manufacturer entry matches only when its name equals Build.MANUFACTURER
                    // ignoring case and it also carries an SDK range that holds; a name alone
                    // never matches.
                    if (item != null && !TextUtils.isEmpty(item.getName())
                            && Build.MANUFACTURER.toLowerCase().equals(item.getName().toLowerCase())
                            && !TextUtils.isEmpty(item.getAndroidSdk())
                            && compareVersion(item.getAndroidSdk(), Build.VERSION.SDK_INT)) {
                        matched = true;
                        break;
                    }
                }
            }

            // The break inside the for loop leaves only that loop, so this check is needed to skip
            // the model test.
            if (matched) {
                break;
            }

            ArrayList<String> model = condition.getModel();
            if (model != null && deviceType != null) {
                for (String s : model) {
                    if (s.equalsIgnoreCase(deviceType)) {
                        matched = true;
                        break;
                    }
                }
            }
        } while (false);

        return matched;
    }
}
