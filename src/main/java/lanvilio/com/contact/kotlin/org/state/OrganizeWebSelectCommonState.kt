/*
 * Preloads a web member picker. The view model first reads the intent and starts a search, and
 * LiveData observers then merge selected, fixed and disabled items into selectionCache, calling
 * refresh() each time. Confirming shows loading and asks the view model to fetch child lists. An
 * emission on customUserLiveData ends loading and finishes the activity with RESULT_OK.
 */
package lanvilio.com.contact.kotlin.org.state

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.ViewModelFactory
import qn.StateHost
import lanvilio.com.contact.kotlin.adapter.OrgCrumbAdapter
import lanvilio.com.contact.kotlin.adapter.OrgCrumbSingleLineAdapter
import lanvilio.com.contact.kotlin.org.OrganizeActivity
import lanvilio.com.contact.kotlin.org.viewmodel.OrganizeWebSelectCommonViewModel

class OrganizeWebSelectCommonState(f: StateHost) : OrganizeSelectableState<OrganizeWebSelectCommonViewModel>(f) {

    /**
     * Loading started here is dismissed only in the selectedLiveData and customUserLiveData
     * observers.
     */
    override fun onConfirmSelection() {
        super.onConfirmSelection()
        targetFragment.showLoadingDelay(500L)
        viewModel.fetchOrgChildList()
    }

    override fun initViewModel(bundle: Bundle?): OrganizeWebSelectCommonViewModel {
        val fragment = targetFragment
        return ViewModelFactory.getInstance(fragment.requireActivity().application)
            .create(OrganizeWebSelectCommonViewModel::class.java, fragment, bundle)
    }

    override fun createAdapter(): OrgCrumbAdapter {
        return OrgCrumbSingleLineAdapter(this.activity)
    }

    override fun observerUI(viewModel: OrganizeWebSelectCommonViewModel) {
        // Loads the view model from the intent before the base observers, getExtraText and the
        // search below run.
        this.viewModel.initFromIntent(activity?.intent)
        super.observerUI(viewModel)
        if (this.viewModel.getExtraText() != null && activity is OrganizeActivity) {
            activity.title = this.viewModel.getExtraText()
        }
        refresh()
        targetFragment.showLoadingDelay(500L)
        viewModel.search()
        // The first emission of selected items also ends the loading shown before search().
        viewModel.selectedLiveData.observe(targetFragment) {
            it?.forEach { item ->
                this.viewModel.selectionCache?.add(item)
            }
            refresh()
            targetFragment.dismissLoading()
        }

        viewModel.fixedLiveData.observe(targetFragment) {
            it?.forEach { item ->
                this.viewModel.selectionCache?.add(item)
            }
            // Each fixed item is first added to the cache, and then the whole list goes to
            // replaceAll.
            this.viewModel.selectionCache?.replaceAll(it)
            refresh()
        }

        viewModel.disableLiveData.observe(targetFragment) {
            this.viewModel.selectionCache?.replaceAll(it)
            refresh()
        }

        // The emitted value is ignored; any emission closes the picker with an empty result
        // intent.
        viewModel.customUserLiveData.observe(targetFragment) {
            targetFragment.dismissLoading()
            val intent = Intent()
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    override fun openSearch() {
        val router = ContactServiceOf10WManager.getInstance().searchUiRouterAlt
        // Passes the raw limit (0 when null) and pageSize separately; a RESULT_OK return is
        // handled by the base onActivityResult, which calls onConfirmSelection.
        router?.webMemberSelect(
            targetFragment,
            viewModel.limit ?: 0,
            pageSize,
            isShowExcluded,
            viewModel.selectionCache,
            viewModel.extraIds,
            null,
            RESULT_CODE_SEARCH
        )
    }

    override val isSearchOrg: Boolean
        get() = true

    /**
     * Fixed value passed to SelectedListActivity in place of the intent's param_type.
     */
    override val selectType: Int
        get() = 1003

    override val isCrumbVisible: Boolean
        get() = true

    override val isShowExcluded: Boolean
        get() = true

    /**
     * Both checkLimitedThen and onNodeChecked compare against the view model's memberLimit.
     */
    override val pageSize: Int
        get() = viewModel.memberLimit
}
