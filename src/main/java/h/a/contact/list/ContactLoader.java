/*
 * Drives an expandable contact picker whose groups live in the selection listener's group list. An
 * org root and a favorites root are fetched asynchronously through two DelayedTask runnables; each
 * result renames the matching group, is placed under a lazily built virtual root node, and
 * triggers a redraw. Check boxes on children and groups go through two listeners that toggle the
 * box back while the relevant root has no node id, and otherwise forward the positions to
 * modelSelectedListener. Further methods add a loading placeholder, a default group and an
 * experience group, plus entrance nodes under the virtual root.
 */
package h.a.contact.list;

import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import app.AppContext;
import lib.common.base.callback.ApiCallback;
import lib.common.base.log.Logger;
import lib.base.core.task.DelayedTask;
import lib.base.core.util.PinyinUtils;

import com.vc.sdk.CloudContactNodeType;
import com.vc.sdk.CloudNodeInfo;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.ContactGroup;
import com.lanvilio.ylservice.model.PinyinModel;
import com.lanvilio.ylservice.model.SelectableModel;

import app.feature.contact.holder.CheckableHolder;
import app.feature.contact.holder.ItemViewHolder;
import app.feature.contact.selection.ContactSelectionListener;

import java.util.ArrayList;
import java.util.List;

import lanvilio.com.ylcontact.R;

