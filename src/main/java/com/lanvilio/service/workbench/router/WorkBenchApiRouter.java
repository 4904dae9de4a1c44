/*
 * Exposes workbench operations, such as app info lookups, configuration queries and file
 * transfers, to other modules through ARouter, and forwards each call to the WorkBenchServiceImpl
 * singleton. Methods that return an AsyncTask let the caller hold or cancel the request. The void
 * ones report only through their callback, and getLocalFilePath and getRemindTypes return
 * synchronously. getClientAppInfo and getRobotAppInfo reuse getAppInfo with a fixed category, and
 * initialize, unInitialize and the listener methods pass straight to the same singleton.
 */
package com.lanvilio.service.workbench.router;

import android.os.AsyncTask;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.yltvcommon.abs.arouters.AbsRouter;
import com.lanvilio.ylweb.IWorkBenchApiRouter;

import schedulemodel.RemindType;

import java.util.ArrayList;
import java.util.List;

import tl.AppInfoBean;
import tl.FileTransferInfo;
import tl.AppIdentity;
import tl.TerminalConfigureResult;

import ul.FileTransferListener;

import callback.ResultCallback;

@Route(path = "/yworkbenchapi/router")
public class WorkBenchApiRouter extends AbsRouter implements IWorkBenchApiRouter {


    // 静态内部类，首次调用时才加载
    public static class InstanceHolder {

        /**
         * Created on first access to InstanceHolder; class initialization runs once, so concurrent
         * first calls see one object. The constructor stays public, so other instances can exist,
         * but all of them forward to WorkBenchServiceImpl.getInstance(), so shared state lives
         * there.
         */
        public static final WorkBenchApiRouter instance = new WorkBenchApiRouter();

        public static WorkBenchApiRouter getInstance() {
            return instance;
        }
    }

    /**
     * Returns the same object as InstanceHolder.getInstance(); the outer method only shortens the
     * call.
     */
    public static WorkBenchApiRouter getInstance() {
        return WorkBenchApiRouter.InstanceHolder.getInstance();
    }

    /**
     * The varargs array is passed on as is; this layer does not inspect it.
     */
    public void initialize(Object... args) {
        WorkBenchServiceImpl.getInstance().initialize(args);
    }

    public void unInitialize() {
        WorkBenchServiceImpl.getInstance().unInitialize();
    }

    /**
     * Returns nothing and reports failure as ErrorInfo, where the other callbacks here use String.
     */
    public void fetchAppAuthCode(String authCodeUrl, String appId, ResultCallback<String, ErrorInfo> callback) {
        WorkBenchServiceImpl.getInstance().fetchAppAuthCode(authCodeUrl, appId, callback);
    }

    @Override
    public void queryConfigureInfo(ResultCallback<TerminalConfigureResult,String> callback) {
        WorkBenchServiceImpl.getInstance().queryConfigureInfo(callback);
    }

    public void queryConfigureInfoByKey(String key, ResultCallback<String, String> callback) {
        WorkBenchServiceImpl.getInstance().queryConfigureInfoByKey(key,callback);
    }

    public void downloadFile(String fileId, ResultCallback<String, String> callback) {
        WorkBenchServiceImpl.getInstance().downloadFile(fileId, callback);
    }

    /**
     * Runs synchronously and returns the path directly rather than through a callback.
     */
    public String getLocalFilePath(String fileId) {
        return WorkBenchServiceImpl.getInstance().getLocalFilePath(fileId);
    }

    public AsyncTask getAppInfoByUrl(String appId, ResultCallback<AppInfoBean, String> callback) {
        return WorkBenchServiceImpl.getInstance().getAppInfoByUrl(appId, callback);
    }

    public AsyncTask getAppCenterUrl(ResultCallback<String, String> callback) {
        return WorkBenchServiceImpl.getInstance().getAppCenterUrl( callback);
    }

    public AsyncTask getAppHost(ResultCallback<List<String>, String> callback) {
        return WorkBenchServiceImpl.getInstance().getAppHost( callback);
    }


    @Override
    public AsyncTask getAppInfo(String domain, int category, ResultCallback<AppInfoBean, String> callback) {
        return WorkBenchServiceImpl.getInstance().getAppInfo( domain,category,  callback);
    }


    public AsyncTask getAppInfoByIds(List<AppIdentity> appIdentities, ResultCallback<List<AppInfoBean>, String> callback) {
        // Forwards the whole identity list to the singular-named getAppInfoById.
        return WorkBenchServiceImpl.getInstance().getAppInfoById( appIdentities,callback);
    }

    public AsyncTask getAllAppInfo(ResultCallback<List<AppInfoBean>, String> callback) {
        return WorkBenchServiceImpl.getInstance().getAllAppInfo( callback);
    }

    /**
     * Calls this class's own getAppInfo and passes the client app id as the domain argument.
     */
    public AsyncTask getClientAppInfo(String clientAppId, ResultCallback<AppInfoBean, String> callback) {
        // category 2: client app
        return getAppInfo(clientAppId, 2, callback);
    }

    /**
     * Passes botName as the domain argument.
     */
    public AsyncTask getRobotAppInfo(String botName, ResultCallback<AppInfoBean, String> callback) {
        // category 3: robot app
        return getAppInfo(botName, 3, callback);
    }

    public AsyncTask searchAppInfo(String key, ResultCallback<List<AppInfoBean>, String> callback) {
        return WorkBenchServiceImpl.getInstance().searchAppInfo( key,callback);
    }

    /**
     * Registers a FileTransferListener with the implementation; pass the same object to
     * removeAppCenterListener to detach it.
     */
    public void addAppCenterListener(FileTransferListener listener) {
        WorkBenchServiceImpl.getInstance().addListener(listener);
    }

    public void removeAppCenterListener(FileTransferListener listener) {
        WorkBenchServiceImpl.getInstance().removeListener(listener);
    }

    public void stopFileTransfer(String fileId) {
        WorkBenchServiceImpl.getInstance().stopFileTransfer(fileId);
    }

    /**
     * Synchronous; returns the ArrayList that the implementation gives back.
     */
    public ArrayList<RemindType> getRemindTypes() {
        return WorkBenchServiceImpl.getInstance().getRemindTypes();

    }

    public AsyncTask queryFileInfo(String fileId, ResultCallback<FileTransferInfo, String> callback) {
        return WorkBenchServiceImpl.getInstance().queryFileInfo( fileId,callback);
    }

    /**
     * Returns the same FileTransferInfo type as queryFileInfo, but through a separate
     * implementation call.
     */
    public AsyncTask queryFileTransferProgress(String fileId, ResultCallback<FileTransferInfo, String> callback) {
        return WorkBenchServiceImpl.getInstance().queryFileTransferProgress( fileId,callback);
    }
}
