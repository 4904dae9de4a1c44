/*
 * Drives the screen for creating a scheduled meeting or editing one occurrence or a whole series;
 * the mode comes from ScheduleOrderType. ScheduleOrderPresenter holds the schedule state and calls
 * back into this view, and this class turns that state into widgets and turns taps into presenter
 * updates. Time edits go through showChangeConfirmDialog, which clears any booked rooms before the
 * change is applied. The meeting-room type code, an int from 301 to 304, decides which rows,
 * switches and recording options show, via refreshMeetingTypeViews followed by refreshMeetingType.
 * Switch values are copied into the presenter only in submitSchedule, which then calls the create
 * or update method for the current mode.
 */
package com.lanvilio.schedule.order.activity;

import android.app.Activity;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import app.AppContext;
import dialog.CommonDialog;
import com.lanvilio.base.widget.DialogCallback;
import lib.common.base.log.Logger;
import lib.common.base.thread.JobExecutor;
import app.core.base.util.ChatPrefs;
import app.core.base.util.ClickGuard;
import com.lanvilio.module.common.utils.TimeUtils;
import app.core.base.util.InputFilterUtil;
import common.core.base.utils.JsonUtil;
import com.lanvilio.base.utils.ToastUtil;
import lib.common.module.router.Router;
import app.error.DateUtil;
import app.error.PersonalIdFormatter;
import app.error.TimeZoneUtil;
import app.core.module.ui.widget.picker.DatePickerDialog;
import app.core.module.ui.widget.picker.RadioListDialog;
import app.core.module.ui.widget.picker.TimePickerDialog;
import app.core.kit.common.ui.widget.radio.RadioItem;
import common.impl.schedule.data.bean.MeetingRoomItem;
import app.core.schedule.order.callback.ChangeTimeCallback;
import com.lanvilio.schedule.order.view.ExitEditComfirmDialog;
import app.core.schedule.order.dialog.VmrSelectDialog;
import app.schedule.order.presenter.ScheduleOrderPresenter;
import app.core.schedule.order.view.ScheduleOrderView;
import app.core.schedule.util.RecurrenceCalculator;

import com.vc.sdk.ScheduleItem;
import com.vc.sdk.ScheduleManager;
import com.vc.sdk.ScheduleMemberInfo;
import com.vc.sdk.SchedulePersonalVmr;
import com.vc.sdk.ScheduleRecurrenceType;
import com.vc.sdk.ScheduleRoomInfo;
import com.vc.sdk.ScheduleRoomType;
import com.vc.sdk.ScheduleVmrInfo;
import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.base.thread.Job;
import com.lanvilio.base.view.YLIconFontView;
import com.lanvilio.module.common.adapter.BaseRecyclerAdapter;
import com.lanvilio.module.common.adapter.BaseViewHolder;
import com.lanvilio.module.common.bean.MeetingRoomPickerBean;
import com.lanvilio.module.common.mvp.activity.BaseActivity;
import com.lanvilio.module.common.router.IAppCenterRouter;
import com.lanvilio.module.common.router.IContactRouter;
import com.lanvilio.base.dialog.menu.InnerListView;
import com.lanvilio.module.common.view.menu.PopWindow;
import com.lanvilio.schedule.order.ScheduleOrderType;
import com.lanvilio.schedule.order.adapter.MeetingRoomAdapter;
import com.lanvilio.schedule.order.bean.ScheduleCacheBean;
import com.lanvilio.schedule.order.bean.TimeZoneModel;
import com.lanvilio.schedule.order.view.MeetingRoomTypeWindow;
import com.lanvilio.ylschedule.R;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.FreeConferenceAbilityInfoModel;
import com.lanvilio.ylservice.account.listener.IAccountConfigListener;
import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the view half of ScheduleOrderPresenter. initView registers this class as the click
 * listener for most rows and switches, so taps arrive in onClick. The presenter's checkedRooms
 * list and meetingRoomAdapter's data are edited side by side, and both must change together to
 * stay in step.
 */
public class ScheduleOrderActivity extends BaseActivity<ScheduleOrderPresenter> implements View.OnClickListener, ScheduleOrderView {
    public RecyclerView meetingRoomList;
    public LinearLayout beginTimeLayout;
    public LinearLayout endTimeLayout;
    public LinearLayout meetingTypeLayout;
    public LinearLayout meetingIdLayout;
    public LinearLayout memberLayout;
    public LinearLayout timeZoneLayout;
    public LinearLayout repeatLayout;
    public LinearLayout finishRepeatLayout;
    public LinearLayout needLoginLayout;
    public LinearLayout waitingRoomLayout;
    public LinearLayout autoRecordLayout;
    public LinearLayout watermarkLayout;
    public LinearLayout meetingRoomLayout;
    public LinearLayout addRoomLayout;
    public LinearLayout collapseLayout;
    public LinearLayout remarkLayout;
    public EditText meetingNameEdit;
    public EditText remarkEdit;
    public TextView remarkLengthText;
    public TextView beginTimeText;
    public TextView endTimeText;
    public TextView conflictTipsText;
    public TextView meetingTypeText;
    public TextView meetingIdText;
    public Switch pwdSwitch;
    public TextView settingTipsText;
    public Switch waitingRoomSwitch;
    public TextView memberText;
    public TextView timeZoneText;
    public TextView collapseText;
    public TextView repeatText;
    public TextView finishRepeatText;

    public LinearLayout pwdEditLayout;
    public EditText pwdEdit;
    public LinearLayout parentSafeLayout;
    public YLIconFontView collapseIcon;

    public LinearLayout moreSettingLayout;
    public LinearLayout moreSettingContent;
    public LinearLayout qaLayout;
    public LinearLayout transcribeLayout;
    public LinearLayout summaryLayout;
    public Switch qaSwitch;
    public Switch transcribeSwitch;
    public Switch summarySwitch;
    public Switch autoRecordSwitch;


    /**
     * Shows the booked rooms. addMeetingRooms, loadRoomsFromSchedule, the close-icon handler and
     * the time-change confirm each update this adapter and presenter.checkedRooms together.
     */
    public MeetingRoomAdapter meetingRoomAdapter;
    /**
     * Flipped by the collapse row and passed to meetingRoomAdapter.setLimited. refreshRoomCollapse
     * resets it to true whenever three or fewer rooms remain.
     */
    public boolean roomListExpanded = true;

    /**
     * These pickers are built on first use and then reused, so their range and listener are fixed
     * when created. The selected time is reset before every show.
     */
    public TimePickerDialog beginTimePicker;
    public TimePickerDialog endTimePicker;
    public DatePickerDialog repeatEndDatePicker;

    /**
     * Built once. Its options are added again from the presenter's current lists on every
     * showMeetingTypeWindow call.
     */
    public MeetingRoomTypeWindow meetingTypeWindow;

    public VmrSelectDialog vmrDialog;

    /**
     * Set only after the settings-change dialog has actually shown, so showChangeTip shows it at
     * most once per activity instance.
     */
    public boolean changeTipShown;
    public Switch allowJoinSwitch;
    public Switch autoMuteSwitch;
    public Switch watermarkSwitch;
    public Switch needLoginSwitch;
    public Switch speakApplySwitch;

    /**
     * Set to true when onClick expands the more-settings section and hides its header row.
     */
    public boolean moreSettingExpanded = false;
    /**
     * Created on the first back press and reused for later ones.
     */
    public ExitEditComfirmDialog exitDialog;


