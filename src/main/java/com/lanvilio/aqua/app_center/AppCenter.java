/*
 * Static native entry points for an app center: looking up app info by AppId, URL, id list or
 * filter text, downloading files and tracking transfers, fetching auth codes, and registering
 * observers. Unlike AnnotationFile, most calls return a Response wrapping the result directly. The
 * two downloads and fetchAppAuthCode report through a Callback instead. AppCenterObserver objects
 * added with addObserver receive offline-package and transfer-status events.
 */
package com.lanvilio.aqua.app_center;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;

@Keep
public class AppCenter {
    @Keep
    public static native void addObserver(final AppCenterObserver observer);

    @Keep
    public static native void downloadFile(final String fileUrl, final String filePath, final Callback<Void> callback);

    /**
     * Adds an expireTime string to downloadFile. queryFileInfo2 takes an expireTime string in the
     * same way, alongside a remote file name.
     */
    @Keep
    public static native void downloadFile2(final String fileUrl, final String filePath, final String expireTime, final Callback<Void> callback);

    @Keep
    public static native void fetchAppAuthCode(final String clientId, final String secret, final Callback<String> callback);

    @Keep
    public static native Response<ArrayList<AppInfo>> getAllAppInfo();

    @Keep
    public static native Response<String> getAppCenterUrl();

    @Keep
    public static native Response<AppInfo> getAppInfo(final AppId appId);

    @Keep
    public static native Response<AppInfo> getAppInfoByUrl(final String url);

    @Keep
    public static native Response<ArrayList<AppInfo>> getAppInfosByIds(final ArrayList<AppId> appIds);

    @Keep
    public static native Response<ArrayList<String>> getAppLinkHostList();

    @Keep
    public static native Response<String> getLocalFilePath(final String remoteFilePath);

    @Keep
    public static native Response<Boolean> isAppAccessible(final AppId appId);

    @Keep
    public static native Response<LocalFileInfo> queryFileInfo(final String fileFullPath);

    @Keep
    public static native Response<LocalFileInfo> queryFileInfo2(final String remoteFileName, final String expireTime);

    /**
     * queryFileTransferProgress and stopFileTransfer both identify a transfer by its resourceUrl
     * string.
     */
    @Keep
    public static native Response<FileTransferProgress> queryFileTransferProgress(final String resourceUrl);

    @Keep
    public static native void removeObserver(final AppCenterObserver observer);

    @Keep
    public static native Response<ArrayList<AppInfo>> searchAppInfo(final String filterText);

    /**
     * Response<Void> carries only the call's outcome, with no payload.
     */
    @Keep
    public static native Response<Void> setInsideOfflinePackagePath(final String path);

    @Keep
    public static native Response<Void> stopFileTransfer(final String resourceUrl);
}
