// Engine stand-in (not the engine): a Robolectric shadow of the binding class Contact2, whose
// natives are the native engine's contact directory (the one the 10W contact service reads). It
// holds the directory that the run or test feeds (the root entries and the contacts under each
// parent) and answers the root, child page, parent chain, members-under, by-id and by-number queries from it; the app's own
// code builds what is shown. It keeps the app's observers and tells them of each change to the
// directory (a root or entry added, an entry changed, a contact followed or unfollowed, a full sync). As
// the engine does, it keeps the contacts each account follows apart and announces a full sync some time after each login (the directory's download from the
// server). Only the calls that the contacts jobs reach are here.
package stubs.engine;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.contact2.Contact2;
import com.lanvilio.aqua.contact2.Contact2Observer;
import com.lanvilio.aqua.contact2.ContactChangeInfo;
import com.lanvilio.aqua.contact2.FavoriteContactInfo;
import com.lanvilio.aqua.contact2.ContactDetailInfo;
import com.lanvilio.aqua.contact2.ContactFieldConfig;
import com.lanvilio.aqua.contact2.ContactInfo;
import com.lanvilio.aqua.contact2.ContactNumberType;
import com.lanvilio.aqua.contact2.ContactRootInfo;
import com.lanvilio.aqua.contact2.ContactType;
import com.lanvilio.aqua.contact2.GetChildContactsResult;
import com.lanvilio.aqua.contact2.SeniorExecutiveConfig;
import com.lanvilio.aqua.contact2.SelfInfo;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import com.lanvilio.aqua.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Implements(Contact2.class)
public class ShadowContact2 {
    /** The engine's code for a call that succeeded. */
    private static final int OK = 900200;
    /** The engine's code for an entry it does not hold. */
    private static final int NOT_FOUND = 900404;

    private static final Map<String, ContactInfo> contacts = new LinkedHashMap<>();
    private static final Map<String, List<String>> children = new LinkedHashMap<>();
    private static final ArrayList<ContactInfo> roots = new ArrayList<>();
    /** The contacts each account follows, by the account signed in as it followed them. */
    private static final Map<String, Set<String>> favorites = new HashMap<>();

    private static Set<String> favorites() {
        return favorites.computeIfAbsent(ShadowGrandAccount.getLoggedInAccount(), account -> new LinkedHashSet<>());
    }
    private static int staffAmount;
    /** The directory's senior-executive config: the engine's default (switches on, no one listed). */
    private static SeniorExecutiveConfig seniorConfig = new SeniorExecutiveConfig();
    /** The app's observers: they outlive a test's directory, so reset keeps them. */
    private static final List<Contact2Observer> observers = new ArrayList<>();
    /** The directory's group types (ContactType): the virtual, staff, device, VMR, room and robot groups. */
    private static final Set<Integer> GROUP_TYPES = Set.of(0, 1, 3, 5, 7, 9, 17, 19);

    /** Adds a root entry of the directory (the company, the staff tree, ...). */
    public static void addRoot(ContactInfo info) {
        roots.add(info);
        contacts.put(info.getContactId(), info);
        children.computeIfAbsent("", k -> new ArrayList<>()).add(info.getContactId());
        tellRootsChanged();
    }

    /** Tells the observers the directory's roots as they now stand (with their sizes). */
    private static void tellRootsChanged() {
        ContactRootInfo rootInfo = new ContactRootInfo(new ArrayList<>(roots), true, staffTotal());
        for (Contact2Observer observer : new ArrayList<>(observers)) {
            observer.onContactRootInfoChanged(rootInfo);
        }
    }

    /** Adds info under the entry with id parentId. */
    public static void addContact(String parentId, ContactInfo info) {
        info.setParentId(parentId);
        if (contacts.containsKey(parentId)) {
            info.setParentName(contacts.get(parentId).getName());
        }
        contacts.put(info.getContactId(), info);
        children.computeIfAbsent(parentId, k -> new ArrayList<>()).add(info.getContactId());
        // As the engine does, each entry above a member counts it (its contact size, all levels down).
        if (!GROUP_TYPES.contains(info.getContactType())) {
            for (ContactInfo up = contacts.get(parentId); up != null; up = contacts.get(up.getParentId())) {
                up.setContactSize(up.getContactSize() + 1);
                if (roots.contains(up)) {
                    tellRootsChanged();
                }
            }
        }
        tellChanged(info, 1);
    }

