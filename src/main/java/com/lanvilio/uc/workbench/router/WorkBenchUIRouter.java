/*
 * Exposes workbench screens and actions as the ARouter service at "/yworkbenchui/router", the path
 * PushIncomingActivity looks up to open schedule details. Every method forwards its arguments
 * unchanged to the WorkBenchUIRouterImpl singleton and returns its result as is, so all behaviour
 * lives there. The class keeps no state of its own, and callers may reach it through
 * IWorkBenchUIRouter.
 */
package com.lanvilio.uc.workbench.router;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.yltvcommon.abs.arouters.AbsRouter;
import com.lanvilio.ylweb.IWorkBenchUIRouter;

import callback.ResultCallback;

import watermark.WatermarkRange;

import tl.AppInfoBean;
import com.lanvilio.module.common.bean.MeetingRoomPickerBean;

@Route(path = "/yworkbenchui/router")
public class WorkBenchUIRouter extends AbsRouter implements IWorkBenchUIRouter {

  @Override
  public Fragment generateFragmentMachineVerify() {
    // The fragment is built by the implementation on each call; nothing is cached here.
    return WorkBenchUIRouterImpl.getInstance().generateFragmentMachineVerify();
  }

  public Fragment generateFragmentPreviewFile() {
    return WorkBenchUIRouterImpl.getInstance().generateFragmentPreviewFile();
  }

  @Override
  public void getGatewayEnable(ResultCallback<Boolean, String> callback) {
    // The method returns nothing, so the result reaches the caller only through the callback.
    WorkBenchUIRouterImpl.getInstance().getGatewayEnable(callback);
  }

  @Override
  public WatermarkRange getWatermarkRange() {
    return WorkBenchUIRouterImpl.getInstance().getWatermarkRange();
  }

  @Override
  public boolean isAppPage(String url) {
    // The answer for the URL is decided entirely by the implementation.
    return WorkBenchUIRouterImpl.getInstance().isAppPage(url);
  }

  @Override
  public void jumpByAppClient(Activity activity, String url, String appId) {
    WorkBenchUIRouterImpl.getInstance().jumpByAppClient(activity, url, appId);
  }

  public void jumpByAppRobot(Activity activity, String url, String appId) {
    WorkBenchUIRouterImpl.getInstance().jumpByAppRobot(activity, url, appId);
  }

  public void killAllMiniAppProcess() {
    // Takes no arguments; which mini-app processes end is decided by the implementation, just as
    // for killMiniApp below.
    WorkBenchUIRouterImpl.getInstance().killAllMiniAppProcess();
  }

  public void killMiniApp() {
    WorkBenchUIRouterImpl.getInstance().killMiniApp();
  }

  @Override
  public void preloadWebProcess(Activity activity) {
    WorkBenchUIRouterImpl.getInstance().preloadWebProcess(activity);
  }

  public void startAppSolitaireBySessionId(Activity activity, long sessionId, String appId) {
    WorkBenchUIRouterImpl.getInstance().startAppSolitaireBySessionId(activity, sessionId, appId);
  }

  public void startAppSurveyBySessionId(Activity activity, long sessionId, String appId) {
    WorkBenchUIRouterImpl.getInstance().startAppSurveyBySessionId(activity, sessionId, appId);
  }

  @Override
  public void startMiniApp(Context context, String appId, String appUrl) {
    // The Context overload accepts any context, while the other mini-app entry points require an
    // Activity or a session-specific identifier.
    WorkBenchUIRouterImpl.getInstance().startMiniApp(context, appId, appUrl);
  }

  public void startMiniAppByAppClient(
      Activity activity, String url, String appId, boolean share, boolean access) {
    WorkBenchUIRouterImpl.getInstance()
        .startMiniAppByAppClient(activity, url, appId, share, access);
  }

