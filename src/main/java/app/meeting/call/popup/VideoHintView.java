package app.meeting.call.popup;

import android.content.Context;

import com.lanvilio.yltalk.R;

/** Tells that another member (the host) turned our camera on. */
public class VideoHintView extends HintView {

    public VideoHintView(Context context) {
        super(context);
    }

    @Override
    int getMessage() {
        return R.string.tk_hint_video_set_on;
    }
}
