/*
 * Handles the hook that the Bugly crash reporter calls when a Java crash, native crash or ANR
 * starts. Each call makes a new UUID. When external storage is mounted, it appends device info, a
 * timestamp, the UUID, the crash type, the message and the stack to AppCrash.log in the configured
 * folder, and echoes the same text to logcat. It then records through YLCrashHelper that a crash
 * happened, along with the UUID. It returns the UUID in a map, so the report, the local log entry
 * and the saved preferences share one id.
 */
package com.lanvilio.videophone.bugly;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;
import com.lanvilio.base.debug.YLog;
import com.lanvilio.ylservice.utils.DeviceUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class YLCrashHandleCallback extends CrashReport.CrashHandleCallback {

    private static final String TAG = "YLCrash";
    /**
     * Folder that getCrashLogFile creates on demand; the file inside it is always named
     * AppCrash.log.
     */
    private String mLogPath;
    private Context mContext;


    public YLCrashHandleCallback(Context context, String logPath) {
        super();
        mContext = context;
        mLogPath = logPath;
    }

    /**
     * Synchronized on this instance, so crashes reported at the same time do not interleave their
     * text in the shared log file.
     */
    @Override
    public synchronized Map<String, String> onCrashHandleStart(int crashType, String string, String crashMessage, String crashStack) {

        // Any crash code other than 0, 4 or 2 keeps this label, because the default branch changes
        // nothing.
        String crashTypeName = "UN_KNOW TYPE";
        switch (crashType) {
            case 0:
                crashTypeName = "JAVA Crash";
                break;
            case 4:
                crashTypeName = "ANR";
                break;
            case 2:
                crashTypeName = "Native Crash";
                break;
            default:
        }

        // One id ties together the log entry, the stored crash UUID and the returned map.
        String uuid = UUID.randomUUID().toString();;

        // Without mounted external storage, no file is written and nothing goes to logcat, but the
        // crash state and UUID below are still saved.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //存在sd卡
            PrintWriter pw = null;
            try {
                // Opened in append mode, so each crash adds an entry after earlier ones instead of
                // replacing the file.
                pw = new PrintWriter(new BufferedWriter(new FileWriter(getCrashLogFile(), true)));
                StringBuilder logStr = new StringBuilder();
                // The builder returned by dumpPhoneInfo is kept, so device info comes first and
                // the crash details follow it.
                logStr =DeviceUtils.dumpPhoneInfo(logStr);
                logStr.append("\n\n")
                        .append(getCurrentTime())
                        .append(",uuid:")
                        .append(uuid)
                        .append("\n")
                        .append(crashTypeName)
                        .append(":")
                        .append(crashMessage)
                        .append("\n")
                        .append("ERROR STACK:")
                        .append("\n")
                        .append(crashStack)
                        .append("\n\n");
                pw.write(logStr.toString());
                pw.flush();
                Log.e("CrashReport", logStr.toString());
            } catch (IOException e) {
                // An I/O failure only prints its stack trace, and the method still saves the state
                // and returns the UUID map.
                e.printStackTrace();
            } finally {
                // pw stays null if getCrashLogFile or the writer threw, hence the check before
                // closing.
                if (pw != null) {
                    pw.close();
                }
            }
        }

        // Saved whether or not the file was written, so getUiCrashState and getUiCrashUUID report
        // this crash until the state is reset.
        YLog.e(TAG,"setUiCrashState true");
        YLCrashHelper.setUiCrashState(true);
        YLCrashHelper.setUiCrashUUID(uuid);

        // These entries are returned to the crash reporter with the report.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("UUID", uuid);
        return map;
    }

    @Override
    public synchronized byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String crashMessage, String crashStack) {
        // Adds no extra data of its own and only delegates to the base class.
        return super.onCrashHandleStart2GetExtraDatas(crashType, errorType, crashMessage, crashStack);
    }

    private String getCurrentTime() {
        Long currentTime = System.currentTimeMillis();
        // The pattern gives year-month-day, then hours, minutes and seconds joined by underscores,
        // formatted in the default locale.
        return new SimpleDateFormat("yyyy-MM-dd_HH_mm_ss", Locale.getDefault()).format(new Date(currentTime));
    }


    /**
     * Creates the folder and an empty file if either is missing, and returns the file. An
     * IOException from createNewFile is caught by onCrashHandleStart.
     */
    private File getCrashLogFile() throws IOException {
        File logFolder = new File(mLogPath);
        if (!logFolder.exists()) {
            logFolder.mkdirs();
        }
        File file = new File(logFolder, "AppCrash.log");
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

}
