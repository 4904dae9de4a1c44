/*
 * Records one enterprise as domain, id and name strings; OtherInfo holds one of these and creates
 * a default instance with all three empty. Chained setters return this, getters return the stored
 * strings, and toString lists them in that order.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

@Keep
public final class EnterpriseInfo {
    @Keep
    public EnterpriseInfo(String domain, String id, String name) {
        mDomain = domain;
        mId = id;
        mName = name;
    }

    public EnterpriseInfo() {
        mDomain = "";
        mId = "";
        mName = "";
    }

    public String getDomain() {
        return mDomain;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public EnterpriseInfo setDomain(String domain) {
        mDomain = domain;
        return this;
    }

    public EnterpriseInfo setId(String id) {
        mId = id;
        return this;
    }

    public EnterpriseInfo setName(String name) {
        mName = name;
        return this;
    }

    /**
     * Each pair ends with a comma, so a default instance prints
     * EnterpriseInfo{domain=,id=,name=,}.
     */
    @Override
    public String toString() {
        String str = "EnterpriseInfo{";
        str += "domain=" + mDomain + ",";
        str += "id=" + mId + ",";
        str += "name=" + mName + ",";
        return str + "}";
    }

    @Keep
    private String mDomain;
    @Keep
    private String mId;
    @Keep
    private String mName;
}
