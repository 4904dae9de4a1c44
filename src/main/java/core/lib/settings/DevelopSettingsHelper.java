/*
 * Backs the developer settings rows: it reads the stored update channel's name, turns typed text
 * into whole numbers for four audio settings, and exports data into an "export" folder under the
 * app's external files directory, or under internal files when there is none. Each export shows
 * the written path in a toast when it succeeds and logs the error message on an I/O failure.
 */
package core.lib.settings;

import android.app.Activity;
import android.content.Context;

import com.lanvilio.base.utils.ToastUtil;
import com.lanvilio.core.UpgradeChannel;
import com.lanvilio.ylservice.ServiceManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.TimeZone;

import app.AppContext;
import app.error.TimeZoneUtil;
import logging.Logger2;

/**
 * The developer rows of the general settings: the audio chip values typed as text, the update
 * channel's name, and the exports to the app's external storage.
 */
public class DevelopSettingsHelper {
    private static final String TAG = "DevelopSettingsHelper";

    /** The stored update channel's name; empty when the stored value names no channel. */
    public String getUpdateChannel() {
        UpgradeChannel channel = ServiceManager.getSettingsService().getUpgradeChannel();
        return channel == null ? "" : channel.getName();
    }

    public void setAudioChipAec(String value) {
        // The setting is written only when the text parses; otherwise the stored value stays and
        // nothing tells the user.
        Integer number = parse(value);
        if (number != null) {
            ServiceManager.getSettingsService().setAudioChipAec(number);
        }
    }

    public void setAudioChipAgc(String value) {
        Integer number = parse(value);
        if (number != null) {
            ServiceManager.getSettingsService().setAudioChipAgc(number);
        }
    }

    public void setAudioChipAns(String value) {
        Integer number = parse(value);
        if (number != null) {
            ServiceManager.getSettingsService().setAudioChipAns(number);
        }
    }

    public void setAudioOpenSles(String value) {
        Integer number = parse(value);
        if (number != null) {
            ServiceManager.getSettingsService().setAudioOpenSles(number);
        }
    }

    /** Empty or non-numeric text, as while typing, keeps the stored value. */
    private static Integer parse(String value) {
        try {
            // Trimming lets " 3 " parse as 3; "3.5", "abc", "" or a number beyond int range such
            // as "3000000000" throw NumberFormatException and give null.
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Writes every time zone the device knows, with its offset and name, to timezone.txt. */
    public void dumpTimeZoneData() {
        Context context = AppContext.getContext();
        File file = new File(exportDir(context), "timezone.txt");
        try (FileWriter writer = new FileWriter(file)) {
            // Each line is the zone id, a tab and the display name from TimeZoneUtil; FileWriter
            // truncates, so each call rewrites the file.
            for (String zoneId : TimeZone.getAvailableIDs()) {
                writer.write(zoneId + "\t" + TimeZoneUtil.getDisplayName(context, zoneId) + "\n");
            }
            ToastUtil.show(context, file.getPath());
        } catch (IOException e) {
            Logger2.error(TAG, "dumpTimeZoneData", e.getMessage());
        }
    }

    /** Copies the app's databases and stored preferences to the external export folder. */
    public void exportToSdCard(Activity activity) {
        // When dataDir is null the copies are skipped, but the toast still shows the export path.
        File dataDir = activity.getApplicationInfo().dataDir == null ? null : new File(activity.getApplicationInfo().dataDir);
        File target = exportDir(activity);
        try {
            if (dataDir != null) {
                // copy returns without creating anything when a source folder is missing, so an
                // app with no databases yet exports only its preferences.
                copy(new File(dataDir, "databases"), new File(target, "databases"));
                copy(new File(dataDir, "shared_prefs"), new File(target, "shared_prefs"));
            }
            ToastUtil.show(activity, target.getPath());
        } catch (IOException e) {
            Logger2.error(TAG, "exportToSdCard", e.getMessage());
        }
    }

    private static File exportDir(Context context) {
        File base = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable; the internal
        // files folder then holds the export.
        File dir = new File(base != null ? base : context.getFilesDir(), "export");
        dir.mkdirs();
        return dir;
    }

    private static void copy(File from, File to) throws IOException {
        // listFiles gives null for a missing path or a plain file, which ends this branch;
        // subfolders recurse into the matching target subfolder, and existing target files are
        // overwritten.
        File[] files = from.listFiles();
        if (files == null) {
            return;
        }
        to.mkdirs();
        for (File file : files) {
            if (file.isDirectory()) {
                copy(file, new File(to, file.getName()));
                continue;
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(new File(to, file.getName()))) {
                byte[] buffer = new byte[8192];
                int n;
                // Copies in 8 KB chunks until read returns -1 at end of file; both streams close
                // even when a write throws.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        }
    }
}
