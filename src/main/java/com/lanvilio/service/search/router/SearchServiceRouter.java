/*
 * Exposes the search API to other modules through ARouter and forwards every call unchanged to the
 * SearchServiceRouterImpl singleton, which runs the query. Each method returns the AsyncTask that
 * the implementation hands back, so the caller can hold or cancel the running search. Results
 * arrive later through the ResultCallback, whose failure type is Void. The class holds no state of
 * its own, so its calls need no particular order. Several public names map to differently named
 * implementation methods, so check the target before changing either side.
 */
package com.lanvilio.service.search.router;

import android.os.AsyncTask;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.ylsearch.ISearchApiRouter;
import com.lanvilio.yltvcommon.abs.arouters.AbsRouter;

import java.util.List;

import searchresult.SearchResult;

import searchcondition.SearchCondition;

import model.FavoriteItem;
import chat.ChatInfoResult;

import ti.OrgNode;

import callback.ResultCallback;

/**
 * Registers this class under the given ARouter path; callers find it by that string, so renaming
 * the path breaks every lookup.
 */
@Route(path = "/ycloudsearchservice/router")
public class SearchServiceRouter extends AbsRouter implements ISearchApiRouter {
    private static final String TAG = "SearchApi";

    /**
     * Takes no level filter and goes to searchContactsOfTypes10And11, which is a different
     * implementation method from the one the overload below calls with filterLevels.
     */
    public AsyncTask searchMeetingRoom(SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return SearchServiceRouterImpl.getInstance().searchContactsOfTypes10And11(condition, callback);
    }

    @Override
    public AsyncTask searchMeetingRoom(SearchCondition condition, List<Integer> filterLevels, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        // filterLevels is handed over untouched; this layer does not check it.
        return SearchServiceRouterImpl.getInstance().searchMeetingRoom(condition, filterLevels, callback);
    }

    /**
     * Records one history entry for the given searchType with its extra text; the callback
     * receives a Boolean outcome.
     */
    public AsyncTask addHistoryRecord(int searchType, String extra, ResultCallback<Boolean, Void> callback) {
        return SearchServiceRouterImpl.getInstance().addHistoryRecord(searchType, extra, callback);
    }

    public AsyncTask clearHistoryRecord(ResultCallback<Boolean, Void> callback) {
        return SearchServiceRouterImpl.getInstance().clearHistoryRecord(callback);
    }

    @Override
    public AsyncTask dialSearchContacts(SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return SearchServiceRouterImpl.getInstance().dialSearchContacts(condition, callback);
    }


    /**
     * Forwards to queryHistoryRecords; the result is a list of SearchResult<?> because it can span
     * all the search types passed in.
     */
    public AsyncTask queryHistoryRecord(List<Integer> searchTypes, ResultCallback<List<SearchResult<?>>, Void> callback) {
        return SearchServiceRouterImpl.getInstance().queryHistoryRecords(searchTypes, callback);
    }

    /**
     * The generic search entry point maps to searchAllContacts.
     */
    public AsyncTask search(SearchCondition searchCondition, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return SearchServiceRouterImpl.getInstance().searchAllContacts(searchCondition, callback);
    }

    @Override
    public AsyncTask searchContacts(SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return SearchServiceRouterImpl.getInstance().searchContacts(condition, callback);

    }

    /**
     * All filtering for this call is done by searchContactsOfType18; this layer adds none.
     */
    public AsyncTask searchContactsRobotsIncludeInvalidWithoutService(SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return SearchServiceRouterImpl.getInstance().searchContactsOfType18(condition, callback);

    }

    /**
     * Maps to searchContactsExcludingType1.
     */
    public AsyncTask searchContactsRobotsWithoutService(SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return SearchServiceRouterImpl.getInstance().searchContactsExcludingType1(condition, callback);
    }

    /**
     * Only the favourites search yields FavoriteItem results; the others here yield OrgNode or
     * ChatInfoResult.
     */
    public AsyncTask searchFavourite(SearchCondition searchCondition, ResultCallback<SearchResult<FavoriteItem>, Void> callback) {
        return SearchServiceRouterImpl.getInstance().searchFavourite(searchCondition, callback);
    }

    /**
     * Maps to searchContactsOfMixedTypes.
     */
    public AsyncTask searchGlobalContactsIncludeInvalid(SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return SearchServiceRouterImpl.getInstance().searchContactsOfMixedTypes(condition, callback);
    }

    public AsyncTask searchMessages(SearchCondition searchCondition, ResultCallback<SearchResult<ChatInfoResult>, Void> callback) {
        return SearchServiceRouterImpl.getInstance().searchMessages(searchCondition, callback);
    }

    /**
     * Maps to searchOrgContacts.
     */
    public AsyncTask searchOrg(SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return SearchServiceRouterImpl.getInstance().searchOrgContacts(condition, callback);
    }

    @Override
    public AsyncTask searchOrgAndContact(SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return SearchServiceRouterImpl.getInstance().searchOrgAndContact(condition, callback);
    }

    @Override
    public AsyncTask searchPersonalContacts(SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return SearchServiceRouterImpl.getInstance().searchPersonalContacts(condition, callback);
    }

    @Override
    public AsyncTask searchScheduleOrderContacts(SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return SearchServiceRouterImpl.getInstance().searchScheduleOrderContacts(condition, callback);
    }

    @Override
    public AsyncTask searchSelectMeetingContacts(SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return SearchServiceRouterImpl.getInstance().searchSelectMeetingContacts(condition, callback);
    }

    /**
     * Maps to searchContactsOfTypes15And16.
     */
    public AsyncTask searchServiceAccount(SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return SearchServiceRouterImpl.getInstance().searchContactsOfTypes15And16(condition, callback);
    }

    /**
     * Session box and session searches go to separate implementation methods but share the
     * ChatInfoResult result type.
     */
    public AsyncTask searchSessionBox(SearchCondition searchCondition, ResultCallback<SearchResult<ChatInfoResult>, Void> callback) {
        return SearchServiceRouterImpl.getInstance().searchSessionBox(searchCondition, callback);
    }

    public AsyncTask searchSessions(SearchCondition searchCondition, ResultCallback<SearchResult<ChatInfoResult>, Void> callback) {
        return SearchServiceRouterImpl.getInstance().searchSessions(searchCondition, callback);

    }

    @Override
    public AsyncTask searchThirdPartyDevice(SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return SearchServiceRouterImpl.getInstance().searchThirdPartyDevice(condition, callback);
    }


    /**
     * Maps to searchMixedContacts rather than a transfer-specific method; the condition passes
     * through unchanged.
     */
    public AsyncTask searchTransferContacts(SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return SearchServiceRouterImpl.getInstance().searchMixedContacts(condition, callback);
    }

}
