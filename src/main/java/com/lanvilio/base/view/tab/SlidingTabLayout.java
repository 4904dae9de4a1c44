package com.lanvilio.base.view.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanvilio.call.view.SlidingTabLayout2;

import java.util.List;

/**
 * The tab strip over a pager of fragments: one titled tab per fragment, a tap selects its page.
 * The strip itself is SlidingTabLayout2.
 */
public class SlidingTabLayout extends SlidingTabLayout2 {

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the fragments in the pager, titles[i] on the tab of fragments[i]. */
    public void setViewPager(ViewPager viewPager, String[] titles, FragmentActivity activity, List<Fragment> fragments) {
        viewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        setViewPager(viewPager);
    }

    public void setCurrentTab(int index) {
        viewPager.setCurrentItem(index, false);
    }
}
