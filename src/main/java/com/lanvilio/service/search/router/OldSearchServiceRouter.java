/*
 * Routed search entry point registered as "/oldsearchservice/router". Its working methods forward
 * to the OldSearchServiceRouterImpl from getInstance() and return that object's AsyncTask. The
 * delegate rewrites the condition's type filter for the chosen search, runs the cloud contact
 * query in the background and reports through the callback. The returned AsyncTask is therefore
 * the caller's handle on that running query.
 */
package com.lanvilio.service.search.router;

import android.os.AsyncTask;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.yltvcommon.abs.arouters.AbsRouter;

import java.util.List;

import callback.ResultCallback;

import searchresult.SearchResult;

import searchcondition.SearchCondition;

import chat.ChatInfoResult;
import model.FavoriteItem;

import ti.OrgNode;

@Route(path = "/oldsearchservice/router")
public class OldSearchServiceRouter extends AbsRouter {
    private static final String TAG = "SearchApi";

    public AsyncTask addHistoryRecord(int type, String searchKey, ResultCallback<Boolean, Void> callback) {
        return null;
    }

    public AsyncTask clearHistoryRecord(ResultCallback<Boolean, Void> callback) {
        return null;
    }

    public AsyncTask dialSearchContacts(SearchCondition searchParams, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return null;
    }

    public AsyncTask queryHistoryRecord(List<Integer> searchTypes, ResultCallback<List<SearchResult<?>>, Void> callback) {
        return null;
    }


    /**
     * Keeps whatever types the caller already set on searchParams, while the other forwarding
     * searches overwrite that filter in the delegate.
     */
    public AsyncTask search(SearchCondition searchParams, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return OldSearchServiceRouterImpl.getInstance().search(searchParams, callback);
    }

    /**
     * The delegate replaces the types on the caller's own SearchCondition object. A later search()
     * that reuses the same object therefore inherits this contacts-only filter.
     */
    public AsyncTask searchContacts(SearchCondition searchParams, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return OldSearchServiceRouterImpl.getInstance().searchContacts(searchParams, callback);
    }

    public AsyncTask searchContactsRobotsIncludeInvalidWithoutService(SearchCondition searchParams, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return null;
    }

    public AsyncTask searchContactsRobotsWithoutService(SearchCondition searchParams, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return null;
    }

    public AsyncTask searchFavourite(SearchCondition searchParams, ResultCallback<SearchResult<FavoriteItem>, Void> callback) {
        return null;
    }

    public AsyncTask searchGlobalContactsIncludeInvalid(SearchCondition searchParams, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return null;
    }

    /**
     * Meeting-room search with a fixed type set; the overload at the end of the class lets the
     * caller supply the type list instead.
     */
    public AsyncTask searchMeetingRoom(SearchCondition searchParams, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return OldSearchServiceRouterImpl.getInstance().searchMeetingRoom(searchParams, callback);
    }

    public AsyncTask searchMessages(SearchCondition searchParams, ResultCallback<SearchResult<ChatInfoResult>, Void> callback) {
        return null;
    }

    /**
     * Organization-only filter; searchOrgAndContact widens it to organizations and contacts in a
     * single query.
     */
    public AsyncTask searchOrg(SearchCondition searchParams, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return OldSearchServiceRouterImpl.getInstance().searchOrg(searchParams, callback);
    }

    public AsyncTask searchOrgAndContact(SearchCondition searchParams, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return OldSearchServiceRouterImpl.getInstance().searchOrgAndContact(searchParams, callback);
    }

    public AsyncTask searchPersonalContacts(SearchCondition searchParams, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return OldSearchServiceRouterImpl.getInstance().searchPersonalContacts(searchParams, callback);
    }

    public AsyncTask searchScheduleOrderContacts(SearchCondition searchParams, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return OldSearchServiceRouterImpl.getInstance().searchScheduleOrderContacts(searchParams, callback);
    }

    /**
     * Each of these forwards keeps the caller's callback as is, so results arrive through the
     * delegate's background task.
     */
    public AsyncTask searchSelectMeetingContacts(SearchCondition searchParams, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return OldSearchServiceRouterImpl.getInstance().searchSelectMeetingContacts(searchParams, callback);
    }

    public AsyncTask searchServiceAccount(SearchCondition searchParams, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return null;
    }

    public AsyncTask searchSessionBox(SearchCondition searchParams, ResultCallback<SearchResult<ChatInfoResult>, Void> callback) {
        return null;
    }

    public AsyncTask searchSessions(SearchCondition searchParams, ResultCallback<SearchResult<ChatInfoResult>, Void> callback) {
        return null;
    }

    public AsyncTask searchThirdPartyDevice(SearchCondition searchParams, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return OldSearchServiceRouterImpl.getInstance().searchThirdPartyDevice(searchParams, callback);
    }

    public AsyncTask searchTransferContacts(SearchCondition searchParams, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return OldSearchServiceRouterImpl.getInstance().searchTransferContacts(searchParams, callback);
    }

    /**
     * mCbSelectResourceTypeIndex becomes the condition's filter exactly as passed. A null or empty
     * list sends an empty node type list to the cloud query.
     */
    public AsyncTask searchMeetingRoom(SearchCondition searchParams, List<Integer> mCbSelectResourceTypeIndex, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return OldSearchServiceRouterImpl.getInstance().searchMeetingRoom(searchParams, mCbSelectResourceTypeIndex, callback);
    }
}
