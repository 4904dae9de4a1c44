/*
 * Reads member-selection parameters from an intent and a shared selection cache, then resolves
 * them into organization nodes and user items. initFromIntent must run first: it fills the
 * disabled, fixed and selected id lists that search later looks up, and adds custom entries to the
 * selection cache that fetchOrgChildList reads. fetchOrgChildList expands cached nodes into
 * deduplicated users, publishes them through customUserLiveData and saves them to
 * SelectedMembersCache. search loads the nodes for the three id lists concurrently and publishes
 * them together.
 */
package lanvilio.com.contact.kotlin.org.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import logging.Logger2
import ti.ContactBase
import ti.OrgNode
import memberitem.UserItem
import cache.SelectedMembersCache
import lanvilio.com.contact.kotlin.respository.ContactRep

class OrganizeWebSelectCommonViewModel(application: Application) : BaseViewModel(application) {


    var memberLimit = 0//群成员最多数量
        private set
    /**
     * Holds the running search so the next call to search can cancel it.
     */
    private var searchJob: Job? = null
    val disableLiveData = MutableLiveData<List<OrgNode>>()
    val fixedLiveData = MutableLiveData<List<OrgNode>>()
    val selectedLiveData = MutableLiveData<List<OrgNode>>()
    val customUserLiveData = MutableLiveData<Collection<UserItem>>()
    /**
     * These three id lists are only appended to, by initFromIntent, and never cleared here; search
     * reads them.
     */
    val disableIds = ArrayList<String>()
    val fixedIds = ArrayList<String>()
    val selectedIds = ArrayList<String>()

    var extraText: String? = null
        private set
    var extraIds: ArrayList<String>? = null
        private set

    fun initFromIntent(intent: Intent?) {
        intent?.let {
            // Falls back to 100 when the extra is absent.
            memberLimit = it.getIntExtra("memberLimit", 100)
            val params = SelectedMembersCache.getSelectParams()
            //禁选数据
            params.disableUsers?.let { item ->
                if (item.isNotEmpty()) {
                    for (user in item) {
                        disableIds.add(user.id)
                    }
                }
            }
            //固化数据
            params.fixedUsers?.let { item ->
                if (item.isNotEmpty()) {
                    for (user in item) {
                        fixedIds.add(user.id)
                    }
                }
            }
            //已选中的数据
            params.selectedUsers?.let { item ->
                if (item.isNotEmpty()) {
                    for (user in item) {
                        selectedIds.add(user.id)
                    }
                }
            }
            //用户自定义回显数据
            params.users?.let { item ->
                if (item.size > 0) {
                    // Each custom user becomes a node with only name, display name and converted
                    // type; a user of type 7 gets node type 11, which fetchOrgChildList turns back
                    // into a UserItem of type 7.
                    for (user in item) {
                        val orgNode = OrgNode()
                        orgNode.name = user.name
                        orgNode.type = toNodeType(user.type)
                        orgNode.displayName = user.name
                        getSelectionCache()?.add(orgNode)
                    }
                }
            }
            extraText = it.getStringExtra("extra_arg1")
            extraIds = it.getStringArrayListExtra("extra_arg2")
        }
    }

