/*
 * Maps each search or selection request from other modules onto a SearchActivity builder. Some
 * builders are started with start(), others with startForResult given the calling activity or
 * fragment and a request code. Most selection methods first ask the shared ListenerRegistry for a
 * string key for the SelectionCache and hand the builder that key, whereas a few builders take the
 * cache object itself. Many entry points come in pairs with identical bodies, such as
 * selectMeetingInvite and meetingInviteSelect, so a change to one flow usually needs the same edit
 * in its twin.
 */
package com.lanvilio.search.router;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.base.utils.ListenerRegistry;
import com.lanvilio.module.common.router.ISearchRouter;
import com.lanvilio.search.SearchActivity;
import com.lanvilio.ylsearch.ISearchUIRouter;
import com.lanvilio.yltvcommon.abs.arouters.AbsRouter;

import java.util.ArrayList;
import java.util.List;

import chat.ChatFileEntity;
import chat.ChatMessage2;
import chat.ChatMessage;
import routing.RouterHelper;

import selectdata.SelectionData;

import selection.SelectionCache;
import selection.SelectableItem;

import webselect.WebSelectItem;

/**
 * The router framework finds this class by this path string, so callers that look it up by path
 * stop finding it if the string changes.
 */
@Route(path = "/ucsearchui/router")
public class SearchUIRouterImpl extends AbsRouter implements ISearchUIRouter {

    /** Made on the first look-up of the route: the search module starts first (its global search tabs). */
    @Override
    public void init(Context context) {
        // Another route is looked up by path and cast; a route found there must implement
        // ISearchRouter or the cast throws ClassCastException, and a null result just skips
        // initSearch.
        ISearchRouter searchRouter = (ISearchRouter) RouterHelper.getRouter("/ylsearch/router");
        if (searchRouter != null) {
            searchRouter.initSearch();
        }
    }

    @Override
    public void globalSearch(Activity caller) {
        // Opens the global search without waiting for a result.
        new SearchActivity.GlobalSearchBuilder(caller).start();
    }

    @Override
    public void groupSearch(Activity caller) {
        // Group search uses its own builder, Code20Builder, rather than the global one.
        new SearchActivity.Code20Builder(caller).start();
    }

    public void select(Fragment caller, SelectionData dataSource, SelectionCache<SelectableItem> caches, int requestCode) {
        // Uses getContext, which is null while the fragment is detached, so call this only from an
        // attached fragment; the cache object itself goes to the builder.
        new SearchActivity.DataSourceBuilder(caller.getContext(), dataSource, caches)
                .startForResult(caller, requestCode);
    }

    /** The organisation's search is the contacts search: no page of its own (entrance 4) searches. */
    @Override
    public void orgSearch(Activity caller) {
        // Same builder as globalSearch, so both entry points open the same page and change
        // together.
        new SearchActivity.GlobalSearchBuilder(caller).start();
    }

    @Override
    public void meetingRoomSearch(Activity caller) {
        // Meeting room search starts with Code7Builder and asks for no result.
        new SearchActivity.Code7Builder(caller).start();
    }


    public void orgMemberSelect(Fragment caller, int title, boolean isSingle, SelectionCache<SelectableItem> caches, int requestCode) {
        // The cache itself is not passed on; ListenerRegistry gives a string key for it, and only
        // that key reaches the builder.
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        new SearchActivity.FragmentSelectBuilder(caller, title, isSingle, tag)
                .startForResult(caller, requestCode);
    }


    public void selectOrgMember(Fragment caller, int title, boolean isSingle, SelectionCache<SelectableItem> caches, int requestCode) {
        // Same body as orgMemberSelect, so the two stay in step only if both are edited.
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        new SearchActivity.FragmentSelectBuilder(caller, title, isSingle, tag)
                .startForResult(caller, requestCode);
    }


    public void selectWebExternal(Fragment caller, int title, boolean isSingle, SelectionCache<SelectableItem> caches, int requestCode) {
        // Passes the cache object, not a registry key, and null for preselected items;
        // externalWebSelect passes a list in that slot.
        new SearchActivity.DataSourceSelectBuilder(caller, title, isSingle, caches, null)
                .startForResult(caller, requestCode);
    }

    @Override
    public void webMemberSelect(Fragment caller, int modeId, int title, boolean isSingle, SelectionCache<SelectableItem> caches, ArrayList<String> deniedKeys, ArrayList<WebSelectItem> alreadySelectedItems, int requestCode) {
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        // Denied keys and already selected items go to WebSelectBuilder as given; selectWebMember
        // builds the same thing.
        new SearchActivity.WebSelectBuilder(caller, title, isSingle, tag, deniedKeys, alreadySelectedItems)
                .startForResult(caller, requestCode);
    }

