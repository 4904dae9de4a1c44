/*
 * Carries an account's extension number, uid, principle and encrypted credential, and each getter
 * maps a null field to an empty string.
 */
package com.lanvilio.ylservice.account.bean;

public class AccountInfoModel {
    /**
     * extensionNumber : string
     * uid : string
     * principle : string
     * encryptedCredential : string
     */

    private String extensionNumber;
    private String uid;
    private String principle;
    private String encryptedCredential;

    /**
     * Both deprecated getters still apply the same null-to-empty rule as the others.
     */
    @Deprecated
    public String getEncryptedCredential() {
        return encryptedCredential == null ? "" : encryptedCredential;
    }

    @Deprecated
    public String getExtensionNumber() {
        return extensionNumber == null ? "" : extensionNumber;
    }

    /**
     * getPrinciple and getUid are the getters not marked deprecated.
     */
    public String getPrinciple() {
        return principle == null ? "" : principle;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public void setEncryptedCredential(String encryptedCredential) {
        this.encryptedCredential = encryptedCredential;
    }

    public void setExtensionNumber(String extensionNumber) {
        this.extensionNumber = extensionNumber;
    }

    public void setPrinciple(String principle) {
        this.principle = principle;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Prints the raw fields, so nulls show as null, and includes encryptedCredential.
     */
    @Override
    public String toString() {
        return "AccountInfoModel{" +
                "extensionNumber='" + extensionNumber + '\'' +
                ", uid='" + uid + '\'' +
                ", principle='" + principle + '\'' +
                ", encryptedCredential='" + encryptedCredential + '\'' +
                '}';
    }
}
