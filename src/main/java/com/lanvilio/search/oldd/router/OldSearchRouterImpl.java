/*
 * Registers the older search entry points under a router path: one opens OldSearchActivity from
 * the caller, and the other returns a page of contact nodes matching a keyword.
 */
package com.lanvilio.search.oldd.router;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.search.oldd.OldSearchActivity;
import com.lanvilio.ylsearch.IOldSearchUIRouter;
import com.lanvilio.yltvcommon.abs.arouters.AbsRouter;

import java.util.List;

import ti.OrgNode;

import phonecontact.PhoneContactQuery;

@Deprecated
@Route(path = "/ylsearch/router")
public class OldSearchRouterImpl extends AbsRouter implements IOldSearchUIRouter {

    public void startSearch(Activity caller) {
        Intent intent = new Intent(caller, OldSearchActivity.class);
        caller.startActivity(intent);
    }

    public List<OrgNode> syncSearchPhoneContact(String keyword, int offset, int limit) {
        // Returns the query's list directly, passing offset and limit through unchanged for
        // paging.
        return PhoneContactQuery.query(keyword, offset, limit);
    }
}
