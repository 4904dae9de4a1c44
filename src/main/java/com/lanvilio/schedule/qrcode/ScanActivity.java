/*
 * Reads QR codes from the camera preview or from an image picked in the album, and routes the
 * decoded text. Camera scanning starts in onStart when the network is connected; otherwise
 * onStateReady starts it. Album images are decoded on a background executor by QrDecodeTask, and
 * the result comes back through onScanQRCodeSuccess like a camera result. Web URLs are first
 * converted by the QR code handler service and open in the web activity, while other text opens
 * the result activity.
 */
package com.lanvilio.schedule.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import core.foundation.album.picker.AlbumPicker;
import app.AppContext;
import lib.common.base.callback.ApiCallback;
import lib.common.base.thread.JobExecutor;
import lib.common.base.log.Logger;
import core.foundation.app.util.NetUtil;
import com.lanvilio.base.utils.ToastUtil;
import core.foundation.qrcode.QrDecoder;
import app.core.module.ui.widget.PermissionDialog;
import app.error.ErrorUtils;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylschedule.R;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.base.utils.StringUtils;
import com.lanvilio.core.view.FreeZxingView;
import com.lanvilio.core.view.style1.ZxingView;

import java.io.File;
import java.util.List;

public class ScanActivity extends YlTitleBarActivity implements FreeZxingView.Delegate {


    public ZxingView zxingView;

    /**
     * Current album decode. It is cancelled and replaced when another image is picked, and
     * cancelled in onDestroy.
     */
    public QrDecodeTask decodeTask;

    /**
     * Bitmap from the picked file. It is null when the file is missing or decoding fails.
     */
    public Bitmap pickedImage;

    /**
     * Created lazily on the first failure and reused afterwards, with its title and cancel views
     * hidden.
     */
    public PermissionDialog failureTip;

    /**
     * The originally scanned URL. It is kept while the service converts it and then passed to the
     * web activity as its raw URL.
     */
    public String pendingUrl; // 待转换url
    @Override
    public int getStatusBarColor() {
        return R.color.black;
    }

    @Override
    public int getNavigationBarColor() {
        return R.color.black;
    }


    @Override
    public void initActivity(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState);
        setContentView(R.layout.schedule_activity_scan);

        setTitle(getString(R.string.title_scan));
        getTitleBarView().setBackgroundResource(R.color.black);
        setTitleBarIcon(2, R.drawable.ic_image_fill_pic);
        setTitleBarBackground(2, R.color.black);
        setTitleBarIcon(1, R.drawable.schedule_icon_nav_back);
        setTitleBarBackground(1, R.color.black);
        // Title bar slot 2 opens the album picker.
        setTitleBarClickListener(2, this::openAlbum);
        setTitleBarColor(3, AppContext.getContext().getColor(R.color.white));

