package com.lanvilio.base.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Plays the short DTMF tone of a dial key. Tone ids are ToneGenerator's: 0 to 9 for the digits,
 * 10 for star and 11 for pound. No tone plays while the ringer is silent or on vibrate.
 */
public class DialTonePlayer {
    private static final int TONE_LENGTH_MS = 150;
    private static final int TONE_VOLUME = 80;

    private final AudioManager audioManager;
    private ToneGenerator toneGenerator;

    public DialTonePlayer(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        try {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_DTMF, TONE_VOLUME);
        } catch (RuntimeException e) {
            // The device refused a tone generator: keys stay silent.
            toneGenerator = null;
        }
    }

    public void play(int toneId) {
        if (toneGenerator == null) {
            return;
        }
        if (audioManager != null && audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            return;
        }
        toneGenerator.startTone(toneId, TONE_LENGTH_MS);
    }

    public void release() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
