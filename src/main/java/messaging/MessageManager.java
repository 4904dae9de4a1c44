/*
 * A singleton serving two requests. One passes the launcher's static notice request through to a
 * generic callback. The other downloads a notice picture into a "ytms" folder of the app cache and
 * answers with the saved file's path.
 */
package messaging;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.ytms.DownloadInfo;
import com.lanvilio.aqua.ytms.Ytms;
import com.lanvilio.base.utils.ErrorInfo;

import java.io.File;

import app.AppContext;
import callback.ResultCallback;
import launcher.LauncherManager;
import message.BannerResponse;

/**
 * The service's notices for the meeting tab (the same notices the launcher asks for) and the
 * download of a notice's picture into the app's cache, answered with the file's path.
 */
public final class MessageManager {
    private static final MessageManager INSTANCE = new MessageManager();

    private MessageManager() {
    }

    public static MessageManager getInstance() {
        return INSTANCE;
    }

    public void getStaticMessageList(ResultCallback<Object, Object> callback) {
        // The wrapper reuses the caller's releasable, so both callbacks share one lifetime; the
        // result and the error pass on unchanged.
        LauncherManager.getInstance().requestStaticMessage(new ResultCallback<BannerResponse, ErrorInfo>(callback.getReleasable()) {
            @Override
            public void onSuccess(BannerResponse result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(ErrorInfo error) {
                callback.onFailure(error);
            }
        });
    }

    public void downloadImage(String url, ResultCallback<Object, Object> callback) {
        File dir = new File(AppContext.getContext().getCacheDir(), "ytms");
        // The URL's hash in hex names the file, so a hash of 255 gives "ff" and an equal URL
        // always maps to the same file.
        String name = Integer.toHexString(url.hashCode());
        Ytms.downloadFile(new DownloadInfo(url, dir.getPath(), name), new Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (!callback.isReleased()) {
                    callback.onSuccess(new File(dir, name).getPath());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                if (!callback.isReleased()) {
                    // Only the numeric code reaches the caller; the error description is dropped.
                    callback.onFailure(errorCode);
                }
            }
        });
    }
}
