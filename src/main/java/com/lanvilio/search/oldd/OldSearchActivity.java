/*
 * Runs a search screen whose layout depends on a catalog value passed in the launching intent.
 * Catalog 1 uses searchListView, catalogs 5 and 19 use mixListView, and every other value uses the
 * paged loadMoreListView. onViewReady hands the intent extras to the presenter before initViews,
 * because initViews reads the catalog to set animateResults, historyVisible and initialLoad before
 * the history and suggestion views are built. Typing updates searchKeyword and starts presenter
 * searches, and the show* methods fill one adapter per result category and switch between the
 * result container and the empty layout. Presenter mode changes slide list panels in or out, and
 * back presses step the presenter back while the back button is visible.
 */
package com.lanvilio.search.oldd;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvilio.base.utils.DisplayUtils;
import com.lanvilio.base.view.YLIconFontView;
import com.lanvilio.base.view.xlistview.XListView;
import com.lanvilio.router.IContactUIRouter;
import com.lanvilio.search.R;
import com.lanvilio.search.oldd.bean.DeleteEdit;

import java.util.List;

import adapter.FileResultAdapter;
import adapter.MemberView;
import adapter.MessageResultAdapter;
import adapter.ResultAdapter;
import adapter.SearchAdapter;
import adapter.SuggestionAdapter;
import base.BaseSearchActivity;
import base.SearchItem;
import ti.OrgNode;
import entity.SelectableItem;
import navigation.NavigationHelper;
import res.ColorRes;
import res.DimenRes;
import routing.RouterHelper;

