/*
 * Exposes search to other modules through one routing path: it initializes the shared search
 * manager with the application context and launches the search screen.
 */
package lanvilio.com.ylsearch.router;

import android.app.Activity;
import android.content.Intent;

import app.AppContext;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.module.common.router.ISearchRouter;
import com.lanvilio.yltvcommon.abs.arouters.AbsRouter;

import search.app.base.SearchManager;

import com.lanvilio.search.SearchActivity;

/**
 * Other modules find this implementation by this path, so a change here must match their lookups.
 */
@Route(path = "/ylsearch/router")
public class SearchRouterImpl extends AbsRouter implements ISearchRouter {
    @Override
    public void initSearch() {
        // Passes the application context rather than an activity context.
        SearchManager.getInstance().init(AppContext.getContext());
    }

    /** The search history stays with the engine's account; the module itself keeps no account data. */
    @Override
    public void clearSearchData() {
    }

    @Override
    public void openSearch(Activity activity) {
        // Uses the caller's activity both to build the explicit intent and to start it, so the
        // activity must not be null.
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }
}
