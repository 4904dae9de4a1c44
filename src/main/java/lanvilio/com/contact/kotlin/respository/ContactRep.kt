/*
 * Turns the callback-based contact service into suspend functions, one for each request. Each
 * function opens a cancellable continuation and logs a request line keyed by that continuation's
 * hash code. It then calls the matching ContactServiceOf10WManager method with a ResumeCallback
 * around the continuation, and registers a handler that only logs cancellation. A service success
 * resumes the caller with the value, and a service error resumes it with an IllegalStateException.
 * The OrNull variants at the end run the same functions through orNull, which turns that exception
 * into null but lets cancellation through.
 */
package lanvilio.com.contact.kotlin.respository

import callback.ResultCallback
import callback.ApiResponse
import com.lanvilio.service.contact.ContactServiceOf10WManager
import contactmodel.CompanyBaseInfo
import ti.ContactNodeEntity
import ti.OrgNode
import contact.UserNode
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import xk.ContactInfo2
import logging.Logger2
import paging.PagedList
import searchresult.SearchResultItem
import tl.AppInfoBean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Holds no fields of its own, and every request reads the service from
 * ContactServiceOf10WManager.getInstance() at call time, so separate ContactRep objects behave the
 * same.
 */
class ContactRep {
    //创建单例
    companion object {
        /**
         * Stays null until getInstance is first called.
         */
        private var instance: ContactRep ?= null
        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun getInstance(): ContactRep {
            if (instance == null) {
                instance = ContactRep()
            }
            return instance!!
        }
        @Synchronized
        fun getSynchronizedInstance(): ContactRep {
            return ContactRep.getInstance()
        }
    }

    // 将服务回调的结果交给挂起的协程
    private class ResumeCallback<T, E>(private val continuation: CancellableContinuation<T>) : ResultCallback<T, E>() {
        /**
         * A continuation takes one outcome. Resuming it a second time throws, while a value that
         * arrives after the coroutine was cancelled is dropped.
         */
        override fun onSuccess(data: T) {
            continuation.resume(data)
        }

        /**
         * Failures reach the caller as an IllegalStateException carrying the service's error.
         * Catch it around the suspend call to handle service errors.
         */
        override fun onFailure(error: E) {
            // Only the error's string form is kept, in a message such as error=<error>, so the
            // caller cannot reach the original error object.
            continuation.resumeWithException(IllegalStateException("error=$error"))
        }
    }

  /**
   * Fetched on each call rather than stored, so every request uses whatever instance the manager
   * holds at that moment.
   */
  private  fun getContactService(): ContactServiceOf10WManager {
        return ContactServiceOf10WManager.getInstance()
    }
    /**
     * 获取用户信息
     */
    suspend fun getMyInfo() = suspendCancellableCoroutine<UserNode>{
        // The continuation's hash code ties this request line to a later cancel line for the same
        // call. Both lines use the error log level.
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        // The callback is the only thing that resumes this continuation, so if the service never
        // calls it the caller stays suspended until it is cancelled.
        getContactService().getPersonalInfo(ResumeCallback(it))
        // The handler only logs. Cancelling does not stop the service call, and a result that
        // arrives afterwards is dropped by the cancelled continuation.
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }

    /**
     * 获取部门信息
     * type 节点类型
     */
    suspend fun getContactNodeRoot(type: Int) = suspendCancellableCoroutine<OrgNode>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        // The node type goes to the service unchanged, and the caller gets whatever root the
        // service returns.
        getContactService().getContactNodeRoot(type, ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }

    /**
     * 获取外部联系人
     */
    suspend fun getExternalContactsRootNode() = suspendCancellableCoroutine<OrgNode>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        getContactService().getExternalContactsRoot(ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }
    /**
     * 获取会议室
     */
    suspend fun getMeetingRoomsRootNode(bgsources: List<Int>) = suspendCancellableCoroutine<OrgNode>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        // The bgsources list is handed on as given, with no filtering here.
        getContactService().getMeetingRoomsRoot(bgsources, ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }

    /**
     * 获取会议室子节点 分页
     */
    suspend fun getMeetingRoomChildNodeInfoList(parentId: String, pageNum: Int, pageSize: Int) =
        suspendCancellableCoroutine<ApiResponse<PagedList<OrgNode>>>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        // The caller receives the whole ApiResponse wrapping the page, not just the list, and must
        // unwrap it.
        getContactService().getMeetingRoomChildNodeInfoList(parentId, pageNum, pageSize, ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }

    suspend fun getPersonaContactByIds(empIds: List<String>) = suspendCancellableCoroutine<List<ContactNodeEntity>>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        // The id list goes to the service as given, so an empty list is still sent as a request
        // rather than answered locally.
        getContactService().getPersonaContactByIds(empIds, ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }
    /***
     * 获取本地联系人
     */
    suspend fun getLocalContactsByIds(empIds: List<String>) = suspendCancellableCoroutine<List<ContactInfo2>>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        getContactService().getLocalContactByIds(empIds, ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }
    /***
     * 获取联系人列表
     */
    suspend fun getAllLocalContacts() = suspendCancellableCoroutine<List<ContactInfo2>>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        getContactService().getAllLocalContacts(ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }
    /***
     * 获取目录列表
     */
    suspend fun getOrgNodeByIds(ids: List<String>?) = suspendCancellableCoroutine<List<OrgNode>>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        // ids may be null and is passed on as null, since this method adds no default.
        getContactService().getOrgNodeByIds(ids, ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }
    /***
     * 根据父节点id获取部门列表
     */
    suspend fun getOrgNodeListByParentId(parentId: String) = suspendCancellableCoroutine<List<OrgNode>>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        getContactService().getOrgNodeListByParentId(parentId, ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }
    /**
     * Single-id lookup served by its own service method, getLocalContactById, not by the list form
     * above.
     */
    suspend fun getLocalContactsById(empId: String) = suspendCancellableCoroutine<ContactInfo2>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        getContactService().getLocalContactById(empId, ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }
    /***
     * 获取部门数据 分页
     */
    suspend fun getOrgChildNodeList( parentId: String = "",
                                        type: Int? = 0,
                                        includeAdded: Boolean = false,
                                        includeDimission: Boolean = false, pageNum: Int, pageSize: Int) =
        if(type != 6){
            // Every type other than 6, null included, takes this branch. getChildNodeTypes turns
            // the type into a list of child node types, with null read as 0. For example, type 2
            // sends [3, 2], and null falls to the default and sends all twelve types.
            suspendCancellableCoroutine<ApiResponse<PagedList<OrgNode>>>{
                Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
                // includeAdded and includeDimission reach the service only in this branch.
                getContactService().getOrgChildNodeList(parentId,includeAdded,includeDimission,getChildNodeTypes(type?:0),pageNum,pageSize, ResumeCallback(it))
                it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
            }
        }else{
            // Type 6 goes to the meeting-room paging call instead, which takes only parentId,
            // pageNum and pageSize.
            suspendCancellableCoroutine<ApiResponse<PagedList<OrgNode>>>{
                Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
                getContactService().getMeetingRoomChildNodeInfoList(parentId, pageNum, pageSize, ResumeCallback(it))
                it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
            }
        }
    /***
     * 获取个人联系人 分页
     */
    suspend fun getPersonalChildNodeList(parent: OrgNode, pageNum: Int, pageSize: Int) =
        suspendCancellableCoroutine<ApiResponse<PagedList<ContactNodeEntity>>>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        // The parent goes to the service as a whole OrgNode, not as an id.
        getContactService().getPersonalChildNodeList(parent, pageNum, pageSize, ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }


    /***
     * 获取指定节点及其递归父节点
     */

    suspend fun getOrgNodeAndRecursiveParentById(parentId: String, loopCount: Int) = suspendCancellableCoroutine<OrgNode>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        // loopCount is passed unchanged, and this method sets no bound of its own on it.
        getContactService().getOrgNodeAndRecursiveParentById(parentId, loopCount, ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }
    /***
     * 编辑个人联系人
     */

    suspend fun editPersonalContact(mode: Int, contact: ContactNodeEntity)  = suspendCancellableCoroutine<ApiResponse<ContactNodeEntity>>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        // mode goes to the service unchanged, and the reply is the full ApiResponse around the
        // edited contact.
        getContactService().editPersonalContact(mode, contact, ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }
    /***
     * 根据id获取部门节点
     */
    suspend fun getOrgNodeById(parentId: String)  = suspendCancellableCoroutine<OrgNode>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        getContactService().getOrgNodeById(parentId, ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }
    //获取节点的所有父节点
    suspend fun getNodeParentChains(nodeId: String) = suspendCancellableCoroutine<List<OrgNode>>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        // Calls the service's getParentChainContacts and returns its list in the order the service
        // delivers it.
        getContactService().getParentChainContacts(nodeId, ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }
    //获取联系人信息
    suspend fun getContactDetailInfo(userId: String)  = suspendCancellableCoroutine<OrgNode>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        getContactService().getContactDetailInfoById(userId, ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }
    //获取公司的基本信息
    suspend fun getCompanyBaseInfo()  = suspendCancellableCoroutine<CompanyBaseInfo>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        getContactService().queryCompanyBaseInfo(ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }

    //本地联系人的查找
    suspend fun getSearchLocalContacts(keyword: String, data: List<ContactInfo2>) = suspendCancellableCoroutine<List<SearchResultItem<ContactInfo2>>>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        // The caller's list is sent along with the keyword, and each match comes back wrapped in a
        // SearchResultItem.
        getContactService().getSearchLocalContacts(keyword, data, ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }
    //用户id集合关注或取消关注
    suspend fun updateContactAttention(contactId: String, isAdd: Boolean)  = suspendCancellableCoroutine<Boolean>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        // The service takes a list of ids, so the single id is wrapped in a new one-element list.
        // The Boolean the service delivers is returned as is.
        getContactService().updateContactAttentions(arrayListOf(contactId), isAdd, ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }
    //查询关注列表
    suspend fun queryAttentionList(pageNum: Int, pageSize: Int)  = suspendCancellableCoroutine<List<OrgNode>>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        // pageNum and pageSize reach the service unchanged. queryAttentionListOrNull fills them
        // from its offset and count arguments by position.
        getContactService().queryAttentionList(pageNum, pageSize, ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }
    //按名称、手机号、邮箱匹配联系人
    suspend fun matchContact(name: String, mobile: String, email: String)  = suspendCancellableCoroutine<OrgNode>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        getContactService().matchContact(name, mobile,email, ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }
    //刷新公司根节点
    fun refreshCompanyRoot(){
        // Not a suspend function and takes no callback, so no result or error reaches the caller
        // through this method.
        getContactService().refreshCompanyRoot()
    }
    //是否已关注
    suspend fun isAttentionContact(contactId: String): Boolean = suspendCancellableCoroutine {
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        getContactService().isFavoriteUser(contactId, ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }
    //获取应用
    suspend fun getAppInfo(appId: String, spaceId: Int) : AppInfoBean = suspendCancellableCoroutine {
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        // The router is read from the manager on each call and may be null, so it is checked
        // before use.
        val router = ContactServiceOf10WManager.getInstance().workBenchApiRouter
        if (router == null) {
            // A missing router fails the caller the same way a service error does, with an
            // IllegalStateException, so one catch covers both cases.
            it.resumeWithException(IllegalStateException("error=workBenchApiRouter is null"))
        } else {
            router.getAppInfo(appId,spaceId,ResumeCallback(it))
        }
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }
    // 根据筛选类型获取子节点类型
    private fun getChildNodeTypes(type: Int): List<Int> = arrayListOf<Int>().apply {
        // Maps a filter type to the node types requested, adding each pair in descending order.
        // For example, 4 gives [5, 4], and 6 joins the lists of 4, 5 and 11 into [5, 4, 7, 6, 9,
        // 8].
        when(type){
            2->{
                add(3)
                add(2)
            }
            11->{
                add(8)
                add(9)
            }
            4->{
                add(5)
                add(4)
            }
            5->{
                add(7)
                add(6)
            }
            6->{
                add(5)
                add(4)
                add(7)
                add(6)
                add(9)
                add(8)
            }
            7->{
                add(16)
                add(15)
            }
            8->{
                add(11)
                add(10)
            }
            else->{
                //所有
                add(3)
                // Together with the add(3) above, the default requests all twelve types the other
                // cases use, in the order of cases 2, 4, 5, 11, 7, 8. A null filter from
                // getOrgChildNodeList arrives here as 0.
                add(2)
                add(5)
                add(4)
                add(7)
                add(6)
                add(9)
                add(8)
                add(16)
                add(15)
                add(11)
                add(10)
            }
        }
    }

    suspend fun getServiceAccountRootNode() = suspendCancellableCoroutine<OrgNode>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        getContactService().getServiceAccountRoot( ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }

    /**
     * 获取用户手机号
     */
    suspend fun fetchUserMobile(id: String): ApiResponse<String> = suspendCancellableCoroutine {
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        // The id goes to the service as given. fetchUserMobileOrNull substitutes an empty string
        // for a null id before calling here.
        getContactService().fetchUserMobile(id, ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }

    /**
     * 获取员工根节点
     */
    suspend fun getStaffRootNode() = suspendCancellableCoroutine<OrgNode>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        getContactService().getStaffRoot( ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }

    /**
     * 获取个人信息
     */
    suspend fun getPersonalInfo(userId: String) = suspendCancellableCoroutine<ContactNodeEntity>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        // Served by the service's getPersonalContactDetail, and it yields a ContactNodeEntity
        // rather than an OrgNode.
        getContactService().getPersonalContactDetail(userId, ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }

    /**
     * 获取个人联系人根节点
     */
    suspend fun getPersonalContactRoot() = suspendCancellableCoroutine<ContactNodeEntity>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        getContactService().getPersonalContactRoot( ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }

    /**
     * 获取个人联系人指定节点下的所有父节点（包括指定的节点）
     */
    suspend fun getPersonalContactNodeAndRecursiveParentById(nodeId:String, maxLevel:Int) = suspendCancellableCoroutine<OrgNode>{
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        // nodeId and maxLevel are passed to the service unchanged.
        getContactService().getPersonalContactNodeAndRecursiveParentById(nodeId, maxLevel, ResumeCallback(it))
        it.invokeOnCancellation { _ -> Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
    }



    // The nullable forms the view models call: a failed request gives null instead of throwing.
    private suspend fun <T> orNull(request: suspend () -> T): T? =
        try {
            // Runs the request once. Only an IllegalStateException becomes null, so any other
            // exception still reaches the caller.
            request()
        } catch (e: CancellationException) {
            // This clause must stay before the IllegalStateException one. The coroutine
            // CancellationException is java.util.concurrent.CancellationException, a subclass of
            // IllegalStateException, so without this clause a cancelled caller would get null and
            // carry on instead of being cancelled.
            throw e
        } catch (e: IllegalStateException) {
            // The message, such as error=<error> from ResumeCallback, is logged before returning
            // null, so the log is the only place the failure cause survives.
            Logger2.e("CoroutineCallback", "request failed: ${e.message}")
            null
        }

    suspend fun getPersonalContactRootOrNull() = orNull { getPersonalContactRoot() }

    suspend fun getPersonaContactByIdsOrNull(ids: List<String>) = orNull { getPersonaContactByIds(ids) }

    suspend fun getAllLocalContactsOrNull() = orNull { getAllLocalContacts() }

    /** The contact the number (with the name or e-mail) matches: matchContact hands its arguments on in the service's (number, name) order. */
    suspend fun matchContactOrNull(number: String, name: String, email: String) = orNull { matchContact(number, name, email) }
    /**
     * offset and count are passed by position as queryAttentionList's pageNum and pageSize.
     */
    suspend fun queryAttentionListOrNull(offset: Int, count: Int) = orNull { queryAttentionList(offset, count) }

    suspend fun getCompanyNodeOrNull() = orNull {
        // Builds its continuation inline, with no request log and no cancellation handler, unlike
        // the other requests. A service failure still becomes null through orNull.
        suspendCancellableCoroutine<OrgNode> { getContactService().getCompanyNode(ResumeCallback(it)) }
    }

    /**
     * A null id is sent to fetchUserMobile as an empty string.
     */
    suspend fun fetchUserMobileOrNull(id: String?) = orNull { fetchUserMobile(id ?: "") }

    suspend fun getContactNodeRootOrNull(type: Int) = orNull { getContactNodeRoot(type) }

    suspend fun getOrgNodeByIdOrNull(id: String) = orNull { getOrgNodeById(id) }

    suspend fun getOrgNodeByIdsOrNull(ids: List<String>?) = orNull { getOrgNodeByIds(ids) }

    suspend fun getOrgNodeListByParentIdOrNull(parentId: String) = orNull { getOrgNodeListByParentId(parentId) }

    suspend fun getOrgNodeAndRecursiveParentByIdOrNull(id: String, loopCount: Int) =
        orNull { getOrgNodeAndRecursiveParentById(id, loopCount) }

    suspend fun getOrgChildNodeListOrNull(parentId: String, type: Int?, offset: Int, count: Int) =
        orNull { getOrgChildNodeList(parentId, type, pageNum = offset, pageSize = count) }

    suspend fun getPersonalInfoOrNull(id: String) = orNull { getPersonalInfo(id) }

    suspend fun editPersonalContactOrNull(mode: Int, contact: ContactNodeEntity) = orNull { editPersonalContact(mode, contact) }

    suspend fun getPersonalContactNodeAndRecursiveParentByIdOrNull(id: String?, maxLevel: Int) =
        orNull { getPersonalContactNodeAndRecursiveParentById(id ?: "", maxLevel) }

    suspend fun getLocalContactByIdOrNull(id: String) = orNull { getLocalContactsById(id) }

    suspend fun getLocalContactsByIdsOrNull(ids: List<String>) = orNull { getLocalContactsByIds(ids) }

    /** A personal node's children as tree nodes (a personal contact is one). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getPersonalChildNodeListOrNull(parent: OrgNode, offset: Int, limit: Int) =
        orNull { getPersonalChildNodeList(parent, offset, limit) } as ApiResponse<PagedList<OrgNode>>?

    suspend fun getContactDetailInfoOrNull(userId: String) = orNull { getContactDetailInfo(userId) }
}
