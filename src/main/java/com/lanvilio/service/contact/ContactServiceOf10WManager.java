/*
 * Converts contact, presence and personal-contact records from the Contact2, Presence,
 * PersonalContact and ContactSearch SDK classes into the app's node models (OrgNode, ContactBase,
 * UserNode, ContactNodeEntity), and exposes each lookup both as a blocking method and as an
 * AsyncTask wrapper that reports to a ResultCallback. One lazily created instance holds the shared
 * state: IM mode, the field-config map, the senior-executive config, the PC idle flag and a
 * copy-on-write list of ContactEventListener objects. Non-group nodes and the company root are
 * cached in ContactCache. The staff, group and service-account roots are all picked from the
 * company node that getCompanyNodeSync returns, and fillCompanyRoot is what stores that node in
 * the cache. initialize registers three inner observers that turn SDK change callbacks into
 * listener events, and uninitialized detaches them.
 */
package com.lanvilio.service.contact;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import task.AsyncTaskHelper;
import task.BackgroundTask;
import task.RunnableTask;

import avatar.AvatarBean;
import avatar.AvatarRefreshItem;

import callback.ApiResponse;
import callback.ResultCallback;

import callbackutil.CallbackUtils;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.common_profile.CommonProfile;
import com.lanvilio.aqua.common_profile.CountryCode;
import com.lanvilio.aqua.contact2.AvatarIdInfo;
import com.lanvilio.aqua.contact2.AvatarInfo;
import com.lanvilio.aqua.contact2.Contact2;
import com.lanvilio.aqua.contact2.Contact2Observer;
import com.lanvilio.aqua.contact2.ContactChangeInfo;
import com.lanvilio.aqua.contact2.ContactDetailInfo;
import com.lanvilio.aqua.contact2.ContactFieldConfig;
import com.lanvilio.aqua.contact2.ContactInfo;
import com.lanvilio.aqua.contact2.ContactNumberType;
import com.lanvilio.aqua.contact2.ContactRootInfo;
import com.lanvilio.aqua.contact2.ContactType;
import com.lanvilio.aqua.contact2.CustomField;
import com.lanvilio.aqua.contact2.DownloadAvatarResult;
import com.lanvilio.aqua.contact2.EditFiled;
import com.lanvilio.aqua.contact2.FavoriteContactInfo;
import com.lanvilio.aqua.contact2.FieldType;
import com.lanvilio.aqua.contact2.GetChildContactsResult;
import com.lanvilio.aqua.contact2.SelfInfo;
import com.lanvilio.aqua.contact2.SeniorExecutiveConfig;
import com.lanvilio.aqua.contact_config.ContactConfig;
import com.lanvilio.aqua.contact_config.ContactConfigInfo;
import com.lanvilio.aqua.contact_search.ContactMatchRecord;
import com.lanvilio.aqua.contact_search.ContactSearch;
import com.lanvilio.aqua.contact_search.ContactSearchCondition;
import com.lanvilio.aqua.contact_search.ContactSearchNodeType;
import com.lanvilio.aqua.contact_search.ContactStatusType;
import com.lanvilio.aqua.personal_contact.BatchAddResult;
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
import com.lanvilio.router.IIMServiceRouter;
import com.lanvilio.router.IIMUIARouter;
import com.lanvilio.router.IMeetingUIRouter;
import com.lanvilio.router.IPhoneServiceRouter;
import com.lanvilio.router.IPhoneUIRouter;
import com.lanvilio.ylcontact.SimpleContactServiceOf10WRouterImpl;
import com.lanvilio.ylsearch.ISearchUIRouter;
import com.lanvilio.ylweb.IWorkBenchApiRouter;
import com.lanvilio.ylweb.IWorkBenchUIRouter;

import comparator.ContactSearchComparator;
import comparator.PhoneContactComparator;

import cache.ContactCache;
import contactdata.ContactDataManager;
import zd.RootNodeIds;
import contactdata.SearchMapper;

import ti.BatchAddItem;
import contactmodel.CompanyBaseInfo;
import ti.ContactBase;
import ti.ContactCallWay;
import contact.ContactConfigBean;
import contact.ContactEventListener;
import ti.ContactNodeEntity;
import contactmodel.ContactNumberEntity;
import ti.CountryCodeBean;
import contactmodel.CustomFieldBean;
import ti.FavoriteBean;
import contactmodel.CardFieldConfig;
import contact.OnlineStateBean;
import ti.OrgNode;
import ti.RootNameTranslator;
import contact.SearchPage;
import ti.SeniorExecutiveBean;
import contact.UserNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import localcontact.PhoneContactManager;
import ae.PinyinHelper;

import logging.Logger2;
import k5.TraceTimer;

import paging.PagedList;

import xk.ContactInfo2;

import si.PresenceCacheManager;

import routing.RouterHelper;

import searchcondition.SearchCondition;

import searchresult.SearchResult;
import searchresult.SearchResultItem;

public class ContactServiceOf10WManager extends SimpleContactServiceOf10WRouterImpl {

    /**
     * Assigned only inside getInstance's double-checked lock; the private constructor makes that
     * the only place an instance is created.
     */
    public static ContactServiceOf10WManager instance;
    /**
     * Created on the first initialize and kept in this field so uninitialized can pass the same
     * object to Contact2.removeObserver.
     */
    public ContactChangeObserver contactListener;
    /**
     * Reused across re-initialization: uninitialized removes it from Presence but leaves this
     * field set, so the next initialize registers the same object again.
     */
    public PresenceChangeObserver presenceListener;
    /**
     * Cleared by uninitialized after removal, so the next initialize creates a fresh
     * PersonalContactChangeObserver.
     */
    public PersonalContactObserver personalListener;
    /**
     * Set from the first initialize argument; it decides toOnlineState's handling of presence
     * state 5, which router showContactHeadPreview uses, and what isFeatureEnabled reports.
     */
    public boolean imMode = false;
    /**
     * Keyed by mapped field type and rebuilt whole by onFieldConfigsChanged. Two configs with the
     * same field type keep only the one that comes later. checkFieldVisiable and
     * getFieldConfigInfo read it.
     */
    public final Map<Integer, CardFieldConfig> fieldConfigMap = new ConcurrentHashMap<>();
    /**
     * Copy-on-write, so postEvent can iterate while listeners are added or removed from other
     * threads; addContactListener keeps entries unique.
     */
    public final List<ContactEventListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Gate checked by the id lookups before they query the SDK; initialize and a full contact sync
     * set it to true. It starts true.
     */
    public final AtomicBoolean databaseReady = new AtomicBoolean(true);
    /**
     * Replaced as a whole object by initSeniorExecutiveConfig's onPostExecute; volatile so
     * getContactSeniorExecutiveConfig on another thread sees the new bean. It starts as an empty
     * bean.
     */
    public volatile SeniorExecutiveBean seniorConfig = new SeniorExecutiveBean();
    /**
     * Written by getPcIdleState's background query and by
     * PresenceChangeObserver.onPcIdleStateChanged; isPcIdle returns it.
     */
    public boolean pcIdle = false;

    /**
     * Private so that getInstance is the only way to create the shared object.
     */
    private ContactServiceOf10WManager() {
    }

    /**
     * Maps each call-type code through toContactTypeData in order. Unknown codes become Data(-1)
     * rather than being dropped, so the output has as many entries as the input; e.g. [3, 12]
     * gives [Data(2), Data(-1)]. A null element would throw at intValue.
     */
    public static ArrayList<ContactType.Data> toContactTypeDataList(List<Integer> codes) {
        ArrayList<ContactType.Data> list = new ArrayList<>();
        for (Integer code : codes) {
            list.add(toContactTypeData(code.intValue()));
        }
        return list;
    }

