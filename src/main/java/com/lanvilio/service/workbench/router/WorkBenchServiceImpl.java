/*
 * Adapts the AppCenter and CommonInfo SDK calls to the ResultCallback-based IWorkBenchApiRouter
 * interface, reached through one lazily created shared instance. Blocking queries are wrapped in a
 * BackgroundTask handed to AsyncTaskHelper, which returns the AsyncTask; runInBackground returns
 * null for any outcome the code treats as failure, and onResult turns that null into
 * onFailure(null). Download, auth-code and configuration calls instead forward to SDK Callback
 * objects and relay their results. initialize registers an AppCenterObserverImpl that turns file
 * transfer notifications into FileTransferInfo objects and posts them to the listeners gathered by
 * addListener, and unInitialize detaches that observer.
 */
package com.lanvilio.service.workbench.router;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.app_center.AppCenter;
import com.lanvilio.aqua.app_center.AppCenterObserver;
import com.lanvilio.aqua.app_center.AppId;
import com.lanvilio.aqua.app_center.AppInfo;
import com.lanvilio.aqua.app_center.AppModuleName;
import com.lanvilio.aqua.app_center.FileTransferProgress;
import com.lanvilio.aqua.app_center.FileTransferStatusNotifyData;
import com.lanvilio.aqua.app_center.LocalFileInfo;
import com.lanvilio.aqua.common_info.CommonInfo;
import com.lanvilio.aqua.common_info.TerminalConfigureInfo;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.base.utils.ObserverAction;
import com.lanvilio.base.utils.YSonUtil;
import com.lanvilio.ylweb.IWorkBenchApiRouter;

import fg.AppInfoConverter;

import service.BaseService;

import schedulemodel.RemindType;

import callback.ResultCallback;

import logging.Logger2;

import tl.AppIdentity;
import tl.AppInfoBean;
import tl.FileTransferInfo;
import tl.TerminalConfigureItem;
import tl.TerminalConfigureResult;

import ul.FileTransferListener;

