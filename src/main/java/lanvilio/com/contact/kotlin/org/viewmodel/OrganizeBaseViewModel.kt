/*
 * Base view model for organization pickers. It loads a root OrgNode for a group type, pages
 * through a node's children from ContactRep, builds the breadcrumb list of parent nodes and looks
 * up a one-to-one session. Screens call loadOrgNodeList or reloadOrgNodeList. With no node, or a
 * node that has nothing to page from, control goes to getRootNode; otherwise it goes to
 * loadChildNodes. Either path publishes a node through rootNode, then a final state through
 * loadState after a 100 ms pause. totalCount is shared by both paths and becomes the offset of the
 * next non-on-demand page, and loadJob cancels the previous load before a new one starts.
 */
package lanvilio.com.contact.kotlin.org.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.ApiResponse
import app.AppContext
import cache.ContactCache
import chat.ChatInfoResult
import com.lanvilio.base.utils.NetworkUtils
import com.lanvilio.core.AppConfig
import com.lanvilio.ylkotlin.BaseViewModel
import contact.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger2
import ti.OrgNode
import paging.PagedList
import selection.SelectableItem
import selection.SelectionCache
import selectioncache.DefaultSelectionCache
import lanvilio.com.contact.kotlin.respository.ContactRep
import lanvilio.com.contact.kotlin.respository.SessionRep

/**
 * Abstract, yet every member shown is concrete or open, so subclasses override only what they
 * need.
 */
