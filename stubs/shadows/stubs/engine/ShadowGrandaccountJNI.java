// Engine stand-in (not the engine): a Robolectric shadow of the SWIG binding grandaccountJNI, whose
// natives hold the engine's sign-in structures in native memory. Here a structure's handle is a
// number and its fields live in a map, so that the app can fill a login request and the sign-in
// stand-in (ShadowGrandAccount) can read it, and the stand-in can answer the logged-in account
// (LoginUserInfo with its AccountInfo, PartyInfo and SubjectInfo, and LoginUserInfos) that the app
// reads. A field never set reads as the native zero value; a structure set into another is copied,
// as the native setters copy it. Only the fields that the app or the stand-in sets or reads are here.
package stubs.engine;

import static stubs.engine.JniStructs.get;
import static stubs.engine.JniStructs.newStruct;
import static stubs.engine.JniStructs.set;
import static stubs.engine.JniStructs.structs;

import com.lanvilio.aqua.grandaccount.types.AccountInfo;
import com.lanvilio.aqua.grandaccount.types.LoginParams;
import com.lanvilio.aqua.grandaccount.types.LoginUserInfo;
import com.lanvilio.aqua.grandaccount.types.LoginUserInfos;
import com.lanvilio.aqua.grandaccount.types.PartyInfo;
import com.lanvilio.aqua.grandaccount.types.SubjectInfo;
import com.lanvilio.aqua.grandaccount.types.grandaccountJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;

@Implements(grandaccountJNI.class)
public class ShadowGrandaccountJNI {
    private static String text(long handle, String field) {
        return (String) get(handle, field, "");
    }

    private static int number(long handle, String field) {
        return (Integer) get(handle, field, 0);
    }

    private static boolean flag(long handle, String field) {
        return (Boolean) get(handle, field, false);
    }

    /** Copies a structure into a new handle that the holder keeps, as the native setter copies it. */
    private static void setCopy(long handle, String field, long value) {
        long copy = 0;
        if (value != 0) {
            copy = newStruct();
            structs.get(copy).putAll(structs.getOrDefault(value, new HashMap<>()));
        }
        set(handle, field, copy);
    }

    @Implementation
    protected static long new_LoginParams() {
        return newStruct();
    }

    @Implementation
    protected static void delete_LoginParams(long handle) {
        structs.remove(handle);
    }

    @Implementation
    protected static void LoginParams_username_set(long handle, LoginParams params, String value) {
        set(handle, "username", value);
    }

    @Implementation
    protected static String LoginParams_username_get(long handle, LoginParams params) {
        return (String) get(handle, "username", "");
    }

    @Implementation
    protected static void LoginParams_password_set(long handle, LoginParams params, String value) {
        set(handle, "password", value);
    }

    @Implementation
    protected static String LoginParams_password_get(long handle, LoginParams params) {
        return (String) get(handle, "password", "");
    }

    @Implementation
    protected static void LoginParams_algorithm_set(long handle, LoginParams params, String value) {
        set(handle, "algorithm", value);
    }

    @Implementation
    protected static String LoginParams_algorithm_get(long handle, LoginParams params) {
        return (String) get(handle, "algorithm", "");
    }

    @Implementation
    protected static void LoginParams_thirdPartyDomain_set(long handle, LoginParams params, String value) {
        set(handle, "thirdPartyDomain", value);
    }

    @Implementation
    protected static String LoginParams_thirdPartyDomain_get(long handle, LoginParams params) {
        return (String) get(handle, "thirdPartyDomain", "");
    }

    @Implementation
    protected static void LoginParams_type_set(long handle, LoginParams params, int value) {
        set(handle, "type", value);
    }

    @Implementation
    protected static int LoginParams_type_get(long handle, LoginParams params) {
        return (Integer) get(handle, "type", 0);
    }

    @Implementation
    protected static long new_LoginUserInfo() {
        return newStruct();
    }

    @Implementation
    protected static void delete_LoginUserInfo(long handle) {
        structs.remove(handle);
    }

    @Implementation
    protected static void LoginUserInfo_account_set(long handle, LoginUserInfo info, long value, AccountInfo account) {
        setCopy(handle, "account", value);
    }

    @Implementation
    protected static long LoginUserInfo_account_get(long handle, LoginUserInfo info) {
        return (Long) get(handle, "account", 0L);
    }

    @Implementation
    protected static void LoginUserInfo_party_set(long handle, LoginUserInfo info, long value, PartyInfo party) {
        setCopy(handle, "party", value);
    }

    @Implementation
    protected static long LoginUserInfo_party_get(long handle, LoginUserInfo info) {
        return (Long) get(handle, "party", 0L);
    }

    @Implementation
    protected static void LoginUserInfo_subject_set(long handle, LoginUserInfo info, long value, SubjectInfo subject) {
        setCopy(handle, "subject", value);
    }

    @Implementation
    protected static long LoginUserInfo_subject_get(long handle, LoginUserInfo info) {
        return (Long) get(handle, "subject", 0L);
    }

    @Implementation
    protected static String LoginUserInfo_token_get(long handle, LoginUserInfo info) {
        return text(handle, "token");
    }

    @Implementation
    protected static long new_LoginUserInfos() {
        return newStruct();
    }

    @Implementation
    protected static void delete_LoginUserInfos(long handle) {
        structs.remove(handle);
    }

    @Implementation
    protected static long LoginUserInfos_authInfo_get(long handle, LoginUserInfos infos) {
        return (Long) get(handle, "authInfo", 0L);
    }

    @Implementation
    protected static void LoginUserInfos_hasRegister_set(long handle, LoginUserInfos infos, boolean value) {
        set(handle, "hasRegister", value);
    }