    /**
     * Copies the six avatar fields one to one. avatarInfo is read without a null check, so callers
     * such as fillContactNode need the SDK to supply avatar info.
     */
    public static AvatarBean toAvatarBean(AvatarInfo avatarInfo) {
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
     * Blocking SDK query. The result is true only for a successful call with a non-null TRUE, so
     * any error reads as not favorite.
     */
    public static boolean isFavoriteContact(String contactId) {
        Response<Boolean> response = Contact2.isFavoriteUser(contactId);
        // The null check on getData keeps the unboxing from throwing when the SDK succeeds without
        // data.
        return response.isSuccess() && response.getData() != null && response.getData().booleanValue();
    }

    /**
     * Adds detail-only data to a node already filled from the base ContactInfo: read-only custom
     * fields, room capacity and position, tree visibility and the device secrecy fields. A null
     * node or detail does nothing.
     */
    public static void fillDetailInfo(OrgNode orgNode, ContactDetailInfo detailInfo) {
        if (orgNode == null || detailInfo == null) {
            return;
        }

        fillCustomFields(orgNode, detailInfo);

        orgNode.setCapacity(detailInfo.getCapacity());
        orgNode.setRoomPosition(detailInfo.getRoomPosition());
        orgNode.setTreeVisible(detailInfo.getTreeVisible());
        // toSecretLevelCode reverses the order, so an SDK level of 0 is stored as 4 and 3 as 1.
        orgNode.setSmDeviceSecretLevel(toSecretLevelCode(detailInfo.getSmDeviceSecretLevel()));
        orgNode.setSmDeviceName(detailInfo.getSmDeviceName());
    }

    /**
     * Translates an app call-type code to the SDK ContactType. Codes 2 to 11 shift down by one
     * (e.g. 5 gives Data(4)), 14 gives 11, 15 gives 17, 16 gives 18 and 22 gives 27. Any other
     * code, such as 1 or 12, gives Data(-1).
     */
    public static ContactType.Data toContactTypeData(int callType) {
        switch (callType) {
            case 2:
                return new ContactType.Data(1);
            case 3:
                return new ContactType.Data(2);
            case 4:
                return new ContactType.Data(3);
            case 5:
                return new ContactType.Data(4);
            case 6:
                return new ContactType.Data(5);
            case 7:
                return new ContactType.Data(6);
            case 8:
                return new ContactType.Data(7);
            case 9:
                return new ContactType.Data(8);
            case 10:
                return new ContactType.Data(9);
            case 11:
                return new ContactType.Data(10);
            case 14:
                return new ContactType.Data(11);
            case 15:
                return new ContactType.Data(17);
            case 16:
                return new ContactType.Data(18);
            case 22:
                return new ContactType.Data(27);
            default:
                return new ContactType.Data(-1);
        }
    }

    /**
     * Copies one custom field, mapping its codes through toFieldTypeValue, toCustomType and
     * toCallModeCode, with the editable flag chosen by the caller.
     */
    public static CustomFieldBean toCustomFieldBean(boolean editable, CustomField customField) {
        CustomFieldBean customFieldBean = new CustomFieldBean();
        customFieldBean.setEditable(editable);
        customFieldBean.setName(customField.getName());
        customFieldBean.setValue(customField.getValue());
        customFieldBean.setFieldType(toFieldTypeValue(customField.getFieldType()));
        customFieldBean.setCustomType(toCustomType(customField.getCustomType()));
        customFieldBean.setFieldTips(customField.getFieldTips());
        customFieldBean.setFieldLabel(customField.getFieldLabel());
        customFieldBean.setCallMode(toCallModeCode(customField.getCallMode()));
        ArrayList optionList = customField.getOptionList();
        // The option list is copied into a new ArrayList, so the bean does not share the SDK's
        // list; the constructor needs a non-null list.
        customFieldBean.setOptionList(new ArrayList<>(optionList));
        return customFieldBean;
    }

    /**
     * Double-checked locking on the class object: the outer check avoids taking the lock once the
     * instance exists, and the inner check stops two threads that both saw null from creating two
     * instances.
     */
    public static ContactServiceOf10WManager getInstance() {
        if (instance == null) {
            synchronized (ContactServiceOf10WManager.class) {
                if (instance == null) {
                    instance = new ContactServiceOf10WManager();
                }
            }
        }
        return instance;
    }

    /**
     * Passes number-type codes 0 to 3 through as SDK number types and drops every other code, so
     * the result can be shorter than the input; e.g. [1, 5, 2] yields [1, 2].
     */
    public static ArrayList<ContactNumberType.Data> toContactNumberTypes(List<Integer> numberTypes) {
        ArrayList<ContactNumberType.Data> dataList = new ArrayList<>();
        for (Integer type : numberTypes) {
            switch (type) {
                case 0:
                    dataList.add(new ContactNumberType.Data(0));
                    break;
                case 1:
                    dataList.add(new ContactNumberType.Data(1));
                    break;
                case 2:
                    dataList.add(new ContactNumberType.Data(2));
                    break;
                case 3:
                    dataList.add(new ContactNumberType.Data(3));
                    break;
                default:
                    // unknown number types are skipped
                    break;
            }
        }
        return dataList;
    }

    /**
     * When the detail carries no custom fields the base keeps whatever list it had; otherwise the
     * list is replaced by read-only beans in SDK order.
     */
    public static void fillCustomFields(ContactBase contactBase, ContactDetailInfo detailInfo) {
        ArrayList customFieldsList = detailInfo.getCustomFields();
        if (customFieldsList == null || customFieldsList.isEmpty()) {
            return;
        }

        Logger2.info("converCustomField", "customFields.size = " + customFieldsList.size());
        ArrayList<CustomFieldBean> customFields = new ArrayList<>();

        // The SDK returns a raw list, so each element is cast to CustomField; an element of
        // another type would throw ClassCastException here.
        for (CustomField customField : (ArrayList<CustomField>) customFieldsList) {
            customFields.add(toCustomFieldBean(false, customField));
        }

        contactBase.setCustomFields(customFields);
    }

    /**
     * Contact types used by queryNodeByAccountOrPhone: six of the twelve in allContactTypes.
     */
    public static ArrayList<ContactType.Data> defaultContactTypes() {
        ContactType.Data[] types = {
                new ContactType.Data(2),
                new ContactType.Data(4),
                new ContactType.Data(6),
                new ContactType.Data(8),
                new ContactType.Data(18),
                new ContactType.Data(10)
        };

        // A fresh mutable list on each call, so callers may change it without affecting later
        // calls.
        return new ArrayList<>(Arrays.asList(types));
    }

    /**
     * Used by queryChildContacts when the caller gives no type filter; it lists SDK types 1 to 10
     * plus 17 and 18.
     */
    public static ArrayList<ContactType.Data> allContactTypes() {
        ContactType.Data[] types = {
                new ContactType.Data(1),
                new ContactType.Data(2),
                new ContactType.Data(4),
                new ContactType.Data(3),
                new ContactType.Data(6),
                new ContactType.Data(5),
                new ContactType.Data(8),
                new ContactType.Data(7),
                new ContactType.Data(18),
                new ContactType.Data(17),
                new ContactType.Data(10),
                new ContactType.Data(9)
        };

        return new ArrayList<>(Arrays.asList(types));
    }

    /**
     * Converts one personal-contact record. toOrgNodeType turns SDK node type 1 into 19 and 2 into
     * 20; editPersonalContact treats 19 as a group. A node with a non-empty name gets status 2.
     * Phone, mobile, family and fax lists are copied only when non-empty, otherwise the entity
     * keeps its defaults. The parent is then looked up through queryPersonalNodeById, which
     * converts with this same method, so converting one node queries each ancestor in turn until a
     * lookup finds nothing.
     */
    public final ContactNodeEntity toPersonalContactNode(PersonalContactNodeInfo info) {
        ContactNodeEntity node = new ContactNodeEntity();

        PersonalContactDetailInfo contactDetail = info.getDetail();

        node.setNodeType(toOrgNodeType(contactDetail.getNodeType()));
        // Member nodes (type 20) also get contact type 9.
        if (node.getNodeType() == 20) {
            node.setContactType(9);
        }

        node.setContactId(info.getContactId().getUid());
        node.setParentId(contactDetail.getPid());
        node.setEnterpriseName(contactDetail.getEnterpriseName());

        if (node.isGroup()) {
            node.setName(contactDetail.getName());
        } else {
            node.setName(contactDetail.getName());
        }

        if (!TextUtils.isEmpty(node.getName())) {
            node.setStatus(2);
        }

        node.setEmail(contactDetail.getEmail());
        node.setPersonalAccount(contactDetail.getAccount());
        // Each list is copied, so later changes to the SDK detail do not reach the entity.
        if (contactDetail.getWorkPhones() != null && !contactDetail.getWorkPhones().isEmpty()) {
            node.setWorkPhones(new ArrayList<>(contactDetail.getWorkPhones()));
        }
        if (contactDetail.getMobiles() != null && !contactDetail.getMobiles().isEmpty()) {
            node.setMobiles(new ArrayList<>(contactDetail.getMobiles()));
        }
        if (contactDetail.getFamilyPhones() != null && !contactDetail.getFamilyPhones().isEmpty()) {
            node.setFamilyPhones(new ArrayList<>(contactDetail.getFamilyPhones()));
        }

        if (contactDetail.getFax() != null && !contactDetail.getFax().isEmpty()) {
            node.setFax(new ArrayList<>(contactDetail.getFax()));
        }
        // The detail's count is stored as the contact size, as for org nodes.
        node.setContactSize(contactDetail.getCount());
        // One SDK query per ancestor, made on whatever thread runs the conversion.
        node.setParent(queryPersonalNodeById(info.getDetail().getPid()));
        return node;
    }

    /**
     * Picks the company child of node type 2 (SDK contact type 1, per toNodeTypeFromContact) and
     * presents it as the top of the staff tree under the company's name and i18n name, with no
     * parent. Errors from the company lookup pass their code and message through. A company
     * without children returns its code with no data, and when no child has type 2 the response
     * keeps its default code with no data.
     */
    public final ApiResponse<OrgNode> getStaffRootNode() {
        ApiResponse<OrgNode> response = new ApiResponse<>();

        ApiResponse<OrgNode> companyResponse = getStaffRootCached();
        // 900200 is the code this class itself reports from its onSuccess paths, so anything else
        // is treated as an error.
        if (companyResponse.getCode() != 900200) {
            Logger2.error(getTag(), "getStaffRoot errorCode:" + companyResponse.getCode() + ",errorMsg:" + companyResponse.getMessage());
            response.setCode(companyResponse.getCode());
            response.setMessage(companyResponse.getMessage());
            return response;
        }

        OrgNode company = companyResponse.getData();
        if (company == null) {
            response.setCode(companyResponse.getCode());
            response.setMessage(companyResponse.getMessage());
            return response;
        }

        List<OrgNode> children = company.getChildren();
        if (children.isEmpty()) {
            response.setCode(companyResponse.getCode());
            response.setMessage(companyResponse.getMessage());
            return response;
        }

        OrgNode staffRoot = null;
        for (OrgNode child : children) {
            if (child.getNodeType() == 2) {
                staffRoot = child;
                break;
            }
        }

        if (staffRoot == null) {
            return response;
        }
        // The child is the same object held in the cached company node, so the renaming and the
        // cleared parent persist there for later callers.
        staffRoot.setName(company.getName());
        staffRoot.setI18nName(company.getI18nName());
        staffRoot.setParent(null);
        // An empty parent id stops fillOrgParents from walking above this node.
        staffRoot.setParentId("");

        response.setCode(companyResponse.getCode());
        response.setMessage(companyResponse.getMessage());
        response.setData(staffRoot);

        return response;
    }

    /**
     * Inverse of toPersonalContactNode, used for adds and edits. Empty strings and empty lists are
     * left unset, except the parent id, which is set in every case and becomes "" when the node
     * has none.
     */
    public final PersonalContactDetailInfo toPersonalDetailInfo(ContactNodeEntity node) {
        PersonalContactDetailInfo detailInfo = new PersonalContactDetailInfo();

        if (TextUtils.isEmpty(node.getParentId())) {
            detailInfo.setPid("");
        } else {
            detailInfo.setPid(node.getParentId());
        }

        if (!TextUtils.isEmpty(node.getName())) {
            detailInfo.setName(node.getName());
        }
        if (!TextUtils.isEmpty(node.getEnterpriseName())) {
            detailInfo.setEnterpriseName(node.getEnterpriseName());
        }
        if (!TextUtils.isEmpty(node.getEmail())) {
            detailInfo.setEmail(node.getEmail());
        }

        // The node's list is copied into a new ArrayList, so the detail does not share the node's
        // list object.
        ArrayList<String> workPhones = new ArrayList<>();
        if (node.getWorkPhones() != null && !node.getWorkPhones().isEmpty()) {
            workPhones.addAll(node.getWorkPhones());
        }
        if (!workPhones.isEmpty()) {
            detailInfo.setWorkPhones(workPhones);
        }

        ArrayList<String> mobiles = new ArrayList<>();
        if (node.getMobiles() != null && !node.getMobiles().isEmpty()) {
            mobiles.addAll(node.getMobiles());
        }
        if (!mobiles.isEmpty()) {
            detailInfo.setMobiles(mobiles);
        }

        ArrayList<String> familyPhones = new ArrayList<>();
        if (node.getFamilyPhones() != null && !node.getFamilyPhones().isEmpty()) {
            familyPhones.addAll(node.getFamilyPhones());
        }
        if (!familyPhones.isEmpty()) {
            detailInfo.setFamilyPhones(familyPhones);
        }

        ArrayList<String> faxes = new ArrayList<>();
        if (node.getFax() != null && !node.getFax().isEmpty()) {
            faxes.addAll(node.getFax());
        }
        if (!faxes.isEmpty()) {
            detailInfo.setFax(faxes);
        }

        if (!TextUtils.isEmpty(node.getPersonalAccount())) {
            detailInfo.setAccount(node.getPersonalAccount());
        }

        // toPersonalNodeType maps 19 to 1, 20 to 2 and anything else to 0.
        detailInfo.setNodeType(toPersonalNodeType(node.getNodeType()));

        return detailInfo;
    }

    /**
     * Builds the map RootNameTranslator uses to turn root-name keys into RootNodeIds values; runs
     * near the end of initialize. Several keys share a target: the third-party and
     * external-contacts keys both map to thirdPartyRootName.
     */
    public final void registerRootNames() {
        Map<String, Integer> rootMap = new HashMap<>();
        rootMap.put("phone.book.device.root.name", RootNodeIds.deviceRootName);
        rootMap.put("phone.book.vmr.root.name", RootNodeIds.vmrRootName);
        rootMap.put("phone.book.staff.root.name", RootNodeIds.staffRootName);
        rootMap.put("phone.book.thirdparty.root.name", RootNodeIds.thirdPartyRootName);
        rootMap.put("phone.book.externalcontacts.root.name", RootNodeIds.thirdPartyRootName);
        rootMap.put("phone.book.servicenumber.root.name", RootNodeIds.serviceNumberRootName);
        rootMap.put("phone.book.favoritecontacts.root.name", RootNodeIds.favoriteContactsRootName);
        rootMap.put("phone.book.federation.root.name", RootNodeIds.federationRootName);
        rootMap.put("phone.book.meeting.root.name", RootNodeIds.meetingRootName);
        rootMap.put("phone.book.yealinksupport.root.name", RootNodeIds.supportRootName);
        rootMap.put("phone.book.yealinkvmr.root.name", RootNodeIds.demoVmrRootName);
        // Two escaped literal names are also accepted; they map to the same ids as the support and
        // demoVmr keys above, so either form translates to the same root.
        rootMap.put("\u6280\u672f\u652f\u6301\u70ed\u7ebf", RootNodeIds.supportRootName);
        rootMap.put("\u4e91\u89c6\u8baf\u4f53\u9a8c\u5927\u5385", RootNodeIds.demoVmrRootName);
        rootMap.put("phone.book.service.account.robot.root.name", RootNodeIds.robotRootName);
        rootMap.put("phone.book.personal.phonebook.root.name", RootNodeIds.personalPhonebookRootName);
        RootNameTranslator.setNameMap(rootMap);
    }

    /**
     * Copies a ContactInfo into any ContactBase, and fillOrgNode builds on it. A null argument
     * returns the base unchanged. Besides plain copies it maps several codes and makes blocking
     * calls: a favorite query per contact and, for a staff-root parent name, a company-root lookup
     * inside convertDepartmentName.
     */
    public final ContactBase fillContactNode(ContactBase contactBase, ContactInfo nodeInfo) {
        if (contactBase == null || nodeInfo == null) {
            return contactBase;
        }

        contactBase.setContactId(nodeInfo.getContactId());
        // A missing name is only logged; the node is still filled and later gets status 0.
        if (TextUtils.isEmpty(nodeInfo.getName())) {
            Logger2.info("ContactService", "convertContactInfo nodeInfo name is null");
        }
        contactBase.setName(nodeInfo.getName());
        contactBase.setPinyin(nodeInfo.getPinyin());
        contactBase.setTelephone(nodeInfo.getTelephone());
        contactBase.setEmail(nodeInfo.getEmail());
        contactBase.setTitle(nodeInfo.getTitle());
        contactBase.setAccount(nodeInfo.getAccount());
        // The contact's own (cloud) number, which a terminal or room is called on, is its account.
        contactBase.setNumber(nodeInfo.getAccount());
        contactBase.setPhoneExtension(nodeInfo.getPhoneExtension());
        contactBase.setInvalid(nodeInfo.getIsInvalid());
        contactBase.setMobileShowMode(toMobileShowMode(nodeInfo.getMobileShowMode()));
        contactBase.setDialMobile(nodeInfo.getDialMobile());
        contactBase.setSignature(nodeInfo.getSignature());
        contactBase.setRoomType(toRoomTypeCode(nodeInfo.getRoomType()));
        contactBase.setContactType(toContactTypeCode(nodeInfo.getContactType()));
        contactBase.setAvatarBean(toAvatarBean(nodeInfo.getAvatarInfo()));
        // One SDK call per converted contact, so list conversions such as queryChildContacts make
        // it for every item.
        contactBase.setFavorite(isFavoriteContact(nodeInfo.getContactId()));
        contactBase.setAlias(nodeInfo.getAlias());
        contactBase.setDepartmentDisplayName(convertDepartmentName(nodeInfo.getParentName()));
        contactBase.setSecretLevel(toSecretLevelCode(nodeInfo.getSecretLevel()));

        // The gender compared here is whatever the base held on entry, since gender is written
        // further down.
        boolean isVip = nodeInfo.getContactType() == 8 && contactBase.getGender() == 0;
        // Status 2 needs a non-empty id and name plus one of: a special contact, a dial mobile,
        // SDK contact type 20, or the type-8 case above. Example: id "a", name "Ann", no dial
        // mobile, not special, SDK type 2 gives status 0.
        if (!TextUtils.isEmpty(contactBase.getContactId()) && !TextUtils.isEmpty(contactBase.getName())
                && (contactBase.isSpecial() || !TextUtils.isEmpty(contactBase.getDialMobile()) || nodeInfo.getContactType() == 20 || isVip)) {
            contactBase.setStatus(2);
        } else {
            contactBase.setStatus(0);
        }
        // Pinyin of the name is computed locally and kept apart from the SDK pinyin stored
        // earlier.
        contactBase.setNamePinyin(PinyinHelper.getPinyin(contactBase.getName()));
        // Only gender codes 0, 1 and 2 are kept; any other SDK value becomes -1.
        switch (nodeInfo.getGender()) {
            case 0:
                contactBase.setGender(0);
                break;

            case 1:
                contactBase.setGender(1);
                break;

            case 2:
                contactBase.setGender(2);
                break;

            default:
                contactBase.setGender(-1);
                break;
        }
        contactBase.setContactType(toContactTypeCode(nodeInfo.getContactType()));
        return contactBase;
    }

    /**
     * Copies the flags and both lists into new lists; both SDK lists must be non-null for the
     * ArrayList copies.
     */
    public final SeniorExecutiveBean toSeniorConfigBean(SeniorExecutiveConfig snrConfig) {
        SeniorExecutiveBean seniorConfigBean = new SeniorExecutiveBean();
        seniorConfigBean.setEnable(snrConfig.getEnable());
        seniorConfigBean.setEnableHidePhoneExtension(snrConfig.getEnableHidePhoneExtension());
        seniorConfigBean.setEnableHideMobile(snrConfig.getEnableHideMobile());
        ArrayList seniorExecutives = snrConfig.getSeniorExecutives();
        seniorConfigBean.setSeniorExecutives(new ArrayList<>(seniorExecutives));
        ArrayList whiteList = snrConfig.getWhiteList();
        seniorConfigBean.setWhiteList(new ArrayList<>(whiteList));
        return seniorConfigBean;
    }

    /**
     * Blocking call with no cache. It returns null on any code other than 900200 or on missing
     * data, which queryCompanyBaseInfo turns into onFailure.
     */
    public final CompanyBaseInfo loadCompanyBaseInfo() {
        Response response = Contact2.getContactRootInfo();
        Logger2.info(getTag(), "queryCompanyBaseInfo code:" + response.getBizCode() + ",message:" + response.getMessage());
        if (response.getBizCode() == 900200 && response.getData() != null) {
            CompanyBaseInfo companyBaseInfo = new CompanyBaseInfo();
            companyBaseInfo.setStaffAmount(((ContactRootInfo) response.getData()).getStaffAmount());
            companyBaseInfo.setShowStaffAmountEnable(((ContactRootInfo) response.getData()).getShowStaffAmountEnable());
            Logger2.info(getTag(), companyBaseInfo.toString());
            return companyBaseInfo;
        }
        return null;
    }

    /**
     * Looks up contacts by number within the given contact and number types and converts only the
     * first match, with the staff-root key replaced by the company name. Returns null on an error
     * or when nothing matches.
     */
    public final OrgNode queryNodeByNumber(String number, ArrayList<ContactNumberType.Data> numberTypes, ContactType.Data... contactTypes) {
        Response response = Contact2.getContactsBySpecNumber(number, new ArrayList<>(Arrays.asList(contactTypes)), numberTypes);
        if (response.getBizCode() != 900200) {
            Logger2.error(getTag(), "queryNodeInfoByNumber number:" + number + ",type:" + Arrays.toString(contactTypes)
                    + ", numberTypes" + numberTypes + ",errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());
        } else {
            ArrayList items = (ArrayList) response.getData();
            if (items != null && !items.isEmpty()) {
                // Later matches are ignored, so the SDK's order decides which contact wins.
                return fillOrgNode(new OrgNode(), (ContactInfo) items.get(0), true);
            }
        }
        return null;
    }

    /**
     * Gives a ready empty result for an empty query so searchContactsSync can return before
     * calling the SDK; null tells the caller to search.
     */
    public final SearchResult emptyResultForEmptyQuery(SearchCondition searchCondition) {
        if (searchCondition.isEmptyQuery()) {
            SearchResult result = new SearchResult<>();
            result.setItems(new ArrayList<>());
            return result;
        }
        return null;
    }

    /**
     * Runs a local match and, when the page comes back short, fills it from the server. Each
     * filter list goes through SearchMapper and is set only when non-empty, so null and empty both
     * mean no filter. A local error returns null, which the async wrappers report as onFailure.
     */
    public final SearchResult<OrgNode> searchContactsSync(SearchCondition searchCondition) {
        SearchResult emptyResult = emptyResultForEmptyQuery(searchCondition);
        if (emptyResult != null) {
            return emptyResult;
        }
        List<String> keywords = searchCondition.getKeywords();
        int offset = searchCondition.getOffset();
        int limit = searchCondition.getLimit();
        ContactSearchCondition condition = new ContactSearchCondition();
        ArrayList<String> keywordList = new ArrayList<>();
        // A null keyword list becomes an empty one, and an empty keyword list keeps the server
        // step below from running.
        if (keywords != null) {
            keywordList.addAll(keywords);
        }
        condition.setKeywords(keywordList);
        List<Integer> nodeTypes = searchCondition.getNodeTypes();
        if (nodeTypes != null && nodeTypes.size() > 0) {
            ArrayList<ContactSearchNodeType.Data> searchNodeTypes = new ArrayList<>();
            for (int i = 0; i < nodeTypes.size(); i++) {
                searchNodeTypes.add(SearchMapper.toSearchNodeType(nodeTypes.get(i).intValue()));
            }
            condition.setNodeTypes(searchNodeTypes);
        }
        // Search fields are sent only for match type 3; other match types search the SDK's default
        // fields.
        Integer matchType = searchCondition.getMatchType();
        if (matchType != null) {
            condition.setMatchType(SearchMapper.toMatchType(matchType));
            if (matchType.intValue() == 3) {
                condition.setSearchFields(SearchMapper.toSearchFields(searchCondition.getSearchFields()));
            }
        }
        List<Integer> personalNodeTypes = searchCondition.getPersonalNodeTypes();
        if (personalNodeTypes != null && personalNodeTypes.size() > 0) {
            ArrayList<PersonalNodeType.Data> personalTypes = new ArrayList<>();
            for (int i = 0; i < personalNodeTypes.size(); i++) {
                personalTypes.add(SearchMapper.toPersonalNodeTypeData(personalNodeTypes.get(i).intValue()));
            }
            condition.setPersonalNodeTypes(personalTypes);
        }
        List<Integer> statusTypes = searchCondition.getStatusTypes();
        if (statusTypes != null && statusTypes.size() > 0) {
            ArrayList<ContactStatusType.Data> statusTypeList = new ArrayList<>();
            for (int i = 0; i < statusTypes.size(); i++) {
                statusTypeList.add(SearchMapper.toStatusType(statusTypes.get(i).intValue()));
            }
            condition.setStatusType(statusTypeList);
        }
        // The condition's offset and limit page the local match.
        Response response = ContactSearch.matchContact(condition, offset, limit);
        SearchResult result = null;
        if (response.getBizCode() == 900200 && response.getData() != null) {
            // SearchMapper may give a result with null items; an empty list replaces it so items
            // can be appended below.
            result = SearchMapper.toSearchResult((ArrayList) response.getData());
            if (result.getItems() == null) {
                result.setItems(new ArrayList<>());
            }
            List items = result.getItems();
            // too few local matches: complete the page with server results
            if ((items.size() <= 0 || items.size() < limit) && keywordList.size() > 0 && !TextUtils.isEmpty(keywordList.get(0))) {
                Logger2.info(getTag(), "GlobalSearch.matchContactFromServer");
                // Example: limit 20 with 15 local items and keyword "li" asks the server for up to
                // 20 records under the same condition.
                Response<ArrayList<ContactMatchRecord>> serverResponse = ContactSearch.matchContactFromServer(condition, limit);
                if (serverResponse.getBizCode() == 900200) {
                    ArrayList<ContactMatchRecord> records = serverResponse.getData();
                    ArrayList<ContactMatchRecord> searchIdList = new ArrayList<>();
                    if (records != null) {
                        // Server records whose biz record id equals a local item's contact id are
                        // skipped; new ones are collected until they fill the gap of limit minus
                        // local count.
                        for (int i = 0; i < records.size(); i++) {
                            String bizRecordId = records.get(i).getBizRecordId();
                            boolean found = false;
                            for (int j = 0; j < items.size(); j++) {
                                // Local items are expected to wrap OrgNode objects; any other item
                                // type would throw here.
                                if (((OrgNode) ((SearchResultItem) items.get(j)).getItem()).getContactId().equals(bizRecordId)) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                // Example: limit 20 with 15 local items stops once 5 new records
                                // are collected, even when the server returned more.
                                if (limit - items.size() <= searchIdList.size()) {
                                    break;
                                }
                                searchIdList.add(records.get(i));
                            }
                        }
                        Logger2.info(getTag(), "matchContactFromServer-searchIdList=" + searchIdList.size());
                        if (searchIdList.size() > 0) {
                            List dataList = SearchMapper.toSearchResult(searchIdList).getItems();
                            Logger2.info(getTag(), "matchContactFromServer-dataList="
                                    + (dataList != null ? String.valueOf(dataList.size()) : "null"));
                            if (dataList != null) {
                                // Server hits are appended after the local ones, so local matches
                                // stay at the top of the page.
                                items.addAll(dataList);
                            }
                        }
                        // If the server call fails or returns null records, control falls through
                        // and the local result is returned below.
                        return result;
                    }
                }
            }
        } else {
            Logger2.error(getTag(), "searchContacts error:code=" + response.getBizCode() + ",msg=" + response.getMessage());
        }
        return result;
    }

    /**
     * Maps SDK presence to the app's online status. State 1 gives 10 from device type 2 and 8 from
     * any other device; states 2, 3, 4 and 6 give 1, 2, 3 and 9. State 5 gives 6 only outside IM
     * mode with activity 6 and keeps the starting 5 otherwise; every other state gives 0.
     */
    public final int toOnlineState(PresenceData presenceData) {
        int presenceState = presenceData.getPresenceState();
        int presenceActivity = presenceData.getPresenceActivity();
        int deviceType = presenceData.getDeviceType();
        int onlineStatus = 5;
        switch (presenceState) {
            case 1:
                onlineStatus = deviceType == 2 ? 10 : 8;
                break;
            case 2:
                onlineStatus = 1;
                break;
            case 3:
                onlineStatus = 2;
                break;
            case 4:
                onlineStatus = 3;
                break;
            case 5:
                if (!imMode && presenceActivity == 6) {
                    onlineStatus = 6;
                }
                break;
            case 6:
                onlineStatus = 9;
                break;
            default:
                onlineStatus = 0;
                break;
        }
        return onlineStatus;
    }

    /**
     * Adds or removes every given id in a single SDK call. The callback gets TRUE on success or
     * onFailure(null) on failure, and nothing once it has been released.
     */
    public final void updateFavoriteUsers(List<String> ids, boolean add, ResultCallback<Boolean, Void> callback) {
        // The ids are copied into a new ArrayList for the SDK call, so the caller's list is not
        // handed to the SDK.
        ArrayList<String> contactIds = new ArrayList<>(ids);
        Callback<Void> cb = new Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                if (CallbackUtils.isReleased(callback)) {
                    return;
                }

                callback.onSuccess(Boolean.TRUE);
            }

            @Override
            public void onFailure(int bizCode, String message) {
                if (CallbackUtils.isReleased(callback)) {
                    return;
                }
                callback.onFailure(null);
            }
        };

        if (add) {
            Contact2.addFavoriteUser(contactIds, cb);
        } else {
            Contact2.removeFavoriteUser(contactIds, cb);
        }
    }

    /**
     * Extends fillContactNode with size, i18n name, parent id, call type and a node type taken
     * from the SDK contact type (e.g. contact type 11 gives node type 14). The parent is a stub
     * holding only id and name. With replaceStaffName the staff-root key is swapped for the
     * company name, either on the node itself, which then becomes a root with no parent, or on the
     * stub parent.
     */
    public OrgNode fillOrgNode(OrgNode orgNode, ContactInfo nodeInfo, boolean replaceStaffName) {
        if (orgNode != null && nodeInfo != null) {
            fillContactNode(orgNode, nodeInfo);

            orgNode.setContactSize(nodeInfo.getContactSize());
            orgNode.setI18nName(nodeInfo.getI18nName());
            orgNode.setParentId(nodeInfo.getParentId());
            orgNode.setCallType(toCallTypeCode(nodeInfo.getCallType()));
            // Node type is derived from the SDK contact type rather than copied, so both follow
            // the same SDK value.
            orgNode.setNodeType(toNodeTypeFromContact(nodeInfo.getContactType()));

            // Group nodes get the SDK name again after the base fill.
            if (orgNode.isGroup()) {
                orgNode.setName(nodeInfo.getName());
            }

            // This stub means getParent is non-null for every node built here; fillOrgParents
            // descends into it instead of loading the real parent.
            OrgNode parent = new OrgNode();
            parent.setContactId(nodeInfo.getParentId());
            parent.setName(nodeInfo.getParentName());
            orgNode.setParent(parent);
            // The staff-root key is compared with the raw SDK names, before any translation.
            boolean isStaff = "phone.book.staff.root.name".equals(nodeInfo.getName())
                    || "phone.book.staff.root.name".equals(nodeInfo.getParentName());
            if (replaceStaffName && isStaff) {
                // This may query the SDK for the company root when the cache is empty; if the
                // lookup fails or has no data, the node keeps the key as its name.
                ApiResponse<OrgNode> companyResponse = getStaffRootCached();
                if (companyResponse.getCode() != 900200) {
                    return orgNode;
                }
                OrgNode company = companyResponse.getData();
                if (company == null) {
                    return orgNode;
                }

                if ("phone.book.staff.root.name".equals(nodeInfo.getName())) {
                    orgNode.setName(company.getName());
                    orgNode.setI18nName(company.getI18nName());
                    orgNode.setParentId("");
                    orgNode.setParent(null);
                } else if ("phone.book.staff.root.name".equals(nodeInfo.getParentName())) {
                    parent.setName(company.getName());
                    parent.setI18nName(company.getI18nName());
                }
            }
        } else {
            Logger2.info("ContactService", "convertOrgNodeInfo nodeInfo is null");
        }
        return orgNode;
    }

    /**
     * Rebuilds fieldConfigMap from scratch, keyed by mapped field type, then notifies listeners
     * twice: first with the new list, then with a plain refresh. Null or empty input leaves the
     * map empty, which makes checkFieldVisiable report every field hidden, and listeners still
     * receive an empty list.
     */
    public final void onFieldConfigsChanged(List<ContactFieldConfig> configs) {
        fieldConfigMap.clear();
        List<CardFieldConfig> cardFields = new ArrayList<>();
        if (configs != null && !configs.isEmpty()) {
            for (ContactFieldConfig config : configs) {
                CardFieldConfig cardField = new CardFieldConfig();
                cardField.setCallMode(toCallModeCode(config.getCallMode()));
                cardField.setCustomType(toCustomType(config.getCustomType()));
                cardField.setFieldName(config.getFieldName());
                cardField.setFieldType(toFieldTypeValue(config.getType()));
                cardField.setOrder(config.getOrder());
                // A later config with the same mapped field type overwrites the earlier one in the
                // map, while the list passed to listeners keeps both.
                fieldConfigMap.put(cardField.getFieldType(), cardField);
                cardFields.add(cardField);
            }
            Logger2.info(getTag(), "onFieldConfigInfoChanged: fields=" + cardFields.size());
        } else {
            Logger2.info(getTag(), "onFieldConfigInfoChanged: fields empty");
        }
        // The list is built before posting, so listeners see the complete set rather than a partly
        // filled one.
        postEvent(listeners, (ObserverAction<ContactEventListener>) listener -> listener.onFieldConfigChanged(cardFields));
        postEvent(listeners, (ObserverAction<ContactEventListener>) ContactEventListener::onFieldConfigRefreshed);
    }

