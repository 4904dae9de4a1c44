/*
 * Runs a single-select screen that imports phone contacts into a personal group. Construction
 * inflates an optional parent-group row, takes the target group from a registry key passed in the
 * intent, and sets the title. observerUI connects the view model's LiveData: the importing result
 * either closes the activity with RESULT_OK or lists the failed items, and targetGroupData sets
 * the row text. The parent-group sheet and the error sheet are kept in fields, so opening one
 * dismisses the other.
 */
package lanvilio.com.contact.kotlin.org.state

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.ylkotlin.ViewModelFactory
import app.AppContext
import oh.IdRes
import res.StringRes
import ti.BatchAddItem
import ti.ContactBase
import lanvilio.com.contact.kotlin.activity.LocalContactSearchActivity
import lanvilio.com.contact.kotlin.select.ContactSelectFragment as ContactSelectHost
import lanvilio.com.contact.kotlin.org.viewmodel.LocalContactImportViewModel
import lanvilio.com.contact.view.ChoseListActionSheet
import lanvilio.com.contact.view.ImportErrorListActionSheet

class LocalContactSelectByContactImportState(f: ContactSelectHost) :
    LocalContactBaseSelectState<LocalContactImportViewModel>(f) {
    private var parentGroupLayout: RelativeLayout? = null
    private var parentGroupText: TextView? = null
    private var chooseParentSheet: ChoseListActionSheet? = null
    private var importErrorSheet: ImportErrorListActionSheet? = null

    init {
        // The stub exists only in some layouts. If it is absent or inflation yields null, both row
        // fields stay null and later text updates are skipped.
        val uninflatedView = findViewById(IdRes.vs_parent_group) as ViewStub?
        if (uninflatedView != null) {
            val view: View? = uninflatedView.inflate()
            if (view != null) {
                parentGroupLayout = view.findViewById(IdRes.rl_parent_group)
                parentGroupText = view.findViewById(IdRes.tv_parent_group)
                parentGroupLayout?.setOnClickListener { showParentGroupSheet() }
            }
        }

        // The extra is a ListenerRegistry key, not the group itself. An absent or empty key leaves
        // targetGroup as the view model set it.
        val arg2 = activity?.intent?.getStringExtra("extra_arg2")
        if (!TextUtils.isEmpty(arg2)) {
            viewModel.targetGroup = ListenerRegistry.getInstance().get<ContactBase>(arg2)
        }
        (targetFragment as ContactSelectHost).setTitle(AppContext.getString(StringRes.contact_import))
    }

    override fun initViewModel(bundle: Bundle?): LocalContactImportViewModel {
        val owner = targetFragment
        return ViewModelFactory.getInstance(owner.requireActivity().application).create(
            LocalContactImportViewModel::class.java, owner, bundle
        )
    }

    override fun observerUI(viewModel: LocalContactImportViewModel) {
        super.observerUI(viewModel)
        val vm = this.viewModel
        vm.importing.observe(targetFragment) {
            targetFragment.dismissLoading()
            // Only true counts as success; false or null shows the error sheet only when
            // importedData has at least one item, so an empty failure just hides the loading
            // indicator.
            if (it == true) {
                (targetFragment as ContactSelectHost?)?.activity?.setResult(Activity.RESULT_OK)
                (targetFragment as ContactSelectHost?)?.activity?.finish()
                ToastUtils.show(targetFragment.context, StringRes.contact_import_success)
            } else {
                val importedData = vm.importedData
                if (importedData?.isNotEmpty() == true) {
                    showImportErrorSheet(importedData)
                }
            }
        }
        viewModel.targetGroupData.observe(targetFragment) {
            parentGroupText?.text = it?.getName()
        }

        // This runs after both observers are registered, so anything it posts to targetGroupData
        // reaches the row text.
        viewModel.selectTargetPersonalGroups(viewModel.targetGroup)
    }

    private fun showImportErrorSheet(errorItems: List<BatchAddItem>) {
        importErrorSheet?.dismiss()
        chooseParentSheet?.dismiss()
        importErrorSheet = ImportErrorListActionSheet()
            .setTitle(AppContext.getString(StringRes.contact_import_error))
            .setErrorItems(errorItems)
        importErrorSheet?.show(targetFragment.childFragmentManager, "ImportErrorListActionSheet")
    }

    private fun showParentGroupSheet() {
        chooseParentSheet?.dismiss()
        importErrorSheet?.dismiss()
        // Entries follow personalGroups order, so the chosen position indexes personalGroups
        // directly. A null name becomes an empty entry.
        val menu = arrayListOf<String>()
        viewModel.personalGroups.forEach {
            menu.add(it.getName() ?: "")
        }

        chooseParentSheet = ChoseListActionSheet()
            .setTitle(AppContext.getString(StringRes.contact_import_parent_group))
            .setMenuDatas(menu)
            .setSelectedItem(viewModel.targetGroup?.getName() ?: "")
            .setOnMenuItemSelectListener(object : ChoseListActionSheet.OnMenuItemSelectListener {
                override fun onItemSelected(position: Int, menu: String) {
                    // The row text is updated through the targetGroupData observer, not here.
                    viewModel.selectTargetPersonalGroups(viewModel.personalGroups[position] as ContactBase)
                }
            })
        chooseParentSheet?.show(targetFragment.childFragmentManager, "ChoseListActionSheet")
    }

    /**
     * Search results come back under request code 100.
     */
    override fun onRetry() {
        LocalContactSearchActivity.SearchWithTargetIntent(context,
            viewModel.targetGroup,
            viewModel.getSelectCache(),
            viewModel.getLocalContactsValue(),
            isExtensionEmpty())
            .startForResult(targetFragment, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Any RESULT_OK closes this screen too, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    /**
     * Only the importing observer dismisses this indicator, so the import has to post to importing
     * or the indicator stays up.
     */
    override fun onSelectionConfirmed() {
        targetFragment.showLoadingDelay()
        viewModel.importLocalContact()
    }

    override fun isSingleSelect(): Boolean {
        return true
    }
}
