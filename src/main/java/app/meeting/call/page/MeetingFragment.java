package app.meeting.call.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvilio.base.callback.CallBack;
import com.lanvilio.call.view.AudioVideoLayer;
import com.lanvilio.call.view.BaseCallViewGroup;
import com.lanvilio.call.view.svc.VideoPagerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.meeting.call.bar.BaseBottomBarPresenter;

/**
 * The joined meeting's page on the call screen: it holds the bars (bottom bar, interactive layer)
 * over the screen's video layer, gives them its views, and hands them the screen's lifecycle,
 * touches and results until the meeting's content goes.
 */
public class MeetingFragment {
    private final BaseCallViewGroup screen;
    private final ViewGroup contentView;
    private final List<BaseBottomBarPresenter> registered;
    /** The bars inited on this page. */
    private final List<BaseBottomBarPresenter> bars = new ArrayList<>();
    private final MeetingLifecycle lifecycle = new MeetingLifecycle(this);
    private final CallBack.Releasable releasable = new CallBack.Releasable();

    /** A page whose bars build their views into contentView, a RelativeLayout over the video layer. */
    public MeetingFragment(BaseCallViewGroup screen, ViewGroup contentView, BaseBottomBarPresenter... bars) {
        this.screen = screen;
        this.contentView = contentView;
        this.registered = Arrays.asList(bars);
    }

    /** Inits each bar the page supports, then starts the bars' hide timer. */
    public void create(Bundle savedInstanceState) {
        for (BaseBottomBarPresenter bar : registered) {
            if (bar.isSupported()) {
                bar.init(this, lifecycle, savedInstanceState);
                bars.add(bar);
            }
        }
        lifecycle.resetHideTimer();
    }

    public AppCompatActivity getActivity() {
        return screen.activity;
    }

    public ViewGroup getContentView() {
        return contentView;
    }

    public AudioVideoLayer getVideoLayer() {
        return screen.getVideoLayer();
    }

    public VideoPagerView getVideoPagerView() {
        return screen.getVideoPagerView();
    }

    public View getSharingView() {
        return screen.getSharingView();
    }

    /** Released with the page: callbacks tied to it are dropped after that. */
    public CallBack.Releasable getReleasable() {
        return releasable;
    }

    public void resume() {
        for (BaseBottomBarPresenter bar : bars) {
            bar.resume();
        }
    }

    public void pause() {
        for (BaseBottomBarPresenter bar : bars) {
            bar.pause();
        }
    }

    /** A touch on the screen: each bar sees it first, then the bars show again. */
    public void onTouch(MotionEvent event) {
        for (BaseBottomBarPresenter bar : bars) {
            bar.handleTouchOutside(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lifecycle.showBars();
        }
    }

    /** The meeting settings (301) answer 101 when the user changed a personal setting: the bars show again and hide by themselves as it now says. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (BaseBottomBarPresenter bar : bars) {
            bar.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 301 && resultCode == 101) {
            lifecycle.showBars();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        for (BaseBottomBarPresenter bar : bars) {
            bar.onSaveInstanceState(outState);
        }
    }

    void showBars() {
        for (BaseBottomBarPresenter bar : bars) {
            bar.show();
        }
    }

    void hideBars() {
        for (BaseBottomBarPresenter bar : bars) {
            bar.hide();
        }
    }

    /** The meeting's content goes: each bar is destroyed and the page's callbacks dropped. */
    public void destroy() {
        lifecycle.release();
        releasable.setRelease(true);
        for (BaseBottomBarPresenter bar : bars) {
            bar.destroy();
        }
    }
}
