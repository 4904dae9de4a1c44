/*
 * Splits a block of text into email addresses on ASCII or full-width semicolons. It keeps each
 * valid address that is neither repeated in the input nor already selected as an OrgNode of type
 * 11, and publishes the kept addresses through validEmails. It returns whatever text was not
 * consumed. It also holds the selection cache, a ContactFilter chosen by registry key and the
 * current user node, each exposed as LiveData or getters. filterEmails resets singleEntry and
 * duplicateFound on every call, so callers should read those getters after it returns.
 */
package lanvilio.com.contact.kotlin.email.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.base.utils.ValidateUtils
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.BaseViewModel
import logging.Logger2
import kotlinx.coroutines.launch
import selectioncache.DefaultSelectionCache
import selection.SelectableItem
import selection.SelectionCache
import ti.ContactFilter
import ti.OrgNode
import filter.DefaultFilter as DefaultContactFilter
import lanvilio.com.contact.kotlin.respository.ContactRep

abstract class EmailFilterBaseViewModel(application: Application) : BaseViewModel(application) {
    var filter: ContactFilter? = null

    /**
     * Set when an address repeats within the input or matches a selected node, and cleared at the
     * start of each filterEmails call.
     */
    private var duplicateFound = false //重复邮箱
    private val contactList = MutableLiveData<SelectionCache<SelectableItem>>()
    private val currentUser = MutableLiveData<OrgNode>()
    private val validEmails = MutableLiveData<List<String>>()

    /**
     * True when the last input produced exactly one entry, which includes input with no separator
     * at all.
     */
    private var singleEntry = true //单条处理

    fun currentContactList() = contactList.value
    fun getDuplicateFound() = duplicateFound
    fun getValidEmails() = validEmails

    init {
        // Installs a fresh DefaultSelectionCache so that containsContact and subclasses have a
        // cache before setContactList is called.
        setContactList(DefaultSelectionCache())
    }

    /**
     * 分割处理邮箱
     * 返回值为错误输入
     */
    fun filterEmails(inputContent: String): String {
        singleEntry = true
        duplicateFound = false
        // Empty input returns an empty remainder and leaves validEmails unchanged.
        if (TextUtils.isEmpty(inputContent)) {
            return ""
        }
        var input_bak = inputContent
        val inputs = ArrayList<String>()

        val semicolonParts = ArrayList<String>()
        val partsToSplit = ArrayList<String>()
        //第一次分号分割
        if (inputContent.contains(";")) {
            val tmpStrs = inputContent.split(";").filter {
                !TextUtils.isEmpty(it)
            }
            semicolonParts.addAll(tmpStrs)
        }

        //第二次分割
        if (semicolonParts.isNotEmpty()) {
            partsToSplit.addAll(semicolonParts)
        } else {
            partsToSplit.add(inputContent)
        }

        //第三次分割
        partsToSplit.forEach {
            if (it.contains("；")) {
                val tmpStrs = it.split("；").filter { str ->
                    !TextUtils.isEmpty(str)
                }
                inputs.addAll(tmpStrs)
            } else {
                inputs.add(it)
            }
        }

        val emails = ArrayList<String>()
        val invalidEmails = ArrayList<String>()

        duplicateFound = false
        singleEntry = inputs.size == 1
        for (inputItem in inputs) {
            // Entries are trimmed before validation, so spaces around separators do not make an
            // address invalid.
            val inputEmail = inputItem.trim()
            if (ValidateUtils.isEmail(inputEmail)) {
                // The first occurrence is kept, and any later copy or an address already in the
                // selection marks a duplicate.
                if (emails.contains(inputEmail) || containsContact(inputEmail)) {
                    duplicateFound = true
                } else {
                    emails.add(inputEmail)
                }
            } else {
                invalidEmails.add(inputEmail)
            }
        }
        // On any duplicate the original text comes back whole and validEmails keeps its previous
        // value, so nothing is added.
        if (duplicateFound) {
            return inputContent
        }
        validEmails.value = emails
        emails.forEach {
            input_bak = input_bak.replace(it + ";", "")
                .replace(it + "；", "")
                .replace(it, "")
        }
        return input_bak.trim()
    }

    /**
     * Uses the ContactFilter registered under key. When the key is empty or maps to some other
     * object, the existing filter is kept, or a DefaultContactFilter is created if none is set.
     */
    fun setFilter(key: String?) {
        var ret: ContactFilter? = null
        if (!TextUtils.isEmpty(key)) {
            val filterObj: Any? = ListenerRegistry.instance().get(key)
            ret = if (filterObj is ContactFilter) {
                filterObj
            } else {
                filter ?: DefaultContactFilter()
            }
        } else {
            ret = filter ?: DefaultContactFilter()
        }
        filter = ret
    }

    /**
     * True only if some selected item is an OrgNode of type 11 whose id equals the address
     * exactly; a missing cache or item list gives false.
     */
    private fun containsContact(mail: String?): Boolean {
        return currentContactList()?.getItems()?.any {
            (it as? OrgNode)?.let { node ->
                node.getType() == 11 && mail == node.id
            } ?: false
        } ?: false
    }

    fun setContactList(contactList: SelectionCache<SelectableItem>) {
        this.contactList.value = contactList
    }


    fun getSingleEntry(): Boolean {
        return singleEntry
    }

    /**
     * Looks up the current user's node in the view-model scope and posts it to currentUser. A null
     * user id is sent as an empty string, and a null result is posted as null.
     */
    fun loadCurrentUser() {
        scope().launch {
            val currentUserNode =
                ContactRep.getInstance().getOrgNodeAndRecursiveParentByIdOrNull(
                    ContactServiceOf10WManager.getInstance().accountRouter?.curUserId
                        ?: "",
                    Int.MAX_VALUE
                )
            Logger2.e("SelectingBaseViewModel", "loadCurrentUser:${currentUserNode?.toString()}")
            currentUser.value = currentUserNode
        }
    }

    fun getContactListData(): LiveData<SelectionCache<SelectableItem>> {
        return contactList
    }

    fun getCurrentUserData(): LiveData<OrgNode> {
        return currentUser
    }
}
