/*
 * Extends RecyclerView with a pull-down refresh header, a pull-up load-more footer, a container
 * for extra header views and an optional empty view, all placed around the caller's adapter.
 * setAdapter wraps the given adapter in WrapAdapter, which lays out positions as refresh header,
 * header container, data items or one empty-view slot, then footer. An AdapterDataObserver on the
 * caller's adapter forwards its changes to the wrapper. onTouchEvent turns finger drags into
 * header or footer moves and, on release, calls LoadingListener.onRefresh or onLoadMore; binding
 * near either end of the list can start the same callbacks when the auto flags are set. isLoading
 * is shared by both flows: once it is set, no new refresh or load starts until stopRefresh or
 * stopLoadMore clears it.
 */
package com.lanvilio.base.view.xrecyclerview;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import lib.common.base.log.Logger;

//下拉刷新上拉加载的 RecyclerView
public class XRecyclerView extends RecyclerView {
    /**
     * Log tag passed to every Logger call in this class and its inner classes.
     */
    public final String tag = "XRecyclerView";
    //请求数据的监听器
    public LoadingListener loadingListener;

    /**
     * Stored by the constructor before initView runs, because initView passes it to the default
     * header and footer.
     */
    public Context context;

    //下拉刷新头布局
    public BaseHeaderView refreshHeader;
    //上拉加载底部布局
    public BaseFooterView footerView;

    //是否允许下拉刷新
    public boolean pullDownEnabled = true;
    //是否允许上拉加载
    public boolean pullUpEnabled = true;
    //是否需要下拉刷新
    public boolean needRefresh = false;
    //是否需要上拉加载
    public boolean needLoadMore = false;

    //是否自动触发刷新
    public boolean autoRefreshEnabled = false;
    //是否自动触发加载更多
    public boolean autoLoadMoreEnabled = false;

    //是否正在加载
    public boolean isLoading = false;
    //是否正在刷新
    public boolean refreshInProgress;
    //是否在加载更多
    public boolean loadMoreInProgress;

    //下拉和上拉的阻尼系数
    public final float headerResistance = 1.5f;
    public final float footerResistance = 1.4f;
    /**
     * Raw screen Y of the previous touch event, or -1 between gestures; onTouchEvent puts it back
     * to -1 on release and seeds it from the first event it sees.
     */
    public float lastTouchY = -1;

    /**
     * Wrapper installed on the RecyclerView itself; null until setWrappedAdapter gets a non-null
     * adapter, and replaced by a new instance on every such call.
     */
    public WrapAdapter wrapAdapter;

    //额外头布局的容器
    public LinearLayout headerContainer;

    /**
     * The caller's adapter; adapterDataObserver is registered on it and is unregistered again when
     * another adapter is set.
     */
    public RecyclerView.Adapter customAdapter;
    //用来处理边缘回弹效果
    public int savedOverScrollMode = Integer.MIN_VALUE;
    //自定义的emptyView
    public View emptyView;
    //是否显示emptyView的标志位
    public boolean emptyViewShown = false;
    //是否在添加emptyView时禁止下拉刷新功能
    public boolean notAllowPullOnEmptyView = true;
    //preLoadCount  根据这个RecycleView的Item个数 和 PreLoadNumber 来确定什么时候触发分页请求的回调
    public int preLoadCount = 2;
    //暂停下RV的触摸事件
    public boolean notAllowPull = false;

    //RecyclerView 自身的高度
    public int viewHeight;

    /**
     * These static accessors read or write fields of the given instance; the setters return the
     * value just stored.
     */
    public static int getViewHeight(XRecyclerView xRecyclerView) {
        return xRecyclerView.viewHeight;
    }

    public static int setViewHeight(XRecyclerView xRecyclerView, int viewHeight) {
        xRecyclerView.viewHeight = viewHeight;
        return xRecyclerView.viewHeight;
    }

    public static XRecyclerView getRecyclerView(XRecyclerView xRecyclerView) {
        return xRecyclerView.recyclerView;
    }

    public static boolean isLoading(XRecyclerView xRecyclerView) {
        return xRecyclerView.isLoading;
    }

    public static boolean setLoading(XRecyclerView xRecyclerView, boolean isLoading) {
        xRecyclerView.isLoading = isLoading;
        return xRecyclerView.isLoading;
    }

    public static boolean isPullDownEnabled(XRecyclerView xRecyclerView) {
        return xRecyclerView.pullDownEnabled;
    }

    public static boolean isNeedRefresh(XRecyclerView xRecyclerView) {
        return xRecyclerView.autoRefreshEnabled;
    }

    public static int getPreLoadCount(XRecyclerView xRecyclerView) {
        return xRecyclerView.preLoadCount;
    }

    public static boolean isRefreshInProgress(XRecyclerView xRecyclerView) {
        return xRecyclerView.refreshInProgress;
    }

    public static LoadingListener getLoadingListener(XRecyclerView xRecyclerView) {
        return xRecyclerView.loadingListener;
    }

    public static boolean isPullUpEnabled(XRecyclerView xRecyclerView) {
        return xRecyclerView.pullUpEnabled;
    }

    public static boolean isAutoLoadMoreEnabled(XRecyclerView xRecyclerView) {
        return xRecyclerView.autoLoadMoreEnabled;
    }

    public static boolean isLoadMoreInProgress(XRecyclerView xRecyclerView) {
        return xRecyclerView.loadMoreInProgress;
    }

    public static boolean isEmptyViewShown(XRecyclerView xRecyclerView) {
        return xRecyclerView.emptyViewShown;
    }

    public static WrapAdapter getWrapAdapter(XRecyclerView xRecyclerView) {
        return xRecyclerView.wrapAdapter;
    }

    /**
     * Delegates to findLastVisibleItem, which counts only completely visible children.
     */
    public static int getLastVisibleItem(XRecyclerView xRecyclerView, LayoutManager layoutManager) {
        return xRecyclerView.findLastVisibleItem(layoutManager);
    }

