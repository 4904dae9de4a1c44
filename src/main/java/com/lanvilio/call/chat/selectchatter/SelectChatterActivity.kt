/*
 * Shows a searchable list of chat members and returns the one picked to the caller with result
 * code 9008 and a USER_ID extra. onViewCreate binds the views, attaches the adapter and the search
 * watcher, and asks the view model to fetch items. observerUI then fills the adapter from two
 * LiveData lists, chat items and search results, and closes the screen when loading turns true.
 * The search key stored in the view model decides which of the two lists the adapter shows. The
 * content panel's width, its background and the divider all follow the screen orientation.
 */
package com.lanvilio.call.chat.selectchatter

import adapter.BaseRecyclerAdapter
import holder.BaseViewHolder
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.AppContext
import chat.ChatItemWrapper
import chat.ChatterAdapter
import com.lanvilio.ylkotlin.BaseActivity as BaseViewModelActivity
import com.lanvilio.ylkotlin.ViewModelFactory
import compat.ColorCompat
import permission.PermissionResultListener
import logging.Logger2
import res.ColorRes
import res.DimenRes
import res.DrawableRes
import res.IdRes
import res.LayoutRes
import res.StyleRes

class SelectChatterActivity : BaseViewModelActivity<SelectChatterViewModel>(), PermissionResultListener {
    /**
     * Public so the companion helpers can reach it; it is set in onViewCreate and is null before
     * that.
     */
    var adapter: ChatterAdapter? = null

    companion object {
        private fun getAdapter(activity: SelectChatterActivity): ChatterAdapter? {
            return activity.adapter
        }

        private fun getRecyclerView(activity: SelectChatterActivity): RecyclerView? {
            return activity.recyclerView
        }

        private fun getEmptyView(activity: SelectChatterActivity): View? {
            return activity.emptyView
        }

        /**
         * The caller gets the pick in onActivityResult under requestCode, with result code 9008.
         */
        fun start(context: Activity, requestCode: Int) {
            val intent = Intent(context, SelectChatterActivity::class.java)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * No setResult is called before finishing, so the caller receives the activity's default
         * result and no USER_ID.
         */
        private fun onBackClicked(activity: SelectChatterActivity, view: View?) {
            activity.finish()
        }

        /**
         * Only data is used. The holder, view and position are ignored.
         */
        private fun onItemClicked(
            activity: SelectChatterActivity, vh: BaseViewHolder<ChatItemWrapper>?,
            data: ChatItemWrapper?, view: View?, position: Int
        ) {
            activity.onChatterSelected(data)
        }

        private fun onCancelClicked(activity: SelectChatterActivity, view: View?) {
            activity.finish()
        }
    }

    private var recyclerView: RecyclerView? = null
    private var emptyView: View? = null
    private var searchEditText: EditText? = null
    private var dividerView: View? = null
    private var contentPanel: View? = null
    /**
     * Kept so that onDestroy removes the same watcher instance that was added.
     */
    private var searchTextWatcher: TextWatcher? = null
    override fun getLayoutId(): Int {
        return LayoutRes.activity_select_chatter
    }

    override fun onViewCreate(rootView: View) {
        window.setWindowAnimations(StyleRes.window_anim)
        val backView = rootView.findViewById<View>(IdRes.iv_back) as ImageView
        recyclerView = rootView.findViewById<View>(IdRes.rv_chatter_list) as RecyclerView
        emptyView = rootView.findViewById(IdRes.empty_view)
        searchEditText = rootView.findViewById<View>(IdRes.et_search) as EditText
        // These two views are found through the activity rather than through rootView.
        dividerView = findViewById(IdRes.divider)
        contentPanel = findViewById(IdRes.content_panel)
        backView.setOnClickListener() { v -> onBackClicked(this, v) }
        recyclerView?.setLayoutManager(LinearLayoutManager(this))
        adapter = ChatterAdapter()
        recyclerView?.setAdapter(adapter)
        searchEditText?.addTextChangedListener(getSearchTextWatcher())
        adapter?.setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener<ChatItemWrapper, BaseViewHolder<ChatItemWrapper>> { vh, data, view, position ->
            onItemClicked(
                this,
                vh, data, view, position
            )
        })
        getViewModel().fetchChatItemWrappers()
        // The divider is visible only in landscape, so tapping it to cancel is only possible
        // there.
        dividerView?.setOnClickListener() { v ->
            onCancelClicked(
                this,
                v
            )
        }
        // onConfigurationChanged covers only later changes, so the starting orientation is applied
        // here once.
        updateLayoutForOrientation(resources.configuration.orientation)
    }

