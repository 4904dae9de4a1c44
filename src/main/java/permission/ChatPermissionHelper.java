package permission;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;

import java.util.List;

/** Who may use the chat's tools (pictures) in the running meeting. */
public final class ChatPermissionHelper {
    private ChatPermissionHelper() {
    }

    /** Everyone may while no list of allowed members is set; else only the members on it. */
    public static boolean hasToolPermission(List<Integer> allowedMemberIds) {
        if (allowedMemberIds == null) {
            return true;
        }
        IHandlerGroup call = ServiceManager.getActiveCall();
        return call != null && allowedMemberIds.contains(call.getMeeting().selfGetUserId());
    }
}
