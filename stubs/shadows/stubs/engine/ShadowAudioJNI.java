// Engine stand-in (not the engine): a Robolectric shadow of the SWIG binding audioJNI, whose
// natives run the engine's audio processing. Only the noise suppression (ANS) setting is here: the
// high-pass filter and the level that enableAns sets and isAnsEnabled reads back; and each meeting's
// received audio channels (0, the original sound, until a language's channel is chosen) and its
// stream volumes (100 until set); the microphone's energy is silence. Callbacks hear success at once.
// The microphone test records, stops, then plays back what it recorded; a step out of that order fails.
// It keeps whether the engine records the call's audio (auto dump) and whether VTuner is on (on until set).
package stubs.engine;

import com.lanvilio.aqua.audio.types.AudioBizCodeCallbackClass;
import com.lanvilio.aqua.audio.types.CommonBoolResponse;
import com.lanvilio.aqua.audio.types.CommonIntResponse;
import com.lanvilio.aqua.audio.types.CommonVectorResponse;
import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.audio.types.NoiseBlockConfig;
import com.lanvilio.aqua.audio.types.NoiseBlockResponse;
import com.lanvilio.aqua.audio.types.audioJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Implements(audioJNI.class)
public class ShadowAudioJNI {
    private static final int OK = 900200;
    /** The one response and config handles that isAnsEnabled hands out. */
    private static final long RESPONSE = 1;
    private static final long CONFIG = 2;

    private static int filter;
    private static int level;

    private static boolean autoDump;
    private static boolean vtuner = true;

    @Implementation
    protected static long audio_setEnableAutoDump(boolean enabled) {
        autoDump = enabled;
        return ShadowCommonJNI.newResult(OK);
    }

    @Implementation
    protected static long audio_getEnableAutoDump() {
        return answer(autoDump ? 1 : 0);
    }

    @Implementation
    protected static void audio_enableVtuner(boolean enable, long cbPtr, AudioBizCodeCallbackClass cb) {
        vtuner = enable;
        cb.OnAudioBizCodeCallback(OK, "");
    }

    @Implementation
    protected static long audio_isVtunerEnabled() {
        return answer(vtuner ? 1 : 0);
    }

    /** Only the answers given here succeed; another read fails as before. */
    @Implementation
    protected static int CommonBoolResponse_bizCode_get(long ptr, CommonBoolResponse response) {
        return answers.containsKey(ptr) ? OK : 0;
    }

    @Implementation
    protected static boolean CommonBoolResponse_data_get(long ptr, CommonBoolResponse response) {
        return answers.getOrDefault(ptr, 0L) != 0;
    }

    private static final int INVALID = 900400;
    private static boolean recording;
    private static boolean recorded;
    private static boolean playing;

    @Implementation
    protected static long audio_startRecordForMicrophoneTest() {
        recording = !playing;
        recorded = false;
        return ShadowCommonJNI.newResult(recording ? OK : INVALID);
    }

    @Implementation
    protected static long audio_stopRecordForMicrophoneTest() {
        recorded = recording;
        recording = false;
        return ShadowCommonJNI.newResult(recorded ? OK : INVALID);
    }

    @Implementation
    protected static long audio_startPlaybackForMicrophoneTest() {
        playing = recorded;
        return ShadowCommonJNI.newResult(playing ? OK : INVALID);
    }

    @Implementation
    protected static long audio_stopPlaybackForMicrophoneTest() {
        boolean was = playing;
        playing = false;
        return ShadowCommonJNI.newResult(was ? OK : INVALID);
    }

    @Implementation
    protected static void audio_enableAns(int noiseBlockHPF, int noiseBlock, long cbPtr, AudioBizCodeCallbackClass cb) {
        filter = noiseBlockHPF;
        level = noiseBlock;
        cb.OnAudioBizCodeCallback(OK, "");
    }

    @Implementation
    protected static long audio_isAnsEnabled() {
        return RESPONSE;
    }

    @Implementation
    protected static int NoiseBlockResponse_bizCode_get(long ptr, NoiseBlockResponse response) {
        return OK;
    }

    @Implementation
    protected static long NoiseBlockResponse_data_get(long ptr, NoiseBlockResponse response) {
        return CONFIG;
    }

    @Implementation
    protected static int NoiseBlockConfig_tns_get(long ptr, NoiseBlockConfig config) {
        return filter;
    }

    @Implementation
    protected static int NoiseBlockConfig_ansNb_get(long ptr, NoiseBlockConfig config) {
        return level;
    }

    /** The channels each meeting's audio is received on, and each meeting's stream volumes ("meeting/stream"). */
    private static final Map<Integer, List<Integer>> recvChannels = new HashMap<>();
    private static final Map<String, Integer> volumes = new HashMap<>();
    /** An answer's handle: what it holds (a list handle or a volume). */
    private static final Map<Long, Long> answers = new HashMap<>();
    private static long nextAnswer = 100;

    private static long answer(long value) {
        long handle = nextAnswer++;
        answers.put(handle, value);
        return handle;
    }

    @Implementation
    protected static long audio_getAudioRecvChannel(int meetingId) {
        return answer(ShadowCommonJNI.newList(recvChannels.getOrDefault(meetingId, java.util.Collections.singletonList(0))));
    }

    /** Receives the added channels and stops receiving the removed ones. */
    @Implementation
    protected static void audio_setAudioRecvChannel(int meetingId, long addPtr, ListInt add, long removePtr, ListInt remove, long cbPtr, AudioBizCodeCallbackClass cb) {
        List<Integer> channels = new ArrayList<>(recvChannels.getOrDefault(meetingId, java.util.Collections.singletonList(0)));
        channels.removeAll(ShadowCommonJNI.values(removePtr));
        for (Integer channel : ShadowCommonJNI.values(addPtr)) {
            if (!channels.contains(channel)) {
                channels.add(channel);
            }
        }
        recvChannels.put(meetingId, channels);
        cb.OnAudioBizCodeCallback(OK, "");
    }

    @Implementation
    protected static int CommonVectorResponse_bizCode_get(long ptr, CommonVectorResponse response) {
        return OK;
    }

    @Implementation
    protected static long CommonVectorResponse_data_get(long ptr, CommonVectorResponse response) {
        return answers.getOrDefault(ptr, 0L);
    }

    @Implementation
    protected static long audio_getAudioStreamVolume(int meetingId, int stream) {
        return answer(volumes.getOrDefault(meetingId + "/" + stream, 100));
    }

    @Implementation
    protected static void audio_setAudioStreamVolume(int meetingId, int stream, int volume, long cbPtr, AudioBizCodeCallbackClass cb) {
        volumes.put(meetingId + "/" + stream, volume);
        cb.OnAudioBizCodeCallback(OK, "");
    }

    /** The microphone's energy: no sound reaches this stand-in, so it hears silence. */
    @Implementation
    protected static long audio_getCurrentMicrophoneEnergy() {
        return answer(0);
    }

    @Implementation
    protected static int CommonIntResponse_bizCode_get(long ptr, CommonIntResponse response) {
        return OK;
    }

    @Implementation
    protected static int CommonIntResponse_data_get(long ptr, CommonIntResponse response) {
        return answers.getOrDefault(ptr, 0L).intValue();
    }

    @Resetter
    public static void reset() {
        filter = 0;
        level = 0;
        recvChannels.clear();
        volumes.clear();
        answers.clear();
        recording = recorded = playing = false;
        autoDump = false;
        vtuner = true;
    }
}
