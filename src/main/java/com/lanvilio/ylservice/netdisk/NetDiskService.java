/*
 * Wraps the engine's QR code conversion in one handler whose engine callbacks are moved to the
 * main thread before they reach the caller's ApiCallback.
 */
package com.lanvilio.ylservice.netdisk;

import android.os.Handler;
import android.os.Looper;

import lib.common.base.callback.ApiCallback;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.qr_code.QrCode;
import com.lanvilio.ylservice.model.BizCodeModel;

/** The net disk service; its QR code handler asks the engine's QR code binding for the address. */
public class NetDiskService implements INetDiskService {
    /**
     * Bound to the main looper, so both outcomes reach the caller on the UI thread.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());

    private final IQRCodeHandler mQRCodeHandler = (url, callback) -> QrCode.transformUrl(url, new Callback<String>() {
        @Override
        public void onSuccess(String result) {
            mUiHandler.post(() -> {
                // Checked when the posted task runs, not when the engine answers, so a callback
                // released in between is dropped; a null callback is allowed.
                if (callback != null && !callback.getReleasable().isReleased()) {
                    callback.onSuccess(result);
                }
            });
        }

        @Override
        public void onFailure(int errorCode, String errorDescription) {
            mUiHandler.post(() -> {
                if (callback != null && !callback.getReleasable().isReleased()) {
                    // The engine's code and description are joined into one BizCodeModel.
                    callback.onFailure(new BizCodeModel(errorCode, errorDescription));
                }
            });
        }
    });

    @Override
    public IQRCodeHandler getQRCodeHandler() {
        return mQRCodeHandler;
    }
}
