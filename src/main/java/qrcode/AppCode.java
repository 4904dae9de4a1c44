package qrcode;

/** A scanned code of an app of the app center: the app it belongs to and what it carries. */
public class AppCode {
    private final String appId;
    private final String content;

    public AppCode(String appId, String content) {
        this.appId = appId;
        this.content = content;
    }

    public String getAppId() {
        return appId;
    }

    public String getContent() {
        return content;
    }
}
