/*
 * Carries the five string parts of a login authentication (algorithm, credential, principle, realm
 * and type), and its getters return an empty string for any field left null.
 */
package com.lanvilio.ylservice.account.bean;

public class LoginAuthInfoModel {
    /**
     * algorithm : string
     * credential : string
     * Principle : string
     * realm : string
     * type : string
     */

    private String algorithm;
    private String credential;
    /**
     * The field is spelled Principle with a capital P, so the setter parameter of the same name
     * must be assigned through this.
     */
    private String Principle;
    private String realm;
    private String type;

    public String getAlgorithm() {
        return algorithm == null ? "" : algorithm;
    }

    public String getCredential() {
        return credential == null ? "" : credential;
    }

    public String getPrinciple() {
        return Principle == null ? "" : Principle;
    }

    public String getRealm() {
        return realm == null ? "" : realm;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setPrinciple(String Principle) {
        this.Principle = Principle;
    }

    public void setRealm(String realm) {
        this.realm = realm;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Prints the raw fields, so null shows as null, in an order different from their declaration,
     * with credential included.
     */
    @Override
    public String toString() {
        return "LoginAuthInfoModel{" +
                "Principle='" + Principle + '\'' +
                ", realm='" + realm + '\'' +
                ", type='" + type + '\'' +
                ", algorithm='" + algorithm + '\'' +
                ", credential='" + credential + '\'' +
                '}';
    }
}