    fun fetchOrgChildList() {
        Logger2.log(
            "ZLX",
            "fetchOrgChildList"
        )
        val fetchList = ArrayList<String>()
        // When the cache or its item list is null or empty, nothing is launched and
        // SelectedMembersCache is left unchanged.
        val list = getSelectionCache()?.items

        val needTemp = ArrayList<OrgNode>()
        val selectRootExtra = ArrayList<UserItem>()

        //接口查询
        list?.let { item ->
            if (item.size > 0) {

                for (selectableItem in item) {
                    if (selectableItem is OrgNode) {
                        when (selectableItem.type) {
                            // Nodes of type 11 or 12 are not fetched; they go straight into the
                            // saved list as UserItems carrying only a name and a type mapped back
                            // by toUserType.
                            11, 12 -> {
                                val userItem = UserItem()
                                userItem.name = selectableItem.name
                                userItem.type = toUserType(selectableItem.type)
                                selectRootExtra.add(userItem)
                            }
                            else -> {
                                // Every other node is either expanded by fetching its children by
                                // parent id or kept as it is.
                                if (selectableItem.needsFetch()) {
                                    fetchList.add(selectableItem.id)
                                } else {
                                    needTemp.add(selectableItem)
                                }
                            }
                        }

                    }

                }


                getScope().launch {
                    if (fetchList.size > 0) {
                        // Child lookups run concurrently; awaiting them in list order keeps
                        // needTemp in fetchList order, and a null result is skipped.
                        val deferredTasks = fetchList.map { id ->
                            async {
                                ContactRep.getInstance().getOrgNodeListByParentIdOrNull(id)
                            }
                        }
                        for (task in deferredTasks) {
                            val result = task.await()
                            result?.let {
                                needTemp.addAll(it)
                            }
                        }
                    }
                    //获取所有数据拿到去重的集合后 在进行后续的 添加user userId 收集
                    Logger2.log(
                        "ZLX",
                        "开始去重=" +  needTemp.size
                    )
                    // Duplicates by id are dropped, so a node reached both directly and as a
                    // fetched child yields one user.
                    val task3 = async {
                        convertToUsers(needTemp)
                    }
                    customUserLiveData.value = task3.await()
                    val customUserItems = customUserLiveData.value
                    customUserItems?.let {
                        selectRootExtra.addAll(it)
                    }
                    Logger2.log(
                        "ZLX",
                        "结束去重=" +  customUserLiveData.value?.size
                    )
                    // The saved list holds the type 11/12 entries first, then the deduplicated
                    // users.
                    SelectedMembersCache.saveUsers(selectRootExtra)
                }
            }
        }

    }

    private fun convertToUsers(list: List<ContactBase>): Collection<UserItem> {
        // Keyed by id, so the first entity with an id wins: ids a, b, a give two users, and the
        // second a is ignored. Result order follows the HashMap, not the input.
        val userMap = HashMap<String, UserItem>()
        for (entity in list) {
            val user = UserItem()
            if (!userMap.containsKey(entity.id)) {
                user.id = entity.id
                user.account = entity.account
                user.name = entity.name
                user.phone = entity.phone
                user.status = entity.status.value
                userMap[entity.id] = user
            }
        }
        return userMap.values
    }

    //组织节点类型转为用户类型
    fun toUserType(type: Int): Int {
        // Maps 11 to 7 and any other value, including 12, to 6.
        return when (type) {
            11 -> {
                7
            }
            else -> {
                6
            }
        }
    }

    //用户类型转为组织节点类型
    fun toNodeType(type: Int): Int {
        // Maps 6 to 12, 7 to 11 and anything else to 12, so 6 and 7 survive a round trip through
        // toUserType, but 3 comes back as 6.
        return when (type) {
            6 -> {
                12
            }
            7 -> {
                11
            }
            else -> {
                12
            }
        }
    }

    fun search() {
        // Cancelling first keeps an older, slower search from overwriting newer results.
        searchJob?.cancel()
        searchJob = getScope().launch {
            //禁选
            val task1 = async {
                ContactRep.getInstance().getOrgNodeByIdsOrNull(disableIds)
            }
            //固化
            val task2 = async {
                ContactRep.getInstance().getOrgNodeByIdsOrNull(fixedIds)
            }
            //已选中
            val task3 = async {
                ContactRep.getInstance().getOrgNodeByIdsOrNull(selectedIds)
            }

            // All three lookups finish before any LiveData is set, so observers see the lists
            // updated together; any of them may be null.
            val disableResult = task1.await()
            val fixedResult = task2.await()
            val selectedResult = task3.await()

            disableLiveData.value = disableResult
            fixedLiveData.value = fixedResult
            selectedLiveData.value = selectedResult
        }

    }


}
