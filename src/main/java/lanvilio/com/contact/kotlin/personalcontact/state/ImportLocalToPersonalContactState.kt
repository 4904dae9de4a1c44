/*
 * A form screen state that edits one personal contact and saves it as a new node through the view
 * model. It reads name, organization, department, position, a group and any number of phone rows.
 * Each phone row is a child of phoneContainer whose type label holds an Int tag from 1 to 4.
 * collectNumbers reads these tags back into the workPhones, mobiles, familyPhones and faxes lists.
 * Adding a row and changing a row's type both keep each type to at most three rows. observerUI
 * fills the form from an existing node, loads the groups and watches the current group;
 * saveContact checks the name, builds the node and reports the outcome.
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
import app.AppContext
import callback.ResultCallback
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.base.view.YLIconFontView
import ti.PersonalContactNodeEntity
import com.lanvilio.ylkotlin.ViewModelFactory
import contact.R
import ui.BaseFragment
import lanvilio.com.contact.kotlin.ContactInputFilter
import lanvilio.com.contact.kotlin.personalcontact.viewmodel.ImportLocalToPersonalContactViewModel
import lanvilio.com.contact.view.ChoseListActionSheet

/**
 * Views are looked up once in init and kept in nullable fields. If viewStub yields nothing, every
 * field stays null and each later ?. call on a view does nothing.
 */
