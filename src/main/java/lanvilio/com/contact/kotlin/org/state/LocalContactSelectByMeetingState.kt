package lanvilio.com.contact.kotlin.org.state

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lanvilio.ylkotlin.ViewModelFactory
import xk.ContactInfo2
import lanvilio.com.contact.kotlin.activity.LocalContactSearchActivity
import lanvilio.com.contact.kotlin.org.viewmodel.ContactBaseViewModel
import lanvilio.com.contact.kotlin.select.ContactSelectFragment as ContactSelectHost

/**
 * Multi-select picker with a page size of 3, no refresh and a select-all option.
 */
class LocalContactSelectByMeetingState(f: ContactSelectHost) :
    LocalContactBaseSelectState<ContactBaseViewModel>(f) {
    init {
        adapter.selectable = true
    }

    override fun initViewModel(bundle: Bundle?): ContactBaseViewModel {
        val owner = targetFragment
        return ViewModelFactory.getInstance(owner.requireActivity().application).create(
            ContactBaseViewModel::class.java, owner, bundle
        )
    }

    /**
     * Excluded contacts and those not in the list leave the phone contacts of the selection; the
     * opener's other choices in it stay. A contact comes in only by its tick (the list handed here
     * is the whole phone book once loaded). Nothing changes if there is no cache.
     */
    override fun onDataLoaded(it: List<ContactInfo2>) {
        val result = arrayListOf<ContactInfo2>()
        it.forEach { c ->
            if (viewModel.getSelectCache()?.isExcluded(c) != true) {
                result.add(c)
            }
        }
        viewModel.getSelectCache()?.run {
            val kept = result.map { c -> c.id }.toSet()
            items.filter { item -> item is ContactInfo2 && item.id !in kept }.forEach { item -> remove(item) }
        }
    }

    override fun onRetry() {
        LocalContactSearchActivity.ExtensionSearchIntent(context,
            viewModel.getSelectCache(),
            viewModel.getLocalContactsValue(),
            isExtensionEmpty())
            .startForResult(targetFragment, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // An OK result from search counts as confirming, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            onSelectionConfirmed()
        }
    }

    override fun onSelectionConfirmed() {
        // The result is set and the page closed only from onConfirm's callback.
        viewModel.onConfirm {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    override fun getSelectedPositions(): ArrayList<Int> {
        return arrayListOf(2, 3)
    }

    override fun getPageSize(): Int {
        return 3
    }

    override fun isRefreshable(): Boolean {
        return false
    }

    override fun isShowSelectAll(): Boolean {
        return true
    }
}
