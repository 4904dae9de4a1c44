/*
 * Routes YLog output to the log service from ServiceManager at the same level. The Throwable
 * overloads write two entries at that level: the message, then the throwable's localized message,
 * so no stack trace is logged. printLines discards its input.
 */
package com.lanvilio.videophone;

import com.lanvilio.base.debug.YLog;
import com.lanvilio.ylservice.ServiceManager;

public class VcLogDelegate implements YLog.LogDelegate {

    @Override
    public void v(String tag, String msg) {
        // The service is looked up on every call rather than held in a field, so each entry goes
        // to whatever ServiceManager returns at that moment.
        ServiceManager.getLogService().v(tag, msg);
    }

    @Override
    public void v(String tag, String msg, Throwable tr) {
        ServiceManager.getLogService().v(tag, msg);
        // Example: msg "connect" with an IOException("timeout") yields two verbose entries under
        // the tag, "connect" and then "timeout".
        ServiceManager.getLogService().v(tag, tr.getLocalizedMessage());
    }

    @Override
    public void d(String tag, String msg) {
        ServiceManager.getLogService().d(tag, msg);
    }

    @Override
    public void d(String tag, String msg, Throwable tr) {
        ServiceManager.getLogService().d(tag, msg);
        ServiceManager.getLogService().d(tag, tr.getLocalizedMessage());
    }

    @Override
    public void i(String tag, String msg) {
        ServiceManager.getLogService().i(tag, msg);
    }

    @Override
    public void i(String tag, String msg, Throwable tr) {
        ServiceManager.getLogService().i(tag, msg);
        ServiceManager.getLogService().i(tag, tr.getLocalizedMessage());
    }

    @Override
    public void w(String tag, String msg) {
        ServiceManager.getLogService().w(tag, msg);
    }

    @Override
    public void w(String tag, String msg, Throwable tr) {
        ServiceManager.getLogService().w(tag, msg);
        ServiceManager.getLogService().w(tag, tr.getLocalizedMessage());
    }

    @Override
    public void e(String tag, String msg) {
        ServiceManager.getLogService().e(tag, msg);
    }

    @Override
    public void e(String tag, String msg, Throwable tr) {
        ServiceManager.getLogService().e(tag, msg);
        ServiceManager.getLogService().e(tag, tr.getLocalizedMessage());
    }

    @Override
    public void printLines(String tag, String msg, String stackLine) {

    }
}
