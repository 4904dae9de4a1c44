/*
 * Holds an account subject's profile as plain fields whose getters and setters store and return
 * values unchanged. The group list is kept by reference: setGroupInfos stores the caller's list
 * and getGroupInfos hands back that same list, so a change made through either side shows in the
 * other. Nothing here checks values, so mobile and email may be any string or null.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The person or device behind an account: name, contact details and kind.
 */
public class SubjectInfoModel implements Serializable {
    /**
     * Invalid sits at ordinal 0, but a subject whose type was never set holds null, not Invalid,
     * so callers test for both.
     */
    public enum SubjectType {
        Invalid,
        User,
        Device
    }

    /**
     * Gender has three values, the third being Secrecy; as with the other enum fields, the field
     * is null until set.
     */
    public enum SubjectGender {
        Male,
        Female,
        Secrecy
    }

    /**
     * The value set of the subType field, which is separate from the SubjectType held in type.
     */
    public enum SubjectPayType {
        Pay,
        Free
    }

    /** The kind of terminal the account is, in the order of the engine's TerminalType. */
    public enum TerminalAccountType {
        /**
         * Reordering or inserting constants would shift their ordinals away from the engine's type
         * values.
         */
        Invalid,
        LanvilioRoom,
        Sip,
        Video,
        Normal
    }

    /**
     * Role values from Device through Administrator; no field in this class is typed with this
     * enum.
     */
    public enum SubjectRole {
        Device,
        User,
        Administrator
    }

    private String uid;
    private String name;
    /**
     * A second form of the name stored apart from name; setName does not update it, so the code
     * that sets both keeps them in step.
     */
    private String namePinyinForSearch;
    private SubjectType type;
    private TerminalAccountType terminalAccountType;
    private String title;
    private SubjectGender gender;
    private String mobile;
    private String email;
    /**
     * Stored independently of email, so setting or clearing email leaves this flag as it was.
     */
    private boolean emailBound;


    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamePinyinForSearch() {
        return namePinyinForSearch;
    }

    public void setNamePinyinForSearch(String namePinyinForSearch) {
        this.namePinyinForSearch = namePinyinForSearch;
    }

    public SubjectType getType() {
        return type;
    }

    public TerminalAccountType getTerminalAccountType() {
        return terminalAccountType;
    }

    public void setTerminalAccountType(TerminalAccountType terminalAccountType) {
        this.terminalAccountType = terminalAccountType;
    }

    public void setType(SubjectType type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SubjectGender getGender() {
        return gender;
    }

    public void setGender(SubjectGender gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isEmailBound() {
        return emailBound;
    }

    public void setEmailBound(boolean emailBound) {
        this.emailBound = emailBound;
    }

    private List<GroupInfoModel> groupInfos;

    public List<GroupInfoModel> getGroupInfos() {
        return groupInfos;
    }

    public void setGroupInfos(List<GroupInfoModel> groupInfos) {
        this.groupInfos = groupInfos;
    }

    private PhoneInfoModel phoneInfoModel;

    public PhoneInfoModel getPhoneInfoModel() {
        return phoneInfoModel;
    }

    public void setPhoneInfoModel(PhoneInfoModel phoneInfoModel) {
        this.phoneInfoModel = phoneInfoModel;
    }

    /**
     * The pay kind is stored in a field named subType but typed SubjectPayType, distinct from
     * type, the SubjectType.
     */
    private SubjectPayType subType;

    public void setSubType(SubjectPayType subType) {
        this.subType = subType;
    }
}
