/*
 * A tab row tied to a ViewPager: this vertical layout holds a horizontal container of tab views
 * built by a TabAdapter and, below it, an indicator image. setup must run before touches, layout
 * or measuring use the adapter; it builds the tabs, stores them in tabViews and registers
 * pageChangeListener. A tap goes through the gesture detector to findTabIndex, then to the
 * listener and ViewPager.setCurrentItem. When the page changes, the listener swaps the tabs'
 * selected states and, when animated, slides the indicator from indicatorX to the new tab's slot.
 * onMeasure sizes the indicator and centers it in one slot, and onLayout places it once.
 */
package com.lanvilio.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import logging.Logger2;
import res.Drawables;
import res.Styleable;

/**
 * 与 ViewPager 联动的 tab 条
 */
public class TabStrip extends LinearLayout {
    /**
     * 多tab切换
     */
    public interface TabAdapter {

        /**
         * 获取tab容器
         */
        public View createTabView(int position, View convertView, ViewGroup parent);

        /**
         * 获取选中tab容器
         */
        public View createSelectedTabView(int position, View convertView, ViewGroup parent);

        /**
         * 获取tab容器个数
         */
        public int getCount();
    }

    /**
     * 选中状态改变通知
     */
    public interface OnTabViewClickListener {
        public void onTabClick(int index, View view);

        public void onTabDoubleClick(int index, View view);

        public void onTabSelected(int index, View view);
    }

    public LinearLayout tabContainer; // 容器
    public ImageView indicator; // 游标
    public ViewPager viewPager;
    public TabAdapter adapter; // 数据
    /**
     * Position of the selected tab; the four-argument setup sets it before the tabs are built, and
     * onPageSelected updates it.
     */
    public int selectIndex; // 当前index

    /**
     * -1 means no size came from attributes; when animated, onMeasure replaces the width with one
     * tab slot's width.
     */
    public int indicatorWidth = -1; // 指示游标宽
    public int indicatorHeight = -1; // 指示游标高

    public int indicatorResId; // 指示游标背景
    public boolean animated = false; // 是否动画
    /**
     * Horizontal offset in pixels reached by the last indicator animation, used as the start of
     * the next one.
     */
    public int indicatorX; // 当前指示器x坐标

    /**
     * Makes initIndicator place the indicator only on the first layout; later moves come from
     * onPageSelected.
     */
    public boolean indicatorReady = false;

    /**
     * Tab views by position, filled in setup and read for hit testing and listener callbacks.
     */
    public SparseArray<View> tabViews = new SparseArray<>(); // 选择view容器

