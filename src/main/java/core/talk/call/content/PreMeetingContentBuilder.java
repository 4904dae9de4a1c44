package core.talk.call.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvilio.yltalk.R;

/** What the meeting screen shows while the meeting is being joined or started. */
public class PreMeetingContentBuilder extends ContentBuilder {

    @Override
    public View build(ViewGroup parent, Bundle savedState) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.tk_meeting_pre_content, parent, false);
    }
}
