/*
 * Turns plain integer codes from the app into the engine's typed wrappers for a contact search
 * request, and turns the engine's match records back into a result the screens show. For each
 * record, an org node is filled from the record's contact info through the contact service, given
 * an id, and paired with what matched. Each match info becomes one match content whose matched
 * strings keep the engine's order. The class holds no state and cannot be instantiated.
 */
package contactdata;

import com.lanvilio.aqua.contact_search.BizMatchContent;
import com.lanvilio.aqua.contact_search.ContactMatchRecord;
import com.lanvilio.aqua.contact_search.ContactSearchField;
import com.lanvilio.aqua.contact_search.ContactSearchNodeType;
import com.lanvilio.aqua.contact_search.ContactStatusType;
import com.lanvilio.aqua.contact_search.MatchContent;
import com.lanvilio.aqua.personal_contact.PersonalNodeType;
import com.lanvilio.service.contact.ContactServiceOf10WManager;

import java.util.ArrayList;
import java.util.List;

import searchresult.SearchResult;
import searchresult.SearchResultItem;
import ti.OrgNode;

/**
 * Maps the app's contact search condition codes onto the engine's search types (the codes are the
 * same numbers), and the engine's match records back onto search results of contact nodes.
 */
public final class SearchMapper {
    private SearchMapper() {
    }

    public static ContactSearchNodeType.Data toSearchNodeType(int nodeType) {
        return new ContactSearchNodeType.Data(nodeType);
    }

    public static PersonalNodeType.Data toPersonalNodeTypeData(int nodeType) {
        return new PersonalNodeType.Data(nodeType);
    }

    public static ContactStatusType.Data toStatusType(int statusType) {
        return new ContactStatusType.Data(statusType);
    }

    /**
     * A missing match type becomes 0; any non-null value passes through unchanged.
     */
    public static int toMatchType(Integer matchType) {
        return matchType == null ? 0 : matchType;
    }

    /**
     * A null list gives an empty list rather than null, so the caller can always pass the result
     * on; each code is wrapped in the order it came in.
     */
    public static ArrayList<ContactSearchField.Data> toSearchFields(List<Integer> fields) {
        ArrayList<ContactSearchField.Data> searchFields = new ArrayList<>();
        if (fields != null) {
            for (Integer field : fields) {
                searchFields.add(new ContactSearchField.Data(field));
            }
        }
        return searchFields;
    }

    /** One result item a record: the record's contact as a node, named, with what matched. */
    public static SearchResult<OrgNode> toSearchResult(List<ContactMatchRecord> records) {
        SearchResult<OrgNode> result = new SearchResult<>();
        List<SearchResultItem<OrgNode>> items = new ArrayList<>();
        // The records list must not be null, since the loop iterates it directly; an empty list
        // gives a result with no items.
        for (ContactMatchRecord record : records) {
            OrgNode node = new OrgNode();
            if (record.getContactInfo() != null) {
                ContactServiceOf10WManager.getInstance().fillOrgNode(node, record.getContactInfo(), true);
            }
            // Falls back to the record's business id when the contact info was absent or filling
            // left no contact id.
            if (node.getContactId() == null) {
                node.setContactId(record.getBizRecordId());
            }
            SearchResultItem<OrgNode> item = new SearchResultItem<>();
            item.setData(node);
            item.setName(node.getName());
            item.setMatchContents(toMatchContents(record.getMatchInfos()));
            items.add(item);
        }
        result.setItems(items);
        return result;
    }

    private static List<jl.MatchContent> toMatchContents(List<BizMatchContent> matchInfos) {
        List<jl.MatchContent> contents = new ArrayList<>();
        if (matchInfos == null) {
            return contents;
        }
        for (BizMatchContent info : matchInfos) {
            jl.MatchContent content = new jl.MatchContent();
            content.setMatchType(info.getMatchType());
            content.setSourceContent(info.getSourceContent());
            List<String> matched = new ArrayList<>();
            if (info.getMatchedContents() != null) {
                for (MatchContent match : info.getMatchedContents()) {
                    matched.add(match.getMatchedContentInSourceContent());
                }
            }
            content.setMatchedContents(matched);
            contents.add(content);
        }
        return contents;
    }
}
