/*
 * Holds one node of a cloud contact directory, either a department or an individual entry, linked
 * into a tree through a parent reference and a child list that callers fill in. Display and
 * selection code read the name, gender and head through the IHasHead methods, and selection code
 * counts the node through getSelectCount. Every selection-facing ID resolves to nodeId. Every
 * field is set only through setters, so a fresh instance has null references until populated.
 */
package com.lanvilio.ylservice.model;

import com.vc.sdk.CloudContactMemberGender;
import com.vc.sdk.CloudContactNodeType;
import com.vc.sdk.CloudNodeInfo;
import com.vc.sdk.ScheduleMemberRole;
import com.lanvilio.ylservice.contact.data.IHasHead;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class Contact extends SelectableModel implements IHasHead {

    /**
     * Starts at 0 and is only stored and returned here; callers decide which values mean which
     * loading state.
     */
    private int childLoadStatus = 0;
    private CloudNodeInfo info;
    private String nodeId;
    private Contact parent;
    private List<Contact> childList;
    /**
     * For a department, the number it contributes to a selection; see getSelectCount.
     */
    private int count;
    private int role;
    private PinyinModel name;
    private CloudContactNodeType type;
    private boolean isEmail = false;
    private boolean isInterpreter;
    private String sourceLanguage;
    private String targetLanguage;
    private ScheduleMemberRole mPermissionRole;

    public List<Contact> getChildList() {
        return childList;
    }

    public int getChildLoadStatus() {
        return childLoadStatus;
    }

    public int getCount() {
        return count;
    }

    /**
     * No local avatar path is kept: this returns an empty string and setHeadPath discards its
     * argument, so the head is identified by nodeId alone.
     */
    @Override
    public String getHeadPath() {
        return "";
    }

    @Override
    public String getHeadId() {
        return nodeId;
    }

    @Override
    public String getHeadAvatarId() {
        return "";
    }

    @Override
    public String getId() {
        return nodeId;
    }

    public CloudNodeInfo getInfo() {
        return info;
    }

    public PinyinModel getName() {
        return name;
    }

    public String getNodeId() {
        return nodeId;
    }

    public Contact getParent() {
        return parent;
    }

    public ScheduleMemberRole getPermissionRole() {
        return mPermissionRole;
    }

    public int getRole() {
        return role;
    }

    @Override
    public int getSelectCount() {
        // A department counts as its whole count and any other node type as one; e.g. a department
        // with count 12 plus two members sums to 14.
        if (type == CloudContactNodeType.DEPARTMENT) {
            return count;
        }

        return 1;
    }

    @Override
    public String getSelectedId() {
        return nodeId;
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    public CloudContactNodeType getType() {
        return type;
    }

    @Override
    public String getUserName() {
        // Falls back to an empty string when no name is set, so display code needn't check for
        // null.
        if (null != name) {
            return name.getValue();
        }
        return "";
    }

    @Override
    public boolean isChinese() {
        if (name != null) {
            return name.isChinese();
        }
        return false;
    }

    public boolean isEmail() {
        return isEmail;
    }

    @Override
    public boolean isFemale() {
        // Gender comes from the cloud node info, not from ContactSex; a missing info yields false.
        return info != null && info.getGender() == CloudContactMemberGender.FEMALE;
    }

    @Override
    public boolean isOnline() {
        // Every contact reports online; no presence state is kept.
        return true;
    }

    public boolean isHost() {
        if (mPermissionRole == null) {
            return false;
        }
        // Both organizers and presenters count as hosts; any other role, or no role, yields false.
        return mPermissionRole == ScheduleMemberRole.ORGANIZER || mPermissionRole == ScheduleMemberRole.PRESENTER;
    }

    public boolean isInterpreter() {
        return isInterpreter;
    }

    @Override
    public void setHeadPath(String s) {

    }

    public void setChildList(List<Contact> childList) {
        this.childList = childList;
    }

    public void setChildLoadStatus(int childLoadStatus) {
        this.childLoadStatus = childLoadStatus;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEmail(boolean email) {
        isEmail = email;
    }

    public void setInfo(CloudNodeInfo info) {
        this.info = info;
    }

    public void setInterpreter(boolean interpreter) {
        isInterpreter = interpreter;
    }

    public void setName(PinyinModel name) {
        this.name = name;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setParent(Contact parent) {
        this.parent = parent;
    }

    public void setPermissionRole(ScheduleMemberRole mPermissionRole) {
        this.mPermissionRole = mPermissionRole;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setSourceLanguage(String sourceLanguage) {
        this.sourceLanguage = sourceLanguage;
    }

    public void setTargetLanguage(String targetLanguage) {
        this.targetLanguage = targetLanguage;
    }

    public void setType(CloudContactNodeType type) {
        this.type = type;
    }

    /**
     * Source retention drops the annotation at compile time while its int constants stay usable as
     * plain values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ContactSex {
        int INVALID = 0;
        int SECRET = 1;
        int MALE = 2;
        int FEMALE = 3;
    }
}
