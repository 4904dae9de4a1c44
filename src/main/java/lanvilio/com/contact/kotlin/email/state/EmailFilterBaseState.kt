/*
 * Base UI state for the email filter screen. It ties the sure button, the selected-list button,
 * the text input with its confirm button, and the header view to a view model. Subclasses supply
 * the display mode, the max count, the request code and the sure() action. The input views are
 * assigned only in bindViewModel, which also observes the contact list, current user and valid
 * email LiveData; each update runs refreshUi to redraw the sure button's count and the header.
 * Confirm passes the typed text through the view model's email filter and reports the outcome with
 * a toast.
 */
package lanvilio.com.contact.kotlin.email.state

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.module.common.view.headerlinearview.HeaderLinearView
import com.lanvilio.ylkotlin.KtFragmentStateHost
import app.AppContext
import oh.R
import on.FilterFragment
import sn.SelectionCounter
import sn.SelectionTextUtils
import selection.SelectableItem
import selection.SelectionCache
import ti.OrgNode
import lanvilio.com.contact.kotlin.MaxLengthInputFilter
import lanvilio.com.contact.kotlin.email.viewmodel.EmailFilterBaseViewModel
import lanvilio.com.contact.kotlin.select.SelectedListActivity

abstract class EmailFilterBaseState<VH : EmailFilterBaseViewModel>(f: FilterFragment) :
    KtFragmentStateHost<FilterFragment, VH>(f) {

    /**
     * Resolved on first access; init touches this and selectedListButton, so both are looked up
     * during construction.
     */
    private val sureButton: TextView? by lazy { findView(R.id.tv_sure) as TextView? }
    /**
     * Stays null until bindViewModel runs; until then onConfirmClick reads empty text and returns
     * at once.
     */
    private var inputEditText: EditText? = null
    private var confirmButton: TextView? = null
    private val headerLinearView: HeaderLinearView? by lazy { findView(R.id.headerLinearView) as HeaderLinearView? }
    private val selectedListButton: TextView? by lazy { findView(R.id.tv_selectedList) as TextView? }

    abstract fun getDisplayMode(): Int

    abstract fun getMaxCount(): Int

    abstract fun getRequestCode(): Int

    abstract fun sure()

    open fun isSure(): Boolean = false

    open fun isReadOnly(): Boolean = false

    open fun isFinishResult(): Boolean = true

    open fun isShowCount(): Boolean = true

    open fun isGroup(): Boolean = false

    open fun getViewVisibility(): Int = View.VISIBLE

    open fun getTopViewVisibility(): Int = View.VISIBLE

    open fun topReservedIds(): ArrayList<Int>? = null

    open fun isSureAlwaysEnabled(): Boolean = false

    /**
     * The subclass methods used here are called only inside click listeners, so they run after
     * construction has finished.
     */
    init {
        targetFragment?.setTitle(R.string.contact_email)
        sureButton?.setOnClickListener {
            sure()
        }
        selectedListButton?.setText(R.string.ec_selected_list_title)
        // The title becomes the selected-list string followed by a space and the member string.
        selectedListButton?.append(" " + selectedListButton?.resources?.getString(R.string.ec_member))
        selectedListButton?.setOnClickListener {
            // Hands the current contact list and this state's limits and flags to the
            // selected-list screen, so that screen applies the same rules; its result comes back
            // through onActivityResult.
            SelectedListActivity.launch(
                context,
                1,
                getRequestCode(),
                viewModel.currentContactList(),
                isShowCount(),
                getMaxCount(),
                isSure(),
                topReservedIds(),
                isReadOnly(),
                isGroup(),
                false
            )
        }
    }

    fun onConfirmClick() {
        val txt = inputEditText?.text?.toString()?.trim() ?: ""
        // Whitespace-only input is treated as empty and does nothing, which matches the confirm
        // button's enabled rule.
        if (txt.isEmpty()) {
            return
        }
        val result = viewModel.filterEmails(txt)
        if (result.isNullOrEmpty()) {
            ToastUtils.show(context, R.string.contact_email_no_result)
        } else {
            // On a duplicate it shows the toast and returns before setText, so the typed text
            // stays in the input.
            if (viewModel.getDuplicateFound()) {
                ToastUtils.show(
                    context,
                    R.string.contact_email_repetition
                )
                return
            }
            if (viewModel.getSingleEntry()) {
                ToastUtils.show(
                    context,
                    R.string.contact_email_successfully_filled
                )
            } else {
                ToastUtils.show(
                    context,
                    R.string.contact_email_filled_with_auto_filter
                )
            }
        }
        // Reached both when there is no result and on success, so the input is replaced by
        // whatever filterEmails returned.
        inputEditText?.setText(result)
    }

    open fun bindViewModel(viewModel: VH) {
        // The filter comes from the hosting activity's "key_contact_config" extra, which may be
        // null.
        viewModel.setFilter(targetFragment?.activity?.intent?.getStringExtra("key_contact_config"))
        targetFragment?.titleBarView?.visibility = getTopViewVisibility()
        targetFragment?.statusBarDelegate?.getStatusBarView()?.visibility = getViewVisibility()

        // These two are looked up here rather than lazily, so confirm handling only works after
        // this method has run.
        inputEditText = findView(R.id.et_input_content) as EditText?
        confirmButton = findView(R.id.btn_confirm) as TextView?
        viewModel.getContactListData().observe(targetFragment) {
            refreshUi()
        }
        viewModel.getCurrentUserData().observe(targetFragment) {
            // Loading is dismissed even when the user is null; only a non-null user is added to
            // the list.
            targetFragment?.dismissLoading()
            it?.let {
                viewModel.currentContactList()?.add(it)//添加自己
                viewModel.currentContactList()?.addFixed(it)
                refreshUi()
            }
        }
        // Each valid address becomes its own OrgNode, with the address used as its id (what the
        // duplicate check reads), its name and its email.
        viewModel.getValidEmails().observe(targetFragment) {
            for (token in it) {
                val orgNode = OrgNode()
                orgNode.id = token
                orgNode.name = token
                orgNode.email = token
                orgNode.type = 11
                this.viewModel.currentContactList()?.add(orgNode)
            }
            // Refreshes once after the whole batch is added, not once for each address.
            refreshUi()
        }
        // Caps the input through MaxLengthInputFilter, using 500 and the max-data message.
        inputEditText?.filters =
            arrayOf<InputFilter>(
                MaxLengthInputFilter(
                    500,
                    AppContext.getString(R.string.text_max_data)
                )
            )
        inputEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                confirmButton?.isEnabled = !s?.toString()?.trim().isNullOrEmpty()
            }
        })
        confirmButton?.setOnClickListener {
            onConfirmClick()
        }

        // Reads the registry key placed by EmailFilterActivity.IntentBuilder; if the key or its
        // cache is missing, the contact list is left unset.
        val key = activity?.intent?.getStringExtra("key_data")
        val selection =
            ListenerRegistry.getInstance().get(key) as SelectionCache<SelectableItem>?
        selection?.let { this.viewModel.setContactList(it) }
    }

    override fun cancelScope() {
        super.cancelScope()
        // Cancelling also hides any loading indicator that is still showing, so it cannot outlive
        // the work it covered.
        targetFragment?.dismissLoading()
    }

    fun refreshUi() {
        updateCountText()
        updateHeaderView()
    }

    fun updateCountText() {
        // The count depends on the display mode and the show-count flag; the button then reflects
        // it against getMaxCount().
        val count = SelectionCounter.count(viewModel.currentContactList(), getDisplayMode(), isShowCount())
        SelectionTextUtils.bindSureButton(sureButton, getMaxCount(), count, getDisplayMode(), isSureAlwaysEnabled())
    }

    /**
     * Refreshes on return so that changes made on another screen, such as the selected list, show
     * up here.
     */
    override fun resume() {
        super.resume()
        refreshUi()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Request code 112 confirms the selection; any other OK result finishes the activity only
        // when isFinishResult() is true.
        if (requestCode == 112) {
            sure()
        } else {
            if (isFinishResult()) {
                activity?.finish()
            }
        }
    }

    fun updateHeaderView() {
        headerLinearView?.setData(viewModel.currentContactList(), isShowCount())
    }
}
