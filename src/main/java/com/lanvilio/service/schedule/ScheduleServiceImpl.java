/*
 * Wraps the native Schedule API for the app's schedule router. Each request method runs blocking
 * Schedule calls inside a task, converts the native results with ScheduleConverter into app
 * models, and reports them through a ResultCallback. Schedule-list fetches also work out a numeric
 * state and push it to the state observers on the main thread. The inner ScheduleEventDispatcher
 * turns native observer events into calls on the registered ScheduleCallback listeners. initialize
 * must run first: it attaches the dispatcher to Schedule and the login listener to the account
 * service, and from then on login success, load completion and updates refetch the list for the
 * stored condition.
 */
package com.lanvilio.service.schedule;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.common.BizCode;
import com.lanvilio.aqua.schedule.ConferenceRoomConfig;
import com.lanvilio.aqua.schedule.DetailInfo;
import com.lanvilio.aqua.schedule.EnterpriseConfig;
import com.lanvilio.aqua.schedule.PasswordFreeConfig;
import com.lanvilio.aqua.schedule.PersonalVmr;
import com.lanvilio.aqua.schedule.PlanConfig;
import com.lanvilio.aqua.schedule.RoomDeviceConfig;
import com.lanvilio.aqua.schedule.Schedule;
import com.lanvilio.aqua.schedule.ScheduleObserver;
import com.lanvilio.aqua.schedule.ScheduleRemindType;
import com.lanvilio.aqua.schedule.SimpleInfo;
import com.lanvilio.aqua.schedule.SvcVisualConfig;
import com.lanvilio.aqua.schedule.VmrPageList;
import com.lanvilio.base.utils.YSonUtil;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.router.IAccountServiceRouter;
import com.lanvilio.ylschedule.DefaultScheduleServiceRouter;
import com.lanvilio.ylservice.account.bean.ScheduleConfigModel;
import com.lanvilio.ylservice.account.bean.ScheduleEnterpriseConfigModel;
import com.lanvilio.ylservice.account.bean.SubjectInfoModel;
import com.lanvilio.ylservice.schedule.bean.SvcVisualConfigModel;

import callbackutil.CallbackUtils;

import converter.ScheduleConverter;

import logging.Logger2;

import el.LoginListener;

import callback.ResultCallback;

import roomconfig.ConferenceRoomConfig2;
import roomconfig.RoomDeviceConfig2;

import schedulelistener.ScheduleCallback;
import schedulelistener.ScheduleStateObserver;

import schedulemodel.PasswordFreeConfigModel;
import schedulemodel.PersonalVmr2;
import schedulemodel.SchedulePlan;
import schedulemodel.RemindType;
import schedulemodel.ScheduleDetail;
import schedulemodel.ShareLinkAndMailTemplate;
import schedule.MeetingInfo;
import schedulemodel.VmrPageResult;

import routing.RouterHelper;

import task.AsyncTaskHelper;
import task.BackgroundTask;
import task.RunnableTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One shared instance is reached through getInstance. Its two listener lists, the condition field
 * and the dispatcher are shared by every request method and by the native event callbacks.
 */
public class ScheduleServiceImpl extends DefaultScheduleServiceRouter {

    /**
     * Volatile so a change made by initialize or unInitialize on one thread is seen by the other.
     * It is set before any registration happens, so a second initialize call returns at once.
     */
    private volatile boolean isInitialed = false;

    /**
     * Created in initialize and set back to null in unInitialize. While it is non-null it is the
     * object registered with Schedule.addObserver, and unInitialize removes exactly that object.
     */
    private ScheduleEventDispatcher scheduleListener = null;

    private static final String TAG = "ScheduleServiceImpl";
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static ScheduleServiceImpl instance;

    /**
     * Receives the events forwarded by ScheduleEventDispatcher. The copy-on-write list gives any
     * iteration a snapshot, so a listener can be added or removed while a dispatch is in progress.
     */
    private final List<ScheduleCallback> mListener = new CopyOnWriteArrayList<>();
    /**
     * Receives the numeric schedule state built by postScheduleState, always on the main thread.
     * It is copy-on-write for the same reason as the listener list.
     */
    private final List<ScheduleStateObserver> mStateObserver = new CopyOnWriteArrayList<>();

    /**
     * Lazily creates the single instance on the first call; later calls return that same object.
     */
    public static ScheduleServiceImpl getInstance() {
        if (null == instance) {
            instance = new ScheduleServiceImpl();
        }
        return instance;
    }

    /**
     * Registered with the account service in initialize and removed in unInitialize. Login success
     * triggers a list fetch, while logout or a failed login reports the not-logged-in state at
     * once.
     */
    private final LoginListener mLoginListener = new LoginListener.Adapter() {

        @Override
        public void onLoginSuccess() {
            super.onLoginSuccess();
            logI( "onLoginSuccess===");
            // Uses the stored condition, which is 0 unless setCondition changed it, so by default
            // this fetches the meetings from now until the end of today.
            getScheduleList(condition);
        }

        @Override
        public void onLogout(int reason) {
            super.onLogout(reason);
            logI( "onLogout===" + reason);
            // Posts state 3 straight to the observers with no meetings. This skips the account
            // lookup that the list-based postScheduleState would do, so observers hear about the
            // logout even if the account service cannot be found.
            postScheduleState(3, null);
        }

        @Override
        public void onLoginFailed(ErrorInfo error) {
            super.onLoginFailed(error);
            logI( "onLoginFailed===" + error);
            postScheduleState(3, null);
        }
    };

    /**
     * Adding the same listener twice has no effect because of the contains check, so each listener
     * is called once per event.
     */
    @Override
    public void addScheduleListener(ScheduleCallback listener) {
        logI("addScheduleListener=" + listener);
        if (mListener.contains(listener)) {
            return;
        }
        mListener.add(listener);
    }

    @Override
    public void removeScheduleListner(ScheduleCallback listener) {
        logI("removeScheduleListner=" + listener);
        // Removing a listener that was never added returns early and does nothing.
        if (!mListener.contains(listener)) {
            return;
        }
        mListener.remove(listener);
    }

    @Override
    public void addScheduleStateLocalObserver(ScheduleStateObserver listener) {
        // Same duplicate guard as for schedule listeners: a state observer that is already
        // registered is not added again.
        logI("addScheduleStateLocalObserver=" + listener);
        if (mStateObserver.contains(listener)) {
            return;
        }
        mStateObserver.add(listener);
    }

    @Override
    public void removeScheduleStateLocalObserver(ScheduleStateObserver listener) {
        logI("removeScheduleStateLocalObserver=" + listener);
        // Removing an observer that is not registered does nothing.
        if (!mStateObserver.contains(listener)) {
            return;
        }
        mStateObserver.remove(listener);
    }

