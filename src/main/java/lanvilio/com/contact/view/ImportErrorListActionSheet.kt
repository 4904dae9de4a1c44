/*
 * Shows a bottom action sheet that lists BatchAddItem entries, each row giving the item's name and
 * its error codes turned into readable messages. setTitle and setErrorItems save their values and
 * also forward them to the title view or adapter if those exist already. initViews applies the
 * saved values once the layout is inflated. MenuAdapter fills the two text views held by
 * ErrorItemViewHolder on each bind. The only action is the cancel button, which dismisses the
 * sheet.
 */
package lanvilio.com.contact.view

import actionsheet.BaseActionSheet
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvilio.base.view.xrecyclerview.XRecyclerView
import com.lanvilio.utils.ErrorCodeMapper
import com.lanvilio.ylkotlin.KtBaseAdapter
import ti.BatchAddItem
import holder.BaseViewHolder
import lanvilio.com.contact.R

class ImportErrorListActionSheet : BaseActionSheet() {
    private var titleView: TextView? = null
    private var selectedPosition: Int = -1
    private var adapter: MenuAdapter? = null
    private var title: String = ""
    private var errorItems = mutableListOf<BatchAddItem>()

    override fun onCreateContentView(parent: LinearLayout): View {
        val view: View =
                LayoutInflater.from(getContext()).inflate(R.layout.import_error_sheet_layout, parent, true)
        initViews(view)
        return view
    }


    private fun initViews(view: View) {
        view.findViewById<View>(R.id.cancel)?.setOnClickListener(::onCancelClick)
        titleView = view.findViewById(R.id.title)
        titleView?.text = title
        val recyclerView = view.findViewById<XRecyclerView>(R.id.list)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        context?.let {
            adapter = MenuAdapter(it)
            recyclerView?.adapter = adapter
            adapter?.setData(errorItems)
            adapter?.setSelectedPosition(selectedPosition)
        }
    }

    private fun onCancelClick(view: View) {
        dismissSheet()
    }

    fun setTitle(titleText: String): ImportErrorListActionSheet {
        this.title = titleText
        titleView?.text = titleText
        return this
    }

    /**
     * Copies into the existing errorItems list rather than replacing it. If the adapter exists, it
     * is given that same list again.
     */
    fun setErrorItems(menus: List<BatchAddItem>): ImportErrorListActionSheet {
        errorItems.clear()
        errorItems.addAll(menus)
        adapter?.setData(errorItems)
        return this
    }

    inner class MenuAdapter(context: Context) : KtBaseAdapter<BatchAddItem>(context) {

        private var selectedPosition: Int = -1

        fun setSelectedPosition(position: Int) {
            selectedPosition = position
            notifyDataSetChanged()
        }

        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BatchAddItem> {
            return ErrorItemViewHolder(parent)
        }

        override fun onBindViewHolder(vh: BaseViewHolder<BatchAddItem>, position: Int) {
            super.onBindViewHolder(vh, position)
            val itemViewHolder: ErrorItemViewHolder = vh as ErrorItemViewHolder
            // If the adapter has no item list, the method returns and the row is not filled.
            val item: BatchAddItem = items?.get(position) ?: return
            itemViewHolder.getNameText().text = item.name
            var value = ""
            // Each code is mapped to a message and followed by the one-character separator, and
            // then the last character is cut off. For example, codes c1 and c2 give m1、m2、, which
            // becomes m1、m2. An empty code list and null errorCodes both leave value empty, so the
            // code text is cleared.
            item.errorCodes?.let {
                val code = it
                val buffer = StringBuffer()
                code.forEach {
                    buffer.append(ErrorCodeMapper.getMessage(it))
                    buffer.append("、")
                }
                value = buffer.toString()
                value = if (code.isEmpty()) {""} else {value.substring(0, value.lastIndex)}
            }
            itemViewHolder.getCodeText().text = value
        }
    }

    internal inner class ErrorItemViewHolder(parent: ViewGroup) :
            BaseViewHolder<BatchAddItem>(parent, R.layout.import_error_item_layout) {
        private val nameText: TextView = findView(R.id.nameText)
        private val codeText: TextView = findView(R.id.codeText)

        fun getNameText(): TextView {
            return nameText
        }

        fun getCodeText(): TextView {
            return codeText
        }

    }
}
