/*
 * Builds the list of already-selected members for a web member picker and keeps the shared
 * selection in step with it. applyIntent reads the launch extras and the cached params from
 * SelectedMembersCache, then dispatchSearch adds special nodes to selectedData and calls
 * fetchOrgList. fetchOrgList sorts every item in selectedData into ready UserItems or ids to load.
 * A coroutine then loads tag children, group members and contacts by id from ContactRep, filters
 * them by selectTypes, rewrites selectedData and publishes the merged list through orgList and
 * SelectedMembersCache. searchJob holds the running load so that a new dispatch can cancel it
 * first.
 */
package lanvilio.com.contact.kotlin.select.viewmodel

import android.app.Application
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ti.ContactBase
import ti.ContactNodeEntity
import contactmodel.ContactSelectionEntity
import ti.OrgNode
import tl.SelectFilter
import memberitem.UserItem
import chat.ChatInfo
import selection.SelectableItem
import t5.SelectionInfo
import vl.SelectedMembersCache
import logging.Logger2
import xk.ContactInfo2
import lanvilio.com.contact.kotlin.respository.ContactRep

class SelectingWebMemberViewModel(application: Application) : SelectingBaseViewModel(application) {
	/**
	 * Set from the "memberLimit" extra, with 100 when the extra is absent.
	 */
	var memberLimit: Int = 0
		private set
	/**
	 * The default single "organization" filter stays unless the intent supplies a non-empty filter
	 * list.
	 */
	var filters: ArrayList<SelectFilter> = arrayListOf(SelectFilter("organization"))
		private set
	/**
	 * The order of this list sets the priority in fillSelectedNames and filterSelectable; when it
	 * is empty, filterSelectable returns no members at all.
	 */
	val selectTypes: ArrayList<Int> = arrayListOf()
	val filterTypes: ArrayList<Int> = arrayListOf()
	/**
	 * The load started by fetchOrgList; dispatchSearch cancels it before starting a new one.
	 */
	private var searchJob: Job? = null
	var extraArgList: ArrayList<String>? = null
		private set
	var extraArg: String? = null
		private set
	var searchHolder: String? = null
		private set
	/**
	 * Set to an empty list at once when nothing is preselected, otherwise posted from the load
	 * coroutine.
	 */
	val orgList: MutableLiveData<Collection<UserItem>> = MutableLiveData()
	val loadingState = MutableLiveData<Boolean>()
	var homeViewType: Int = 0
		private set

	/**
	 * Follows listViewType, which applyIntent sets to 18 for home view type 1 and to 12 for every
	 * other value.
	 */
	override val pageSize: Int
		get() = listViewType

	private var listViewType: Int = 12

    /**
     * Picks the first non-empty number of the wanted select types for every user
     * that has no selection key yet and stores it in the selection.
     *
     * @param userList the result list of users.
     */
	private fun fillSelectedNames(userList: List<ContactNodeEntity>) {
        // Because each branch also requires info.value to still be empty, the first type in
        // selectTypes order that has a number wins. For example, with selectTypes [2, 1], a user
        // with an empty mobile and a phone set skips type 2, and type 1 stores the phone.
        for (user in userList) {
            // Users that already have a key keep it, so an earlier choice is not overwritten.
            if (TextUtils.isEmpty(selectedData?.keyOf(user))) {
                val info: SelectionInfo = ContactSelectionEntity()
                for (type in selectTypes) {
                    when (type) {
                        1 -> if (TextUtils.isEmpty(info.value) && !TextUtils.isEmpty(user.phone)) {
                            info.value = user.phone
                            info.type = type
                        }
                        2 -> if (TextUtils.isEmpty(info.value) && !TextUtils.isEmpty(user.mobile)) {
                            info.value = user.mobile
                            info.type = type
                        }
                        3 -> if (TextUtils.isEmpty(info.value) && !TextUtils.isEmpty(user.shortNumber)) {
                            info.value = user.shortNumber
                            info.type = type
                        }
                        else -> Logger2.e("personalContactFilter", "item do not have select number name= " + user.displayName)
                    }
                }
                // A user with none of the wanted numbers gets no entry in the selection.
                if (!TextUtils.isEmpty(info.value)) {
                    selectedData?.put(user, info)
                }
            }
        }
    }

