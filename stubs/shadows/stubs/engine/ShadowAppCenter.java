// Engine stand-in (not the engine): a Robolectric shadow of the binding class AppCenter, whose
// natives are the native engine's app center service. It serves the apps that a run or test gives
// it, at the app center page's address it is given, issues the mini apps' sign-in codes to the
// account signed in, and downloads a file from the address it is
// asked for (one a run serves) into the app's cache, telling its progress and end. Only the calls
// the workbench's jobs reach are here.
package stubs.engine;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.app_center.AppCenter;
import com.lanvilio.aqua.app_center.AppCenterObserver;
import com.lanvilio.aqua.app_center.AppId;
import com.lanvilio.aqua.app_center.AppInfo;
import com.lanvilio.aqua.app_center.FileTransferProgress;
import com.lanvilio.aqua.app_center.FileTransferStatus;
import com.lanvilio.aqua.app_center.FileTransferStatusNotifyData;
import com.lanvilio.aqua.app_center.LocalFileInfo;
import com.lanvilio.aqua.common.BizCode;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(AppCenter.class)
public class ShadowAppCenter {
    /** The engine's code for a call that succeeded. */
    private static final int OK = 900200;

    /** The engine's code for a query that has no answer. */
    private static final int NOT_FOUND = 900404;

    private static final ArrayList<AppInfo> apps = new ArrayList<>();
    private static String appCenterUrl;
    /** The sign-in codes issued to mini apps: the client and the account of each. */
    private static final Map<String, String> authCodes = new ConcurrentHashMap<>();

    /** The app's observers of transfers: kept across tests, as the app adds them once. */
    private static final List<AppCenterObserver> observers = new CopyOnWriteArrayList<>();

    /** Each download by its address: {bytes so far, total bytes (-1 unknown), status}. */
    private static final Map<String, long[]> transfers = new ConcurrentHashMap<>();

    /** The apps the app center serves from now on, in this order. */
    public static void serve(List<AppInfo> served) {
        apps.clear();
        apps.addAll(served);
    }

    /** The address of the app center's page from now on; null when the server names none. */
    public static void serveAt(String url) {
        appCenterUrl = url;
    }

    @Implementation
    protected static Response<String> getAppCenterUrl() {
        return appCenterUrl != null ? new Response<>(appCenterUrl, OK, "")
                : new Response<>(null, NOT_FOUND, "no app center");
    }

    @Implementation
    protected static Response<ArrayList<AppInfo>> getAllAppInfo() {
        return new Response<>(new ArrayList<>(apps), OK, "");
    }

    /** The served app whose install, application, client or bot id (by the id's type) is the id. */
    @Implementation
    protected static Response<AppInfo> getAppInfo(AppId appId) {
        AppInfo app = find(appId);
        return app != null ? new Response<>(app, OK, "") : new Response<>(null, NOT_FOUND, "no such app");
    }

    /** The served apps that the ids name, in the ids' order; an id that names none is left out. */
    @Implementation
    protected static Response<ArrayList<AppInfo>> getAppInfosByIds(ArrayList<AppId> appIds) {
        ArrayList<AppInfo> found = new ArrayList<>();
        for (AppId appId : appIds) {
            AppInfo app = find(appId);
            if (app != null) {
                found.add(app);
            }
        }
        return new Response<>(found, OK, "");
    }

    /**
     * A mini app's sign-in code: a new one for the client, issued to the account signed in (kept
     * with the client and the account); refused while no one is signed in or no client is named.
     */
    @Implementation
    protected static void fetchAppAuthCode(String clientId, String secret, Callback<String> callback) {
        String account = ShadowGrandAccount.getLoggedInAccount();
        if (account.isEmpty() || clientId == null || clientId.isEmpty()) {
            callback.onFailure(NOT_FOUND, account.isEmpty() ? "not signed in" : "no client");
            return;
        }
        String code = UUID.randomUUID().toString();
        authCodes.put(code, clientId + " " + account);
        callback.onSuccess(code);
    }

    @Implementation
    protected static void addObserver(AppCenterObserver observer) {
        observers.add(observer);
    }