    /**
     * The schedule item is passed as JSON under extra_arg1 and the order type under extra_arg2.
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an instance of this activity that is already in the
     * task to the front instead of starting a second copy.
     */
    public static void launch(Activity activity, ScheduleItem scheduleItem, ScheduleOrderType orderType) {
        Intent intent = new Intent(activity, ScheduleOrderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("extra_arg1", ChatPrefs.getInstance().toJson(scheduleItem));
        intent.putExtra("extra_arg2", orderType);
        activity.startActivity(intent);
    }


    @Override
    public ScheduleOrderPresenter createPresenter() {
        return new ScheduleOrderPresenter();
    }

    @Override
    public void initData() {
        super.initData();

        // Registers the listener that is removed again in onDestroy, so the registration lasts
        // exactly as long as this activity.
        ServiceManager.getAccountService().addConfigListener(accountConfigListener);
        ServiceManager.getAccountService().queryThirdPartyEnterpriseConfig(null);
        String tips = getString(R.string.order_meeting_setting_tips);
        String tipsText = tips + getString(R.string.order_meeting_reset);
        SpannableString spannableString = new SpannableString(tipsText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ToastUtil.show(getContext(), R.string.order_meeting_reset);
            }
        };
        // The span covers only the appended reset text. For example, with a 20-character tip and a
        // 4-character reset string it runs from index 20 to 24. The clickable span only shows a
        // toast.
        spannableString.setSpan(clickableSpan, tips.length(), tipsText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps to the ClickableSpan. Without it the span would
        // render but not react.
        settingTipsText.setMovementMethod(LinkMovementMethod.getInstance());
        settingTipsText.setHighlightColor(getResources().getColor(R.color.colorPrimary));
        settingTipsText.setText(spannableString);

        // Caps the subject at 128 characters and hands the limit-tips string to the filter helper
        // for when input reaches that length.
        meetingNameEdit.setFilters(InputFilterUtil.createLengthFilters(getActivity(), 128, getString(R.string.order_meeting_input_limit_tips)));

        // Placeholder counter shown before the presenter config arrives. onConfigLoaded rewrites
        // it with the real remark length and installs the matching length filter.
        remarkLengthText.setText("0/" + getPresenter().getMaxRemarkLength());

        // The router lookup can return null, in which case app-center initialisation is skipped.
        // The same path is looked up again when the room row is tapped.
        IAppCenterRouter appCenterRouter = (IAppCenterRouter) Router.get("/ylappcenter/router");
        if (appCenterRouter != null) {
            appCenterRouter.init(this);
        }
    }


    /**
     * Re-evaluates which transcription, summary and auto-record rows are visible each time the
     * account service reports an enterprise config change.
     */
    public IAccountConfigListener accountConfigListener = new IAccountConfigListener() {
        @Override
        public void onEnterpriseConfigChange() {
            updateRecordingVisibility();
        }
    };


    /**
     * Builds the recurrence end-date picker once. Its upper bound is the current date plus
     * getMaxRecurrenceEndTime years, measured at creation. For example, a value of 1 allows days
     * up to one year after the first open, not after later opens.
     */
    public final void showRepeatEndDatePicker() {
        if (repeatEndDatePicker == null) {
            repeatEndDatePicker = new DatePickerDialog(this);
            repeatEndDatePicker.setErrorTips(getString(R.string.order_meeting_pick_finish_time_error_tips));
            Calendar minDate = Calendar.getInstance();
            minDate.setTimeInMillis(DateUtil.parse("2016/01/01 00:00"));
            Calendar maxDate = Calendar.getInstance();
            maxDate.add(Calendar.YEAR, getPresenter().getMaxRecurrenceEndTime());
            repeatEndDatePicker.setRange(minDate, maxDate);

            repeatEndDatePicker.setOnPickListener(new DatePickerDialog.DatePickListener() {
                @Override
                public void onPick(String selectedDateTime) {
                    if (!TextUtils.isEmpty(selectedDateTime)) {
                        // Appending 23:59 makes the stored range end cover the whole picked day
                        // rather than its first minute.
                        final long pickDate = DateUtil.parse(selectedDateTime + " 23:59");
                        // This value is the day of the current range end, formatted so it can be
                        // compared with the picked day. Re-picking the same day therefore counts
                        // as no change and needs no confirmation, even though the stored millis
                        // may differ.
                        final String pickDateText = DateUtil.formatDate(getPresenter().getRangeEndDate());
                        final String selectDateText = DateUtil.formatDate(pickDate);
                        // When rooms are booked and the day changed, the dialog takes over and
                        // applyRepeatEndDate runs only from onConfirm. A cancel leaves the old end
                        // date in place. Otherwise the date is applied at once below.
                        if (showChangeConfirmDialog(pickDateText.equals(selectDateText), new ChangeTimeCallback() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm() {
                                applyRepeatEndDate(pickDate);
                            }
                        })) {
                            return;
                        }
                        applyRepeatEndDate(pickDate);
                    }
                }
            });
        }
        // Preselects the current range end, or now when the range end is still zero.
        long maxTime = getPresenter().getRangeEndDate() != 0 ? getPresenter().getRangeEndDate() : System.currentTimeMillis();
        repeatEndDatePicker.setSelectedTime(maxTime);
        repeatEndDatePicker.show();
    }

    public void showMeetingTypeWindow() {
        if (meetingTypeWindow == null) {
            meetingTypeWindow = new MeetingRoomTypeWindow();
            meetingTypeWindow.setOnItemClickListener(new InnerListView.OnItemClickListener() {
                @Override
                public void onItemClick(BaseAdapter list, View view, int position, long itemId) {
                    meetingTypeWindow.dismiss();
                    // Items of type 2 only close the window. For the rest, the presenter's room
                    // type is set first, because refreshMeetingTypeViews and refreshMeetingType
                    // both read it back.
                    PopWindow.Item item = (PopWindow.Item) list.getItem(position);
                    if (item.type == 2) {
                        return;
                    }
                    getPresenter().setMeetingRoomType(item.id);
                    refreshMeetingTypeViews();
                    // Types 302 and 303 reuse the presenter's selected VMR, 304 uses the personal
                    // VMR and 301 passes neither. Any other id updates the type and row visibility
                    // but skips refreshMeetingType.
                    if (item.id == 302 || item.id == 303) {
                        ScheduleVmrInfo scheduleVmrInfo = getPresenter().getSelectedVmr();
                        refreshMeetingType(scheduleVmrInfo, null);
                    } else if (item.id == 304) {
                        refreshMeetingType(null, getPresenter().getPersonalVmr());
                    } else if (item.id == 301) {
                        refreshMeetingType(null, null);
                    }
                }
            });
        }
        // The options depend on the account: personal-meeting entries when personal VMR is
        // supported, otherwise the default VMR list and the seminar VMR list.
        if (ServiceManager.getAccountService().isSupportPersonalVmr()) {
            meetingTypeWindow.addPersonalMeetingOptions(getPresenter().getPersonalVmrNumber());
        } else {
            meetingTypeWindow.addVmrAndSeminarOptions(getPresenter().getDefaultVmrList(), getPresenter().getSeminarVmrList());
        }
        meetingTypeWindow.showWindow(getSupportFragmentManager());

    }

    /**
     * Reached from taps on the setting switches. It is skipped once it has shown or while the room
     * type is 301. The dialog cannot be cancelled, and its only button does nothing beyond closing
     * it.
     */
    public final void showChangeTip() {
        if (changeTipShown) {
            return;
        }
        if (getPresenter().getMeetingRoomType() == 301) {
            return;
        }
        CommonDialog commonDialog = new CommonDialog.DialogBuilder(getActivity()).setDialogType(DialogType.TITLE_CONTENT_BOTTOM_BTN)
                .setTitle(AppContext.getString(R.string.schedule_setting_change_tips_title))
                .setContent(AppContext.getString(R.string.schedule_setting_change_tips_content))
                .setCancelable(false)
                .setCallback(new DialogCallback.DialogCallbackAdapter() {
                    @Override
                    public void onBottomBtnClick(String btn) {
                    }
                })
                .build();
        if (commonDialog != null && !commonDialog.isShowing()) {
            commonDialog.show();
            changeTipShown = true;
        }
    }


    /**
     * Each open takes a fresh item list and selected index from the presenter. Only items whose
     * data is a ScheduleVmrInfo are applied, through refreshMeetingType, which stores the choice
     * in the presenter only in add mode.
     */
    public final void showVmrSelector() {
        if (vmrDialog == null) {
            vmrDialog = new VmrSelectDialog(getContext());
            vmrDialog.setOnRadioItemClickListener(new RadioListDialog.RadioItemClickListener() {
                @Override
                public void onRadioItemClick(View view, int position, RadioItem item) {
                    if (item != null && item.getData() instanceof ScheduleVmrInfo) {
                        ScheduleVmrInfo scheduleVmrInfo = (ScheduleVmrInfo) item.getData();
                        refreshMeetingType(scheduleVmrInfo, null);
                    }
                }
            });
        }
        Pair<List<RadioItem>, Integer> pair = getPresenter().buildVmrListWithIndex();
        vmrDialog.setItems(pair.first);
        vmrDialog.setSelectedIndex(pair.second);
        vmrDialog.show();
    }

    /**
     * Returns true only when rooms are checked and noNeedDialog is false; the caller must then
     * stop and let the dialog's callback apply the change. On false the caller applies the change
     * itself. For example, picking a different begin time with two rooms booked shows the dialog
     * and returns true, while the same pick with no rooms returns false straight away.
     */
    @Override
    public boolean showChangeConfirmDialog(boolean noNeedDialog, ChangeTimeCallback callback) {
        if (!getPresenter().hasCheckedRooms()) {
            return false;
        }
        if (noNeedDialog) {
            return false;
        }
        new CommonDialog.DialogBuilder(getContext()).setDialogType(DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN)
                .setTitle(getString(R.string.schedule_dialog_title_change_time))
                .setLeftBtnText(getString(R.string.tk_cancel))
                .setRightBtnText(getString(R.string.btn_confirm))
                .setCallback(new DialogCallback.DialogCallbackAdapter() {
                    @Override
                    public void onLeftBtnClick(String s) {
                        callback.onCancel();
                    }

                    @Override
                    public void onRightBtnClick(String s) {
                        // On confirm, every booked room is dropped from both the list and
                        // presenter.checkedRooms before the callback runs, so no room stays booked
                        // against the old time.
                        clearRoomList();
                        getPresenter().checkedRooms.clear();
                        callback.onConfirm();
                    }
                })
                .build().show();
        return true;
    }

