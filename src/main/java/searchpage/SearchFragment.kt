package searchpage

import com.lanvilio.search.fragment.BaseSearchFragment
import searchkit.R

/**
 * The search page of every entrance but the global search (contacts of one kind, meeting rooms,
 * third-party devices, the pickers): it searches what its entrance asks for. The entrance's own
 * result lists are not joined yet, so the page lists nothing.
 */
open class SearchFragment : BaseSearchFragment() {

    override fun getLayoutResID(): Int = R.layout.fragment_classify_search

    override fun onSearch(key: String) {
    }
}
