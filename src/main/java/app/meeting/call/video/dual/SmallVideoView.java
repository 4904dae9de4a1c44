package app.meeting.call.video.dual;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.meeting.call.manager.MeetingManager;

/**
 * The small picture of our own video on a page of two videos. Hiding it is kept as the meeting
 * profile's hide-self-view setting, so the other layouts follow it too.
 */
public class SmallVideoView extends FrameLayout {

    public SmallVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSmallVideoVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
        MeetingManager.getInstance().setHideLocalView(!visible);
    }
}
