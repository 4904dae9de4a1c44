package app.meeting.call.bar;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import app.meeting.call.page.MeetingFragment;
import app.meeting.call.page.MeetingLifecycle;

/**
 * One bar of the meeting page (the bottom bar, the interactive layer): the page inits it with its
 * views once the meeting is joined, hands it the page's lifecycle, shows and hides it with the
 * other bars, and destroys it when the page goes.
 */
public abstract class BaseBottomBarPresenter {
    protected MeetingFragment mFragment;
    protected MeetingLifecycle mLifecycle;
    /** Set once init has run, cleared by destroy. */
    protected boolean mInit;
    /** Whether the page shows this bar: it is supported here and has been inited. */
    protected boolean enabled;

    /** Whether the bar has a place on this page; the page inits only the supported ones. */
    public boolean isSupported() {
        return true;
    }

    /** Whether the bar stays for the page's whole life rather than only while shown. */
    public boolean isKeepAlive() {
        return false;
    }

    public void init(MeetingFragment meetingFragment, MeetingLifecycle lifecycle, Bundle savedInstanceState) {
        mFragment = meetingFragment;
        owner = meetingFragment;
        mLifecycle = lifecycle;
        mInit = true;
        enabled = isSupported();
        onViewCreated(meetingFragment, lifecycle, savedInstanceState);
    }

    /** The page's views exist: the bar builds its own into them. */
    public void onViewCreated(MeetingFragment meetingFragment, MeetingLifecycle lifecycle, Bundle savedInstanceState) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
        onDestroy();
        mInit = false;
        enabled = false;
    }

    public void onDestroy() {
    }

    public void show() {
    }

    public void hide() {
    }

    public void onOrientationChanged(int orientation) {
    }

    public void onPagerStateChanged(int pagerState) {
    }

    public void onContentRefresh() {
    }

    /** A touch on the page, before the views under it get it. */
    public void handleTouchOutside(MotionEvent event) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** The page that owns the bar: a request the bar makes is dropped once the page has gone. */
    protected MeetingFragment owner;
}
