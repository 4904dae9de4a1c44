/*
 * Bundles the records for one selectable account with its session token and turn server string.
 * Each setter stores its argument as is, with no checks or copies, so this holder shares the very
 * AccountInfoModel, PartyInfoModel and SubjectInfoModel objects it was given.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * One account the user may sign in with: the account, its enterprise (party), the person
 * behind it and its session token.
 */
public class SubAccountModel implements Serializable {
    private AccountInfoModel account;
    private PartyInfoModel party;
    private String token;
    private String turnServer;
    private SubjectInfoModel subject;


    public AccountInfoModel getAccount() {
        return account;
    }

    public void setAccount(AccountInfoModel account) {
        this.account = account;
    }

    public PartyInfoModel getParty() {
        return party;
    }

    public void setParty(PartyInfoModel party) {
        this.party = party;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTurnServer() {
        return turnServer;
    }

    public void setTurnServer(String turnServer) {
        this.turnServer = turnServer;
    }

    public SubjectInfoModel getSubject() {
        return subject;
    }

    public void setSubject(SubjectInfoModel subject) {
        this.subject = subject;
    }

    /**
     * Permission data is set alongside the other records and, being a field of a Serializable
     * class, is serialized with them; this class gives it no getter.
     */
    private PermissionInfoModel permission;

    public void setPermission(PermissionInfoModel permission) {
        this.permission = permission;
    }
}
