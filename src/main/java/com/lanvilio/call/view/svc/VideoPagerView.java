package com.lanvilio.call.view.svc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.lanvilio.base.view.YLViewPager;

import app.meeting.call.video.dual.SmallVideoView;

/** The pager of the members' video pages on the call screen's video layer. */
public class VideoPagerView extends YLViewPager {

    public VideoPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The small picture of our own video on the page of two videos, or null while no page holds one. */
    public SmallVideoView getDoubleVideoView() {
        return findSmallVideo(this);
    }

    private static SmallVideoView findSmallVideo(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof SmallVideoView) {
                return (SmallVideoView) child;
            }
            if (child instanceof ViewGroup) {
                SmallVideoView found = findSmallVideo((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
