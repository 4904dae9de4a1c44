/*
 * Static native entry points for a package store. getPackages and listPackages deliver their
 * results through a Callback. The download calls return a Response directly. downloadFile yields a
 * Long, and cancel, pause, resume, progress and transfer-info calls each take a long downloadId.
 * Observers are added and removed as PackageStoreObserver instances.
 */
package com.lanvilio.aqua.package_store;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;
import java.util.HashMap;

@Keep
public class PackageStore {
    @Keep
    public static native void addObserver(PackageStoreObserver observer);

    @Keep
    public static native Response<Void> cancelDownload(long downloadId);

    @Keep
    public static native Response<Long> downloadFile(FileInfo fileInfo, String savePath);

    @Keep
    public static native Response<TransferProgress> getDownloadProgress(long downloadId);

    @Keep
    public static native Response<TransferInfo> getDownloadTransferInfo(long downloadId);

    @Keep
    public static native void getPackages(ArrayList<String> identifiers, HashMap<String, String> headers, HashMap<String, String> query, Callback<ArrayList<PackageInfo>> callback);

    /**
     * Unlike getPackages, this also takes a cursor string and a long limit, and its callback
     * receives a ListPackagesResult rather than a bare list.
     */
    @Keep
    public static native void listPackages(ArrayList<String> identifiers, HashMap<String, String> headers, HashMap<String, String> query, String cursor, long limit, Callback<ListPackagesResult> callback);

    @Keep
    public static native Response<Void> pauseDownload(long downloadId);

    @Keep
    public static native void removeObserver(PackageStoreObserver observer);

    @Keep
    public static native Response<Void> resumeDownload(long downloadId);
}
