/*
 * Turns the selectable contact search into an import screen that adds the chosen local contact to
 * a target group. In init, a ViewStub is inflated into a group row, and the starting group comes
 * from ListenerRegistry under the key held in extra_arg2. Confirming shows a loader and starts the
 * import. The importing observer then either finishes the activity or lists the errors. The group
 * row opens a picker over the view model's personalGroups, and the selectedGroup observer keeps
 * the row's label in step.
 */
package lanvilio.com.contact.kotlin.org.state

import android.app.Activity
import android.os.Bundle
import android.view.ViewStub
import android.widget.RelativeLayout
import android.widget.TextView
import app.AppContext
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.ylkotlin.ViewModelFactory
import contact.R
import ti.BatchAddItem
import ti.ContactBase
import lanvilio.com.contact.kotlin.org.viewmodel.LocalContactImportSearchViewModel
import lanvilio.com.contact.kotlin.select.ContactSelectFragment
import lanvilio.com.contact.view.ChoseListActionSheet
import lanvilio.com.contact.view.ImportErrorListActionSheet

class LocalContactSearchByImportContactState(targetFragment: ContactSelectFragment) : LocalContactSearchBaseSelectState<LocalContactImportSearchViewModel>(targetFragment) {

    /**
     * These stay null when the layout has no stub or the stub inflates to nothing.
     */
    var importLayout: RelativeLayout? = null
    var groupNameView: TextView? = null
    var chooseSheet: ChoseListActionSheet? = null
    var errorSheet: ImportErrorListActionSheet? = null

    init {
        // Inflating replaces the stub in its parent, so this happens once, in init.
        val stub = findViewById(R.id.viewStub) as ViewStub?
        if (stub != null) {
            val v = stub.inflate()
            if (v != null) {
                importLayout = v.findViewById(R.id.importLayout)
                groupNameView = v.findViewById(R.id.groupName)
                importLayout?.setOnClickListener {
                    showParentGroupPicker()
                }
            }
        }

        // currentGroup is set only when the registry holds a ContactBase under that key; otherwise
        // it keeps the view model's own value.
        activity?.intent?.run {
            val data = ListenerRegistry.getInstance().get(getStringExtra("extra_arg2")) as ContactBase?
            if (data != null) {
                viewModel.currentGroup = data
            }
        }
    }

    /**
     * The view model is built from the fragment's activity application; requireActivity throws if
     * the fragment has no activity.
     */
    override fun initViewModel(bundle: Bundle?): LocalContactImportSearchViewModel {
        val fragment = targetFragment
        return ViewModelFactory.getInstance(fragment.requireActivity().application)
                .create(LocalContactImportSearchViewModel::class.java, fragment, bundle)
    }

    /**
     * Does not finish at once; the outcome arrives through the importing observer.
     */
    override fun finishWithResult() {
        targetFragment.showLoadingDelay()
        viewModel.importLocalContact()
    }

    override fun isSingleSelect(): Boolean {
        return true
    }

    override fun observerUI(viewModel: LocalContactImportSearchViewModel) {
        super.observerUI(viewModel)
        // A null group gives the label null text.
        viewModel.selectedGroup.observe(targetFragment, {
            groupNameView?.text = it?.name
        })
        // The loader is dismissed on both outcomes. On failure the error sheet opens only when
        // importErrors is non-empty, and otherwise the screen stays as it is.
        this.viewModel.importing.observe(targetFragment, {
            targetFragment.dismissLoading()
            if (it == true) {
                activity?.let { activity ->
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
                ToastUtils.showToast(targetFragment?.context, R.string.ec_contact_import_success)
            } else {
                val list = this.viewModel.importErrors
                if (list != null && !list.isEmpty()) {
                    showImportErrors(list)
                }
            }
        })
        // Runs after the observers are attached and pushes the group from the intent, possibly
        // null, as the first target.
        viewModel.selectTargetGroup(viewModel.currentGroup)
    }

    override fun getMode(): Int {
        return 3
    }

    override fun isSearchable(): Boolean {
        return false
    }

    /**
     * Any earlier error sheet is dismissed before a new one is shown, and a null list becomes an
     * empty one.
     */
    fun showImportErrors(groups: List<BatchAddItem>?) {
        errorSheet?.dismiss()
        errorSheet = ImportErrorListActionSheet()
                .setTitle(AppContext.getString(R.string.contact_import_error))
                .setErrorItems(groups.orEmpty())
        errorSheet?.show(targetFragment.childFragmentManager, "ChoseListActionSheet")
    }

    /**
     * Both sheets are dismissed so that only the picker is shown. Menu entries follow
     * personalGroups in order, with null names as "", so a position indexes that list directly.
     * For example, groups [A, unnamed, C] give ["A", "", "C"], and picking position 2 selects C.
     */
    fun showParentGroupPicker() {
        chooseSheet?.dismiss()
        errorSheet?.dismiss()

        val array = mutableListOf<String>()
        viewModel.personalGroups.forEach {
            array.add(it.name ?: "")
        }
        chooseSheet = ChoseListActionSheet()
                .setTitle(AppContext.getString(R.string.contact_import_parent_group))
                .setMenuDatas(array)
                .setSelectedItem(viewModel.currentGroup?.name ?: "")
                .setOnMenuItemSelectListener(object : ChoseListActionSheet.OnMenuItemSelectListener {
                    override fun onItemSelected(position: Int, item: String) {
                        viewModel.selectTargetGroup(viewModel.personalGroups.get(position))
                    }
                })
        chooseSheet?.show(targetFragment.childFragmentManager, "ChoseListActionSheet")
    }
}
