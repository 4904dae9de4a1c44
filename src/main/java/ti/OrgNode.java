package ti;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the organisation tree: a department, a group or a contact, with its parent chain, its
 * children, its counts and the numbers of a personal contact. Older callers name the node type
 * "org type", the parent "parent node", the children "child list", the node id "node id" and a
 * personal contact's account "personal account": each pair is one value.
 */
public class OrgNode extends ContactBase {
    private String parentId;
    private String parentName;
    private String i18nName;
    private String detailId;
    private String avatarPath;
    private String enterpriseName;
    private String contactAccount;
    private String path;
    private String pathName;
    private String extraData;
    private String extraInfo;
    private String smDeviceName;
    private String extensionNumber;
    private String phoneNumber;
    private String description;
    /** The key the node sorts by among its siblings; empty for a node shown as a root. */
    private String sortKey;
    private int order;
    private int deptFlag;
    /** 1 marks a node the search pickers may not take; this version's directory sets none. */
    private int flag;
    private int childCount;
    private int contactCount;
    private int contactSize;
    private int rootType;
    private int nodeType;
    private int nodeSubtype;
    private int loadState;
    private int smDeviceSecretLevel;
    private int state;
    private int delType;
    private boolean treeVisible = true;
    private boolean updated;
    private List<String> workPhones;
    private List<String> mobiles;
    private List<String> familyPhones;
    private List<String> fax;
    private List<String> emails;
    private OrgNode parent;
    private List<OrgNode> children = new ArrayList<>();
    private String displayName;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getI18nName() {
        return i18nName;
    }

