/*
 * Binds one scheduled-meeting row. The row shows the subject, the formatted conference number and
 * the room names, plus webinar, recurring and live badges. The start time is colored by whether
 * the meeting is in progress, and the end time is followed by a highlighted time zone name. The
 * join button is resolved separately by loadJoinButton, which fetches the detail info through a
 * JobExecutor job. It enables the button when the signed-in user is organizer or presenter, or
 * when ScheduleFilter reports the meeting joinable. Because holders are rebound, joinButtonItem
 * records the last item bound so that a late job result for an earlier item is dropped.
 */
package com.lanvilio.schedule.adapter;

import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.AppContext;
import lib.common.base.thread.JobExecutor;
import app.error.PersonalIdFormatter;
import core.kit.schedule.util.ScheduleFilter;

import com.vc.sdk.ScheduleDetailInfo;
import com.vc.sdk.ScheduleItem;
import com.vc.sdk.ScheduleItemProfile;
import com.vc.sdk.ScheduleMemberInfo;
import com.vc.sdk.ScheduleMemberRole;
import com.vc.sdk.ScheduleRecurrenceType;
import com.vc.sdk.ScheduleSimpleInfo;
import com.lanvilio.base.thread.Job;
import com.lanvilio.ylschedule.R;
import com.lanvilio.ylservice.ServiceManager;

import java.util.ArrayList;

public class ScheduleItemHolder extends BaseViewHolder<ScheduleItem> {
    public TextView titleView;
    public View rootView;
    public TextView subTitleView;
    public TextView webinarView;
    public TextView recurringView;
    public TextView startTimeView;
    public TextView endTimeView;
    public TextView liveView;
    public TextView subSubTitleView;
    public TextView joinButton;
    /**
     * The latest item passed to loadJoinButton; finish compares it by reference to discard results
     * for items this holder no longer shows.
     */
    private ScheduleItem joinButtonItem;

