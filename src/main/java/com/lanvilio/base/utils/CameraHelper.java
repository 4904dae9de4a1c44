/*
 * Launches the system camera and crop screens for an Activity or Fragment, and keeps in mCachePath
 * where the resulting JPEG is to be written. openCamera checks the camera permission and picks a
 * cache-directory file. It then wraps that file in a FileProvider content URI under the authority
 * "<package>.fileprovider" and passes it as the capture output. startCrop sends an image URI
 * through getCropIntent, which chooses a new output target. Callers read getCachePath once the
 * result comes back, and before the next openCamera or startCrop, since both may overwrite the
 * shared path.
 */
package com.lanvilio.base.utils;

import callback.ResultCallback;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.core.content.FileProvider;
import android.text.TextUtils;

import com.lanvilio.base.debug.YLog;
import com.lanvilio.base.framework.YlCompatActivity;

import java.io.File;

public class CameraHelper {
    private static final String TAG = "CameraHelper";

    /**
     * Created lazily by getInstance under a class lock, so every caller shares one instance and
     * one mCachePath.
     */
    private static CameraHelper sHelper;
    /**
     * Output path of the latest capture or cache-file crop, null until one runs. It is assigned
     * before the intent is launched, so it changes even if launching then fails.
     */
    private String mCachePath;

    private CameraHelper() {
    }

    public String getCachePath() {
        return mCachePath;
    }

    public static CameraHelper getInstance() {
        if (sHelper == null) {
            synchronized (CameraHelper.class) {
                if (sHelper == null) {
                    sHelper = new CameraHelper();
                }
            }
        }
        return sHelper;
    }

    public void openCamera(Activity activity, int requestCode) {
        // The boolean result is dropped, and an empty cachePath means a random file in the cache
        // directory.
        openCamera(activity, requestCode, "");
    }

    /** Takes a photo into the cache path; the callback hears whether the camera was opened. */
    public void takePhoto(Activity activity, int requestCode, ResultCallback<Boolean, Void> callback) {
        // Only onSuccess is called, with false as well as true.
        callback.onSuccess(openCamera(activity, requestCode, ""));
    }