    /**
     * Must run on the main thread when the selection is empty, because that branch sets
     * orgList.value directly.
     */
    fun fetchOrgList() {
        val users: ArrayList<String> = ArrayList()
        val groups: ArrayList<OrgNode> = ArrayList()
        val tags: ArrayList<String> = ArrayList()
        val preselectData = selectedData?.all()
        val failedData = ArrayList<SelectableItem>()
        val selectedUsers: ArrayList<UserItem> = ArrayList()
        if (preselectData != null && preselectData.isNotEmpty()) {
            preselectData.forEach {
                if (it is OrgNode) {
                    // Types 11 and 12 are the special nodes that dispatchSearch builds from user
                    // types 7 and 6; mapContactType turns them back into 7 and 6.
                    if (it.type == 11 || it.type == 12) {
                        val userItem = UserItem()
                        userItem.displayName = it.getDisplayName()
                        userItem.id = it.getDisplayName()
                        userItem.type = mapContactType(it.type)
                        selectedUsers.add(userItem)
                    } else if (it.type == 9) {
                        tags.add(it.id)
                    } else if (!it.isContact) {
                        failedData.add(it)
                    } else if (it.nodeSubType == 19) {
                        groups.add(it)
                    } else if (webSelectMode == 1) {
                        val userItem = UserItem()
                        userItem.displayName = it.getDisplayName()
                        userItem.id = it.id
                        userItem.type = 11
                        selectedUsers.add(userItem)
                    } else {
                        users.add(it.id)
                    }
                } else if (it is ChatInfo) {
                    val userItem = UserItem()
                    userItem.id = it.name
                    userItem.displayName = it.fullName
                    // Chat type 2 becomes item type 8 and type 3 becomes 9; any other chat type
                    // gets -1.
                    userItem.type = when (it.type) {
                        2 -> 8
                        3 -> 9
                        else -> -1
                    }
                    userItem.organization = it.department
                    selectedUsers.add(userItem)
                }
            }

            // Each async is awaited right after it starts, so the requests run one after another:
            // tags, then groups, then the contacts by id.
            searchJob = scope.launch {
                val orgNodes = ArrayList<OrgNode>()
                tags.forEach { s ->
                    val orgTask = async { ContactRep.getInstance().queryOrgNodeListByParentId(s) }
                    orgNodes.addAll(orgTask.await())
                }
                val groupMembers = ArrayList<ContactNodeEntity>()
                groups.forEach {
                    val orgTask = async { ContactRep.getInstance().getPersonalChildNodeList(it, 0, -1) }
                    // A result with no data or no list adds no members.
                    orgTask.await().data?.list?.let { list -> groupMembers.addAll(list) }
                }
                val requestPersonalIds = ArrayList<String>(users)
                val personalTask = async { ContactRep.getInstance().getPersonaContactByIds(requestPersonalIds) }
                // Contacts loaded by id come before group members, so when toMemberItems drops
                // duplicate ids it keeps the copy loaded by id.
                val members = filterSelectable(personalTask.await() + groupMembers)
                fillSelectedNames(members)
                // The selection is replaced by the filtered members, then tag children and the
                // non-contact items are added back.
                refreshSelection(members, orgNodes, failedData)
                selectedUsers.addAll(toMemberItems(members))
                // postValue can be called off the main thread, unlike the setValue used in the
                // empty branch.
                orgList.postValue(selectedUsers)
                SelectedMembersCache.save(selectedUsers)
            }
        } else {
            orgList.value = ArrayList()
            SelectedMembersCache.save(selectedUsers)
        }
    }

	/**
	 * Keeps each contact at most once, if it matches any type in selectTypes; isReady stops later
	 * types from adding the same contact again.
	 */
	private fun filterSelectable(data2: List<ContactNodeEntity>): List<ContactNodeEntity> {
		val data = mutableListOf<ContactNodeEntity>()
		// With no types to match against, nothing can qualify, so an empty list is returned.
		if (data2.isEmpty() || selectTypes.isEmpty()) {
			return data
		}

		data2.forEach { model ->
			var isReady = false
			for (type in selectTypes) {
				when (type) {
					1 -> {
						if (!isReady && !TextUtils.isEmpty(model.phone)) {
							data.add(model)
							isReady = true
						}
					}
					2 -> {
						if (!isReady && !TextUtils.isEmpty(model.targetNumber)) {
							data.add(model)
							isReady = true
						}
					}
					3 -> {
						if (!isReady && model.isTargetable) {
							data.add(model)
							isReady = true
						}
					}
					else -> Logger2.e("personalContactFilter", "item do not have target number " +
							"name= " + model.displayName)
				}
			}
		}
		return data
	}

