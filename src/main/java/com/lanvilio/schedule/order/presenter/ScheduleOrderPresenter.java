/*
 * Drives the screen for creating or editing a scheduled meeting. All form state lives in one
 * ScheduleCacheBean, which every getter and setter reads or writes. initData reads the existing
 * item and the order type from the launching intent and starts an async chain: service ability,
 * then plan config, whose limits the getMax* methods use, falling back to constants while it is
 * absent. Picker results arrive in onActivityResult, update the cache and re-run checkConflict.
 * The submit methods validate and fill the cache through checkAndSetData, then send the plan info
 * built from the cache to the model and show the success callback or an error toast.
 */
package com.lanvilio.schedule.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.vc.sdk.ScheduleConflictResponse;
import com.vc.sdk.ScheduleItem;
import com.vc.sdk.ScheduleMemberInfo;
import com.vc.sdk.SchedulePlanConfig;
import com.vc.sdk.ScheduleRecurrenceType;
import com.vc.sdk.ScheduleServiceAbility;
import com.vc.sdk.ScheduleServiceResponse;
import com.vc.sdk.ScheduleServiceStatus;
import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.callback.CallBack;
import com.lanvilio.base.debug.YLog;
import com.lanvilio.base.utils.SharedPreferencesHelper;
import com.lanvilio.base.utils.ValueManager;
import com.lanvilio.module.common.mvc.presenter.BaseYlPresenter;
import com.lanvilio.module.common.service.ITalkService;
import com.lanvilio.module.common.utils.TimeUtils;
import com.lanvilio.module.common.utils.TimeZoneUtils;
import com.lanvilio.module.common.view.wheel.base.SelectItem;
import com.lanvilio.schedule.order.ScheduleOrderType;
import com.lanvilio.schedule.order.bean.ScheduleCacheBean;
import com.lanvilio.schedule.order.bean.TimeZoneModel;
import com.lanvilio.schedule.order.constract.ScheduleOrderConstract;
import com.lanvilio.schedule.order.model.ScheduleOrderModel;
import com.lanvilio.schedule.utils.MeetingUtil;
import com.lanvilio.ylmodulebase.router.ModuleManager;
import com.lanvilio.ylschedule.R;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.utils.CallBackCode;
import com.lanvilio.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ScheduleOrderPresenter extends BaseYlPresenter<ScheduleOrderConstract.View,
        ScheduleOrderConstract.Model> implements ScheduleOrderConstract.Presenter {
    private static final String TAG = "ScheduleOrderPresenter";

    /**
     * Fallback for getMaxScheduledConfDuration, counted in hours by getDurationHMData; it is used
     * when no config has loaded or the config value is not positive.
     */
    public static final int SCHEDULE_DURATION_LIMIT = 24; //duration
    /**
     * Fallbacks for getMaxScheduledConfStartTime and getMaxRecurrenceConfEndTime, used under the
     * same rule as the duration limit.
     */
    public static final int SCHEDULE_MAX_START_TIME = 1;
    public static final int SCHEDULE_MAX_END_TIME = 1;
    /**
     * Fallback participant cap; it is the denominator in getMemberNumText, so 3 members give
     * "3/100".
     */
    public static final int SCHEDULE_MEMBER_LIMIT = 100; //max member
    public static final int SCHEDULE_MAX_REMARK_LENGTH = 300; //max remark length
    /**
     * Fallback cap on the repeat count, checked in checkAndSetData.
     */
    public static final int SCHEDULE_MAX_CONF_COUNT = 100;
    /**
     * Defaults that getEnableAutoRecord and getEnableAutoMute return only while
     * mSchedulePlanConfig is null.
     */
    public static final boolean SCHEDULE_DEFAULT_AUTO_RECORD = false;
    public static final boolean SCHEDULE_DEFAULT_AUTO_MUTE = false;
    /**
     * Request codes that onActivityResult matches to choose how to read the returned extras.
     */
    public final int REQUEST_CODE_MEMBER = 1001;
    public final int REQUEST_CODE_CITY = 1002;
    public final int REQUEST_REPEAT = 1003;
    /**
     * Set from the intent in initData; checkConflict runs only for add, checkAndSetData relaxes
     * one repeat rule for editSingle, and it is passed when building plan info.
     */
    private ScheduleOrderType mScheduleOrderType;
    /**
     * Single holder of form state; it starts with defaults and is seeded from the existing item
     * only when that item is complete.
     */
    private ScheduleCacheBean mScheduleCache = new ScheduleCacheBean();
    /**
     * Null until getScheduleConfig succeeds with a non-null result; the getMax* and getEnable*
     * methods fall back to constants while it is null.
     */
    private SchedulePlanConfig mSchedulePlanConfig;
    /**
     * Existing schedule read in initData from a ValueManager temp value; it is passed unchanged to
     * both edit calls as the item being changed.
     */
    private ScheduleItem mScheduleItem;
    /**
     * Stored only on a non-null ability response; isHasCloudStorage reads it.
     */
    private ScheduleServiceResponse mScheduleServiceAbility;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_MEMBER) {
            // The member list arrives indirectly, as a ValueManager key in extra_arg1; an empty or
            // missing list leaves the current participants and member view unchanged.
            String key = data.getStringExtra("extra_arg1");
            ArrayList<ScheduleMemberInfo> listTemp = (ArrayList<ScheduleMemberInfo>) ValueManager
                    .getInstance().getTempValue(key);
            if (StringUtils.isEmpty(listTemp)) {
                return;
            }
            setParticipant(listTemp);
            getView().updateMemberView(getMemberNumText(listTemp.size()));
        } else if (requestCode == REQUEST_CODE_CITY) {
            TimeZoneModel model = (TimeZoneModel) data.getParcelableExtra("key_zone_model");
            if (model != null) {
                // The start time is shifted from the old zone to the new one before setZoneId
                // runs, because getZoneId() must still return the old zone here; swapping these
                // lines would convert from the new zone to itself.
                long selectedTime = TimeZoneUtils.getZoneTimeBetween(getZoneId(), model.getId(), getStartDateTime());
                setStartDateTime(selectedTime);
                setZoneId(model.getId());
                getView().updateZoneView(model.getZone());
                // The start moved, so conflict status is checked again (add mode only).
                checkConflict();
            }
        } else if (requestCode == REQUEST_REPEAT) {
            ScheduleRecurrenceType recurrenceType = (ScheduleRecurrenceType) data.getSerializableExtra("extra_arg1");
            // A missing interval extra gives 0, which getIntervalStr shows as an empty string, the
            // same as 1.
            int recurrenceInterval = data.getIntExtra("extra_arg2", 0);
            ArrayList<Integer> dayOfWeek = data.getIntegerArrayListExtra("extra_arg3");
            mScheduleCache.setRecurrenceType(recurrenceType);
            mScheduleCache.setRecurrenceInterval(recurrenceInterval);
            mScheduleCache.setDayOfWeek(dayOfWeek);
            getView().updateRepeatView(recurrenceType);
            checkConflict();
        }
    }

    @Override
    public void initData() {
        super.initData();
        getServiceAbility();
        String key = getActivity().getIntent().getStringExtra("extra_arg1");
        mScheduleItem = (ScheduleItem) ValueManager
                .getInstance().getTempValue(key);
        setScheduleOrderType((ScheduleOrderType) getActivity().getIntent().getSerializableExtra("extra_arg2"));
        // The cache is seeded only when the item carries both simple and detail info; otherwise
        // the view starts from the default cache.
        if (mScheduleItem != null && mScheduleItem.getSimpleInfo() != null && mScheduleItem.getDetailInfo() != null)
            mScheduleCache.setScheduleItem(mScheduleItem);
        getView().initScheduleData(mScheduleCache, getScheduleOrderType());
    }


    @Override
    protected ScheduleOrderConstract.Model initModel() {
        return new ScheduleOrderModel();
    }

    @Override
    public void getScheduleConfig() {
        getModel().getScheduleConfig(new CallBack<SchedulePlanConfig, String>(getActivity().getReleasable()) {
            @Override
            public void onSuccess(SchedulePlanConfig schedulePlanConfig) {
                if (isViewDestroyed()) return;
                getView().hideProgressDialog();
                if (schedulePlanConfig != null) {
                    YLog.i(TAG, "getScheduleConfig: " + schedulePlanConfig.toString());
                    mSchedulePlanConfig = schedulePlanConfig;
                    getView().getScheduleConfigFinish();
                }
            }

            @Override
            public void onFailure(String errorContent) {
                super.onFailure(errorContent);
                if (isViewDestroyed()) return;
                getView().hideProgressDialog();
                // On failure the view is still told loading finished, so it proceeds with the
                // fallback limits.
                getView().getScheduleConfigFinish();
                YLog.e(TAG, "getScheduleConfig: failure");
            }
        });
    }

    @Override
    public void getServiceAbility() {
        getView().showProgressDialog();
        getModel().getServiceAbility(new CallBack<ScheduleServiceResponse, String>(getActivity().getReleasable()) {
            @Override
            public void onSuccess(ScheduleServiceResponse scheduleServiceAbility) {
                if (isViewDestroyed()) return;
                if (scheduleServiceAbility != null) {
                    YLog.i(TAG, "getServiceAbility: " + scheduleServiceAbility.toString());
                    mScheduleServiceAbility = scheduleServiceAbility;
                    getScheduleConfig();
                }
            }

            @Override
            public void onFailure(String errorContent) {
                super.onFailure(errorContent);
                if (isViewDestroyed()) return;
                getScheduleConfig();
                YLog.e(TAG, "getServiceAbility: failure");
            }
        });
    }

    @Override
    public void addSchedulePlan(String subject, String remark, boolean enableAutoRecord, boolean enableAutoMute) {
        if (!checkAndSetData(subject, remark, enableAutoRecord, enableAutoMute)) {
            return;
        }
        // For meeting id type 202 with a password required, the random password must be exactly 6
        // characters: "12345" or an empty value shows the input-password toast.
        if (getMeetingIdType() == 202 && isNeedPwd()
                && (TextUtils.isEmpty(getRandowPwd()) || getRandowPwd().length() != 6)) {
            getView().showToast(R.string.order_meeting_input_pwd);
            return;
        }

        getView().showProgressDialog();
        getModel().addSchedulePlan(mScheduleCache.getSchedulePlanInfo(mScheduleOrderType), new CallBackCode<Boolean, String>(getActivity().getReleasable()) {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (isViewDestroyed())
                    return;
                // The chosen meeting id type is saved to preferences only after a successful add.
                SharedPreferencesHelper.getInstance().putInt("key_meeting_id_type", getMeetingIdType());
                getView().hideProgressDialog();
                getView().addSchedulePlanSucc();
            }

            @Override
            public void onFailure(int errorCode, String errorContent) {
                if (isViewDestroyed())
                    return;
                getView().hideProgressDialog();
                // Error text is looked up by code from the talk service; if that service is not
                // registered, no toast is shown and only the dialog closes.
                ITalkService iTalkService = (ITalkService) ModuleManager.getService("/yltalk/service");
                if (iTalkService != null) {
                    String errorMessage = iTalkService.getErrorMessage(errorCode);
                    getView().showToast(errorMessage);
                }
            }
        });
    }

    @Override
    public void editSerialSchedulePlan(String subject, String remark, boolean enableAutoRecord, boolean enableAutoMute) {
        if (!checkAndSetData(subject, remark, enableAutoRecord, enableAutoMute)) {
            return;
        }
        getView().showProgressDialog();
        getModel().editSerialSchedulePlan(mScheduleItem, mScheduleCache.getSchedulePlanInfo(mScheduleOrderType),
                new CallBackCode<Boolean, String>(getActivity().getReleasable()) {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (isViewDestroyed()) return;
                        getView().hideProgressDialog();
                        getView().editSchedulePlanSucc();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorContent) {
                        super.onFailure(errorContent);
                        if (isViewDestroyed())
                            return;
                        getView().hideProgressDialog();
                        ITalkService iTalkService = (ITalkService) ModuleManager.getService("/yltalk/service");
                        if (iTalkService != null) {
                            String errorMessage = iTalkService.getErrorMessage(errorCode);
                            getView().showToast(errorMessage);
                        }
                    }
                });
    }

    @Override
    public void editSingleSchedulePlan(String subject, String remark, boolean enableAutoRecord, boolean enableAutoMute) {
        if (!checkAndSetData(subject, remark, enableAutoRecord, enableAutoMute)) {
            return;
        }
        getView().showProgressDialog();
        getModel().editSingleSchedulePlan(mScheduleItem, mScheduleCache.getSchedulePlanInfo(mScheduleOrderType),
                new CallBackCode<Boolean, String>(getActivity().getReleasable()) {

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (isViewDestroyed()) return;
                        getView().hideProgressDialog();
                        getView().editSchedulePlanSucc();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorContent) {
                        super.onFailure(errorContent);
                        if (isViewDestroyed())
                            return;
                        getView().hideProgressDialog();
                        ITalkService iTalkService = (ITalkService) ModuleManager.getService("/yltalk/service");
                        if (iTalkService != null) {
                            String errorMessage = iTalkService.getErrorMessage(errorCode);
                            getView().showToast(errorMessage);
                            YLog.i(TAG, "editSingleSchedulePlan onFailure: " + errorMessage);
                        }
                    }
                });
    }

    @Override
    public void getScheduleByPlanId() {
        if (mScheduleCache.getScheduleItem() == null) return;
        YLog.i(TAG, "getScheduleByPlanId: getPlanId=" + mScheduleCache.getScheduleItem().getPlanId());
        getModel().getScheduleByPlanId(mScheduleCache.getScheduleItem().getPlanId(), new CallBack<List<ScheduleItem>, String>(getActivity().getReleasable()) {
            @Override
            public void onSuccess(List<ScheduleItem> scheduleList) {
                if (isViewDestroyed()) return;
                if (!StringUtils.isEmpty(scheduleList)) {
                    // take the first occurrence that cannot be joined yet
                    for (ScheduleItem scheduleItem : scheduleList) {
                        if (!MeetingUtil.isCanJoin(scheduleItem)) {
                            // The first non-joinable occurrence becomes the displayed start time;
                            // if every occurrence can be joined, nothing is updated and the view
                            // gets no callback.
                            setStartDateTime(scheduleItem.getSimpleInfo().getStartDateTime());
                            getView().getRepeatScheduleListSucc(TimeUtils.getTimeTodayTomorrow(getActivity(), getStartDateTime()));
                            break;
                        }
                    }
                } else {
                    YLog.i(TAG, "getScheduleByPlanId list is null");
                    getView().getRepeatScheduleListFailed();
                }
            }

            @Override
            public void onFailure(String errorContent) {
                super.onFailure(errorContent);
                // Failure only logs; the view is not told, unlike the empty-list case.
                if (isViewDestroyed()) return;
                YLog.i(TAG, "getScheduleByPlanId onFailure: ");
            }
        });
    }

    @Override
    public void checkConflict() {
        if (getScheduleOrderType() != ScheduleOrderType.add) return;
        if (ServiceManager.getAccountService().isSupportPersonalVmr()) {
            // This callback is built without a releasable, unlike the others here.
            getModel().checkConflict(mScheduleCache.getSchedulePlanInfo(mScheduleOrderType), new CallBack<ScheduleConflictResponse, String>() {
                @Override
                public void onSuccess(ScheduleConflictResponse scheduleConflictResponse) {
                    if (isViewDestroyed()) return;
                    getView().hideProgressDialog();
                    if (scheduleConflictResponse != null) {
                        getView().updateConfConflictView(scheduleConflictResponse.getIsConflict());
                    }
                }

                @Override
                public void onFailure(String errorContent) {
                    super.onFailure(errorContent);
                    if (isViewDestroyed()) return;
                    getView().hideProgressDialog();
                    YLog.i(TAG, "checkConflict onFailure: " + errorContent);
                }
            });
        }
    }


    public ScheduleOrderType getScheduleOrderType() {
        return mScheduleOrderType;
    }

    public void setScheduleOrderType(ScheduleOrderType scheduleOrderType) {
        mScheduleOrderType = scheduleOrderType;
    }

    /**
     * Checks run in this order: subject, start time against now, then the repeat rules. The cache
     * is written only after all of them pass, so a failed check changes nothing but shows one
     * toast.
     */
    private boolean checkAndSetData(String subject, String remark, boolean enableAutoRecord, boolean enableAutoMute) {
        if (TextUtils.isEmpty(subject)) {
            getView().showToast(R.string.order_meeting_subject_tips);
            return false;
        }
        long currentTime = System.currentTimeMillis();
        // When a zone is selected, "now" is converted into that zone so it is compared in the same
        // frame as the stored start time.
        if (!TextUtils.isEmpty(getZoneId())) {
            currentTime = TimeZoneUtils.getCurZoneTime(getZoneId(), System.currentTimeMillis());
        }
        YLog.i(TAG, "checkAndSetData:  getStartDateTime=" + getStartDateTime() + " mZoneId" + getZoneId() + " curZoneTime=" + currentTime);
        if (getStartDateTime() < currentTime) {
            getView().showToast(R.string.order_meeting_pick_time_error_tips);
            return false;
        } else if (isRepeatSchedule()) {
            // A repeating schedule needs an end date; 0 or less means none was picked.
            if (getRangeEndDate() <= 0) {
                getView().showToast(R.string.order_meeting_select_finish_time_tips);
                return false;
            }
            if (getScheduleOrderType() != ScheduleOrderType.editSingle && getScheduleRepeatCount() <= 0) {
                getView().showToast(R.string.order_meeting_finish_time_error_tips);
                return false;
            }
            // The cap still applies to editSingle: a count of 120 with the default cap shows the
            // max-count toast formatted with 100.
            if (getScheduleRepeatCount() > getMaxRecurrenceConfAmount()) {
                getView().showToast(String.format(AppWrapper.getString(R.string.order_meeting_max_count_error_tips),
                        getMaxRecurrenceConfAmount()));
                return false;
            }
        }
        mScheduleCache.setSubject(subject);
        mScheduleCache.setRemark(remark);
        // Only type 202 keeps the user's record and mute toggles; other types take the config
        // values, or the false defaults while no config is loaded.
        if (getMeetingIdType() == 202) {
            mScheduleCache.setEnableAutoRecord(enableAutoRecord);
            mScheduleCache.setEnableAutoMute(enableAutoMute);
        } else {
            mScheduleCache.setEnableAutoRecord(getEnableAutoRecord());
            mScheduleCache.setEnableAutoMute(getEnableAutoMute());
        }
        return true;
    }

    public String getMemberNumText(int number) {
        // Zero or negative counts give an empty label rather than "0/limit".
        if (number <= 0) return "";
        return number + "/" + getMaxRecurrenceConfParticipantAmount();
    }

    public ArrayList<SelectItem> getDurationHMData() {
        // Builds a two-level wheel: hours 0 to max-1, each with quarter-hour children whose id is
        // the index j and whose label is j*15. With the default 24, hour 0 offers 30 and 45, hours
        // 1 to 23 offer 0, 15, 30 and 45, and there is no 24-hour entry.
        ArrayList<SelectItem> hour = new ArrayList<>();
        int maxHours = getMaxScheduledConfDuration();
        for (int i = 0; i < maxHours; i++) {
            SelectItem selectItem = new SelectItem(i, String.valueOf(i));
            ArrayList<SelectItem> min = new ArrayList<>();
            for (int j = 0; j < 4; j++) {
                // Skipping j 0 and 1 for hour 0 sets the 30-minute minimum.
                if (i == 0 && j <= 1)  //最小时长30m
                    continue;
                min.add(new SelectItem(j, String.valueOf(j * 15)));
            }
            selectItem.setChildList(min);
            hour.add(selectItem);
        }
        return hour;
    }

    public String getWeekRepeatStr() {
        // Days are 1-based indexes into the week-name array; a value outside 1..array length would
        // throw.
        if (StringUtils.isEmpty(getDayOfWeek())) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        String[] weekName = TimeUtils.getWeekArray();
        for (Integer i : getDayOfWeek()) {
            // Each name is prepended with the separator, and the leading one is removed below, so
            // [1, 3] gives weekName[0]、weekName[2].
            stringBuilder.append("、").append(weekName[i - 1]);
        }
        if (!TextUtils.isEmpty(stringBuilder)) {
            stringBuilder = stringBuilder.deleteCharAt(0);
            return stringBuilder.toString();
        }
        return "";
    }

    public String getIntervalStr() {
        // Intervals of 0 or 1 give an empty string; 2 gives "2".
        if (getRecurrenceInterval() <= 1) {
            return "";
        }
        return String.valueOf(getRecurrenceInterval());
    }

    public String getSubject() {
        return mScheduleCache.getSubject();
    }

    public void setSubject(String subject) {
        mScheduleCache.setSubject(subject);
    }

    public long getStartDateTime() {
        return mScheduleCache.getStartDateTime();
    }

    public void setStartDateTime(long startDateTime) {
        mScheduleCache.setStartDateTime(startDateTime);
    }

    @NonNull
    public String getRemark() {
        // Never returns null: a null or empty remark comes back as "".
        if (TextUtils.isEmpty(mScheduleCache.getRemark())) {
            return "";
        }
        return mScheduleCache.getRemark();
    }

    public void setRemark(String remark) {
        mScheduleCache.setRemark(remark);
    }

    public int getDurationHour() {
        return mScheduleCache.getDurationHour();
    }

    public void setDurationHour(int durationHour) {
        mScheduleCache.setDurationHour(durationHour);
    }

    public int getDurationMinute() {
        return mScheduleCache.getDurationMinute();
    }

    public void setDurationMinute(int durationMinute) {
        mScheduleCache.setDurationMinute(durationMinute);
    }

    public long getRangeStartDate() {
        return mScheduleCache.getRangeStartDate();
    }

    public void setRangeStartDate(long rangeStartDate) {
        mScheduleCache.setRangeStartDate(rangeStartDate);
    }

    public long getRangeEndDate() {
        return mScheduleCache.getRangeEndDate();
    }

    public void setRangeEndDate(long rangeEndDate) {
        mScheduleCache.setRangeEndDate(rangeEndDate);
    }

    public String getZoneId() {
        return mScheduleCache.getZoneId();
    }

    public void setZoneId(String zoneId) {
        mScheduleCache.setZoneId(zoneId);
    }

    public ScheduleRecurrenceType getRecurrenceType() {
        return mScheduleCache.getRecurrenceType();
    }

    public void setRecurrenceType(ScheduleRecurrenceType recurrenceType) {
        mScheduleCache.setRecurrenceType(recurrenceType);
    }

    public int getRecurrenceInterval() {
        return mScheduleCache.getRecurrenceInterval();
    }

    public void setRecurrenceInterval(int recurrenceInterval) {
        mScheduleCache.setRecurrenceInterval(recurrenceInterval);
    }

    public ArrayList<Integer> getDayOfWeek() {
        return mScheduleCache.getDayOfWeek();
    }

    public void setDayOfWeek(ArrayList<Integer> dayOfWeek) {
        mScheduleCache.setDayOfWeek(dayOfWeek);
    }

    public ArrayList<ScheduleMemberInfo> getParticipant() {
        return mScheduleCache.getParticipant();
    }

    public void setParticipant(ArrayList<ScheduleMemberInfo> scheduleParticipantList) {
        mScheduleCache.setParticipant(scheduleParticipantList);
    }

    public int getScheduleRepeatCount() {
        return mScheduleCache.getScheduleRepeatCount();
    }

    public void setScheduleRepeatCount(int scheduleRepeatCount) {
        mScheduleCache.setScheduleRepeatCount(scheduleRepeatCount);
    }

    public boolean isRepeatSchedule() {
        // Only DAILY, WEEKLY and MONTHLY count as repeating; any other type, including null, skips
        // the range and count checks in checkAndSetData.
        return mScheduleCache.getRecurrenceType() == ScheduleRecurrenceType.DAILY
                || mScheduleCache.getRecurrenceType() == ScheduleRecurrenceType.WEEKLY
                || mScheduleCache.getRecurrenceType() == ScheduleRecurrenceType.MONTHLY;
    }

    public boolean isNeedPwd() {
        return mScheduleCache.isNeedPwd();
    }

    public void setNeedPwd(boolean needPwd) {
        mScheduleCache.setNeedPwd(needPwd);
    }


    public String getVmrRoomNumber() {
        return mScheduleCache.getVmrRoomNumber();
    }

    public String getVmrRoomPwd() {
        return mScheduleCache.getVmrRoomPwd();
    }

    /**
     * Checked in addSchedulePlan for length 6 when type 202 needs a password.
     */
    public String getRandowPwd() {
        return mScheduleCache.getRandomPwd();
    }

    public void setRandowPwd(String pwd) {
        mScheduleCache.setRandomPwd(pwd);
    }


    public int getMeetingIdType() {
        return mScheduleCache.getMeetingIdType();
    }

    public void setMeetingIdType(int type) {
        mScheduleCache.setMeetingIdType(type);
    }

    public String getMeetingId() {
        return mScheduleCache.getMeetingId();
    }


    //极限配置设置
    public int getMaxScheduledConfDuration() {
        // The config value is used only when the config has loaded and the value is positive; 0 or
        // a negative value falls back to the constant. The other getMax* methods below follow the
        // same rule.
        if (mSchedulePlanConfig != null && mSchedulePlanConfig.getMaxScheduledConfDuration() > 0) {
            return mSchedulePlanConfig.getMaxScheduledConfDuration();
        }
        return SCHEDULE_DURATION_LIMIT;
    }

    public int getMaxScheduledConfStartTime() {
        if (mSchedulePlanConfig != null && mSchedulePlanConfig.getMaxScheduledConfStartTime() > 0) {
            return mSchedulePlanConfig.getMaxScheduledConfStartTime();
        }
        return SCHEDULE_MAX_START_TIME;
    }

    public int getMaxRecurrenceConfEndTime() {
        if (mSchedulePlanConfig != null && mSchedulePlanConfig.getMaxRecurrenceConfEndTime() > 0) {
            return mSchedulePlanConfig.getMaxRecurrenceConfEndTime();
        }
        return SCHEDULE_MAX_END_TIME;
    }

    /**
     * Used as the denominator in getMemberNumText.
     */
    public int getMaxRecurrenceConfParticipantAmount() {
        if (mSchedulePlanConfig != null && mSchedulePlanConfig.getMaxRecurrenceConfParticipantAmount() > 0) {
            return mSchedulePlanConfig.getMaxRecurrenceConfParticipantAmount();
        }
        return SCHEDULE_MEMBER_LIMIT;
    }

    public int getMaxRecurrenceConfRemarkLength() {
        if (mSchedulePlanConfig != null && mSchedulePlanConfig.getMaxRecurrenceConfRemarkLength() > 0) {
            return mSchedulePlanConfig.getMaxRecurrenceConfRemarkLength();
        }
        return SCHEDULE_MAX_REMARK_LENGTH;
    }

    /**
     * Upper bound on the repeat count in checkAndSetData, and the number shown in its toast.
     */
    public int getMaxRecurrenceConfAmount() {
        if (mSchedulePlanConfig != null && mSchedulePlanConfig.getMaxRecurrenceConfAmount() > 0) {
            return mSchedulePlanConfig.getMaxRecurrenceConfAmount();
        }
        return SCHEDULE_MAX_CONF_COUNT;
    }

    public boolean getEnableAutoRecord() {
        // Unlike the limits, the config boolean is taken as is whenever a config exists; the
        // constant is used only while it is null.
        if (mSchedulePlanConfig != null)
            return mSchedulePlanConfig.getEnableAutoRecord();
        return SCHEDULE_DEFAULT_AUTO_RECORD;
    }

    public boolean getEnableAutoMute() {
        if (mSchedulePlanConfig != null)
            return mSchedulePlanConfig.getEnableJoinAutoMute();
        return SCHEDULE_DEFAULT_AUTO_MUTE;
    }

    public boolean isHasCloudStorage() {
        // Returns the status of the first entry of CLOUD_STORAGE type; it returns false when no
        // ability response is stored or no such entry exists.
        if (mScheduleServiceAbility != null) {
            for (ScheduleServiceStatus scheduleServiceStatus : mScheduleServiceAbility.getStatusList()) {
                if (scheduleServiceStatus.getType() == ScheduleServiceAbility.CLOUD_STORAGE) {
                    return scheduleServiceStatus.getStatus();
                }
            }
        }
        return false;
    }

}
