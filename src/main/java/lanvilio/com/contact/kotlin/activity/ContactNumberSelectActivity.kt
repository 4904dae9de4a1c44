/*
 * Shows recent contacts and lets the user pick one number, which it returns as an activity result.
 * start passes the title in the extra_arg1 extra. onViewCreate wires the list, the search entry
 * and a phone state listener, then asks the view model to load recent contacts; observerUI passes
 * each loaded list to the adapter. A tap resolves a number and finishes with RESULT_OK and the
 * key_tranfer_number extra, while a long press opens a menu that stores the chosen number in
 * mDataSource. The screen also closes when the phone UI state becomes IDLE, and it passes on any
 * OK result from screens it started.
 */
package lanvilio.com.contact.kotlin.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.AppContext
import callback.ResultCallback
import chat.ChatInfoResult
import com.lanvilio.module.common.view.menu.PopWindow
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.BaseActivity
import com.lanvilio.ylkotlin.ViewModelFactory
import com.lanvilio.yltvcommon.abs.call.model.PhoneUiState
import config.ContactConfig
import contactdata.ContactDataManager
import contactmodel.ContactSelectionEntity
import ti.OrgNode
import popup.ContactMenuPopup
import contactres.R
import contactselect.ContactSelectDataSource
import logging.Logger2
import permission.PermissionResultListener
import phonestate.PhoneStateEventListener
import phonestate.SimplePhoneStateEventListener
import lanvilio.com.contact.kotlin.adapter.ContactNumberSelectAdapter
import lanvilio.com.contact.kotlin.viewmodel.ContactNumberSelectViewModel

class ContactNumberSelectActivity : BaseActivity<ContactNumberSelectViewModel>(), View.OnClickListener, PermissionResultListener {

    /**
     * Each view is looked up on first use, and the non-null assertion throws if the layout lacks
     * the id, so these must not be read before the layout is set.
     */
    private val mLayoutSearch: FrameLayout by lazy { findViewById<FrameLayout>(R.id.layout_item_search)!! }

    private val mTvSearch: TextView by lazy { findViewById<TextView>(R.id.tv_search)!! }

