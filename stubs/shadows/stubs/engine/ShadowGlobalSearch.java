// Engine stand-in (not the engine): a Robolectric shadow of the binding class GlobalSearch, whose
// natives are the native engine's global search. It keeps the search history that the app adds and
// clears (newest first, one record an id), each account's apart, as the engine keeps it with the account
// signed in. Only the calls that the search jobs reach are here.
package stubs.engine;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.global_search.BizHistoryRecord;
import com.lanvilio.aqua.global_search.BizType;
import com.lanvilio.aqua.global_search.GlobalSearch;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Implements(GlobalSearch.class)
public class ShadowGlobalSearch {
    /** The engine's code for a call that succeeded. */
    private static final int OK = 900200;

    /** Per account signed in ("" while none): its records. */
    private static final Map<String, List<BizHistoryRecord>> histories = new HashMap<>();

    private static List<BizHistoryRecord> history() {
        return histories.computeIfAbsent(ShadowGrandAccount.getLoggedInAccount(), account -> new ArrayList<>());
    }

    /** How many records the signed-in account's history holds, for a test that waits for a record to be kept. */
    public static int historySize() {
        return history().size();
    }

    @Resetter
    public static void reset() {
        histories.clear();
    }

    @Implementation
    protected static Response<Void> addHistoryRecord(int type, String id) {
        history().removeIf(record -> record.getType() == type && record.getRecordId().equals(id));
        history().add(0, new BizHistoryRecord(type, id));
        return new Response<>(null, OK, "");
    }

    @Implementation
    protected static Response<Void> clearHistoryRecord() {
        history().clear();
        return new Response<>(null, OK, "");
    }

    /** The signed-in account's records of the asked types, newest first. */
    @Implementation
    protected static Response<ArrayList<BizHistoryRecord>> queryHistoryRecord(ArrayList<BizType.Data> types) {
        ArrayList<BizHistoryRecord> found = new ArrayList<>();
        for (BizHistoryRecord record : history()) {
            for (BizType.Data type : types) {
                if (type.getData() == record.getType()) {
                    found.add(record);
                    break;
                }
            }
        }
        return new Response<>(found, OK, "");
    }
}
