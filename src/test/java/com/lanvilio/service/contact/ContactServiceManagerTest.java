/*
 * Exercises the contact service's organisation-tree queries under Robolectric against a shadowed
 * directory. setUp resets the shadow and sets a company root. It then builds a small tree: a
 * department under the root holding a sub-department, a type-3 node and a type-6 node, and one
 * more type-3 node under the sub-department. Finally setUp takes the singleton manager and marks
 * the contacts loaded, because the filtered child query returns null otherwise.
 */
package com.lanvilio.service.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.lanvilio.aqua.contact.ContactNodeId;
import com.lanvilio.aqua.contact.ContactNodeInfo;
import com.lanvilio.router.IContactServiceRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import callback.ApiResponse;
import routing.RouterHelper;
import stubs.engine.ShadowContact;
import ti.OrgNode;

/** The organisation tree through the contact service, over the directory that the test feeds. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowContact.class)
public class ContactServiceManagerTest {

    private ContactServiceManager manager;

    /**
     * Builds directory info whose node id carries both the string id and the type number that the
     * filters read.
     */
    private static ContactNodeInfo node(String id, int type, String name) {
        return new ContactNodeInfo().setNode(new ContactNodeId(id, type)).setName(name);
    }

    private static List<String> names(List<OrgNode> nodes) {
        List<String> names = new ArrayList<>();
        for (OrgNode node : nodes) {
            names.add(node.getName());
        }
        return names;
    }

    @Before
    public void setUp() {
        ShadowContact.reset();
        ShadowContact.setCompany(node("company", 1, "Company"));
        ShadowContact.addNode("company", node("sales", 2, "Sales"));
        ShadowContact.addNode("sales", node("east", 2, "East"));
        ShadowContact.addNode("sales", node("ann", 3, "Ann"));
        ShadowContact.addNode("sales", node("vmr", 6, "Room VMR"));
        ShadowContact.addNode("east", node("bob", 3, "Bob"));
        manager = ContactServiceManager.getInstance();
        // The flag is set directly on the shared singleton; the filter test turns it off last, and
        // this setUp turns it back on before every test.
        manager.contactLoaded = true;
    }

    @Test
    public void opensADepartmentAndListsItsChildrenAndMembers() {
        List<OrgNode> top = manager.getOrgChildNodeList("company");
        assertEquals(List.of("Sales"), names(top));

        OrgNode sales = top.get(0);
        // A null type list, both flags false, offset 0 and count -1 return every child in
        // insertion order, each pointing back to the parent node passed in.
        List<OrgNode> children = manager.getOrgChildNodeListWithFilterType(sales, null, false, false, 0, -1);
        assertEquals(List.of("East", "Ann", "Room VMR"), names(children));
        assertSame(sales, children.get(0).getParent());
        assertEquals(3, children.get(1).getNodeType());

        // The same tree is reachable through the router found by its route, which looks up a node
        // by id two levels below the department.
        IContactServiceRouter router = (IContactServiceRouter) RouterHelper.getService("/servicecontact/service");
        assertEquals("Bob", router.getOrgNodeById("bob").getName());
    }

    @Test
    public void nodeTypeFiltersKeepTheAskedChildren() {
        OrgNode sales = manager.getOrgChildNodeList("company").get(0);
        // A type list of [3] keeps only the type-3 child. Setting the first flag drops the type-6
        // node and keeps the other two. Offset 1 with count 1 returns only the second child.
        assertEquals(List.of("Ann"), names(manager.getOrgChildNodeListWithFilterType(sales, List.of(3), false, false, 0, -1)));
        assertEquals(List.of("East", "Ann"), names(manager.getOrgChildNodeListWithFilterType(sales, null, true, false, 0, -1)));
        assertEquals(List.of("Ann"), names(manager.getOrgChildNodeListWithFilterType(sales, null, false, false, 1, 1)));

        // With contacts not loaded the query returns null, not an empty list.
        manager.contactLoaded = false;
        assertNull(manager.getOrgChildNodeListWithFilterType(sales, null, false, false, 0, -1));
    }

    @Test
    public void aFailedCompanyQueryPassesItsErrorOnWithoutData() {
        // Emptying the shadow makes the company query fail. Its code and message come through the
        // response unchanged with no data, and a child lookup then yields an empty list rather
        // than null.
        ShadowContact.reset();
        ApiResponse<OrgNode> response = manager.getCompanyRootNode();
        assertEquals(900404, response.getBizCode());
        assertEquals("no company", response.getMessage());
        assertNull(response.getData());
        assertEquals(List.of(), manager.getOrgChildNodeList("company"));
    }
}
