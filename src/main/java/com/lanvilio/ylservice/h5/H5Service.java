/*
 * Fetches the terminal configuration through CommonInfo and stores every key/value pair in a map.
 * Fixed keys are then served as web-page addresses. The caller's callback is posted to the main
 * looper through mUiHandler. The map is a ConcurrentHashMap, so the getters can read it while a
 * fetch writes. Before any successful fetch, or for a key the configuration lacks, a getter
 * returns the empty string.
 */
package com.lanvilio.ylservice.h5;

import android.os.Handler;
import android.os.Looper;

import lib.common.base.callback.ApiCallback;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.common_info.CommonInfo;
import com.lanvilio.aqua.common_info.TerminalConfigureInfo;
import com.lanvilio.ylservice.model.BizCodeModel;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the web-page addresses that the engine's terminal configuration names by key
 * ("mobile-register", ...); an address not fetched yet reads as "".
 */
public class H5Service implements IH5Service {
    private final Map<String, String> mUrls = new ConcurrentHashMap<>();
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());

    @Override
    public void getServiceInfoByRegion(ApiCallback<Void, BizCodeModel> callback) {
        CommonInfo.queryConfigureInfo2(null, new Callback<ArrayList<TerminalConfigureInfo>>() {
            @Override
            public void onSuccess(ArrayList<TerminalConfigureInfo> result) {
                // Pairs with a null key or value are skipped, because ConcurrentHashMap rejects
                // nulls. Entries are merged and never cleared, so a key missing from a later
                // result keeps its earlier address.
                for (TerminalConfigureInfo info : result) {
                    if (info.getKey() != null && info.getValue() != null) {
                        mUrls.put(info.getKey(), info.getValue());
                    }
                }
                // onSuccess receives null because the result type is Void. The addresses
                // themselves are read through the getters afterwards.
                mUiHandler.post(() -> {
                    // The callback is skipped when it is null or its releasable reports released.
                    // The map update above has already happened either way.
                    if (callback != null && !callback.getReleasable().isReleased()) {
                        callback.onSuccess(null);
                    }
                });
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                mUiHandler.post(() -> {
                    if (callback != null && !callback.getReleasable().isReleased()) {
                        // The engine's error code and description are wrapped in a BizCodeModel,
                        // and the stored addresses stay as they were.
                        callback.onFailure(new BizCodeModel(errorCode, errorDescription));
                    }
                });
            }
        });
    }

    @Override
    public String getMobileRegister() {
        return url("mobile-register");
    }

    @Override
    public String getMobileForgetPassword() {
        return url("mobile-forget-password");
    }

    @Override
    public String getMobilePrivacyPolicy() {
        return url("mobile-privacy-policy");
    }

    @Override
    public String getMobileUserAgreement() {
        return url("mobile-user-agreement");
    }

    @Override
    public String getMobileEnterpriseInvite() {
        return url("mobile-enterprise-invite");
    }

    /**
     * Example: before any fetch, getMobileRegister finds no "mobile-register" entry and returns ""
     * rather than null.
     */
    private String url(String key) {
        String url = mUrls.get(key);
        return url == null ? "" : url;
    }
}
