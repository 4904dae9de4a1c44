/*
 * Bundles identity and contact values: an identity string with an int type code, a party id,
 * email, mobile number and mobile code, a name, a group name and a nested VisiblePermission
 * object. An instance is built empty or through the all-fields constructor, then adjusted with
 * chaining setters and read with plain getters that return the stored references. toString prints
 * every field in declaration order.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import com.lanvilio.aqua.grandaccount.types.VisiblePermission;
@Keep
public final class AppIdLoginParams {

    @Keep
    private String mIdentity = "";

    /**
     * The type code defaults to 0 and is never checked against the identity string; any int is
     * kept as given.
     */
    @Keep
    private int mIdentityType = 0;

    @Keep
    private String mPartyId = "";

    @Keep
    private String mEmail = "";

    @Keep
    private String mMobile = "";

    @Keep
    private String mMobileCode = "";

    @Keep
    private String mName = "";

    @Keep
    private String mGroupName = "";

    /**
     * Each instance starts with its own new VisiblePermission, so getVisiblePermission on a
     * default-built object returns a non-null object owned by that instance alone.
     */
    @Keep
    private VisiblePermission mVisiblePermission = new VisiblePermission();

    public AppIdLoginParams() {
    }

    /**
     * Parameters match the fields one-to-one in order. Nothing is validated or copied, so a null
     * argument replaces the non-null default and the permission object is shared with the caller.
     */
    @Keep
    public AppIdLoginParams(String identity, int identityType, String partyId, String email, String mobile, String mobileCode, String name, String groupName, VisiblePermission visiblePermission) {
        this.mIdentity = identity;
        this.mIdentityType = identityType;
        this.mPartyId = partyId;
        this.mEmail = email;
        this.mMobile = mobile;
        this.mMobileCode = mobileCode;
        this.mName = name;
        this.mGroupName = groupName;
        this.mVisiblePermission = visiblePermission;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public String getIdentity() {
        return mIdentity;
    }

    public int getIdentityType() {
        return mIdentityType;
    }

    public String getMobile() {
        return mMobile;
    }

    public String getMobileCode() {
        return mMobileCode;
    }

    public String getName() {
        return mName;
    }

    public String getPartyId() {
        return mPartyId;
    }

    /**
     * Returns the stored object itself, so a change made through the returned reference changes
     * this instance.
     */
    public VisiblePermission getVisiblePermission() {
        return mVisiblePermission;
    }

    public AppIdLoginParams setEmail(String email) {
        this.mEmail = email;
        return this;
    }

    public AppIdLoginParams setGroupName(String groupName) {
        this.mGroupName = groupName;
        return this;
    }

    public AppIdLoginParams setIdentity(String identity) {
        this.mIdentity = identity;
        return this;
    }

    public AppIdLoginParams setIdentityType(int identityType) {
        this.mIdentityType = identityType;
        return this;
    }

    public AppIdLoginParams setMobile(String mobile) {
        this.mMobile = mobile;
        return this;
    }

    public AppIdLoginParams setMobileCode(String mobileCode) {
        this.mMobileCode = mobileCode;
        return this;
    }

    public AppIdLoginParams setName(String name) {
        this.mName = name;
        return this;
    }

    public AppIdLoginParams setPartyId(String partyId) {
        this.mPartyId = partyId;
        return this;
    }

    /**
     * Replaces the reference; passing null here makes getVisiblePermission return null afterwards.
     */
    public AppIdLoginParams setVisiblePermission(VisiblePermission visiblePermission) {
        this.mVisiblePermission = visiblePermission;
        return this;
    }

    /**
     * Nine pairs follow "AppIdLoginParams{", each ended by a comma, with the nested permission
     * rendered by its own toString. Empty strings show nothing after the equals sign, as in
     * "email=,".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AppIdLoginParams{");
        sb.append("identity=").append(mIdentity).append(",");
        sb.append("identityType=").append(mIdentityType).append(",");
        sb.append("partyId=").append(mPartyId).append(",");
        sb.append("email=").append(mEmail).append(",");
        sb.append("mobile=").append(mMobile).append(",");
        sb.append("mobileCode=").append(mMobileCode).append(",");
        sb.append("name=").append(mName).append(",");
        sb.append("groupName=").append(mGroupName).append(",");
        sb.append("visiblePermission=").append(mVisiblePermission).append(",");
        sb.append("}");
        return sb.toString();
    }
}