    private val mRvRecentContact: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_recent_contact)!! }

    private val mAdapter: ContactNumberSelectAdapter by lazy {
        ContactNumberSelectAdapter(activity)
    }

    /**
     * Holds the number chosen for each contact; the adapter gets it as its selectCallback and the
     * search screen gets it through transferSelect, so all of them use the same choices.
     */
    private val mDataSource: ContactSelectDataSource by lazy {
        ContactSelectDataSource()
    }

    /**
     * Replaced by a new popup each time showNumberMenu runs.
     */
    private var menuPopup: ContactMenuPopup? = null

    companion object {

        /**
         * The caller reads the chosen number from the key_tranfer_number extra of the result
         * intent when the result code is RESULT_OK.
         */
        fun start(activity: Activity, title: String, requestCode: Int) {
            val intent = Intent(activity, ContactNumberSelectActivity::class.java)
            intent.putExtra("extra_arg1", title)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.contact_number_select_layout
    }

    override fun initViewModel(savedInstanceState: Bundle?): ContactNumberSelectViewModel {
        return ViewModelFactory.getInstance(getApplication()).create(ContactNumberSelectViewModel::class.java, this, savedInstanceState)
    }

    override fun onViewCreate(rootView: View) {

        // A null or empty title leaves the default title in place.
        val title = intent.getStringExtra("extra_arg1")
        if (title != null) {
            if (title.isNotEmpty()) {
                setTitle(title)
            }
        }
        mTvSearch.text = getString(R.string.ylkcommon_search_contact)
        mLayoutSearch.setOnClickListener(this)

        mRvRecentContact.layoutManager = LinearLayoutManager(this)
        mRvRecentContact.adapter = mAdapter

        mAdapter.selectCallback = mDataSource

        mAdapter.listener = object : ContactNumberSelectAdapter.OnNumberSelectListener {

            override fun onNumberClick(data: ChatInfoResult?) {
                if (data != null) {
                    val chatInfo = data.chatInfo
                    val nodeEntity = chatInfo?.orgNode
                    if (nodeEntity != null) {
                        // Transfer to oneself is refused by comparing the tapped node's id with
                        // the logged-in user's id; the check is skipped when that id is null or
                        // empty.
                        val curUserId = ContactServiceOf10WManager.getInstance().getAccountRouter()?.curUserId
                        if (!curUserId.isNullOrEmpty() && curUserId == nodeEntity.id) {
                            ToastUtils.show(AppContext.getContext(), R.string.contact_transfer_self_invalid)
                            return
                        }
                        val remoteNumber = ContactServiceOf10WManager.getInstance().getPhoneServiceRouter()?.activePhoneSession?.remoteNumber
                        // A number equal to the active call's remote number is refused, checked
                        // against both the mobile and the office number; nodes of type 12 skip
                        // this check, as does a missing or empty remote number.
                        if (nodeEntity.type != 12 && !remoteNumber.isNullOrEmpty()
                                && (remoteNumber == nodeEntity.mobileNumber || remoteNumber == nodeEntity.officeNumber)) {
                            ToastUtils.show(AppContext.getContext(), R.string.contact_transfer_current_call_invalid)
                            return
                        }
                        // The number is found through fallbacks in order: the choice stored in
                        // mDataSource (or the node's own number for selection type 1001), then the
                        // number from getContactNumberEntity, then nodeEntity.number. For example,
                        // with no stored choice and an empty contact entity number,
                        // nodeEntity.number is used.
                        var content = mDataSource.getSelectedNumber(nodeEntity)
                        val selection = mDataSource.getSelection(nodeEntity)
                        // selection type 1001 takes the node's own number
                        if (selection != null && selection.type == 1001) {
                            content = nodeEntity.number
                        }
                        if (TextUtils.isEmpty(content)) {
                            content = ContactServiceOf10WManager.getInstance().getContactNumberEntity(nodeEntity).number
                        }
                        if (TextUtils.isEmpty(content)) {
                            content = nodeEntity.number

                        }
                        // The screen ends only with a non-empty number; otherwise a toast is shown
                        // and the user stays on the list.
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.show(AppContext.getContext(), R.string.contact_menu_transfer_invalid)
                        } else {
                            val intent = Intent()
                            intent.putExtra("key_tranfer_number", content)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                }
            }

            override fun onNumberLongClick(data: ChatInfoResult?) {
                // Rows without a chat info or org node ignore the long press.
                data?.chatInfo?.orgNode?.let {
                    // In cloud mode the full node is fetched first and the menu opens on the
                    // fetched node; without cloud mode the menu opens on the local node at once.
                    if (ContactConfig.isCloudContactEnabled()) {
                        // The stored choice is read from the local node before the request is
                        // made.
                        val content = mDataSource.getSelectedNumber(it)
                        showLoading()
                        getViewModel().getContactDetailInfo(it.id, object : ResultCallback<OrgNode, Void>(getCallbackOwner()) {
                            override fun onSuccess(orgNode: OrgNode?) {
                                super.onSuccess(orgNode)
                                dismissLoading()
                                // A null result only dismisses the loading view, and no menu or
                                // toast is shown.
                                if (null != orgNode) {
                                    val phones = ContactDataManager.getInstance().getPhoneNumbers(orgNode, false)
                                    // The menu opens if a number was already chosen or the fetched
                                    // node has phone numbers; otherwise the user gets a toast.
                                    if (!TextUtils.isEmpty(content) || !(phones == null || phones.isEmpty())) {
                                        showNumberMenu(orgNode)
                                    } else {
                                        ToastUtils.show(this@ContactNumberSelectActivity, R.string.contacts_message_receiver_exist)
                                    }
                                }
                            }
                        })
                    } else {
                        showNumberMenu(it)
                    }
                }
            }

        }

        // The loading view is dismissed by the contact observer when the list arrives.
        showLoadingDelayed(500L)
        getViewModel().loadRecentContact()
        val phoneRoot = ContactServiceOf10WManager.getInstance().getPhoneServiceRouter()
        // The same listener instance is removed in onDestroy, which keeps the phone service from
        // holding this activity after it is destroyed.
        phoneRoot?.addPhoneStateEventListener(phoneStateListener)
    }

    override fun observerUI(viewModel: ContactNumberSelectViewModel) {

        // Each emitted list replaces the adapter data and dismisses the loading view.
        viewModel.getContacts().observe(this) { list ->
            dismissLoading()
            mAdapter.setData(list)
        }
    }

    private val phoneStateListener: PhoneStateEventListener = object : SimplePhoneStateEventListener() {
        override fun onPhoneUiStateChanged(state: PhoneUiState?) {
            super.onPhoneUiStateChanged(state)
            // The screen closes once the phone UI state becomes IDLE; other states are ignored.
            if (PhoneUiState.IDLE == state) {
                Logger2.info(getLogTag(), "contact select finish by call finish")
                finish()
            }
        }
    }

    override fun onDestroy() {
        val phoneRoot = ContactServiceOf10WManager.getInstance().getPhoneServiceRouter()
        // The listener is removed before super.onDestroy, so no idle event can call finish on a
        // destroyed activity through it.
        phoneRoot?.removePhoneStateEventListener(phoneStateListener)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mAdapter.refresh()
    }

    override fun onClick(v: View) {

        val id = v.id
        if (id == R.id.layout_item_search) {
            val searchRoot = ContactServiceOf10WManager.getInstance().getSearchUiRouter()
            // Opens the search UI's transfer selection with the shared mDataSource; nothing
            // happens when the router is null.
            searchRoot?.transferSelect(activity,1,mDataSource,1)
        }
    }

    private fun showNumberMenu(nodeEntity: OrgNode) {
        menuPopup = ContactMenuPopup(
                nodeEntity,
                mDataSource.getSelectedNumber(nodeEntity))
        menuPopup?.setOnItemClickListener { adapter, _, position, _ ->
            val menuEntity = adapter.getItem(position) as PopWindow.Item
            // Items of type 3 neither store a choice nor close the popup. Any other item stores
            // its type and text as the node's selection, closes the popup and refreshes the list
            // so the row shows the new choice.
            if (menuEntity.type != 3) {
                mDataSource.setSelection(nodeEntity, ContactSelectionEntity(menuEntity.type, menuEntity.text))
                menuPopup?.dismiss()
                mAdapter.refresh()
            }
        }
        // Only menu id 1 is offered in this popup.
        menuPopup?.setMenuIds(listOf(1))
        menuPopup?.setCancelable(false)
        menuPopup?.show(getRootLayout())
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result, whatever the request code, is passed on unchanged as this screen's result
        // and the screen ends, so the result of a screen started from here, such as search, goes
        // straight back to this screen's caller.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
