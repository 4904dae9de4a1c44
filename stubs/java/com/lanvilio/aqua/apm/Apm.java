// Engine stand-in (not the engine): the engine's APM binding, which uploads the app's APM events
// to the report server set here. No APM server can be had: it keeps the server address and the
// events handed to it, and writes each one to the log.
package com.lanvilio.aqua.apm;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** The engine's APM: where the app's APM events are uploaded. */
public final class Apm {
    private static final int KEPT = 100;
    private static String reportUrl = "";
    private static final List<ApmEvent> events = new ArrayList<>();

    private Apm() {
    }

    public static synchronized void setReportUrl(String url) {
        reportUrl = url;
    }

    /** Takes an event for upload to the report server; the last hundred are kept. */
    public static synchronized void report(ApmEvent event) {
        Log.i("Apm", "report to " + reportUrl + ": " + event.getEventCode() + " " + event.getEventData());
        events.add(event);
        if (events.size() > KEPT) {
            events.remove(0);
        }
    }
}