    /**
     * Fetches the full schedule list without a date range. The result reaches the app only through
     * the state observers, because onComplete ignores what runInBackground returns.
     */
    @Override
    public void getScheduleList() {
        AsyncTaskHelper.runBackgroundTask(new BackgroundTask<List<MeetingInfo>>("getScheduleList", null) {
            @Override
            public void onComplete(List<MeetingInfo> meetings) {
            }

            @Override
            public List<MeetingInfo> runInBackground() {
                Response<ArrayList<SimpleInfo>> response = Schedule.getScheduleList();
                // Only BizCode.Success builds a list. Any other code sends null into
                // postScheduleState, which becomes state 2 if the user is logged in.
                if (response.getBizCode() == BizCode.Success) {
                    List<MeetingInfo> meetingInfos = new ArrayList<>();
                    ArrayList<SimpleInfo> infos = response.getData();
                    // Null data with a success code leaves the list empty, so a logged-in user
                    // gets state 1 instead of a failure.
                    if (null != infos) {
                        for (int i = 0; i < infos.size(); i++) {
                            meetingInfos.add(ScheduleConverter.toMeetingInfo(infos.get(i)));
                        }
                    }
                    logI("getScheduleList-onCallback", meetingInfos);
                    postScheduleState(meetingInfos);
                    return meetingInfos;
                } else {
                    postScheduleState(null);
                    return null;
                }
            }
        });
    }

    /**
     * Same flow as the no-argument fetch, but restricted to a time range in milliseconds. The
     * result goes to the state observers, and onComplete only logs it.
     */
    @Override
    public void getScheduleList(long startTime,long endTime) {
        AsyncTaskHelper.runBackgroundTask(new BackgroundTask<List<MeetingInfo>>("getScheduleList", null) {
            @Override
            public void onComplete(List<MeetingInfo> meetings) {
                logI("getScheduleList-onCallback", meetings);
            }

            @Override
            public List<MeetingInfo> runInBackground() {
                logI("getScheduleList","startTime===" + startTime + " endTime===" + endTime);
                // This is the blocking native request; it runs inside the background task, not on
                // the calling thread.
                Response<ArrayList<SimpleInfo>> response = Schedule.getScheduleListByDate(startTime, endTime);
                logI(""+ response.getBizCode());
                if (response.getBizCode() == BizCode.Success) {
                    List<MeetingInfo> meetingInfos = new ArrayList<>();
                    ArrayList<SimpleInfo> infos = response.getData();
                    if (null != infos) {
                        for (int i = 0; i < infos.size(); i++) {
                            meetingInfos.add(ScheduleConverter.toMeetingInfo(infos.get(i)));
                        }
                    }
                    logI("getScheduleList-onCallback", meetingInfos);
                    postScheduleState(meetingInfos);
                    return meetingInfos;
                } else {
                    postScheduleState(null);
                    return null;
                }
            }
        });
    }

    /**
     * Turns a condition code into a time range. Only condition 0 is handled; any other value logs
     * and fetches nothing.
     */
    @Override
    public void getScheduleList(int condition) {
        Logger2.info(getTag(), "getScheduleList-condition=" + condition);
        if (condition == 0) {
            // From now until the end of today
            long startTime = Calendar.getInstance().getTimeInMillis();
            // The end time keeps the current milliseconds because only hour, minute and second are
            // set. For example, a call at 10:15:20.500 requests from 10:15:20.500 to 23:59:59.500
            // on the same day.
            Calendar endOfDay = Calendar.getInstance();
            endOfDay.set(Calendar.HOUR_OF_DAY, 23);
            endOfDay.set(Calendar.MINUTE, 59);
            endOfDay.set(Calendar.SECOND, 59);
            getScheduleList(startTime, endOfDay.getTimeInMillis());
        }
    }

    /**
     * Blocking version of the date-range fetch: it runs the native request on the caller's thread,
     * so it must not be called from the main thread. Like the async versions, it also posts the
     * derived state to the observers before it returns the list, and it returns null on failure.
     */
    @Override
    public List<MeetingInfo> syncGetScheduleDetailList(long startTime, long endTime) {
        Response<ArrayList<SimpleInfo>> response = Schedule.getScheduleListByDate(startTime,endTime);
        logI("" + response.getBizCode());
        if (response.getBizCode() == BizCode.Success) {
            List<MeetingInfo> meetingInfos = new ArrayList<>();
            ArrayList<SimpleInfo> infos = response.getData();
            if (null != infos) {
                for (int i = 0; i < infos.size(); i++) {
                    meetingInfos.add(ScheduleConverter.toMeetingInfo(infos.get(i)));
                }
            }
            logI( "syncGetScheduleDetailList-onCallback", meetingInfos);
            postScheduleState(meetingInfos);
            return meetingInfos;
        } else {
            postScheduleState(null);
            return null;
        }
    }