    @Implementation
    protected static boolean LoginUserInfos_hasRegister_get(long handle, LoginUserInfos infos) {
        return flag(handle, "hasRegister");
    }

    @Implementation
    protected static long new_AccountInfo() {
        return newStruct();
    }

    @Implementation
    protected static void delete_AccountInfo(long handle) {
        structs.remove(handle);
    }

    @Implementation
    protected static void AccountInfo_uid_set(long handle, AccountInfo account, String value) {
        set(handle, "uid", value);
    }

    @Implementation
    protected static void AccountInfo_principle_set(long handle, AccountInfo account, String value) {
        set(handle, "principle", value);
    }

    @Implementation
    protected static String AccountInfo_uid_get(long handle, AccountInfo account) {
        return text(handle, "uid");
    }

    @Implementation
    protected static String AccountInfo_principle_get(long handle, AccountInfo account) {
        return text(handle, "principle");
    }

    @Implementation
    protected static String AccountInfo_encryptedCredential_get(long handle, AccountInfo account) {
        return text(handle, "encryptedCredential");
    }

    @Implementation
    protected static String AccountInfo_shortNumber_get(long handle, AccountInfo account) {
        return text(handle, "shortNumber");
    }

    @Implementation
    protected static long new_PartyInfo() {
        return newStruct();
    }

    @Implementation
    protected static void delete_PartyInfo(long handle) {
        structs.remove(handle);
    }

    @Implementation
    protected static void PartyInfo_uid_set(long handle, PartyInfo party, String value) {
        set(handle, "uid", value);
    }

    @Implementation
    protected static void PartyInfo_name_set(long handle, PartyInfo party, String value) {
        set(handle, "name", value);
    }

    @Implementation
    protected static void PartyInfo_subType_set(long handle, PartyInfo party, int value) {
        set(handle, "subType", value);
    }

    @Implementation
    protected static String PartyInfo_uid_get(long handle, PartyInfo party) {
        return text(handle, "uid");
    }

    @Implementation
    protected static String PartyInfo_name_get(long handle, PartyInfo party) {
        return text(handle, "name");
    }

    @Implementation
    protected static String PartyInfo_area_get(long handle, PartyInfo party) {
        return text(handle, "area");
    }

    @Implementation
    protected static String PartyInfo_country_get(long handle, PartyInfo party) {
        return text(handle, "country");
    }

    @Implementation
    protected static String PartyInfo_domain_get(long handle, PartyInfo party) {
        return text(handle, "domain");
    }

    @Implementation
    protected static String PartyInfo_realm_get(long handle, PartyInfo party) {
        return text(handle, "realm");
    }

    @Implementation
    protected static String PartyInfo_zoneId_get(long handle, PartyInfo party) {
        return text(handle, "zoneId");
    }

    @Implementation
    protected static boolean PartyInfo_frozen_get(long handle, PartyInfo party) {
        return flag(handle, "frozen");
    }

    @Implementation
    protected static int PartyInfo_serviceLevel_get(long handle, PartyInfo party) {
        return number(handle, "serviceLevel");
    }

    @Implementation
    protected static int PartyInfo_serviceOwnership_get(long handle, PartyInfo party) {
        return number(handle, "serviceOwnership");
    }

    @Implementation
    protected static int PartyInfo_subType_get(long handle, PartyInfo party) {
        return number(handle, "subType");
    }

    @Implementation
    protected static int PartyInfo_salesPattern_get(long handle, PartyInfo party) {
        return number(handle, "salesPattern");
    }

    @Implementation
    protected static long new_SubjectInfo() {
        return newStruct();
    }

    @Implementation
    protected static void delete_SubjectInfo(long handle) {
        structs.remove(handle);
    }

    @Implementation
    protected static void SubjectInfo_uid_set(long handle, SubjectInfo subject, String value) {
        set(handle, "uid", value);
    }

    @Implementation
    protected static void SubjectInfo_name_set(long handle, SubjectInfo subject, String value) {
        set(handle, "name", value);
    }

    @Implementation
    protected static void SubjectInfo_type_set(long handle, SubjectInfo subject, int value) {
        set(handle, "type", value);
    }

    @Implementation
    protected static void SubjectInfo_mobile_set(long handle, SubjectInfo subject, String value) {
        set(handle, "mobile", value);
    }

    @Implementation
    protected static String SubjectInfo_uid_get(long handle, SubjectInfo subject) {
        return text(handle, "uid");
    }

    @Implementation
    protected static String SubjectInfo_name_get(long handle, SubjectInfo subject) {
        return text(handle, "name");
    }

    @Implementation
    protected static String SubjectInfo_namePinyinForSearch_get(long handle, SubjectInfo subject) {
        return text(handle, "namePinyinForSearch");
    }

    @Implementation
    protected static String SubjectInfo_title_get(long handle, SubjectInfo subject) {
        return text(handle, "title");
    }

    @Implementation
    protected static String SubjectInfo_mobile_get(long handle, SubjectInfo subject) {
        return text(handle, "mobile");
    }

    @Implementation
    protected static String SubjectInfo_email_get(long handle, SubjectInfo subject) {
        return text(handle, "email");
    }

    @Implementation
    protected static boolean SubjectInfo_emailBound_get(long handle, SubjectInfo subject) {
        return flag(handle, "emailBound");
    }

    @Implementation
    protected static int SubjectInfo_type_get(long handle, SubjectInfo subject) {
        return number(handle, "type");
    }

    @Implementation
    protected static int SubjectInfo_terminalType_get(long handle, SubjectInfo subject) {
        return number(handle, "terminalType");
    }
}