    /**
     * Fills the signed-in user's node from SelfInfo. Status is 2 with a name and 0 without. Custom
     * fields are editable only when their field type appears in the edit-field list. The avatar
     * comes from the org node for the same id, loaded through getOrgNodeById, which can query the
     * SDK and cache the result.
     */
    public final void fillUserNode(SelfInfo selfInfo, UserNode userNode) {
        userNode.setContactId(selfInfo.getId());
        userNode.setName(selfInfo.getName());

        if (TextUtils.isEmpty(userNode.getName())) {
            Logger2.error(getTag(), "convertUserNodeInfo name is null");
            userNode.setStatus(0);
        } else {
            userNode.setStatus(2);
        }

        userNode.setDepartmentId(selfInfo.getDepartmentId());
        userNode.setDepartmentName(selfInfo.getDepartmentName());
        userNode.setTitle(selfInfo.getTitle());
        userNode.setEmail(selfInfo.getEmail());
        userNode.setPhoneExtension(selfInfo.getPhoneExtension());
        userNode.setAccount(selfInfo.getAccount());
        userNode.setUserSignature(selfInfo.getSignature());
        userNode.setTelephone(selfInfo.getTelephone());
        userNode.setEditFieldsEnabled(isEditEnabled(selfInfo.getEditFields()));
        userNode.setMobileCode(selfInfo.getMobileCode());
        userNode.setPinyin(selfInfo.getNamePinyin());
        userNode.setNamePinyin(PinyinHelper.getPinyin(selfInfo.getName()));
        // Contact type 1 is a provisional value; the SDK contact type replaces it at the end of
        // the method.
        userNode.setContactType(1);
        userNode.setCustomFields(buildCustomFieldBeans(selfInfo.getCustomFields(), selfInfo.getEditFields()));
        userNode.setAlias(selfInfo.getAlias());
        // toSecurityLevel keeps 0 to 2 and maps anything else to -1, while the secret level below
        // uses the reversed toSecretLevelCode mapping.
        userNode.setSmLevel(toSecurityLevel(selfInfo.getSmLevel()));
        userNode.setDepartmentDisplayName(convertDepartmentName(selfInfo.getDepartmentName()));
        userNode.setSecretLevel(toSecretLevelCode(selfInfo.getSecretLevel()));

        // Without a matching org node the user keeps no avatar bean; this is only logged.
        OrgNode contact = getOrgNodeById(selfInfo.getId());
        if (contact != null) {
            userNode.setAvatarBean(contact.getAvatarBean());
        } else {
            Logger2.error("PROCESS_AVATAR_REFRESH", getTag() + ":convertUserNodeInfo orgNode is null");
        }

        // Only gender codes 0, 1 and 2 are kept; anything else becomes -1.
        switch (selfInfo.getGender()) {
            case 0:
                userNode.setGender(0);
                break;

            case 1:
                userNode.setGender(1);
                break;

            case 2:
                userNode.setGender(2);
                break;

            default:
                userNode.setGender(-1);
                break;
        }

        userNode.setContactType(toContactTypeCode(selfInfo.getContactType()));
    }

    public final PersonalContactId buildPersonalContactId(String id) {
        PersonalContactId contactId = new PersonalContactId();
        contactId.setUid(id);
        return contactId;
    }

    /**
     * Walks up at most level ancestors of a personal node. An existing parent is descended into
     * with level - 1; a missing one is loaded by id, asking for level - 1 further. It stops at
     * level 0 or at an empty parent id. Example: level 2 on a node without a parent object loads
     * the parent and asks it for one more level.
     */
    public final OrgNode fillPersonalParents(OrgNode orgNode, int level) {
        if (level > 0 && !TextUtils.isEmpty(orgNode.getParentId())) {
            if (orgNode.getParent() != null) {
                fillPersonalParents(orgNode.getParent(), level - 1);
            } else {
                orgNode.setParent(getPersonalContactNodeAndRecursiveParentById(orgNode.getParentId(), level - 1));
            }
        }
        return orgNode;
    }

    /**
     * Pages the children of one parent. A null contactTypes means allContactTypes. The SDK code
     * and message are copied in every case; a failure leaves data null, a success sets at least an
     * empty PagedList. Children are converted without staff-name replacement.
     */
    public final ApiResponse<PagedList<OrgNode>> queryChildContacts(String parentId, boolean excludeMeetings, boolean onlyUsers,
            boolean activeOnly, List<Integer> contactTypes, int offset, int limit) {
        List<OrgNode> childList = new ArrayList<>();
        ApiResponse<PagedList<OrgNode>> response = new ApiResponse<>();
        PagedList<OrgNode> pagedList = new PagedList<>();
        Response childContacts = Contact2.getChildContacts(parentId, offset, limit,
                contactTypes == null ? allContactTypes() : toContactTypeDataList(contactTypes), activeOnly ? 0 : -1);
        response.setCode(childContacts.getBizCode());
        response.setMessage(childContacts.getMessage());
        if (!childContacts.isSuccess()) {
            Logger2.error(getTag(), "queryChildNodeInfoList errorCode:" + childContacts.getBizCode() + ",errorMsg:"
                    + childContacts.getMessage());
            return response;
        }
        GetChildContactsResult data = (GetChildContactsResult) childContacts.getData();
        response.setData(pagedList);
        // Success without a result object returns an empty PagedList rather than null data.
        if (data == null) {
            return response;
        }
        ArrayList<ContactInfo> contactInfos = data.getContactInfos();
        if (contactInfos != null && !contactInfos.isEmpty()) {
            for (int i = 0; i < contactInfos.size(); i++) {
                ContactInfo info = contactInfos.get(i);
                // A child is kept when (excludeMeetings is false or its SDK type is neither 5 nor
                // 6) and (onlyUsers is false or its type is 1 or 2). Example: excludeMeetings
                // drops type 6; onlyUsers drops type 4.
                if ((6 != info.getContactType() && 5 != info.getContactType() || !excludeMeetings)
                        && (!onlyUsers || 2 == info.getContactType() || 1 == info.getContactType())) {
                    childList.add(fillOrgNode(new OrgNode(), info, false));
                }
            }
            // Offset and hasMore come from the SDK, so filtered-out children still count toward
            // paging: a page can hold fewer than limit items while hasMore is true. An empty page
            // keeps PagedList's default offset, items and hasMore.
            pagedList.setOffset(data.getOffset());
            pagedList.setItems(childList);
            pagedList.setHasMore(data.getHasMore());
        }
        return response;
    }

