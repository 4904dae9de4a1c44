package config;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.common_info.CommonInfo;
import com.lanvilio.aqua.common_info.TerminalConfigureInfo;
import com.lanvilio.aqua.grand_account.GrandAccount;
import com.lanvilio.base.utils.ErrorInfo;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import callback.ResultCallback;

/**
 * The mobile settings of the current account: the addresses of the cloud's web pages, which the
 * server hands out as terminal configuration entries under "mobile-..." keys (the keys of
 * H5UrlBean). They are fetched from the engine's common-info binding and kept until the account
 * changes or the config is cleared; a page that is not kept is asked for by its key.
 */
public class ConfigCenter {
    private static final String MOBILE = "mobile";
    private static final ConfigCenter INSTANCE = new ConfigCenter();

    private final Map<String, String> settings = new ConcurrentHashMap<>();
    private String currentAccount;
    private String appHostCache;

    public static ConfigCenter getInstance() {
        return INSTANCE;
    }

    /** The account whose settings are kept; another account drops the kept settings. */
    public synchronized void setCurrentAccount(String account) {
        if (account == null || !account.equals(currentAccount)) {
            settings.clear();
        }
        currentAccount = account;
    }

    public void clearConfig(ResultCallback<Integer, ErrorInfo> callback) {
        settings.clear();
        appHostCache = null;
        if (callback != null) {
            callback.onSuccess(0);
        }
    }

    /** Fetches the mobile settings, keeps them and answers how many there are. */
    public void fetchMobileSettings(final ResultCallback callback) {
        CommonInfo.queryConfigureInfo2(MOBILE, new Callback<ArrayList<TerminalConfigureInfo>>() {
            @Override
            public void onSuccess(ArrayList<TerminalConfigureInfo> entries) {
                if (entries != null) {
                    for (TerminalConfigureInfo entry : entries) {
                        if (entry.getKey() != null && entry.getValue() != null) {
                            settings.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                if (callback != null) {
                    callback.onSuccess(settings.size());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback != null) {
                    callback.onFailure(new ErrorInfo(code, msg));
                }
            }
        });
    }

    /** The cloud server that the engine signs in to; it is kept as the cached host. */
    public String getAppHost() {
        Response<String> response = GrandAccount.getCloudServer();
        if (response != null && response.isSuccess() && response.getData() != null) {
            appHostCache = response.getData();
        }
        return appHostCache;
    }

    public String getAppHostCache() {
        return appHostCache;
    }

    public String getMobileEnterpriseInvite() {
        return settings.get("mobile-enterprise-invite");
    }

    public String getMobileMallSoftwareDownload() {
        return settings.get("mobile-mall-software-download");
    }

    public String getMobileFeedBackLink() {
        return settings.get("mobile-feedfack-link");
    }

    public String getMobileHelpCenter() {
        return settings.get("mobile-help-center");
    }

    public String getMobileSetPasswordUrl() {
        return settings.get("mobile-set-password");
    }

    /** The register page; "" while no server has given it (a new user's), as H5Service answers. */
    public String getRegisterUrl() {
        return settings.getOrDefault("mobile-register", "");
    }

    /** The retrieve-password page; "" while no server has given it, as the register page's. */
    public String getRetrievePasswordUrl() {
        return settings.getOrDefault("mobile-forget-password", "");
    }

    public String getAgreementUrl() {
        return settings.get("mobile-user-agreement");
    }

    public String getPrivacyPolicyUrl() {
        return settings.get("mobile-privacy-policy");
    }

    public String getUserAgreementUrl() {
        return getAgreementUrl();
    }

    public String getLoginUrl() {
        return settings.get("mobile-login");
    }

    /** The page that the sign-in pages' links start from. */
    public String getBaseUrl() {
        return settings.get("mobile-base");
    }

    public String getActionWebUrl() {
        return settings.get("mobile-action-web");
    }

    public String getExpiredPartyUrl() {
        return settings.get("mobile-expired-party");
    }

    /** The carriers' one-tap sign-in agreements. */
    public String getCmccProtocolUrl() {
        return settings.get("mobile-cmcc-protocol");
    }

    public String getCuccProtocolUrl() {
        return settings.get("mobile-cucc-protocol");
    }

    public String getCtccProtocolUrl() {
        return settings.get("mobile-ctcc-protocol");
    }

    /** The enterprise domain's sign-in configuration. */
    public void queryDomainConfig(ResultCallback<String, ErrorInfo> callback) {
        query("mobile-domain-config", callback);
    }

    public void getMobileMyResources(ResultCallback<String, ErrorInfo> callback) {
        query("mobile-my-resources", callback);
    }

    public void getMobileEnterpriseResources(ResultCallback<String, ErrorInfo> callback) {
        query("mobile-enterprise-resources", callback);
    }

    public void getMobileModifyPassword(ResultCallback<String, ErrorInfo> callback) {
        query("mobile-modify-password", callback);
    }

    public void getMobileCreateEnterprise(ResultCallback<String, ErrorInfo> callback) {
        query("mobile-create-enterprise", callback);
    }

    public void getMobileEnterpriseadminAudit(ResultCallback<String, ErrorInfo> callback) {
        query("mobile-enterprise-admin-audit", callback);
    }

    public void getEditName(String userName, ResultCallback<String, ErrorInfo> callback) {
        query("mobile-change-user-name", callback);
    }

    public void getEditGender(String gender, ResultCallback<String, ErrorInfo> callback) {
        query("mobile-change-user-gender", callback);
    }

    public void getAccountCancellation(ResultCallback<String, ErrorInfo> callback) {
        query("mobile-account-cancellation", callback);
    }

    /** Answers the kept page address of the key, or asks the engine for it and keeps it. */
    private void query(final String key, final ResultCallback<String, ErrorInfo> callback) {
        String url = settings.get(key);
        if (url != null) {
            callback.onSuccess(url);
            return;
        }
        CommonInfo.queryConfigureInfoByKey2(key, new Callback<String>() {
            @Override
            public void onSuccess(String value) {
                if (value != null) {
                    settings.put(key, value);
                }
                callback.onSuccess(value);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(new ErrorInfo(code, msg));
            }
        });
    }
}
