/*
 * Builds its dialog view by hand in onCreateDialog and keeps the constructor's full item list as
 * the source that every search filters. Clearing the search therefore shows all items again. Picks
 * reach the listener through SelectItemAdapter, which is handed the listener directly. show adds
 * the fragment under a fixed tag.
 */
package l9

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvilio.cloud.launcherui.R
import com.lanvilio.cloud.launcherui.login.selectwindow.SelectItemAdapter

/**
 * The country-code picker: a title, a search field that narrows the list by text, and the list of
 * codes with the current one marked. The listener hears the code picked.
 */
class CountryCodePopup(
    private val items: List<SelectItemBean>,
    private val listener: SelectItemListener,
    private val titleRes: Int,
    private val hint: String
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        val view = View.inflate(requireContext(), R.layout.ytl_select_window, null)
        val title: TextView = view.requireViewById(R.id.tv_select_title)
        title.setText(titleRes)
        val adapter = SelectItemAdapter(requireContext(), listener)
        // Starts with every item. The search below replaces the adapter's data but never changes
        // items itself.
        adapter.setData(items)
        val list: RecyclerView = view.requireViewById(R.id.rv_select_items)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        val search: EditText = view.requireViewById(R.id.et_select_search)
        search.hint = hint
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit filters the original items rather than the last filtered set, so
                // deleting characters widens the list again. For example, typing " chi " trims to
                // "chi" and keeps "China" because case is ignored, while an all-blank search keeps
                // every item.
                val keyword = s.toString().trim()
                adapter.setData(items.filter { it.text.contains(keyword, ignoreCase = true) })
            }
        })
        dialog.setContentView(view)
        return dialog
    }

    fun show(manager: FragmentManager) {
        // The fixed tag lets the FragmentManager find this popup by the name CountryCodePopup.
        show(manager, "CountryCodePopup")
    }
}
