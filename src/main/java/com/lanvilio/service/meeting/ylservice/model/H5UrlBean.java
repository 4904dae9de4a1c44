/*
 * Collects page URLs for mobile screens from a list of terminal configuration entries. The
 * constructor walks the list and matches each entry's key against seventeen fixed key strings,
 * passing the value to the matching setter; entries with other keys are ignored. Each field
 * carries a c_2 annotation whose string equals the key the constructor matches for that field.
 * Fields that no entry matched stay null. The class is Serializable, so a built instance can be
 * stored or passed as a whole.
 */
package com.lanvilio.service.meeting.ylservice.model;

import com.lanvilio.aqua.common_info.TerminalConfigureInfo;

import java.io.Serializable;
import java.util.ArrayList;

import p2.c_2;

/**
 * Every field starts null, and only the constructor's switch or a setter assigns it.
 */
public class H5UrlBean implements Serializable {
    /**
     * Each annotation string is the same key the constructor's switch uses for this field, so a
     * key changed in one place and not the other leaves the two out of step.
     */
    @c_2("mobile-binding-wechat")
    private String mobileBindingWechat;       //微信注册/绑定页面
    @c_2("mobile-create-enterprise")
    private String mobileCreateEnterprise;     //创建企业页面
    @c_2("mobile-enterprise-admin-audit")
    private String mobileEnterpriseadminAudit;    //企业管理中心
    @c_2("mobile-enterprise-invite")
    private String mobileEnterpriseInvite;
    @c_2("mobile-enterprise-resources")
    private String mobileEnterpriseResources;    //企业资源中心
    @c_2("mobile-forget-password")
    private String mobileForgetPassword;     //忘记密码
    @c_2("mobile-help-center")
    private String mobileHelpCenter;          //帮助中心
    @c_2("mobile-mall-software-download")
    private String mobileMallSoftwareDownload;     //在线商城
    @c_2("mobile-modify-password")
    private String mobileModifyPassword;      //修改密码
    @c_2("mobile-my-resources")
    private String mobileMyResources;        //我的资源
    @c_2("mobile-privacy-policy")
    private String mobilePrivacyPolicy;     //隐私策略
    @c_2("mobile-register")
    private String mobileRegister;        //注册
    @c_2("mobile-user-agreement")
    private String mobileUserAgreement;     //用户协议
    @c_2("mobile-change-user-name")
    private String mobileEditName;     //修改用户名
    @c_2("mobile-change-user-gender")
    private String mobileEditGender;     //修改用户性别
    @c_2("mobile-account-cancellation")
    private String mobileAccountCancellation;     //注销账号
    /**
     * This key is matched character for character; an entry whose key differs in any character
     * leaves mobileFeedBackLink null.
     */
    @c_2("mobile-feedfack-link")
    private String mobileFeedBackLink;//反馈与帮助页面

    /**
     * A null list returns at once and leaves every URL null, and an empty list gives the same
     * result by looping zero times.
     */
    public H5UrlBean(ArrayList<TerminalConfigureInfo> terminalConfigureInfoList) {
        if (terminalConfigureInfoList == null) return;
        // Entries are applied in list order, so a key that appears twice keeps its later value;
        // for example, entries (mobile-register, A) then (mobile-register, B) leave
        // getMobileRegister returning B.
        for (TerminalConfigureInfo info : terminalConfigureInfoList) {
            // A switch on a null String throws NullPointerException, so an entry whose getKey
            // returns null ends construction with that exception, as does a null element in the
            // list. Keys outside the seventeen cases match no branch, and with no default branch
            // they are skipped.
            switch (info.getKey()) {
                // Values are stored as given, including null or empty strings, with no check that
                // they are well-formed URLs.
                case "mobile-binding-wechat" : setMobileBindingWechat(info.getValue());
                    break;
                case "mobile-create-enterprise" : setMobileCreateEnterprise(info.getValue());
                    break;
                case "mobile-enterprise-admin-audit" : setMobileEnterpriseadminAudit(info.getValue());
                    break;
                case "mobile-enterprise-invite" : setMobileEnterpriseInvite(info.getValue());
                    break;
                case "mobile-enterprise-resources" : setMobileEnterpriseResources(info.getValue());
                    break;
                case "mobile-forget-password" : setMobileForgetPassword(info.getValue());
                    break;
                case "mobile-help-center" : setMobileHelpCenter(info.getValue());
                    break;
                case "mobile-mall-software-download" : setMobileMallSoftwareDownload(info.getValue());
                    break;
                case "mobile-modify-password" : setMobileModifyPassword(info.getValue());
                    break;
                case "mobile-my-resources" : setMobileMyResources(info.getValue());
                    break;
                case "mobile-privacy-policy" : setMobilePrivacyPolicy(info.getValue());
                    break;
                case "mobile-register" : setMobileRegister(info.getValue());
                    break;
                case "mobile-user-agreement" : setMobileUserAgreement(info.getValue());
                    break;
                case "mobile-change-user-name" : setMobileEditName(info.getValue());
                    break;
                case "mobile-change-user-gender" : setMobileEditGender(info.getValue());
                    break;
                case "mobile-account-cancellation" : setMobileAccountCancellation(info.getValue());
                    break;
                case "mobile-feedfack-link" : setMobileFeedBackLink(info.getValue());
                    break;
            }
        }
    }

    /**
     * Each getter returns the stored string, or null when no configuration entry supplied its key.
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
     * Setters overwrite without checks and can replace, after construction, a value the
     * constructor set.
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
        // Lists all seventeen fields in declaration order and wraps each value in single quotes,
        // so an unset field shows as 'null'.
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
