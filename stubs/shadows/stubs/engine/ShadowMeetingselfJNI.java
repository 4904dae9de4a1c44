// Engine stand-in (not the engine): a Robolectric shadow of the SWIG binding meetingselfJNI, whose
// natives hold the engine's self structures in native memory. Only a translation language (its id
// and name, the language an interpreter speaks into) is here: a handle is a number and its fields
// live in a map, so that the app can hand it to the self stand-in (ShadowMeetingSelf).
package stubs.engine;

import static stubs.engine.JniStructs.get;
import static stubs.engine.JniStructs.newStruct;
import static stubs.engine.JniStructs.set;

import com.lanvilio.aqua.meetingself.types.TranslationLanguage;
import com.lanvilio.aqua.meetingself.types.meetingselfJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(meetingselfJNI.class)
public class ShadowMeetingselfJNI {
    @Implementation
    protected static long new_TranslationLanguage() {
        return newStruct();
    }

    @Implementation
    protected static void TranslationLanguage_id_set(long handle, TranslationLanguage language, int value) {
        set(handle, "id", value);
    }

    @Implementation
    protected static int TranslationLanguage_id_get(long handle, TranslationLanguage language) {
        return (Integer) get(handle, "id", 0);
    }

    @Implementation
    protected static void TranslationLanguage_name_set(long handle, TranslationLanguage language, String value) {
        set(handle, "name", value);
    }

    @Implementation
    protected static String TranslationLanguage_name_get(long handle, TranslationLanguage language) {
        return (String) get(handle, "name", "");
    }
}