public class ContactLoader extends ContactGroupAdapter<ContactSelectionListener<SelectableModel, ContactGroup>> {
    /**
     * Set by loadOrg and cleared in getChildView once a checkable child yields a non-null anchor
     * view, so only the first such view after a load becomes the footer view.
     */
    public boolean orgLoadPending;
    public SelectionListener modelSelectedListener;
    /**
     * Handle of the last org request, kept so a new run can cancel it before it starts another.
     */
    public AsyncTask orgTask;
    public final DelayedTask orgLoader;
    /**
     * Child check boxes must carry Integer tags under tag_group_position and tag_child_position; a
     * missing tag fails on unboxing.
     */
    public CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // While the org root has an empty node id, the change is undone by toggling the box
            // back, and no one is notified.
            if (TextUtils.isEmpty(selectionListener.getOrgRoot().getNodeId())) {
                button.toggle();
                return;
            }
            int groupPosition = ((Integer) button.getTag(R.id.tag_group_position)).intValue();
            int childPosition = ((Integer) button.getTag(R.id.tag_child_position)).intValue();
            if (modelSelectedListener != null) {
                modelSelectedListener.onChildChecked(groupPosition, childPosition, button, isChecked);
            }
        }
    };
    public LoadedListener loadedListener;
    /**
     * Created on first use by whichever of the four add or update methods runs first. It is a
     * department node with the fixed id VIRTUAL_ROOT_NODE_ID and an initially empty child list.
     */
    public Contact virtualRoot;
    @Nullable
    public View footerView;
    /**
     * Group boxes need an Integer tag under tag_group_position. Type 0 groups are guarded by the
     * org root and type 1 groups by the favorite root; every other type is forwarded without a
     * check.
     */
    public CompoundButton.OnCheckedChangeListener groupCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            int groupPosition = ((Integer) button.getTag(R.id.tag_group_position)).intValue();
            int groupType = getGroupType(groupPosition);
            if (groupType == 0) {
                if (TextUtils.isEmpty(selectionListener.getOrgRoot().getNodeId())) {
                    button.toggle();
                    return;
                }
            } else if (groupType == 1 && TextUtils.isEmpty(selectionListener.getFavoriteRoot().getNodeId())) {
                button.toggle();
                return;
            }
            if (modelSelectedListener != null) {
                modelSelectedListener.onGroupChecked(groupPosition, button, isChecked);
            }
        }
    };
    public AsyncTask favoriteTask;
    public final DelayedTask favoriteLoader;

    public interface LoadedListener {
        void onLoaded(ContactLoader contactLoader);
    }

    public interface SelectionListener {
        void onChildChecked(int groupPosition, int childPosition, CompoundButton compoundButton, boolean isChecked);

        void onGroupChecked(int groupPosition, CompoundButton compoundButton, boolean isChecked);
    }

    /**
     * The three boolean flags reach only the service requests made by the two loaders;
     * selectionMode and the listener go to the base adapter.
     */
    public ContactLoader(Context context, boolean selectionMode, boolean isShowDealersSipSelection, boolean isShowInternalSelection, boolean isContainDealersOnForbidGuest, ContactSelectionListener<SelectableModel, ContactGroup> selectListener) {
        super(context, selectionMode, selectListener);
        // Registers this loader with the selection listener, which holds the groups, the roots and
        // the selected contacts used throughout.
        if (selectListener != null) {
            selectListener.attachLoader(this);
        }
        Logger.info("ContactLoader", "new ContactLoader : " + this);
        // Nothing is fetched at construction; the request starts only when loadOrg schedules this
        // runnable.
        this.orgLoader = new DelayedTask(new Runnable() {
            @Override
            public void run() {
                // Cancelling the earlier request first means that, when loads overlap, the newest
                // one is the intended source of the result.
                if (ContactLoader.this.orgTask != null) {
                    ContactLoader.this.orgTask.cancel(true);
                }
                orgTask = ServiceManager.getContactService().getCompanyRoot(isShowDealersSipSelection, isShowInternalSelection, isContainDealersOnForbidGuest, new ApiCallback<Contact, Void>() {
                    @Override
                    public void onSuccess(Contact result) {
                        // Only the log line depends on this check; the updates below also run with
                        // a null result.
                        if (!(result == null || result.getInfo() == null)) {
                            Logger.info("ContactLoader", "RootName : " + result.getInfo().getName());
                        }
                        // Order matters: the group name and count and the virtual-root child are
                        // updated before notifyDataSetChanged, so the redraw shows the new org.
                        // The loaded listener is told last, after the data is consistent.
                        ContactLoader.this.setOrgGroupInfo(result);
                        ContactLoader.this.updateVirtualRootChildren(result);
                        ContactLoader.this.notifyDataSetChanged();
                        if (loadedListener != null) {
                            loadedListener.onLoaded(ContactLoader.this);
                        }
                    }
                });
            }
        });
        // Mirrors orgLoader for the favorites root. Its result updates the type 1 group and the
        // virtual root, but does not notify loadedListener. No method shown here schedules it.
        this.favoriteLoader = new DelayedTask(new Runnable() {
            @Override
            public void run() {
                if (ContactLoader.this.favoriteTask != null) {
                    ContactLoader.this.favoriteTask.cancel(true);
                }
                favoriteTask = ServiceManager.getContactService().getFavoriteRoot(isShowDealersSipSelection, new ApiCallback<Contact, Void>() {
                    @Override
                    public void onSuccess(Contact result) {
                        if (!(result == null || result.getInfo() == null)) {
                            Logger.info("ContactLoader", "getFavoriteRoot : " + result);
                        }
                        // Renames and counts the type 1 group first, then replaces the previous
                        // favorite root under the virtual root.
                        ContactLoader.this.setFavoriteGroupInfo(result);
                        ContactLoader.this.addToVirtualRoot(result);
                        ContactLoader.this.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    public void setModelSelectedListener(SelectionListener modelSelectedListener) {
        this.modelSelectedListener = modelSelectedListener;
    }

    /**
     * Only the first group of type 1 is updated. Nothing happens if there is none, or if the root
     * or its info is missing.
     */
    public void setFavoriteGroupInfo(Contact contact) {
        if (contact == null || contact.getInfo() == null) {
            return;
        }
        for (ContactGroup group : selectionListener.getGroups()) {
            if (group.getType() == 1) {
                group.setName(contact.getInfo().getName());
                group.setTotalCount(contact.getCount());
                return;
            }
        }
    }

    /**
     * Only the first group of type 0 is updated, including its company icon. Nothing happens if
     * there is none, or if the root or its info is missing.
     */
    public void setOrgGroupInfo(Contact contact) {
        if (contact == null || contact.getInfo() == null) {
            return;
        }
        for (ContactGroup group : selectionListener.getGroups()) {
            if (group.getType() == 0) {
                group.setName(contact.getInfo().getName());
                group.setImgRes(R.drawable.contact_ic_company);
                group.setTotalCount(contact.getCount());
                return;
            }
        }
    }

    /**
     * Arms the footer capture and schedules the org fetch. The return value is whatever orgTask
     * holds when the call returns; the new request is made by orgLoader's runnable.
     */
    public AsyncTask loadOrg() {
        if (this.orgLoader != null) {
            Logger.info("ContactLoader", "loadOrg");
            this.orgLoadPending = true;
            this.orgLoader.schedule();
        }
        return this.orgTask;
    }

    @Override
    public CompoundButton.OnCheckedChangeListener getChildCheckListener() {
        return this.checkListener;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getContactGroup(groupPosition);
    }

    /**
     * Builds the row through the base adapter, then, while orgLoadPending is set, keeps the anchor
     * view of a checkable holder as the footer view. The flag is cleared only when that view is
     * non-null, so later rows keep trying until one has it.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        convertView = super.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        if (convertView != null) {
            ItemViewHolder holder = (ItemViewHolder) convertView.getTag();
            // After an org load, remember the first checkable item's view
            if ((holder instanceof CheckableHolder) && this.orgLoadPending) {
                View v = ((CheckableHolder) holder).getAnchorView();
                this.footerView = v;
                if (v != null) {
                    this.orgLoadPending = false;
                }
            }
        }
        return convertView;
    }

    public List<Contact> getSelectedContacts() {
        return selectionListener.getSelectedContacts();
    }

    public List<Contact> getPartialContacts() {
        return selectionListener.getPartialContacts();
    }

    public List<Contact> getFavoriteContacts() {
        return selectionListener.getFavoriteContacts();
    }

    public List<Contact> getOrgContacts() {
        return selectionListener.getOrgContacts();
    }

    @Nullable
    public View getFooterView() {
        return this.footerView;
    }

    public void setLoadedListener(LoadedListener loadedListener) {
        this.loadedListener = loadedListener;
    }

    /**
     * When the base adapter has no group at this position, the loading placeholder is returned
     * instead; this also inserts it into the group list and redraws.
     */
    @Override
    public ContactGroup getContactGroup(int groupPosition) {
        ContactGroup group = super.getContactGroup(groupPosition);
        return group == null ? addLoadingGroup() : group;
    }

    /**
     * Replaces rather than duplicates: the previous org root is removed before the new one is
     * appended. For example, children [org1, favorite] become [favorite], then [favorite, org2],
     * and org2 becomes the selection listener's org root. This runs even when org is null.
     */
    public void updateVirtualRootChildren(Contact org) {
        if (this.virtualRoot == null) {
            this.virtualRoot = new Contact();
            this.virtualRoot.setInfo(new CloudNodeInfo("VIRTUAL_ROOT_NODE_ID", CloudContactNodeType.DEPARTMENT, null, 0, AppContext.getApplication().getString(R.string.yllg_org_contacts), "", "", "", "", "", "", "", null, "", null, 0));
            this.virtualRoot.setNodeId("VIRTUAL_ROOT_NODE_ID");
            this.virtualRoot.setType(CloudContactNodeType.DEPARTMENT);
            this.virtualRoot.setChildList(new ArrayList());
        }
        this.virtualRoot.getChildList().remove(selectionListener.getOrgRoot());
        this.virtualRoot.getChildList().add(org);
        selectionListener.setOrgRoot(org);
    }

    /**
     * Does nothing but log a warning unless the OEM email-invite option is enabled. Each enabled
     * call appends another entrance, with an empty name and one child named by the email invite
     * string, and registers it with the selection listener.
     */
    public void addEmailInviteEntrance() {
        if (Oem.getInstance().isEnableScheduleEmailInvite()) {
            if (this.virtualRoot == null) {
                this.virtualRoot = new Contact();
                this.virtualRoot.setInfo(new CloudNodeInfo("VIRTUAL_ROOT_NODE_ID", CloudContactNodeType.DEPARTMENT, null, 0, AppContext.getApplication().getString(R.string.yllg_org_contacts), "", "", "", "", "", "", "", null, "", null, 0));
                this.virtualRoot.setNodeId("VIRTUAL_ROOT_NODE_ID");
                this.virtualRoot.setType(CloudContactNodeType.DEPARTMENT);
                this.virtualRoot.setChildList(new ArrayList());
            }
            String email = AppContext.getString(R.string.contact_email_invite);
            Contact entrance = new Contact();
            // A status of 2 is set on both load states of this local node, which is never fetched
            // from the service.
            entrance.setChildLoadStatus(2);
            entrance.setDataLoadStatus(2);
            entrance.setName(PinyinModel.create("", PinyinUtils.toPinyin("")));
            entrance.setChildList(new ArrayList());
            Contact contact = new Contact();
            contact.setName(PinyinModel.create(email, PinyinUtils.toPinyin(email)));
            entrance.getChildList().add(contact);
            this.virtualRoot.getChildList().add(entrance);
            selectionListener.setEmailInviteEntrance(entrance);
            return;
        }
        Logger.warn("ContactLoader", "loadAddEmailEntrance: unable");
    }

    /**
     * The entrance always gets the experience-and-customer title. Its children depend on two OEM
     * settings that must equal 1: an experience child and a customer-service child, so it holds
     * zero, one or two children. Each call appends a new entrance to the virtual root.
     */
    public void addExperienceEntrance() {
        if (this.virtualRoot == null) {
            this.virtualRoot = new Contact();
            this.virtualRoot.setInfo(new CloudNodeInfo("VIRTUAL_ROOT_NODE_ID", CloudContactNodeType.DEPARTMENT, null, 0, AppContext.getApplication().getString(R.string.yllg_org_contacts), "", "", "", "", "", "", "", null, "", null, 0));
            this.virtualRoot.setNodeId("VIRTUAL_ROOT_NODE_ID");
            this.virtualRoot.setType(CloudContactNodeType.DEPARTMENT);
            this.virtualRoot.setChildList(new ArrayList());
        }
        String title = AppContext.getString(R.string.contact_experience_and_customer);
        String exp = AppContext.getString(R.string.contact_experience);
        String cst = AppContext.getString(R.string.contact_customer);
        Contact entrance = new Contact();
        entrance.setChildLoadStatus(2);
        entrance.setDataLoadStatus(2);
        entrance.setName(PinyinModel.create(title, PinyinUtils.toPinyin(title)));
        entrance.setChildList(new ArrayList());
        if (Oem.getInstance().getShowExperienceHall() == 1) {
            Contact contact = new Contact();
            contact.setName(PinyinModel.create(exp, PinyinUtils.toPinyin(exp)));
            entrance.getChildList().add(contact);
        }
        if (Oem.getInstance().getShowVideoService() == 1) {
            Contact contact = new Contact();
            contact.setName(PinyinModel.create(cst, PinyinUtils.toPinyin(cst)));
            entrance.getChildList().add(contact);
        }
        this.virtualRoot.getChildList().add(entrance);
        selectionListener.setExperienceEntrance(entrance);
    }

    /**
     * Same replace-then-append step as updateVirtualRootChildren, applied to the favorites root.
     */
    public void addToVirtualRoot(Contact favorite) {
        if (this.virtualRoot == null) {
            this.virtualRoot = new Contact();
            this.virtualRoot.setNodeId("VIRTUAL_ROOT_NODE_ID");
            this.virtualRoot.setType(CloudContactNodeType.DEPARTMENT);
            this.virtualRoot.setInfo(new CloudNodeInfo("VIRTUAL_ROOT_NODE_ID", CloudContactNodeType.DEPARTMENT, null, 0, AppContext.getApplication().getString(R.string.yllg_org_contacts), "", "", "", "", "", "", "", null, "", null, 0));
            this.virtualRoot.setChildList(new ArrayList());
        }
        this.virtualRoot.getChildList().remove(selectionListener.getFavoriteRoot());
        this.virtualRoot.getChildList().add(favorite);
        selectionListener.setFavoriteRoot(favorite);
    }

    /**
     * Builds a type 0 group with the loading text and selected id "0", and puts it first unless
     * the list already contains an equal group. Because setOrgGroupInfo renames the first type 0
     * group, this placeholder is the one that takes the org name when it is that first group.
     * Every call redraws.
     */
    public ContactGroup addLoadingGroup() {
        ContactGroup loadingGroup = new ContactGroup(AppContext.getContext().getString(R.string.org_loading), 0);
        loadingGroup.setSelectedId("0");
        if (!selectionListener.getGroups().contains(loadingGroup)) {
            selectionListener.getGroups().add(0, loadingGroup);
        }
        notifyDataSetChanged();
        return loadingGroup;
    }

    /**
     * Appends a type 3 group with an empty name and selected id "3" unless an equal group exists.
     * It then adds the email-invite entrance, which happens on every call.
     */
    public void addDefaultGroup() {
        ContactGroup ggroup = new ContactGroup("", 3);
        ggroup.setSelectedId("3");
        if (!selectionListener.getGroups().contains(ggroup)) {
            selectionListener.getGroups().add(ggroup);
        }
        addEmailInviteEntrance();
        notifyDataSetChanged();
    }

    /**
     * Returns null for the "international" location, or when neither the experience-hall setting
     * nor the video-service setting equals 1. Otherwise it appends a type 2 group unless an equal
     * one exists, and adds an entrance that has at least one child.
     */
    public ContactGroup addExperienceGroup() {
        if ("international".equals(ServiceManager.getSettingsService().getLocation())) {
            return null;
        }
        if (Oem.getInstance().getShowExperienceHall() != 1 && Oem.getInstance().getShowVideoService() != 1) {
            return null;
        }
        ContactGroup experienceGroup = new ContactGroup(AppContext.getContext().getString(R.string.contact_experience_and_customer), 2);
        experienceGroup.setSelectedId("2");
        if (!selectionListener.getGroups().contains(experienceGroup)) {
            selectionListener.getGroups().add(experienceGroup);
        }
        addExperienceEntrance();
        notifyDataSetChanged();
        // The returned instance is the one built here, even when an equal group already in the
        // list was kept instead.
        return experienceGroup;
    }
}
