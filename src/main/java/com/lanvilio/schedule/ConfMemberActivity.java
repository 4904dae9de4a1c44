/*
 * Lists a schedule's participants in two groups. The schedule arrives serialized as a string extra
 * under KEY_SCHEDULEITEM, and the screen closes at once if it can't be rebuilt. initActivity
 * fetches the enterprise config first, because that config decides whether interpreters are
 * marked. Both the success and failure paths then call refreshMembers, which builds the groups in
 * a background Job and passes them to the adapter and the title. A schedule listener, added in
 * initActivity and removed in onDestroy, swaps in updated copies of the same schedule and closes
 * the screen when that schedule is deleted.
 */
package com.lanvilio.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.AppContext;
import lib.common.base.log.Logger;
import lib.common.base.thread.JobExecutor;
import app.core.base.util.ChatPrefs;
import core.lib.schedule.adapter.MemberAdapter;

import com.vc.sdk.ScheduleItem;
import com.vc.sdk.ScheduleMemberInfo;
import com.vc.sdk.ScheduleMemberRole;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.thread.Job;
import com.lanvilio.base.utils.StringUtils;
import com.lanvilio.base.view.pinnedheaderlistview.PinnedHeaderListView;
import com.lanvilio.ylschedule.R;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.ScheduleEnterpriseConfigModel;
import com.lanvilio.ylservice.listener.IScheduleListener;
import com.lanvilio.ylservice.listener.ScheduleLsnrAdapter;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.PinyinModel;
import com.lanvilio.ylservice.utils.CallBackCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 参会人员列表
 */
public class ConfMemberActivity extends YlTitleBarActivity {

    public PinnedHeaderListView memberList;
    public MemberAdapter adapter;
    public ScheduleItem schedule;
    /**
     * Stays false until the enterprise config reports interpretation is enabled, so until then no
     * member is shown as an interpreter.
     */
    public boolean interpretationEnabled;

    /**
     * A schedule counts as the same one only when both its plan id and its simple-info sequence
     * match.
     */
    public IScheduleListener scheduleListener = new ScheduleLsnrAdapter() {
        @Override
        public void onScheduleUpdate(ArrayList<ScheduleItem> add, ArrayList<ScheduleItem> update, ArrayList<ScheduleItem> delete) {
            if (schedule == null) {
                Logger.error("ConfMemberActivity", "ScheduleDetailActivity onScheduleUpdate mMeeting == null");
                return;
            }
            // Only the first matching update is taken; the list is then rebuilt from the new
            // item's participants.
            if (update != null) {
                for (ScheduleItem item : update) {
                    if (StringUtils.isEqual(schedule.getPlanId(), item.getPlanId()) &&
                            schedule.getSimpleInfo().getSequence() == item.getSimpleInfo().getSequence()) {
                        schedule = item;
                        refreshMembers();
                        break;
                    }
                }
            }

            if (delete != null) {
                for (ScheduleItem item : delete) {
                    // A null plan id on the current schedule never matches here, so the screen
                    // stays open.
                    if (
                            schedule.getPlanId() != null && schedule.getPlanId().equals(item.getPlanId())
                                    && schedule.getSimpleInfo().getSequence() == item.getSimpleInfo().getSequence()) {
                        Logger.info("ConfMemberActivity", "onScheduleUpdate: " + ConfMemberActivity.this.getString(R.string.order_meeting_deleted));
                        ConfMemberActivity.this.finish();
                    }
                }
            }
        }
    };

