/*
 * Drives a contact search screen inside a ContactSelectFragment, between the edit text, the view
 * model and the results list. The init block wires the views, and typing goes through
 * afterTextChanged into updateKeyword. That call either cancels the search and clears the list, or
 * shows a spinning loader and asks the view model to search. Each emission of searchResults,
 * observed in observerUI, hides the loader through resetSearchState and fills the adapter. The
 * keyword field is state shared across these methods and decides which empty hint is shown;
 * subclasses change behaviour through the open hooks.
 */
package lanvilio.com.contact.kotlin.org.state

import android.annotation.SuppressLint
import android.app.Activity
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppContext
import com.lanvilio.base.utils.KeyboardUtils
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.base.view.xrecyclerview.XRecyclerView
import com.lanvilio.ylkotlin.KtFragmentStateHost
import contact.R
import xk.ContactInfo2
import lanvilio.com.contact.kotlin.adapter.LocalContactSearchAdapter
import lanvilio.com.contact.kotlin.detail.ContactDetailActivity
import lanvilio.com.contact.kotlin.org.viewmodel.LocalContactSearchBaseViewModel
import lanvilio.com.contact.kotlin.select.ContactSelectFragment

@SuppressLint("ClickableViewAccessibility")
abstract class LocalContactSearchBaseState<VH : LocalContactSearchBaseViewModel>(targetFragment: ContactSelectFragment) : KtFragmentStateHost<ContactSelectFragment, VH>(targetFragment), XRecyclerView.LoadingListener, TextWatcher, TextView.OnEditorActionListener {

    /**
     * The views are resolved lazily on first use, which happens in init, and cast to nullable
     * types so a layout without an id yields null instead of failing.
     */
    private val recyclerView by lazy {
        findViewById(R.id.recyclerView) as XRecyclerView?
    }
    val searchAdapter by lazy {
        LocalContactSearchAdapter(context)
    }
    val cancelBtn by lazy {
        findViewById(R.id.cancelBtn) as TextView?
    }
    private val btnSure by lazy {
        findViewById(R.id.btnSure) as TextView?
    }

    val layoutLoading by lazy {
        findViewById(R.id.layoutLoading) as RelativeLayout?
    }

    private val loadingIcon by lazy {
        findViewById(R.id.loadingIcon) as YLIconFontView?
    }
    /**
     * Holds the text last passed to updateKeyword; resetSearchState reads it to choose between the
     * initial hint and the no-results hint.
     */
    var keyword: String = ""
    val editText by lazy {
        findViewById(R.id.editTextInput) as EditText?
    }
    val searchInputClear by lazy {
        findViewById(R.id.searchInputClear)
    }
    /**
     * Lives inside the view registered as the recycler's empty view, so its text and icon change
     * what an empty list shows.
     */
    var emptyHintView: TextView? = null
    /**
     * The single rotation of loadingIcon; it is cancelled before a new one starts and in
     * resetSearchState, so no two spins overlap.
     */
    var animator: ObjectAnimator? = null
    var extensionEmpty = false

    init {

        // The intent extra is a key into ListenerRegistry; only a non-null, non-empty list reaches
        // the view model, and the cast to the list type is unchecked.
        val key = activity?.intent?.getStringExtra("extra_arg1")
        val localContacts: List<ContactInfo2>? = ListenerRegistry.getInstance().get(key) as List<ContactInfo2>?
        if (localContacts != null && localContacts.isNotEmpty()) {
            viewModel.setLocalContacts(localContacts)
        }

        btnSure?.setOnClickListener { finishWithResult() }
        cancelBtn?.visibility = View.VISIBLE
        cancelBtn?.setOnClickListener { onBackPressed() }

        val emptyView = LayoutInflater.from(context).inflate(R.layout.item_dashboard_empty, null, false)
        emptyHintView = emptyView?.findViewById(R.id.itemEmptyView)
        emptyHintView?.text = resources.getString(R.string.ec_search_empty)
        emptyHintView?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ec_search_empty, 0, 0)
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.setEmptyView(emptyView)
        recyclerView?.setPullDownEnabled(false)
        recyclerView?.setPullUpEnabled(false)
        recyclerView?.adapter = searchAdapter
        // Touching the list hides the keyboard; returning false leaves the touch unconsumed so
        // scrolling and item clicks still work.
        recyclerView?.setOnTouchListener { _, _ ->
            KeyboardUtils.hideSoftKeyboard(activity)
            false
        }