import task.AsyncTaskHelper;
import task.BackgroundTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WorkBenchServiceImpl extends BaseService implements IWorkBenchApiRouter {
    public final String logTag = "WorkBenchServiceImpl";

    /**
     * Held in a CopyOnWriteArrayList so a listener can be added or removed on another thread while
     * the list is being iterated for an event; each iteration sees a snapshot and no
     * ConcurrentModificationException is thrown.
     */
    public final List<FileTransferListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Returned as the same live list by getRemindTypes, so callers share and can change this
     * instance rather than a copy.
     */
    public final ArrayList<RemindType> remindTypes = new ArrayList<>();
    /**
     * Set only by initialize and cleared by unInitialize; it is the one reference unInitialize can
     * use to detach the observer from AppCenter.
     */
    public AppCenterObserverImpl observer;

    public WorkBenchServiceImpl() {

    }

    /**
     * The nested holder class is loaded only when getInstance first touches it, so the instance is
     * created lazily and once by the JVM's class initialization.
     */
    public static class SingletonHolder {
        public static final WorkBenchServiceImpl instance = new WorkBenchServiceImpl();

        public static WorkBenchServiceImpl getInstance() {
            return instance;
        }
    }

    public static WorkBenchServiceImpl getInstance() {
        return WorkBenchServiceImpl.SingletonHolder.getInstance();
    }

    /**
     * Each call creates and registers a fresh observer and overwrites the field, so unInitialize
     * can only remove the observer from the latest call; pair each call with one unInitialize.
     */
    public void initialize(Object... objects) {
        observer = new AppCenterObserverImpl();
        AppCenter.addObserver(observer);
    }

    @Override
    public void init(Context context) {
    }

    /**
     * The null check makes repeated calls, or a call before initialize, do nothing.
     */
    public void unInitialize() {
        if (observer != null) {
            AppCenter.removeObserver(observer);
            observer = null;
        }
    }

    /**
     * Relays the auth code or an ErrorInfo built from the SDK bizCode and message, but only while
     * the callback exists and its releasable has not been released; otherwise the result is
     * dropped without notice.
     */
    public void fetchAppAuthCode(String appId, String linkType, ResultCallback<String, ErrorInfo> resultCallback) {
        try {
            AppCenter.fetchAppAuthCode(appId, linkType, new Callback<String>() {
                @Override
                public void onSuccess(String authCode) {
                    // A callback whose getReleasable() returns null is treated like a released
                    // one, so it never receives the result.
                    if (resultCallback != null && resultCallback.getReleasable() != null && !resultCallback.getReleasable().isReleased()) {
                        logI("fetchAppAuthCode=" + authCode);
                        resultCallback.onSuccess(authCode);
                    }
                }

                @Override
                public void onFailure(int bizCode, String message) {
                    if (resultCallback != null && resultCallback.getReleasable() != null && !resultCallback.getReleasable().isReleased()) {
                        resultCallback.onFailure(new ErrorInfo(bizCode,message));
                    }
                }
            });
        } catch (Error error) {
            // Only an Error thrown synchronously by AppCenter.fetchAppAuthCode reaches this catch;
            // it is logged and the callback is never called, so the caller gets no answer.
            Logger2.e(logTag, "fetchAppAuthCode-" + error.getMessage());
        }
    }

    public void stopFileTransfer(String url) {
        logI("stopFileTransfer=" + url);
        // A null url is dropped here, but an empty string is still passed on to AppCenter.
        if (url == null) {
            return;
        }
        AppCenter.stopFileTransfer(url);
    }

    /**
     * On success the caller gets back the same url it passed, not a local path; the path can be
     * read afterwards with getLocalFilePath or queryFileInfo.
     */
    public void downloadFile(final String url, final ResultCallback<String, String> resultCallback) {
        // The empty second argument is passed to AppCenter as is.
        AppCenter.downloadFile(url, "", new Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                logI("downloadFile onSuccess url=" + url);
                if (resultCallback != null && resultCallback.getReleasable() != null && !resultCallback.getReleasable().isReleased()) {
                    resultCallback.onSuccess(url);
                }
            }

            @Override
            public void onFailure(int bizCode, String message) {
                logI("downloadFile onFailure url=" + url + " bizCode=" + bizCode + ",message=" + message);
                if (resultCallback != null && resultCallback.getReleasable() != null && !resultCallback.getReleasable().isReleased()) {
                    // The SDK bizCode and message appear only in the log line above; the caller
                    // receives null as the failure value.
                    resultCallback.onFailure(null);
                }
            }
        });
    }

    public void downloadFile2(final String url,  final String fileId, final ResultCallback<String, String> resultCallback) {
        // Same as downloadFile, with fileId passed on and logged.
        AppCenter.downloadFile2(url, "", fileId, new Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                logI("downloadFile2 onSuccess url=" + url + " fileId="+fileId);
                if (resultCallback != null && resultCallback.getReleasable() != null && !resultCallback.getReleasable().isReleased()) {
                    resultCallback.onSuccess(url);
                }
            }

            @Override
            public void onFailure(int bizCode, String message) {
                logI("downloadFile2 onFailure url=" + url +  " fileId="+fileId+ " bizCode=" + bizCode + ",message=" + message);
                if (resultCallback != null && resultCallback.getReleasable() != null && !resultCallback.getReleasable().isReleased()) {
                    resultCallback.onFailure(null);
                }
            }
        });
    }

    /**
     * Synchronous lookup; returns the SDK path only when bizCode is 900200 and null for any other
     * code, so callers must check for null.
     */
    public String getLocalFilePath(String url) {
        Response<String> response = AppCenter.getLocalFilePath(url);
        if (response.getBizCode() == 900200) {
            return response.getData();
        }
        return null;
    }

    /**
     * Fetches every app from AppCenter and converts each AppInfo to an AppInfoBean with
     * AppInfoConverter.
     */
    public AsyncTask getAllAppInfo(final ResultCallback<List<AppInfoBean>, String> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<List<AppInfoBean>>("getAllAppInfo", callback) {
            @Override
            public void onResult(List<AppInfoBean> bean) {
                // runInBackground reports failure as null, so the only failure value a caller can
                // get here is null.
                if (bean != null) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(null);
                }
            }

            @Override
            public List<AppInfoBean> runInBackground() {
                Response<ArrayList<AppInfo>> response = AppCenter.getAllAppInfo();
                ArrayList<AppInfo> data = response.getData();
                Logger2.e(logTag, "getAllAppInfo=" + response.getBizCode());
                // Only bizCode 900200 counts as success; a 900200 response with null or empty data
                // yields an empty list and therefore onSuccess, while any other code yields null
                // and onFailure.
                if (response.getBizCode() == 900200) {
                    List<AppInfoBean> listAppInfoBean = new ArrayList<>();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            listAppInfoBean.add(AppInfoConverter.toAppInfoBean(data.get(i)));
                        }
                    }
                    return listAppInfoBean;
                }
                return null;
            }
        });
    }

    /**
     * Unlike the other queries, a failure here passes the SDK message to the caller instead of
     * null.
     */
    public AsyncTask getAppCenterUrl(final ResultCallback<String, String> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<Response<String>>("getAppCenterUrl", callback) {
            @Override
            public void onResult(Response<String> response) {
                // runInBackground returns the raw Response, so the success test on bizCode 900200
                // runs here rather than in the background.
                if (response.getBizCode() == 900200) {
                    String url = response.getData();
                    logI("getAppCenterUrl=" + url);
                    callback.onSuccess(url);
                } else {
                    callback.onFailure(response.getMessage());
                }
            }

            @Override
            public Response<String> runInBackground() {
                return AppCenter.getAppCenterUrl();
            }
        });
    }

    /**
     * Fetches the list of app link hosts and hands it over unchanged.
     */
    public AsyncTask getAppHost(final ResultCallback<List<String>, String> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<List<String>>("getAppHost", callback) {
            @Override
            public void onResult(List<String> stringList) {
                if (stringList != null) {
                    callback.onSuccess(stringList);
                } else {
                    callback.onFailure(null);
                }
            }

            @Override
            public List<String> runInBackground() {
                Response<ArrayList<String>> response = AppCenter.getAppLinkHostList();
                // Both the 900200 code and non-null data are required, so a successful response
                // without data is reported as a failure, unlike getAllAppInfo which turns it into
                // an empty list.
                if (response.getBizCode() == 900200 && response.getData() != null) {
                    ArrayList<String> result = response.getData();
                    logI("getAppHost=" + result.toString());
                    return result;
                }

                return null;

            }
        });
    }

    /**
     * Converts each AppIdentity to an SDK AppId, queries AppCenter for those ids, and converts the
     * answers back to AppInfoBean.
     */
    public AsyncTask getAppInfoById(final List<AppIdentity> appIds, final ResultCallback<List<AppInfoBean>, String> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<List<AppInfoBean>>("getAppInfoById", callback) {
            @Override
            public void onResult(List<AppInfoBean> bean) {
                if (bean != null) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(null);
                }
            }

            @Override
            public List<AppInfoBean> runInBackground() {
                ArrayList<AppId> listAppId = new ArrayList<>();
                // A null or empty appIds list is not rejected; an empty AppId list is still sent
                // to AppCenter.
                if (appIds != null && appIds.size() > 0) {
                    for (int i = 0; i < appIds.size(); i++) {
                        listAppId.add(AppInfoConverter.toAppId(appIds.get(i)));
                    }
                }

                // Results follow getAllAppInfo: 900200 with no data gives an empty list, any other
                // code gives onFailure(null).
                Response<ArrayList<AppInfo>> response = AppCenter.getAppInfosByIds(listAppId);
                ArrayList<AppInfo> data = response.getData();
                Logger2.e(logTag, "getAppInfoById=" + response.getBizCode());
                if (response.getBizCode() == 900200) {
                    List<AppInfoBean> listAppInfoBean = new ArrayList<>();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            listAppInfoBean.add(AppInfoConverter.toAppInfoBean(data.get(i)));
                        }
                    }
                    return listAppInfoBean;
                }

                return null;
            }
        });
    }

    /**
     * Looks up the single app that AppCenter matches to the given url.
     */
    public AsyncTask getAppInfoByUrl(final String url, final ResultCallback<AppInfoBean, String> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<AppInfoBean>("getAppInfoByUrl", callback) {
            @Override
            public void onResult(AppInfoBean bean) {
                if (bean != null) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(null);
                }
            }

            @Override
            public AppInfoBean runInBackground() {
                Response<AppInfo> response = AppCenter.getAppInfoByUrl(url);
                AppInfo data = response.getData();
                Logger2.e(logTag, "getAppInfoByUrl=" + response.getBizCode());
                // On 900200 the converted data is returned, and onResult reports success only if
                // that conversion gave a non-null bean.
                if (response.getBizCode() == 900200) {
                    return AppInfoConverter.toAppInfoBean(data);
                }

                return null;
            }
        });
    }

    /**
     * Delegates to getAppInfo with the url as the id and idType 2, which AppInfoConverter.toIdType
     * turns into the SDK id type.
     */
    public AsyncTask getAppInfoByDefaultType(String officialUrl, ResultCallback<AppInfoBean, String> callback) {
        return getAppInfo(officialUrl, 2,callback);
    }

    /**
     * The type argument is used as the id string of the AppId, not as its type; idType selects the
     * id type through AppInfoConverter.toIdType.
     */
    @Override
    public AsyncTask getAppInfo(String type, int idType, final ResultCallback<AppInfoBean, String> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<AppInfoBean>("getAppInfo", callback) {

            @Override
            public void onResult(AppInfoBean response) {
                if (response != null) {
                    callback.onSuccess(response);
                } else {
                    callback.onFailure(null);
                }
            }

            @Override
            public AppInfoBean runInBackground() {
                AppId appId = new AppId();
                appId.setId(type);
                appId.setIdType(AppInfoConverter.toIdType(idType));
                Response<AppInfo> response = AppCenter.getAppInfo(appId);
                AppInfo data = response.getData();
                logI("getAppInfo=" + response.getBizCode());
                // Any code other than 900200 returns null, which onResult reports as
                // onFailure(null).
                if (response.getBizCode() == 900200) {
                    return AppInfoConverter.toAppInfoBean(data);
                }

                return null;
            }
        });
    }

    /**
     * Unlike fetchAppAuthCode, there is no null or release check, so callback must not be null and
     * is called even after its owner is released.
     */
    public void queryConfigureInfoByKey(final String key, final ResultCallback<String, String> callback) {
        CommonInfo.queryConfigureInfoByKey2(key, new Callback<String>() {
            @Override
            public void onSuccess(String value) {
                Logger2.e(logTag, "queryConfigureInfoByKey onSuccess:key=" + key + ",result=" + value);
                callback.onSuccess(value);
            }

            @Override
            public void onFailure(int bizCode, String message) {
                Logger2.e(logTag, "queryConfigureInfoByKey onFailure key=" + key + ",bizCode=" + bizCode + ",message=" + message);
                // Key, bizCode and message are logged above; the caller only learns that the
                // lookup failed.
                callback.onFailure(null);

            }
        });
    }

    /**
     * Reports the transfer status, absolute local path and url of a file known to AppCenter,
     * converting the status through convertTransferStatus; byte counts are left unset.
     */
    public AsyncTask queryFileInfo(final String url, final ResultCallback<FileTransferInfo, String> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<FileTransferInfo>("queryFileInfo", callback) {
            @Override
            public void onResult(FileTransferInfo info) {
                if (info != null) {
                    callback.onSuccess(info);
                } else {
                    callback.onFailure(null);
                }
            }

            @Override
            public FileTransferInfo runInBackground() {
                Response<LocalFileInfo> response = AppCenter.queryFileInfo(url);
                // Three outcomes: not successful or no data gives null with the code and message
                // logged; successful data without code 900200 or with an empty url gives null
                // without that log; otherwise a FileTransferInfo is built.
                if (response.isSuccess() && response.getData() != null) {
                    logI("queryFileInfo=" + response.getData().getTransferStatus() + "-" + response.getData().getAbsoluteLocalPath());
                    // An empty url in the answer counts as unknown, so a record without a url is
                    // reported as a failure.
                    if (response.getBizCode() == 900200 && !TextUtils.isEmpty(response.getData().getUrl())) {
                        FileTransferInfo info = new FileTransferInfo();
                        info.setTransferStatus(convertTransferStatus(response.getData().getTransferStatus()));
                        info.setLocalPath(response.getData().getAbsoluteLocalPath());
                        info.setUrl(response.getData().getUrl());
                        return info;
                    }
                } else {
                    logI("queryFileInfo=" + response.getBizCode() + "-" + response.getMessage());
                }
                return null;
            }
        });
    }

    /**
     * Same checks and result as queryFileInfo, with fileId passed to AppCenter.queryFileInfo2
     * along with the url.
     */
    public AsyncTask queryFileInfo2(final String url, final String fileId, final ResultCallback<FileTransferInfo, String> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<FileTransferInfo>("queryFileInfo2", callback) {
            @Override
            public void onResult(FileTransferInfo info) {
                if (info != null) {
                    callback.onSuccess(info);
                } else {
                    callback.onFailure(null);
                }
            }

            @Override
            public FileTransferInfo runInBackground() {
                Response<LocalFileInfo> response = AppCenter.queryFileInfo2(url, fileId);
                if (response.isSuccess() && response.getData() != null) {
                    logI("queryFileInfo2=" + response.getData().getTransferStatus() + "-" + response.getData().getAbsoluteLocalPath());
                    if (response.getBizCode() == 900200 && !TextUtils.isEmpty(response.getData().getUrl())) {
                        FileTransferInfo info = new FileTransferInfo();
                        info.setTransferStatus(convertTransferStatus(response.getData().getTransferStatus()));
                        info.setLocalPath(response.getData().getAbsoluteLocalPath());
                        info.setUrl(response.getData().getUrl());
                        return info;
                    }
                } else {
                    logI("queryFileInfo2=" + response.getBizCode() + "-" + response.getMessage());
                }
                return null;
            }
        });
    }

    /**
     * Reports byte progress of a transfer; the result carries total and transferred bytes but no
     * url or local path.
     */
    public AsyncTask queryFileTransferProgress(String url, ResultCallback<FileTransferInfo, String> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<FileTransferInfo>("queryFileTransferProgress", callback) {
            @Override
            public void onResult(FileTransferInfo info) {
                if (info != null) {
                    callback.onSuccess(info);
                } else {
                    callback.onFailure(null);
                }
            }

            @Override
            public FileTransferInfo runInBackground() {
                Response<FileTransferProgress> response = AppCenter.queryFileTransferProgress(url);
                FileTransferInfo info = null;
                if (response.getBizCode() == 900200 && response.getData() != null) {
                    info = new FileTransferInfo();
                    FileTransferProgress data = response.getData();
                    info.setTotalBytes(data.getTotalBytes());
                    info.setTransferredBytes(data.getTransferredBytes());
                    // The status is always set to 2 here rather than taken from the SDK, since the
                    // progress response used here carries no status.
                    info.setTransferStatus(2);
                }

                return info;
            }
        });
    }

    // Maps the SDK transfer status to the local one; unknown values become 0
    public int convertTransferStatus(int sdkTransferStatus) {
        // Values 0 to 5 are passed through unchanged, e.g. 4 gives 4, so the local status numbers
        // must keep the SDK numbering; any other value, such as 7, falls to the default.
        switch (sdkTransferStatus) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Searches AppCenter by keyword; success and failure follow getAllAppInfo, so a 900200 answer
     * with no matches gives an empty list rather than a failure.
     */
    public AsyncTask searchAppInfo(String keyword, final ResultCallback<List<AppInfoBean>, String> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<List<AppInfoBean>>("searchAppInfo", callback) {
            @Override
            public void onResult(List<AppInfoBean> bean) {
                if (bean != null) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(null);
                }
            }

            @Override
            public List<AppInfoBean> runInBackground() {
                Response<ArrayList<AppInfo>> response = AppCenter.searchAppInfo(keyword);
                ArrayList<AppInfo> data = response.getData();
                Logger2.e(logTag, "searchAppInfo=" + response.getBizCode());
                if (response.getBizCode() == 900200) {
                    List<AppInfoBean> listAppInfoBean = new ArrayList<>();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            listAppInfoBean.add(AppInfoConverter.toAppInfoBean(data.get(i)));
                        }
                    }
                    return listAppInfoBean;
                }

                return null;
            }
        });
    }

    /**
     * Fetches the terminal configuration for the fixed terminal type "mobile" and wraps every
     * converted item in one TerminalConfigureResult.
     */
    @Override
    public void queryConfigureInfo(final ResultCallback<TerminalConfigureResult, String> callback) {
        CommonInfo.queryConfigureInfo2("mobile", new Callback<ArrayList<TerminalConfigureInfo>>() {
            @Override
            public void onSuccess(ArrayList<TerminalConfigureInfo> configureInfos) {
                Logger2.e(logTag, "onCommonInfoListTerminalConfigureInfoCallback onSuccess");
                ArrayList<TerminalConfigureItem> terminalConfigureItems = new ArrayList<>();
                // A null list from the SDK still gives onSuccess, with a result holding no items.
                if (configureInfos != null) {
                    for (int i = 0; i < configureInfos.size(); i++) {
                        terminalConfigureItems.add(AppInfoConverter.toConfigureItem(configureInfos.get(i)));
                    }
                }
                TerminalConfigureResult terminalConfigureResult = new TerminalConfigureResult(terminalConfigureItems);
                callback.onSuccess(terminalConfigureResult);
            }

            @Override
            public void onFailure(int bizCode, String message) {
                Logger2.e(logTag, "onCommonInfoListTerminalConfigureInfoCallback onFailure bizCode=" + bizCode + ",message=" + message);
                // The SDK bizCode and message are only logged; the caller receives null.
                callback.onFailure(null);
            }
        });
    }

    /**
     * Null listeners are ignored and duplicates, judged by equals through contains, are added only
     * once, so a listener registered twice is notified once per event.
     */
    public void addListener(FileTransferListener fileTransferListener) {
        if (fileTransferListener != null && !listeners.contains(fileTransferListener)) {
            listeners.add(fileTransferListener);
        }
    }

    /**
     * Removes the first listener equal to the argument; an unknown or null listener leaves the
     * list unchanged.
     */
    public void removeListener(FileTransferListener fileTransferListener) {
        listeners.remove(fileTransferListener);
    }

    /**
     * Returns the field itself, so changes made by a caller are seen by every other caller.
     */
    public ArrayList<RemindType> getRemindTypes() {
        return remindTypes;
    }

    /**
     * Inner, not static, so it can read listeners and call getLocalFilePath and
     * convertTransferStatus of the enclosing service.
     */
    public class AppCenterObserverImpl extends AppCenterObserver {
        @Override
        public void onAppOfflinePackageChanged(ArrayList<AppModuleName> modules) {
            super.onAppOfflinePackageChanged(modules);
            // Changes to offline packages are only logged; no listener is told about them.
            logI("onAppOfflinePackageChanged=" + modules.toString());
        }

        @Override
        public void onFileTransferStatusChanged(FileTransferStatusNotifyData data) {
            super.onFileTransferStatusChanged(data);
            logI("onFileTransferStatusChanged=" + YSonUtil.toJson(data));
            FileTransferInfo info = new FileTransferInfo();
            // On 900200 the SDK status is converted; for example a reported status of 4 becomes 4
            // and an unknown one becomes 0.
            if (data.getBizCode() == 900200) {
                info.setLocalPath(getLocalFilePath(data.getUrl()));
                info.setUrl(data.getUrl());
                info.setTransferStatus(convertTransferStatus(data.getTransferStatus()));
            } else {
                // For any other bizCode the status is forced to 3, whatever status the
                // notification carries.
                info.setTransferStatus(3);
                // The local path is looked up again through getLocalFilePath on the notifying
                // thread, so it is null when that lookup does not return 900200.
                info.setLocalPath(getLocalFilePath(data.getUrl()));
                info.setUrl(data.getUrl());
            }
            // The listener list and an action calling onFileTransferStatusChanged with the same
            // FileTransferInfo object are handed to postEvent, so each listener that receives it
            // gets that one shared instance.
            postEvent(listeners, (ObserverAction<FileTransferListener>) listener -> listener.onFileTransferStatusChanged(info));
        }
    }
}
