// Stand-in for the Xiaomi push SDK (not served by the registry; no push server here): the
// members the app calls. Where the SDK writes its log lines: the app hands its own logger.
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {
    void setTag(String tag);

    void log(String content);

    void log(String content, Throwable t);
}