    /** Changes the entry of info's id to info (under the same parent) and tells the observers. */
    public static void changeContact(ContactInfo info) {
        ContactInfo old = contacts.get(info.getContactId());
        info.setParentId(old.getParentId());
        info.setParentName(old.getParentName());
        info.setContactSize(old.getContactSize());
        contacts.put(info.getContactId(), info);
        roots.replaceAll(root -> root == old ? info : root);
        tellChanged(info, 2);
    }

    /** Tells the observers that the entry was inserted (1) or updated (2), as the engine's change list does. */
    private static void tellChanged(ContactInfo info, int operate) {
        ArrayList<ContactChangeInfo> changes = new ArrayList<>();
        changes.add(new ContactChangeInfo(info.getContactId(), operate, info.getContactType(), info.getParentId(), 0, info));
        for (Contact2Observer observer : new ArrayList<>(observers)) {
            observer.onContactChanged(false, changes);
        }
    }

    /** The engine has synced the whole directory anew (a run's or test's own call): the observers hear a full sync. */
    public static void fullSync() {
        for (Contact2Observer observer : new ArrayList<>(observers)) {
            observer.onContactChanged(true, new ArrayList<>());
        }
    }

    /** How long the engine's download of the directory takes after a login. */
    private static final long SYNC_AFTER_LOGIN_MS = 1000;

    /** An account has logged in (the sign-in stand-in's call): once the engine has synced its directory, the observers hear a full sync. */
    static void loggedIn() {
        new Handler(Looper.getMainLooper()).postDelayed(ShadowContact2::fullSync, SYNC_AFTER_LOGIN_MS);
    }

    private static void tellFavorites(ArrayList<String> userIds, boolean favorite) {
        ArrayList<FavoriteContactInfo> changes = new ArrayList<>();
        for (String id : userIds) {
            changes.add(new FavoriteContactInfo(id, favorite));
        }
        for (Contact2Observer observer : new ArrayList<>(observers)) {
            observer.onFavoriteContactChanged(false, changes);
        }
    }

    /** Every entry of the directory, in the order added. */
    public static List<ContactInfo> getContacts() {
        return new ArrayList<>(contacts.values());
    }

    public static void setStaffAmount(int amount) {
        staffAmount = amount;
    }

    /** The company's staff total: the amount a run or test sets, else the staff members the directory holds. */
    private static int staffTotal() {
        return staffAmount > 0 ? staffAmount : (int) contacts.values().stream().filter(c -> c.getContactType() == 2).count();
    }

    @Resetter
    public static void reset() {
        contacts.clear();
        children.clear();
        roots.clear();
        favorites.clear();
        staffAmount = 0;
        seniorConfig = new SeniorExecutiveConfig();
    }