    /**
     * Serializes with ChatPrefs into the same KEY_SCHEDULEITEM string that initActivity
     * deserializes. FLAG_ACTIVITY_REORDER_TO_FRONT brings a running instance forward instead of
     * stacking a new one.
     */
    public static void launch(Activity activity, ScheduleItem schedule) {
        String scheduleStr = ChatPrefs.getInstance().serialize(schedule);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, ConfMemberActivity.class);
        intent.putExtra("KEY_SCHEDULEITEM", scheduleStr);
        activity.startActivity(intent);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState);
        setContentView(R.layout.schedule_conference_member);
        memberList = (PinnedHeaderListView) findViewById(R.id.list_view);
        adapter = new MemberAdapter();
        memberList.setAdapter(adapter);
        String scheduleStr = getIntent().getStringExtra("KEY_SCHEDULEITEM");
        schedule = (ScheduleItem) ChatPrefs.getInstance().deserialize(scheduleStr);
        // A missing or unreadable extra ends the screen before the title, config fetch or listener
        // are set up.
        if (schedule == null) {
            Logger.error("ConfMemberActivity", "Finish by ScheduleItem is null!");
            finish();
            return;
        }
        setTitle(AppContext.getString(R.string.schedule_detail_member_title));
        fetchEnterpriseConfig();
        ServiceManager.getScheduleService().addScheduleListener(scheduleListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.getScheduleService().removeScheduleListner(scheduleListener);
    }


    /**
     * The loading indicator shown here is hidden in refreshMembers' finish. That call is reached
     * on both success and failure, so the list loads even without the config.
     */
    public final void fetchEnterpriseConfig() {
        showLoading(false);
        ServiceManager.getScheduleService().getScheduleEnterpriseConfig(new CallBackCode<ScheduleEnterpriseConfigModel, String>(getLifecycleHost()) {
            @Override
            public void onSuccess(ScheduleEnterpriseConfigModel model) {
                interpretationEnabled = model.isEnableInterpretationAbility();
                Logger.info("ConfMemberActivity", "enableInterpretationAbility:" + interpretationEnabled);
                refreshMembers();
            }

            @Override
            public void onFailure(int code, String msg) {
                refreshMembers();
                interpretationEnabled = false;
                Logger.error("ConfMemberActivity", "getScheduleEnterpriseConfig: failure");
            }
        });
    }

    /**
     * The count is appended only when there are participants. For example, 5 participants give
     * "title (5)"; with 0, the plain title set in initActivity stays.
     */
    public final void refreshTitle() {
        String title = AppContext.getString(R.string.schedule_detail_member_title);
        if (schedule.getDetailInfo().getParticipants().size() > 0) {
            setTitle(title + " (" + schedule.getDetailInfo().getParticipants().size() + ")");
        }
    }

    /**
     * The job's run builds the data and finish hands it to the adapter; interpretationEnabled is
     * read when run executes, not when the job is queued.
     */
    public final void refreshMembers() {
        JobExecutor.execute(new Job<List<List<Contact>>>("ConfMemberActivity-loadMember") {
            @Override
            public List<List<Contact>> run() {
                List<ScheduleMemberInfo> members = schedule.getDetailInfo().getParticipants();
                List<List<Contact>> data = new ArrayList<>();

                List<Contact> list1 = new ArrayList<>();
                List<Contact> list2 = new ArrayList<>();

                for (ScheduleMemberInfo member : members) {
                    Contact contact = new Contact();
                    PinyinModel model = new PinyinModel();
                    // A member is marked as an interpreter only if the member is one and the
                    // enterprise has the ability enabled.
                    contact.setInterpreter(member.getInterpreter() && interpretationEnabled);
                    model.setValue(member.getShowName());
                    contact.setName(model);
                    // Organizers and presenters go to the first group and everyone else to the
                    // second. For example, 1 organizer, 1 presenter and 3 attendees give groups of
                    // 2 and 3.
                    if (ScheduleMemberRole.ORGANIZER.equals(member.getRole()) || ScheduleMemberRole.PRESENTER.equals(member.getRole())) {
                        list1.add(contact);
                    } else {
                        list2.add(contact);
                    }
                }
                // Both groups are always added, even when empty, so the adapter always gets
                // exactly two lists.
                data.add(list1);
                data.add(list2);


                return data;
            }

            @Override
            public void finish(List<List<Contact>> members) {
                ConfMemberActivity.this.hideLoading();
                adapter.setData(members);
                refreshTitle();
            }
        });
    }
}
