/*
 * Collects the web page links the mobile client opens, one String per page key, from a list of
 * terminal configuration key/value pairs. The constructor walks the list and routes each entry
 * through the matching setter by its key, so a field stays null when its key is absent. The Gson
 * SerializedName on each field carries the same key, so the bean reads the same names when built
 * from JSON. Getters expose each link, and because the bean is Serializable with only String
 * fields, standard Java serialization covers every field.
 */
package com.lanvilio.ylservice.model;

import com.google.gson.annotations.SerializedName;

import com.lanvilio.aqua.commoninfo.types.ListTerminalConfigureInfo;
import com.lanvilio.aqua.commoninfo.types.TerminalConfigureInfo;

import java.io.Serializable;

public class H5UrlBean implements Serializable {
    /**
     * Each SerializedName key is the same string as a case label in the constructor's switch;
     * renaming one without the other means JSON parsing and configuration parsing fill different
     * fields.
     */
    @SerializedName("mobile-binding-wechat")
    private String mobileBindingWechat;
    @SerializedName("mobile-create-enterprise")
    private String mobileCreateEnterprise;
    @SerializedName("mobile-enterprise-admin-audit")
    private String mobileEnterpriseadminAudit;
    @SerializedName("mobile-enterprise-invite")
    private String mobileEnterpriseInvite;
    @SerializedName("mobile-enterprise-resources")
    private String mobileEnterpriseResources;
    @SerializedName("mobile-forget-password")
    private String mobileForgetPassword;
    @SerializedName("mobile-help-center")
    private String mobileHelpCenter;
    @SerializedName("mobile-mall-software-download")
    private String mobileMallSoftwareDownload;
    @SerializedName("mobile-modify-password")
    private String mobileModifyPassword;
    @SerializedName("mobile-my-resources")
    private String mobileMyResources;
    @SerializedName("mobile-privacy-policy")
    private String mobilePrivacyPolicy;
    @SerializedName("mobile-register")
    private String mobileRegister;
    @SerializedName("mobile-user-agreement")
    private String mobileUserAgreement;
    /**
     * The key and the field name differ here (change-user-name fills mobileEditName,
     * change-user-gender fills mobileEditGender), so search by key when tracing where a value
     * comes from.
     */
    @SerializedName("mobile-change-user-name")
    private String mobileEditName;
    @SerializedName("mobile-change-user-gender")
    private String mobileEditGender;
    @SerializedName("mobile-account-cancellation")
    private String mobileAccountCancellation;
    /**
     * Keep this key character-for-character identical to its case label in the constructor,
     * spelling included, or the link stays null on one of the two parsing paths.
     */
    @SerializedName("mobile-feedfack-link")
    private String mobileFeedBackLink;

    /**
     * Builds the bean from configuration entries rather than JSON. A null list returns at once,
     * leaving every link null, and an empty list gives the same result.
     */
    public H5UrlBean(ListTerminalConfigureInfo listTerminalConfigureInfo) {
        if (listTerminalConfigureInfo == null) {
            return;
        }
        // Reused for each entry; holds the key the switch dispatches on.
        String key;
        // Entries are handled in list order, which matters only when a key repeats.
        for (TerminalConfigureInfo terminal : listTerminalConfigureInfo) {
            key = terminal.getKey();
            // A String switch matches with equals, so keys are exact and case-sensitive:
            // "Mobile-Register" or a key with a trailing space falls to default. If a key occurs
            // twice the later entry wins, e.g. two mobile-register entries with values a then b
            // leave b.
            switch (key) {
                case "mobile-binding-wechat":
                    // Values are stored as given, without trimming or validation; a null value
                    // sets the field to null, replacing any earlier value for that key.
                    setMobileBindingWechat(terminal.getValue());
                    break;
                case "mobile-create-enterprise":
                    setMobileCreateEnterprise(terminal.getValue());
                    break;
                case "mobile-enterprise-admin-audit":
                    setMobileEnterpriseadminAudit(terminal.getValue());
                    break;
                case "mobile-enterprise-invite":
                    setMobileEnterpriseInvite(terminal.getValue());
                    break;
                case "mobile-enterprise-resources":
                    setMobileEnterpriseResources(terminal.getValue());
                    break;
                case "mobile-forget-password":
                    setMobileForgetPassword(terminal.getValue());
                    break;
                case "mobile-help-center":
                    setMobileHelpCenter(terminal.getValue());
                    break;
                case "mobile-mall-software-download":
                    setMobileMallSoftwareDownload(terminal.getValue());
                    break;
                case "mobile-modify-password":
                    setMobileModifyPassword(terminal.getValue());
                    break;
                case "mobile-my-resources":
                    setMobileMyResources(terminal.getValue());
                    break;
                case "mobile-privacy-policy":
                    setMobilePrivacyPolicy(terminal.getValue());
                    break;
                case "mobile-register":
                    setMobileRegister(terminal.getValue());
                    break;
                case "mobile-user-agreement":
                    setMobileUserAgreement(terminal.getValue());
                    break;
                case "mobile-change-user-name":
                    setMobileEditName(terminal.getValue());
                    break;
                case "mobile-change-user-gender":
                    setMobileEditGender(terminal.getValue());
                    break;
                case "mobile-account-cancellation":
                    setMobileAccountCancellation(terminal.getValue());
                    break;
                case "mobile-feedfack-link":
                    setMobileFeedBackLink(terminal.getValue());
                    break;
                // Keys not listed above are ignored, so the configuration may carry extra entries
                // without affecting this bean.
                default:

                    break;
            }
        }
    }

