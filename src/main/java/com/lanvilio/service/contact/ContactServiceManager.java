package com.lanvilio.service.contact;

import android.content.Context;
import android.text.TextUtils;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.contact.AvatarInfo;
import com.lanvilio.aqua.contact.CompanyBaseInfoResult;
import com.lanvilio.aqua.contact.Contact;
import com.lanvilio.aqua.contact.ContactNodeInfo;
import com.lanvilio.aqua.contact.ContactNodeType;
import com.lanvilio.aqua.contact.CustomField;
import com.lanvilio.aqua.contact.UserNodeInfo;
import com.lanvilio.aqua.personal_contact.PersonalContactDetailInfo;
import com.lanvilio.aqua.personal_contact.PersonalContactId;
import com.lanvilio.aqua.personal_contact.PersonalContactNodeInfo;
import com.lanvilio.aqua.personal_contact.PersonalContactObserver;
import com.lanvilio.aqua.presence.PresenceData;
import com.lanvilio.router.IAccountServiceRouter;
import com.lanvilio.ylcontact.SimpleContactServiceRouterImpl;

import el.AccountLoginListener;
import el.LoginListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import ae.PinyinHelper;
import applog.AppLogger;
import callbackutil.CallbackUtils;
import callback.ResultCallback;
import logging.Logger2;
import mk.AvatarBean;
import ti.CachedNode;
import ti.CompanyBaseInfo;
import ti.ContactBase;
import ti.ContactEventListener;
import ti.ContactNodeEntity;
import ti.CustomFieldBean;
import ti.OrgNode;
import ti.RootNameTranslator;
import ti.UserNode;
import routing.RouterHelper;
import zd.RootNodeIds;

/**
 * Singleton that turns contact SDK results into app node models and tracks whether company
 * contacts are loaded. Instance state is shared by every caller.
 */
public class ContactServiceManager extends SimpleContactServiceRouterImpl {

    /**
     * Future for a contact load. Its callback is read by checkContactLoaded to report the Boolean
     * outcome.
     */
    public static class ContactLoadTask extends w5.ResultFutureTask<Boolean> {

        public ResultCallback<Boolean, Void> callback;

        public ContactLoadTask(Runnable runnable) {
            super(runnable);
        }

        public void setCallback(ResultCallback<Boolean, Void> callback) {
            this.callback = callback;
        }
    }

    public static ContactServiceManager instance;
    public Context context;
    public int contactState;
    public ContactChangeObserver contactObserver;
    public PresenceChangeObserver presenceObserver;
    public ContactLoadTask loadTask;
    public PersonalContactObserver personalContactObserver;
    public final String logTag;
    public boolean initialized;
    public boolean registered;
    public boolean contactLoaded;
    public final AtomicBoolean firstLoad;
    public final Map<Integer, CachedNode> cachedNodes;
    public boolean refreshing;
    public LoginListener loginListener;
    public final List<ContactEventListener> contactListeners;

    private ContactServiceManager(){
        this.logTag = "ContactServiceManager";
        this.initialized = false;
        this.registered = false;
        this.contactLoaded = false;
        this.firstLoad = new AtomicBoolean(true);
        this.cachedNodes = new ConcurrentHashMap<>();
        this.refreshing = false;
        // A successful login starts a contact load. A logout clears contactLoaded so the next
        // check has to query the SDK again.
        loginListener = new AccountLoginListener(){
            @Override
            public void onLoginSuccess() {
                super.onLoginSuccess();
                Logger2.info("ContactServiceManager", "onLoginSuccess");
                ContactServiceManager.startContactLoad(ContactServiceManager.this,null);
            }

            @Override
            public void onLogout(int code) {
                super.onLogout(code);
                AppLogger.warn("ContactServiceManager", "onLogout");
                ContactServiceManager.setContactLoaded(ContactServiceManager.this,false);
            }
        };
        // Copy-on-write so listeners can be iterated while others are added or removed.
        this.contactListeners = new CopyOnWriteArrayList<>();
    }

