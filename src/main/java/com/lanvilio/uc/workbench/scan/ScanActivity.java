/*
 * Runs the scan screen: it hosts a CustomScanView, receives its decoded text through onScanResult,
 * and routes that text to one destination before finishing. In cloud mode the text is first parsed
 * as an app code, which can open a file transfer page. Otherwise, or when parsing fails, the text
 * is resolved through ScanApi into a URL that opens the web view, a mini app or the plain result
 * screen. Picking an album image feeds the same path by decoding the picture in the scan view.
 * lastUrl carries the scanned text into the web view as its raw URL.
 */
package com.lanvilio.uc.workbench.scan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanvilio.base.utils.BrowserUtils;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.base.utils.PermissionUtils;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.base.utils.StringUtils;
import com.lanvilio.core.AppConfig;
import com.lanvilio.router.IFileTransferMobileUIRouter;
import com.lanvilio.service.workbench.router.WorkBenchApiRouter;
import res.DrawableRes;
import res.LayoutRes;
import com.lanvilio.uc.workbench.PickerOptions;
import com.lanvilio.uc.workbench.R;
import res.StringRes;
import com.lanvilio.uc.workbench.ThemeRes;
import com.lanvilio.uc.workbench.ViewIds;
import com.lanvilio.uc.workbench.router.WorkBenchUIRouterImpl;
import com.lanvilio.utils.ErrorCodeMapper;
import com.lanvilio.ylweb.IWorkBenchUIRouter;

import dialog.LoadingDialog;
import dialog.LoadingDialogImpl;

import qrcode.AppCode;
import qrcode.ScanApi;

import app.AppContext;

import callback.ApiResponse;
import callback.ResultCallback;

import picker.PicturePicker;

import logging.Logger2;

import baseui.BaseActivity2;

import tl.AppInfoBean;

import router.FileTransClientRouter;
import routing.RouterHelper;

import transfer.FileInfo;

import java.util.List;

public class ScanActivity extends BaseActivity2 implements CustomScanView.ScanResultListener {
    /**
     * These are the failure codes from resolveScanUrl in dispatchScanContent that lead to an error
     * screen with a mapped message; any other failure code shows the scanned text itself.
     */
    public static int KNOWN_ERROR_CODE = 902111;
    public static int OTHER_KNOWN_ERROR_CODE = 902065;

    public CustomScanView scanView;

    public LoadingDialog progressDialog;
    /**
     * Holds the text last passed to resolveUrl, or set by dispatchScanContent. It is handed to
     * ScanQRCodeToWebActivity as raw_url for its open-in-browser action.
     */
    public String lastUrl;

    public static void start(Activity mContext) {
        Intent scanIntent = new Intent();
        scanIntent.setClass(mContext, ScanActivity.class);
        mContext.startActivity(scanIntent);
    }

    @Override
    public void onScanResult(String content) {
        Logger2.e("ScanActivity", "onScanQRCodeSuccess:" + content);
        // Closes the loading indicator that handlePickResult shows before an album image is
        // decoded.
        dismissLoading();
        // Null or empty content, for example from a picture that decoded to nothing, ends in a
        // toast and leaves the scanner open.
        if (!TextUtils.isEmpty(content)) {
            if (AppConfig.getInstance().isCloudMode()) {
                ScanApi.parseAppCode(content, new ResultCallback<AppCode, ErrorInfo>() {
                    @Override
                    public void onSuccess(AppCode appCode) {
                        super.onSuccess(appCode);
                        handleAppCode(appCode);
                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        super.onFailure(errorInfo);
                        // Text that is not an app code falls back to the generic dispatch with
                        // showError false, so a web URL goes through resolveUrl.
                        dispatchScanContent(content, false);
                    }
                });
            } else {
                resolveUrl(content);
            }
        } else {
            ToastUtils.showToast(this, StringRes.ERROR_PICK_FAILED);
        }
    }

