/*
 * Holds a group's uid, name and search name as a mutable value whose setters return this, so calls
 * can be chained.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class GroupInfo {

    @Keep
    private String mUid;
    @Keep
    private String mName;
    @Keep
    private String mNamePinyinForSearch;

    public GroupInfo() {
        this.mUid = "";
        this.mName = "";
        this.mNamePinyinForSearch = "";
    }

    @Keep
    public GroupInfo(String uid, String name, String namePinyinForSearch) {
        this.mUid = uid;
        this.mName = name;
        this.mNamePinyinForSearch = namePinyinForSearch;
    }

    public String getName() {
        return this.mName;
    }

    public String getNamePinyinForSearch() {
        return this.mNamePinyinForSearch;
    }

    public String getUid() {
        return this.mUid;
    }

    public GroupInfo setName(final String name) {
        this.mName = name;
        return this;
    }

    public GroupInfo setNamePinyinForSearch(final String namePinyinForSearch) {
        this.mNamePinyinForSearch = namePinyinForSearch;
        return this;
    }

    public GroupInfo setUid(final String uid) {
        this.mUid = uid;
        return this;
    }

    @Override
    public String toString() {
        // Each field is followed by a comma, even the last: uid 7, name Ops and search name ops
        // print as GroupInfo{uid=7,name=Ops,namePinyinForSearch=ops,}.
        return "GroupInfo{"
            + "uid=" + this.mUid + ","
            + "name=" + this.mName + ","
            + "namePinyinForSearch=" + this.mNamePinyinForSearch + ","
            + "}";
    }
}
