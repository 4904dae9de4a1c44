/*
 * Keeps group counts and paged group lists in LiveData for observers, loading them from the
 * session repository in coroutines on the view model's scope. Count loaders store 0 when the
 * repository returns null. List loaders pass a session type and a target LiveData to
 * loadGroupList, which replaces or appends a page and reports whether more may follow. The
 * selection cache is created lazily and read by the createSession extension.
 */
package lanvilio.com.contact.kotlin.mygroup.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvilio.ylkotlin.BaseViewModel
import kotlinx.coroutines.launch
import chat.ChatInfoResult
import selectioncache.DefaultSelectionCache
import selection.SelectableItem
import selection.SelectionCache
import lanvilio.com.contact.kotlin.respository.SessionRep

abstract class MyGroupBaseViewModel(application: Application):BaseViewModel(application) {

    /**
     * Backing field for selectionCache; stays null until the first read or set.
     */
    private var selection: SelectionCache<SelectableItem>? = null
    //选中的位置
    private val tabPosition = MutableLiveData<Int>()
    //我创建的群数量
    private val createdCount = MutableLiveData<Int>()
    //我加入的群数量
    private val joinedCount = MutableLiveData<Int>()
    //我创建的群
    val createdGroups = MutableLiveData<List<ChatInfoResult>>()
    //我加入的群
    private val joinedGroups = MutableLiveData<List<ChatInfoResult>>()
    //我的专属群
    private val ownGroups = MutableLiveData<List<ChatInfoResult>>()

    /**
     * The first read creates and stores a DefaultSelectionCache, so later reads return that same
     * instance until the setter replaces it.
     */
    var selectionCache:SelectionCache<SelectableItem> get() = selection ?: DefaultSelectionCache<SelectableItem>().also { selection = it }
    set(value) {selection = value}

    val tabPositionLive:LiveData<Int> get() = tabPosition

    val createdCountLive:LiveData<Int> get() = createdCount

    val createdGroupsLive:LiveData<List<ChatInfoResult>> get() = createdGroups

    val joinedCountLive:LiveData<Int> get() = joinedCount

    val joinedGroupsLive:LiveData<List<ChatInfoResult>> get() = joinedGroups

    //专属群列表使用的会话类型
    open fun ownGroupType() = 19

    val ownGroupsLive:LiveData<List<ChatInfoResult>> get() = ownGroups

    /**
     * 我创建的群数量统计
     */
    fun loadMyCreatedCount() {
        viewModelScope.launch {
            // Uses the same type value, 8, that loadMyCreatedGroupList passes for its list.
            val count = SessionRep.getInstance().getSessionCount(8)
            createdCount.value = count ?: 0
        }
    }

    /**
     * 我创建的群列表
     */
    open fun loadMyCreatedGroupList(timeStamp: Long, limit: Int, hasMore: (hasMore: Boolean) -> Unit) {
        viewModelScope.launch {
            loadGroupList(timeStamp, limit, 8, createdGroups, hasMore)
        }
    }

    /**
     * 我加入的群数量统计
     */
    fun loadMyJoinCount() {
        viewModelScope.launch {
            val count = SessionRep.getInstance()
                    .getSessionCount(9)
            joinedCount.value = count ?: 0
        }
    }

    /**
     * 我加入的群列表
     */
    fun loadMyJoinGroupList(timeStamp: Long, limit: Int, hasMore: (hasMore: Boolean) -> Unit) {
        viewModelScope.launch {
            loadGroupList(timeStamp, limit, 9, joinedGroups, hasMore)
        }
    }

    /**
     * 我的专属群列表
     */
    open fun loadMyOwnGroupList(timeStamp: Long, limit: Int, hasMore: (hasMore: Boolean) -> Unit) {
        viewModelScope.launch {
            loadGroupList(timeStamp, limit, ownGroupType(), ownGroups, hasMore)
        }
    }

    /**
     * 加载群列表；timeStamp 不为 -1 时追加到已有列表并去重，否则整体替换
     */
    suspend fun loadGroupList(
            timeStamp: Long, limit: Int, type: Int, groups: MutableLiveData<List<ChatInfoResult>>, hasMore: (hasMore: Boolean) -> Unit) {
        val rep = SessionRep.getInstance()
        val conversation = rep.getRecentContact(timeStamp, limit, type)
        // Appends only when timeStamp is not -1 and a list already exists; a first load with -1,
        // or any load into a null list, replaces.
        if (timeStamp != -1L && groups.value != null) {
            val addSessions = mutableListOf<ChatInfoResult>()
            groups.value?.apply {
                addSessions.addAll(this)
            }
            conversation?.forEach {
                // contains uses ChatInfoResult equality, so an item already shown keeps its
                // earlier position.
                if(!addSessions.contains(it)){
                    addSessions.add(it)
                }
            }
            groups.value = addSessions
        } else {
            // A null result clears the list, so the next paged call also replaces rather than
            // appends.
            groups.value = conversation
        }
        // A full page means more may exist: with limit 20, a 20-item page reports true, while 15
        // items or null report false.
        hasMore.invoke(conversation != null && conversation.size == limit)
    }

    /**
     * 列表滑动位置
     * @param position 位置索引
     */
    fun setTabPosition(position: Int) {
        // Skips an unchanged position so observers are not notified again for the same tab.
        if ((tabPosition.value == null || position != tabPosition.value)) {
            tabPosition.value = position
        }
    }

}
