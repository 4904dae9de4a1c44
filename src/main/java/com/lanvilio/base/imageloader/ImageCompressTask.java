/*
 * Prepares an image off the main thread, reading it from a content Uri, a file path, a byte array
 * or a resource and writing a compressed, rotated or unchanged copy to a file. doInBackground
 * first settles the output file, copying the source into a cache directory when none was given. It
 * then reads rotation and bounds, opens a fresh stream and takes one of three paths: downsample
 * and re-encode at quality 50, re-encode at full size at quality 100 to apply rotation, or copy
 * the bytes as they are. The result is an output path, width and height, with an empty path and
 * zeros on failure, and onPostExecute hands it to the listener.
 */
package com.lanvilio.base.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.lanvilio.base.debug.YLog;
import com.lanvilio.base.utils.DisplayUtils;
import com.lanvilio.base.utils.FileUtils;
import com.lanvilio.base.utils.PhotoUtils;
import com.lanvilio.base.utils.YLUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageCompressTask extends AsyncTask<String, Void, Object[]> {

    public static final int DEFAULT_COMPRESS_QUALITY = 50;
    private static final String TAG = ImageCompressTask.class.getSimpleName();
    /**
     * When null, doInBackground sets this to the copy it makes in the cache directory, and every
     * later write goes into that copy.
     */
    private File mOutputFile;
    /**
     * Kept in a field so the finally block in doInBackground can close it after the stream built
     * on it is closed.
     */
    private ParcelFileDescriptor mFileUriDescriptor;
    private Context mContext;
    private String  mInFilePath;
    /**
     * Each constructor sets one input source; regenerateInputStream and getImageBounds check them
     * in the order Uri, path, bytes, resource id.
     */
    private byte[]  mInImageBytes;
    private int     mInResId;
    private Uri     mInUri;
    private OnEndListener mOnEndLsnr;
    /**
     * Filled from the written file's bounds by writeToFile or by the raw-copy path; they stay 0 if
     * those bounds cannot be read.
     */
    private int           mThumbnailWidth;
    private int           mThumbnailHeight;
    /**
     * When true, compression is skipped and a copy made by this task goes into an "original"
     * subfolder of the cache directory.
     */
    private boolean original;
    /**
     * Passed on to FileUtils and PhotoUtils so the path is resolved as an app-private path.
     */
    private boolean mInAppPath = false;

    /** 从文件路径读取文件压缩 */
    public ImageCompressTask(Context context, String path, boolean inAppPath, File outputFile, OnEndListener listener) {
        mContext = context;
        mInFilePath = path;
        mInAppPath = inAppPath;
        mOnEndLsnr = listener;
        mOutputFile = outputFile;
    }

    public ImageCompressTask(Context context, Uri uri, File outputFile, OnEndListener listener) {
        mInUri = uri;
        mContext = context;
        mOnEndLsnr = listener;
        mOutputFile = outputFile;
    }

    /** 用于原图
     * @param original true: 原图
     */
    public ImageCompressTask(Context context, Uri uri, File outputFile, boolean original, OnEndListener listener) {
        mInUri = uri;
        mContext = context;
        mOnEndLsnr = listener;
        mOutputFile = outputFile;
        this.original = original;
    }


    public ImageCompressTask(Context context, int resId, File outputFile, OnEndListener listener) {
        mContext = context;
        mInResId = resId;
        mOnEndLsnr = listener;
        mOutputFile = outputFile;
    }

    /**
     * Has no output file, so doInBackground always copies the source into the cache directory
     * first.
     */
    public ImageCompressTask(Context context, String path, boolean original, OnEndListener listener) {
        mContext = context;
        mInFilePath = path;
        mInAppPath = false;
        mOnEndLsnr = listener;
        this.original = original;
    }

    public ImageCompressTask(Context context, byte[] imageBytes, File outputFile, OnEndListener listener) {
        mContext = context;
        mInImageBytes = imageBytes;
        mOnEndLsnr = listener;
        mOutputFile = outputFile;
    }


    /**
     * Returns a new stream each call. A Uri is opened through a file descriptor stored in
     * mFileUriDescriptor, falling back to FileUtils when the resolver gives none. A resource id of
     * 0 counts as unset, and null is returned when no source is set.
     */
    private InputStream regenerateInputStream() throws IOException {
        if (null != mInUri) {
            mFileUriDescriptor = mContext.getContentResolver().openFileDescriptor(mInUri, "r");
            if (null != mFileUriDescriptor) {
                return new FileInputStream(mFileUriDescriptor.getFileDescriptor());
            }
            return FileUtils.openFile(mContext, mInUri);
        } else if (null != mInFilePath) {
            return FileUtils.openFile(mContext, mInFilePath, mInAppPath);
        } else if (null != mInImageBytes) {
            return FileUtils.openFile(mContext, mInImageBytes);
        } else if (0 != mInResId) {
            return FileUtils.openFile(mContext, mInResId);
        }
        return null;
    }


    /**
     * Reads only the dimensions, as x for width and y for height, from the same source order as
     * regenerateInputStream; null when no source is set.
     */
    private Point getImageBounds() {
        if (null != mInUri) {
            return PhotoUtils.getImageBounds(mContext, mInUri);
        } else if (null != mInFilePath) {
            return PhotoUtils.getImageBounds(mContext, mInFilePath, mInAppPath);
        } else if (null != mInImageBytes) {
            return PhotoUtils.getImageBounds(mContext, mInImageBytes);
        } else if (0 != mInResId) {
            return PhotoUtils.getImageBounds(mContext, mInResId);
        }
        return null;
    }


    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    @Override
    protected Object[] doInBackground(String... params) {
        // The first execute argument, when given, replaces the app cache directory as the place
        // for copies.
        String cacheDir = mContext.getCacheDir().getAbsolutePath();
        if (params != null && params.length > 0) {
            cacheDir = params[0];
        }
        InputStream in = null;

        ByteArrayOutputStream bss = null;
        Bitmap resampleBitmap = null;
        try {
            if (mOutputFile == null) {
                // A Uri-only input is resolved to a file path here, because the copy step below
                // needs a path.
                if (TextUtils.isEmpty(mInFilePath) && null != mInUri) {
                    mInFilePath = FileUtils.getRealFilePathFromUri(mContext, mInUri);
                }

                // Without a resolvable path no copy can be made, so the task ends with the failure
                // result.
                if (TextUtils.isEmpty(mInFilePath)) {
                    return new Object[]{"", 0, 0};
                }
                File originFile = new File(mInFilePath);
                File dstPath = null;


                String newPath = null;
                if (original) {
                    dstPath = new File(cacheDir + "/original");
                    if (!dstPath.exists()) {
                        dstPath.mkdirs();
                    }
                }else {
                    dstPath = new File(cacheDir);
                }

                // 从沙盒拷贝文件
                if (mInUri != null && YLUtils.isExternalStorageFiltered()) {
                    newPath = FileUtils.copyFileDiff(mInUri, dstPath, false);
                } else {
                    newPath = FileUtils.copyFileDiff(originFile, dstPath, false);
                }
                // Checked after the copy; an empty copy path (a missing source gives one) means failure.
                if (TextUtils.isEmpty(newPath)) {
                    return new Object[]{"", 0, 0};
                }
                mOutputFile = new File(newPath);
            }

            // Only Uri and path inputs carry rotation data here; bytes and resource ids keep 0 and
            // are never rotated.
            int degree = 0;
            if (null != mInUri) {
                degree = PhotoUtils.readDegree(mInUri);
            } else if (!TextUtils.isEmpty(mInFilePath)) {
                degree = PhotoUtils.readDegree(mInFilePath);
            }
            YLog.i(TAG, "degree = " + degree);
            //获取图片尺寸
            Point outBounds = getImageBounds();

            in = regenerateInputStream();
            if (null == in) {
                return new Object[]{"", 0, 0};
            }

            boolean isImageTooLarge = false;
            if (null != outBounds) {
                // available() serves as the byte size for the too-large check; if bounds could not
                // be read the image counts as not too large.
                isImageTooLarge = YLUtils.isImageTooLarge(in.available(), outBounds.x, outBounds.y);
            }
            //判断是否需要压缩,原图、过大图片和 gif 不压缩
            if (!original && !isImageTooLarge && !mOutputFile.getName().contains(".gif")) {
                //需要对图片压缩
                Point screenSize = DisplayUtils.getScreenSize(mContext);
                BitmapFactory.Options inOpt = new BitmapFactory.Options();
                inOpt.inJustDecodeBounds = false;
                // The sample size comes from the image bounds against the screen size, so the
                // decoded bitmap is reduced toward screen resolution.
                inOpt.inSampleSize = PhotoUtils.calculatedInSampleSize(outBounds, screenSize);
                resampleBitmap = BitmapFactory.decodeStream(in, null, inOpt);
                if (degree != 0) {
                    resampleBitmap = PhotoUtils.rotateBitmapByDegree(resampleBitmap, degree);
                }
                // One megabyte is only the starting capacity; the buffer grows if the encoded
                // image is larger.
                bss = new ByteArrayOutputStream(1024 * 1024);
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                // outMimeType is filled by the decode above; PNG input stays PNG, and every other
                // type is written as JPEG.
                if ("image/png".equals(inOpt.outMimeType)) {
                    format = Bitmap.CompressFormat.PNG;
                }
                if (null != resampleBitmap && resampleBitmap.compress(format, DEFAULT_COMPRESS_QUALITY, bss)) {
                    // Compressed bytes overwrite mOutputFile, so with a null output file the
                    // cached copy is replaced by its compressed form.
                    if (writeToFile(bss)) {
                        resampleBitmap.recycle();
                        return new Object[]{mOutputFile.getAbsolutePath(), mThumbnailWidth, mThumbnailHeight};
                    }
                } else {
                    YLog.w(TAG, "cannot compress bitmap");
                }


            } else {
                //不需要压缩
                if (degree != 0 && !isImageTooLarge) {
                    BitmapFactory.Options inOpt = new BitmapFactory.Options();
                    inOpt.inJustDecodeBounds = false;
                    inOpt.inSampleSize = 1;
                    resampleBitmap = BitmapFactory.decodeStream(in, null, inOpt);
                    resampleBitmap = PhotoUtils.rotateBitmapByDegree(resampleBitmap, degree);
                    bss = new ByteArrayOutputStream(1024 * 1024);
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                    if ("image/png".equals(inOpt.outMimeType)) {
                        format = Bitmap.CompressFormat.PNG;
                    }
                    if (resampleBitmap.compress(format, 100, bss)) {
                        if (writeToFile(bss)) {
                            resampleBitmap.recycle();
                            return new Object[]{mOutputFile.getAbsolutePath(), mThumbnailWidth, mThumbnailHeight};
                        }
                    } else {
                        YLog.w(TAG, "cannot compress bitmap");
                    }
                }
                else {
                    FileUtils.writeToFile(in, mOutputFile);
                    // Size is read back from the written file, as the copy is not decoded.
                    outBounds = PhotoUtils.getImageBounds(mContext, mOutputFile.getPath(), false);
                    mThumbnailWidth = outBounds.x;
                    mThumbnailHeight = outBounds.y;
                    return new Object[]{mOutputFile.getAbsolutePath(), mThumbnailWidth, mThumbnailHeight};
                }
            }
        } catch (Exception e) {
            YLog.w(TAG, "image compress failed!", e);
        } finally {
            // Runs on every return path, so both the stream and the Uri descriptor are closed
            // whether the task succeeds, fails or throws.
            FileUtils.closeSilently(in);

            if (mFileUriDescriptor != null) {
                try {
                    mFileUriDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached when decoding, encoding or writing fails, or an exception was logged above.
        return new Object[]{"", 0, 0};
    }

    /**
     * Writes the encoded bytes over mOutputFile, creating it if needed, and then reads the file's
     * bounds into the thumbnail fields. It returns false only on an IOException, and both streams
     * are closed either way.
     */
    private boolean writeToFile(ByteArrayOutputStream bss) {
        byte[] bytes = null;
        FileOutputStream fos = null;
        try {
            try {
                bytes = bss.toByteArray();
                //noinspection ResultOfMethodCallIgnored
                mOutputFile.createNewFile();
                fos = new FileOutputStream(mOutputFile);
                fos.write(bytes);
                fos.flush();
                Point bounds = PhotoUtils.getImageBounds(mContext, mOutputFile.getPath(), false);
                if (null != bounds) {
                    mThumbnailWidth = bounds.x;
                    mThumbnailHeight = bounds.y;
                }
                return true;
            } catch (IOException ex) {
                YLog.w(TAG, "cannot write stream to wallpaper", ex);
            }
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                bss.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    protected void onPostExecute(Object[] objects) {

        if (null != mOnEndLsnr) {
            // Runs on the main thread with the array from doInBackground: path, width, height; a
            // failure arrives as an empty path with 0 by 0.
            mOnEndLsnr.onEndListener((String) objects[0], original, (Integer) objects[1], (Integer) objects[2]);
        }

    }

    /**
     * Gets the output path, the original flag as given to the constructor, and the output image
     * size.
     */
    public interface OnEndListener {
        void onEndListener(String path, boolean original, int thumbnailWidth, int thumbnailHeight);
    }

}
