/*
 * Extension point for the download-URL result: the final native-facing method forwards to
 * onUpgradeStringCallback, which does nothing unless overridden.
 */
package com.lanvilio.aqua.upgrade.callbacks;

import com.lanvilio.aqua.upgrade.types.UpgradeStringCallbackClass;

public class UpgradeStringCallback extends UpgradeStringCallbackClass {

    public void onUpgradeStringCallback(int resultType, String info, String errorMsg) {

    }


    @Override
    public final void OnUpgradeStringCallback(int resultType, String info, String errorMsg) {
        onUpgradeStringCallback( resultType, info, errorMsg);
    }

}
