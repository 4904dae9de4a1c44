package vg;

import com.lanvilio.router.IIMUIARouter;
import com.lanvilio.uc.workbench.router.WorkBenchUIRouterImpl;

import java.util.Map;

import routing.RouterHelper;

/**
 * Opens an app page of the app center by its path: a chat session (its sessionId), a schedule's
 * detail (its planId and sequence); a session's announcement opens as its page.
 */
public class MiniAppRouter {
    private String path;
    private MiniAppUrlParser.Options options;

    public MiniAppRouter setPath(String path) {
        this.path = path;
        return this;
    }

    public MiniAppRouter setOptions(MiniAppUrlParser.Options options) {
        this.options = options;
        return this;
    }

    public void execute(Map<String, String> params) {
        if (MiniAppUrlParser.SCHEDULE_DETAIL.equals(path)) {
            String sequence = params.get("sequence");
            WorkBenchUIRouterImpl.getInstance().startScheduleDetail(options.activity, params.get("planId"),
                    sequence == null || sequence.isEmpty() ? 0L : Long.parseLong(sequence));
        } else if (MiniAppUrlParser.SESSION_OPEN.equals(path)) {
            IIMUIARouter im = RouterHelper.getService("/ylim/ui");
            if (im != null) {
                im.openGroupChat(options.activity, Long.parseLong(params.get("sessionId")));
            }
        } else {
            WorkBenchUIRouterImpl.getInstance().startMiniApp(options.activity, options.app, options.clientUrl);
        }
    }
}
