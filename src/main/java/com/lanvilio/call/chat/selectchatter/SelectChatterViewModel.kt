/*
 * Builds the picker's lists from the meeting chat engine. fetchChatItemWrappers fills chatItems at
 * once with an everyone entry followed by the available users. searchAvailableChatMembers asks the
 * engine asynchronously and posts the answer to searchResults. setSearchKey should be given the
 * current text before a search, since answers whose key no longer matches it are dropped.
 */
package com.lanvilio.call.chat.selectchatter

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import chat.ChatItemWrapper
import com.lanvilio.aqua.Callback
import com.lanvilio.aqua.meeting_chat.MeetingChat
import com.lanvilio.aqua.meeting_chat.MemberSimpleInfo
import com.lanvilio.call.chat.rep.MeetingSessionRep
import com.lanvilio.ylkotlin.BaseViewModel
import res.StringRes

/**
 * The chatter picker's view model: everyone, then the members this device can chat with, and the
 * members whose names match a search. With no meeting running there is nobody to pick: loading
 * reports true and the picker closes.
 */
class SelectChatterViewModel(application: Application) : BaseViewModel(application) {
    private val chatItems = MutableLiveData<List<ChatItemWrapper>>()
    private val searchResults = MutableLiveData<List<ChatItemWrapper>>()
    private val loading = MutableLiveData<Boolean>()
    private var searchKey: String? = null

    fun getChatItems(): LiveData<List<ChatItemWrapper>> = chatItems

    fun getSearchResults(): LiveData<List<ChatItemWrapper>> = searchResults

    fun getLoading(): LiveData<Boolean> = loading

    fun getSearchKey(): String? = searchKey

    fun setSearchKey(key: String?) {
        searchKey = key
    }

    fun fetchChatItemWrappers() {
        val meetingId = MeetingSessionRep.getInstance().meetingId()
        // A negative meeting id means no meeting, and the engine is not asked then.
        val users = if (meetingId < 0) null else MeetingChat.getAvailableUsers(meetingId)
        // On this path chatItems keeps whatever value it had before, and only loading changes.
        if (users == null || !users.isSuccess) {
            loading.value = true
            return
        }
        // The everyone entry always comes first, so index 0 of chatItems is never a member. When
        // users.data is null, the list holds just that one entry.
        val items = mutableListOf(ChatItemWrapper.all(getApplication<Application>().getString(StringRes.chat_title_everyone)))
        items.addAll(toItems(users.data))
        chatItems.value = items
    }

    fun searchAvailableChatMembers(key: String) {
        MeetingChat.searchAvailableUsers(MeetingSessionRep.getInstance().meetingId(), key,
            object : Callback<ArrayList<MemberSimpleInfo>>() {
                override fun onSuccess(result: ArrayList<MemberSimpleInfo>?) {
                    // postValue lets the answer be set from whatever thread the callback runs on.
                    // For example, searching "an" and then "ann" sends two queries. If the "an"
                    // answer arrives last, it is discarded because searchKey is now "ann".
                    if (key == searchKey) {
                        searchResults.postValue(toItems(result))
                    }
                }

                override fun onFailure(errorCode: Int, errorDescription: String?) {
                    if (key == searchKey) {
                        searchResults.postValue(emptyList())
                    }
                }
            })
    }

    /**
     * A null list maps to an empty one, so an engine answer of null looks the same as a failure or
     * an empty result.
     */
    private fun toItems(users: List<MemberSimpleInfo>?): List<ChatItemWrapper> {
        return users?.map { ChatItemWrapper.member(it.userId, it.displayName) } ?: emptyList()
    }
}
