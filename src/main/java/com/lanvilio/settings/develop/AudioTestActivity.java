/*
 * Builds a column of four buttons in code, each wired to one static Audio microphone-test call:
 * record, stop recording, play back and stop playing. Each tap runs its call and toasts the
 * button's label with the returned business code.
 */
package com.lanvilio.settings.develop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lanvilio.aqua.audio.Audio;
import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.utils.ToastUtil;

import java.util.function.Supplier;

/** Developer screen: the engine's microphone test, recording and then playing back what it heard. */
public class AudioTestActivity extends YlTitleBarActivity {

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, AudioTestActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Nothing here orders the calls; any button can run its call at any time, and its result
        // code is shown either way.
        addButton(layout, "Record", Audio::startRecordForMicrophoneTest);
        addButton(layout, "Stop recording", Audio::stopRecordForMicrophoneTest);
        addButton(layout, "Play back", Audio::startPlaybackForMicrophoneTest);
        addButton(layout, "Stop playing", Audio::stopPlaybackForMicrophoneTest);
        setContentView(layout);
        setTitle("Audio test");
    }

    private void addButton(LinearLayout layout, String text, Supplier<Result> action) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> {
            Result result = action.get();
            // A null result shows as a dash, as in "Play back: -"; otherwise the label is followed
            // by getBizCode().
            ToastUtil.show(this, text + ": " + (result == null ? "-" : result.getBizCode()));
        });
        layout.addView(button);
    }
}
