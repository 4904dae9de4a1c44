/*
 * Bridges app-side search calls to the GlobalSearch engine and to the contact and IM service
 * routers, which are looked up by path through RouterHelper. Most contact searches rewrite the
 * caller's SearchCondition with fixed type, scope, filter and bizFlag lists, and every contact
 * search then goes through searchContactsFully to the contact service. Session, session-box,
 * message, favourite and history calls run as BackgroundTask jobs. Each one builds a GlobalSearch
 * condition, queries GlobalSearch, and then convertMatchRecordsToResult or convertHistoryRecord
 * turns the returned id records into full objects fetched from the IM or contact services. The
 * static to* methods translate numeric codes between local values and GlobalSearch values in both
 * directions.
 */
package com.lanvilio.service.search.router;

import android.content.Context;
import android.os.AsyncTask;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.common.BizCode;
import com.lanvilio.aqua.global_search.BizHistoryRecord;
import com.lanvilio.aqua.global_search.BizMatchContent;
import com.lanvilio.aqua.global_search.BizMatchRecord;
import com.lanvilio.aqua.global_search.BizMatchRecords;
import com.lanvilio.aqua.global_search.BizType;
import com.lanvilio.aqua.global_search.FavouriteCondition;
import com.lanvilio.aqua.global_search.FavouriteType;
import com.lanvilio.aqua.global_search.GlobalSearch;
import com.lanvilio.aqua.global_search.ImChatSearchCondition;
import com.lanvilio.aqua.global_search.ImMessageSearchType;
import com.lanvilio.aqua.global_search.ImMessageSender;
import com.lanvilio.aqua.global_search.ImMessageSenderRole;
import com.lanvilio.aqua.global_search.ImSessionSearchCondition;
import com.lanvilio.aqua.global_search.MatchContent;
import com.lanvilio.router.IContactServieOf10WRouter;
import com.lanvilio.router.IIMServiceRouter;
import com.lanvilio.ylsearch.ISearchApiRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import searchmodel.MatchContent2;
import searchresult.SearchResult;
import searchresult.SearchResultItem;
import searchmodel.SenderCondition;

import chat.ChatMessage;
import chat.ChatInfoResult;
import model.FavoriteItem;

import helper.ValueHelper;

import ti.OrgNode;

import routing.RouterHelper;

import searchcondition.SearchCondition;
import callback.ResultCallback;
import task.AsyncTaskHelper;
import task.BackgroundTask;
import logging.Logger2;
import k5.TraceTimer;

/**
 * Holds no per-instance state, so the shared instance from getInstance behaves like any other
 * instance, and the static helpers can be called without one.
 */
public class SearchServiceRouterImpl implements ISearchApiRouter {

    private static final String TAG = "SearchService";

    /**
     * Shared instance, created by getInstance on its first call; being public and non-final, it
     * can also be assigned from outside this class.
     */
    public static SearchServiceRouterImpl instance;

    /**
     * Creates the instance only while the field is null and returns that same object afterwards,
     * or whichever instance was assigned to the field.
     */
    public static SearchServiceRouterImpl getInstance() {
        if (instance == null) {
            instance = new SearchServiceRouterImpl();
        }
        return instance;
    }

