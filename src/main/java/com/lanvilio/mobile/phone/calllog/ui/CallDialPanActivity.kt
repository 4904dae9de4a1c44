/*
 * Dial-pad screen that turns key input into a number, searches as the number grows, and places
 * calls. Keys from DialView and the delete button both reach editInput through onKeyDown, and each
 * text change shows or hides the delete button, sets the adapter keyword and asks the view model
 * to search, whose results are observed back into the adapter. Dialing from the call button or
 * from a tapped search result goes through dialNumber, which picks the call path from CallConfig
 * and cloud mode. LiveData for the account count, account list and current account drive the
 * account label and the account-picker dialog.
 */
package com.lanvilio.mobile.phone.calllog.ui

import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvilio.base.view.DialView
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.core.AppConfig
import com.lanvilio.mobile.phone.calllog.ui.view.SipAccountSelectedDialog
import com.lanvilio.mobile.phone.calllog.ui.viewmodel.CallDialPanViewModel
import com.lanvilio.router.IContactServieOf10WRouter
import com.lanvilio.ylkotlin.BaseActivity
import com.lanvilio.ylkotlin.ViewModelFactory
import account.AccountUtils
import calling.CallHelper
import config.CallConfig
import ti.OrgNode
import dialpad.SearchResultAdapter
import inputfilter.DialInputFilter
import adapter.BaseRecyclerAdapter
import res.R
import routing.RouterHelper
import searchresult.SearchResultItem
import sheet.ActionSheet
import widget.SimpleTextWatcher

/**
 * Serves as the click listener for the call button, delete button and account layout; every view
 * is found lazily and may be null, so each use is a safe call that does nothing if the id is
 * absent.
 */
class CallDialPanActivity : BaseActivity<CallDialPanViewModel>(), View.OnClickListener {
    private val btnAddContact : View? by lazy {
        findViewById(R.id.btn_add_contact)
    }

    private val accountLayout : LinearLayout? by lazy {
        findViewById(R.id.account_layout)
    }

    private val accountMoreBtn : YLIconFontView? by lazy {
        findViewById(R.id.account_more_btn)
    }

    private val editInput : TextView? by lazy {
        findViewById(R.id.edit_input)
    }

    private val phoneNumberText : TextView? by lazy {
        findViewById(R.id.phone_number_text)
    }

    private val btnCall : View? by lazy {
        findViewById(R.id.btn_call)
    }

    private val btnDelete : View? by lazy {
        findViewById(R.id.btn_delete)
    }

    private val dialView : DialView? by lazy {
        findViewById(R.id.dial_view)
    }

    private val recyclerView : RecyclerView? by lazy {
        findViewById(R.id.recycler_view)
    }

    private val adapter: SearchResultAdapter by lazy {
        SearchResultAdapter(this)
    }

    private val dialog : SipAccountSelectedDialog by lazy {
        SipAccountSelectedDialog(this)
    }

