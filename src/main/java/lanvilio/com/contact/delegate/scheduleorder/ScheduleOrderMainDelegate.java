/*
 * Preselects an existing schedule's participants and returns the edited member list when the user
 * confirms. The incoming list arrives through ValueManager under the key in "extra_arg1", and a
 * background job resolves it to contacts. The roles recorded there (the organizer id and the
 * presenter ids) are reused on confirm to rebuild each ScheduleMemberInfo, so loadData must finish
 * before setResultValue for roles to be kept. Email outsiders become synthetic contacts whose node
 * id is the address. The result goes back through ValueManager the same way, keyed in
 * "extra_arg1".
 */
package lanvilio.com.contact.delegate.scheduleorder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.vc.sdk.CloudContactNodeType;
import com.vc.sdk.ScheduleMemberInfo;
import com.vc.sdk.ScheduleMemberRole;
import com.vc.sdk.ScheduleMemberType;
import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.callback.CallBack;
import com.lanvilio.base.debug.YLog;
import com.lanvilio.base.thread.Job;
import com.lanvilio.base.thread.ThreadPool;
import com.lanvilio.base.utils.StringUtils;
import com.lanvilio.base.utils.ValueManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.PinyinModel;

import java.util.ArrayList;
import java.util.List;

import lanvilio.com.contact.AddEmailActivity;
import lanvilio.com.contact.delegate.AbsMainDelegate;
import lanvilio.com.ylcontact.R;

public class ScheduleOrderMainDelegate extends AbsMainDelegate {

    /**
     * Request code for AddEmailActivity; any other RESULT_OK reply in onActivityResult confirms
     * the selection.
     */
    private static final int REQUEST_CODE_ADD_EMAIL = 2000;
    private static final String TAG = "ScheduleOrderMainDelega";

    /**
     * Written by the background job in loadData and read by getRole; presenter ids are only
     * appended, never cleared.
     */
    private String mOrganizerId;
    private List<String> mPresenterIds = new ArrayList<>();
    private int mParticipantLimit = 100;