    // Maps the global search match type to the local match type
    public static int toMatchType(int type) {
        // Codes 1, 2 and 5 to 11 keep their value and 3 and 4 swap. 12 becomes 14, 15 and 16
        // become 12 and 13, and 17 to 22 move down by two to 15 to 20. 13, 14 and every unlisted
        // code give 0, so a GlobalSearch match type 4 yields 3.
        switch (type) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 4;
            case 4:
                return 3;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            case 9:
                return 9;
            case 10:
                return 10;
            case 11:
                return 11;
            case 12:
                return 14;
            case 15:
                return 12;
            case 16:
                return 13;
            case 17:
                return 15;
            case 18:
                return 16;
            case 19:
                return 17;
            case 20:
                return 18;
            case 21:
                return 19;
            case 22:
                return 20;
            default:
                return 0;
        }
    }

    // Maps the global search biz type to the local record type
    public static int toMatchRecordType(int type) {
        // Codes 1 to 6 keep their value, 7 becomes 8 and 8 becomes 9; anything else gives 0.
        // convertMatchRecordsToResult and convertHistoryRecord use it to stamp each SearchResult,
        // so a GlobalSearch type 7 result reports bizType 8.
        switch (type) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 8;
            case 8:
                return 9;
            default:
                return 0;
        }
    }

    // Maps the local record type to the global search biz type value
    public static int toHistoryRecordTypeValue(int type) {
        // Inverse of toMatchRecordType for 1 to 6 and for 8. Local 8 goes back to 7, so the round
        // trip 7 to 8 to 7 holds, while local 7 and local 9 (from GlobalSearch 8) both give 0.
        switch (type) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 8:
                return 7;
            default:
                return 0;
        }
    }

    /**
     * Same mapping as toHistoryRecordTypeValue, wrapped in a new BizType.Data on each call;
     * queryHistoryRecords uses it, so an unmapped local type such as 7 is sent as 0.
     */
    public static BizType.Data toHistoryBizType(int type) {
        switch (type) {
            case 1:
                return new BizType.Data(1);
            case 2:
                return new BizType.Data(2);
            case 3:
                return new BizType.Data(3);
            case 4:
                return new BizType.Data(4);
            case 5:
                return new BizType.Data(5);
            case 6:
                return new BizType.Data(6);
            case 8:
                return new BizType.Data(7);
            default:
                return new BizType.Data(0);
        }
    }

    /**
     * Shifts each role 0 to 5 up by one to 1 to 6, and any other role becomes 0; searchMessages
     * applies it to every role of every sender.
     */
    public static ImMessageSenderRole.Data toSenderRole(int role) {
        switch (role) {
            case 0:
                return new ImMessageSenderRole.Data(1);
            case 1:
                return new ImMessageSenderRole.Data(2);
            case 2:
                return new ImMessageSenderRole.Data(3);
            case 3:
                return new ImMessageSenderRole.Data(4);
            case 4:
                return new ImMessageSenderRole.Data(5);
            case 5:
                return new ImMessageSenderRole.Data(6);
            default:
                return new ImMessageSenderRole.Data(0);
        }
    }

    /**
     * Only 3 and 9 are singled out: 3 maps to 0 and 9 to 2, while every other value, unknown ones
     * included, maps to 1, so the result is never null.
     */
    public static ImMessageSearchType.Data toSearchType(int type) {
        if (type == 3) {
            return new ImMessageSearchType.Data(0);
        }
        if (type == 9) {
            return new ImMessageSearchType.Data(2);
        }
        return new ImMessageSearchType.Data(1);
    }

    /**
     * Keeps the input order and builds one MatchContent2 per BizMatchContent. The source text is
     * copied, the match type goes through toMatchType, and each matched entry contributes only its
     * getMatchedContentInSourceContent string. The input list must not be null, since the for-each
     * loop would throw a NullPointerException.
     */
    public static List<MatchContent2> convertMatchContents(ArrayList<BizMatchContent> matchContents) {
        List<MatchContent2> match2MatchContents = new ArrayList<>();
        for (BizMatchContent matchContent : matchContents) {
            MatchContent2 matchContent2 = new MatchContent2();
            matchContent2.setSourceContent(matchContent.getSourceContent());
            // The list has to be set before the inner loop, which appends to it through
            // getMatchedContents().
            matchContent2.setMatchedContents(new ArrayList<String>());
            matchContent2.setMatchType(toMatchType(matchContent.getMatchType()));
            for (MatchContent matchedContent : matchContent.getMatchedContents()) {
                matchContent2.getMatchedContents().add(matchedContent.getMatchedContentInSourceContent());
            }
            match2MatchContents.add(matchContent2);
        }

        return match2MatchContents;
    }

    /**
     * A null or empty id list returns null without fetching the IM router, so callers must check
     * for null rather than for an empty list.
     */
    public static List<ChatInfoResult> getSessionsByIds(List<Long> receiverId) {
        if(receiverId==null || receiverId.isEmpty()){
            return null;
        }
        return ((IIMServiceRouter) RouterHelper.getService("/im/service")).getUsers(receiverId);
    }

    public static List<OrgNode> getOrgNodesByIds(List<String> orgNodeIds) {
        if(orgNodeIds==null || orgNodeIds.isEmpty()){
            return null;
        }
        // A null router from RouterHelper also yields null here, so callers treat a missing
        // contact service the same as having no ids.
        IContactServieOf10WRouter contactServiceRouter = ((IContactServieOf10WRouter) RouterHelper.getService("/serviceContactOf10W/serviceOf10W"));
        return contactServiceRouter == null ? null : contactServiceRouter.getOrgNodeByIds(orgNodeIds);
    }

    /**
     * Same null-or-empty rule as getSessionsByIds; the ids go to getGroupInfos, and its result is
     * read as ChatMessage objects.
     */
    public static List<ChatMessage> getMessagesByIds(List<Long> messageRecordIds) {
        if(messageRecordIds==null || messageRecordIds.isEmpty()){
            return null;
        }
        return ((IIMServiceRouter) RouterHelper.getService("/im/service")).getGroupInfos(messageRecordIds);
    }


    /**
     * Passes the list on as given, with no null or empty check, so the IM service decides what an
     * empty list returns.
     */
    public static List<FavoriteItem> getSessionRecordsByIds(List<Long> sessionRecordIds) {
        return ((IIMServiceRouter) RouterHelper.getService("/im/service")).getConversationList(sessionRecordIds);
    }

    /**
     * Turns one page of GlobalSearch match records into a typed SearchResult chosen by the
     * GlobalSearch biz type. Types 2 and 7 give sessions, 3 gives messages paired with their
     * sessions, 8 gives FavoriteItem records, and anything else gives an empty result. Record ids
     * are parsed as longs so the full objects can be fetched in one batch, while the converted
     * match contents wait in a map keyed by the id text and are joined back onto the fetched
     * objects.
     */
    public static SearchResult<?> convertMatchRecordsToResult(int type, List<BizMatchRecord> bizMatchRecords) {
        switch (type) {

            case 2:
            case 7: {
                List<Long> bizRecordIds = new ArrayList<>();
                Map<String, List<MatchContent2>> matchContentsMap = new HashMap<>();
                List<SearchResultItem<ChatInfoResult>> resultItems = new ArrayList<>();

                for (BizMatchRecord record : bizMatchRecords) {
                    String bizRecordId = record.getBizRecordId();
                    // An id that is not a valid long is logged and skipped, so neither its object
                    // nor its match contents appear. A duplicate id appears twice in the id list,
                    // while the map keeps the contents of its last record.
                    try {
                        long bizId = Long.parseLong(bizRecordId);
                        bizRecordIds.add(bizId);
                        matchContentsMap.put(bizRecordId, convertMatchContents(record.getMatchInfos()));
                    } catch (Exception e) {
                        Logger2.exception(TAG, "convertMatchRecords parse session id error:" + bizRecordId, e);
                    }
                }

                SearchResult<ChatInfoResult> searchResult = new SearchResult<>();
                // Case 2 reports bizType 2 and case 7 reports 8 through toMatchRecordType.
                searchResult.setBizType(toMatchRecordType(type));
                // TraceTimer begin and end with the same label bracket only the service lookup,
                // timing it apart from the parsing above.
                TraceTimer.begin("convertSession");

                List<ChatInfoResult> sessions = getSessionsByIds(bizRecordIds);

                TraceTimer.end("convertSession");
                if(sessions!=null){
                    // Items follow the order in which the IM service returns sessions, not the
                    // order of the records.
                    for (ChatInfoResult session : sessions) {
                        SearchResultItem<ChatInfoResult> resultItem = new SearchResultItem<>();
                        // The key is rebuilt as the decimal text of the session id, so contents
                        // attach only when that text equals the record id string; otherwise the
                        // item's match contents are null.
                        resultItem.setMatchContents(matchContentsMap.get("" + session.getConversation().getSessionId()));
                        resultItem.setData(session);

                        resultItems.add(resultItem);
                    }
                }
                searchResult.setItems(resultItems);
                return searchResult;
            }
            // Message records: fetch the messages, then their sessions, and build one item per
            // message with that message set as the session's matched message.
            case 3: {
                List<Long> bizRecordIds = new ArrayList<>();
                SearchResult<ChatInfoResult> searchResult = new SearchResult<>();
                List<SearchResultItem<ChatInfoResult>> resultItems = new ArrayList<>();
                Map<String, List<MatchContent2>> matchContentsMap = new HashMap<>();

                for (BizMatchRecord record : bizMatchRecords) {
                    String bizRecordId = record.getBizRecordId();
                    try {
                        long bizId = Long.parseLong(bizRecordId);
                        bizRecordIds.add(bizId);
                        matchContentsMap.put(bizRecordId, convertMatchContents(record.getMatchInfos()));
                    } catch (Exception e) {
                        Logger2.exception(TAG, "convertMatchRecords parse message id error:" + bizRecordId, e);
                    }
                }

                searchResult.setBizType(toMatchRecordType(type));
                searchResult.setItems(resultItems);
                TraceTimer.begin("convertMessage");

                List<ChatMessage> chatMessages = getMessagesByIds(bizRecordIds);

                TraceTimer.end("convertMessage");
                if (chatMessages != null) {
                    // Newest messages first
                    Collections.sort(chatMessages, new Comparator<ChatMessage>() {
                        @Override
                        public int compare(ChatMessage lhs, ChatMessage rhs) {
                            // Arguments are reversed to sort in descending order, so timestamps
                            // 10, 30, 20 come out as 30, 20, 10; Long.compare avoids the overflow
                            // that subtracting two longs could hit.
                            return Long.compare(rhs.getTimestamp(), lhs.getTimestamp());
                        }
                    });
                    // Session ids are collected in sorted order and repeat when several messages
                    // share a session; the map below absorbs the repeats.
                    List<Long> receiverIds = new ArrayList<>();
                    for (ChatMessage chatMessage : chatMessages) {
                        receiverIds.add(chatMessage.getSessionId());
                    }
                    TraceTimer.begin("getConversationListByIds");

                    // Fetches the sessions directly from the IM router, without the null-or-empty
                    // check that getSessionsByIds applies.
                    List<ChatInfoResult> sessions = ((IIMServiceRouter) RouterHelper.getService("/im/service")).getUsers(receiverIds);

                    TraceTimer.end("getConversationListByIds");

                    Map<Long, ChatInfoResult> sessionsResultMap = new HashMap<>();
                    for (ChatInfoResult chatInfoResult : sessions) {
                        // Keeps the first ChatInfoResult for each session id, so extra entries
                        // returned for a repeated id are ignored and every message of that session
                        // starts from the same object.
                        if (!sessionsResultMap.containsKey(chatInfoResult.getConversation().getSessionId())) {
                            sessionsResultMap.put(chatInfoResult.getConversation().getSessionId(), chatInfoResult);
                        }
                    }

                    // Result items follow the newest-first order of chatMessages, not the order
                    // GlobalSearch returned. A message whose session id has no entry in
                    // sessionsResultMap gets no item. A later message of a session whose entry
                    // already holds an earlier matched message gets the session looked up again,
                    // so that each item keeps its own message.
                    for (ChatMessage message : chatMessages) {
                        SearchResultItem<ChatInfoResult> resultItem = new SearchResultItem<>();
                        // Match contents are keyed by the message id text here, because in this
                        // case the records are message ids.
                        resultItem.setMatchContents(matchContentsMap.get("" + message.getMessageId()));
                        ChatInfoResult chatInfoResult = (ChatInfoResult) ValueHelper.unwrap(sessionsResultMap.get(message.getSessionId()));
                        // Take messages m1 and m2 from session A, m1 the newer, and m3 from
                        // session B. m1 takes the mapped A and marks it with m1. m2 then finds A
                        // already marked, so getConversationById supplies a separate A for m2. m3
                        // takes the mapped B.
                        if (chatInfoResult != null && chatInfoResult.getConversation().getMatchedMessage() != null) {
                            chatInfoResult = ((IIMServiceRouter) RouterHelper.getService("/im/service")).getConversationById(message.getSessionId());
                        }
                        // A null from the map or from getConversationById drops the message
                        // without creating an item.
                        if (chatInfoResult != null) {
                            // This mutates the ChatInfoResult held in the map, which is what the
                            // check above relies on to spot a second message of the same session.
                            chatInfoResult.getConversation().setMatchedMessage(message);
                            resultItem.setData(chatInfoResult);
                            resultItems.add(resultItem);
                        }
                    }
                }
                searchResult.setItems(resultItems);
                return searchResult;
            }

            // Favourite records: ids go to getSessionRecordsByIds and match contents are joined by
            // FavoriteItem id; the result reports bizType 9 through toMatchRecordType(8).
            case 8: {
                List<Long> bizRecordIds = new ArrayList<>();
                Map<String, List<MatchContent2>> matchContentsMap = new HashMap<>();
                List<SearchResultItem<FavoriteItem>> resultItems = new ArrayList<>();

                for (BizMatchRecord record : bizMatchRecords) {
                    String bizRecordId = record.getBizRecordId();
                    try {
                        long bizId = Long.parseLong(bizRecordId);
                        bizRecordIds.add(bizId);
                        matchContentsMap.put(bizRecordId, convertMatchContents(record.getMatchInfos()));
                    } catch (Exception e) {
                        Logger2.exception(TAG, "convertMatchRecords parse session id error:" + bizRecordId, e);
                    }
                }

                SearchResult<FavoriteItem> searchResult = new SearchResult<>();
                searchResult.setBizType(toMatchRecordType(type));

                // Called even when every id failed to parse, in which case getSessionRecordsByIds
                // receives an empty list.
                List<FavoriteItem> sessions = getSessionRecordsByIds(bizRecordIds);

                if (sessions != null) {
                    for (FavoriteItem favoriteItem : sessions) {
                        SearchResultItem<FavoriteItem> resultItem = new SearchResultItem<>();
                        // Items follow the service's order; an item whose id text matches no
                        // record id gets null match contents.
                        resultItem.setMatchContents(matchContentsMap.get("" + favoriteItem.getId()));
                        resultItem.setData(favoriteItem);

                        resultItems.add(resultItem);
                    }
                }
                searchResult.setItems(resultItems);
                return searchResult;
            }

            default:
                break;

        }
        // Reached for any other type, and callers cast it to their own element type. It is a fresh
        // SearchResult with neither bizType nor items set in this method.
        return new SearchResult<>();
    }

    /**
     * Does nothing, so none of the search methods here depends on it having been called.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * Like the other contact searches below, this overwrites lists on the caller's
     * SearchCondition, so a condition reused afterwards keeps these values. Types become 3, plus
     * 18 when isIncludeType18 is true. Scopes become 0, a null bizFlag becomes 0, and filters stay
     * as the caller set them.
     */
    @Override
    public AsyncTask searchContacts(final SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {


        final List<Integer> types = new ArrayList<>();
        types.add(3);
        if(condition.isIncludeType18()){
            types.add(18);
        }
        condition.setTypes(types);

        final List<Integer> scopes = new ArrayList<>();
        scopes.add(0);
        condition.setScopes(scopes);

        if(condition.getBizFlag()==null){
            condition.setBizFlag(0);
        }
        return searchContactsFully(condition, callback);
    }

    /**
     * Always sends types 3 and 18, as searchContacts does when isIncludeType18 is set, with scope
     * 0 and a null bizFlag defaulted to 0; filters are left as given.
     */
    public AsyncTask searchContactsExcludingType1(final SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {

        final List<Integer> types = new ArrayList<>();
        types.add(3);
        types.add(18);
        condition.setTypes(types);

        final List<Integer> scopes = new ArrayList<>();
        scopes.add(0);
        condition.setScopes(scopes);

        if(condition.getBizFlag()==null){
            condition.setBizFlag(0);
        }
        return searchContactsFully(condition, callback);
    }

    /**
     * Sends types 3, 5 and 16 with scope 0 and filter 2. bizFlag is forced to 2 even when the
     * caller set another value, whereas the other contact searches only replace a null bizFlag
     * with 0.
     */
    @Override
    public AsyncTask dialSearchContacts(SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {

        final List<Integer> scopes = new ArrayList<>();
        scopes.add(0);
        condition.setScopes(scopes);

        final List<Integer> types = new ArrayList<>();
        types.add(3);
        types.add(5);
        types.add(16);
        condition.setTypes(types);

        final  List<Integer> filters = new ArrayList<>();
        filters.add(2);

        condition.setBizFlag(2);
        condition.setFilters(filters);

        return searchContactsFully(condition, callback);
    }

    /**
     * Keeps the caller's types and sets only scope 0, filter 2, and a bizFlag of 0 when it is
     * null.
     */
    @Override
    public AsyncTask searchPersonalContacts(SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {

        final List<Integer> scopes = new ArrayList<>();
        scopes.add(0);
        condition.setScopes(scopes);
        if(condition.getBizFlag()==null){
            condition.setBizFlag(0);
        }

        final List<Integer> filters = new ArrayList<>();
        filters.add(2);
        condition.setFilters(filters);

        return searchContactsFully(condition, callback);
    }

    /**
     * Hands the condition over untouched, so every type, scope, filter and bizFlag must already be
     * set by the caller.
     */
    public AsyncTask searchAllContacts(final SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return searchContactsFully(condition, callback);
    }

    /**
     * Types 3, 5, 11 and 16, scope 0, filter 2, and bizFlag 0 when null.
     */
    public AsyncTask searchMixedContacts(final SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        final List<Integer> types = new ArrayList<>();
        types.add(3);
        types.add(5);
        types.add(11);
        types.add(16);
        condition.setTypes(types);
        if(condition.getBizFlag()==null){
            condition.setBizFlag(0);
        }

        final List<Integer> scopes = new ArrayList<>();
        scopes.add(0);
        condition.setScopes(scopes);

        final List<Integer> filters = new ArrayList<>();
        filters.add(2);
        condition.setFilters(filters);

        return searchContactsFully(condition, callback);
    }

    /**
     * Same settings as searchMixedContacts, except that type 13 replaces 16.
     */
    @Override
    public AsyncTask searchSelectMeetingContacts(final SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        final List<Integer> types = new ArrayList<>();
        types.add(3);
        types.add(5);
        types.add(11);
        types.add(13);
        condition.setTypes(types);
        if(condition.getBizFlag()==null){
            condition.setBizFlag(0);
        }

        final List<Integer> scopes = new ArrayList<>();
        scopes.add(0);
        condition.setScopes(scopes);

        final List<Integer> filters = new ArrayList<>();
        filters.add(2);
        condition.setFilters(filters);

        return searchContactsFully(condition, callback);
    }

    /**
     * Replaces only the types, with 2; scopes, filters and bizFlag stay whatever the condition
     * already holds, a null bizFlag included.
     */
    public AsyncTask searchOrgContacts(final SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        final List<Integer> types = new ArrayList<>();
        types.add(2);

        condition.setTypes(types);
        return searchContactsFully(condition, callback);
    }

    /**
     * Uses the caller's types list as given, sets scope 0 and defaults a null bizFlag to 0;
     * filters are untouched.
     */
    @Override
    public AsyncTask searchMeetingRoom(final SearchCondition condition, List<Integer> types, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        condition.setTypes(types);

        final List<Integer> scopes = new ArrayList<>();
        scopes.add(0);
        condition.setScopes(scopes);
        if(condition.getBizFlag()==null){
            condition.setBizFlag(0);
        }
        return searchContactsFully(condition, callback);
    }

    /**
     * Types 3, 5 and 13 with scope 0, filter 2, and bizFlag 0 when null;
     * searchSelectMeetingContacts adds type 11 to this set.
     */
    @Override
    public AsyncTask searchScheduleOrderContacts(final SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {

        final List<Integer> types = new ArrayList<>();
        types.add(3);
        types.add(5);
        types.add(13);
        condition.setTypes(types);
        if(condition.getBizFlag()==null){
            condition.setBizFlag(0);
        }

        final List<Integer> scopes = new ArrayList<>();
        scopes.add(0);
        condition.setScopes(scopes);

        final List<Integer> filters = new ArrayList<>();
        filters.add(2);
        condition.setFilters(filters);

        return searchContactsFully(condition, callback);
    }

    /**
     * Type 13 alone, scope 0, and bizFlag 0 when null; filters are untouched.
     */
    @Override
    public AsyncTask searchThirdPartyDevice(final SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {

        final List<Integer> types = new ArrayList<>();
        types.add(13);
        condition.setTypes(types);

        final List<Integer> scopes = new ArrayList<>();
        scopes.add(0);
        condition.setScopes(scopes);
        if(condition.getBizFlag()==null){
            condition.setBizFlag(0);
        }

        return searchContactsFully(condition, callback);
    }


    /**
     * One of only two contact searches that send both scopes 0 and 1, here with types 3 and 18;
     * filters are untouched.
     */
    public AsyncTask searchContactsOfType18(final SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        final List<Integer> types = new ArrayList<>();
        types.add(3);
        types.add(18);
        condition.setTypes(types);

        final List<Integer> scopes = new ArrayList<>();
        scopes.add(0);
        scopes.add(1);
        condition.setScopes(scopes);

        if(condition.getBizFlag()==null){
            condition.setBizFlag(0);
        }
        return searchContactsFully(condition, callback);
    }

    /**
     * Types 15 and 16, scope 0, and bizFlag 0 when null; filters are untouched.
     */
    public AsyncTask searchContactsOfTypes15And16(SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        final List<Integer> types = new ArrayList<>();
        types.add(15);
        types.add(16);
        condition.setTypes(types);

        final List<Integer> scopes = new ArrayList<>();
        scopes.add(0);
        condition.setScopes(scopes);
        if(condition.getBizFlag()==null){
            condition.setBizFlag(0);
        }
        return searchContactsFully(condition, callback);
    }

    /**
     * The widest type set in this class: 3, 7, 5, 10, 11, 13, 18 and 16, sent in that order across
     * scopes 0 and 1, with filter 2 and bizFlag 0 when null.
     */
    public AsyncTask searchContactsOfMixedTypes(SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        final List<Integer> types = new ArrayList<>();
        types.add(3);
        types.add(7);
        types.add(5);
        types.add(10);
        types.add(11);
        types.add(13);
        types.add(18);
        types.add(16);
        condition.setTypes(types);

        if(condition.getBizFlag()==null){
            condition.setBizFlag(0);
        }

        final List<Integer> scopes = new ArrayList<>();
        scopes.add(0);
        scopes.add(1);
        condition.setScopes(scopes);

        final List<Integer> filters = new ArrayList<>();
        filters.add(2);
        condition.setFilters(filters);
        return searchContactsFully(condition, callback);
    }

    /**
     * Types 3 and 2, scope 0, and bizFlag 0 when null; filters are untouched.
     */
    @Override
    public AsyncTask searchOrgAndContact(SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        final List<Integer> types = new ArrayList<>();
        types.add(3);
        types.add(2);
        condition.setTypes(types);

        final List<Integer> scopes = new ArrayList<>();
        scopes.add(0);
        condition.setScopes(scopes);

        if(condition.getBizFlag()==null){
            condition.setBizFlag(0);
        }
        return searchContactsFully(condition, callback);
    }

    /**
     * Types 10, 11, 5 and 7, scope 0, and bizFlag 0 when null; filters are untouched.
     */
    public AsyncTask searchContactsOfTypes10And11(final SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {

        final List<Integer> types = new ArrayList<>();
        types.add(10);
        types.add(11);
        types.add(5);
        types.add(7);
        condition.setTypes(types);

        final List<Integer> scopes = new ArrayList<>();
        scopes.add(0);
        condition.setScopes(scopes);

        if(condition.getBizFlag()==null){
            condition.setBizFlag(0);
        }

        return searchContactsFully(condition, callback);
    }

    /**
     * Every contact search above ends here, and the router is looked up again on each call. When
     * the router is missing, the call is logged, null is returned and the callback is never
     * invoked, so callers must handle a null task. Otherwise that router runs the search and
     * drives the callback.
     */
    public final AsyncTask searchContactsFully(SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        IContactServieOf10WRouter contactServiceRouter = (IContactServieOf10WRouter) RouterHelper.getService("/serviceContactOf10W/serviceOf10W");
        if (contactServiceRouter == null) {
            Logger2.info(TAG, "searchContactsFully-IContactServieOf10WRouter is null");
            return null;
        }
        return contactServiceRouter.searchContactsFully(condition, callback);
    }

    /**
     * Maps each local type with toHistoryBizType, queries the stored history, and converts each
     * record through convertHistoryRecord, which can make further service lookups per record. A
     * failed response or null data is logged and yields an empty list, and onPostExecute still
     * reports that list through onSuccess. A null types list fails inside the background work.
     */
    public AsyncTask queryHistoryRecords(final List<Integer> types, ResultCallback<List<SearchResult<?>>, Void> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<List<SearchResult<?>>>("queryHistoryRecord",callback) {
            @Override
            public List<SearchResult<?>> runInBackground() {
                ArrayList<BizType.Data> realTypes = new ArrayList<>();
                for (Integer type:types) {
                    realTypes.add(toHistoryBizType(type));
                }
                Response response = GlobalSearch.queryHistoryRecord(realTypes);
                List<SearchResult<?>> results = new ArrayList<>();
                if (response.getBizCode() == BizCode.Success && response.getData() != null) {
                    // The data is cast unchecked to a list of BizHistoryRecord; results keep that
                    // list's order, with one SearchResult per record.
                    for (BizHistoryRecord record : (ArrayList<BizHistoryRecord>) response.getData()) {
                        results.add(convertHistoryRecord(record));
                    }
                }else{
                    Logger2.error(TAG, "queryHistoryRecord error:code="+response.getBizCode()+",msg="+response.getMessage());
                }
                return results;
            }

            @Override
            public void onPostExecute(List<SearchResult<?>> result) {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Sends the type through toHistoryRecordTypeValue, so local 8 is stored as 7 and an unmapped
     * type such as 7 as 0. The callback always gets onSuccess: true only for a Success code, and
     * false, after logging, for anything else.
     */
    public AsyncTask addHistoryRecord(final int type,final String id, ResultCallback<Boolean, Void> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<Boolean>("addHistoryRecord",callback) {
            @Override
            public Boolean runInBackground() {
                Response resp = GlobalSearch.addHistoryRecord(toHistoryRecordTypeValue(type),id);
                boolean success = false;
                if (resp.getBizCode() == BizCode.Success) {
                    success = true;
                }else{
                    Logger2.error(TAG, "addHistoryRecord error:code="+resp.getBizCode()+",msg="+resp.getMessage());
                }
                return success;
            }

            @Override
            public void onPostExecute(Boolean result) {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Asks GlobalSearch to clear history records. As with addHistoryRecord, the outcome reaches
     * onSuccess as true for Success and as false, after logging, for any other code.
     */
    public AsyncTask clearHistoryRecord( ResultCallback<Boolean, Void> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<Boolean>("clearHistoryRecord",callback) {
            @Override
            public Boolean runInBackground() {
                Response resp = GlobalSearch.clearHistoryRecord();
                boolean success = false;
                if (resp.getBizCode() == BizCode.Success) {
                    success = true;
                }else{
                    Logger2.error(TAG, "clearHistoryRecord error:code="+resp.getBizCode()+",msg="+resp.getMessage());
                }
                return success;
            }

            @Override
            public void onPostExecute(Boolean result) {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Turns one history record into a SearchResult chosen by its GlobalSearch type: 1 and 5 give
     * org nodes, 2 gives sessions, 3 gives messages with their sessions, and anything else gives
     * an empty result. Unlike search results, these items carry no match contents.
     */
    public static SearchResult<?> convertHistoryRecord(BizHistoryRecord historyRecord) {
        int type = historyRecord.getType();

        switch (type) {

            case 1:
            case 5: {
                List<String> bizRecordIds = new ArrayList<>();
                List<SearchResultItem<OrgNode>> resultItems = new ArrayList<>();
                // The record id is passed as text because org node ids are strings here, so no
                // parsing step can fail.
                bizRecordIds.add(historyRecord.getRecordId());

                SearchResult<OrgNode> searchResult = new SearchResult<>();
                searchResult.setBizType(toMatchRecordType(type));
                List<OrgNode> orgNodes = getOrgNodesByIds(bizRecordIds);
                if (orgNodes != null) {
                    for (OrgNode orgNode : orgNodes) {
                        // Only type 1 nodes get a parent attached: the node that
                        // getOrgNodeAndRecursiveParentById returns for this node's own id is set
                        // through setParentNode, which costs one extra contact lookup per node.
                        // Type 5 nodes are returned as fetched.
                        if(type==1){
                            IContactServieOf10WRouter contactServiceRouter = ((IContactServieOf10WRouter) RouterHelper.getService("/serviceContactOf10W/serviceOf10W"));
                            OrgNode orgNode2 = contactServiceRouter.getOrgNodeAndRecursiveParentById(orgNode.getNodeId(), 0);
                            orgNode.setParentNode(orgNode2);
                        }
                        SearchResultItem<OrgNode> resultItem = new SearchResultItem<>();

                        resultItem.setData(orgNode);
                        resultItems.add(resultItem);
                    }
                }


                searchResult.setItems(resultItems);
                return searchResult;
            }

            case 2: {

                List<Long> bizRecordIds = new ArrayList<>();
                List<SearchResultItem<ChatInfoResult>> resultItems = new ArrayList<>();

                String bizRecordId = historyRecord.getRecordId();
                // A non-numeric id is logged and leaves the id list empty, so getSessionsByIds
                // returns null and the result has no items.
                try {
                    long bizId = Long.parseLong(bizRecordId);
                    bizRecordIds.add(bizId);
                } catch (Exception e) {
                    Logger2.exception(TAG, "convertMatchRecords parse session id error:" + bizRecordId, e);
                }

                SearchResult<ChatInfoResult> searchResult = new SearchResult<>();
                searchResult.setBizType(toMatchRecordType(type));
                List<ChatInfoResult> sessions = getSessionsByIds(bizRecordIds);
                if(sessions!=null){
                    for (ChatInfoResult session : sessions) {
                        SearchResultItem<ChatInfoResult> resultItem = new SearchResultItem<>();

                        resultItem.setData(session);

                        resultItems.add(resultItem);
                    }
                }
                searchResult.setItems(resultItems);
                return searchResult;
            }

            case 3: {
                List<Long> messageIds = new ArrayList<>();
                SearchResult<ChatInfoResult> searchResult = new SearchResult<>();
                List<SearchResultItem<ChatInfoResult>> resultItems = new ArrayList<>();

                String messageId = historyRecord.getRecordId();
                // Same rule as for sessions: an id that fails to parse leaves the list empty,
                // getMessagesByIds returns null, and no items are built.
                try {
                    long bizId = Long.parseLong(messageId);
                    messageIds.add(bizId);
                } catch (Exception e) {
                    Logger2.exception(TAG, "convertMatchRecords parse message id error:" + messageId, e);
                }

                searchResult.setBizType(toMatchRecordType(type));
                searchResult.setItems(resultItems);

                List<ChatMessage> chatMessages = getMessagesByIds(messageIds);

                if (chatMessages != null) {
                    for (ChatMessage chatMessage : chatMessages) {
                        SearchResultItem<ChatInfoResult> resultItem = new SearchResultItem<>();
                        // Each message gets its conversation fetched by session id and marked with
                        // that message, so the caller sees the message inside its session.
                        ChatInfoResult chatInfoResult = ((IIMServiceRouter) RouterHelper.getService("/im/service")).getConversationById(chatMessage.getSessionId());
                        chatInfoResult.getConversation().setMatchedMessage(chatMessage);
                        resultItem.setData(chatInfoResult);
                        resultItems.add(resultItem);
                    }
                }
                searchResult.setItems(resultItems);
                return searchResult;
            }
            default:
                break;

        }
        // Any other history type gives a fresh SearchResult with nothing set in this method.
        return new SearchResult<>();
    }

    /**
     * Searches group sessions through GlobalSearch.matchImGroupSession and converts the page with
     * convertMatchRecordsToResult, which picks its case from the biz type in the response rather
     * than from a fixed value. An empty query skips the search and succeeds with an empty item
     * list. A failed response or null data gives null, which reaches the callback as
     * onFailure(null).
     */
    public AsyncTask searchSessions(SearchCondition condition, ResultCallback<SearchResult<ChatInfoResult>, Void> findSessionsCallback) {

        return AsyncTaskHelper.execute(new BackgroundTask<SearchResult<ChatInfoResult>>("searchSessions", findSessionsCallback) {

            @Override
            public SearchResult<ChatInfoResult> runInBackground() {
                SearchResult<ChatInfoResult> emptyResult = emptyResultOrNull(condition);
                if (emptyResult != null) return emptyResult;
                List<String> keywords = condition.getKeywords();
                boolean filterInvalidSession = condition.isFilterInvalid();
                int pageIndex = condition.getPageIndex();
                int pageSize = condition.getPageSize();
                List<String> containMembers = condition.getMembers();
                ArrayList<String> contains = new ArrayList<>();

                // The caller's keyword list is copied rather than passed on, and a null list is
                // sent as an empty one.
                if (keywords != null) {
                    contains.addAll(keywords);
                }

                ImSessionSearchCondition searchCondition = new ImSessionSearchCondition();
                searchCondition.setKeywords(contains);
                searchCondition.setFilterInvalidSession(filterInvalidSession);

                Long startDate = condition.getStartTime();
                // The start time is set only when present; otherwise the condition keeps its own
                // value.
                if(startDate!=null){
                    searchCondition.setStartTime(startDate);
                }
                Integer admindType = condition.getAdminType();

                // adminType selects the admin and owner contain flags. 1 sets owner 1 and admin 0,
                // 2 sets admin 1 and owner 0, and null, 99 or any other value sets both to 0.
                if(admindType!=null&&admindType!=99){
                    if(admindType==1){
                        searchCondition.setAdminContainType(0);
                        searchCondition.setOwnerContainType(1);
                    }else if(admindType==2){

                        searchCondition.setAdminContainType(1);
                        searchCondition.setOwnerContainType(0);
                    }else{
                        searchCondition.setAdminContainType(0);
                        searchCondition.setOwnerContainType(0);
                    }
                }else{
                    searchCondition.setAdminContainType(0);
                    searchCondition.setOwnerContainType(0);
                }

                // Members are copied into a new list only when given; otherwise the condition's
                // member list is left unset.
                if(containMembers!=null){
                    ArrayList<String> memberList = new ArrayList<>();
                    memberList.addAll(containMembers);
                    searchCondition.setContainMembers(memberList);
                }
                TraceTimer.begin("GlobalSearch.matchImGroupSession");
                Response response = GlobalSearch.matchImGroupSession(searchCondition, pageIndex, pageSize);
                TraceTimer.end("GlobalSearch.matchImGroupSession");
                SearchResult<ChatInfoResult> searchResult = null;
                if (response.getBizCode() == BizCode.Success && response.getData() != null) {

                    // In convertMatchRecordsToResult only types 2, 3 and 7 produce ChatInfoResult
                    // items; this cast itself checks nothing.
                    searchResult = (SearchResult<ChatInfoResult>) convertMatchRecordsToResult(((BizMatchRecords) response.getData()).getBizType(), ((BizMatchRecords) response.getData()).getRecords());
                }else{
                    Logger2.error(TAG, "searchSessions error:code="+response.getBizCode()+",msg="+response.getMessage());
                }
                return searchResult;
            }

            @Override
            public void onPostExecute(SearchResult<ChatInfoResult> result) {
                // A null result here means the GlobalSearch call failed; the empty-query result is
                // non-null and so counts as success.
                if (result != null) {
                    findSessionsCallback.onSuccess(result);
                } else {
                    findSessionsCallback.onFailure(null);
                }
            }

        });
    }


    /**
     * Searches the session box with only keywords and paging; the empty-query shortcut, the
     * conversion step and the callback rules match searchSessions.
     */
    public AsyncTask searchSessionBox(SearchCondition condition, ResultCallback<SearchResult<ChatInfoResult>, Void> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<SearchResult<ChatInfoResult>>("searchSessionBox", callback) {

            @Override
            public SearchResult<ChatInfoResult> runInBackground() {
                SearchResult<ChatInfoResult> emptyResult = emptyResultOrNull(condition);
                if (emptyResult != null) return emptyResult;

                int pageIndex = condition.getPageIndex();
                int pageSize = condition.getPageSize();
                List<String> keywords = condition.getKeywords();
                ArrayList<String> contains = new ArrayList<>();
                if (keywords != null) {
                    contains.addAll(keywords);
                }

                TraceTimer.begin("GlobalSearch.matchImSessionBox");
                Response response = GlobalSearch.matchImSessionBox(contains, pageIndex, pageSize);
                TraceTimer.end("GlobalSearch.matchImSessionBox");
                SearchResult<ChatInfoResult> searchResult = null;
                if (response.getBizCode() == BizCode.Success && response.getData() != null) {
                    searchResult = (SearchResult<ChatInfoResult>) convertMatchRecordsToResult(((BizMatchRecords) response.getData()).getBizType(), ((BizMatchRecords) response.getData()).getRecords());

                }else{
                    Logger2.error(TAG, "searchSessions error:code="+response.getBizCode()+",msg="+response.getMessage());
                }
                return searchResult;
            }

            @Override
            public void onPostExecute(SearchResult<ChatInfoResult> result) {
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(null);
                }
            }

        });
    }

    /**
     * Builds an ImChatSearchCondition from keywords, a time range, senders with roles, session ids
     * and message types, then converts the matchImMessage page. A response biz type of 3 leads to
     * the message case, which orders messages newest first.
     */
    public AsyncTask searchMessages(final SearchCondition condition, ResultCallback<SearchResult<ChatInfoResult>, Void> messageCallback) {
        return AsyncTaskHelper.execute(new BackgroundTask<SearchResult<ChatInfoResult>>("searchMessages", messageCallback) {
            @Override
            public SearchResult<ChatInfoResult> runInBackground() {
                SearchResult<ChatInfoResult> emptyResult = emptyResultOrNull(condition);
                if (emptyResult != null) return emptyResult;
                List<String> keywords = condition.getKeywords();
                Long startDate = condition.getStartTime();
                Long endDate = condition.getEndTime();
                List<SenderCondition> senders = condition.getSenders();
                List<String> sids = condition.getSids();
                List<Integer> messageTypes = condition.getMessageTypes();
                int pageIndex = condition.getPageIndex();
                int pageSize = condition.getPageSize();
                ArrayList<String> contains = new ArrayList<>();
                if (keywords != null) {
                    contains.addAll(keywords);
                }
                ImChatSearchCondition searchCondition = new ImChatSearchCondition();
                searchCondition.setKeywords(contains);
                // Start and end dates are passed as given, null included, whereas searchSessions
                // sets its start time only when present.
                searchCondition.setStartDate(startDate);
                searchCondition.setEndDate(endDate);

                // Each sender keeps its id and has its roles mapped through toSenderRole, so roles
                // [0, 5] are sent as [1, 6]. A sender with a null or empty role list is sent
                // without roles set.
                if (senders != null && senders.size() > 0) {

                    ArrayList<ImMessageSender> containSender = new ArrayList<>();
                    for (int i = 0; i < senders.size(); i++) {
                        SenderCondition sc = senders.get(i);
                        ImMessageSender sender = new ImMessageSender();
                        sender.setSenderId(sc.getSenderId());
                        List<Integer> roles = sc.getRoles();
                        if (roles != null && roles.size() > 0) {
                            ArrayList<ImMessageSenderRole.Data> vec = new ArrayList<>();
                            for (int j = 0; j < roles.size(); j++) {
                                vec.add(toSenderRole(roles.get(j)));
                            }
                            sender.setRoles(vec);
                        }
                        containSender.add(sender);
                    }
                    searchCondition.setContainSenders(containSender);
                }

                // Session ids are copied only when the list is non-empty, so an empty list is
                // treated the same as null.
                if (sids != null && sids.size() > 0) {

                    ArrayList<String> containSids = new ArrayList<>();
                    containSids.addAll(sids);
                    searchCondition.setContainSids(containSids);
                }

                // Each message type goes through toSearchType, so types [3, 9, 1] are sent as [0,
                // 2, 1], and any value other than 3 or 9 also becomes 1.
                if (messageTypes != null && messageTypes.size() > 0) {

                    ArrayList<ImMessageSearchType.Data> containType = new ArrayList<>();
                    for (int i = 0; i < messageTypes.size(); i++) {
                        ImMessageSearchType.Data searchType = toSearchType(messageTypes.get(i));
                        if(searchType!=null){
                            containType.add(searchType);
                        }

                    }
                    searchCondition.setContainTypes(containType);
                }

                Response response = GlobalSearch.matchImMessage(searchCondition, pageIndex, pageSize);
                // A failed response or null data leaves this null, and onPostExecute then reports
                // it through onFailure(null).
                SearchResult<ChatInfoResult> searchResult = null;
                if (response.getBizCode() == BizCode.Success && response.getData() != null) {

                    searchResult = (SearchResult<ChatInfoResult>) convertMatchRecordsToResult(((BizMatchRecords) response.getData()).getBizType(), ((BizMatchRecords) response.getData()).getRecords());
                }else{
                    Logger2.error(TAG, "searchMessages error:code="+response.getBizCode()+",msg="+response.getMessage());
                }
                return searchResult;
            }

            @Override
            public void onPostExecute(SearchResult<ChatInfoResult> result) {
                if (result != null) {
                    messageCallback.onSuccess(result);
                } else {
                    messageCallback.onFailure(null);
                }
            }

        });
    }

    // Returns an empty result for an empty query, otherwise null
    public final SearchResult emptyResultOrNull(SearchCondition condition) {
        if (condition.isEmptyQuery()) {
            // The raw type lets each search assign this to its own SearchResult type. The result
            // has an empty item list and no bizType, and the condition's isEmptyQuery alone
            // decides when it is returned.
            SearchResult result = new SearchResult<>();
            result.setItems(new ArrayList<>());
            return result;
        }
        return null;
    }

    /**
     * Searches favourites by keywords and by optional types mapped through toFavouriteType, then
     * converts the page, where a response biz type of 8 leads to the FavoriteItem case. Unlike the
     * session and message searches, onPostExecute passes the result to onSuccess even when a
     * failure left it null, so this callback must accept null.
     */
    public AsyncTask searchFavourite(SearchCondition condition, ResultCallback<SearchResult<FavoriteItem>, Void> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<SearchResult<FavoriteItem>>("searchFavourite", callback) {
            @Override
            public SearchResult<FavoriteItem> runInBackground() {

                SearchResult<FavoriteItem> emptyResult = emptyResultOrNull(condition);
                if (emptyResult != null) return emptyResult;

                List<String> keywords = condition.getKeywords();
                int pageIndex = condition.getPageIndex();
                int pageSize = condition.getPageSize();
                // The condition's general types list doubles as the favourite types; a null or
                // empty list leaves the favourite type filter unset.
                List<Integer> containTypes = condition.getTypes();

                FavouriteCondition searchCondition = new FavouriteCondition();
                ArrayList<String> contains = new ArrayList<>();
                if(keywords!=null){
                    contains.addAll(keywords);
                }
                searchCondition.setKeywords(contains);

                if(containTypes!=null&& containTypes.size()>0){
                    ArrayList<FavouriteType.Data> favouriteTypes = new ArrayList<>();

                    for (int i = 0; i < containTypes.size(); i++) {
                        favouriteTypes.add(toFavouriteType(containTypes.get(i)));
                    }
                    searchCondition.setContainTypes(favouriteTypes);
                }

                Response response = GlobalSearch.matchFavourite(searchCondition, pageIndex, pageSize);
                SearchResult<FavoriteItem> result = null;
                if (response.getBizCode() == BizCode.Success && response.getData()!=null) {
                    // Logs the record count before conversion; the count can exceed the items
                    // returned, because ids that fail to parse and objects the service does not
                    // return are dropped.
                    Logger2.info(TAG, "records.getRecords()="+((BizMatchRecords) response.getData()).getRecords().size());
                    result = (SearchResult<FavoriteItem>) convertMatchRecordsToResult(((BizMatchRecords) response.getData()).getBizType(), ((BizMatchRecords) response.getData()).getRecords());

                }else{
                    Logger2.error(TAG, "searchFavourite error:code="+response.getBizCode()+",msg="+response.getMessage());
                }
                return result;
            }

            @Override
            public void onPostExecute(SearchResult<FavoriteItem> result) {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Values 0 to 4 keep their number, and anything else falls back to 0, the default built first;
     * a new object is returned on each call. Unlike the other mappers, this is an instance method,
     * so it must be called on an instance.
     */
    public FavouriteType.Data toFavouriteType(int type) {
        FavouriteType.Data favouriteType = new FavouriteType.Data(0);
        if (type == 0) {
            favouriteType = new FavouriteType.Data(0);
        } else if (type == 1) {
            favouriteType = new FavouriteType.Data(1);
        } else if (type == 2) {
            favouriteType = new FavouriteType.Data(2);
        } else if (type == 3) {
            favouriteType = new FavouriteType.Data(3);
        } else if (type == 4) {
            favouriteType = new FavouriteType.Data(4);
        }

        return favouriteType;
    }
}