abstract class OrganizeBaseViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Backing field for cache, left null until the getter first runs.
     */
    private var cacheValue: SelectionCache<SelectableItem>? = null

    var cache: SelectionCache<SelectableItem>
        get() {
            // A DefaultSelectionCache is created on first read, so the getter does not return
            // null; a value assigned through the setter replaces it from then on.
            if (cacheValue == null) {
                cacheValue = DefaultSelectionCache()
            }
            return cacheValue!!
        }
        set(value) {
            cacheValue = value
        }

    /**
     * Total reported by the last successful child page; loadOrgNodeList uses it as the offset of a
     * non-on-demand request.
     */
    private var totalCount = 0
    /**
     * Set at the start of each load, true when that load begins at offset zero; read through
     * isRefreshing.
     */
    private var refreshing: Boolean = false
    /**
     * The coroutine of the current load; loadOrgNodeList cancels it before launching another.
     */
    private var loadJob: Job? = null
    /**
     * Group type that loadOrgNodeList passes to getRootNode and loadChildNodes; 2 falls to the
     * else branch of getRootNode, which loads the staff root.
     */
    var defaultGroupType = 2
    var groupTypes: ArrayList<Int> = arrayListOf()

    /** The web select mode the picking screens were opened with; the pickers read it as their limit (none given: the chat server's group member limit, as the pickers' own bar counts). */
    var webSelectMode: Int? = null
    /**
     * A positive webSelectMode wins; zero, a negative value or null falls back to
     * getMessageStatus(2), and the result is null when the router itself is null.
     */
    val limit: Int?
        get() = webSelectMode?.takeIf { it > 0 } ?: com.lanvilio.service.contact.ContactServiceOf10WManager.getInstance().imServiceRouter?.getMessageStatus(2)
    /**
     * Same instance as cache, so a selection made through either name is seen through the other.
     */
    val selectionCache: SelectionCache<SelectableItem>
        get() = cache

    // 1: loading, 2: failed, 3: loaded
    private val loadState = MutableLiveData<Int>()
    /**
     * Node whose children are on screen; getRootNode and loadOrgNodeList publish here, and
     * loadOrgNodeList compares its argument against it.
     */
    private var rootNode = MutableLiveData<OrgNode>()
    /**
     * Breadcrumb chain published by loadOrgNodeParents.
     */
    private val parentNodes = MutableLiveData<List<OrgNode>>()

    /**
     * Passed to getMeetingRoomsRootNode for type 6; a subclass overrides it to change that set.
     */
    open fun getDefaultGroupTypes(): List<Int> {
        return ArrayList<Int>().apply {
            add(5)
            add(4)
            add(7)
            add(6)
            add(9)
            add(8)
        }
    }

    /**
     * Fetches one page of a node's children; getRootNode uses it for type 9 with count -1 and
     * loadOrgNodeList for every child page, so an override changes both paths.
     */
    open suspend fun loadChildNodes(
        orgNode: OrgNode,
        groupType: Int,
        pageOffset: Int,
        pageSize: Int
    ): ApiResponse<PagedList<OrgNode>>? {
        return ContactRep.getInstance().getOrgChildNodeListOrNull(
            orgNode.id(),
            groupType,
            offset = pageOffset,
            count = pageSize
        )
    }

    /**
     * loadStateLiveData and loadStateData return the same object, so observers of either see the
     * same values; the root and parent aliases below work the same way.
     */
    val loadStateLiveData: MutableLiveData<Int>
        get() = loadState

    val loadStateData: MutableLiveData<Int>
        get() = loadState

    val rootNodeLiveData: LiveData<OrgNode>
        get() = rootNode

    val rootNodeData: MutableLiveData<OrgNode>
        get() = rootNode

    val parentNodesLiveData: MutableLiveData<List<OrgNode>>
        get() = parentNodes

    val parentNodesData: MutableLiveData<List<OrgNode>>
        get() = parentNodes

    val isRefreshing: Boolean
        get() = refreshing

    /**
     * Builds a placeholder node that has only a title, chosen by node type, for breadcrumbs with
     * no known parent chain.
     */
    fun createGroupNode(nodeType: Int): OrgNode {
        val node = OrgNode()
        val name = when (nodeType) {
            2 -> {
                // Type 2 prefers the cached company node's name and falls back to the generic
                // company string when there is no cache entry or the name is null.
                ContactCache.getInstance().get("CONTACT_CONPANY_NODE_KEY")?.name()
                    ?: AppContext.getString(R.string.contact_company)
            }
            4 -> {
                AppContext.getString(R.string.contact_staff)
            }
            5 -> {
                AppContext.getString(R.string.contact_department)
            }
            6 -> {
                AppContext.getString(R.string.contact_meeting_room)
            }
            7 -> {
                AppContext.getString(R.string.contact_service_account)
            }
            8 -> {
                AppContext.getString(R.string.contact_external)
            }
            9 -> {
                AppContext.getString(R.string.contact_personal)
            }
            11 -> {
                AppContext.getString(R.string.contact_org_tree)
            }
            else -> {
                // Any type not listed above, such as 3 or 10, gets the company title.
                AppContext.getString(R.string.contact_company)
            }
        }
        node.setTitle(name)
        return node
    }

    /**
     * Loads the root for a group type and its first child page, reports through loadStateChanged,
     * then publishes the root and a final load state. Types 4, 5 and 11 keep children only on a
     * success code but report success either way; types 7 and 8, the default branch and type 9
     * (when its root call is non-null) report failure when the child request fails.
     */
    private suspend fun getRootNode(
        groupType: Int,
        pageSize: Int,
        loadStateChanged: ((Boolean, Boolean) -> Unit)
    ) {
        val rep = ContactRep.getInstance()
        var loadSuccess = false
        var hasMore = false
        // Collects children for types 7, 8 and 9 and the default branch, skipping nodes already
        // present by equals.
        val childNodeList: ArrayList<OrgNode> = ArrayList()

        // 900200 is the success code of a response
        val rootNode = when (groupType) {
            // Each apply block runs only when the repository returns a root, and it yields that
            // root, so the when is null only when the root call returned null.
            4 -> {
                rep.getContactNodeRootOrNull(groupType)?.apply {
                    setTitle(context.resources.getString(R.string.contact_staff))
                    // The first page always starts at offset 0 with the caller's page size.
                    val response = rep.getOrgChildNodeListOrNull(id(), groupType, offset = 0, count = pageSize)
                    if (response != null && response.code() == 900200) {
                        childList = response.data()?.list() ?: ArrayList()
                    }
                    loadSuccess = true
                    loadStateChanged(loadSuccess, hasMore)
                }
            }
            5 -> {
                rep.getContactNodeRootOrNull(groupType)?.apply {
                    setTitle(context.resources.getString(R.string.contact_department))
                    val response = rep.getOrgChildNodeListOrNull(id(), groupType, offset = 0, count = pageSize)
                    if (response != null && response.code() == 900200) {
                        childList = response.data()?.list() ?: ArrayList()
                    }
                    loadSuccess = true
                    loadStateChanged(loadSuccess, hasMore)
                }
            }
            11 -> {
                rep.getContactNodeRootOrNull(groupType)?.apply {
                    setTitle(context.resources.getString(R.string.contact_org_tree))
                    val response = rep.getOrgChildNodeListOrNull(id(), groupType, offset = 0, count = pageSize)
                    if (response != null && response.code() == 900200) {
                        childList = response.data()?.list() ?: ArrayList()
                    }
                    loadSuccess = true
                    loadStateChanged(loadSuccess, hasMore)
                }
            }
            6 -> {
                // Meeting rooms are fetched with getDefaultGroupTypes, and no child page is
                // requested here.
                rep.getMeetingRoomsRootNode(getDefaultGroupTypes())?.apply {
                    setTitle(context.resources.getString(R.string.contact_meeting_room))
                    loadSuccess = true
                    loadStateChanged(loadSuccess, hasMore)
                }
            }
            7 -> {
                rep.getServiceAccountRootNode()?.apply {
                    setTitle(context.resources.getString(R.string.contact_service_account))
                    val response = rep.getOrgChildNodeListOrNull(id(), groupType, offset = 0, count = pageSize)
                    if (response != null && response.code() == 900200) {
                        // Each child gets this root as parent before the duplicate check.
                        response.data()?.list()?.forEach { node ->
                            node.setParent(this)
                            if (!childNodeList.contains(node)) {
                                childNodeList.add(node)
                            }
                        }
                        // Only types 7 and 8 and the default branch record the total; 4, 5, 11, 6
                        // and 9 leave totalCount as it was.
                        totalCount = response.data()?.total() ?: 0
                        hasMore = response.data()?.hasMore() == true
                        loadStateChanged(true, hasMore)
                        loadSuccess = true
                    } else {
                        loadStateChanged(false, false)
                    }
                    // Assigned after the check, so a failed child request leaves this root with an
                    // empty child list.
                    childList = childNodeList
                }
            }
            8 -> {
                rep.getExternalContactsRootNode()?.apply {
                    setTitle(context.resources.getString(R.string.contact_external_root))
                    val response = rep.getOrgChildNodeListOrNull(id(), groupType, offset = 0, count = pageSize)
                    if (response != null && response.code() == 900200) {
                        response.data()?.list()?.forEach { node ->
                            node.setParent(this)
                            if (!childNodeList.contains(node)) {
                                childNodeList.add(node)
                            }
                        }
                        totalCount = response.data()?.total() ?: 0
                        hasMore = response.data()?.hasMore() == true
                        loadStateChanged(true, hasMore)
                        loadSuccess = true
                    } else {
                        loadStateChanged(false, false)
                    }
                    childList = childNodeList
                }
            }
            9 -> {
                rep.getPersonalContactRootOrNull()?.apply {
                    // Type 9 goes through the overridable loadChildNodes with offset 0 and count
                    // -1, and sets no title, keeping whatever the repository returned.
                    val response = loadChildNodes(this, groupType, 0, -1)
                    if (response != null && response.code() == 900200) {
                        response.data()?.list()?.forEach { node ->
                            node.setParent(this)
                            if (!childNodeList.contains(node)) {
                                childNodeList.add(node)
                            }
                        }
                        hasMore = response.data()?.hasMore() == true
                        loadStateChanged(true, hasMore)
                        loadSuccess = true
                    } else {
                        loadStateChanged(false, false)
                    }
                    childList = childNodeList
                }
            }
            else -> {
                rep.getStaffRootNode()?.apply {
                    // The default branch, which covers the default group type 2, asks for type 2
                    // children whatever groupType was.
                    val response = rep.getOrgChildNodeListOrNull(id(), 2, offset = 0, count = pageSize)
                    if (response != null && response.code() == 900200) {
                        response.data()?.list()?.forEach { node ->
                            node.setParent(this)
                            if (!childNodeList.contains(node)) {
                                childNodeList.add(node)
                            }
                        }
                        totalCount = response.data()?.total() ?: 0
                        hasMore = response.data()?.hasMore() == true
                        loadStateChanged(true, hasMore)
                        loadSuccess = true
                    } else {
                        loadStateChanged(false, false)
                    }
                    childList = childNodeList
                }
            }
        }
        // A null root counts as success when the device is online and as failure when offline, so
        // it ends in state 3 or 2 respectively.
        if (rootNode == null) {
            if (NetworkUtils.isConnected(AppContext.getContext())) {
                loadSuccess = true
                loadStateChanged(loadSuccess, hasMore)
            } else {
                loadSuccess = false
                loadStateChanged(loadSuccess, hasMore)
            }
        }
        // Published even when null, before the final state.
        this@OrganizeBaseViewModel.rootNode.value = rootNode
        delay(100)
        // Set 100 ms after the root: 3 when loadSuccess is true, otherwise 2.
        loadState.value = if (loadSuccess) 3 else 2
    }

    /**
     * Loads a page of children for orgNode, or the root when orgNode is null or has nothing to
     * page from. onDemand true restarts at offset 0, while false or null continues from
     * totalCount. A node already in load state 1 is ignored.
     */
    fun loadOrgNodeList(
        orgNode: OrgNode?,
        onDemand: Boolean?,
        count: Int,
        dataLoadState: ((Boolean, Boolean) -> Unit)
    ) {
        // node load state: 0 idle, 1 loading, 2 loaded
        if (orgNode?.getLoadState() == 1) {
            return
        }
        val offset = if (onDemand == true) {
            0//分页重新加载数据时,从头开始加载
        } else {
            // When not on demand, the offset is the last reported total, e.g. total 40 gives
            // offset 40.
            totalCount
        }
        // Offset is zero here only when the total is 0, so such a request on the
        // current root does nothing.
        if (orgNode != null && orgNode == this.rootNode.value && offset == 0 && onDemand != true) {
            return
        }
        // Cancelling the old job triggers its completion handler, which sets that job's node back
        // to load state 0.
        loadJob?.cancel()

        orgNode?.setLoadState(1)
        loadState.value = 1
        // Trace: onDemand true gives offset 0 and refreshing true; onDemand false with totalCount
        // 30 gives offset 30 and refreshing false.
        refreshing = offset <= 0
        loadJob = scope().launch {
            if (orgNode == null) {
                // With no node and a root already shown, only state 3 is set, and dataLoadState is
                // not called.
                if (rootNodeData.value == null) {
                    getRootNode(
                        defaultGroupType,
                        count,
                        dataLoadState
                    )
                } else {
                    loadStateData.value = 3
                }
                return@launch
            }
            // A node with no page token, no cursor and no children, asked for at offset 0, is
            // replaced by the default root rather than paged.
            if (orgNode.pageToken() == null &&
                orgNode.cursor().isNullOrEmpty() &&
                offset == 0 &&
                orgNode.childList.isEmpty()
            ) {
                getRootNode(
                    defaultGroupType,
                    count,
                    dataLoadState
                )
                return@launch
            }
            val childNodeList: ArrayList<OrgNode> = ArrayList()
            var loadSuccess = true
            var hasMore = false

            // A later page keeps the existing children and appends the new ones; offset 0 starts
            // from an empty list.
            if (offset > 0) {
                childNodeList.addAll(orgNode.childList)
            }
            val response =
                loadChildNodes(orgNode, defaultGroupType, offset, count)
            // loadSuccess starts true, so the success path reports it unchanged.
            if (response != null && response.code() == 900200) {
                response.data()?.list()?.forEach { node ->
                    node.setParent(orgNode)
                    if (!childNodeList.contains(node)) {
                        childNodeList.add(node)
                    }
                }
                orgNode.setLoadState(2)
                // This page's total becomes the next offset; a missing data block resets it to 0.
                totalCount = response.data()?.total() ?: 0
                hasMore = response.data()?.hasMore() == true
                dataLoadState(loadSuccess, hasMore)
            } else {
                // On failure the node returns to idle, and its children become only the kept
                // earlier pages, or nothing at offset 0.
                loadSuccess = false
                orgNode.setLoadState(0)
                dataLoadState(loadSuccess, hasMore)
            }

            // The merged list is set, and the node is published as rootNode on both success and
            // failure.
            orgNode.setChildList(childNodeList)
            rootNodeData.value = orgNode

            delay(100)
            loadStateData.value = if (loadSuccess) 3 else 2
        }

        // Runs when the job ends, normally or by cancellation, and sets the node's load state to 0
        // in both cases.
        loadJob?.invokeOnCompletion {
            orgNode?.setLoadState(0)
        }
    }

    /**
     * Continues paging from totalCount by passing onDemand false. For example, with totalCount 0
     * on the current root it returns without loading.
     */
    fun reloadOrgNodeList(
        orgNode: OrgNode?,
        count: Int,
        dataLoadState: ((Boolean, Boolean) -> Unit)
    ) {
        loadOrgNodeList(
            orgNode,
            false,
            count,
            dataLoadState = dataLoadState
        )
    }

    /**
     * Builds the breadcrumb for a node. A null or empty id gives a single placeholder for
     * groupType at once; otherwise the parent chain is fetched in a coroutine.
     */
    open fun loadOrgNodeParents(orgNode: OrgNode?, groupType: Int) {
        val nodeId = orgNode?.id()
        if (TextUtils.isEmpty(nodeId)) {
            parentNodes.value = mutableListOf(
                createGroupNode(groupType)
            )
            return
        }
        scope().launch {
            val res =
                ContactRep.getInstance().getNodeParentChains(nodeId ?: "")
            if (res != null) {
                if (res.isEmpty()) {
                    parentNodesData.value = mutableListOf(
                        createGroupNode(groupType)
                    )
                } else {
                    // Nodes of type 1 are dropped from the chain.
                    var parents: List<OrgNode> = res.filter { it.getNodeType() != 1 }
                    // When the org tree is supported and the node has type 4 to 9, a type-6
                    // placeholder goes first: reverse, add at the end, reverse back. For example,
                    // [A, B] becomes [P, A, B].
                    if (AppConfig.getInstance().isSupportOrgTree &&
                        orgNode?.getNodeType() in listOf(8, 9, 4, 5, 6, 7)
                    ) {
                        val list = parents.reversed().toMutableList()
                        list.add(createGroupNode(6))
                        parents = list.reversed()
                    }
                    parentNodesData.value = parents
                }
            } else {
                // A null response falls back to the single placeholder, the same as an empty
                // chain.
                parentNodesData.value = mutableListOf(
                    createGroupNode(groupType)
                )
            }
        }
    }

    /**
     * 获取点对点会话ID
     */
    fun getSessionByContactId(orgNode: OrgNode, callback: ((Boolean, ChatInfoResult?) -> Unit)) {
        // An already loaded node gets false and null without a request. Otherwise success means a
        // non-null response with code 900200, and the data is passed on even with another code.
        scope().launch {
            var loadSuccess = false
            var chatInfoResult: ChatInfoResult? = null
            if (orgNode.isLoaded()) {
                callback(loadSuccess, chatInfoResult)
                return@launch
            }
            val response = SessionRep.getInstance().getSessionByContactId(orgNode.id())
            if (response != null) {
                loadSuccess = response.code() == 900200
                chatInfoResult = response.data()
            }
            callback(loadSuccess, chatInfoResult)
        }
    }

    override fun onCreate() {
        super.onCreate()
        Logger2.e("OrganizeBaseViewModel", "onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger2.e("OrganizeBaseViewModel", "onDestroy")
    }
}