    // Reports through the load task's callback whether the company contacts are available.
    private void checkContactLoaded() {
        // loadTask must be set before this runs, or this throws. Its callback may be null, and
        // then the outcome is only logged or stored in contactLoaded.
        ResultCallback<Boolean, Void> callback = loadTask.callback;
        // Once contactLoaded is true, later checks skip the SDK query. Only a logout clears it.
        if (contactLoaded) {
            AppLogger.info("ContactServiceManager", "contact load--isContactLoaded = " + contactLoaded);
            if (callback != null) {
                callback.onSuccess(Boolean.TRUE);
            }
            return;
        }
        IAccountServiceRouter accountServiceRouter = (IAccountServiceRouter) RouterHelper.getService("/account/service");
        if (accountServiceRouter == null) {
            AppLogger.info("ContactServiceManager", "contact load failure--accountServiceRouter = null");
            if (callback != null) {
                callback.onSuccess(Boolean.FALSE);
            }
            return;
        }
        if (!accountServiceRouter.isLogined()) {
            if (callback != null) {
                AppLogger.info("ContactServiceManager", "contact load failure--user not login");
                callback.onSuccess(Boolean.FALSE);
            }
            return;
        }
        Response response = Contact.queryCompanyNodeInfo();
        // Only biz code 900200 marks the contacts as loaded. Any other code reports FALSE and
        // leaves the flag unset, so the next check queries again.
        if (response.getBizCode() != 900200) {
            AppLogger.error("ContactServiceManager",
                    "checkDatasContactLoaded errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());
            if (callback != null) {
                callback.onSuccess(Boolean.FALSE);
            }
        } else {
            contactLoaded = true;
            if (callback != null) {
                callback.onSuccess(Boolean.TRUE);
            }
        }
    }

    /**
     * Keeps only types 2 through 11, in input order, and keeps duplicates. Null or empty input
     * gives the default list. Input holding only other values gives an empty list, not the
     * default.
     */
    public static ArrayList<ContactNodeType.Data> buildSearchNodeTypes(List<Integer> type) {
        if (type != null && !type.isEmpty()) {
            ArrayList<ContactNodeType.Data> nodeTypes = new ArrayList<>();
            for (Integer anInt : type) {
                switch (anInt) {
                    case 2:
                        nodeTypes.add(new ContactNodeType.Data(2));
                        break;
                    case 3:
                        nodeTypes.add(new ContactNodeType.Data(3));
                        break;
                    case 4:
                        nodeTypes.add(new ContactNodeType.Data(4));
                        break;
                    case 5:
                        nodeTypes.add(new ContactNodeType.Data(5));
                        break;
                    case 6:
                        nodeTypes.add(new ContactNodeType.Data(6));
                        break;
                    case 7:
                        nodeTypes.add(new ContactNodeType.Data(7));
                        break;
                    case 8:
                        nodeTypes.add(new ContactNodeType.Data(8));
                        break;
                    case 9:
                        nodeTypes.add(new ContactNodeType.Data(9));
                        break;
                    case 10:
                        nodeTypes.add(new ContactNodeType.Data(10));
                        break;
                    case 11:
                        nodeTypes.add(new ContactNodeType.Data(11));
                        break;
                }
            }
            return nodeTypes;
        }
        return defaultSearchNodeTypes();
    }

    public static ContactServiceManager getInstance() {
        if (instance == null) {
            synchronized (ContactServiceManager.class) {
                instance = new ContactServiceManager();
            }
        }
        return instance;
    }

    /**
     * Every searchable type from 2 to 11, each once.
     */
    public static ArrayList<ContactNodeType.Data> defaultSearchNodeTypes() {
        ArrayList<ContactNodeType.Data> nodeTypes = new ArrayList<>();
        nodeTypes.add(new ContactNodeType.Data(2));
        nodeTypes.add(new ContactNodeType.Data(3));
        nodeTypes.add(new ContactNodeType.Data(5));
        nodeTypes.add(new ContactNodeType.Data(4));
        nodeTypes.add(new ContactNodeType.Data(7));
        nodeTypes.add(new ContactNodeType.Data(6));
        nodeTypes.add(new ContactNodeType.Data(9));
        nodeTypes.add(new ContactNodeType.Data(8));
        nodeTypes.add(new ContactNodeType.Data(11));
        nodeTypes.add(new ContactNodeType.Data(10));
        return nodeTypes;
    }

    /**
     * Several keys share one root id. Third-party and external contacts map to the same id. The
     * support and demo VMR roots can each be reached by a resource key and by a literal display
     * name.
     */
    public final void registerRootNameMappings() {
        Map<String, Integer> map = new HashMap<>();
        map.put("phone.book.device.root.name", RootNodeIds.deviceRootName);
        map.put("phone.book.vmr.root.name", RootNodeIds.vmrRootName);
        map.put("phone.book.staff.root.name", RootNodeIds.staffRootName);
        int thiredParty = RootNodeIds.thirdPartyRootName;
        map.put("phone.book.thirdparty.root.name", thiredParty);
        map.put("phone.book.externalcontacts.root.name", thiredParty);
        map.put("phone.book.servicenumber.root.name", RootNodeIds.serviceNumberRootName);

        map.put("phone.book.favoritecontacts.root.name", RootNodeIds.favoriteContactsRootName);
        map.put("phone.book.federation.root.name", RootNodeIds.federationRootName);
        map.put("phone.book.meeting.root.name", RootNodeIds.meetingRootName);
        int supportRoot = RootNodeIds.supportRootName;
        map.put("phone.book.yealinksupport.root.name", supportRoot);

        int demoVmrRoot = RootNodeIds.demoVmrRootName;
        map.put("phone.book.yealinkvmr.root.name", demoVmrRoot);

        map.put("技术支持热线", supportRoot);
        map.put("云视讯体验大厅", demoVmrRoot);
        map.put("phone.book.service.account.robot.root.name", RootNodeIds.robotRootName);
        map.put("phone.book.personal.phonebook.root.name", RootNodeIds.personalPhonebookRootName);
        RootNameTranslator.setNameMap(map);
    }

    public final CustomFieldBean convertCustomField(boolean isCustomField, CustomField field) {
        CustomFieldBean customFieldBean = new CustomFieldBean();
        customFieldBean.setCustom(isCustomField);
        customFieldBean.setName(field.getName());

        customFieldBean.setValue(field.getValue());

        customFieldBean.setFieldType(convertFieldType(field.getFieldType()));
        customFieldBean.setCustomType(convertCustomType(field.getCustomType()));

        customFieldBean.setFieldTips(field.getFieldTips());
        customFieldBean.setFieldLabel(field.getFieldLabel());

        customFieldBean.setCallMode(convertCallMode(field.getCallMode()));

        customFieldBean.setOptionList(field.getOptionList());
        return customFieldBean;
    }


    /**
     * Org type 20 forces contact type 9. Data state becomes 2 only for a non-empty name and
     * otherwise keeps the entity default. Phone and fax lists are copied only when non-empty, so
     * empty ones stay unset. The parent is resolved by a lookup on the pid for each conversion.
     */
    public final ContactNodeEntity convertPersonalContact(PersonalContactNodeInfo personalContactNodeInfo) {
        ContactNodeEntity contactEntity = new ContactNodeEntity();

        PersonalContactDetailInfo personalContactDetailInfo = personalContactNodeInfo.getDetail();

        contactEntity.setOrgType(convertPersonalNodeType(personalContactDetailInfo.getNodeType()));
        if (contactEntity.getOrgType() == 20) {
            contactEntity.setContactType(9);
        }
        contactEntity.setId(personalContactNodeInfo.getContactId().getUid());
        contactEntity.setParentId(personalContactDetailInfo.getPid());
        contactEntity.setEnterpriseName(personalContactDetailInfo.getEnterpriseName());

        contactEntity.setName(personalContactDetailInfo.getName());
        if (!TextUtils.isEmpty(contactEntity.getName())) {
            contactEntity.setDataState(2);
        }
        contactEntity.setEmail(personalContactDetailInfo.getEmail());
        contactEntity.setContactAccount(personalContactDetailInfo.getAccount());
        if (personalContactDetailInfo.getWorkPhones() != null && !personalContactDetailInfo.getWorkPhones().isEmpty()) {
            contactEntity.setWorkPhones(new ArrayList<>(personalContactDetailInfo.getWorkPhones()));
        }
        if (personalContactDetailInfo.getMobiles() != null && !personalContactDetailInfo.getMobiles().isEmpty()) {
            contactEntity.setMobiles(new ArrayList<>(personalContactDetailInfo.getMobiles()));
        }
        if (personalContactDetailInfo.getFamilyPhones() != null && !personalContactDetailInfo.getFamilyPhones().isEmpty()) {
            contactEntity.setFamilyPhones(new ArrayList<>(personalContactDetailInfo.getFamilyPhones()));
        }

        if (personalContactDetailInfo.getFax() != null && !personalContactDetailInfo.getFax().isEmpty()) {
            contactEntity.setFax(new ArrayList<>(personalContactDetailInfo.getFax()));
        }
        contactEntity.setContactCount(personalContactDetailInfo.getCount());
        contactEntity.setParent(getPersonalContactNodeById(personalContactNodeInfo.getDetail().getPid()));

        return contactEntity;
    }


    /**
     * Returns null when the request fails, so callers must check for it.
     */
    public final CompanyBaseInfo fetchCompanyBaseInfo() {
        Response response = Contact.queryCompanyBaseInfo();
        Logger2.info(getTag(), "queryCompanyBaseInfo code:" + response.getBizCode() + ",message:" + response.getMessage());
        if (isReqSucc(response.getBizCode())) {
            CompanyBaseInfoResult result = (CompanyBaseInfoResult) response.getData();
            CompanyBaseInfo baseInfo = new CompanyBaseInfo();
            baseInfo.setStaffAmount(result.getStaffAmount());
            baseInfo.setShowStaffAmountEnable(result.getShowStaffAmountEnable());
            Logger2.info(getTag(), baseInfo.toString());
            return baseInfo;
        }
        return null;
    }


    /**
     * Returns only the first match. Returns null on an SDK error or when nothing matches. With no
     * types given, an empty type list is sent.
     */
    public final OrgNode queryNodeByNumber(String number, Integer... type) {
        // 按号码搜人
        Response response = Contact.queryNodesInfoByNumberWithType(number,
                toNodeTypeList(new ArrayList<>(Arrays.asList(type))));
        if (!isReqSucc(response.getBizCode())) {
            Logger2.error(getTag(),"queryNodeInfoByNumber number:" + number + ",type:" + Arrays.toString(type) + ",errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());
        } else {
            ArrayList userNodeInfos = (ArrayList) response.getData();
            if (userNodeInfos != null && !userNodeInfos.isEmpty()) {
                return fillOrgNodeInfo(new OrgNode(), (ContactNodeInfo) userNodeInfos.get(0), true);
            }
        }
        return null;
    }

    /**
     * Offset is pageIndex * pageSize, e.g. page 2 of size 20 starts at 40. Unlike
     * buildSearchNodeTypes, a null or empty type list sends an empty type list rather than the
     * defaults.
     */
    public List<OrgNode> searchContactNodes(String keyword, int pageIndex, int pageSize, List<Integer> type) {
        int start = pageIndex * pageSize;
        int nodeCount = pageSize;

        ArrayList<ContactNodeType.Data> nodeTypes = new ArrayList<>();


        if (type != null && type.size() > 0) {
            for (Integer anInt : type) {
                switch (anInt) {
                    case 2:
                        nodeTypes.add(new ContactNodeType.Data(2));
                        break;
                    case 3:
                        nodeTypes.add(new ContactNodeType.Data(3));
                        break;
                    case 4:
                        nodeTypes.add(new ContactNodeType.Data(4));
                        break;
                    case 5:
                        nodeTypes.add(new ContactNodeType.Data(5));
                        break;
                    case 6:
                        nodeTypes.add(new ContactNodeType.Data(6));
                        break;
                    case 7:
                        nodeTypes.add(new ContactNodeType.Data(7));
                        break;
                    case 8:
                        nodeTypes.add(new ContactNodeType.Data(8));
                        break;
                    case 9:
                        nodeTypes.add(new ContactNodeType.Data(9));
                        break;
                    case 10:
                        nodeTypes.add(new ContactNodeType.Data(10));
                        break;
                    case 11:
                        nodeTypes.add(new ContactNodeType.Data(11));
                        break;
                }
            }
        }

        Response response = Contact.searchByType(keyword, start, nodeCount,
                nodeTypes);
        // The biz code is not checked here. Null or empty data yields an empty list.
        ArrayList<ContactNodeInfo> contactNodeInfos = (ArrayList<ContactNodeInfo>) response.getData();
        List<OrgNode> infoList = new ArrayList<>();
        if (contactNodeInfos != null && !contactNodeInfos.isEmpty()) {
            for (int i = 0; i < contactNodeInfos.size(); i++) {
                ContactNodeInfo nodeInfo = contactNodeInfos.get(i);
                OrgNode orgNodeInfo = new OrgNode();
                // isLevelUp is false, so a staff root in search results keeps its own name and
                // parent.
                infoList.add(fillOrgNodeInfo(orgNodeInfo, nodeInfo, false));
            }
        }
        return infoList;
    }

    /**
     * Reverse of convertPersonalContact. An empty parent id becomes "". The other fields are set
     * only when non-empty, so they keep the SDK object's defaults. Lists are copied, not shared.
     */
    public final PersonalContactDetailInfo toPersonalContactDetail(ContactNodeEntity contactNodeEntity) {
        PersonalContactDetailInfo personalContactDetail = new PersonalContactDetailInfo();

        if (TextUtils.isEmpty(contactNodeEntity.getParentId())) {
            personalContactDetail.setPid("");
        } else {
            personalContactDetail.setPid(contactNodeEntity.getParentId());
        }

        if (!TextUtils.isEmpty(contactNodeEntity.getName())) {
            personalContactDetail.setName(contactNodeEntity.getName());
        }

        if (!TextUtils.isEmpty(contactNodeEntity.getEnterpriseName())) {
            personalContactDetail.setEnterpriseName(contactNodeEntity.getEnterpriseName());
        }

        if (!TextUtils.isEmpty(contactNodeEntity.getEmail())) {
            personalContactDetail.setEmail(contactNodeEntity.getEmail());
        }


        ArrayList<String> homePhones = new ArrayList<>();
        if (contactNodeEntity.getWorkPhones() != null && !contactNodeEntity.getWorkPhones().isEmpty()) {
            homePhones.addAll(contactNodeEntity.getWorkPhones());
        }
        if (!homePhones.isEmpty()) {
            personalContactDetail.setWorkPhones(homePhones);
        }


        ArrayList<String> mobilePhones = new ArrayList<>();
        if (contactNodeEntity.getMobiles() != null && !contactNodeEntity.getMobiles().isEmpty()) {
            mobilePhones.addAll(contactNodeEntity.getMobiles());
        }
        if (!mobilePhones.isEmpty()) {
            personalContactDetail.setMobiles(mobilePhones);
        }

        ArrayList<String> familyPhones = new ArrayList<>();
        if (contactNodeEntity.getFamilyPhones() != null && !contactNodeEntity.getFamilyPhones().isEmpty()) {
            familyPhones.addAll(contactNodeEntity.getFamilyPhones());
        }
        if (!familyPhones.isEmpty()) {
            personalContactDetail.setFamilyPhones(familyPhones);
        }

        ArrayList<String> fax = new ArrayList<>();
        if (contactNodeEntity.getFax() != null && !contactNodeEntity.getFax().isEmpty()) {
            fax.addAll(contactNodeEntity.getFax());
        }
        if (!fax.isEmpty()) {
            personalContactDetail.setFax(fax);
        }

        if (!TextUtils.isEmpty(contactNodeEntity.getContactAccount())) {
            personalContactDetail.setAccount(contactNodeEntity.getContactAccount());
        }
        int type = toPersonalNodeType(contactNodeEntity.getOrgType());
        personalContactDetail.setNodeType(type);
        return personalContactDetail;
    }



    /**
     * Null or empty ids return at once without calling the callback, so a caller waiting on it is
     * never notified.
     */
    public final void addFavoriteUsers(List<String> ids, int type,
                                  final ResultCallback<Boolean, Void> callback) {
        if (ids == null || ids.size() == 0) {
            return;
        }
        updateFavoriteUsers(ids, type, callback);
    }


    public final AvatarBean convertAvatarInfo(AvatarInfo avatarInfo) {
        AvatarBean avatarBean = new AvatarBean();
        avatarBean.setUserId(avatarInfo.getUserId());
        avatarBean.setAvatarPath(avatarInfo.getAvatarPath());
        avatarBean.setAvatarUrl(avatarInfo.getAvatarUrl());
        avatarBean.setLocalAvatarId(avatarInfo.getLocalAvatarId());
        avatarBean.setOriginalUrl(avatarInfo.getOriginalUrl());
        avatarBean.setAvatarId(avatarInfo.getAvatarId());
        return avatarBean;
    }


    public final void updateFavoriteUsers(List<String> ids, int type,
                                          final ResultCallback<Boolean, Void> callback) {
        // The ids are copied before the async call, so later changes to the caller's list do not
        // reach the SDK. On failure the biz code is only logged and the callback gets null.
        Contact.updateFavoriteUsers(new ArrayList<>(ids), type, new Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (CallbackUtils.isNull(callback)) {
                    return;
                }
                callback.onSuccess(Boolean.TRUE);
            }

            @Override
            public void onFailure(int bizCode, String message) {
                Logger2.error(ContactServiceManager.getLogTag(ContactServiceManager.this),
                        "updateFavoriteUsers error bizcode = " + bizCode + "  message = " + message);
                if (CallbackUtils.isNull(callback)) {
                    return;
                }
                callback.onFailure(null);
            }
        });
    }