    @Override
    public void showRecurrenceType(ScheduleRecurrenceType recurrenceType) {
        String str;
        int meetingCount = 0;
        if (getPresenter().isRecurring()) {
            {
                finishRepeatLayout.setVisibility(View.VISIBLE);
                // A range end already earlier than now is replaced by the end of the start day
                // before counting and formatting.
                if (getPresenter().getRangeEndDate() < System.currentTimeMillis()) {
                    getPresenter().setRangeEndDate(DateUtil.getEndOfDay(getPresenter().getStartDateTime()));
                }
                String finishTime = DateUtil.formatDate(getPresenter().getRangeEndDate());
                long startTime = getPresenter().getStartDateTime();
                // DAILY and WEEKLY counts use the interval, and WEEKLY also uses the selected
                // weekdays. MONTHLY uses only the start and the range end. Any other recurring
                // type leaves the label null and the count at 0.
                if (recurrenceType == ScheduleRecurrenceType.DAILY) {
                    String daySelect = String.format(getString(R.string.order_meeting_every_day), getPresenter().getRecurrenceIntervalText());
                    meetingCount = RecurrenceCalculator.countDaily(startTime, getPresenter().getRangeEndDate(), getPresenter().getRecurrenceInterval());
                    str = daySelect;
                } else if (recurrenceType == ScheduleRecurrenceType.WEEKLY) {
                    String weekSelect = String.format(getString(R.string.order_meeting_every_week), getPresenter().getRecurrenceIntervalText(), getPresenter().getWeekdaysText());
                    meetingCount = RecurrenceCalculator.countWeekly(startTime, getPresenter().getRangeEndDate(), getPresenter().getRecurrenceInterval(), getPresenter().getDayOfWeek());
                    str = weekSelect;
                } else if (recurrenceType == ScheduleRecurrenceType.MONTHLY) {
                    str = getString(R.string.order_meeting_every_month);
                    meetingCount = RecurrenceCalculator.countMonthly(startTime, getPresenter().getRangeEndDate());
                } else {
                    str = null;
                }
                getPresenter().setRepeatCount(meetingCount);
                String meetingCountFormat = String.format(AppContext.getString(R.string.order_meeting_meeting_count), meetingCount);
                // The label is the formatted end date followed by the formatted occurrence count.
                finishRepeatText.setText(finishTime + meetingCountFormat);
            }
        } else {
            finishRepeatLayout.setVisibility(View.GONE);
            str = getString(R.string.order_meeting_no_repeat);
        }
        repeatText.setText(str);
    }

    @Override
    public void showStartTime(String startTime) {
        repeatLayout.setVisibility(View.VISIBLE);
        // The recurrence row is redrawn before the begin text is set, because the occurrence count
        // depends on the presenter's start time.
        showRecurrenceType(getPresenter().getRecurrenceType());
        beginTimeText.setText(startTime);
    }

    /**
     * Kept so that a newer conflict report dismisses the earlier dialog before showing its own,
     * which leaves at most one on screen.
     */
    public CommonDialog invalidRoomDialog = null;

    @Override
    public void showRoomConflict(String tipContent) {
        if (invalidRoomDialog != null) {
            invalidRoomDialog.dismiss();
            invalidRoomDialog = null;
        }
        // The dialog cannot be cancelled, so only its bottom button, which dismisses it, closes
        // it.
        invalidRoomDialog = new CommonDialog.DialogBuilder(getActivity())
                .setDialogType(DialogType.TITLE_CONTENT_BOTTOM_BTN)
                .setTitle(getActivity().getString(R.string.yschedule_invalid_meeting_room))
                .setTitleColor(ContextCompat.getColor(getActivity(), R.color.ycom_gray_13))
                .setContentColor(ContextCompat.getColor(getActivity(), R.color.ycom_gray_9))
                .setBottomBtnColor(ContextCompat.getColor(getActivity(), R.color.ycom_gray_13))
                .setContent(tipContent)
                .setCancelable(false)
                .setCallback(new DialogCallback.DialogCallbackAdapter() {
                    @Override
                    public void onBottomBtnClick(String btn) {
                        super.onBottomBtnClick(btn);
                        invalidRoomDialog.dismiss();
                    }
                })
                .build();
        invalidRoomDialog.show();
    }

    @Override
    public void refreshMeetingRoom() {
        refreshMeetingTypeViews();
        // Uses the presenter's public VMR. The type window, by contrast, passes the selected VMR
        // for 302 and 303.
        refreshMeetingType(getPresenter().getPublicVmr(), null);
    }

    @Override
    public void onScheduleNotFound() {
        showToast(R.string.order_meeting_deleted);
        finish();
    }

    @Override
    public void onEditSuccess() {
        showToast(R.string.order_meeting_edit_succ);
        finish();
    }

    @Override
    public void showScheduleData(ScheduleCacheBean scheduleCacheBean, ScheduleOrderType orderType) {
        // The title bar is set before the null check, so it reflects the order type even when
        // there is no cached schedule.
        initTitleBar();
        if (scheduleCacheBean == null) {
            return;
        }
        meetingNameEdit.setText(scheduleCacheBean.getSubject());
        meetingNameEdit.requestFocus();
        beginTimeText.setText(DateUtil.formatDateTime(getContext(), scheduleCacheBean.getStartDateTime()));
        endTimeText.setText(DateUtil.formatDateTime(getContext(), scheduleCacheBean.getEndDateTime()));
        // The duration is split into hours and minutes. For example, a 105-minute span gives 105 /
        // 60 = 1 hour, and the minute part is reduced modulo 60.
        getPresenter().setDurationMinute(DateUtil.getMinutePart(scheduleCacheBean.getStartDateTime(), scheduleCacheBean.getEndDateTime()).intValue() % 60);
        getPresenter().setDurationHour(DateUtil.getMinutesBetween(scheduleCacheBean.getStartDateTime(), scheduleCacheBean.getEndDateTime()).intValue() / 60);
        DateUtil.formatDuration(getActivity(), scheduleCacheBean.getDurationHour(), scheduleCacheBean.getDurationMinute());
        memberText.setText(getPresenter().formatParticipantCount(scheduleCacheBean.getParticipant().size()));
        remarkEdit.setText(scheduleCacheBean.getRemark());
        timeZoneText.setText(TimeZoneUtil.getDisplayName(getContext(), scheduleCacheBean.getZoneId()));

        waitingRoomSwitch.setChecked(scheduleCacheBean.isOpenWaitingRoom());
        allowJoinSwitch.setChecked(scheduleCacheBean.isAllowJoinBeforePresenter());
        qaSwitch.setChecked(scheduleCacheBean.isEnableQA());
        autoRecordSwitch.setChecked(scheduleCacheBean.isEnableAutoRecord());
        autoMuteSwitch.setChecked(scheduleCacheBean.isEnableAutoMute());
        speakApplySwitch.setChecked(scheduleCacheBean.isSpeakNeedApply());
        needLoginSwitch.setChecked(scheduleCacheBean.isNeedLogin());
        watermarkSwitch.setChecked(scheduleCacheBean.isScreenShareWatermark());
        transcribeSwitch.setChecked(scheduleCacheBean.isEnableRealtimeSubtitle());
        summarySwitch.setChecked(scheduleCacheBean.isEnableIntelligentSummary());

        // Add mode shows the cached recurrence. Single edit hides the repeat row for a recurring
        // schedule, always hides the end row and loads the rooms. Full edit asks the presenter to
        // refetch the series by plan id and loads the rooms. Every mode with a cached schedule
        // then runs refreshSchedulingState.
        if (orderType == ScheduleOrderType.add) {
            showRecurrenceType(scheduleCacheBean.getRecurrenceType());
        } else if (orderType == ScheduleOrderType.editSingle) {
            if (getPresenter().isRecurring()) {
                repeatLayout.setVisibility(View.GONE);
            }
            finishRepeatLayout.setVisibility(View.GONE);
            loadRoomsFromSchedule(scheduleCacheBean);
        } else if (orderType == ScheduleOrderType.editAll) {
            getPresenter().fetchScheduleByPlanId();
            loadRoomsFromSchedule(scheduleCacheBean);
        }
        refreshSchedulingState();
    }

    /**
     * Checks only that the begin label is non-empty; the time values themselves are checked in
     * submitSchedule.
     */
    public final boolean validateBeginTime() {
        String uiBegin = beginTimeText.getText().toString();
        if (TextUtils.isEmpty(uiBegin)) {
            ToastUtil.show(getContext(), R.string.order_meeting_begin_time_tips);
            return false;
        }
        return true;
    }

    /**
     * Clears only the adapter. Callers that also need presenter.checkedRooms emptied do that
     * themselves.
     */
    public final void clearRoomList() {
        meetingRoomAdapter.clear();
        refreshRoomCollapse();
    }

    public final void submitSchedule() {
        // An end that is equal to or before the start is rejected, so zero-length meetings never
        // reach the presenter.
        if (getPresenter().getEndDateTime() <= getPresenter().getStartDateTime()) {
            ToastUtil.show(AppContext.getContext(), R.string.schedule_time_wrongful);
            return;
        }
        // Uses integer division of minutes. For example, with a limit of 24, 1439 minutes gives 23
        // and passes, while 1440 gives 24 and is rejected.
        if (DateUtil.getMinutesBetween(getPresenter().getStartDateTime(), getPresenter().getEndDateTime()).intValue() / 60 >= getPresenter().getMaxDurationHours()) {
            ToastUtil.show(AppContext.getContext(), R.string.schedule_time_more_than);
            return;
        }

        // When the repeat label reads the no-repeat text, the recurrence is forced to NORMAL
        // before the request is built.
        if (repeatText.getText().equals(getString(R.string.order_meeting_no_repeat))) {
            getPresenter().setRecurrenceType(ScheduleRecurrenceType.NORMAL);
        }
        if (validateBeginTime()) {

            // Switch and text values reach the presenter only here, after the time checks. An
            // order type other than the three handled below sends nothing.
            String meetingName = meetingNameEdit.getText().toString().trim();
            String remarks = remarkEdit.getText().toString().trim();
            boolean enableAutoRecord = autoRecordSwitch.isChecked();
            boolean enableAutoMute = autoMuteSwitch.isChecked();
            //设置会议密码
            getPresenter().setNeedPwd(pwdSwitch.isChecked());
            getPresenter().setMeetingRoomPwd(pwdEdit.getText().toString().trim());
            getPresenter().setOpenWaitingRoom(waitingRoomSwitch.isChecked());
            getPresenter().setAllowJoinBeforePresenter(allowJoinSwitch.isChecked());
            getPresenter().setSpeakNeedApply(speakApplySwitch.isChecked());
            getPresenter().setScreenShareWatermark(watermarkSwitch.isChecked());
            getPresenter().setNeedLogin(needLoginSwitch.isChecked());
            getPresenter().setQaEnabled(qaSwitch.isChecked());
            getPresenter().setRealtimeSubtitle(transcribeSwitch.isChecked());
            getPresenter().setIntelligentSummary(summarySwitch.isChecked());
            if (getPresenter().getOrderType() == ScheduleOrderType.add) {//创建会议
                // The analytics event fires only for creation, not for edits.
                AnalyticsManager.onEvent(this, "Home_Schedule_Confirm");
                getPresenter().createSchedule(meetingName, remarks, enableAutoRecord, enableAutoMute);
            } else if (getPresenter().getOrderType() == ScheduleOrderType.editSingle) {//单个编辑
                getPresenter().updateSingleSchedule(meetingName, remarks, enableAutoRecord, enableAutoMute);
            } else if (getPresenter().getOrderType() == ScheduleOrderType.editAll) {//全部编辑
                getPresenter().updateSerialSchedule(meetingName, remarks, enableAutoRecord, enableAutoMute);
            }
        }
    }


