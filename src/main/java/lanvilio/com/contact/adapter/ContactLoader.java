/*
 * Adapts a contact data source to an expandable list with up to four group types: 0 for the
 * organisation, 1 for favourites, 2 for experience hall and customer service, and 3 for the email
 * invite entry. The org and favourite roots are fetched through the contact service. Each result
 * renames the matching group header, is stored in the data source and refreshes the list. A lazily
 * built virtual root node collects those roots and the extra entry nodes as its children. Checkbox
 * listeners revert a change while the relevant root has no node id, and otherwise pass the
 * positions to an OnModelSelectedListener.
 */
package lanvilio.com.contact.adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.vc.sdk.CloudContactNodeType;
import com.vc.sdk.CloudNodeInfo;
import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.callback.CallBack;
import com.lanvilio.base.debug.YLog;
import com.lanvilio.base.thread.ThrottleTask;
import com.lanvilio.base.utils.PinYinUtils;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.ContactGroup;
import com.lanvilio.ylservice.model.PinyinModel;

import java.util.ArrayList;
import java.util.List;

import lanvilio.com.contact.datasource.IDataSource;
import lanvilio.com.contact.render.IContactRender;
import lanvilio.com.contact.render.OrgNodeRender;
import lanvilio.com.ylcontact.R;

/**
 * 联系人常用功能处理类，且可进行单选，多选支持
 */

public class ContactLoader extends MainExpandListAdapter<IDataSource<Contact, ContactGroup>> {

    public static final String TAG = "ContactLoader";

    /**
     * loadOrg and loadFavorite go through trigger on these wrappers rather than calling the
     * contact service directly.
     */
    private final ThrottleTask mOrgTaskUtil;
    private final ThrottleTask mFavoriteTaskUtil;
    /**
     * The latest org-root request returned by the contact service; the next run cancels it before
     * starting a new one, so an older request is not left running beside the newer one.
     */
    private AsyncTask mGetOrgRootTask;
    private AsyncTask mGetFavoriteRootTask;
    /**
     * Parent whose child list holds the org and favourite roots plus the extra entry nodes.
     * Several methods build it on first need, each with the same id, type and info. Only
     * getVirtualRootNode also seeds it with the current roots.
     */
    private Contact mVirtualRootNode;
    private onLoadGetOrgRootDataListener mGetOrgRootDataListener;
    @Nullable
    private View mHighLightView;
    /**
     * Set by loadOrg and cleared in getChildView once an org row yields a non-null highlight view,
     * so only the first such row rendered after a load is recorded.
     */
    private boolean mStartCheckHighLightView;
    private OnModelSelectedListener mContactAdapterListener;

    public void setModelSelectedListener(OnModelSelectedListener listener) {
        this.mContactAdapterListener = listener;
    }

    public void setGetOrgRootDataListener(onLoadGetOrgRootDataListener listener) {
        mGetOrgRootDataListener = listener;
    }

    /**
     * Registers this adapter with the data source when one is given, then prepares the two fetch
     * runnables; excludeVMR is passed unchanged to both service calls.
     */
    public ContactLoader(Context context, boolean selectable, final boolean excludeVMR, IDataSource<Contact, ContactGroup> dataSource) {
        super(context, selectable, dataSource);

        if (dataSource != null) {
            dataSource.bindAdapter(this);
        }

        YLog.i(TAG, "new ContactLoader : " + this);
        mOrgTaskUtil = new ThrottleTask<>(new Runnable() {

            @Override
            public void run() {
                // cancel(true) allows the running request to be interrupted before its replacement
                // is started and stored in the same field.
                if (null != mGetOrgRootTask) {
                    mGetOrgRootTask.cancel(true);
                }
                mGetOrgRootTask = ServiceManager.getContactService().getCompanyRoot(excludeVMR, new CallBack<Contact, Void>() {
                    @Override
                    public void onSuccess(Contact data) {
                        if (data != null && data.getInfo() != null) {
                            YLog.i(TAG, "RootName : " + data.getInfo().getName());
                        }
                        // The group header is renamed before the new root is stored and the list
                        // is refreshed. A null root or one without info leaves the header as it is.
                        updateOrgGroupName(data);
                        // setRootContact reads the old root from the data source to remove it from
                        // the virtual root, so it must run before anything else replaces that
                        // root; a null result is still stored and appended.
                        setRootContact(data);
                        ContactLoader.this.notifyDataSetChanged();
                        // The listener fires only after the new root is stored and the list
                        // notified, so it can read the root through getRootContact.
                        if(mGetOrgRootDataListener != null){
                            mGetOrgRootDataListener.onGetData(ContactLoader.this);
                        }
                    }
                });

            }
        });

        mFavoriteTaskUtil = new ThrottleTask<>(new Runnable() {
            @Override
            public void run() {
                if (null != mGetFavoriteRootTask) {
                    mGetFavoriteRootTask.cancel(true);
                }
                mGetFavoriteRootTask = ServiceManager.getContactService().
                        getFavoriteRoot(excludeVMR, new CallBack<Contact, Void>() {
                            @Override
                            public void onSuccess(Contact data) {
                                if (data != null && data.getInfo() != null) {
                                    YLog.i(TAG, "getFavoriteRoot : " + data);
                                }
                                // Same order as the org path but no listener is told; a null or
                                // info-less root still reaches setRootFavoriteNode and is appended
                                // to the virtual root.
                                updateFavoriteGroupName(data);
                                setRootFavoriteNode(data);
                                ContactLoader.this.notifyDataSetChanged();
                            }
                        });

            }
        });
    }