    /** True when the camera was opened. */
    public boolean openCamera(Activity activity, int requestCode, String cachePath) {
        if (activity == null) {
            return false;
        }
        try {
            // Without the camera permission nothing is launched. A YlCompatActivity is asked to
            // request it, any other activity only shows the permission's explanation text, and
            // false is returned.
            if (!(PermissionHelper.isGranted(PermissionHelper.PermissionModelFactory.CAMERA))) {
                if (activity instanceof YlCompatActivity) {
                    ((YlCompatActivity) activity).getPermissionHelper().applyPermission(PermissionHelper.PermissionModelFactory.CAMERA);
                } else {
                    ToastUtil.toast(activity, PermissionHelper.PermissionModelFactory.CAMERA.explain);
                }
                return false;
            }
            // The capture proceeds only when external storage is mounted, even though the output
            // file lies in the internal cache directory; otherwise an error is logged and false
            // returned.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // A non-empty cachePath is used as given. It must lie under a path the
                // FileProvider shares, or getUriForFile throws and the catch below shows the
                // failure toast.
                mCachePath = TextUtils.isEmpty(cachePath) ? activity.getCacheDir() + "/" + YLUtils.generateRandomId() + ".jpg" : cachePath;
                Uri fileUri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".fileprovider", new File(mCachePath));

                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
                activity.startActivityForResult(cameraIntent, requestCode);
                return true;
            } else {
                YLog.e(TAG, "请确认已经插入SD卡");
            }
        } catch (Exception e) {
            ToastUtil.toast(activity, "打开相机失败");
        }
        return false;
    }

    public void openCamera(Fragment fragment, int requestCode) {
        openCamera(fragment, requestCode, "");
    }

    /**
     * This variant returns nothing and catches only ActivityNotFoundException, so an exception
     * from getUriForFile reaches the caller.
     */
    public void openCamera(Fragment fragment, int requestCode, String cachePath) {
        try {
            if (fragment == null || fragment.getContext() == null) {
                return;
            }
            if (!(PermissionHelper.isGranted(PermissionHelper.PermissionModelFactory.CAMERA))) {
                if (fragment.getActivity() instanceof YlCompatActivity) {
                    ((YlCompatActivity) fragment.getActivity()).getPermissionHelper().applyPermission(PermissionHelper.PermissionModelFactory.CAMERA);
                } else {
                    ToastUtil.toast(fragment.getActivity(), PermissionHelper.PermissionModelFactory.CAMERA.explain);
                }
                return;
            }
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                mCachePath = TextUtils.isEmpty(cachePath) ? fragment.getContext().getCacheDir() + "/" + YLUtils.generateRandomId() + ".jpg" : cachePath;
                Uri fileUri = FileProvider.getUriForFile(fragment.getContext(), fragment.getContext().getApplicationContext().getPackageName() + ".fileprovider", new File(mCachePath));

                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
                // Starting from the fragment delivers the result to the fragment's
                // onActivityResult.
                fragment.startActivityForResult(cameraIntent, requestCode);
            } else {
                YLog.e(TAG, "请确认已经插入SD卡");
            }
        } catch (ActivityNotFoundException e) {
            ToastUtil.toast(fragment.getActivity(), "打开相机失败");
        }
    }

    /**
     * The crop result is at getCachePath unless getCropIntent took its MediaStore branch.
     */
    public void startCrop(Activity activity, Uri uri, int requestCode, int crop_w, int crop_h) {
        if (activity == null) {
            return;
        }
        Intent cropIntent = getCropIntent(activity, uri, crop_w, crop_h);
        activity.startActivityForResult(cropIntent, requestCode);
    }

    public void startCrop(Fragment fragment, Uri uri, int requestCode, int crop_w, int crop_h) {
        if (fragment == null) {
            return;
        }
        // getContext() is passed unchecked, so the fragment must be attached.
        Intent cropIntent = getCropIntent(fragment.getContext(), uri, crop_w, crop_h);
        fragment.startActivityForResult(cropIntent, requestCode);
    }

    /**
     * crop_w and crop_h must both be non-zero; they give the aspect ratio and output size. The cropped
     * image is written to a new output, not back to uri.
     */
    private Intent getCropIntent(Context context, @NonNull Uri uri, int crop_w, int crop_h) {
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.putExtra("crop", true);
        cropIntent.putExtra("scale", true);
        cropIntent.putExtra("aspectX", crop_w);
        cropIntent.putExtra("aspectY", crop_h);
        // The output size equals the aspect values. For example, crop_w=300 and crop_h=200 ask for
        // a 3:2 selection scaled to 300x200 pixels.
        cropIntent.putExtra("outputX", crop_w);
        cropIntent.putExtra("outputY", crop_h);
        cropIntent.putExtra("scaleUpIfNeeded", true);
        cropIntent.putExtra("noFaceDetection", true);
        // With return-data false, the image is not carried in the result intent and goes only to
        // the EXTRA_OUTPUT target.
        cropIntent.putExtra("return-data", false);
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        if (!TextUtils.isEmpty(uri.getScheme()) && uri.getScheme().equals("file") && !TextUtils.isEmpty(uri.getPath())) {
            uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", new File(uri.getPath()));
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Here the output is a new MediaStore image row titled with the current millisecond time.
        // mCachePath is left untouched, so getCachePath does not point at the crop result.
        if (isSetPreDefinedCameraUri()) {
            String fileName = System.currentTimeMillis() + ".jpg";
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.TITLE, fileName);
            Uri outUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        } else {
            // mCachePath is overwritten with a fresh random cache file, replacing any path from an
            // earlier openCamera.
            mCachePath = context.getCacheDir() + "/" + YLUtils.generateRandomId() + ".jpg";
            Uri fileUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", new File(mCachePath));
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            // The intent's grant flags reach only its data, so each crop screen is given the output.
            Intent target = new Intent(cropIntent).setDataAndType(uri, "image/*");
            // The copy carries the data and type that cropIntent gets only at the end, so the
            // query matches crop activities that filter on image data. Each match is granted write
            // access to fileUri.
            for (ResolveInfo info : context.getPackageManager().queryIntentActivities(target, PackageManager.MATCH_DEFAULT_ONLY)) {
                context.grantUriPermission(info.activityInfo.packageName, fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        cropIntent.setDataAndType(uri, "image/*");
        return cropIntent;
    }

    /**
     * 判断设备厂商是否需要通过 MediaStore 预先创建裁剪输出 uri
     *
     * @return true 厂商为 sony 或 zte
     */
    private static boolean isSetPreDefinedCameraUri() {
        String displayName = Build.MANUFACTURER;
        // The check is a case-insensitive substring test, so "Sony" and "ZTE" both match.
        return displayName.toLowerCase().contains("sony") || displayName.toLowerCase().contains("zte");
    }
}