    /**
     * onSingleTapConfirmed fires only once the double-tap timeout passes without a second tap, so
     * a double tap does not also count as a single tap.
     */
    public GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            handleDoubleTap(e.getX(), e.getY());
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            handleSingleTap(e.getX(), e.getY());
            return true;
        }
    });

    public OnPageChangeListener pageChangeListener = new OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // The old tab's view is handed back to the adapter as convertView, and the view it
            // returns is marked unselected; the new tab gets the same treatment with the selected
            // view.
            adapter.createTabView(selectIndex, tabViews.get(selectIndex), tabContainer).setSelected(false);
            selectIndex = position;
            adapter.createSelectedTabView(selectIndex, tabViews.get(selectIndex), tabContainer).setSelected(true);
            if (animated) {
                // Integer division comes first: a width of 1000 with 3 tabs and selectIndex 2
                // gives 333 * 2 = 666.
                int scrollX = getWidth() / adapter.getCount() * selectIndex;
                Logger2.e("TabStrip", "old:" + indicatorX + " new:" + scrollX);
                Animation animation = new TranslateAnimation(indicatorX, scrollX, 0, 0);
                // Fill-after keeps the indicator drawn at the end offset; its layout position does
                // not move, so offsets are always measured from the first slot.
                animation.setFillAfter(true);
                animation.setDuration(300);
                indicator.startAnimation(animation);
                indicatorX = scrollX;
            }

            // The selected callback runs after selectIndex and the view states are updated.
            if (tabClickListener != null) {
                tabClickListener.onTabSelected(position, tabViews.get(position));
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };


    public TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * TabStrip x y 点击找到index
     */
    public final int findTabIndex(float x, float y) {

        // Returns the first tab whose hit rect, taken in tabContainer's coordinates, contains the
        // point; a point outside every tab gives -1.
        for (int index = 0; index < adapter.getCount(); index++) {

            View tvTab = tabViews.get(index);

            Rect rect = new Rect();
            tvTab.getHitRect(rect);
            if (rect.contains((int) x, (int) y)) {
                return index;
            }
        }

        return -1;
    }

    public View getTabView(int index) {
        if (adapter == null || index >= adapter.getCount()) {
            return null;
        }
        // Reads the child straight from tabContainer rather than from tabViews.
        return tabContainer.getChildAt(index);
    }

    public OnTabViewClickListener tabClickListener;

    /**
     * 初始化
     */
    public final void init(Context context, AttributeSet attrs) {
        // Without attributes, both sizes stay -1 and indicatorResId stays 0.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, Styleable.TabStrip);
            indicatorWidth = a.getDimensionPixelOffset(Styleable.TabStrip_indicatorWidth, -1);
            indicatorHeight = a.getDimensionPixelOffset(Styleable.TabStrip_indicatorHeight, -1);
            indicatorResId = a.getResourceId(Styleable.TabStrip_indicatorBackground, Drawables.tab_indicator);
            a.recycle();
        }

        // Vertical so that the indicator sits below the row of tabs.
        setOrientation(LinearLayout.VERTICAL);

        // 创建容器
        tabContainer = new LinearLayout(getContext());
        addView(tabContainer, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // 创建指示器
        indicator = new ImageView(getContext());
        indicator.setScaleType(ImageView.ScaleType.MATRIX);
        indicator.setBackgroundResource(indicatorResId);
        // The -1 value is mapped to WRAP_CONTENT for either dimension.
        addView(indicator, (indicatorWidth == -1) ? LayoutParams.WRAP_CONTENT : indicatorWidth,
                (indicatorHeight == -1) ? LayoutParams.WRAP_CONTENT : indicatorHeight);
    }

    /**
     * 在onlayout中初始化
     */

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Only animated strips show the indicator; setup hides it otherwise.
        if (animated) {
            initIndicator();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (animated) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // One slot per tab, for example a 1080-pixel width with 3 tabs gives 360.
            int item = width / adapter.getCount();

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) indicator.getLayoutParams();

            if (indicatorWidth == -1) {
                indicatorWidth = item;
                params.width = item;
            }
            // Centers the indicator in the first slot, for example (360 - 120) / 2 = 120 for a
            // 120-pixel indicator.
            int margin = (item - indicatorWidth) / 2;
            params.leftMargin = margin;
            indicator.setLayoutParams(params);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true so that the view keeps getting the rest of each gesture, which the detector
        // needs to recognize taps.
        super.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * 初始化indicator setup currentItem position
     */
    public final void initIndicator() {
        if (!indicatorReady) {
            // A zero-length animation jumps the indicator to the current tab's slot; for index 0
            // the offset is 0.
            indicatorX = getWidth() / adapter.getCount() * selectIndex;
            Animation animation = new TranslateAnimation(indicatorX, indicatorX, 0, 0);
            animation.setFillAfter(true);
            animation.setDuration(0);
            indicator.startAnimation(animation);
            indicator.setVisibility(View.VISIBLE);
            indicatorReady = true;
        }
    }

    /**
     * 单击事件
     */
    public final void handleSingleTap(float x, float y) {
        // The listener hears of the click first, then the pager switches without smooth scrolling,
        // which triggers onPageSelected when the page changes.
        int index = findTabIndex(x, y);
        if (index != -1) {
            if (tabClickListener != null) {
                View view = tabViews.get(index);
                tabClickListener.onTabClick(index, view);
            }
            viewPager.setCurrentItem(index, false);
        }
    }

    /**
     * 双击事件
     */
    public final void handleDoubleTap(float x, float y) {
        int index = findTabIndex(x, y);
        if (index != -1) {
            if (tabClickListener != null) {
                View view = tabViews.get(index);
                tabClickListener.onTabDoubleClick(index, view);
            }
            viewPager.setCurrentItem(index, false);
        }
    }

    /**
     * 初始化
     */
    public void setup(TabAdapter adapter, ViewPager viewPager, boolean animated) {
        // Both values are stored before the null check, so a null adapter returns without touching
        // the existing tabs or the pager.
        this.adapter = adapter;
        this.animated = animated;
        if (this.adapter == null) {
            return;
        }

        tabContainer.removeAllViews();

        for (int i = 0; i < this.adapter.getCount(); i++) {
            View view = null;
            // selectIndex decides which position gets the selected view, so the four-argument
            // setup sets it first.
            if (i == selectIndex) {
                view = this.adapter.createSelectedTabView(i, null, tabContainer);
                view.setSelected(true);
            } else {
                view = this.adapter.createTabView(i, null, tabContainer);
                view.setSelected(false);
            }
            tabViews.put(i, view);
            LinearLayout.LayoutParams params = (LayoutParams) view.getLayoutParams();
            if (params == null) {
                // A width of 0, a height of WRAP_CONTENT (-2) and weight 1 give every tab an equal
                // share of the row.
                params = new LinearLayout.LayoutParams(0, -2);
            }
            params.weight = 1;
            params.gravity = Gravity.CENTER;
            tabContainer.addView(view, params);
        }

        this.viewPager = viewPager;
        // Page changes from swipes and from tab taps both reach pageChangeListener.
        this.viewPager.addOnPageChangeListener(pageChangeListener);
        // Uses the argument just stored in the animated field.
        if (!animated) {
            indicator.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化
     */
    public void setup(TabAdapter adapter, ViewPager viewPager, boolean animated, int index) {
        // Must be set before the tabs are built so that the loop creates the selected view at this
        // index.
        selectIndex = index;
        setup(adapter, viewPager, animated);
    }

    /**
     * 获取当前选择index
     */
    public int getSelectIndex() {
        return selectIndex;
    }

    public void setOnTabViewClickListener(OnTabViewClickListener pListener) {
        this.tabClickListener = pListener;
    }
}