    /**
     * Each getter returns the stored link, or null when its key never arrived, so callers check
     * for null before opening a page.
     */
    public String getMobileAccountCancellation() {
        return mobileAccountCancellation;
    }

    public String getMobileBindingWechat() {
        return mobileBindingWechat;
    }

    public String getMobileCreateEnterprise() {
        return mobileCreateEnterprise;
    }

    public String getMobileEditGender() {
        return mobileEditGender;
    }

    public String getMobileEditName() {
        return mobileEditName;
    }

    public String getMobileEnterpriseInvite() {
        return mobileEnterpriseInvite;
    }

    public String getMobileEnterpriseResources() {
        return mobileEnterpriseResources;
    }

    public String getMobileEnterpriseadminAudit() {
        return mobileEnterpriseadminAudit;
    }

    public String getMobileFeedBackLink() {
        return mobileFeedBackLink;
    }

    public String getMobileForgetPassword() {
        return mobileForgetPassword;
    }

    public String getMobileHelpCenter() {
        return mobileHelpCenter;
    }

    public String getMobileMallSoftwareDownload() {
        return mobileMallSoftwareDownload;
    }

    public String getMobileModifyPassword() {
        return mobileModifyPassword;
    }

    public String getMobileMyResources() {
        return mobileMyResources;
    }

    public String getMobilePrivacyPolicy() {
        return mobilePrivacyPolicy;
    }

    public String getMobileRegister() {
        return mobileRegister;
    }

    public String getMobileUserAgreement() {
        return mobileUserAgreement;
    }

    /**
     * The public setters are the same ones the constructor uses, so a link can be replaced after
     * construction; each simply overwrites its field.
     */
    public void setMobileAccountCancellation(String mobileAccountCancellation) {
        this.mobileAccountCancellation = mobileAccountCancellation;
    }

    public void setMobileBindingWechat(String mobileBindingWechat) {
        this.mobileBindingWechat = mobileBindingWechat;
    }

    public void setMobileCreateEnterprise(String mobileCreateEnterprise) {
        this.mobileCreateEnterprise = mobileCreateEnterprise;
    }

    public void setMobileEditGender(String mobileEditGender) {
        this.mobileEditGender = mobileEditGender;
    }

    public void setMobileEditName(String mobileEditName) {
        this.mobileEditName = mobileEditName;
    }

    public void setMobileEnterpriseInvite(String mobileEnterpriseInvite) {
        this.mobileEnterpriseInvite = mobileEnterpriseInvite;
    }

    public void setMobileEnterpriseResources(String mobileEnterpriseResources) {
        this.mobileEnterpriseResources = mobileEnterpriseResources;
    }

    public void setMobileEnterpriseadminAudit(String mobileEnterpriseadminAudit) {
        this.mobileEnterpriseadminAudit = mobileEnterpriseadminAudit;
    }

    public void setMobileFeedBackLink(String mobileFeedBackLink) {
        this.mobileFeedBackLink = mobileFeedBackLink;
    }

    public void setMobileForgetPassword(String mobileForgetPassword) {
        this.mobileForgetPassword = mobileForgetPassword;
    }

    public void setMobileHelpCenter(String mobileHelpCenter) {
        this.mobileHelpCenter = mobileHelpCenter;
    }

    public void setMobileMallSoftwareDownload(String mobileMallSoftwareDownload) {
        this.mobileMallSoftwareDownload = mobileMallSoftwareDownload;
    }

    public void setMobileModifyPassword(String mobileModifyPassword) {
        this.mobileModifyPassword = mobileModifyPassword;
    }

    public void setMobileMyResources(String mobileMyResources) {
        this.mobileMyResources = mobileMyResources;
    }

    public void setMobilePrivacyPolicy(String mobilePrivacyPolicy) {
        this.mobilePrivacyPolicy = mobilePrivacyPolicy;
    }

    public void setMobileRegister(String mobileRegister) {
        this.mobileRegister = mobileRegister;
    }

    public void setMobileUserAgreement(String mobileUserAgreement) {
        this.mobileUserAgreement = mobileUserAgreement;
    }

    @Override
    public String toString() {
        return "H5UrlBean{" +
                "mobileBindingWechat='" + mobileBindingWechat + '\'' +
                ", mobileCreateEnterprise='" + mobileCreateEnterprise + '\'' +
                ", mobileEnterpriseadminAudit='" + mobileEnterpriseadminAudit + '\'' +
                ", mobileEnterpriseInvite='" + mobileEnterpriseInvite + '\'' +
                ", mobileEnterpriseResources='" + mobileEnterpriseResources + '\'' +
                ", mobileForgetPassword='" + mobileForgetPassword + '\'' +
                ", mobileHelpCenter='" + mobileHelpCenter + '\'' +
                ", mobileMallSoftwareDownload='" + mobileMallSoftwareDownload + '\'' +
                ", mobileModifyPassword='" + mobileModifyPassword + '\'' +
                ", mobileMyResources='" + mobileMyResources + '\'' +
                ", mobilePrivacyPolicy='" + mobilePrivacyPolicy + '\'' +
                ", mobileRegister='" + mobileRegister + '\'' +
                ", mobileUserAgreement='" + mobileUserAgreement + '\'' +
                ", mobileEditName='" + mobileEditName + '\'' +
                ", mobileEditGender='" + mobileEditGender + '\'' +
                ", mobileAccountCancellation='" + mobileAccountCancellation + '\'' +
                ", mobileFeedBackLink='" + mobileFeedBackLink + '\'' +
                '}';
    }
}
