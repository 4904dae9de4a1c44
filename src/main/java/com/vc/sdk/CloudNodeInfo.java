/*
 * Holds one contact directory node, as returned by CloudContactManager lookups and searches. Its
 * public final fields are set once in the constructor, and each getter returns its field as
 * stored. Nothing is copied or validated, so nulls and the caller's parentId list pass straight
 * through. toString writes every field on one line, including email and phone numbers, so logging
 * it records them.
 */
package com.vc.sdk;

import java.util.ArrayList;

/**
 * 一个通讯录节点
 */
public final class CloudNodeInfo {
    /** 节点id */
    public final String nodeId;
    /** 节点类型 */
    public final CloudContactNodeType type;
    /** 父级节点组id */
    public final ArrayList<String> parentId;
    /** 组成员递归总数 */
    public final int contactCountRecursive;
    /** 节点名称 */
    public final String name;
    /** 全拼 */
    public final String pinyin;
    /** 简拼 */
    public final String pinyinAbbr;
    /** 国际化名称 */
    public final String i18nName;
    /** 邮件地址 */
    public final String email;
    /** 号码 */
    public final String number;
    /** 扩展号码 */
    public final String extensionNum;
    /** 手机号 */
    public final String phoneExtension;
    /** 性别 */
    public final CloudContactMemberGender gender;
    /** 职位，e.g. 经理 */
    public final String position;
    /** 会议室类型 */
    public final CloudContactRoomType roomType;
    /** 容量 */
    public final int capacity;

    /**
     * Arguments are stored in declaration order with no null checks; the order matches the field
     * list, so constructing with the arguments in a different order assigns them to the wrong
     * fields.
     */
    public CloudNodeInfo(
            String nodeId,
            CloudContactNodeType type,
            ArrayList<String> parentId,
            int contactCountRecursive,
            String name,
            String pinyin,
            String pinyinAbbr,
            String i18nName,
            String email,
            String number,
            String extensionNum,
            String phoneExtension,
            CloudContactMemberGender gender,
            String position,
            CloudContactRoomType roomType,
            int capacity) {
        this.nodeId = nodeId;
        this.type = type;
        // The list reference itself is kept, so later changes by whoever built it show through
        // getParentId.
        this.parentId = parentId;
        this.contactCountRecursive = contactCountRecursive;
        this.name = name;
        this.pinyin = pinyin;
        this.pinyinAbbr = pinyinAbbr;
        this.i18nName = i18nName;
        this.email = email;
        this.number = number;
        this.extensionNum = extensionNum;
        this.phoneExtension = phoneExtension;
        this.gender = gender;
        this.position = position;
        this.roomType = roomType;
        this.capacity = capacity;
    }

    /**
     * Each getter duplicates access that the public field already gives, so either form reads the
     * same value.
     */
    public int getCapacity() {
        return capacity;
    }

    public int getContactCountRecursive() {
        return contactCountRecursive;
    }

    public String getEmail() {
        return email;
    }

    public String getExtensionNum() {
        return extensionNum;
    }

    public CloudContactMemberGender getGender() {
        return gender;
    }

    public String getI18nName() {
        return i18nName;
    }

    public String getName() {
        return name;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Returns the stored list, not a copy, so callers can change the node's parent ids in place.
     */
    public ArrayList<String> getParentId() {
        return parentId;
    }

    public String getPhoneExtension() {
        return phoneExtension;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getPinyinAbbr() {
        return pinyinAbbr;
    }

    public String getPosition() {
        return position;
    }

    public CloudContactRoomType getRoomType() {
        return roomType;
    }

    public CloudContactNodeType getType() {
        return type;
    }

    @Override
    public String toString() {
        // Plain concatenation: null fields print as "null", and enums print their constant names.
        return "CloudNodeInfo{" +
                "nodeId=" + nodeId +
                ",type=" + type +
                ",parentId=" + parentId +
                ",contactCountRecursive=" + contactCountRecursive +
                ",name=" + name +
                ",pinyin=" + pinyin +
                ",pinyinAbbr=" + pinyinAbbr +
                ",i18nName=" + i18nName +
                ",email=" + email +
                ",number=" + number +
                ",extensionNum=" + extensionNum +
                ",phoneExtension=" + phoneExtension +
                ",gender=" + gender +
                ",position=" + position +
                ",roomType=" + roomType +
                ",capacity=" + capacity +
                "}";
    }

}
