/*
 * A plain data holder. Apart from the getters and setters, the only methods that derive anything
 * read either openMode or the three state flags. The open-mode helpers compare openMode with the
 * three constants. A value other than 0, 1 or 2 counts as specified but opens in neither browser.
 */
package tl;

/**
 * An app of the app center: its ids and secret, name, addresses, kind, how it opens (openMode: 0
 * as the caller asks, 1 in the system browser, 2 in the app's browser) and its switches.
 */
public class AppInfoBean {
    /**
     * These are the values of openMode that the helpers test. setOpenMode does not check its
     * argument, so any other int is stored as given.
     */
    public static final int OPEN_MODE_UNSPECIFIED = 0;
    public static final int OPEN_MODE_BROWSER = 1;
    public static final int OPEN_MODE_APP_BROWSER = 2;

    private String appId;
    private String clientId;
    private String appSecret;
    private String name;
    private String description;
    private String url;
    /**
     * None of the four addresses is chosen or checked here; deciding which one opens is up to the
     * caller.
     */
    private String openUrl;
    private String fallbackUrl;
    private String appUrl;
    /**
     * Stored as given; no method here reads it.
     */
    private int type;
    private int openMode;
    /**
     * authRequired and gatewayEnabled are only stored; no method here reads them.
     */
    private boolean authRequired;
    private boolean gatewayEnabled;
    private boolean deleted;
    private boolean published;
    private boolean enabled;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public String getFallbackUrl() {
        return fallbackUrl;
    }

    public void setFallbackUrl(String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOpenMode() {
        return openMode;
    }

    public void setOpenMode(int openMode) {
        this.openMode = openMode;
    }

    public boolean isAuthRequired() {
        return authRequired;
    }

    public void setAuthRequired(boolean authRequired) {
        this.authRequired = authRequired;
    }

    public boolean isGatewayEnabled() {
        return gatewayEnabled;
    }

    public void setGatewayEnabled(boolean gatewayEnabled) {
        this.gatewayEnabled = gatewayEnabled;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isPublished() {
        return published;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * True for 1, 2 or any value other than 0, so a mode outside the constants still counts as
     * specified.
     */
    public boolean isModeSpecified() {
        return openMode != OPEN_MODE_UNSPECIFIED;
    }

    public boolean opensInBrowser() {
        return openMode == OPEN_MODE_BROWSER;
    }

    /**
     * Gives the same answer as opensInBrowser, for callers that ask by this name.
     */
    public boolean isExternalBrowser() {
        return opensInBrowser();
    }

    /**
     * True only for 2. With mode 0 neither browser helper is true, so the choice is left to the
     * caller.
     */
    public boolean opensInAppBrowser() {
        return openMode == OPEN_MODE_APP_BROWSER;
    }

    /** The app can be opened: published, enabled and not deleted. */
    public boolean isAvailable() {
        // Needs all three flags. A new bean, with every boolean false, is not available until
        // published and enabled are set.
        return !deleted && published && enabled;
    }
}
