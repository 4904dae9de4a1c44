/*
 * Adds contact selection on top of the search state. A SelectionCache, taken from ListenerRegistry
 * by the activity's key_data extra and held by the view model, records which contacts are chosen
 * and with which phone or email value. Checkbox toggles and popup menu picks both write to that
 * cache. After that, syncSelectedContacts re-marks listed contacts whose value matches a selected
 * key, the search adapter is redrawn, and refreshSelectionState updates the confirm button count
 * and the header strip. getMode chooses between phone data (1) and email data (3), and
 * getMaxSelectCount is checked before each new selection.
 */
package lanvilio.com.contact.kotlin.org.state

import android.view.View
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanvilio.base.dialog.menu.InnerListView
import com.lanvilio.module.common.view.menu.PopWindow
import com.lanvilio.base.utils.KeyboardUtils
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.module.common.view.headerlinearview.HeaderLinearView
import ti.ContactCallWay
import contactmodel.ContactSelectionEntity
import xk.ContactInfo2
import popup.ContactMenuPopup
import oh.IdRes
import res.StringRes
import selection.SelectableItem
import selection.SelectionCache
import selection.SelectionResult
import sn.SelectionCounter as SelectionCountUtils
import sn.SelectionTextUtils
import lanvilio.com.contact.kotlin.org.viewmodel.ContactSearchViewModel
import lanvilio.com.contact.kotlin.select.ContactSelectFragment
import lanvilio.com.contact.kotlin.select.SelectedListActivity

