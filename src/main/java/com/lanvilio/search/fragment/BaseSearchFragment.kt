/*
 * Inflates the subclass's layout, then in initView hooks a watcher onto the activity's et_search
 * box that sends each change, trimmed, to onSearch; onDestroyView removes that same watcher.
 */
package com.lanvilio.search.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import searchkit.R

/**
 * A page of the search screen: it shows its layout and hands each keyword typed in the screen's
 * search box, trimmed, to onSearch.
 */
abstract class BaseSearchFragment : Fragment() {

    abstract fun getLayoutResID(): Int

    abstract fun onSearch(key: String)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutResID(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    private var searchWatcher: TextWatcher? = null

    open fun initView(view: View) {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Null text becomes "" and "  tea " becomes "tea"; every edit, even one letter,
                // starts a search.
                onSearch(s?.toString()?.trim() ?: "")
            }
        }
        // Kept so onDestroyView can remove this exact watcher; otherwise a recreated view would
        // add a second one and a destroyed view would still get keywords.
        searchWatcher = watcher
        // If the activity has no et_search box, no watcher is added and onSearch never runs.
        activity?.findViewById<EditText>(R.id.et_search)?.addTextChangedListener(watcher)
    }

    override fun onDestroyView() {
        searchWatcher?.let { activity?.findViewById<EditText>(R.id.et_search)?.removeTextChangedListener(it) }
        searchWatcher = null
        super.onDestroyView()
    }

    /**
     * Null while the fragment has no view, that is, before onCreateView or after the view is
     * destroyed.
     */
    fun <T : View> findViewById(id: Int): T? = view?.findViewById(id)
}
