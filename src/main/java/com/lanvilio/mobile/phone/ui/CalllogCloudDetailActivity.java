/*
 * Shows one call log entry: launch parks the entry in ListenerRegistry and passes only its key,
 * which onCreateContent and onNewIntent use to read it back. The entry's record list fills the
 * adapter, and its main record fills the header through loadContactInfo. loadContactInfo either
 * shows the record's own name and number or, when isNeedSearchContacts allows, matches a contact
 * in the background and fills name, number, tag, department flag and avatar from it. callLogRecord
 * and contact are shared between these steps and the click handler. The contact and finish
 * listeners are registered in onCreateContent and removed in onDestroy.
 */
package com.lanvilio.mobile.phone.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.base.utils.ListenerRegistry;
import com.lanvilio.base.view.pinnedheaderlistview.PinnedHeaderListView;
import com.lanvilio.mobile.phone.R;
import com.lanvilio.module.common.view.AvatarView;
import com.lanvilio.router.IAccountServiceRouter;
import com.lanvilio.router.IContactServieOf10WRouter;
import com.lanvilio.router.IContactUIRouter;

import model.CurLoginInfo;

import java.util.List;

import baseui.BaseActivity2;

import notifier.EventNotifier;

import contactlistener.ContactListenerBase;

import ti.ContactBase;
import contact.ContactEventListener;
import ti.OrgNode;

import listener.NotifyListener;
import listener.SimpleNotifyListener;

import entry.CallLogEntry;

import routing.RouterHelper;

public class CalllogCloudDetailActivity extends BaseActivity2 implements View.OnClickListener {
    private TextView tagView;
    private ImageView iconView;
    private AvatarView avatarView;
    private TextView nameView;
    private TextView numberView;
    private PinnedHeaderListView listView;
    private calllogadapter.CalllogDetailAdapter adapter;
    private CallLogEntry callLogRecord;
    private OrgNode contact;
    /**
     * Looked up once, when the activity is constructed; it may be null, and every use checks it.
     */
    private IContactServieOf10WRouter contactRouter = (IContactServieOf10WRouter) RouterHelper.getService("/serviceContactOf10W/serviceOf10W");

    /**
     * Any notification type closes this screen, whatever its value.
     */
    private final NotifyListener finishListener = new SimpleNotifyListener() {
        @Override
        public void onNotify(int type) {
            finish();
        }
    };
    /**
     * Both callbacks re-run the lookup for whatever callLogRecord holds at that moment, so after
     * onNewIntent they follow the new entry.
     */
    private final ContactEventListener contactListener = new ContactListenerBase() {
        @Override
        public void onContactChanged() {
            loadContactInfo(callLogRecord.getCallLog());
        }

        @Override
        public void onContactsUpdated(List<OrgNode> contacts) {
            loadContactInfo(callLogRecord.getCallLog());
        }
    };


    /**
     * Only the registry key travels in the Intent as "param_key". REORDER_TO_FRONT brings a
     * running instance forward, so the intent goes to its onNewIntent instead of creating a second
     * screen.
     */
    public static void launch(Activity activity, CallLogEntry calllogRecord) {
        String key = ListenerRegistry.getInstance().put(calllogRecord);
        Intent mIntent = new Intent();
        mIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        mIntent.setClass(activity, CalllogCloudDetailActivity.class);
        mIntent.putExtra("param_key", key);
        activity.startActivity(mIntent);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);

        setContentView(R.layout.activity_calllog_cloud_detail);
        setTitle(R.string.calllog_detail_title);

        avatarView = findViewById(R.id.avatar_view);
        nameView = findViewById(R.id.tv_name);
        tagView = findViewById(R.id.tv_tag);
        findViewById(R.id.layout_contact).setOnClickListener(this);
        iconView = findViewById(R.id.iv_flag);
        numberView = findViewById(R.id.tv_number);

        listView = findViewById(R.id.list_view);
        adapter = new calllogadapter.CalllogDetailAdapter();
        listView.setAdapter(adapter);
        numberView.setVisibility(View.VISIBLE);
        findViewById(R.id.btn_call).setOnClickListener(this);

        // An unknown or missing key gives null, and the screen closes before any listener is
        // registered.
        String key = getIntent().getStringExtra("param_key");
        callLogRecord = (CallLogEntry) ListenerRegistry.getInstance().get(key);
        if (callLogRecord == null) {
            finish();
            return;
        }

        // The list is filled first from getCallLogList; the header then follows from the single
        // record of getCallLog.
        refreshAdapter();

        if (contactRouter != null) {
            contactRouter.addContactListener(contactListener);
        }
        loadContactInfo(callLogRecord.getCallLog());


