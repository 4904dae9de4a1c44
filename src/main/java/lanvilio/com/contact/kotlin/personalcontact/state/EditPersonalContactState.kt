/*
 * Drives a form that creates or edits a personal contact inside a contact fragment. The init block
 * reads the mode and an optional prefilled value from the activity intent, inflates the content
 * stub and wires the add-phone and group listeners. observerUI then loads groups, follows the
 * chosen group, and prefills the form: mode 2 fills it from the model's parentGroup, and mode 1
 * fills it from contactName. Phone rows exist only as child views of phoneContainer, each typed by
 * an Int tag from 1 to 4, and buildContactFromRows reads them back whenever a three-per-type limit
 * is checked or the contact is saved. A single action sheet is held at a time and is dismissed
 * before a new one opens and when the view is destroyed.
 */
package lanvilio.com.contact.kotlin.personalcontact.state

import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.ylkotlin.ViewModelFactory
import app.AppContext
import callback.ResultCallback
import res.DimenRes
import res.LayoutRes
import oh.IdRes
import res.StringRes
import fragment.PersonalContactFragment as ContactFragment
import ti.ContactNodeEntity
import ti.PersonalContactNodeEntity
import lanvilio.com.contact.kotlin.ContactInputFilter
import lanvilio.com.contact.kotlin.personalcontact.viewmodel.EditPersonalContactViewModel
import lanvilio.com.contact.view.ChoseListActionSheet

/**
 * Screen state for the create/edit personal contact form, backed by EditPersonalContactViewModel
 * and reached through model().
 */
