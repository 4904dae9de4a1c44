package com.lanvilio.service.contact;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.contact.AvatarInfo;
import com.lanvilio.aqua.contact.CompanyBaseInfoResult;
import com.lanvilio.aqua.contact.Contact;
import com.lanvilio.aqua.contact.ContactFavoriteNode;
import com.lanvilio.aqua.contact.ContactNodeInfo;
import com.lanvilio.aqua.contact.ContactNodeType;
import com.lanvilio.aqua.contact.ContactNotifyNode;
import com.lanvilio.aqua.contact.ContactObserver;
import com.lanvilio.aqua.contact.ContactSelfInfo;
import com.lanvilio.aqua.contact.CountryCode;
import com.lanvilio.aqua.contact.CustomField;
import com.lanvilio.aqua.contact.DownloadAvatarResult;
import com.lanvilio.aqua.contact.DownloadAvatarResults;
import com.lanvilio.aqua.contact.EditFiled;
import com.lanvilio.aqua.contact.FieldConfigInfo;
import com.lanvilio.aqua.contact.FieldType;
import com.lanvilio.aqua.contact.UserNodeInfo;
import com.lanvilio.aqua.contact.VisiblePermissionInfo;
import com.lanvilio.aqua.contact_config.ContactConfig;
import com.lanvilio.aqua.contact_config.ContactConfigInfo;
import com.lanvilio.aqua.personal_contact.PersonContactNodeChangedInfo;
import com.lanvilio.aqua.personal_contact.PersonalContact;
import com.lanvilio.aqua.personal_contact.PersonalContactDetailInfo;
import com.lanvilio.aqua.personal_contact.PersonalContactId;
import com.lanvilio.aqua.personal_contact.PersonalContactNodeInfo;
import com.lanvilio.aqua.personal_contact.PersonalContactObserver;
import com.lanvilio.aqua.personal_contact.PersonalNodeType;
import com.lanvilio.aqua.presence.Presence;
import com.lanvilio.aqua.presence.PresenceData;
import com.lanvilio.aqua.presence.PresenceObserver;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.base.utils.ObserverAction;
import com.lanvilio.router.IAccountServiceRouter;
import com.lanvilio.ylcontact.SimpleContactServiceRouterImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import ae.PinyinHelper;
import applog.AppLogger;
import avatar.AvatarBean;
import callback.ApiResponse;
import callback.ResultCallback;
import callbackutil.CallbackUtils;
import contact.ContactConfigBean;
import contact.ContactEventListener;
import contact.OnlineStateBean;
import contact.SearchPage;
import contact.UserNode;
import contactdata.ContactDataManager;
import cache.ContactCache;
import contactdata.RequestTracker;
import contactmodel.CardFieldConfig;
import contactmodel.CompanyBaseInfo;
import contactmodel.CustomFieldBean;
import contactmodel.VisiblePermissionModel;
import el.AccountLoginListener;
import el.LoginListener;
import logging.JniCallTracer;
import logging.Logger2;
import routing.RouterHelper;
import selection.SelectableItem;
import si.PresenceCacheManager;
import task.AsyncTaskHelper;
import task.BackgroundTask;
import task.RunnableTask;
import ti.ContactBase;
import ti.ContactNodeEntity;
import ti.CountryCodeBean;
import ti.OrgNode;
import ti.RootNameTranslator;
import zd.RootNodeIds;

public class ContactServiceManager extends SimpleContactServiceRouterImpl {

    /**
     * Task that wraps the load check run by loadContacts. The callback lives on the task rather
     * than being captured by the runnable, so checkContactLoaded reads whichever callback
     * loadContacts set most recently. loadContacts keeps one instance and calls setCallback before
     * each execute(), so a later call replaces the callback that an earlier, not yet run, load
     * would have answered.
     */
    public static class ContactLoadTask extends w5.ResultFutureTask<Boolean> {

        /**
         * May be null; checkContactLoaded tests it before each use, so a load started with no
         * callback only updates contactLoaded.
         */
        public ResultCallback<Boolean, Void> callback;

        public ContactLoadTask(Runnable runnable) {
            super(runnable);
        }

        public void setCallback(ResultCallback<Boolean, Void> callback) {
            this.callback = callback;
        }
    }

    /**
     * Volatile so that the unsynchronized first null check in getInstance sees a fully constructed
     * object once another thread has published it inside the synchronized block.
     */
    public static volatile ContactServiceManager instance;
    /**
     * Stored by both initialize and init; init stores only this and registers nothing else.
     */
    public Context context;
    /**
     * The mode last passed to initialize. Mode 3 is the only one that registers presenceObserver
     * and enables presence in ContactDataManager.
     */
    public int contactState;
    /**
     * Created at most once by initialize and registered with Contact; unInitialize removes it and
     * sets it back to null, so a later initialize creates a fresh one.
     */
    public ContactChangeObserver contactObserver;
    /**
     * Registered only when initialize runs with mode 3. getContactNodeByNode treats a null value
     * as a reason to return no node at all.
     */
    public PresenceChangeObserver presenceObserver;
    /**
     * Created lazily by loadContacts and then reused for every later load.
     */
    public ContactLoadTask loadTask;
    public PersonalContactObserver personalContactObserver;
    public final String logTag;
    /**
     * Guards initialize against running its registrations twice. It is set to true as the last
     * step of initialize and back to false by unInitialize.
     */
    public boolean initialized;
    public boolean registered;
    /**
     * True once checkContactLoaded has seen a successful company-node query. The logout listener
     * sets it back to false. getUserContactListWithFilterType and
     * getOrgChildNodeListWithFilterType refuse to work while it is false, and isContactLoaded
     * starts a load whenever it reads false.
     */
    public boolean contactLoaded;
    public final AtomicBoolean firstLoad;
    /**
     * Keyed by field id. checkFieldVisiable only tests whether a key is present and ignores the
     * stored config values.
     */
    public final Map<Integer, CardFieldConfig> cachedFieldConfigs;
    public boolean refreshing;
    /**
     * Built in the constructor, added to the account service by initialize and removed by
     * unInitialize. Because it is one fixed object, the removal matches the earlier registration.
     */
    public LoginListener loginListener;
    /**
     * A copy-on-write list, so the runnable posted by notifyListeners can walk it by index while
     * other threads add or remove listeners.
     */
    public final List<ContactEventListener> contactListeners;
    /**
     * Set to true near the end of initialize, after ContactCache and PresenceCacheManager have
     * been prepared. getOrgNodeByIds, getPersonalContactNodeAndRecursiveParentById and
     * getOrgNodeByNode return empty results while it is false instead of querying.
     */
    public final AtomicBoolean databasePrepared = new AtomicBoolean(false);
    /**
     * Last idle state read by getPcIdleState. A failed query keeps the previous value, and the
     * field starts as false.
     */
    public boolean pcIdle;

    /**
     * Private, so getInstance is the only way to obtain the manager. The constructor sets up only
     * local state and registers nothing with the SDK; that work is left to initialize.
     */
    private ContactServiceManager(){
        this.logTag = "ContactServiceManager";
        this.initialized = false;
        this.registered = false;
        this.contactLoaded = false;
        this.firstLoad = new AtomicBoolean(true);
        this.cachedFieldConfigs = new ConcurrentHashMap<>();
        this.refreshing = false;
        // Reacts to account changes. A successful login starts a contact load with no callback,
        // and a logout clears contactLoaded, so the next isContactLoaded call, or the next login,
        // probes the company node again.
        loginListener = new AccountLoginListener(){
            @Override
            public void onLoginSuccess() {
                super.onLoginSuccess();
                Logger2.info("ContactServiceManager", "onLoginSuccess");
                // No callback is passed, so the outcome of this load shows up only through
                // contactLoaded.
                loadContacts(null);
            }

            @Override
            public void onLogout(int code) {
                super.onLogout(code);
                AppLogger.warn("ContactServiceManager", "onLogout");
                contactLoaded = false;
            }
        };
        this.contactListeners = new CopyOnWriteArrayList<>();
    }

