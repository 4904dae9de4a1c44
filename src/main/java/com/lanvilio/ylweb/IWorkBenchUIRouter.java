/*
 * Lists the calls other modules make into the workbench: a machine-verification fragment, launches
 * of mini apps, web views, scanning, schedule and SMS screens, a preload of the web process, and
 * queries for the gateway switch, the watermark range and app pages. As an ARouter IProvider it is
 * looked up by path instead of being built by callers.
 */
package com.lanvilio.ylweb;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

import callback.ResultCallback;
import watermark.WatermarkRange;

/** The workbench's screens, as other parts open them through the router "/yworkbenchui/router". */
public interface IWorkBenchUIRouter extends IProvider {

    Fragment generateFragmentMachineVerify();

    /**
     * The answer comes through the callback rather than as a return value.
     */
    void getGatewayEnable(ResultCallback<Boolean, String> callback);

    WatermarkRange getWatermarkRange();

    boolean isAppPage(String url);

    void jumpByAppClient(Activity activity, String appName, String url);

    void preloadWebProcess(Activity activity);

    void startMiniApp(Context context, String title, String url);

    void startMiniAppByAppRobot(Activity activity, String title, String appId, boolean isSmartRoomFunction, boolean openOutBrowser);

    void startScanActivity(Activity activity);

    void startScheduleDetail(Context context, String planId, long sequence);

    void startScheduleEdit(Context context, String planId, long sequence, boolean isOneRecurrence);

    void startScheduleOrder(Context context);

    void startSmsByIdName(Activity activity, String receiverId, String receiverName);

    void startSmsByNameNum(Activity activity, String receiverName, String receiverNum);

    void startWebViewActivity(Context context, String title, String url);
}