    @Override
    protected void loadData() {
        Intent intent = mWrapper.getAct().getIntent();
        if (intent == null) {
            return;
        }
        String valueId = intent.getStringExtra("extra_arg1");
        mParticipantLimit = intent.getIntExtra("memberLimit",
                100);
        // Unchecked cast: the stored value must be an ArrayList of ScheduleMemberInfo, or a
        // ClassCastException is thrown here.
        ArrayList<ScheduleMemberInfo> participants = (ArrayList<ScheduleMemberInfo>) ValueManager
                .getInstance().getTempValue(valueId);

        // With no participants the method returns before showing loading, so nothing is
        // preselected.
        if (participants == null || participants.size() <= 0) {
            return;
        }
        showLoading(false);

        // One-element array so the job's run() can store the organizer contacts for finish() to
        // read.
        final List<Contact>[] initExContacts = new List[]{null};
        final ArrayList<String> initExIds = new ArrayList<>();

        Job<List<Contact>> job = new Job<List<Contact>>("getSelectedNode") {
            @Override
            public List<Contact> run() {
                ArrayList<String> identifierList = new ArrayList<>();
                for (ScheduleMemberInfo info : participants) {
                    if (info == null) {
                        continue;
                    }

                    identifierList.add(info.getIdentifier());

                    ScheduleMemberRole role = info.getRole();
                    // The organizer id also goes into initExIds, so the organizer is looked up
                    // separately and later registered as an exclude model.
                    if (ScheduleMemberRole.ORGANIZER.equals(role)) {
                        mOrganizerId = info.getIdentifier();
                        initExIds.add(mOrganizerId);
                    } else if (ScheduleMemberRole.PRESENTER.equals(role)) {
                        mPresenterIds.add(info.getIdentifier());
                    }
                }
                initExContacts[0] = ServiceManager.getContactService().syncFindNodeByIds(initExIds);

                List<Contact> dealList = ServiceManager.getContactService().syncFindNodeByIds(identifierList);
                // Copies each participant's role onto the matching contact by comparing identifier
                // to node id; this costs participants × contacts comparisons.
                for (ScheduleMemberInfo info : participants) {
                    for (Contact contact : dealList) {
                        if (info != null && info.getIdentifier().equals(contact.getNodeId())) {
                            contact.setPermissionRole(info.getRole());
                        }
                    }
                }
                // Only outsiders whose identifier passes the email check are appended as synthetic
                // contacts; other outsiders rely on the id lookup above.
                for (ScheduleMemberInfo info : participants) {
                    if (info != null && info.getType() == ScheduleMemberType.OUTSIDER) {
                        if (StringUtils.isEmail(info.getIdentifier())) {
                            dealList.add(getEmailContact(info.getIdentifier()));
                        }
                    }
                }
                return dealList;
            }

            @Override
            public void finish(List<Contact> contacts) {
                if (contacts != null) {
                    getSourceData().select(contacts, new CallBack<Boolean, Void>(getReleasable()) {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            mMainAdapter.loadOrg();
                            mMainAdapter.addEmailEntranceGroup();
                            // Expands every group so the preselected contacts are visible.
                            for (int i = 0; i < mMainAdapter.getGroupCount(); i++) {
                                mListView.expandGroup(i);
                            }
                            // The exclude list is set after select succeeds, and only when the
                            // organizer lookup returned something.
                            if (initExContacts[0] != null && initExContacts[0].size() > 0) {
                                mMainAdapter.getDataSource().putExcludeModelList(initExContacts[0]);
                            }
                            refreshSelectedMember();
                            dismissLoading();
                        }

                        @Override
                        public void onFailure(Void aVoid) {
                            super.onFailure(aVoid);
                            dismissLoading();
                        }
                    });
                } else {
                    // A null lookup result just hides the loading indicator and selects nothing.
                    dismissLoading();
                }
            }
        };
        ThreadPool.post(job);
    }


    @Override
    protected void onClickAddEmail() {
        ArrayList<String> emailStr = new ArrayList<>();
        List list = getSourceData().getSelectedList();
        // Gathers the name values of the selected email contacts so the add-email screen opens
        // with the current addresses.
        for (Object baseModel : list) {
            if (baseModel instanceof Contact) {
                Contact contact = (Contact) baseModel;
                if (contact.isEmail()) {
                    emailStr.add(contact.getName().getValue());
                }
            }
        }
        AddEmailActivity.startAc(mWrapper.getAct(), REQUEST_CODE_ADD_EMAIL, emailStr);
    }

    /**
     * 初始化配置，子类可以覆盖自己操作
     */
    @Override
    protected void initConfig() {
        mIsSelectable = true;
        mIsExcludeVMR = true;
    }

    /**
     * 设置最大人员上限
     */
    @Override
    protected int getMemberLimit() {
        return mParticipantLimit;
    }

    /**
     * 更新被选中的用户
     */
    @Override
    protected void refreshSelectedMember() {
        super.refreshSelectedMember();
        refreshTitleBar();
    }

    private View.OnClickListener mTitleRightClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            setResultValue();
        }
    };

    /**
     * 把选中的成员作为议程参会人返回并关闭页面
     */
    private void setResultValue() {
        // Every selected item is cast to Contact, so the selected list must hold only Contact
        // objects.
        List list = mMainAdapter.getDataSource().getSelectedList();
        List<ScheduleMemberInfo> addMembers = new ArrayList<>();
        for (Object baseModel : list) {
            Contact contact = (Contact) baseModel;
            // Email contacts become OUTSIDER and all others INSIDER; the last two fields are
            // always empty strings.
            ScheduleMemberInfo info = new ScheduleMemberInfo(contact.getNodeId(), getRole(contact), contact.isEmail() ?
                    ScheduleMemberType.OUTSIDER : ScheduleMemberType.INSIDER, "", "");
            addMembers.add(info);
        }
        // The list is stored in ValueManager and only its key travels in the intent, mirroring how
        // loadData reads its input.
        String value = ValueManager.getInstance().putTempValue(addMembers);
        Intent intent = new Intent();
        intent.putExtra("extra_arg1", value);
        mWrapper.getAct().setResult(Activity.RESULT_OK, intent);
        mWrapper.finish();
    }


    /**
     * Roles are checked in order organizer, then presenter, then participant: an id equal to
     * mOrganizerId is ORGANIZER even if it is also in mPresenterIds, and an id found in neither
     * gets PARTICIPANT.
     */
    private ScheduleMemberRole getRole(Contact contact) {
        String contactId = contact.getNodeId();
        if (!TextUtils.isEmpty(mOrganizerId) && mOrganizerId.equals(contactId)) {
            return ScheduleMemberRole.ORGANIZER;
        } else if (mPresenterIds.contains(contactId)) {
            return ScheduleMemberRole.PRESENTER;
        } else {
            return ScheduleMemberRole.PARTICIPANT;
        }
    }

    /**
     * 更新导航栏的选中后的用户数量显示（最多的设计上是 议程参会人限制）
     */
    private void refreshTitleBar() {
        // Returns early while the adapter or its data source is not yet available.
        if (mMainAdapter == null || mMainAdapter.getDataSource() == null) {
            return;
        }
        int count = mMainAdapter.getDataSource().getSelectedCount();
        mWrapper.setTitle(AppWrapper.getString(R.string.conference_invite_title, count,
                mParticipantLimit));
        mWrapper.setTitleBarText(2, AppWrapper.getString(R.string.bs_confirm));
        // As in the crumb screen, confirm needs at least two selected contacts.
        mWrapper.setTitleBarEnabled(2, count > 1);
        mWrapper.setTitleBarOnClickListener(2, mTitleRightClick);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADD_EMAIL) {
                refreshEmailSelectedView(intent);
            } else {
                setResultValue();
            }
        }
    }

    private void refreshEmailSelectedView(Intent data) {
        if (data == null) {
            YLog.e(TAG, "onActivityResult: data is null");
            return;
        }
        final List<String> emailStrList = data.getStringArrayListExtra("key_email_list");
        // An empty or missing list returns early, so the email contacts that were already selected
        // remain selected.
        if (com.lanvilio.ylservice.utils.StringUtils.isEmpty(emailStrList)) {
            YLog.e(TAG, "onActivityResult: emailStrList is null");
            return;
        }
        // Deselects every selected email contact first and then selects the returned addresses, so
        // the returned list replaces the old emails rather than merging with them; failures in
        // either step are ignored.
        List list = getSourceData().getSelectedList();
        List removeList = new ArrayList<>();
        for (Object baseModel : list) {
            Contact contact = (Contact) baseModel;
            if (contact.isEmail()) {
                removeList.add(contact);
            }
        }

        getSourceData().cancelSelected(removeList, new CallBack<Void, Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                List<Contact> dataList = new ArrayList<>();
                for (String email : emailStrList) {
                    dataList.add(getEmailContact(email));
                }
                getSourceData().select(dataList, new CallBack<Boolean, Void>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        refreshSelectedMember();
                    }

                    @Override
                    public void onFailure(Void aVoid) {
                    }
                });
            }

            @Override
            public void onFailure(Void aVoid) {

            }
        });
    }

    /**
     * The node id is the address itself, so getRole and the duplicate handling in the data source
     * compare emails by address.
     */
    private Contact getEmailContact(String email) {
        Contact contact = new Contact();
        contact.setName(PinyinModel.create(email, email));
        contact.setType(CloudContactNodeType.THIRD_PARTY);
        contact.setNodeId(email);
        contact.setEmail(true);
        return contact;
    }
}
