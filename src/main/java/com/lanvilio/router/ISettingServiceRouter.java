/*
 * Declares an ARouter provider for video settings in which every method has a default. Without an
 * override, the setters do nothing, the callback is never invoked, and both queries report false.
 */
package com.lanvilio.router;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lanvilio.base.utils.ErrorInfo;

import callback.ResultCallback;

public interface ISettingServiceRouter extends IProvider {

    default void getPortraitResolution(ResultCallback<Integer, ErrorInfo> callback) {}

    default void setEnableHdVideoEncode(boolean enable) {}

    /**
     * Without an override this returns false, so callers see the feature as off and unsupported.
     */
    default boolean getTelepresenceConfig() {
        return false;
    }

    default boolean isSupportTelepresenceConfig() {
        return false;
    }

    default void setTelepresenceConfig(boolean support) {}
}
