// Engine stand-in (not the engine): a Robolectric shadow of the SWIG binding meetingusersJNI, whose
// natives hold the engine's meeting-user structures in native memory. Only a translation language
// (its id and name), an interpreter's languages (the two it speaks between and the active one), a meeting user's id and name, a user who left (their id), the lists of users that join and leave (ShadowMeetingUsers.join, leave) and whose hands go up or down (raiseHand), and a user's short form (id, name, subject: a subtitle's speaker) are here: a handle is a number and its fields live in a map, so that the
// meeting-users and subtitle stand-ins (ShadowMeetingUsers, ShadowMeetingSubtitle) can answer a
// meeting's languages and speakers and the app can read them. A field never set reads as the native zero value.
package stubs.engine;

import static stubs.engine.JniStructs.get;
import static stubs.engine.JniStructs.newStruct;
import static stubs.engine.JniStructs.set;

import com.lanvilio.aqua.meetingusers.types.DeletedUser;
import com.lanvilio.aqua.meetingusers.types.InterpreterInfo;
import com.lanvilio.aqua.meetingusers.types.ListDeletedUser;
import com.lanvilio.aqua.meetingusers.types.ListMeetingUserInfo;
import com.lanvilio.aqua.meetingusers.types.ListUserSimpleInfo;
import com.lanvilio.aqua.meetingusers.types.MeetingUserInfo;
import com.lanvilio.aqua.meetingusers.types.TranslationLanguage;
import com.lanvilio.aqua.meetingusers.types.UserSimpleInfo;
import com.lanvilio.aqua.meetingusers.types.meetingusersJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;


@Implements(meetingusersJNI.class)
public class ShadowMeetingusersJNI {
    @Implementation
    protected static long new_TranslationLanguage() {
        return newStruct();
    }

    @Implementation
    protected static void TranslationLanguage_id_set(long handle, TranslationLanguage language, int value) {
        set(handle, "id", value);
    }

    @Implementation
    protected static int TranslationLanguage_id_get(long handle, TranslationLanguage language) {
        return (Integer) get(handle, "id", 0);
    }

    @Implementation
    protected static void TranslationLanguage_name_set(long handle, TranslationLanguage language, String value) {
        set(handle, "name", value);
    }

    @Implementation
    protected static String TranslationLanguage_name_get(long handle, TranslationLanguage language) {
        return (String) get(handle, "name", "");
    }

    @Implementation
    protected static long new_InterpreterInfo() {
        return newStruct();
    }

    @Implementation
    protected static void InterpreterInfo_firstLanguage_set(long handle, InterpreterInfo info, long language, TranslationLanguage value) {
        set(handle, "firstLanguage", language);
    }

    @Implementation
    protected static long InterpreterInfo_firstLanguage_get(long handle, InterpreterInfo info) {
        return (Long) get(handle, "firstLanguage", 0L);
    }

    @Implementation
    protected static void InterpreterInfo_secondLanguage_set(long handle, InterpreterInfo info, long language, TranslationLanguage value) {
        set(handle, "secondLanguage", language);
    }

    @Implementation
    protected static long InterpreterInfo_secondLanguage_get(long handle, InterpreterInfo info) {
        return (Long) get(handle, "secondLanguage", 0L);
    }

    @Implementation
    protected static void InterpreterInfo_activeLanguage_set(long handle, InterpreterInfo info, long language, TranslationLanguage value) {
        set(handle, "activeLanguage", language);
    }

    @Implementation
    protected static long InterpreterInfo_activeLanguage_get(long handle, InterpreterInfo info) {
        return (Long) get(handle, "activeLanguage", 0L);
    }

    @Implementation
    protected static long new_MeetingUserInfo() {
        return newStruct();
    }

    @Implementation
    protected static void MeetingUserInfo_displayName_set(long handle, MeetingUserInfo user, String value) {
        set(handle, "displayName", value);
    }

    @Implementation
    protected static String MeetingUserInfo_displayName_get(long handle, MeetingUserInfo user) {
        return (String) get(handle, "displayName", "");
    }

    @Implementation
    protected static long new_UserSimpleInfo() {
        return newStruct();
    }

    @Implementation
    protected static void UserSimpleInfo_displayName_set(long handle, UserSimpleInfo user, String value) {
        set(handle, "displayName", value);
    }