  public void startMiniAppByAppInfo(
      Activity activity,
      int chatId,
      String sessionId,
      String appId,
      boolean share,
      boolean access) {
    WorkBenchUIRouterImpl.getInstance()
        .startMiniAppByAppInfo(activity, chatId, sessionId, appId, share, access);
  }

  @Override
  public void startMiniAppByAppRobot(Activity activity, String chatId, String sessionId, boolean isBot, boolean isRobot) {
    // Unlike startMiniAppByAppInfo, chatId is a String here, and both flags are passed unchanged.
    WorkBenchUIRouterImpl.getInstance().startMiniAppByAppRobot(activity, chatId, sessionId, isBot, isRobot);
  }

  public void startMiniAppByClientId(
      Context context, String clientId, String sessionId, String scene, boolean isNeedContact) {
    WorkBenchUIRouterImpl.getInstance()
        .startMiniAppByClientId(context, clientId, sessionId, scene, isNeedContact);
  }

  public void startMiniAppBySession(
      Activity activity, long entityId, AppInfoBean appInfoBean, ResultCallback<Boolean, Boolean> callback) {
    // Success or failure is reported only through the callback, which is passed through untouched.
    WorkBenchUIRouterImpl.getInstance()
        .startMiniAppBySession(activity, entityId, appInfoBean, callback);
  }

  @Override
  public void startScanActivity(Activity activity) {
    WorkBenchUIRouterImpl.getInstance().startScanActivity(activity);
  }

  @Override
  public void startScheduleDetail(Context context, String scheduleId, long occurrence) {
    // PushIncomingActivity passes the push's schedule time as occurrence, so it must be the value
    // the implementation expects.
    WorkBenchUIRouterImpl.getInstance().startScheduleDetail(context, scheduleId, occurrence);
  }

  @Override
  public void startScheduleEdit(
      Context context, String scheduleId, long occurrence, boolean isEdit) {
    WorkBenchUIRouterImpl.getInstance().startScheduleEdit(context, scheduleId, occurrence, isEdit);
  }

  @Override
  public void startScheduleOrder(Context context) {
    // This Context overload and the Activity overload with an occurrence map one-to-one onto the
    // implementation's two overloads.
    WorkBenchUIRouterImpl.getInstance().startScheduleOrder(context);
  }

  public void startScheduleOrder(Activity activity, long occurrence) {
    WorkBenchUIRouterImpl.getInstance().startScheduleOrder(activity, occurrence);
  }

  @Override
  public void startSmsByIdName(Activity activity, String id, String name) {
    WorkBenchUIRouterImpl.getInstance().startSmsByIdName(activity, id, name);
  }

  @Override
  public void startSmsByNameNum(Activity activity, String name, String num) {
    // The name and number are forwarded in this order, unlike startSmsByIdName, which takes an id
    // first.
    WorkBenchUIRouterImpl.getInstance().startSmsByNameNum(activity, name, num);
  }

  public void startSmsBySessionId(Activity activity, long sessionId) {
    WorkBenchUIRouterImpl.getInstance().startSmsBySessionId(activity, sessionId);
  }

  @Override
  public void startWebViewActivity(Context context, String url, String title) {
    WorkBenchUIRouterImpl.getInstance().startWebViewActivity(context, url, title);
  }

  public void startWebViewActivityForRoomPicker(
      Activity activity,
      String title,
      String url,
      boolean fullScreen,
      MeetingRoomPickerBean roomPickerCallback,
      int requestCode) {
    // The picker bean and requestCode are forwarded unchanged, together with the full-screen flag.
    WorkBenchUIRouterImpl.getInstance()
        .startWebViewActivityForRoomPicker(
            activity, title, url, fullScreen, roomPickerCallback, requestCode);
  }

  public void startWorkOrderBySessionId(Activity activity, long sessionId, String appId) {
    // Like the other session-based entry points, it takes a long session id plus an appId.
    WorkBenchUIRouterImpl.getInstance().startWorkOrderBySessionId(activity, sessionId, appId);
  }
}