class EditPersonalContactState(fragment: ContactFragment) :
    BaseContactState<EditPersonalContactViewModel>(fragment) {


    private var contentView: View? = null
    /**
     * Holds one inflated row per phone number; the entered numbers are kept nowhere else until
     * buildContactFromRows reads them.
     */
    private var phoneContainer: LinearLayout? = null
    private var groupView: LinearLayout? = null
    private var nameView: TextView? = null
    private var addPhoneView: View? = null
    private var nameEdit: EditText? = null
    private var departmentEdit: EditText? = null
    private var emailEdit: EditText? = null
    private var noteEdit: EditText? = null
    /**
     * The one open picker, shared by the phone-type and group choosers; replaced and dismissed
     * each time a picker opens.
     */
    private var actionSheet: ChoseListActionSheet? = null

    init {
        // A missing activity, intent or extra all give 0, which leaves model().mode at whatever
        // the view model already holds.
        val mode = activity?.intent?.getIntExtra("extra_arg2", 0) ?: 0
        if (mode != 0) {
            model().mode = mode
        }
        val contactName = activity?.intent?.getStringExtra("extra_arg3")

        // A non-empty value is stored on the model and switches the title bar to the confirm icon
        // font; an empty or absent value leaves the title bar untouched.
        if (!TextUtils.isEmpty(contactName)) {
            model().contactName = contactName
            (targetFragment as ContactFragment?)?.setTitleBarDrawable(1, 0, 0)
            (targetFragment as ContactFragment?)?.setTitleBarIconFont(1, StringRes.title_bar_confirm_icon)
            (targetFragment as ContactFragment?)?.setTitleBarIconFontVisibility(1, View.VISIBLE)
        }

        // Every lookup below depends on this inflation; if contentStub is null all views stay null
        // and the null-safe listener and setText calls do nothing.
        contentView = contentStub?.inflate()
        phoneContainer = contentView?.findViewById(IdRes.phone_container)
        groupView = contentView?.findViewById(IdRes.group_layout)
        nameView = contentView?.findViewById(IdRes.group_name)
        addPhoneView = contentView?.findViewById(IdRes.add_phone)

        nameEdit = contentView?.findViewById(IdRes.name_edit)
        departmentEdit = contentView?.findViewById(IdRes.department_edit)
        emailEdit = contentView?.findViewById(IdRes.email_edit)
        noteEdit = contentView?.findViewById(IdRes.note_edit)
        // The note is capped at 50 characters, with ContactInputFilter(true) applied as well, the
        // same filters each phone field gets in addPhoneRow.
        noteEdit?.run {
            filters = arrayOf(InputFilter.LengthFilter(50), ContactInputFilter(true))
        }

        addPhoneView?.setOnClickListener {
            onAddPhoneClick(it)
        }
        groupView?.setOnClickListener {
            onGroupClick(it)
        }
    }

    // Labels indexed by phone type - 1: 1 work phone, 2 mobile, 3 home phone, 4 fax
    private val phoneTypeLabels: ArrayList<String> =
        arrayListOf(
            AppContext.getString(StringRes.create_contact_work_mobile),
            AppContext.getString(StringRes.create_contact_mobile),
            AppContext.getString(StringRes.create_contact_home_mobile),
            AppContext.getString(StringRes.create_contact_fax))

    override fun getLayoutRes(): Int {
        // Mode 1 selects the create title; any other mode, including 2, selects the edit title.
        return if (model().mode == 1) StringRes.create_contact_title else StringRes.edit_contact_title
    }

    override fun initViewModel(savedInstanceState: Bundle?): EditPersonalContactViewModel {
        with(targetFragment) {
            // The view model is created for the fragment as owner and receives the saved state
            // bundle, so restored state flows into it.
            return ViewModelFactory.get(requireActivity().application)
                .create<EditPersonalContactViewModel>(
                    EditPersonalContactViewModel::class.java,
                    this,
                    savedInstanceState
                )
        }
    }

    override fun observerUI(viewModel: EditPersonalContactViewModel) {
        val parent = parentGroup
        // Only a personal node is taken. Any other value leaves the model's parentGroup as it
        // was, and mode 2 prefills from that value.
        if (parent is ContactNodeEntity) {
            model().parentGroup = parent
        }
        bindViewModel(viewModel)

        // Groups load before the picker can offer them; onGroupClick shows a toast while the list
        // is still null or empty.
        model().loadGroups()
        model().chosenGroupLiveData.observe(
                targetFragment
            ) { contactNodeEntity ->
                contactNodeEntity?.let {
                    nameView?.text = it.name
                }
                }

        // mode 2 fills the form from the contact being edited
        when (model().mode) {
            // Rows are added type by type (work, mobile, home, fax), so the form lists numbers
            // grouped by type whatever order they came in.
            2 -> {
                viewModel.parentGroup?.let {
                    nameEdit?.setText(it.name)
                    departmentEdit?.setText(it.departmentDisplayName)
                    emailEdit?.setText(it.email)
                    // The note is only read from a PersonalContactNodeEntity; for any other node
                    // the value is null and the field shows empty text.
                    noteEdit?.setText((it as? PersonalContactNodeEntity)?.note)
                    if (!it.workPhones.isNullOrEmpty()) {
                        for (phone in it.workPhones) {
                            addPhoneRow(type = 1, phone = phone)
                        }
                    }
                    if (!it.mobiles.isNullOrEmpty()) {
                        for (phone in it.mobiles) {
                            addPhoneRow(type = 2, phone = phone)
                        }
                    }
                    if (!it.familyPhones.isNullOrEmpty()) {
                        for (phone in it.familyPhones) {
                            addPhoneRow(type = 3, phone = phone)
                        }
                    }
                    if (!it.faxes.isNullOrEmpty()) {
                        for (phone in it.faxes) {
                            addPhoneRow(type = 4, phone = phone)
                        }
                    }
                }
            }
            1 -> {
                // The prefilled intent value becomes the number of a single work-phone row, for
                // example a value "12345" gives one work row holding 12345.
                if (!TextUtils.isEmpty(viewModel.contactName)) {
                    addPhoneRow(type = 1, phone = viewModel.contactName)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps an open sheet from outliving the view, and clearing the field
        // drops the reference.
        actionSheet?.dismiss()
        actionSheet = null
    }

    override fun saveContact() {
        // A fresh entity is built from the form on every save; nothing from parentGroup is copied,
        // and addNewContact receives it in every mode.
        val contactNodeEntity = PersonalContactNodeEntity()
        val name = nameEdit?.text?.trim()?.toString()
        // A blank or whitespace-only name shows a toast and returns before any loading indicator
        // or network call.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(AppContext.getContext(), StringRes.create_contact_name_empty)
            return
        }
        contactNodeEntity.name = name

        // These fields are set whenever the view exists, so a cleared field is saved as an empty
        // string rather than left unset.
        departmentEdit?.text?.trim()?.toString()?.let {
            contactNodeEntity.departmentDisplayName = it
        }

        emailEdit?.text?.trim()?.toString()?.let {
            contactNodeEntity.email = it
        }

        noteEdit?.text?.trim()?.toString()?.let {
            contactNodeEntity.note = it
        }

        // Numbers come from the rows at save time. A type with rows keeps only its non-empty
        // numbers, so work rows "123" and "" save ["123"]; a type with no rows at all leaves the
        // entity's default untouched.
        val value = buildContactFromRows()
        value.workPhones?.let {
            if (it.isNotEmpty()) {
                it.filter { !TextUtils.isEmpty(it) }.let { dd ->
                    contactNodeEntity.workPhones = dd
                }
            }
        }

        value.mobiles?.let {
            if (it.isNotEmpty()) {
                it.filter { !TextUtils.isEmpty(it) }.let { dd ->
                    contactNodeEntity.mobiles = dd
                }
            }
        }

        value.familyPhones?.let {
            if (it.isNotEmpty()) {
                it.filter { !TextUtils.isEmpty(it) }.let { dd ->
                    contactNodeEntity.familyPhones = dd
                }
            }
        }

        value.faxes?.let {
            if (it.isNotEmpty()) {
                it.filter { !TextUtils.isEmpty(it) }.let { dd ->
                    contactNodeEntity.faxes = dd
                }
            }
        }

        // Every contact saved from this screen gets contactType 20.
        contactNodeEntity.contactType = 20
        val chosenGroup = model().chosenGroup
        // No chosen group leaves groupId null.
        contactNodeEntity.groupId = chosenGroup?.id

        (targetFragment as ContactFragment?)?.showLoadingDelay()
        model().addNewContact(contactNodeEntity, object : ResultCallback<Boolean, String>() {
            override fun onFailure(s: String?) {
                super.onFailure(s)
                (targetFragment as ContactFragment?)?.dismissLoading()
                ToastUtils.showText(AppContext.getContext(), s)
            }

            override fun onSuccess(b: Boolean?) {
                super.onSuccess(b)
                (targetFragment as ContactFragment?)?.dismissLoading()
                // Only an explicit true closes the screen with RESULT_OK; false or null keeps the
                // form open with a save-failed toast.
                if (b == true) {
                    (targetFragment as ContactFragment?)?.activity?.setResult(Activity.RESULT_OK)
                    (targetFragment as ContactFragment?)?.activity?.finish()
                } else {
                    ToastUtils.show(AppContext.getContext(), StringRes.create_contact_save_failed)
                }
            }
        })
    }

    private fun onAddPhoneClick(view: View) {
        // Counts include blank rows, since buildContactFromRows keeps empty strings. With no rows
        // at all the lists are null and type 1 is chosen.
        val contactNodeEntity = buildContactFromRows()
        val workPhones = contactNodeEntity.workPhones
        val mobiles = contactNodeEntity.mobiles
        val familyPhones = contactNodeEntity.familyPhones
        val faxes = contactNodeEntity.faxes

        // Each phone type holds at most three numbers; pick the first type with room left
        var type = 1
        // Example: three work rows and one mobile row give type 2; three rows of every type end in
        // the number-full toast and no row is added.
        if (!workPhones.isNullOrEmpty() && workPhones.size >= 3) {

            type = 2
            if (!mobiles.isNullOrEmpty() && mobiles.size >= 3) {

                type = 3
                if (!familyPhones.isNullOrEmpty() && familyPhones.size >= 3) {

                    type = 4
                    if (!faxes.isNullOrEmpty() && faxes.size >= 3) {
                        ToastUtils.show(AppContext.getContext(), StringRes.create_contact_number_full)
                        return
                    }
                }
            }
        }
        addPhoneRow(type = type)
    }

    private fun onGroupClick(view: View) {
        val groups = model().groups
        // A null or empty group list shows a toast instead of opening an empty picker.
        if (groups.isNullOrEmpty()) {
            ToastUtils.show(AppContext.getContext(), StringRes.create_contact_no_group)
        } else showGroupPicker()
    }

    private fun onRemovePhoneClick(view: View) {
        // The tag is the whole row, set in addPhoneRow, so removing it drops that number from
        // every later read of the rows.
        val tag = view.tag
        if (tag is View) {
            phoneContainer?.removeView(tag)
        }
    }

    private fun onPhoneTypeClick(view: View) {
        // The tag is the row's current type, set in addPhoneRow and rewritten by
        // PhoneTypeSelectListener after a change.
        val tag = view.tag
        showPhoneTypePicker(tag as Int, view as TextView)
    }

    private fun addPhoneRow(type: Int? = 1, phone: String? = "") {
        // Inflated with no parent, so the layout params are supplied explicitly when the row is
        // added to the container.
        val inflate = LayoutInflater.from(targetFragment.context)
            .inflate(LayoutRes.item_phone_number, null)
        val removeView = inflate.findViewById<YLIconFontView>(IdRes.delete_phone)
        val phoneNum = inflate.findViewById<EditText>(IdRes.phone_edit)
        phoneNum?.run {
            filters = arrayOf(InputFilter.LengthFilter(50), ContactInputFilter(true))
        }
        // Tagging the delete icon with its row lets onRemovePhoneClick remove the right row
        // without searching the container.
        removeView?.tag = inflate
        removeView?.setOnClickListener {
            onRemovePhoneClick(it)
        }
        val phoneType = inflate.findViewById<TextView>(IdRes.phone_type)

        // Types 1 to 4 map to phoneTypeLabels at index type - 1; any other value shows the
        // work-phone label.
        when (type) {
            1 -> {
                phoneType?.text = phoneTypeLabels[0]
            }
            2 -> {
                phoneType?.text = phoneTypeLabels[1]
            }
            3 -> {
                phoneType?.text = phoneTypeLabels[2]
            }
            4 -> {
                phoneType?.text = phoneTypeLabels[3]
            }
            else -> {
                phoneType?.text = phoneTypeLabels[0]
            }
        }
        // This tag, not the label text, is what buildContactFromRows and the type picker read to
        // decide the row's type.
        phoneType?.tag = type
        phoneNum?.setText(phone)
        phoneType?.setOnClickListener {
            onPhoneTypeClick(it)
        }
        // Width -1 is MATCH_PARENT; the height comes from the phone_item_height dimension.
        val layoutParams = LinearLayout.LayoutParams(-1, AppContext.getResources().getDimension(DimenRes.phone_item_height)
            .toInt())
        phoneContainer?.addView(inflate, layoutParams)
    }

    private fun buildContactFromRows(): PersonalContactNodeEntity {
        // Builds a scratch entity used only for counting and saving. With no rows the four lists
        // stay at their defaults; with any row all four are set, possibly empty.
        val contactNodeEntity = PersonalContactNodeEntity()
        val phoneContainer = phoneContainer
        if (phoneContainer != null && phoneContainer.childCount > 0) {
            val workPhones = ArrayList<String>()
            val mobiles = ArrayList<String>()
            val familyPhones = ArrayList<String>()
            val faxes = ArrayList<String>()

            for (i in 0 until phoneContainer.childCount) {
                val phoneRow = phoneContainer.getChildAt(i)
                val phoneType = phoneRow.findViewById<TextView>(IdRes.phone_type)
                val typeTag = phoneType?.tag
                // Rows whose type view has no Int tag are skipped, so they neither count toward
                // the limit nor get saved.
                if (typeTag is Int) {
                    val phoneNumText = phoneRow.findViewById<EditText>(IdRes.phone_edit)?.text
                    // Blank numbers are kept as empty strings so that every row counts toward its
                    // type's limit of three.
                    val phoneNumStr = phoneNumText?.trim()?.toString() ?: ""
                    when (typeTag) {
                        1 -> {
                            workPhones.add(phoneNumStr)
                        }
                        2 -> {
                            mobiles.add(phoneNumStr)
                        }
                        3 -> {
                            familyPhones.add(phoneNumStr)
                        }
                        4 -> {
                            faxes.add(phoneNumStr)
                        }
                    }
                }
            }
            contactNodeEntity.workPhones = workPhones
            contactNodeEntity.mobiles = mobiles
            contactNodeEntity.familyPhones = familyPhones
            contactNodeEntity.faxes = faxes
        }
        return contactNodeEntity
    }

    private fun showPhoneTypePicker(type: Int, view: TextView) {
        actionSheet?.dismiss()
        // The type is used as a 1-based index, so it must be between 1 and 4 here.
        val selectedItem = phoneTypeLabels[type - 1]
        val menuDatas: ArrayList<String> = ArrayList()
        val contactNodeEntity = buildContactFromRows()

        val workPhones = contactNodeEntity.workPhones
        val mobiles = contactNodeEntity.mobiles
        val familyPhones = contactNodeEntity.familyPhones
        val faxes = contactNodeEntity.faxes

        // Offer the current type and every type that still has room
        if (type == 1 || workPhones.isNullOrEmpty() || workPhones.size < 3) {
            menuDatas.add(AppContext.getString(StringRes.create_contact_work_mobile))
        }
        if (type == 2 || mobiles.isNullOrEmpty() || mobiles.size < 3) {
            menuDatas.add(AppContext.getString(StringRes.create_contact_mobile))
        }
        if (type == 3 || familyPhones.isNullOrEmpty() || familyPhones.size < 3) {
            menuDatas.add(AppContext.getString(StringRes.create_contact_home_mobile))
        }
        if (type == 4 || faxes.isNullOrEmpty() || faxes.size < 3) {
            menuDatas.add(AppContext.getString(StringRes.create_contact_fax))
        }
        if (menuDatas.isEmpty()) {
            ToastUtils.show(AppContext.getContext(), StringRes.create_contact_number_full)
            return
        }
        // The current label is preselected only if it appears in the offered list; otherwise no
        // item is marked.
        val selected = if (!menuDatas.contains(selectedItem)) "" else selectedItem

        actionSheet = ChoseListActionSheet()
            .setMenuDatas(menuDatas)
            .setSelectedItem(selected)
            .setTitle(AppContext.getString(StringRes.create_contact_number_type))
            .setOnMenuItemSelectListener(PhoneTypeSelectListener(menuDatas, view))

        actionSheet?.show(targetFragment.requireActivity().supportFragmentManager, "ChoseListActionSheet")
    }

    private fun showGroupPicker() {
        actionSheet?.dismiss()
        val menuDatas = ArrayList<String>()
        model().groups?.forEach {
            // Null names appear as empty entries, so the list stays the same length and order as
            // groups and an index maps straight back.
            menuDatas.add(it.name ?: "")
        }

        actionSheet = ChoseListActionSheet()
            .setTitle(AppContext.getString(StringRes.create_contact_group_belong))
            .setMenuDatas(menuDatas)
            .setSelectedItem(model()?.chosenGroup?.name?:"")
            .setOnMenuItemSelectListener(object : ChoseListActionSheet.OnMenuItemSelectListener {
                override fun onItemSelected(index: Int, item: String) {
                    // The picked index is read against model().groups, relying on the list
                    // matching the order used to build the menu.
                    model().chosenGroup = model().groups?.get(index)
                }
            })
        actionSheet?.show(targetFragment.requireActivity().supportFragmentManager, "ChoseListActionSheet")
    }

    /**
     * Applies a picked phone type to one row's type view: it sets the label and converts the label
     * back to a type by comparing it with the same four strings used to build the menu.
     */
    class PhoneTypeSelectListener(list: List<String>, view: TextView) :
        ChoseListActionSheet.OnMenuItemSelectListener {
        private val list: List<String>
        private val view: TextView
        override fun onItemSelected(i: Int, s: String) {
            val dataString = list[i]
            view.text = dataString
            var type = 1
            // A label matching none of the four strings leaves type at 1.
            if (dataString == AppContext.getString(StringRes.create_contact_work_mobile)) type = 1 else if (dataString == AppContext.getString(
                    StringRes.create_contact_mobile
                )
            ) type =
                2 else if (dataString == AppContext.getString(StringRes.create_contact_home_mobile)) type =
                3 else if (dataString == AppContext.getString(StringRes.create_contact_fax)) type =
                4
            // Updating the tag is what moves the row to its new type in later counts and in
            // saveContact.
            view.tag = type
        }

        init {
            this.list = list
            this.view = view
        }
    }
}
