package vg;

import android.app.Activity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import callback.ResultCallback;

/**
 * Reads a link of the app center: its host, path and query, for the app pages the client opens
 * itself (a chat session, its announcement, a schedule's detail). Any other link gives null and
 * opens as a web page.
 */
public final class MiniAppUrlParser {
    static final String SESSION_OPEN = "/ume/client/session/open";
    static final String SESSION_ANNOUNCEMENT = "/ume/client/session/announcement";
    static final String SCHEDULE_DETAIL = "/ume/client/schedule/detail";
    private static final List<String> APP_PAGES = Arrays.asList(SESSION_OPEN, SESSION_ANNOUNCEMENT, SCHEDULE_DETAIL);

    private MiniAppUrlParser() {
    }

    /** "http://h/ume/client/session/open?a=1" gives host "h", path "/ume/client/session/open", query "a=1". */
    public static HashMap<String, String> parse(String url, String scheme) {
        String content = url;
        for (String prefix : new String[]{"http://", "https://", scheme + "://"}) {
            if (content.startsWith(prefix)) {
                content = content.substring(prefix.length());
                break;
            }
        }
        int pathStart = content.indexOf('/');
        if (pathStart < 0) {
            return null;
        }
        int queryStart = content.indexOf('?', pathStart);
        String path = queryStart >= 0 ? content.substring(pathStart, queryStart) : content.substring(pathStart);
        if (!APP_PAGES.contains(path)) {
            return null;
        }
        HashMap<String, String> parts = new HashMap<>();
        parts.put("host", content.substring(0, pathStart));
        parts.put("path", path);
        parts.put("query", queryStart >= 0 ? content.substring(queryStart + 1) : "");
        return parts;
    }

    /** Who opens the link: the screen, the kind of jump (2 client, 3 robot), the app's name, the query, the link. */
    public static class Options {
        Activity activity;
        int type;
        String app;
        String query;
        ResultCallback.Releasable releasable;
        String clientUrl;

        public Options setup(Activity activity, int type, String app, String query,
                             ResultCallback.Releasable releasable, String clientUrl) {
            this.activity = activity;
            this.type = type;
            this.app = app;
            this.query = query;
            this.releasable = releasable;
            this.clientUrl = clientUrl;
            return this;
        }
    }
}
