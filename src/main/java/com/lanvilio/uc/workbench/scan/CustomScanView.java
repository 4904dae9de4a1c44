/*
 * Adapts the base ZXing scanning view so that camera results and decoded-picture results both
 * reach one ScanResultListener as plain text. Each override first lets the base class handle the
 * result, then forwards the content if a listener has been set. decodePicture hands a file path to
 * the base image decoder.
 */
package com.lanvilio.uc.workbench.scan;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvilio.core.ScanResult;
import com.lanvilio.core.view.FinderView;
import com.lanvilio.core.view.style1.ZxingView;

import decode.BarcodeResult;

public class CustomScanView extends ZxingView {
    public interface ScanResultListener {
        void onScanResult(String content);
    }

    public ScanResultListener listener;

    @Override
    public void handleResult(ScanResult result) {
        super.handleResult(result);
        if (listener != null) {
            listener.onScanResult(result.getContent());
        }
    }

    @Override
    public void handleDecodeResult(BarcodeResult result) {
        // A null decode result is forwarded as null content, which ScanActivity.onScanResult
        // treats like an empty scan and answers with a pick-failed toast.
        super.handleDecodeResult(result);
        if (listener != null) {
            listener.onScanResult(result == null ? null : result.getText());
        }
    }

    public CustomScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public FinderView getFinderView() {
        return null;
    }

    public void setListener(ScanResultListener listener) {
        this.listener = listener;
    }

    //解析图片
    public void decodePicture(String path) {
        decodeImage(path);
    }
}