        // Falls back to false when there is no activity or the extra is absent; canExtensionEmpty
        // returns this value.
        extensionEmpty = activity?.intent?.getBooleanExtra("extra_canextensionempty", false) ?: false
        editText?.hint = AppContext.getString(R.string.ec_search_input_hint)
        editText?.addTextChangedListener(this)
        editText?.setOnEditorActionListener(this)
        editText?.requestFocus()
        searchInputClear?.setOnClickListener {
            editText?.setText("")
        }
        // A tapped item opens its detail screen by id, while more-clicks and selection changes go
        // to the open hooks, which do nothing in this class.
        searchAdapter.listener = (object : LocalContactSearchAdapter.SearchListener {
            override fun onItemClick(contactInfo2: ContactInfo2) {
                ContactDetailActivity.ContactDetailTypeSevenBuilder(context, contactInfo2.id).start()
            }

            override fun onMoreClick(item: ContactInfo2) {
                this@LocalContactSearchBaseState.onContactMore(item)
            }

            override fun onSelectionChanged(item: ContactInfo2, checked: Boolean) {
                this@LocalContactSearchBaseState.onContactSelectionChanged(item, checked)
            }

        })
    }

    /**
     * Sets RESULT_OK without result data; subclasses that need work first override this.
     */
    open fun finishWithResult() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    open fun onContactMore(item: ContactInfo2) {

    }

    open fun onContactSelectionChanged(item: ContactInfo2, checked: Boolean) {

    }

    open fun isFilterEnabled(): Boolean {
        return false
    }

    open fun canExtensionEmpty(): Boolean {
        return extensionEmpty
    }

    open fun getSearchType(): Int {
        return 1
    }

    /**
     * The base ignores selectedCount and always returns the same string.
     */
    open fun getLimitHint(selectedCount: Int): String {
        return resources.getString(R.string.contact_selected_limit)
    }

    open fun getSelectedIds(): List<Int>? {
        return null
    }

    open fun getMode(): Int {
        return 3
    }

    open fun isMultiSelect(): Boolean {
        return false
    }

    /**
     * Registers with targetFragment as the lifecycle owner and reads this.viewModel rather than
     * the parameter; the mode is handed to the adapter once, here.
     */
    override fun observerUI(viewModel: VH) {
        this.viewModel.searchResults.observe(targetFragment, {
            resetSearchState()
            searchAdapter.setData(it)
        })
        searchAdapter.setMode(getMode())
    }

    /**
     * Also clears the loading UI, so a cancelled search does not leave the spinner running with
     * the list hidden.
     */
    override fun cancelScope() {
        super.cancelScope()
        resetSearchState()
    }

    open fun isSearchable(): Boolean {
        return true
    }

    /**
     * Setting the clear button to INVISIBLE keeps its layout space, so the input does not shift as
     * it appears and disappears.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            val key = s.toString()
            updateKeyword(key)
            searchInputClear?.visibility = if (s.isEmpty()) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        } else {
            searchInputClear?.visibility = View.INVISIBLE
        }
    }

    /**
     * Runs on every text change and on the IME search action. For example, typing "a" shows the
     * loader and calls searchContact("a"). Deleting back to "" cancels the search, resets the
     * hints and gives the adapter null data.
     */
    fun updateKeyword(key: String) {
        keyword = key
        if (TextUtils.isEmpty(key)) {
            viewModel.cancelSearch()
            resetSearchState()
            searchAdapter.setData(null)
        } else {
            showLoadingAnimation()
            viewModel.searchContact(key)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /** The results list neither refreshes nor pages (both pulls are off). */
    override fun onRefresh() {
    }

    override fun onLoadMore() {
    }

    fun onResume() {

    }

    fun onPause() {

    }

    /**
     * Finishes the activity first, then reports whatever the host's own handling returns.
     */
    override fun onBackPressed(): Boolean {
        activity?.finish()
        return super.onBackPressed()
    }

    /**
     * Called on each result, on a cleared keyword and on scope cancellation. Example: keyword
     * "bob" gives the no-results text and icon, while "" restores the initial ones. Either way it
     * stops the spinner, hides the loader and shows the list.
     */
    fun resetSearchState() {
        emptyHintView?.text = resources?.getString(R.string.ec_search_empty)
        if (keyword.isNotEmpty()) {
            emptyHintView?.text = resources.getString(R.string.ec_search_empty_no)
            emptyHintView?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ec_search_empty_no, 0, 0)
        } else {
            emptyHintView?.text = resources.getString(R.string.ec_search_empty)
            emptyHintView?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ec_search_empty, 0, 0)
        }
        animator?.cancel()
        loadingIcon?.clearAnimation()
        layoutLoading?.visibility = View.GONE
        recyclerView?.visibility = View.VISIBLE
    }

    /**
     * Only IME_ACTION_SEARCH is handled, re-running the search with the current text. Returning
     * false leaves the action unconsumed.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            updateKeyword(v?.text.toString())
            activity?.let { KeyboardUtils.hideSoftKeyboard(it, v) }
        }
        return false
    }

    /**
     * The list is hidden every time, but the animation starts only if the loader is not already
     * visible. When typing "ab" quickly, the second keystroke keeps the running spin unless a
     * result reset it in between.
     */
    private fun showLoadingAnimation() {
        recyclerView?.visibility = View.GONE
        val loading = layoutLoading
        if (loading != null && loading.visibility != View.VISIBLE) {
            loading.visibility = View.VISIBLE
            // Spin the loading icon endlessly until the results arrive
            loadingIcon?.let { icon ->
                animator?.cancel()
                // A linear interpolator turns the icon through a full circle each 1000 ms at
                // constant speed.
                animator = ObjectAnimator.ofFloat(icon, "rotation", 0f, 360f).apply {
                    duration = 1000
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator()
                    start()
                }
            }
        }
    }
}
