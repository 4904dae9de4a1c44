/*
 * Contact search screen that sends each key to a global contact search and shows the
 * contactResults list in a ContactsSearchAdapter. Stored history is queried in loadData and again
 * once observers and the adapter listener are set. The adapter listener handles two events: a
 * prompt to clear history, and a tap that opens a contact's detail page. Opening a contact also
 * records its id as history through the view model. ClearHistoryDialogListener reaches back into
 * this fragment's mViewModel and adapter to do the clearing.
 */
package com.lanvilio.search.fragment

import android.content.Context
import android.os.Bundle
import com.lanvilio.base.dialog.DialogType
import com.lanvilio.router.IContactUIRouter
import com.lanvilio.router.IPhoneServiceRouter
import com.lanvilio.search.adapter.ContactsSearchAdapter
import com.lanvilio.search.adapter.SearchBaseAdapter
import com.lanvilio.search.vm.ContactsSearchViewModel
import com.lanvilio.ylkotlin.ViewModelFactory
import common.R as CommonR
import ti.OrgNode
import dialog.CommonDialog
import lib.common.base.log.Logger
import routing.RouterHelper
import searchresult.SearchResultItem
import searchkit.R

/**
 * 搜索联系人界面
 */
open class ContactsSearchFragment : ClassifySearchBaseFragment<SearchResultItem<OrgNode>, ContactsSearchViewModel>() {

    override fun loadData() {
        super.loadData()
        mViewModel.queryHistoryRecord()
    }

    override fun initViewModel(bundle: Bundle?): ContactsSearchViewModel {
        val application = requireActivity().application
        return ViewModelFactory.getInstance(application).create(ContactsSearchViewModel::class.java, this, bundle)
    }

    override fun observerUI(viewModel: ContactsSearchViewModel) {
        viewModel.apply {
            // For each emitted list, multi-select is set from the view model's searching flag,
            // then the empty state is refreshed before the adapter receives the data.
            contactResults.observe(this@ContactsSearchFragment) { dataList ->
                (adapter as? ContactsSearchAdapter)?.multiSelect = viewModel.searching
                updateEmptyState()
                adapter?.updateData(dataList)
            }
        }

        adapter?.listener = object : SearchBaseAdapter.Listener {

            // Only the confirm button has a handler, so cancelling just closes the dialog and
            // leaves history intact.
            override fun onDismiss() {
                super.onDismiss()
                CommonDialog.CommonDialogBuilder(context)
                    .title(getString(R.string.clear_history_tip))
                    .type(DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN)
                    .leftText(getString(CommonR.string.cancel))
                    .rightText(getString(CommonR.string.confirm))
                    .onRightBtnClick(ClearHistoryDialogListener(this@ContactsSearchFragment)).build().show()
            }

            override fun onItemSelected(position: Int) {
                super.onItemSelected(position)
                // If a phone call is active and minimizing it returns false, the tap is ignored.
                // With no router or no active call, navigation goes ahead.
                val router = RouterHelper.get<IPhoneServiceRouter>("/servicephone/service")
                if (router != null && router.isInPhone && !router.minimize(true)) {
                    return
                }
                // A missing item or null data does nothing.
                adapter?.getItem(position)?.data?.let { info ->
                    // 这几类联系人按 id 打开详情
                    if (info.type == 1 ||
                        info.type == 8 ||
                        info.type == 7
                    ) {
                        RouterHelper.get<IContactUIRouter>("/uicontact/ui")?.startContactDetailActivity(this@ContactsSearchFragment.context, info.id)
                        mViewModel.addContactHistoryRecord(info.id)
                    } else {
                        Logger.i(adapter?.tag, "IContactRouter" + info.id)
                        RouterHelper.get<IContactUIRouter>("/uicontact/ui")?.startContactDetailActivity(mActivity, info)
                        mViewModel.addContactHistoryRecord(info.id)
                    }
                }
            }
        }

        // This is the second history query; loadData also calls it.
        mViewModel.queryHistoryRecord()
    }

    override fun createAdapter(context: Context): SearchBaseAdapter<SearchResultItem<OrgNode>> {
        return ContactsSearchAdapter(context)
    }

    override fun doSearch(key: String) {
        // The result callback ignores its argument and only hides the loading indicator, so
        // loading ends on any outcome.
        mViewModel.searchGlobalContacts(key, 0) { _ ->
            showLoading(false)
        }
    }

    override fun isLocalSearchOnly(): Boolean {
        return false
    }
}
