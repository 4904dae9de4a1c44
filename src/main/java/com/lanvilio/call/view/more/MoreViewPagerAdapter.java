/*
 * Supplies pre-built page views to a ViewPager. instantiateItem attaches the view at a position
 * and returns it as the page key, destroyItem detaches it, and isViewFromObject matches a view to
 * its key by identity.
 */
package com.lanvilio.call.view.more;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class MoreViewPagerAdapter extends PagerAdapter {
    public List<View> pages = null;

    public MoreViewPagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        // A null list reports zero pages.
        return pages != null ? pages.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
