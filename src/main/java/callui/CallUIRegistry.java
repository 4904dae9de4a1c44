package callui;

import com.lanvilio.service.phone.model.CallStyle;

import java.util.EnumMap;
import java.util.Map;

/** Which screen, controller, view and presenter show a call of each style. */
public class CallUIRegistry {
    private static final Map<CallStyle, Class<?>[]> UIS = new EnumMap<>(CallStyle.class);

    public static void register(CallStyle style, Class<?> page, Class<?> controller, Class<?> view, Class<?> presenter) {
        UIS.put(style, new Class<?>[]{page, controller, view, presenter});
    }

}
