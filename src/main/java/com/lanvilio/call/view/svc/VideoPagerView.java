package com.lanvilio.call.view.svc;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvilio.base.view.YLViewPager;

/** The pager of the members' video pages on the call screen's video layer. */
public class VideoPagerView extends YLViewPager {

    public VideoPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
