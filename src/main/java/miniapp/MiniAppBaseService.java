package miniapp;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.webkit.WebView;

/**
 * A mini app slot's service, started ahead of the app: it makes a web view once, so that the
 * system's web engine is loaded before a mini app's page opens. Started with TAG_KEY 1, it closes
 * the mini apps and stops.
 */
public class MiniAppBaseService extends Service {
    private WebView preloaded;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getIntExtra("TAG_KEY", 0) == 1) {
            MiniAppBaseActivity.finishAll();
            stopSelf();
            return START_NOT_STICKY;
        }
        if (preloaded == null) {
            preloaded = new WebView(this);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (preloaded != null) {
            preloaded.destroy();
            preloaded = null;
        }
        super.onDestroy();
    }
}
