/*
 * Extends the share window with a conference info block. When content is ready it inflates the
 * block, attaches it, bolds the subject and fills the subject and conference ID from the inherited
 * title and meetingId.
 */
package com.lanvilio.schedule.pop;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.module.common.pop.ShareWindow;
import com.lanvilio.ylschedule.R;

public class ConferenceShareWindow extends ShareWindow {
    public ViewGroup mInfoLayer;
    public TextView mSubject;
    public TextView mConferenceId;

    @Override
    public void onContentReady(ViewGroup content) {
        // Inflating with attachToRoot false returns the layer itself, which is then added to
        // content explicitly.
        mInfoLayer = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.schedule_conference_info_layer, content, false);
        content.addView(mInfoLayer);

        mSubject = mInfoLayer.findViewById(R.id.subject);
        mConferenceId = mInfoLayer.findViewById(R.id.conference_id);
        mSubject.getPaint().setFakeBoldText(true);

        bindConferenceInfo();
    }

    /**
     * Needs onContentReady to have run first, because the two text views are assigned there.
     */
    public final void bindConferenceInfo() {
        mSubject.setText(title);
        mConferenceId.setText(meetingId);
    }
}
