// Engine stand-in helper (not the engine): the native structures of the SWIG bindings that the
// shadows here answer for. A structure's handle is a number and its fields live in a map.
package stubs.engine;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class JniStructs {
    private static final AtomicLong nextHandle = new AtomicLong(1);
    static final Map<Long, Map<String, Object>> structs = new ConcurrentHashMap<>();

    private JniStructs() {
    }

    static void set(long handle, String field, Object value) {
        structs.computeIfAbsent(handle, h -> new HashMap<>()).put(field, value);
    }

    static Object get(long handle, String field, Object unset) {
        Map<String, Object> fields = structs.get(handle);
        return fields == null || !fields.containsKey(field) ? unset : fields.get(field);
    }

    static long newStruct() {
        long handle = nextHandle.getAndIncrement();
        structs.put(handle, new HashMap<>());
        return handle;
    }
}
