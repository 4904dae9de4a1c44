/*
 * Static entry points into native code for a personal contact list. Observers register for change
 * notifications, the query methods return a Response directly, and the add, edit, delete, export
 * and import methods report through a Callback. Nodes are addressed by PersonalContactId and
 * described by PersonalContactDetailInfo, and results arrive as this package's value classes.
 * There is no instance state here, so every call goes straight to the native side.
 */
package com.lanvilio.aqua.personal_contact;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;

@Keep
public class PersonalContact {

    @Keep
    public static native void addObserver(PersonalContactObserver observer);

    @Keep
    public static native void removeObserver(PersonalContactObserver observer);

    /**
     * offset and count select a page of the children of id. types is a list of
     * PersonalNodeType.Data because a generic list cannot hold bare ints.
     */
    @Keep
    public static native Response<ArrayList<PersonalContactNodeInfo>> queryPersonalContactChildNodesInfo(PersonalContactId id, ArrayList<PersonalNodeType.Data> types, int offset, int count);

    @Keep
    public static native Response<ArrayList<PersonalContactNodeInfo>> queryPersonalContactNodesInfoById(ArrayList<PersonalContactId> ids);

    @Keep
    public static native Response<ArrayList<PersonalContactNodeInfo>> queryPersonalContactNodesInfoByNumber(ArrayList<String> numbers);

    @Keep
    public static native Response<ArrayList<PersonalContactNodeInfo>> queryPersonalContactNodesInfoByNumberType(ArrayList<String> numbers, int numberType);

    /**
     * Each returned PersonalContactChangeNode carries its own version alongside the changed
     * contact's id and detail.
     */
    @Keep
    public static native Response<ArrayList<PersonalContactChangeNode>> queryChangeListByVersion(long version, int finishedValue);

    @Keep
    public static native void deleteMember(ArrayList<PersonalContactId> ids, Callback<Void> callback);

    @Keep
    public static native void addGroup(PersonalContactDetailInfo info, Callback<String> callback);

    @Keep
    public static native void editGroup(PersonalContactId id, PersonalContactDetailInfo info, Callback<Void> callback);

    @Keep
    public static native void deleteGroup(PersonalContactId id, Callback<Void> callback);

    @Keep
    public static native void addMember(PersonalContactDetailInfo info, Callback<String> callback);

    @Keep
    public static native void editMember(PersonalContactId id, PersonalContactDetailInfo info, Callback<Void> callback);

    @Keep
    public static native void batchAddMembers(ArrayList<PersonalContactDetailInfo> infos, Callback<ArrayList<BatchAddResult>> callback);

    /**
     * languageType is a plain int, so the compiler does not restrict it to LanguageType's
     * constants. The same holds for exportFile.
     */
    @Keep
    public static native void exportTemplate(String filePath, int languageType, Callback<Void> callback);

    @Keep
    public static native void exportFile(String filePath, String exportName, int languageType, Callback<Void> callback);

    @Keep
    public static native void importMembers(String filePath, Callback<ImportResult> callback);
}
