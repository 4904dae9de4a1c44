/*
 * A horizontally scrolling tab bar kept in step with a ViewPager. setViewPager registers it as the
 * page-change listener and inflates one tab per adapter page into an inner LinearLayout. Page
 * scrolls store position and offset in scrollState and invalidate, and onDraw paints a rounded
 * indicator under the title text, interpolated between the current and next tab. Page selection
 * recolors titles and may bold them, and clicking a tab moves the pager. Styling comes from XML
 * attributes read once in the constructor into final fields.
 */
package com.lanvilio.call.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import res.IdRes;
import res.LayoutRes;
import res.StyleableRes;

public class SlidingTabLayout2 extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * Used as the exact layout width of each tab when tabExpand is false; when tabExpand is true,
     * tabs share the width by equal weight instead.
     */
    public final int tabMinWidth;
    public final boolean tabExpand;
    public final boolean allCaps;
    public final int tabTextColorNormal;
    public final int tabTextColorSelected;
    /**
     * 2 bolds every title, 1 bolds only the selected one, and any other value bolds none.
     */
    public final int textStyle;
    public final int tabPadding;
    public final float tabTextSize;
    public PageScrollState scrollState = PageScrollState.DEFAULT;
    public final ShapeDrawable indicator;
    /**
     * When true, the indicator spans the title text; when false, it keeps its intrinsic width,
     * centered under the title.
     */
    public final boolean indicatorFollowTabWidth;
    public final LinearLayout tabStrip;
    /**
     * Reused by every draw instead of allocating a new rectangle.
     */
    public final Rect tmpRect;
    public ViewPager viewPager;

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.tabStrip = new LinearLayout(this.getContext());
        this.tmpRect = new Rect();
        // Stretches the strip to this view's width so that weighted tabs can expand.
        this.setFillViewport(true);
        // Makes sure onDraw runs, since that is where the indicator is painted.
        this.setWillNotDraw(false);
        this.setClipChildren(false);
        this.setClipToPadding(false);
        this.addView(this.tabStrip);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes
                .SlidingTabLayout2);
        float cornerRadius = a.getDimension(StyleableRes.SlidingTabLayout2_indicatorCornerRadius, 0F);
        // Eight equal values give all four corners the same x and y radius.
        indicator = new ShapeDrawable(new RoundRectShape(new float[]{
                cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius
        }, null, null));
        indicator.setIntrinsicWidth(a.getDimensionPixelSize(StyleableRes.SlidingTabLayout2_indicatorWidth, 0));
        indicator.setIntrinsicHeight(a.getDimensionPixelSize(StyleableRes.SlidingTabLayout2_indicatorHeight, 0));
        indicator.setTint(a.getColor(StyleableRes.SlidingTabLayout2_indicatorColor, 0));
        indicatorFollowTabWidth = a.getBoolean(StyleableRes.SlidingTabLayout2_indicatorFollowTabWidth, true);
        tabTextSize = a.getDimension(StyleableRes.SlidingTabLayout2_tabTextSize, 0F);
        textStyle = a.getInt(StyleableRes.SlidingTabLayout2_textStyle, 0);
        tabTextColorNormal = a.getColor(StyleableRes.SlidingTabLayout2_tabTextColorNormal, 0);
        tabTextColorSelected = a.getColor(StyleableRes.SlidingTabLayout2_tabTextColorSelected, 0);
        allCaps = a.getBoolean(StyleableRes.SlidingTabLayout2_allCaps, false);
        tabExpand = a.getBoolean(StyleableRes.SlidingTabLayout2_tabExpand, false);
        tabMinWidth = a.getDimensionPixelSize(StyleableRes.SlidingTabLayout2_tabMinWidth, 0);
        tabPadding = a.getDimensionPixelSize(StyleableRes.SlidingTabLayout2_tabPadding, 0);
        a.recycle();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // positionOffset runs from 0 to 1 as the page moves toward position + 1.
        scrollState = new PageScrollState(position, positionOffset);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        updateTabStyles(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public final void addTab(View view, String title, final int index) {
        TextView textView = view.findViewById(IdRes.tab_title);
        if (textView != null) {
            textView.setText(title);
        }
        // index serves both as the insertion slot and as the page selected on click.
        view.setOnClickListener(v -> onTabClick(index, v));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(tabExpand ? 0 : tabMinWidth, LinearLayout.LayoutParams.MATCH_PARENT, tabExpand ? 1f : 0f);
        tabStrip.addView(view, index, lp);
    }

    public final void drawIndicator(Canvas canvas) {
        int position = scrollState.position;
        int nextPosition = position + 1;
        float v = scrollState.positionOffset;
        TabRange currentTabRange = getTabRangeAt(position);
        // A null range means the current title is scrolled fully out of view or has no tab_title
        // view; the indicator is then not drawn.
        if (currentTabRange == null) {
            return;
        }
        TabRange nextTabRange = getTabRangeAt(nextPosition);
        int indicatorHeight = indicator.getIntrinsicHeight();
        tmpRect.bottom = getHeight() - getPaddingBottom();
        tmpRect.top = tmpRect.bottom - indicatorHeight;
        if (indicatorFollowTabWidth) {
            if (nextTabRange != null) {
                // Linear interpolation. With the current title at 20..80, the next at 140..220 and
                // offset 0.5, this gives left 80 and right 150.
                tmpRect.left = currentTabRange.left + (int) ((nextTabRange.left - currentTabRange.left) * v);
                tmpRect.right = currentTabRange.right + (int) ((nextTabRange.right - currentTabRange.right) * v);
            } else {
                tmpRect.left = currentTabRange.left;
                tmpRect.right = currentTabRange.right;
            }
        } else {
            int indicatorWidth = indicator.getIntrinsicWidth();
            int currentTabCenter = (int) ((currentTabRange.left + currentTabRange.right) / 2f);
            if (nextTabRange != null) {
                int nextTabCenter = (int) ((nextTabRange.left + nextTabRange.right) / 2F);
                // With centers 50 and 180, offset 0.5 and width 40, the center is 115, so left is
                // 95 and right 135.
                tmpRect.left = currentTabCenter + (int) ((nextTabCenter - currentTabCenter) * v) - (int) (indicatorWidth / 2f);
            } else {
                tmpRect.left = currentTabCenter - (int) (indicatorWidth / 2f);
            }
            tmpRect.right = tmpRect.left + indicatorWidth;
        }
        // Tab ranges are relative to the visible area, while the canvas is translated by the scroll.
        tmpRect.offset(getScrollX(), 0);
        indicator.setBounds(tmpRect);
        indicator.draw(canvas);
    }

    /**
     * Walks from the view up to this layout, adding each left edge minus the parent's scroll and
     * clipping to the parent's width at every level. The result is the visible horizontal span in
     * this view's unscrolled coordinates. Partly hidden titles give a clipped span, and a fully
     * hidden or detached view gives null. Example: a title 60 wide at left 10 in a tab at left
     * 300, with this view scrolled by 250, yields 60..120.
     */
    public final TabRange getTabRange(View view) {
        int min = 0;
        int max = view.getWidth();
        View v = view;
        while (v != this) {
            ViewParent parent = v.getParent();
            if (!(parent instanceof View)) {
                return null;
            }
            View parentView = (View) parent;
            min += v.getLeft() - parentView.getScrollX();
            max += v.getLeft() - parentView.getScrollX();
            min = Math.max(min, 0);
            max = Math.min(max, parentView.getWidth());
            if (min >= max) {
                return null;
            }
            v = parentView;
        }
        return new TabRange(min, max);
    }

    public final TabRange getTabRangeAt(int index) {
        // getChildAt returns null for an out-of-range index, including the -1 used when there is
        // no pager.
        View tabView = tabStrip.getChildAt(index);
        if (tabView != null) {
            View textView = tabView.findViewById(IdRes.tab_title);
            return textView == null ? null : getTabRange(textView);
        }
        return null;
    }

    private void onTabClick(int index, View tab) {
        if (viewPager != null) {
            // setCurrentItem triggers the page-change callbacks, which restyle the tabs and move
            // the indicator.
            viewPager.setCurrentItem(index);
        }
    }

    public int getCurrentTab() {
        // -1 selects no tab: updateTabStyles then gives every title the normal style, and no
        // indicator is drawn.
        return viewPager != null ? viewPager.getCurrentItem() : -1;
    }

    /**
     * Reads the adapter on every call, so the loops follow the adapter's current count.
     */
    public int getTabCount() {
        if (viewPager != null) {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                return adapter.getCount();
            }
        }
        return 0;
    }

    public CharSequence getPageTitle(int index) {
        if (viewPager != null) {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                return adapter.getPageTitle(index);
            }
        }
        return null;
    }

    public CharSequence getTabTitle(int index, CharSequence defaultValue) {
        CharSequence title = getPageTitle(index);
        // The "" fallback used by populateTabs keeps the toString call there from seeing null.
        return title != null ? title : defaultValue;
    }

    public void populateTabs() {
        // Clears old tabs so that a repeated call rebuilds the strip instead of appending to it.
        tabStrip.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < getTabCount(); i++) {
            // Not attached here, so addTab can supply its own layout params.
            View view = inflater.inflate(LayoutRes.tab_item, tabStrip, false);
            CharSequence tabTitle = getTabTitle(i, "");
            view.setPadding(tabPadding, tabPadding, tabPadding, tabPadding);
            TextView textView = view.findViewById(IdRes.tab_title);
            if (textView != null) {
                // tabTextSize comes from getDimension in pixels, hence the pixel unit.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
                textView.setAllCaps(allCaps);
            }
            addTab(view, tabTitle.toString(), i);
        }
        int currentTab = getCurrentTab();
        updateTabStyles(currentTab);
    }

    public void updateTabStyles(int position) {
        for (int i = 0; i < getTabCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            if (tabView != null) {
                // Has no null check, so every tab layout must contain a tab_title view.
                TextView textView = tabView.findViewById(IdRes.tab_title);
                boolean tabIsSelected = i == position;
                textView.setTextColor(tabIsSelected ? tabTextColorSelected :
                        tabTextColorNormal);
                Paint textPaint = textView.getPaint();
                textPaint.setFakeBoldText(textStyle == 2 || (textStyle == 1 && tabIsSelected));
            }
        }
        // A zero offset snaps the indicator onto the selected tab.
        scrollState = new PageScrollState(position, 0);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIndicator(canvas);
    }


    /**
     * Detaches from the previous pager so its scrolling no longer drives this bar. The adapter
     * should already be set, since tabs are built from it now; after the adapter's data changes,
     * call populateTabs again.
     */
    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        viewPager.addOnPageChangeListener(this);
        this.viewPager = viewPager;
        populateTabs();
    }

    public static final class TabRange {
        public static final TabRange DEFAULT = new TabRange(0, 0);
        public final int left;
        public final int right;

        public TabRange(int left, int right) {
            this.left = left;
            this.right = right;
        }
    }

    /**
     * position is the page at the left edge during a swipe, and positionOffset is the fraction
     * scrolled toward the next page.
     */
    public static final class PageScrollState {
        public static final PageScrollState DEFAULT = new PageScrollState(0, 0F);
        public final int position;
        public final float positionOffset;

        public PageScrollState(int position, float positionOffset) {
            this.position = position;
            this.positionOffset = positionOffset;
        }
    }
}
