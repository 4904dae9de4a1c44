/*
 * Shows the detail page for one group of call logs: a header with the matched contact or the raw
 * number, and a date-grouped list of the group's calls. The group is handed over through
 * ChatPrefs, because start stores it and puts only the returned key in the intent. onCreateContent
 * reads the group back, fills the list, registers a contact listener and a call listener, and
 * loads the header from the group's last call. Contact updates reload the header, an established
 * call closes the page, and onDestroy removes both listeners.
 */
package com.lanvilio.calllog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.calllog.CallLogAdapter;
import lib.common.calllog.data.CallLogGroupHolder;
import app.AppContext;
import lib.common.base.thread.JobExecutor;
import lib.common.base.log.Logger;
import app.core.base.util.ChatPrefs;
import com.lanvilio.base.utils.ToastUtil;
import lib.common.module.contact.avatar.ContactAvatarHelper;
import lib.common.module.router.Router;

import com.vc.sdk.CloudContactMemberGender;
import com.vc.sdk.CloudNodeChangeNotifyEntity;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.thread.Job;
import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.base.view.pinnedheaderlistview.PinnedHeaderListView;
import com.lanvilio.module.common.router.IContactRouter;
import com.lanvilio.module.common.router.ITalkRouter;
import com.lanvilio.ylcalllog.R;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.SubAccountModel;
import com.lanvilio.ylservice.call.CallLsnrAdapter;
import com.lanvilio.ylservice.call.ICallListener;
import com.lanvilio.ylservice.listener.ContactLsnrAdapter;
import com.lanvilio.ylservice.listener.IContactListener;
import com.lanvilio.ylservice.model.CallLog;
import com.lanvilio.ylservice.model.CallLogGroup;
import com.lanvilio.ylservice.model.Contact;

import java.util.ArrayList;

/**
 * 通话详单
 */
public class CalllogDetailActivity extends YlTitleBarActivity implements View.OnClickListener {
    private static final String TAG = "CalllogDetailActivity";
    public CallLogAdapter adapter;
    public CallLogGroupHolder<CallLogGroup> callLogGroup;

    public TextView nameText;
    public TextView rightGrayText;
    public ImageView genderIcon;
    public CircleImageView avatar;
    public TextView numberText;
    public PinnedHeaderListView listView;
    /**
     * Set only when a contact lookup finishes, and the header click opens contact details only
     * while it is non-null.
     */
    public Contact contact;
    public IContactListener contactListener = new ContactLsnrAdapter() {

        @Override
        public void onUpdateFinished() {
            // Both callbacks rebuild the header from the last call, so contact book changes show
            // up without reopening the page.
            loadContactInfo(callLogGroup.getData().getLastCalllog());
        }

        @Override
        public void onNodeChange(ArrayList<CloudNodeChangeNotifyEntity> entities) {
            loadContactInfo(callLogGroup.getData().getLastCalllog());
        }
    };
    public ICallListener callListener = new CallLsnrAdapter() {
        @Override
        public void onEstablish(int session) {
            // Any session the call service reports as established closes this page.
            CalllogDetailActivity.this.finish();
        }
    };

    public static void start(Activity activity, CallLogGroupHolder callLog) {
        // Only the string key goes into the intent extras; the holder itself stays in ChatPrefs.
        String key = ChatPrefs.getInstance().put(callLog);
        Intent intent = new Intent();
        // If an instance of this activity is already in the task, it is brought to the front
        // instead of a new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, CalllogDetailActivity.class);
        intent.putExtra("param_key", key);
        activity.startActivity(intent);
    }
    /**
     * Returns true only when the logged-in account has a party with a non-empty domain and the
     * call's domain is empty or equal to it. For example, party domain "a" with call domain ""
     * gives true, while call domain "b" gives false, and so does missing login or party info.
     */
    public final boolean isNeedSearchContacts(CallLog callLog) {
        String calllogDomain = callLog.getDomain();
        SubAccountModel loginInfo = ServiceManager.getAccountService().getCurLoginInfo();
        if (loginInfo != null && loginInfo.getParty() != null) {
            String curPartyDomain = loginInfo.getParty().getDomain();
            Logger.e(TAG, "isNeedSearchContacts: calllogDomain:" + calllogDomain + " curPartyDomain:" + curPartyDomain);
            if (TextUtils.isEmpty(curPartyDomain)) {
                return false;
            }
            return TextUtils.isEmpty(calllogDomain) || calllogDomain.equals(curPartyDomain);
        }
        return false;
    }
    public final void loadCallLogs() {
        if (adapter != null) {
            adapter.groupByDate(callLogGroup.getData().getCallLogList());
        }
    }

