// Engine stand-in (not the engine): a Robolectric shadow of the SWIG binding audioJNI, whose
// natives run the engine's audio processing. Only the noise suppression (ANS) setting is here: the
// high-pass filter and the level that enableAns sets and isAnsEnabled reads back; the callback
// hears success at once.
package stubs.engine;

import com.lanvilio.aqua.audio.types.AudioBizCodeCallbackClass;
import com.lanvilio.aqua.audio.types.NoiseBlockConfig;
import com.lanvilio.aqua.audio.types.NoiseBlockResponse;
import com.lanvilio.aqua.audio.types.audioJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(audioJNI.class)
public class ShadowAudioJNI {
    private static final int OK = 900200;
    /** The one response and config handles that isAnsEnabled hands out. */
    private static final long RESPONSE = 1;
    private static final long CONFIG = 2;

    private static int filter;
    private static int level;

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

    @Resetter
    public static void reset() {
        filter = 0;
        level = 0;
    }
}