    @Implementation
    protected static void addObserver(Contact2Observer observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Implementation
    protected static void removeObserver(Contact2Observer observer) {
        observers.remove(observer);
    }

    @Implementation
    protected static Response<Boolean> isFavoriteUser(String userId) {
        return new Response<>(favorites().contains(userId), OK, "");
    }

    @Implementation
    protected static void addFavoriteUser(ArrayList<String> userIds, Callback<Void> callback) {
        favorites().addAll(userIds);
        callback.onSuccess(null);
        tellFavorites(userIds, true);
    }

    @Implementation
    protected static void removeFavoriteUser(ArrayList<String> userIds, Callback<Void> callback) {
        favorites().removeAll(userIds);
        callback.onSuccess(null);
        tellFavorites(userIds, false);
    }

    /** The ids of the followed contacts, in the order followed: limit of them from offset. */
    @Implementation
    protected static Response<ArrayList<String>> getFavoriteContacts(int offset, int limit) {
        ArrayList<String> page = new ArrayList<>();
        int index = 0;
        for (String id : favorites()) {
            if (index >= offset && page.size() < limit) {
                page.add(id);
            }
            index++;
        }
        return new Response<>(page, OK, "");
    }

    /** The directory defines no fields beyond the standard ones. */
    @Implementation
    protected static Response<ArrayList<ContactFieldConfig>> getContactFieldConfig() {
        return new Response<>(new ArrayList<>(), OK, "");
    }

    /** The directory holds no record of the signed-in user: the self-info query finds none. */
    @Implementation
    protected static Response<SelfInfo> getSelfInfo() {
        return new Response<>(null, NOT_FOUND, "no self info");
    }

    @Implementation
    protected static Response<SeniorExecutiveConfig> getSeniorExecutiveConfig() {
        return new Response<>(seniorConfig, OK, "");
    }

    @Implementation
    protected static Response<ContactRootInfo> getContactRootInfo() {
        if (roots.isEmpty()) {
            return new Response<>(null, NOT_FOUND, "no directory");
        }
        return new Response<>(new ContactRootInfo(new ArrayList<>(roots), true, staffTotal()), OK, "");
    }

    /** One page of the entries under parentId ("": the top level, the roots), of the asked types (none asked: all). */
    @Implementation
    protected static Response<GetChildContactsResult> getChildContacts(String parentId, int offset, int limit,
            ArrayList<ContactType.Data> contactTypesFilter, int showFavoriteMode) {
        if (!"".equals(parentId) && !contacts.containsKey(parentId)) {
            return new Response<>(null, NOT_FOUND, "no such parent");
        }
        List<Integer> types = new ArrayList<>();
        if (contactTypesFilter != null) {
            for (ContactType.Data type : contactTypesFilter) {
                types.add(type.mData);
            }
        }
        ArrayList<ContactInfo> matching = new ArrayList<>();
        for (ContactInfo info : childrenOf(parentId)) {
            if (types.isEmpty() || types.contains(info.getContactType())) {
                matching.add(info);
            }
        }
        int from = Math.min(Math.max(offset, 0), matching.size());
        int to = limit <= 0 ? matching.size() : Math.min(from + limit, matching.size());
        return new Response<>(new GetChildContactsResult(new ArrayList<>(matching.subList(from, to)),
                to < matching.size(), to), OK, "");
    }

    private static List<ContactInfo> childrenOf(String parentId) {
        List<ContactInfo> found = new ArrayList<>();
        for (String id : children.getOrDefault(parentId, new ArrayList<>())) {
            found.add(contacts.get(id));
        }
        return found;
    }

    /** The entries from the top of the tree down to contactId, itself the last. */
    @Implementation
    protected static Response<ArrayList<ContactInfo>> getParentChainContacts(String contactId) {
        ContactInfo info = contacts.get(contactId);
        if (info == null) {
            return new Response<>(null, NOT_FOUND, "no such contact");
        }
        ArrayList<ContactInfo> chain = new ArrayList<>();
        for (ContactInfo entry = info; entry != null; entry = contacts.get(entry.getParentId())) {
            chain.add(0, entry);
        }
        return new Response<>(chain, OK, "");
    }

    /** A contact's card: its entry (this directory keeps no custom fields). */
    @Implementation
    protected static Response<ContactDetailInfo> getContactDetailInfo(String contactId) {
        ContactInfo info = contacts.get(contactId);
        if (info == null) {
            return new Response<>(null, NOT_FOUND, "no such contact");
        }
        return new Response<>(new ContactDetailInfo(info, new ArrayList<>(), true, 0, "", 0, "", -1, ""), OK, "");
    }

    @Implementation
    protected static Response<ArrayList<ContactInfo>> getContactsById(ArrayList<String> ids) {
        ArrayList<ContactInfo> found = new ArrayList<>();
        for (String id : ids) {
            if (contacts.containsKey(id)) {
                found.add(contacts.get(id));
            }
        }
        return new Response<>(found, OK, "");
    }

    /** The entries of the given types (any when none) whose account, extension, mobile or dial mobile (as numberTypes asks) is phoneNumber. */
    @Implementation
    protected static Response<ArrayList<ContactInfo>> getContactsBySpecNumber(String phoneNumber, ArrayList<ContactType.Data> contactTypes,
            ArrayList<ContactNumberType.Data> numberTypes) {
        ArrayList<ContactInfo> found = new ArrayList<>();
        for (ContactInfo info : contacts.values()) {
            boolean typed = contactTypes == null || contactTypes.isEmpty() || contactTypes.stream().anyMatch(t -> t.getData() == info.getContactType());
            String[] numbers = {info.getAccount(), info.getPhoneExtension(), info.getTelephone(), info.getDialMobile()};
            if (typed && numberTypes.stream().anyMatch(t -> phoneNumber.equals(numbers[t.getData()]))) {
                found.add(info);
            }
        }
        return new Response<>(found, OK, "");
    }

    /** The members (no group entries) under the given entries, all levels down: a department picked whole. */
    @Implementation
    protected static Response<ArrayList<ContactInfo>> getRecursiveNonDeptContacts(ArrayList<String> contactIds) {
        ArrayList<ContactInfo> found = new ArrayList<>();
        ArrayList<String> next = new ArrayList<>(contactIds);
        while (!next.isEmpty()) {
            for (String id : children.getOrDefault(next.remove(0), new ArrayList<>())) {
                if (GROUP_TYPES.contains(contacts.get(id).getContactType())) {
                    next.add(id);
                } else {
                    found.add(contacts.get(id));
                }
            }
        }
        return new Response<>(found, OK, "");
    }
}