abstract class LocalContactSearchBaseSelectState<VH : ContactSearchViewModel>(
        f: ContactSelectFragment
) : LocalContactSearchBaseState<VH>(f), InnerListView.OnItemClickListener {
    /**
     * Holds the popup shown by onContactMore, so onItemClick can read its contact and dismiss it.
     */
    var contactMenu: ContactMenuPopup? = null

    val btnSure by lazy { findViewById(IdRes.btn_sure) as TextView? }

    val bottomSelectLayout: RelativeLayout? by lazy { findViewById(IdRes.bottom_select_layout) as RelativeLayout? }

    val btnSelectedList by lazy { findViewById(IdRes.btn_selected_list) as TextView? }

    val headerLinearView by lazy { findViewById(IdRes.header_linear_view) as HeaderLinearView? }

    init {

        // When no cache is registered under the key_data extra, setSelectionCache is skipped.
        val selectionCache = ListenerRegistry.getInstance().get(activity?.intent?.getStringExtra("key_data")) as SelectionCache<SelectableItem>?
        selectionCache?.let { viewModel.setSelectionCache(it) }
        refreshSelectionState()
        // The bottom bar copies the root view's visibility.
        bottomSelectLayout?.visibility = requireView().visibility


        btnSelectedList?.setText(StringRes.selected_list)
        // The label becomes the selected_list string, a space, and the suffix string.
        btnSelectedList?.apply {
            val suffix = resources.getString(StringRes.selected_list_suffix)
            append(" $suffix")
        }
        btnSelectedList?.setOnClickListener(View.OnClickListener {
            openSelectedList()

        })
        // The search adapter reads its selection marks straight from the view model's cache.
        searchAdapter.selectable = true

        searchAdapter.selector = viewModel.getSelectionCache()
        btnSure?.setOnClickListener { finishWithResult() }


    }

    /**
     * Opens the chosen-items screen with the same cache, preselected count, request code (1003 by
     * default), selection type and limit, so it counts the same way getSelectedCount does.
     */
    private fun openSelectedList() {
        SelectedListActivity.launch(
                context, viewModel.getPreselectedCount(), getRequestCode(), viewModel.getSelectionCache(), getSelectionType(), getMaxSelectCount(),
                selectedTypes = null, canExtensionEmpty = canExtensionEmpty(), enableCustomField = false)

    }

    override fun onContactMore(info: ContactInfo2) {
        KeyboardUtils.hideKeyboard(activity)
        // The popup gets the contact's current cache key, which may be null when nothing is stored
        // for it.
        val popup: ContactMenuPopup = ContactMenuPopup(info, viewModel.getSelectionCache()?.getKey(info))
        val list = ArrayList<ContactCallWay>()

        // Mode 1 offers phone ways and mode 3 email ways; any other mode shows the popup with an
        // empty list.
        when (getMode()) {
            1 -> {
                list.addAll(viewModel.getPhoneWays(info))
            }
            3 -> {
                list.addAll(viewModel.getEmailWays(info))
            }
        }
        popup.setCallWays(list)
        // Stored before the listener is attached, so onItemClick can reach the popup's contact.
        this.contactMenu = popup
        contactMenu?.setOnItemClickListener(this)
        contactMenu?.show(targetFragment.fragmentManager)
    }

    open fun onContactsUpdated(it: List<ContactInfo2>) {

    }

    override fun onContactSelectionChanged(contact: ContactInfo2, selected: Boolean) {

        if (selected) {
            val selectedCount = getSelectedCount()
            val maxSelect = getMaxSelectCount()
            // Example: with a max of 100 and 100 already counted, 101 > 100, so a toast is shown
            // and the adapter refresh redraws the row from the unchanged cache.
            if (selectedCount + 1 > maxSelect) {
                ToastUtils.show(context, getLimitHint(maxSelect))
                searchAdapter.refresh()
                return

            } else {
                // The value stored is the existing cache entry or a new one built from the
                // contact's numbers or emails; setSelected runs before the toggle below.
                val selectionResult = getSelectionResult(contact)
                viewModel.getSelectionCache()?.setSelected(
                        contact, selectionResult

                )

            }
        }
        // A deselection reaches only this toggle, while a selection reaches it after setSelected.
        viewModel.getSelectionCache()?.toggle(contact)

        // Sync runs first so matching contacts are marked before the adapter and the counts are
        // redrawn.
        syncSelectedContacts()
        searchAdapter.refresh()
        refreshSelectionState()
        // By default the search text is cleared after every change.
        if (isAutoClearOnChange()) {
            focusSearchInput()
        }


    }

    open fun isAutoClearOnChange(): Boolean {
        return true
    }

    open fun isShowSelectedTip() = true

    /** Whether a group counts as all its members (SelectionCounter, the chosen list). */
    open fun getSelectionType(): Boolean = true
    open fun getMaxSelectCount(): Int = 100

    open fun getRequestCode(): Int = 1003

    open fun isSingleSelect(): Boolean = false

    /**
     * A null preselected count counts as 0, and getSelectionType decides how groups are counted.
     */
    fun getSelectedCount(): Int = SelectionCountUtils.countSelected(viewModel.getSelectionCache(), viewModel.getPreselectedCount() ?: 0, getSelectionType())


    fun updateSelectedCount() {
        val selectedCount = getSelectedCount()
        val maxSelect = getMaxSelectCount()
        // Rewrites the confirm button from the limit, the current count and the mode.
        SelectionTextUtils.bindSureButton(btnSure, maxSelect, selectedCount, getMode(), false)
    }


    fun updateHeaderView() {

        headerLinearView?.setData(viewModel.getSelectionCache(), getSelectionType())

    }

    fun refreshSelectionState() {
        updateSelectedCount()
        updateHeaderView()
    }

    override fun onItemClick(adapter: BaseAdapter?, view: View?, i: Int, j: Long) {
        // Popup items carry a type code and text; type 3 returns early, leaving the popup open and
        // the cache unchanged.
        val itemAt = adapter?.getItem(i) as PopWindow.Item
        if (itemAt.type == 3) return
        // Stores the picked way for the popup's contact as an entity built from the item's type
        // and text, then re-syncs marks, closes the popup and redraws the list.
        viewModel.getSelectionCache()?.putSelection(contactMenu?.contact, ContactSelectionEntity(itemAt.type, itemAt.text))
        syncSelectedContacts()
        contactMenu?.dismiss()
        searchAdapter.refresh()
    }

    fun getSelectionResult(contact: ContactInfo2): SelectionResult? {

        // A stored selection comes first. Only when none exists is a default built: mode 1 gives
        // code 1004 with the phone numbers, mode 3 gives code 1003 with the emails, and other
        // modes give null.
        var result = viewModel.getSelectionCache()?.getSelection(contact)
        if (result == null) {
            when (getMode()) {
                1 -> {
                    val mobileList = viewModel.getPhoneNumber(contact)
                    result = ContactSelectionEntity(1004, mobileList)
                }
                3 -> {
                    val emailList = viewModel.getEmail(contact)
                    result = ContactSelectionEntity(1003, emailList)
                }
            }
        }
        return result
    }

    fun syncSelectedContacts() {
        // Each listed contact is reset first. Then, in multi-select mode only, it is marked if its
        // selection value equals the key of any selected entry. Example: a contact whose default
        // phone value equals a chosen entry's key shows as selected even when that entry was
        // stored for another contact object. In single-select mode contacts are only reset.
        viewModel.getContacts()?.forEach { contactInfo2 ->
            viewModel.getSelectionCache()?.reset(contactInfo2)
            viewModel.getSelectionCache()?.selectedList?.forEach {
                if (!isSingleSelect()) {
                    // Once an earlier entry has matched, the remaining entries are not compared
                    // again.
                    if (viewModel.getSelectionCache()?.isSelected(contactInfo2) == false) {
                        val selectionResult = getSelectionResult(contactInfo2)
                        if (selectionResult?.getValue() == viewModel.getSelectionCache()?.getKey(it))
                            viewModel.getSelectionCache()?.markSelected(contactInfo2)
                    }
                }
            }
        }
        // Subclasses get the current list after every sync.
        viewModel.getContacts()?.let { onContactsUpdated(it) }
    }

    override fun resume() {
        super.resume()
        // Redraws marks and counts on each resume, so changes made to the shared cache elsewhere
        // show up.
        searchAdapter.refresh()
        refreshSelectionState()
    }

    fun focusSearchInput() {
        val text = editText?.text
        // Only non-empty text is cleared and refocused; an empty field is left as it is.
        if (text.isNullOrEmpty()) return
        editText?.setText("")
        editText?.requestFocus()

    }
}