public class OldSearchActivity extends BaseSearchActivity<SearchPresenter> implements SearchPresenter.ResultListener,
        XListView.OnXListViewListener, View.OnClickListener, MemberView.ItemListener {
    /**
     * Shared by animateSearchPanel and animateResultList; both run their slide for 400 ms with
     * this curve.
     */
    public static final Interpolator animInterpolator = j0.a_2.a(0.4f, 0, 0.2f, 1f);
    public ImageView backButton;
    public ListView searchListView;
    public XListView loadMoreListView;
    public RelativeLayout resultContainer;
    public SearchAdapter searchAdapter;
    public View searchBox;
    public DeleteEdit searchEdit;
    public ImageView searchIcon;
    public ListView mixListView;
    /**
     * Holds the text the results belong to. Every show*Results method returns early when it is
     * empty, so results that arrive after the field was cleared are dropped.
     */
    public String searchKeyword = "";
    /**
     * Read only by initHistoryTitle. initViews sets it to false for the listed non-1 catalogs
     * before initHistoryTitle runs.
     */
    public boolean historyVisible = true;
    /**
     * Tells updateSearchLayout which panel is currently slid in. animateResultList stores its
     * argument here.
     */
    public boolean animateResults = false;
    /**
     * Gates the history load in initSuggestionList and in the text watcher; it is cleared for the
     * listed non-1 catalogs.
     */
    public boolean initialLoad = true;
    /**
     * onBackPressed clears this while it restores the previous keyword, so the watcher updates
     * searchKeyword but starts no new search.
     */
    public boolean textWatcherEnabled = true;
    public TextView titleText;
    public LinearLayout historyLayout;
    public TextView historyTitle;
    public SuggestionAdapter suggestionAdapter;
    public ListView suggestionListView;
    public YLIconFontView clearButton;
    public View suggestionContainer;
    public TextView suggestionTitle;
    public MessageResultAdapter messageResultAdapter;
    public FileResultAdapter fileResultAdapter;
    public ResultAdapter conferenceResultAdapter;
    public ResultAdapter meetingResultAdapter;
    public View emptyLayout;
    public TextView emptyText;

    /**
     * One instance is attached to the search, result and suggestion lists, so scrolling any of
     * them closes the keyboard.
     */
    public AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            InputMethodManager imm = (InputMethodManager) getApplication()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            // Only hides when the input method is active and scrolling has started (touch scroll
            // or fling), not when scrolling stops.
            if (imm.isActive() && scrollState != SCROLL_STATE_IDLE) {
                imm.hideSoftInputFromWindow(searchEdit.getEditText().getWindowToken(), 0);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }

    };

    @Override
    public int getLayoutId() {
        return R.layout.search_activity;
    }

    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onViewReady(View root) {
        // The presenter is initialised before any intent values are handed to it.
        getPresenter().init();
        if (getIntent() != null) {
            String sessionId = getIntent().getStringExtra("session_id");
            getPresenter().setSessionId(sessionId);
            // With no extras the defaults are a null session id, message mode type 1 and catalog
            // 1.
            int messageType = getIntent().getIntExtra("message_mode_type", 1);
            getPresenter().setMessageModeType(messageType);
            int mode = getIntent().getIntExtra("catalog", 1);
            getPresenter().setCatalog(mode, true);
        }
        // initViews must run after setCatalog because it branches on getCatalog. The result
        // listener is attached last, after every view the callbacks touch has been found.
        initCloseButton();
        initViews();
        getPresenter().setResultListener(this);
    }

    /**
     * With init true, the current edit text is captured and mixListView slides to x = 0, then a
     * search from offset 0 runs. With init false, it slides off by its own width and then
     * refreshSuggestionAdapter refreshes mixListView's adapter.
     */
    public final void animateSearchPanel(final boolean init) {
        if (init) {
            searchKeyword = searchEdit.getText();
        }

        searchEdit.getEditText().setHint(R.string.search_hint);
        // If the empty layout is showing when closing, it is only hidden and no slide runs.
        if (!init && emptyLayout.getVisibility() == View.VISIBLE) {
            showEmptyState(false);
        } else {
            // Example: with a list width of 1080 px, closing animates translationX from 0 to 1080,
            // which places the panel just past the right edge.
            mixListView.animate().translationX(init ? 0 : mixListView.getWidth()).setInterpolator(animInterpolator)
                    .setDuration(400).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            if (init) {
                                getPresenter().search(searchKeyword, 0, false, false);
                            } else {
                                refreshSuggestionAdapter();
                            }
                        }
                    }).start();
        }
    }

    @Override
    public void onLoadMore() {
        // The cast assumes XListView wraps its adapter in a HeaderViewListAdapter.
        ListAdapter wAdapter = loadMoreListView.getAdapter();
        ListAdapter adapter = ((HeaderViewListAdapter) wAdapter).getWrappedAdapter();
        if (adapter == null) {
            return;
        }
        // Only asks for more when the wrapped adapter holds more than one row, using count minus
        // one as the offset. Example: 21 rows gives a search from offset 20.
        int count = adapter.getCount();
        if (count > 1) {
            getPresenter().search(searchKeyword, count - 1, false, false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every finger release anywhere on the screen drops focus from the search field before
        // normal dispatch continues.
        if (event.ACTION_UP == event.getAction()) {
            searchEdit.getEditText().clearFocus();
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Uses the same catalog split as showEmptyState and updateSearchLayout: 1, then 5 or 19, then
     * all others.
     */
    public final void refreshAdapterForMode() {
        int catalogMode = getPresenter().getCatalog();
        if (catalogMode == 1) {
            refreshSearchAdapter();
        } else if (catalogMode == 5 || catalogMode == 19) {
            refreshSuggestionAdapter();
        } else {
            refreshResultAdapter();
        }
    }


    public final void refreshSearchAdapter() {
        // Skips the refresh while the list is hidden. The adapter is cast to MemberView, so any
        // adapter set here must implement it.
        if (searchListView != null && searchListView.getAdapter() != null && searchListView.getVisibility() == View.VISIBLE) {
            ((MemberView) searchListView.getAdapter()).refresh();
        }
    }

    public final void refreshResultAdapter() {
        // Turns pull-to-load off before refreshing. A later show*Results call decides whether it
        // comes back on.
        if (loadMoreListView != null && loadMoreListView.getAdapter() != null) {
            loadMoreListView.setPullLoadEnable(false);
            // Handles both a header-wrapped adapter and a bare one, refreshing the inner
            // MemberView adapter in the wrapped case.
            if (loadMoreListView.getAdapter() instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter wrapperAdapter = (HeaderViewListAdapter) loadMoreListView.getAdapter();
                if (wrapperAdapter.getWrappedAdapter() != null) {
                    ((MemberView) wrapperAdapter.getWrappedAdapter()).refresh();
                }
            } else {
                ((MemberView) loadMoreListView.getAdapter()).refresh();
            }
        }
    }

    public final void refreshSuggestionAdapter() {
        if (mixListView != null && mixListView.getAdapter() != null) {

            if (mixListView.getAdapter() instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter wrapperAdapter = (HeaderViewListAdapter) mixListView.getAdapter();
                if (wrapperAdapter.getWrappedAdapter() != null) {
                    ((MemberView) wrapperAdapter.getWrappedAdapter()).refresh();
                }
            } else {
                ((MemberView) mixListView.getAdapter()).refresh();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The back button is visible only in the non-1 catalogs set up by updateSearchLayout, so
        // back steps the presenter up a level instead of closing the activity.
        boolean handled = backButton.getVisibility() == View.VISIBLE;

        if (handled) {
            getPresenter().goBack();
            String lastKeyword = getPresenter().getLastKeyword();
            if (!TextUtils.isEmpty(lastKeyword)) {
                textWatcherEnabled = false;
                // Writes the previous keyword back with the watcher's search suppressed and puts
                // the cursor at its end. An empty last keyword leaves the field as it is.
                searchEdit.getEditText().setText(lastKeyword);
                searchEdit.getEditText().setSelection(lastKeyword.length());
                textWatcherEnabled = true;
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onModeChanged(int mode) {
        updateSearchLayout();
    }

    @Override
    public void onItemClick(View view, SearchItem item, int position) {
        getPresenter().onItemClick(item, position);
    }

    @Override
    public void onItemLongClick(View view, SearchItem item, int position) {
        getPresenter().onItemLongClick(item, position);
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    /**
     * An empty or null list shows the empty layout with the keyword in its text. Otherwise the
     * adapter is reattached and given the keyword, the keyword list and the rows, in that order.
     */
    public void showSearchResults(List<SearchItem> resultList, String keyword, List<String> keywordList) {
        hideLoading();
        if (TextUtils.isEmpty(searchKeyword)) {
            return;
        }
        if (resultList == null || resultList.size() == 0) {
            showEmptyState(true);
            emptyText.setText(getString(R.string.search_empty_with_keyword, searchKeyword));
        } else {
            showEmptyState(false);
            searchListView.setAdapter(searchAdapter);
            searchAdapter.setKeyword(keyword);
            searchAdapter.setKeywordList(keywordList);
            searchAdapter.setData(resultList);
        }
    }

    /**
     * The adapter is created on first use and reused after that. Pull-to-load stays on only while
     * a delivery brings rows beyond oldListSize.
     */
    public void showMessageResults(List<SearchItem> resultList, int oldListSize) {
        hideLoading();
        if (TextUtils.isEmpty(searchKeyword)) {
            return;
        }
        if (messageResultAdapter == null) {
            messageResultAdapter = new MessageResultAdapter(this);
        }
        // Example: with oldListSize 20, a list of 40 rows keeps pull-to-load on, while a list of
        // exactly 20 rows turns it off because no new page arrived.
        loadMoreListView.setPullLoadEnable(resultList != null && resultList.size() > oldListSize);

        if (resultList == null || resultList.size() == 0) {
            showEmptyState(true);
            emptyText.setText(getString(R.string.search_empty_with_keyword, searchKeyword));
        } else {
            showEmptyState(false);
            loadMoreListView.setAdapter(messageResultAdapter);
            messageResultAdapter.setKeyword(searchKeyword);
            messageResultAdapter.setData(resultList);
            messageResultAdapter.setItemListener(this);
        }

    }

    /**
     * Follows the same steps as showMessageResults, but with its own ResultAdapter, so call rows
     * and conference rows never share an adapter.
     */
    public void showCallResults(List<SearchItem> resultList, int oldListSize) {
        hideLoading();
        if (TextUtils.isEmpty(searchKeyword)) {
            return;
        }
        if (meetingResultAdapter == null) {
            meetingResultAdapter = new ResultAdapter(this);
        }
        loadMoreListView.setPullLoadEnable(resultList != null && resultList.size() > oldListSize);
        if (resultList == null || resultList.size() == 0) {
            showEmptyState(true);
            emptyText.setText(getString(R.string.search_empty_with_keyword, searchKeyword));
        } else {
            showEmptyState(false);
            loadMoreListView.setAdapter(meetingResultAdapter);
            meetingResultAdapter.setKeyword(searchKeyword);
            meetingResultAdapter.setData(resultList);
            meetingResultAdapter.setItemListener(this);
        }
    }

    /**
     * Loads in a single delivery, so pull-to-load is always off here. Highlighting uses the
     * keyword argument rather than searchKeyword.
     */
    public void showGroupResults(List<SearchItem> resultList, String keyword) {
        hideLoading();
        if (TextUtils.isEmpty(searchKeyword)) {
            return;
        }
        if (fileResultAdapter == null) {
            fileResultAdapter = new FileResultAdapter(this);
        }
        loadMoreListView.setPullLoadEnable(false);

        if (resultList == null || resultList.size() == 0) {
            showEmptyState(true);
            emptyText.setText(getString(R.string.search_empty_with_keyword, searchKeyword));
        } else {
            showEmptyState(false);
            loadMoreListView.setAdapter(fileResultAdapter);
            fileResultAdapter.setKeyword(keyword);
            fileResultAdapter.setData(resultList);
            fileResultAdapter.setItemListener(this);
        }
    }

    /**
     * Same flow as showCallResults, using a separate, lazily created ResultAdapter.
     */
    public void showConferenceResults(List<SearchItem> resultList, int oldListSize) {
        hideLoading();
        if (TextUtils.isEmpty(searchKeyword)) {
            return;
        }
        if (conferenceResultAdapter == null) {
            conferenceResultAdapter = new ResultAdapter(this);
        }
        loadMoreListView.setPullLoadEnable(resultList != null && resultList.size() > oldListSize);
        if (resultList == null || resultList.size() == 0) {
            showEmptyState(true);
            emptyText.setText(getString(R.string.search_empty_with_keyword, searchKeyword));
        } else {
            showEmptyState(false);
            loadMoreListView.setAdapter(conferenceResultAdapter);
            conferenceResultAdapter.setKeyword(searchKeyword);
            conferenceResultAdapter.setData(resultList);
            conferenceResultAdapter.setItemListener(this);
        }
    }

    /**
     * With no suggestions, the history block reappears only when the presenter has history
     * enabled. With suggestions, history is hidden and the suggestion list is filled.
     */
    public void showSuggestions(List<SearchItem> list) {
        if (list == null || list.size() == 0) {
            suggestionContainer.setVisibility(View.GONE);
            if (getPresenter().isHistoryEnabled()) {
                historyLayout.setVisibility(View.VISIBLE);
            } else {
                historyLayout.setVisibility(View.GONE);
            }
        } else {
            historyLayout.setVisibility(View.GONE);
            suggestionContainer.setVisibility(View.VISIBLE);
            suggestionAdapter.setData(list);
        }
    }

    /**
     * The empty layout and the result container are always opposite. Only the list that belongs to
     * the current catalog is toggled with them.
     */
    public final void showEmptyState(boolean empty) {
        emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        resultContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
        int catalog = getPresenter().getCatalog();
        if (catalog == 1) {
            searchListView.setVisibility(empty ? View.GONE : View.VISIBLE);
        } else if (catalog == 5 || catalog == 19) {
            mixListView.setVisibility(empty ? View.GONE : View.VISIBLE);
        } else {
            loadMoreListView.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    public final void updateSearchLayout() {
        // The margin is first set to the default and then overridden for catalog 1. The params
        // object is edited in place.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) searchBox.getLayoutParams();
        params.leftMargin = getResources().getDimensionPixelSize(DimenRes.SEARCH_MARGIN);
        int searchTarget = getPresenter().getCatalog();

        // Catalog 1 hides the back button and title and slides out whichever panel animateResults
        // says is open.
        if (searchTarget == 1) {
            backButton.setVisibility(View.GONE);
            searchIcon.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.GONE);
            searchListView.setVisibility(View.VISIBLE);
            params.leftMargin = getResources().getDimensionPixelSize(DimenRes.SEARCH_MARGIN_LIST);
            if (!animateResults) {
                animateSearchPanel(false);
            } else {
                animateResultList(false);
            }
        } else if (searchTarget == 5 || searchTarget == 19) {
            backButton.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(getPresenter().getTitleText());
            animateSearchPanel(true);
        } else {
            backButton.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.GONE);
            // For other catalogs the result list slides in, which also runs a search. If
            // animateResults is already true, animateSearchPanel(false) runs instead.
            if (!animateResults) {
                animateResultList(true);
            } else {
                animateSearchPanel(false);
            }
        }
    }

    public final void initCloseButton() {
        // The base toolbar is hidden. The close icon ends the activity directly, without going
        // through onBackPressed.
        getToolbar().setVisibility(View.GONE);
        findViewById(R.id.search_icon_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
    }

    public final void initPlaceholder() {

    }

    public final void initSearchList() {
        searchListView = (ListView) findViewById(R.id.search_result_list);
        searchListView.setOnScrollListener(scrollListener);
        searchAdapter = new SearchAdapter(this);
        searchAdapter.setItemListener(this);
        searchListView.setAdapter(searchAdapter);
        searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is looked up through searchAdapter by position. This list's click goes
                // to the presenter, just as the adapter's own item listener does.
                SearchItem item = searchAdapter.getItem(position);
                getPresenter().onItemClick(item, position);
            }
        });
    }

    public final void initHistoryTitle() {
        historyLayout = findViewById(R.id.search_history_layout);
        historyTitle = historyLayout.findViewById(R.id.search_sub_tool_bar_title);
        historyTitle.setText(R.string.search_history_title);
        // The history block starts hidden for the listed non-1 catalogs because initViews cleared
        // historyVisible first.
        if (!historyVisible) {
            historyLayout.setVisibility(View.GONE);
        }
    }

    public final void initResultList() {
        loadMoreListView = (XListView) findViewById(R.id.search_load_more_list);
        // Pull-to-refresh stays off, while pull-to-load and auto-load are on, so reaching the end
        // calls onLoadMore on this activity.
        loadMoreListView.setPullRefreshEnable(false);
        loadMoreListView.setPullLoadEnable(true);
        loadMoreListView.setAutoLoadEnable(true);
        loadMoreListView.setXListViewListener(this);
        loadMoreListView.setOnScrollListener(scrollListener);
    }

    public final void initSuggestionList() {
        suggestionContainer = findViewById(R.id.search_suggestion_layout);
        suggestionTitle = findViewById(R.id.search_suggestion_title);
        suggestionTitle.setText(R.string.search_suggestion_title);
        clearButton = (YLIconFontView) findViewById(R.id.search_clear_all);
        clearButton.setOnClickListener(this);
        suggestionListView = (ListView) findViewById(R.id.search_suggestion_list);
        suggestionAdapter = new SuggestionAdapter(this);
        suggestionListView.setAdapter(suggestionAdapter);
        suggestionListView.setOnScrollListener(scrollListener);
        suggestionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchItem item = suggestionAdapter.getItem(position);
                // Types 3, 14 and 15 to 17 open a contact detail screen through the router
                // service, each with its own start method. Every other type is ignored. The cast
                // to OrgNode requires these types to carry an OrgNode.
                switch (item.getType()) {
                    case 3: {
                        SelectableItem node = (OrgNode) (item.getData());
                        IContactUIRouter contactRouter = (IContactUIRouter) RouterHelper.getService("/uicontact/ui");
                        // If the router service is not available, the click does nothing.
                        if (contactRouter != null) {
                            contactRouter.startContactDetailActivity(getContext(), node.getId());
                        }
                        break;
                    }

                    case 14: {
                        SelectableItem node = (OrgNode) (item.getData());
                        IContactUIRouter contactRouter = (IContactUIRouter) RouterHelper.getService("/uicontact/ui");
                        if (contactRouter != null) {
                            contactRouter.startContactDetailActivityByThirdParty(getContext(), node.getId());
                        }
                        break;
                    }
                    case 15:
                    case 16:
                    case 17: {
                        SelectableItem node = (OrgNode) (item.getData());
                        IContactUIRouter contactRouter = (IContactUIRouter) RouterHelper.getService("/uicontact/ui");
                        if (contactRouter != null) {
                            contactRouter.startContactDetailActivityByVmr(getContext(), node.getId());
                        }
                        break;
                    }
                }
            }
        });
        // History loads once at startup, but only for catalogs that kept initialLoad true.
        if (initialLoad) {
            getPresenter().loadHistory();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The clear-all icon calls showSearch on the navigation helper and then reloads history,
        // so the history view reflects whatever that call changed.
        if (id == R.id.search_clear_all) {
            NavigationHelper.getInstance().showSearch(this);
            getPresenter().loadHistory();
        }
    }

    public final void initViews() {
        searchBox = findViewById(R.id.search_box);
        searchIcon = (ImageView) findViewById(R.id.search_icon);
        titleText = findViewById(R.id.libcommon_tool_bar_title);
        // The title is capped at 35% of the screen width. Example: 1080 px gives a maximum of 378
        // px.
        titleText.setMaxWidth((int) (DisplayUtils.getScreenWidth(this) * 0.35));
        searchEdit = (DeleteEdit) findViewById(R.id.search_edit);
        searchEdit.getEditText().setHint(R.string.search_hint);
        searchEdit.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        searchEdit.getEditText().setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Input is limited to 120 characters, and the search key is shown on the keyboard.
        searchEdit.getEditText().setFilters(new InputFilter[]{ new InputFilter.LengthFilter(120) });
        searchEdit.getEditText().setHintTextColor(getResources().getColor(ColorRes.HINT));
        searchEdit.getEditText().setTextColor(getResources().getColor(ColorRes.TEXT));
        searchEdit.getEditText().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchEdit.getEditText().requestFocus();
        searchEdit.setFocusableInTouchMode(true);
        setToolbarLayout(R.id.search_toolbar_layout);
        resultContainer = (RelativeLayout) findViewById(R.id.search_result_layout);
        emptyLayout = findViewById(R.id.search_empty_layout);
        emptyText = emptyLayout.findViewById(R.id.empty_text);
        backButton = (ImageView) findViewById(R.id.search_icon_back);
        // The search list and the result list must exist before the catalog switch, because case 1
        // moves loadMoreListView.
        initSearchList();
        initResultList();
        initPlaceholder();

        int searchTarget = getPresenter().getCatalog();
        switch (searchTarget) {
            case 1: {
                getPresenter().setSearchAll(true);
                // Parks the result list one screen width to the right, so animateResultList(true)
                // can later slide it in from off-screen.
                loadMoreListView.setTranslationX(DisplayUtils.getScreenWidth(this));
                break;
            }
            // These catalogs mark the result list as already open and turn off history and the
            // initial history load. Catalog values not listed here keep the defaults.
            case 2:
            case 3:
            case 11:
            case 13:
            case 14:
            case 15:
            case 16: {
                animateResults = true;
                historyVisible = false;
                initialLoad = false;
                break;
            }

            case 19: {
                animateResults = false;
                historyVisible = false;
                initialLoad = false;
                break;
            }
            case 5: {
                animateResults = false;
                historyVisible = false;
                initialLoad = false;
                break;
            }
        }
        // These calls must follow the switch, since they read historyVisible and initialLoad.
        initHistoryTitle();
        initSuggestionList();
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        searchEdit.setTextWatcher(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchKeyword = s.toString();
                // Clearing the field resets the view for the current mode. When history is
                // enabled, both the results and the empty layout are hidden, and history reloads
                // if initialLoad is set.
                if (searchKeyword.length() == 0) {
                    hideLoading();
                    showEmptyState(false);
                    refreshAdapterForMode();
                    if (getPresenter().isHistoryEnabled()) {
                        emptyLayout.setVisibility(View.GONE);
                        resultContainer.setVisibility(View.GONE);
                        if (initialLoad) {
                            getPresenter().loadHistory();
                        }
                    }
                } else if (textWatcherEnabled) {
                    getPresenter().search(searchKeyword, 0, true, false);
                    suggestionContainer.setVisibility(View.GONE);
                    historyLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Mirrors animateSearchPanel, but slides loadMoreListView and records init in animateResults.
     * On opening, the search passes true for both flags, unlike the mix panel, which passes false.
     */
    public final void animateResultList(final boolean init) {
        if (init) {
            searchKeyword = searchEdit.getText();
        }
        animateResults = init;

        if (!init && emptyLayout.getVisibility() == View.VISIBLE) {
            showEmptyState(false);
        } else {
            loadMoreListView.animate().translationX(init ? 0 : loadMoreListView.getWidth())
                    .setInterpolator(animInterpolator).setDuration(400).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            if (init) {
                                getPresenter().search(searchKeyword, 0, true, true);
                            } else {
                                refreshResultAdapter();
                            }
                        }
                    }).start();
        }
    }
}
