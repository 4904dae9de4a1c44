/*
 * Holds a group's display name, its uid, and a separate pinyin form of the name used for
 * searching; each field is set through its own setter.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/** A group (department) of the signed-in subject. */
public class GroupInfoModel implements Serializable {
    private String name;
    private String namePinyinForSearch;
    private String uid;

    public void setName(String name) {
        this.name = name;
    }

    public void setNamePinyinForSearch(String namePinyinForSearch) {
        this.namePinyinForSearch = namePinyinForSearch;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
