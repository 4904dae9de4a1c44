// Engine stand-in (not the engine): a Robolectric shadow of the binding class PersonalContact, whose
// natives are the native engine's store of the user's personal contacts (groups and members). It
// holds, for each account apart (the one signed in, ShadowGrandAccount), the entries that the run or
// test feeds or that the app adds, edits and deletes through it, answers the child-list, by-id and
// by-number queries from them, and tells the registered observers of each change, as the engine
// does; the app's own code builds what is shown. Only the calls that the personal-contact jobs
// reach are here.
package stubs.engine;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.personal_contact.BatchAddResult;
import com.lanvilio.aqua.personal_contact.PersonContactNodeChangedInfo;
import com.lanvilio.aqua.personal_contact.PersonalContact;
import com.lanvilio.aqua.personal_contact.PersonalContactDetailInfo;
import com.lanvilio.aqua.personal_contact.PersonalContactId;
import com.lanvilio.aqua.personal_contact.PersonalContactNodeInfo;
import com.lanvilio.aqua.personal_contact.PersonalContactObserver;
import com.lanvilio.aqua.personal_contact.PersonalNodeType;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Implements(PersonalContact.class)
public class ShadowPersonalContact {
    /** The engine's code for a call that succeeded. */
    private static final int OK = 900200;
    /** The engine's code for an entry it does not hold. */
    private static final int NOT_FOUND = 900404;
    private static final int INSERT = 1;
    private static final int UPDATE = 2;
    private static final int DELETE = 3;
    /** The node types the engine gives what addGroup and addMember add. */
    private static final int GROUP = 1;
    private static final int MEMBER = 2;

    /** Each account's personal groups and contacts, by the account signed in as they were added. */
    private static final Map<String, Map<String, PersonalContactDetailInfo>> entries = new HashMap<>();
    private static final List<PersonalContactObserver> observers = new ArrayList<>();
    private static int lastId;

    /** The signed-in account's entries; an account's store starts from what the run fed while no one was signed in. */
    private static Map<String, PersonalContactDetailInfo> entries() {
        return entries.computeIfAbsent(ShadowGrandAccount.getLoggedInAccount(), account -> new LinkedHashMap<>(entries.getOrDefault("", new LinkedHashMap<>())));
    }

    /** Stores info (its pid names the group that holds it, "" the top) under uid. */
    public static void put(String uid, PersonalContactDetailInfo info) {
        entries().put(uid, info);
    }

    /** The entry stored under uid, or null. */
    public static PersonalContactDetailInfo get(String uid) {
        return entries().get(uid);
    }

    /** The observers stay: the contact service registers once and outlives a test. */
    @Resetter
    public static void reset() {
        entries.clear();
        lastId = 0;
    }

    @Implementation
    protected static void addObserver(PersonalContactObserver observer) {
        observers.add(observer);
    }

    @Implementation
    protected static void removeObserver(PersonalContactObserver observer) {
        observers.remove(observer);
    }

    /** The entries of the asked types under id, in the order stored: limit of them (0 or less: all) from offset. */
    @Implementation
    protected static Response<ArrayList<PersonalContactNodeInfo>> queryPersonalContactChildNodesInfo(PersonalContactId id,
            ArrayList<PersonalNodeType.Data> types, int limit, int offset) {
        String parent = id == null || id.getUid() == null ? "" : id.getUid();
        List<Integer> asked = new ArrayList<>();
        if (types != null) {
            for (PersonalNodeType.Data type : types) {
                asked.add(type.getData());
            }
        }
        ArrayList<PersonalContactNodeInfo> page = new ArrayList<>();
        int index = 0;
        for (Map.Entry<String, PersonalContactDetailInfo> entry : entries().entrySet()) {
            PersonalContactDetailInfo info = entry.getValue();
            if (!parent.equals(info.getPid()) || (!asked.isEmpty() && !asked.contains(info.getNodeType()))) {
                continue;
            }
            if (index++ >= offset && (limit <= 0 || page.size() < limit)) {
                page.add(new PersonalContactNodeInfo(new PersonalContactId(entry.getKey()), info));
            }
        }
        return new Response<>(page, OK, "");
    }

    @Implementation
    protected static Response<ArrayList<PersonalContactNodeInfo>> queryPersonalContactNodesInfoById(ArrayList<PersonalContactId> ids) {
        ArrayList<PersonalContactNodeInfo> found = new ArrayList<>();
        for (PersonalContactId id : ids) {
            PersonalContactDetailInfo info = entries().get(id.getUid());
            if (info != null) {
                found.add(new PersonalContactNodeInfo(new PersonalContactId(id.getUid()), info));
            }
        }
        return new Response<>(found, OK, "");
    }

