package monitors;

import android.content.Context;
import android.os.Looper;
import android.util.Printer;

import com.lanvilio.base.debug.monitor.Monitor;

/**
 * Times each message the looper dispatches, through its message logging: a message that runs
 * longer than the interval is a UI block.
 */
public class LooperMonitor extends Monitor {
    private final Looper looper;
    private final Printer printer = new Printer() {
        @Override
        public void println(String x) {
            if (x.startsWith(">>>>> Dispatching")) {
                armWatchdog();
            } else if (x.startsWith("<<<<< Finished")) {
                disarmWatchdog();
            }
        }
    };

    public LooperMonitor(Context context, String path, int interval, int traceSimilarity, Looper looper) {
        super(path, interval, traceSimilarity, looper);
        this.looper = looper;
    }

    @Override
    protected void onStart() {
        looper.setMessageLogging(printer);
    }

    @Override
    protected void onStop() {
        looper.setMessageLogging(null);
        disarmWatchdog();
    }
}
