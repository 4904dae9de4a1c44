/*
 * Drives the organisation view model against a directory fed into the Contact2 shadow. It checks
 * the crumb trail built for a department, and the child list of a node when a reload follows the
 * first load. Before each test, setUp resets the shadow and the contact cache and seeds a fresh
 * tree, so no loaded state passes from one test to the next. Each test starts an asynchronous
 * load, then polls the main looper through await until the live data or the load callback shows
 * the work has finished.
 */
package lanvilio.com.contact.kotlin.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanvilio.aqua.contact2.ContactInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import cache.ContactCache;
import kotlin.Unit;
import lanvilio.com.contact.kotlin.org.viewmodel.OrganizeIdleViewModel;
import stubs.engine.ShadowContact2;
import ti.OrgNode;

/** The organisation tree's crumb trail, over the directory that the test feeds the engine. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowContact2.class)
public class OrganizeTreeTest {

    private OrganizeIdleViewModel viewModel;

    private static ContactInfo contact(String id, int type, String name) {
        return new ContactInfo().setContactId(id).setContactType(type).setName(name);
    }

    private static List<String> names(List<OrgNode> nodes) {
        List<String> names = new ArrayList<>();
        for (OrgNode node : nodes) {
            names.add(node.getName());
        }
        return names;
    }

    /**
     * Polls at most 200 rounds. Each round advances the main looper's clock by 50 ms and sleeps 10
     * ms of real time, so work on other threads can post back. A last 200 ms idle delivers
     * anything posted after the condition turned true, and the assert fails the test if the
     * condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void setUp() {
        ShadowContact2.reset();
        ContactCache.getInstance().init();
        // The seeded tree has two roots, acme and staff. Staff holds Sales and Ann, Sales holds
        // East and Bob, and East holds Cid.
        ShadowContact2.addRoot(contact("acme", 0, "Acme"));
        ShadowContact2.addRoot(contact("staff", 1, "phone.book.staff.root.name"));
        ShadowContact2.addContact("staff", contact("sales", 1, "Sales"));
        ShadowContact2.addContact("staff", contact("ann", 2, "Ann"));
        ShadowContact2.addContact("sales", contact("east", 1, "East"));
        ShadowContact2.addContact("sales", contact("bob", 2, "Bob"));
        ShadowContact2.addContact("east", contact("cid", 2, "Cid"));
        viewModel = new OrganizeIdleViewModel(RuntimeEnvironment.getApplication());
        viewModel.setDefaultGroupType(2);
    }

    @Test
    public void theCrumbTrailRunsFromTheCompanyDownToTheOpenedDepartment() throws InterruptedException {
        // The node carries nothing but its id, so the trail Acme, Sales, East has to come from the
        // seeded tree.
        OrgNode east = new OrgNode();
        east.setContactId("east");
        viewModel.loadOrgNodeParents(east, 2);
        await(() -> viewModel.getParentNodesLiveData().getValue() != null);
        // The company's virtual group (node type 1) heads no crumb; the staff root bears the
        // company's name.
        assertEquals(List.of("Acme", "Sales", "East"), names(viewModel.getParentNodesLiveData().getValue()));
    }

    @Test
    public void loadingMoreAfterTheFirstPageAddsTheNextPage() throws InterruptedException {
        // With Dee and Eve added, staff holds four children in the order they were added: Sales,
        // Ann, Dee, Eve.
        ShadowContact2.addContact("staff", contact("dee", 2, "Dee"));
        ShadowContact2.addContact("staff", contact("eve", 2, "Eve"));
        AtomicInteger loads = new AtomicInteger();
        OrgNode staff = new OrgNode();
        staff.setContactId("staff");
        viewModel.loadOrgNodeList(staff, true, 2, (ok, more) -> { loads.incrementAndGet(); return Unit.INSTANCE; });
        // The second request starts only once the first callback has run and the load state reads
        // 3.
        await(() -> loads.get() == 1 && Integer.valueOf(3).equals(viewModel.getLoadStateData().getValue()));
        viewModel.reloadOrgNodeList(staff, 2, (ok, more) -> { loads.incrementAndGet(); return Unit.INSTANCE; });
        await(() -> loads.get() == 2);
        assertEquals(List.of("Sales", "Ann", "Dee", "Eve"), names(staff.getChildList()));
    }
}