    /**
     * The duration is compared with the account's getMaxConferenceTime value. The toast shows only
     * for accounts outside China ownership that are not paying, and the end time is set in every
     * case. For example, with a value of 40 and a pick of 60, those users see the toast and the
     * 60-minute end is still stored.
     */
    public final void checkMaxDuration(long time, int duration) {
        FreeConferenceAbilityInfoModel model = ServiceManager.getAccountService().getFreeConferenceAbility();
        if (model != null) {
            int intDays = model.getMaxConferenceTime();
            int currentDuration = duration;
            if (currentDuration > intDays) {
                if (!ServiceManager.getAccountService().serviceOwnershipIsChina() && !ServiceManager.getAccountService().isPayUser()) {
                    ToastUtil.showText(getActivity(), getString(R.string.schedule_setting_time_limite, intDays));
                }
            }
        }
        setEndTimeAndDuration(time);
    }

    /**
     * Repeats the counting in showRecurrenceType without resetting a past end date, and finishes
     * with a conflict check because the series span changed. A type other than daily, weekly or
     * monthly stores a count of 0.
     */
    public final void applyRepeatEndDate(long date) {
        getPresenter().setRangeEndDate(date);
        ScheduleRecurrenceType recurrenceType = getPresenter().getRecurrenceType();
        int meetingCount = 0;
        String meetingCountFormat = null;
        if (recurrenceType == ScheduleRecurrenceType.DAILY) {

            int every = getPresenter().getRecurrenceInterval();
            meetingCount = RecurrenceCalculator.countDaily(getPresenter().getStartDateTime(), getPresenter().getRangeEndDate(), every);
        } else if (recurrenceType == ScheduleRecurrenceType.WEEKLY) {

            meetingCount = RecurrenceCalculator.countWeekly(getPresenter().getStartDateTime(), getPresenter().getRangeEndDate(), getPresenter().getRecurrenceInterval(), getPresenter().getDayOfWeek());
        } else if (recurrenceType == ScheduleRecurrenceType.MONTHLY) {

            meetingCount = RecurrenceCalculator.countMonthly(getPresenter().getStartDateTime(), getPresenter().getRangeEndDate());
        }
        getPresenter().setRepeatCount(meetingCount);
        meetingCountFormat = String.format(AppContext.getString(R.string.order_meeting_meeting_count), meetingCount);
        String label = DateUtil.formatDate(getPresenter().getRangeEndDate()) + meetingCountFormat;
        finishRepeatText.setText(label);

        getPresenter().checkScheduleConflict();
    }

