/*
 * A ViewPager whose swiping can be switched off: when scrollable is false, it neither intercepts
 * nor handles touches, so the events go to the children and no drag starts. Page changes made in
 * code still work.
 */
package com.lanvilio.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class YLViewPager extends ViewPager {

    public boolean scrollable = true;

    public YLViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting lets child views keep receiving the touch stream.
        if (!scrollable)
            return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable)
            return false;
        return super.onTouchEvent(ev);
    }

    /**
     * 设置view pager的滑动状态
     *
     * @param scrollable true 可以滑动；false 禁止滑动
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