    /**
     * A null argument returns contactInfo unchanged, which may be null. nodeInfo.getNode() must be
     * non-null.
     */
    public final ContactBase fillContactInfo(ContactBase contactInfo, ContactNodeInfo nodeInfo) {
        if (contactInfo == null || nodeInfo == null) {
            return contactInfo;
        }
        contactInfo.setId(nodeInfo.getNode().getNodeId());
        if (TextUtils.isEmpty(nodeInfo.getName())) {
            AppLogger.warn("ContactService", "convertContactInfo nodeInfo name is null");
        }
        contactInfo.setName(nodeInfo.getName());

        contactInfo.setPinyin(nodeInfo.getPinyin());
        contactInfo.setTelephone(nodeInfo.getTelephone());
        contactInfo.setEmail(nodeInfo.getEmail());
        contactInfo.setTitle(nodeInfo.getTitle());
        contactInfo.setAccount(nodeInfo.getAccount());
        contactInfo.setPhoneExtension(nodeInfo.getPhoneExtension());
        contactInfo.setInvalid(nodeInfo.getIsInvalid());

        contactInfo.setCapacity(nodeInfo.getCapacity());
        contactInfo.setRoomPosition(nodeInfo.getRoomPosition());
        contactInfo.setRoomType(convertRoomType(nodeInfo.getRoomType()));

        contactInfo.setMobileShowMode(convertMobileShowMode(nodeInfo.getMobileShowMode()));
        contactInfo.setDialMobile(nodeInfo.getDialMobile());
        contactInfo.setSignature(nodeInfo.getSignature());


        // Temporary value. The final contact type is set from the node type further down.
        contactInfo.setContactType(1);

        AvatarInfo avatarInfo = nodeInfo.getAvatarInfo();
        AvatarBean avatarBean = convertAvatarInfo(avatarInfo);
        contactInfo.setAvatar(avatarBean);
        contactInfo.setFavorite(nodeInfo.getIsFavorite());

        contactInfo.setAlias(nodeInfo.getAlias());
        contactInfo.setAvatar(convertAvatarInfo(nodeInfo.getAvatarInfo()));

        // Data state 2 needs a non-empty id and name, plus either an available contact, a number,
        // or node type 20. Everything else gets 0.
        if (!TextUtils.isEmpty(contactInfo.getId()) && !TextUtils.isEmpty(contactInfo.getName())) {
            if (contactInfo.isAvailable() || !TextUtils.isEmpty(contactInfo.getNumber())) {
                contactInfo.setDataState(2);
            } else if (nodeInfo.getNode().getType() == 20) {
                contactInfo.setDataState(2);
            } else {
                contactInfo.setDataState(0);
            }
        } else {
            contactInfo.setDataState(0);
        }

        contactInfo.setFirstLetter(PinyinHelper.getFirstLetter(contactInfo.getName()));
        contactInfo.setContactType(convertContactType(nodeInfo.getNode().getType()));

        // SDK gender 1, 2, 3 becomes 0, 1, 2. Any other value becomes -1.
        int gender = nodeInfo.getGender();
        switch (gender) {
            case 1:
                contactInfo.setGender(0);
                break;
            case 2:
                contactInfo.setGender(1);
                break;
            case 3:
                contactInfo.setGender(2);
                break;
            default:
                contactInfo.setGender(-1);
                break;
        }

        return contactInfo;
}

// Maps the SDK presence state (and device type when online) to the app's presence code.
public final int mapPresenceState(PresenceData presence) {
        int state = 0;
        // SDK states 4 and any unlisted value map to 0.
        switch (presence.getPresenceState()) {
        case 1:
        // For state 1, device type 2 gives 10 and every other device gives 8.
        state = presence.getDeviceType() == 2 ? 10 : 8;
        break;
        case 2:
        state = 1;
        break;
        case 3:
        state = 2;
        break;
        case 5:
        state = 5;
        break;
        case 6:
        state = 9;
        break;
        }

        return state;
        }

/**
 * A null argument is only logged, and orgNodeInfo comes back as passed.
 */
public final OrgNode fillOrgNodeInfo(OrgNode orgNodeInfo,
        ContactNodeInfo contactNodeInfo, boolean isLevelUp) {
        if (orgNodeInfo == null || contactNodeInfo == null) {
        AppLogger.warn("ContactServiceManager", "convertOrgNodeInfo nodeInfo is null");
        } else {
        fillContactInfo(orgNodeInfo, contactNodeInfo);
        orgNodeInfo.setContactCount(contactNodeInfo.getContactCountRecursive());
        orgNodeInfo.setI18nName(contactNodeInfo.getI18nName());
        orgNodeInfo.setParentId(contactNodeInfo.getParentId());
        orgNodeInfo.setRootType(getRootType(contactNodeInfo.getName()));

        orgNodeInfo.setOrgType(convertOrgNodeType(contactNodeInfo.getNode().getType()));
        orgNodeInfo.setName(contactNodeInfo.getName());
        // When leveling up to the staff root, the node takes its parent's display name and is
        // detached, so it shows as a top node. If no parent is attached or found, it keeps the
        // root key as its name.
        if (isLevelUp
        && "phone.book.staff.root.name".equals(contactNodeInfo.getName())) {
        OrgNode parentNodeInfo = orgNodeInfo.getParent();
        if (parentNodeInfo == null) {
        parentNodeInfo = getOrgNodeById(orgNodeInfo.getParentId());
        }
        if (parentNodeInfo != null) {
        orgNodeInfo.setName(parentNodeInfo.getDisplayName());
        orgNodeInfo.setI18nName(parentNodeInfo.getI18nName());
        orgNodeInfo.setParent(null);
        orgNodeInfo.setParentId("");
        }
        }
        }

        return orgNodeInfo;
}

/**
 * Makes a blocking avatar query for this one user on every call.
 */
public final void fillUserNodeInfo(UserNodeInfo userInfo, UserNode userNodeInfo) {
        userNodeInfo.setId(userInfo.getId());
        userNodeInfo.setName(userInfo.getName());
        if (TextUtils.isEmpty(userNodeInfo.getName())) {
        Logger2.error(getTag(), "convertUserNodeInfo name is null");
        userNodeInfo.setDataState(0);
        } else {
        userNodeInfo.setDataState(2);
        }
        userNodeInfo.setDepartmentId(userInfo.getDepartmentId());
        userNodeInfo.setDepartmentName(userInfo.getDepartmentName());
        userNodeInfo.setTitle(userInfo.getTitle());
        userNodeInfo.setEmail(userInfo.getEmail());
        userNodeInfo.setPhoneExtension(userInfo.getPhoneExtension());
        userNodeInfo.setAccount(userInfo.getAccount());
        userNodeInfo.setUserSignature(userInfo.getSignature());
        userNodeInfo.setTelephone(userInfo.getTelephone());
        userNodeInfo.setEditable(hasEditableFields(userInfo.getEditFields()));
        userNodeInfo.setMobileCode(userInfo.getMobileCode());
        userNodeInfo.setPinyin(userInfo.getNamePinyin());
        userNodeInfo.setFirstLetter(PinyinHelper.getFirstLetter(userInfo.getName()));

        // Temporary value, replaced at the end from the user type.
        userNodeInfo.setContactType(1);

        userNodeInfo.setCustomFields(convertCustomFields(userInfo.getCustomFields(), userInfo.getEditFields()));


        userNodeInfo.setAlias(userInfo.getAlias());

        ArrayList<String> ids = new ArrayList<>();
        ids.add(userInfo.getId());
        Response result = Contact.queryContactAvatar(ids, 1);
        if (isReqSucc(result.getBizCode()) && result.getData() != null && ((ArrayList) result.getData()).size() > 0) {
        AvatarInfo avatarInfo = (AvatarInfo) ((ArrayList) result.getData()).get(0);
        AvatarBean avatarBean = convertAvatarInfo(avatarInfo);
        userNodeInfo.setAvatar(avatarBean);

        // A refresh is requested when the server avatar id differs from the local one or no local
        // file path exists. An empty avatar id skips the refresh.
        if (!TextUtils.isEmpty(avatarInfo.getAvatarId())) {
        boolean isEquals = TextUtils.equals(avatarInfo.getAvatarId(), avatarInfo.getLocalAvatarId());
        if (!isEquals || TextUtils.isEmpty(avatarInfo.getAvatarPath())) {
        refreshUserAvatar(avatarInfo.getUserId());
        }
        }

        } else {
        // On failure the avatar is left unset.
        Logger2.error(getTag(), "convertUserNodeInfo QueryContactAvatarResult code=" + result.getBizCode() + ", msg=" + result.getMessage());
        }

        int gender = userInfo.getGender();
        switch (gender) {
        case 1:
        userNodeInfo.setGender(0);
        break;
        case 2:
        userNodeInfo.setGender(1);
        break;
        case 3:
        userNodeInfo.setGender(2);
        break;
        default:
        userNodeInfo.setGender(-1);
        break;
        }

        int type = userInfo.getType();
        userNodeInfo.setContactType(convertContactType(type));
}

/**
 * Passes the values through unfiltered, unlike buildSearchNodeTypes. Null or empty input gives an
 * empty list.
 */
public final ArrayList<ContactNodeType.Data> toNodeTypeList(List<Integer> types) {
        ArrayList<ContactNodeType.Data> nodeTypeList = new ArrayList<>();
        if (types != null && types.size() > 0) {
        for (int i = 0; i < types.size(); i++) {
        ContactNodeType.Data nodeType = new ContactNodeType.Data(types.get(i));
        nodeTypeList.add(nodeType);
        }
        }
        return nodeTypeList;
}


public final PersonalContactId buildPersonalContactId(String uid) {
        PersonalContactId personalContactId = new PersonalContactId();
        personalContactId.setUid(uid);
        return personalContactId;
}


// Walks up to parentCount levels, loading any parent that is not attached yet.
public final OrgNode fillParentChain(OrgNode orgNodeInfo, int parentCount) {
        // Recursion depth is bounded by parentCount. For example, 2 fills the parent and the
        // grandparent. An empty parent id ends the chain early.
        if (parentCount <= 0 || TextUtils.isEmpty(orgNodeInfo.getParentId())) {
        return orgNodeInfo;
        }
        if (orgNodeInfo.getParent() != null) {
        fillParentChain(orgNodeInfo.getParent(), parentCount - 1);
        } else {
        // A missing parent is loaded together with its own remaining ancestors, one level fewer.
        orgNodeInfo.setParent(getPersonalContactNodeAndRecursiveParentById(orgNodeInfo.getParentId(), parentCount - 1));
        }
        return orgNodeInfo;
}

/**
 * An unknown id gives an empty list. Hidden children are left out.
 */
public List<OrgNode> getVisibleOrgChildNodes(String id) {
        OrgNode orgNodeInfo = fetchOrgNodeById(id);
        List<OrgNode> visibleNodes = new ArrayList<>();
        if (orgNodeInfo == null) {
        return visibleNodes;
        }
        List<OrgNode> nodeList = getOrgChildNodeList(id);
        if (!nodeList.isEmpty()) {
        for (OrgNode node : nodeList) {
        if (!node.isHidden()) {
        visibleNodes.add(node);
        }
        }
        }

        return visibleNodes;
}
}