    @Implementation
    protected static void removeObserver(AppCenterObserver observer) {
        observers.remove(observer);
    }

    /**
     * Downloads the address into the app's cache on a thread of its own: the callback tells whether
     * the server gave the file (failure: its code or the connection's error), then the observers
     * hear the transfer's end (done, failed or cancelled).
     */
    @Implementation
    protected static void downloadFile2(String fileUrl, String filePath, String expireTime, Callback<Void> callback) {
        long[] transfer = {0, -1, FileTransferStatus.Transferring};
        transfers.put(fileUrl, transfer);
        new Thread(() -> {
            boolean started = false;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(fileUrl).openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException(connection.getResponseCode() + " " + connection.getResponseMessage());
                }
                transfer[1] = connection.getContentLengthLong();
                started = true;
                callback.onSuccess(null);
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file(fileUrl))) {
                    byte[] buffer = new byte[8192];
                    for (int n; transfer[2] == FileTransferStatus.Transferring && (n = in.read(buffer)) > 0; transfer[0] += n) {
                        out.write(buffer, 0, n);
                    }
                }
                transfer[2] = transfer[2] == FileTransferStatus.Transferring ? FileTransferStatus.Success : transfer[2];
            } catch (IOException e) {
                transfer[2] = FileTransferStatus.Failed;
                if (!started) {
                    callback.onFailure(BizCode.Unknown, e.getMessage());
                    return;
                }
            }
            for (AppCenterObserver observer : observers) {
                observer.onFileTransferStatusChanged(new FileTransferStatusNotifyData(OK, "", fileUrl, (int) transfer[2]));
            }
        }).start();
    }

    /** The bytes a running download has so far; one that has ended (or never ran) is not found. */
    @Implementation
    protected static Response<FileTransferProgress> queryFileTransferProgress(String resourceUrl) {
        long[] transfer = transfers.get(resourceUrl);
        return transfer != null && transfer[2] == FileTransferStatus.Transferring
                ? new Response<>(new FileTransferProgress(transfer[0], transfer[1]), OK, "")
                : new Response<>(null, BizCode.NotFoundTransfer, "no such transfer");
    }

    /** Where the address's download lands and how it stands. */
    @Implementation
    protected static Response<LocalFileInfo> queryFileInfo2(String remoteFileName, String expireTime) {
        long[] transfer = transfers.get(remoteFileName);
        return transfer != null ? new Response<>(new LocalFileInfo(remoteFileName,
                file(remoteFileName).getAbsolutePath(), (int) transfer[2]), OK, "")
                : new Response<>(null, BizCode.NotFoundTransfer, "no such transfer");
    }

    /** Where the address's download lands; an address never downloaded is not found. */
    @Implementation
    protected static Response<String> getLocalFilePath(String remoteFilePath) {
        return transfers.containsKey(remoteFilePath) ? new Response<>(file(remoteFilePath).getAbsolutePath(), OK, "")
                : new Response<>(null, BizCode.NotFoundTransfer, "no such transfer");
    }

    /** Cancels the address's running download. */
    @Implementation
    protected static Response<Void> stopFileTransfer(String resourceUrl) {
        long[] transfer = transfers.get(resourceUrl);
        if (transfer != null && transfer[2] == FileTransferStatus.Transferring) {
            transfer[2] = FileTransferStatus.Canceled;
        }
        return new Response<>(null, OK, "");
    }

    /** The download's file: the address's last name, in the app's cache. */
    private static File file(String fileUrl) {
        String name = fileUrl.replaceAll("[?#].*", "");
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), name.substring(name.lastIndexOf('/') + 1));
    }

    private static AppInfo find(AppId appId) {
        for (AppInfo app : apps) {
            String[] ids = {app.getInstallId(), app.getApplicationId(), app.getClientId(), app.getRobotId()};
            if (appId.getIdType() >= 0 && appId.getIdType() < ids.length && appId.getId().equals(ids[appId.getIdType()])) {
                return app;
            }
        }
        return null;
    }
}