    /** The entries with one of numbers among their mobiles, work or family phones or as their account. */
    @Implementation
    protected static Response<ArrayList<PersonalContactNodeInfo>> queryPersonalContactNodesInfoByNumber(ArrayList<String> numbers) {
        ArrayList<PersonalContactNodeInfo> found = new ArrayList<>();
        for (Map.Entry<String, PersonalContactDetailInfo> entry : entries().entrySet()) {
            PersonalContactDetailInfo info = entry.getValue();
            List<String> own = new ArrayList<>(info.getMobiles());
            own.addAll(info.getWorkPhones());
            own.addAll(info.getFamilyPhones());
            own.add(info.getAccount());
            if (numbers.stream().anyMatch(own::contains)) {
                found.add(new PersonalContactNodeInfo(new PersonalContactId(entry.getKey()), info));
            }
        }
        return new Response<>(found, OK, "");
    }

    @Implementation
    protected static void addGroup(PersonalContactDetailInfo info, Callback<String> callback) {
        add(info.setNodeType(GROUP), callback);
    }

    @Implementation
    protected static void addMember(PersonalContactDetailInfo info, Callback<String> callback) {
        add(info.setNodeType(MEMBER), callback);
    }

    /** A group keeps its members: only its parent and name change. */
    @Implementation
    protected static void editGroup(PersonalContactId id, PersonalContactDetailInfo info, Callback<Void> callback) {
        PersonalContactDetailInfo group = entries().get(id.getUid());
        if (group == null) {
            callback.onFailure(NOT_FOUND, "no such group");
            return;
        }
        group.setPid(info.getPid()).setName(info.getName());
        callback.onSuccess(null);
        notifyChanged(id.getUid(), UPDATE, group);
    }

    @Implementation
    protected static void editMember(PersonalContactId id, PersonalContactDetailInfo info, Callback<Void> callback) {
        if (!entries().containsKey(id.getUid())) {
            callback.onFailure(NOT_FOUND, "no such contact");
            return;
        }
        entries().put(id.getUid(), info.setNodeType(MEMBER));
        callback.onSuccess(null);
        notifyChanged(id.getUid(), UPDATE, info);
    }

    /** A group goes with every entry under it. */
    @Implementation
    protected static void deleteGroup(PersonalContactId id, Callback<Void> callback) {
        if (!entries().containsKey(id.getUid())) {
            callback.onFailure(NOT_FOUND, "no such group");
            return;
        }
        List<String> gone = new ArrayList<>();
        gone.add(id.getUid());
        for (int i = 0; i < gone.size(); i++) {
            for (Map.Entry<String, PersonalContactDetailInfo> entry : entries().entrySet()) {
                if (gone.get(i).equals(entry.getValue().getPid())) {
                    gone.add(entry.getKey());
                }
            }
        }
        remove(gone, callback);
    }

    @Implementation
    protected static void deleteMember(ArrayList<PersonalContactId> ids, Callback<Void> callback) {
        List<String> gone = new ArrayList<>();
        for (PersonalContactId id : ids) {
            if (!entries().containsKey(id.getUid())) {
                callback.onFailure(NOT_FOUND, "no such contact");
                return;
            }
            gone.add(id.getUid());
        }
        remove(gone, callback);
    }

    /** Adds each entry to its group; one whose group is not held comes back with an error code. */
    @Implementation
    protected static void batchAddMembers(ArrayList<PersonalContactDetailInfo> infos, Callback<ArrayList<BatchAddResult>> callback) {
        ArrayList<BatchAddResult> results = new ArrayList<>();
        for (PersonalContactDetailInfo info : infos) {
            ArrayList<Integer> errors = new ArrayList<>();
            String uid = "";
            if (info.getPid() == null || !entries().containsKey(info.getPid())) {
                errors.add(NOT_FOUND);
            } else {
                uid = "personal-" + (++lastId);
                entries().put(uid, info.setNodeType(MEMBER));
                notifyChanged(uid, INSERT, info);
            }
            results.add(new BatchAddResult(uid, info.getName(), errors));
        }
        callback.onSuccess(results);
    }

    private static void add(PersonalContactDetailInfo info, Callback<String> callback) {
        if (info.getPid() == null) {
            info.setPid("");
        }
        if (!info.getPid().isEmpty() && !entries().containsKey(info.getPid())) {
            callback.onFailure(NOT_FOUND, "no such group");
            return;
        }
        String uid = "personal-" + (++lastId);
        entries().put(uid, info);
        callback.onSuccess(uid);
        notifyChanged(uid, INSERT, info);
    }

    private static void remove(List<String> gone, Callback<Void> callback) {
        List<PersonalContactDetailInfo> removed = new ArrayList<>();
        for (String uid : gone) {
            removed.add(entries().remove(uid));
        }
        callback.onSuccess(null);
        for (int i = 0; i < gone.size(); i++) {
            notifyChanged(gone.get(i), DELETE, removed.get(i));
        }
    }

    private static void notifyChanged(String uid, int operate, PersonalContactDetailInfo info) {
        ArrayList<PersonContactNodeChangedInfo> changes = new ArrayList<>();
        changes.add(new PersonContactNodeChangedInfo(uid, operate, info));
        for (PersonalContactObserver observer : new ArrayList<>(observers)) {
            observer.onNodeChanged(false, changes);
        }
    }
}
