/*
 * Holds two strings set through setters; the credential is stored as given, already encrypted, and
 * no encryption or decryption happens here.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/** The subject's phone extension and its encrypted credential. */
public class PhoneInfoModel implements Serializable {
    private String extension;
    private String encryptedCredential;

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setEncryptedCredential(String encryptedCredential) {
        this.encryptedCredential = encryptedCredential;
    }
}
