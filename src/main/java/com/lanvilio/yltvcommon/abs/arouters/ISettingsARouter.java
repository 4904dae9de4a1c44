/*
 * Settings navigation contract, looked up through ARouter, plus optional hooks for querying and
 * updating config values whose defaults do nothing.
 */
package com.lanvilio.yltvcommon.abs.arouters;

import android.app.Activity;
import android.content.Context;
import android.database.MatrixCursor;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public interface ISettingsARouter extends IProvider {

    void startSettingAboutActivity(Activity activity);

    void startSettingFeedbackActivity(Context activity);

    void startSettingsHelpCenterActivity(Activity activity);

    /**
     * The default builds a new empty Fragment on each call instead of returning null, so callers
     * can attach the result without a null check.
     */
    default Fragment getSettingMenuFragment() {
        return new Fragment();
    }

    void startPersonalCenterActivity(Activity activity);

    default void startModifyNameActivity(Activity activity, String name) {

    }

    /**
     * The default ignores siteId and the JSON object and reports 0.
     */
    default int updateWebConfig(int siteId, JSONObject jObject) {
        return 0;
    }

    /**
     * The default returns null, so callers must handle a null cursor unless an implementation
     * overrides this.
     */
    default MatrixCursor queryWebConfig(int siteId, List<String> field) {
        return null;
    }

    /**
     * Wraps the single field in a one-element list and delegates, so overriding the list version
     * covers both; e.g. field "x" becomes the list ["x"].
     */
    default MatrixCursor queryWebConfig(int siteId, String field) {
        List<String> fields = new ArrayList<>();
        fields.add(field);
        return queryWebConfig(siteId, fields);
    }

    default int updateConfDefaultVal(String key, String value) {
        return 0;
    }

    default MatrixCursor queryConfDefaultValue(String key) {
        return null;
    }

    void startCreateEnterpriseActivity(Activity activity);
}
