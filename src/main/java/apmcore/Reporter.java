package apmcore;

import android.text.TextUtils;

import com.lanvilio.aqua.apm.Apm;

import event.ApmEvent;
import event.EventPoster;

/**
 * Hands the memory monitors' findings to the engine's APM for upload: a Java heap report or a
 * native leak as an event of its own key, and any event a monitor posts.
 */
public final class Reporter implements EventPoster {
    public static final String EVENT_KEY_JAVA_OOM = "java_oom";
    public static final String EVENT_KEY_NATIVE_LEAK = "native_leak";
    private static final Reporter INSTANCE = new Reporter();

    private Reporter() {
    }

    public static Reporter getInstance() {
        return INSTANCE;
    }

    /** A finding: native or Java, its summary, its detail, and its report file if it has one. */
    public void report(boolean isNative, String summary, String detail, String filePath) {
        ApmEvent event = new ApmEvent();
        event.setEventKey(isNative ? EVENT_KEY_NATIVE_LEAK : EVENT_KEY_JAVA_OOM);
        event.setType("apmEvent");
        event.setData(detail);
        event.setExtra(summary);
        post(event, filePath);
    }

    @Override
    public void post(ApmEvent event) {
        post(event, null);
    }

    private void post(ApmEvent event, String filePath) {
        String data = TextUtils.isEmpty(event.getExtra()) ? event.getData()
                : event.getData() + "\n" + event.getExtra();
        Apm.report(new com.lanvilio.aqua.apm.ApmEvent(System.currentTimeMillis(), event.getEventKey(),
                data, filePath != null ? filePath : ""));
    }
}
