/*
 * Publishes the signed-in user's own contact record, an ordered list of contact-group and menu
 * entries for enterprise users, and a share link, all through LiveData. Coroutines on the base
 * class's scope fetch the data from ContactRep and the account service. The listeners attached in
 * registerListeners rerun loadMyInfo or loadContactGroupList when contact, login or config events
 * arrive. unregisterListeners removes those same instances. Callback-style account-service calls
 * are wrapped in suspendCancellableCoroutine, so getShareInfo can chain them one after another.
 */
package lanvilio.com.contact.kotlin.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanvilio.base.utils.ErrorInfo
import com.lanvilio.base.utils.UrlUtils
import com.lanvilio.router.IAccountServiceRouter
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.BaseViewModel
import com.lanvilio.ylservice.account.bean.AccountState
import el.AccountLoginListener
import listener.ConfigListener
import el.LoginListener
import model.CurLoginInfo as LoginInfo
import model.MetaInfo
import com.lanvilio.aqua.commoninfo.types.PartyInviteInfo
import app.AppContext
import callback.ResultCallback
import logging.Logger2
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import model.ContactItem as ListItem
import oh.IconRes
import res.StringRes
import contactlistener.ContactListenerBase
import ti.ContactBase
import contact.ContactEventListener
import ti.OrgNode
import vk.AccountHistoryConfig
import com.lanvilio.ylservice.utils.DeviceUtils
import routing.RouterHelper
import lanvilio.com.contact.kotlin.respository.ContactRep

