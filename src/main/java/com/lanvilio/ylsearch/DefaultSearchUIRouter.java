/*
 * Provides a do-nothing ISearchUIRouter. Every abstract method of that interface is overridden
 * here with an empty body, and the interface's default methods are inherited unchanged, so no call
 * on this class opens a screen, runs a search or sends back a result for any request code. Because
 * the interface extends ARouter's IProvider, the class can be registered as a provider. Parameters
 * are matched to the interface's by position, so some names here differ from the interface's.
 */
package com.lanvilio.ylsearch;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import chat.ChatMessage2;
import chat.ChatMessage;

import selection.SelectableItem;
import selection.SelectionCache;

import webselect.WebSelectItem;

/**
 * Holds no fields, so instances share no state, and calls in any order have the same empty effect.
 */
public class DefaultSearchUIRouter implements ISearchUIRouter {
    /**
     * ARouter calls this when it first creates the provider; nothing needs setting up because
     * nothing is kept.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void orgSearch(Activity activity) {

    }

    @Override
    public void groupSearch(Activity activity) {

    }

    @Override
    public void globalSearch(Activity activity) {

    }

    @Override
    public void searchPersonalContact(Context context) {

    }

    @Override
    public void thirdPartySearch(Activity activity) {

    }

    @Override
    public void meetingRoomSearch(Activity activity) {

    }

    @Override
    public void filterContactSelect(Fragment fragment, int requestCode, SelectionCache<SelectableItem> selected, int selectionAvailableMax) {

    }

    @Override
    public void meetingInviteSelect(Fragment fragment, int requestCode, SelectionCache<SelectableItem> selected, int selectionAvailableMax) {

    }

    @Override
    public void meetingInviteMemberSelect(Fragment fragment, int requestCode, boolean startFromSearch, SelectionCache<SelectableItem> selected, int selectionAvailableMax) {

    }

    @Override
    public void orgContactSelect(Fragment fragment, int requestCode, boolean startFromSearch, SelectionCache<SelectableItem> selected, int selectionAvailableMax) {

    }

    @Override
    public void filterSessionContactSelect(Fragment fragment, int requestCode, SelectionCache<SelectableItem> selected, int selectionAvailableMax) {

    }

    @Override
    public void filterMemberSelect(Fragment fragment, int requestCode, boolean startFromSearch, SelectionCache<SelectableItem> selected, int selectionAvailableMax) {

    }

    @Override
    public void meetingWebSelect(Fragment fragment, int requestCode, boolean startFromSearch, SelectionCache<SelectableItem> selected, ArrayList<WebSelectItem.Option> selectionList, int selectionAvailableMax) {

    }

    @Override
    public void transferSelect(Activity activity, int requestCode, SelectionCache<SelectableItem> selected, int selectionAvailableMax) {

    }

    @Override
    public void scheduleOrderSelect(Fragment fragment, int requestCode, SelectionCache<SelectableItem> selected, int selectionAvailableMax) {

    }

    /**
     * The fourth argument is the one the interface calls session; here it is named flag and is
     * ignored.
     */
    @Override
    public void filterMeetingInfoShareSessionContact(Fragment fragment, String meeting, int requestCode, int flag, SelectionCache<SelectableItem> selected, int selectionAvailableMax) {

    }

    /**
     * Positions follow the interface: the fourth argument is its requestCode, the fifth is its
     * messageChatType and the last is its forwardType, whatever the names used here.
     */
    @Override
    public void filterChatForwardSessionContact(Fragment fragment, long sessionId, List<? extends ChatMessage2> chatMessageBeanList, int messageChatType, int flag, SelectionCache<SelectableItem> selected, int selectionAvailableMax, int encryptionMode) {

    }

    @Override
    public void searchSpecialFocusEntrance(Activity activity) {

    }

    @Override
    public void filterOutFileShareContact(Fragment fragment, List<ChatMessage> list, int shareContentType, SelectionCache<SelectableItem> selected, int selectionAvailableMax) {
        
    }

    /**
     * The second and fourth parameters are swapped in name only: the second receives the
     * interface's requestCode and the fourth receives its selection maximum.
     */
    @Override
    public void shareSessionContactSelect(Fragment fragment, int selectionAvailableMax, SelectionCache<SelectableItem> selected, int requestCode) {

    }

    @Override
    public void meetingNowInviteSelect(Fragment fragment, int requestCode, SelectionCache<SelectableItem> selected, int selectionAvailableMax) {

    }

    @Override
    public void externalWebSelect(Fragment fragment, int requestCode, boolean startFromSearch, SelectionCache<SelectableItem> selected, ArrayList<Integer> selectionList, int selectionAvailableMax) {

    }

    @Override
    public void searchServiceAccount(Activity activity) {

    }

    /**
     * The third argument is what the interface calls uidList, and the last two are its fromServer
     * and multiSelect flags.
     */
    @Override
    public void selectPersonalContactEntrance(Activity activity, SelectionCache<SelectableItem> selected, List<Integer> confServerIds, int requestCode, int selectionAvailableMax, boolean show, boolean callbackSearchResultIfHasSelect) {

    }
}