    public final void initTitleBar() {
        // Add mode labels the right button as confirm, while the edit modes label it as save. The
        // right button submits in either case, and the left slot is restyled as cancel.
        if (getPresenter().getOrderType() == ScheduleOrderType.add) {
            setTitle(R.string.schedule_order_meeting);
            setTitleBarTextRes(2, R.string.bs_confirm);
        } else {
            setTitle(R.string.order_meeting_edit);
            setTitleBarTextRes(2, R.string.main_save);
        }
        setTitleBarTextColor(2, R.drawable.selector_button_text_green);
        setTitleBarTextRes(1, R.string.bs_cancel);
        setTitleBarTextColor(1, R.color.text_dark);
        setTitleBarDrawable(1, 0, 0);
        setTitleBarClickListener(2, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitSchedule();
            }
        });
    }

    /**
     * The picker's times replace the presenter's, and the hours and minutes are derived from them.
     * For example, 105 minutes gives hour 1 and minute 45. The picked rooms are then appended
     * through addMeetingRooms.
     */
    public final void applyRoomPickerResult(MeetingRoomPickerBean bean) {
        MeetingRoomPickerBean.MeetingTime meetingTime = bean.getMeetingTime();
        getPresenter().setStartDateTime(meetingTime.getStartTime());
        getPresenter().setEndDateTime(meetingTime.getEndTime());
        int minutes = DateUtil.getMinutesBetween(getPresenter().getStartDateTime(), getPresenter().getEndDateTime());
        getPresenter().setDurationMinute(minutes % 60);
        getPresenter().setDurationHour(minutes / 60);
        beginTimeText.setText(DateUtil.formatDateTime(getContext(), getPresenter().getStartDateTime()));
        endTimeText.setText(DateUtil.formatDateTime(getContext(), getPresenter().getEndDateTime()));
        List<MeetingRoomPickerBean.CheckedRooms> checkedRooms = bean.getCheckedRooms();
        addMeetingRooms(checkedRooms);
    }

    public final void applyBeginTime(long timeMillis) {
        // The duration written here, from the new start to the old end, is overwritten below,
        // because setEndTimeAndDuration recomputes it from the new start.
        int duration = DateUtil.getMinutesBetween(timeMillis, getPresenter().getEndDateTime());
        getPresenter().setDurationMinute(DateUtil.getMinutePart(timeMillis, getPresenter().getEndDateTime()));
        getPresenter().setDurationHour(duration / 60);
        // The start must be stored before setEndTimeAndDuration, which reads getStartDateTime.
        getPresenter().setStartDateTime(timeMillis);
        beginTimeText.setText(DateUtil.formatDateTime(getContext(), getPresenter().getStartDateTime()));
        // The end becomes the start plus 60 minutes for China ownership or paying enterprise
        // users, and plus 30 minutes otherwise. For example, a 14:00 start gives 15:00 or 14:30.
        if (ServiceManager.getAccountService().serviceOwnershipIsChina() || (ServiceManager.getAccountService().isPayUser() && ServiceManager.getAccountService().isEnterpriseUser())) {
            setEndTimeAndDuration(timeMillis + 60 * 60 * 1000);
        } else {
            setEndTimeAndDuration(timeMillis + 30 * 60 * 1000);
        }
        getPresenter().checkScheduleConflict();
        // The occurrence count is recomputed only while the end row is visible, which is the case
        // for a recurring schedule.
        if (finishRepeatLayout.getVisibility() == View.VISIBLE) {
            showRecurrenceType(getPresenter().getRecurrenceType());
        }
    }

    @Override
    public void onConfigLoaded() {
        ArrayList<ScheduleMemberInfo> scheduleMembers = getPresenter().getParticipants();
        memberText.setText(getPresenter().formatParticipantCount(scheduleMembers.size()));
        int limit = getPresenter().getMaxRemarkLength();
        remarkLengthText.setText(getPresenter().getRemark().length() + "/" + limit);
        // The remark length limit comes from the presenter config, so the filter is installed here
        // rather than in initView.
        remarkEdit.setFilters(InputFilterUtil.createLengthFilters(getActivity(), limit, getString(R.string.order_meeting_input_limit_tips)));
        Logger.info("ScheduleOrderActivity", "getScheduleConfigFinish: isHasCloudStorage=" + getPresenter().hasCloudStorage() + " getEnableAutoRecord=" + getPresenter().isAutoRecord()
                + " getEnableAutoMute=" + getPresenter().isAutoMute());
        // This runs before the auto-record listener is attached, so switch states set during this
        // refresh are not checked against cloud storage.
        refreshSchedulingState();
        // Once attached, any change to the auto-record switch while the presenter reports no cloud
        // storage forces it back off and shows a toast.
        autoRecordSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!getPresenter().hasCloudStorage()) {
                    autoRecordSwitch.setChecked(false);
                    ToastUtil.show(getContext(), R.string.order_meeting_auto_record_disable_tips);
                }
            }
        });
    }

    /**
     * Each switch is disabled when the presenter force-locks it. The need-login switch is disabled
     * when locked and enabled when unlocked with watermark off. When it is unlocked with watermark
     * on, its enabled state is left unchanged.
     */
    public final void updateSwitchEnabled() {
        if (getPresenter().isScreenShareWatermarkForceLocked()) {
            watermarkSwitch.setEnabled(false);
        } else {
            watermarkSwitch.setEnabled(true);
        }
        if (getPresenter().isWaitingRoomForceLocked()) {
            waitingRoomSwitch.setEnabled(false);
        } else {
            waitingRoomSwitch.setEnabled(true);
        }
        if (getPresenter().isJoinAutoMuteForceLocked()) {
            autoMuteSwitch.setEnabled(false);
        } else {
            autoMuteSwitch.setEnabled(true);
        }

        if (getPresenter().isAutoRecordForceLocked()) {
            autoRecordSwitch.setEnabled(false);
        } else {
            autoRecordSwitch.setEnabled(true);
        }

        if (getPresenter().isJoinForwardModeratorForceLocked()) {
            allowJoinSwitch.setEnabled(false);
        } else {
            allowJoinSwitch.setEnabled(true);
        }

        if (getPresenter().isOnlyLoginUserJoinForceLocked()) {
            needLoginSwitch.setEnabled(false);
        } else if (!watermarkSwitch.isChecked()) {
            needLoginSwitch.setEnabled(true);
        }
    }

    @Override
    public void showZoneName(String timeZone) {
        timeZoneText.setText(timeZone);
        // The begin and end labels are reformatted from the presenter's stored millis alongside
        // the new zone name.
        beginTimeText.setText(DateUtil.formatDateTime(getContext(), getPresenter().getStartDateTime()));
        endTimeText.setText(DateUtil.formatDateTime(getContext(), getPresenter().getEndDateTime()));
    }

    @Override
    public void showEndTime(String endTime) {
        endTimeText.setText(endTime);
    }

    /**
     * Replaces the adapter data, updates the collapse row and reveals the remark section.
     */
    public final void refreshMeetingRoomList(List<MeetingRoomItem> rooms) {
        meetingRoomAdapter.setData(rooms);
        refreshRoomCollapse();
        showRemarkLayout();
    }

    @Override
    public void initView(View view) {
        remarkLayout = findViewById(R.id.ll_remark);

        meetingNameEdit = findViewById(R.id.et_meeting_name);
        beginTimeLayout = findViewById(R.id.ll_begin_time);
        endTimeLayout = findViewById(R.id.ll_end_time);
        beginTimeText = findViewById(R.id.tv_begin_time);
        endTimeText = findViewById(R.id.tv_end_time);
        conflictTipsText = findViewById(R.id.tv_time_conflict_tips);

        meetingTypeLayout = findViewById(R.id.ll_meeting_type);
        meetingTypeText = findViewById(R.id.tv_meeting_type);
        meetingIdLayout = findViewById(R.id.ll_meeting_id);
        meetingIdText = findViewById(R.id.tv_meeting_id);

        pwdSwitch = findViewById(R.id.sc_pwd);
        pwdEditLayout = findViewById(R.id.ll_edit_pwd);
        pwdEdit = findViewById(R.id.et_pwd);


        waitingRoomSwitch = findViewById(R.id.sc_enable_waiting_room);
        allowJoinSwitch = findViewById(R.id.sc_allow_join);
        settingTipsText = findViewById(R.id.tv_setting_tips);

        memberLayout = findViewById(R.id.ll_member);
        memberText = findViewById(R.id.tv_member);

        remarkEdit = findViewById(R.id.et_remarks);
        remarkLengthText = findViewById(R.id.tv_remark_length);
        timeZoneLayout = findViewById(R.id.ll_time_zone);
        timeZoneText = findViewById(R.id.tv_time_zone);

        repeatLayout = findViewById(R.id.ll_repeat);
        repeatText = findViewById(R.id.tv_repeat);
        finishRepeatLayout = findViewById(R.id.ll_finish_repeat_time);
        finishRepeatText = findViewById(R.id.tv_finish_repeat_time);
        moreSettingLayout = findViewById(R.id.ll_more_setting);
        moreSettingContent = findViewById(R.id.ll_more_setting_content);
        qaLayout = findViewById(R.id.ll_qa);
        qaSwitch = findViewById(R.id.sc_qa);
        transcribeLayout = findViewById(R.id.ll_real_time_transcribe);
        transcribeSwitch = findViewById(R.id.sc_real_time_transcribe);
        summaryLayout = findViewById(R.id.ll_intelligence_summary);
        summarySwitch = findViewById(R.id.sc_intelligence_summary);
        autoRecordSwitch = findViewById(R.id.sc_is_auto_record);

        autoRecordLayout = findViewById(R.id.ll_automatic_recording);
        autoMuteSwitch = findViewById(R.id.sc_is_auto_mute);
        speakApplySwitch = findViewById(R.id.sc_speak_need_apply);
        qaLayout = findViewById(R.id.ll_qa);
        qaSwitch = findViewById(R.id.sc_qa);
        transcribeLayout = findViewById(R.id.ll_real_time_transcribe);
        transcribeSwitch = findViewById(R.id.sc_real_time_transcribe);
        summaryLayout = findViewById(R.id.ll_intelligence_summary);
        summarySwitch = findViewById(R.id.sc_intelligence_summary);
        autoRecordSwitch = findViewById(R.id.sc_is_auto_record);

        autoMuteSwitch = findViewById(R.id.sc_is_auto_mute);
        speakApplySwitch = findViewById(R.id.sc_speak_need_apply);
        watermarkSwitch = findViewById(R.id.sc_water_mark);
        needLoginSwitch = findViewById(R.id.sc_need_login);
        needLoginLayout = findViewById(R.id.ll_need_login);
        watermarkLayout = findViewById(R.id.ll_water_mark);

        waitingRoomLayout = findViewById(R.id.ll_enable_waiting_room);


        moreSettingLayout.setOnClickListener(this);
        moreSettingContent.setOnClickListener(this);

        meetingRoomLayout = findViewById(R.id.ll_meeting_room);
        addRoomLayout = findViewById(R.id.ll_add);
        meetingRoomList = findViewById(R.id.rv_meeting_room);

        parentSafeLayout = findViewById(R.id.ll_parent_safe);
        collapseLayout = findViewById(R.id.ll_collapse);
        collapseText = findViewById(R.id.tv_collapse);
        collapseIcon = findViewById(R.id.icon_collapse);

        beginTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        meetingTypeLayout.setOnClickListener(this);
        meetingIdLayout.setOnClickListener(this);
        memberLayout.setOnClickListener(this);
        timeZoneLayout.setOnClickListener(this);
        repeatLayout.setOnClickListener(this);
        finishRepeatLayout.setOnClickListener(this);
        pwdSwitch.setOnClickListener(this);
        waitingRoomSwitch.setOnClickListener(this);
        allowJoinSwitch.setOnClickListener(this);
        qaSwitch.setOnClickListener(this);
        transcribeSwitch.setOnClickListener(this);
        summarySwitch.setOnClickListener(this);
        autoMuteSwitch.setOnClickListener(this);
        autoRecordSwitch.setOnClickListener(this);
        speakApplySwitch.setOnClickListener(this);
        watermarkSwitch.setOnClickListener(this);
        needLoginSwitch.setOnClickListener(this);
        meetingRoomLayout.setOnClickListener(this);
        collapseLayout.setOnClickListener(this);

        pwdSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The presenter is updated first because refreshPwdSetting reads isNeedPwd back
                // and shows or hides the password field from it.
                getPresenter().setNeedPwd(isChecked);
                refreshPwdSetting();
            }
        });
        waitingRoomSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Turning the waiting room on sets presenter.isLoaded to true; turning it off
                    // leaves the flag as it was.
                    getPresenter().isLoaded = true;
                }
            }
        });
        meetingRoomAdapter = new MeetingRoomAdapter();
        meetingRoomList.setAdapter(meetingRoomAdapter);
        meetingRoomAdapter.setOnItemChildHolderClickListener(new BaseRecyclerAdapter.OnItemChildHolderClickListener() {
            @Override
            public void onItemChildHolderClick(BaseViewHolder holder, Object obj, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.icon_font_close) {
                    // The room id is read before the row is removed, since afterwards that
                    // position refers to the next room. The add row is shown again because the
                    // count has just dropped below the cap.
                    String roomId = meetingRoomAdapter.getItem(position).getRoomId();
                    removeMeetingRoom(roomId);
                    meetingRoomAdapter.getData().remove(position);
                    meetingRoomAdapter.notifyDataSetChanged();
                    refreshRoomCollapse();
                    addRoomLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        needLoginSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // While watermark is on, turning need-login off is reverted at once and a toast
                // explains why.
                if (!isChecked) {
                    if (watermarkSwitch.isChecked()) {
                        needLoginSwitch.setChecked(true);
                        ToastUtil.show(getActivity(), R.string.schedule_switch_change_toast);
                    }
                }
            }
        });
        watermarkSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning watermark on forces need-login on. Turning it off re-enables the
                // need-login switch unless the presenter force-locks it.
                if (isChecked) {
                    needLoginSwitch.setChecked(true);
                } else {
                    if (!getPresenter().isOnlyLoginUserJoinForceLocked()) {
                        needLoginSwitch.setEnabled(true);
                    }
                }
            }
        });
        remarkEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Once the remark spans more than one line, the parent is asked not to intercept
                // touches so the field can scroll its own text. Returning false lets the EditText
                // still handle the event.
                if (remarkEdit.getLineCount() > 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null) {
                    return;
                }
                // Keeps the counter in the form "length/limit". For example, 12 characters with a
                // limit of 500 shows 12/500.
                remarkLengthText.setText(editable.length() + "/" + getPresenter().getMaxRemarkLength());
            }
        });
        pwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String password = String.valueOf(editable);
                // An empty field falls back to the presenter's resolvePassword value; otherwise
                // the typed text is stored. refreshPwdSetting writes into this field, so the
                // watcher also fires then.
                if (TextUtils.isEmpty(password)) {
                    getPresenter().setMeetingRoomPwd(getPresenter().resolvePassword());
                } else {
                    getPresenter().setMeetingRoomPwd(editable.toString());
                }
            }
        });
    }


    /**
     * Builds a new list from the current rows plus the picked rooms. For example, 8 rows plus 3
     * picks gives 11, so a toast shows and nothing changes. 7 plus 3 gives 10, so the add row is
     * hidden and the rooms are accepted.
     */
    public final void addMeetingRooms(List<MeetingRoomPickerBean.CheckedRooms> checkedRooms) {

        List<MeetingRoomItem> rooms = new ArrayList<>();
        if (meetingRoomAdapter.getData() != null) {
            rooms.addAll(meetingRoomAdapter.getData());
        }
        if (checkedRooms != null && checkedRooms.size() > 0) {
            for (int i = 0; i < checkedRooms.size(); i++) {
                MeetingRoomPickerBean.CheckedRooms cr = checkedRooms.get(i);
                // Every picked room is stored as the PHYSICAL room type.
                cr.setType(MeetingRoomPickerBean.convertRoomType(ScheduleRoomType.PHYSICAL));
                rooms.add(new MeetingRoomItem(cr.getRoomId(), cr.getName(), cr.getLocations(), cr.getType()));
            }
            if (rooms.size() > 10) {
                ToastUtil.showText(this, String.format(getString(R.string.schedule_max_meeting_room), 10));
                return;
            } else {
                if (rooms.size() == 10) {
                    addRoomLayout.setVisibility(View.INVISIBLE);
                }
                // presenter.checkedRooms grows only when the picks are accepted, which keeps it in
                // step with the adapter rows set just below.
                getPresenter().checkedRooms.addAll(checkedRooms);
            }
        }
        // With null or empty picks, the list is re-set from the existing rows alone.
        refreshMeetingRoomList(rooms);
    }

    /**
     * Does nothing when the schedule item or its detail info is missing. Rooms of VMR type are
     * skipped. Over 10 rooms only shows a toast and loads nothing. Otherwise the rooms are shown
     * and appended to presenter.checkedRooms.
     */
    public final void loadRoomsFromSchedule(ScheduleCacheBean scheduleCacheBean) {
        ScheduleItem scheduleItem = scheduleCacheBean.getScheduleItem();
        List<MeetingRoomItem> rooms = new ArrayList<>();
        List<MeetingRoomPickerBean.CheckedRooms> checkedRoomsList = new ArrayList<>();
        if (scheduleItem != null && scheduleItem.getDetailInfo() != null) {
            ArrayList<ScheduleRoomInfo> scheduleRoomInfos = scheduleItem.getDetailInfo().getRooms();
            if (scheduleRoomInfos != null && scheduleRoomInfos.size() > 0) {
                for (int i = 0; i < scheduleRoomInfos.size(); i++) {
                    ScheduleRoomInfo cr = scheduleRoomInfos.get(i);
                    if (cr.getType() != ScheduleRoomType.VMR.ordinal()) {
                        rooms.add(new MeetingRoomItem(cr.getRoomId(), cr.getName(), cr.getLocations(), cr.getType()));
                        checkedRoomsList.add(MeetingRoomPickerBean.CheckedRooms.create(cr.getRoomId(), MeetingRoomPickerBean.convertRoomType(cr.getType())));
                    }

                }
            }
            if (rooms.size() > 10) {
                ToastUtil.showText(this, String.format(getString(R.string.schedule_max_meeting_room), 10));
            } else {
                if (rooms.size() == 10) {
                    addRoomLayout.setVisibility(View.INVISIBLE);
                }
                refreshMeetingRoomList(rooms);
                getPresenter().checkedRooms.addAll(checkedRoomsList);
            }
        }
    }


    @Override
    public void onRecurrenceUpdate() {
        // The start is moved to the recurrence range start before the recurrence row and begin
        // label are redrawn from it.
        getPresenter().setStartDateTime(getPresenter().getRangeStartDate());
        repeatLayout.setVisibility(View.VISIBLE);
        showRecurrenceType(getPresenter().getRecurrenceType());
        beginTimeText.setText(DateUtil.formatDateTime(getContext(), getPresenter().getStartDateTime()));
    }

    public final void refreshRoomCollapse() {
        // The collapse row appears only above 3 rooms. Its text and icon follow roomListExpanded.
        if (meetingRoomAdapter.getData() != null && meetingRoomAdapter.getData().size() > 3) {
            collapseLayout.setVisibility(View.VISIBLE);
            if (roomListExpanded) {
                collapseText.setText(getString(R.string.schedule_collapse));
                collapseIcon.setText(getString(R.string.ic_triangle_down));
            } else {
                collapseText.setText(getString(R.string.schedule_uncollapse));
                collapseIcon.setText(getString(R.string.ic_triangle_up));
            }
        } else {
            roomListExpanded = true;
            meetingRoomAdapter.setLimited(true);
            collapseLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showParticipantCount(String memberCount) {
        memberText.setText(memberCount);
    }

    public final void refreshPwdSetting() {
        boolean needPwd = getPresenter().isNeedPwd();
        // Setting the switch here fires its checked listener only when the value actually changes.
        // Writing the stored password into the field makes the password watcher run.
        pwdSwitch.setChecked(needPwd);
        if (needPwd) {
            pwdEditLayout.setVisibility(View.VISIBLE);
            pwdEdit.setText(getPresenter().getMeetingRoomPwd());
        } else {
            pwdEditLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showConflictTip(boolean show) {
        conflictTipsText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final void refreshQaVisibility(int type) {
        // Only type 303 shows the Q&A row.
        if (type == 303) {
            qaLayout.setVisibility(View.VISIBLE);
        } else {
            qaLayout.setVisibility(View.GONE);
        }
    }

    public final void showRemarkLayout() {
        remarkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are read, and in this method only request code 3000, the room
        // picker, is handled.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 3000) {//会议室选择
            try {
                MeetingRoomPickerBean bean = data.getParcelableExtra("key_data");
                Logger.debug("KMN-onActivityResult", JsonUtil.toJson(bean));
                MeetingRoomPickerBean.MeetingTime meetingTime = bean.getMeetingTime();
                // Exact millisecond comparison: any difference from the picker's times shows a
                // toast, and the picker's times are then adopted anyway.
                boolean equalTime = getPresenter().getStartDateTime() == meetingTime.getStartTime() && getPresenter().getEndDateTime() == meetingTime.getEndTime();
                if (!equalTime) {
                    showToastMessage(getString(R.string.yschedule_change_time));
                }
                applyRoomPickerResult(bean);
            } catch (Exception e) {
                Logger.debug("KMN-onActivityResult", e.getMessage());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A back press always shows the exit dialog; only its give-up action finishes the
        // activity.
        if (exitDialog == null) {
            exitDialog = new ExitEditComfirmDialog(getContext());
            exitDialog.setOnItemClickListener(new ExitEditComfirmDialog.OnItemClickListener() {
                @Override
                public void onClickGiveUp() {
                    finish();
                }
            });
        }
        exitDialog.show();

    }

    @Override
    public void onClick(View view) {
        // The whole dispatch is wrapped in try/catch, so an exception from any branch is printed
        // rather than thrown.
        try {
            if (view.getId() == R.id.ll_begin_time) {
                showBeginTimePicker();
            } else if (view.getId() == R.id.ll_end_time) {
                showEndTimePicker();
            } else if (view.getId() == R.id.ll_meeting_type) {
                showMeetingTypeWindow();
            } else if (view.getId() == R.id.ll_meeting_id) {
                showVmrSelector();
            } else if (view.getId() == R.id.ll_member) {
                openContactPicker();
            } else if (view.getId() == R.id.ll_time_zone) {
                // The time zone, repeat and contact screens are started with request codes 1002,
                // 1003 and 1001.
                TimeZoneModel model = new TimeZoneModel(getPresenter().getZoneId(), timeZoneText.getText().toString(), true);
                ScheduleTimeZoneActivity.start(getActivity(), model, 1002);
            } else if (view.getId() == R.id.ll_repeat) {
                AnalyticsManager.onEvent(this.getContext(), "Home_Schedule_Periodic");
                ScheduleRepeatActivity.start(getActivity(), getPresenter().getRecurrenceType(), getPresenter().getRecurrenceInterval(), getPresenter().getDayOfWeek(), 1003);
            } else if (view.getId() == R.id.ll_finish_repeat_time) {
                showRepeatEndDatePicker();
            } else if (view.getId() == R.id.sc_pwd) {
                // Setting switches toggle on their own. Their click only offers the one-time
                // change tip, through showChangeTip.
                showChangeTip();
            } else if (view.getId() == R.id.sc_enable_waiting_room) {
                showChangeTip();
            } else if (view.getId() == R.id.sc_qa) {
                showChangeTip();
            } else if (view.getId() == R.id.sc_real_time_transcribe) {
                showChangeTip();
            } else if (view.getId() == R.id.sc_intelligence_summary) {
                showChangeTip();
            } else if (view.getId() == R.id.sc_allow_join) {
                showChangeTip();
            } else if (view.getId() == R.id.sc_is_auto_mute) {
                showChangeTip();
            } else if (view.getId() == R.id.sc_is_auto_record) {
                showChangeTip();
            } else if (view.getId() == R.id.sc_speak_need_apply) {
                showChangeTip();
            } else if (view.getId() == R.id.sc_water_mark) {
                showChangeTip();
            } else if (view.getId() == R.id.sc_need_login) {
                showChangeTip();
            } else if (view.getId() == R.id.ll_more_setting) {
                moreSettingLayout.setVisibility(View.GONE);
                moreSettingContent.setVisibility(View.VISIBLE);
                moreSettingExpanded = true;
            } else if (view.getId() == R.id.ll_meeting_room) {
                // A tap that ClickGuard.isFastClick flags is dropped before any loading indicator
                // is shown.
                if (ClickGuard.isFastClick()) {
                    return;
                }
                showLoading(false);
                // With 10 or more rooms the picker is not opened; the add row is hidden and a
                // toast shows instead.
                int roomCount = meetingRoomAdapter.getData() != null ? meetingRoomAdapter.getData().size() : 0;
                if (roomCount < 10) {
                    IAppCenterRouter appCenterRouter = (IAppCenterRouter) Router.get("/ylappcenter/router");
                    if (appCenterRouter != null) {
                        final MeetingRoomPickerBean bean = new MeetingRoomPickerBean();
                        MeetingRoomPickerBean.MeetingTime meetingTime = new MeetingRoomPickerBean.MeetingTime();
                        meetingTime.setTime(getPresenter().getStartDateTime(), getPresenter().getEndDateTime());
                        // Passes the range end as a yyyy-MM-dd string along with the start, end
                        // and zone id.
                        meetingTime.setDate(TimeUtils.format(getPresenter().getRangeEndDate(), "yyyy-MM-dd"));
                        meetingTime.setZoneId(getPresenter().getZoneId());
                        // DAILY maps to 0, WEEKLY to 1, MONTHLY to 2, and any other type to -1.
                        switch (getPresenter().getRecurrenceType()) {
                            case DAILY:
                                meetingTime.setRepeatType(0);
                                break;
                            case MONTHLY:
                                meetingTime.setRepeatType(2);
                                break;
                            case WEEKLY:
                                meetingTime.setRepeatType(1);
                                break;
                            default:
                                meetingTime.setRepeatType(-1);
                                break;
                        }

                        bean.setMeetingTime(meetingTime);
                        // Hands the presenter's current checkedRooms to the picker together with
                        // the meeting time.
                        bean.setCheckedRooms(getPresenter().checkedRooms);
                        // run fetches the picker URL from a new ScheduleManager on the
                        // JobExecutor. finish receives that URL and hides loading on both
                        // branches. A non-empty URL opens the app center with request code 3000,
                        // whose result onActivityResult handles.
                        Job<String> getMeetingRoomSelectUrlJob = new Job<String>("getMeetingRoomSelectUrl2") {
                            @Override
                            public String run() {
                                //获取会议室选择url
                                ScheduleManager scheduleManager = ScheduleManager.createScheduleManager();
                                return scheduleManager.getMeetingRoomSelectUrl2();
                            }

                            @Override
                            public void finish(String requestUrl) {
                                Logger.debug("KMN", "getMeetingRoomSelectUrl2=" + requestUrl);
                                if (TextUtils.isEmpty(requestUrl)) {
                                    ToastUtil.showText(ScheduleOrderActivity.this, getString(R.string.yschedule_failure_retry_later));
                                    ScheduleOrderActivity.this.hideLoading();
                                } else {
                                    appCenterRouter.startAppCenter(ScheduleOrderActivity.this, getString(R.string.schedule_select_room), requestUrl, false, bean, 3000);
                                    ScheduleOrderActivity.this.hideLoading();
                                }
                            }
                        };
                        JobExecutor.execute(getMeetingRoomSelectUrlJob);

                    } else {
                        // Without the app-center router there is nothing to open, so only the
                        // loading indicator is removed.
                        hideLoading();
                    }
                } else {
                    hideLoading();
                    addRoomLayout.setVisibility(View.INVISIBLE);
                    ToastUtil.showText(this, String.format(getString(R.string.schedule_max_meeting_room), 10));
                }

            } else if (view.getId() == R.id.ll_collapse) {
                // Flips the stored flag, passes it to the adapter and then redraws the collapse
                // label and icon to match.
                roomListExpanded = !roomListExpanded;
                meetingRoomAdapter.setLimited(roomListExpanded);
                refreshRoomCollapse();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so the account service holds no listener for
        // this destroyed screen.
        ServiceManager.getAccountService().removeConfigListener(accountConfigListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_meeting;
    }

    public final void refreshSchedulingState() {
        // Checks for conflicts and resets row visibility before the type-specific refresh. Types
        // 302 and 303 use the public VMR, 304 the personal VMR and 301 neither.
        getPresenter().checkScheduleConflict();
        refreshMeetingTypeViews();
        int type = getPresenter().getMeetingRoomType();
        if (type == 302 || type == 303) {
            ScheduleVmrInfo scheduleVmrInfo = getPresenter().getPublicVmr();
            refreshMeetingType(scheduleVmrInfo, null);
        } else if (type == 304) {
            refreshMeetingType(null, getPresenter().getPersonalVmr());
        } else if (type == 301) {
            refreshMeetingType(null, null);
        }
    }


    public final void refreshMeetingIdDisplay() {
        String vmrNumber = getPresenter().getMeetingRoomNumber();
        String vmrPwd = getPresenter().getMeetingRoomPwd();
        int type = getPresenter().getMeetingRoomType();
        boolean isShowVmr = false;
        // The ID row shows only for types 302 and 303, and only when both number and password are
        // non-empty. For example, number 123 with password 456 shows 123-456.
        if (type == 302
                || type == 303) {
            isShowVmr = true;
        }
        boolean hasVmr = false;
        if (!TextUtils.isEmpty(vmrNumber) && !TextUtils.isEmpty(vmrPwd)) {
            hasVmr = true;
        }
        if (!isShowVmr || !hasVmr) {
            meetingIdLayout.setVisibility(View.GONE);
            meetingIdText.setText("");
            return;
        }
        meetingIdLayout.setVisibility(View.VISIBLE);
        meetingIdText.setText(vmrNumber + "-" + vmrPwd);

    }


    public final void refreshMeetingTypeViews() {
        int type = getPresenter().getMeetingRoomType();
        // Watermark and need-login rows are hidden for type 303 or a personal user and shown
        // otherwise. refreshSettingsSwitches may hide them again afterwards for 302 and 304.
        if (type == 303 || ServiceManager.getAccountService().isPersonalUser()) {
            watermarkLayout.setVisibility(View.GONE);
            needLoginLayout.setVisibility(View.GONE);
        } else {
            watermarkLayout.setVisibility(View.VISIBLE);
            needLoginLayout.setVisibility(View.VISIBLE);
        }
        refreshQaVisibility(type);
        updateRecordingVisibility();

        // Only add mode shows the type row, with a label chosen by type. Both edit modes hide the
        // type and ID rows.
        if (getPresenter().getOrderType() == ScheduleOrderType.add) {
            meetingTypeLayout.setVisibility(View.VISIBLE);
            if (type == 302) {
                meetingIdLayout.setVisibility(View.VISIBLE);
                meetingTypeText.setText(AppContext.getString(R.string.schedule_vmr));
            } else if (type == 303) {
                meetingIdLayout.setVisibility(View.VISIBLE);
                meetingTypeText.setText(AppContext.getString(R.string.schedule_network_seminar));
            } else if (type == 301) {
                meetingIdLayout.setVisibility(View.GONE);
                meetingTypeText.setText(getString(R.string.schedule_random));
            } else if (type == 304) {
                meetingIdLayout.setVisibility(View.GONE);
                String personalMeetingID = String.format(AppContext.getString(R.string.order_meeting_person_meeting_id), PersonalIdFormatter.format(getPresenter().getPersonalVmrNumber()));
                meetingTypeText.setText(personalMeetingID);
            }
        } else {
            meetingTypeLayout.setVisibility(View.GONE);
            meetingIdLayout.setVisibility(View.GONE);
        }
    }

    public final void refreshSettingsSwitches() {
        updateRecordingVisibility();
        // The values are applied through setChecked, so the switch listeners run. Need-login is
        // set after watermark, so when watermark is on its listener reverts need-login to on.
        waitingRoomSwitch.setChecked(getPresenter().isOpenWaitingRoom());
        allowJoinSwitch.setChecked(getPresenter().isAllowJoinBeforePresenter());
        qaSwitch.setChecked(getPresenter().isQaEnabled());
        autoMuteSwitch.setChecked(getPresenter().isAutoMute());
        autoRecordSwitch.setChecked(getPresenter().isAutoRecord());
        speakApplySwitch.setChecked(getPresenter().isSpeakNeedApply());


        watermarkSwitch.setChecked(getPresenter().isScreenShareWatermark());
        transcribeSwitch.setChecked(getPresenter().isRealtimeSubtitle());
        summarySwitch.setChecked(getPresenter().isIntelligentSummary());
        needLoginSwitch.setChecked(getPresenter().isNeedLogin());


        int type = getPresenter().getMeetingRoomType();
        // These rows are only hidden here for 302 and 304. They show again on the next
        // refreshMeetingTypeViews for other types.
        if (type == 302 || type == 304) {
            watermarkLayout.setVisibility(View.GONE);
            needLoginLayout.setVisibility(View.GONE);
        }
        // The waiting-room row is hidden only for type 303.
        if (getPresenter().getMeetingRoomType() == 303) {
            waitingRoomLayout.setVisibility(View.GONE);
        } else {
            waitingRoomLayout.setVisibility(View.VISIBLE);
        }
        updateSwitchEnabled();
    }

    public final void updateRecordingVisibility() {

        List<ScheduleVmrInfo> vmrInfos = getPresenter().getDefaultVmrList();
        String number = getPresenter().getMeetingRoomNumber();
        ScheduleVmrInfo matchedVmrInfo = null;
        if (vmrInfos != null) {
            // There is no break, so when several default VMRs share the number, the last one wins.
            for (int i = 0; i < vmrInfos.size(); i++) {
                if (vmrInfos.get(i) != null && vmrInfos.get(i).getNumber().equals(number)) {
                    matchedVmrInfo = vmrInfos.get(i);
                }
            }
        }
        int meetingType = getPresenter().getMeetingRoomType();
        // Transcription shows when voice AI is on, auto-record when cloud recording is on, and
        // summary only when both are on. The flags come from the matched or public VMR for 302 and
        // 303, the personal VMR for 304, and the account and presenter for 301. Other types leave
        // the rows as they were.
        if (meetingType == 302 || meetingType == 303) {
            boolean isEnableVoiceAi = false;
            boolean isEnableCloudRecording = false;
            if (matchedVmrInfo != null) {
                isEnableVoiceAi = matchedVmrInfo.getEnableVoiceAi();
                isEnableCloudRecording = matchedVmrInfo.getEnableCloudRecording();
            } else {
                isEnableVoiceAi = getPresenter().isPublicVoiceAiEnabled();
                isEnableCloudRecording = getPresenter().isPublicCloudRecordingEnabled();
            }

            boolean isWholeMeetingRecordingSwitchOpen = isEnableCloudRecording && isEnableVoiceAi;
            transcribeLayout.setVisibility(isEnableVoiceAi ? View.VISIBLE : View.GONE);
            summaryLayout.setVisibility(isWholeMeetingRecordingSwitchOpen ? View.VISIBLE : View.GONE);
            autoRecordLayout.setVisibility(isEnableCloudRecording ? View.VISIBLE : View.GONE);
        } else if (meetingType == 304) {
            boolean isEnableVoiceAi = getPresenter().isPersonalVoiceAiEnabled();
            boolean isEnableCloudRecording = getPresenter().isPersonalCloudRecordingEnabled();
            boolean isWholeMeetingRecordingSwitchOpen = isEnableCloudRecording && isEnableVoiceAi;
            transcribeLayout.setVisibility(isEnableVoiceAi ? View.VISIBLE : View.GONE);
            summaryLayout.setVisibility(isWholeMeetingRecordingSwitchOpen ? View.VISIBLE : View.GONE);
            autoRecordLayout.setVisibility(isEnableCloudRecording ? View.VISIBLE : View.GONE);
        } else if (meetingType == 301) {
            boolean isEnableVoiceAi = ServiceManager.getAccountService().isEnableVoiceAi();
            boolean isEnableCloudRecording = getPresenter().isCloudRecordingEnabled();
            boolean isWholeMeetingRecordingSwitchOpen = isEnableCloudRecording && isEnableVoiceAi;
            transcribeLayout.setVisibility(isEnableVoiceAi ? View.VISIBLE : View.GONE);

            summaryLayout.setVisibility(isWholeMeetingRecordingSwitchOpen ? View.VISIBLE : View.GONE);
            autoRecordLayout.setVisibility(isEnableCloudRecording ? View.VISIBLE : View.GONE);
        }

        // On-premise recording hides summary and auto-record whatever the type-based result was.
        if (ServiceManager.getAccountService().isEnableOnPremiseRecord()) {
            summaryLayout.setVisibility(View.GONE);
            autoRecordLayout.setVisibility(View.GONE);
        }
    }

    public final void removeMeetingRoom(String roomId) {
        // Removes only the first presenter entry with the given id. Nothing happens when the list
        // is null or empty, or when no entry matches.
        if (getPresenter().checkedRooms == null || getPresenter().checkedRooms.size() <= 0) {
            return;
        }
        int itemRemoveIndex = -1;
        for (int i = 0; i < getPresenter().checkedRooms.size(); i++) {
            if (roomId.equals(getPresenter().checkedRooms.get(i).getRoomId())) {
                itemRemoveIndex = i;
                break;
            }
        }
        if (itemRemoveIndex >= 0) {
            getPresenter().checkedRooms.remove(itemRemoveIndex);
        }
    }

    public final void openContactPicker() {
        final IContactRouter contactRouter = (IContactRouter) Router.get("/ylcontacts/router");
        if (contactRouter == null) {
            ToastUtil.show(AppContext.getContext(), R.string.contact_not_found);
            return;
        }
        // Current participants are sent as JSON together with the presenter's member cap, under
        // request code 1001.
        int maxMember = getPresenter().getMaxParticipantCount();
        ArrayList<ScheduleMemberInfo> smiList = getPresenter().getParticipants();
        String json = ChatPrefs.getInstance().toJson(smiList);
        contactRouter.openContactSelect(getActivity(), 1001, json, maxMember);
    }

    public final void setEndTimeAndDuration(long time) {
        // Measures from the start currently stored in the presenter, so the start must be set
        // first. For example, a start of 09:00 and an end of 10:45 store hour 1 and the minute
        // part returned by getMinutePart.
        getPresenter().setDurationMinute(DateUtil.getMinutePart(getPresenter().getStartDateTime(), time));
        getPresenter().setDurationHour(DateUtil.getMinutesBetween(getPresenter().getStartDateTime(), time).intValue() / 60);
        getPresenter().setEndDateTime(time);
        endTimeText.setText(DateUtil.formatDateTime(getContext(), time));
    }

    public final void refreshMeetingType(ScheduleVmrInfo vmrInfo, SchedulePersonalVmr personalVmr) {
        // Only add mode stores the VMR choice and updates the ID row. Every mode refreshes the
        // password field and the switches.
        if (getPresenter().getOrderType() == ScheduleOrderType.add) {
            getPresenter().fillMeetingRoom(vmrInfo, personalVmr);
            refreshMeetingIdDisplay();
        }
        refreshPwdSetting();
        refreshSettingsSwitches();
    }

    @Override
    public void onCreateSuccess() {
        showToast(R.string.order_meeting_add_succ);
        finish();
    }

    public final void showBeginTimePicker() {
        if (beginTimePicker == null) {
            beginTimePicker = new TimePickerDialog(getActivity());
            beginTimePicker.setErrorTips(getString(R.string.order_meeting_pick_time_error_tips));
            Calendar minDate = Calendar.getInstance();
            // The range is fixed when the picker is first built. The upper bound is the current
            // date plus getMaxStartTime years.
            minDate.setTimeInMillis(DateUtil.parse("2020/01/01 00:00"));
            Calendar maxDate = Calendar.getInstance();
            maxDate.add(Calendar.YEAR, getPresenter().getMaxStartTime());
            beginTimePicker.setRange(minDate, maxDate);
            beginTimePicker.setOnPickListener(new TimePickerDialog.TimePickListener() {
                @Override
                public boolean onPick(final String timeText) {
                    // Picking the exact stored start passes noNeedDialog as true, so the time
                    // applies without any dialog. A different time with booked rooms waits for
                    // confirmation.
                    if (showChangeConfirmDialog(getPresenter().getStartDateTime() == DateUtil.parse(timeText), new ChangeTimeCallback() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            applyBeginTime(DateUtil.parse(timeText));
                        }
                    })) {
                        return false;
                    }
                    applyBeginTime(DateUtil.parse(timeText));
                    return false;
                }
            });
        }
        // Preselects the stored start in the presenter's zone on every open.
        beginTimePicker.setSelectedTime(getPresenter().getStartDateTime(), getPresenter().getZoneId());
        beginTimePicker.show();
    }

    public final void showEndTimePicker() {
        if (endTimePicker == null) {
            endTimePicker = new TimePickerDialog(getActivity());
            endTimePicker.setErrorTips(getString(R.string.order_meeting_pick_end_time_error_tips));
            Calendar minDate = Calendar.getInstance();
            minDate.setTimeInMillis(DateUtil.parse("2020/01/01 00:00"));
            Calendar maxDate = Calendar.getInstance();
            maxDate.add(Calendar.YEAR, getPresenter().getMaxStartTime());
            endTimePicker.setRange(minDate, maxDate);
            endTimePicker.setOnPickListener(new TimePickerDialog.TimePickListener() {
                @Override
                public boolean onPick(final String pickedTime) {
                    // The minute count from the current start to the picked end.
                    int durationMinutes = DateUtil.getMinutesBetween(getPresenter().getStartDateTime(), DateUtil.parse(pickedTime));
                    // Picking the exact stored end skips the dialog. Both paths go through
                    // checkMaxDuration, which always stores the picked end.
                    if (showChangeConfirmDialog(getPresenter().getEndDateTime() == DateUtil.parse(pickedTime), new ChangeTimeCallback() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            checkMaxDuration(DateUtil.parse(pickedTime), durationMinutes);
                        }
                    })) {
                        return false;
                    }
                    checkMaxDuration(DateUtil.parse(pickedTime), durationMinutes);
                    return false;
                }
            });
        }
        // Preselects the stored end in the presenter's zone on every open.
        endTimePicker.setSelectedTime(getPresenter().getEndDateTime(), getPresenter().getZoneId());
        endTimePicker.show();
    }
}