    @Override
    public void onPermissionGranted() {
        super.onPermissionGranted();
        // onInitView requests camera permission when it is missing, so the scan view is bound to
        // this activity's lifecycle here instead, the same step onInitView takes when permission
        // already exists.
        if (scanView != null) {
            scanView.bindLifecycle(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handlePickResult(requestCode, resultCode, data);
    }

    /**
     * Handles the album picker result. Only RESULT_OK is processed, and an isFinish extra closes
     * the screen. Request code 1001 takes the first path in the check_list extra. A missing intent
     * shows a toast, while an empty or absent list leaves imagePath empty and nothing further
     * happens.
     */
    public void handlePickResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && data.getBooleanExtra("isFinish", false)) {
                getActivity().finish();
                return;
            }
            if (requestCode == 1001) {
                String imagePath;
                if (data != null) {
                    List<String> resultList = data.getStringArrayListExtra("check_list");
                    if (resultList != null && !resultList.isEmpty()) {
                        imagePath = resultList.get(0);
                    } else {
                        imagePath = "";
                    }
                } else {
                    ToastUtils.showToast(this, StringRes.ERROR_PICK_FAILED);
                    return;
                }
                if (!TextUtils.isEmpty(imagePath)) {
                    // The picker returns a URI string, which is turned into a file path before it
                    // is handed to the scan view's image decoder.
                    imagePath = StringUtils.getPathFromUri(this, Uri.parse(imagePath));
                    showLoading();
                    scanView.decodePicture(imagePath);
                }
            }
        }
    }

    /**
     * Treats the app code's content as a file id. If a file transfer client router exists and its
     * app id equals the code's app id, the file opens in the transfer page and the scanner
     * finishes. Every other outcome, including a failed open, dispatches the file id as ordinary
     * scan text with showError false.
     */
    public final void handleAppCode(AppCode appCode) {
        final String appId = appCode.getAppId();
        final String fileId = appCode.getContent();

        FileTransClientRouter fileTransClientRouter = (FileTransClientRouter) RouterHelper.getRouter("/ylfiletransclient/router");

        if (fileTransClientRouter != null) {
            if (TextUtils.equals(appId, fileTransClientRouter.getAppId())) {
                openFileTransfer(getActivity(), fileId, new ResultCallback<Boolean, String>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        super.onSuccess(aBoolean);
                        ScanActivity.this.finish();
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        dispatchScanContent(fileId, false);
                    }
                });
            } else {
                dispatchScanContent(fileId, false);
            }
        } else {
            dispatchScanContent(fileId, false);
        }
    }

    /**
     * Queries the file through the file transfer client, then opens the transfer page with the
     * returned FileInfo. The callback gets success only when the response code is 900200 and the
     * transfer UI router exists. A missing client router, a null response, another code, a query
     * failure or a missing UI router all report failure.
     */
    public final void openFileTransfer(Activity activity, String fileId, ResultCallback<Boolean, String> resultCallback) {
        FileTransClientRouter fileTransClientRouter = (FileTransClientRouter) RouterHelper.getRouter("/ylfiletransclient/router");
        if (fileTransClientRouter != null) {
            fileTransClientRouter.queryFile(fileId, new ResultCallback<ApiResponse<FileInfo>, String>() {
                @Override
                public void onSuccess(ApiResponse<FileInfo> fileInfoResponse) {
                    super.onSuccess(fileInfoResponse);
                    if (fileInfoResponse != null && fileInfoResponse.getCode() == 900200) {
                        IFileTransferMobileUIRouter transferMobileUIRouter = (IFileTransferMobileUIRouter) RouterHelper.getRouter("/filetransfermobile/router");
                        if (transferMobileUIRouter != null) {
                            transferMobileUIRouter.openFileTransferPage(activity, fileInfoResponse.getData());
                            resultCallback.onSuccess(true);
                        } else {
                            resultCallback.onFailure("transferMobileUIRouter not exit");
                        }

                    } else {
                        resultCallback.onFailure("");
                    }
                }

                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);
                    resultCallback.onFailure("");
                }
            });
        } else {
            resultCallback.onFailure("fileTransClientRouter not found");
        }
    }

    public final void resolveUrl(String content) {
        // Recorded before the asynchronous call so openScanResult can pass the original text along
        // with the resolved URL.
        lastUrl = content;
        ScanApi.resolveScanUrl(content, new ResultCallback<String, ErrorInfo>() {
            @Override
            public void onSuccess(String url) {
                super.onSuccess(url);
                Logger2.e("ScanActivity", " url:" + url);
                // A null URL does nothing, leaving the scanner open.
                if (url != null) {
                    openScanResult(url);
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                super.onFailure(errorInfo);
                // On failure the scanner closes and the error code is mapped to a message, shown
                // through the application context, which outlives this activity.
                ScanActivity.this.finish();
                ToastUtils.showText(AppContext.getContext(), ErrorCodeMapper.getErrorMessage(errorInfo.getCode()));
            }
        });
    }

    /**
     * A URL matching Patterns.WEB_URL opens the web view, with lastUrl as its raw URL; anything
     * else is shown as text. The scanner finishes in both cases.
     */
    public final void openScanResult(String url) {
        if (Patterns.WEB_URL.matcher(url).matches()) {
            ScanQRCodeToWebActivity.start(this, url, lastUrl);
        } else {
            ScanResultActivity.startResult(this, url);
        }
        finish();
    }


    /**
     * Routes scan text by its shape. A web URL with showError false is resolved through
     * resolveUrl. With showError true it is looked up as a mini app: when found, the app opens
     * with an auth code, otherwise as a plain mini app. Text that is not a web URL is resolved
     * through ScanApi. A web-URL result re-enters this method with showError true, which cannot
     * recurse further because that branch makes no dispatch call. Any other result is shown on the
     * result screen.
     */
    public final void dispatchScanContent(final String content, boolean showError) {
        if (Patterns.WEB_URL.matcher(content).matches()) {
            Logger2.e("ScanActivity", "matcher web url");
            if (!showError) {
                lastUrl = content;
                resolveUrl(content);
            } else {
                WorkBenchApiRouter.getInstance().getAppInfoByUrl(content, new ResultCallback<AppInfoBean, String>(getCallbackHost()) {
                    @Override
                    public void onSuccess(AppInfoBean appInfoBean) {
                        super.onSuccess(appInfoBean);
                        launchMiniAppWithAuth(appInfoBean, content);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        // If the workbench UI router is absent, nothing opens and the scanner
                        // stays on screen.
                        IWorkBenchUIRouter workBenchUIRouter = (IWorkBenchUIRouter) RouterHelper.getRouter("/yworkbenchui/router");
                        if (workBenchUIRouter != null) {
                            workBenchUIRouter.startMiniApp(ScanActivity.this.getActivity(), "", content);
                            ScanActivity.this.finish();
                        }
                    }
                });
            }
        } else {
            ScanApi.resolveScanUrl(content, new ResultCallback<String, ErrorInfo>() {
                @Override
                public void onSuccess(String url) {
                    super.onSuccess(url);

                    Logger2.e("ScanActivity", "phone scan url:" + url);

                    if (url != null) {
                        if (Patterns.WEB_URL.matcher(url).matches()) {
                            dispatchScanContent(url, true);
                        } else {
                            ScanResultActivity.startResult(ScanActivity.this.getActivity(), url);
                            ScanActivity.this.finish();
                        }
                    }
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    super.onFailure(errorInfo);

                    Logger2.e("ScanActivity", "phone scan onFailure: " + errorInfo.getCode() + ", " + errorInfo.getMessage());

                    // For example, a failure with code 902111 shows the mapped error message,
                    // while any code outside the two constants shows the original content as the
                    // result.
                    if (errorInfo.getCode() == KNOWN_ERROR_CODE || errorInfo.getCode() == OTHER_KNOWN_ERROR_CODE) {
                        ScanResultActivity.startErrorResult(ScanActivity.this.getActivity(), ErrorCodeMapper.getErrorMessage(errorInfo.getCode()));
                    } else {
                        ScanResultActivity.startResult(ScanActivity.this.getActivity(), content);
                    }
                    // Both failure branches close the scanner after starting the result screen.
                    ScanActivity.this.finish();
                }
            });
        }
    }

    /**
     * Requests an auth code for the app's id and secret, appends it to the URL and opens the page.
     * On failure the URL is opened as a mini app without auth parameters.
     */
    public final void launchMiniAppWithAuth(AppInfoBean appInfoBean, String url) {
        String appId = appInfoBean.getAppId();
        String appSecret = appInfoBean.getAppSecret();
        WorkBenchApiRouter.getInstance().fetchAppAuthCode(appId, appSecret, new ResultCallback<String, ErrorInfo>(getCallbackHost()) {
            @Override
            public void onSuccess(String code) {
                super.onSuccess(code);
                // The parameters are joined with & when the URL already has a query and with ?
                // otherwise. For example, with app id A and code C, "host/page?x=1" becomes
                // "host/page?x=1&clientId=A&code=C", and "host/page" becomes
                // "host/page?clientId=A&code=C".
                String authUrl = url.contains("?") ? url + "&clientId=" + appId + "&code=" + code
                        : url + "?clientId=" + appId + "&code=" + code;
                if (appInfoBean.isExternalBrowser()) {
                    // This branch does not finish the activity, so the scanner remains beneath the
                    // browser.
                    BrowserUtils.openUrl(ScanActivity.this, authUrl);
                } else {
                    WorkBenchUIRouterImpl.getInstance().startMiniApp(ScanActivity.this, "", authUrl);
                    ScanActivity.this.finish();
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                super.onFailure(errorInfo);
                IWorkBenchUIRouter workBenchUIRouter = (IWorkBenchUIRouter) RouterHelper.getRouter("/yworkbenchui/router");
                if (workBenchUIRouter != null) {
                    workBenchUIRouter.startMiniApp(ScanActivity.this.getActivity(), "", url);
                    ScanActivity.this.finish();
                }
            }
        });
    }

    /**
     * Creates the loading dialog once, with its title and cancel views hidden, and reuses it on
     * later calls.
     */
    public final void showProgress() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialogImpl(this);
            progressDialog.setMessage(StringRes.LOADING);
            progressDialog.getTitleView().setVisibility(View.GONE);
            progressDialog.getCancelView().setVisibility(View.GONE);
        }
        progressDialog.show();
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);

        setContentView(LayoutRes.ACTIVITY_SCAN);
        setTitle(getString(StringRes.TITLE_SCAN));

        View titleBar = getTitleBar();
        titleBar.setBackgroundResource(ThemeRes.BACKGROUND);
        // Title bar slot 2 holds the album text and icon and opens the picker; slot 1 holds the
        // left icon.
        setTitleBarIcon(2, DrawableRes.ICON_RIGHT, ThemeRes.BACKGROUND);
        setTitleBarText(2, R.string.workbench_scan_album);
        setTitleBarIcon(1, DrawableRes.ICON_LEFT, ThemeRes.BACKGROUND);
        setTitleBarClickListener(2, this::openPicker);
        setTitleBarTextColor(3, ThemeRes.ACTION_COLOR);

        scanView = findViewById(ViewIds.SCAN_VIEW);
        scanView.setListener(this);

        PermissionUtils.Permission cameraPermission = PermissionUtils.Permissions.CAMERA;
        // Without camera permission the request is forced, and binding waits for
        // onPermissionGranted.
        if (PermissionUtils.hasPermission(cameraPermission)) {
            if (scanView != null) {
                scanView.bindLifecycle(this);
            }
        } else {
            getPermissionHelper().setForceRequest(true);
            getPermissionHelper().requestPermission(cameraPermission);
        }
    }

    @Override
    public int getStatusBarColor() {
        return ThemeRes.TITLE_BAR;
    }

    @Override
    public int getTitleBarColor() {
        return ThemeRes.TITLE_BAR;
    }

    private void openPicker(View view) {
        // Cloud mode and local mode select different picker options.
        PicturePicker.startPicker(getActivity(),
                1,
                AppConfig.getInstance().isCloudMode() ? PickerOptions.CLOUD : PickerOptions.LOCAL);
    }
}