    public ScheduleItemHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        joinButton = (TextView) itemView.findViewById(R.id.btn_join);
        titleView = (TextView) rootView.findViewById(R.id.title);
        subTitleView = (TextView) rootView.findViewById(R.id.sub_title);
        subSubTitleView = (TextView) rootView.findViewById(R.id.sub_sub_title);
        webinarView = (TextView) rootView.findViewById(R.id.tv_webinar);
        recurringView = (TextView) rootView.findViewById(R.id.tv_recurring);
        liveView = (TextView) rootView.findViewById(R.id.tv_live);
        startTimeView = (TextView) rootView.findViewById(R.id.tv_start_time);
        endTimeView = (TextView) rootView.findViewById(R.id.tv_end_time);
    }

    /**
     * 判断自己是否主持人
     */
    public boolean isHost(@NonNull ScheduleDetailInfo scheduleDTO) {
        // The chain is read without checks, so it requires a current login that has a subject; the
        // uid is compared against each participant's identifier.
        String loginUserId = ServiceManager.getAccountService().getCurLoginInfo().getSubject().getUid();
        ArrayList<ScheduleMemberInfo> allMembers = scheduleDTO.getParticipants();
        if (allMembers == null) {
            return false;
        }
        for (ScheduleMemberInfo item : allMembers) {
            // Organizer or presenter counts as host. The first such participant whose identifier
            // equals the login uid returns true, while a null participant list or no match returns
            // false.
            if ((ScheduleMemberRole.ORGANIZER.equals(item.getRole())
                    || ScheduleMemberRole.PRESENTER.equals(item.getRole()))
                    && item.getIdentifier().equals(loginUserId)) {
                //是主持人
                return true;
            }
        }
        return false;
    }

    public final void loadJoinButton(final ScheduleItem item, final View.OnClickListener onClickJoinBtnListener) {
        // Set before the job starts, so a newer bind replaces it before an older job reaches
        // finish.
        joinButtonItem = item;
        JobExecutor.execute(new Job<ScheduleDetailInfo>("refreshDetailInfoView") {
            @Override
            public ScheduleDetailInfo run() {
                if (item == null) {
                    return null;
                }
                return item.getDetailInfo();
            }

            @Override
            public void finish(final ScheduleDetailInfo scheduleDetailInfo) {
                // The reference comparison with joinButtonItem drops results for an item that this
                // holder was rebound away from while the job ran.
                if (item == null || scheduleDetailInfo == null || joinButton == null || item != joinButtonItem) {
                    return;
                }
                // Hosts get an enabled button even when ScheduleFilter would not call the meeting
                // joinable; the item goes into the button's tag for the click listener.
                if (isHost(scheduleDetailInfo)) {
                    joinButton.setTag(item);
                    joinButton.setVisibility(View.VISIBLE);
                    joinButton.setEnabled(true);
                    joinButton.setOnClickListener(onClickJoinBtnListener);
                } else if (ScheduleFilter.isJoinable(item)) {
                    joinButton.setTag(item);
                    joinButton.setVisibility(View.VISIBLE);
                    joinButton.setEnabled(true);
                    joinButton.setOnClickListener(onClickJoinBtnListener);
                } else {
                    // Only disables the button; its visibility is left as the layout or an earlier
                    // bind set it.
                    joinButton.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void bind(ScheduleItem item, View.OnClickListener onClickJoinBtnListener, View.OnClickListener onClickItemListener) {
        if (item != null) {
            ScheduleSimpleInfo simpleInfo = item.getSimpleInfo();

            // 会议主题
            if (!TextUtils.isEmpty(simpleInfo.getSubject())) {
                titleView.setText(simpleInfo.getSubject());
            } else {
                titleView.setText("");
            }

            // 会议号
            if (!TextUtils.isEmpty(simpleInfo.getConferenceNo())) {
                subTitleView.setVisibility(View.VISIBLE);
                subTitleView.setText(AppContext.getString(R.string.schedule_item_id, PersonalIdFormatter.format(simpleInfo.getConferenceNo())));
            } else {
                subTitleView.setVisibility(View.GONE);
            }

            // Rooms are shown only when the list is non-empty and joinRoomNames produces non-empty
            // text.
            if (simpleInfo.getRooms() != null && simpleInfo.getRooms().size() > 0) {
                subSubTitleView.setVisibility(View.VISIBLE);
                String roomNames = ScheduleFilter.joinRoomNames(simpleInfo.getRooms(), false);
                if (TextUtils.isEmpty(roomNames)) {
                    subSubTitleView.setVisibility(View.GONE);
                } else {
                    subSubTitleView.setText(AppContext.getString(R.string.schedule_item_meeting, roomNames));
                }
            } else {
                subSubTitleView.setVisibility(View.GONE);
            }

            // 是否是网络研讨会
            boolean isWebinar = ScheduleItemProfile.SEMINAR.equals(simpleInfo.getProfile());
            webinarView.setVisibility(isWebinar ? View.VISIBLE : View.GONE);

            // 是否是经常性会议
            if (ScheduleRecurrenceType.INVALID.equals(simpleInfo.getRecurrenceType()) || ScheduleRecurrenceType.NORMAL.equals(simpleInfo.getRecurrenceType())) {
                recurringView.setVisibility(View.GONE);
            } else {
                recurringView.setVisibility(View.VISIBLE);
            }

            // 设置会议温度 过去会议和现在会议开始时间的颜色不同
            if (ScheduleFilter.isInProgress(item)) {
                startTimeView.setTextColor(AppContext.getResources().getColor(R.color.text_primary));
            } else {
                startTimeView.setTextColor(AppContext.getResources().getColor(R.color.text_gray));
            }

            //加入按钮
            loadJoinButton(item, onClickJoinBtnListener);

            // 直播
            if (simpleInfo.getIsRtmp()) {
                liveView.setVisibility(View.VISIBLE);
            } else {
                liveView.setVisibility(View.GONE);
            }

            // 会议开始时间
            startTimeView.setText(ScheduleFilter.formatDateTime(item.getStartDate()));

            // 会议结束时间
            String endTimeStr = ScheduleFilter.formatDateTime(item.getEndDate());
            // The span starts at the end of the time text, so only the appended time zone name is
            // colored. For example, a 5-character time and a 7-character zone name color indices 5
            // to 12. SPAN_INCLUSIVE_EXCLUSIVE extends the color to text inserted at the span's
            // start but not at its end.
            String timezoneName =  endTimeStr + ScheduleFilter.getTimeZoneName(item);
            SpannableString spannableString = new SpannableString(timezoneName);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(AppContext.getResources().getColor(R.color.text_yellow));
            spannableString.setSpan(colorSpan, endTimeStr.length(), timezoneName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            endTimeView.setText(spannableString);

            // The item is kept under tag_1 for the row click listener, separate from the join
            // button's own tag.
            rootView.setTag(R.id.tag_1, item);
            rootView.setOnClickListener(onClickItemListener);
        }
    }
}