    /**
     * A null intent leaves every option and the selection unchanged.
     */
    fun applyIntent(intent: Intent?) {
        if (intent != null) {
            memberLimit = intent.getIntExtra("memberLimit", 100)
            val params = SelectedMembersCache.params()
            val paramsSelectedDepts = params.selectedDepts
            val paramsSelectedOrgs = params.selectedOrgs
            val paramsSelectedMembers = params.selectedMembers
            extraArg = intent.getStringExtra("extra_arg1")
            searchHolder = intent.getStringExtra("key_webselect_search_holder")
            extraArgList = intent.getStringArrayListExtra("extra_arg2")
            val filters = intent.getParcelableArrayListExtra<SelectFilter>("key_web_select_filter")
            webSelectMode = intent.getIntExtra("key_webselect_mode", 0)
            // A missing or empty filter extra keeps the current filters.
            if (!filters.isNullOrEmpty()) this.filters = filters
            homeViewType = intent.getIntExtra("key_home_view_type", 0)
            listViewType = when (homeViewType) {
                0 -> 12
                1 -> 18
                else -> 12
            }
            // The cached params decide which special nodes are added to selectedData before
            // fetchOrgList runs.
            dispatchSearch(paramsSelectedMembers, paramsSelectedOrgs, paramsSelectedDepts)
        }
    }

    /**
     * Builds one UserItem per distinct id; the values come from a HashMap, so the output order
     * need not follow the input order.
     */
    private fun toMemberItems(filterList: List<ContactBase>): Collection<UserItem> {
        val hashMap = HashMap<String?, UserItem>()
        for (model in filterList) {
            val item = UserItem()
            // The first model with a given id wins, and later duplicates are skipped.
            if (hashMap.containsKey(model.id)) {
                continue
            }
            item.id = model.id
            item.title = model.name
            item.displayName = model.displayName
            item.department = model.department
            if (model is ContactInfo2) {
                val key: String? = selectedData?.keyOf(model)
                // realName prefers the selection key and falls back to the secondary name.
                item.realName = if (TextUtils.isEmpty(key)) model.secondaryName else key
            } else if (model is ContactNodeEntity) {
                val key: String? = selectedData?.keyOf(model)
                val targetNumber = model.targetNumber
                // The fallback order is key, then targetNumber, then secondaryName. For example,
                // with an empty key, an empty targetNumber and secondaryName "x", realName becomes
                // "x".
                val secondaryName = if (TextUtils.isEmpty(key)) if (!TextUtils.isEmpty(targetNumber)) targetNumber else model.secondaryName else key
                item.realName = secondaryName
            }
            item.type = mapContactType(model.type)
            item.avatar = model.getAvatar()?.url
            hashMap[model.id] = item
        }
        return hashMap.values
    }

