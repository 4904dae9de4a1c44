/*
 * Drives the contact search view model and its list adapter under Robolectric with engine shadows.
 * The tests check the page cap, the pause on typing, and how matched text is highlighted. setUp
 * clears the shadowed directory, seeds one root company node, builds a fresh view model and
 * records every list it posts into posted, so each test reads results by post order. Searches
 * finish off the test thread, so the tests poll with waitFor until the expected number of posts
 * has arrived before asserting.
 */
package com.lanvilio.search;

import static com.lanvilio.search.GlobalSearchTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.lanvilio.search.adapter.ContactsSearchAdapter;
import com.lanvilio.search.vm.ContactsSearchViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import jl.MatchContent;
import model.SearchItem;
import searchresult.SearchResultItem;
import stubs.engine.ShadowContact2;
import stubs.engine.ShadowContactSearch;
import stubs.engine.ShadowGlobalSearch;
import ti.OrgNode;

/** The rules the contact search rests on: the page limit, the typing pause, and what is highlighted. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowContact2.class, ShadowContactSearch.class, ShadowGlobalSearch.class})
public class SearchRulesTest {

    // Every result list the view model posts, in arrival order; the tests wait on its size, so
    // index n is the (n+1)th post.
    private final List<List<SearchResultItem<OrgNode>>> posted = new ArrayList<>();
    private ContactsSearchViewModel viewModel;

    @Before
    public void setUp() {
        ShadowContact2.reset();
        ShadowGlobalSearch.reset();
        // The root has to exist before addPeople files contacts under the "company" id.
        ShadowContact2.addRoot(GlobalSearchTest.contact("company", 0, "Company"));
        viewModel = new ContactsSearchViewModel(RuntimeEnvironment.getApplication());
        // observeForever needs no lifecycle owner, so posts are captured without any screen; a new
        // view model per test keeps each test's posts apart.
        viewModel.getContactResults().observeForever(posted::add);
    }

    // Adds count contacts under the company node, with ids made of the prefix and the index (0 to
    // count-1) and display names made of the prefix, a space and the index.
    private static void addPeople(String prefix, int count) {
        for (int i = 0; i < count; i++) {
            ShadowContact2.addContact("company", GlobalSearchTest.contact(prefix + i, 2, prefix + " " + i));
        }
    }

    @Test
    public void aFullPageEndsWithTheMoreRowAndAShortOneDoesNot() throws InterruptedException {
        // A full page of 100 matches comes back as 101 rows: the 100 contacts plus a trailing row
        // of type -99. The 3 matches for the second keyword stay under the cap and end on an
        // ordinary row of type 0.
        addPeople("Pat", 100);
        addPeople("Sam", 3);
        viewModel.searchGlobalContacts("pat", 0, count -> kotlin.Unit.INSTANCE);
        waitFor(() -> posted.size() == 1);
        assertEquals(101, posted.get(0).size());
        assertEquals(-99, posted.get(0).get(100).getType());

        viewModel.searchGlobalContacts("sam", 0, count -> kotlin.Unit.INSTANCE);
        waitFor(() -> posted.size() == 2);
        assertEquals(3, posted.get(1).size());
        assertEquals(0, posted.get(1).get(2).getType());
    }

    @Test
    public void onlyTheLastKeywordTypedWithinThePauseIsSearched() throws InterruptedException {
        addPeople("Ann", 2);
        addPeople("Bob", 1);
        // Both searches are issued inside the pause, so only the second keyword runs. settle lets
        // any late work finish, and the count staying at 1 shows that no post ever came for the
        // first keyword.
        viewModel.searchGlobalContacts("ann", 0, count -> kotlin.Unit.INSTANCE);
        viewModel.searchGlobalContacts("bob", 0, count -> kotlin.Unit.INSTANCE);
        waitFor(() -> posted.size() == 1);
        GlobalSearchTest.settle();
        assertEquals(1, posted.size());
        assertEquals("Bob 0", posted.get(0).get(0).getItem().getName());
    }

    // Builds one displayed field: a type number plus its text.
    private static SearchItem item(int type, String content) {
        SearchItem item = new SearchItem();
        item.setType(type);
        item.setContent(content);
        return item;
    }

    // Builds the fragments matched for one type number, which setHighlightedText pairs with the
    // field of the same type.
    private static MatchContent match(int type, String... parts) {
        MatchContent match = new MatchContent();
        match.setMatchType(type);
        match.setMatchedContents(List.of(parts));
        return match;
    }

    // Collects the text under each ForegroundColorSpan in the order getSpans returns them, so the
    // assertion sees exactly which characters were coloured.
    private static List<String> highlights(TextView view) {
        Spanned text = (Spanned) view.getText();
        List<String> parts = new ArrayList<>();
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            parts.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
        }
        return parts;
    }

    @Test
    public void matchesAreHighlightedLiterallyWhateverTheirCaseInTheFieldOfTheirType() {
        ContactsSearchAdapter adapter = new ContactsSearchAdapter(RuntimeEnvironment.getApplication());
        TextView view = new TextView(RuntimeEnvironment.getApplication());

        // Matches pair with fields by type. The type-1 fragment "c++" colours "C++" regardless of
        // case, with the plus signs taken literally, and the type-14 fragment "PP" colours "pp"
        // inside the bracketed text shown after the first field.
        adapter.setHighlightedText(view, List.of(item(1, "C++ Team"), item(14, "cpp")), List.of(match(1, "c++"), match(14, "PP")));
        assertEquals("C++ Team[cpp]", view.getText().toString());
        assertEquals(List.of("C++", "pp"), highlights(view));

        // A match whose type has no field of that type colours nothing, and the text is shown
        // plain.
        adapter.setHighlightedText(view, List.of(item(1, "Ann")), List.of(match(14, "ann")));
        assertEquals("Ann", view.getText().toString());
        assertEquals(List.of(), highlights(view));
    }
}