    @Override
    public void webOrgMemberSelect(Fragment caller, int modeId, int title, boolean isSingle, SelectionCache<SelectableItem> caches, ArrayList<String> alreadyKeys, ArrayList<Integer> alreadySelectedKeys, int requestCode) {
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        // alreadyKeys are strings and alreadySelectedKeys integers, both handed on as given;
        // selectWebOrgMember has the same body.
        new SearchActivity.ContactFilterSelectBuilder(caller, title, isSingle, tag, alreadyKeys, alreadySelectedKeys)
                .startForResult(caller, requestCode);
    }

    public void selectWebOrgMember(Fragment caller, int title, boolean isSingle, SelectionCache<SelectableItem> caches, ArrayList<String> alreadyKeys, ArrayList<Integer> alreadySelectedKeys, int requestCode) {
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        new SearchActivity.ContactFilterSelectBuilder(caller, title, isSingle, tag, alreadyKeys, alreadySelectedKeys)
                .startForResult(caller, requestCode);
    }

    public void selectWebMember(Fragment caller, int title, boolean isSingle, SelectionCache<SelectableItem> caches, ArrayList<String> deniedKeys, ArrayList<WebSelectItem> alreadySelectedItems, int requestCode) {
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        new SearchActivity.WebSelectBuilder(caller, title, isSingle, tag, deniedKeys, alreadySelectedItems)
                .startForResult(caller, requestCode);
    }

    @Override
    public void searchServiceAccount(Activity caller) {
        // Service account search via Code510Builder, with no result requested.
        new SearchActivity.Code510Builder(caller).start();
    }



    @Override
    public void searchSpecialFocusEntrance(Activity caller) {
        // Code530Builder starts the special focus entrance search.
        new SearchActivity.Code530Builder(caller).start();
    }


    @Override
    public void searchPersonalContact(Context context) {
        // Takes a plain Context instead of an Activity, and the builder is started without a
        // result.
        new SearchActivity.Code541Builder(context).start();
    }

    @Override
    public void selectPersonalContactEntrance(Activity caller,
                                              SelectionCache<SelectableItem> caches,
                                              List<Integer> alreadySelectedUserIds,
                                              int title,
                                              int requestCode,
                                              boolean fixExternalExtNum,
                                              boolean needAccessibleCheck) {
        // The request code goes into the builder's constructor and the builder is started with
        // start(), not startForResult, together with the already selected user ids and the two
        // check flags.
        new SearchActivity.FilteredContactBuilder(caller, caches, alreadySelectedUserIds, title, requestCode, fixExternalExtNum, needAccessibleCheck)
                .start();
    }

    public void selectPersonalContactOrderSchedule(Activity caller,
                                                   SelectionCache<SelectableItem> caches,
                                                   List<Integer> alreadySelectedUserIds,
                                                   int title,
                                                   int requestCode,
                                                   boolean isSingle) {
        // As in selectPersonalContactEntrance, the request code travels inside Code600Builder,
        // here with isSingle in place of the two flags.
        new SearchActivity.Code600Builder(caller, caches, alreadySelectedUserIds, title, requestCode, isSingle)
                .start();
    }

    public void singleChatSearch(Context context, String startTime, String endTime) {
        // startTime and endTime are passed on as unparsed strings, so their format is whatever
        // SessionMemberBuilder reads.
        new SearchActivity.SessionMemberBuilder(context, startTime, endTime).start();
    }

    public void fileSearch(Activity caller, List<ChatFileEntity> dataSource, int requestCode) {
        // The caller's own list of ChatFileEntity becomes the search source, and startForResult
        // gets the activity and requestCode.
        new SearchActivity.FilesBuilder(caller, dataSource).startForResult(caller, requestCode);
    }

    public void sessionFileSearch(Activity caller, long sessionId, boolean isGroup) {
        // sessionId and isGroup go to TimeBuilder, and nothing is returned to the caller.
        new SearchActivity.TimeBuilder(caller, sessionId, isGroup).start();
    }

    public void search(Context context, ArrayList<Integer> searchTypes) {
        // The list of search type ints is passed to ExtraIdsBuilder as given; an empty or null
        // list is not checked here.
        new SearchActivity.ExtraIdsBuilder(context, searchTypes).start();
    }

    @Override
    public void transferSelect(Activity caller, int title, SelectionCache<SelectableItem> caches, int requestCode) {
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        // Built from the Activity and a registry key, and started for a result from that same
        // Activity.
        new SearchActivity.Code23Builder(caller, title, tag)
                .startForResult(caller, requestCode);
    }

    public void filterGroup(Fragment caller, int title, SelectionCache<SelectableItem> caches, int requestCode) {
    }

