/*
 * Shows a bottom action sheet with a title, a cancel button and a list of strings, where one row
 * can show a check mark and tapping any row reports it and closes the sheet. The fluent setters
 * save their values in fields and also push them to the views or adapter if those exist already,
 * so they work before or after onCreateContentView. setSelectedItem finds the string's position in
 * the current items, so setMenuDatas must be called first.
 */
package lanvilio.com.contact.view

import actionsheet.BaseActionSheet
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.base.view.xrecyclerview.XRecyclerView
import com.lanvilio.ylkotlin.KtBaseAdapter
import logging.Logger2
import holder.BaseViewHolder
import lanvilio.com.contact.R

class ChoseListActionSheet : BaseActionSheet() {
    private val tag = "ChoseListActionSheet"
    private var titleView: TextView? = null
    private var selectedIndex: Int = -1//默认是-1即不选中
    private var adapter: MenuAdapter? = null
    private var title: String = ""
    private var menuDatas = mutableListOf<String>()
    private var menuItemSelectListener: OnMenuItemSelectListener? = null

    /**
     * With attachToRoot true, inflate returns parent itself, so initViews searches parent, which
     * now holds the inflated layout.
     */
    override fun onCreateContentView(parent: LinearLayout): View {
        val view: View =
                LayoutInflater.from(getContext()).inflate(R.layout.chooselist_action_sheet_layout, parent, true)
        initViews(view)
        return view
    }


    private fun initViews(view: View) {
        view.findViewById<View>(R.id.cancel)?.setOnClickListener(::onCancelClick)
        titleView = view.findViewById(R.id.title)
        titleView?.text = title
        val recyclerView = view.findViewById<XRecyclerView>(R.id.list)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        // The adapter is built only when a context is present, and values the setters saved
        // earlier are applied here so none set before display are lost.
        context?.let {
            adapter = MenuAdapter(it)
            recyclerView?.adapter = adapter
            adapter?.setData(menuDatas)
            adapter?.setSelectedPosition(selectedIndex)
        }
    }

    private fun onCancelClick(view: View) {
        dismissSheet()
    }

    fun setTitle(titleText: String): ChoseListActionSheet {
        this.title = titleText
        titleView?.text = titleText
        return this
    }

    fun setMenuDatas(menus: List<String>): ChoseListActionSheet {
        menuDatas.clear()
        menuDatas.addAll(menus)
        adapter?.setData(menuDatas)
        return this
    }

    /**
     * With items A, B, C, passing B gives index 1 and row 1 shows the check. A string not in the
     * list gives -1, and with duplicates indexOf picks the first. An empty string clears the
     * selection. With no items set, selectedIndex keeps its old value.
     */
    fun setSelectedItem(selectedItem: String): ChoseListActionSheet {
        if (menuDatas.isEmpty()) {
            Logger2.log(tag, "menuDatas is empty,maybe you need to setMenuDatas first ")
            return this
        }
        if (TextUtils.isEmpty(selectedItem)) {
            Logger2.log(tag, "selected item is empty ")
            selectedIndex = -1
        } else {
            selectedIndex = menuDatas.indexOf(selectedItem)
        }
        adapter?.setSelectedPosition(selectedIndex)
        return this
    }

    fun setOnMenuItemSelectListener(onMenuItemSelectListener: OnMenuItemSelectListener): ChoseListActionSheet {
        this.menuItemSelectListener = onMenuItemSelectListener
        return this
    }


    /**
     * The listener runs before dismissSheet. No selection is stored here, so the check mark
     * changes only through setSelectedItem.
     */
    private fun notifyItemSelected(position: Int, item: String) {
        menuItemSelectListener?.onItemSelected(position, item)
        dismissSheet()
    }

    inner class MenuAdapter(context: Context) : KtBaseAdapter<String>(context) {

        private var selectedPosition: Int = -1

        fun setSelectedPosition(position: Int) {
            selectedPosition = position
            notifyDataSetChanged()
        }

        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> {
            return MenuItemViewHolder(parent)
        }

        override fun onBindViewHolder(vh: BaseViewHolder<String>, position: Int) {
            super.onBindViewHolder(vh, position)
            val itemViewHolder: MenuItemViewHolder = vh as MenuItemViewHolder
            // Hidden first so a recycled row never keeps an old check mark, even when the method
            // returns early because the item list is missing.
            vh.getCheckIcon().visibility = View.INVISIBLE
            val item: String = items?.get(position) ?: return
            itemViewHolder.getItemText().text = item

            //处理选中逻辑
            itemViewHolder.getCheckIcon().visibility =
                    if (position == selectedPosition) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
            // The handler keeps this bind's position and text. setSelectedPosition rebinds every
            // row through notifyDataSetChanged, so the handlers stay in step with the data.
            itemViewHolder.getItemContainer().setOnClickListener { notifyItemSelected(position, item) }

        }
    }

    internal inner class MenuItemViewHolder(parent: ViewGroup) :
            BaseViewHolder<String>(parent, R.layout.chooselist_item_layout) {
        private val itemText: TextView = findView(R.id.item_text)
        private val itemContainer: LinearLayout = findView(R.id.item_container)
        private val checkIcon: YLIconFontView = findView(R.id.check_icon)

        fun getItemText(): TextView {
            return itemText
        }

        fun getItemContainer(): LinearLayout {
            return itemContainer
        }

        fun getCheckIcon(): YLIconFontView {
            return checkIcon
        }
    }

    interface OnMenuItemSelectListener {
        fun onItemSelected(position: Int, item: String)
    }
}
