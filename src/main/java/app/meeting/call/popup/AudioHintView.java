package app.meeting.call.popup;

import android.content.Context;

import com.lanvilio.yltalk.R;

/** Tells that another member (the host) turned our microphone on. */
public class AudioHintView extends HintView {

    public AudioHintView(Context context) {
        super(context);
    }

    @Override
    int getMessage() {
        return R.string.tk_hint_audio_set_on;
    }
}
