package searchpage

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.lanvilio.search.content.state.SearchMeetingRoomState
import com.lanvilio.search.content.state.SearchThirdPartyState
import com.lanvilio.search.content.state.base.BaseSearchState
import framework.BaseFragment
import searchkit.R

/**
 * The search page of every entrance but the global search: the state of its entrance (the
 * "entrance_type" of the screen's bundle: 7 meeting rooms, 8 third-party devices) searches each
 * keyword typed in the screen's search box. The other entrances' states are not joined yet.
 */
open class SearchFragment : BaseFragment<BaseSearchState<*, *>>() {

    override fun getLayoutId(): Int = R.layout.fragment_search_page

    private var searchWatcher: TextWatcher? = null

    private val entranceType: Int?
        get() = activity?.intent?.getBundleExtra("KEY_BUNDLE")?.getInt("entrance_type")

    override fun createState(): BaseSearchState<*, *> {
        return if (entranceType == 7) SearchMeetingRoomState(this) else SearchThirdPartyState(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An entrance without a state keeps an empty page.
        if (entranceType == 7 || entranceType == 8) {
            super.onViewCreated(view, savedInstanceState)
        }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                state?.onSearch(s?.toString()?.trim() ?: "")
            }
        }
        searchWatcher = watcher
        activity?.findViewById<EditText>(R.id.et_search)?.addTextChangedListener(watcher)
    }

    override fun onDestroyView() {
        searchWatcher?.let { activity?.findViewById<EditText>(R.id.et_search)?.removeTextChangedListener(it) }
        searchWatcher = null
        super.onDestroyView()
    }
}