    @Override
    public void addContactListener(ContactEventListener listener) {
        // A listener already in the list is not added again, so each one gets each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Returns the cached company node when one exists, whatever the flags; the exclude flags
     * matter only when the root is built from a fresh SDK call. fillCompanyRoot stores that build
     * in the cache, so the flags of the first call after a cache miss decide what later callers
     * get, until onContactRootInfoChanged replaces it with an unfiltered root.
     */
    public final ApiResponse<OrgNode> getCompanyNodeSync(boolean excludeVMR, boolean excludeNonStaff, boolean excludeOfflineMeetingRoom) {
        ApiResponse<OrgNode> nodeResponse = new ApiResponse<>();
        OrgNode companyRoot = ContactCache.getInstance().get("CONTACT_CONPANY_NODE_KEY");

        Logger2.error("aaaaa", "getCompanyNode: excludeVMR = " + excludeVMR + "  excludeOfflineMeetingRoom=" + excludeOfflineMeetingRoom);
        if (companyRoot != null) {
            Logger2.info(getTag(), "getCompanyNode from cache name = " + companyRoot.getName());
            // A cache hit reports code 900200 with no message.
            nodeResponse.setCode(900200);
            nodeResponse.setData(companyRoot);
            return nodeResponse;
        }
        Response response = Contact2.getContactRootInfo();
        nodeResponse.setCode(response.getBizCode());
        nodeResponse.setMessage(response.getMessage());
        if (!response.isSuccess()) {
            Logger2.error(getTag(), "queryCompanyNodeInfo errorCode:" + response.getBizCode()
                    + ",errorMsg:" + response.getMessage());
            return nodeResponse;
        }

        ContactRootInfo rootInfo = (ContactRootInfo) response.getData();
        // A successful call without root info returns the SDK code with null data.
        if (rootInfo != null) {
            Logger2.info(getTag(), "getCompanyNode from Contact2 ");
            nodeResponse.setData(fillCompanyRoot(new OrgNode(), rootInfo, false, excludeVMR, excludeNonStaff, excludeOfflineMeetingRoom));
        }

        return nodeResponse;
    }

    /**
     * Returns null when the SDK call fails, a status-0 empty node when it succeeds without contact
     * info, and otherwise a node filled from the base info plus the detail fields, marked status 2
     * whatever fillContactNode decided.
     */
    public OrgNode fetchContactDetail(String id) {
        Response response = Contact2.getContactDetailInfo(id);
        if (!response.isSuccess()) {
            Logger2.info(getTag(), "getContactDetailInfoById with id = " + id + " is fail code = "
                    + response.getBizCode() + "  message = " + response.getMessage());
            return null;
        }

        OrgNode contact = new OrgNode();
        ContactDetailInfo detailInfo = (ContactDetailInfo) response.getData();
        if (detailInfo != null && detailInfo.getContactInfo() != null) {
            fillOrgNode(contact, detailInfo.getContactInfo(), true);
            // The detail fields are added after fillOrgNode, so they are not overwritten by the
            // base fill.
            fillDetailInfo(contact, (ContactDetailInfo) response.getData());
            contact.setStatus(2);
            return contact;
        }
        contact.setStatus(0);
        return contact;
    }

    @Override
    public boolean checkFieldVisiable(int fieldId) {
        if (fieldConfigMap.isEmpty()) {
            return false;
        }
        return fieldConfigMap.containsKey(fieldId);
    }

    @Override
    public String convertDepartmentName(String departmentName) {
        String companyRootName = RootNameTranslator.translate(departmentName, "");
        if ("phone.book.staff.root.name".equals(departmentName)) {
            ApiResponse<OrgNode> companyResponse = getStaffRootCached();
            if (companyResponse.getCode() != 900200) {
                return companyRootName;
            }

            OrgNode company = companyResponse.getData();
            if (company == null) {
                return companyRootName;
            }
            return company.getName();
        }
        return companyRootName;
    }

    /**
     * Number lookup limited to defaultContactTypes; only the first match is converted, into a
     * plain ContactBase rather than an OrgNode. Returns null on error or no match.
     */
    public final ContactBase queryNodeByAccountOrPhone(String param, List<Integer> numberTypes) {
        Response response = Contact2.getContactsBySpecNumber(param, defaultContactTypes(), toContactNumberTypes(numberTypes));
        if (response.getBizCode() != 900200) {
            Logger2.error(getTag(), "queryNodeInfoByAccountOrTelephone errorCode:" + response.getBizCode() + ",errorMsg:"
                    + response.getMessage());
            return null;
        }

        List items = (List) response.getData();
        if (items != null && !items.isEmpty()) {
            return fillContactNode(new ContactBase(), (ContactInfo) items.get(0));
        }
        return null;
    }

    @Override
    public void downloadContactOriginalAvatar(String contactId, ResultCallback<String, String> resultCallback) {
        if (TextUtils.isEmpty(contactId)) {
            Logger2.error("PROCESS_AVATAR_REFRESH", getTag() + ":downloadUserAvatar contactId is empty");
            return;
        }
        Logger2.error("PROCESS_AVATAR_REFRESH", getTag() + ":downloadUserAvatar contactId=" + contactId);
        ArrayList<String> contactIdList = new ArrayList<>();
        contactIdList.add(contactId);
        Contact2.downloadUserAvatar(contactIdList, 0, new Callback<ArrayList<DownloadAvatarResult>>() {
            @Override
            public void onSuccess(ArrayList<DownloadAvatarResult> downloadAvatarResults) {
                Logger2.error("PROCESS_AVATAR_REFRESH",
                        ContactServiceOf10WManager.this.getTag() + ":downloadUserAvatar onSuccess contactId=" + contactId);
                // The callback is used only when its releasable exists and is not released; a
                // callback with a null releasable is never invoked.
                if (resultCallback != null && resultCallback.getReleasable() != null && !resultCallback.getReleasable().isReleased()) {
                    String avatarPath = downloadAvatarResults != null && downloadAvatarResults.size() > 0
                            ? downloadAvatarResults.get(0).getAvatarPath() : "";
                    resultCallback.onSuccess(avatarPath);
                }
            }

            @Override
            public void onFailure(int bizCode, String message) {
                Logger2.error("PROCESS_AVATAR_REFRESH",
                        ContactServiceOf10WManager.this.getTag() + ":downloadUserAvatar onSuccess onFailure=" + contactId
                        + ",bizCode=" + bizCode + ",message=" + message);
                if (resultCallback != null && resultCallback.getReleasable() != null && !resultCallback.getReleasable().isReleased()) {
                    resultCallback.onFailure("");
                }
            }
        });
    }

    /**
     * Maps a group type to a company-child node type and returns the first child of that type.
     * Group type 2 and 4 keep their number, 8 gives 10, 11 gives 8 and 5 gives 6; any other group
     * type searches for node type 0. A missing child gives code -1 with a message; a company with
     * no children or no data echoes the company code and message.
     */
    public ApiResponse<OrgNode> getGroupRootNode(int groupType) {
        ApiResponse<OrgNode> response = new ApiResponse<>();

        ApiResponse<OrgNode> companyResponse = getStaffRootCached();
        // The company code is copied first, so a found child is returned with the company's code,
        // which is 900200.
        response.setCode(companyResponse.getCode());
        if (companyResponse.getCode() != 900200) {
            Logger2.error(getTag(), "getMeetingRoomsRoot errorCode:" + companyResponse.getCode() + ",errorMsg:" + companyResponse.getMessage());
            response.setCode(companyResponse.getCode());
            response.setMessage(companyResponse.getMessage());
            return response;
        }

        OrgNode company = companyResponse.getData();
        if (company != null && !company.getChildren().isEmpty()) {
            OrgNode groupNode = null;
            Logger2.info(getTag(), "chileren = " + company.getChildren());

            int nodeType = 0;
            switch (groupType) {
                case 2:
                    nodeType = 2;
                    break;
                case 8:
                    nodeType = 10;
                    break;
                case 11:
                    nodeType = 8;
                    break;
                case 4:
                    nodeType = 4;
                    break;
                case 5:
                    nodeType = 6;
                    break;
                default:
                    break;
            }

            for (OrgNode child : company.getChildren()) {
                if (child.getNodeType() == nodeType) {
                    groupNode = child;
                    break;
                }
            }

            if (groupNode == null) {
                Logger2.error(getTag(), "not found filterNode in company children nodes, groupType = " + groupType);
                response.setCode(-1);
                response.setMessage("not found filterNode in company children nodes");
                return response;
            }

            response.setData(groupNode);
            return response;
        }
        response.setCode(companyResponse.getCode());
        response.setMessage(companyResponse.getMessage());
        return response;
    }

    @Override
    public void editPersonalContact(int editType, ContactNodeEntity contactNodeEntity, ResultCallback<ApiResponse<ContactNodeEntity>, Void> callback) {
        Callback<Void> bizCallback = new Callback<Void>() {
            @Override
            public void onSuccess(Void ignore) {
                Logger2.info(ContactServiceOf10WManager.this.getTag(), "onPersonalContactBizCodeCallback  onSuccess");
                if (callback != null && !callback.getReleasable().isReleased()) {
                    // Edits and deletes echo the caller's entity back as data on success and on
                    // failure.
                    ApiResponse<ContactNodeEntity> response = new ApiResponse<>();
                    response.setCode(900200);
                    response.setData(contactNodeEntity);
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onFailure(int bizCode, String message) {
                Logger2.error(ContactServiceOf10WManager.this.getTag(),
                        "onPersonalContactBizCodeCallback  code = " + bizCode + " msg = " + message);
                if (callback != null && !callback.getReleasable().isReleased()) {
                    ApiResponse<ContactNodeEntity> response = new ApiResponse<>();
                    response.setCode(bizCode);
                    response.setMessage(message);
                    response.setData(contactNodeEntity);
                    callback.onSuccess(response);
                }
            }
        };
        PersonalContactId personalContactId = new PersonalContactId();
        switch (editType) {
            case 1:
                // Adds report the new contact id in a fresh entity rather than in the caller's
                // entity.
                Callback<String> addCallback = new Callback<String>() {
                    @Override
                    public void onSuccess(String contactId) {
                        if (callback != null && !callback.getReleasable().isReleased()) {
                            ApiResponse<ContactNodeEntity> response = new ApiResponse<>();
                            response.setCode(900200);
                            ContactNodeEntity responseData = new ContactNodeEntity();
                            responseData.setContactId(contactId);
                            response.setData(responseData);
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFailure(int bizCode, String message) {
                        if (callback != null && !callback.getReleasable().isReleased()) {
                            // On add failure the response carries the SDK code and message but no
                            // data.
                            ApiResponse<ContactNodeEntity> response = new ApiResponse<>();
                            response.setCode(bizCode);
                            response.setMessage(message);
                            new ContactNodeEntity();
                            callback.onSuccess(response);
                        }
                    }
                };

                // For a new group the parent id is taken from the entity's contact id, not its
                // parent id, and the detail node type is fixed at 1.
                if (contactNodeEntity.getNodeType() == 19) {
                    PersonalContactDetailInfo info = new PersonalContactDetailInfo();
                    if (!TextUtils.isEmpty(contactNodeEntity.getContactId())) {
                        info.setPid(contactNodeEntity.getContactId());
                    }
                    info.setName(contactNodeEntity.getName());
                    info.setNodeType(1);
                    PersonalContact.addGroup(info, addCallback);
                } else {
                    // Members go through toPersonalDetailInfo, which leaves empty fields unset.
                    PersonalContact.addMember(toPersonalDetailInfo(contactNodeEntity), addCallback);
                }
                break;
            case 2:
                // Edits and deletes address the node by its own contact id.
                personalContactId.setUid(contactNodeEntity.getContactId());

                if (contactNodeEntity.getNodeType() == 19) {
                    PersonalContactDetailInfo info = new PersonalContactDetailInfo();
                    // A group edit sets the parent in every case, "" when the entity has none.
                    if (TextUtils.isEmpty(contactNodeEntity.getParentId())) {
                        info.setPid("");
                    } else {
                        info.setPid(contactNodeEntity.getParentId());
                    }
                    info.setName(contactNodeEntity.getName());
                    PersonalContact.editGroup(personalContactId, info, bizCallback);
                } else {
                    PersonalContact.editMember(personalContactId, toPersonalDetailInfo(contactNodeEntity), bizCallback);
                }
                break;
            case 3:
                personalContactId.setUid(contactNodeEntity.getContactId());
                if (contactNodeEntity.getNodeType() == 19) {
                    PersonalContact.deleteGroup(personalContactId, bizCallback);
                } else {
                    // A single member delete goes through the batch call with a one-element list.
                    ArrayList<PersonalContactId> ids = new ArrayList<>();
                    ids.add(personalContactId);
                    PersonalContact.deleteMember(ids, bizCallback);
                }
                break;
            default:
                // Nothing is sent to the SDK for an unknown type; only a live callback hears about
                // it.
                if (callback == null || callback.getReleasable().isReleased()) {
                    return;
                }
                ApiResponse<ContactNodeEntity> response = new ApiResponse<>();
                response.setCode(-1);
                response.setMessage("unkonwn edit type -> type = " + editType);
                callback.onSuccess(response);
                break;
        }
    }

    @Override
    public void fetchUserMobile(String subjectId, ResultCallback<ApiResponse<String>, Void> callback) {
        logI("fetchUserMobile", "subjectId", subjectId);
        AsyncTaskHelper.execute(new BackgroundTask<ApiResponse<String>>("fetchUserMobile", callback) {
            @Override
            public void onPostExecute(ApiResponse<String> response) {
                callback.onSuccess(response);
            }

            @Override
            public ApiResponse<String> doInBackground() {
                Response response = Contact2.getContactPlaintextTelephone(subjectId);
                ApiResponse<String> responseData = new ApiResponse<>();
                responseData.setCode(response.getBizCode());
                responseData.setMessage(response.getMessage());
                if (!response.isSuccess()) {
                    ContactServiceOf10WManager.this.logI("getContactPlaintextTelephone fail", "subjectId", subjectId,
                            "responseData", responseData, "error msg",
                            "code =" + response.getBizCode() + "--message = " + response.getMessage());
                    return responseData;
                }
                responseData.setData((String) response.getData());
                return responseData;
            }
        });
    }

    public List<ContactCallWay> getContactCallWays(OrgNode orgNode, boolean needOptionalContact) {
        return ContactDataManager.getInstance().getContactCallWays(orgNode, needOptionalContact);
    }

    @Override
    public ContactBase getContactInfoByExtensionNumber(String extensionNumber) {
        if (TextUtils.isEmpty(extensionNumber)) {
            return null;
        }

        List<Integer> list = new ArrayList<>();
        list.add(Integer.valueOf(1));

        return queryNodeByAccountOrPhone(extensionNumber, list);
    }

    @Override
    public ContactBase getContactInfoByNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return null;
        }

        // These are the four number types toContactNumberTypes accepts, so nothing is dropped on
        // the way to the SDK.
        List<Integer> list = new ArrayList<>();
        list.add(Integer.valueOf(0));
        list.add(Integer.valueOf(1));
        list.add(Integer.valueOf(2));
        list.add(Integer.valueOf(3));

        return queryNodeByAccountOrPhone(phoneNumber, list);
    }

    @Override
    public ContactNumberEntity getContactNumberEntity(OrgNode orgNode) {
        ContactNumberEntity contactNumberEntity = new ContactNumberEntity();
        contactNumberEntity.setTelephone(getTelephone(orgNode, true));
        contactNumberEntity.setNumber(getNumber(orgNode));
        contactNumberEntity.setPhoneExtension(getPhoneExtension(orgNode));
        return contactNumberEntity;
    }

    @Override
    public AsyncTask getContactOriginalAvatar(String contactId, String avatarId, ResultCallback<String, String> callback) {
        Logger2.info("PROCESS_AVATAR_REFRESH", getTag() + ":getContactOriginalAvatar contactId=" + contactId + "avatarId=" + avatarId);
        return AsyncTaskHelper.execute(new BackgroundTask<String>("getContactOriginalAvatar", callback) {
            @Override
            public void onPostExecute(String path) {
                callback.onSuccess(path);
            }

            @Override
            public String doInBackground() {
                ArrayList<AvatarIdInfo> list = new ArrayList<>();
                AvatarIdInfo avatarIdInfo = new AvatarIdInfo();
                avatarIdInfo.setUserId(contactId);
                avatarIdInfo.setAvatarId(avatarId);
                list.add(avatarIdInfo);
                Response<ArrayList<AvatarInfo>> response = Contact2.getUserAvatarInfo(list, 0);
                String localPath = "";
                AvatarInfo avatarInfo;
                if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {
                    avatarInfo = response.getData().get(0);
                    String avatarPath = response.getData().get(0).getAvatarPath();
                    // Example: avatar id "a1" accepts a path ending in "a1" and rejects one ending
                    // in "a0".
                    if (!TextUtils.isEmpty(avatarPath) && avatarPath.endsWith(avatarId)) {
                        localPath = avatarPath;
                    }
                } else {
                    avatarInfo = null;
                }
                Logger2.info("PROCESS_AVATAR_REFRESH", ContactServiceOf10WManager.this.getTag()
                        + ":getUserAvatarInfo avatarInfo=" + avatarInfo + ",localPath=" + localPath);
                return localPath;
            }
        });
    }

    @Override
    public List<CardFieldConfig> getFieldConfigInfo() {
        List<CardFieldConfig> fieldConfigInfo = new ArrayList<>();
        if (!fieldConfigMap.isEmpty()) {
            fieldConfigInfo.addAll(fieldConfigMap.values());
            return fieldConfigInfo;
        }
        Response<ArrayList<ContactFieldConfig>> response = Contact2.getContactFieldConfig();
        if (CallbackUtils.isSuccessCode(response.getBizCode())) {
            ArrayList<ContactFieldConfig> fieldConfig = response.getData();
            onFieldConfigsChanged(fieldConfig);
            if (fieldConfig != null && !fieldConfig.isEmpty()) {
                // These beans are new objects with the same values as the ones stored in the map,
                // so changing them does not touch the map.
                for (ContactFieldConfig config : fieldConfig) {
                    CardFieldConfig cardField = new CardFieldConfig();
                    cardField.setCustomType(toCustomType(config.getCustomType()));
                    cardField.setOrder(config.getOrder());
                    cardField.setFieldName(config.getFieldName());
                    cardField.setFieldType(toFieldTypeValue(config.getType()));
                    cardField.setCallMode(toCallModeCode(config.getCallMode()));
                    fieldConfigInfo.add(cardField);
                }
            }
        }
        return fieldConfigInfo;
    }

    @Override
    public AsyncTask getMeetingRoomChildNodeInfoList(String parentId, int offset, int limit, ResultCallback<ApiResponse<PagedList<OrgNode>>, Void> resultCallback) {
        List<Integer> typeFilterList = new ArrayList<>();
        typeFilterList.add(Integer.valueOf(5));
        typeFilterList.add(Integer.valueOf(4));
        typeFilterList.add(Integer.valueOf(7));
        typeFilterList.add(Integer.valueOf(6));
        typeFilterList.add(Integer.valueOf(9));
        typeFilterList.add(Integer.valueOf(8));

        return getMeetingRoomChildNodeInfoList(parentId, typeFilterList, offset, limit, resultCallback);
    }

    @Override
    public AsyncTask getOrgChildNodeList(String parentId, boolean excludeMeetings, boolean onlyUsers, List<Integer> contactTypes,
            int offset, int limit, ResultCallback<ApiResponse<PagedList<OrgNode>>, Void> resultCallback) {
        return getOrgChildNodeList(parentId, false, excludeMeetings, onlyUsers, contactTypes, offset, limit, resultCallback);
    }

    @Override
    public OrgNode getOrgNodeAndRecursiveParentById(String id, int level) {
        Logger2.info(getTag(), "getOrgNodeAndRecursiveParentById id:" + id);
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        OrgNode orgNode = ContactCache.getInstance().get(id);
        // A cached node with an empty name counts as a miss, so nameless entries are reloaded.
        if (orgNode != null && !TextUtils.isEmpty(orgNode.getName())) {
            fillOrgParents(orgNode, level);
            return orgNode;
        }

        if (!databaseReady.get()) {
            Logger2.warn(getTag(), "contact database not prepared");
            return null;
        }

        Response<ArrayList<ContactInfo>> response = queryNodeById(id);
        if (response.getBizCode() != 900200) {
            Logger2.error(getTag(), "queryNodeInfoById errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());
            return null;
        }

        ContactInfo nodeInfo = firstContactInfo(response.getData());
        if (nodeInfo != null) {
            // The SDK may return a contact id that differs from the requested one, so the cache is
            // checked again under that id.
            orgNode = ContactCache.getInstance().get(nodeInfo.getContactId());
            if (orgNode == null) {
                orgNode = fillOrgNode(new OrgNode(), nodeInfo, true);
            }
        }
        if (orgNode == null) {
            return null;
        }

        fillOrgParents(orgNode, level);
        // Group nodes are not cached, so they are rebuilt on every miss.
        if (!orgNode.isGroup()) {
            ContactCache.getInstance().put(id, orgNode);
        }
        return orgNode;
    }

    @Override
    public OrgNode getOrgNodeById(String id, boolean shouldCache) {
        if (TextUtils.isEmpty(id)) {
            Logger2.info(getTag(), "getOrgNodeById id id null");
            return null;
        }
        OrgNode orgNode = ContactCache.getInstance().get(id);
        // A cached node with an empty name counts as a miss.
        if (orgNode != null && !TextUtils.isEmpty(orgNode.getName())) {
            return orgNode;
        }

        if (!databaseReady.get()) {
            Logger2.warn(getTag(), "contact database not prepared");
            OrgNode lackData = new OrgNode();
            lackData.setContactId(id);
            lackData.setStatus(0);
            return lackData;
        }

        Response<ArrayList<ContactInfo>> response = queryNodeById(id);
        if (response.getBizCode() != 900200) {
            Logger2.error(getTag(), "queryNodeInfoById errorCode:" + response.getBizCode() + ","
                    + "errorMsg:" + response.getMessage() + ",id:" + id);

            OrgNode lackData = new OrgNode();
            lackData.setContactId(id);
            lackData.setStatus(0);
            return lackData;
        }

        ContactInfo nodeInfo = firstContactInfo(response.getData());
        if (nodeInfo == null) {
            Logger2.error(getTag(), "getOrgNodeById result.getInfo() == null");
            return null;
        }

        OrgNode node = ContactCache.getInstance().get(nodeInfo.getContactId());
        if (node == null) {
            node = new OrgNode();
            fillOrgNode(node, nodeInfo, true);

            // Groups are not cached, and shouldCache false builds the node without storing it.
            if (!node.isGroup() && shouldCache) {
                ContactCache.getInstance().put(id, node);
            }
        }

        return node;
    }

    @Override
    public List<OrgNode> getOrgNodeByIds(List<String> idList) {
        if (idList != null && !idList.isEmpty()) {
            LinkedHashMap<String, OrgNode> orgNodeMap = new LinkedHashMap<>(idList.size());
            ArrayList<String> noCachedIds = new ArrayList<>();

            for (String id : idList) {
                OrgNode orgNode = ContactCache.getInstance().get(id);
                if (orgNode == null) {
                    noCachedIds.add(id);
                    continue;
                }
                orgNodeMap.put(id, orgNode);
            }

            // When every id was cached, no SDK call is made and the databaseReady check is
            // skipped.
            if (noCachedIds.isEmpty()) {
                return new ArrayList<>(orgNodeMap.values());
            }

            if (!databaseReady.get()) {
                Logger2.warn(getTag(), "contact database not prepared");
                return new ArrayList<>();
            }

            Response<ArrayList<ContactInfo>> response = queryContactsById(noCachedIds);
            if (response.getBizCode() != 900200) {
                Logger2.error(getTag(), "queryNodesInfoByIdList errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());
                return new ArrayList<>();
            }

            ArrayList<ContactInfo> nodeInfos = response.getData();
            if (nodeInfos != null) {
                Logger2.info(getTag(), "queryNodesInfoByIdList item size=" + nodeInfos.size() + ",request size=" + noCachedIds.size());
                for (int i = 0; i < nodeInfos.size(); i++) {
                    ContactInfo nodeInfo = nodeInfos.get(i);
                    OrgNode orgNode = null;
                    if (nodeInfo != null) {
                        // A fetched contact may already be cached under its returned id; that
                        // cached node is reused.
                        orgNode = ContactCache.getInstance().get(nodeInfo.getContactId());
                    }
                    if (orgNode == null) {
                        orgNode = fillOrgNode(new OrgNode(), nodeInfo, false);
                        if (!orgNode.isGroup()) {
                            ContactCache.getInstance().put(orgNode.getContactId(), orgNode);
                        }
                    }

                    // Keyed by the returned contact id, so a fetched node lands on its own key
                    // rather than on the requested id's.
                    orgNodeMap.put(orgNode.getContactId(), orgNode);
                }
            } else {
                Logger2.error(getTag(), "queryNodesInfoByIdList items is null");
            }

            return new ArrayList<>(orgNodeMap.values());
        }
        return new ArrayList<>();
    }

    @Override
    public AsyncTask getPersonaContactByIds(List<String> contactIds, ResultCallback<List<ContactNodeEntity>, Void> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<List<ContactNodeEntity>>("getPersonaContactByIds", callback) {
            @Override
            public void onPostExecute(List<ContactNodeEntity> list) {
                if (list != null) {
                    callback.onSuccess(list);
                } else {
                    callback.onFailure(null);
                }
            }

            @Override
            public List<ContactNodeEntity> doInBackground() {
                return ContactServiceOf10WManager.this.getPersonaContactByIds(contactIds);
            }
        });
    }

    @Override
    public ApiResponse<PagedList<ContactNodeEntity>> getPersonalChildNodeList(OrgNode orgNode, int offset, int limit) {
        List<ContactNodeEntity> childList = new ArrayList<>();
        String id = orgNode != null ? orgNode.getContactId() : "";
        Response response = PersonalContact.queryPersonalContactChildNodesInfo(
                buildPersonalContactId(TextUtils.isEmpty(id) ? "" : id),
                defaultPersonalNodeTypes(),
                limit,
                offset);

        ApiResponse<PagedList<ContactNodeEntity>> listResponse = new ApiResponse<>();
        listResponse.setCode(response.getBizCode());
        listResponse.setMessage(response.getMessage());

        if (response.getBizCode() == 900200) {
            for (PersonalContactNodeInfo info : (ArrayList<PersonalContactNodeInfo>) response.getData()) {
                childList.add(toPersonalContactNode(info));
            }
            listResponse.setData(new PagedList<>(childList, false, 0));
        } else {
            Logger2.info(getTag(), "getPersonalChildNodeList code=" + response.getBizCode() + "  msg = " + response.getMessage());
        }

        return listResponse;
    }

    @Override
    public AsyncTask getPersonalContactNodeAndRecursiveParentById(String id, int level, ResultCallback<OrgNode, Void> result) {
        return AsyncTaskHelper.execute(new BackgroundTask<OrgNode>("getPersonalContactNodeAndRecursiveParentById", result) {
            @Override
            public void onPostExecute(OrgNode node) {
                result.onSuccess(node);
            }

            @Override
            public OrgNode doInBackground() {
                return ContactServiceOf10WManager.this.getPersonalContactNodeAndRecursiveParentById(id, level);
            }
        });
    }

    @Override
    public String getPhoneExtension(OrgNode orgNode) {
        return ContactDataManager.getInstance().getPhoneExtension(orgNode);
    }

    @Override
    public List<ContactBase> getRecursiveNonDeptContacts(String parentId) {
        Logger2.info(getTag(), "syncGetContactInfoListByParentId " + parentId);

        ArrayList<String> ids = new ArrayList<>();
        ids.add(parentId);

        Response response = Contact2.getRecursiveNonDeptContacts(ids);

        List<ContactBase> childNodes = new ArrayList<>();
        if (response.getBizCode() != 900200) {
            Logger2.error(getTag(), "queryChildNodeInfoList errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());
            return childNodes;
        }

        ArrayList items = (ArrayList) response.getData();
        if (items == null) {
            Logger2.error(getTag(), "syncGetContactInfoListByParentId orgNode[" + parentId + "] result is null!");
            return childNodes;
        }

        Logger2.info(getTag(), "syncGetContactInfoListByParentId child list size:" + items.size());

        for (int i = 0; i < items.size(); i++) {
            ContactInfo nodeInfo = (ContactInfo) items.get(i);
            childNodes.add(fillContactNode(new ContactBase(), nodeInfo));
        }

        return childNodes;
    }

    @Override
    public OnlineStateBean getUserOnlineState(String subjectId) {
        TraceTimer.start("request-status-" + subjectId);
        ArrayList<String> contactIdList = new ArrayList<>();
        contactIdList.add(subjectId);

        OnlineStateBean stateBean = new OnlineStateBean();
        stateBean.setUserId(subjectId);

        Response response = Presence.getPresence(contactIdList);
        if (response.getBizCode() == 900200) {
            ArrayList presenceDataList = (ArrayList) response.getData();
            if (!presenceDataList.isEmpty()) {
                PresenceData presenceData = (PresenceData) presenceDataList.get(0);
                stateBean.setStatus(toOnlineState(presenceData));
                stateBean.setExpireTime(presenceData.getExpireTime());
                stateBean.setCustomState(presenceData.getCustomState());
                // toDeviceTypeCode keeps device types 1 to 4 and turns any other value into 5.
                stateBean.setDeviceCategory(toDeviceTypeCode(presenceData));

                Logger2.info("PROCESS_PRESENCE", getTag() + ": getUserOnlineState id=" + subjectId + ",onlineStatus=" + stateBean.getStatus());
            }
        } else {
            Logger2.error("PROCESS_PRESENCE",
                    getTag() + ": getUserOnlineState id =" + subjectId + ",error:" + response.getMessage() + ",code:" + response.getBizCode());
        }

        TraceTimer.stop("request-status-" + subjectId);
        return stateBean;
    }

    public final ContactInfo firstContactInfo(ArrayList<ContactInfo> contactInfos) {
        // Null for a null or empty list, so callers treat missing data and no match alike.
        if (contactInfos != null && contactInfos.size() > 0) {
            return contactInfos.get(0);
        }
        return null;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        Logger2.info(getTag(), "router init");
    }

    @Override
    public synchronized void initialize(Object... params) {
        if (isInitialized()) {
            Logger2.info(getTag(), "contact is already initialized");
            return;
        }

        if (params != null) {
            Object modeObject = params[0];
            if (modeObject instanceof Boolean) {
                imMode = (Boolean) modeObject;
                ContactDataManager.getInstance().setImMode(imMode);
                if (imMode) {
                    ContactDataManager.getInstance().init();
                }
            }
        }

        // Starts the asynchronous idle query; with a null callback only pcIdle gets updated.
        getPcIdleState(null);

        ContactCache.getInstance().init();
        PresenceCacheManager.getInstance().init();
        // Marks the database ready before listeners receive onFullSync below, so their reloads
        // pass the databaseReady checks.
        databaseReady.set(true);

        // Observer objects are created only when the field is null, so a presence observer kept
        // after uninitialized is registered again.
        if (contactListener == null) {
            contactListener = new ContactChangeObserver();
        }
        Contact2.addObserver(contactListener);

        if (presenceListener == null) {
            presenceListener = new PresenceChangeObserver();
        }
        Presence.addObserver(presenceListener);

        if (personalListener == null) {
            personalListener = new PersonalContactChangeObserver();
        }
        PersonalContact.addObserver(personalListener);

        // Listeners are told to reload everything once the observers are attached.
        postEvent(listeners, (ObserverAction<ContactEventListener>) ContactEventListener::onFullSync);
        // The senior-executive config loads asynchronously; until it arrives
        // getContactSeniorExecutiveConfig returns the previous or empty bean.
        initSeniorExecutiveConfig();
        registerRootNames();

        // The base initialize runs last, so isInitialized stays false until everything above has
        // run; a concurrent call waits on the lock and then returns early.
        super.initialize(params);
    }

    public final Response<ArrayList<ContactInfo>> queryNodeById(String id) {
        // Single-id form of queryContactsById; callers read the result through firstContactInfo.
        ArrayList<String> ids = new ArrayList<>();
        ids.add(id);
        return queryContactsById(ids);
    }

    public OrgNode matchContact(String number, String name, String contactId, List<Integer> callTypes) {
        // Resolves a caller to a contact. With a contact id it is a plain getOrgNodeById; without
        // one, the number is looked up in the directory under the given call types, and then among
        // personal contacts when that result is absent or has type 4 or 7. Any result that is
        // missing or not status 2 is replaced by a default node, so this never returns null.
        OrgNode contact = null;
        // Null or empty call types return null before any lookup, the only path that gives null.
        if (callTypes == null || callTypes.isEmpty()) {
            Logger2.info(getTag(), "empty matchContactType,return null");
            return null;
        }

        if (TextUtils.isEmpty(contactId)) {
            if (!TextUtils.isEmpty(number)) {
                // Number types 1, 2, 3 and 0, the four toContactNumberTypes accepts, so the number
                // is searched in every field.
                List<Integer> numberTypes = new ArrayList<>();
                numberTypes.add(Integer.valueOf(1));
                numberTypes.add(Integer.valueOf(2));
                numberTypes.add(Integer.valueOf(3));
                numberTypes.add(Integer.valueOf(0));

                List<ContactType.Data> contactTypes = new ArrayList<>();
                ContactType.Data[] emptyTypes = new ContactType.Data[contactTypes.size()];
                for (Integer callType : callTypes) {
                    contactTypes.add(toContactTypeData(callType.intValue()));
                }
                // The list becomes an array to fit queryNodeByNumber's varargs; e.g. call types
                // [3, 5] become SDK types [2, 4].
                ContactType.Data[] contactTypesNew = contactTypes.toArray(emptyTypes);
                Logger2.info(getTag(), "contactTypesNew = " + Arrays.toString(contactTypesNew));
                contact = queryNodeByNumber(number, toContactNumberTypes(numberTypes), contactTypes.toArray(contactTypesNew));
                // not found, or found only as LDAP/CardDAV entry: look in the personal contacts
                boolean needSearchPersonal = contact == null || contact.getType() == 4 || contact.getType() == 7;
                if (needSearchPersonal) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(number);
                    ArrayList<PersonalContactNodeInfo> personalNodes =
                            (ArrayList) PersonalContact.queryPersonalContactNodesInfoByNumber(list).getData();
                    // Only the first personal match is used; if the personal lookup returns
                    // nothing, the directory result, type 4 or 7 included, is kept.
                    if (personalNodes != null && !personalNodes.isEmpty()) {
                        contact = toPersonalContactNode(personalNodes.get(0));
                    }
                }
            }
        } else {
            // The call types play no part when a contact id is given.
            contact = getOrgNodeById(contactId);
        }

        // A personal match counts only with a name, since toPersonalContactNode gives status 2
        // only then.
        if (contact == null || contact.getStatus() != 2) {
            Logger2.info(getTag(), "matchContact is error,return a default entity");
            // The default node holds the given id and name, the number as account, contact type 0
            // and status 2.
            contact = new OrgNode();
            contact.setContactId(contactId);
            contact.setName(name);
            contact.setAccount(number);
            contact.setContactType(0);
            contact.setStatus(2);
            // Cached only under a non-empty id; later getOrgNodeById calls then return this
            // default while its name is non-empty.
            if (!TextUtils.isEmpty(contactId)) {
                ContactCache.getInstance().put(contactId, contact);
            }
        }

        return contact;
    }

    public OrgNode matchContactForAllNodeType(String number, String name, String contactId) {
        // Same as the three-argument matchContact with call type 7 added: 3, 5, 7, 9, 11 and 16
        // become SDK types 2, 4, 6, 8, 10 and 18.
        List<Integer> typeList = new ArrayList<>();
        typeList.add(Integer.valueOf(3));
        typeList.add(Integer.valueOf(5));
        typeList.add(Integer.valueOf(7));
        typeList.add(Integer.valueOf(9));
        typeList.add(Integer.valueOf(11));
        typeList.add(Integer.valueOf(16));

        return matchContact(number, name, contactId, typeList);
    }

    @Override
    public void modifyEditableField(int fieldId, int fieldType, int customType, String value, String tips, ResultCallback<ApiResponse<Boolean>, String> result) {
        ArrayList<EditFiled> practicalAddFields = new ArrayList<>();
        EditFiled outField = new EditFiled();
        outField.setFieldType(toFieldTypeCode(fieldId, fieldType));
        outField.setValue(value);
        outField.setCustomType(toCustomTypeValue(customType));
        // Tips travel as the field's extra only for custom type 3 or field id 0, and only when
        // non-empty.
        if (!TextUtils.isEmpty(tips) && (outField.getCustomType() == 3 || fieldId == 0)) {
            outField.setExtra(tips);
        }
        practicalAddFields.add(outField);

        Contact2.setSelfInfo(practicalAddFields, new Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                if (result != null && result.getReleasable() != null && !result.getReleasable().isReleased()) {
                    ApiResponse<Boolean> response = new ApiResponse<>();
                    response.setCode(900200);
                    response.setData(Boolean.TRUE);
                    result.onSuccess(response);
                }
            }

            @Override
            public void onFailure(int bizCode, String message) {
                if (result != null && result.getReleasable() != null && !result.getReleasable().isReleased()) {
                    ApiResponse<Boolean> response = new ApiResponse<>();
                    response.setCode(bizCode);
                    Logger2.info(ContactServiceOf10WManager.this.getTag(), "modifyEditableField\uff1a" + bizCode);
                    response.setData(Boolean.FALSE);
                    result.onSuccess(response);
                }
            }
        });
    }

    public final OrgNode fillOrgParents(OrgNode orgNode, int level) {
        // Mutually recursive with getOrgNodeAndRecursiveParentById; each hop lowers level by one,
        // so level bounds the number of ancestor lookups. A present parent, including the
        // id-and-name stub fillOrgNode attaches, is descended into rather than reloaded.
        if (level > 0 && !TextUtils.isEmpty(orgNode.getParentId())) {
            if (orgNode.getParent() != null) {
                fillOrgParents(orgNode.getParent(), level - 1);
            } else {
                orgNode.setParent(getOrgNodeAndRecursiveParentById(orgNode.getParentId(), level - 1));
            }
        }

        return orgNode;
    }

    @Override
    public void partImportLocalToPersonalContact(String groupId, List<ContactInfo2> localPersonals, ResultCallback<ApiResponse<List<BatchAddItem>>, Void> callback) {
        ApiResponse<List<BatchAddItem>> response = new ApiResponse<>();
        if (TextUtils.isEmpty(groupId)) {
            Logger2.error(getTag(), "target group is empty");
            response.setCode(-1);
            callback.onSuccess(response);
            return;
        }

        if (localPersonals == null || localPersonals.isEmpty()) {
            Logger2.error(getTag(), "import datas  is empty");
            response.setCode(-1);
            callback.onSuccess(response);
            return;
        }

        ArrayList<PersonalContactDetailInfo> importDatas = new ArrayList<>();
        List<BatchAddItem> list = new ArrayList<>();
        for (ContactInfo2 contactInfo2 : localPersonals) {
            // A non-null item means this contact broke a limit; it is collected and not converted.
            BatchAddItem item = toBatchAddItem(contactInfo2);
            if (item != null) {
                list.add(item);
                continue;
            }
            PersonalContactDetailInfo detailInfo = toPersonalDetailInfo(contactInfo2);
            detailInfo.setPid(groupId);
            importDatas.add(detailInfo);
        }
        // One rejected contact blocks the whole import, including the contacts that passed.
        if (list.size() > 0) {
            response.setData(list);
            response.setCode(-1);
            callback.onSuccess(response);
            return;
        }

        Logger2.info(getTag(), "start import data.size = " + importDatas.size());
        PersonalContact.batchAddMembers(importDatas, new PartImportCallback(this, response, callback));
    }

    public final List<OrgNode> queryChildNodesSync(String parentId) {
        // Same query and failure handling as getRecursiveNonDeptContacts, but converted with
        // fillOrgNode without staff-name replacement, so each parent is an id-and-name stub.
        Logger2.info(getTag(), "syncGetContactInfoListByParentId " + parentId);

        ArrayList<String> ids = new ArrayList<>();
        ids.add(parentId);

        Response response = Contact2.getRecursiveNonDeptContacts(ids);

        List<OrgNode> childNodes = new ArrayList<>();
        if (response.getBizCode() != 900200) {
            Logger2.error(getTag(), "queryChildNodeInfoList errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());
            return childNodes;
        }

        ArrayList items = (ArrayList) response.getData();
        if (items == null) {
            Logger2.error(getTag(), "syncGetContactInfoListByParentId orgNode[" + parentId + "] result is null!");
            return childNodes;
        }

        Logger2.info(getTag(), "syncGetContactInfoListByParentId child list size:" + items.size());

        for (int i = 0; i < items.size(); i++) {
            ContactInfo nodeInfo = (ContactInfo) items.get(i);
            childNodes.add(fillOrgNode(new OrgNode(), nodeInfo, false));
        }

        return childNodes;
    }

    @Override
    public String querySelfLocalAvatarPath() {
        Response response = Contact2.getSelfAvatarPath();
        if (!response.isSuccess() || response.getData() == null) {
            Logger2.error(getTag(), response.getBizCode() + "," + response.getMessage());
            return "";
        }
        if (isReqSucc(response.getBizCode()) && response.getData() != null) {
            return (String) response.getData();
        }
        return "";
    }

    public final List<OrgNode> queryParentChain(String id) {
        // Converts every contact the SDK lists for the chain, in SDK order, with staff-name
        // replacement. An error and an empty chain both return null, which getParentChainContacts
        // turns into onFailure.
        Response response = Contact2.getParentChainContacts(id);
        if (!response.isSuccess()) {
            Logger2.error(getTag(), "getParentChainContacts error code  = " + response.getBizCode() + " ,message = "
                    + response.getMessage());
            return null;
        }
        ArrayList chainList = (ArrayList) response.getData();
        if (chainList != null && chainList.size() > 0) {
            Logger2.info(getTag(), "getParentChainContacts datas = " + chainList);
            List<OrgNode> list = new ArrayList<>();
            for (ContactInfo info : (ArrayList<ContactInfo>) chainList) {
                list.add(fillOrgNode(new OrgNode(), info, true));
            }
            return list;
        }
        Logger2.info(getTag(), "getParentChainContacts chainList is empty");
        return null;
    }

    @Override
    public void refreshCompanyRoot() {
        Logger2.info(getTag(), "refreshCompanyRoot");
        Contact2.refreshContactRootInfo(new Callback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                Logger2.info(ContactServiceOf10WManager.this.getTag(), "refreshContactRootInfo success");
            }

            @Override
            public void onFailure(int bizCode, String message) {
                Logger2.error(ContactServiceOf10WManager.this.getTag(), "refreshContactRootInfo onFailure bizcode = " + bizCode);
            }
        });
    }

    @Override
    public void refreshUserAvatar(String id) {
        List<String> contactIdList = new ArrayList<>();
        contactIdList.add(id);
        refreshUserAvatar(contactIdList, null);
    }

    public ApiResponse<ContactNodeEntity> getPersonalRoot() {
        // Takes the first of up to 10 children returned for an empty parent id as the personal
        // root; a failed query or an empty page gives code -1.
        ApiResponse<ContactNodeEntity> response = new ApiResponse<>();

        ApiResponse<PagedList<ContactNodeEntity>> fullList = getPersonalChildNodeList(null, 0, 10);
        if (fullList != null && fullList.getCode() == 900200 && fullList.getData() != null && fullList.getData().size() > 0) {
            response.setData(fullList.getData().getItems().get(0));
            response.setCode(900200);
        } else {
            response.setCode(-1);
        }
        return response;
    }

    @Override
    public List<OrgNode> searchContact(String content, int start, int pageSize) {
        return new ArrayList<>();
    }

    public AsyncTask searchContactByFilterNodes(String key, int start, int size, List<Integer> nodeTypes, ResultCallback<SearchPage, ErrorInfo> result) {
        // Maps caller node types to search node types: 2 to 8 pass through, while 10 to 13 are
        // swapped in pairs (10 and 12, 11 and 13). Other types are dropped and repeats are kept.
        // With no types it searches 3, 5, 7, 10, 11 and 13. Results are unwrapped from
        // SearchResultItem to OrgNode.
        SearchCondition condition = SearchCondition.create(key, start, size);
        List<Integer> filterNode = new ArrayList<>();
        if (nodeTypes != null && !nodeTypes.isEmpty()) {
            for (Integer nodeType : nodeTypes) {
                if (nodeType.intValue() == 3) {
                    filterNode.add(3);
                }
                if (nodeType.intValue() == 2) {
                    filterNode.add(2);
                }
                if (nodeType.intValue() == 5) {
                    filterNode.add(5);
                }
                if (nodeType.intValue() == 4) {
                    filterNode.add(4);
                }
                if (nodeType.intValue() == 7) {
                    filterNode.add(7);
                }
                if (nodeType.intValue() == 6) {
                    filterNode.add(6);
                }
                if (nodeType.intValue() == 11) {
                    filterNode.add(13);
                }
                if (nodeType.intValue() == 10) {
                    filterNode.add(12);
                }
                if (nodeType.intValue() == 13) {
                    filterNode.add(11);
                }
                if (nodeType.intValue() == 12) {
                    filterNode.add(10);
                }
                if (nodeType.intValue() == 8) {
                    filterNode.add(8);
                }
            }
        } else {
            filterNode.add(3);
            filterNode.add(5);
            filterNode.add(7);
            filterNode.add(10);
            filterNode.add(11);
            filterNode.add(13);
        }
        condition.setNodeTypes(filterNode);
        condition.setOffset(start);
        return AsyncTaskHelper.execute(new BackgroundTask<List<OrgNode>>("searchContactByFilterNodes", result) {
            @Override
            public void onPostExecute(List<OrgNode> list) {
                // A null search result, from a local SDK error, becomes onFailure.
                if (list == null) {
                    result.onFailure(null);
                    return;
                }
                SearchPage searchPage = new SearchPage();
                searchPage.setItems(list);
                // hasMore is true when the page is full; e.g. size 20 with 20 items reports more
                // even if none remain.
                searchPage.setHasMore(list.size() >= size);
                result.onSuccess(searchPage);
            }

            @Override
            public List<OrgNode> doInBackground() {
                SearchResult<OrgNode> searchResult = ContactServiceOf10WManager.this.searchContactsSync(condition);
                if (searchResult == null) {
                    return null;
                }
                List nodesList = searchResult.getItems();
                List<OrgNode> orgNodes = new ArrayList<>();
                if (nodesList != null && !nodesList.isEmpty()) {
                    for (SearchResultItem item : (List<SearchResultItem>) nodesList) {
                        orgNodes.add((OrgNode) item.getItem());
                    }
                }
                return orgNodes;
            }
        });
    }

    @Override
    public void setUserOnlineState(int onlineStatus, int period, ResultCallback<Boolean, Void> resultCallback) {
        Logger2.info(getTag(), "setUserOnlineState onlineState:" + onlineStatus + ",time:" + period);

        int state;
        switch (onlineStatus) {
            case 2:
                state = 2;
                break;

            case 3:
                state = 3;
                break;

            // 8 and 10 both become presence state 1, which toOnlineState turns back into 8 or 10
            // depending on device type.
            case 8:
            case 10:
                state = 1;
                break;

            default:
                return;
        }

        Presence.setUserState(state, period, new Callback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                Logger2.info(ContactServiceOf10WManager.this.getTag(), "setUserState onSuccess");
                if (resultCallback != null && resultCallback.getReleasable() != null && !resultCallback.getReleasable().isReleased()) {
                    resultCallback.onSuccess(Boolean.TRUE);
                }
            }

            @Override
            public void onFailure(int bizCode, String message) {
                Logger2.info(ContactServiceOf10WManager.this.getTag(), "setUserState code:" + bizCode + ",msg:" + message);
                if (resultCallback != null && resultCallback.getReleasable() != null && !resultCallback.getReleasable().isReleased()) {
                    resultCallback.onSuccess(Boolean.FALSE);
                }
            }
        });
    }

    public void showContactHeadPreview(Activity activity, String avatarPath, String headId) {
        // IM mode previews through the IM UI router, otherwise through the meeting UI router.
        if (imMode) {
            getImUiRouter().previewContactHead(activity, avatarPath, headId);
        } else {
            getMeetingUIRouter().showContactHeadPreview(activity, avatarPath, headId);
        }
    }

    public final ApiResponse<List<ContactNodeEntity>> getPersonalRootWithChildren() {
        // Returns the personal root followed by its direct children of node type 19, requested
        // with limit -1; members are left out. The root's code and message are copied, and data is
        // set only when the root was found.
        ApiResponse<ContactNodeEntity> node = getPersonalRoot();
        ApiResponse<List<ContactNodeEntity>> listResponse = new ApiResponse<>();
        List<ContactNodeEntity> nodeEntityList = new ArrayList<>();
        listResponse.setCode(node.getCode());
        listResponse.setMessage(node.getMessage());
        if (node.getCode() == 900200 && node.getData() != null) {
            nodeEntityList.add(node.getData());

            ApiResponse<PagedList<ContactNodeEntity>> list = getPersonalChildNodeList(node.getData(), 0, -1);
            if (list != null && list.getCode() == 900200) {
                PagedList<ContactNodeEntity> pagedList = list.getData();
                if (pagedList != null && pagedList.size() > 0) {
                    for (ContactNodeEntity nodeEntity : pagedList.getItems()) {
                        // 19 is the type editPersonalContact treats as a group.
                        if (nodeEntity.getNodeType() == 19) {
                            nodeEntityList.add(nodeEntity);
                        }
                    }
                }
            }
            listResponse.setData(nodeEntityList);
        } else {
            Logger2.info(getTag(), "personalContactRoot is null");
        }
        return listResponse;
    }

    public final BatchAddItem toBatchAddItem(ContactInfo2 contactInfo) {
        // Checks one phone contact before import: more than one phone number adds -100111, more
        // than 12 mobiles adds 901747. Returns an item with the name and those codes, or null when
        // the contact passes. Example: 2 phone numbers and 13 mobiles yield both codes; 1 phone
        // number and 12 mobiles yield null.
        BatchAddItem item = new BatchAddItem();
        List<Integer> errorCodes = new ArrayList<>();
        List<String> phoneNumbers = contactInfo.getPhoneNumbers();
        if (phoneNumbers != null && phoneNumbers.size() > 1) {
            errorCodes.add(Integer.valueOf(-100111));
        }

        List<String> mobiles = contactInfo.getMobiles();
        if (mobiles != null && mobiles.size() > 12) {
            errorCodes.add(Integer.valueOf(901747));
        }

        if (errorCodes.size() > 0) {
            item.setName(contactInfo.getName());
            item.setErrorCodes(errorCodes);
            return item;
        }
        return null;
    }

    public final ContactNodeEntity queryPersonalNodeById(String id) {
        // Single-id personal lookup converted with toPersonalContactNode, which in turn looks up
        // the parent through this method. Returns null on error (logged as error) or no match
        // (logged as info).
        ArrayList<PersonalContactId> ids = new ArrayList<>();
        PersonalContactId personalId = new PersonalContactId();
        personalId.setUid(id);
        ids.add(personalId);

        Response response = PersonalContact.queryPersonalContactNodesInfoById(ids);
        if (response.getBizCode() == 900200 && response.getData() != null && ((ArrayList) response.getData()).size() > 0) {
            return toPersonalContactNode((PersonalContactNodeInfo) ((ArrayList) response.getData()).get(0));
        }
        if (response.getBizCode() != 900200) {
            Logger2.error(getTag(), "getPersonalInfo errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());
        } else {
            Logger2.info(getTag(), "getPersonalInfo item is empty");
        }
        return null;
    }

    @Override
    public synchronized void uninitialized() {
        super.uninitialized();

        ContactChangeObserver observer = contactListener;
        if (observer != null) {
            Contact2.removeObserver(observer);
            contactListener = null;
        }

        PresenceChangeObserver presenceObserver = presenceListener;
        if (presenceObserver != null) {
            Presence.removeObserver(presenceObserver);
        }

        PersonalContactObserver personalObserver = personalListener;
        if (personalObserver != null) {
            PersonalContact.removeObserver(personalObserver);
            personalListener = null;
        }
        ContactDataManager.getInstance().release();
    }

    @Override
    public void updateContactAttentions(List<String> contactIds, boolean attention, ResultCallback<Boolean, Void> resultCallback) {
        if (contactIds != null && contactIds.size() > 0) {
            IAccountServiceRouter accountRouter = getAccountRouter();
            if (accountRouter == null) {
                resultCallback.onFailure(null);
                return;
            }

            if (!accountRouter.isEnableIm()) {
                // Without IM the caller's callback is handed straight to updateFavoriteUsers.
                updateFavoriteUsers(contactIds, attention, resultCallback);
                return;
            }

            // with IM enabled, the chat mute state follows the attention state
            updateFavoriteUsers(contactIds, attention, new ResultCallback<Boolean, Void>() {
                @Override
                public void onFailure(Void unused) {
                    super.onFailure(unused);
                    if (CallbackUtils.isReleased(resultCallback)) {
                        return;
                    }
                    resultCallback.onFailure(null);
                }

                @Override
                public void onSuccess(Boolean value) {
                    super.onSuccess(value);
                    IIMServiceRouter imRouter = ContactServiceOf10WManager.this.getImServiceRouter();
                    if (imRouter == null) {
                        resultCallback.onFailure(null);
                        return;
                    }
                    // Contact ids are turned into IM user ids before the mute call, which takes
                    // the IM ids.
                    imRouter.getUserIds(contactIds, new ResultCallback<List<Long>, String>() {
                        @Override
                        public void onFailure(String message) {
                            super.onFailure(message);
                            if (CallbackUtils.isReleased(resultCallback)) {
                                return;
                            }
                            resultCallback.onFailure(null);
                        }

                        @Override
                        public void onSuccess(List<Long> userIds) {
                            super.onSuccess(userIds);
                            imRouter.setChatMute(userIds, attention, new ResultCallback<Boolean, String>() {
                                @Override
                                public void onFailure(String message) {
                                    super.onFailure(message);
                                    if (CallbackUtils.isReleased(resultCallback)) {
                                        return;
                                    }
                                    resultCallback.onFailure(null);
                                }

                                @Override
                                public void onSuccess(Boolean muted) {
                                    super.onSuccess(muted);
                                    // Turning attention on also marks each user's messages read;
                                    // the read calls pass no callback, so success is reported
                                    // without waiting for them.
                                    if (attention) {
                                        for (int i = 0; i < userIds.size(); i++) {
                                            imRouter.setMessageRead((Long) userIds.get(i), null);
                                        }
                                    }
                                    if (CallbackUtils.isReleased(resultCallback)) {
                                        return;
                                    }
                                    resultCallback.onSuccess(Boolean.TRUE);
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    // true when no edit fields are configured or field type 9 is among them
    public final boolean isEditEnabled(ArrayList<FieldType.Data> fieldTypeDatas) {
        if (fieldTypeDatas == null || fieldTypeDatas.isEmpty()) {
            return true;
        }
        for (FieldType.Data data : fieldTypeDatas) {
            if (data.getData() == 9) {
                return true;
            }
        }
        return false;
    }

    public final ArrayList<PersonalNodeType.Data> defaultPersonalNodeTypes() {
        // Personal node types 1 and 2, which toOrgNodeType maps to 19 and 20, so child queries
        // return both groups and members.
        ArrayList<PersonalNodeType.Data> types = new ArrayList<>();
        types.add(new PersonalNodeType.Data(1));
        types.add(new PersonalNodeType.Data(2));
        return types;
    }

    public final ArrayList<CustomFieldBean> buildCustomFieldBeans(ArrayList<CustomField> customFieldList, ArrayList<FieldType.Data> editFields) {
        // A field is editable when its raw SDK field type equals any edit-field code; the
        // comparison uses SDK codes, before toFieldTypeValue. Null or empty input gives an empty
        // list, not null.
        ArrayList<CustomFieldBean> list = new ArrayList<>();

        if (customFieldList == null || customFieldList.isEmpty()) {
            return list;
        }

        for (CustomField customField : customFieldList) {
            boolean editable = false;
            if (editFields != null && !editFields.isEmpty()) {
                for (FieldType.Data typeData : editFields) {
                    if (customField.getFieldType() == typeData.getData()) {
                        editable = true;
                        break;
                    }
                }
            }

            list.add(toCustomFieldBean(editable, customField));
        }
        return list;
    }

    public final OrgNode fillCompanyRoot(OrgNode orgNode, ContactRootInfo rootInfo, boolean replaceStaffName, boolean excludeVMR,
            boolean excludeNonStaff, boolean excludeOfflineMeetingRoom) {
        if (rootInfo == null) {
            return orgNode;
        }
        orgNode.setContactSize(rootInfo.getStaffAmount());
        ArrayList<ContactInfo> children = rootInfo.getRootInfos();
        // Without children the root keeps its staff amount, gets no status and is not cached.
        if (children == null || children.isEmpty()) {
            Logger2.error(getTag(), "company child is empty");
            return orgNode;
        }

        List<OrgNode> childList = new ArrayList<>();
        OrgNode rootNode = new OrgNode();
        // Read once before the loop, since every child is tested against it.
        boolean supportPersonalVmr = getAccountRouter().isSupportPersonalVmr();
        for (ContactInfo contactInfo : children) {
            // Children are built with replaceStaffName false; true would make fillOrgNode call
            // getCompanyNodeSync, which on a cache miss would come back here while the root is
            // still being built.
            OrgNode node = fillOrgNode(new OrgNode(), contactInfo, false);
            if (node.getNodeType() == 1) {
                orgNode.setName(node.getName());
                orgNode.setContactId(node.getContactId());
                orgNode.setI18nName(node.getI18nName());
                rootNode = orgNode;
            }
            // Rules are tried in order and the first match excludes the child; a child passing
            // none is kept. This first rule matches either VMR key on the name or the i18n name.
            if (excludeVMR && ("phone.book.vmr".equals(contactInfo.getName()) || "phone.book.vmr".equals(contactInfo.getI18nName())
                    || "phone.book.vmr.root.name".equals(contactInfo.getName()) || "phone.book.vmr.root.name".equals(contactInfo.getI18nName()))) {
                orgNode.setContactSize(orgNode.getContactSize() - contactInfo.getContactSize());
            } else if (supportPersonalVmr && "phone.book.vmr.root.name".equals(contactInfo.getName())) {
                // With personal-VMR support the VMR root is excluded even when excludeVMR is
                // false.
                orgNode.setContactSize(orgNode.getContactSize() - contactInfo.getContactSize());
            } else if (excludeNonStaff && !"phone.book.staff.root.name".equals(contactInfo.getName())
                    && contactInfo.getContactType() != 2) {
                // Keeps only the staff root and SDK type 2 children when excludeNonStaff is set.
                orgNode.setContactSize(orgNode.getContactSize() - contactInfo.getContactSize());
            } else if (excludeOfflineMeetingRoom && "phone.book.meeting.root.name".equals(contactInfo.getName())) {
                // Drops the meeting root when excludeOfflineMeetingRoom is set.
                orgNode.setContactSize(orgNode.getContactSize() - contactInfo.getContactSize());
            } else {
                if (contactInfo.getName().equals("phone.book.staff.root.name") && replaceStaffName) {
                    orgNode.setName(rootNode.getName());
                }
                childList.add(node);
            }
        }

        orgNode.setChildren(childList);
        orgNode.setStatus(2);

        // Replaces whatever was cached, so this build, with its flags, is what getStaffRootCached
        // returns until the next rebuild.
        ContactCache.getInstance().put("CONTACT_CONPANY_NODE_KEY", orgNode);

        return orgNode;
    }

    public List<ContactCallWay> getContactCallWays(OrgNode orgNode, boolean needOptionalContact, List<Integer> mediaTypes) {
        return ContactDataManager.getInstance().getContactCallWays(orgNode, needOptionalContact, mediaTypes);
    }

    public AsyncTask getOrgChildNodeList(String parentId, int offset, int limit, ResultCallback<ApiResponse<PagedList<OrgNode>>, Void> resultCallback) {
        // No type filter, all children, any status; runs through AsyncTaskHelper.execute, while
        // the eight-argument form uses executeOnThreadPool.
        return AsyncTaskHelper.execute(new BackgroundTask<ApiResponse<PagedList<OrgNode>>>("getOrgChildNodeList", resultCallback) {
            @Override
            public ApiResponse<PagedList<OrgNode>> doInBackground() {
                return ContactServiceOf10WManager.this.queryChildContacts(parentId, false, false, false, null, offset, limit);
            }

            @Override
            public void onPostExecute(ApiResponse<PagedList<OrgNode>> response) {
                resultCallback.onSuccess(response);
            }
        });
    }

    @Override
    public List<ContactNodeEntity> getPersonaContactByIds(List<String> contactIds) {
        List<ContactNodeEntity> list = new ArrayList<>();
        if (contactIds != null && !contactIds.isEmpty()) {
            Logger2.info(getTag(), "getPersonaContactByIds-ids=" + contactIds);
            ArrayList<PersonalContactId> ids = new ArrayList<>();
            for (String id : contactIds) {
                PersonalContactId personalContactId = new PersonalContactId();
                personalContactId.setUid(id);
                ids.add(personalContactId);
            }

            Response<ArrayList<PersonalContactNodeInfo>> response = PersonalContact.queryPersonalContactNodesInfoById(ids);
            if (isReqSucc(response.getBizCode())) {
                list = new ArrayList<>();
                for (PersonalContactNodeInfo info : response.getData()) {
                    list.add(toPersonalContactNode(info));
                }
            }
        }

        Logger2.info(getTag(), "getPersonaContactByIds-results=" + list.size());
        return list;
    }

    public OrgNode getPersonalContactNodeAndRecursiveParentById(String id, int level) {
        // Shares ContactCache with org lookups, keyed by id, and is gated by databaseReady like
        // them. Cache hits get parents filled by fillPersonalParents; fresh nodes come from
        // queryPersonalNodeById, whose conversion already loads the whole parent chain, so level
        // applies only to cache hits.
        Logger2.info(getTag(), "getOrgNodeAndRecursiveParentById id:" + id);
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        OrgNode orgNode = ContactCache.getInstance().get(id);
        if (orgNode != null && !TextUtils.isEmpty(orgNode.getName())) {
            fillPersonalParents(orgNode, level);
            return orgNode;
        }

        if (!databaseReady.get()) {
            Logger2.warn(getTag(), "contact database not prepared");
            return null;
        }

        ContactNodeEntity node = queryPersonalNodeById(id);
        if (node == null) {
            return null;
        }
        // Personal groups are not cached, matching the org lookups.
        if (!node.isGroup()) {
            ContactCache.getInstance().put(id, node);
        }
        return node;
    }

    public String getPhoneExtension(OrgNode orgNode, boolean isExtension) {
        return ContactDataManager.getInstance().getPhoneExtension(orgNode, isExtension);
    }

    @Override
    public AsyncTask searchContact(String keyword, int start, int pageSize, ResultCallback<List<OrgNode>, Void> callback) {
        return AsyncTaskHelper.executeOnThreadPool(new BackgroundTask<List<OrgNode>>("searchContact", callback) {
            @Override
            public List<OrgNode> doInBackground() {
                return ContactServiceOf10WManager.this.searchContact(keyword, start, pageSize);
            }

            @Override
            public void onPostExecute(List<OrgNode> list) {
                if (list == null) {
                    callback.onFailure(null);
                } else {
                    callback.onSuccess(list);
                }
            }
        });
    }

    @Override
    public AsyncTask getOrgChildNodeList(String parentId, boolean syncFlag, boolean excludeMeetings, boolean onlyUsers, List<Integer> contactTypes,
            int offset, int limit, ResultCallback<ApiResponse<PagedList<OrgNode>>, Void> resultCallback) {
        return AsyncTaskHelper.executeOnThreadPool(new BackgroundTask<ApiResponse<PagedList<OrgNode>>>("getOrgChildNodeList", resultCallback) {
            @Override
            public ApiResponse<PagedList<OrgNode>> doInBackground() {
                return ContactServiceOf10WManager.this.queryChildContacts(parentId, excludeMeetings, onlyUsers, false, contactTypes, offset, limit);
            }

            @Override
            public void onPostExecute(ApiResponse<PagedList<OrgNode>> response) {
                resultCallback.onSuccess(response);
            }
        });
    }

    @Override
    public void refreshUserAvatar(List<String> list, ResultCallback<HashMap<String, AvatarRefreshItem>, String> callback) {
        if (list == null || list.isEmpty()) {
            return;
        }

        Logger2.info("PROCESS_AVATAR_REFRESH", getTag() + ":refreshUserAvatar ids=" + list);
        Contact2.downloadUserAvatar(new ArrayList<>(list), 1, new Callback<ArrayList<DownloadAvatarResult>>() {
            @Override
            public void onSuccess(ArrayList<DownloadAvatarResult> data) {
                Logger2.info("PROCESS_AVATAR_REFRESH",
                        ContactServiceOf10WManager.this.getTag() + ":refreshUserAvatar  onSuccess ids=" + String.valueOf(list));
                if (callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {
                    HashMap<String, AvatarRefreshItem> map = new HashMap<>();
                    if (data != null && data.size() > 0) {
                        for (DownloadAvatarResult item : data) {
                            AvatarRefreshItem avatarItem = new AvatarRefreshItem();
                            avatarItem.setUserId(item.getUserId());
                            avatarItem.setAvatarPath(item.getAvatarPath());
                            avatarItem.setDownloaded(false);
                            Logger2.info("PROCESS_AVATAR_REFRESH",
                                    ContactServiceOf10WManager.this.getTag() + ":refreshUserAvatar  onSuccess\n" + avatarItem);
                            // Keyed by user id, so a repeated user id keeps the last result.
                            map.put(avatarItem.getUserId(), avatarItem);
                        }
                    }
                    callback.onSuccess(map);
                }
            }

            @Override
            public void onFailure(int bizCode, String message) {
                Logger2.info("PROCESS_AVATAR_REFRESH",
                        ContactServiceOf10WManager.this.getTag() + ":refreshUserAvatar error:" + bizCode + ",code:" + message);
                if (callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {
                    callback.onFailure(message);
                }
            }
        });
    }

    @Override
    public AsyncTask getContactInfoByExtensionNumber(String extensionNumber, ResultCallback<ContactBase, Void> callback) {
        return AsyncTaskHelper.executeOnThreadPool(new BackgroundTask<ContactBase>("getContactInfoByExtensionNumber", callback) {
            @Override
            public ContactBase doInBackground() {
                return ContactServiceOf10WManager.this.getContactInfoByExtensionNumber(extensionNumber);
            }

            @Override
            public void onPostExecute(ContactBase contactBase) {
                if (contactBase != null) {
                    callback.onSuccess(contactBase);
                } else {
                    callback.onFailure(null);
                }
            }
        });
    }

    @Override
    public AsyncTask getContactInfoByNumber(String phoneNumber, ResultCallback<ContactBase, Void> callback) {
        return AsyncTaskHelper.executeOnThreadPool(new BackgroundTask<ContactBase>("getContactInfoByNumber", callback) {
            @Override
            public ContactBase doInBackground() {
                return ContactServiceOf10WManager.this.getContactInfoByNumber(phoneNumber);
            }

            @Override
            public void onPostExecute(ContactBase contactBase) {
                if (contactBase == null) {
                    callback.onFailure(null);
                } else {
                    callback.onSuccess(contactBase);
                }
            }
        });
    }

    @Override
    public AsyncTask getMeetingRoomChildNodeInfoList(String parentId, List<Integer> filterTypes, int offset, int limit,
            ResultCallback<ApiResponse<PagedList<OrgNode>>, Void> callback) {
        return AsyncTaskHelper.executeOnThreadPool(new BackgroundTask<ApiResponse<PagedList<OrgNode>>>("queryMeetingRoomChildNodeInfoList", callback) {
            @Override
            public ApiResponse<PagedList<OrgNode>> doInBackground() {
                return ContactServiceOf10WManager.this.queryChildContacts(parentId, false, false, true, filterTypes, offset, limit);
            }

            @Override
            public void onPostExecute(ApiResponse<PagedList<OrgNode>> response) {
                callback.onSuccess(response);
            }
        });
    }

    public AsyncTask matchContactForAllNodeType(String number, String name, String contactId, ResultCallback<OrgNode, Void> callback) {
        // matchContactForAllNodeType returns null only for empty call types, which it never
        // passes, so onSuccess receives a node.
        return AsyncTaskHelper.executeOnThreadPool(new BackgroundTask<OrgNode>("matchContact", callback) {
            @Override
            public OrgNode doInBackground() {
                return ContactServiceOf10WManager.this.matchContactForAllNodeType(number, name, contactId);
            }

            @Override
            public void onPostExecute(OrgNode orgNode) {
                callback.onSuccess(orgNode);
            }
        });
    }

    @Override
    public AsyncTask getPersonalChildNodeList(OrgNode orgNode, int offset, int limit, ResultCallback<ApiResponse<PagedList<ContactNodeEntity>>, Void> resultCallback) {
        return AsyncTaskHelper.execute(new BackgroundTask<ApiResponse<PagedList<ContactNodeEntity>>>("getPersonalChildNodeList", resultCallback) {
            @Override
            public ApiResponse<PagedList<ContactNodeEntity>> doInBackground() {
                return ContactServiceOf10WManager.this.getPersonalChildNodeList(orgNode, offset, limit);
            }

            @Override
            public void onPostExecute(ApiResponse<PagedList<ContactNodeEntity>> response) {
                resultCallback.onSuccess(response);
            }
        });
    }

    @Override
    public AsyncTask getFieldConfigInfo(ResultCallback<List<CardFieldConfig>, String> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<List<CardFieldConfig>>("queryFieldConfigInfo", callback) {
            @Override
            public void onPostExecute(List<CardFieldConfig> memberViews) {
                callback.onSuccess(memberViews);
            }

            @Override
            public List<CardFieldConfig> doInBackground() {
                return ContactServiceOf10WManager.this.getFieldConfigInfo();
            }
        });
    }

    @Override
    public AsyncTask getOrgNodeAndRecursiveParentById(String id, int level, ResultCallback<OrgNode, Void> result) {
        return AsyncTaskHelper.executeSerial(new BackgroundTask<OrgNode>("getOrgNodeAndRecursiveParentById", result) {
            @Override
            public OrgNode doInBackground() {
                return ContactServiceOf10WManager.this.getOrgNodeAndRecursiveParentById(id, level);
            }

            @Override
            public void onPostExecute(OrgNode node) {
                if (node != null) {
                    result.onSuccess(node);
                } else {
                    result.onFailure(null);
                }
            }
        });
    }

    @Override
    public OrgNode getOrgNodeById(String contactId) {
        return getOrgNodeById(contactId, true);
    }

    public AsyncTask<Void, Integer, OrgNode> getOrgNodeById(String contactId, boolean shouldCache, ResultCallback<OrgNode, Void> resultCallback) {
        // Placeholders for an unready database or a failed query arrive through onSuccess; only an
        // empty id or no match reaches onFailure.
        return AsyncTaskHelper.executeOnThreadPool(new BackgroundTask<OrgNode>("getOrgNodeById", resultCallback) {
            @Override
            public OrgNode doInBackground() {
                return ContactServiceOf10WManager.this.getOrgNodeById(contactId, shouldCache);
            }

            @Override
            public void onPostExecute(OrgNode node) {
                if (node != null) {
                    resultCallback.onSuccess(node);
                } else {
                    resultCallback.onFailure(null);
                }
            }
        });
    }

    @Override
    public AsyncTask<Void, Integer, OrgNode> getOrgNodeById(String contactId, ResultCallback<OrgNode, Void> resultCallback) {
        return AsyncTaskHelper.executeOnThreadPool(new BackgroundTask<OrgNode>("getOrgNodeById", resultCallback) {
            @Override
            public OrgNode doInBackground() {
                return ContactServiceOf10WManager.this.getOrgNodeById(contactId);
            }

            @Override
            public void onPostExecute(OrgNode node) {
                if (node != null) {
                    resultCallback.onSuccess(node);
                } else {
                    resultCallback.onFailure(null);
                }
            }
        });
    }

    @Override
    public AsyncTask getOrgNodeByIds(List<String> idList, ResultCallback<List<OrgNode>, Void> resultCallback) {
        return AsyncTaskHelper.executeOnThreadPool(new BackgroundTask<List<OrgNode>>("getOrgNodeByIds", resultCallback) {
            @Override
            public List<OrgNode> doInBackground() {
                return ContactServiceOf10WManager.this.getOrgNodeByIds(idList);
            }

            @Override
            public void onPostExecute(List<OrgNode> list) {
                resultCallback.onSuccess(list);
            }
        });
    }

    @Override
    public OrgNode matchContact(String number, String name, String contactId) {
        List<Integer> typeList = new ArrayList<>();
        typeList.add(Integer.valueOf(3));
        typeList.add(Integer.valueOf(9));
        typeList.add(Integer.valueOf(11));
        typeList.add(Integer.valueOf(5));
        typeList.add(Integer.valueOf(16));

        return matchContact(number, name, contactId, typeList);
    }

    @Override
    public AsyncTask matchContact(String number, String name, String contactId, ResultCallback<OrgNode, Void> callback) {
        return AsyncTaskHelper.executeOnThreadPool(new BackgroundTask<OrgNode>("matchContact", callback) {
            @Override
            public OrgNode doInBackground() {
                return ContactServiceOf10WManager.this.matchContact(number, name, contactId);
            }

            @Override
            public void onPostExecute(OrgNode orgNode) {
                callback.onSuccess(orgNode);
            }
        });
    }

    public static int toCustomType(int customType) {
        // Keeps custom types 1 to 4 and turns anything else into 0.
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

    public static int toFieldTypeValue(int fieldType) {
        // Keeps field types 1 to 23 and turns anything else into 0.
        switch (fieldType) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            case 9:
                return 9;
            case 10:
                return 10;
            case 11:
                return 11;
            case 12:
                return 12;
            case 13:
                return 13;
            case 14:
                return 14;
            case 15:
                return 15;
            case 16:
                return 16;
            case 17:
                return 17;
            case 18:
                return 18;
            case 19:
                return 19;
            case 20:
                return 20;
            case 21:
                return 21;
            case 22:
                return 22;
            case 23:
                return 23;
            default:
                return 0;
        }
    }

    public static int toCallTypeCode(int callType) {
        // Keeps call types 1 to 3 and turns anything else into 0.
        switch (callType) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }

    public static int toContactTypeCode(int contactType) {
        // SDK contact type to app contact type. Example: 2 gives 1, 11 gives 2, 10 gives 4, 27
        // gives 13; unlisted types such as 1 give 0.
        switch (contactType) {
            case 2:
                return 1;
            case 4:
                return 3;
            case 6:
                return 5;
            case 8:
                return 6;
            case 18:
                return 7;
            case 20:
                return 8;
            case 27:
                return 13;
            case 10:
                return 4;
            case 11:
                return 2;
            default:
                return 0;
        }
    }

    public static int toMobileShowMode(int mode) {
        // Keeps modes 1 to 3 and turns anything else into -1.
        switch (mode) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return -1;
        }
    }

    public static int toNodeTypeFromContact(int contactType) {
        // SDK contact types 0 to 10 become node types 1 to 11, 11 becomes 14, 17 to 20 become 15
        // to 18 and 27 becomes 22; anything else gives 0. So the staff child's node type 2 comes
        // from SDK contact type 1.
        switch (contactType) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 14;
            case 17:
                return 15;
            case 18:
                return 16;
            case 19:
                return 17;
            case 20:
                return 18;
            case 27:
                return 22;
            default:
                return 0;
        }
    }

    public static int toRoomTypeCode(int roomType) {
        // Keeps room types 0 and 1 and turns anything else into -1.
        switch (roomType) {
            case 0:
                return 0;
            case 1:
                return 1;
            default:
                return -1;
        }
    }

    public static int toSecretLevelCode(int secretLevel) {
        // Reverses the order: SDK 0 becomes 4, 1 becomes 3, 2 stays 2, 3 becomes 1, and anything
        // else 0.
        switch (secretLevel) {
            case 0:
                return 4;
            case 1:
                return 3;
            case 2:
                return 2;
            case 3:
                return 1;
            default:
                return 0;
        }
    }

    public static int toCallModeCode(int callMode) {
        // Keeps call modes 1 and 2 and turns anything else into 0.
        switch (callMode) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    public ISearchUIRouter getSearchUIRouter() {
        // Looks the router up by path on each call; the cast gives the search UI interface.
        return (ISearchUIRouter) RouterHelper.getRouter("/ucsearchui/router");
    }

    public final int toPersonalNodeType(int nodeType) {
        // Inverse of toOrgNodeType: 19 gives 1, 20 gives 2, anything else 0.
        if (nodeType != 20 && nodeType != 19) {
            return 0;
        }
        if (nodeType == 20) {
            return 2;
        }
        return 1;
    }

    public ISearchUIRouter getSearchUiRouter() {
        return getSearchUIRouter();
    }

    public ISearchUIRouter getSearchUiRouterAlt() {
        return getSearchUIRouter();
    }

    /** The IM features (recent chats) are on. */
    public boolean isFeatureEnabled() {
        return isImMode();
    }

    public ISearchUIRouter getSearchRouter() {
        return (ISearchUIRouter) RouterHelper.getRouter("/ucsearchui/router");
    }

    public final int toOrgNodeType(int type) {
        // Personal SDK node type 1 becomes 19, 2 becomes 20 and anything else 0.
        switch (type) {
            case 1:
                return 19;
            case 2:
                return 20;
            default:
                return 0;
        }
    }

    public IMeetingUIRouter getMeetingUIRouter() {
        return (IMeetingUIRouter) RouterHelper.getRouter("/yltalk/router");
    }

    public IWorkBenchApiRouter getWorkBenchApiRouter() {
        return (IWorkBenchApiRouter) RouterHelper.getRouter("/yworkbenchapi/router");
    }

    public final int toSecurityLevel(int level) {
        // Keeps levels 0 to 2 and turns anything else into -1.
        switch (level) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return -1;
        }
    }

    public IWorkBenchUIRouter getWorkBenchUIRouter() {
        return (IWorkBenchUIRouter) RouterHelper.getRouter("/yworkbenchui/router");
    }

    public boolean isImMode() {
        return imMode;
    }

    public final BatchAddItem toBatchAddItemOf(BatchAddResult result) {
        // Returns null for null input; otherwise an item with the result's uid, name and error
        // code.
        if (result == null) {
            return null;
        }
        return new BatchAddItem(result.getUid(), result.getName(), result.getErrorCode());
    }

    public IAccountServiceRouter getAccountRouter() {
        return (IAccountServiceRouter) RouterHelper.getRouter("/account/service");
    }

    public final ApiResponse<OrgNode> getStaffRootCached() {
        // Whole company node with every exclude flag off, served from the cache when present; the
        // staff, group and service-account lookups pick their child from it.
        return getCompanyNodeSync(false, false, false);
    }

    public boolean canSeePhoneExtension(OrgNode orgNode) {
        return ContactDataManager.getInstance().canSeePhoneExtension(orgNode);
    }

    @Override
    public void cancelOnLineState(ResultCallback<Boolean, Void> resultCallback) {
        Presence.cancelUserState(new Callback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                Logger2.info(ContactServiceOf10WManager.this.getTag(), "setUserState onSuccess");
                if (resultCallback != null && resultCallback.getReleasable() != null && !resultCallback.getReleasable().isReleased()) {
                    resultCallback.onSuccess(Boolean.TRUE);
                }
            }

            @Override
            public void onFailure(int bizCode, String message) {
                Logger2.info(ContactServiceOf10WManager.this.getTag(), "setUserState code:" + bizCode + ",msg:" + message);
                if (resultCallback != null && resultCallback.getReleasable() != null && !resultCallback.getReleasable().isReleased()) {
                    resultCallback.onSuccess(Boolean.FALSE);
                }
            }
        });
    }

    public final int toCustomTypeValue(int customType) {
        // Same 1 to 4 pass-through as toCustomType, used for outgoing edits in
        // modifyEditableField.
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

    public final int toDeviceTypeCode(PresenceData presenceData) {
        // Keeps device types 1 to 4; anything else, 0 included, becomes 5.
        switch (presenceData.getDeviceType()) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                return 5;
        }
    }

    @Override
    public AsyncTask getAllLocalContacts(ResultCallback<List<ContactInfo2>, String> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<List<ContactInfo2>>("getAllPhoneContacts", callback) {
            @Override
            public List<ContactInfo2> doInBackground() {
                List contacts = PhoneContactManager.getInstance().getAllContacts();
                Collections.sort(contacts, new PhoneContactComparator());
                Logger2.info("PhoneContactManager", "contactList size:" + contacts.size());
                return contacts;
            }

            @Override
            public void onPostExecute(List<ContactInfo2> list) {
                callback.onSuccess(list);
            }
        });
    }

    @Override
    public AsyncTask getCompanyNode(ResultCallback<OrgNode, Void> resultCallback) {
        return AsyncTaskHelper.executeOnThreadPool(new BackgroundTask<OrgNode>("getCompanyNode", resultCallback) {
            @Override
            public void onPostExecute(OrgNode node) {
                Logger2.info(ContactServiceOf10WManager.this.getTag(), "getCompanyNode " + node);
                if (node != null) {
                    resultCallback.onSuccess(node);
                } else {
                    resultCallback.onFailure(null);
                }
            }

            @Override
            public OrgNode doInBackground() {
                ApiResponse<OrgNode> response = ContactServiceOf10WManager.this.getStaffRootCached();
                if (response.getCode() == 900200) {
                    return response.getData();
                }
                return null;
            }
        });
    }

    @Override
    public AsyncTask getCompanyRoot(boolean excludeVmr, boolean excludeNonStaff, boolean excludeOfflineMeetingRoom, ResultCallback<OrgNode, Void> resultCallback) {
        return AsyncTaskHelper.executeOnSerial(new BackgroundTask<ApiResponse<OrgNode>>("getCompanyRoot", resultCallback) {
            @Override
            public ApiResponse<OrgNode> doInBackground() {
                return ContactServiceOf10WManager.this.getCompanyNodeSync(excludeVmr, excludeNonStaff, excludeOfflineMeetingRoom);
            }

            @Override
            public void onPostExecute(ApiResponse<OrgNode> response) {
                int size = response.getData() == null ? 0 : response.getData().getContactSize();
                int childSize = response.getData() != null ? response.getData().getChildren().size() : 0;
                Logger2.info(ContactServiceOf10WManager.this.getTag(), "getCompanyRoot size:" + size + ",childSize:" + childSize);
                if (response.getData() == null) {
                    resultCallback.onFailure(null);
                } else {
                    resultCallback.onSuccess(response.getData());
                }
            }
        });
    }

    public AsyncTask getContactConfig(ResultCallback<ContactConfigBean, ErrorInfo> result) {
        // Only the phone-book room-device flag is carried over. A success with null config gives
        // code 900200 and onSuccess(null); any other code becomes onFailure with that code and
        // message.
        return AsyncTaskHelper.executeOnThreadPool(new BackgroundTask<ApiResponse<ContactConfigBean>>("getContactConfig", result) {
            @Override
            public void onPostExecute(ApiResponse<ContactConfigBean> response) {
                if (response.getCode() == 900200) {
                    result.onSuccess(response.getData());
                } else {
                    result.onFailure(new ErrorInfo(response.getCode(), response.getMessage()));
                }
            }

            @Override
            public ApiResponse<ContactConfigBean> doInBackground() {
                Response response = ContactConfig.queryContactConfigInfo();
                ApiResponse<ContactConfigBean> responseData = new ApiResponse<>();
                responseData.setCode(response.getBizCode());
                responseData.setMessage(response.getMessage());

                if (response.isSuccess()) {
                    ContactConfigInfo contactConfigInfo = (ContactConfigInfo) response.getData();
                    if (contactConfigInfo != null) {
                        ContactConfigBean contactConfigBean = new ContactConfigBean();
                        contactConfigBean.setPhoneBookRoomDeviceEnable(contactConfigInfo.getPhoneBookRoomDeviceEnable());
                        responseData.setData(contactConfigBean);
                        Logger2.info(ContactServiceOf10WManager.this.getTag(), "queryContactConfigInfo  result = " + contactConfigBean);
                    } else {
                        Logger2.error(ContactServiceOf10WManager.this.getTag(), "queryContactConfigInfo success but  result  is null");
                    }
                } else {
                    Logger2.error(ContactServiceOf10WManager.this.getTag(),
                            "queryContactConfigInfo error  code = " + response.getBizCode() + "  message = " + response.getMessage());
                }

                return responseData;
            }
        });
    }

    @Override
    public AsyncTask getContactDetailInfoById(String id, ResultCallback<OrgNode, String> result) {
        return AsyncTaskHelper.execute(new BackgroundTask<OrgNode>("getContactDetailInfoById", result) {
            @Override
            public void onPostExecute(OrgNode node) {
                if (node == null) {
                    result.onFailure(null);
                } else {
                    result.onSuccess(node);
                }
            }

            @Override
            public OrgNode doInBackground() {
                return ContactServiceOf10WManager.this.fetchContactDetail(id);
            }
        });
    }

    @Override
    public AsyncTask getContactInfoByNumberWithType(String phoneNumber, List<Integer> numberTypes, ResultCallback<ContactBase, Void> callback) {
        return null;
    }

    public AsyncTask getContactNodeRoot(int groupType, ResultCallback<OrgNode, Void> callback) {
        // Type 2 uses getStaffRootNode; 4, 5, 8 and 11 use getGroupRootNode; any other type gives
        // null and onFailure without a lookup.
        return AsyncTaskHelper.execute(new BackgroundTask<OrgNode>("getContactNodeRoot", callback) {
            @Override
            public void onPostExecute(OrgNode node) {
                if (node != null) {
                    callback.onSuccess(node);
                } else {
                    callback.onFailure(null);
                }
            }

            @Override
            public OrgNode doInBackground() {
                int type = groupType;
                if (type != 2) {
                    if (type == 8 || type == 11 || type == 4 || type == 5) {
                        ApiResponse<OrgNode> response = ContactServiceOf10WManager.this.getGroupRootNode(type);
                        if (response.getCode() == 900200) {
                            return response.getData();
                        }
                    }
                } else {
                    ApiResponse<OrgNode> response = ContactServiceOf10WManager.this.getStaffRootNode();
                    if (response.getCode() == 900200) {
                        return response.getData();
                    }
                }
                return null;
            }
        });
    }

    @Override
    public SeniorExecutiveBean getContactSeniorExecutiveConfig() {
        return seniorConfig;
    }

    @Override
    public AsyncTask getCountryCodeList(ResultCallback<List<CountryCodeBean>, String> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<List<CountryCodeBean>>("getCountryCodeList", callback) {
            @Override
            public List<CountryCodeBean> doInBackground() {
                List<CountryCodeBean> list = new ArrayList<>();
                Response response = CommonProfile.getCountryCodeList();
                if (response.getBizCode() == 900200) {
                    for (CountryCode code : (ArrayList<CountryCode>) response.getData()) {
                        CountryCodeBean countryCodeBean = new CountryCodeBean();
                        countryCodeBean.setCode(code.getCode());
                        countryCodeBean.setCnName(code.getCnName());
                        countryCodeBean.setEnName(code.getEnName());
                        countryCodeBean.setNumber(code.getNumber());
                        list.add(countryCodeBean);
                    }
                } else {
                    Logger2.error(ContactServiceOf10WManager.this.getTag(),
                            "getCountryCodeList error:" + response.getMessage() + ",code:" + response.getBizCode());
                }
                return list;
            }

            @Override
            public void onPostExecute(List<CountryCodeBean> list) {
                callback.onSuccess(list);
            }
        });
    }

    public String getDefaultNumber(OrgNode orgNode, String number, boolean flag) {
        return ContactDataManager.getInstance().getDefaultNumber(orgNode, number, flag);
    }

    @Override
    public AsyncTask getExternalContactsRoot(ResultCallback<OrgNode, Void> resultCallback) {
        return AsyncTaskHelper.execute(new BackgroundTask<ApiResponse<OrgNode>>("getExternalContactRoot", resultCallback) {
            @Override
            public void onPostExecute(ApiResponse<OrgNode> response) {
                int size = response.getData() == null ? 0 : response.getData().getContactSize();
                int childSize = response.getData() != null ? response.getData().getChildren().size() : 0;
                Logger2.info(ContactServiceOf10WManager.this.getTag(), "getExternalContactRoot size:" + size + ",childSize:" + childSize);
                if (response.getData() == null) {
                    resultCallback.onFailure(null);
                } else {
                    resultCallback.onSuccess(response.getData());
                }
            }

            @Override
            public ApiResponse<OrgNode> doInBackground() {
                return ContactServiceOf10WManager.this.getGroupRootNode(8);
            }
        });
    }

    @Override
    public AsyncTask getLocalContactById(String contactId, ResultCallback<ContactInfo2, String> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<ContactInfo2>("getAllPhoneContacts", callback) {
            @Override
            public ContactInfo2 doInBackground() {
                return PhoneContactManager.getInstance().getContactById(contactId);
            }

            @Override
            public void onPostExecute(ContactInfo2 contactInfo2) {
                callback.onSuccess(contactInfo2);
            }
        });
    }

    @Override
    public AsyncTask getLocalContactByIds(List<String> contactIds, ResultCallback<List<ContactInfo2>, String> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<List<ContactInfo2>>("getPhoneContactsByIds", callback) {
            @Override
            public List<ContactInfo2> doInBackground() {
                List contacts = PhoneContactManager.getInstance().getContactsByIds(contactIds);
                Collections.sort(contacts, new PhoneContactComparator());
                Logger2.info("PhoneContactManager", "contactList size:" + contacts.size());
                return contacts;
            }

            @Override
            public void onPostExecute(List<ContactInfo2> list) {
                callback.onSuccess(list);
            }
        });
    }

    @Override
    public AsyncTask getMeetingRoomsRoot(List<Integer> contactTypes, ResultCallback<OrgNode, Void> resultCallback) {
        return getMeetingRoomChildNodeInfoList("", contactTypes, 0, 20, new ResultCallback<ApiResponse<PagedList<OrgNode>>, Void>() {
            @Override
            public void onSuccess(ApiResponse<PagedList<OrgNode>> response) {
                super.onSuccess(response);
                if (response.getCode() == 900200) {
                    PagedList<OrgNode> pagedList = response.getData();
                    List<OrgNode> list = new ArrayList<>();
                    // A null or empty page still gives a root, with no children and size 0.
                    if (pagedList != null && pagedList.size() > 0) {
                        list.addAll(pagedList.getItems());
                    }
                    OrgNode orgNode = new OrgNode();
                    orgNode.setChildren(list);
                    orgNode.setContactSize(list.size());
                    resultCallback.onSuccess(orgNode);
                } else {
                    resultCallback.onFailure(null);
                }
            }

            @Override
            public void onFailure(Void unused) {
                super.onFailure(unused);
                resultCallback.onFailure(unused);
            }
        });
    }

    @Override
    public AsyncTask getMyInfo(ResultCallback<OrgNode, Void> resultCallback) {
        return getOrgNodeById(getAccountRouter().getCurUserId(), resultCallback);
    }

    public String getNumber(OrgNode orgNode) {
        return ContactDataManager.getInstance().getNumber(orgNode);
    }

    @Override
    public AsyncTask getOrgNodeByNode(OrgNode node, ResultCallback<OrgNode, Void> resultCallback) {
        return AsyncTaskHelper.executeSerial(new RunnableTask<OrgNode>("getOrgNodeByNode") {
            @Override
            public OrgNode doInBackground() {
                if (node == null) {
                    Logger2.info(ContactServiceOf10WManager.this.getTag(), "getOrgNodeByNode null ");
                    return null;
                }

                OrgNode orgNode = ContactCache.getInstance().get(node.getContactId());
                if (orgNode != null && !TextUtils.isEmpty(orgNode.getName())) {
                    return orgNode;
                }
                Logger2.info(ContactServiceOf10WManager.this.getTag(), "getOrgNodeByNode " + node.getContactId());
                if (!databaseReady.get()) {
                    Logger2.warn(ContactServiceOf10WManager.this.getTag(), "contact database not prepared");
                    return null;
                }

                Response<ArrayList<ContactInfo>> response = ContactServiceOf10WManager.this.queryNodeById(node.getContactId());
                if (response.getBizCode() != 900200) {
                    return null;
                }
                // With no match firstContactInfo gives null, fillOrgNode leaves the node as it
                // was, and the caller's node is still returned.
                ContactServiceOf10WManager.this.fillOrgNode(node,
                        ContactServiceOf10WManager.this.firstContactInfo(response.getData()), false);
                return node;
            }

            @Override
            public void onPostExecute(OrgNode orgNode) {
                // The release check happens here, so the lookup runs even for a released callback.
                if (resultCallback != null && resultCallback.getReleasable() != null && !resultCallback.getReleasable().isReleased()) {
                    if (orgNode != null) {
                        resultCallback.onSuccess(orgNode);
                    } else {
                        resultCallback.onFailure(null);
                    }
                }
            }
        });
    }

    @Override
    public AsyncTask getOrgNodeListByParentId(String parentId, ResultCallback<List<OrgNode>, Void> resultCallback) {
        return AsyncTaskHelper.executeOnThreadPool(new BackgroundTask<List<OrgNode>>("getContactInfoListByParentId", resultCallback) {
            @Override
            public List<OrgNode> doInBackground() {
                return ContactServiceOf10WManager.this.queryChildNodesSync(parentId);
            }

            @Override
            public void onPostExecute(List<OrgNode> list) {
                resultCallback.onSuccess(list);
            }
        });
    }

    @Override
    public AsyncTask getParentChainContacts(String id, ResultCallback<List<OrgNode>, String> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<List<OrgNode>>("getParentChainContacts", callback) {
            @Override
            public void onPostExecute(List<OrgNode> list) {
                if (list != null) {
                    callback.onSuccess(list);
                } else {
                    callback.onFailure("getParentChainContacts is empty");
                }
            }

            @Override
            public List<OrgNode> doInBackground() {
                return ContactServiceOf10WManager.this.queryParentChain(id);
            }
        });
    }

    public AsyncTask getPcIdleState(ResultCallback<Boolean, Void> callback) {
        // Queries the idle flag and stores it in pcIdle; on failure the previous pcIdle value is
        // returned. The callback may be null, as initialize passes.
        return AsyncTaskHelper.execute(new BackgroundTask<Boolean>("getPcIdleState", callback) {
            @Override
            public Boolean doInBackground() {
                Response response = Presence.getIdleState();
                if (response.isSuccess() && response.getData() != null) {
                    pcIdle = (Boolean) response.getData();
                } else {
                    Logger2.info(ContactServiceOf10WManager.this.getTag(),
                            "getPcIdleState code=" + response.getBizCode() + ",msg=" + response.getMessage());
                }
                return pcIdle;
            }

            @Override
            public void onPostExecute(Boolean idle) {
                if (callback != null) {
                    callback.onSuccess(idle);
                }
            }
        });
    }

    @Override
    public AsyncTask getPersonalContactDetail(String contactId, ResultCallback<ContactNodeEntity, Void> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<ContactNodeEntity>("getPersonalDetail", callback) {
            @Override
            public void onPostExecute(ContactNodeEntity contactNodeEntity) {
                if (contactNodeEntity != null) {
                    callback.onSuccess(contactNodeEntity);
                } else {
                    callback.onFailure(null);
                }
            }

            @Override
            public ContactNodeEntity doInBackground() {
                return ContactServiceOf10WManager.this.queryPersonalNodeById(contactId);
            }
        });
    }

    @Override
    public AsyncTask getPersonalContactRoot(ResultCallback<ContactNodeEntity, Void> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<ApiResponse<ContactNodeEntity>>("getPersonalContactRoot", callback) {
            @Override
            public void onPostExecute(ApiResponse<ContactNodeEntity> response) {
                if (response != null && response.getCode() == 900200) {
                    callback.onSuccess(response.getData());
                } else {
                    callback.onSuccess(null);
                }
            }

            @Override
            public ApiResponse<ContactNodeEntity> doInBackground() {
                return ContactServiceOf10WManager.this.getPersonalRoot();
            }
        });
    }

    @Override
    public AsyncTask getPersonalGroups(ResultCallback<PagedList<ContactNodeEntity>, Void> resultCallback) {
        return AsyncTaskHelper.executeOnThreadPool(new BackgroundTask<PagedList<ContactNodeEntity>>("getPersonalGrops", resultCallback) {
            @Override
            public void onPostExecute(PagedList<ContactNodeEntity> pagedList) {
                if (pagedList.getItems() != null) {
                    resultCallback.onSuccess(pagedList);
                } else {
                    resultCallback.onFailure(null);
                }
            }

            @Override
            public PagedList<ContactNodeEntity> doInBackground() {
                ApiResponse<List<ContactNodeEntity>> response = ContactServiceOf10WManager.this.getPersonalRootWithChildren();
                if (response.getCode() == 900200) {
                    return new PagedList<>(response.getData(), false, 0);
                }
                return new PagedList<>(null, false, 0);
            }
        });
    }

    @Override
    public AsyncTask getPersonalInfo(ResultCallback<UserNode, String> result) {
        return AsyncTaskHelper.execute(new BackgroundTask<UserNode>("getPersonalInfo", result) {
            @Override
            public UserNode doInBackground() {
                UserNode userNode = new UserNode();
                Response response = Contact2.getSelfInfo();
                if (response.getBizCode() == 900200) {
                    ContactServiceOf10WManager.this.fillUserNode((SelfInfo) response.getData(), userNode);
                    Logger2.info(ContactServiceOf10WManager.this.getTag(), "getPersonalInfo:" + userNode);
                } else {
                    userNode.setContactId(ContactServiceOf10WManager.this.getAccountRouter().getCurUserId());
                    Logger2.error(ContactServiceOf10WManager.this.getTag(),
                            "getPersonalInfo error:" + response.getMessage() + ",code:" + response.getBizCode());
                }
                return userNode;
            }

            @Override
            public void onPostExecute(UserNode userNode) {
                result.onSuccess(userNode);
            }
        });
    }

    @Override
    public AsyncTask getSearchLocalContacts(String content, List<ContactInfo2> contacts, ResultCallback<List<SearchResultItem<ContactInfo2>>, String> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<List<SearchResultItem<ContactInfo2>>>("getAllPhoneContacts", callback) {
            @Override
            public List<SearchResultItem<ContactInfo2>> doInBackground() {
                List searchResult = PhoneContactManager.getInstance().searchContacts(content, contacts);
                Collections.sort(searchResult, new ContactSearchComparator());
                Logger2.info("PhoneContactManager", "contactList size:" + searchResult.size());
                return searchResult;
            }

            @Override
            public void onPostExecute(List<SearchResultItem<ContactInfo2>> list) {
                callback.onSuccess(list);
            }
        });
    }

    @Override
    public AsyncTask getServiceAccountRoot(ResultCallback<OrgNode, Void> resultCallback) {
        return AsyncTaskHelper.execute(new BackgroundTask<ApiResponse<OrgNode>>("getServiceAccountRoot", resultCallback) {
            @Override
            public void onPostExecute(ApiResponse<OrgNode> response) {
                if (response.getData() == null) {
                    resultCallback.onFailure(null);
                } else {
                    resultCallback.onSuccess(response.getData());
                }
            }

            @Override
            public ApiResponse<OrgNode> doInBackground() {
                ApiResponse<OrgNode> response = new ApiResponse<>();

                ApiResponse<OrgNode> companyResponse = ContactServiceOf10WManager.this.getStaffRootCached();
                if (companyResponse.getCode() != 900200) {
                    Logger2.error(ContactServiceOf10WManager.this.getTag(),
                            "getMeetingRoomsRoot errorCode:" + companyResponse.getCode() + ",errorMsg:" + companyResponse.getMessage());
                    response.setCode(companyResponse.getCode());
                    response.setMessage(companyResponse.getMessage());
                    return response;
                }

                OrgNode company = companyResponse.getData();
                if (company != null && !company.getChildren().isEmpty()) {
                    OrgNode serviceAccountRobot = null;
                    for (OrgNode child : company.getChildren()) {
                        if (child.getNodeType() == 15) {
                            serviceAccountRobot = child;
                            break;
                        }
                    }

                    if (serviceAccountRobot == null) {
                        Logger2.error(ContactServiceOf10WManager.this.getTag(), "not found serviceAccountRobot in company child nodes");
                        response.setCode(-1);
                        response.setMessage("not found serviceAccountRobot in company child nodes");
                        return response;
                    }

                    response.setData(serviceAccountRobot);
                    return response;
                }
                response.setCode(companyResponse.getCode());
                response.setMessage(companyResponse.getMessage());
                return response;
            }
        });
    }

    @Override
    public AsyncTask getStaffRoot(ResultCallback<OrgNode, Void> resultCallback) {
        return AsyncTaskHelper.execute(new BackgroundTask<ApiResponse<OrgNode>>("getStaffRoot", resultCallback) {
            @Override
            public void onPostExecute(ApiResponse<OrgNode> response) {
                int size = response.getData() == null ? 0 : response.getData().getContactSize();
                int childSize = response.getData() != null ? response.getData().getChildren().size() : 0;
                Logger2.info(ContactServiceOf10WManager.this.getTag(), this + " size:" + size + ",childSize:" + childSize);
                if (response.getData() == null) {
                    resultCallback.onFailure(null);
                } else {
                    resultCallback.onSuccess(response.getData());
                }
            }

            @Override
            public ApiResponse<OrgNode> doInBackground() {
                return ContactServiceOf10WManager.this.getStaffRootNode();
            }
        });
    }

    @Override
    public String getTag() {
        return "ContactService";
    }

    public String getTelephone(OrgNode orgNode, boolean allNumber) {
        return ContactDataManager.getInstance().getTelephone(orgNode, allNumber);
    }

    @Override
    public AsyncTask getUserOnlineStates(Set<String> ids, ResultCallback<HashMap<String, Integer>, String> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<HashMap<String, Integer>>("getUserOnlineStates", callback) {
            @Override
            public HashMap<String, Integer> doInBackground() {
                ArrayList<String> contactIdList = new ArrayList<>();
                for (String id : ids) {
                    contactIdList.add(id);
                }

                HashMap<String, Integer> map = new HashMap<>();
                Response response = Presence.getPresence(contactIdList);
                if (response.getBizCode() == 900200) {
                    ArrayList presenceDataList = (ArrayList) response.getData();
                    StringBuilder builder = new StringBuilder();
                    builder.append(ContactServiceOf10WManager.this.getTag() + ": getUserOnlineStates=[");
                    for (PresenceData presenceData : (ArrayList<PresenceData>) presenceDataList) {
                        String id = presenceData.getSubjectId();
                        int status = ContactServiceOf10WManager.this.toOnlineState(presenceData);
                        builder.append(id);
                        builder.append(":");
                        builder.append(status);
                        builder.append(",");
                        // A repeated subject id keeps the last state.
                        map.put(id, status);
                    }
                    Logger2.info("PROCESS_PRESENCE", builder + "]");
                } else {
                    Logger2.error("PROCESS_PRESENCE", ContactServiceOf10WManager.this.getTag() + ": getUserOnlineStates error:"
                            + response.getMessage() + ",code:" + response.getBizCode());
                }

                return map;
            }

            @Override
            public void onPostExecute(HashMap<String, Integer> map) {
                callback.onSuccess(map);
            }
        });
    }

    public AsyncTask getVMRRoot(ResultCallback<OrgNode, ErrorInfo> resultCallback) {
        // Group type 5, which getGroupRootNode maps to company child node type 6 (SDK contact type
        // 5). A missing node arrives as onSuccess(null).
        return AsyncTaskHelper.execute(new BackgroundTask<OrgNode>("getVMRRoot", resultCallback) {
            @Override
            public OrgNode doInBackground() {
                ApiResponse<OrgNode> response = ContactServiceOf10WManager.this.getGroupRootNode(5);
                if (response.getCode() == 900200) {
                    return response.getData();
                }
                Logger2.error(ContactServiceOf10WManager.this.getTag(), "getContactNodeRoot error, code  = " + response.getCode());
                return null;
            }

            @Override
            public void onPostExecute(OrgNode node) {
                resultCallback.onSuccess(node);
            }
        });
    }

    public final int toFieldTypeCode(int fieldId, int fieldType) {
        // Field id 0 gives 9, 1 gives 13, 3 passes fieldType through, and any other id gives 0.
        switch (fieldId) {
            case 0:
                return 9;
            case 1:
                return 13;
            case 3:
                return fieldType;
            default:
                return 0;
        }
    }

    @Override
    public AsyncTask isFavoriteUser(String contactId, ResultCallback<Boolean, String> callback) {
        return AsyncTaskHelper.executeOnThreadPool(new BackgroundTask<Boolean>("isFavoriteUser", callback) {
            @Override
            public Boolean doInBackground() {
                return !TextUtils.isEmpty(contactId) ? isFavoriteContact(contactId) : false;
            }

            @Override
            public void onPostExecute(Boolean favorite) {
                callback.onSuccess(favorite);
            }
        });
    }

    @Override
    public boolean isLogicModuleNotInit(int module) {
        return super.isLogicModuleNotInit(module) || !databaseReady.get();
    }

    @Override
    public boolean isPcIdle() {
        return pcIdle;
    }

    public boolean isSelectExtension(OrgNode orgNode, String number, boolean flag) {
        return ContactDataManager.getInstance().isSelectExtension(orgNode, number, flag);
    }

    public IIMServiceRouter getImServiceRouter() {
        return (IIMServiceRouter) RouterHelper.getRouter("/im/service");
    }

    public IIMUIARouter getImUiRouter() {
        return (IIMUIARouter) RouterHelper.getRouter("/ylim/ui");
    }

    public final Response<ArrayList<ContactInfo>> queryContactsById(ArrayList<String> ids) {
        // Every org id lookup in this class goes through this one SDK call.
        return Contact2.getContactsById(ids);
    }

    @Override
    public AsyncTask queryAttentionList(int offset, int limit, ResultCallback<List<OrgNode>, Void> result) {
        return AsyncTaskHelper.execute(new BackgroundTask<List<OrgNode>>("queryAttentionList", result) {
            @Override
            public void onPostExecute(List<OrgNode> nodes) {
                if (CallbackUtils.isReleased(result)) {
                    return;
                }
                if (nodes == null) {
                    result.onFailure(null);
                } else {
                    result.onSuccess(nodes);
                }
            }

            @Override
            public List<OrgNode> doInBackground() {
                Response response = Contact2.getFavoriteContacts(offset, limit);
                int code = response.getBizCode();
                Logger2.info(ContactServiceOf10WManager.this.getTag(),
                        "queryAttentionList-bizCode=" + code + "  msg=" + response.getMessage());
                ArrayList value = (ArrayList) response.getData();
                List<OrgNode> list;
                if (code == 900200) {
                    list = new ArrayList<>();
                    for (int i = 0; i < value.size(); i++) {
                        list.add(ContactServiceOf10WManager.this.getOrgNodeAndRecursiveParentById((String) value.get(i), 1));
                    }
                } else {
                    list = null;
                }
                return list;
            }
        });
    }

    @Override
    public AsyncTask queryCompanyBaseInfo(ResultCallback<CompanyBaseInfo, String> result) {
        return AsyncTaskHelper.execute(new BackgroundTask<CompanyBaseInfo>("queryCompanyBaseInfo", result) {
            @Override
            public void onPostExecute(CompanyBaseInfo companyBaseInfo) {
                if (companyBaseInfo == null) {
                    result.onFailure("result is null");
                } else {
                    result.onSuccess(companyBaseInfo);
                }
            }

            @Override
            public CompanyBaseInfo doInBackground() {
                return ContactServiceOf10WManager.this.loadCompanyBaseInfo();
            }
        });
    }

    @Override
    public void refreshContactCache(String contactId) {
        AsyncTaskHelper.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                Logger2.info(ContactServiceOf10WManager.this.getTag(), "refreshContactCache id=" + contactId);
                Response<ArrayList<ContactInfo>> response = queryNodeById(contactId);
                if (!response.isSuccess()) {
                    Logger2.error(ContactServiceOf10WManager.this.getTag(), "refreshContactCache errorCode:" + response.getBizCode() + ","
                            + "errorMsg:" + response.getMessage() + ",id:" + contactId);
                    return;
                }
                ContactInfo nodeInfo = firstContactInfo(response.getData());
                if (nodeInfo == null) {
                    Logger2.error(ContactServiceOf10WManager.this.getTag(), "refreshContactCache result.getInfo() == null");
                    return;
                }
                OrgNode node = fillOrgNode(new OrgNode(), nodeInfo, false);
                if (!node.isGroup()) {
                    ContactCache.getInstance().put(contactId, node);
                } else {
                    Logger2.error(ContactServiceOf10WManager.this.getTag(), "refreshContactCache orgNode isGroup:" + node);
                }
            }
        });
    }

    @Override
    public void removeContactListener(ContactEventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public AsyncTask resubscribePresence(List<String> contactIdList) {
        return AsyncTaskHelper.execute(new BackgroundTask<Void>("resubscribePresence", null) {
            @Override
            public Void doInBackground() {
                ArrayList<String> list = new ArrayList<>();
                StringBuilder builder = new StringBuilder();
                if (contactIdList != null) {
                    for (String id : contactIdList) {
                        if (!TextUtils.isEmpty(id)) {
                            builder.append(id);
                            builder.append(",");
                            list.add(id);
                        }
                    }
                }
                Logger2.info("PROCESS_PRESENCE", ContactServiceOf10WManager.this.getTag() + ":addPresence size=" + list.size());
                Logger2.info("PROCESS_PRESENCE", ContactServiceOf10WManager.this.getTag() + ": addPresence contactIdList=[" + builder + "]");
                Presence.setSubPresence(list);
                return null;
            }

            @Override
            public void onPostExecute(Void unused) {
            }
        });
    }

    @Override
    public AsyncTask searchContactsFully(SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> result) {
        return AsyncTaskHelper.executeOnThreadPool(new BackgroundTask<SearchResult<OrgNode>>("searchContacts", result) {
            @Override
            public SearchResult<OrgNode> doInBackground() {
                return ContactServiceOf10WManager.this.searchContactsSync(condition);
            }

            @Override
            public void onPostExecute(SearchResult<OrgNode> searchResult) {
                if (searchResult != null) {
                    result.onSuccess(searchResult);
                } else {
                    result.onFailure(null);
                }
            }
        });
    }

    @Override
    public void setPersonalAvatar(String path, ResultCallback<ApiResponse<Boolean>, String> resultCallback) {
        Contact2.setSelfAvatar(path, new Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                Logger2.info("PROCESS_AVATAR_REFRESH", ContactServiceOf10WManager.this.getTag() + ":setSelfAvatar onSuccess");
                if (resultCallback != null && resultCallback.getReleasable() != null && !resultCallback.getReleasable().isReleased()) {
                    ApiResponse<Boolean> response = new ApiResponse<>();
                    response.setData(Boolean.TRUE);
                    resultCallback.onSuccess(response);
                }
            }

            @Override
            public void onFailure(int bizCode, String message) {
                Logger2.info("PROCESS_AVATAR_REFRESH",
                        ContactServiceOf10WManager.this.getTag() + ":setSelfAvatar onFailure bizCode=" + bizCode + ",message=" + message);
                if (resultCallback != null && resultCallback.getReleasable() != null && !resultCallback.getReleasable().isReleased()) {
                    ApiResponse<Boolean> response = new ApiResponse<>();
                    response.setCode(bizCode);
                    response.setData(Boolean.FALSE);
                    resultCallback.onFailure("\u5220\u9664\u5931\u8d25\uff0c\u9519\u8bef\u7801\uff1a" + bizCode);
                }
            }
        });
    }

    public final void initSeniorExecutiveConfig() {
        // Loads the config in a background task and swaps seniorConfig in onPostExecute, then
        // notifies listeners. On an SDK error an empty bean replaces the previous config.
        AsyncTaskHelper.execute(new RunnableTask<SeniorExecutiveBean>("asyncSeniorExecutiveConfig") {
            @Override
            public void onPostExecute(SeniorExecutiveBean seniorExecutiveBean) {
                seniorConfig = seniorExecutiveBean;
                postEvent(listeners, (ObserverAction<ContactEventListener>) ContactEventListener::onSeniorExecutiveConfigChanged);
            }

            @Override
            public SeniorExecutiveBean doInBackground() {
                SeniorExecutiveBean configBean = new SeniorExecutiveBean();
                Response response = Contact2.getSeniorExecutiveConfig();
                if (response.getBizCode() == 900200 && response.getData() != null) {
                    configBean = toSeniorConfigBean((SeniorExecutiveConfig) response.getData());
                    Logger2.info(ContactServiceOf10WManager.this.getTag(), "SSEECC asyncSeniorExecutiveConfig " + configBean);
                } else {
                    Logger2.info(ContactServiceOf10WManager.this.getTag(), "SSEECC asyncSeniorExecutiveConfig error code:"
                            + response.getBizCode() + " msg:" + response.getMessage());
                }
                return configBean;
            }
        });
    }

    public IPhoneServiceRouter getPhoneServiceRouter() {
        return (IPhoneServiceRouter) RouterHelper.getRouter("/servicephone/service");
    }

    public IPhoneUIRouter getPhoneUiRouter() {
        return (IPhoneUIRouter) RouterHelper.getRouter("/uiphone/ui");
    }

    /**
     * Registered with Presence by initialize; converts SDK presence to app status through
     * toOnlineState and stores it in PresenceCacheManager.
     */
    public class PresenceChangeObserver extends PresenceObserver {

        @Override
        public void onCurrentUserPresenceChanged(PresenceData syncUserPresence, PresenceData curUserPresence) {
            super.onCurrentUserPresenceChanged(syncUserPresence, curUserPresence);
            // The current user's state comes from curUserPresence; syncUserPresence is only passed
            // to super.
            int state = toOnlineState(curUserPresence);
            String id = curUserPresence.getSubjectId();
            Logger2.info("PROCESS_PRESENCE", getTag() + ": onCurrentUserPresenceChanged id:" + id + ",state:" + state);
            PresenceCacheManager.getInstance().updateState(id, state);
        }

        @Override
        public void onPcIdleStateChanged(boolean oldState, boolean newState) {
            super.onPcIdleStateChanged(oldState, newState);
            Logger2.info(getTag(), "onPcIdleStateChanged old=" + oldState + ",new=" + newState);
            // Keeps pcIdle in step with the SDK between getPcIdleState queries.
            pcIdle = newState;
        }

        @Override
        public void onUserPresenceChanged(ArrayList<String> ids) {
            super.onUserPresenceChanged(ids);
            Logger2.info("PROCESS_PRESENCE", getTag() + ": onUserPresenceChanged subjectIds = " + ids);
            // The event carries only ids, so presence is fetched again with a blocking call inside
            // the callback.
            Response response = Presence.getPresence(ids);
            if (response.getBizCode() == 900200) {
                for (PresenceData data : (ArrayList<PresenceData>) response.getData()) {
                    int state = toOnlineState(data);
                    String id = data.getSubjectId();
                    Logger2.info("PROCESS_PRESENCE", getTag() + ": onUserPresenceChanged id:" + id + ",state:" + state);
                    PresenceCacheManager.getInstance().updateState(id, state);
                }
            } else {
                Logger2.info("PROCESS_PRESENCE",
                        getTag() + ": onUserPresenceChanged getPresence error:" + response.getMessage() + ",code:" + response.getBizCode());
            }
        }
    }

    /**
     * Registered with PersonalContact by initialize; turns personal-contact changes into listener
     * events.
     */
    public class PersonalContactChangeObserver extends PersonalContactObserver {

        @Override
        public void onNodeChanged(boolean fullSync, ArrayList<PersonContactNodeChangedInfo> nodeInfos) {
            super.onNodeChanged(fullSync, nodeInfos);
            Logger2.info(getTag(), "onPersonalContactNodeChanged IsFull = " + fullSync + " change size = " + nodeInfos.size());
            // An empty change list is ignored, even when flagged as a full sync.
            if (nodeInfos.isEmpty()) {
                return;
            }

            if (fullSync) {
                postEvent(listeners, (ObserverAction<ContactEventListener>) ContactEventListener::onPersonalFullSync);
                return;
            }

            for (PersonContactNodeChangedInfo changedInfo : nodeInfos) {
                PersonalContactDetailInfo detailInfo = changedInfo.getDetail();
                // The change record is repacked as a node info so toPersonalContactNode can
                // convert it; that conversion also queries the parent chain.
                PersonalContactNodeInfo nodeInfo = new PersonalContactNodeInfo();
                nodeInfo.setDetail(detailInfo);
                PersonalContactId personalContactId = new PersonalContactId();
                personalContactId.setUid(changedInfo.getUid());
                nodeInfo.setContactId(personalContactId);
                ContactNodeEntity node = toPersonalContactNode(nodeInfo);

                // Operation 3 is sent as a removal and 1 as an addition; any other code counts as
                // an update.
                if (changedInfo.getOperate() == 3) {
                    postEvent(listeners, (ObserverAction<ContactEventListener>) listener -> listener.onPersonalContactRemoved(node));
                } else if (changedInfo.getOperate() == 1) {
                    postEvent(listeners, (ObserverAction<ContactEventListener>) listener -> listener.onPersonalContactAdded(node));
                } else {
                    postEvent(listeners, (ObserverAction<ContactEventListener>) listener -> listener.onPersonalContactUpdated(node));
                }
            }
        }
    }

    /**
     * Registered with Contact2 by initialize; turns Contact2 events into listener events and keeps
     * the field config, company root and senior config in step.
     */
    public class ContactChangeObserver extends Contact2Observer {

        @Override
        public void onAvatarDownloadComplete(DownloadAvatarResult result) {
            super.onAvatarDownloadComplete(result);
            Logger2.info("PROCESS_AVATAR_REFRESH", getTag() + ":onAvatarDownloadComplete data=" + result);
            // The third argument is true only for avatar type 0.
            postEvent(listeners, (ObserverAction<ContactEventListener>) listener ->
                    listener.onAvatarDownloaded(result.getUserId(), result.getAvatarPath(), result.getAvatarType() == 0));
        }

        @Override
        public void onContactChanged(boolean fullSync, ArrayList<ContactChangeInfo> infos) {
            super.onContactChanged(fullSync, infos);
            Logger2.info(getTag(), "onNodeChanged bFullSync=" + fullSync);
            // A full sync marks the database ready and asks listeners to reload everything; no
            // per-contact events are sent.
            if (fullSync) {
                databaseReady.set(true);
                postEvent(listeners, (ObserverAction<ContactEventListener>) ContactEventListener::onFullSync);
            } else {
                List<OrgNode> list = new ArrayList<>();
                StringBuilder builder = new StringBuilder();
                builder.append("[");

                for (int i = 0; i < infos.size(); i++) {
                    ContactChangeInfo info = infos.get(i);
                    int operation = info.getOperate();
                    // Events carry light nodes with only id, node type and parent id; listeners
                    // get no names or numbers from them.
                    OrgNode orgNode = new OrgNode();
                    orgNode.setContactId(info.getContactId());
                    builder.append(info.getContactId());
                    builder.append(",");
                    orgNode.setNodeType(toNodeTypeFromContact(info.getContactType()));
                    orgNode.setParentId(info.getPid());
                    list.add(orgNode);

                    if (operation == 1) {
                        Logger2.info(getTag(), "OperationInsert:" + orgNode);
                        postEvent(listeners, (ObserverAction<ContactEventListener>) listener -> listener.onContactInserted(orgNode));
                    } else if (operation == 3) {
                        Logger2.info(getTag(), "OperationDelete:" + orgNode);
                        // Removed nodes are flagged invalid before listeners see them.
                        orgNode.setInvalid(true);
                        postEvent(listeners, (ObserverAction<ContactEventListener>) listener -> listener.onContactRemoved(orgNode));
                    } else {
                        Logger2.info(getTag(), "onNodeInfoUpdated:" + orgNode);
                        postEvent(listeners, (ObserverAction<ContactEventListener>) listener -> listener.onContactUpdated(orgNode));
                        // An update to the signed-in user's own id also raises onSelfUpdated.
                        if (info.getContactId().equals(getAccountRouter().getCurLoginInfo().getUserInfo().getUserId())) {
                            postEvent(listeners, (ObserverAction<ContactEventListener>) ContactEventListener::onSelfUpdated);
                        }
                    }
                }

                StringBuilder changedIds = builder.append("]");
                // After the per-contact events, listeners get the whole batch once.
                postEvent(listeners, (ObserverAction<ContactEventListener>) listener -> listener.onBatchChanged(list));
                Logger2.info("PROCESS_AVATAR_REFRESH", getTag() + ":\n" + changedIds);
            }
        }

        @Override
        public void onContactFieldConfigChanged(ArrayList<ContactFieldConfig> configs) {
            super.onContactFieldConfigChanged(configs);
            // Same rebuild path as getFieldConfigInfo's SDK load, so the map and listener events
            // stay consistent.
            onFieldConfigsChanged(configs);
        }

        @Override
        public void onContactRootInfoChanged(ContactRootInfo companyRootInfo) {
            super.onContactRootInfoChanged(companyRootInfo);
            // The rebuilt root is unfiltered and replaces the cached company node, so later
            // getCompanyNodeSync calls return it whatever flags they pass.
            OrgNode root = fillCompanyRoot(new OrgNode(), companyRootInfo, false, false, false, false);
            Logger2.info(getTag(), "onGetCompanyNodeInfo:" + root);
            postEvent(listeners, (ObserverAction<ContactEventListener>) listener -> listener.onCompanyRootUpdated(root));
        }

        @Override
        public void onFavoriteContactChanged(boolean fullSync, ArrayList<FavoriteContactInfo> infos) {
            super.onFavoriteContactChanged(fullSync, infos);
            Logger2.info(getTag(), "onContactFavoriteChanged bFullSync=" + fullSync);
            if (fullSync) {
                postEvent(listeners, (ObserverAction<ContactEventListener>) ContactEventListener::onFavoritesFullSync);
            } else {
                // Each change becomes a FavoriteBean with the id and new flag, and listeners get
                // them as one list.
                List<FavoriteBean> list = new ArrayList<>();
                for (int i = 0; i < infos.size(); i++) {
                    FavoriteContactInfo info = infos.get(i);
                    FavoriteBean favorite = new FavoriteBean();
                    favorite.setContactId(info.getContactId());
                    favorite.setFavorite(info.getIsFavorite());
                    list.add(favorite);
                }
                postEvent(listeners, (ObserverAction<ContactEventListener>) listener -> listener.onFavoritesUpdated(list));
            }
        }

        @Override
        public void onSelfInfoChanged(SelfInfo selfInfo) {
            super.onSelfInfoChanged(selfInfo);
            Logger2.info(getTag(), "onSelfDetailInfoChanged info = " + selfInfo);
            // fillUserNode can make blocking SDK calls for the org node and the company root; here
            // it runs on AsyncTaskHelper's executor instead of the observer's thread.
            AsyncTaskHelper.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    UserNode userNode = new UserNode();
                    fillUserNode(selfInfo, userNode);
                    postEvent(listeners, (ObserverAction<ContactEventListener>) listener -> listener.onSelfChanged(userNode));
                }
            });
        }

        @Override
        public void onSeniorExecutiveConfigChanged(SeniorExecutiveConfig seniorExecutiveConfig) {
            super.onSeniorExecutiveConfigChanged(seniorExecutiveConfig);
            Logger2.info(getTag(), "SSEECC onSeniorExecutiveConfigChanged!!");
            // The pushed config is not converted; it is reloaded from the SDK and listeners are
            // notified when that load finishes.
            initSeniorExecutiveConfig();
        }
    }
}
