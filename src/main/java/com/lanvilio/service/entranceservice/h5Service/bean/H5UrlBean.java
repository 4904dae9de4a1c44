/*
 * Collects string values, one field per configuration key, from a list of TerminalConfigureInfo
 * key/value pairs. The constructor walks the list once and sends each value through the setter
 * that matches its key, after which callers read the values through the getters. Unrecognised keys
 * are ignored and a field whose key never appears stays null. Each field's @JsonKey carries the
 * same key string as its case label in the constructor.
 */
package com.lanvilio.service.entranceservice.h5Service.bean;

import com.lanvilio.aqua.common_info.TerminalConfigureInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import p2.JsonKey;

/**
 * Every field is a String, so all stored values serialize with the object.
 */
public class H5UrlBean implements Serializable {

    /**
     * The annotation key and the constructor's case label for a field are separate copies of the
     * same string, so renaming one without the other stops the constructor from filling that
     * field.
     */
    @JsonKey("mobile-binding-wechat")
    private String mobileBindingWechat;

    //创建团队
    @JsonKey("mobile-create-enterprise")
    private String mobileCreateEnterprise;

    //管理员审核
    @JsonKey("mobile-enterprise-admin-audit")
    private String mobileEnterpriseadminAudit;

    /**
     * Like every field here, null until an entry with its key is read or its setter is called.
     */
    @JsonKey("mobile-enterprise-invite")
    private String mobileEnterpriseInvite;

    @JsonKey("mobile-enterprise-resources")
    private String mobileEnterpriseResources;

    //忘记密码
    @JsonKey("mobile-forget-password")
    private String mobileForgetPassword;

    //帮助中心
    @JsonKey("mobile-help-center")
    private String mobileHelpCenter;

    //在线商城
    @JsonKey("mobile-mall-software-download")
    private String mobileMallSoftwareDownload;


    //修改密码
    @JsonKey("mobile-modify-password")
    private String mobileModifyPassword;

    //用户资源
    @JsonKey("mobile-my-resources")
    private String mobileMyResources;

    //隐私政策
    @JsonKey("mobile-privacy-policy")
    private String mobilePrivacyPolicy;

    //注册
    @JsonKey("mobile-register")
    private String mobileRegister;

    //设置密码
    @JsonKey("mobile-set-password")
    private String mobileSetPassword;

    //用户协议
    @JsonKey("mobile-user-agreement")
    private String mobileUserAgreement;

    //用户姓名
    @JsonKey("mobile-change-user-name")
    private String mobileEditName;

    //性别
    @JsonKey("mobile-change-user-gender")
    private String mobileEditGender;

    //注销账号
    @JsonKey("mobile-account-cancellation")
    private String mobileAccountCancellation;

    //用户反馈
    @JsonKey("mobile-feedfack-link")
    private String mobileFeedBackLink;

    // 移动运营商协议
    @JsonKey("mobile-cmcc-protocol")
    private String mobileCMCCProtocol;
    /**
     * These two and the field above are reachable only through their own getters and setters,
     * since toString leaves them out.
     */
    @JsonKey("mobile-ctcc-protocol")
    private String mobileCTCCProtocol;
    @JsonKey("mobile-cucc-protocol")
    private String mobileCUCCProtocol;