    private fun onChatterSelected(chatItemWrapper: ChatItemWrapper?) {
        // A null item is logged and ignored, and the screen stays open with no result set.
        if (chatItemWrapper == null) {
            Logger2.error(
                "SelectChatterActivity", "onSelectChatMember error, cos of chatItemWrapper == null"
            )
            return
        }
        // Items whose view type is 2 do nothing when clicked, and the screen stays open.
        if (chatItemWrapper.getViewType() == 2) {
            return
        }
        val intent = Intent()
        // Both branches use result code 9008. Only the USER_ID value differs: the member's id, or
        // 0 when the item isAll.
        if (!chatItemWrapper.isAll()) {
            intent.putExtra("USER_ID", chatItemWrapper.getUserId())
            Logger2.info(
                "SelectChatterActivity",
                "userId:" + chatItemWrapper.getUserId()
            )
            setResult(9008, intent)
        } else {
            // 0 stands for all members
            intent.putExtra("USER_ID", 0)
            setResult(9008, intent)
        }
        // setResult runs before finish, so the result reaches the caller.
        finish()
    }

    /**
     * In landscape the panel gets a fixed width from a dimension resource, a drawable background
     * and a visible divider. In any other orientation it gets MATCH_PARENT width, a plain color
     * and no divider.
     */
    fun updateLayoutForOrientation(orientation: Int) {
        val params: ViewGroup.LayoutParams?
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {

            params = contentPanel?.layoutParams
            if (params != null) {
                params.width = AppContext.getResources()
                    .getDimensionPixelSize(DimenRes.panel_width_landscape)
            }
            // The params are assigned back so the width change is applied.
            contentPanel?.layoutParams = params
            contentPanel?.setBackgroundResource(DrawableRes.panel_background_landscape)
            dividerView?.setVisibility(View.VISIBLE)
        } else {
            params = contentPanel?.layoutParams
            if (params != null) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            contentPanel?.layoutParams = params
            contentPanel?.setBackgroundColor(ColorCompat.getColor(this, ColorRes.panel_background))
            dividerView?.setVisibility(View.GONE)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutForOrientation(newConfig.orientation)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The watcher is removed so it no longer refers to this activity after destroy.
        searchEditText?.removeTextChangedListener(searchTextWatcher)
    }

    /**
     * The watcher is created on the first call and reused afterwards.
     */
    fun getSearchTextWatcher(): TextWatcher? {
        if (searchTextWatcher == null) {
            searchTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    val origin = s.toString()
                    // Trimming drops every character up to and including space. For example, "  ab
                    // " searches "ab", and "   " becomes empty and restores the full list.
                    val currentNumberText = origin.trim { it <= ' ' }
                    // The key is stored before the branch because the chat items observer checks
                    // it to decide whether to replace the list.
                    getViewModel().setSearchKey(currentNumberText)
                    if (TextUtils.isEmpty(currentNumberText)) {
                        getRecyclerView(this@SelectChatterActivity)?.setVisibility(View.VISIBLE)
                        getEmptyView(this@SelectChatterActivity)?.setVisibility(View.GONE)
                        // Restores the list from the current chat items value without waiting for
                        // a new emission.
                        getAdapter(this@SelectChatterActivity)?.setData(getViewModel().getChatItems().value as List<ChatItemWrapper>?)
                        return
                    }
                    // Results come back through the getSearchResults observer in observerUI.
                    getViewModel().searchAvailableChatMembers(currentNumberText)
                }

                override fun afterTextChanged(s: Editable) {}
            }
        }
        return searchTextWatcher
    }

    override fun initViewModel(savedInstanceState: Bundle?): SelectChatterViewModel {
        return ViewModelFactory.getInstance(application).createViewModel(
            SelectChatterViewModel::class.java,
            this,
            savedInstanceState
        )
    }

    override fun observerUI(viewModel: SelectChatterViewModel) {
        viewModel.getSearchResults().observe(
            this) { searchList: List<ChatItemWrapper>? ->
                val size = if (searchList == null) 0 else searchList.size
                Logger2.info("SelectChatterActivity", "searchList change,size:$size")
                if (size > 0) {
                    getRecyclerView(this)?.setVisibility(View.VISIBLE)
                    getAdapter(this)?.setData(searchList)
                    getEmptyView(this)?.setVisibility(View.GONE)
                } else {
                    getEmptyView(this)?.setVisibility(View.VISIBLE)
                    getRecyclerView(this)?.setVisibility(View.GONE)
                }
            }
        viewModel.getChatItems().observe(
            this) { chatterList: List<ChatItemWrapper>? ->
                Logger2.info(
                    "SelectChatterActivity",
                    "chatterList change,size:" + chatterList?.size
                )
                // While a search key is set, new chat items are ignored so that they do not
                // replace the search results; they are shown again when the key is cleared in
                // onTextChanged.
                if (!TextUtils.isEmpty(viewModel.getSearchKey())) {
                    return@observe
                }
                getAdapter(this)?.setData(chatterList)
            }
        viewModel.getLoading().observe(this) { isLoading: Boolean? ->
            if (isLoading == true) {
                finish()
            }
        }

    }
}