    /**
     * With CallConfig enabled in cloud mode an action sheet asks first: item 0 calls
     * CallHelper.dial(number, false) and item 1 calls dial(number, true), and input is cleared
     * only after a pick, so cancelling keeps the number. Otherwise cloud mode dials with false,
     * other modes use CallHelper.call, and input is cleared at once.
     */
    private fun dialNumber(number : String? ) {
        if (CallConfig.getInstance().isEnabled() && AppConfig.getInstance().isCloudMode()) {
            val items = listOf( getActivity().getString(R.string.dial_option_default), getActivity().getString(R.string.dial_option_alternate))
            ActionSheet.builder(getActivity()).setCancelable(true).setTitle(getActivity().getString(R.string.dial_select_title)).setItems(items).setCancelText(R.string.cancel).setOnItemClickListener(object : ActionSheet.ItemClickListener() {
                override fun onItemClick(actionSheet: ActionSheet, i: Int) {
                    CallHelper.dial(number,i!=0)
                    editInput?.text = ""
                }
            }).build("CallDialPanActivity&dial").show((getActivity() as FragmentActivity).supportFragmentManager)
        } else {
            if (AppConfig.getInstance().isCloudMode()) {
                CallHelper.dial(number, false)
            } else {
                CallHelper.call(this,number, true, false)
            }
            editInput?.text = ""
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.account_layout -> {
                // Account types are set again here, in the same order as in observerUI, before the
                // current account list is read for the dialog.
                getViewModel().setAccountTypes(intArrayOf(0, 2, 3, 1))
                // setAccounts returns a nullable dialog, so the listener and show are skipped when
                // it is null; a null selection is ignored.
                val sipDialog = dialog.setAccounts(getViewModel().getAccounts().value)
                sipDialog?.setOnAccountSelectedListener(object :SipAccountSelectedDialog.OnAccountSelectedListener{
                    override fun onAccountSelected(selectedAccount: String?) {
                        selectedAccount?.let {
                            getViewModel().selectAccount(it)
                        }
                    }
                })?.show()
            }
            R.id.btn_add_contact -> {
            }
            R.id.btn_call -> {
                // An empty input returns early, so the call button never dials an empty string.
                if (editInput?.text.isNullOrEmpty()) {
                    return
                }
                dialNumber(editInput?.text.toString())
            }
            R.id.btn_delete -> {
                // Sends a KEYCODE_DEL down event through the same onKeyDown path the dial keys
                // use, so editInput removes a character itself.
                editInput?.onKeyDown(KeyEvent.KEYCODE_DEL, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_call_dial_pan
    }

    override fun onViewCreate(rootView: View) {
        getViewDelegate().getClickHelper().apply {
            addClickListener(R.id.dial_key_0)
            addClickListener(R.id.dial_key_1)
            addClickListener(R.id.dial_key_2)
            addClickListener(R.id.dial_key_3)
            addClickListener(R.id.dial_key_4)
            addClickListener(R.id.dial_key_5)
            addClickListener(R.id.dial_key_6)
            addClickListener(R.id.dial_key_7)
            addClickListener(R.id.dial_key_8)
            addClickListener(R.id.dial_key_9)
            addClickListener(R.id.dial_key_star)
            addClickListener(R.id.dial_key_pound)
            addClickListener(R.id.btn_delete)
        }

        // The title depends on cloud mode, as do the dial path and the list divider.
        title = if (AppConfig.getInstance().isCloudMode()) {
            getString(R.string.title_cloud_dial)
        } else {
            getString(R.string.title_dial)
        }
        btnCall?.setOnClickListener(this)
        btnDelete?.setOnClickListener(this)
        // A long press clears the whole number; returning true consumes the press, so the
        // single-delete click does not also run.
        btnDelete?.setOnLongClickListener {
            editInput?.text = ""
            return@setOnLongClickListener true
        }
        // Every DialView key event is forwarded into editInput as a key press rather than appended
        // as text.
        dialView?.setListener { c, event ->
            editInput?.onKeyDown(event.keyCode,event)
        }

        // Empty text hides the add-contact and delete buttons; non-empty text shows delete and
        // highlights the keyword. The search runs in both cases, so clearing the input also
        // reaches the view model.
        editInput?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (text.isNullOrEmpty()) {
                    btnAddContact?.visibility = View.GONE
                    btnDelete?.visibility = View.GONE
                } else {
                    btnDelete?.visibility = View.VISIBLE
                    adapter.setKeyword(text.toString())
                }
                getViewModel().search(text?.toString())
            }
        })
        // DialInputFilter runs first, then LengthFilter caps the text at 256 characters.
        editInput?.filters = arrayOf(
            DialInputFilter(),
            InputFilter.LengthFilter(256)
        )
        // The soft keyboard stays hidden on focus because the on-screen dial pad supplies input.
        editInput?.setShowSoftInputOnFocus(false)
        recyclerView?.layoutManager =  LinearLayoutManager(this)
        recyclerView?.adapter =  adapter
        // The divider is always built but attached only in cloud mode.
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        divider.setDrawable(resources.getDrawable(R.drawable.recycler_divider,null))
        if (AppConfig.getInstance().isCloudMode()) {
            recyclerView?.addItemDecoration(divider)
        }

        // The number to dial comes from the clicked view's tag; if that tag is null, the click
        // does nothing.
        adapter.setOnItemClickListener(
            BaseRecyclerAdapter.ItemClickListener { view, position ->
                val phoneNum = view?.getTag(R.id.tag_phone_number) as String?
                val item = (adapter.getItem(position) as SearchResultItem<OrgNode>?)?.getData()
                phoneNum?.let {
                    // The contact service is looked up by route path and may be null, which leaves
                    // numbers null so the tag number is dialed.
                    val searchContactService = RouterHelper.getService("/serviceContactOf10W/serviceOf10W") as IContactServieOf10WRouter ?
                    val numbers = searchContactService?.getContactNumberEntity(item)?.getNumber()
                    // a non-group entry whose tag holds the contact's number dials the entry's own number
                    dialNumber(if ( (item == null || item.getNodeType() != 1) && phoneNum.equals(numbers)) {
                            // Example: an item of node type 2 whose tag "1001" equals its contact
                            // number "1001" dials item.getDialNumber(), while a node of type 1
                            // with the same tag dials "1001".
                            item?.getDialNumber()
                        } else {
                             phoneNum
                        })
                }

            }
        )
    }