    @Override
    public void filterGroup(Fragment caller, int type, int title, SelectionCache<SelectableItem> caches, int requestCode) {
        // requireContext throws IllegalStateException if the fragment is detached; Code301Builder
        // gets the cache object, not a key.
        new SearchActivity.Code301Builder(caller.requireContext(), title, caches)
                .startForResult(caller, requestCode);
    }

    public void selectGroup(Fragment caller, int title, SelectionCache<SelectableItem> caches, int requestCode) {
        // Same pattern as filterGroup but with Code300Builder: requireContext and the cache
        // object.
        new SearchActivity.Code300Builder(caller.requireContext(), title, caches)
                .startForResult(caller, requestCode);
    }

    public void webSelectGroup(Activity caller, int title, SelectionCache<SelectableItem> caches, int requestCode) {
        // Activity version taking the cache object, built with Code100Builder.
        new SearchActivity.Code100Builder(caller, title, caches)
                .startForResult(caller, requestCode);
    }


    public void selectMeetingNowInvite(Fragment caller, int title, SelectionCache<SelectableItem> caches, int requestCode) {
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        // getActivity is null for a detached fragment, so call this only while attached; the
        // result is still requested through the fragment, and meetingNowInviteSelect has the same
        // body.
        new SearchActivity.Code22Builder(caller.getActivity(), title, tag)
                .startForResult(caller, requestCode);
    }


    public void selectMeetingInviteMember(Fragment caller, int title, boolean isSingle, SelectionCache<SelectableItem> caches, int requestCode) {
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        // Twin of meetingInviteMemberSelect: the same FragmentSelect545Builder with isSingle and
        // the registry key.
        new SearchActivity.FragmentSelect545Builder(caller, title, isSingle, tag)
                .startForResult(caller, requestCode);
    }

    public void selectMeetingWeb(Fragment caller, int title, boolean isSingle, SelectionCache<SelectableItem> caches, ArrayList<WebSelectItem.Option> deniedKeys, int requestCode) {
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        // Denied keys here are WebSelectItem.Option values, not the strings used by
        // webMemberSelect; meetingWebSelect is the twin.
        new SearchActivity.RoomTypeSelectBuilder(caller, title, isSingle, tag, deniedKeys)
                .startForResult(caller, requestCode);
    }

    public void selectMeetingInvite(Fragment caller, int title, SelectionCache<SelectableItem> caches, int requestCode) {
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        // Twin of meetingInviteSelect, built with Code21Builder from the fragment's activity.
        new SearchActivity.Code21Builder(caller.getActivity(), title, tag)
                .startForResult(caller, requestCode);
    }

    public void selectScheduleOrder(Fragment caller, int title, SelectionCache<SelectableItem> caches, int requestCode) {
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        // Twin of scheduleOrderSelect, built with Code24Builder.
        new SearchActivity.Code24Builder(caller.getActivity(), title, tag)
                .startForResult(caller, requestCode);
    }

    @Override
    public void thirdPartySearch(Activity caller) {
        // Third-party search via Code8Builder, with no result requested.
        new SearchActivity.Code8Builder(caller).start();
    }

    @Override
    public void scheduleOrderSelect(Fragment callerView, int title, SelectionCache<SelectableItem> caches, int requestCode) {
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        // The activity comes from callerView, which must be attached for getActivity to return
        // non-null.
        new SearchActivity.Code24Builder(callerView.getActivity(), title, tag)
                .startForResult(callerView, requestCode);
    }

    @Override
    public void meetingInviteSelect(Fragment caller, int title, SelectionCache<SelectableItem> caches, int requestCode) {
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        new SearchActivity.Code21Builder(caller.getActivity(), title, tag)
                .startForResult(caller, requestCode);
    }

    @Override
    public void meetingNowInviteSelect(Fragment caller, int title, SelectionCache<SelectableItem> caches, int requestCode) {
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        new SearchActivity.Code22Builder(caller.getActivity(), title, tag)
                .startForResult(caller, requestCode);
    }

    @Override
    public void meetingInviteMemberSelect(Fragment caller, int title, boolean isSingle, SelectionCache<SelectableItem> caches, int requestCode) {
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        new SearchActivity.FragmentSelect545Builder(caller, title, isSingle, tag)
                .startForResult(caller, requestCode);
    }

    @Override
    public void meetingWebSelect(Fragment caller, int title, boolean isSingle, SelectionCache<SelectableItem> caches, ArrayList<WebSelectItem.Option> deniedKeys, int requestCode) {
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        new SearchActivity.RoomTypeSelectBuilder(caller, title, isSingle, tag, deniedKeys)
                .startForResult(caller, requestCode);
    }

    public void webMemberSelect(Fragment caller, int title, boolean isSingle, SelectionCache<SelectableItem> caches, ArrayList<String> deniedKeys, ArrayList<WebSelectItem> alreadySelectedItems, int requestCode) {
    }

