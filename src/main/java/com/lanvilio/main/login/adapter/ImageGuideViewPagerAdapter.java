/*
 * Supplies the pages of a swipeable login guide. The constructor inflates every page up front,
 * taking the page count from the OEM setting. Each page gets its image from the resource array at
 * the same index, plus its title when the OEM flag is 1. The ViewPager then only attaches and
 * detaches these prebuilt views by position.
 */
package com.lanvilio.main.login.adapter;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.base.debug.YLog;
import com.lanvilio.main.R;
import com.lanvilio.module.common.utils.Oem;

import java.util.ArrayList;
import java.util.List;

public class ImageGuideViewPagerAdapter extends PagerAdapter {

    private final static String TAG = "ImageGuideViewPagerAdap";
    List<View> mListViews = new ArrayList<>();
    /**
     * Refer only to the last page inflated, because each loop pass overwrites them.
     */
    private TextView tvTitle;
    private ImageView ivGuideImage;
    private final static int [] titleResIds = {R.string.login_image_guide_title1,R.string.login_image_guide_title2,R.string.login_image_guide_title3};//标题
    private final static int [] subTitleResIds = {R.string.login_image_guide_subtitle1,R.string.login_image_guide_subtitle2,R.string.login_image_guide_subtitle3};//子标题
    private final static int [] imageResIds = {R.drawable.guide_page_01,R.drawable.guide_page_02,R.drawable.guide_page_03};//图片


    public ImageGuideViewPagerAdapter(Context context) {
        // Pages are built only when all three resource arrays have the same length; otherwise the
        // adapter stays empty and getCount returns 0.
        if (titleResIds.length == subTitleResIds.length && titleResIds.length == imageResIds.length) {
            int guidePageCount = Oem.getInstance().getGuidePageCount();
            for (int i = 0;i < guidePageCount; i++) {
                // Inflated with no parent because the pager attaches the view later, in
                // instantiateItem.
                View pageView = LayoutInflater.from(context).inflate(R.layout.main_item_image_guide, null);
                tvTitle = pageView.findViewById(R.id.tv_title);
                ivGuideImage = pageView.findViewById(R.id.iv_guide_image);

                if (Oem.getInstance().getShowGuidePageTitle() == 1) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(titleResIds[i]);
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
                ivGuideImage.setImageResource(imageResIds[i]);
                mListViews.add(pageView);
            }
        } else {
            YLog.e(TAG, "ImageGuideViewPagerAdapter: 资源数目不一致");
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(mListViews.get(position));
    }

    @Override
    public int getCount() {
        return mListViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(mListViews.get(position), 0);//添加页卡
        return mListViews.get(position);
    }

    /**
     * Returns the number of available images, which differs from getCount when the OEM page count
     * is smaller.
     */
    public int getResLength(){
        return imageResIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Works because instantiateItem returns the page view itself as the key.
        return view == o;
    }

    public interface OnClickListener {
        public void onClickImmediateUse();
    }
}