    /**
     * The view model comes from the application-wide factory, given this activity and the saved
     * bundle.
     */
    override fun initViewModel(bundle: Bundle?): CallDialPanViewModel {
        return ViewModelFactory.getInstance(application)
            .create(
                CallDialPanViewModel::class.java,
                this,
                bundle
            )
    }

    override fun observerUI(viewModel: CallDialPanViewModel) {
        viewModel.apply {
            // Account types are set before any observer is attached.
            setAccountTypes(intArrayOf(0, 2, 3, 1))
            getAccountCount().observe(this@CallDialPanActivity) {
                it?.let {
                    // A count of 1 hides the more button and removes the click listener; above 1
                    // shows it and makes the layout open the picker; 0 or null leaves both as they
                    // were.
                    if (it == 1) {
                        accountLayout?.setOnClickListener(null)
                        accountMoreBtn?.visibility = View.GONE
                    } else if (it > 1){
                        accountMoreBtn?.visibility = View.VISIBLE
                        accountLayout?.setOnClickListener(this@CallDialPanActivity)
                    }
                }
            }
            // Keeps the dialog's account list current, so opening the picker shows the latest
            // accounts.
            getAccounts().observe(this@CallDialPanActivity) {
                dialog.setAccounts(it)
            }

            getCurrentAccount().observe(this@CallDialPanActivity) {
                // An empty user name hides the label; otherwise visibility follows
                // AccountUtils.Display.isVisible().
                if (it.getUserName().isNullOrEmpty()) {
                    phoneNumberText?.visibility=View.GONE
                } else {
                    phoneNumberText?.visibility = if (AccountUtils.Display.isVisible()) View.VISIBLE else View.GONE
                    // Type 0 uses the local-account string, type 2 picks the active or inactive
                    // string from isActive(), and any other type shows "displayName (userName)",
                    // for example "Front Desk (1001)", inside current_account_format.
                    when(it.getAccountType()) {
                        0 -> {
                            phoneNumberText?.text = getString(R.string.current_account_format, getString(R.string.account_type_local,it.getUserName()))
                        }
                        2 -> {
                            if (it.isActive()) {
                                phoneNumberText?.text =  getString(R.string.current_account_format, getString(R.string.account_active,it.getUserName()))
                            } else {
                                phoneNumberText?.text = getString(R.string.current_account_format, getString(R.string.account_inactive,it.getUserName()))
                            }
                        } else -> {
                            phoneNumberText?.text = getString(R.string.current_account_format, it.getDisplayName() + " (" + it.getUserName() + ")")
                        }
                    }
                }
            }

            // Each new result list replaces the adapter's data.
            getSearchResults().observe(this@CallDialPanActivity) {
                adapter.setData(it)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The account dialog is dismissed so it is not left showing after the activity is
        // destroyed.
        dialog?.dismiss()
    }
}