    public final void loadContactInfo(CallLog callLog) {
        Logger.e(TAG, "loadContactInfo: uri:" + callLog.getUri() + " number:" + callLog.getNumber());
        // Outside the party domain the header shows the logged name, falling back to the number,
        // and no lookup runs, so the contact field keeps whatever it held before.
        if (!isNeedSearchContacts(callLog)) {
            if (!TextUtils.isEmpty(callLog.getDisplayName())) {
                nameText.setText(callLog.getDisplayName());
            } else {
                nameText.setText(callLog.getNumber());
            }
            String num = getString(R.string.calllog_phone_call_log_short_num) + callLog.getNumber();
            numberText.setText(num);
        } else {
            // The match by number runs as a background job, and finish then fills the header from
            // its result.
            JobExecutor.execute(new Job<Contact>("loadContactInfo") {
                @Override
                public Contact run() {
                    return ServiceManager.getContactService().matchContactInfo(callLog.getNumber());
                }
                @Override
                public void finish(Contact contact) {
                    // A null result also clears any earlier match, which turns the header click
                    // into a no-op.
                    CalllogDetailActivity.this.contact = contact;
                    if (contact == null) {
                        nameText.setText(callLog.getNumber());
                        String num = getString(R.string.calllog_phone_call_log_short_num) + callLog.getNumber();
                        numberText.setText(num);
                    } else {
                        rightGrayText.setVisibility(View.VISIBLE);
                        callLog.setContact(contact);
                        nameText.setText(contact.getInfo().getName());
                        // With a match, the number line shows the contact's extension rather than
                        // the dialed number.
                        String num = getString(R.string.calllog_phone_call_log_short_num) + contact.getInfo().getPhoneExtension();
                        numberText.setText(num);

                        CloudContactMemberGender gender = contact.getInfo().getGender();
                        // Any gender other than female or male, null included, hides the icon.
                        if (CloudContactMemberGender.FEMALE.equals(gender)) {
                            genderIcon.setVisibility(View.VISIBLE);
                            genderIcon.setImageResource(R.drawable.contact_gender_female);
                        } else if (CloudContactMemberGender.MALE.equals(gender)) {
                            genderIcon.setVisibility(View.VISIBLE);
                            genderIcon.setImageResource(R.drawable.contact_gender_male);
                        } else {
                            genderIcon.setVisibility(View.GONE);
                        }
                    }

                    // Runs whether or not a contact matched, and passes null when none did.
                    ContactAvatarHelper.bindContactAvatar(avatar, contact);
                }
            });
        }
    }

    public final void openContactDetail(Contact contact) {
        IContactRouter routerService = (IContactRouter) Router.getService("/ylcontacts/router");
        if (routerService != null) {
            routerService.showContactDetail(getHostActivity(), contact);
        }
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.calllog_detail_activity);
        setTitle(R.string.calllog_detail_title);
        avatar = findViewById(R.id.icon);
        nameText = findViewById(R.id.name);
        rightGrayText = (TextView) findViewById(R.id.tv_right_gray);
        findViewById(R.id.head).setOnClickListener(this);
        genderIcon = (ImageView) findViewById(R.id.iv_gender);
        numberText = findViewById(R.id.tv_num);
        listView = (PinnedHeaderListView) findViewById(R.id.list_view);
        adapter = new CallLogAdapter();
        listView.setAdapter(adapter);

        numberText.setVisibility(View.VISIBLE);

        findViewById(R.id.calllog_call_number).setOnClickListener(this);

        String key = getIntent().getStringExtra("param_key");
        callLogGroup =  (CallLogGroupHolder) ChatPrefs.getInstance().get(key);
        // If no holder is stored under the key, the page closes at once, before the list loads or
        // any listener is registered.
        if (callLogGroup == null) {
            finish();
            return;
        }
        CallLogGroup group = callLogGroup.getData();
        loadCallLogs();
        // Registering before the first load means an update that arrives during the lookup still
        // triggers a reload.
        ServiceManager.getContactService().addContactListener(contactListener);
        loadContactInfo(group.getLastCalllog());
        ServiceManager.getCallService().addCallListener(callListener);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.audio_call) {
            ITalkRouter talkRouterService = (ITalkRouter) Router.getService("/yltalk/router");
            if (talkRouterService != null) {
                // Redials the group's last call; the third argument is false here and true in the
                // video branch below.
                talkRouterService.startCall(this, callLogGroup.getData().getLastCalllog(), false);
            }
        } else if (id == R.id.video_call) {
            ITalkRouter talkRouterService = (ITalkRouter) Router.getService("/yltalk/router");
            if (talkRouterService != null) {
                talkRouterService.startCall(this, callLogGroup.getData().getLastCalllog(), true);
            }
        } else if (id == R.id.vmr_call) {
            ToastUtil.show(AppContext.getContext(), getString(R.string.yllg_org_vmr));
        } else if (id == R.id.head) {
            if (contact != null) {
                openContactDetail(contact);
            }
        } else if (id == R.id.calllog_call_number) {
            // Tapping the number row places the same non-video call as the audio button.
            ITalkRouter talkRouterService = (ITalkRouter) Router.getService("/yltalk/router");
            if (talkRouterService != null) {
                talkRouterService.startCall(this, callLogGroup.getData().getLastCalllog(), false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listeners added in onCreateContent, so the services stop calling into the
        // closed page.
        ServiceManager.getContactService().removeContactListener(contactListener);
        ServiceManager.getCallService().removeCallListener(callListener);
    }
}