    /**
     * The check looks only at the org root, whatever group the child belongs to. It assumes a root
     * org node object exists and that the button carries Integer tags under both position keys,
     * otherwise the unboxing or cast fails.
     */
    private CompoundButton.OnCheckedChangeListener mOnChildCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            String rootOrgNodeId = mDataSource.getRootOrgNode().getNodeId();
            if (TextUtils.isEmpty(rootOrgNodeId)) {
                buttonView.toggle();
                return;
            }

            int groupPosition = ((Integer) buttonView.getTag(R.id.tag_group_position)).intValue();
            int childPosition = ((Integer) buttonView.getTag(R.id.tag_child_position)).intValue();
            if (null != ContactLoader.this.mContactAdapterListener) {
                ContactLoader.this.mContactAdapterListener.onChildSelected(groupPosition, childPosition, buttonView, isChecked);
            }
        }
    };

    public CompoundButton.OnCheckedChangeListener getOnChildCheckedChangeListener() {
        return this.mOnChildCheckedChangeListener;
    }

    /**
     * Group type 0 is checked against the org root and type 1 against the favourite root; groups
     * of any other type go straight to the listener without a check.
     */
    private CompoundButton.OnCheckedChangeListener mOnGroupCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            int groupPosition = ((Integer) buttonView.getTag(R.id.tag_group_position)).intValue();
            int type = getGroupType(groupPosition);
            if(type == 0){
                String rootOrgNodeId = mDataSource.getRootOrgNode().getNodeId();
                if (TextUtils.isEmpty(rootOrgNodeId)) {
                    buttonView.toggle();
                    return;
                }
            }else if(type == 1){
                String rootFavoriteNodeId = mDataSource.getRootFavoriteNode().getNodeId();
                if (TextUtils.isEmpty(rootFavoriteNodeId)) {
                    buttonView.toggle();
                    return;
                }
            }

            if (null != ContactLoader.this.mContactAdapterListener) {
                ContactLoader.this.mContactAdapterListener.onGroupSelected(groupPosition, buttonView, isChecked);
            }
        }
    };

    public CompoundButton.OnCheckedChangeListener getOnGroupCheckedChangeListener() {
        return this.mOnGroupCheckedChangeListener;
    }

    /**
     * Arms the highlight capture before triggering, so rows rendered for the new data can be
     * picked up. The returned value is the field as it stands when trigger returns: it is the new
     * request only if the throttle ran the runnable at once, and may otherwise be an earlier task
     * or null.
     */
    public AsyncTask loadOrg() {
        if (mOrgTaskUtil != null) {
            YLog.i(TAG, "loadOrg");
            mStartCheckHighLightView = true;
            mOrgTaskUtil.trigger();
        }

        return mGetOrgRootTask;
    }

    /**
     * Same as loadOrg without the highlight flag; the returned task is subject to the same timing.
     */
    public AsyncTask loadFavorite() {
        if (mFavoriteTaskUtil != null) {
            YLog.i(TAG, "loadFavorite");
            mFavoriteTaskUtil.trigger();
        }
        return mGetFavoriteRootTask;
    }

    /**
     * Builds a title node whose children are the experience hall and video service entries, each
     * added only when its Oem flag is exactly 1. The node is appended under the virtual root and
     * registered with the data source. With both flags off the node has an empty child list. Each
     * call appends a fresh node, so a second call leaves two such nodes under the virtual root.
     */
    public void loadcontExperienceAndCustomer() {
        if (mVirtualRootNode == null) {
            mVirtualRootNode = new Contact();
            mVirtualRootNode.setInfo(new CloudNodeInfo(
                    "VIRTUAL_ROOT_NODE_ID",
                    CloudContactNodeType.DEPARTMENT,
                    null,
                    0,
                    AppWrapper.getApp().getString(R.string.yllg_org_contacts),
                    "", "", "", "", "", "", null));
            mVirtualRootNode.setNodeId("VIRTUAL_ROOT_NODE_ID");
            mVirtualRootNode.setType(CloudContactNodeType.DEPARTMENT);
            mVirtualRootNode.setChildList(new ArrayList<Contact>());
        }
        String titleName = AppWrapper.getString(R.string.contact_experience_and_customer);
        String contExperience = AppWrapper.getString(R.string.contact_experience);
        String contCustomer = AppWrapper.getString(R.string.contact_customer);
        Contact child = new Contact();
        child.setChildLoadStatus(2);
        child.setDataLoadStatus(2);
        child.setName(PinyinModel.create(titleName, PinYinUtils.getPingYin(titleName)));
        child.setChildList(new ArrayList<Contact>());
        if (Oem.getInstance().getShowExperienceHall() == 1) {
            Contact contExperienceContact = new Contact();
            contExperienceContact.setName(PinyinModel.create(contExperience, PinYinUtils.getPingYin(contExperience)));
            child.getChildList().add(contExperienceContact);
        }
        if (Oem.getInstance().getShowVideoService() == 1) {
            Contact contCustomerContact = new Contact();
            contCustomerContact.setName(PinyinModel.create(contCustomer, PinYinUtils.getPingYin(contCustomer)));
            child.getChildList().add(contCustomerContact);
        }
        mVirtualRootNode.getChildList().add(child);
        mDataSource.setExperienceAndCustomerNode(child);
    }

    /**
     * Same pattern as loadcontExperienceAndCustomer with an empty title and a single
     * invite-by-email entry, added regardless of Oem flags; repeated calls likewise append another
     * node.
     */
    public void loadAddEmailEntrance() {
        if (mVirtualRootNode == null) {
            mVirtualRootNode = new Contact();
            mVirtualRootNode.setInfo(new CloudNodeInfo(
                    "VIRTUAL_ROOT_NODE_ID",
                    CloudContactNodeType.DEPARTMENT,
                    null,
                    0,
                    AppWrapper.getApp().getString(R.string.yllg_org_contacts),
                    "", "", "", "", "", "", null));
            mVirtualRootNode.setNodeId("VIRTUAL_ROOT_NODE_ID");
            mVirtualRootNode.setType(CloudContactNodeType.DEPARTMENT);
            mVirtualRootNode.setChildList(new ArrayList<Contact>());
        }
        String titleName = "";
        String inviteEmail = AppWrapper.getString(R.string.contact_email_invite);
        Contact child = new Contact();
        child.setChildLoadStatus(2);
        child.setDataLoadStatus(2);
        child.setName(PinyinModel.create(titleName, PinYinUtils.getPingYin(titleName)));
        child.setChildList(new ArrayList<Contact>());
        Contact inviteEmailContact = new Contact();
        inviteEmailContact.setName(PinyinModel.create(inviteEmail, PinYinUtils.getPingYin(inviteEmail)));
        child.getChildList().add(inviteEmailContact);
        mVirtualRootNode.getChildList().add(child);
        mDataSource.setAddEmailNode(child);
    }

    /**
     * Every child view from the parent must carry an IContactRender tag or none, or the cast
     * fails. Only OrgNodeRender rows are inspected, and rows without a highlight view keep the
     * search going.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean lastChild, View convertView, ViewGroup parent) {
        View view = super.getChildView(groupPosition, childPosition, lastChild, convertView, parent);
        if (view != null) {
            IContactRender tag = (IContactRender) view.getTag();
            if (tag instanceof OrgNodeRender) {
                if (mStartCheckHighLightView) {
                    mHighLightView = ((OrgNodeRender) tag).getHighlightView();
                    if (mHighLightView != null) {
                        mStartCheckHighLightView = false;
                    }
                }
            }
        }
        return view;
    }

    /**
     * 用收藏根节点的名称和数量更新收藏分组
     */
    public void updateFavoriteGroupName(Contact contact) {
        // Renames only the first group of type 1 and sets its total to the root's count. Later
        // groups of that type are left alone, and with no such group nothing changes.
        if (contact == null || contact.getInfo() == null) {
            return;
        }
        for (ContactGroup group : mDataSource.getGroupList()) {
            if (group.getType() == 1) {
                group.setName(contact.getInfo().getName());
                group.setTotalCount(contact.getCount());
                return;
            }
        }
    }

    /**
     * 用组织根节点的名称和数量更新组织分组
     */
    public void updateOrgGroupName(Contact contact) {
        // Mirrors updateFavoriteGroupName for the first group of type 0.
        if (contact == null || contact.getInfo() == null) {
            return;
        }
        for (ContactGroup group : mDataSource.getGroupList()) {
            if (group.getType() == 0) {
                group.setName(contact.getInfo().getName());
                group.setTotalCount(contact.getCount());
                return;
            }
        }
    }

    public List<Contact> getContactList() {
        return this.mDataSource.getOrgNodeList();
    }

    public List<Contact> getFavoriteNodeList() {
        return this.mDataSource.getFavoriteNodeList();
    }

    public List<Contact> getExperienceAndCustomerNodeList() {
        return this.mDataSource.getExperienceAndCustomerNodeList();
    }

    public List<Contact> getAddEmailNodeList() {
        return this.mDataSource.getAddEmailNodeList();
    }

    /**
     * Inserts a placeholder group of type 0 titled with the loading text at the top, unless the
     * list already holds an equal group under ContactGroup's equals. The new instance is returned
     * even when it was not inserted, so it may not be the one held in the list.
     */
    public ContactGroup addOrgGroup() {
        ContactGroup group = new ContactGroup(AppWrapper.getResources().getString(R.string.org_loading), 0);
        group.setSelectedId("0");
        if (!this.mDataSource.getGroupList().contains(group)) {
            this.mDataSource.getGroupList().add(0, group);
        }

        this.notifyDataSetChanged();
        return group;
    }

    /**
     * Appends at the end, so calling addOrgGroup and addFavoriteGroup on an empty list gives [org,
     * favourite] in either order: [favourite] followed by an insert at 0 becomes [org, favourite].
     */
    public ContactGroup addFavoriteGroup() {
        ContactGroup group = new ContactGroup(AppWrapper.getResources().getString(R.string.org_loading), 1);
        group.setSelectedId("1");
        if (!this.mDataSource.getGroupList().contains(group)) {
            this.mDataSource.getGroupList().add(group);
        }

        notifyDataSetChanged();
        return group;
    }

    /**
     * Returns null and adds nothing when the settings location is "international" or when neither
     * Oem flag equals 1. Otherwise the entry nodes are rebuilt through
     * loadcontExperienceAndCustomer, even when the group was already present.
     */
    public ContactGroup addExperienceAndCustomerGroup() {
        String mLocation = ServiceManager.getSettingsService().getLocation();
        if("international".equals(mLocation)){
            return null;
        }
        if (Oem.getInstance().getShowExperienceHall() != 1 &&
                Oem.getInstance().getShowVideoService() != 1) {
            return null;
        }
        ContactGroup group = new ContactGroup(AppWrapper.getResources().getString(R.string.contact_experience_and_customer), 2);
        group.setSelectedId("2");
        if (!this.mDataSource.getGroupList().contains(group)) {
            this.mDataSource.getGroupList().add(group);
        }
        loadcontExperienceAndCustomer();
        notifyDataSetChanged();
        return group;
    }

    /**
     * Type 3 group with an empty title; unlike the other add methods it returns nothing and has no
     * Oem or location condition.
     */
    public void addEmailEntranceGroup() {
        ContactGroup group = new ContactGroup("", 3);
        group.setSelectedId("3");
        if (!this.mDataSource.getGroupList().contains(group)) {
            this.mDataSource.getGroupList().add(group);
        }
        loadAddEmailEntrance();
        notifyDataSetChanged();
    }

    /**
     * A null from the parent is replaced by addOrgGroup, so reading a missing position can insert
     * an org placeholder at index 0 and notify the list as a side effect.
     */
    public ContactGroup getGroup(int index) {
        ContactGroup group = super.getGroup(index);
        return group == null ? this.addOrgGroup() : group;
    }

    /**
     * Treats both a missing root and a root with an empty or null node id as empty.
     */
    public boolean isEmptyOrg() {
        Contact orgContact = this.getRootContact();
        return orgContact == null || TextUtils.isEmpty(orgContact.getNodeId());
    }

    public Contact getRootFavoriteNode() {
        return mDataSource.getRootFavoriteNode();
    }

    /**
     * The old favourite root is read from the data source and removed from the virtual root's
     * children before the data source is updated. Doing the update first would look up the new
     * node for removal and leave the old one in place. Removal goes by Contact equals, and a null
     * node is still appended.
     */
    public void setRootFavoriteNode(Contact node) {
        if (mVirtualRootNode == null) {
            mVirtualRootNode = new Contact();
            mVirtualRootNode.setNodeId("VIRTUAL_ROOT_NODE_ID");
            mVirtualRootNode.setType(CloudContactNodeType.DEPARTMENT);
            mVirtualRootNode.setInfo(new CloudNodeInfo(
                    "VIRTUAL_ROOT_NODE_ID",
                    CloudContactNodeType.DEPARTMENT,
                    null,
                    0,
                    AppWrapper.getApp().getString(R.string.yllg_org_contacts),
                    "", "", "", "", "", "", null));
            mVirtualRootNode.setChildList(new ArrayList<Contact>());
        }
        this.mVirtualRootNode.getChildList().remove(this.mDataSource.getRootFavoriteNode());
        this.mVirtualRootNode.getChildList().add(node);
        this.mDataSource.setRootFavoriteNode(node);
    }

    public Contact getRootContact() {
        return mDataSource.getRootOrgNode();
    }

    /**
     * Same swap as setRootFavoriteNode, applied to the org root.
     */
    public void setRootContact(Contact node) {
        if (mVirtualRootNode == null) {
            mVirtualRootNode = new Contact();
            mVirtualRootNode.setInfo(new CloudNodeInfo(
                    "VIRTUAL_ROOT_NODE_ID",
                    CloudContactNodeType.DEPARTMENT,
                    null,
                    0,
                    AppWrapper.getApp().getString(R.string.yllg_org_contacts),
                    "", "", "", "", "", "", null));
            mVirtualRootNode.setNodeId("VIRTUAL_ROOT_NODE_ID");
            mVirtualRootNode.setType(CloudContactNodeType.DEPARTMENT);
            mVirtualRootNode.setChildList(new ArrayList<Contact>());
        }
        this.mVirtualRootNode.getChildList().remove(mDataSource.getRootOrgNode());
        this.mVirtualRootNode.getChildList().add(node);
        this.mDataSource.setRootOrgNode(node);
    }

    /**
     * When this method is the first to build the virtual root, it seeds the children with the
     * favourite root then the org root. If another method built it first, those roots are present
     * only if setRootFavoriteNode or setRootContact has since added them.
     */
    public Contact getVirtualRootNode() {
        if (mVirtualRootNode == null) {
            mVirtualRootNode = new Contact();
            mVirtualRootNode.setNodeId("VIRTUAL_ROOT_NODE_ID");
            mVirtualRootNode.setInfo(new CloudNodeInfo(
                    "VIRTUAL_ROOT_NODE_ID",
                    CloudContactNodeType.DEPARTMENT,
                    null,
                    0,
                    AppWrapper.getApp().getString(R.string.yllg_org_contacts),
                    "", "", "", "", "", "", null));
            mVirtualRootNode.setType(CloudContactNodeType.DEPARTMENT);
            mVirtualRootNode.setChildList(new ArrayList<Contact>());
            mVirtualRootNode.getChildList().clear();
            mVirtualRootNode.getChildList().add(mDataSource.getRootFavoriteNode());
            mVirtualRootNode.getChildList().add(mDataSource.getRootOrgNode());
        }
        return mVirtualRootNode;
    }

    /**
     * Linear scan returning the first position whose group type matches, or -1. Example: with
     * groups [org 0, favourite 1, experience 2], getGroupIndex(1) gives 1 and getGroupIndex(3)
     * gives -1.
     */
    public int getGroupIndex(int type) {
        int dex = -1;
        List<ContactGroup> list = mDataSource.getGroupList();
        for (int i = 0; i < list.size(); i++) {
            ContactGroup group = list.get(i);
            if (type == group.getType()) {
                dex = i;
                break;
            }
        }
        return dex;
    }

    /**
     * Null until an org row with a highlight view has been rendered after loadOrg; the held view
     * belongs to the list and may later be reused for another row.
     */
    @Nullable
    public View getHighLightView() {
        return mHighLightView;
    }

    /**
     * Receives only the checkbox changes that passed the root node id check; positions come from
     * the button's tags.
     */
    public interface OnModelSelectedListener {
        void onChildSelected(int groupPosition, int childPosition, CompoundButton buttonView, boolean isChecked);

        void onGroupSelected(int groupPosition, CompoundButton buttonView, boolean isChecked);
    }

    /**
     * Called after each successful org root fetch, once the root is stored and the list has been
     * notified.
     */
    public interface onLoadGetOrgRootDataListener{
        void onGetData(ContactLoader loader);
    }
}
