package com.lanvilio.ylservice.log;

/** The app's log: lines by level and tag, kept in files under the work directory. */
public interface ILogService {

    /**
     * Starts writing to files under workPath: a file is rolled over at fileSize bytes, and the
     * oldest are dropped once all of them pass totalSize bytes.
     */
    void initialize(String workPath, long fileSize, long totalSize);

    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);

    /** Re-reads the log encryption setting (log.encrypt.enable) that the settings service wrote. */
    void updateLogEncrypt();
}