    public static BaseFooterView getFooterView(XRecyclerView xRecyclerView) {
        return xRecyclerView.footerView;
    }

    public static Adapter getCustomAdapterOf(XRecyclerView xRecyclerView) {
        return xRecyclerView.customAdapter;
    }

    public static BaseHeaderView getHeaderView(XRecyclerView xRecyclerView) {
        return xRecyclerView.refreshHeader;
    }

    public static LinearLayout getHeaderContainer(XRecyclerView xRecyclerView) {
        return xRecyclerView.headerContainer;
    }

    public static View getEmptyViewOf(XRecyclerView xRecyclerView) {
        return xRecyclerView.emptyView;
    }

    //设置是否需要加载更多的界面。
    public void setIsNeedLoadMore(boolean isNeed) {
        // Relies on footerView being set, which initView ensures by creating a default footer.
        Logger.e(tag, "setIsNeedLoadMore:" + this.needLoadMore + "->" + isNeed);
        this.needLoadMore = isNeed;
        // pullUpEnabled is set through setPullUpEnabled, which collapses the footer and notifies
        // the adapter when it changes.
        if (this.needLoadMore) {
            //是否允许上拉加载功能
            this.setPullUpEnabled(true);
            //显示加载中的图标
            this.footerView.contentView.setVisibility(View.VISIBLE);
        } else {
            // Turning the need off only hides the footer content; pullUpEnabled stays as it was,
            // so the footer slot remains in the adapter.
            this.footerView.contentView.setVisibility(View.INVISIBLE);
        }
        // The footer view receives the same flag, so its own release handling follows it.
        this.footerView.setNeedLoading(this.needLoadMore);
    }

    //设置是否禁止下拉刷新和上拉加载的拖动
    public void setNotAllowPull(boolean isNeed) {
        // While set, onTouchEvent skips all pull handling and passes every event straight to
        // RecyclerView.
        notAllowPull = isNeed;
    }
    //是否禁止下拉刷新动作当ZeroView是显示的事件

    public void setNotAllowPullOnEmptyViewShow(@NonNull boolean value) {
        // Only a real change does anything; if the empty view is showing, its state is undone
        // first, restoring the saved over-scroll mode and refreshing the wrapper so the header and
        // footer slots come back.
        if (notAllowPullOnEmptyView != value) {
            if (emptyViewShown) {
                if (savedOverScrollMode != Integer.MIN_VALUE) {
                    if (savedOverScrollMode != getOverScrollMode()) {
                        setOverScrollModeInternal(savedOverScrollMode);
                    }
                }
                emptyViewShown = false;
                if (wrapAdapter != null) {
                    wrapAdapter.notifyDataSetChanged();
                }
            }
            notAllowPullOnEmptyView = value;
            // The saved mode is discarded with the sentinel, so the next updateEmptyState records
            // whatever mode is current at that time.
            savedOverScrollMode = Integer.MIN_VALUE;
        }

    }

    //根据数据是否为空更新 emptyView 的状态和回弹模式
    public void updateEmptyState() {
        // Does nothing while the flag is off, so an empty list keeps its header and footer slots.
        if (notAllowPullOnEmptyView) {
            // A missing wrapped adapter counts as empty, the same as one with zero items.
            if (wrapAdapter.getWrappedAdapter() == null || (wrapAdapter.getWrappedAdapter() != null && wrapAdapter.getWrappedAdapter().getItemCount() == 0)) {
                if (!emptyViewShown) {
                    // The current mode is saved before it is forced to never, so it can be
                    // restored when items arrive; the internal setter is used so the
                    // setOverScrollMode override does not overwrite the saved value.
                    savedOverScrollMode = getOverScrollMode();
                    emptyViewShown = true;
                    recyclerView.setOverScrollModeInternal(OVER_SCROLL_NEVER);
                }
            } else {
                if (emptyViewShown) {
                    emptyViewShown = false;
                    // On leaving the empty state the list jumps back to the first position, unless
                    // the layout stacks from the end and stays anchored at the bottom.
                    LayoutManager manager = getLayoutManager();
                    boolean isStackTop = false;
                    if (manager != null) {
                        if (manager instanceof LinearLayoutManager) {
                            isStackTop = ((LinearLayoutManager) manager).getStackFromEnd();
                        } else if (manager instanceof GridLayoutManager) {
                            isStackTop = ((GridLayoutManager) manager).getStackFromEnd();
                        }
                    }
                    if (!isStackTop) {
                        recyclerView.scrollToPosition(0);
                    }
                }
                // The restore is skipped when nothing was saved or the mode already matches.
                if (savedOverScrollMode != Integer.MIN_VALUE) {
                    if (savedOverScrollMode != getOverScrollMode()) {
                        setOverScrollModeInternal(savedOverScrollMode);
                    }
                }
            }
        }
    }

    /**
     * Bypasses the override below, so internal changes to the over-scroll mode are not recorded as
     * the caller's choice.
     */
    public final void setOverScrollModeInternal(int overScrollMode) {
        super.setOverScrollMode(overScrollMode);
    }

    /**
     * Set to this in initView; the layout listener and the empty-state code use it.
     */
    public XRecyclerView recyclerView;

    public XRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    //记录外部设置的回弹模式
    @Override
    public void setOverScrollMode(int overScrollMode) {
        // Every outside call is recorded, so updateEmptyState can restore it after the empty view
        // goes away.
        savedOverScrollMode = overScrollMode;
        setOverScrollModeInternal(overScrollMode);
    }