@Suppress("ObjectLiteralToLambda")
class ContactViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Handles to the latest launched loads. Each new load cancels the previous job first, so a
     * slow earlier load cannot overwrite a newer result.
     */
    private var loadMyInfoJob: Job? = null
    private var loadContactGroupJob: Job? = null

    val TAG = "ContactViewModel"

    /**
     * Backing holders for the getters below. contactGroupList and myInfo are exposed read-only,
     * while getShareUrl hands out shareUrl as mutable.
     */
    private val contactGroupList = MutableLiveData<List<ListItem>>()
    private val myInfo = MutableLiveData<ContactBase>()
    private val shareUrl = MutableLiveData<String>()

    /**
     * Stays empty until loadSchedulerMetaInfo receives a non-empty value. An empty reply never
     * clears an account that was stored earlier.
     */
    var cloudVideoExperienceRoomAccount: String = ""

    /**
     * An enterprise config change reloads only the user's own info, not the group list.
     */
    private val configListener = object : ConfigListener() {
        override fun onEnterpriseConfigChange() {
            Logger2.e(TAG, "onEnterpriseConfigChange")
            loadMyInfo()
        }
    }

    /**
     * Fetched once when the view model is built, so the manager that registers contactListener is
     * the same one that later removes it.
     */
    private val contactServiceManager = ContactServiceOf10WManager.getInstance()

    /**
     * The request code and the resulting item type differ for some entries: 2→2, 4→4, 6→5, 8→11
     * and 10→8. The order values 0 to 4 fix where each entry lands after sorting. On tablets every
     * entry gets tabletIcon. An unknown code yields a blank ListItem.
     */
    private fun createListItem(type: Int): ListItem = when (type) {
        2 -> {
            ListItem().apply {
                titleRes = StringRes.Y0
                icon = if (DeviceUtils.isTablet()) IconRes.tabletIcon else IconRes.personalIcon
                this.type = 2
                order = 0
                name = context.resources.getString(StringRes.L)
            }
        }
        4 -> {
            ListItem().apply {
                titleRes = StringRes.b1
                icon = if (DeviceUtils.isTablet()) IconRes.tabletIcon else IconRes.companyIcon
                this.type = 4
                order = 1
                name = context.resources.getString(StringRes.L2)
            }
        }
        6 -> {
            ListItem().apply {
                titleRes = StringRes.j1
                icon = if (DeviceUtils.isTablet()) IconRes.tabletIcon else IconRes.externalIcon
                this.type = 5
                order = 2
                name = context.resources.getString(StringRes.M2)
            }
        }
        8 -> {
            ListItem().apply {
                icon = if (DeviceUtils.isTablet()) IconRes.tabletIcon else IconRes.meetingRoomIcon
                titleRes = StringRes.i1
                this.type = 11
                order = 3
                name = context.resources.getString(StringRes.K)
            }
        }
        10 -> {
            ListItem().apply {
                name = context.resources.getString(StringRes.t2)
                titleRes = StringRes.X0
                icon = if (DeviceUtils.isTablet()) IconRes.tabletIcon else IconRes.serviceIcon
                this.type = 8
                order = 4
            }
        }
        else -> {
            ListItem()
        }
    }

    /**
     * Resumes the continuation with the result, or with null on failure, only when releasable
     * exists and is not released. A null releasable is treated like a released one, and both
     * cancel the continuation instead.
     */
    private class CreateEnterpriseCallback(private val cont: CancellableContinuation<String?>) :
        ResultCallback<String, ErrorInfo>() {

        override fun onFailure(error: ErrorInfo) {
            super.onFailure(error)
            if (releasable?.isReleased == false) {
                cont.resume(null)
            } else {
                cont.cancel()
            }
        }

        override fun onSuccess(result: String) {
            super.onSuccess(result)
            if (releasable?.isReleased == false) {
                cont.resume(result)
            } else {
                cont.cancel()
            }
        }
    }

    /**
     * Suspends until CreateEnterpriseCallback resumes or cancels. When no account service is
     * found, the callback's own failure path runs at once, so the caller is not left waiting.
     */
    suspend fun requestMobileCreateEnterprise(): String? = suspendCancellableCoroutine { cont ->
        Logger2.e("CoroutineCallback", "coroutine@${cont.hashCode()} request")
        val resultCallback = CreateEnterpriseCallback(cont)
        getAccountService()?.getMobileCreateEnterprise(resultCallback)
            ?: resultCallback.onFailure(ErrorInfo(-1, "AccountService is null"))

        // Only logs; cancelling the coroutine does not tell the account service to stop the
        // request.
        cont.invokeOnCancellation {
            Logger2.e("CoroutineCallback", "coroutine@${cont.hashCode()} cancel")
        }
    }

    /**
     * Returns an empty list when both settings are off. Otherwise it returns the type-0 item plus
     * one or two entries whose orders 5 and 6 place them after the five group entries.
     */
    private fun buildMenuItems(): List<ListItem> {
        val result = ArrayList<ListItem>()
        if (!AccountHistoryConfig.settings.isEnterpriseEnabled() && !AccountHistoryConfig.settings.isMeetingRoomEnabled()) {
            return result
        }

        // The type-0 item goes in only when at least one menu entry follows; it sorts just ahead of them.
        result.add(ListItem().apply {
            type = 0
            order = 5
        })

        if (AccountHistoryConfig.settings.isEnterpriseEnabled()) {
            result.add(ListItem().apply {
                name = AppContext.getString(StringRes.u)
                titleRes = StringRes.P0
                icon = IconRes.tabletIcon
                type = 12
                order = 5
            })
        }

        if (AccountHistoryConfig.settings.isMeetingRoomEnabled()) {
            result.add(ListItem().apply {
                name = AppContext.getString(StringRes.r)
                titleRes = StringRes.Q0
                icon = IconRes.enterpriseMeetingRoomIcon
                type = 13
                order = 6
            })
        }
        return result
    }

    /**
     * The pending job is cancelled even when the method then returns early. So for a
     * non-enterprise user, or with no account service, the last published list stays as it is.
     */
    fun loadContactGroupList() {
        Logger2.e(TAG, "loadContactGroupList")
        loadContactGroupJob?.cancel()
        if (getAccountService()?.isEnterpriseUser != true) {
            Logger2.e(TAG, "isEnterpriseUser == false")
            return
        }
        loadContactGroupJob = scope.launch {
            // If no company node is returned, data stays empty and an empty list is published.
            val companyNode = ContactRep.getInstance().getCompanyNodeOrNull()
            val data = ArrayList<ListItem>()
            companyNode?.let {
                if (it.childList.isNotEmpty()) {
                    val bigGroup =
                        it.childList.firstOrNull { childNode -> childNode.type == 2 }
                    // These assignments change the node object itself before it is attached to the
                    // entry.
                    bigGroup?.sortKey = ""
                    bigGroup?.parent = null
                    data.add(createListItem(2).apply {
                        id = bigGroup?.id
                        node = bigGroup
                        // With no type-2 child the entry still appears, with a null id and node
                        // and a count of 0. The count is the members the directory gives the
                        // group, known before its children are loaded.
                        count = bigGroup?.memberCount ?: 0
                        // The company's name, not the group's, labels this entry. It falls back to
                        // the same string createListItem(2) uses.
                        name = if (it.name.isNullOrEmpty()) context.resources.getString(StringRes.L)
                        else it.name
                    })
                }
                // These four entries are added whenever a company node exists, even one without
                // children.
                data.add(createListItem(4))
                data.add(createListItem(6))
                data.add(createListItem(8))
                data.add(createListItem(10))
                data.addAll(buildMenuItems())
                // For example, an enterprise user with both settings enabled gets orders 0 through
                // 4 for the groups, then the type-0 item and type 12 at 5, and type 13 at 6.
                data.sortWith(ListItem.OrderComparator())
            }
            // Set directly with value rather than posted, so this relies on scope running the
            // coroutine on the main thread, as LiveData requires.
            contactGroupList.value = data
        }
    }

    /**
     * Triggered from loadAll, configListener, contactListener and loginListener. Rapid events
     * collapse to the last call because of the cancel.
     */
    fun loadMyInfo() {
        loadMyInfoJob?.cancel()
        loadMyInfoJob = scope.launch {
            val myInfo = ContactRep.getInstance().getMyInfo()
            Logger2.i(TAG, "loadMyInfo:$myInfo")
            // Qualified because the local val shadows the LiveData field of the same name.
            this@ContactViewModel.myInfo.value = myInfo
        }
    }

    /**
     * Same resume/cancel rule as CreateEnterpriseCallback, applied to a PartyInviteInfo result.
     */
    private class PartyInviteCallback(private val cont: CancellableContinuation<PartyInviteInfo?>) :
        ResultCallback<PartyInviteInfo, ErrorInfo>() {

        override fun onFailure(error: ErrorInfo) {
            super.onFailure(error)
            if (releasable?.isReleased == false) {
                cont.resume(null)
            } else {
                cont.cancel()
            }
        }

        override fun onSuccess(result: PartyInviteInfo) {
            super.onSuccess(result)
            if (releasable?.isReleased == false) {
                cont.resume(result)
            } else {
                cont.cancel()
            }
        }
    }

    // 查询可分享的邀请信息
    suspend fun queryPartyInviteInfo(): PartyInviteInfo? = suspendCancellableCoroutine { cont ->
        Logger2.e("CoroutineCallback", "coroutine@${cont.hashCode()} request")
        val resultCallback = PartyInviteCallback(cont)
        // With no account service, the failure path runs immediately, as in
        // requestMobileCreateEnterprise.
        getAccountService()?.queryPartyInviteInfo(resultCallback)
            ?: resultCallback.onFailure(ErrorInfo(-1, "AccountService is null"))

        cont.invokeOnCancellation {
            Logger2.e("CoroutineCallback", "coroutine@${cont.hashCode()} cancel")
        }
    }

    /**
     * The three loads run independently, with no ordering between them. loadSchedulerMetaInfo only
     * updates a plain field and has no job to cancel.
     */
    fun loadAll() {
        loadMyInfo()
        loadContactGroupList()
        loadSchedulerMetaInfo()
    }

    /**
     * Does not touch any LiveData here. The list changes only when a later load runs, such as one
     * started by contactListener.
     */
    fun refreshCompanyInfo() {
        scope.launch {
            ContactRep.getInstance().refreshCompanyRoot()
        }
    }

    /**
     * Node changes, insertions and deletions reload the group list, a my-info change reloads only
     * my info, and a finished update reloads everything.
     */
    private val contactListener: ContactEventListener = object : ContactListenerBase() {
        override fun onCompanyNodeChange(node: OrgNode?) {
            Logger2.e(TAG, "onCompanyNodeChange")
            loadContactGroupList()
        }

        override fun onUpdateFinished() {
            Logger2.e(TAG, "onUpdateFinished")
            loadAll()
        }

        override fun onCompanyNodeInserted(node: OrgNode?) {
            super.onCompanyNodeInserted(node)
            loadContactGroupList()
        }

        override fun onCompanyNodeDeleted(node: OrgNode?) {
            super.onCompanyNodeDeleted(node)
            loadContactGroupList()
        }

        override fun onMyInfoChange() {
            Logger2.e(TAG, "onMyInfoChange")
            loadMyInfo()
        }
    }

    /**
     * All three login events refresh only the user's own info.
     */
    private val loginListener: LoginListener = object : AccountLoginListener() {
        override fun onLogin() {
            super.onLogin()
            loadMyInfo()
        }

        override fun onAccountStateChanged(state: AccountState) {
            super.onAccountStateChanged(state)
            loadMyInfo()
        }

        override fun onAccountInfoChanged(info: LoginInfo) {
            loadMyInfo()
        }
    }

    /**
     * The account service is looked up each time. If it is null here, the config and login
     * listeners are never attached, and the removal calls below then find nothing to remove.
     */
    override fun registerListeners() {
        super.registerListeners()
        contactServiceManager.addContactListener(contactListener)
        getAccountService()?.addConfigListener(configListener)
        getAccountService()?.addLoginListener(loginListener)
    }

    override fun unregisterListeners() {
        super.unregisterListeners()
        contactServiceManager.removeContactListener(contactListener)
        getAccountService()?.removeConfigListener(configListener)
        getAccountService()?.removeLoginListener(loginListener)
    }

    /**
     * Resolved by route path on every call and may be null. Every caller in this class tolerates
     * null.
     */
    fun getAccountService(): IAccountServiceRouter? {
        return RouterHelper.getService("/account/service") as IAccountServiceRouter?
    }

    fun getContactGroupList(): LiveData<List<ListItem>> = contactGroupList

    fun getMyInfo(): LiveData<ContactBase> = myInfo

    fun getShareUrl(): MutableLiveData<String> = shareUrl

    /**
     * There is no failure override, so a failed query, or a missing service, leaves
     * cloudVideoExperienceRoomAccount unchanged.
     */
    fun loadSchedulerMetaInfo() {
        getAccountService()?.queryMetaInfo(object : ResultCallback<MetaInfo, ErrorInfo>() {
            override fun onSuccess(schedulerMetaInfo: MetaInfo) {
                if (!TextUtils.isEmpty(schedulerMetaInfo.cloudVideoExperienceRoomAccount)) {
                    cloudVideoExperienceRoomAccount =
                        schedulerMetaInfo.cloudVideoExperienceRoomAccount
                }
            }
        })
    }

    /**
     * Chains three steps: fetch the invite info, read its invite URL, then fetch the
     * create-enterprise URL. Any empty or failed step publishes an empty string, so observers
     * always receive a value.
     */
    fun getShareInfo() {
        scope.launch {
            val partyInviteInfo = queryPartyInviteInfo()
            if (partyInviteInfo == null) {
                Logger2.e(TAG, "partyInviteInfo is null")
                // Each shareUrl write is launched as its own coroutine on the main dispatcher
                // rather than set in place.
                scope.launch(Dispatchers.Main) { shareUrl.value = "" }
                return@launch
            }

            val inviteUrl = partyInviteInfo.inviteUrl
            if (TextUtils.isEmpty(inviteUrl)) {
                Logger2.e(TAG, "inviteUrl is null")
                scope.launch(Dispatchers.Main) { shareUrl.value = "" }
                return@launch
            }

            val createEnterpriseUrl = requestMobileCreateEnterprise()

            if (!TextUtils.isEmpty(createEnterpriseUrl)) {
                // The code is appended with a literal ampersand, so the create-enterprise URL is
                // expected to already carry a query string. For example, "P?a=1" with invite code
                // "K" becomes "P?a=1&inviteCode=K".
                val code = UrlUtils.getQueryParam(inviteUrl, "inviteCode")
                val inviteCodeUrl = "$createEnterpriseUrl&inviteCode=$code"
                scope.launch(Dispatchers.Main) { shareUrl.value = inviteCodeUrl }
            } else {
                Logger2.e(TAG, "createEnterpriseUrl is null")
                scope.launch(Dispatchers.Main) { shareUrl.value = "" }
            }

        }
    }
}