    /**
     * Applies pairs in list order, and a null list leaves every field null. Each entry and its key
     * must be non-null, because switching on a null String throws NullPointerException. A repeated
     * key overwrites: pairs (mobile-register, a) then (mobile-register, b) leave
     * getMobileRegister() returning b. Values are stored as given, including null or empty
     * strings.
     */
    public H5UrlBean(ArrayList<TerminalConfigureInfo> terminalConfigList) {
        if (terminalConfigList == null) {
            return;
        }
        // The list is only read here; no entry is removed or changed.
        Iterator<TerminalConfigureInfo> iterator = terminalConfigList.iterator();
        while (iterator.hasNext()) {
            TerminalConfigureInfo config = iterator.next();
            String key = config.getKey();
            // A String switch matches with equals, so keys must match exactly, including case;
            // "Mobile-Register" would fall to the default branch.
            switch (key){
                case "mobile-binding-wechat":
                    setMobileBindingWechat(config.getValue());
                    break;
                case "mobile-create-enterprise":
                    setMobileCreateEnterprise(config.getValue());
                    break;
                case "mobile-enterprise-admin-audit":
                    setMobileEnterpriseadminAudit(config.getValue());
                    break;
                case "mobile-enterprise-invite":
                    setMobileEnterpriseInvite(config.getValue());
                    break;
                case "mobile-enterprise-resources":
                    setMobileEnterpriseResources(config.getValue());
                    break;
                case "mobile-forget-password":
                    setMobileForgetPassword(config.getValue());
                    break;
                case "mobile-help-center":
                    setMobileHelpCenter(config.getValue());
                    break;
                // The spaces before the colon sit outside the string literal and do not change the
                // matched key.
                case "mobile-mall-software-download"  :
                    setMobileMallSoftwareDownload(config.getValue());
                    break;
                case "mobile-modify-password":
                    setMobileModifyPassword(config.getValue());
                    break;
                case "mobile-my-resources":
                    setMobileMyResources(config.getValue());
                    break;
                case "mobile-privacy-policy":
                    setMobilePrivacyPolicy(config.getValue());
                    break;
                case "mobile-register":
                    setMobileRegister(config.getValue());
                    break;
                case "mobile-set-password":
                    setMobileSetPassword(config.getValue());
                    break;
                case "mobile-user-agreement":
                    setMobileUserAgreement(config.getValue());
                    break;
                case "mobile-change-user-name":
                    setMobileEditName(config.getValue());
                    break;
                case "mobile-change-user-gender":
                    setMobileEditGender(config.getValue());
                    break;
                case "mobile-account-cancellation":
                    setMobileAccountCancellation(config.getValue());
                    break;
                case "mobile-cmcc-protocol":
                    setMobileCMCCProtocol(config.getValue());
                    break;
                case "mobile-ctcc-protocol":
                    setMobileCTCCProtocol(config.getValue());
                    break;
                case "mobile-cucc-protocol":
                    setMobileCUCCProtocol(config.getValue());
                    break;
                // Case order has no effect because every label is distinct, so this key matches
                // like the others.
                case "mobile-feedfack-link":
                    setMobileFeedBackLink(config.getValue());
                    break;
                // Unrecognised keys are skipped without error, so extra entries in the list do no
                // harm.
                default: break;
            }
        }
    }

    /**
     * Each getter returns the value last stored by the constructor or its setter, or null if
     * neither set it.
     */
    public String getMobileAccountCancellation() {
        return mobileAccountCancellation;
    }

    /**
     * Null when the list was null or had no mobile-binding-wechat entry.
     */
    public String getMobileBindingWechat() {
        return mobileBindingWechat;
    }

    /**
     * The three protocol getters are the only way to read these values, since toString omits them.
     */
    public String getMobileCMCCProtocol() {
        return mobileCMCCProtocol;
    }

    public String getMobileCTCCProtocol() {
        return mobileCTCCProtocol;
    }

    public String getMobileCUCCProtocol() {
        return mobileCUCCProtocol;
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

    public String getMobileSetPassword() {
        return mobileSetPassword;
    }

    public String getMobileUserAgreement() {
        return mobileUserAgreement;
    }

    /**
     * The constructor writes fields only through these setters, so any logic added to a setter
     * also runs during list parsing.
     */
    public void setMobileAccountCancellation(String mobileAccountCancellation) {
        this.mobileAccountCancellation = mobileAccountCancellation;
    }

    /**
     * Overwrites any earlier value; passing null clears it.
     */
    public void setMobileBindingWechat(String mobileBindingWechat) {
        this.mobileBindingWechat = mobileBindingWechat;
    }

    public void setMobileCMCCProtocol(String mobileCMCCProtocol) {
        this.mobileCMCCProtocol = mobileCMCCProtocol;
    }

    public void setMobileCTCCProtocol(String mobileCTCCProtocol) {
        this.mobileCTCCProtocol = mobileCTCCProtocol;
    }

    public void setMobileCUCCProtocol(String mobileCUCCProtocol) {
        this.mobileCUCCProtocol = mobileCUCCProtocol;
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

    public void setMobileSetPassword(String mobileSetPassword) {
        this.mobileSetPassword = mobileSetPassword;
    }

    public void setMobileUserAgreement(String mobileUserAgreement) {
        this.mobileUserAgreement = mobileUserAgreement;
    }

    /**
     * Prints 17 of the 21 fields and omits mobileSetPassword and the three protocol fields, so a
     * log line cannot confirm those values.
     */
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