    public void setI18nName(String i18nName) {
        this.i18nName = i18nName;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getPersonalAccount() {
        return getAccount();
    }

    public void setPersonalAccount(String personalAccount) {
        setAccount(personalAccount);
    }

    public String getContactAccount() {
        return contactAccount;
    }

    public void setContactAccount(String contactAccount) {
        this.contactAccount = contactAccount;
    }

    /** A node's org id is its id, as its node id is: a picker names an outside number by it. */
    public String getOrgId() {
        return getId();
    }

    public void setOrgId(String orgId) {
        setId(orgId);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getSmDeviceName() {
        return smDeviceName;
    }

    public void setSmDeviceName(String smDeviceName) {
        this.smDeviceName = smDeviceName;
    }

    public String getExtensionNumber() {
        return extensionNumber;
    }

    public void setExtensionNumber(String extensionNumber) {
        this.extensionNumber = extensionNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getChildCount() {
        return childCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public int getContactCount() {
        return contactCount;
    }

    public void setContactCount(int contactCount) {
        this.contactCount = contactCount;
    }

    public int getContactSize() {
        return contactSize;
    }

    /** The contacts under the node, all levels down: the contact size. */
    public int getTotalCount() {
        return contactSize;
    }

    /** As a pickable item, the node's kind is its node type (2 a contact). */
    @Override
    public int getItemType() {
        return getNodeType();
    }

    public void setContactSize(int contactSize) {
        this.contactSize = contactSize;
    }

    public void setTotalCount(int totalCount) {
        this.contactSize = totalCount;
    }

    /** The members under the node: its contact size. */
    public int getMemberCount() {
        return contactSize;
    }

    /**
     * The node an entry stands in for (a group entry for the node it groups); the directory's
     * nodes stand for themselves, so none.
     */
    public OrgNode getExtra() {
        return null;
    }

    /** A device or room can be called unless the directory marks it invalid. */
    public boolean isLinkable() {
        return !isInvalid();
    }

    /** 1 when the node has a phone extension to dial, else 0. */
    public int getExtState() {
        return TextUtils.isEmpty(getPhoneExtension()) ? 0 : 1;
    }

    /** The department a staff member belongs to: its parent node. */
    public OrgNode getDepartment() {
        return getParent();
    }

    /** The department can be opened when the directory named it by id. */
    public boolean isDepartmentClickable() {
        return getParent() != null && !TextUtils.isEmpty(getParent().getId());
    }

    /** A picker ticks a person, room or device; a group is opened instead. */
    public boolean isCheckable() {
        return !isGroup();
    }

    public boolean isSelectable() {
        return isCheckable();
    }

    public String id() {
        return getId();
    }

    public String name() {
        return getName();
    }

    /**
     * The key the directory pages the node's children under: its id. A group entry made only to
     * head the trail (a title, no id) has none, so its screen loads the root again.
     */
    public Object pageToken() {
        return TextUtils.isEmpty(getId()) ? null : getId();
    }

    /** The paging server's cursor into the node's children; none with the directory's offsets. */
    public String cursor() {
        return null;
    }

    public int getRootType() {
        return rootType;
    }

    public void setRootType(int rootType) {
        this.rootType = rootType;
    }

    public int getNodeType() {
        return nodeType;
    }

    /** The number the dial pad calls for the node: its number, or the dial form of its mobile. */
    public String getDialNumber() {
        return getNumber() == null || getNumber().isEmpty() ? getDialMobile() : getNumber();
    }

    public void setNodeType(int nodeType) {
        this.nodeType = nodeType;
    }

    public int getNodeSubtype() {
        return nodeSubtype;
    }

    public void setNodeSubtype(int nodeSubtype) {
        this.nodeSubtype = nodeSubtype;
    }

    public int getLoadState() {
        return loadState;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }

    public int getSmDeviceSecretLevel() {
        return smDeviceSecretLevel;
    }

    public void setSmDeviceSecretLevel(int smDeviceSecretLevel) {
        this.smDeviceSecretLevel = smDeviceSecretLevel;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getDelType() {
        return delType;
    }

    public void setDelType(int delType) {
        this.delType = delType;
    }

    public boolean isTreeVisible() {
        return treeVisible;
    }

    public void setTreeVisible(boolean treeVisible) {
        this.treeVisible = treeVisible;
    }

    public boolean isUpdated() {
        return updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    public List<String> getWorkPhones() {
        return workPhones;
    }

    public void setWorkPhones(List<String> workPhones) {
        this.workPhones = workPhones;
    }

    public List<String> getMobiles() {
        return mobiles;
    }

    public void setMobiles(List<String> mobiles) {
        this.mobiles = mobiles;
    }

    public List<String> getFamilyPhones() {
        return familyPhones;
    }

    public void setFamilyPhones(List<String> familyPhones) {
        this.familyPhones = familyPhones;
    }

    public List<String> getFax() {
        return fax;
    }

    public void setFax(List<String> fax) {
        this.fax = fax;
    }

    public List<String> getEmails() {
        return emails;
    }

    public void setEmails(List<String> emails) {
        this.emails = emails;
    }

    public OrgNode getParent() {
        return parent;
    }

    public void setParent(OrgNode parent) {
        this.parent = parent;
    }

    public OrgNode getParentNode() {
        return parent;
    }

    public void setParentNode(OrgNode parent) {
        this.parent = parent;
    }

    public List<OrgNode> getChildren() {
        return children;
    }

    public void setChildren(List<OrgNode> children) {
        this.children = children;
    }

    public List<OrgNode> getChildList() {
        return children;
    }

    public void setChildList(List<OrgNode> children) {
        this.children = children;
    }

    public String getNodeId() {
        return getId();
    }

    public void setNodeId(String nodeId) {
        setId(nodeId);
    }

    public int getOrgType() {
        return nodeType;
    }

    /** A node's type is its node type (3 a staff member, 5 a device, 7 a VMR, ...). */
    @Override
    public int getType() {
        return nodeType;
    }

    @Override
    public void setType(int type) {
        this.nodeType = type;
    }

    public void setOrgType(int orgType) {
        this.nodeType = orgType;
    }

    public int getSubType() {
        return nodeSubtype;
    }

    /** The name shown for the node: one set for it, else its name with a root key translated. */
    public String getDisplayName() {
        return displayName != null ? displayName : RootNameTranslator.translate(getName(), getName());
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<String> getFaxes() {
        return fax;
    }

    public boolean hasWorkPhones() {
        return workPhones != null && !workPhones.isEmpty();
    }

    public boolean hasMobiles() {
        return mobiles != null && !mobiles.isEmpty();
    }

    public boolean hasFamilyPhones() {
        return familyPhones != null && !familyPhones.isEmpty();
    }

    public boolean hasFaxes() {
        return fax != null && !fax.isEmpty();
    }

    public boolean hasEmails() {
        return emails != null && !emails.isEmpty();
    }

    public boolean hasWorkPhone() {
        return hasWorkPhones();
    }

    public boolean hasMobile() {
        return hasMobiles();
    }

    public boolean hasFamilyPhone() {
        return hasFamilyPhones();
    }

    public boolean hasFax() {
        return hasFaxes();
    }

    public boolean hasEmail() {
        return hasEmails();
    }

    /** A node that only holds others: a personal contact group, or a contact type of 0 that is no outside number (type 11). */
    public boolean isGroup() {
        return nodeType == 19 || getContactType() == 0 && nodeType != 11;
    }

    /** A node hidden from the tree. */
    public boolean isHidden() {
        return !treeVisible;
    }

    /** A node made up before its data was found (data state 0); it is not cached. */
    public boolean isTemporary() {
        return getDataState() == 0;
    }

    /** A node whose data is not complete yet. */
    public boolean isIncomplete() {
        return getDataState() != DATA_STATE_COMPLETE;
    }

    public boolean isLoaded() {
        return loadState == 2;
    }

    public int getFlag() {
        return flag;
    }

    public int getDeptFlag() {
        return deptFlag;
    }

    public void setDeptFlag(int deptFlag) {
        this.deptFlag = deptFlag;
    }

    public String getCompanyName() {
        return enterpriseName;
    }

    public String getCompany() {
        return enterpriseName;
    }

    public boolean isDepartment() {
        return isGroup();
    }

    /** A department opens to its members: the pickers expand it under these names. */
    public boolean hasChildren() {
        return isDepartment();
    }

    public boolean expandable() {
        return isDepartment();
    }

    public boolean isContact() {
        return !isGroup();
    }

    /** A person's node id is the user's id (getResignationContactInfoById(uid) answers the node of that id). */
    public String getUserId() {
        return getId();
    }

    /** The mobile number the contact is called on: the one it dials, or its first mobile. */
    public String getMobileNumber() {
        if (getDialMobile() != null && !getDialMobile().isEmpty()) {
            return getDialMobile();
        }
        return getMobiles() == null || getMobiles().isEmpty() ? null : getMobiles().get(0);
    }

    /** The contact's office number: its first work phone. */
    public String getOfficeNumber() {
        return getWorkPhones() == null || getWorkPhones().isEmpty() ? null : getWorkPhones().get(0);
    }
}
