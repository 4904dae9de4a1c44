// Engine stand-in (not the engine): a Robolectric shadow of the binding class ContactSearch, whose
// natives are the native engine's contact search. It matches the keywords against the names and
// aliases of the directory that ShadowContact2 holds (as fed by the run or test) and answers one
// match record an entry; the app's own code groups and shows them. The server search answers from
// the same directory.
package stubs.engine;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.contact2.ContactInfo;
import com.lanvilio.aqua.contact_search.BizMatchContent;
import com.lanvilio.aqua.contact_search.ContactMatchRecord;
import com.lanvilio.aqua.contact_search.ContactSearch;
import com.lanvilio.aqua.contact_search.ContactSearchCondition;
import com.lanvilio.aqua.contact_search.ContactSearchNodeType;
import com.lanvilio.aqua.contact_search.MatchContent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Locale;

@Implements(ContactSearch.class)
public class ShadowContactSearch {
    /** The engine's code for a call that succeeded. */
    private static final int OK = 900200;
    /** The match type of an entry's name. */
    private static final int NAME = 1;
    /** The match type of an entry's alias. */
    private static final int ALIAS = 14;

    @Implementation
    protected static Response<ArrayList<ContactMatchRecord>> matchContact(ContactSearchCondition param, int bizType, int sort) {
        return new Response<>(match(param), OK, "");
    }

    @Implementation
    protected static Response<ArrayList<ContactMatchRecord>> matchContactFromServer(ContactSearchCondition param, int sort) {
        return new Response<>(match(param), OK, "");
    }

    private static ArrayList<ContactMatchRecord> match(ContactSearchCondition param) {
        ArrayList<ContactMatchRecord> records = new ArrayList<>();
        for (ContactInfo info : ShadowContact2.getContacts()) {
            if (!hasType(param.getNodeTypes(), info.getContactType())) {
                continue;
            }
            ArrayList<BizMatchContent> matches = new ArrayList<>();
            addMatch(matches, NAME, info.getName(), param.getKeywords());
            addMatch(matches, ALIAS, info.getAlias(), param.getKeywords());
            if (!matches.isEmpty()) {
                records.add(new ContactMatchRecord(info.getContactType(), info.getContactId(), matches, info));
            }
        }
        return records;
    }

    /** Whether the entry's contact type is one of the searched node types (all when none is given). */
    private static boolean hasType(ArrayList<ContactSearchNodeType.Data> types, int contactType) {
        if (types == null || types.isEmpty()) {
            return true;
        }
        for (ContactSearchNodeType.Data data : types) {
            if (contactType(data.getData()) == contactType) {
                return true;
            }
        }
        return false;
    }

    /** The contact book's code of a node type (a person, node type 3, is contact type 2). */
    private static int contactType(int nodeType) {
        switch (nodeType) {
            case 14:
                return 11;
            case 15:
                return 17;
            case 16:
                return 18;
            case 17:
                return 19;
            case 18:
                return 20;
            case 22:
                return 27;
            default:
                return nodeType >= 1 && nodeType <= 11 ? nodeType - 1 : -1;
        }
    }

    /** Adds what each keyword matches in source, ignoring case, as one match of that type. */
    private static void addMatch(ArrayList<BizMatchContent> matches, int type, String source, ArrayList<String> keywords) {
        if (source == null || keywords == null) {
            return;
        }
        ArrayList<MatchContent> found = new ArrayList<>();
        String lower = source.toLowerCase(Locale.ROOT);
        for (int i = 0; i < keywords.size(); i++) {
            String keyword = keywords.get(i) == null ? "" : keywords.get(i).trim().toLowerCase(Locale.ROOT);
            int at = keyword.isEmpty() ? -1 : lower.indexOf(keyword);
            if (at >= 0) {
                found.add(new MatchContent(i, source.substring(at, at + keyword.length())));
            }
        }
        if (!found.isEmpty()) {
            matches.add(new BizMatchContent(type, source, found));
        }
    }
}
