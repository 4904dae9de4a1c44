// Engine stand-in (not the engine): a Robolectric shadow of the SWIG binding commonJNI, whose
// natives hold the engine's shared structures in native memory. Only the list of numbers (ListInt)
// is here: a handle is a number and the list lives in a map, so that the app can pass channel
// lists to the audio stand-in (ShadowAudioJNI) and read the ones it answers.
// A call's result (Result) reads the business code that the stand-in making it gave.
package stubs.engine;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;
import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.common.types.commonJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(commonJNI.class)
public class ShadowCommonJNI {
    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Map<Long, List<Integer>> lists = new ConcurrentHashMap<>();

    /** A new native list holding these numbers; its handle. */
    static long newList(List<Integer> values) {
        long handle = nextHandle.getAndIncrement();
        lists.put(handle, new ArrayList<>(values));
        return handle;
    }

    /** The numbers a native list holds. */
    static List<Integer> values(long handle) {
        return new ArrayList<>(lists.getOrDefault(handle, new ArrayList<>()));
    }

    /** A call's result: its business code (a result the shadows did not make reads 0, as before). */
    static long newResult(int bizCode) {
        long handle = JniStructs.newStruct();
        JniStructs.set(handle, "bizCode", bizCode);
        return handle;
    }

    @Implementation
    protected static int Result_bizCode_get(long handle, Result result) {
        return (Integer) JniStructs.get(handle, "bizCode", 0);
    }

    @Implementation
    protected static long new_ListInt__SWIG_0() {
        return newList(new ArrayList<>());
    }

    @Implementation
    protected static void delete_ListInt(long handle) {
        lists.remove(handle);
    }

    @Implementation
    protected static void ListInt_doAdd__SWIG_0(long handle, ListInt list, int value) {
        lists.get(handle).add(value);
    }

    @Implementation
    protected static int ListInt_doGet(long handle, ListInt list, int index) {
        return lists.get(handle).get(index);
    }

    @Implementation
    protected static int ListInt_doSize(long handle, ListInt list) {
        return lists.getOrDefault(handle, new ArrayList<>()).size();
    }

    /** Lists of text (ListString), such as a notice's time range: a new one holding these texts; its handle. */
    private static final Map<Long, List<String>> stringLists = new ConcurrentHashMap<>();

    static long newStringList(List<String> values) {
        long handle = nextHandle.getAndIncrement();
        stringLists.put(handle, new ArrayList<>(values));
        return handle;
    }

    @Implementation
    protected static String ListString_doGet(long handle, ListString list, int index) {
        return stringLists.get(handle).get(index);
    }

    @Implementation
    protected static int ListString_doSize(long handle, ListString list) {
        return stringLists.getOrDefault(handle, new ArrayList<>()).size();
    }
}