        EventNotifier.getInstance().register(finishListener);
    }

    /**
     * REORDER_TO_FRONT hands a later launch to this instance: it shows the entry of the new key, or
     * closes as onCreateContent does when the key gives none.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        CallLogEntry record = (CallLogEntry) ListenerRegistry.getInstance().get(intent.getStringExtra("param_key"));
        if (record == null) {
            finish();
            return;
        }
        callLogRecord = record;
        // Cleared so that a tap on the contact row does nothing until the lookup for the new entry
        // returns.
        contact = null;
        refreshAdapter();
        loadContactInfo(callLogRecord.getCallLog());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // contact holds only what the last background lookup returned, so a tap before it ends, or
        // after it found nothing, opens nothing.
        if (id == R.id.layout_contact) {//查看联系人
            if (contact != null) {
                openContactDetail(contact);
            }
        } else if (id == R.id.btn_call) {//点击拨打电话
            calling.CallHelper.call(this, callLogRecord.getCallLog().getNumber(), true, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (contactRouter != null) {
            contactRouter.removeContactListener(contactListener);
        }
        EventNotifier.getInstance().unregister(finishListener);
    }

    /**
     * Returns false when the account service, login info or party info is missing, or when the
     * party domain is empty. Returns true when the record has no domain, and otherwise only when
     * both domains are equal. Example: record "b" with party "a" gives false; an empty record
     * domain with party "a" gives true.
     */
    private boolean isNeedSearchContacts(record.CallRecord record) {
        String domain = record.getDomain();
        boolean isMatchDomainLogic = true;
        IAccountServiceRouter accountRouter = (IAccountServiceRouter) RouterHelper.getService("/account/service");
        if (accountRouter != null) {
            CurLoginInfo loginInfo = accountRouter.getCurLoginInfo();
            if (loginInfo != null && loginInfo.getPartyInfo() != null) {
                String pdomain = loginInfo.getPartyInfo().getDomain();
                logging.Logger2.e("CalllogDetailActivity", "isNeedSearchContacts: calllogDomain:" + domain + " curPartyDomain:" + pdomain);
                if (TextUtils.isEmpty(pdomain)) {
                    return false;
                } else if (!TextUtils.isEmpty(domain)) {
                    isMatchDomainLogic = domain.equals(pdomain);
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
        return isMatchDomainLogic;
    }

    /**
     * Opens the contact screen by the contact's id; nothing happens without the UI router.
     */
    private void openContactDetail(ContactBase contact) {
        IContactUIRouter uiContactRouter = (IContactUIRouter) RouterHelper.getService("/uicontact/ui");
        if (uiContactRouter != null) {
            uiContactRouter.startContactDetailActivityById(getActivity(), contact.getId());
        }
    }

    /**
     * Replaces the whole list with the entry's records; it runs on creation and again for each new
     * entry.
     */
    private void refreshAdapter() {
        if (adapter != null) {
            adapter.setData(callLogRecord.getCallLogList());
        }
    }

    private void loadContactInfo(final record.CallRecord record) {
        logging.Logger2.e("CalllogDetailActivity", "loadContactInfo: uri:" + record.getUri() + " number:" + record.getNumber());
        // Without a search, the header shows the record's name, or its number when the name is
        // empty. Tag, flag icon and avatar are left as they are.
        if (!isNeedSearchContacts(record)) {
            if (!TextUtils.isEmpty(record.getName())) {
                nameView.setText(record.getName());
            } else {
                nameView.setText(record.getNumber());
            }
            numberView.setText(getString(R.string.msg_contact_number) + record.getNumber());
            return;
        }
        // matchContact runs in doInBackground with the record's number and name and an empty third
        // argument. When the router is absent, onResult gets null.
        task.AsyncTaskHelper.execute(new task.RunnableTask<OrgNode>("loadContactInfo") {
            @Override
            public OrgNode doInBackground() {
                if (contactRouter != null) {
                    return contactRouter.matchContact(record.getNumber(), record.getName(), "");
                }
                return null;
            }

            @Override
            public void onResult(OrgNode matchedContact) {
                // Stored even for a type 0 match, so a tap on the contact row can still open it.
                contact = matchedContact;
                // A null or type 0 match shows the number as the name, hides the tag and sets the
                // default avatar. The flag icon keeps its previous state.
                if (matchedContact == null || matchedContact.getType() == 0) {
                    nameView.setText(record.getNumber());
                    numberView.setText(getString(R.string.msg_contact_number) + record.getNumber());
                    tagView.setVisibility(View.GONE);
                    avatarView.setUri(R.drawable.ic_default_avatar);
                    return;
                }

                tagView.setVisibility(View.VISIBLE);
                nameView.setText(matchedContact.getName());
                numberView.setText(getString(R.string.msg_contact_number) + matchedContact.getNumber());

                int deptFlag = matchedContact.getDeptFlag();
                // Flag 2 and flag 1 each show their own icon; any other value hides the icon.
                if (2 == deptFlag) {
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.ic_dept_flag_two);
                } else if (1 == deptFlag) {
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.ic_dept_flag_one);
                } else {
                    iconView.setVisibility(View.GONE);
                }
                avatarView.setUri(matchedContact);
            }
        });
    }

}