class ImportLocalToPersonalContactState(fragment: BaseFragment) :
    BaseContactState<ImportLocalToPersonalContactViewModel>(fragment) {

    private var contentView: View? = null

    //联系人姓名
    private var nameEdit: EditText? = null

    private var organizationEdit: EditText? = null

    private var departmentEdit: EditText? = null

    private var positionEdit: EditText? = null

    private var phoneContainer: LinearLayout? = null

    private var addNumberBtn: View? = null

    private var groupRl: LinearLayout? = null

    /**
     * Label order matches the row tags: tag n shows numberTypes[n - 1], so tag 1 is the first
     * label and tag 4 the last.
     */
    private val numberTypes =
        arrayListOf(AppContext.getString(R.string.create_contact_work_mobile), AppContext.getString(R.string.create_contact_mobile), AppContext.getString(R.string.create_contact_home_mobile), AppContext.getString(R.string.create_contact_fax))

    /**
     * Only one sheet is kept at a time. Both pickers dismiss the old sheet before creating a new
     * one, and onDestroy dismisses and clears it.
     */
    private var actionSheet: ChoseListActionSheet? = null

    private var titleTv: TextView? = null

    init {
        contentView = viewStub?.inflate()
        phoneContainer = contentView?.findViewById(R.id.contacts_ll_editContacts_phoneNumber)
        groupRl = contentView?.findViewById(R.id.contacts_ll_editContacts_group)
        titleTv = contentView?.findViewById(R.id.contacts_et_detailContact_name)

        addNumberBtn = contentView?.findViewById(R.id.contacts_tv_add_number)
        nameEdit = contentView?.findViewById(R.id.contacts_et_importContact_name)

        organizationEdit = contentView?.findViewById(R.id.contacts_et_importContact_organization)
        departmentEdit = contentView?.findViewById(R.id.contacts_et_importContact_department)
        positionEdit = contentView?.findViewById(R.id.contacts_et_importContact_position)
        // Only the position field gets these filters here, the same ones each phone number field
        // gets in addNumberRow.
        positionEdit?.filters = arrayOf(InputFilter.LengthFilter(50), ContactInputFilter(true))


        addNumberBtn?.setOnClickListener { _ -> onAddNumberClick() }
        groupRl?.setOnClickListener { _ -> onGroupRowClick() }
    }

    /**
     * Picks the first type, in tag order 1→2→3→4, that has fewer than three rows. For example,
     * with 3 work rows and 1 mobile row the new row gets type 2. If all four types have three or
     * more rows, a toast is shown and no row is added. The isNullOrEmpty checks cover the case
     * where collectNumbers finds no rows and sets no lists.
     */
    private fun onAddNumberClick(){
        val numbers = collectNumbers()
        var type = 1
        if(!numbers.workPhones.isNullOrEmpty() && numbers.workPhones.size >= 3){
            if(!numbers.mobiles.isNullOrEmpty() && numbers.mobiles.size >= 3){
                if(!numbers.familyPhones.isNullOrEmpty() && numbers.familyPhones.size >= 3){
                    if(!numbers.faxes.isNullOrEmpty() && numbers.faxes.size >= 3){
                        ToastUtils.show(AppContext.getContext(),R.string.contact_can_not_add_number)
                        return
                    }else{
                        type  = 4
                    }
                }else{
                    type = 3
                }
            }else{
                type = 2
            }
        }
        addNumberRow(type)
    }

    private fun onGroupRowClick(){
        // A null or empty group list shows a hint instead of opening the picker.
        if (viewModel.groups.isNullOrEmpty()){
            //无通讯录
            ToastUtils.show(AppContext.getContext(),R.string.contact_no_contact_hint)
        }else{
            showGroupPicker()
        }
    }

    /**
     * The delete icon's tag holds its whole row view, so removing that view also drops its number
     * from later collectNumbers results.
     */
    private fun onRemoveNumberClick(view:View){
        view.tag?.let {
            if(it is View){
                phoneContainer?.removeView(it)
            }
        }
    }

    private fun onNumberTypeClick(view: View){
        // The label's tag is the row type set in addNumberRow or by NumberTypeListener. The picker
        // uses it to mark the current type.
        val type = view.tag as Int
        showNumberTypePicker(type,view as TextView)
    }

    override fun getLayoutId() = R.string.contact_import_to_personal_contact

    /**
     * The view model is built by the shared factory against the target fragment, with the landing
     * bundle passed through.
     */
    override fun initViewModel(landBundle: Bundle?): ImportLocalToPersonalContactViewModel? {
        return ViewModelFactory.getInstance(targetFragment.requireActivity().application).createViewModel(
            ImportLocalToPersonalContactViewModel::class.java, targetFragment, landBundle
        )
    }

    override fun observerUI(viewModel: ImportLocalToPersonalContactViewModel) {
        //填充数据
        if(node is PersonalContactNodeEntity){//修改进去的,填充数据
            // An incoming contact node is stored as currentGroup, and the block after loadGroups
            // reads it to prefill the form.
            this.viewModel.currentGroup = node as PersonalContactNodeEntity?
        }
        super.observerUI(viewModel)


        this.viewModel.loadGroups()

        // A non-null group sets the title to its name; a null one finishes the hosting activity.
        this.viewModel.groupLiveData.observe(targetFragment){s ->
            if(s != null){
                titleTv?.text = s.name
            }else{
                activity?.finish()
            }
        }

        viewModel.currentGroup?.let {
            nameEdit?.setText(it.name)
            organizationEdit?.setText(it.organization)
            departmentEdit?.setText(it.department)
            positionEdit?.setText(it.position)
            //手机号按每组三个依次分配到各号码类型
            val numbers = it.mobiles
            if(!numbers.isNullOrEmpty()){
                var realNumbers = if(numbers.size > 3 ){
                    numbers.subList(0,3)
                }else {
                    numbers
                }
                realNumbers.forEach {number ->
                    addNumberRow(1,number)
                }
            }

            val startIndex = 3
            // Each following block starts only when the list is longer than the previous block's
            // end, and it ends at the list size when fewer than three entries remain.
            if(!numbers.isNullOrEmpty() && numbers.size > startIndex){
                var realNumbers = if(numbers.size > 6){
                    numbers.subList(3,6)
                }else {
                    numbers.subList(3,numbers.size)
                }
                realNumbers.forEach {number ->
                    addNumberRow(2,number)
                }
            }

            if(!numbers.isNullOrEmpty() && numbers.size > (startIndex * 2)){
                var realNumbers = if(numbers.size >9){
                    numbers.subList(6,9)
                }else {
                    numbers.subList(6,numbers.size)
                }
                realNumbers.forEach {number ->
                    addNumberRow(3,number)
                }
            }

            if(!numbers.isNullOrEmpty() && numbers.size > (startIndex * 3)){
                var realNumbers = if(numbers.size > 12){
                    numbers.subList(9,12)
                }else {
                    numbers.subList(9,numbers.size)
                }
                realNumbers.forEach {number ->
                    addNumberRow(4,number)
                }
            }

        }
    }

    /**
     * The row is inflated without a parent and gets its size from layoutParams when added. For
     * types 1–4 the label is numberTypes[type - 1]. Any other value, including null, shows the
     * first label but keeps that value as the tag.
     */
    private fun addNumberRow(type:Int? = 1,number:String? = ""){
        val view = LayoutInflater.from(targetFragment.context).inflate(R.layout.contact_lly_text_number, null)
        val imageView = view.findViewById<YLIconFontView>(R.id.contacts_tv_addPhone_delete)
        val numberIV = view.findViewById<EditText>(R.id.contacts_et_addNumber_value)
        // Each number field gets a 50-character limit and the contact input filter, like the
        // position field.
        numberIV?.filters = arrayOf(InputFilter.LengthFilter(50), ContactInputFilter(true))


        // Storing the row on the delete icon lets onRemoveNumberClick find the row from the
        // clicked view alone.
        imageView?.tag = view
        imageView?.setOnClickListener { clicked ->
            onRemoveNumberClick(clicked)
        }

        val nameTv = view.findViewById<TextView>(R.id.contacts_tv_addNumber_name)
        nameTv?.text = numberTypes[when(type){
            2 -> 1
            3 ->2
            4 -> 3
            else -> 0
        }]
        nameTv?.tag = type
        numberIV?.setText(number?:"")

        nameTv?.setOnClickListener { clicked ->
            onNumberTypeClick(clicked)
        }


        // Every row gets full width and a height taken from the dimension resource.
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            AppContext.getResources().getDimension(R.dimen.ylcontact_editContact_item_min_height).toInt()
        )
        phoneContainer?.addView(view, layoutParams)
    }

    /**
     * 展示号码类型选择弹窗
     */
    private fun showNumberTypePicker(type:Int,nameTv: TextView){
        // The row's own type is always offered. Each other type is offered only while it has fewer
        // than three rows, so a change can never push a type above three. For example, with three
        // mobile rows, changing a work row's type offers work, home and fax but not mobile.
        actionSheet?.dismissSheet()
        //已经选择了的类型
        var selectedItem = numberTypes[type - 1]

        val listMenu = ArrayList<String>()
        val data = collectNumbers()

        if(type != 1){
            if(data.workPhones.isNullOrEmpty() || data.workPhones.size < 3){
                listMenu.add(AppContext.getString(R.string.create_contact_work_mobile))
            }
        }else{
            listMenu.add(AppContext.getString(R.string.create_contact_work_mobile))
        }

        if(type != 2){
            if(data.mobiles.isNullOrEmpty() || data.mobiles.size < 3){
                listMenu.add(AppContext.getString(R.string.create_contact_mobile))
            }
        }else{
            listMenu.add(AppContext.getString(R.string.create_contact_mobile))
        }

        if(type != 3){
            if(data.familyPhones.isNullOrEmpty() || data.familyPhones.size < 3){
                listMenu.add(AppContext.getString(R.string.create_contact_home_mobile))
            }
        }else{
            listMenu.add(AppContext.getString(R.string.create_contact_home_mobile))
        }

        if(type != 4){
            if(data.faxes.isNullOrEmpty() || data.faxes.size < 3){
                listMenu.add(AppContext.getString(R.string.create_contact_fax))
            }
        }else{
            listMenu.add(AppContext.getString(R.string.create_contact_fax))
        }

        // A toast is shown and no sheet opens when no type can be offered.
        if(listMenu.isEmpty()){
            ToastUtils.show(AppContext.getContext(),R.string.contact_can_not_add_number)
            return
        }

        // The current type is highlighted only if it is in the menu; otherwise nothing is
        // preselected.
        if(!listMenu.contains(selectedItem)){
            selectedItem = ""
        }


        // The listener gets this exact menu so it can map the chosen position back to a label.
        actionSheet =  ChoseListActionSheet().setMenuDatas(listMenu).setSelectedItem(selectedItem)
                .setTitle(AppContext.getString(R.string.create_contact_number_type))
                .setOnMenuItemSelectListener(NumberTypeListener(listMenu,nameTv))

        actionSheet?.showSheet((targetFragment as? BaseFragment)?.childFragmentManager, "ChoseListActionSheet")
    }


    /**
     * One menu entry is added per group, with an empty string for a null name. This keeps menu
     * positions equal to indexes in viewModel.groups, and the selection handler relies on that
     * when it looks the group up by position.
     */
    private fun showGroupPicker(){
        actionSheet?.dismissSheet()

        val listMenu = ArrayList<String>()
        viewModel.groups?.forEach {
            listMenu.add(it.name?:"")
        }


        // The entry named like the view model's selected group is preselected, or none if there is
        // no selection.
        actionSheet =  ChoseListActionSheet().setTitle(AppContext.getString(R.string.create_contact_group_belong)).setMenuDatas(listMenu).setSelectedItem(viewModel.selectedGroup?.name?:"")
            .setOnMenuItemSelectListener(object :ChoseListActionSheet.OnMenuItemSelectListener{
                override fun onItemSelected(position: Int, item: String) {
                    viewModel.selectGroup(viewModel.groups?.get(position))
                }

            })

        actionSheet?.showSheet((targetFragment as? BaseFragment)?.childFragmentManager, "ChoseListActionSheet")
    }

    /**
     * The contact is always built as a fresh node from the form. The only check is a trimmed name
     * that is not empty; a blank name shows a hint and nothing is saved.
     */
    override fun saveContact() {
        val node = PersonalContactNodeEntity()
        val name = nameEdit?.text?.trim()?.toString()
        if(TextUtils.isEmpty(name)){
            ToastUtils.show(AppContext.getContext(), R.string.contact_please_input_contact_name_hint)
            return
        }
        node.name = name

        // Trimmed text is never null when the field exists, so an empty field still sets an empty
        // string on the node.
        organizationEdit?.text?.trim()?.toString()?.let{organization ->
            node.organization = organization
        }

        departmentEdit?.text?.trim()?.toString()?.let{dep ->
            node.department = dep
        }

        positionEdit?.text?.trim()?.toString()?.let{post ->
            node.position = post
        }

        // Number lists are set only when collectNumbers found rows. Blank rows are dropped here,
        // so a type whose rows are all blank is saved as an empty list.
        collectNumbers().let{//电话信息
            if(!it.workPhones.isNullOrEmpty()){
                val noEmptyNumber = ArrayList<String>()
                it.workPhones.forEach { number ->
                    if(!TextUtils.isEmpty(number)){
                        noEmptyNumber.add(number)
                    }
                }
                node.workPhones = noEmptyNumber
            }
            if(!it.mobiles.isNullOrEmpty()){
                val noEmptyNumber = ArrayList<String>()
                it.mobiles.forEach { number ->
                    if(!TextUtils.isEmpty(number)){
                        noEmptyNumber.add(number)
                    }
                }
                node.mobiles = noEmptyNumber
            }
            if(!it.familyPhones.isNullOrEmpty()){
                val noEmptyNumber = ArrayList<String>()
                it.familyPhones.forEach { number ->
                    if(!TextUtils.isEmpty(number)){
                        noEmptyNumber.add(number)
                    }
                }
                node.familyPhones = noEmptyNumber
            }
            if(!it.faxes.isNullOrEmpty()){
                val noEmptyNumber = ArrayList<String>()
                it.faxes.forEach { number ->
                    if(!TextUtils.isEmpty(number)){
                        noEmptyNumber.add(number)
                    }
                }
                node.faxes = noEmptyNumber
            }

        }

        //其他信息
        node.type = 20
        // The parent id comes from the group picked in the group sheet, and is null when none is
        // selected.
        node.parentId = viewModel.selectedGroup?.id


        (targetFragment as? BaseFragment)?.showLoadingDelay()
        // A loading indicator is shown before the call, and both callbacks dismiss it. A true
        // result sets RESULT_OK and finishes the activity. A false or null result shows a failure
        // toast, and onFailure shows the error text.
        viewModel.addNewContact(node,object :ResultCallback<Boolean,String>(){
            override fun onSuccess(result: Boolean?) {
                super.onSuccess(result)
                (targetFragment as? BaseFragment)?.dismissLoading()
                if(result == true){
                    (targetFragment as? BaseFragment)?.activity?.setResult(Activity.RESULT_OK)
                    (targetFragment as? BaseFragment)?.activity?.finish()
                    ToastUtils.show(AppContext.getContext(), R.string.contact_contact_added_successfully)
                }else {
                    ToastUtils.show(AppContext.getContext(), R.string.contact_failed_to_add_contact)
                }

            }

            override fun onFailure(error:String?) {
                super.onFailure(error)
                (targetFragment as? BaseFragment)?.dismissLoading()
                ToastUtils.showText(AppContext.getContext(), error)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        actionSheet?.dismissSheet()
        actionSheet = null
    }

    /**
     * 获取所有类型的号码
     */
    private fun collectNumbers():PersonalContactNodeEntity{
        val node = PersonalContactNodeEntity()
        val child = phoneContainer

        if(child != null && child.childCount > 0){
            val numberList:MutableList<String> = ArrayList()
            val mobileList:MutableList<String> = ArrayList()
            val companyList:MutableList<String> = ArrayList()
            val otherList:MutableList<String> = ArrayList()

            val count = child.childCount
            for(i in 0 until count){
                val view = child.getChildAt(i)
                val nameTv: TextView = view.findViewById(R.id.contacts_tv_addNumber_name)
                val tag = nameTv.tag
                if (tag is Int) {
                    val number = view.findViewById<EditText>(R.id.contacts_et_addNumber_value)
                        .text?.trim()?.toString()?:""
                    when(tag){
                        1 ->{
                            numberList.add(number)
                        }
                        2 ->{
                            mobileList.add(number)
                        }
                        3 ->{
                            companyList.add(number)
                        }
                        4 ->{
                            otherList.add(number)
                        }
                    }
                }
            }
            node.workPhones = numberList
            node.mobiles = mobileList
            node.familyPhones = companyList
            node.faxes = otherList
        }
        return node
    }


    /**
     * The chosen label is turned back into a tag by comparing it with the four label strings; a
     * label that matches none of them gives tag 1. Only the label and tag change, and the typed
     * number stays in its field. As a nested class it holds no reference to the state.
     */
    class NumberTypeListener(val list:List<String>,val nameTv: TextView):ChoseListActionSheet.OnMenuItemSelectListener{
        override fun onItemSelected(position: Int, item: String) {
            val s = list[position]
            nameTv.text = s
            val value = if(s == AppContext.getString(R.string.create_contact_work_mobile))
                1
            else if(s == AppContext.getString(R.string.create_contact_mobile))
                2
            else if(s == AppContext.getString(R.string.create_contact_home_mobile))
                3
            else if(s == AppContext.getString(R.string.create_contact_fax))
                4
            else
                1

            nameTv.tag = value
        }

    }
}
