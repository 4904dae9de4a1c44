/*
 * Shows a swipeable pager of guide images with a page indicator that hides on the last page, with
 * fade animations on opening and closing. When started with extras holding a LaunchSkipParser
 * under "launchSkipParser_key" whose autoJoinAvailable is true, it passes the whole extras bundle
 * on to GuideActivity and closes itself right after setup.
 */
package com.lanvilio.main.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.main.R;
import com.lanvilio.cloud.launcherui.guide.GuideActivity;
import com.lanvilio.main.login.adapter.ImageGuideViewPagerAdapter;
import com.lanvilio.module.common.LaunchSkipParser;
import com.lanvilio.module.common.view.indicator.IndicatorView;

@Deprecated
public class ImageGuideActivity extends YlTitleBarActivity {

    private ViewPager viewPager;
    private ImageGuideViewPagerAdapter imageGuideAdapter;
    private IndicatorView indicatorView;
    @Nullable
    private Bundle parserSkipBundle;

    /**
     * Extras are optional; with a null bundle the screen starts without auto-skip data.
     */
    public static void startAc(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ImageGuideActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }


    @Override
    protected void onCreateCustom(Bundle savedInstanceState) {
        // The enter animation is set before super so it applies to this opening; finish sets the
        // matching exit animation.
        overridePendingTransition(R.anim.bs_alpha_open_enter, R.anim.bs_alpha_open_exit);
        super.onCreateCustom(savedInstanceState);
        setContentView(R.layout.main_activity_image_guide);
        getTitleView().setVisibility(View.GONE);
        viewPager = findViewById(R.id.view_pager);
        indicatorView = findViewById(R.id.indicator_view);

        imageGuideAdapter = new ImageGuideViewPagerAdapter(this);
        viewPager.setAdapter(imageGuideAdapter);
        initData();
        initListener();
        // Runs after the pager and indicator are set up, so the screen is fully built even when it
        // finishes at once.
        autoSkip();
    }
    private void autoSkip(){
        Intent intent = getIntent();
        if(intent != null){
            parserSkipBundle = intent.getExtras();
            if(parserSkipBundle != null){
                LaunchSkipParser launchSkipParser = parserSkipBundle.getParcelable("launchSkipParser_key");

                if(launchSkipParser != null && launchSkipParser.autoJoinAvailable()){
                    GuideActivity.launchFromActivity(this,parserSkipBundle);
                    finish();
                }
            }
        }
    }

    private void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                indicatorView.setSelected(position);
                // With getResLength of 3, selecting index 2 hides the indicator, and going back to
                // index 1 shows it again.
                if(position == imageGuideAdapter.getResLength()-1){
                    indicatorView.setVisibility(View.GONE);
                }else{
                    indicatorView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initData() {
        // The number of indicator dots follows the adapter's getCount.
        indicatorView.setNum(imageGuideAdapter.getCount());
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.bs_alpha_close_enter, R.anim.bs_alpha_close_exit);
    }
}
