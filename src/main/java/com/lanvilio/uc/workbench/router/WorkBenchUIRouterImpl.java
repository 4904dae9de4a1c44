/*
 * Routes workbench UI requests to mini-app screens, web views or the system browser, all through
 * one shared instance. Most launchers check the activity, fetch a base URL from
 * WorkBenchServiceImpl by configuration key or app info, and append query parameters. They then
 * pass the URL through jumpByAppClient or jumpByAppRobot to startAppByClient. That method fetches
 * the app host list and hands off to openAppUrl, which checks network and scheme, then dispatches
 * the parsed path through MiniAppRouter or falls back to a plain mini-app launch. Asynchronous
 * callbacks are bound to the activity's Releasable when the activity is a BaseActivity.
 */
package com.lanvilio.uc.workbench.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.app_center.AppCenter;
import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.base.utils.BrowserUtils;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.base.utils.NetworkUtils;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.core.AppConfig;
import com.lanvilio.router.IAccountServiceRouter;
import com.lanvilio.service.workbench.router.WorkBenchServiceImpl;
import com.lanvilio.uc.workbench.FilePreviewWebViewFragment;
import ul.MachineVerifyFragment;
import res.StringRes;
import com.lanvilio.uc.workbench.miniapp.MiniAppService0;
import com.lanvilio.uc.workbench.scan.ScanActivity;
import com.lanvilio.ylschedule.IScheduleServiceRouter;
import com.lanvilio.yltvcommon.abs.arouters.AbsRouter;
import com.lanvilio.ylweb.IWorkBenchApiRouter;
import com.lanvilio.ylweb.IWorkBenchUIRouter;

import miniapp.MiniAppBaseActivity;

import fk.AppActivityManager;

import app.AppContext;

import hh.ActivityStateUtils;
import hh.MiniAppMembers;
import hh.MiniAppProcessManager;
import hh.QueryParser;

import ih.DefaultWatermarkRange;

import schedulemodel.PersonalVmr2;

import callback.ResultCallback;

import callbackutil.CallbackUtils;

import logging.Logger2;

import dialog.CommonDialog;
import dialog.DialogButtonListener;

import watermark.WatermarkRange;

import p5.BaseActivity;

import manager.LoginManager;

import th.EventUploader;

import tl.AppInfoBean;
import com.lanvilio.module.common.bean.MeetingRoomPickerBean;
import tl.TerminalConfigureResult;

import vg.MiniAppRouter;
import vg.MiniAppUrlParser;

import routing.RouterHelper;


import core.infra.miniapp.preload.MiniProcessRegistry;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holds no mutable state beyond the final TAG, so the single holder instance can serve every
 * caller without coordination.
 */
public class WorkBenchUIRouterImpl extends AbsRouter implements IWorkBenchUIRouter {
    /**
     * Used as the log tag by preloadWebProcess and openAppUrl; other methods log under the literal
     * class name instead.
     */
    public final String TAG = "WorkBenchUIRouterImpl";

    /**
     * Delegates to the holder, so the instance is created when SingletonHolder is first
     * initialised, under the JVM's class-initialisation locking.
     */
    public static WorkBenchUIRouterImpl getInstance() {
        return WorkBenchUIRouterImpl.SingletonHolder.getInstance();
    }

    /**
     * Initialisation-on-demand holder: INSTANCE is built once, the first time this nested class is
     * touched.
     */
    public static class SingletonHolder {
        public static final WorkBenchUIRouterImpl INSTANCE = new WorkBenchUIRouterImpl();

        public static WorkBenchUIRouterImpl getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Opens the page configured under mobile-app-solitaire for one session. It guards against a
     * null or inactive activity with a toast, appends sessionId as a plain query parameter, and
     * launches through jumpByAppClient with the caller's clientId.
     */
    public void startAppSolitaireBySessionId(Activity activity, long sessionId, String clientId) {
        // A null activity cannot host a toast, so the application context shows the failure
        // instead.
        if ((activity == null)) {
            ToastUtils.showToast(AppContext.getContext(), AppContext.getString(StringRes.LOAD_FAILED));
            return;
        }
        // An activity that ActivityStateUtils reports as inactive gets a toast and no network
        // request.
        if (!ActivityStateUtils.isActive(activity)) {
            ToastUtils.showToast(activity, AppContext.getString(StringRes.ACTIVITY_INVALID));
            return;
        }
        // Binds the callback to the activity's Releasable when it is a BaseActivity; any other
        // activity gets a fresh standalone Releasable.
        ResultCallback.Releasable releasable = resolveCallbackOwner(activity);
        WorkBenchServiceImpl.getInstance().queryConfigureInfoByKey("mobile-app-solitaire", new ResultCallback<String, String>(releasable) {
            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                // An empty config value parses to an empty URI, so the built string is only
                // "?sessionId=…". openAppUrl later rejects it at its scheme check with
                // LOAD_FAILED.
                Uri.Builder uriBuilder = Uri.parse(TextUtils.isEmpty(msg) ? "" : msg).buildUpon();
                // The id goes on as its own parameter; for example, sessionId 42 on base URL B
                // gives B?sessionId=42.
                uriBuilder.appendQueryParameter("sessionId", String.valueOf(sessionId));
                jumpByAppClient(activity, clientId, uriBuilder.toString());
            }

            @Override
            public void onFailure(String msg) {
                // A failed configuration lookup only shows LOAD_FAILED; nothing is launched.
                super.onFailure(msg);
                ToastUtils.showToast(activity, AppContext.getString(StringRes.LOAD_FAILED));
            }
        });
    }