    /**
     * Runs the ByDate2 request for a time range and returns the task. The list passed to the
     * callback is sorted by start time. A failed request produces an empty list rather than null.
     */
    @Override
    public AsyncTask getScheduleListWithoutRecurrence(long startTime, long endTime, ResultCallback<List<MeetingInfo>, Void> callback) {
        Logger2.info(TAG,"startTime=" + startTime + "  endTime=" + endTime);
        RunnableTask<List<MeetingInfo>> task = new RunnableTask<List<MeetingInfo>>("getMeetingList") {
            @Override
            public List<MeetingInfo> runInBackground() {
                List<MeetingInfo> meetingInfos = new ArrayList<>();
                // Uses getScheduleListByDate2 instead of getScheduleListByDate; this is the only
                // difference from the three-argument getMeetingList.
                Response<ArrayList<SimpleInfo>> response = Schedule.getScheduleListByDate2(startTime, endTime);
                if (response.getBizCode() == BizCode.Success) {
                    ArrayList<SimpleInfo> data = response.getData() != null ? response.getData() : new ArrayList<SimpleInfo>();
                    Logger2.info(TAG, "getMeetingList request success size=" + data.size());
                    for (int i = 0; i < data.size(); i++) {
                        meetingInfos.add(ScheduleConverter.toMeetingInfo(data.get(i)));
                    }
                    // Sorts ascending by start time; Long.compare avoids overflow from subtracting
                    // long values. For example, start times 3000, 1000 and 2000 end up in the
                    // order 1000, 2000, 3000.
                    Collections.sort(meetingInfos, new Comparator<MeetingInfo>() {
                        @Override
                        public int compare(MeetingInfo o1, MeetingInfo o2) {
                            return Long.compare(o1.getStartTime(), o2.getStartTime());
                        }
                    });
                    Logger2.info(TAG, "getMeetingList-results=" + meetingInfos);
                } else {
                    Logger2.info(TAG, "getMeetingList request fail code=" + response.getBizCode() + ",msg=" + response.getMessage());
                }
                return meetingInfos;
            }

            @Override
            public void onResult(List<MeetingInfo> result) {
                // Nothing is delivered if the callback is null, has no releasable, or its
                // releasable has been released, so a caller that has gone away is not called back.
                if (callback == null || callback.getReleasable() == null || callback.getReleasable().isReleased()) {
                    return;
                }
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(null);
                }
            }
        };
        return AsyncTaskHelper.runTask(task);
    }

    /**
     * Posts to the main thread first, so state observers are always called there, even when the
     * state was computed in a background task.
     */
    private void postScheduleState(int loginState, List<MeetingInfo> meetings) {
        AsyncTaskHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                postEvent(mStateObserver, observer -> observer.onScheduleStateChanged(loginState, meetings));
            }
        });
    }

    // States: 0 = has meetings, 1 = no meetings, 2 = request failed, 3 = not logged in
    private void postScheduleState(List<MeetingInfo> meetings) {
        // The account service is looked up on every call. If it is missing, only an error is
        // logged and no state reaches the observers.
        IAccountServiceRouter accountServiceRouter = (IAccountServiceRouter) RouterHelper.getService("/account/service");
        if (null == accountServiceRouter) {
            logE("IAccountServiceRouter is null");
            return;
        }
        // The login check comes first, so a logged-out user gets state 3 even when meetings were
        // fetched, and those meetings are still passed along.
        if (!accountServiceRouter.isLoggedIn()) {
            postScheduleState(3, meetings);
            return;
        }
        // Null means the request failed; this case is handled before the empty check so that
        // failure (2) and no meetings (1) stay apart.
        if (meetings == null) {
            postScheduleState(2, null);
            return;
        }
        // For example, a logged-in user whose fetch returned 0 items gets state 1, and one whose
        // fetch returned 2 items gets state 0 with both meetings.
        if (meetings.isEmpty()) {
            postScheduleState(1, meetings);
        } else {
            postScheduleState(0, meetings);
        }
    }

    /**
     * Returned as-is by getRemindTypes. The about-to-start handler builds its own local list,
     * because its parameter has the same name and hides this field.
     */
    private final ArrayList<RemindType> remindTypes = new ArrayList<>();

    /**
     * Reads the room-management password from the room device config. The callback always gets
     * onSuccess; failure or missing data gives an empty string.
     */
    @Override
    public void getRoomDeviceManagePassword(ResultCallback<String, String> callback) {
        AsyncTaskHelper.runBackgroundTask(new BackgroundTask<String>("getRoomDeviceManagePassword", callback) {
            @Override
            public String runInBackground() {
                Response<RoomDeviceConfig> response = Schedule.getRoomDeviceConfig();
                final int bizCode = response.getBizCode();
                // Needs both the success code and non-null data before reading the password;
                // otherwise the result is an empty string.
                String management = bizCode == BizCode.Success && response.getData() != null
                        ? response.getData().getRoomManagePassword() : "";
                // Logs only whether the password is empty, never its value.
                logIGet("getRoomDeviceManagePassword", "bizCode = " + bizCode + ", isEmpty = " + TextUtils.isEmpty(management));
                return management;
            }

            @Override
            public void onComplete(String management) {
                // Maps a null task result to an empty string, so onSuccess never receives null.
                management = management != null ? management : "";
                callback.onSuccess(management);
            }
        });
    }

    /**
     * Reads the SVC upward negotiation mode from the room device config. The callback is only ever
     * given onSuccess.
     */
    public void getRoomDeviceManageSvcUpNegotiationMode(ResultCallback<Integer, String> callback) {
        AsyncTaskHelper.runBackgroundTask(new BackgroundTask<Integer>("getRoomDeviceManageSvcUpNegotiationMode", callback) {
            @Override
            public Integer runInBackground() {
                Response<RoomDeviceConfig> response = Schedule.getRoomDeviceConfig();
                final int bizCode = response.getBizCode();
                SvcVisualConfig config = response.isSuccess() && response.getData() != null ? response.getData().getSvcVisualConfig() : null;
                // When the request fails or the config has no SVC visual part, the mode is 3. The
                // number is passed on unchanged.
                int mode = config != null ? config.getSvcUpNegotiationMode() : 3;
                logIGet("getRoomDeviceManageSvcUpNegotiationMode", "bizCode = " + bizCode + "; mode = " + mode);
                return mode;
            }

            @Override
            public void onComplete(Integer mode) {
                // A null result from the task becomes 0. This differs from the default of 3 used
                // inside runInBackground.
                mode = mode != null ? mode : 0;
                callback.onSuccess(mode);
            }
        });
    }

    /**
     * Picks the config source from the current login. It needs a logged-in Device subject: Video
     * and Normal terminal account types read the conference-room config, and every other type
     * reads the room device config.
     */
    @Override
    public AsyncTask getSvcVisualConfig(ResultCallback<SvcVisualConfigModel, ErrorInfo> callback) {
        IAccountServiceRouter router = (IAccountServiceRouter) RouterHelper.getService("/account/service");
        // Calls isLogined here, while postScheduleState calls isLoggedIn. The subject chain is
        // only read after the router passes the null check and the logged-in check.
        if (router != null && router.isLogined() && SubjectInfoModel.SubjectType.Device == router.getCurLoginInfo().getSubjectInfo().getType()) {
            switch (router.getCurLoginInfo().getSubjectInfo().getTerminalAccountType()) {
                case Video:
                case Normal:
                    return getRoomManageSvcVisualConfig(callback);
                default:
                    return getRoomDeviceSvcVisualConfig(callback);
            }
        }
        // The releasable is null-checked here, as in the other callback guards in this class.
        if (callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {
            // Fails at once on the calling thread with error code 905_000 when the login does not
            // qualify; no task is started.
            callback.onFailure(ErrorInfo.fromCode(905_000));
        }
        // The caller gets null instead of a task handle whenever the login check fails.
        return null;
    }

    /**
     * Fetches the room device config and converts its SVC visual part. A failed request or null
     * data gives onFailure with code 905_000.
     */
    private AsyncTask getRoomDeviceSvcVisualConfig(ResultCallback<SvcVisualConfigModel, ErrorInfo> callback) {
        return AsyncTaskHelper.runBackgroundTask(new BackgroundTask<SvcVisualConfigModel>("getRoomDeviceManageSvcUpNegotiationMode", callback) {
            @Override
            public SvcVisualConfigModel runInBackground() {
                Response<RoomDeviceConfig> response = Schedule.getRoomDeviceConfig();
                final int bizCode = response.getBizCode();
                // The converter is called only on success with non-null data. Whatever it returns,
                // including null, decides success or failure in onComplete.
                SvcVisualConfigModel config = response.isSuccess() && response.getData() != null
                        ? ScheduleConverter.toSvcVisualConfigModel(response.getData().getSvcVisualConfig()) :
                        null;
                logIGet("getRoomDeviceSvcVisualConfig", "bizCode = " + bizCode + "; mode = 3");
                return config;
            }

            @Override
            public void onComplete(SvcVisualConfigModel config) {
                // A null model from either the request or the converter becomes the same 905_000
                // failure.
                if (config == null) {
                    callback.onFailure(ErrorInfo.fromCode(905_000));
                    return;
                }
                callback.onSuccess(config);
            }
        });
    }

    /**
     * Conference-room version of the password read. It checks isSuccess instead of comparing the
     * biz code, and it returns the task handle.
     */
    @Override
    public AsyncTask getRoomManagePassword(ResultCallback<String, String> callback) {
        return AsyncTaskHelper.runBackgroundTask(new BackgroundTask<String>("getRoomManagePassword", callback) {
            @Override
            public String runInBackground() {
                Response<ConferenceRoomConfig> response = Schedule.getConferenceRoomConfig();
                final int bizCode = response.getBizCode();
                // Failure or missing data gives an empty string, and onComplete turns null into an
                // empty string too, so the callback always gets a string through onSuccess.
                String pwd = response.isSuccess() && response.getData() != null
                        ? response.getData().getRoomManagePassword() : "";
                logIGet("getRoomManagePassword", "bizCode = " + bizCode + ", isEmpty = " + TextUtils.isEmpty(pwd));
                return pwd;
            }

            @Override
            public void onComplete(String pwd) {
                pwd = pwd != null ? pwd : "";
                callback.onSuccess(pwd);
            }
        });
    }

    /**
     * Conference-room version of the negotiation-mode read. The background default is 3 and the
     * completion default is 0, just as in the room device variant.
     */
    public AsyncTask getRoomManageSvcUpNegotiationMode(ResultCallback<Integer, String> callback) {
        return AsyncTaskHelper.runBackgroundTask(new BackgroundTask<Integer>("getRoomManageSvcUpNegotiationMode", callback) {
            @Override
            public Integer runInBackground() {
                Response<ConferenceRoomConfig> response = Schedule.getConferenceRoomConfig();
                final int bizCode = response.getBizCode();
                SvcVisualConfig visualConfig = response.isSuccess() && response.getData() != null ? response.getData().getSvcVisualConfig() : null;
                int mode = visualConfig != null ? visualConfig.getSvcUpNegotiationMode() : 3;
                logIGet("getRoomManageSvcUpNegotiationMode", "bizCode = " + bizCode + "; mode = " + mode);
                return mode;
            }

            @Override
            public void onComplete(Integer mode) {
                mode = mode != null ? mode : 0;
                callback.onSuccess(mode);
            }
        });
    }

    /**
     * Conference-room version of the SVC visual config read. It is used by getSvcVisualConfig for
     * Video and Normal terminal accounts and fails with 905_000 when no model comes back.
     */
    private AsyncTask getRoomManageSvcVisualConfig(ResultCallback<SvcVisualConfigModel, ErrorInfo> callback) {
        return AsyncTaskHelper.runBackgroundTask(new BackgroundTask<SvcVisualConfigModel>("getRoomManageSvcUpNegotiationMode", callback) {
            @Override
            public SvcVisualConfigModel runInBackground() {
                Response<ConferenceRoomConfig> response = Schedule.getConferenceRoomConfig();
                final int bizCode = response.getBizCode();
                SvcVisualConfigModel config = response.isSuccess() && response.getData() != null ?
                        ScheduleConverter.toSvcVisualConfigModel(response.getData().getSvcVisualConfig()) : null;
                logIGet("getRoomManageSvcVisualConfig", "bizCode = " + bizCode + "; mode = 3");
                return config;
            }

            @Override
            public void onComplete(SvcVisualConfigModel config) {
                if (config == null) {
                    callback.onFailure(ErrorInfo.fromCode(905_000));
                    return;
                }
                callback.onSuccess(config);
            }
        });
    }

    /**
     * Fetches the enterprise schedule config with a RunnableTask and does not return the task.
     */
    @Override
    public void getScheduleEnterpriseConfig(ResultCallback<ScheduleEnterpriseConfigModel, String> callback) {
        AsyncTaskHelper.runTask(new RunnableTask<ScheduleEnterpriseConfigModel>("getScheduleEnterpriseConfig") {
            @Override
            public ScheduleEnterpriseConfigModel runInBackground() {
                Response<EnterpriseConfig> enterpriseConfigResponse = Schedule.getEnterpriseConfig();
                // Only a successful response is converted; any other code leads to
                // onFailure(null).
                return enterpriseConfigResponse.isSuccess() ? ScheduleConverter.toScheduleEnterpriseConfigModel(enterpriseConfigResponse.getData()) : null;
            }

            @Override
            public void onResult(ScheduleEnterpriseConfigModel enterpriseConfigModel) {
                // CallbackUtils.isInvalid decides whether the callback may still be called; if
                // not, the result is dropped.
                if (CallbackUtils.isInvalid(callback)) {
                    return;
                }
                if (enterpriseConfigModel != null) {
                    callback.onSuccess(enterpriseConfigModel);
                } else {
                    callback.onFailure(null);
                }
            }
        });

    }

    @Override
    public void checkConflict(SchedulePlan plan, ResultCallback<Boolean, String> callback) {


    }

    /**
     * Loads every occurrence of a plan. A failed request also ends in onSuccess, with an empty
     * list, because runInBackground always returns a list.
     */
    @Override
    public void getScheduleByPlanId(String planId, ResultCallback<List<MeetingInfo>, String> callback) {
        RunnableTask<List<MeetingInfo>> task = new RunnableTask<List<MeetingInfo>>("getScheduleByPlanId") {
            @Override
            public List<MeetingInfo> runInBackground() {
                List<MeetingInfo> meetingInfos = new ArrayList<>();
                Response<ArrayList<SimpleInfo>> response = Schedule.getScheduleListByPlanId(planId);
                Logger2.info(TAG, "getScheduleByPlanId code=" + response.getBizCode());
                if (response.getBizCode() == BizCode.Success) {
                    // Null data with bizCode 900200 is treated as an empty list.
                    for (SimpleInfo item : response.getData() != null ? response.getData() : new ArrayList<SimpleInfo>()) {
                        meetingInfos.add(ScheduleConverter.toMeetingInfo(item));
                    }
                }
                // The list is never null, so the onFailure branch below is not reached from this
                // runInBackground.
                return meetingInfos;
            }

            @Override
            public void onResult(List<MeetingInfo> meetingInfos) {
                // The same releasable guard as the other list fetches, so a released caller
                // receives nothing.
                if (callback == null || callback.getReleasable() == null || callback.getReleasable().isReleased()) {
                    return;
                }
                if (meetingInfos != null) {
                    callback.onSuccess(meetingInfos);
                } else {
                    callback.onFailure(null);
                }
            }
        };
        AsyncTaskHelper.runTask(task);
    }

    /**
     * Requests one page of the VMR list using the given ordering, position values and search flag,
     * and passes them to Schedule unchanged.
     */
    @Override
    public void getVmrPagedList(final int orderBy, final long lastUpdated, final long lastSerialNo, final boolean needSearch, ResultCallback<VmrPageResult, Integer> callback) {
        RunnableTask<VmrPageResult> task = new RunnableTask<VmrPageResult>("checkConflict") {
            @Override
            public VmrPageResult runInBackground() {
                // Only BizCode.Success is converted; any other code leaves the result null.
                Response<VmrPageList> response = Schedule.getVmrPageList(orderBy, lastUpdated, lastSerialNo, needSearch);
                VmrPageResult vmrPageResult = null;
                if (response.getBizCode() == BizCode.Success) {
                    vmrPageResult = ScheduleConverter.toVmrPageResult(response.getData());
                }
                return vmrPageResult;
            }

            @Override
            public void onResult(VmrPageResult result) {
                if (callback == null || callback.getReleasable() == null || callback.getReleasable().isReleased()) {
                    return;
                }
                // The callback always gets onSuccess, and the result is null when the request
                // failed; the Integer failure side is not used here.
                callback.onSuccess(result);
            }
        };
        AsyncTaskHelper.runTask(task);
    }

    @Override
    public void editSingleSchedulePlan(String planId, long timeStamp, SchedulePlan editSchedulePlan, ResultCallback<Boolean, String> callback) {

    }

    @Override
    public void editSerialSchedulePlan(String planId, SchedulePlan editSchedulePlan, ResultCallback<Boolean, String> callback) {

    }

    /**
     * Deletes one occurrence of a plan, chosen by sequence. The native call reports the outcome
     * through its own Callback, and no task is created here.
     */
    @Override
    public void deleteSingleSchedulePlan(String planId, long sequence, ResultCallback<Boolean, String> callback) {
        // Both outcomes are logged before the callback is checked, so the log records the result
        // even when the caller has been released.
        Schedule.deleteSingleSchedulePlan(planId, sequence, new Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                Logger2.info(TAG, "deleteSingleSchedulePlan onSuccess");
                if (callback == null || callback.getReleasable() == null || callback.getReleasable().isReleased()) {
                    return;
                }
                callback.onSuccess(true);
            }

            @Override
            public void onFailure(int errorCode, String errorReason) {
                Logger2.info(TAG, "deleteSingleSchedulePlan onFailure code=" + errorCode + ",message=" + errorReason);
                // On failure only the reason string reaches the caller; the numeric error code is
                // logged.
                if (callback == null || callback.getReleasable() == null || callback.getReleasable().isReleased()) {
                    return;
                }
                callback.onFailure(errorReason);
            }
        });
    }

    /**
     * Deletes the whole recurring series of a plan, with the same callback handling as the
     * single-occurrence delete.
     */
    @Override
    public void deleteSerialSchedulePlan(String planId, ResultCallback<Boolean, String> callback) {
        Schedule.deleteSerialSchedulePlan(planId, new Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                Logger2.info(TAG, "deleteSerialSchedulePlan onSuccess");
                if (callback == null || callback.getReleasable() == null || callback.getReleasable().isReleased()) {
                    return;
                }
                callback.onSuccess(true);
            }

            @Override
            public void onFailure(int errorCode, String errorReason) {
                Logger2.info(TAG, "deleteSerialSchedulePlan onFailure code=" + errorCode + ",message=" + errorReason);
                if (callback == null || callback.getReleasable() == null || callback.getReleasable().isReleased()) {
                    return;
                }
                callback.onFailure(errorReason);
            }
        });
    }

    /**
     * Deletes a plan collection, with the same success, failure and releasable handling as the
     * other two deletes.
     */
    @Override
    public void deleteCollectionSchedulePlan(String planId, ResultCallback<Boolean, String> callback) {
        Schedule.deleteCollectionSchedulePlan(planId, new Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                Logger2.info(TAG, "deleteCollectionSchedulePlan onSuccess");
                if (callback == null || callback.getReleasable() == null || callback.getReleasable().isReleased()) {
                    return;
                }
                callback.onSuccess(true);
            }

            @Override
            public void onFailure(int errorCode, String errorReason) {
                Logger2.info(TAG, "deleteCollectionSchedulePlan onFailure code=" + errorCode + ",message=" + errorReason);
                if (callback == null || callback.getReleasable() == null || callback.getReleasable().isReleased()) {
                    return;
                }
                callback.onFailure(errorReason);
            }
        });
    }

    /**
     * Fetches one occurrence by plan id and sequence and returns the task handle. Unlike
     * getScheduleSimpleInfo, it checks that the callback is still valid before delivering.
     */
    public AsyncTask getScheduleByPlanIdSeq(String planId, long sequence, ResultCallback<MeetingInfo, Void> callback) {
        BackgroundTask<MeetingInfo> task = new BackgroundTask<MeetingInfo>("getScheduleByPlanIdSeq", callback) {
            @Override
            public void onComplete(MeetingInfo meetingInfo) {
                // An invalid callback drops the result. Otherwise a null MeetingInfo, from a
                // failed request or a null conversion, goes to onFailure(null).
                if (CallbackUtils.isInvalid(callback)) {
                    return;
                }
                if (meetingInfo != null) {
                    callback.onSuccess(meetingInfo);
                } else {
                    callback.onFailure(null);
                }
            }

            @Override
            public MeetingInfo runInBackground() {
                Response<SimpleInfo> response = Schedule.getScheduleSimpleInfo(planId, sequence);
                Logger2.info(TAG, "getScheduleByPlanIdSeq=" + response.getBizCode() + " " + response.getMessage());
                // Only BizCode.Success is converted; the log above records the code and message in
                // every case.
                if (response.getBizCode() == BizCode.Success) {
                    MeetingInfo info = ScheduleConverter.toMeetingInfo(response.getData());
                    Logger2.info(TAG, "getScheduleByPlanIdSeq-entity=" + info);
                    return info;
                }
                return null;
            }
        };
        return AsyncTaskHelper.runBackgroundTask(task);
    }

    /**
     * Same request as getScheduleByPlanIdSeq, but no task is returned and the callback is not
     * checked for validity before use.
     */
    @Override
    public void getScheduleSimpleInfo(String planId, long sequence, ResultCallback<MeetingInfo, Void> callback) {
        AsyncTaskHelper.runBackgroundTask(new BackgroundTask<MeetingInfo>("getScheduleSimpleInfo", callback) {
            @Override
            public MeetingInfo runInBackground() {
                Response<SimpleInfo> response = Schedule.getScheduleSimpleInfo(planId, sequence);
                if (response.getBizCode() == BizCode.Success) {
                    SimpleInfo simpleInfo = response.getData();
                    return ScheduleConverter.toMeetingInfo(simpleInfo);
                }
                return null;
            }

            @Override
            public void onComplete(MeetingInfo entity) {
                logI("getScheduleSimpleInfo=" + YSonUtil.toJson(entity));
                // The entity is logged as JSON before delivery; a null entity means the request
                // failed or the conversion gave null.
                if (entity != null) {
                    callback.onSuccess(entity);
                } else {
                    callback.onFailure(null);
                }
            }
        });
    }

    /**
     * Fetches the share link and the mail template for one occurrence and combines them.
     */
    @Override
    public AsyncTask getScheduleShareLinkAndMailTemplate(String planId, long sequence, ResultCallback<ShareLinkAndMailTemplate, String> callback) {
        AsyncTask task = AsyncTaskHelper.runBackgroundTask(new BackgroundTask<ShareLinkAndMailTemplate>("getScheduleShareLinkAndMailTemplate", callback) {

            @Override
            public ShareLinkAndMailTemplate runInBackground() {
                // The two requests run one after the other in the same background task. Both must
                // return BizCode.Success for a combined object to be built.
                Response<String> urlResponse = Schedule.getShareLink(planId, sequence);
                Response<String> mailResponse = Schedule.getMailTemplate(planId, sequence);
                ShareLinkAndMailTemplate linkAndMail = null;
                if (urlResponse.getBizCode() == BizCode.Success && mailResponse.getBizCode() == BizCode.Success) {
                    linkAndMail = new ShareLinkAndMailTemplate();
                    linkAndMail.setShareLink(urlResponse.getData());
                    linkAndMail.setMailTemplate(mailResponse.getData());
                }
                return linkAndMail;
            }

            @Override
            public void onComplete(ShareLinkAndMailTemplate linkAndMail) {
                if (CallbackUtils.isInvalid(callback)) {
                    return;
                }
                if (linkAndMail != null) {
                    callback.onSuccess(linkAndMail);
                } else {
                    // If either request fails, the callback still gets onSuccess, with null;
                    // onFailure is not called here.
                    callback.onSuccess(null);
                }
            }
        });
        return task;
    }

    @Override
    public void schedulePlanCrashCheck(SchedulePlan plan, boolean b1, boolean b2, ResultCallback<Boolean, String> callback) {
    }

    @Override
    public void addSchedulePlan(SchedulePlan plan, ResultCallback<Boolean, String> callback) {

    }

    /**
     * Combines the detail info with a separate readiness query. Both requests must succeed,
     * otherwise the callback gets onFailure(null).
     */
    @Override
    public AsyncTask getScheduleDetailInfo(String planId, long sequence, ResultCallback<ScheduleDetail, Void> callback) {
        return AsyncTaskHelper.runBackgroundTask(new BackgroundTask<ScheduleDetail>("getScheduleDetailInfo", callback) {
            @Override
            public ScheduleDetail runInBackground() {
                Response<DetailInfo> response = Schedule.getScheduleDetailInfo(planId, sequence);
                // The readiness request is sent even when the detail request has already failed,
                // because both run before the check.
                Response<Boolean> isReadyResponse = Schedule.isDetailInfoReady(planId, sequence);
                if (response.getBizCode() == BizCode.Success && isReadyResponse.isSuccess()) {
                    DetailInfo detailInfo = response.getData();
                    ScheduleDetail meetingDetail = ScheduleConverter.toScheduleDetail(detailInfo);
                    if (meetingDetail != null) {
                        // Boolean.TRUE.equals makes null readiness data count as not ready rather
                        // than throwing.
                        meetingDetail.setDetailInfoReady(Boolean.TRUE.equals(isReadyResponse.getData()));
                    }
                    logI("getScheduleDetailInfo=", meetingDetail);
                    return meetingDetail;
                } else {
                    return null;
                }
            }

            @Override
            public void onComplete(ScheduleDetail entity) {
                logI( YSonUtil.toJson(entity));
                if (entity != null) {
                    callback.onSuccess(entity);
                } else {
                    callback.onFailure(null);
                }
            }
        });
    }

    /**
     * Fetches the room device config and converts it to the app model. A failed request gives
     * onFailure(null).
     */
    @Override
    public void getScheduleRoomDeviceConfig(ResultCallback<RoomDeviceConfig2, Integer> callback) {
        AsyncTaskHelper.runBackgroundTask(new BackgroundTask<RoomDeviceConfig2>("getScheduleRoomDeviceConfig", callback) {

            @Override
            public RoomDeviceConfig2 runInBackground() {
                Response<RoomDeviceConfig> response = Schedule.getRoomDeviceConfig();
                logI("getScheduleRoomDeviceConfig=", "" + response.getBizCode());
                // Success is judged with isSuccess; a successful response with null data is still
                // passed to the converter.
                if (response.isSuccess()) {
                    RoomDeviceConfig config = response.getData();
                    return ScheduleConverter.toRoomDeviceConfigModel(config);
                }
                return null;
            }

            @Override
            public void onComplete(RoomDeviceConfig2 entity) {
                if (entity != null) {
                    logI(entity.toString());
                    callback.onSuccess(entity);
                } else {
                    callback.onFailure(null);
                }
            }
        });

    }

    /**
     * Fetches the personal VMR only when the account service exists and reports support. Otherwise
     * it returns without calling the callback at all.
     */
    @Override
    public void getPersonalVmr(ResultCallback<PersonalVmr2, String> callback) {
        final IAccountServiceRouter accountServiceRouter = (IAccountServiceRouter) RouterHelper.getService("/account/service");
        // An early return here means the callback gets neither success nor failure, so callers
        // must not wait for it in that case.
        if (accountServiceRouter == null || !accountServiceRouter.isSupportPersonalVmr()) {
            return;
        }
        AsyncTaskHelper.runTask(new RunnableTask<PersonalVmr2>("getPersonalVmr") {
            @Override
            public PersonalVmr2 runInBackground() {
                Response<PersonalVmr> response = Schedule.getPersonalVmr();
                Logger2.info(TAG, "getPersonalVmr code=" + response.getBizCode() + ",message=" + response.getMessage());
                return response.getBizCode() == BizCode.Success ? ScheduleConverter.toPersonalVmr(response.getData()) : null;
            }

            @Override
            public void onResult(PersonalVmr2 personalVmr) {
                if (callback == null) {
                    return;
                }
                if (personalVmr != null) {
                    callback.onSuccess(personalVmr);
                } else {
                    // Failure is reported with an empty string, not null.
                    callback.onFailure("");
                }
            }
        });
    }

    /**
     * Decides at random whether to ask for a meeting quality evaluation. The server gives the
     * probability, and the callback gets false when the request fails or returns no data.
     */
    @Override
    public AsyncTask getMeetingQualityEvaluationProbability(ResultCallback<Boolean, Void> callback) {
        return AsyncTaskHelper.runBackgroundTask(new BackgroundTask<Boolean>("getMeetingQualityEvaluationProbability", callback) {
            @Override
            public Boolean runInBackground() {
                boolean result = false;
                Response<Integer> response = Schedule.getMeetingQualityEvaluationProbability();
                if (response.isSuccess()) {
                    Integer data = response.getData();
                    Logger2.info(TAG, "getMeetingQualityEvaluationProbability success data=" + data);
                    if (data != null) {
                        // data is a percentage; draw 1..100 and compare
                        Random random = new Random();
                        int num = random.nextInt(100) + 1;
                        Logger2.info(TAG, "random=" + num);
                        // With data 30, the draw is 1..100 and the result is true only for draws 1
                        // to 30, which is 30 of 100 outcomes. Data 0 never gives true, and data
                        // 100 or more always does.
                        result = data >= num;
                    }
                }
                return result;
            }

            @Override
            public void onComplete(Boolean result) {
                if (CallbackUtils.isInvalid(callback)) {
                    return;
                }
                callback.onSuccess(result);
            }
        });

    }

    /**
     * Fetches the password-free config for one occurrence and returns the task. The callback is
     * used without a null or validity check.
     */
    @Override
    public AsyncTask getPasswordFreeConfig(String planId, long sequence, ResultCallback<PasswordFreeConfigModel, String> callback) {
        RunnableTask<PasswordFreeConfigModel> task = new RunnableTask<PasswordFreeConfigModel>("getPasswordFreeConfig") {
            @Override
            public PasswordFreeConfigModel runInBackground() {
                Response<PasswordFreeConfig> response = Schedule.getPasswordFreeConfig(planId, sequence);
                Logger2.info(TAG, "getPasswordFreeConfig=" + planId + " sequence=" + sequence);
                PasswordFreeConfigModel configModel = null;
                if (response.isSuccess() && response.getData() != null) {
                    configModel = ScheduleConverter.toPasswordFreeConfigModel(response.getData());
                    Logger2.info(TAG, "getPasswordFreeConfig-config=" + configModel);
                }
                return configModel;
            }

            @Override
            public void onResult(PasswordFreeConfigModel passwordFreeConfig) {
                // Anything other than a successful response with non-null data gives onFailure
                // with an empty string.
                if (passwordFreeConfig != null) {
                    callback.onSuccess(passwordFreeConfig);
                } else {
                    callback.onFailure("");
                }
            }
        };
        return AsyncTaskHelper.runTask(task);
    }

    /**
     * Synchronous accessor that returns null in every case; callers should use the callback
     * version to get the VMR.
     */
    @Override
    public PersonalVmr2 getPersonalVmr() {
        return null;
    }

    @Override
    public String getPersonalVmrNumber() {
        return null;
    }

    /**
     * Fetches the conference-room config and converts it. Any code other than BizCode.Success
     * gives onFailure(null).
     */
    @Override
    public void getScheduleConferenceRoomConfig(ResultCallback<ConferenceRoomConfig2, Integer> callback) {
        AsyncTaskHelper.runBackgroundTask(new BackgroundTask<ConferenceRoomConfig2>("getScheduleDetailInfo", callback) {
            @Override
            public ConferenceRoomConfig2 runInBackground() {
                Response<ConferenceRoomConfig> response = Schedule.getConferenceRoomConfig();
                logI("getScheduleConferenceRoomConfig=", "" + response.getBizCode());
                if (response.getBizCode() == BizCode.Success) {
                    ConferenceRoomConfig conferenceRoomConfig = response.getData();
                    return ScheduleConverter.toConferenceRoomConfigModel(conferenceRoomConfig);
                }
                return null;
            }

            @Override
            public void onComplete(ConferenceRoomConfig2 entity) {
                logI(YSonUtil.toJson(entity));
                if (entity != null) {
                    callback.onSuccess(entity);
                } else {
                    callback.onFailure(null);
                }
            }
        });
    }

    /**
     * Covers the next seven days from the moment the task runs, and returns the task.
     */
    @Override
    public AsyncTask getMeetingList(ResultCallback<List<MeetingInfo>, Void> callback) {
        RunnableTask<List<MeetingInfo>> task = new RunnableTask<List<MeetingInfo>>("getMeetingList") {
            @Override
            public List<MeetingInfo> runInBackground() {
                List<MeetingInfo> meetingInfos = new ArrayList<>();
                long currentTimeMillis = System.currentTimeMillis();
                // Meetings of the next seven days
                long endTime = currentTimeMillis + (long) (24 * 60 * 60 * 1000) * 7;
                // The day length 86,400,000 ms is computed as an int, which fits, and then cast to
                // long before multiplying by 7, giving an end time 604,800,000 ms after now.
                Response<ArrayList<SimpleInfo>> response = Schedule.getScheduleListByDate(currentTimeMillis, endTime);
                if (response.getBizCode() == BizCode.Success) {
                    ArrayList<SimpleInfo> data = response.getData() != null ? response.getData() : new ArrayList<SimpleInfo>();
                    Logger2.info(TAG, "getMeetingList request success size=" + data.size());
                    for (int i = 0; i < data.size(); i++) {
                        meetingInfos.add(ScheduleConverter.toMeetingInfo(data.get(i)));
                    }

                    Collections.sort(data, new Comparator<SimpleInfo>() {
                        @Override
                        public int compare(SimpleInfo lhs, SimpleInfo rhs) {
                            if (lhs.getStartDateTime() < rhs.getStartDateTime()) {
                                return -1;
                            } else if (lhs.getStartDateTime() > rhs.getStartDateTime()) {
                                return 1;
                            } else {
                                return 0;
                            }
                        }
                    });
                } else {
                    Logger2.info(TAG, "getMeetingList request fail code=" + response.getBizCode() + ",msg=" + response.getMessage());
                }
                return meetingInfos;
            }

            @Override
            public void onResult(List<MeetingInfo> result) {
                // runInBackground always returns a list, empty when the request fails, so the
                // callback normally gets onSuccess.
                if (callback == null || callback.getReleasable() == null || callback.getReleasable().isReleased()) {
                    return;
                }
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(null);
                }
            }
        };
        return AsyncTaskHelper.runTask(task);
    }

    /**
     * Fetches a caller-given time range with the regular ByDate request and delivers the list
     * sorted by start time. A failed request gives an empty list.
     */
    @Override
    public AsyncTask getMeetingList(long startTime, long endTime, ResultCallback<List<MeetingInfo>, Void> callback) {
        RunnableTask<List<MeetingInfo>> task = new RunnableTask<List<MeetingInfo>>("getMeetingList") {
            @Override
            public List<MeetingInfo> runInBackground() {
                List<MeetingInfo> meetingInfos = new ArrayList<>();
                Response<ArrayList<SimpleInfo>> response = Schedule.getScheduleListByDate(startTime, endTime);
                if (response.getBizCode() == BizCode.Success) {
                    ArrayList<SimpleInfo> data = response.getData() != null ? response.getData() : new ArrayList<SimpleInfo>();
                    Logger2.info(TAG, "getMeetingList request success size=" + data.size());
                    for (int i = 0; i < data.size(); i++) {
                        meetingInfos.add(ScheduleConverter.toMeetingInfo(data.get(i)));
                    }
                    // Sorts ascending by start time, so for example starts 500 and 200 are
                    // delivered as 200 then 500.
                    Collections.sort(meetingInfos, new Comparator<MeetingInfo>() {
                        @Override
                        public int compare(MeetingInfo o1, MeetingInfo o2) {
                            return Long.compare(o1.getStartTime(), o2.getStartTime());
                        }
                    });
                    Logger2.info(TAG, "getMeetingList-results=" + meetingInfos);
                } else {
                    Logger2.info(TAG, "getMeetingList request fail code=" + response.getBizCode() + ",msg=" + response.getMessage());
                }
                return meetingInfos;
            }

            @Override
            public void onResult(List<MeetingInfo> result) {
                if (callback == null || callback.getReleasable() == null || callback.getReleasable().isReleased()) {
                    return;
                }
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(null);
                }
            }
        };
        return AsyncTaskHelper.runTask(task);
    }


    /**
     * Fetches the schedule plan config. Only BizCode.Success is converted; otherwise the callback
     * gets onFailure(null).
     */
    @Override
    public void getScheduleConfig(ResultCallback<ScheduleConfigModel, String> callback) {
        BackgroundTask<ScheduleConfigModel> task = new BackgroundTask<ScheduleConfigModel>("getScheduleConfig", callback) {
            @Override
            public ScheduleConfigModel runInBackground() {
                Response<PlanConfig> response = Schedule.getScheduleConfig();
                if (response.getBizCode() == BizCode.Success) {
                    return ScheduleConverter.toScheduleConfigModel(response.getData());
                }
                return null;
            }

            @Override
            public void onComplete(ScheduleConfigModel scheduleConfigModel) {
                if (scheduleConfigModel != null) {
                    callback.onSuccess(scheduleConfigModel);
                } else {
                    callback.onFailure(null);
                }
            }
        };
        AsyncTaskHelper.runBackgroundTask(task);
    }

    /**
     * Read by the login listener and by the dispatcher's load-finished and update handlers when
     * they refetch the list. It stays 0 until setCondition changes it, and only 0 leads to a
     * fetch.
     */
    private int condition;

    @Override
    public void init(Context context) {
    }

    /**
     * Safe to call again: after the first call it returns at once until unInitialize clears the
     * flag.
     */
    @Override
    public void initialize(String productPlatformName) {
        if (isInitialed) {
            return;
        }
        // The flag is set before registration, so a second call made during registration does not
        // register a second time.
        isInitialed = true;
        if (null == scheduleListener) {
            scheduleListener = new ScheduleEventDispatcher();
        }
        logI("Schedule.addObserver=" + scheduleListener);
        // From here on, native schedule events reach the listeners through the dispatcher.
        Schedule.addObserver(scheduleListener);
        IAccountServiceRouter accountServiceRouter = (IAccountServiceRouter) RouterHelper.getService("/account/service");
        if (accountServiceRouter != null) {
            accountServiceRouter.addLoginListener(mLoginListener);
        }
    }

    /**
     * Undoes initialize: it clears the flag, detaches and drops the dispatcher, and removes the
     * login listener, so a later initialize starts fresh with a new dispatcher.
     */
    @Override
    public void unInitialize() {
        isInitialed = false;
        if (null != scheduleListener) {
            logI("Schedule.removeObserver=" + scheduleListener);
            Schedule.removeObserver(scheduleListener);
            // Setting the reference to null makes the next initialize create and register a new
            // dispatcher.
            scheduleListener = null;
        }
        IAccountServiceRouter accountServiceRouter = (IAccountServiceRouter) RouterHelper.getService("/account/service");
        if (accountServiceRouter != null) {
            accountServiceRouter.removeLoginListener(mLoginListener);
        }
    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * Inner class, so each handler can reach the outer listener list, the condition and
     * getScheduleList. Each handler calls the superclass, logs, converts any native payload into
     * app models, and then passes a call for each ScheduleCallback to postEvent.
     */
    public class ScheduleEventDispatcher extends ScheduleObserver {

        @Override
        public void onAddMessage(String conferenceNo) {
            super.onAddMessage(conferenceNo);
            logI("onAddMessage=" + conferenceNo);
            // The conference number is passed on unchanged.
            postEvent(mListener, (ScheduleCallback listener) -> listener.onAddMessage(conferenceNo));
        }

        @Override
        public void onDeleteMessage(String conferenceNo) {
            super.onDeleteMessage(conferenceNo);
            logI("onDeleteMessage=" + conferenceNo);
            postEvent(mListener, (ScheduleCallback listener) -> listener.onDeleteMessage(conferenceNo));
        }

        @Override
        public void onEditMessage(String conferenceNo) {
            super.onEditMessage(conferenceNo);
            logI("onEditMessage=" + conferenceNo);
            postEvent(mListener, (ScheduleCallback listener) -> listener.onEditMessage(conferenceNo));
        }

        @Override
        public void onLoadFinished() {
            super.onLoadFinished();
            logI("onLoadFinished");
            postEvent(mListener, (ScheduleCallback listener) -> listener.onLoadFinished());
            // After listeners hear that loading finished, the list for the stored condition is
            // fetched again, so state observers get fresh data as well.
            getScheduleList(condition);
        }

        @Override
        public void onLoading() {
            super.onLoading();
            logI("onLoading");
            postEvent(mListener, (ScheduleCallback listener) -> listener.onLoading());
        }

        @Override
        public void onRoomDeviceConfigUpdate(RoomDeviceConfig roomDeviceConfig) {
            super.onRoomDeviceConfigUpdate(roomDeviceConfig);
            // The native config is converted once, before logging, and every listener receives
            // that same converted object.
            RoomDeviceConfig2 config2 = ScheduleConverter.toRoomDeviceConfigModel(roomDeviceConfig);
            logI("onRoomDeviceConfigUpdate=" + config2);
            postEvent(mListener, (ScheduleCallback listener) -> listener.onRoomDeviceConfigUpdate(config2));
        }

        @Override
        public void onConferenceRoomConfigUpdate(ConferenceRoomConfig conferenceRoomConfig) {
            super.onConferenceRoomConfigUpdate(conferenceRoomConfig);
            logI("onConferenceRoomConfigUpdate=" + conferenceRoomConfig);
            // This handler logs the raw native config and converts it afterwards, the reverse of
            // the room device handler.
            ConferenceRoomConfig2 roomConfig2 = ScheduleConverter.toConferenceRoomConfigModel(conferenceRoomConfig);
            postEvent(mListener, (ScheduleCallback listener) -> listener.onConferenceRoomConfigUpdate(roomConfig2));
        }

        @Override
        public void onScheduleAboutToStart(ArrayList<ScheduleRemindType> remindTypes) {
            super.onScheduleAboutToStart(remindTypes);
            logI("onScheduleAboutToStart=" + remindTypes);
            // A null native list becomes an empty one, so listeners always get a list, even when
            // it has no items.
            ArrayList<RemindType> remindTypeArrayList = new ArrayList<>();
            if (remindTypes != null) {
                for (int i = 0; i < remindTypes.size(); i++) {
                    remindTypeArrayList.add(ScheduleConverter.toRemindType(remindTypes.get(i)));
                }
            }
            postEvent(mListener, (ScheduleCallback listener) -> listener.onScheduleAboutToStart(remindTypeArrayList));
        }

        /**
         * A null list from the native side is treated as empty, so listeners never receive null.
         * After the listeners are notified, the condition-based list is
         * fetched again, so state observers also see the update.
         */
        @Override
        public void onUpdate(ArrayList<SimpleInfo> addList, ArrayList<SimpleInfo> updateList, ArrayList<SimpleInfo> deleteList) {
            super.onUpdate(addList, updateList, deleteList);
            logI("onUpdate-onUpdate=");
            ArrayList<MeetingInfo> addedMeetings = new ArrayList<>();
            for (SimpleInfo info : addList != null ? addList : new ArrayList<SimpleInfo>()) {
                addedMeetings.add(ScheduleConverter.toMeetingInfo(info));
            }
            final ArrayList<MeetingInfo> updatedMeetings = new ArrayList<>();
            for (SimpleInfo info : updateList != null ? updateList : new ArrayList<SimpleInfo>()) {
                updatedMeetings.add(ScheduleConverter.toMeetingInfo(info));
            }
            final ArrayList<MeetingInfo> deletedMeetings = new ArrayList<>();
            for (SimpleInfo info : deleteList != null ? deleteList : new ArrayList<SimpleInfo>()) {
                deletedMeetings.add(ScheduleConverter.toMeetingInfo(info));
            }
            postEvent(mListener, (ScheduleCallback listener) -> listener.onUpdate(addedMeetings, updatedMeetings, deletedMeetings));
            getScheduleList(condition);
        }
    }

    /**
     * Returns the field itself, not a copy, so changes made by the caller affect what later
     * callers see.
     */
    public ArrayList<RemindType> getRemindTypes() {
        return remindTypes;
    }

    /**
     * Only stores the value; the next refetch triggered by login success, load completion or an
     * update will use it.
     */
    public void setCondition(int condition) {
        this.condition = condition;
    }
}