        zxingView = findViewById(R.id.zxing_view);
        zxingView.setDelegate(this);
        zxingView.getCameraPreview();
    }

    private void openAlbum(View v) {
        AlbumPicker.open(getHostActivity(), 1, R.style.YlAlbumStyle_Scan);
    }

    /**
     * extract QrCode URL
     */
    public final void resolveQrUrl(String url){
        // On failure this shows the business error message and closes the scanner. On success a
        // non-null URL is routed again with isUrl true, so it is not sent for conversion a second
        // time. A null result leaves the activity open with no further action.
        ServiceManager.getNetDiskService().getQRCodeHandler().transformUrl(url, new ApiCallback<String, BizCodeModel>() {
            @Override
            public void onFailure(BizCodeModel errorModel) {
                super.onFailure(errorModel);
                ToastUtil.showToast(AppContext.getContext(), ErrorUtils.getErrorMessage(errorModel.getBizCode()));
                ScanActivity.this.finish();
            }

            @Override
            public void onSuccess(String dstUrl) {
                super.onSuccess(dstUrl);
                Logger.info("ScanActivity", " url:" + dstUrl);
                if(dstUrl != null){
                    handleScannedText(dstUrl,true);
                }
            }
        });
    }

    public final void showScanFailure(){
        if(failureTip == null){
            failureTip = new PermissionDialog(this);
            failureTip.setMessage(R.string.schedule_scan_failure_tip);
            failureTip.getCancelView().setVisibility(View.GONE);
            failureTip.getTitleView().setVisibility(View.GONE);
        }

        failureTip.show();
    }

    /**
     * Decodes a bitmap off the main thread with QrDecoder. onPostExecute hands the result to
     * onScanQRCodeSuccess on the main thread, where null counts as a scan failure.
     */
    public class QrDecodeTask extends AsyncTask<Void, Void, String> {
        public Bitmap bitmap;

        public QrDecodeTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public void cancelDecode() {
            // Only unfinished tasks are cancelled. cancel(true) may interrupt the decoding thread,
            // and then onCancelled runs instead of onPostExecute.
            if (getStatus() != Status.FINISHED) {
                cancel(true);
            }
        }

        @Override
        public String doInBackground(Void... voids) {
            return QrDecoder.decode(bitmap);
        }

        // 启动扫码结果后续处理
        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            ScanActivity.this.onScanQRCodeSuccess(result);
        }

        public QrDecodeTask executeDecode() {
            // Runs on the shared JobExecutor rather than AsyncTask's default executor. It returns
            // this so the caller can keep the reference in one expression.
            this.executeOnExecutor(JobExecutor.getExecutor(), new Void[0]);
            return this;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            // Drops the bitmap reference once the task is cancelled.
            this.bitmap = null;
        }
    }


    @Override
    public void onStart() {
        super.onStart();

        // Uses the cached network state. When disconnected, the state handler is asked to deal
        // with it and scanning is instead started from onStateReady.
        NetUtil.NetworkState netState = NetUtil.Holder.STATE;
        boolean connect = NetUtil.isConnected(netState.type);
        if (connect) {
            if (zxingView != null) {
                zxingView.startScan();
            }
        } else {
            getStateHandler().request(netState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels a pending album decode so its result is not delivered to the destroyed activity.
        if (decodeTask != null) {
            decodeTask.cancelDecode();
            decodeTask = null;
        }

        if (zxingView != null) {
            zxingView.release();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (zxingView != null) {
            // Pairs with startScan in onStart and onStateReady, so the camera scan runs only while
            // the activity is started.
            zxingView.stopScan();
        }
    }

    @Override
    public void onStateReady() {
        super.onStateReady();
        if (zxingView != null) {
            zxingView.startScan();
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Logger.info("ScanActivity", "onScanQRCodeSuccess:" + result);
        // Hides the loading indicator shown for album decoding; camera results also pass through
        // here.
        hideLoading();
        if (result != null) {
            handleScannedText(result,false);
        } else {
            showScanFailure();
        }
    }


    public final void handleScannedText(String result, boolean isUrl){
        if(Patterns.WEB_URL.matcher(result).matches()){
            if(!isUrl){
              pendingUrl = result;
              resolveQrUrl(result);
              return;
            }
            ScanQRCodeToWebActivity.startWebScan(this, result, pendingUrl);
        }else{
            ScanResultActivity.startResultActivity(this, result);
        }
        finish();
    }

    @Override
    public void onCameraStateChanged(boolean flag) {
    }

    @Override
    public void onOpenCameraError() {
        ToastUtil.showToast(this, "打开相机失败");
    }

    public static void startScanActivity(Activity activity) {
        Intent intent = new Intent();
        // REORDER_TO_FRONT brings an existing ScanActivity forward instead of stacking a new one,
        // and NEW_TASK is set as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(activity, ScanActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.handleAlbumResult(requestCode, resultCode, data);
    }

    public void handleAlbumResult(int requestCode, int resultCode, Intent data) {
        // Acts only on RESULT_OK. An isFinish extra of true closes the host activity instead of
        // decoding anything.
        if (resultCode == RESULT_OK) {
            if (data == null || !data.getBooleanExtra("isFinish", false)) {
                // Only request code 1001 with a non-null intent is decoded. The first path in
                // check_list is parsed as a URI and turned into a file path before the bitmap is
                // loaded.
                if (requestCode == 1001) {
                    if (data == null) {
                        ToastUtil.showToastRes(this, R.string.settings_photo_album_select_error);
                        return;
                    }
                    List<String> paths = data.getStringArrayListExtra("check_list");
                    if (paths != null && !paths.isEmpty()) {
                        String path = paths.get(0);
                        if (!TextUtils.isEmpty(path)) {
                            pickedImage = decodeBitmapFile(StringUtils.getPathFromUri(this, Uri.parse(path)));
                            showLoading();
                            // A decode that is still running is cancelled, so only the latest
                            // picked image reports a result.
                            if (decodeTask != null) {
                                decodeTask.cancelDecode();
                                decodeTask = null;
                            }

                            decodeTask = new QrDecodeTask(pickedImage).executeDecode();
                        }
                    }
                }
            } else {
                getHostActivity().finish();
            }
        }
    }

    /**
     * Returns null when the file does not exist or when anything throws, including a null path
     * passed to new File. BitmapFactory.decodeFile also returns null for files it cannot decode.
     */
    public final Bitmap decodeBitmapFile(String path) {
        Bitmap bitmap = null;
        try {
            File file = new File(path);
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

}