    /**
     * Same guard-and-lookup flow as startAppSolitaireBySessionId, but with key mobile-app-survey,
     * and the target route is packed into a single encoded "to" parameter.
     */
    public void startAppSurveyBySessionId(Activity activity, long sessionId, String clientId) {
        if ((activity == null)) {
            ToastUtils.showToast(AppContext.getContext(), AppContext.getString(StringRes.LOAD_FAILED));
            return;
        }
        if (!ActivityStateUtils.isActive(activity)) {
            ToastUtils.showToast(activity, AppContext.getString(StringRes.ACTIVITY_INVALID));
            return;
        }
        ResultCallback.Releasable releasable = resolveCallbackOwner(activity);
        WorkBenchServiceImpl.getInstance().queryConfigureInfoByKey("mobile-app-survey", new ResultCallback<String, String>(releasable) {
            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                Uri.Builder uriBuilder = Uri.parse(TextUtils.isEmpty(msg) ? "" : msg).buildUpon();
                try {
                    // The route is encoded here and again by appendQueryParameter. For example,
                    // "/create?sessionId=42" becomes "%2Fcreate%3FsessionId%3D42", which the
                    // builder turns into "%252Fcreate%253FsessionId%253D42".
                    uriBuilder.appendQueryParameter("to", URLEncoder.encode("/create?sessionId=" + sessionId, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    // The JVM must always support UTF-8, so this wrapper does not fire for that
                    // charset name.
                    throw new RuntimeException(e);
                }
                jumpByAppClient(activity, clientId, uriBuilder.toString());
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils.showToast(activity, AppContext.getString(StringRes.LOAD_FAILED));
            }
        });
    }

    @Override
    public void startSmsByIdName(Activity activity, String receiverId, String receiverName) {
        if ((activity == null)) {
            ToastUtils.showToast(AppContext.getContext(), AppContext.getString(StringRes.LOAD_FAILED));
            return;
        }
        if (!ActivityStateUtils.isActive(activity)) {
            ToastUtils.showToast(activity, AppContext.getString(StringRes.ACTIVITY_INVALID));
            return;
        }
        ResultCallback.Releasable releasable = resolveCallbackOwner(activity);
        WorkBenchServiceImpl.getInstance().queryConfigureInfoByKey("mobile-app-sms-gateway", new ResultCallback<String, String>(releasable) {
            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                Uri.Builder uriBuilder = Uri.parse(TextUtils.isEmpty(msg) ? "" : msg).buildUpon();
                try {
                    // The names are concatenated into the route before encoding. For example, name
                    // Ann and id 7 give "/?receiverName=Ann&receiverId=7", encoded to
                    // "%2F%3FreceiverName%3DAnn%26receiverId%3D7" before the builder encodes it
                    // again.
                    uriBuilder.appendQueryParameter("to", URLEncoder.encode("/?receiverName=" + receiverName + "&receiverId=" + receiverId, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                // An empty string goes in as the app argument, which openAppUrl forwards as the
                // title to startMiniApp or to MiniAppUrlParser.Options.
                jumpByAppClient(activity, "", uriBuilder.toString());
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils.showToast(activity, AppContext.getString(StringRes.LOAD_FAILED));
            }
        });
    }

    @Override
    public void startSmsByNameNum(Activity activity, String receiverName, String receiverNum) {
        if ((activity == null)) {
            ToastUtils.showToast(AppContext.getContext(), AppContext.getString(StringRes.LOAD_FAILED));
            return;
        }
        if (!ActivityStateUtils.isActive(activity)) {
            ToastUtils.showToast(activity, AppContext.getString(StringRes.ACTIVITY_INVALID));
            return;
        }
        ResultCallback.Releasable releasable = resolveCallbackOwner(activity);
        WorkBenchServiceImpl.getInstance().queryConfigureInfoByKey("mobile-app-sms-gateway", new ResultCallback<String, String>(releasable) {
            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                Uri.Builder uriBuilder = Uri.parse(TextUtils.isEmpty(msg) ? "" : msg).buildUpon();
                try {
                    uriBuilder.appendQueryParameter("to", URLEncoder.encode("/?receiverName=" + receiverName + "&receiverNum=" + receiverNum, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                jumpByAppClient(activity, "", uriBuilder.toString());
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils.showToast(activity, AppContext.getString(StringRes.LOAD_FAILED));
            }
        });

    }

    /**
     * Opens the mobile-app-sms-gateway page routed to "/?sessionId=…". For example, session 9
     * gives the encoded "to" value "%2F%3FsessionId%3D9" before builder encoding.
     */
    public void startSmsBySessionId(Activity activity, long sessionId) {
        if ((activity == null)) {
            ToastUtils.showToast(AppContext.getContext(), AppContext.getString(StringRes.LOAD_FAILED));
            return;
        }
        if (!ActivityStateUtils.isActive(activity)) {
            ToastUtils.showToast(activity, AppContext.getString(StringRes.ACTIVITY_INVALID));
            return;
        }
        ResultCallback.Releasable releasable = resolveCallbackOwner(activity);
        WorkBenchServiceImpl.getInstance().queryConfigureInfoByKey("mobile-app-sms-gateway", new ResultCallback<String, String>(releasable) {
            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                Uri.Builder uriBuilder = Uri.parse(TextUtils.isEmpty(msg) ? "" : msg).buildUpon();
                try {
                    uriBuilder.appendQueryParameter("to", URLEncoder.encode("/?sessionId=" + sessionId, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                jumpByAppClient(activity, "", uriBuilder.toString());
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils.showToast(activity, AppContext.getString(StringRes.LOAD_FAILED));
            }
        });
    }

    @Override
    public void startScanActivity(Activity activity) {
        ScanActivity.start(activity);
    }

    @Override
    public void jumpByAppClient(Activity activity, String appName, String url) {
        startAppByClient(activity, appName, url, 2, false);
    }

    /**
     * Identical to jumpByAppClient except for type 3, matching startMiniAppByAppRobot.
     */
    public void jumpByAppRobot(Activity activity, String appName, String url) {
        startAppByClient(activity, appName, url, 3, false);
    }

    /**
     * Opens the calendar meeting page for a session after four gates, in this order: network,
     * appointment feature enabled, login, and personal VMR readiness. Each failed gate stops with
     * a toast or dialog before any event is uploaded.
     */
    public void startScheduleOrder(Activity activity, long sessionId) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils.showToast(activity, StringRes.NETWORK_ERROR);
            return;
        }

        IAccountServiceRouter accountServiceRouter = (IAccountServiceRouter) RouterHelper.getRouter("/account/service");

        if (!accountServiceRouter.isEnableMeetingAppointment()) {
            // The dialog has only a positive button with an empty listener, so the user can just
            // dismiss it.
            new CommonDialog
                    .CommonDialogBuilder(activity)
                    .setType(DialogType.TITLE_CONTENT_BOTTOM_BTN)
                    .setContent(activity.getResources().getString(StringRes.MEETING_APPOINTMENT_DISABLED))
                    .setPositiveListener(new DialogButtonListener.EmptyListener())
                    .create().show();
            return;
        }

        if (!accountServiceRouter.isLogined()) {
            ToastUtils.showToast(AppContext.getContext(), StringRes.NOT_LOGGED_IN);
            return;
        }

        boolean isSupportPersonalVmr = accountServiceRouter.isSupportPersonalVmr();
        IScheduleServiceRouter scheduleServiceRouter = (IScheduleServiceRouter) RouterHelper.getRouter("/schedule/service");
        PersonalVmr2 personalVmr = scheduleServiceRouter.getPersonalVmr();
        // When the account supports a personal VMR but none is cached, getPersonalVmr is called
        // again, NOT_LOGGED_IN is shown and nothing opens. When VMR is unsupported, a null value
        // passes.
        if (isSupportPersonalVmr && (personalVmr == null)) {
            Logger2.debug("ScheduleServiceImpl", "startScheduleMeeting: isSupportPersonalVmr=" + isSupportPersonalVmr + " personalVmr=" + personalVmr);
            scheduleServiceRouter.getPersonalVmr();
            ToastUtils.showToast(AppContext.getContext(), StringRes.NOT_LOGGED_IN);
            return;
        }
        // The event is uploaded only once every gate has passed, right before the page opens.
        EventUploader.uploadEvent(activity, "Home_Schedule");
        // sessionId becomes an extra query parameter after to=/meeting in startMeetingSchedule.
        HashMap<String, String> params = new HashMap<>();
        params.put("sessionId", String.valueOf(sessionId));
        startMeetingSchedule(activity, params);
    }

    @Override
    public void startScheduleOrder(Context context) {
        startMeetingSchedule(context, null);
    }

    @Override
    public void startScheduleDetail(Context context, String planId, long sequence) {
        WorkBenchServiceImpl.getInstance().queryConfigureInfoByKey("mobile-calendar", new ResultCallback<String, String>() {
            @Override
            public void onSuccess(String url) {
                super.onSuccess(url);
                try {
                    // A null URL makes Uri.parse throw NullPointerException, which the catch below
                    // logs instead of launching.
                    Uri.Builder contractUriBuilder = Uri.parse(url).buildUpon();
                    // Gives "%2Fdetail", which the builder encodes again to "%252Fdetail" in the
                    // final URL.
                    String utf8ToString = URLEncoder.encode("/detail", "utf-8");
                    contractUriBuilder.appendQueryParameter("to", utf8ToString);
                    contractUriBuilder.appendQueryParameter("planId", planId);
                    contractUriBuilder.appendQueryParameter("sequence", String.valueOf(sequence));
                    startMiniApp(context, "", contractUriBuilder.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger2.log("WorkBenchUIRouterImpl", "startScheduleDetail-getScheduleItem-queryConfigureInfo-Exception=" + e.getMessage());
                }
            }
        });
    }

    @Override
    public void startScheduleEdit(Context context, String planId, long sequence, boolean isOneRecurrence) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("planId", planId);
        paramsMap.put("sequence", String.valueOf(sequence));
        paramsMap.put("recurrenceStatus", isOneRecurrence ? "one" : "all");
        startMeetingSchedule(context, paramsMap);
    }

    /**
     * Builds the calendar /meeting URL and opens it as a mini-app. Logged-in users get the base
     * URL from the mobile-calendar key; otherwise it comes from the full terminal configuration's
     * config URL. Both branches append params identically.
     */
    public final void startMeetingSchedule(Context context, HashMap<String, String> params) {
        if (LoginManager.getInstance().isLoggedIn()) {
            WorkBenchServiceImpl.getInstance().queryConfigureInfoByKey("mobile-calendar", new ResultCallback<String, String>() {
                @Override
                public void onSuccess(String msg) {
                    super.onSuccess(msg);
                    try {
                        Uri.Builder contractUriBuilder = Uri.parse(msg).buildUpon();
                        String utf8ToString = URLEncoder.encode("/meeting", "utf-8");
                        contractUriBuilder.appendQueryParameter("to", utf8ToString);

                        // params may be null, as in startScheduleOrder(Context). HashMap iteration
                        // order is unspecified, so the order of the appended parameters is not
                        // fixed.
                        if (params != null) {
                            for (Map.Entry<String, String> entry : params.entrySet()) {
                                contractUriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
                            }
                        }

                        startMiniApp(context, "", contractUriBuilder.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger2.log("WorkBenchUIRouterImpl", "startScheduleDetail-getScheduleItem-queryConfigureInfo-Exception=" + e.getMessage());
                    }
                }
            });
        } else {
            // The not-logged-in path reads getConfigUrl from the whole configuration result; a
            // null result or URL throws inside the try and is only logged.
            WorkBenchServiceImpl.getInstance().queryConfigureInfo(new ResultCallback<TerminalConfigureResult, String>() {
                @Override
                public void onSuccess(TerminalConfigureResult terminalConfigureResult) {
                    super.onSuccess(terminalConfigureResult);
                    try {
                        Uri.Builder contractUriBuilder = Uri.parse(terminalConfigureResult.getConfigUrl()).buildUpon();
                        String utf8ToString = URLEncoder.encode("/meeting", "utf-8");
                        contractUriBuilder.appendQueryParameter("to", utf8ToString);

                        if (params != null) {
                            for (Map.Entry<String, String> entry : params.entrySet()) {
                                contractUriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
                            }
                        }

                        startMiniApp(context, "", contractUriBuilder.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger2.log("WorkBenchUIRouterImpl", "startScheduleDetail-getScheduleItem-queryConfigureInfo-Exception=" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void startMiniApp(Context context, String title, String url) {
        new MiniAppBaseActivity.LaunchTask(context, "", title, url, false, false).launch();
    }

    @Override
    public void startMiniAppByAppRobot(Activity appCompatActivity, String title, String appId, boolean isSmartRoomFunction, boolean openOutBrowser) {
        startMiniAppByAppInfo(appCompatActivity, 3, appId, title, isSmartRoomFunction, openOutBrowser);
    }

    /**
     * Looks up app info by id and type, then picks one of four outcomes: a missing-URL toast, the
     * auth-code flow, the system browser, or a mini-app launch with the clientId appended.
     */
    public void startMiniAppByAppInfo(Activity activity, int type, String id, String title, boolean isSmartRoomFunction, boolean openOutBrowser) {
        ResultCallback.Releasable releasable = (activity instanceof BaseActivity) ? ((BaseActivity) activity).getReleasable() : new ResultCallback.Releasable();

        WorkBenchServiceImpl.getInstance().getAppInfo(id, type, new ResultCallback<AppInfoBean, String>(releasable) {
            @Override
            public void onSuccess(AppInfoBean appInfo) {
                super.onSuccess(appInfo);
                // An app without a URL cannot be opened by any branch below, so it stops with
                // APP_URL_MISSING.
                if (TextUtils.isEmpty(appInfo.getUrl())) {
                    ToastUtils.showToast(activity, StringRes.APP_URL_MISSING);
                    return;
                }
                // Auth-required apps skip the rest; launchMiniAppWithCode rebuilds the URL with
                // clientId plus the fetched code and applies the same browser choice.
                if (appInfo.isAuthRequired()) {
                    launchMiniAppWithCode(activity, appInfo, title, openOutBrowser, isSmartRoomFunction);
                    return;
                }

                Uri.Builder contractUriBuilder = Uri.parse(appInfo.getUrl()).buildUpon();
                contractUriBuilder.appendQueryParameter("clientId", appInfo.getClientId());
                String url = contractUriBuilder.toString();
                // With openOutBrowser true, only opensInBrowser sends the URL to the browser; with
                // it false, only opensInAppBrowser does. For example, openOutBrowser true and
                // opensInBrowser false fall through to the mini-app launch.
                if (openOutBrowser) {
                    if (appInfo.opensInBrowser()) {
                        BrowserUtils.openUrl(activity, url);
                        return;
                    }
                } else if (appInfo.opensInAppBrowser()) {
                    BrowserUtils.openUrl(activity, url);
                    return;
                }
                // The title passed on is chosen by resolveAppUrl: the caller's title, or the
                // fallback URL for type 1 apps with no title.
                startMiniAppByClientId(activity, resolveAppUrl(title, appInfo), url, appInfo.getClientId(), isSmartRoomFunction);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils.showToast(activity, activity.getString(StringRes.LOAD_FAILED));
            }
        });
    }

    /**
     * Opens the page configured under mobile-app-ticket-panel routed to "/?sessionId=…", using the
     * same guards and encoding as the SMS launchers, but with the caller's clientId.
     */
    public void startWorkOrderBySessionId(Activity activity, long sessionId, String clientId) {
        if ((activity == null)) {
            ToastUtils.showToast(AppContext.getContext(), AppContext.getString(StringRes.LOAD_FAILED));
            return;
        }
        if (!ActivityStateUtils.isActive(activity)) {
            ToastUtils.showToast(activity, AppContext.getString(StringRes.ACTIVITY_INVALID));
            return;
        }
        ResultCallback.Releasable releasable = resolveCallbackOwner(activity);
        WorkBenchServiceImpl.getInstance().queryConfigureInfoByKey("mobile-app-ticket-panel", new ResultCallback<String, String>(releasable) {
            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                Uri.Builder uriBuilder = Uri.parse(TextUtils.isEmpty(msg) ? "" : msg).buildUpon();
                try {
                    uriBuilder.appendQueryParameter("to", URLEncoder.encode("/?sessionId=" + sessionId, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                jumpByAppClient(activity, clientId, uriBuilder.toString());
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils.showToast(activity, AppContext.getString(StringRes.LOAD_FAILED));
            }
        });
    }


    @Override
    public void startWebViewActivity(Context activity, String title, String url) {
        new MiniAppBaseActivity.WebViewLaunch(activity, title, url, false, false).launch();
    }

    /**
     * Type 2 lookup, the value jumpByAppClient also uses.
     */
    public void startMiniAppByAppClient(Activity appCompatActivity, String title, String appId, boolean isSmartRoomFunction, boolean openOutBrowser) {
        startMiniAppByAppInfo(appCompatActivity, 2, appId, title, isSmartRoomFunction, openOutBrowser);
    }

    public void killAllMiniAppProcess() {
        MiniAppProcessManager.killAll();
    }

    /**
     * Sends a kill request to MiniAppService0 and releases MiniAppMembers, but only when the app's
     * private "webview" directory exists.
     */
    public void killMiniApp() {
        // Context.getDir creates the directory when needed, so the early return below happens only
        // if it could not be created.
        File file = AppContext.getContext().getDir("webview", Context.MODE_PRIVATE);
        Logger2.log("WorkBenchUIRouterImpl", "killMiniApp-webViewCacheFile=" + file);
        if (!file.exists()) {
            return;
        }

        Context context = AppContext.getContext();
        // The kill request is sent to MiniAppService0 with TAG_KEY 1. startService is
        // asynchronous, so MiniAppMembers is released before the service has necessarily acted.
        Intent intent = new Intent(context, MiniAppService0.class);
        intent.putExtra("TAG_KEY", 1);
        context.startService(intent);

        MiniAppMembers.release();
    }

    @Override
    public boolean isAppPage(String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }

        try {
            // Only http, https or this configured scheme is stripped; any other prefix stays in
            // urlContent and becomes part of the host.
            String appUmeUrlPrefix = AppConfig.getInstance().getScheme();
            String urlContent = url;
            if (urlContent.startsWith("http://")) {
                urlContent = urlContent.replaceFirst("http://", "");
            } else if (urlContent.startsWith("https://")) {
                urlContent = urlContent.replaceFirst("https://", "");
            } else if (urlContent.startsWith(appUmeUrlPrefix + "://")) {
                urlContent = urlContent.replaceFirst(appUmeUrlPrefix + "://", "");
            }

            int pathEndIndex = urlContent.indexOf("/");
            String host = urlContent.substring(0, pathEndIndex);
            // The '?' search starts at the first slash, so only a '?' after the host splits path
            // from query.
            int path2EndIndex = urlContent.indexOf("?", pathEndIndex);
            String path = "";
            String query = "";
            if (path2EndIndex >= 0) {
                path = urlContent.substring(pathEndIndex, path2EndIndex);
                query = urlContent.substring(path2EndIndex + 1);
            } else {
                path = urlContent.substring(pathEndIndex);
            }

            Logger2.log("WorkBenchUIRouterImpl", "host=" + host + " path=" + path + " query=" + query);
            boolean isAppPage = false;
            // Paths are matched exactly, so a trailing slash or different case gives false.
            if (path.equals("/ume/client/session/open")) {
                isAppPage = true;
            } else if (path.equals("/ume/client/session/announcement")) {
                isAppPage = true;
            } else if (path.equals("/ume/client/schedule/detail")) {
                isAppPage = true;
            }
            return isAppPage;
        } catch (Exception e) {
            Logger2.log("WorkBenchUIRouterImpl", e.getMessage());
            e.printStackTrace();

            return false;
        }
    }

    @Override
    public Fragment generateFragmentMachineVerify() {
        return new MachineVerifyFragment();
    }

    public Fragment generateFragmentPreviewFile() {
        return new FilePreviewWebViewFragment();
    }

    /**
     * Returns the data only when the AppCenter response's biz code equals 900200; any other code
     * yields null.
     */
    public String getLocalFilePath(String cloudFileId) {
        Response<String> response = AppCenter.getLocalFilePath(cloudFileId);
        String localFilePath = null;
        if (response.getBizCode() == 900200) {
            localFilePath = response.getData();
        }
        return localFilePath;
    }

    @Override
    public void getGatewayEnable(ResultCallback<Boolean, String> resultCallback) {
        ((IWorkBenchApiRouter)RouterHelper.getRouter("/yworkbenchapi/router")).getAppInfo("333d0644fdcf43d28aa18edf37399758", 1, new ResultCallback<AppInfoBean, String>(resultCallback.getReleasable()) {
            @Override
            public void onSuccess(AppInfoBean appInfoBean) {
                super.onSuccess(appInfoBean);
                boolean enable = false;
                if ((appInfoBean != null) && appInfoBean.isGatewayEnabled()) {
                    enable = true;
                }
                resultCallback.onSuccess(enable);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // The failure is forwarded with a null message instead of msg.
                resultCallback.onFailure(null);
            }
        });
    }

    // 预加载WebView进程
    @Override
    public void preloadWebProcess(Activity activity) {
        try {
            // Uses the pool entry at its last index; any exception from the registry lookup or
            // startService is logged and swallowed.
            int index = MiniProcessRegistry.shared.getPool().getLastIndex();

            MiniProcessRegistry.Entry info = MiniProcessRegistry.shared.getPool().getEntry(index);
            if (info.getServiceClass() == null) {
                return;
            }
            // The platform may refuse startService for a background app, so the preload runs only
            // while the app is in front.
            if (AppActivityManager.getInstance().isAppInFront()) {
                activity.startService(new Intent(activity, info.getServiceClass()));
                Logger2.log(TAG, "预加载=" + info.getServiceClass().getName());
            } else {
                Logger2.log(TAG, "app is not in front");
            }
        } catch (Exception e) {
            Logger2.log(TAG, "preloadMiniProcess=" + e.getMessage());
        }
    }

    /**
     * Fetches the app host list, then always continues to openAppUrl: with the list on success, or
     * with null on failure, so a host lookup error does not block the launch.
     */
    public final void startAppByClient(Activity activity, String app, String clientUrl, int type, boolean isSmartRoomFunction) {
        ResultCallback.Releasable releasable = (activity instanceof BaseActivity) ? ((BaseActivity) activity).getReleasable() : new ResultCallback.Releasable();
        WorkBenchServiceImpl.getInstance().getAppHost(new ResultCallback<List<String>, String>(releasable) {
            @Override
            public void onSuccess(List<String> hostList) {
                super.onSuccess(hostList);
                openAppUrl(activity, app, clientUrl, hostList, type);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                openAppUrl(activity, app, clientUrl, null, type);
            }
        });

    }

    /**
     * Final dispatch for client URLs. It checks activity, network, emptiness and scheme, in that
     * order, then routes parsed URLs through MiniAppRouter; unparsed or failing ones fall back to
     * startMiniApp.
     */
    public void openAppUrl(Activity activity, String app, String clientUrl, List<String> hostList, int type) {
        if (activity == null) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils.showToast(activity, StringRes.NETWORK_ERROR);
            return;
        }

        // Same owner rule as resolveCallbackOwner; the Releasable is passed into the router
        // options below.
        ResultCallback.Releasable releasable = (activity instanceof BaseActivity) ? ((BaseActivity) activity).getReleasable() : new ResultCallback.Releasable();

        // 解析URL
        if (clientUrl == null || clientUrl.isEmpty()) {
            ToastUtils.showToast(activity, StringRes.LOAD_FAILED);
            return;
        }

        // Only http, https or the app's own scheme continue; a URL without a scheme, such as
        // "?sessionId=42", stops here with LOAD_FAILED.
        String appUmeUrlPrefix = AppConfig.getInstance().getScheme();
        if (!clientUrl.startsWith("http://") && !clientUrl.startsWith("https://") && !clientUrl.startsWith(appUmeUrlPrefix + "://")) {
            ToastUtils.showToast(activity, StringRes.LOAD_FAILED);
            return;
        }

        try {
            // The parser returns host, path and query in a map, or null for URLs it does not
            // route, which then open as a plain mini-app.
            HashMap<String, String> urlParts = MiniAppUrlParser.parse(clientUrl, appUmeUrlPrefix);
            if (urlParts == null) {
                // 走WebView
                startMiniApp(activity, app, clientUrl);
                return;
            }

            String host = urlParts.get("host");
            String path = urlParts.get("path");
            String query = urlParts.get("query");
            // The query string is turned into a key-value map, which is handed to the router's
            // execute call.
            Map<String, String> params = QueryParser.parse(query);

            Logger2.log(TAG, "host=" + host + " path=" + path + " query=" + query);
            // Options carry the activity, type, app name, raw query, Releasable and original URL,
            // so the router's handler can rebuild or fall back to the launch.
            MiniAppUrlParser.Options options = new MiniAppUrlParser.Options()
                    .setup(activity, type, app, query, releasable, clientUrl);
            new MiniAppRouter().setPath(path).setOptions(options).execute(params);
        } catch (Exception e) {
            Logger2.log(TAG, e.getMessage());
            startMiniApp(activity, app, clientUrl);
        }
    }

    public void startMiniAppByClientId(Context context, String title, String clientUrl, String clientId, boolean isSmartRoomFunction) {
        // Unlike startMiniApp, this passes the client id and the caller's smart-room flag to
        // LaunchTask.
        new MiniAppBaseActivity.LaunchTask(context, clientId, title, clientUrl, isSmartRoomFunction, false).launch();
    }

    public final ResultCallback.Releasable resolveCallbackOwner(Context context) {
        // BaseActivity supplies its own Releasable; any other context, including null, gets a new
        // one.
        return (context instanceof BaseActivity) ? ((BaseActivity) context).getReleasable() : new ResultCallback.Releasable();
    }

    /**
     * Returns a title, not a URL: the fallback URL only when the title is empty and the app type
     * is 1, otherwise the title. For example, "" with type 1 and fallback F gives F, "T" gives
     * "T", and "" with type 2 gives "".
     */
    public final String resolveAppUrl(String title, AppInfoBean appInfo) {
        if (appInfo == null) {
            return "";
        }
        int appType = appInfo.getType();
        String fallbackUrl = ((TextUtils.isEmpty(title)) && (appType == 1)) ? appInfo.getFallbackUrl() : "";

        String url = !TextUtils.isEmpty(fallbackUrl) ? fallbackUrl : title;
        url = !TextUtils.isEmpty(url) ? url : "";
        return url;
    }

    /**
     * Fetches an auth code for the app's client id and URL, appends clientId and code, and then
     * applies the same browser or mini-app choice as startMiniAppByAppInfo. This callback is
     * created without a Releasable.
     */
    public final void launchMiniAppWithCode(Activity activity, AppInfoBean appInfo, String title, boolean openOutBrowser, boolean isSmartRoomFunction) {
        WorkBenchServiceImpl.getInstance().fetchAppAuthCode(appInfo.getClientId(), appInfo.getUrl(), new ResultCallback<String, ErrorInfo>() {
            @Override
            public void onSuccess(String code) {
                super.onSuccess(code);
                Uri.Builder contractUriBuilder = Uri.parse(appInfo.getUrl()).buildUpon();
                contractUriBuilder.appendQueryParameter("clientId", appInfo.getClientId());
                contractUriBuilder.appendQueryParameter("code", code);
                String url = contractUriBuilder.toString();
                if (openOutBrowser) {
                    if (appInfo.opensInBrowser()) {
                        BrowserUtils.openUrl(activity, url);
                        return;
                    }
                } else if (appInfo.opensInAppBrowser()) {
                    BrowserUtils.openUrl(activity, url);
                    return;
                }

                startMiniAppByClientId(activity, resolveAppUrl(title, appInfo), url, appInfo.getClientId(), isSmartRoomFunction);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                super.onFailure(errorInfo);
                // A failed code fetch shows LOAD_FAILED and opens nothing.
                ToastUtils.showToast(activity, activity.getString(StringRes.LOAD_FAILED));
            }
        });
    }


    public void startWebViewActivityForRoomPicker(Activity activity, String title, String url, boolean shouldFill, MeetingRoomPickerBean callback, int requestCode) {
        // Starts the picker for a result, so the caller receives it in onActivityResult under
        // requestCode.
        new MiniAppBaseActivity.RoomPickerLaunch(activity, title, url, shouldFill, callback).start(activity, requestCode);
    }

    @Override
    public WatermarkRange getWatermarkRange() {
        // Returns a new DefaultWatermarkRange on every call.
        return new DefaultWatermarkRange();
    }

    /**
     * Appends the code when it is non-empty, then opens the built URL in the system browser or as
     * a mini-app with smart-room off. It appends to the caller's builder rather than a copy.
     */
    public final void openMiniAppUrl(Activity activity, String clientId, boolean isBrowser, Uri.Builder uriBuilder, String code, String resolveAppUrl) {
        String appClientUrl0;

        if (!TextUtils.isEmpty(code)) {
            uriBuilder.appendQueryParameter("code", code);
        }
        if (isBrowser) {
            appClientUrl0 = uriBuilder.toString();

            // 调用外部浏览器
            BrowserUtils.openUrl(activity, appClientUrl0);
            return;
        }

        appClientUrl0 = uriBuilder.toString();
        startMiniAppByClientId(activity, resolveAppUrl, appClientUrl0, clientId, false);
    }

    /**
     * Opens a session-scoped app from its open URL. Web-app and inner-web open URLs are rebuilt
     * from the app URL with an optional path and copied parameters; any other open URL is used
     * as-is. sessionId and launch_scene are then added, and the result opens with or without an
     * auth code.
     */
    public void startMiniAppBySession(Activity activity, long sessionId, AppInfoBean appInfo, ResultCallback<Boolean, Boolean> callback) {
        // A null, deleted or unpublished app shows APP_UNAVAILABLE and reports failure(false),
        // unless the callback is already released.
        if (appInfo == null || appInfo.isDeleted() || !appInfo.isPublished()) {
            ToastUtils.showToast(activity, StringRes.APP_UNAVAILABLE);
            if (!CallbackUtils.isReleased(callback)) {
                callback.onFailure(false);
            }
            return;
        }
        // A disabled app shows APP_DISABLED and returns; the callback is not called on this path.
        if (!appInfo.isEnabled()) {
            ToastUtils.showToast(activity, StringRes.APP_DISABLED);
            return;
        }
        Uri.Builder appClientUriBuilder;
        boolean hasUrl = false;
        String launchMode;

        // The web-app and inner-web branches run the same steps; only the marker substring in the
        // open URL differs.
        if (appInfo.getOpenUrl().contains("/ume/client/webapp/open")) {
            if (TextUtils.isEmpty(appInfo.getUrl())) {
                ToastUtils.showToast(activity, StringRes.MINI_APP_URL_MISSING);
                if (!CallbackUtils.isReleased(callback)) {
                    callback.onFailure(false);
                }
                return;
            } else if (TextUtils.isEmpty(appInfo.getOpenUrl())) {
                ToastUtils.showToast(activity, StringRes.CLIENT_URL_MISSING);
                if (!CallbackUtils.isReleased(callback)) {
                    callback.onFailure(false);
                }
                return;
            }
            // The open URL's query carries clientId, mode, path and any extra parameters that are
            // forwarded below.
            Uri appUri = Uri.parse(appInfo.getOpenUrl());
            String clientId = appUri.getQueryParameter("clientId");
            // A missing clientId only logs and returns, with no toast and no callback.
            if (TextUtils.isEmpty(clientId)) {
                Logger2.log("startMiniAppBySession", "clientId is null or empty");
                return;
            }
            // mode is null when absent; the later Objects.equals check treats that as a
            // non-browser launch.
            launchMode = appUri.getQueryParameter("mode");

            String path = appUri.getQueryParameter("path");

            if (TextUtils.isEmpty(path)) {
                // 小程序链接
                appClientUriBuilder = Uri.parse(appInfo.getUrl()).buildUpon();
            } else {
                // File.separator is "/" on Android, so it serves as the URL path separator here.
                String separator = File.separator;
                if (!path.startsWith(separator)) {
                    path = separator + path;
                }

                // 将path拼接到小程序链接中
                Uri miniAppUri = Uri.parse(appInfo.getUrl());
                String miniAppUrl = appInfo.getUrl();
                String miniAppUriPath = miniAppUri.getPath();

                if (!TextUtils.isEmpty(miniAppUriPath)  && !separator.equals(miniAppUriPath)) {
                    miniAppUrl = miniAppUrl.replaceFirst(miniAppUriPath, path);
                    miniAppUri = Uri.parse(miniAppUrl);
                    appClientUriBuilder = miniAppUri.buildUpon();
                } else {
                    appClientUriBuilder = Uri.parse((miniAppUrl.endsWith(separator) ? miniAppUrl.substring(0, miniAppUrl.length() - 1) : miniAppUrl) + path).buildUpon();
                }
            }


            // Copies every parameter except mode and path, clientId included. The names come back
            // as a set and getQueryParameter returns the first value, so a repeated key is copied
            // once.
            for (String key : appUri.getQueryParameterNames()) {
                if (!key.equals("mode") && !key.equals("path")) {
                    appClientUriBuilder.appendQueryParameter(key, appUri.getQueryParameter(key));
                }
            }

            // hasUrl is set only in the two rebuilt-URL branches, so only they can take the
            // auth-code path.
            hasUrl = true;
        } else if (appInfo.getOpenUrl().contains("/ume/client/innerweb/open")) {
            if (TextUtils.isEmpty(appInfo.getUrl())) {
                ToastUtils.showToast(activity, StringRes.MINI_APP_URL_MISSING);
                if (!CallbackUtils.isReleased(callback)) {
                    callback.onFailure(false);
                }
                return;
            } else if (TextUtils.isEmpty(appInfo.getOpenUrl())) {
                ToastUtils.showToast(activity, StringRes.CLIENT_URL_MISSING);
                if (!CallbackUtils.isReleased(callback)) {
                    callback.onFailure(false);
                }
                return;
            }
            Uri appUri = Uri.parse(appInfo.getOpenUrl());
            String clientId = appUri.getQueryParameter("clientId");
            if (TextUtils.isEmpty(clientId)) {
                Logger2.log("startMiniAppBySession", "clientId is null or empty");
                return;
            }
            launchMode = appUri.getQueryParameter("mode");
            String path = appUri.getQueryParameter("path");

            if (TextUtils.isEmpty(path)) {
                // 小程序链接
                appClientUriBuilder = Uri.parse(appInfo.getUrl()).buildUpon();
            } else {
                String separator = File.separator;
                if (!path.startsWith(separator)) {
                    path = separator + path;
                }

                // 将path拼接到小程序链接中
                Uri miniAppUri = Uri.parse(appInfo.getUrl());
                String miniAppUrl = appInfo.getUrl();
                String miniAppUriPath = miniAppUri.getPath();

                if (!TextUtils.isEmpty(miniAppUriPath) && !separator.equals(miniAppUriPath)) {
                    miniAppUrl = miniAppUrl.replaceFirst(miniAppUriPath, path);
                    miniAppUri = Uri.parse(miniAppUrl);
                    appClientUriBuilder = miniAppUri.buildUpon();
                } else {
                    appClientUriBuilder = Uri.parse((miniAppUrl.endsWith(separator) ? miniAppUrl.substring(0, miniAppUrl.length() - 1) : miniAppUrl) + path).buildUpon();
                }
            }

            for (String key : appUri.getQueryParameterNames()) {
                if (!key.equals("mode") && !key.equals("path")) {
                    appClientUriBuilder.appendQueryParameter(key, appUri.getQueryParameter(key));
                }
            }

            hasUrl = true;
        } else {
            // Other open URLs are used unchanged, with an empty launch mode that never equals
            // "browser".
            launchMode = "";
            appClientUriBuilder = Uri.parse(appInfo.getOpenUrl()).buildUpon();
        }

        // Success is reported before the auth code is fetched or anything is opened, so it does
        // not mean the launch succeeded.
        if (!CallbackUtils.isReleased(callback)) {
            callback.onSuccess(true);
        }

        // Appended in every branch after the copied parameters; for example, session 5 adds
        // sessionId=5&launch_scene=session.
        appClientUriBuilder.appendQueryParameter("sessionId", String.valueOf(sessionId));
        appClientUriBuilder.appendQueryParameter("launch_scene", "session");
        final Uri.Builder uriBuilder = appClientUriBuilder;
        if (appInfo.isAuthRequired() && hasUrl) {
            // When the app info specifies a mode, it overrides the URL's mode: "browser" if
            // opensInBrowser, otherwise "app".
            if (appInfo.isModeSpecified()) {
                if (appInfo.opensInBrowser()) {
                    launchMode = "browser";
                } else {
                    launchMode = "app";
                }
            }

            final String openMode = launchMode;
            // Both outcomes open the URL; a failed code fetch only omits the code parameter. This
            // callback is created without a Releasable.
            WorkBenchServiceImpl.getInstance().fetchAppAuthCode(appInfo.getClientId(), appInfo.getUrl(), new ResultCallback<String, ErrorInfo>() {
                @Override
                public void onSuccess(String code) {
                    super.onSuccess(code);
                    // An empty title makes resolveAppUrl return the fallback URL for type 1 apps
                    // and an empty string for other types.
                    openMiniAppUrl(activity, appInfo.getClientId(), Objects.equals(openMode, "browser"), uriBuilder, code, resolveAppUrl("", appInfo));
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    super.onFailure(errorInfo);
                    openMiniAppUrl(activity, appInfo.getClientId(), Objects.equals(openMode, "browser"), uriBuilder, "", resolveAppUrl("", appInfo));
                }
            });
        } else {
            // Applies the same mode override for apps that need no code or whose open URL was used
            // unchanged.
            if (appInfo.isModeSpecified()) {
                if (appInfo.opensInBrowser()) {
                    launchMode = "browser";
                } else {
                    launchMode = "app";
                }
            }
            // Only an exact "browser" opens the system browser; a null or any other mode launches
            // the mini-app.
            openMiniAppUrl(activity, appInfo.getClientId(), Objects.equals(launchMode, "browser"), uriBuilder, "", resolveAppUrl("", appInfo));
        }
    }
}