    @Override
    public void externalWebSelect(Fragment caller, int title, boolean isSingle, SelectionCache<SelectableItem> caches, ArrayList<Integer> selectedItems, int requestCode) {
        // Unlike selectWebExternal, passes the caller's preselected item ids to
        // DataSourceSelectBuilder.
        new SearchActivity.DataSourceSelectBuilder(caller, title, isSingle, caches, selectedItems)
                .startForResult(caller, requestCode);
    }

    public void webOrgMemberSelect(Fragment caller, int title, boolean isSingle, SelectionCache<SelectableItem> caches, ArrayList<String> alreadyKeys, ArrayList<Integer> alreadySelectedKeys, int requestCode) {
    }

    @Override
    public void filterMemberSelect(Fragment caller, int title, boolean isSingle, SelectionCache<SelectableItem> caches, int requestCode) {
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        // Code400SelectBuilder with isSingle and the registry key for the cache.
        new SearchActivity.Code400SelectBuilder(caller, title, isSingle, tag)
                .startForResult(caller, requestCode);
    }

    @Override
    public void orgContactSelect(Fragment caller, int title, boolean isSingle, SelectionCache<SelectableItem> caches, int requestCode) {
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        // Same shape as filterMemberSelect but with Code250SelectBuilder.
        new SearchActivity.Code250SelectBuilder(caller, title, isSingle, tag)
                .startForResult(caller, requestCode);
    }

    public void groupChatSearch(Context context, String sessionId) {
        // The session id here is a String, unlike the long that sessionFileSearch takes.
        new SearchActivity.IdBuilder(context, sessionId)
                .start();
    }

    @Override
    public void shareSessionContactSelect(Fragment caller, int title, SelectionCache<SelectableItem> caches, int requestCode) {
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        // Uses requireContext, so a detached fragment throws instead of passing null.
        new SearchActivity.Code200Builder(caller.requireContext(), title, tag)
                .startForResult(caller, requestCode);
    }

    @Override
    public void filterMeetingInfoShareSessionContact(Fragment caller,
                                                     String meetingId,
                                                     int title,
                                                     int requestCode,
                                                     SelectionCache<SelectableItem> caches,
                                                     int maxCount) {
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        // meetingId and title go to MeetingCardBuilder along with a registry key for the cache.
        new SearchActivity.MeetingCardBuilder(caller.requireContext(), meetingId, title, requestCode, tag)
                .startForResult(caller, maxCount);
    }

    @Override
    public void filterSessionContactSelect(Fragment caller, int title, SelectionCache<SelectableItem> caches, int requestCode) {
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        // Code30Builder from the fragment's activity with a registry key; filterSessionSelect and
        // filterContactSelect below differ only in their builder.
        new SearchActivity.Code30Builder(caller.getActivity(), title, tag)
                .startForResult(caller, requestCode);
    }

    public void filterSessionSelect(Fragment caller, int title, SelectionCache<SelectableItem> caches, int requestCode) {
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        new SearchActivity.Code40Builder(caller.getActivity(), title, tag)
                .startForResult(caller, requestCode);
    }

    @Override
    public void filterContactSelect(Fragment caller, int title, SelectionCache<SelectableItem> caches, int requestCode) {
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        new SearchActivity.Code41Builder(caller.getActivity(), title, tag)
                .startForResult(caller, requestCode);
    }

    public void filterContactSelectByGroup(Fragment caller, int title, SelectionCache<SelectableItem> caches, int requestCode) {
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        // Group-based contact filter, built with Code520Builder.
        new SearchActivity.Code520Builder(caller.getActivity(), title, tag)
                .startForResult(caller, requestCode);
    }

    @Override
    public void filterChatForwardSessionContact(Fragment caller, long owerId, List<? extends ChatMessage2> messages, int title, int type, SelectionCache<SelectableItem> caches, int maxCount, int requestCode) {
        String tag = ListenerRegistry.getInstance().getSelectionKey(caches);
        // Messages, owerId, type and maxCount all go to ForwardMessagesBuilder as given; only the
        // cache is turned into a key.
        new SearchActivity.ForwardMessagesBuilder(caller.requireContext(), owerId, messages, title, type, tag, maxCount)
                .startForResult(caller, requestCode);
    }

    @Override
    public void filterOutFileShareContact(Fragment caller, List<ChatMessage> selectedFileShareContacts, int title, SelectionCache<SelectableItem> caches, int requestCode) {
        // The selected file-share messages and the cache object itself, not a key, are handed to
        // ForwardMessages61Builder.
        new SearchActivity.ForwardMessages61Builder(caller.requireContext(), selectedFileShareContacts, title, caches)
                .startForResult(caller, requestCode);
    }
}