    // Reports through the load task's callback whether the company contacts are available.
    private void checkContactLoaded() {
        // Reads the callback from loadTask, so loadTask must already exist; loadContacts creates
        // it before calling execute(). Every outcome below is reported through onSuccess with TRUE
        // or FALSE, and onFailure is never called.
        ResultCallback<Boolean, Void> callback = loadTask.callback;
        // An earlier success short-circuits the check. The account is not consulted and the SDK is
        // not queried again until logout clears the flag.
        if (contactLoaded) {
            AppLogger.info("ContactServiceManager", "contact load--isContactLoaded = " + contactLoaded);
            if (callback != null) {
                callback.onSuccess(Boolean.TRUE);
            }
            return;
        }
        // The account service is looked up on each call, and a missing service counts the same as
        // a failed load.
        IAccountServiceRouter accountServiceRouter = (IAccountServiceRouter) RouterHelper.getService("/account/service");
        if (accountServiceRouter == null) {
            AppLogger.info("ContactServiceManager", "contact load failure--accountServiceRouter = null");
            if (callback != null) {
                callback.onSuccess(Boolean.FALSE);
            }
            return;
        }
        // When the user is not logged in, the load reports FALSE and contactLoaded stays false.
        // The login listener starts a new load later.
        if (!accountServiceRouter.isLogined()) {
            if (callback != null) {
                AppLogger.info("ContactServiceManager", "contact load failure--user not login");
                callback.onSuccess(Boolean.FALSE);
            }
            return;
        }
        // Querying the company root node is the availability probe. Only a bizCode of exactly
        // 900200 marks the contacts as loaded; any other code is logged and reported as FALSE.
        Response response = Contact.queryCompanyNodeInfo();
        if (response.getBizCode() != 900200) {
            AppLogger.error("ContactServiceManager",
                    "checkDatasContactLoaded errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());
            if (callback != null) {
                callback.onSuccess(Boolean.FALSE);
            }
        } else {
            // Set before the callback runs, so code in the callback that reads contactLoaded or
            // isContactLoaded already sees true.
            contactLoaded = true;
            if (callback != null) {
                callback.onSuccess(Boolean.TRUE);
            }
        }
    }

    /**
     * Turns caller-supplied type codes into SDK node types. Each value from 2 to 11 becomes one
     * entry, in the order given, and other values are dropped silently. For example, [3, 12, 7]
     * gives types 3 and 7. Only a null or empty list falls back to defaultSearchNodeTypes; a
     * non-empty list that holds only unknown values gives an empty list.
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

    /**
     * Lazy double-checked singleton. The lock on the class is taken only while instance is still
     * null, and the second check stops two threads that raced past the first check from each
     * creating a manager.
     */
    public static ContactServiceManager getInstance() {
        if (instance == null) {
            synchronized (ContactServiceManager.class) {
                if (instance == null) {
                    instance = new ContactServiceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Covers every code from 2 to 11: 2 and 3 first, then the pairs (5,4), (7,6), (9,8) and
     * (11,10) with the odd code first. The list is passed on in this order.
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
     * Builds the map that RootNameTranslator uses to turn root-node name keys into RootNodeIds
     * values, and hands the whole map to setNameMap. initialize calls it once, before any observer
     * is registered.
     */
    public final void registerRootNameMappings() {
        Map<String, Integer> map = new HashMap<>();
        map.put("phone.book.device.root.name", RootNodeIds.deviceRootName);
        map.put("phone.book.vmr.root.name", RootNodeIds.vmrRootName);
        map.put("phone.book.staff.root.name", RootNodeIds.staffRootName);
        // The third-party key and the external-contacts key both map to this one id.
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

        // These two literal display strings map to the same ids as the support key and the demo
        // VMR key above them, so a root that carries either the key or the literal resolves to the
        // same id.
        map.put("技术支持热线", supportRoot);
        map.put("云视讯体验大厅", demoVmrRoot);
        map.put("phone.book.service.account.robot.root.name", RootNodeIds.robotRootName);
        map.put("phone.book.personal.phonebook.root.name", RootNodeIds.personalPhonebookRootName);
        RootNameTranslator.setNameMap(map);
    }

    /**
     * Copies a CustomField into a CustomFieldBean and normalizes three codes on the way: the field
     * type through mapFieldType (for example 9 becomes 6 and 4 becomes 0), the custom type through
     * toCustomType (anything outside 1 to 4 becomes 0) and the call mode through normalizeMode
     * (anything outside 1 and 2 becomes 0). isCustomField is the match flag computed by
     * buildCustomFields.
     */
    public final CustomFieldBean convertCustomField(boolean isCustomField, CustomField field) {
        CustomFieldBean customFieldBean = new CustomFieldBean();
        customFieldBean.setCustom(isCustomField);
        customFieldBean.setName(field.getName());

        customFieldBean.setValue(field.getValue());

        customFieldBean.setFieldType(mapFieldType(field.getFieldType()));
        customFieldBean.setCustomType(toCustomType(field.getCustomType()));

        customFieldBean.setFieldTips(field.getFieldTips());
        customFieldBean.setFieldLabel(field.getFieldLabel());

        customFieldBean.setCallMode(normalizeMode(field.getCallMode()));

        customFieldBean.setOptionList(field.getOptionList());
        return customFieldBean;
    }


    /**
     * Converts an SDK personal-contact record. The node type index goes through fromCategoryIndex
     * (1 gives 19, 2 gives 20, anything else 0), and type 20 also gets contact type 9. dataState
     * becomes 2 only when the name is non-empty; otherwise it keeps whatever ContactNodeEntity
     * starts with.
     */
    public final ContactNodeEntity convertPersonalContact(PersonalContactNodeInfo personalContactNodeInfo) {
        ContactNodeEntity contactEntity = new ContactNodeEntity();

        PersonalContactDetailInfo personalContactDetailInfo = personalContactNodeInfo.getDetail();

        contactEntity.setOrgType(fromCategoryIndex(personalContactDetailInfo.getNodeType()));
        if (contactEntity.getOrgType() == 20) {
            contactEntity.setContactType(9);
        }
        contactEntity.setId(personalContactNodeInfo.getContactId().getUid());
        contactEntity.setParentId(personalContactDetailInfo.getPid());
        contactEntity.setEnterpriseName(personalContactDetailInfo.getEnterpriseName());

        contactEntity.setName(personalContactDetailInfo.getName());
        // An empty name leaves dataState unchanged. Only a named contact is marked with state 2.
        if (!TextUtils.isEmpty(contactEntity.getName())) {
            contactEntity.setDataState(2);
        }
        contactEntity.setEmail(personalContactDetailInfo.getEmail());
        contactEntity.setContactAccount(personalContactDetailInfo.getAccount());
        // Each phone list is copied into a new ArrayList, and only when it is non-null and
        // non-empty. An empty source list leaves the entity's field as it was, not an empty list.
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
        // The parent is resolved through getPersonalContactInfo, which converts its result with
        // this same method. One conversion therefore walks up the whole parent chain, one SDK
        // query per level, and stops at the first level whose lookup fails or returns no rows;
        // that level's parent stays null.
        contactEntity.setParent(getPersonalContactInfo(personalContactNodeInfo.getDetail().getPid()));

        return contactEntity;
    }


    /**
     * Returns null when the SDK call fails. The asynchronous queryCompanyBaseInfo turns that null
     * into onFailure("result is null").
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
     * Searches by number, limited to the node types given as varargs. For example,
     * queryNodeByNumber(n, 9, 5, 7) restricts the search to those three types. Only the first
     * match is converted, with isLevelUp set, so a staff root hit takes its parent's name. A
     * failed query or an empty result gives null, which matchContact uses to move on to its next
     * lookup.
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
     * Converts the page index to a row offset: pageIndex 2 with pageSize 20 starts at row 40. Type
     * codes outside 2 to 11 are dropped. Unlike buildSearchNodeTypes, a null or empty type list is
     * sent as an empty list rather than replaced by the defaults.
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

        // The bizCode is not checked. A failed search is recognized only by null or empty data,
        // which gives an empty list.
        Response response = Contact.searchByType(keyword, start, nodeCount,
                nodeTypes);
        ArrayList<ContactNodeInfo> contactNodeInfos = (ArrayList<ContactNodeInfo>) response.getData();
        List<OrgNode> infoList = new ArrayList<>();
        if (contactNodeInfos != null && !contactNodeInfos.isEmpty()) {
            for (int i = 0; i < contactNodeInfos.size(); i++) {
                ContactNodeInfo nodeInfo = contactNodeInfos.get(i);
                OrgNode orgNodeInfo = new OrgNode();
                infoList.add(fillOrgNodeInfo(orgNodeInfo, nodeInfo, false));
            }
        }
        return infoList;
    }

    /**
     * Reverse of convertPersonalContact, used when creating or editing a member. An empty parent
     * id is sent as "", and name, enterprise name, email and account are set only when non-empty,
     * so empty values leave the SDK object's defaults. Each phone list is copied into a fresh list
     * and set only when it has entries.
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
        // toCategoryIndex maps type 19 to 1 and 20 to 2; any other org type is sent as node type
        // 0.
        int type = toCategoryIndex(contactNodeEntity.getOrgType());
        personalContactDetail.setNodeType(type);
        return personalContactDetail;
    }



    /**
     * A null or empty id list returns at once, without calling the SDK and without answering the
     * callback.
     */
    public final void addFavoriteUsers(List<String> ids, int type,
                                  final ResultCallback<Boolean, Void> callback) {
        if (ids == null || ids.size() == 0) {
            return;
        }
        updateFavoriteUsers(ids, type, callback);
    }


    /**
     * Field-by-field copy into the app's avatar bean. avatarInfo is dereferenced directly, so it
     * must not be null.
     */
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


    /**
     * The type code is passed to the SDK unchanged; updateContactAttentions sends 0 to add a
     * favorite and 1 to remove one. Success is reported as TRUE, and failure is logged with its
     * bizCode and reported as onFailure(null), so callers do not see the SDK error code.
     */
    public final void updateFavoriteUsers(List<String> ids, int type,
                                          final ResultCallback<Boolean, Void> callback) {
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
                Logger2.error(getTag(),
                        "updateFavoriteUsers error bizcode = " + bizCode + "  message = " + message);
                if (CallbackUtils.isNull(callback)) {
                    return;
                }
                callback.onFailure(null);
            }
        });
    }


    /**
     * Copies the shared contact fields from an SDK node into contactInfo and returns the same
     * object. If either argument is null, nothing is copied and contactInfo is returned as given.
     * fillOrgNodeInfo calls this first and then adds the org-specific fields.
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
        // mapPresenceLevel keeps room types 1 to 3 and turns anything else into 0.
        contactInfo.setRoomType(mapPresenceLevel(nodeInfo.getRoomType()));

        // sortCategoryFor keeps show modes 0 and 1 and turns every other value into -1.
        contactInfo.setMobileShowMode(sortCategoryFor(nodeInfo.getMobileShowMode()));
        contactInfo.setDialMobile(nodeInfo.getDialMobile());
        contactInfo.setSignature(nodeInfo.getSignature());


        // Provisional value. It is overwritten further down by mapContactType of the node's type.
        contactInfo.setContactType(1);

        AvatarInfo avatarInfo = nodeInfo.getAvatarInfo();
        AvatarBean avatarBean = convertAvatarInfo(avatarInfo);
        contactInfo.setAvatar(avatarBean);
        contactInfo.setFavorite(nodeInfo.getIsFavorite());

        contactInfo.setAlias(nodeInfo.getAlias());
        contactInfo.setAvatar(convertAvatarInfo(nodeInfo.getAvatarInfo()));

        // dataState is 2 when both id and name are non-empty and the contact is available, has a
        // number, or is a node of type 20; every other case gets 0. This check reads the values
        // back from contactInfo, so it must stay after the setters above.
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

        // Derived from the name just set, so the first letter always matches the stored name.
        contactInfo.setFirstLetter(PinyinHelper.getFirstLetter(contactInfo.getName()));
        // Replaces the provisional 1. Node types 2 to 11 keep their value, and type 1 becomes 0.
        contactInfo.setContactType(mapContactType(nodeInfo.getNode().getType()));

        // SDK gender codes 1, 2 and 3 become 0, 1 and 2; any other value, including 0, becomes -1.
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
        // Codes the SDK does not list here, including 4 and 0, stay at 0.
        int state = 0;
        switch (presence.getPresenceState()) {
        case 1:
        // Online is split by device: device type 2 gives 10 and any other device gives 8.
        // setUserOnlineState maps both 8 and 10 back to SDK state 1.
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
 * Fills an OrgNode from an SDK node and returns it. With a null argument it logs and returns
 * orgNodeInfo untouched, so a call like fillOrgNodeInfo(new OrgNode(), null, false) yields a blank
 * node rather than null. Callers that pass nodes from lists rely on this to avoid null checks.
 */
public final OrgNode fillOrgNodeInfo(OrgNode orgNodeInfo,
        ContactNodeInfo contactNodeInfo, boolean isLevelUp) {
        if (orgNodeInfo == null || contactNodeInfo == null) {
        AppLogger.warn("ContactServiceManager", "convertOrgNodeInfo nodeInfo is null");
        } else {
        fillContactInfo(orgNodeInfo, contactNodeInfo);
        // Uses the recursive count, so a group reports every contact beneath it, not only its
        // direct children.
        orgNodeInfo.setContactCount(contactNodeInfo.getContactCountRecursive());
        orgNodeInfo.setI18nName(contactNodeInfo.getI18nName());
        orgNodeInfo.setParentId(contactNodeInfo.getParentId());
        // The root type comes from the name key: the staff root gives 1, the external-contacts
        // root 5, and any other or null name 10.
        orgNodeInfo.setRootType(getRootNodeType(contactNodeInfo.getName()));

        // mapNodeType keeps SDK types 1 to 23 and turns every other value into 0.
        orgNodeInfo.setOrgType(mapNodeType(contactNodeInfo.getNode().getType()));
        orgNodeInfo.setName(contactNodeInfo.getName());
        // With isLevelUp set, the staff root node takes its parent's display name and i18n name
        // and is then detached by clearing both its parent and its parent id. This lets the staff
        // root stand in for the company level.
        if (isLevelUp
        && "phone.book.staff.root.name".equals(contactNodeInfo.getName())) {
        OrgNode parentNodeInfo = orgNodeInfo.getParent();
        if (parentNodeInfo == null) {
        // If no parent is attached yet, it is loaded through getOrgNodeById, which may query the
        // SDK and cache the result. If that lookup also returns null, the node keeps its own name
        // and parent id.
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
 * Fills a UserNode from the SDK's own-profile record. Besides copying fields, it makes a blocking
 * avatar query and may start an avatar refresh, so it belongs on a background thread, as
 * getPersonalInfo runs it.
 */
public final void fillUserNodeInfo(UserNodeInfo userInfo, UserNode userNodeInfo) {
        userNodeInfo.setId(userInfo.getId());
        userNodeInfo.setName(userInfo.getName());
        // An empty name is logged and marks the node with dataState 0; any other name gives 2.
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
        // Editable when the edit field list contains type 9, or when that list is null or empty;
        // see containsFieldTypeNine.
        userNodeInfo.setEditable(containsFieldTypeNine(userInfo.getEditFields()));
        userNodeInfo.setMobileCode(userInfo.getMobileCode());
        userNodeInfo.setPinyin(userInfo.getNamePinyin());
        userNodeInfo.setFirstLetter(PinyinHelper.getFirstLetter(userInfo.getName()));

        userNodeInfo.setContactType(1);

        // Each custom field is flagged as custom when its type also appears in the edit field
        // list.
        userNodeInfo.setCustomFields(buildCustomFields(userInfo.getCustomFields(), userInfo.getEditFields()));


        userNodeInfo.setAlias(userInfo.getAlias());

        ArrayList<String> ids = new ArrayList<>();
        ids.add(userInfo.getId());
        // A synchronous avatar lookup for this one user, with mode 1. When it fails or returns
        // nothing, the node keeps no avatar and only an error is logged.
        Response result = Contact.queryContactAvatar(ids, 1);
        if (isReqSucc(result.getBizCode()) && result.getData() != null && ((ArrayList) result.getData()).size() > 0) {
        AvatarInfo avatarInfo = (AvatarInfo) ((ArrayList) result.getData()).get(0);
        AvatarBean avatarBean = convertAvatarInfo(avatarInfo);
        userNodeInfo.setAvatar(avatarBean);

        // A refresh is requested only when the server avatar id is set and either differs from the
        // local avatar id or has no local path yet. The refresh runs without a callback, so this
        // method does not wait for the download.
        if (!TextUtils.isEmpty(avatarInfo.getAvatarId())) {
        boolean isEquals = TextUtils.equals(avatarInfo.getAvatarId(), avatarInfo.getLocalAvatarId());
        if (!isEquals || TextUtils.isEmpty(avatarInfo.getAvatarPath())) {
        refreshUserAvatar(avatarInfo.getUserId());
        }
        }

        } else {
        Logger2.error(getTag(), "convertUserNodeInfo QueryContactAvatarResult code=" + result.getBizCode() + ", msg=" + result.getMessage());
        }

        // Same gender mapping as fillContactInfo: 1, 2 and 3 become 0, 1 and 2, and anything else
        // becomes -1.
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

        // Overrides the contact type 1 set earlier with the mapped SDK type, so for example type
        // 12 ends up as 14.
        int type = userInfo.getType();
        userNodeInfo.setContactType(mapContactType(type));
}

/**
 * Wraps each integer in the list as an SDK node type, in order and without filtering, so unknown
 * codes are sent as they are. A null or empty list gives an empty list.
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
        // Stops when no depth is left or the node has no parent id. For example, a depth of 2
        // attaches the parent and the grandparent, then stops.
        if (parentCount <= 0 || TextUtils.isEmpty(orgNodeInfo.getParentId())) {
        return orgNodeInfo;
        }
        if (orgNodeInfo.getParent() != null) {
        // An attached parent is reused, and the walk continues from it with one level less.
        fillParentChain(orgNodeInfo.getParent(), parentCount - 1);
        } else {
        // A missing parent is fetched through the personal-contact lookup, so this chain is meant
        // for personal-contact nodes; fillRecursiveParents is the company-directory equivalent.
        orgNodeInfo.setParent(getPersonalContactNodeAndRecursiveParentById(orgNodeInfo.getParentId(), parentCount - 1));
        }
        return orgNodeInfo;
}

/**
 * Lists the group-type children of a node and leaves out hidden ones. The node is first resolved
 * with fetchOrgNodeById, and only a null from that lookup, for an empty id or a successful query
 * without data, gives an empty list.
 */
public List<OrgNode> getVisibleOrgChildNodes(String id) {
        OrgNode orgNodeInfo = fetchOrgNodeById(id);
        List<OrgNode> visibleNodes = new ArrayList<>();
        if (orgNodeInfo == null) {
        return visibleNodes;
        }
        // Uses the String overload, which asks only for group node types 3 and 2 and attaches the
        // parent to each child.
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


    /**
     * Queries the company root and wraps it in an ApiResponse whose bizCode and message always
     * come from the SDK response. Data is set only on success with a non-null node, so callers
     * must check the code before reading the data.
     */
    public final ApiResponse<OrgNode> getCompanyRootNode() {
        Response<ContactNodeInfo> response = Contact.queryCompanyNodeInfo();

        ApiResponse<OrgNode> responseObj = new ApiResponse<>();
        responseObj.setBizCode(response.getBizCode());
        responseObj.setMessage(response.getMessage());

        if (!isReqSucc(response.getBizCode())) {
            Logger2.error(getTag(), "queryCompanyNodeInfo errorCode:" + response.getBizCode()
                    + ",errorMsg:" + response.getMessage());
            return responseObj;
        }
        ContactNodeInfo contactNodeInfo = response.getData();
        if (null != contactNodeInfo) {
            responseObj.setData(fillOrgNodeInfo(new OrgNode(), contactNodeInfo, false));
        }
        return responseObj;
    }

    /**
     * Builds the root of one group type under the company. It finds the company child whose node
     * type equals mapGroupType(type), lists that child's children with the node types from
     * getNodeTypesByFilter(type), and attaches them. The company query's code is copied first, and
     * the child query's code replaces it afterwards.
     */
    public final ApiResponse<OrgNode> getContactRootByGroupType2(int type) {

        ApiResponse<OrgNode> responseObj = new ApiResponse<>();

        ApiResponse<OrgNode> orgNodeApiResponse = getCompanyRootNode();
        responseObj.setBizCode(orgNodeApiResponse.getBizCode());
        responseObj.setMessage(orgNodeApiResponse.getMessage());

        if (!isReqSucc(orgNodeApiResponse.getBizCode())) {
            return responseObj;
        }
        OrgNode companyNode = orgNodeApiResponse.getData();
        if (companyNode == null) {
            return responseObj;
        }

        // mapGroupType sends any type outside 1 to 4 to 0, so such a type only matches a child
        // whose node type is 0.
        OrgNode groupNode = findChildNodeByType(type, companyNode);

        if (null == groupNode) {
            Logger2.error(getTag(), "getGroupRootNodeFromCompany groupNode is null");
            return responseObj;
        }
        // Only group type 2 copies the company's orgId onto the group node.
        if (type == 2) {

            groupNode.setOrgId(companyNode.getOrgId());
        }


        // Lists every child from offset 0 with a count of -1, using the filter for this group
        // type, for example types 3 and 2 for group type 2.
        Response<ArrayList<ContactNodeInfo>> response = Contact.queryChildNodeInfoList(groupNode.getId(), false, 0, -1, getNodeTypesByFilter(type));
        responseObj.setBizCode(response.getBizCode());

        if (!isReqSucc(response.getBizCode())) {
            Logger2.error(getTag(), "getContactRootByGroupType errorCode:" + response.getBizCode()
                    + ",errorMsg:" + response.getMessage());
            responseObj.setBizCode(response.getBizCode());
            responseObj.setMessage(response.getMessage());
            return responseObj;
        }
        // The account service is looked up again here and used directly, so this path needs that
        // service to be registered.
        boolean supportPersonalVmr = ((IAccountServiceRouter) RouterHelper.getService("/account/service")).isSupportPersonalVmr();
        ArrayList<ContactNodeInfo> contactNodeInfos = response.getData();

        if (null == contactNodeInfos) {
            Logger2.error(getTag(), "queryChildNodeInfoList items null");
            return responseObj;
        }

        // Totals the recursive counts of the children that are kept. Children of 5 and 3 contacts
        // give a group count of 8, and a skipped personal VMR root does not add to it.
        int count = 0;
        for (int i = 0; i < contactNodeInfos.size(); i++) {
            ContactNodeInfo contactNodeInfo = contactNodeInfos.get(i);
            if (null == contactNodeInfo) {
                continue;
            }
            // the personal VMR root is left out when personal VMRs are supported
            if (supportPersonalVmr && "phone.book.vmr.root.name".equals(contactNodeInfo.getName())) {
                continue;
            }

            count += contactNodeInfo.getContactCountRecursive();

            OrgNode orgNode = fillOrgNodeInfo(new OrgNode(), contactNodeInfo, false);
            orgNode.setParent(groupNode);
            groupNode.getChildList().add(orgNode);

        }

        // The group is detached from the company with an empty path name, so it is presented as a
        // root of its own.
        groupNode.setContactCount(count);
        groupNode.setParent(null);
        groupNode.setPathName("");
        responseObj.setData(groupNode);
        return responseObj;
    }

    /**
     * Returns the first group-type child (types 3 and 2) of the company node, detached and with an
     * empty path. The company node is placed in the data first, so a failed child query, or one
     * with no children, still returns the company node; on a child failure the child query's code
     * and message are added as well.
     */
    public ApiResponse<OrgNode> getCompanyFirstChildNode() {
        ApiResponse<OrgNode> orgNodeApiResponseObj = new ApiResponse<>();

        Response<ContactNodeInfo> response = Contact.queryCompanyNodeInfo();
        if (response.getBizCode() != 900200) {
            AppLogger.info("ContactServiceManager", "queryCompanyNodeInfo errorCode:" + response.getBizCode()
                    + ",errorMsg:" + response.getMessage());
            orgNodeApiResponseObj.setBizCode(response.getBizCode());
            orgNodeApiResponseObj.setMessage(response.getMessage());
            return orgNodeApiResponseObj;
        }
        ContactNodeInfo companyNode = response.getData();

        orgNodeApiResponseObj.setData(fillOrgNodeInfo(new OrgNode(), companyNode, false));


        // Asks for at most one child starting at offset 0, so only the first group-type child can
        // come back.
        Response<ArrayList<ContactNodeInfo>> childResponse = Contact.queryChildNodeInfoList(companyNode.getNode().getNodeId(),
                false, 0, 1, getGroupNodeTypes());
        if (childResponse.getBizCode() != 900200) {
            AppLogger.info("ContactServiceManager", "queryChildNodeInfoList errorCode:" + childResponse.getBizCode()
                    + ",errorMsg:" + childResponse.getMessage());
            orgNodeApiResponseObj.setBizCode(childResponse.getBizCode());
            orgNodeApiResponseObj.setMessage(childResponse.getMessage());
            return orgNodeApiResponseObj;
        }

        ArrayList<ContactNodeInfo> contactNodeInfos = childResponse.getData();
        if (contactNodeInfos == null || contactNodeInfos.isEmpty()) {
            AppLogger.info("ContactServiceManager", "queryChildNodeInfoList items null");
            return orgNodeApiResponseObj;
        }
        ContactNodeInfo firstChildContactNodeInfo = contactNodeInfos.get(0);


        OrgNode firstChildNode = fillOrgNodeInfo(new OrgNode(), firstChildContactNodeInfo, false);
        firstChildNode.setParent(null);
        firstChildNode.setPathName("");

        orgNodeApiResponseObj.setBizCode(childResponse.getBizCode());
        orgNodeApiResponseObj.setData(firstChildNode);
        return orgNodeApiResponseObj;
    }

    /**
     * Duplicates are skipped, so the same listener added twice is still notified once per event.
     */
    @Override
    public void addContactListener(ContactEventListener listener) {
        if (!contactListeners.contains(listener)) {
            contactListeners.add(listener);
        }
    }

    /**
     * Subscribes to presence for the given ids. Null or empty ids are dropped before the SDK call,
     * and the call is still made if the filtered list ends up empty. projectId is not sent to the
     * SDK.
     */
    @Override
    public void addPresence(List<String> contactIdList, String projectId) {


        if (null == contactIdList || contactIdList.isEmpty()) {
            Logger2.warn(getTag(), "addPresence ids empty");
            return;
        }

        ArrayList<String> ids = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (String id : contactIdList) {
            if (!TextUtils.isEmpty(id)) {
                sb.append(id);
                sb.append(",");
                ids.add(id);
            }
        }

        Logger2.info("PROCESS_PRESENCE", getTag() + ":addPresence size=" + ids.size());
        Logger2.info("PROCESS_PRESENCE", getTag() + ": addPresence contactIdList=[" + sb.toString() + "]");

        // Passes only the non-empty ids collected above, in their original order.
        Presence.setSubPresence(ids);
    }

    /**
     * Returns the first element, or null for a null or empty list.
     */
    public final ContactNodeInfo getFirstNodeInfo(ArrayList<ContactNodeInfo> nodeList) {
        if (null != nodeList && nodeList.size() > 0) {
            return nodeList.get(0);
        }
        return null;
    }

    /**
     * Finds the direct child of root whose node type equals the mapped group type. The first match
     * wins, and null is returned when none matches or root is null.
     */
    public final OrgNode findChildNodeByType(int type, OrgNode root)
    {
        if (null ==root )
            return null;
        type =  mapGroupType( type);
        OrgNode groupNode = null;
        // Lists every child, from offset 0 with a count of -1, without the VMR or room filters.
        for (OrgNode node :getOrgChildNodeList(root,false, false,0, -1))
        {
            if (type == node.getNodeType()) {
                groupNode = node;
                break;
            }
        }
        return groupNode;
    }

    @Override
    public boolean checkFieldVisiable(int fieldId) {
        // True only when fieldId is a key of cachedFieldConfigs. An empty cache always gives false.
        if (cachedFieldConfigs.isEmpty()) {
            return false;
        } else return cachedFieldConfigs.containsKey(fieldId);

    }

    /**
     * Success is judged by isSuccess() rather than by comparing the bizCode. A success with null
     * data still yields a blank OrgNode, because fillOrgNodeInfo returns the node it was given.
     */
    public final OrgNode getOrgNodeByPhoneExtension(String phoneExtension) {
        Response<ContactNodeInfo> response = Contact.queryNodeInfoByPhoneExtension(phoneExtension);
        OrgNode orgNode = null;
        if (response.isSuccess()) {
            ContactNodeInfo contactNodeInfo = response.getData();
            orgNode = fillOrgNodeInfo(new OrgNode(), contactNodeInfo, false);
        }

        return orgNode;
    }

    /**
     * Dispatches on option: 1 creates, 2 updates, 3 deletes. Node type 19 is handled as a group
     * and anything else as a member.
     */
    @Override
    public void editPersonalContact(int option, ContactNodeEntity contactNode,
                                    ResultCallback<ApiResponse<ContactNodeEntity>, Void> callback) {
        // Update and delete answer with the contactNode passed in, with bizCode 900200. Failures
        // of those calls reach the callback as onFailure(null).
        Callback actionCallback = new Callback<Void>() {
            @Override
            public void onSuccess(Void v) {
                if (callback != null && !callback.getReleasable().isReleased()) {
                    ApiResponse<ContactNodeEntity> responseObj = new ApiResponse<>();
                    responseObj.setBizCode(900200);
                    responseObj.setMessage("");
                    responseObj.setData(contactNode);
                    callback.onSuccess(responseObj);
                }
            }

            @Override
            public void onFailure(int bizCode, String message) {
                if (callback != null && !callback.getReleasable().isReleased()) {
                    callback.onFailure(null);
                }
            }
        };

        PersonalContactId personalContactId = new PersonalContactId();
        switch (option) {
            case 1://create
                // Answers a create with bizCode 900200 and no data, so the caller receives neither
                // the new id string from the SDK nor the entity.
                Callback<String> createCallback = new Callback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (callback != null && !callback.getReleasable().isReleased()) {
                            ApiResponse<ContactNodeEntity> responseObj = new ApiResponse<>();
                            responseObj.setBizCode(900200);
                            responseObj.setMessage("");
                            new ContactNodeEntity();
                            callback.onSuccess(responseObj);
                        }
                    }

                    @Override
                    public void onFailure(int bizCode, String message) {
                        callback.onFailure(null);
                    }
                };
                // node type 19 is a group, anything else a member
                if (contactNode.getNodeType() == 19) {
                    PersonalContactDetailInfo personalContactGroup = new PersonalContactDetailInfo();
                    // When creating a group, the entity's own id, if set, is sent as the new
                    // group's parent id; an empty id leaves the pid unset.
                    if (!TextUtils.isEmpty(contactNode.getId())) {
                        personalContactGroup.setPid(contactNode.getId());
                    }
                    personalContactGroup.setName(contactNode.getName());
                    // Node type 1 is the personal group index; fromCategoryIndex turns it back
                    // into 19.
                    personalContactGroup.setNodeType(1);
                    PersonalContact.addGroup(personalContactGroup, createCallback);
                } else {
                    // Members go through toPersonalContactDetail, which carries the parent id, the
                    // contact fields and the node type index.
                    PersonalContact.addMember(toPersonalContactDetail(contactNode), createCallback);
                }
                break;
            case 2://update
                // Update and delete both address the node by the entity's id.
                personalContactId.setUid(contactNode.getId());
                if (contactNode.getNodeType() == 19) {
                    PersonalContactDetailInfo personalContactGroup = new PersonalContactDetailInfo();
                    // A group edit sends only the parent id, with "" when it is empty, and the
                    // name. Other group fields are not changed by this call.
                    if (TextUtils.isEmpty(contactNode.getParentId())) {
                        personalContactGroup.setPid("");
                    } else {
                        personalContactGroup.setPid(contactNode.getParentId());
                    }
                    personalContactGroup.setName(contactNode.getName());
                    PersonalContact.editGroup(personalContactId, personalContactGroup,
                            actionCallback);
                } else {

                    PersonalContact.editMember(personalContactId, toPersonalContactDetail(contactNode),
                            actionCallback);
                }
                break;
            case 3://delete
                personalContactId.setUid(contactNode.getId());
                if (contactNode.getNodeType() == 19) {
                    PersonalContact.deleteGroup(personalContactId, actionCallback);
                } else {
                    // Members are deleted through the list form of the call, here with a single
                    // id.
                    ArrayList<PersonalContactId> ids = new ArrayList<>();
                    ids.add(personalContactId);
                    PersonalContact.deleteMember(ids, actionCallback);
                }
                break;
            // Unknown options are answered with onSuccess and bizCode -1, not with onFailure, so
            // callers must check the code.
            default:
                if (callback != null && !callback.getReleasable().isReleased()) {
                    ApiResponse<ContactNodeEntity> responseObj = new ApiResponse<>();
                    responseObj.setBizCode(-1);
                    responseObj.setMessage("unkonwn edit type -> type = " + option);
                    callback.onSuccess(responseObj);
                }
                break;
        }
    }

    /**
     * Single-id form of queryNodesInfoByIds. It returns the raw SDK response, which holds a list
     * that may be empty.
     */
    public final Response<ArrayList<ContactNodeInfo>> queryNodeInfoListById(String uid) {
        Response<ArrayList<ContactNodeInfo>> response = null;
        ArrayList<String> uids = new ArrayList<>();
        uids.add(uid);
        response =   queryNodesInfoByIds(uids);

        return response;
    }

    /**
     * Looks a node up by id, cache first. A failed query never gives null: it falls back to a
     * synchronous resigned-contact lookup and then to a bare node that has only the id. Null comes
     * back only for an empty id or a successful query without data. Unlike getOrgNodeById, no
     * parent is attached.
     */
    @Override
    public OrgNode fetchOrgNodeById(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }


        OrgNode orgNode = ContactCache.getInstance().get(id);
        if (orgNode != null)
            return orgNode;

        Response<ContactNodeInfo> response =  Contact.queryNodeInfoById(id);
        if (response.getBizCode() != 900200) {
            AppLogger.info("ContactServiceManager", "queryNodeInfoById errorCode:" + response.getBizCode()
                    + ",errorMsg:" + response.getMessage());


            // getResignedContactInfo checks the cache, queries the resignation list and caches
            // complete results itself, so nothing is cached here.
            OrgNode node = getResignedContactInfo(id);
            if (null == node) {
                node = new OrgNode();
                node.setId(id);
            }
            return node;
        }
        ContactNodeInfo nodeInfo = response.getData();
        if (null == nodeInfo)
            return null;

        OrgNode node = fillOrgNodeInfo(new OrgNode(), nodeInfo, false);
        // Nodes that report themselves as temporary are returned without being cached, so the next
        // call queries the SDK again.
        if (!node.isTemporary())
            ContactCache.getInstance().put(id,node);

        return node;

    }

    /**
     * Success is answered with bizCode 900200 and the mobile string. Failure is logged and
     * answered as onFailure(null). Both paths check CallbackUtils.isReleased first, so a released
     * callback receives nothing.
     */
    @Override
    public void fetchUserMobile(String subjectId, ResultCallback<ApiResponse<String>, Void> callback) {
        logI("fetchUserMobile", "subjectId", subjectId);
        Contact.fetchUserMobile(subjectId, new Callback<String>() {
            @Override
            public void onSuccess(String s) {
                if (CallbackUtils.isReleased(callback)) {
                    return;
                }
                ApiResponse<String> responseData = new ApiResponse<>();
                responseData.setBizCode(900200);
                responseData.setData(s);

                logI("fetchUserMobile",
                        new Object[]{"subjectId", subjectId, "responseData", responseData});

                callback.onSuccess(responseData);
            }

            @Override
            public void onFailure(int bizCode, String message) {
                logI("fetchUserMobile",
                        new Object[]{"onFailure: bizCode", bizCode, "message", message});
                if (CallbackUtils.isReleased(callback)) {
                    return;
                }
                callback.onFailure(null);
            }
        });
    }

    /**
     * Looks a node up by account or number and judges success by isSuccess(). A success with null
     * data yields a blank node rather than null.
     */
    public final OrgNode getOrgNodeByNumber(String number) {
        Response<ContactNodeInfo> response = Contact.queryNodeInfoByNumber(number);
        OrgNode orgNode = null;
        if ( response.isSuccess()) {
            ContactNodeInfo contactNodeInfo = response.getData();
            orgNode = fillOrgNodeInfo(new OrgNode(), contactNodeInfo, false);
        }

        return orgNode;
    }

    /**
     * Empty input, a failed query or a missing node each give null; only a found node is converted
     * to a ContactBase, without the org-specific fields.
     */
    @Override
    public ContactBase getContactInfoByExtensionNumber(String extensionNumber) {
        if (TextUtils.isEmpty(extensionNumber)) {
            return null;
        }
        Response<ContactNodeInfo> response = Contact.queryNodeInfoByPhoneExtension(extensionNumber);
        if (!isReqSucc(response.getBizCode())) {
            Logger2.error(getTag(), "queryNodeInfoByPhoneExtention errorCode:" + response.getBizCode()
                    + ",errorMsg:" + response.getMessage());
            return null;
        }

        ContactNodeInfo contactNodeInfo = response.getData();
        if (contactNodeInfo != null)
            return fillContactInfo(new ContactBase(), contactNodeInfo);
        return null;
    }

    /**
     * Same flow as the extension lookup, but by account or telephone number; empty input, a failed
     * query and a missing node all give null.
     */
    @Override
    public ContactBase getContactInfoByNumber(String account) {
        if (TextUtils.isEmpty(account)) {
            return null;
        }
        Response<ContactNodeInfo> response = Contact.queryNodeInfoByNumber(account);
        if (!isReqSucc(response.getBizCode())) {
            Logger2.error(getTag(), "queryNodeInfoByAccountOrTelephone errorCode:" + response.getBizCode()
                    + ",errorMsg:" + response.getMessage());
            return null;
        }

        ContactNodeInfo contactNodeInfo = response.getData();
        if (contactNodeInfo == null) {
            return null;
        }
        return fillContactInfo(new ContactBase(), contactNodeInfo);
    }

    /**
     * Batch number lookup. Results come back in the order of the SDK's response, not of the input.
     * A failed query or null data gives an empty list, so callers cannot tell a failure from no
     * matches.
     */
    @Override
    public List<ContactBase> getContactInfoByNumbers(ArrayList<String> accounts) {
        List<ContactBase> results = new ArrayList<>();

        // The input is copied into an ArrayList because the SDK call takes that type.
        ArrayList<String> accountList = new ArrayList<>();
        accountList.addAll(accounts);

        Response<ArrayList<ContactNodeInfo>> response = Contact.queryNodesInfoByNumberList(accountList);

        if (!isReqSucc(response.getBizCode())) {
            Logger2.error(getTag(), "queryNodesInfoByNumberList errorCode:" + response.getBizCode()
                    + ",errorMsg:" + response.getMessage());
            return results;
        }

        ArrayList<ContactNodeInfo> contactNodeInfoList = response.getData();
        if (contactNodeInfoList == null) {
            Logger2.error(getTag(), "queryNodesInfoByNumberList items null");
            return results;
        }


        for (int position = 0; position < contactNodeInfoList.size(); position++) {
            ContactNodeInfo contactNodeInfo = contactNodeInfoList.get(position);
            ContactBase contactInfo = fillContactInfo(new ContactBase(), contactNodeInfo);
            results.add(contactInfo);
        }
        return results;
    }

    /**
     * Lists the contacts under a node as ContactBase objects, using the default node types 3, 5,
     * 7, 9, 18 and 11. A failed query or null data gives an empty list.
     */
    @Override
    public List<ContactBase> getContactInfoListByParentId(String orgNodeId) {
        Logger2.info(getTag(), "syncGetContactInfoListByParentId " + orgNodeId);

        ArrayList<ContactNodeType.Data> nodeTypeList = getDefaultNodeTypes();

        // Passes true where most callers in this class pass false, together with offset 0 and
        // count -1.
        Response<ArrayList<ContactNodeInfo>> response = Contact.queryChildNodeInfoList(orgNodeId, true, 0, -1, nodeTypeList);
        List<ContactBase> results = new ArrayList<>();
        if (!isReqSucc(response.getBizCode())) {
            Logger2.error(getTag(), "queryChildNodeInfoList errorCode:" + response.getBizCode()
                    + ",errorMsg:" + response.getMessage());
            return results;
        }

        ArrayList<ContactNodeInfo> contactNodeInfoList = response.getData();

        if (null == contactNodeInfoList)
        {
            Logger2.error(getTag(), "syncGetContactInfoListByParentId" +
                    " orgNode[" + orgNodeId + "] result is null!");
            return results;
        }

        Logger2.info(getTag(), "syncGetContactInfoListByParentId child list size:" + contactNodeInfoList.size());

        for (int position = 0; position < contactNodeInfoList.size(); position++) {
            ContactNodeInfo contactNodeInfo = contactNodeInfoList.get(position);

            ContactBase contactInfo = fillContactInfo(new ContactBase(), contactNodeInfo);

            results.add(contactInfo);
        }
        return results;
    }

    /**
     * Downloads a contact's avatar through refreshUserAvatar with mode 0, where the other avatar
     * calls here use mode 1. An empty uid returns without answering the callback. Success passes
     * the first result's local path, or "" when there are no results.
     */
    @Override
    public void getContactOriginalAvatar(String uid, ResultCallback<String, String> callback) {
        if (TextUtils.isEmpty(uid)) {
            Logger2.error(getTag(), "getContactOriginalAvatar contactId is empty");
            return;
        }
        ArrayList<String> uids = new ArrayList<>();
        uids.add(uid);

        Contact.refreshUserAvatar(uids, 0, new Callback<DownloadAvatarResults>() {
            @Override
            public void onSuccess(DownloadAvatarResults downloadAvatarResults) {
                if (callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {
                    if (downloadAvatarResults.getResults().size() > 0) {
                        String avatarPath = ((DownloadAvatarResult) downloadAvatarResults.getResults().get(0)).getAvatarPath();
                        Logger2.info(getTag(),
                                "getContactOriginalAvatar avatarPath=" + avatarPath);
                        callback.onSuccess(avatarPath);
                    } else {
                        callback.onSuccess("");
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Logger2.error(getTag(),
                        "getContactOriginalAvatar code=" + code + ", msg" + msg);
                if (callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {
                    callback.onFailure(msg);
                }
            }
        });
    }

    /**
     * Lists the children of an org id in the background, without a type filter. exclusionVMR drops
     * types 6 and 7, and filterRoom keeps only 2 and 3. A failed query is only logged, and the
     * callback still receives onSuccess with an empty list.
     */
    @Override
    public AsyncTask getOrgChildNodeList(final String orgId, final boolean exclusionVMR, final boolean filterRoom,
                                                              final int start, final int maxCount, ResultCallback<List<OrgNode>, ErrorInfo> callback) {

        // RequestTracker wraps the callback for logging; it is used here only to log the request
        // and the result size.
        RequestTracker provider = new RequestTracker<>(callback);
        provider.setMethodName("getOrgChildNodeList");
        provider.addParam("orgId", orgId);
        provider.logRequest();

        return AsyncTaskHelper.execute(new BackgroundTask<List<OrgNode>>("getOrgChildNodeList", callback) {
            @Override
            public List<OrgNode> runInBackground() {
                List<OrgNode> orgNodeList = new ArrayList<>();

                Response<ArrayList<ContactNodeInfo>> response = Contact.queryChildNodeInfoList(orgId, false, start, maxCount, new ArrayList<>());
                if (response.getBizCode() != 900200) {
                    provider.log("queryChildNodeInfoList errorCode:" + response.getBizCode()
                            + ",errorMsg:" + response.getMessage());
                    return orgNodeList;
                }
                ArrayList<ContactNodeInfo> contactNodeInfos = response.getData();

                if (null != contactNodeInfos) {

                    for (int i = 0; i < contactNodeInfos.size(); i++) {
                        ContactNodeInfo contactNodeInfo = contactNodeInfos.get(i);
                        // exclusionVMR drops children of types 6 and 7. filterRoom then keeps
                        // only types 2 and 3. Both filters apply when both flags are set.
                        if ((7 == contactNodeInfo.getNode().getType() || 6 == contactNodeInfo.getNode().getType()) && exclusionVMR) {
                            continue;
                        }

                        if (filterRoom && 3 != contactNodeInfo.getNode().getType() && 2 != contactNodeInfo.getNode().getType()) {
                            continue;
                        }

                        OrgNode orgNode = fillOrgNodeInfo(new OrgNode(), contactNodeInfo, false);

                        // Each child receives the parent resolved through getOrgNodeById, so a
                        // parent that is not yet cached is queried and then cached on the first
                        // child.
                        orgNode.setParent(ContactServiceManager.this.getOrgNodeById(orgId));
                        orgNodeList.add(orgNode);

                    }
                }


                return orgNodeList;
            }

            @Override
            public void onResult(List<OrgNode> orgNodeList) {
                if (callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {

                    if (orgNodeList == null || orgNodeList.isEmpty()) {
                        provider.log("getOrgChildNodeList  resuit is nll or empty");
                    } else {
                        provider.log("getOrgChildNodeList size:" + orgNodeList.size());
                    }

                    // An empty list counts as success. Only a released callback receives nothing.
                    callback.onSuccess(orgNodeList);
                }
            }
        });
    }

    /**
     * Background form of the filtered child listing. The two boolean arguments are passed on in
     * order, so includeCompanyNode arrives as exclusionVMR and onlyCompany as filterRoom; the log
     * labels excludeVMR and onlyStaff name those positions.
     */
    @Override
    public AsyncTask getOrgChildNodeListWithFilterType(final OrgNode parentNode, final List<Integer> types, final boolean includeCompanyNode, final boolean onlyCompany,
                                                  final int start, final int maxCount, final ResultCallback<List<OrgNode>, ErrorInfo> callback) {

        RequestTracker requestTracker = new RequestTracker<>(callback);
        requestTracker.setMethodName("getOrgChildNodeList");
        requestTracker.addParam("id", parentNode.getId());
        requestTracker.addParam("excludeVMR", includeCompanyNode ? "1" : "0");
        requestTracker.addParam("onlyStaff", onlyCompany ? "1" : "0");
        requestTracker.addParam("offset", start + "");
        requestTracker.addParam("limit", maxCount + "");
        requestTracker.logRequest();

        return AsyncTaskHelper.execute(new BackgroundTask<List<OrgNode>>("getOrgChildNodeList", callback) {
            @Override
            public List<OrgNode> runInBackground() {
                return ContactServiceManager.this.getOrgChildNodeListWithFilterType(parentNode,  types,  includeCompanyNode,
                         onlyCompany,  start,  maxCount);
            }

            @Override
            public void onResult(List<OrgNode> orgNodes) {
                if (callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {
                    // A null result comes from the blocking method when contacts are not loaded
                    // yet and is reported as ErrorInfo(-1, "result empty"). An empty list is still
                    // a success.
                    if (orgNodes == null) {
                        requestTracker.log("result null or empty");
                        callback.onFailure(new ErrorInfo(-1, "result empty"));
                    } else {
                        requestTracker.log("getOrgChildNodeList size:" + orgNodes.size());
                        callback.onSuccess(orgNodes);
                    }

                }
            }
        });

    }

    /**
     * Runs getOrgNodeAndRecursiveParentById in the background. A null node is reported as
     * onFailure(null), and a released callback receives nothing.
     */
    @Override
    public AsyncTask getOrgNodeAndRecursiveParentById(String id, int level, ResultCallback<OrgNode, Void> callback) {

        return AsyncTaskHelper.execute(new BackgroundTask<OrgNode>("getOrgNodeAndRecursiveParentById", callback) {
            @Override
            public OrgNode runInBackground() {
                return ContactServiceManager.this.getOrgNodeAndRecursiveParentById(id, level);
            }

            @Override
            public void onResult(OrgNode node) {
                if (callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {

                    if (node != null) {
                        callback.onSuccess(node);
                    } else {
                        callback.onFailure(null);
                    }

                }
            }
        });

    }

    /**
     * Looks a company-directory node up by id, cache first, and attaches its parent chain. When
     * the SDK query fails it returns at once with a placeholder that holds only the id and state
     * 0, and it starts a background resigned-contact lookup whose result is sent to listeners
     * later. A failed lookup only returns the placeholder, which is not cached.
     */
    @Override
    public OrgNode getOrgNodeById(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }


        OrgNode orgNode = ContactCache.getInstance().get(id);
        if (orgNode != null)
            return orgNode;


        Response<ContactNodeInfo> response = Contact.queryNodeInfoById(id);
        if (response.getBizCode() != 900200) {

            AppLogger.info("ContactServiceManager", "queryNodeInfoById errorCode:" + response.getBizCode()
                    + ",errorMsg:" + response.getMessage());

            // placeholder node returned now; listeners are told once the resigned contact is loaded
            OrgNode resignedNode = new OrgNode();
            resignedNode.setId(id);

            // State 0 marks the placeholder until the resigned-contact data arrives.
            resignedNode.setState(0);


            // Only a success notifies listeners, through onContactChanged with the resolved node;
            // getResignationContactInfoById treats a node without a name as a failure.
            getResignationContactInfoById(id, new ResultCallback<OrgNode,ErrorInfo>()
            {
                @Override
                public void onSuccess(OrgNode node)
                {
                    super.onSuccess(node);
                    AppLogger.record("getOrgNodeById",  "getResignationContactInfoById onSuccess:" + node.getName());
                    ContactServiceManager.this.notifyListeners(listener -> listener.onContactChanged(node));
                }
            });


            return resignedNode;

        }
        ContactNodeInfo nodeInfo = response.getData();
        if (null == nodeInfo)
            return null;

        OrgNode node = fillOrgNodeInfo(new OrgNode(), nodeInfo, false);

        // The parent is resolved with this same method, so the whole ancestor chain up to a node
        // without a parent id is loaded and cached, one query per uncached level.
        if (!TextUtils.isEmpty(node.getParentId()))
            node.setParent(getOrgNodeById(node.getParentId()));




        // The node is cached only after its parent chain is attached, so a cache hit returns the
        // chain as well.
        if (!node.isTemporary())
            ContactCache.getInstance().put(id,node);

        return node;
    }

    /**
     * Runs the batch lookup in the background. The callback is called directly, without a released
     * check.
     */
    @Override
    public AsyncTask getOrgNodeByIds(final List<String> ids, ResultCallback<List<OrgNode>, Void> callback) {

        return AsyncTaskHelper.execute(new BackgroundTask<List<OrgNode>>("getOrgNodeByIds", callback) {
            @Override
            public List<OrgNode> runInBackground() {
                return ContactServiceManager.this.getOrgNodeByIds(ids);
            }

            @Override
            public void onResult(List<OrgNode> orgNodes) {
                callback.onSuccess( orgNodes);
            }
        });
    }

    /**
     * Sets up the manager. context and mode are stored before the initialized guard, so a repeated
     * call updates them but registers nothing again, even when the new mode is 3 and the first was
     * not. The steps run in order, and databasePrepared is set only after the caches are prepared.
     */
    @Override
    public void initialize(Context context, int mode) {
        Logger2.info("ContactServiceManager", "initialize--");
        contactState = mode;
        this.context = context;
        if (isInitialized()) {
            return;
        }
        // The root-name map is installed before the contact observer is added.
        registerRootNameMappings();
        if (contactObserver == null) {
            contactObserver = new ContactChangeObserver();
        }
        Contact.addObserver(contactObserver);
        if (getAccountService() != null) {
            getAccountService().addLoginListener(loginListener);
        }
        // Presence changes are observed only in mode 3; the same flag is passed to
        // ContactDataManager next.
        if (mode == 3) {
            if (presenceObserver == null) {
                presenceObserver = new PresenceChangeObserver();
            }
            Presence.addObserver(presenceObserver);
        }
        ContactDataManager.getInstance().setPresenceEnabled(mode == 3);
        // Starts the idle-state query in the background with no callback; its only effect is
        // updating pcIdle.
        getPcIdleState(null);
        // Called for its side effect of creating the cache before databasePrepared is set.
        ContactCache.getInstance();
        PresenceCacheManager.prepare();
        databasePrepared.set(true);
        if (personalContactObserver == null) {
            personalContactObserver = new PersonalContactChangeObserver();
        }
        PersonalContact.addObserver(personalContactObserver);
        super.initialize(context, mode);
        // initialized is set last, so it is true only once super.initialize has returned.
        initialized = true;
    }

    /**
     * Loads the company node tree in the background and reports its root. Success requires the
     * response code to equal 900200, and queryCompanyNodeTree sets that code only once the tree is
     * fully built.
     */
    @Override
    public AsyncTask getVMRRoot(final ResultCallback<OrgNode, ErrorInfo> callback) {
        final RequestTracker<OrgNode, ErrorInfo> tracedCallback = new RequestTracker<>(callback);
        tracedCallback.setMethodName("getVMRRoot");
        return AsyncTaskHelper.execute(new BackgroundTask<ApiResponse<OrgNode>>("getVMRRoot", callback) {

            @Override
            public ApiResponse<OrgNode> runInBackground() {
                return ContactServiceManager.this.queryCompanyNodeTree();
            }

            @Override
            public void onResult(ApiResponse<OrgNode> result) {
                if (callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {
                    // size and childSize are computed only for the log line; a null data object
                    // counts as 0.
                    int size = result.getData() == null ? 0 : result.getData().getTotalCount();
                    int childSize = result.getData() == null ? 0 : result.getData().getChildren().size();
                    if (result.getCode() != 900200) {
                        tracedCallback.log("getVMRRoot onFailure code =  " + result.getCode() + "msg" + ":" + result.getMessage());
                        callback.onFailure(new ErrorInfo(result.getCode(), result.getMessage()));
                    } else {
                        tracedCallback.log("getVMRRoot size:" + size + ",childSize:" + childSize);
                        callback.onSuccess(result.getData());
                    }
                }
            }
        });
    }

    /**
     * Background form of the personal-contact batch lookup. The blocking method always returns a
     * list, empty on failure, so the onSuccess branch is the one taken.
     */
    @Override
    public AsyncTask getPersonaContactByIds(final List<String> ids, final ResultCallback<List<ContactNodeEntity>, Void> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<List<ContactNodeEntity>>("getPersonaContactByIds", callback) {

            @Override
            public List<ContactNodeEntity> runInBackground() {
                return ContactServiceManager.this.getPersonaContactByIds(ids);
            }

            @Override
            public void onResult(List<ContactNodeEntity> data) {
                if (data != null) {
                    callback.onSuccess(data);
                } else {
                    callback.onFailure(null);
                }
            }
        });
    }

    /**
     * Background form of the personal-contact parent walk. A null node is passed to onSuccess, and
     * no released check is made.
     */
    @Override
    public AsyncTask getPersonalContactNodeAndRecursiveParentById(final String id, final int level, final ResultCallback<OrgNode, Void> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<OrgNode>("getPersonalContactNodeAndRecursiveParentById", callback) {

            @Override
            public OrgNode runInBackground() {
                return ContactServiceManager.this.getPersonalContactNodeAndRecursiveParentById(id, level);
            }

            @Override
            public void onResult(OrgNode nodes) {
                callback.onSuccess(nodes);
            }
        });
    }

    /**
     * Lists the children of a personal-contact node; a null node or an empty node id lists the top
     * level, using "" as the id. Only types 1 and 2 are requested. Any code other than 900200 is
     * logged and gives an empty list.
     */
    @Override
    public List<ContactNodeEntity> getPersonalChildNodeList(OrgNode entity, int offset, int count) {
        List<ContactNodeEntity> list = new ArrayList<>();
        String selfId = "";
        if (entity != null) {
            selfId = entity.getNodeId();
        }
        // The SDK call takes count before offset, the reverse of this method's parameters.
        Response<ArrayList<PersonalContactNodeInfo>> response =
                PersonalContact.queryPersonalContactChildNodesInfo(buildPersonalContactId(TextUtils.isEmpty(selfId) ? "" : selfId), getPersonalNodeTypes(), count, offset);
        if (response.getBizCode() == 900200) {
            Logger2.info(getTag(), "getPersonalChildNodeList size= " + response.getData().size());
            for (PersonalContactNodeInfo personalContactNodeInfo : response.getData()) {
                list.add(convertPersonalContact(personalContactNodeInfo));
            }
        } else {
            Logger2.info(getTag(), "getPersonalChildNodeList code=" + response.getBizCode() + "  msg = " + response.getMessage());
        }
        return list;
    }

    /**
     * Walks up to {@code depth} parent levels, loading each missing parent node.
     */
    public final OrgNode fillRecursiveParents(OrgNode node, int depth) {
        // Company-directory version of fillParentChain. For example, with a depth of 2, a node
        // whose parent is already attached moves on to that parent with depth 1, while a missing
        // parent is loaded with depth 1, which brings its own parent along.
        if (depth > 0 && !TextUtils.isEmpty(node.getParentId())) {
            if (node.getParentNode() != null) {
                fillRecursiveParents(node.getParentNode(), depth - 1);
            } else {
                // getOrgNodeAndRecursiveParentById fills the loaded parent's ancestors itself, so
                // no further step is needed here.
                node.setParentNode(getOrgNodeAndRecursiveParentById(node.getParentId(), depth - 1));
            }
        }
        return node;
    }

    /**
     * Takes the first of up to ten top-level personal nodes as the personal root. Code 900200 with
     * data means one was found, and -1 means the list was empty, which includes a failed query.
     */
    public ApiResponse<ContactNodeEntity> getFirstPersonalChildNode() {
        ApiResponse<ContactNodeEntity> apiResponse = new ApiResponse<>();
        List<ContactNodeEntity> memberList = getPersonalChildNodeList(null, 0, 10);
        if (!memberList.isEmpty()) {
            ContactNodeEntity searchResult = memberList.get(0);
            apiResponse.setData(searchResult);
            apiResponse.setCode(900200);
        } else {
            apiResponse.setCode(-1);
        }
        return apiResponse;
    }

    /**
     * Looks up one personal contact. Success needs code 900200 and at least one row; anything else
     * is logged and gives null. The conversion also resolves the contact's parent chain, see
     * convertPersonalContact.
     */
    public final ContactNodeEntity getPersonalContactInfo(String id) {
        ArrayList<PersonalContactId> ids = new ArrayList<>();
        PersonalContactId databaseId = new PersonalContactId();
        databaseId.setUid(id);
        ids.add(databaseId);
        Response<ArrayList<PersonalContactNodeInfo>> response = PersonalContact.queryPersonalContactNodesInfoById(ids);
        if (response.getBizCode() == 900200 && response.getData().size() > 0) {
            return convertPersonalContact(response.getData().get(0));
        }
        Logger2.error(getTag(), "getPersonalInfo errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());
        return null;
    }

    /**
     * Index 1 and 2 are the values that convertPersonalContact turns into node types 19 and 20.
     */
    public final ArrayList<PersonalNodeType.Data> getPersonalNodeTypes() {
        ArrayList<PersonalNodeType.Data> types = new ArrayList<>();
        types.add(new PersonalNodeType.Data(1));
        types.add(new PersonalNodeType.Data(2));
        return types;
    }

    /**
     * Used for parent-id listings and as the fallback of getNodeTypesByFilter.
     */
    public final ArrayList<ContactNodeType.Data> getDefaultNodeTypes() {
        Integer[] types = new Integer[]{3, 5, 7, 9, 18, 11};
        return toNodeTypeList(new ArrayList<>(Arrays.asList(types)));
    }

    /**
     * Pages the contacts under a node, or the root nodes when no parent is given. It fails at once
     * with "contact not loaded" while contactLoaded is false.
     */
    @Override
    public void getUserContactListWithFilterType(OrgNode parentNode, List<Integer> nodeFlags, int destIndex, int pageSize, final ResultCallback<List<OrgNode>, ErrorInfo> callback) {
        if (!contactLoaded) {
            callback.onFailure(new ErrorInfo(-1, "contact not loaded"));
            return;
        }
        // With no parent, or a parent without a node id, the company's children filtered by
        // nodeFlags are listed. An empty result is reported with the same "contact not loaded"
        // error.
        if (parentNode == null || TextUtils.isEmpty(parentNode.getNodeId())) {
            getRootNodes(nodeFlags, new ResultCallback<List<OrgNode>, ErrorInfo>() {
                @Override
                public void onSuccess(List<OrgNode> contactRspNodes) {
                    super.onSuccess(contactRspNodes);
                    if (contactRspNodes.isEmpty()) {
                        callback.onFailure(new ErrorInfo(-1, "contact not loaded"));
                    } else {
                        callback.onSuccess(contactRspNodes);
                    }
                }
            });
        } else {
            // Converts the page index to a row offset: page 3 with pageSize 50 starts at row 150.
            // Both filters are off.
            int offset = destIndex * pageSize;
            getOrgChildNodeListWithFilterType(parentNode, nodeFlags, false, false, offset, pageSize, callback);
        }
    }

    /**
     * Types 7 and 6, the pair that the exclusionVMR filters drop.
     */
    public final ArrayList<ContactNodeType.Data> getMemberNodeTypes() {
        ArrayList<ContactNodeType.Data> types = new ArrayList<>();
        types.add(new ContactNodeType.Data(7));
        types.add(new ContactNodeType.Data(6));
        return types;
    }

    /**
     * 获取用户的当前在线状态
     */
    @Override
    public OnlineStateBean getUserOnlineState(String id) {
        // Always returns a bean with the user id set. Status, expire time, custom state and device
        // category are filled only when the query succeeds and returns at least one entry. The
        // tracer start and stop calls use the same key so that the two calls can be paired.
        JniCallTracer.start("request-status-" + id);
        ArrayList<String> ids = new ArrayList<>();
        ids.add(id);
        OnlineStateBean onlineState = new OnlineStateBean();
        onlineState.setUserId(id);
        Response<ArrayList<PresenceData>> response = Presence.getPresence(ids);
        if (response.getBizCode() == 900200) {
            ArrayList<PresenceData> datas = response.getData();
            if (!datas.isEmpty()) {
                PresenceData presenceData = datas.get(0);
                // mapPresenceState gives the app status code, for example 10 for an online user on
                // device type 2.
                onlineState.setStatus(mapPresenceState(presenceData));
                onlineState.setExpireTime(presenceData.getExpireTime());
                onlineState.setCustomState(presenceData.getCustomState());
                onlineState.setDeviceCategory(getPresenceDeviceType(presenceData));
                Logger2.info("PROCESS_PRESENCE", getTag() + ": getUserOnlineState id=" + id + ",onlineStatus=" + onlineState.getStatus());
            }
        } else {
            Logger2.error("PROCESS_PRESENCE", getTag() + ": getUserOnlineState id =" + id + ",error" +
                    ":" + response.getMessage() + ",code:" + response.getBizCode());

        }
        JniCallTracer.stop("request-status-" + id);
        return onlineState;
    }

    /**
     * Returns the local avatar path of the current user, or "" when the query fails.
     */
    @Override
    public String querySelfLocalAvatarPath() {
        Response response = Contact.querySelfLocalInfo();
        Logger2.info(getTag(), response.getBizCode() + "," + response.getMessage() + ","
                + (response.getData() != null ? ((ContactSelfInfo) response.getData()).getAvatarLocalPath() : ""));
        if (isReqSucc(response.getBizCode())) {
            return ((ContactSelfInfo) response.getData()).getAvatarLocalPath();
        }
        return "";
    }

    /**
     * Single-id form of the list refresh, with no callback.
     */
    @Override
    public void refreshUserAvatar(String id) {
        List<String> ids = new ArrayList<>();
        ids.add(id);
        refreshUserAvatar(ids, null);
    }

    /**
     * Asks the SDK to refresh the avatar id of one user. An empty id is ignored, success is not
     * reported anywhere, and failure is only logged.
     */
    @Override
    public void refreshUsersAvatarId(String id) {
        if (TextUtils.isEmpty(id)) return;
        ArrayList<String> list = new ArrayList<>();
        list.add(id);
        Contact.refreshUsersAvatarId(list, new Callback<ArrayList<AvatarInfo>>() {

            @Override
            public void onSuccess(ArrayList<AvatarInfo> result) {

            }

            @Override
            public void onFailure(int code, String msg) {
                Logger2.error(getTag(), "refreshUsersAvatarId code = " + code + "   message = " + msg);
            }
        });
    }

    /**
     * groupId is not sent to the SDK; only the member ids are. A null or empty list returns
     * without answering the callback. Success is reported as true.
     */
    @Override
    public void refreshGroupMemberAvatarId(String groupId, List<String> idList, final ResultCallback<Boolean, String> callback) {
        if (idList == null || idList.isEmpty()) {
            Logger2.warn(getTag(), "refreshUsersAvatarId ids is null");
            return;
        }
        ArrayList<String> list = new ArrayList<>(idList);
        list.addAll(idList);
        Contact.refreshUsersAvatarId(list, new Callback<ArrayList<AvatarInfo>>() {

            @Override
            public void onSuccess(ArrayList<AvatarInfo> result) {
                if (callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {
                    callback.onSuccess(true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Logger2.error(getTag(), "refreshUsersAvatarId error code=" + code + ",msg=" + msg);

                if (callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {
                    callback.onFailure(msg);
                }
            }
        });
    }

    /**
     * Types 11 and 10, the same pair getNodeTypesByFilter uses for flag 8.
     */
    public final ArrayList<ContactNodeType.Data> getOrgRootNodeTypes() {
        Integer[] types = new Integer[]{11, 10};
        return toNodeTypeList(new ArrayList<>(Arrays.asList(types)));
    }

    /**
     * Types 3 and 2, used to list group nodes under the company or under a node.
     */
    public final ArrayList<ContactNodeType.Data> getGroupNodeTypes() {
        Integer[] types = new Integer[]{3, 2};
        return toNodeTypeList(new ArrayList<>(Arrays.asList(types)));
    }

    /**
     * Types 17 and 18, used by getServiceAccountRoot.
     */
    public final ArrayList<ContactNodeType.Data> getSpecialNodeTypes() {
        Integer[] types = new Integer[]{17, 18};
        return toNodeTypeList(new ArrayList<>(Arrays.asList(types)));
    }

    /**
     * Updates one editable profile field. fieldId picks the SDK field code through
     * toFieldTypeCode: 0 gives 9 and 1 gives 13, 3 passes fieldType through, and any other id
     * gives 0. The custom type is normalized through toCustomType.
     */
    @Override
    public void modifyEditableField(int fieldId, int fieldType, int customType, String value, String extra, final ResultCallback<ApiResponse<Boolean>, String> callback) {
        ArrayList<EditFiled> list = new ArrayList<>();
        EditFiled editFiled = new EditFiled();
        editFiled.setFieldType(toFieldTypeCode(fieldId, fieldType));
        editFiled.setValue(value);
        try {
            editFiled.setCustomType(toCustomType(customType));
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.info(getTag(), "CustomFieldType prase error customFieldType = " + customType);
        }

        // Extra is sent only when it is non-empty and either the custom type is 3 or
        // fieldId is 0.
        if (!TextUtils.isEmpty(extra) && (editFiled.getCustomType() == 3 || fieldId == 0)) {
            editFiled.setExtra(extra);
        }
        list.add(editFiled);
        Contact.modifyEditAbleField(list, new Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {
                    ApiResponse<Boolean> apiResponse = new ApiResponse<>();
                    apiResponse.setCode(900200);
                    apiResponse.setData(true);
                    callback.onSuccess(apiResponse);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Reads the card field configuration. Level comes from toCustomType, fieldType from
     * mapFieldType and callMode from normalizeMode. A failed query or an empty result gives an
     * empty list.
     */
    @Override
    public List<CardFieldConfig> queryFieldConfigInfo() {
        List<CardFieldConfig> list = new ArrayList<>();
        Response<ArrayList<FieldConfigInfo>> response = Contact.queryFieldConfigInfo();
        if (isReqSucc(response.getBizCode())) {
            ArrayList<FieldConfigInfo> fieldConfigInfos = response.getData();
            if (fieldConfigInfos == null || fieldConfigInfos.isEmpty()) return list;
            for (FieldConfigInfo fieldConfigInfo : fieldConfigInfos) {
                CardFieldConfig contactFieldInfo = new CardFieldConfig();
                contactFieldInfo.setLevel(toCustomType(fieldConfigInfo.getCustomType()));
                contactFieldInfo.setOrder(fieldConfigInfo.getOrder());
                contactFieldInfo.setFieldName(fieldConfigInfo.getFieldName());
                contactFieldInfo.setFieldType(mapFieldType(fieldConfigInfo.getType()));
                contactFieldInfo.setCallMode(normalizeMode(fieldConfigInfo.getCallMode()));
                list.add(contactFieldInfo);
            }
        }
        return list;
    }

    /**
     * Each known flag maps to a fixed pair of node types, and flag 6 combines the lists for 4, 5
     * and 8/9. Any other flag falls back to getDefaultNodeTypes().
     */
    public final ArrayList<ContactNodeType.Data> getNodeTypesByFilter(int flag) {
        // For example, flag 5 asks for types 7 and 6, and flag 3 falls through to the default
        // list.
        List<Integer> filterType = new ArrayList<>();
        switch (flag) {
            case 2:
                filterType.add(3);
                filterType.add(2);
                return toNodeTypeList(filterType);
            case 8:
                filterType.add(11);
                filterType.add(10);
                return toNodeTypeList(filterType);
            case 4:
                filterType.add(5);
                filterType.add(4);
                return toNodeTypeList(filterType);
            case 5:
                filterType.add(7);
                filterType.add(6);
                return toNodeTypeList(filterType);
            case 6:
                filterType.add(5);
                filterType.add(4);
                filterType.add(7);
                filterType.add(6);
                filterType.add(9);
                filterType.add(8);
                return toNodeTypeList(filterType);
            default:
                return getDefaultNodeTypes();
        }
    }

    /**
     * Translates an app status to an SDK state: 2 and 3 pass through, while 8 and 10, the two
     * online codes from mapPresenceState, both become 1. Any other status makes no SDK call, and
     * the callback is never answered.
     */
    @Override
    public void setUserOnlineState(int status, int expireTime, final ResultCallback<Boolean, Void> callback) {
        Logger2.info(getTag(), "setUserOnlineState onlineState:" + status + ",time:" + expireTime);
        int code = -1;
        switch (status) {
            case 2:
                code = 2;
                break;
            case 3:
                code = 3;
                break;
            case 8:
            case 10:
                code = 1;
                break;
            default:

                break;
        }
        if (code != -1) {
            Presence.setUserState(code, expireTime, new Callback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    Logger2.info(getTag(), "setUserState success");
                    callback.onSuccess(true);
                }

                @Override
                public void onFailure(int code, String msg) {
                    Logger2.error(getTag(), "setUserState code:" + code + ",msg:" + msg);
                    callback.onFailure(null);
                }
            });
        }
    }

    /**
     * Plain keyword search. destIndex and pageSize go to the SDK unchanged, with no page-to-offset
     * conversion. A failure is logged and, like an empty result, gives an empty list.
     */
    @Override
    public List<OrgNode> searchContact(String query, int destIndex, int pageSize) {
        Response<ArrayList<ContactNodeInfo>> response = Contact.search(query, destIndex, pageSize);
        List<OrgNode> searchResults = new ArrayList<>();
        if (!isReqSucc(response.getBizCode())) {
            Logger2.error(getTag(), "searchContact error  code = " + response.getBizCode() + "  message = " +
                    response.getMessage());
            return searchResults;
        }
        ArrayList<ContactNodeInfo> nodeInfos = response.getData();
        if (nodeInfos == null || nodeInfos.isEmpty()) {
            return searchResults;
        }
        for (int i = 0; i < nodeInfos.size(); i++) {
            ContactNodeInfo nodeInfo = nodeInfos.get(i);
            OrgNode node = fillOrgNodeInfo(new OrgNode(), nodeInfo, false);
            searchResults.add(node);
        }
        return searchResults;
    }

    /**
     * Type-filtered search that returns a page. Codes 2 to 11 in sortTypes are sent to the SDK.
     * Codes 12 and 13 are not sent; they only decide which type-9 results are kept afterwards.
     */
    public SearchPage searchContactByFilterNodes(String query, int page, int pageSize, List<Integer> sortTypes) {
        int offset = page * pageSize;
        ArrayList<ContactNodeType.Data> typeList = new ArrayList<>();
        if (sortTypes != null && sortTypes.size() > 0) {
            for (int sortType : sortTypes) {
                switch (sortType) {
                    case 2:
                        typeList.add(new ContactNodeType.Data(2));
                        break;
                    case 3:
                        typeList.add(new ContactNodeType.Data(3));
                        break;
                    case 4:
                        typeList.add(new ContactNodeType.Data(4));
                        break;
                    case 5:
                        typeList.add(new ContactNodeType.Data(5));
                        break;
                    case 6:
                        typeList.add(new ContactNodeType.Data(6));
                        break;
                    case 7:
                        typeList.add(new ContactNodeType.Data(7));
                        break;
                    case 8:
                        typeList.add(new ContactNodeType.Data(8));
                        break;
                    case 9:
                        typeList.add(new ContactNodeType.Data(9));
                        break;
                    case 10:
                        typeList.add(new ContactNodeType.Data(10));
                        break;
                    case 11:
                        typeList.add(new ContactNodeType.Data(11));
                        break;
                    default:
                        break;
                }
            }
        }
        Response<ArrayList<ContactNodeInfo>> response = Contact.searchByType(query, offset, pageSize, typeList);
        ArrayList<ContactNodeInfo> nodeInfos = response.getData();
        SearchPage searchPage = new SearchPage();
        List<OrgNode> searchies = new ArrayList<>();
        if (nodeInfos != null && !nodeInfos.isEmpty()) {
            // hasMore is decided by the raw result count before the filtering below, so a full
            // page of 20 still reports more even if some items are then dropped.
            searchPage.setHasMore(nodeInfos.size() >= pageSize);
            for (int i = 0; i < nodeInfos.size(); i++) {
                ContactNodeInfo nodeInfo = nodeInfos.get(i);
                OrgNode node = fillOrgNodeInfo(new OrgNode(), nodeInfo, false);
                // For type 9, subtype 1 is kept only when sortTypes contains 13, and subtype 0
                // only when it contains 12; other subtypes are kept. With sortTypes [9, 12],
                // subtype 0 rows stay and subtype 1 rows are dropped.
                if (node.getNodeType() == 9) {
                    int cloudRoomType = node.getSubType();
                    if (cloudRoomType == 1 && (sortTypes == null || !sortTypes.contains(13))) {
                        continue;
                    } else if (cloudRoomType == 0 && (sortTypes == null || !sortTypes.contains(12))) {
                        continue;
                    }
                }

                searchies.add(node);

            }
            searchPage.setItems(searchies);
        }
        return searchPage;
    }

    /**
     * Looks up a contact in the resignation list, cache first. Only the first returned entry is
     * used. Complete nodes are cached, while a node reporting itself incomplete is returned
     * without caching. A failed query or an empty result gives null.
     */
    public OrgNode getResignedContactInfo(String id) {
        AppLogger.debug("ContactServiceManager", "getResignationContactInfoById id:" + id);
        OrgNode node = ContactCache.getInstance().get(id);
        if (node != null) return node;
        ArrayList<String> ids = new ArrayList<>();
        ids.add(id);
        Response<ArrayList<ContactNodeInfo>> response = Contact.getResignationList(ids);
        if (response.getBizCode() == 900200) {
            List<ContactNodeInfo> nodeInfoList = response.getData();
            if (nodeInfoList != null && !nodeInfoList.isEmpty()) {
                node = fillOrgNodeInfo(new OrgNode(), nodeInfoList.get(0), false);
                if (!node.isIncomplete()) {
                    ContactCache.getInstance().put(id, node);
                }
                return node;
            }

        } else {
            AppLogger.error("ContactServiceManager", "getResignationList errorCode:" + response.getBizCode() + "," +
                    "errorMsg:" + response.getMessage());
        }
        return null;
    }

    /**
     * Has a side effect: while the flag is false it starts a load with no callback. It then
     * returns the flag as it stands when loadContacts returns.
     */
    @Override
    public boolean isContactLoaded() {
        if (!contactLoaded) {
            loadContacts(null);
        }
        return contactLoaded;
    }

    /**
     * Removes the observers and the login listener and clears initialized so that initialize can
     * run again; it returns false. ContactCache, loadTask and contactLoaded are left as they are.
     */
    @Override
    public boolean unInitialize() {
        if (contactObserver != null) {
            Contact.removeObserver(contactObserver);
            contactObserver = null;
        }
        if (presenceObserver != null) {
            Presence.removeObserver(presenceObserver);
        }
        if (personalContactObserver != null) {
            PersonalContact.removeObserver(personalContactObserver);
            personalContactObserver = null;
        }
        if (getAccountService() != null) {
            getAccountService().removeLoginListener(loginListener);
        }
        initialized = false;
        return false;
    }

    /**
     * Starts a load check. The single task is created on first use and reused afterwards, and the
     * given callback, which may be null, replaces whatever callback the task held before execute()
     * is called.
     */
    public final void loadContacts(ResultCallback<Boolean, Void> callback) {
        if (loadTask == null) {
            loadTask = new ContactLoadTask(new Runnable() {
                @Override
                public void run() {
                    checkContactLoaded();
                }
            });
        }
        loadTask.setCallback(callback);
        loadTask.execute();
    }

    /**
     * A missing or empty list counts as containing field type 9.
     */
    public final boolean containsFieldTypeNine(ArrayList<FieldType.Data> list) {
        if (list == null || list.isEmpty()) {
            return true;
        }
        for (FieldType.Data data : list) {
            if (data.getData() == 9) {
                return true;
            }
        }
        return false;
    }

    /**
     * Converts each custom field in order. A field is flagged as custom when its field type equals
     * the value of any entry in matchTypes. For example, fields of types 3 and 9 with matchTypes
     * [9] give false and then true. A null or empty matchTypes list flags every field false, and a
     * null or empty field list gives an empty result.
     */
    public final ArrayList<CustomFieldBean> buildCustomFields(List<CustomField> fields, List<FieldType.Data> matchTypes) {
        ArrayList<CustomFieldBean> result = new ArrayList<>();
        if (fields != null && !fields.isEmpty()) {
            for (CustomField field : fields) {
                boolean matched = false;
                if (matchTypes != null && !matchTypes.isEmpty()) {
                    for (FieldType.Data data : matchTypes) {
                        if (field.getFieldType() == data.getData()) {
                            matched = true;
                            break;
                        }
                    }
                }
                result.add(convertCustomField(matched, field));
            }
        }
        return result;
    }

    /**
     * Like getOrgNodeById, but no parent chain is attached, and a failed query returns a
     * placeholder whose del type is 0. Listeners later receive onNodeUpdated with the resigned
     * contact. A successful query without data gives null.
     */
    public final OrgNode queryOrgNodeById(String nodeId) {
        if (TextUtils.isEmpty(nodeId)) {
            return null;
        }

        OrgNode node = ContactCache.getInstance().get(nodeId);
        if (node != null) {
            return node;
        }

        Response<ContactNodeInfo> response = Contact.queryNodeInfoById(nodeId);
        if (response.getBizCode() != 900200) {
            AppLogger.error("ContactServiceManager", "queryNodeInfoById errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());

            // Placeholder node; its details are loaded asynchronously and pushed to the listeners
            OrgNode resign = new OrgNode();
            resign.setId(nodeId);
            resign.setDelType(0);
            getResignationContactInfoById(nodeId, new ResultCallback<OrgNode, ErrorInfo>() {
                @Override
                public void onSuccess(OrgNode res) {
                    super.onSuccess(res);
                    AppLogger.info("getOrgNodeById", "getResignationContactInfoById onSuccess:" + res.getName());
                    notifyListeners(l -> l.onNodeUpdated(res));
                }
            });

            return resign;
        } else {
            if (response.getData() == null) {
                return null;
            }
            OrgNode data = fillOrgNodeInfo(new OrgNode(), response.getData(), false);
            if (!data.isTemporary()) {
                ContactCache.getInstance().put(nodeId, data);
            }
            return data;
        }
    }

    /**
     * Builds the company's top node from the first group-type child, converted with isLevelUp so
     * that a staff root is lifted. The child then takes the company's name and extra data and is
     * detached. A failure sets the failing call's code and message. An empty child list is logged,
     * and the response is returned without data or code.
     */
    public ApiResponse<OrgNode> queryCompanyTopNode() {
        ApiResponse<OrgNode> apiResponse = new ApiResponse();
        Response<ContactNodeInfo> result = Contact.queryCompanyNodeInfo();
        if (!isReqSucc(result.getBizCode())) {
            Logger2.error(getTag(), "queryCompanyNodeInfo errorCode:" + result.getBizCode() + ",errorMsg:" + result.getMessage());
            apiResponse.setCode(result.getBizCode());
            apiResponse.setMessage(result.getMessage());
            return apiResponse;
        }
        ContactNodeInfo rootInfo = result.getData();
        OrgNode rootNode = fillOrgNodeInfo(new OrgNode(), rootInfo, false);

        Response<ArrayList<ContactNodeInfo>> response = Contact.queryChildNodeInfoList(rootInfo.getNode().getNodeId(), false, 0, 1, getGroupNodeTypes());
        if (!isReqSucc(response.getBizCode())) {
            Logger2.error(getTag(), "queryChildNodeInfoList errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());
            apiResponse.setCode(response.getBizCode());
            apiResponse.setMessage(response.getMessage());
            return apiResponse;
        }
        ArrayList<ContactNodeInfo> subList = (ArrayList) response.getData();
        if (subList == null || subList.isEmpty()) {
            Logger2.error(getTag(), "queryChildNodeInfoList items null");
            return apiResponse;
        }
        ContactNodeInfo subInfo = subList.get(0);
        OrgNode subNode = fillOrgNodeInfo(new OrgNode(), subInfo, true);

        // The first child stands in for the company node itself
        subNode.setName(rootNode.getName());
        subNode.setExtraInfo(rootNode.getExtraInfo());
        subNode.setExtraData(rootNode.getExtraData());
        subNode.setParent(null);
        subNode.setParentId("");
        apiResponse.setData(subNode);
        return apiResponse;
    }

    /**
     * Builds a small tree from the company's group-type children. The node made from the first
     * entry becomes the returned root, and the loop then attaches the entries of that same list
     * under it, summing their recursive counts into its contact count. The code is set to the
     * child query's 900200 only at the end. An empty list returns without data or code, which
     * getVMRRoot reports as a failure.
     */
    public ApiResponse<OrgNode> queryCompanyNodeTree() {
        ApiResponse<OrgNode> apiResponse = new ApiResponse();
        Response<ContactNodeInfo> result = Contact.queryCompanyNodeInfo();
        if (result.getBizCode() != 900200) {
            AppLogger.error("ContactServiceManager", "queryCompanyNodeInfo errorCode:" + result.getBizCode() + ",errorMsg:" + result.getMessage());
            apiResponse.setCode(result.getBizCode());
            apiResponse.setMessage(result.getMessage());
            return apiResponse;
        }
        ContactNodeInfo rootInfo = result.getData();
        Response<ArrayList<ContactNodeInfo>> response = Contact.queryChildNodeInfoList(rootInfo.getNode().getNodeId(), false, 0, -1, getGroupNodeTypes());
        if (response.getBizCode() != 900200) {
            AppLogger.error("ContactServiceManager", "queryChildNodeInfoList errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());
            apiResponse.setCode(response.getBizCode());
            apiResponse.setMessage(response.getMessage());
            return apiResponse;
        }

        ArrayList<ContactNodeInfo> subList = (ArrayList) response.getData();
        if (subList == null || subList.isEmpty()) {
            return apiResponse;
        }
        OrgNode node = fillOrgNodeInfo(new OrgNode(), subList.get(0), false);
        apiResponse.setData(node);
        ArrayList<ContactNodeInfo> childList = (ArrayList) response.getData();
        if (childList == null) {
            AppLogger.error("ContactServiceManager", "queryChildNodeInfoList items null");
            return apiResponse;
        }
        int contactCountRecursive = 0;
        for (int i = 0; i < childList.size(); i++) {
            ContactNodeInfo contactNodeInfo = childList.get(i);
            if (contactNodeInfo == null) {
                continue;
            }
            contactCountRecursive += contactNodeInfo.getContactCountRecursive();
            OrgNode orgNode = fillOrgNodeInfo(new OrgNode(), contactNodeInfo, false);
            orgNode.setParent(node);
            node.getChildren().add(orgNode);
        }
        node.setContactCount(contactCountRecursive);
        apiResponse.setCode(response.getBizCode());
        return apiResponse;
    }

    /**
     * Returns a company node with up to depth ancestors attached. A cache hit gets its parents
     * filled in place. On a miss the node is queried by id; a failed query falls back to the
     * resignation list, and only a resigned node that is found returns early.
     */
    @Override
    public OrgNode getOrgNodeAndRecursiveParentById(String nodeId, int depth) {
        AppLogger.info("ContactServiceManager", "getOrgNodeAndRecursiveParentById id:" + nodeId);
        if (TextUtils.isEmpty(nodeId)) {
            return null;
        }

        OrgNode orgNode = ContactCache.getInstance().get(nodeId);
        if (orgNode != null) {
            // fillRecursiveParents mutates the cached node, so parents loaded here stay attached
            // for later cache hits.
            fillRecursiveParents(orgNode, depth);
        } else {
            Response queryNodeInfoById = queryNodeInfoListById(nodeId);
            if (queryNodeInfoById.getBizCode() != 900200) {
                AppLogger.error("ContactServiceManager", "queryNodeInfoById errorCode:" + queryNodeInfoById.getBizCode() + ",errorMsg:" + queryNodeInfoById.getMessage());
                // getResignedContactInfo caches a complete resigned node itself, so this path does
                // not cache it again.
                orgNode = getResignedContactInfo(nodeId);
                if (orgNode != null) {
                    fillRecursiveParents(orgNode, depth);
                    return orgNode;
                }
            }
            // When the lookup failed and no resigned node was found, the response data is still
            // read here. An empty but non-null list makes nodeInfo null, and fillOrgNodeInfo then
            // returns the blank node it was given.
            ContactNodeInfo nodeInfo = getFirstNodeInfo((ArrayList) queryNodeInfoById.getData());

            // isLevelUp is true here, so a staff root takes its parent's name and is detached
            // before the parent walk starts.
            if (queryNodeInfoById.getData() != null) {
                orgNode = fillOrgNodeInfo(new OrgNode(), nodeInfo, true);
            }
            if (orgNode == null) {
                return null;
            }
            fillRecursiveParents(orgNode, depth);
            if (!orgNode.isTemporary()) {
                ContactCache.getInstance().put(nodeId, orgNode);
            }
        }

        return orgNode;
    }

    /**
     * Batch lookup that keeps cache hits and queries only the misses. The result lists cache hits
     * in input order, followed by the fetched nodes in response order. For ids [a, b, c] with only
     * b cached, the order is b, then a and c as the SDK returns them. Repeated ids collapse into
     * one entry.
     */
    @Override
    public List<OrgNode> getOrgNodeByIds(List<String> nodeIdList) {
        if (nodeIdList == null || nodeIdList.isEmpty()) {
            return new ArrayList();
        }

        ArrayList<String> inNodeIdList = new ArrayList<>();
        LinkedHashMap<String, OrgNode> linkedHashMap = new LinkedHashMap(nodeIdList.size());
        for (String nodeId : nodeIdList) {
            OrgNode orgNode = ContactCache.getInstance().get(nodeId);
            if (orgNode == null) {
                inNodeIdList.add(nodeId);
                continue;
            }
            linkedHashMap.put(nodeId, orgNode);
        }

        if (inNodeIdList.isEmpty()) {
            return new ArrayList<>(linkedHashMap.values());
        }

        // When the database is not prepared, the result is empty, and cache hits found above are
        // dropped as well.
        if (!databasePrepared.get()) {
            Logger2.warn(getTag(), "contact database not prepared");
            return new ArrayList<>();
        }

        // A failed query returns only the cache hits, with no error reported.
        Response response = queryNodesInfoByIds(inNodeIdList);
        if (response.getBizCode() != 900200) {
            Logger2.error(getTag(), "queryNodesInfoByIdList errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());
            return new ArrayList<>(linkedHashMap.values());
        }

        // Avatar paths are fetched in one extra call and matched by user id. A failed avatar query
        // only leaves the paths null.
        HashMap<String, String> avatarPathMap = new HashMap<>();
        Response<ArrayList<AvatarInfo>> arrayListResponse = Contact.queryContactAvatar(inNodeIdList, 1);
        if (!isReqSucc(arrayListResponse.getBizCode())) {
            Logger2.error(getTag(), "getOrgNodeByIds queryContactAvatar errorCode:" + arrayListResponse.getBizCode() + ",errorMsg:" + arrayListResponse.getMessage());
        } else {
            ArrayList<AvatarInfo> result = arrayListResponse.getData();
            if (result != null && !result.isEmpty()) {
                for (AvatarInfo avatarInfo : result) {
                    avatarPathMap.put(avatarInfo.getUserId(), avatarInfo.getAvatarPath());
                }
            }
            Logger2.info(getTag(), "nodeIdList size:" + inNodeIdList.size() + ",avatarMap size:" + avatarPathMap.size());
        }

        ArrayList<ContactNodeInfo> list = (ArrayList<ContactNodeInfo>) response.getData();
        if (list != null) {
            for (int j = 0; j < list.size(); ++j) {
                ContactNodeInfo contactNodeInfo = list.get(j);
                OrgNode orgNode = fillOrgNodeInfo(new OrgNode(), contactNodeInfo, false);
                orgNode.setAvatarPath((String) avatarPathMap.get(orgNode.getId()));
                if (!orgNode.isTemporary()) {
                    ContactCache.getInstance().put(orgNode.getId(), orgNode);
                }
                // The key is the node's own id from the response, so an id that the SDK does not
                // return is simply missing from the result.
                linkedHashMap.put(orgNode.getId(), orgNode);
            }
        }

        return new ArrayList<>(linkedHashMap.values());
    }

    /**
     * Converts each returned personal contact, including the parent chain that
     * convertPersonalContact resolves for each one. A null or empty id list, a failed query and an
     * empty result all give an empty list.
     */
    @Override
    public List<ContactNodeEntity> getPersonaContactByIds(List<String> ids) {
        List<ContactNodeEntity> contactNodeEntities = new ArrayList<>();
        if(ids != null && !ids.isEmpty()){
            Logger2.info(getTag(), "getPersonaContactByIds-ids=" + ids);
            ArrayList<PersonalContactId> nodeIds = new ArrayList();
            for (String id : ids) {
                PersonalContactId cid = new PersonalContactId();
                cid.setUid(id);
                nodeIds.add(cid);
            }

            com.lanvilio.aqua.Response<ArrayList<PersonalContactNodeInfo>> response =
                    PersonalContact.queryPersonalContactNodesInfoById(nodeIds);

            if (response.getBizCode() == 900200) {
                contactNodeEntities = new ArrayList<>();
                ArrayList<PersonalContactNodeInfo> nodes = response.getData();
                if (nodes != null && nodes.size() > 0) {
                    for (PersonalContactNodeInfo info : nodes) {
                        ContactNodeEntity contact = convertPersonalContact(info);
                        contactNodeEntities.add(contact);
                    }
                }
            }
        }

        Logger2.info(getTag(), "getPersonaContactByIds-results=" + contactNodeEntities.size());

        return contactNodeEntities;

    }

    /**
     * Personal-contact counterpart of getOrgNodeAndRecursiveParentById. A cache hit counts only if
     * its name is non-empty, and it then has its parent chain filled up to depth. A miss returns
     * null until the database is prepared, and otherwise loads the contact through
     * getPersonalContactInfo.
     */
    public OrgNode getPersonalContactNodeAndRecursiveParentById(String nodeId, int depth) {
        Logger2.info(getTag(), "getOrgNodeAndRecursiveParentById id:" + nodeId);
        if (TextUtils.isEmpty(nodeId)) {
            return null;
        }

        OrgNode orgNode = ContactCache.getInstance().get(nodeId);
        if (orgNode != null && !TextUtils.isEmpty(orgNode.getName())) {
            fillParentChain(orgNode, depth);
            return orgNode;
        }

        if (!databasePrepared.get()) {
            Logger2.warn(getTag(), "contact database not prepared");
            return null;
        }

        // getPersonalContactInfo returns a ContactNodeEntity, which is assigned to an OrgNode
        // here, so it is a subtype of OrgNode. Its conversion already resolves the parent chain as
        // far as the lookups succeed.
        OrgNode contactNodeEntity = getPersonalContactInfo(nodeId);

        if (contactNodeEntity == null) {
            return null;
        }
        if (!contactNodeEntity.isTemporary()) {
            ContactCache.getInstance().put(nodeId, contactNodeEntity);
        }

        return contactNodeEntity;
    }

    /**
     * Runs the blocking matchContact through the serial executor, so matches run one after
     * another. The result, which may be null, goes straight to onSuccess.
     */
    @Override
    public AsyncTask matchContact(String phoneNumber, String fullName, String contactId, ResultCallback<ContactBase, ErrorInfo> callback) {
        BackgroundTask<OrgNode> task = new BackgroundTask<OrgNode>("matchContact", callback) {
            @Override
            public OrgNode runInBackground() {
                return matchContact(phoneNumber, fullName, contactId);
            }

            @Override
            public void onResult(OrgNode contactNodeEntity) {
                callback.onSuccess(contactNodeEntity);
            }
        };
        return AsyncTaskHelper.executeSerial(task);
    }

    /**
     * Resolves a caller identity to a node. When contactId is given and does not resolve to an
     * item of type 2, a bare node carrying the given name and number with contact type 0 is
     * returned, without any number lookup.
     */
    @Override
    public OrgNode matchContact(String number, String name, String contactId) {
        if (!TextUtils.isEmpty(contactId)) {
            SelectableItem contactInfo = getOrgNodeById(contactId);
            if (contactInfo == null || contactInfo.getItemType() != 2) {
                OrgNode contactNodeEntity = new OrgNode();
                contactNodeEntity.setName(name);
                contactNodeEntity.setNumber(number);
                contactNodeEntity.setContactType(0);
                return contactNodeEntity;
            }
        }
        if (!TextUtils.isEmpty(number)) {
            // Lookups are tried in a fixed order, and the first hit wins: type 3 by number, then
            // types 9, 5 and 7, then personal contacts by number, then type 11, then any node by
            // number, and finally the number as a phone extension.
            OrgNode contactInfo = queryNodeByNumber(number, 3);
            if (contactInfo == null) {
                contactInfo = queryNodeByNumber(number, 9, 5, 7);
            }
            if (contactInfo == null) {
                ArrayList<String> numbers = new ArrayList<>();
                numbers.add(number);
                // The personal-contact hit is converted with convertPersonalContact, which also
                // resolves its parent chain.
                com.lanvilio.aqua.Response<ArrayList<PersonalContactNodeInfo>> response = PersonalContact.queryPersonalContactNodesInfoByNumber(numbers);
                if (900200 == response.getBizCode()) {
                    if (!response.getData().isEmpty()) {
                        PersonalContactNodeInfo info = response.getData().get(0);
                        contactInfo = convertPersonalContact(info);
                    }
                }
            }
            if (contactInfo == null) {
                contactInfo = queryNodeByNumber(number, 11);
            }
            if (contactInfo == null) {
                contactInfo = getOrgNodeByNumber(number);
            }
            if (contactInfo != null) {
                return contactInfo;
            } else {
                // The extension lookup is the last resort; it can return null, or a blank node
                // when the SDK succeeds without data.
                return getOrgNodeByPhoneExtension(number);
            }
        }
        return null;
    }

    /**
     * Refreshes avatars with mode 1. A null or empty list does nothing and does not answer the
     * callback. Success reports bizCode 900200 with TRUE when the callback is not released.
     * Failure passes the SDK message to a non-null callback.
     */
    @Override
    public void refreshUserAvatar(List<String> contactIdList, ResultCallback<ApiResponse<Boolean>, String> callback) {
        if (contactIdList != null && !contactIdList.isEmpty()) {
            Contact.refreshUserAvatar(new ArrayList<>(contactIdList), 1, new Callback<DownloadAvatarResults>() {
                @Override
                public void onSuccess(DownloadAvatarResults result) {
                    if (callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {
                        ApiResponse response = new ApiResponse();
                        response.setCode(900200);
                        response.setData(Boolean.TRUE);
                        callback.onSuccess(response);
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    Logger2.error(getTag(), "refreshUserAvatar error:" + errorMsg + ",code:" + errorCode);
                    if (callback != null) {
                        callback.onFailure(errorMsg);
                    }

                }
            });
        }
    }

    /**
     * Lists the group-type children (3 and 2) of a node id and attaches to each the parent
     * resolved through getOrgNodeById. Any code other than 900200 is logged and gives an empty
     * list.
     */
    public List<OrgNode> getOrgChildNodeList(String nodeId) {
        List<OrgNode> orgNodeEntities = new ArrayList<>();
        Response<ArrayList<ContactNodeInfo>> response = Contact.queryChildNodeInfoList(nodeId, false, 0, -1, getGroupNodeTypes());
        if (response.getBizCode() != 900200) {
            Logger2.error("ContactServiceManager", "queryChildNodeInfoList errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());
            return orgNodeEntities;
        }
        ArrayList<ContactNodeInfo> list = (ArrayList) response.getData();
        if (list != null) {
            for (int j = 0; j < list.size(); ++j) {
                ContactNodeInfo contactNodeInfo = list.get(j);
                OrgNode orgNode = fillOrgNodeInfo(new OrgNode(), contactNodeInfo, false);
                orgNode.setParent(getOrgNodeById(nodeId));
                orgNodeEntities.add(orgNode);
            }
        }
        return orgNodeEntities;

    }

    /**
     * Background form of the extension lookup. A null result is reported as onFailure(null).
     */
    @Override
    public AsyncTask getContactInfoByExtensionNumber(String number, ResultCallback<ContactBase, Void> callback) {
        BackgroundTask<ContactBase> backgroundTask = new BackgroundTask<ContactBase>("getContactInfoByExtensionNumber", callback) {
            @Override
            public ContactBase runInBackground() {
                return getContactInfoByExtensionNumber(number);
            }

            @Override
            public void onResult(ContactBase result) {
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(null);
                }
            }
        };
        return AsyncTaskHelper.execute(backgroundTask);
    }

    /**
     * Background form of the number lookup. A null result is reported as onFailure(null).
     */
    @Override
    public AsyncTask getContactInfoByNumber(String number, ResultCallback<ContactBase, Void> callback) {
        BackgroundTask<ContactBase> backgroundTask = new BackgroundTask<ContactBase>("getContactInfoByNumber", callback) {
            @Override
            public ContactBase runInBackground() {
                return getContactInfoByNumber(number);
            }

            @Override
            public void onResult(ContactBase result) {
                if (result == null) {
                    callback.onFailure(null);
                } else {
                    callback.onSuccess(result);
                }
            }
        };
        return AsyncTaskHelper.execute(backgroundTask);
    }

    /**
     * Returns null, not an empty list, while contacts are not loaded; the asynchronous wrappers
     * report that null as a failure. filterTypes goes through toNodeTypeList, so null asks for all
     * types. Kept children get the given node as their parent.
     */
    @Override
    public List<OrgNode> getOrgChildNodeListWithFilterType(OrgNode node, List<Integer> filterTypes, boolean exclusionVMR, boolean filterRoom, int offset, int size) {
        if (!contactLoaded) {
            AppLogger.warn("ContactServiceManager", "contact not loaded");
            return null;
        }

        List<OrgNode> orgNodeEntities = new ArrayList<>();
        Response<ArrayList<ContactNodeInfo>> response = Contact.queryChildNodeInfoList(node.getId(), false, offset, size, toNodeTypeList(filterTypes));
        if (response.getBizCode() != 900200) {
            Logger2.debug("ContactServiceManager", "queryChildNodeInfoList errorCode:" + response.getBizCode()
                    + ",errorMsg:" + response.getMessage());
            return orgNodeEntities;
        }
        ArrayList<ContactNodeInfo> list = (ArrayList) response.getData();
        if (list != null) {
            for (int j = 0; j < list.size(); ++j) {
                ContactNodeInfo contactNodeInfo = list.get(j);
                if ((7 != contactNodeInfo.getNode().getType() && 6 != contactNodeInfo.getNode().getType() || !exclusionVMR)
                        && (!filterRoom || 3 == contactNodeInfo.getNode().getType() || 2 == contactNodeInfo.getNode().getType())) {

                    OrgNode orgNode = fillOrgNodeInfo(new OrgNode(), contactNodeInfo, false);
                    orgNode.setParent(node);
                    orgNodeEntities.add(orgNode);
                }
            }
        }
        return orgNodeEntities;
    }

    /**
     * Background form of the personal child listing, run through the serial executor. The list,
     * empty on failure, is passed straight to onSuccess.
     */
    @Override
    public AsyncTask getPersonalChildNodeList(OrgNode parent, int offset, int size, ResultCallback<List<ContactNodeEntity>, Void> callback) {
        BackgroundTask<List<ContactNodeEntity>> backgroundTask = new BackgroundTask<List<ContactNodeEntity>>("getPersonalChildNodeList", callback) {
            @Override
            public List<ContactNodeEntity> runInBackground() {
                return getPersonalChildNodeList(parent, offset, size);
            }

            @Override
            public void onResult(List<ContactNodeEntity> result) {
                callback.onSuccess(result);
            }
        };
        return AsyncTaskHelper.executeSerial(backgroundTask);
    }

    /**
     * Background form of the keyword search. The blocking search returns an empty list on failure,
     * so the callback receives that list through onSuccess.
     */
    @Override
    public AsyncTask searchContact(String key, int offset, int size, ResultCallback<List<OrgNode>, Void> callback) {
        BackgroundTask<List<OrgNode>> backgroundTask = new BackgroundTask<List<OrgNode>>("searchContact", callback) {
            @Override
            public List<OrgNode> runInBackground() {
                return searchContact(key, offset, size);
            }

            @Override
            public void onResult(List<OrgNode> result) {
                if (result == null) {
                    callback.onFailure(null);
                } else {
                    callback.onSuccess(result);
                }
            }
        };
        return AsyncTaskHelper.execute(backgroundTask);
    }

    /**
     * Background form of getContactInfoListByParentId, without a released check.
     */
    @Override
    public AsyncTask getContactInfoListByParentId(String parentId, ResultCallback<List<ContactBase>, Void> callback) {
        BackgroundTask<List<ContactBase>> task = new BackgroundTask<List<ContactBase>>("getContactInfoListByParentId", callback) {
            @Override
            public List<ContactBase> runInBackground() {
                return getContactInfoListByParentId(parentId);
            }

            @Override
            public void onResult(List<ContactBase> contactBases) {
                callback.onSuccess(contactBases);
            }
        };

        return AsyncTaskHelper.execute(task);
    }

    /**
     * Runs the field-config query through the serial executor and passes the list, empty on
     * failure, to onSuccess.
     */
    @Override
    public AsyncTask queryFieldConfigInfo(ResultCallback<List<CardFieldConfig>, String> callback) {
        BackgroundTask<List<CardFieldConfig>> task = new BackgroundTask<List<CardFieldConfig>>("queryFieldConfigInfo", callback) {
            @Override
            public void onResult(List<CardFieldConfig> contactTitles) {
                callback.onSuccess(contactTitles);
            }

            @Override
            public List<CardFieldConfig> runInBackground() {
                return queryFieldConfigInfo();
            }
        };
        return AsyncTaskHelper.executeSerial(task);
    }

    /**
     * Background listing of a node's children with the two filters. A null result means contacts
     * were not loaded and becomes ErrorInfo(-1, "result empty"). A released callback receives
     * nothing.
     */
    @Override
    public AsyncTask getOrgChildNodeList(final OrgNode orgNode, final boolean exclusionVMR, final boolean filterRoom, final int offset, final int size, ResultCallback<List<OrgNode>, ErrorInfo> callback) {

        RequestTracker statistics = new RequestTracker<>(callback);
        statistics.setMethodName("getOrgChildNodeList");
        statistics.addParam("id", orgNode.getId());
        statistics.addParam("excludeVMR", exclusionVMR ? "1" : "0");
        statistics.addParam("onlyStaff", filterRoom ? "1" : "0");
        statistics.addParam("offset", "" + offset);
        statistics.addParam("limit", "" + size);
        statistics.logRequest();

        BackgroundTask<List<OrgNode>> backgroundTask = new BackgroundTask<List<OrgNode>>("getOrgChildNodeList", callback) {
            @Override
            public List<OrgNode> runInBackground() {
                return getOrgChildNodeList(orgNode, exclusionVMR, filterRoom, offset, size);
            }

            @Override
            public void onResult(List<OrgNode> result) {
                if (callback == null || callback.getReleasable() == null || callback.getReleasable().isReleased()) {
                    return;
                }

                if (result == null) {
                    statistics.log("result null or empty");
                    callback.onFailure(new ErrorInfo(-1, "result empty"));
                } else {
                    statistics.log("getOrgChildNodeList size:" + result.size());
                    callback.onSuccess(result);
                }
            }
        };
        return AsyncTaskHelper.execute(backgroundTask);
    }

    /**
     * Delegates with a null type list, which asks for all node types.
     */
    @Override
    public List<OrgNode> getOrgChildNodeList(OrgNode orgNode, boolean exclusionVMR, boolean filterRoom, int offset, int size) {
        return getOrgChildNodeListWithFilterType(orgNode, null, exclusionVMR, filterRoom, offset, size);
    }

    /**
     * Delegates with containSub set to false.
     */
    @Override
    public AsyncTask getOrgChildNodeList(String nodeId, int nodeType, boolean exclusionVMR, boolean filterRoom, int offset, int size, ResultCallback<List<OrgNode>, Void> callback) {
        return getOrgChildNodeList(nodeId, nodeType, false, exclusionVMR, filterRoom, offset, size, callback);
    }

    /**
     * Lists children using the node types for the filter code nodeType, see getNodeTypesByFilter,
     * and passes containSub to the SDK. Unlike the other listings, no parent is attached to the
     * children. A failure gives an empty list through onSuccess.
     */
    @Override
    public AsyncTask getOrgChildNodeList(String nodeId, int nodeType, boolean containSub, boolean exclusionVMR, boolean filterRoom, int offset, int size, ResultCallback<List<OrgNode>, Void> callback) {
        BackgroundTask<List<OrgNode>> backgroundTask = new BackgroundTask<List<OrgNode>>("getOrgChildNodeList", callback) {
            @Override
            public List<OrgNode> runInBackground() {
                List<OrgNode> orgNodeEntities = new ArrayList<>();
                Response<ArrayList<ContactNodeInfo>> response = Contact.queryChildNodeInfoList(nodeId, containSub, offset, size, getNodeTypesByFilter(nodeType));
                if (!isReqSucc(response.getBizCode())) {
                    Logger2.error(getTag(), "queryChildNodeInfoList errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());
                    return orgNodeEntities;
                }
                ArrayList<ContactNodeInfo> list = (ArrayList) response.getData();
                if (list != null) {
                    for (int j = 0; j < list.size(); ++j) {
                        ContactNodeInfo contactNodeInfo = list.get(j);
                        if ((7 != contactNodeInfo.getNode().getType() && 6 != contactNodeInfo.getNode().getType() || !exclusionVMR)
                                && (!filterRoom || 3 == contactNodeInfo.getNode().getType() || 2 == contactNodeInfo.getNode().getType())) {

                            OrgNode orgNode = fillOrgNodeInfo(new OrgNode(), contactNodeInfo, false);
                            orgNodeEntities.add(orgNode);
                        }
                    }
                }
                return orgNodeEntities;
            }

            @Override
            public void onResult(List<OrgNode> result) {
                Logger2.info(getTag(), "getOrgChildNodeList size:" + result.size());
                callback.onSuccess(result);
            }
        };
        return AsyncTaskHelper.execute(backgroundTask);
    }

    /**
     * Runs the filtered search through the serial executor. A null page is replaced by an empty
     * SearchPage, so the callback only receives onSuccess.
     */
    @Override
    public AsyncTask searchContactByFilterNodes(String key, int offset, int size, List<Integer> filterNodes, ResultCallback<SearchPage, ErrorInfo> callback) {
        BackgroundTask<SearchPage> backgroundTask = new BackgroundTask<SearchPage>("searchContactByFilterNodes", callback) {
            @Override
            public void onResult(SearchPage result) {
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onSuccess(new SearchPage());
                }
            }

            @Override
            public SearchPage runInBackground() {
                return searchContactByFilterNodes(key, offset, size, filterNodes);
            }
        };
        return AsyncTaskHelper.executeSerial(backgroundTask);
    }

    // Static access to the inherited request check
    public static boolean reqSuccOf(ContactServiceManager manager, int code) {
        // Lets code without an instance reference use the inherited isReqSucc check of a given
        // manager.
        return manager.isReqSucc(code);
    }

    // Static access to the inherited log logTag
    public static String tagOf(ContactServiceManager manager) {
        return manager.getTag();
    }

    // Types 1..4 map to themselves, anything else to 0.
    public final int mapGroupType(int type) {
        // For example, 3 stays 3 and 7 becomes 0, which findChildNodeByType then compares with
        // each child's node type.
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
                return type;
            default:
                return 0;
        }
    }

    // Types 1..23 map to themselves, anything else to 0.
    public final int mapNodeType(int type) {
        // For example, 23 stays 23, while 24 and 0 both become 0.
        if (type >= 1 && type <= 23) {
            return type;
        }
        return 0;
    }

    // Inverse of fromCategoryIndex: 19 -> 1, 20 -> 2.
    public final int toCategoryIndex(int category) {
        // Personal group type 19 becomes index 1 and member type 20 becomes index 2; any other
        // type is sent as index 0.
        if (category == 20) {
            return 2;
        }
        if (category == 19) {
            return 1;
        }
        return 0;
    }

    /**
     * Inverse of toCategoryIndex: index 1 gives personal group type 19, index 2 gives member type
     * 20, and anything else gives 0.
     */
    public final int fromCategoryIndex(int index) {
        if (index == 1) {
            return 19;
        }
        if (index == 2) {
            return 20;
        }
        return 0;
    }

    /**
     * Fixed lookup, for example 9 -> 6 and 11 -> 4; unlisted field types give 0.
     */
    public final int mapFieldType(int fieldType) {
        // Of the SDK field types, 3, 5, 7, 9, 11, 18 and 20 map to app codes 1, 3, 5, 6, 4, 7 and
        // 8.
        switch (fieldType) {
            case 3:
                return 1;
            case 5:
                return 3;
            case 7:
                return 5;
            case 9:
                return 6;
            case 11:
                return 4;
            case 18:
                return 7;
            case 20:
                return 8;
            default:
                return 0;
        }
    }

    // Levels 1..3 map to themselves, anything else to 0.
    public final int mapPresenceLevel(int level) {
        // For example, 2 stays 2, while 4 and -1 both become 0.
        if (level >= 1 && level <= 3) {
            return level;
        }
        return 0;
    }

    /**
     * SDK node types 2 to 11 pass through. 12, 17, 18, 19 and 20 become 14, 15, 16, 17 and 18, and
     * anything else, including type 1, becomes 0.
     */
    public final int mapContactType(int type) {
        if (type >= 2 && type <= 11) {
            return type;
        }
        switch (type) {
            case 12:
                return 14;
            case 17:
                return 15;
            case 18:
                return 16;
            case 19:
                return 17;
            case 20:
                return 18;
            default:
                return 0;
        }
    }

    // Device types 1..4 become 0..3, anything else 4.
    public final int getPresenceDeviceType(PresenceData data) {
        // For example, device type 2 becomes 1, and an unknown type such as 7 becomes 4.
        int deviceType = data.getDeviceType();
        switch (deviceType) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            default:
                return 4;
        }
    }

    /**
     * Field id 0 -> 9, 1 -> 13, 3 -> fieldType; id 2 and any other value give 0.
     */
    public final int toFieldTypeCode(int fieldId, int fieldType) {
        // For example, fieldId 3 with fieldType 5 sends 5, while fieldId 2 sends 0.
        if (fieldId == 0) {
            return 9;
        }
        if (fieldId == 1) {
            return 13;
        }
        if (fieldId == 3) {
            return fieldType;
        }
        return 0;
    }

    /**
     * Looks the account service up through the router on each call. initialize and unInitialize
     * check it for null before use.
     */
    public IAccountServiceRouter getAccountService() {
        return (IAccountServiceRouter) RouterHelper.getService("/account/service");
    }

    /**
     * Posts one runnable per call through AsyncTaskHelper.post, which runs the action against each
     * non-null listener. The list is read by index at run time, so a listener added before the
     * runnable runs is also notified.
     */
    public void notifyListeners(final ObserverAction<ContactEventListener> action) {
        AsyncTaskHelper.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < contactListeners.size(); i++) {
                    ContactEventListener entry = contactListeners.get(i);
                    if (entry != null) {
                        action.accept(entry);
                    }
                }
            }
        });
    }

    /**
     * For example, 0 stays 0, 1 stays 1, and 2 becomes -1.
     */
    public final int sortCategoryFor(int nodeCategory) {
        if (0 == nodeCategory) {
            return 0;
        }
        if (1 == nodeCategory) {
            return 1;
        }
        return -1;
    }

    /**
     * Clears the user's custom presence state. Success reports true; failure is logged and
     * reported as onFailure(null). Both skip a released callback.
     */
    @Override
    public void cancelOnLineState(final ResultCallback<Boolean, Void> callback) {
        Presence.cancelUserState(new Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                if(callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()){
                callback.onSuccess(true);
                }
            }
            @Override
            public void onFailure(int resultCode, String errorInfo) {
                Logger2.i(getTag(),"setUserState code:"+resultCode+",msg:"+errorInfo);
                if(callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()){
                    callback.onFailure(null);
                }
            }
        });
    }

    /**
     * Background form of getCompanyRootNode. A failed code is logged and delivered as
     * onFailure(null); otherwise the node, which may be null, goes to onSuccess, where a null node
     * also becomes onFailure.
     */
    @Override
    public AsyncTask getCompanyNode(final ResultCallback<OrgNode, Void> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<OrgNode>("getCompanyNode", callback) {
            @Override
            public OrgNode doInBackground() {
                ApiResponse<OrgNode> response = getCompanyRootNode();
                if (isReqSucc(response.getCode())) {
                    return response.getData();
                }
                Logger2.e(ContactServiceManager.this.getTag(), "queryCompanyNodeInfo errorCode:" + response.getCode() + ",errorMsg:" + response.getMessage());
                return null;
            }

            @Override
            public void onPostExecute(OrgNode result) {
                Logger2.i(ContactServiceManager.this.getTag(), "getCompanyNode " + result);
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(null);
                }
            }
        });
    }

    public final int getRootNodeType(String nodeName){
        // A null nodeName gives 10 without reaching the switch. Unknown keys
        // fall through to 10.
        if (nodeName == null) {
            return 10;
        }
        // For example, the meeting root key gives 4, and the service-number root key gives 10.
        switch (nodeName){
            case "phone.book.staff.root.name":
                return 1;
            case "phone.book.device.root.name":
                return 2;
            case "phone.book.vmr.root.name":
                return 3;
            case "phone.book.meeting.root.name":
                return 4;
            case "phone.book.externalcontacts.root.name":
                return 5;
        }
        return 10;
    }

    // Builds the company root with its direct children; filtered children are subtracted from the root's contact count.
    @Override
    public AsyncTask getCompanyRoot(final boolean filterVmrRoot, final boolean filterStaffRoot, final boolean filterMeetingRoot, final ResultCallback<OrgNode, Void> callback) {
        // The root's contact count starts from the company's recursive count, and each filtered
        // child's recursive count is subtracted from it.
        return AsyncTaskHelper.executeForResult(new BackgroundTask<ApiResponse<OrgNode>>("getCompanyRoot", callback) {
            @Override
            public ApiResponse<OrgNode> doInBackground() {
                ApiResponse<OrgNode> apiResponse = new ApiResponse<>();
                Response response = Contact.queryCompanyNodeInfo();
                if (isReqSucc(response.getBizCode())) {
                    ContactNodeInfo rootNodeInfo = (ContactNodeInfo) response.getData();
                    OrgNode rootNode = fillOrgNodeInfo(new OrgNode(), rootNodeInfo, false);
                    apiResponse.setData(rootNode);
                    // Lists up to 1000 children from offset 0, with no type filter.
                    Response childResponse = Contact.queryChildNodeInfoList(rootNodeInfo.getNode().getNodeId(), false, 0, 1000, new ArrayList<>());
                    if (isReqSucc(childResponse.getBizCode())) {
                        boolean supportPersonalVmr = getAccountService().isSupportPersonalVmr();
                        ArrayList<ContactNodeInfo> subNodes = (ArrayList<ContactNodeInfo>) childResponse.getData();
                        if (subNodes != null) {
                            for (int i = 0; i < subNodes.size(); i++) {
                                ContactNodeInfo subNodeInfo = subNodes.get(i);
                                if (subNodeInfo != null) {
                                    // The VMR filter matches a child whose name or i18n name is
                                    // either the short VMR key or the VMR root key. For example,
                                    // with a root count of 100, a matched VMR child of 30 leaves
                                    // 70.
                                    if(filterVmrRoot && ("phone.book.vmr".equals(subNodeInfo.getName())
                                            || "phone.book.vmr".equals(subNodeInfo.getI18nName())
                                            ||"phone.book.vmr.root.name".equals(subNodeInfo.getName())
                                            ||"phone.book.vmr.root.name".equals(subNodeInfo.getI18nName()))){
                                        rootNode.setContactCount(rootNode.getContactCount() - subNodeInfo.getContactCountRecursive());
                                        continue;
                                    }
                                    // With personal VMR supported, the VMR root is always left out
                                    // and its count subtracted, even when filterVmrRoot is false.
                                    if (supportPersonalVmr && "phone.book.vmr.root.name".equals(subNodeInfo.getName())) {
                                        rootNode.setContactCount(rootNode.getContactCount() - subNodeInfo.getContactCountRecursive());
                                    } else if(filterStaffRoot && !"phone.book.staff.root.name".equals(subNodeInfo.getName())
                                            && subNodeInfo.getNode().getType()!= 3){
                                        // This branch runs when filterStaffRoot is set and the
                                        // child is neither the staff root nor of type 3. It drops
                                        // such children, so only the staff root and type-3 nodes
                                        // remain.
                                        rootNode.setContactCount(rootNode.getContactCount() - subNodeInfo.getContactCountRecursive());
                                    } else if(filterMeetingRoot && "phone.book.meeting.root.name".equals(subNodeInfo.getName())){
                                        // The meeting filter drops only the meeting root, and only
                                        // when the staff filter has not already dropped it.
                                        rootNode.setContactCount(rootNode.getContactCount() - subNodeInfo.getContactCountRecursive());
                                    }else {
                                        OrgNode rootNode1 = fillOrgNodeInfo(new OrgNode(), subNodeInfo, false);
                                        rootNode1.setParent(rootNode);
                                        rootNode.getChildren().add(rootNode1);
                                    }
                                }
                            }
                        } else {
                            Logger2.e(ContactServiceManager.this.getTag(), "queryChildNodeInfoList items null");
                        }
                    } else {
                        Logger2.e(ContactServiceManager.this.getTag(), "queryChildNodeInfoList errorCode:" + childResponse.getBizCode() + ",errorMsg:" + childResponse.getMessage());
                        apiResponse.setCode(childResponse.getBizCode());
                        apiResponse.setMessage(childResponse.getMessage());
                    }
                } else {
                    Logger2.e(ContactServiceManager.this.getTag(), "queryCompanyNodeInfo errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());
                    apiResponse.setCode(response.getBizCode());
                    apiResponse.setMessage(response.getMessage());
                }
                return apiResponse;
            }
            @Override
            public void onPostExecute(ApiResponse<OrgNode> result) {
                // Failure is decided only by null data. A failed child query still returns the
                // root, without children, through onSuccess.
                int size = (result.getData() == null ? 0 : result.getData().getContactCount());
                int childSize = (result.getData() == null ? 0 : result.getData().getChildren().size());
                Logger2.i(ContactServiceManager.this.getTag(), "getCompanyRoot size:" + size+",childSize:"+childSize);
                if (result.getData() == null) {
                    callback.onFailure(null);
                } else {
                    callback.onSuccess(result.getData());
                }
            }
        });
    }

    /**
     * Background form of fetchOrgNodeById. A null node is reported as onFailure(null), and a
     * released callback receives nothing.
     */
    @Override
    public AsyncTask fetchContactNodeById(final String nodeId, final ResultCallback<OrgNode, Void> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<OrgNode>("fetchOrgNodeById", callback) {
            @Override
            public OrgNode doInBackground() {
                return fetchOrgNodeById(nodeId);
            }
            @Override
            public void onPostExecute(OrgNode result) {
                if(callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {
                    if (result != null) {
                        callback.onSuccess(result);
                    } else {
                        callback.onFailure(null);
                    }
                }
            }
        });
    }

    /**
     * Reads one contact's avatar, mode 1, on the avatar executor. A failed query or an empty
     * result becomes onFailure("").
     */
    @Override
    public AsyncTask getContactAvatar(final String contactId, final ResultCallback<AvatarBean, String> callback) {
        return AsyncTaskHelper.executeForAvatar(new BackgroundTask<AvatarBean>("getContactAvatar", callback) {
            @Override
            public AvatarBean doInBackground() {
                ArrayList<String> ids = new ArrayList<>();
                ids.add(contactId);
                Response response = Contact.queryContactAvatar(ids, 1);
                if (isReqSucc(response.getBizCode())) {
                    ArrayList<AvatarInfo> avatarInfos = (ArrayList<AvatarInfo>) response.getData();
                    if (avatarInfos != null && avatarInfos.size() > 0) {
                        return convertAvatarInfo(avatarInfos.get(0));
                    } else {
                        Logger2.e(ContactServiceManager.this.getTag(), "getContactAvatar size error");
                    }
                } else {
                    Logger2.e(ContactServiceManager.this.getTag(), "getContactAvatar error:" + response.getMessage() + ",code:" + response.getBizCode());
                }
                return null;
            }

            @Override
            public void onPostExecute(AvatarBean avatarBean) {
                if (avatarBean == null) {
                    callback.onFailure("");
                } else {
                    callback.onSuccess(avatarBean);
                }
            }
        });
    }

    /**
     * Always returns null.
     */
    @Override
      public List<Integer> getCurUserUseableNodeType() {
            return null;
      }

    /**
       * 通过分组的唯一id 拉取分组下的成员（联系人）
       */
      @Override
      public void getUserContactList(OrgNode parent, int start, int count,
                                     ResultCallback<List<OrgNode>, ErrorInfo> callback) {
            // A null type list means getRootNodes lists the company's children of every type when
            // no parent is given.
            getUserContactListWithFilterType(parent, null, start, count, callback);
      }

    @Override
      public void getContactListByPhoneNumbers(List<String> phoneList,
                                               final ResultCallback<List<OrgNode>, String> callback) {

      }

    @Override
      public void getContactListByExtensionNumber(List<String> extNumber,
                                                  final ResultCallback<List<OrgNode>, String> callback) {
      }

    /**
       * 获取用户节点
       */
      @Override
      public AsyncTask getOrgNodeByNode(OrgNode orgNode, ResultCallback<OrgNode, Void> callback) {
            // Completes the given node from the SDK. A cached entry is returned only when it has a
            // non-empty detail id. Otherwise the node is queried by id and filled in place, so the
            // caller's object itself is updated and returned. The result is not cached.
            RunnableTask<OrgNode> task = new RunnableTask<OrgNode>("getOrgNodeByNode") {


                  @Override
                  public void onResult(OrgNode orgNode) {
                        if (callback != null && callback.getReleasable() != null
                              && !callback.getReleasable().isReleased()) {
                              if (orgNode != null) {
                                    callback.onSuccess(orgNode);
                              } else {
                                    callback.onFailure(null);
                              }
                        }
                  }

                  @Override
                  public OrgNode runInBackground() {
                        if (null == orgNode) {
                              Logger2.info(getTag(),
                                    "getOrgNodeByNode null ");
                              return null;
                        }

                        //先查询数据库是否存在该联系人数据
                        OrgNode cachedNode = ContactCache.getInstance().get(orgNode.getNodeId());
                        // A cache entry without a detail id is treated as incomplete, and the SDK
                        // is queried instead.
                        if (null != cachedNode && !TextUtils.isEmpty(cachedNode.getDetailId())) {
                              return cachedNode;
                        }

                        Logger2.info(getTag(),
                              "getOrgNodeByNode " + orgNode.getNodeId());
                        if (!databasePrepared.get()) {
                              Logger2.warn(getTag(),
                                    "contact database not prepared");
                              return null;
                        }
                        Response response = queryNodeInfoListById(orgNode.getNodeId());

                        if (response.getBizCode() != 900200) {
                              return null;
                        }

                        ArrayList<ContactNodeInfo> nodes = (ArrayList<ContactNodeInfo>) response
                            .getData();
                        ContactNodeInfo nodeInfo = getFirstNodeInfo(nodes);
                        fillOrgNodeInfo(orgNode, nodeInfo, false);
                        return orgNode;
                  }
            };
            return AsyncTaskHelper.executeRunnable(task);
      }

    /**
     * Background form of getPersonalContactInfo. A null contact is reported as onFailure(null).
     */
    @Override
      public AsyncTask getPersonalContactDetail(String id,
                                                ResultCallback<ContactNodeEntity, Void> callback) {
            return AsyncTaskHelper.execute(new BackgroundTask<ContactNodeEntity>("getPersonalDetail",
                  callback) {


                  @Override
                  public void onResult(ContactNodeEntity orgNode) {
                        if (null != orgNode) {
                              callback.onSuccess(orgNode);
                        } else {
                              callback.onFailure(null);
                        }
                  }

                  @Override
                  public ContactNodeEntity runInBackground() {
                        return getPersonalContactInfo(id);
                  }
            });
      }

      /**
       * Returns the first company child of types 17 and 18. A failed query sets the failing call's
       * code and message. An empty list leaves the data null, which becomes onFailure(null).
       */
      @Override
      public AsyncTask getServiceAccountRoot(final ResultCallback<OrgNode, Void> callback) {
            BackgroundTask<ApiResponse<OrgNode>> task = new BackgroundTask<ApiResponse<OrgNode>>(
                  "getServiceAccountRoot", callback) {

                  @Override
                  public void onResult(ApiResponse<OrgNode> orgNodeApiResponse) {
                        if (orgNodeApiResponse.getData() == null) {
                              callback.onFailure(null);
                        } else {
                              callback.onSuccess(orgNodeApiResponse.getData());
                        }
                  }

                  @Override
                  public ApiResponse<OrgNode> runInBackground() {
                        ApiResponse<OrgNode> response = new ApiResponse<>();
                        Response<ContactNodeInfo> update = Contact.queryCompanyNodeInfo();
                        if (!isReqSucc(update.getBizCode())) {
                              Logger2.error(getTag(),
                                    "queryCompanyNodeInfo errorCode:" + update.getBizCode()
                                          + ",errorMsg:" + update.getMessage());
                              response.setCode(update.getBizCode());
                              response.setMessage(update.getMessage());
                              return response;
                        }
                        Response<ArrayList<ContactNodeInfo>> result = Contact
                              .queryChildNodeInfoList(update.getData().getNode().getNodeId(),
                                    false, 0, -1,
                                    getSpecialNodeTypes());
                        if (!isReqSucc(result.getBizCode())) {
                              Logger2.error(getTag(),
                                    "queryChildNodeInfoList errorCode:" + result.getBizCode()
                                          + ",errorMsg:" + result.getMessage());
                              response.setCode(result.getBizCode());
                              response.setMessage(result.getMessage());
                              return response;
                        }
                        ArrayList<ContactNodeInfo> nodeList = result.getData();
                        if (nodeList != null && nodeList.size() > 0) {
                              ContactNodeInfo nodeInfo = nodeList.get(0);
                              response.setData(fillOrgNodeInfo(new OrgNode(), nodeInfo, false));
                              return response;
                        }
                        Logger2.error(getTag(),
                              "getServiceAccountRoot items null");
                        return response;
                  }
            };
            return AsyncTaskHelper.execute(task);
      }

      /**
       * Collects the personal root, the first top-level node, followed by those of its direct
       * children that are groups, node type 19. Members and deeper groups are not included. When
       * there is no root, the list is empty and is still passed to onSuccess.
       */
      @Override
      public AsyncTask getPersonalGroups(final ResultCallback<List<ContactNodeEntity>, Void> callback) {
            return AsyncTaskHelper
                  .submit(new BackgroundTask<List<ContactNodeEntity>>("getPersonalGrops", callback) {
                        @Override
                        public List<ContactNodeEntity> runInBackground() {
                              ApiResponse<ContactNodeEntity> personalContactRoot = getFirstPersonalChildNode();
                              List<ContactNodeEntity> tag = new ArrayList<>();
                              if (personalContactRoot.getCode() == 900200 && personalContactRoot.getData() != null) {
                                    tag.add(personalContactRoot.getData());
                                    // A count of -1 with offset 0 is passed to the SDK for the
                                    // children of the personal root.
                                    List<ContactNodeEntity> personalChildList = getPersonalChildNodeList(
                                          personalContactRoot.getData(), 0, -1);
                                    if (!personalChildList.isEmpty()) {
                                          for (ContactNodeEntity node : personalChildList) {
                                                if (node.getNodeType() == 19) {
                                                      tag.add(node);
                                                }
                                          }
                                    }
                              } else {
                                    Logger2.info(getTag(),
                                          "personalContactRoot is null");
                              }

                              return tag;
                        }

                        @Override
                        public void onResult(List<ContactNodeEntity> contactNodeEntities) {
                              callback.onSuccess(contactNodeEntities);
                        }
                  });
      }

      /**
       * Loads the company root node in the background. Failure is decided only by null data, and a
       * failed query leaves the data null.
       */
      @Override
      public AsyncTask getStaffRoot(final ResultCallback<OrgNode, Void> callback) {
            return AsyncTaskHelper.execute(new BackgroundTask<ApiResponse<OrgNode>>("getStaffRoot",callback) {


                  @Override
                  public ApiResponse<OrgNode> runInBackground() {
                        return getCompanyRootNode();
                  }

                  @Override
                  public void onResult(ApiResponse<OrgNode> orgNodeApiResponse) {
                        int size = 0, childSize = 0;
                        size = orgNodeApiResponse.getData() == null ? 0 : orgNodeApiResponse.getData().getContactCount();
                        childSize = orgNodeApiResponse.getData() == null ? 0 : orgNodeApiResponse.getData().getChildren().size();
                        Logger2.info(getTag(),
                              this + " size:" + size + ",childSize:" + childSize);
                        if (orgNodeApiResponse.getData() == null) {
                              callback.onFailure(null);
                        } else {
                              callback.onSuccess(orgNodeApiResponse.getData());
                        }
                  }
            });
      }

      /**
       * Loads the first group-type child of the company. Because getCompanyFirstChildNode puts the
       * company node in the data before querying children, a failed or empty child query still
       * reports the company node through onSuccess.
       */
      @Override
      public AsyncTask getExternalContactsRoot(final ResultCallback<OrgNode, Void> callback) {
            BackgroundTask<ApiResponse<OrgNode>> task = new BackgroundTask<ApiResponse<OrgNode>>("getExternalContactRoot",callback) {


                  @Override
                  public ApiResponse<OrgNode> runInBackground() {
                        return getCompanyFirstChildNode();
                  }

                  @Override
                  public void onResult(ApiResponse<OrgNode> orgNodeApiResponse) {
                        int size = 0, childSize = 0;
                        size = orgNodeApiResponse.getData() == null ? 0 : orgNodeApiResponse.getData().getContactCount();
                        childSize = orgNodeApiResponse.getData() == null ? 0 : orgNodeApiResponse.getData().getChildren().size();
                        Logger2.info(getTag(),
                              "getExternalContactRoot size:" + size + ",childSize:" + childSize);
                        if (orgNodeApiResponse.getData() == null) {
                              callback.onFailure(null);
                        } else {
                              callback.onSuccess(orgNodeApiResponse.getData());
                        }
                  }
            };
            return AsyncTaskHelper.execute(task);
      }

      /**
       * Builds the company node with those of its children whose types are listed in groupType.
       * Null entries and, when personal VMR is supported, the VMR root are skipped. The company
       * count is replaced by the sum of the kept children's recursive counts; for example,
       * children of 12 and 4 give 16.
       */
      @Override
      public AsyncTask getMeetingRoomsRoot(final List<Integer> groupType,
                                           final ResultCallback<OrgNode, Void> callback) {
            BackgroundTask<ApiResponse<OrgNode>> task = new BackgroundTask<ApiResponse<OrgNode>>(
                  "getMeetingRoomsRoot", callback) {

                  @Override
                  public ApiResponse<OrgNode> runInBackground() {
                        ApiResponse<OrgNode> response = new ApiResponse<>();
                        Response<ContactNodeInfo> update = Contact.queryCompanyNodeInfo();
                        if (!isReqSucc(update.getBizCode())) {
                              Logger2.error(getTag(),
                                    "queryCompanyNodeInfo errorCode:" + update.getBizCode()
                                          + ",errorMsg:" + update.getMessage());
                              response.setCode(update.getBizCode());
                              response.setMessage(update.getMessage());
                              return response;
                        }
                        OrgNode sCompanyRootNode = fillOrgNodeInfo(new OrgNode(), update.getData(), false);
                        response.setData(sCompanyRootNode);
                        Response<ArrayList<ContactNodeInfo>> result = Contact
                              .queryChildNodeInfoList(update.getData().getNode().getNodeId(),
                                    false, 0, -1,
                                    toNodeTypeList(groupType));
                        if (!isReqSucc(result.getBizCode())) {
                              Logger2.error(getTag(),
                                    "queryChildNodeInfoList errorCode:" + result.getBizCode()
                                          + ",errorMsg:" + result.getMessage());
                              response.setCode(result.getBizCode());
                              response.setMessage(result.getMessage());
                              return response;
                        }
                        // Read only after both queries succeed; it decides whether the VMR root is
                        // skipped.
                        boolean isSupportPersonalVmr = getAccountService().isSupportPersonalVmr();
                        final List<ContactNodeInfo> tmpNodeList = result.getData();
                        if (tmpNodeList != null) {
                              int contactCount = 0;
                              for (int j = 0; j < tmpNodeList.size(); j++) {
                                    ContactNodeInfo node = tmpNodeList.get(j);
                                    // 支持个人VMR时跳过个人VMR根节点
                                    if (null == node ||
                                          (isSupportPersonalVmr
                                                && "phone.book.vmr.root.name"
                                                .equals(node.getName()))) {
                                          continue;
                                    }
                                    final ContactNodeInfo nodeInfo = node;
                                    contactCount += nodeInfo.getContactCountRecursive();
                                    final OrgNode orgNode = fillOrgNodeInfo(new OrgNode(), nodeInfo, false);
                                    orgNode.setParent(sCompanyRootNode);
                                    sCompanyRootNode.getChildren().add(orgNode);
                              }
                              // Set only when the child list is non-null; a null list keeps the
                              // company's own count.
                              sCompanyRootNode.setContactCount(contactCount);
                        } else {
                              Logger2.error(getTag(),
                                    "queryChildNodeInfoList items null");
                        }
                        return response;
                  }

                  @Override
                  public void onResult(ApiResponse<OrgNode> orgNodeApiResponse) {
                        int size = 0, childSize = 0;
                        size = orgNodeApiResponse.getData() == null ? 0 : orgNodeApiResponse.getData().getContactCount();
                        childSize = orgNodeApiResponse.getData() == null ? 0 : orgNodeApiResponse.getData().getChildren().size();
                        Logger2.info(getTag(),
                              "getMeetingRoomsRoot size:" + size + ",childSize:" + childSize);
                        if (orgNodeApiResponse.getData() == null) {
                              callback.onFailure(null);
                        } else {
                              callback.onSuccess(orgNodeApiResponse.getData());
                        }
                  }
            };
            return AsyncTaskHelper.execute(task);
      }

      /**
       * Returns no node when presenceObserver is null, that is, when initialize has not run with
       * mode 3. Otherwise the node is resolved through getOrgNodeById. Both failure cases report
       * onFailure(null).
       */
      @Override
      public AsyncTask getContactNodeByNode(OrgNode orgNode, ResultCallback<OrgNode, Void> callback) {
            return AsyncTaskHelper
                  .submit(new BackgroundTask<OrgNode>("getOrgNodeById", callback) {


                        @Override
                        public OrgNode runInBackground() {
                              if (!(presenceObserver != null)) {
                                    return null;
                              }
                              if (null == orgNode) {
                                    return null;
                              }
                              return ContactServiceManager.this.getOrgNodeById(orgNode.getNodeId());
                        }

                        @Override
                        public void onResult(OrgNode result) {
                              if (callback != null && callback.getReleasable() != null
                                    && !callback.getReleasable().isReleased()) {
                                    if (result != null) {
                                          callback.onSuccess(result);
                                    } else if (!(presenceObserver != null)) {
                                          callback.onFailure(null);
                                    } else {
                                          callback.onFailure(null);
                                    }
                              }
                        }
                  });
      }

      /**
       * An empty id gives null. Otherwise getOrgNodeById runs, which for a failed query returns a
       * placeholder, so the callback then receives onSuccess with that placeholder.
       */
      @Override
      public AsyncTask getContactNodeById(String nodeId, ResultCallback<OrgNode, Void> callback) {
            return AsyncTaskHelper
                  .submit(new BackgroundTask<OrgNode>("getContactNodeById", callback) {


                        @Override
                        public OrgNode runInBackground() {
                              if (TextUtils.isEmpty(nodeId)) {
                                    return null;
                              }

                              return ContactServiceManager.this.getOrgNodeById(nodeId);
                        }

                        @Override
                        public void onResult(OrgNode orgNode) {
                              if (callback != null && callback.getReleasable() != null
                                    && !callback.getReleasable().isReleased()) {
                                    if (orgNode != null) {
                                          callback.onSuccess(orgNode);
                                    } else {
                                          callback.onFailure(null);
                                    }
                              }
                        }
                  });
      }

      /**
       * Builds the group root in the background. A success code with null data still goes to
       * onSuccess as null, and any other code is logged and reported as onFailure(null).
       */
      @Override
      public AsyncTask getContactRootByGroupType(final int groupType,
                                                 final ResultCallback<OrgNode, Void> callback) {
            return AsyncTaskHelper
                  .execute(new BackgroundTask<ApiResponse<OrgNode>>(
                        "getContactRootByGroupType", callback) {

                        @Override
                        public void onResult(ApiResponse<OrgNode> orgNodeApiResponse) {
                              if (isReqSucc(orgNodeApiResponse.getCode())) {
                                    callback.onSuccess(orgNodeApiResponse.getData());
                              } else {
                                    Logger2.error(getTag(),
                                          "getContactRootByGroupType  code = "
                                                + orgNodeApiResponse
                                                .getCode()
                                                + "  message = "
                                                + orgNodeApiResponse
                                                .getMessage());
                                    callback.onFailure(null);
                              }
                        }

                        @Override
                        public ApiResponse<OrgNode> runInBackground() {

                              return getContactRootByGroupType2(groupType);
                        }
                  });
      }

      /**
       * Reads the contact configuration. Only the room-device flag is copied. The code and message
       * always come from the SDK, so a success with null data reaches onSuccess with null.
       */
      @Override
      public AsyncTask getContactConfig(final ResultCallback<ContactConfigBean, ErrorInfo> callback) {
            return AsyncTaskHelper.submit(new BackgroundTask<ApiResponse<ContactConfigBean>>("getContactConfig", callback) {


                  @Override
                  public void onResult(ApiResponse<ContactConfigBean> contactConfigBeanApiResponse) {
                        if (contactConfigBeanApiResponse.getCode() == 900200) {
                              callback.onSuccess(contactConfigBeanApiResponse.getData());
                        } else {
                              callback.onFailure(new ErrorInfo(contactConfigBeanApiResponse.getCode(), contactConfigBeanApiResponse.getMessage()));
                        }
                  }


                  @Override
                  public ApiResponse<ContactConfigBean> runInBackground() {
                        Response<ContactConfigInfo> response = ContactConfig.queryContactConfigInfo();
                        ApiResponse<ContactConfigBean> apiResponse = new ApiResponse<>();
                        apiResponse.setCode(response.getBizCode());
                        apiResponse.setMessage(response.getMessage());
                        if (response.isSuccess()) {
                              ContactConfigInfo contactConfig = response.getData();
                              if (null != contactConfig) {
                                    ContactConfigBean contactconfigBean = new ContactConfigBean();
                                    contactconfigBean.setPhoneBookRoomDeviceEnable(contactConfig.getPhoneBookRoomDeviceEnable());
                                    apiResponse.setData(contactconfigBean);
                                    Logger2.info(getTag(), "queryContactConfigInfo  result = " + contactconfigBean);
                              } else {
                                    Logger2.error(getTag(), "queryContactConfigInfo success but  result  is null");
                              }
                        } else {
                              Logger2.error(getTag(), "queryContactConfigInfo error  code = " + response.getBizCode() + "  message = " + response.getMessage());
                        }
                        return apiResponse;
                  }
            });

      }

      /**
       * Maps each returned avatar by its user id. Ids that appear twice collapse into one entry. A
       * failed query, or an empty id list, gives an empty map that still reaches onSuccess.
       */
      @Override
      public AsyncTask getContactAvatarList(final List<String> userIds, final ResultCallback<Map<String, AvatarBean>, String> callback) {

            return AsyncTaskHelper.execute(new BackgroundTask<Map<String, AvatarBean>>
                  ("getContactAvatarList", callback) {


                  @Override
                  public Map<String, AvatarBean> runInBackground() {
                        Map<String, AvatarBean> retultMap = new HashMap<>();
                        if (userIds == null || userIds.isEmpty()) {
                              Logger2.error(getTag(), "getContactAvatarList args is null or empty");
                              return retultMap;
                        }
                        ArrayList<String> ids = new ArrayList<>();
                        for (String userId : userIds) {
                              ids.add(userId);
                        }
                        Response<ArrayList<AvatarInfo>> headPhotosResponse = Contact.queryContactAvatar(
                            ids, 1);
                        if (isReqSucc(headPhotosResponse.getBizCode())) {
                              List<AvatarInfo> headPhotos = headPhotosResponse.getData();
                              for (AvatarInfo headPhoto : headPhotos) {
                                    AvatarBean avatarBean = convertAvatarInfo(headPhoto);
                                    retultMap.put(headPhoto.getUserId(), avatarBean);
                              }
                        } else {
                              Logger2.error(getTag(), "getContactAvatarList error:" + headPhotosResponse.getMessage() + ",code:" + headPhotosResponse.getBizCode());
                        }
                        return retultMap;
                  }

                  @Override
                  public void onResult(Map<String, AvatarBean> stringAvatarMap) {
                        callback.onSuccess(stringAvatarMap);
                  }
            });
      }

      /**
       * Converts the SDK country codes to beans in order. A failed query or an empty list gives an
       * empty list that still reaches onSuccess.
       */
      @Override
      public AsyncTask getCountryCodeList(final ResultCallback<List<CountryCodeBean>, String> callback) {

            return AsyncTaskHelper.execute(new BackgroundTask<List<CountryCodeBean>>
                  ("getCountryCodeList", callback) {

                  @Override
                  public List<CountryCodeBean> runInBackground() {
                        List<CountryCodeBean> result = new ArrayList<>();
                        Response<ArrayList<CountryCode>> countryCodesResponse = Contact
                              .queryCountryCodeList();
                        if (isReqSucc(countryCodesResponse.getBizCode())) {
                              ArrayList<CountryCode> countryCodes = countryCodesResponse.getData();
                              if (countryCodes == null || countryCodes.isEmpty()) {
                                    return result;
                              }
                              for (CountryCode countryCode : countryCodes) {
                                    CountryCodeBean codeBean = new CountryCodeBean();
                                    codeBean.setCode(countryCode.getCode());
                                    codeBean.setCnName(countryCode.getCnName());
                                    codeBean.setEnName(countryCode.getEnName());
                                    codeBean.setNumber(countryCode.getNumber());
                                    result.add(codeBean);
                              }
                        } else {
                              Logger2.error(getTag(), "getCountryCodeList error:"
                                    + countryCodesResponse.getMessage() + ",code:" + countryCodesResponse.getBizCode());
                        }
                        return result;
                  }

                  @Override
                  public void onResult(List<CountryCodeBean> countryCodeBeen) {
                        callback.onSuccess(countryCodeBeen);
                  }
            });

      }

      /**
       * Maps each user id to its app presence code from mapPresenceState, for example 8 for an
       * online user on device type 1. Ids the SDK does not return are absent. A failure gives an
       * empty map that still reaches onSuccess.
       */
      @Override
      public AsyncTask getUserOnlineStates(final Set<String> userIds,
                                           final ResultCallback<HashMap<String, Integer>, String> callback) {
            return AsyncTaskHelper.execute(new BackgroundTask<HashMap<String, Integer>>
                  ("getUserOnlineStates", callback) {


                  @Override
                  public HashMap<String, Integer> runInBackground() {
                        ArrayList<String> ids = new ArrayList<>();
                        for (String userId : userIds) {
                              ids.add(userId);
                        }
                        HashMap<String, Integer> result = new HashMap<>();
                        Response<ArrayList<PresenceData>> presenceResponse = Presence
                              .getPresence(ids);
                        if (presenceResponse.getBizCode() == 900200) {
                              ArrayList<PresenceData> stateList = presenceResponse.getData();
                              StringBuilder sb = new StringBuilder();
                              sb.append(getTag() + ": getUserOnlineStates=[");
                              for (PresenceData resultBean : stateList) {
                                    String id = resultBean.getSubjectId();
                                    int state = mapPresenceState(resultBean);
                                    sb.append(id).append(":").append(state).append(",");
                                    result.put(id, state);
                              }
                              Logger2.info("PROCESS_PRESENCE", sb.toString() + "]");
                        } else {
                              Logger2.error("PROCESS_PRESENCE", getTag() + ": getUserOnlineStates error:"
                                    + presenceResponse.getMessage() + ",code:" + presenceResponse.getBizCode());
                        }
                        return result;
                  }

                  @Override
                  public void onResult(HashMap<String, Integer> stringIntegerHashMap) {
                        callback.onSuccess(stringIntegerHashMap);
                  }
            });

      }

      /**
       * Fills the current user's profile in the background. On failure the node carries only the
       * current user id from the account service. A null profile on success leaves it blank.
       * onSuccess is called in every case.
       */
      @Override
      public AsyncTask getPersonalInfo(final ResultCallback<UserNode, String> callback) {
            return AsyncTaskHelper.execute(new BackgroundTask<UserNode>
                  ("getPersonalInfo", callback) {

                  @Override
                  public UserNode runInBackground() {
                        UserNode userNode = new UserNode();
                        Response<UserNodeInfo> personalInfoResponse = Contact.queryPersonalInfo();
                        if (isReqSucc(personalInfoResponse.getBizCode())) {
                              UserNodeInfo personalInfo = personalInfoResponse.getData();
                              if (personalInfo != null) {
                                    fillUserNodeInfo(personalInfo, userNode);
                                    Logger2.info(getTag(), "getPersonalInfo:" + userNode);
                              }
                        } else {
                              userNode.setUserId(getAccountService().getCurUserId());
                              Logger2.error(getTag(), "getPersonalInfo error:"
                                    + personalInfoResponse.getMessage() + ",code:" + personalInfoResponse.getBizCode());
                        }
                        return userNode;
                  }

                  @Override
                  public void onResult(UserNode userNode) {
                        callback.onSuccess(userNode);
                  }
            });
      }

    /**
     * Loads the personal root. A failure, or a missing root, is passed to onSuccess as null rather
     * than to onFailure.
     */
    @Override
      public AsyncTask getPersonalContactRoot(final ResultCallback<ContactNodeEntity, Void> callback) {
            return AsyncTaskHelper.execute(new BackgroundTask<ApiResponse<ContactNodeEntity>>("getPersonalContactRoot", callback) {


                  @Override
                  public void onResult(ApiResponse<ContactNodeEntity> orgNodeApiResponse) {
                        if (orgNodeApiResponse == null || orgNodeApiResponse.getCode() != 900200) {
                              callback.onSuccess(null);
                        }else {
                              callback.onSuccess(orgNodeApiResponse.getData());
                        }
                  }

                  @Override
                  public ApiResponse<ContactNodeEntity> runInBackground() {
                        return getFirstPersonalChildNode();

                  }
            });
      }

      /**
       * Delegates to the two-argument getOrgNodeById with the current user id from the account
       * service.
       */
      @Override
      public AsyncTask getMyInfo(final ResultCallback<OrgNode, Void> callback) {
            return getOrgNodeById(getAccountService().getCurUserId(), callback);
      }

      /**
       * Reads the idle state in the background and stores it in pcIdle. A failure is logged and
       * the previous value is returned, so callers receive false until a query has succeeded. A
       * null callback is allowed.
       */
      public AsyncTask getPcIdleState(final ResultCallback<Boolean, Void> callback) {
            return AsyncTaskHelper.execute(new BackgroundTask<Boolean>("getPcIdleState", callback) {
                  @Override
                  public Boolean runInBackground() {
                        Response<Boolean> pcIdleStateResponse = Presence.getIdleState();
                        if (pcIdleStateResponse.getBizCode() == 900200) {
                              pcIdle = pcIdleStateResponse.getData();
                        } else {
                              Logger2.info(getTag(), "getPcIdleState code=" + pcIdleStateResponse.getBizCode()
                                    + ",msg=" + pcIdleStateResponse.getMessage());
                        }
                        return pcIdle;
                  }

                  @Override
                  public void onResult(Boolean tag) {
                        if (callback != null) {
                              callback.onSuccess(tag);
                        }
                  }
            });
      }

    /**
     * Only stores the context; no observer or listener is registered, unlike initialize.
     */
    @Override
    public void init(Context context) {
        this.context = context;
    }

    /**
     * Fetches the share text for a VMR room. A failed query, or an empty share text, is reported
     * as onFailure("").
     */
    @Override
    public void getVmrShareInfo(final String nodeId, final long inviteId, final String roomSuperNo, ResultCallback<String, String> callback) {

        AsyncTaskHelper.execute(new BackgroundTask<String>("getVmrShareInfo", callback) {

            @Override
            public String doInBackground() {
                Response result = Contact.getVmrShareInfo(nodeId, inviteId, roomSuperNo);
                if (!isReqSucc(result.getBizCode())) {
                    Logger2.error(getTag(), "getVmrShareInfo error code = " + result.getBizCode() + "  message = " + result.getMessage());
                    return "";
                }
                return (String) result.getData();
            }

            @Override
            public void onPostExecute(String result) {
                Logger2.info(getTag(), "getVmrShareInfo shareContent=" + result);
                if (!TextUtils.isEmpty(result)) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure("");
                }
            }
        });
    }

    /**
     * true adds the ids to the favorites with operation 0, and false removes them with 1. Empty
     * ids do nothing, see addFavoriteUsers.
     */
    @Override
    public void updateContactAttentions(List<String> attentionIds, boolean attention, ResultCallback<Boolean, Void> callback) {
        int operate = attention ? 0 : 1;
        addFavoriteUsers(attentionIds, operate, callback);
    }

    /**
     * Pages the children of a VMR parent. A null parent is replaced by the root from
     * queryCompanyNodeTree. The offset is pageNum * pageSize, so page 2 of 10 starts at row 20. A
     * null or empty result becomes a failure carrying code 900200 and "contact is empty".
     */
    @Override
    public AsyncTask getVmrNodesList(OrgNode parent, int pageNum, int pageSize, ResultCallback<List<OrgNode>, ErrorInfo> callback) {
        return AsyncTaskHelper.executeAsync(new BackgroundTask<List<OrgNode>>("", callback) {

            @Override
            public List<OrgNode> doInBackground() {
                OrgNode node = parent;
                if (node == null) {
                    Logger2.debug("ContactServiceManager", "parent is null load root node");
                    ApiResponse res = ContactServiceManager.this.queryCompanyNodeTree();
                    if (res.getCode() == 900200 && res.getData() != null) {
                        node = (OrgNode) res.getData();
                    } else {
                        Logger2.debug("ContactServiceManager", "getVMRRoot onFailure code =  " + res.getCode() + "msg:" + res.getMessage());
                        return null;
                    }
                }

                // Both filters are off, and this path returns null while contacts are not loaded,
                // which is reported as a failure.
                return ContactServiceManager.this.getOrgChildNodeList(node, false, false, pageNum * pageSize, pageSize);
            }

            @Override
            public void onPostExecute(List<OrgNode> results) {
                if (results == null || results.size() <= 0) {
                    callback.onFailure(new ErrorInfo(900200, "contact is empty"));
                } else {
                    callback.onSuccess(results);
                }
            }
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public boolean isPcIdle() {
        return pcIdle;
    }

    @Override
    public boolean isContactPrepared() {
        return databasePrepared.get();
    }

    /**
     * Sets the current user's avatar. Success carries TRUE, with no code set on the response, and
     * skips a released callback. Failure passes a built message containing the SDK code and
     * message.
     */
    @Override
    public void setPersonalAvatar(String url, ResultCallback<ApiResponse<Boolean>, String> callback) {
        Contact.setPersonalAvatar(url, new Callback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                if (callback == null || callback.getReleasable() == null || callback.getReleasable().isReleased()) {
                    return;
                }

                ApiResponse<Boolean> response = new ApiResponse<>();
                response.setData(Boolean.TRUE);
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure("删除失败，错误码：" + code + " message = " + msg);
            }
        });
    }

    /**
     * Resolves a resigned contact in the background. A node without a name counts as a failure, so
     * getOrgNodeById and queryOrgNodeById notify listeners only for named results.
     */
    public AsyncTask getResignationContactInfoById(String id, ResultCallback<OrgNode, ErrorInfo> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<OrgNode>("getResignationContactInfoById", callback) {

            @Override
            public OrgNode doInBackground() {
                return ContactServiceManager.this.getResignedContactInfo(id);
            }

            @Override
            public void onPostExecute(OrgNode node) {
                if (callback == null || callback.getReleasable() == null || callback.getReleasable().isReleased()) {
                    return;
                }
                if (node == null || TextUtils.isEmpty(node.getName())) {
                    callback.onFailure(null);
                } else {
                    callback.onSuccess(node);
                }
            }
        });
    }

    /**
     * Searches for VMR nodes of types 7 and 6, then keeps only results whose type is 6 or 7. A
     * null or empty result becomes onSuccess with an empty list, never onFailure.
     */
    @Override
    public AsyncTask searchVmrNodes(String keyWord, int pageNum, int pageSize, ResultCallback<List<OrgNode>, ErrorInfo> callback) {
        return AsyncTaskHelper.executeAsync(new BackgroundTask<List<OrgNode>>("searchVmrNodes", callback) {
            @Override
            public List<OrgNode> doInBackground() {
                List<Integer> types = new ArrayList<>();
                types.add(7);
                types.add(6);
                return ContactServiceManager.this.searchContactNodes(keyWord, pageNum, pageSize, types);
            }

            @Override
            public void onPostExecute(List<OrgNode> results) {
                if (results == null || results.size() <= 0) {
                    callback.onSuccess(new ArrayList<>());
                } else {
                    List<OrgNode> vmrList = new ArrayList<>();
                    for (OrgNode node : results) {
                        if (node.getType() == 6 || node.getType() == 7) {
                            vmrList.add(node);
                        }
                    }
                    callback.onSuccess(vmrList);
                }
            }
        });
    }

    /**
     * Same as toNodeTypeList.
     */
    public final ArrayList<ContactNodeType.Data> getNodeTypeData(List<Integer> types) {
        return toNodeTypeList(types);
    }

    /**
     * Pages the favorite list and resolves each id with getOrgNodeAndRecursiveParentById at depth
     * 1, so each node carries its parent. An id that does not resolve adds a null entry. A failed
     * favorites query gives an empty list.
     */
    @Override
    public AsyncTask queryAttentionList(int pageNum, int pageSize, ResultCallback<List<OrgNode>, Void> callback) {
        return AsyncTaskHelper.executeAsync(new BackgroundTask<List<OrgNode>>("queryAttentionList", callback) {

            @Override
            public void onPostExecute(List<OrgNode> result) {
                if (CallbackUtils.isReleased(callback)) {
                    return;
                }
                if (result == null) {
                    callback.onFailure(null);
                } else {
                    callback.onSuccess(result);
                }

            }

            @Override
            public List<OrgNode> doInBackground() {
                Response favoriteList = Contact.queryFavoriteList(pageNum, pageSize);
                int favoriteListCode = favoriteList.getBizCode();
                Logger2.info(getTag(), "queryAttentionList-bizCode=" + favoriteListCode + "  msg=" + favoriteList.getMessage());

                List<OrgNode> data = new ArrayList<>();
                if (isReqSucc(favoriteListCode)) {
                    ArrayList idsData = (ArrayList) favoriteList.getData();

                    if (idsData != null && !idsData.isEmpty()) {
                        for (int i = 0; i < idsData.size(); i++) {
                            data.add(ContactServiceManager.this.getOrgNodeAndRecursiveParentById((String) idsData.get(i), 1));
                        }
                    }
                }
                return data;
            }
        });
    }

    /**
     * Thin wrapper over the SDK's id-list lookup.
     */
    public final Response<ArrayList<ContactNodeInfo>> queryNodesInfoByIds(ArrayList<String> ids) {
        return Contact.getNodesInfoByIdList(ids);
    }

    @Override
    public void removePresence(String id) {
        AsyncTaskHelper.execute(new RunnableTask<Void>("removePresence") {
            @Override
            public void onComplete(Void r) {
            }

            @Override
            public Void doInBackground() {
                return null;
            }
        });
    }

    /**
     * Reads the visibility permissions. A failed query or null data becomes onFailure(null). Only
     * the two flags shown are copied.
     */
    @Override
    public AsyncTask queryVisiblePermissionInfo(ResultCallback<VisiblePermissionModel, String> callback) {
        return AsyncTaskHelper.executeAsync(new BackgroundTask<VisiblePermissionModel>("queryVisiblePermissionInfo", callback) {

            @Override
            public void onPostExecute(VisiblePermissionModel permission) {

                if (permission != null) {
                    callback.onSuccess(permission);
                } else {
                    callback.onFailure(null);
                }
            }

            @Override
            public VisiblePermissionModel doInBackground() {
                Response<VisiblePermissionInfo> response = Contact.queryVisiblePermissionInfo();
                if (!isReqSucc(response.getBizCode()) || response.getData() == null) {
                    return null;
                }
                VisiblePermissionModel permission = new VisiblePermissionModel();
                permission.setSearchInvisibleEnterpriseNodeEnable(response.getData().getSearchInvisibleEnterpriseNodeEnable());
                permission.setCallVisibleNodeLimitEnable(response.getData().getCallVisibleNodeLimitEnable());

                return permission;
            }
        });
    }

    /**
     * Background form of fetchCompanyBaseInfo. A null result becomes onFailure("result is null").
     */
    @Override
    public AsyncTask queryCompanyBaseInfo(ResultCallback<CompanyBaseInfo, String> callback) {
        return AsyncTaskHelper.executeAsync(new BackgroundTask<CompanyBaseInfo>("queryCompanyBaseInfo", callback) {
            @Override
            public void onPostExecute(CompanyBaseInfo companyBaseInfo) {
                if (companyBaseInfo == null) {
                    callback.onFailure("result is null");
                } else {
                    callback.onSuccess(companyBaseInfo);
                }
            }

            @Override
            public CompanyBaseInfo doInBackground() {
                return fetchCompanyBaseInfo();
            }
        });
    }

    /**
     * Reports whether one contact is a favorite. An empty id, a failed query and an empty result
     * all give false through onSuccess.
     */
    @Override
    public AsyncTask isAttentionContact(String id, ResultCallback<Boolean, String> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<Boolean>("isAttentionContact", callback) {
            @Override
            public void onPostExecute(Boolean result) {
                callback.onSuccess(result);
            }

            @Override
            public Boolean doInBackground() {
                boolean attention = false;
                if (TextUtils.isEmpty(id)) {
                    return attention;
                }
                ArrayList<String> ids = new ArrayList<>();
                ids.add(id);
                Response<ArrayList<ContactFavoriteNode>> result = Contact.judgeIsFavoriteContact(ids);
                if (isReqSucc(result.getBizCode())) {
                    ArrayList<ContactFavoriteNode> favoriteList = result.getData();
                    if (favoriteList != null && !favoriteList.isEmpty()) {
                        attention = favoriteList.get(0).getIsFavorite();
                    }
                }
                return attention;
            }
        });
    }

    /**
     * pageNum and pageSize go to the SDK unchanged, together with false and 1. A failure is logged
     * and gives an empty list through onSuccess.
     */
    @Override
    public AsyncTask queryMeetingRoomChildNodeInfoList(String nodeId, int pageNum, int pageSize, ResultCallback<List<OrgNode>, Void> callback) {

        return AsyncTaskHelper.execute(new BackgroundTask<List<OrgNode>>("queryMeetingRoomChildNodeInfoList", callback) {
            @Override
            public List<OrgNode> doInBackground() {
                List<OrgNode> items = new ArrayList<>();
                Response response = Contact.queryMeetingRoomChildNodeInfoList(nodeId, false, pageNum, pageSize, 1);
                if (!isReqSucc(response.getBizCode())) {
                    Logger2.error(getTag(), "queryMeetingRoomChildNodeInfoList errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());
                    return items;
                }

                ArrayList nodeInfos = (ArrayList) response.getData();
                if (nodeInfos != null) {
                    for (int i = 0; i < nodeInfos.size(); i++) {
                        ContactNodeInfo info = (ContactNodeInfo) nodeInfos.get(i);
                        items.add(fillOrgNodeInfo(new OrgNode(), info, false));
                    }
                }
                return items;
            }

            @Override
            public void onPostExecute(List<OrgNode> items) {
                Logger2.info(getTag(), "queryMeetingRoomChildNodeInfoList size:" + items.size());
                callback.onSuccess(items);
            }
        });
    }

    /**
     * Lists the company's children of the given types, converts them with isLevelUp, detaches each
     * one, and sorts them by order. Every failure is logged and gives an empty list through
     * onSuccess.
     */
    public final AsyncTask getRootNodes(List<Integer> types, ResultCallback<List<OrgNode>, ErrorInfo> callback) {
        return AsyncTaskHelper.executeAsync(new BackgroundTask<List<OrgNode>>("getRootNodes", callback) {

            @Override
            public void onPostExecute(List<OrgNode> nodes) {
                callback.onSuccess(nodes);
            }

            @Override
            public List<OrgNode> doInBackground() {
                Response companyResponse = Contact.queryCompanyNodeInfo();
                List<OrgNode> nodes = new ArrayList<>();
                if (companyResponse.getBizCode() != 900200) {
                    AppLogger.error("ContactServiceManager", "queryCompanyNodeInfo errorCode:" + companyResponse.getBizCode() + ",errorMsg:" + companyResponse.getMessage());
                    return nodes;
                }
                ContactNodeInfo companyInfo = (ContactNodeInfo) companyResponse.getData();
                // The company id is read from a converted OrgNode. The count Integer.MAX_VALUE is
                // used here, where other listings pass -1.
                Response childResponse = Contact.queryChildNodeInfoList(fillOrgNodeInfo(new OrgNode(), companyInfo, false).getId(), false, 0, Integer.MAX_VALUE, toNodeTypeList(types));
                if (childResponse.getBizCode() != 900200) {
                    AppLogger.error("ContactServiceManager", "queryChildNodeInfoList errorCode:" + childResponse.getBizCode() + ",errorMsg:" + childResponse.getMessage());
                    return nodes;
                }
                ArrayList childInfos = (ArrayList) childResponse.getData();
                if (childInfos != null && !childInfos.isEmpty()) {
                    for (ContactNodeInfo info : (ArrayList<ContactNodeInfo>) childInfos) {
                        OrgNode node = fillOrgNodeInfo(new OrgNode(), info, true);
                        // root nodes are shown without a parent
                        node.setParent(null);
                        node.setParentId("");
                        nodes.add(node);
                    }
                    // Ascending by getOrder: orders 3, 1, 2 come out as 1, 2, 3. A null element
                    // compares as equal to anything.
                    nodes.sort((first, second) -> {
                        if (first != null && second != null) {
                            return first.getOrder() - second.getOrder();
                        }
                        return 0;
                    });
                    return nodes;
                }
                AppLogger.error("ContactServiceManager", "queryChildNodeInfoList items null");
                return nodes;
            }
        });
    }

    /**
     * For example, 2 stays 2, while 3 and -1 both become 0.
     */
    public final int normalizeMode(int mode) {
        switch (mode) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Custom types 1 to 4 pass through; anything else, such as 5 or -1, becomes 0.
     */
    public final int toCustomType(int customType) {
        // Applied to the custom types of cards, of fields and of edit requests alike.
        switch (customType) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Removes the listener if it is present; an unknown listener is ignored.
     */
    @Override
    public void removeContactListener(ContactEventListener contactEventListener) {
        contactListeners.remove(contactEventListener);
    }

    /**
     * Runs addPresence in the background with the token passed as its projectId. No callback is
     * involved, and the post-execute step does nothing.
     */
    @Override
    public AsyncTask resubscribePresence(final List<String> finalIds, final String token) {

        return AsyncTaskHelper.executeAsync(new BackgroundTask<Void>("resubscribePresence", null) {
            @Override
            public void onPostExecute(Void success) {

            }

            @Override
            public Void doInBackground() {
                ContactServiceManager.this.addPresence(finalIds, token);
                return null;
            }
        });
    }

    /**
     * Presence observer registered only in mode 3. A change event carries only subject ids, so the
     * current states are queried again and each one is sent to listeners as an app presence code.
     */
    public class PresenceChangeObserver extends PresenceObserver {

        public PresenceChangeObserver() {
        }

        /**
         * A failed query is logged, and no listener is notified. Each returned entry produces its
         * own onPresenceChanged post.
         */
        @Override
        public void onUserPresenceChanged(ArrayList<String> subjectIds) {
            super.onUserPresenceChanged(subjectIds);
            Response response = Presence.getPresence(subjectIds);
            if (response.getBizCode() != 900200) {
                Logger2.info("ContactServiceManager", "onUserPresenceChanged getPresence error:" + response.getMessage() + ",code:" + response.getBizCode());
                return;
            }

            for (PresenceData datum : (ArrayList<PresenceData>) response.getData()) {
                int states = mapPresenceState(datum);
                String id = datum.getSubjectId();
                Logger2.info("ContactServiceManager", "onUserPresenceChanged id:" + id + ",state:" + states);
                ContactServiceManager.this.notifyListeners(listener -> listener.onPresenceChanged(id, states));
            }
        }


        @Override
        public void onCurrentUserPresenceChanged(PresenceData currentPresence, PresenceData changedPresence) {
            super.onCurrentUserPresenceChanged(currentPresence, changedPresence);
        }
    }

    /**
     * Contact observer registered by initialize. It starts a load when the SDK finishes its own
     * initialization, converts and broadcasts company node updates, and turns node changes into
     * listener calls.
     */
    public class ContactChangeObserver extends ContactObserver {

        public ContactChangeObserver() {
        }

        /**
         * Loads with no callback, which only updates contactLoaded.
         */
        @Override
        public void onContactInitFinish() {
            super.onContactInitFinish();
            loadContacts(null);
        }

        /**
         * The company node is converted without isLevelUp and sent to every listener through
         * onCompanyNodeInfo.
         */
        @Override
        public void onGetCompanyNodeInfo(ContactNodeInfo data) {
            super.onGetCompanyNodeInfo(data);
            OrgNode orgNode = fillOrgNodeInfo(new OrgNode(), data, false);
            AppLogger.info("ContactServiceManager", "onGetCompanyNodeInfo:" + orgNode);
            ContactServiceManager.this.notifyListeners(listener -> listener.onCompanyNodeInfo(orgNode));

        }

        /**
         * A full sync reloads the contacts and tells listeners only after the load reports TRUE.
         * An incremental change produces one listener call per item, based on its operation code,
         * followed by one onNodesChanged call with the whole batch.
         */
        @Override
        public void onNodeChanged(boolean bFullSync, ArrayList<ContactNotifyNode> items) {
            super.onNodeChanged(bFullSync, items);

            AppLogger.info("ContactServiceManager", "onNodeChanged bFullSync=" + bFullSync);
            // 如果是full sync，需要重新加载一遍联系人数据
            if (bFullSync) {
                // onContactsReloaded is posted only when the reload reports TRUE; a FALSE result
                // notifies nobody.
                loadContacts(new ResultCallback<Boolean, Void>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        super.onSuccess(data);
                        if (data) {
                            ContactServiceManager.this.notifyListeners(ContactEventListener::onContactsReloaded);
                        }
                    }
                });
            }

            if (!bFullSync) {
                List<OrgNode> droppedList = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    ContactNotifyNode item = items.get(i);

                    int operate = item.getOperate();
                    // Each item is reduced to a bare node holding only the id, the mapped type and
                    // the parent id. Listeners must load the details themselves.
                    int nodeType = mapNodeType(item.getType());

                    OrgNode droppedNode = new OrgNode();
                    droppedNode.setId(item.getNodeId());
                    droppedNode.setType(nodeType);
                    droppedNode.setParentId(item.getPid());
                    droppedList.add(droppedNode);

                    // Operation 1 reports an add, and 2 an update, marked through setUpdated. Any
                    // other code is treated as a removal.
                    switch (operate) {
                        case 1:
                            ContactServiceManager.this.notifyListeners(listener -> listener.onNodeAdded(droppedNode));
                            break;
                        case 2:
                            droppedNode.setUpdated(true);
                            ContactServiceManager.this.notifyListeners(listener -> listener.onNodeUpdated(droppedNode));
                            break;
                        default:
                            ContactServiceManager.this.notifyListeners(listener -> listener.onNodeRemoved(droppedNode));

                            // When the removed node is the logged-in user, listeners also receive
                            // onSelfNodeRemoved. This check is skipped when the account service is
                            // missing or the user is not logged in.
                            IAccountServiceRouter service = (IAccountServiceRouter) RouterHelper.getService("/account/service");
                            if (service != null && service.isLoggedIn()) {
                                String selfId = service.getCurLoginInfo().getAccount().getUserId();
                                if (item.getNodeId().equals(selfId)) {
                                    ContactServiceManager.this.notifyListeners(ContactEventListener::onSelfNodeRemoved);
                                }
                            }
                            break;
                    }
                }

                // Posted after the per-item posts, carrying every item of this event, including
                // those already reported one by one.
                ContactServiceManager.this.notifyListeners(listener -> listener.onNodesChanged(droppedList));
            }
        }
    }

    /**
     * Personal-contact observer registered by initialize. It turns personal-contact change events
     * into listener calls.
     */
    public class PersonalContactChangeObserver extends PersonalContactObserver {

        public PersonalContactChangeObserver() {
        }

        @Override
        public void onNodeChanged(boolean bIsFull, ArrayList<PersonContactNodeChangedInfo> nodeList) {
            super.onNodeChanged(bIsFull, nodeList);
            Logger2.info(getTag(), "onPersonalContactNodeChanged IsFull = " + bIsFull + " change size = " + nodeList.size());
            // An empty list returns before the full-sync check, so a full sync that lists no nodes
            // notifies nobody.
            if (nodeList.isEmpty()) {
                return;
            }
            // A full sync sends only onPersonalContactsReloaded and does not convert the
            // individual items.
            if (bIsFull) {
                ContactServiceManager manager = ContactServiceManager.this;
                manager.notifyListeners((ObserverAction<ContactEventListener>) ContactEventListener::onPersonalContactsReloaded);
                return;
            }

            // Each change is wrapped as a node record and converted with convertPersonalContact,
            // which also queries its parent chain. Operation 3 reports a removal, 1 an add, and
            // any other code an update.
            for (PersonContactNodeChangedInfo nodeInfo : nodeList) {
                PersonalContactDetailInfo detailInfo = nodeInfo.getDetail();
                PersonalContactNodeInfo personalContactNodeInfo = new PersonalContactNodeInfo();
                personalContactNodeInfo.setDetail(detailInfo);
                PersonalContactId personalContactId = new PersonalContactId();
                personalContactId.setUid(nodeInfo.getUid());
                personalContactNodeInfo.setContactId(personalContactId);
                ContactNodeEntity personalContactNode = convertPersonalContact(personalContactNodeInfo);
                ContactServiceManager manager = ContactServiceManager.this;
                if (nodeInfo.getOperate() == 3) {
                    manager.notifyListeners((ObserverAction<ContactEventListener>) listener -> listener.onPersonalContactRemoved(personalContactNode));
                } else if (nodeInfo.getOperate() == 1) {
                    manager.notifyListeners((ObserverAction<ContactEventListener>) listener -> listener.onPersonalContactAdded(personalContactNode));
                } else {
                    manager.notifyListeners((ObserverAction<ContactEventListener>) listener -> listener.onPersonalContactUpdated(personalContactNode));
                }
            }
        }
    }
}