    @Implementation
    protected static String UserSimpleInfo_displayName_get(long handle, UserSimpleInfo user) {
        return (String) get(handle, "displayName", "");
    }

    @Implementation
    protected static void UserSimpleInfo_subjectId_set(long handle, UserSimpleInfo user, String value) {
        set(handle, "subjectId", value);
    }

    @Implementation
    protected static String UserSimpleInfo_subjectId_get(long handle, UserSimpleInfo user) {
        return (String) get(handle, "subjectId", "");
    }

    @Implementation
    protected static void UserSimpleInfo_userId_set(long handle, UserSimpleInfo user, int value) {
        set(handle, "userId", value);
    }

    @Implementation
    protected static int UserSimpleInfo_userId_get(long handle, UserSimpleInfo user) {
        return (Integer) get(handle, "userId", 0);
    }

    @Implementation
    protected static void MeetingUserInfo_userId_set(long handle, MeetingUserInfo user, int value) {
        set(handle, "userId", value);
    }

    @Implementation
    protected static int MeetingUserInfo_userId_get(long handle, MeetingUserInfo user) {
        return (Integer) get(handle, "userId", 0);
    }

    @Implementation
    protected static long new_DeletedUser() {
        return newStruct();
    }

    @Implementation
    protected static void DeletedUser_userId_set(long handle, DeletedUser user, int value) {
        set(handle, "userId", value);
    }

    @Implementation
    protected static int DeletedUser_userId_get(long handle, DeletedUser user) {
        return (Integer) get(handle, "userId", 0);
    }

    @Implementation
    protected static int DeletedUser_bizCode_get(long handle, DeletedUser user) {
        return (Integer) get(handle, "bizCode", 0);
    }

    @Implementation
    protected static String DeletedUser_message_get(long handle, DeletedUser user) {
        return (String) get(handle, "message", "");
    }

    /** A list's items: the handles of the structures added to it, in order. */
    @SuppressWarnings("unchecked")
    private static List<Long> items(long handle) {
        List<Long> items = (List<Long>) get(handle, "items", null);
        if (items == null) {
            items = new ArrayList<>();
            set(handle, "items", items);
        }
        return items;
    }

    @Implementation
    protected static long new_ListMeetingUserInfo__SWIG_0() {
        return newStruct();
    }

    @Implementation
    protected static void ListMeetingUserInfo_doAdd__SWIG_0(long handle, ListMeetingUserInfo list, long user, MeetingUserInfo value) {
        // The list keeps the added structure's own handle, so later changes to that structure show
        // through the list; a SWIG vector's doAdd pushes a copy, and changes made after adding do
        // not reach it.
        items(handle).add(user);
    }

    @Implementation
    protected static int ListMeetingUserInfo_doSize(long handle, ListMeetingUserInfo list) {
        return items(handle).size();
    }

    @Implementation
    protected static long ListMeetingUserInfo_doGet(long handle, ListMeetingUserInfo list, int index) {
        // This returns the same handle that was added, not the address of a copy held inside the
        // list as the engine's vector gives.
        return items(handle).get(index);
    }

    @Implementation
    protected static long new_ListDeletedUser__SWIG_0() {
        return newStruct();
    }

    @Implementation
    protected static void ListDeletedUser_doAdd__SWIG_0(long handle, ListDeletedUser list, long user, DeletedUser value) {
        items(handle).add(user);
    }

    @Implementation
    protected static int ListDeletedUser_doSize(long handle, ListDeletedUser list) {
        return items(handle).size();
    }

    @Implementation
    protected static long ListDeletedUser_doGet(long handle, ListDeletedUser list, int index) {
        return items(handle).get(index);
    }

    @Implementation
    protected static long new_ListUserSimpleInfo__SWIG_0() {
        return newStruct();
    }

    @Implementation
    protected static void ListUserSimpleInfo_doAdd__SWIG_0(long handle, ListUserSimpleInfo list, long user, UserSimpleInfo value) {
        items(handle).add(user);
    }

    @Implementation
    protected static int ListUserSimpleInfo_doSize(long handle, ListUserSimpleInfo list) {
        return items(handle).size();
    }

    @Implementation
    protected static long ListUserSimpleInfo_doGet(long handle, ListUserSimpleInfo list, int index) {
        return items(handle).get(index);
    }
}