    //核心检测方法,主要用来根据 FooterView 和 HeaderView 的状态来判断根据上拉加载和下拉刷新做什么处理。
    private final static int NO_DIRECTION = 0;
    private final static int DOWN_DIRECTION = 1;
    private final static int UP_DIRECTION = 2;
    /**
     * Direction locked for the current gesture: NO_DIRECTION until the first qualifying move, then
     * DOWN_DIRECTION or UP_DIRECTION until release.
     */
    public int pullDirection;

    /**
     * The footer counts as reachable only when it is attached to a parent, that is, while its slot
     * is laid out.
     */
    public final boolean isFooterAttached() {
        return footerView != null && getLayoutManager() != null && footerView.getParent() != null;
    }

    /**
     * Reports whether the list is scrolled far enough up for a pull-down to move the header. With
     * extra header views the first visible position must be 0 or 1; without them it may be 0 to 2.
     * A missing refresh header gives false.
     */
    public final boolean isHeaderAtTop() {

        if (refreshHeader == null) {
            return false;
        }

        if (headerContainer.getChildCount() > 0) {
            return findFirstVisibleItem(getLayoutManager()) <= 1;
        }

        return findFirstVisibleItem(getLayoutManager()) <= 2;
    }

    /**
     * Returns the adapter position of the first visible child, or NO_POSITION (-1) for a null or
     * unsupported layout manager; for a staggered grid it takes the entry of the last span, e.g.
     * [4, 5, 3] gives 3.
     */
    public final int findFirstVisibleItem(LayoutManager manager) {
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            int[] firstPositions = ((StaggeredGridLayoutManager) manager)
                    .findFirstVisibleItemPositions(null);
            if (firstPositions != null && firstPositions.length > 0) {
                return firstPositions[firstPositions.length - 1];
            }
        } else if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).findFirstVisibleItemPosition();
        }

        return RecyclerView.NO_POSITION;
    }

    /**
     * Works like findFirstVisibleItem but uses completely visible children, so a partly shown last
     * row does not count; updateFooterMargin compares the result with the wrapper's last position.
     */
    public final int findLastVisibleItem(LayoutManager manager) {

        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastCompletelyVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            int[] lastPositions = ((StaggeredGridLayoutManager) manager)
                    .findLastCompletelyVisibleItemPositions(null);
            if (lastPositions != null && lastPositions.length > 0) {
                return lastPositions[lastPositions.length - 1];
            }
        } else if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).findLastCompletelyVisibleItemPosition();
        }

        return RecyclerView.NO_POSITION;
    }

    /**
     * Tracks vertical finger movement and feeds it, divided by the resistance factors, to the
     * header or footer. The first qualifying move fixes the direction for the rest of the gesture,
     * and later moves the other way shrink the same view instead of switching. Every event still
     * reaches RecyclerView except a downward move while needRefresh is set, which is consumed
     * here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {

        // While the empty view is shown, pulls are disabled, or a refresh or load-more is marked
        // in progress, events go straight to RecyclerView and lastTouchY and pullDirection are
        // left untouched.
        if (emptyViewShown || notAllowPull || loadMoreInProgress || refreshInProgress) {
            return super.onTouchEvent(e);
        }

        // If the first event seen is a move, seeding here makes its deltaY 0 rather than a
        // distance measured from -1.
        if (lastTouchY == -1) {
            lastTouchY = e.getRawY();
        }
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchY = e.getRawY();
            pullDirection = NO_DIRECTION;
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // deltaY is positive when the finger moves down; lastTouchY advances on every move, so
            // deltaY is the change since the last event, not a running total.
            final float deltaY = e.getRawY() - lastTouchY;
            lastTouchY = e.getRawY();
            // Example: with the header reachable, a +30 px move sets DOWN_DIRECTION and calls
            // refreshHeader.onMove(30 / 1.5 = 20). A later -12 px move in the same gesture still
            // enters this branch because the direction is locked, and calls onMove(-8).
            if (isHeaderAtTop() && pullDownEnabled && !isLoading
                    && (pullDirection == DOWN_DIRECTION || deltaY > 0)) {
                // check for pullDown
                if (needRefresh) {
                    // While a refresh is wanted, the list is held at the top as the header is
                    // pulled.
                    scrollToPosition(0);
                }
                if (pullDirection == NO_DIRECTION) {
                    pullDirection = DOWN_DIRECTION;
                }
                if (pullDirection == DOWN_DIRECTION) {
                    refreshHeader.onMove(deltaY / headerResistance);
                    if (needRefresh) {
                        return true;
                    }
                } else {
                    // Reached when the gesture is locked to UP_DIRECTION, the header is reachable
                    // and the finger now moves down: the footer shrinks, e.g. +28 px gives
                    // footerView.onMove(-20).
                    footerView.onMove(-deltaY / footerResistance);
                }
            } else if (isFooterAttached() && pullUpEnabled && !isLoading) { // check for pullUp
                if (pullDirection == UP_DIRECTION || deltaY < 0) {
                    if (pullDirection == NO_DIRECTION) {
                        pullDirection = UP_DIRECTION;
                    }
                    if (pullDirection == UP_DIRECTION) {
                        footerView.onMove(-deltaY / footerResistance);
                    } else {
                        // A gesture locked downward lands here once the header is no longer
                        // reachable and the finger moves up, and that move shrinks the header.
                        refreshHeader.onMove(deltaY / headerResistance);
                    }
                }
            }

        } else {
            // Any action other than down or move ends the gesture, e.g. up or cancel, and
            // lastTouchY returns to the -1 sentinel.
            lastTouchY = -1;
            // check for pullDown refresh or pullUp loadMore
            if (isHeaderAtTop() && !isLoading && pullDirection == DOWN_DIRECTION) {
                // onRefresh runs only when the header's onRelease reports true and a refresh is
                // wanted. isLoading is set first, so the touch and auto-load paths stay blocked
                // until stopRefresh. Any other release of a downward pull goes through
                // stopRefresh, which resets the header and the progress flags.
                if (refreshHeader.onRelease() && needRefresh) {
                    isLoading = true;
                    if (loadingListener != null) {
                        loadingListener.onRefresh();
                    }
                } else {
                    stopRefresh();
                }
            } else if (isFooterAttached() && !isLoading && pullDirection == UP_DIRECTION) {
                // Mirrors the refresh case; a release that does not start a load gets no extra
                // reset here.
                if (footerView.onRelease() && needLoadMore) {
                    isLoading = true;
                    if (loadingListener != null) {
                        loadingListener.onLoadMore();
                    }
                }
            }
            // Clearing the direction lets the next gesture choose its own.
            pullDirection = NO_DIRECTION;
        }
        return super.onTouchEvent(e);
    }

    //重写RecyclerView的setAdapter；我们设置的Adapter是WrapAdapter；而CustomAdapter则是WrapAdapter的内部持有对象。
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Always installs the wrapper without stable ids; call setWrappedAdapter directly to turn
        // them on.
        setWrappedAdapter(adapter, false);
    }

    //初始化
    public final void initView() {
        //设置类型为-5/-3/-7时的cache个数，上面我们自定义的mHeaderView类型是Header类型，而MHeaderContainer布局是不固定的类型，所以，我们需要将它的缓存个数设置为 0
        getRecycledViewPool().setMaxRecycledViews(WrapAdapter.ITEM_VIEW_TYPE_HEADER, 0);
        getRecycledViewPool().setMaxRecycledViews(WrapAdapter.ITEM_VIEW_TYPE_HEADER_CONTAINER, 0);
        getRecycledViewPool().setMaxRecycledViews(WrapAdapter.ITEM_VIEW_TYPE_FOOTER, 0);

        //ViewCacheExtension是RecyclerView Item缓存的扩展。
        setViewCacheExtension(new ViewCacheImpl());
        // A default header or footer is created here only when none is set; setRefreshView and
        // setLoadMoreView replace them later.
        if (refreshHeader == null) {
            refreshHeader = new DefaultHeaderView(context);
        }
        if (footerView == null) {
            footerView = new DefaultFooterView(context);
        }
        // Both views start with their content hidden; setIsNeedRefresh and setIsNeedLoadMore show
        // it.
        if (refreshHeader.contentView != null) {
            refreshHeader.contentView.setVisibility(View.INVISIBLE);
        }

        if (footerView.contentView != null) {
            footerView.contentView.setVisibility(View.INVISIBLE);
        }

        // Holds the views from addHeaderView and takes one adapter slot once it has a child.
        headerContainer = new LinearLayout(getContext());
        headerContainer.setOrientation(LinearLayout.VERTICAL);
        recyclerView = this;
        // Records the view's height once, after the first global layout, then unregisters itself;
        // viewHeight stays 0 until then, and updateFooterMargin reads it.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取到自身的高度
                viewHeight = recyclerView.getHeight();
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    //前1个Header  后一个Footer
    public int getHeadersCount() {
        // Counts slots, not views. The refresh header takes one slot when pull-down is on and no
        // empty view is shown, and the container takes one however many children it has. Example:
        // pull-down on, empty view hidden and three added header views give 2.
        int headerCount = 0;
        if (pullDownEnabled && !emptyViewShown) {
            headerCount++;
        }
        if (headerContainer.getChildCount() > 0) {
            headerCount++;
        }
        return headerCount;
    }

    public int getFooterCount() {
        // The footer slot exists only while pull-up is on and no empty view is shown.
        return pullUpEnabled && !emptyViewShown ? 1 : 0;
    }

    public void setOnSizeChangeListener(SizeChangeListener listener) {
        // Only one listener is kept; a new call replaces the previous one.
        sizeChangeListener = listener;
    }

    /*
     尺寸变化监听器
     */

    public SizeChangeListener sizeChangeListener;

    public interface SizeChangeListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }

    //尺寸变化回调
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // super runs first, so the view's own size handling is done before the listener sees the
        // new size.
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeChangeListener != null) {
            sizeChangeListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    /**
     * The adapter actually installed on the RecyclerView. Positions run: refresh header, header
     * container, then the caller's items (or, with no items and an empty view set, a single
     * empty-view slot), then the footer. For example, pull-down on, a non-empty container, 5 items
     * and pull-up on give 8 positions, with items at 2 to 6 and the footer at 7.
     */
    public class WrapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Adapter wrappedAdapter;
        /**
         * Header and container views keyed by their hashCode; filled in onCreateViewHolder and
         * read by ViewCacheImpl.
         */
        public SparseArray<View> viewCache = new SparseArray<>();

        public WrapAdapter(Adapter adapter) {
            this.wrappedAdapter = adapter;
        }

        public static Adapter getAdapterOf(WrapAdapter wrapAdapter) {
            return wrapAdapter.wrappedAdapter;
        }

        public Adapter getWrappedAdapter() {
            return wrappedAdapter;
        }

        /**
         * The header count changes with pull-down, the empty state and added header views, so the
         * same position can change between header and data.
         */
        public boolean isHeaderPosition(int position) {
            return position < getHeadersCount();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // Header slots need no binding, because their views are the shared header and
            // container instances.
            if (isHeaderPosition(position)) {
                return;
            }

            // Footer and empty-view slots map past the wrapped count, so they are not bound but
            // still reach checkAutoLoad. Example: with one header and 10 items, position 11 is the
            // footer; adjPosition 10 is not bound, but checkAutoLoad(10) may start a load.
            int adjPosition = position - getHeadersCount();

            if (wrappedAdapter != null) {
                if (adjPosition < wrappedAdapter.getItemCount()) {
                    wrappedAdapter.onBindViewHolder(holder, adjPosition);
                }

                checkAutoLoad(adjPosition);
            }
        }

        /**
         * Starts a refresh or a load-more from binding when the matching auto flag is on and
         * nothing is loading. The refresh test comes first, so on a short list where both match,
         * only the refresh starts. Setting isLoading stops later binds from firing again until
         * stopRefresh or stopLoadMore.
         */
        public final void checkAutoLoad(int position) {
            if (!isLoading) {
                //确定是否是下拉刷新
                if (pullDownEnabled && autoRefreshEnabled && position <= preLoadCount && !refreshInProgress) {
                    isLoading = true;
                    // The header is opened to its measured height and made visible before the
                    // listener is called.
                    refreshHeader.setVisibleHeight(refreshHeader.getMeasureHeight());
                    refreshHeader.setVisibility(View.VISIBLE);
                    refreshHeader.setState(2);
                    if (loadingListener != null) {
                        Logger.e(tag, "onBindViewHolder autoRefresh");
                        loadingListener.onRefresh();
                    }

                } else if (pullUpEnabled && autoLoadMoreEnabled && position >= getItemCount() - getHeadersCount() - getFooterCount() - preLoadCount && !loadMoreInProgress) {
                    isLoading = true;
                    //显示
                    footerView.setState(2);
                    footerView.setVisibleHeight(footerView.getMeasureHeight());
                    if (loadingListener != null) {
                        Logger.e(tag, "onBindViewHolder autoLoadMore");
                        loadingListener.onLoadMore();
                    }
                }
            }

        }

        //头布局返回负数 id，超出数据范围的位置返回 Long.MAX_VALUE
        @Override
        public long getItemId(int position) {
            // Header slots get -position - 1 (0 gives -1, 1 gives -2), so they stay apart from
            // non-negative ids of the wrapped adapter. Data slots use the wrapped ids. The footer,
            // the empty-view slot, or any data position when no adapter is wrapped get
            // Long.MAX_VALUE.
            if (wrappedAdapter != null && position >= getHeadersCount()) {
                int adjPosition = position - getHeadersCount();
                int adapterCount = wrappedAdapter.getItemCount();
                if (adjPosition < adapterCount) {
                    return wrappedAdapter.getItemId(adjPosition);
                }
            } else if (position < getHeadersCount()) {
                return -position - 1;
            }
            return Long.MAX_VALUE;
        }

        /**
         * Types of the special slots; initView sets a pool size of 0 for the header, container and
         * footer types.
         */
        private static final int ITEM_VIEW_TYPE_EMPTY_VIEW = -9;
        private static final int ITEM_VIEW_TYPE_HEADER = -5;
        private static final int ITEM_VIEW_TYPE_HEADER_CONTAINER = -7;
        private static final int ITEM_VIEW_TYPE_FOOTER = -3;

        @Override
        public int getItemViewType(int position) {
            // Position 0 is the refresh header only when pull-down is on and no empty view is
            // shown; otherwise the single header slot is the container.
            if (position < getHeadersCount()) {
                if (position == 0 && pullDownEnabled && !emptyViewShown) {
                    return ITEM_VIEW_TYPE_HEADER;
                }
                return ITEM_VIEW_TYPE_HEADER_CONTAINER;
            }

            // The last position is the footer whenever its slot exists; this is checked before the
            // data, so the footer is never handed to the wrapped adapter.
            if (position == getItemCount() - 1 && pullUpEnabled && !emptyViewShown) {
                return ITEM_VIEW_TYPE_FOOTER;
            }

            int adjPosition = position - getHeadersCount();
            if (wrappedAdapter != null) {
                int adapterCount = wrappedAdapter.getItemCount();
                // With an empty view set and no items, the single slot between headers and footer
                // is the empty view.
                if (adapterCount == 0 && emptyView != null) {
                    return ITEM_VIEW_TYPE_EMPTY_VIEW;
                } else if (adjPosition < adapterCount) {
                    return wrappedAdapter.getItemViewType(adjPosition);
                }
            }

            // Positions that map to no wrapped item fall through to this fixed type.
            return 153;// 只是个随机值
        }

        /*
        根据类型创建 Header、Footer、头部容器和 emptyView 的 Holder，其余交给用户的 Adapter
         */
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The header, container and footer are single instances, so each creation first
            // detaches the view from this parent if it is still attached there, then gives it
            // full-width, wrap-content params.
            if (viewType == ITEM_VIEW_TYPE_HEADER) {
                //第一次创建的时候mHeaderView 没有Parent
                if (refreshHeader.getParent() != null && refreshHeader.getParent() == parent) {
                    parent.removeView(refreshHeader);
                }
                //创建时就设置了match_parent和wrap_content，头布局占满宽，高度适应item的大小。
                ViewGroup.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                refreshHeader.setLayoutParams(layoutParams);
                // Keyed by hashCode, so ViewCacheImpl can hand back this same view for later
                // requests of this type.
                viewCache.put(refreshHeader.hashCode(), refreshHeader);
                return new SpecialViewHolder(refreshHeader);
            } else if (viewType == ITEM_VIEW_TYPE_FOOTER) {
                if (footerView.getParent() != null && footerView.getParent() == parent) {
                    parent.removeView(footerView);
                }
                ViewGroup.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                footerView.setLayoutParams(layoutParams);
                // The footer is not put in viewCache, so each new footer holder is made here.
                return new SpecialViewHolder(footerView);
            } else if (viewType == ITEM_VIEW_TYPE_HEADER_CONTAINER) {
                if (headerContainer.getParent() != null && headerContainer.getParent() == parent) {
                    parent.removeView(headerContainer);
                }
                ViewGroup.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                headerContainer.setLayoutParams(layoutParams);
                viewCache.put(headerContainer.hashCode(), headerContainer);
                return new SpecialViewHolder(headerContainer);

            } else if (viewType == ITEM_VIEW_TYPE_EMPTY_VIEW) {
                //当前的屏幕的可用高度
                int height = getMeasuredHeight() - headerContainer.getMeasuredHeight();
                // The empty view fills the height left below the header container, e.g. 1200 px
                // measured minus 300 px of headers gives 900 px; a negative result falls back to
                // MATCH_PARENT.
                ViewGroup.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height < 0 ? LayoutParams.MATCH_PARENT : height);
                emptyView.setLayoutParams(layoutParams);
                return new SpecialViewHolder(emptyView);
            }

            // Every other type belongs to the caller's adapter.
            return wrappedAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public int getItemCount() {
            // Example: no data, an empty view set, pull-down and pull-up on and emptyViewShown
            // false give 1 + 1 + 1 = 3. Once updateEmptyState shows the empty view, the header and
            // footer slots drop, and only the container (if it has views) and the empty view
            // remain.
            if (wrappedAdapter != null) {
                if (wrappedAdapter.getItemCount() == 0 && emptyView != null) {
                    return getHeadersCount() + getFooterCount() + 1;
                }
                return getHeadersCount() + getFooterCount() + wrappedAdapter.getItemCount();
            }
            return getHeadersCount() + getFooterCount();
        }

        /*
        头布局贴到窗口时恢复高度；头尾布局在瀑布流中占满一行；普通 item 的回调转发给用户的 Adapter
         */
        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {

            // The refresh header gets back its measured height each time it comes on screen while
            // auto refresh is on and nothing is loading.
            if (holder.getItemViewType() == ITEM_VIEW_TYPE_HEADER && autoRefreshEnabled && !isLoading) {
                Logger.e(tag, "onViewAttachedToWindow:mHeaderView setVisibleHeight measuredHeight");
                refreshHeader.showMeasuredHeight();
            }
            super.onViewAttachedToWindow(holder);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();

            if (null != lp
                    && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                // In a staggered grid, the header positions and, while pull-up is on, the last
                // position span every column.
                if (isHeaderPosition(holder.getLayoutPosition())
                        || (holder.getAdapterPosition() == getItemCount() - 1 && pullUpEnabled)) {
                    StaggeredGridLayoutManager.LayoutParams p =
                            (StaggeredGridLayoutManager.LayoutParams) lp;
                    p.setFullSpan(true);
                }
            }

            // Callbacks for SpecialViewHolder slots stop here; only the caller's own holders are
            // forwarded.
            if (!(holder instanceof SpecialViewHolder) && getCustomAdapterOf(XRecyclerView.this) != null) {
                getCustomAdapterOf(XRecyclerView.this).onViewAttachedToWindow(holder);
            }

        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            //FooterView 是从底部拉下来的
            if (holder instanceof SpecialViewHolder
                    && holder.getItemViewType() == ITEM_VIEW_TYPE_FOOTER
                    && holder.itemView.getHeight() > 0) {
                // A visible footer leaving the screen while no load runs is reset. Either way it
                // is marked not recyclable, so the shared footer view does not go into the pool.
                if (!isLoading) {
                    Logger.e(tag, "onViewDetachedFromWindow:mFooterView reset");
                    ((BaseFooterView) holder.itemView).reset();
                }
                holder.setIsRecyclable(false);
            }

            // The caller's adapter is told before the base class handles the detach.
            if (!(holder instanceof SpecialViewHolder) && getCustomAdapterOf(XRecyclerView.this) != null) {
                getCustomAdapterOf(XRecyclerView.this).onViewDetachedFromWindow(holder);
            }
            super.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            super.onViewRecycled(holder);
            // The caller's adapter sees recycling of its own holders only.
            if (getCustomAdapterOf(XRecyclerView.this) != null
                    && !(holder instanceof SpecialViewHolder)) {
                getCustomAdapterOf(XRecyclerView.this).onViewRecycled(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            //GridLayoutManager 下，头布局和最底部的footerView占满一行
            LayoutManager lm = recyclerView.getLayoutManager();
            // The span lookup is installed only if a GridLayoutManager is already set when the
            // wrapper is attached, so the layout manager must be set before setAdapter.
            if (lm instanceof GridLayoutManager) {
                final GridLayoutManager gridLayoutManager = (GridLayoutManager) lm;
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Example: with 3 spans, header slots and the last position (while pull-up
                        // is on) return 3 and fill a row; every other position returns 1.
                        boolean isHeaderOrFooter =
                                isHeaderPosition(position) || position == getItemCount() - 1 && pullUpEnabled;
                        return isHeaderOrFooter ? gridLayoutManager.getSpanCount() : 1;
                    }
                });
            }
        }

        /*
        特殊Holder主要标记 Header Footer 以及 Container头
         */
        public class SpecialViewHolder extends ViewHolder {

            public SpecialViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }

    /*
    自定义的ItemView的缓存ExTension
     */
    public class ViewCacheImpl extends ViewCacheExtension {
        /**
         * RecyclerView asks this extension before its recycled pool. Header and container requests
         * get back the single instances stored in viewCache. Any other type, or a header not yet
         * cached, returns null, and RecyclerView goes on to the pool and then to creation.
         */
        @Nullable
        @Override
        public View getViewForPositionAndType(@NonNull Recycler recycler, int position, int type) {
            if (getWrapAdapter(XRecyclerView.this) == null) {
                return null;
            }

            if (type == WrapAdapter.ITEM_VIEW_TYPE_HEADER) {
                return getWrapAdapter(XRecyclerView.this).viewCache.get(getHeaderView(XRecyclerView.this).hashCode());
            } else if (type == WrapAdapter.ITEM_VIEW_TYPE_HEADER_CONTAINER) {
                return getWrapAdapter(XRecyclerView.this).viewCache.get(getHeaderContainer(XRecyclerView.this).hashCode());
            }

            return null;
        }
    }

    /**
     * Replaces the installed adapter. The observer is first removed from the old caller's adapter,
     * and a null adapter clears both fields and installs nothing. Otherwise a new WrapAdapter,
     * with stable ids set from compatibleWithPrevious, goes on the RecyclerView; the empty state
     * is updated, and the observer is registered last.
     */
    public void setWrappedAdapter(@Nullable Adapter adapter, boolean compatibleWithPrevious) {

        if (customAdapter != null) {
            customAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        }

        if (adapter == null) {
            wrapAdapter = null;
            customAdapter = null;
            super.setAdapter(null);
            return;
        }

        customAdapter = adapter;
        wrapAdapter = new WrapAdapter(adapter);
        wrapAdapter.setHasStableIds(compatibleWithPrevious);
        super.setAdapter(wrapAdapter);

        // check for empty view
        updateEmptyState();

        //最终所有的回调归一化用户的mAdapter
        customAdapter.registerAdapterDataObserver(adapterDataObserver);

    }

    /**
     * Forwards each change of the caller's adapter to the wrapper, shifting range positions by
     * getHeadersCount, then updates the empty state and the footer margin. Notifying while
     * RecyclerView computes a layout is not allowed, so in that case the work is posted to run
     * after the current pass.
     */
    public final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {

        // These helpers do the forwarding work for the posted path, and for the direct path of
        // range changes, inserts and removals.
        private void notifyDataChanged() {
            updateEmptyState();
            getWrapAdapter(XRecyclerView.this).notifyDataSetChanged();
            updateFooterMargin();
        }

        private void notifyRangeChanged(int positionStart, int itemCount) {
            updateEmptyState();
            getWrapAdapter(XRecyclerView.this).notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount);
            updateFooterMargin();
        }

        private void notifyRangeInserted(int positionStart, int itemCount) {
            boolean wasEmpty = emptyViewShown;
            updateEmptyState();
            // Example: inserting 10 items into an empty list makes the count equal 10, so the
            // whole wrapper is refreshed, since the empty-view slot changes too; otherwise only
            // the shifted range is inserted.
            if (wasEmpty != emptyViewShown || customAdapter.getItemCount() == itemCount) {
                getWrapAdapter(XRecyclerView.this).notifyDataSetChanged();
            } else {
                getWrapAdapter(XRecyclerView.this).notifyItemRangeInserted(positionStart + getHeadersCount(), itemCount);
            }
            updateFooterMargin();
        }

        private void notifyMoved(int fromPosition, int toPosition) {
            updateEmptyState();
            getWrapAdapter(XRecyclerView.this).notifyItemMoved(fromPosition, toPosition);
            updateFooterMargin();
        }

        private void notifyRangeRemoved(int positionStart, int itemCount) {
            boolean wasEmpty = emptyViewShown;
            updateEmptyState();
            // When the list becomes empty or the empty state flips, the slot layout changes, so a
            // full refresh replaces the range removal.
            if (wasEmpty != emptyViewShown || customAdapter.getItemCount() == 0) {
                getWrapAdapter(XRecyclerView.this).notifyDataSetChanged();
            } else {
                getWrapAdapter(XRecyclerView.this).notifyItemRangeRemoved(positionStart + getHeadersCount(), itemCount);
            }
            updateFooterMargin();
        }

        private void notifyRangeChangedWithPayload(int positionStart, int itemCount, Object payload) {
            updateEmptyState();
            getWrapAdapter(XRecyclerView.this).notifyItemRangeChanged(positionStart + getHeadersCount(),
                    itemCount, payload);
            updateFooterMargin();
        }

        // Runs after a 100 ms delay, and only while a footer slot exists. The margin is set when
        // the last completely visible item is the wrapper's last position in a non-empty list, or
        // whenever a margin is already set, since && binds tighter than ||. Example: viewHeight
        // 1000 and last child top 700 give a bottom margin of 299.
        public final void updateFooterMargin() {
            if (getFooterCount() <= 0) {
                return;
            }
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getWrapAdapter(XRecyclerView.this) != null
                            && getLastVisibleItem(XRecyclerView.this, getLayoutManager()) == getWrapAdapter(XRecyclerView.this).getItemCount() - 1
                            && getWrapAdapter(XRecyclerView.this).getItemCount() > 0
                            || getFooterView(XRecyclerView.this).getMargin() > 0) {
                        View lastView = getChildAt(getChildCount() - 1);
                        getFooterView(XRecyclerView.this)
                                .setBottomMargin(getViewHeight(XRecyclerView.this) - 1 - lastView.getTop());
                    }
                }
            }, 100);
        }

        @Override
        public void onChanged() {

            if (isComputingLayout()) {
                Logger.e(tag, "onChanged isComputingLayout");
                post(() -> {
                   notifyDataChanged();
                });
                return;
            }

            // The direct path repeats notifyDataChanged inline.
            updateEmptyState();
            getWrapAdapter(XRecyclerView.this).notifyDataSetChanged();
            updateFooterMargin();
        }

        @Override
        public void onItemRangeChanged(final int positionStart, final int itemCount) {
            if (isComputingLayout()) {
                Logger.e(tag, "onItemRangeChanged isComputingLayout");
                post(() -> {
                    notifyRangeChanged(positionStart, itemCount);
                });
                return;
            }
            notifyRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(final int positionStart, final int itemCount) {
            if (isComputingLayout()) {
                Logger.e(tag, "onItemRangeInserted isComputingLayout");
                post(() -> {
                    notifyRangeInserted(positionStart, itemCount);
                });
                return;
            }
            notifyRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(final int fromPosition, final int toPosition, final int itemCount) {
            if (isComputingLayout()) {
                Logger.e(tag, "onItemRangeMoved isComputingLayout");
                post(() -> {
                    notifyMoved(fromPosition, toPosition);
                });
                return;
            }
            // The direct path of moves repeats notifyMoved inline.
            updateEmptyState();
            getWrapAdapter(XRecyclerView.this).notifyItemMoved(fromPosition, toPosition);
            updateFooterMargin();
        }

        @Override
        public void onItemRangeRemoved(final int positionStart, final int itemCount) {
            if (isComputingLayout()) {
                Logger.e(tag, "onItemRangeRemoved isComputingLayout");
                post(() -> {
                    notifyRangeRemoved(positionStart, itemCount);
                });
                return;
            }
            notifyRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(final int positionStart, final int itemCount, @Nullable final Object payload) {
            if (isComputingLayout()) {
                Logger.e(tag, "onItemRangeChanged isComputingLayout");
                post(() -> {
                    notifyRangeChangedWithPayload(positionStart, itemCount, payload);
                });
                return;
            }
            notifyRangeChangedWithPayload(positionStart, itemCount, payload);
        }
    };

    //返回用户设置的Adapter
    public Adapter getCustomAdapter() {
        return customAdapter;
    }

    //设置我们自定义Emptyview
    public void setEmptyView(@NonNull View view) {
        // Notifying the caller's adapter goes through adapterDataObserver, so the empty state and
        // the wrapper refresh follow; with no adapter set, the view is only stored and is read
        // when the wrapper next counts items.
        emptyView = view;
        if (wrapAdapter != null && wrapAdapter.getWrappedAdapter() != null) {
            wrapAdapter.getWrappedAdapter().notifyDataSetChanged();
        }
    }

    //拿到保存的emptyView
    /** Adds a view above the list's items. */
    public void addHeaderView(View view) {
        // The first added view creates the container slot and shifts every data position by one,
        // so the whole wrapper is refreshed.
        headerContainer.addView(view);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public View getEmptyView() {
        return emptyView;
    }

    //设置下拉刷新布局
    public void setRefreshView(@NonNull BaseHeaderView base) {
        // The new header is reset to its initial state; nothing is notified here.
        if (null != base) {
            refreshHeader = base;
            refreshHeader.reset();
        }
    }

    //设置Footer布局
    public void setLoadMoreView(@NonNull BaseFooterView base) {
        // The new footer is reset to its initial state; nothing is notified here.
        if (null != base) {
            footerView = base;
            footerView.reset();
        }
    }

    /**
     * Called from touch release and from checkAutoLoad, each time after isLoading is set;
     * isLoading stays set until stopRefresh or stopLoadMore is called.
     */
    public interface LoadingListener {

        void onLoadMore();

        void onRefresh();
    }

    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    public void setPullDownEnabled(boolean enable) {
        // A change adds or removes the header slot; notifying the caller's adapter goes through
        // adapterDataObserver, which refreshes the wrapper and the empty state.
        if (pullDownEnabled != enable) {
            pullDownEnabled = enable;
            if (wrapAdapter != null && WrapAdapter.getAdapterOf(wrapAdapter) != null) {
                WrapAdapter.getAdapterOf(wrapAdapter).notifyDataSetChanged();
            }
        }
    }

    public void setPullUpEnabled(boolean enable) {
        if (pullUpEnabled != enable) {
            pullUpEnabled = enable;
            // The footer is collapsed to zero height before its slot is added or removed.
            footerView.setVisibleHeight(0);

            if (wrapAdapter != null && WrapAdapter.getAdapterOf(wrapAdapter) != null) {
                WrapAdapter.getAdapterOf(wrapAdapter).notifyDataSetChanged();
            }
        }
    }

    public void setAutoRefreshEnabled(boolean enable) {
        Logger.e(tag, "setAutoRefreshEnabled:" + this.autoRefreshEnabled + "->" + enable);
        this.autoRefreshEnabled = enable;
        // Turning auto refresh on also turns needRefresh on; turning it off leaves needRefresh as
        // it was.
        if (enable) {
            setIsNeedRefresh(true);
        }
    }

    public void setAutoLoadMoreEnabled(boolean enable) {
        Logger.e(tag, "setAutoLoadMoreEnabled:" + this.autoLoadMoreEnabled + "->" + enable);
        this.autoLoadMoreEnabled = enable;
        // Turning auto load-more on also turns needLoadMore on; turning it off leaves needLoadMore
        // as it was.
        if (enable) {
            setIsNeedLoadMore(true);
        }
    }

    public void setPreLoadCount(int preLoadCount) {
        // checkAutoLoad uses this at both ends; larger values start the callbacks further from the
        // edges.
        this.preLoadCount = preLoadCount;
    }

    public void setIsNeedRefresh(boolean isNeed) {
        Logger.e(tag, "setIsNeedRefresh:" + this.needRefresh + "->" + isNeed);
        this.needRefresh = isNeed;
        if (this.needRefresh) {
            // Like setIsNeedLoadMore, this goes through the setter, so the adapter is notified.
            this.setPullDownEnabled(true);
            refreshHeader.contentView.setVisibility(View.VISIBLE);
        } else {
            // Turning it off only hides the header content; the header slot stays while
            // pullDownEnabled is on, and a release then goes through stopRefresh.
            refreshHeader.contentView.setVisibility(View.INVISIBLE);
        }
        this.refreshHeader.setIsNeedRefresh(isNeed);
    }

    public void stopRefresh() {
        Logger.e(tag, "stopRefresh");
        // Because isLoading is shared, this also lets touch and auto-load start a load-more again.
        if (isLoading) {
            isLoading = false;
        }
        refreshInProgress = false;
        refreshHeader.refreshComplete();
    }

    /** The page asked for has come: the list may load more again. */
    public void loadMoreComplete() {
        // Same as stopLoadMore.
        stopLoadMore();
    }

    public void stopLoadMore() {
        Logger.e(tag, "stopLoadMore");
        // Because isLoading is shared, this also lets touch and auto-load start a refresh again.
        if (isLoading) {
            isLoading = false;
        }
        loadMoreInProgress = false;
        footerView.loadMoreComplete();
    }
}