    /**
     * Sorts the three cached lists by item type. The special types 6 and 7 become OrgNodes in
     * selectedData, and then a fresh fetchOrgList runs.
     */
    private fun dispatchSearch(paramsSelectedMembers: List<UserItem>?, paramsSelectedOrgs: List<UserItem>?, paramsSelectedDepts: List<UserItem>?) {
        val selectedMembers: ArrayList<String> = ArrayList()
        val selectedTags: ArrayList<String> = ArrayList()
        val selectedVirtualGroups: ArrayList<String> = ArrayList()
        val selectedChatGroups = mutableListOf<Long>()
        paramsSelectedMembers?.forEachIndexed { _, userItem ->
            when {
                userItem.type == 5 -> selectedTags.add(userItem.id)
                userItem.type == 10 -> selectedVirtualGroups.add(userItem.id)
                userItem.type == 8 || userItem.type == 9 ->
                    selectedChatGroups.add(userItem.id?.toLongOrNull() ?: 0L)
                isSpecialType(userItem.type) -> {
                    // keep the special node in the selection
                    val node = OrgNode()
                    node.id = userItem.id
                    // Through mapSpecialType, type 7 becomes node type 11 and type 6 becomes 12.
                    node.type = mapSpecialType(userItem.type)
                    node.name = userItem.id
                    selectedData?.add(node)
                }
                else -> selectedMembers.add(userItem.id)
            }
        }
        val selectedOrgs: ArrayList<String> = ArrayList()
        val candidateTags: ArrayList<String> = ArrayList()
        val candidateVirtualGroups = ArrayList<String>()
        val candidateChatGroups = mutableListOf<Long>()
        paramsSelectedOrgs?.forEachIndexed { _, userItem ->
            when {
                userItem.type == 5 -> candidateTags.add(userItem.id)
                userItem.type == 10 -> candidateVirtualGroups.add(userItem.id)
                userItem.type == 8 || userItem.type == 9 ->
                    candidateChatGroups.add(userItem.id?.toLongOrNull() ?: 0L)
                isSpecialType(userItem.type) -> {
                    // keep the special node in the selection and as a candidate
                    val node = OrgNode()
                    node.id = userItem.id
                    node.type = mapSpecialType(userItem.type)
                    node.name = userItem.id
                    selectedData?.add(node)
                    // Unlike members, special nodes from the orgs list are also registered as
                    // candidates.
                    selectedData?.addCandidate(node)
                }
                else -> selectedOrgs.add(userItem.id)
            }
        }
        val selectedDepts: ArrayList<String> = ArrayList()
        val selectedDeptTags: ArrayList<String> = ArrayList()
        val selectedDeptVirtualGroups: ArrayList<String> = ArrayList()
        val selectedDeptChatGroups = mutableListOf<Long>()
        paramsSelectedDepts?.forEachIndexed { _, userItem ->
            selectedDepts.add(userItem.id)
            when {
                userItem.type == 5 -> selectedDeptTags.add(userItem.id)
                userItem.type == 10 -> selectedDeptVirtualGroups.add(userItem.id)
                userItem.type == 10 -> selectedDeptTags.add(userItem.id)
                userItem.type == 5 -> selectedDeptTags.add(userItem.id)
                userItem.type == 8 || userItem.type == 9 -> selectedDeptChatGroups.add(userItem.id?.toLongOrNull() ?: 0L)
                isSpecialType(userItem.type) -> {
                    // keep the special node as a candidate only
                    val node = OrgNode()
                    node.id = userItem.id
                    node.type = mapSpecialType(userItem.type)
                    node.name = userItem.id
                    // Special nodes from the depts list are registered only as candidates and not
                    // as selected.
                    selectedData?.addCandidate(node)
                }
                else -> selectedDepts.add(userItem.id)
            }
        }

        // Cancelling first makes an earlier load stop at its next suspension point instead of
        // posting an older list.
        searchJob?.cancel()
        fetchOrgList()
    }

    /**
     * The replacement comes first so that the nodes added afterwards stay in the selection; a null
     * list adds nothing.
     */
    private fun refreshSelection(preSelectData: List<SelectableItem>, intent: List<SelectableItem>?, defaultSelectData: List<SelectableItem>?) {
        selectedData?.replaceAll(preSelectData)
        intent?.forEachIndexed { _, node ->
            selectedData?.add(node)
        }
        defaultSelectData?.forEachIndexed { _, node ->
            selectedData?.add(node)
        }
    }

    /**
     * Only 6 and 7 count as special.
     */
    fun isSpecialType(type: Int) = type == 6 || type == 7

    /**
     * Type 7 maps to 11, and every other value, including 6, maps to 12.
     */
    fun mapSpecialType(type: Int) = if (type == 7) 11 else 12

    /**
     * Converts node types to item types. For example, node type 11 maps to 7 and 12 maps to 6, and
     * any type not listed maps to 0.
     */
    private fun mapContactType(type: Int): Int {
        var type1 = type
        type1 = when (type1) {
            3 -> 1
            4 -> 4
            5 -> 2
            6 -> 3
            9 -> 5
            10 -> 10
            11 -> 7
            12 -> 6
            else -> 0
        }
        return type1
    }
}
