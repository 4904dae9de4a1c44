/*
 * Shows one image from a chat or favorites message inside a rounded card. The card carries a
 * progress overlay, a retry icon, a no-permission icon and a restricted-view placeholder. Setters
 * fill the public fields, then bind() or bindImage() reads the display file's key, status and
 * existence, sizes the children, stamps tags and picks which child is visible. Downloads and
 * progress polling go through a main-looper Handler as two message kinds, each carrying a fileKey;
 * a result whose key no longer matches the view's fileKey is dropped, so a recycled view ignores
 * work for its old image. Two ChatImageManager listeners, registered on attach and removed on
 * detach, rebind the view when the file changes.
 */
package com.lanvilio.view.image;

import chatimage.CacheImageInfo;
import chatimage.DownloadMessage;
import chatimage.ImageSizeTag;
import chatimage.ProgressMessage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.lanvilio.base.utils.DensityUtils;
import com.lanvilio.base.utils.BrowserUtils;
import com.lanvilio.base.utils.StringUtils;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.base.view.RoundProgressBar;
import com.lanvilio.base.view.YLIconFontView;
import com.lanvilio.utils.ImageLoader;

import db.ColorIds;
import res.IdRes;
import db.LayoutIds;
import db.StringIds;
import db.StyleableAttrs;

import safety.SafePermission;

import chat.ChatFileEntity;
import model.FileContainer;
import model.ImageInfo;
import model.DownloadProgress;

import imageload.ImageLoadCallback;

import favorite.DownloadManager;
import chat.ChatEventManager;
import callback.ResultCallback;
import logging.Logger2;
import permission.PermissionChecker;

public class IMessageImageView extends RelativeLayout {
    private static final String TAG = "ChatImageView";
    /**
     * Download requests are posted under this code, with a 500 ms delay when delay is true, so
     * that repeated binds of the same key collapse into one request.
     */
    private static final int MSG_DOWNLOAD_IMG = 2001;
    /**
     * Progress polls are posted under this code while transferStatus is 2, and each answer posts
     * the next poll 100 ms later.
     */
    private static final int MSG_PROGRESS = 2000;

    /**
     * only chat mode needs refresh when info changed.
     */
    public boolean isChat;
    /**
     * Selects DownloadManager instead of ChatEventManager for progress and downloads, makes
     * onInfoChanged rebind, and makes fileChangeListener ignore every event.
     */
    public boolean isFavorite;
    /**
     * 文件是否存在
     */
    public boolean isFileExist;
    /**
     * 文件传输状态
     */
    public int transferStatus;
    /**
     * Copied from the display file on each bind and passed through as spec to the image download
     * calls.
     */
    public int specification;
    /**
     * Identifies the file for the progress lookups used for favorites and for regular IM; stickers
     * are looked up by fileKey instead.
     */
    public long fileSeq;
    /**
     * The key of the file currently bound. Every queued message, loader callback, card tag and
     * download-time tag is compared with it, so results for a previous image are discarded.
     */
    public String fileKey;
    /**
     * Holds the key of the most recently scheduled download message; scheduleDownload uses it to
     * skip a second request for the same key while one is still pending.
     */
    public String lastRequestedFileKey;
    /**
     * Read from the display file; the switches in downloadImage send 0, 1 and 2 to the image, file
     * and key-based download calls. Type 1 is neither registered with the manager nor downloaded
     * until isSendSuccess is true.
     */
    public int imageType;
    public FileContainer messageInfo;
    public ChatImageManager chatImageManager;
    public ImageInfo imageInfo;
    /**
     * Defaults to 40 dp in initView and is applied to the image, the progress overlay and the
     * retry icon on every bind; a width or height of 0 makes loadThumbnail do nothing.
     */
    public int imageWidth;
    public int imageHeight;
    public int strokeColor;
    public int strokeWidth;
    /**
     * When true, the fail icon shows a no-permission toast on click instead of forwarding to the
     * image click.
     */
    public boolean isNeedSafeClick = true;
    /**
     * For imageType 1 this flag gates both manager registration in bindImage and any download in
     * scheduleDownload.
     */
    public boolean isSendSuccess;
    /**
     * Only when this is true, and the file exists, does bindImage show the uploading overlay;
     * otherwise an existing file always hides progress.
     */
    public boolean isUploading;
    /**
     * Passed straight to ImageLoader.loadImage on each thumbnail load.
     */
    public boolean isNeedLoadAnim = true;
    public YLIconFontView downloadIcon;
    public ImageView imageView;
    public YLIconFontView failIcon;
    public FrameLayout progressLayout;
    public RoundProgressBar progressBar;

    /**
     * Null counts as allowed in isSafeMode; isPermitted hands the same object to
     * PermissionChecker.
     */
    public SafePermission permission;

    //处理在没有权限的情况下如果显示消息记录占位图
    public View safeView;

    public MaterialCardView cardView;
    public int roundCorner;
    /**
     * Defaults to 112 dp and sizes whichever of the fail icon or the placeholder is shown when
     * access is blocked.
     */
    public int safeWidth;
    public int safeHeight;
    /**
     * Applied as the fail icon's text size only in the not-permitted branch; the default is 24.
     */
    public float safeIconSize;

    public ImageClickListener imageClickListener;
    public View.OnClickListener progressClickListener;
    public View.OnLongClickListener longClickListener;

    //设置加载失败时的点击事件
    public View.OnClickListener failClickListener;
    public Context context;
    /**
     * Decides whether the tip text inside the restricted-view placeholder is visible.
     */
    public boolean showTvViewImg = true;
    public TextView tipTextView;
    /**
     * Reapplied to the image on every permitted bind, so a change takes effect on the next bind;
     * the default is FIT_CENTER.
     */
    public ImageView.ScaleType scaleType;
    /**
     * Gates the matrix scaling in imageLoadCallback.onSuccess; the default is false, so nothing is
     * rescaled.
     */
    public boolean showHead;

    /**
     * Bound to the main looper, so downloads start and the progress bar updates on the UI thread.
     * Both message kinds are cleared on detach.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The obj check covers both message kinds, since each handler below casts obj without
            // testing it again.
            if (IMessageImageView.this.context == null || msg.obj == null) {
                return;
            }
            if (msg.what == MSG_PROGRESS) {
                ProgressMessage progressMessage = (ProgressMessage) msg.obj;
                final String fileKey = progressMessage.getFileKey();
                // A poll queued for an earlier image is dropped here once the view has been
                // rebound to another key.
                if (!TextUtils.equals(fileKey, IMessageImageView.this.fileKey)) {
                    return;
                }
                final long fileSeq = progressMessage.getFileSeq();
                final int imageType = progressMessage.getImageType();
                // Chooses the progress source: favorites are queried by fileSeq from
                // DownloadManager, type 2 stickers by fileKey, and everything else by fileSeq.
                // Each answer goes to onFileInfoLoaded, which checks the key again because the
                // callback can arrive after a rebind.
                if (IMessageImageView.this.isFavorite) {
                    //收藏
                    DownloadManager.getInstance().getProgress(fileSeq, new ResultCallback<DownloadProgress, String>() {
                        @Override
                        public void onSuccess(DownloadProgress result) {
                            onFileInfoLoaded(result, fileKey, fileSeq, imageType);
                        }
                    });
                } else if (imageType == 2) {
                    //表情
                    ChatEventManager.getInstance().getProgressByKey(fileKey, new ResultCallback<DownloadProgress, String>() {
                        @Override
                        public void onSuccess(DownloadProgress result) {
                            onFileInfoLoaded(result, fileKey, fileSeq, imageType);
                        }
                    });
                } else {
                    //常规IM
                    ChatEventManager.getInstance().getProgress(fileSeq, new ResultCallback<DownloadProgress, String>() {
                        @Override
                        public void onSuccess(DownloadProgress result) {
                            onFileInfoLoaded(result, fileKey, fileSeq, imageType);
                        }
                    });
                }
            } else if (msg.what == MSG_DOWNLOAD_IMG) {
                DownloadMessage downloadMessage = (DownloadMessage) msg.obj;
                // Same staleness rule as for progress: only a download for the key still bound is
                // started.
                if (!TextUtils.equals(downloadMessage.getFileKey(), IMessageImageView.this.fileKey)) {
                    return;
                }
                downloadImage(downloadMessage);
            }
        }
    };
    /**
     * Image, progress-overlay and fail-icon clicks do nothing until the file exists locally, so a
     * tap during download is ignored.
     */
    public final OnClickListener fileClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isFileExist) {
                return;
            }
            handleImageClick();
        }
    };

    /**
     * Used only on the restricted-view placeholder, where there is no local file to check, so the
     * click is forwarded directly.
     */
    public final OnClickListener safeClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            handleImageClick();
        }
    };

    /**
     * Installed on the retry icon when no failClickListener is set. With no local file it asks for
     * an immediate refresh download, which downloadImage accepts only in status 3 or 4.
     */
    public final OnClickListener retryClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            progressBar.setProgress(0);
            if (isFileExist) {
                handleImageClick();
            } else {
                scheduleDownload(fileKey, specification, imageType, false, true);
            }
        }
    };

    public final ImageLoadCallback imageLoadCallback = new ImageLoadCallback() {
        @Override
        public void onProgress(int progress) {
            // checkTag confirms the card's ImageSizeTag still names the current key, so a load
            // finishing for a recycled view does not touch the new image's icons.
            if (!checkTag()) {
                return;
            }
            // Hides the retry icon once the loader reports any progress.
            downloadIcon.setVisibility(GONE);
        }

        @Override
        public void onSuccess() {
            if (!showHead) {
                return;
            }
            if (imageView == null || !checkTag()) {
                return;
            }
            // The tag set in bindImage holds the box size the image is meant to fill.
            ImageSizeTag tag = (ImageSizeTag) cardView.getTag();
            if (tag == null) {
                return;
            }
            Drawable drawable = imageView.getDrawable();
            if (drawable == null) {
                return;
            }

            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
                return;
            }

            //计算显示矩阵
            int tagWidth = tag.getWidth();
            int tagHeight = tag.getHeight();
            // Taking the larger ratio makes the image cover the whole box. For a 200x100 box and a
            // 400x400 drawable, scaleX is 0.5 and scaleY is 0.25, so scale is 0.5: the image draws
            // 200x200, filling the width and running past the height. There is no translation, so
            // the overflow falls to the bottom and right.
            float scaleX = (float) tagWidth / (float) intrinsicWidth;
            float scaleY = (float) tagHeight / (float) intrinsicHeight;
            final float scale = Math.max(scaleX, scaleY);

            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // ImageView honours this matrix only when the scale type is ScaleType.MATRIX.
            imageView.setImageMatrix(matrix);
        }
    };

    //数据变化的监听器
    public final ChatImageManager.ChatImageListener chatImageListener = new ChatImageManager.ChatImageListener() {
        @Override
        public void onInfoChanged() {
            if (isChatMode(IMessageImageView.this) || IMessageImageView.this.isFavorite) {
                bindImage(IMessageImageView.this.imageInfo, false);
            }
        }

        @Override
        public void onFileChanged(ChatFileEntity chatFileEntity) {
            long fileSeq = chatFileEntity.getFileSeq();
            // An event with seq 0 is ignored, so the 0 used below for a missing source or
            // thumbnail never matches.
            if (fileSeq == 0) {
                return;
            }
            if (imageInfo == null) {
                return;
            }
            long sourceSeq;
            if (imageInfo.getSourceFile() != null) {
                sourceSeq = imageInfo.getSourceFile().getChatFile().getFileSeq();
            } else {
                sourceSeq = 0;
            }
            long thumbSeq;
            if (imageInfo.getThumbFile() != null) {
                thumbSeq = imageInfo.getThumbFile().getChatFile().getFileSeq();
            } else {
                thumbSeq = 0;
            }
            // Rebinds when the changed file is either the source or the thumbnail of the bound
            // image.
            if (fileSeq == sourceSeq || fileSeq == thumbSeq) {
                bindImage(IMessageImageView.this.imageInfo, false);
            }
        }
    };

    public IMessageImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both constructors inflate the layout and read the styled attributes through initView.
     */
    public IMessageImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * chatImageManager stays null until the first bindImage, so a view attached before binding
     * registers nothing. After binding, attaching re-registers both listeners, refreshes the state
     * and retries a stale failed download.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (chatImageManager == null) {
            return;
        }
        chatImageManager.addChatImageListener(chatImageListener);
        chatImageManager.addFileChangeListener(fileChangeListener);
        bindImage(imageInfo, false);
        resumeDownload();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (chatImageManager != null) {
            chatImageManager.removeChatImageListener(chatImageListener);
            chatImageManager.removeFileChangeListener(fileChangeListener);
        }
        handler.removeMessages(MSG_DOWNLOAD_IMG);
        handler.removeMessages(MSG_PROGRESS);
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        if (chatImageManager != null) {
            chatImageManager.removeChatImageListener(chatImageListener);
            chatImageManager.removeFileChangeListener(fileChangeListener);
        }
        handler.removeMessages(MSG_DOWNLOAD_IMG);
        handler.removeMessages(MSG_PROGRESS);
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        if (chatImageManager == null) {
            return;
        }
        chatImageManager.addChatImageListener(chatImageListener);
        chatImageManager.addFileChangeListener(fileChangeListener);
        bindImage(imageInfo, false);
        resumeDownload();
    }

    public static boolean isChatMode(IMessageImageView view) {
        return view.isChat;
    }

    /**
     * Bound as the fail icon's click handler when isNeedSafeClick is true.
     */
    private void onSafeClick(View view) {
        ToastUtils.show(context, StringIds.sic_chat_no_permission);
    }

    /**
     * Returns true when no permission object is set; otherwise it asks the permission whether
     * viewing is allowed. A false result shows the placeholder in bindImage.
     */
    public boolean isSafeMode() {
        boolean safe = true;
        if (permission != null) {
            safe = permission.isAllowed();
        }
        return safe;
    }

    public boolean isPermitted() {
        return PermissionChecker.isPermitted(permission);
    }

    /**
     * Updates the bar and polls again every 100 ms until the download is complete. For a total of
     * 1000 and 400 downloaded, the bar is set to 400 of 1000 and another poll is queued; at 1000
     * of 1000 polling stops. A total of 0 or less is treated as unknown and keeps polling. Each
     * poll still requires transferStatus to be 2.
     */
    public void onFileInfoLoaded(DownloadProgress info, String fileKey, long fileSeq, int fileType) {
        if (info == null || !TextUtils.equals(fileKey, this.fileKey)) {
            return;
        }
        long totalSize = info.getTotalSize();
        long downloadSize = info.getDownloadSize();
        if (totalSize > 0 && downloadSize >= 0) {
            updateProgress(downloadSize, totalSize);
            if (downloadSize < totalSize) {
                sendProgressMessage(fileKey, fileSeq, fileType, true);
            }
        } else {
            sendProgressMessage(fileKey, fileSeq, fileType, true);
        }
    }

    /**
     * 在imageView执行onAttachedToWindow的时候恢复下载状态
     */
    public void resumeDownload() {
        // Only a missing file in status 3 or 4, the states that show the retry icon, is retried on
        // attach.
        if (!isFileExist) {
            if (transferStatus == 3 || transferStatus == 4) {
                retryDownloadIfStale();
            }
        }
    }

    /**
     * 如果当前下载的时间和本次的时间戳超过1.5s，则重新下载。
     */
    public void retryDownloadIfStale() {
        if (TextUtils.isEmpty(fileKey)) {
            return;
        }
        // Null means no refresh request has been stamped for this key, so nothing is retried here;
        // bindImage's case 3 and 4 schedules the first request in that situation. With the last
        // request at time T, a check at T+2000 ms reschedules and one at T+1000 ms does not.
        Long lastDownloadTime = getLastDownloadTime();
        if (lastDownloadTime != null && System.currentTimeMillis() - lastDownloadTime.longValue() > 1500L) {
            // The retry is delayed 500 ms and marked as a refresh, so downloadImage stamps a new
            // request time and the next check measures from it.
            scheduleDownload(fileKey, specification, imageType, true, true);
        }
    }

    /**
     * The public entry point; unlike the listener-triggered rebinds, it also wires every click and
     * long-click handler.
     */
    public void bind(ImageInfo imageInfo) {
        bindImage(imageInfo, true);
    }

    public void bindImage(final ImageInfo imageInfoEntity, boolean addListener) {
        if (imageInfoEntity == null) {
            Logger2.e(TAG, "imageInfoEntity is null");
            return;
        }
        this.imageInfo = imageInfoEntity;
        // Assigning the manager here is what later lets onAttachedToWindow register listeners for
        // this view.
        chatImageManager = ChatImageManager.getInstance();
        messageInfo = imageInfo.getDisplayFile();
        if (messageInfo == null) {
            return;
        }
        imageType = messageInfo.getImageType();
        // A file-type image that has not finished sending is kept out of the manager's image set.
        if (imageType != 1 || isSendSuccess) {
            chatImageManager.addImageInfo(imageInfo);
        }

        fileSeq = messageInfo.getChatFile().getFileSeq();
        fileKey = messageInfo.getFileKey();
        specification = messageInfo.getSpecification();
        transferStatus = messageInfo.getChatFile().getTransferStatus();
        isFileExist = messageInfo.isExist();

        Logger2.e(TAG, "mFileSeq = " + fileSeq + "，mFileKey = " + fileKey + "，mSpecification = " + specification + "，mImageType = " + imageType + "，mTransferStatus = " + transferStatus + "，mIsExist = " + isFileExist + "，mWidth = " + imageWidth + "，mHeight = " + imageHeight);

        // Cancels a progress poll left from the previous binding; the branches below post a new
        // one when needed.
        handler.removeMessages(MSG_PROGRESS);

        //设置原始的宽高
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = imageWidth;
        layoutParams.height = imageHeight;
        ViewGroup.LayoutParams proLayoutParams = progressLayout.getLayoutParams();
        proLayoutParams.width = imageWidth;
        proLayoutParams.height = imageHeight;
        ViewGroup.LayoutParams downLayoutParams = downloadIcon.getLayoutParams();
        downLayoutParams.width = imageWidth;
        downLayoutParams.height = imageHeight;
        RelativeLayout.LayoutParams cardParams = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
        cardParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        cardParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        cardView.setLayoutParams(cardParams);

        // Keeps the stored download time when the key is unchanged and clears it for a new key.
        // Both retryDownloadIfStale and the status 3 and 4 branch below depend on this.
        checkTagAndReset();
        // This card tag is what checkTag and imageLoadCallback compare against the current key and
        // read the box size from.
        ImageSizeTag imageSize = new ImageSizeTag();
        imageSize.setFileKey(this.fileKey);
        imageSize.setWidth(imageWidth);
        imageSize.setHeight(imageHeight);
        cardView.setTag(imageSize);
        // Handlers are replaced only when addListener is true. A null listener is also made not
        // clickable, so a click on the child does not register as the child's own action.
        if (addListener) {
            if (imageClickListener != null) {
                imageView.setOnClickListener(fileClickListener);
                safeView.setOnClickListener(safeClickListener);
            } else {
                imageView.setOnClickListener(null);
                imageView.setClickable(false);
                safeView.setOnClickListener(null);
                safeView.setClickable(false);
            }
            if (isNeedSafeClick) {
                failIcon.setOnClickListener(this::onSafeClick);
            } else {
                if (imageClickListener != null) {
                    failIcon.setOnClickListener(fileClickListener);
                } else {
                    failIcon.setOnClickListener(null);
                    failIcon.setClickable(false);
                }
            }
            // With the file present, tapping the overlay opens the image. Otherwise it goes to the
            // caller's progress handler, if any.
            if (isFileExist) {
                progressLayout.setOnClickListener(fileClickListener);
            } else {
                if (progressClickListener != null) {
                    progressLayout.setOnClickListener(progressClickListener);
                } else {
                    progressLayout.setOnClickListener(null);
                    progressLayout.setClickable(false);
                }
            }
            // The caller's fail handler takes over the retry icon; without one, the built-in retry
            // listener is used.
            if (failClickListener != null) {
                downloadIcon.setOnClickListener(failClickListener);
            } else {
                downloadIcon.setOnClickListener(retryClickListener);
            }
            if (longClickListener != null) {
                imageView.setOnLongClickListener(longClickListener);
                progressLayout.setOnLongClickListener(longClickListener);
                downloadIcon.setOnLongClickListener(longClickListener);
                safeView.setOnLongClickListener(longClickListener);
            } else {
                imageView.setOnLongClickListener(null);
                progressLayout.setOnLongClickListener(null);
                downloadIcon.setOnLongClickListener(null);
                safeView.setOnLongClickListener(null);
                imageView.setLongClickable(false);
                progressLayout.setLongClickable(false);
                downloadIcon.setLongClickable(false);
                safeView.setLongClickable(false);
            }
        }
        // With no permission, only the fail icon shows, resized to the safe box and given the safe
        // icon text size; nothing is loaded or downloaded.
        if (!isPermitted()) {
            ViewGroup.LayoutParams layoutParams1 = failIcon.getLayoutParams();
            layoutParams1.width = safeWidth;
            layoutParams1.height = safeHeight;
            failIcon.setVisibility(VISIBLE);
            imageView.setVisibility(GONE);
            downloadIcon.setVisibility(GONE);
            progressLayout.setVisibility(GONE);
            safeView.setVisibility(GONE);
            failIcon.setTextSize(safeIconSize);
            return;
        }
        // Permitted but not allowed to view: only the placeholder shows, again at the safe size,
        // and the bind stops before any loading.
        if (!isSafeMode()) {
            ViewGroup.LayoutParams safeLayoutParams = safeView.getLayoutParams();
            safeLayoutParams.width = safeWidth;
            safeLayoutParams.height = safeHeight;
            failIcon.setVisibility(GONE);
            imageView.setVisibility(GONE);
            downloadIcon.setVisibility(GONE);
            progressLayout.setVisibility(GONE);
            safeView.setVisibility(VISIBLE);
            if (showTvViewImg) {
                tipTextView.setVisibility(VISIBLE);
            } else {
                tipTextView.setVisibility(GONE);
            }
            return;
        }
        failIcon.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);
        safeView.setVisibility(GONE);
        imageView.setScaleType(scaleType);
        // A local file is always loaded. The overlay shows only while uploading: statuses 0 and 1
        // show an empty bar, status 2 starts polling at once, and any other status hides it.
        if (isFileExist) {
            loadThumbnail(imageWidth, imageHeight);
            if(isUploading)
            {
                switch (transferStatus) {
                    case 0:
                    case 1:
                        showUploadingStyle();
                        progressBar.setProgress(0);
                        break;
                    case 2:
                        showUploadingStyle();
                        //获取最新的进度信息
                        sendProgressMessage(fileKey, fileSeq, imageType, false);
                        break;
                    default:
                        progressLayout.setVisibility(GONE);
                        break;
                }
            }else{
                progressLayout.setVisibility(GONE);
            }
            downloadIcon.setVisibility(GONE);
        } else {
            // No local file: statuses 1 and 2 show the download overlay, and only 2 polls
            // progress. Statuses 3 and 4 show the retry icon. Statuses 0 and 5 start a download.
            // Any other status changes nothing.
            switch (transferStatus) {
                case 1:
                    imageView.setImageResource(0);
                    showDownloadingStyle();
                    progressBar.setProgress(0);
                    downloadIcon.setVisibility(GONE);
                    break;
                case 2:
                    imageView.setImageResource(0);
                    showDownloadingStyle();
                    downloadIcon.setVisibility(GONE);
                    sendProgressMessage(fileKey, fileSeq, imageType, false);
                    break;
                case 4:
                case 3:
                    imageView.setImageResource(0);
                    progressLayout.setVisibility(GONE);
                    downloadIcon.setVisibility(VISIBLE);
                    // Requests a download only when none has been stamped for this key. Later
                    // retries go through retryDownloadIfStale after the 1500 ms window.
                    if (getLastDownloadTime() == null) {
                        scheduleDownload(fileKey, specification, imageType, true, true);
                    }
                    break;
                case 0:
                case 5:
                    imageView.setImageResource(0);
                    showDownloadingStyle();
                    progressBar.setProgress(0);
                    downloadIcon.setVisibility(GONE);
                    // The request is marked as not a refresh, which downloadImage accepts only
                    // while the file's status is still 0 or 5.
                    scheduleDownload(fileKey, specification, imageType, true, false);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * convert tag object to CacheImageInfo and check key.
     * if not equal, reset the TAG.
     */
    public void checkTagAndReset() {
        // The retry icon's tag holds a CacheImageInfo with the key and the time of its last
        // refresh download. A missing tag, or one for another key, is replaced with a fresh one.
        Object tagData = downloadIcon.getTag();
        if (tagData == null) {
            resetTag();
            return;
        }
        CacheImageInfo cacheImageInfo = (CacheImageInfo) tagData;
        String filedKey = cacheImageInfo.getFileKey();
        if (!TextUtils.equals(filedKey, fileKey)) {
            //key changed so reset
            resetTag();
        }
    }

    /**
     * reset the TAG when tag info not match view.
     */
    public void resetTag() {
        // The new tag has no download time, so getLastDownloadTime returns null for this key until
        // updateDownloadTime runs.
        CacheImageInfo cacheImageInfo = new CacheImageInfo();
        cacheImageInfo.setFileKey(fileKey);
        cacheImageInfo.setLastDownloadTime(null);
        downloadIcon.setTag(cacheImageInfo);
    }

    /**
     * update download request sent time
     */
    public void updateDownloadTime() {
        // The time is stamped only if the tag still belongs to the current key, so a download
        // finishing for an old binding cannot mark the new one.
        Object tagData = downloadIcon.getTag();
        if (tagData == null) {
            return;
        }
        CacheImageInfo cacheImageInfo = (CacheImageInfo) tagData;
        if (TextUtils.equals(cacheImageInfo.getFileKey(), fileKey)) {
            cacheImageInfo.setLastDownloadTime(System.currentTimeMillis());
        }
    }

    /**
     * Null covers three cases: no tag, a tag for another key, and a tag whose time was never
     * stamped.
     */
    public Long getLastDownloadTime() {
        Object tagData = downloadIcon.getTag();
        if (tagData == null) {
            return null;
        }
        CacheImageInfo cacheImageInfo = (CacheImageInfo) tagData;
        if (TextUtils.equals(cacheImageInfo.getFileKey(), fileKey)) {
            return cacheImageInfo.getLastDownloadTime();
        }
        return null;
    }

    /**
     * check the TAG same with view or not.
     *
     * @return good or bad.
     */
    public boolean checkTag() {
        // A missing tag yields a null key, which matches only when fileKey is also null.
        Object tagData = cardView.getTag();
        ImageSizeTag imageSizeTag = (ImageSizeTag) tagData;
        String key = null;
        if (tagData != null) {
            key = imageSizeTag.getFileKey();
        }
        return TextUtils.equals(key, fileKey);
    }

    /**
     * send progress message to handler.
     *
     * @param filedKey update progress's key
     * @param fileSeq  update progress's fileSeq
     * @param imageType update progress's image type
     * @param delay    whether to delay
     */
    public void sendProgressMessage(String filedKey, long fileSeq, int imageType, boolean delay) {
        // Clearing pending polls first keeps at most one poll queued. Polling stops whenever the
        // last bound status is anything but 2.
        handler.removeMessages(MSG_PROGRESS);
        if (transferStatus != 2) {
            Logger2.e(TAG, "sendProgressMsgHandler mTransferStatus not Transferring：" + transferStatus);
            return;
        }
        Message progressMsg = Message.obtain();
        progressMsg.what = MSG_PROGRESS;
        ProgressMessage msg = new ProgressMessage();
        msg.setFileKey(filedKey);
        msg.setFileSeq(fileSeq);
        msg.setImageType(imageType);
        progressMsg.obj = msg;
        // The first poll from bindImage runs at once; polls after that wait 100 ms.
        handler.sendMessageDelayed(progressMsg, delay ? 100 : 0);
    }

    public void loadThumbnail(int width, int height) {
        // Used only when the file exists; the image size set before binding is passed to the
        // loader.
        if (width == 0 || height == 0) {
            return;
        }
        // This passes the source file's key, or null when the image has only a thumbnail. A
        // width or height of 0 skips loading entirely.
        ImageLoader.loadImage(imageView, messageInfo, imageInfo.getSourceFile() == null ? null : imageInfo.getSourceFile().getFileKey(), 0, width, height, imageLoadCallback, isNeedLoadAnim,true);
    }

    /**
     * 执行下载操作
     *
     * @param downloadMessage 需要下载的参数
     */
    public void downloadImage(DownloadMessage downloadMessage) {
        // Runs from the handler after any delay, so it rereads the file entity from the manager
        // rather than trusting the status captured at bind time.
        if (downloadMessage == null) {
            return;
        }
        if (chatImageManager == null) {
            Logger2.e(TAG, "downloadImg mChatImageManager is null");
            return;
        }
        String fileKey = downloadMessage.getFileKey();
        // This local holds the message's refresh flag and hides the field of the same name. True
        // marks a retry of a failed download; false marks a first download.
        boolean isSendSuccess = downloadMessage.isRefreshStatus();
        int specification = downloadMessage.getSpecification();
        int imageType = downloadMessage.getImageType();

        //注意：这里不判断当前transferStatus，可以使用加载新的transferStatus来进行判断
        ChatFileEntity chatFileEntity = chatImageManager.getChatFile(fileKey);
        if (chatFileEntity == null) {
            return;
        }
        // A local path that points to a real file means the download already finished, so nothing
        // is requested.
        if (!TextUtils.isEmpty(chatFileEntity.getLocalPath()) && StringUtils.isFileExist(chatFileEntity.getLocalPath())) {
            return;
        } else {
            int transferStatus = chatFileEntity.getTransferStatus();
            // A refresh is sent only in status 3 or 4, and a first download only in status 0 or 5.
            // For example, a refresh arriving while the status is 2 returns here without
            // requesting anything.
            if ((isSendSuccess && transferStatus != 3 && transferStatus != 4)
                    || (!isSendSuccess && transferStatus != 0 && transferStatus != 5)) {
                return;
            }
            long sessionId = chatFileEntity.getSessionId();
            long msgId = chatFileEntity.getMsgId();
            String fileId = chatFileEntity.getFileId();
            Logger2.e(TAG, "downloadImg sessionId:" + sessionId + "，fileKey:" + fileKey + "，msgId:" + msgId + "，fileId:" + fileId + "，specification:" + specification + "，imageType:" + imageType);
            // Only retries are stamped, so the 1500 ms staleness window measures time since the
            // last retry.
            if (isSendSuccess) {
                //记录当前发起请求的时间
                updateDownloadTime();
            }

            // Favorites download only types 0 and 1, by fileId; IM also handles type 2 by fileKey.
            // Any other type requests nothing.
            if (isFavorite) {
                //收藏下载
                switch (imageType) {
                    case 0:
                        //常规消息
                        DownloadManager.getInstance().downloadImage(fileId, specification, null);
                        break;
                    case 1:
                        //文件消息记录
                        DownloadManager.getInstance().downloadFile(fileId, null);
                        break;
                    default:
                }
            } else {
                //IM下载
                switch (imageType) {
                    case 0:
                        //常规消息
                        ChatEventManager.getInstance().downloadImage(sessionId, msgId, fileId, specification, null);
                        break;
                    case 1:
                        //文件消息
                        ChatEventManager.getInstance().downloadFile(sessionId, msgId, fileId, null);
                        break;
                    case 2:
                        //表情包
                        ChatEventManager.getInstance().downloadByKey(fileKey, null);
                        break;
                    default:
                }
            }
        }
    }

    /**
     * start the timer to download the pic
     *
     * @param fileKey 文件标识
     * @param spec    规格
     * @param type    类型
     * @param delay   是否需要执行延时加载
     */
    public void scheduleDownload(String fileKey, int spec, int type, boolean delay, boolean refreshStatus) {
        if (TextUtils.isEmpty(fileKey)) {
            return;
        }
        // A file-type image is never scheduled before its send succeeds, whatever caller asks.
        if (this.imageType == 1) {
            if (!isSendSuccess) {
                return;
            }
        }
        // If a request for the same key is already pending, it is kept unchanged, along with its
        // delay and refresh flag. A pending request for a different key is cancelled and replaced.
        if (handler.hasMessages(MSG_DOWNLOAD_IMG)) {
            if (TextUtils.equals(fileKey, lastRequestedFileKey)) {
                Logger2.e(TAG, "return download mFileKey== " + fileKey);
                return;
            }
            handler.removeMessages(MSG_DOWNLOAD_IMG);
        }
        Logger2.e(TAG, "prepare download fileKey == " + fileKey);
        DownloadMessage downloadMessage = new DownloadMessage();
        downloadMessage.setFileKey(fileKey);
        downloadMessage.setRefreshStatus(refreshStatus);
        downloadMessage.setSpecification(spec);
        downloadMessage.setImageType(type);
        Message downloadMsg = Message.obtain();
        downloadMsg.what = MSG_DOWNLOAD_IMG;
        downloadMsg.obj = downloadMessage;
        lastRequestedFileKey = fileKey;
        // A delayed request waits 500 ms, giving rebinds and the staleness check time to settle
        // before a download is sent.
        handler.sendMessageDelayed(downloadMsg, delay ? 500 : 0);
    }

    public void initView(Context context, AttributeSet attrs) {
        // Subclasses can supply another layout through getLayoutResId; it must still contain every
        // id looked up below, since later code uses these children without null checks.
        View.inflate(context, getLayoutResId(), this);
        this.context = context;
        cardView = findViewById(IdRes.idd_imv_card);
        imageView = findViewById(IdRes.idd_imv);
        progressLayout = findViewById(IdRes.idd_imv_layout);
        progressBar = findViewById(IdRes.idd_imv_pro);
        downloadIcon = findViewById(IdRes.idd_imv_retry);
        failIcon = findViewById(IdRes.idd_imv_fail);
        safeView = findViewById(IdRes.idd_imv_no_permission_layout);
        tipTextView = findViewById(IdRes.idd_imv_tip_text);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.ChatImageView);
            try {
                // Corner radius and border width default to 0, and the border colour to the stroke
                // colour resource, when the attribute is absent or attrs is null.
                roundCorner = typedArray.getDimensionPixelSize(StyleableAttrs.ChatImageView_lcsic_round_corner, 0);
                strokeColor = typedArray.getColor(StyleableAttrs.ChatImageView_lcsic_border_color, getResources().getColor(ColorIds.color_stroke));
                strokeWidth = typedArray.getDimensionPixelSize(StyleableAttrs.ChatImageView_lcsic_border_width, 0);
            } finally {
                typedArray.recycle();
            }
        }

        setRoundCorner(roundCorner);
        setStrokeWidth(strokeWidth);
        setStrokeColor(strokeColor);
        progressLayout.setVisibility(GONE);
        downloadIcon.setVisibility(GONE);
        failIcon.setVisibility(GONE);
        progressBar.setMax(100);

        // These defaults hold until the setters change them; they take effect at the next
        // bindImage.
        imageWidth = DensityUtils.dp2px(context, 40f);
        imageHeight = DensityUtils.dp2px(context, 40f);
        safeWidth = DensityUtils.dp2px(context, 112f);
        safeHeight = DensityUtils.dp2px(context, 112f);
        safeIconSize = 24f;
        scaleType = ImageView.ScaleType.FIT_CENTER;
        showHead = false;
        isUploading = false;
    }

    /**
     * Overridable layout hook read once during construction.
     */
    public int getLayoutResId() {
        return LayoutIds.sic_chat_inner_image;
    }

    public void handleImageClick() {
        // A second tap in quick succession is ignored, so the image is not opened twice.
        if (BrowserUtils.isFastClick()) {
            return;
        }
        if (imageClickListener != null) {
            imageClickListener.onImageClick();
        }
    }

    public void setRoundCorner(int roundCorner) {
        cardView.setRadius(roundCorner);
    }

    public void setStrokeColor(int strokeColor) {
        cardView.setStrokeColor(strokeColor);
    }

    public void setStrokeWidth(int strokeWidth) {
        cardView.d(0, 0, 0, 0);
        cardView.setStrokeWidth(strokeWidth);
    }

    /**
     * The uploading look: a coloured overlay on top of the visible local image.
     */
    public void showUploadingStyle() {
        progressLayout.setVisibility(VISIBLE);
        progressLayout.setBackgroundColor(context.getResources().getColor(ColorIds.color_progress_layout_background));
        progressBar.setCricleColor(context.getResources().getColor(ColorIds.color_progressbar_cricle));
        progressBar.setCricleProgressColor(context.getResources().getColor(ColorIds.color_dim_background));
    }

    /**
     * The downloading look, used with an empty image, is dimmer than the uploading one.
     */
    public void showDownloadingStyle() {
        progressLayout.setVisibility(VISIBLE);
        progressLayout.setBackgroundColor(context.getResources().getColor(ColorIds.color_dim_background));
        progressBar.setCricleColor(context.getResources().getColor(ColorIds.color_background_normal));
        progressBar.setCricleProgressColor(context.getResources().getColor(ColorIds.color_white));
    }

    /**
     * The maximum is replaced by the total byte count, so the bar's units become bytes instead of
     * the 100 set in initView.
     */
    public void updateProgress(long currentSize, long totalSize) {
        progressBar.setMax(totalSize);
        progressBar.setProgress(currentSize);
    }

    /**
     * Read only by bindImage and loadThumbnail, so call this before binding.
     */
    public void setImageSize(int width, int height) {
        this.imageWidth = width;
        this.imageHeight = height;
    }

    public void setSafeIconSize(float safeIconSize) {
        this.safeIconSize = safeIconSize;
    }

    public void setScaleType(ImageView.ScaleType type) {
        this.scaleType = type;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setIsChat(boolean isChat) {
        this.isChat = isChat;
    }

    public void setOnImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void setProgressClick(OnClickListener progressClickListener) {
        this.progressClickListener = progressClickListener;
    }

    public void setLongClick(OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setPermission(SafePermission permission) {
        this.permission = permission;
    }

    public void setIsNeedSafeClick(Boolean isNeedSafeClick) {
        this.isNeedSafeClick = isNeedSafeClick;
    }

    public void setIsSendSuccess(boolean isSendSuccess) {
        this.isSendSuccess = isSendSuccess;
    }

    public void setIsUploading(boolean isUploading) {
        this.isUploading = isUploading;
    }

    public void setShowTvViewImg(boolean showTvViewImg) {
        this.showTvViewImg = showTvViewImg;
    }

    public void setShowHead(boolean isShowHead) {
        this.showHead = isShowHead;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setFailClick(View.OnClickListener failClickListener) {
        this.failClickListener = failClickListener;
    }

    /**
     * Receives the tap once the image is openable and the fast-click guard has passed.
     */
    public interface ImageClickListener {
        /**
         * image click.
         */
        void onImageClick();
    }

    /**
     * 文件的变化
     */
    public final ChatImageManager.ChatImageListener fileChangeListener = new ChatImageManager.ChatImageListener() {

        @Override
        public void onFileChanged(ChatFileEntity chatFileEntity) {
            // Matches by the final key of the source file. Favorites, events with no final key, an
            // unbound view, and images without a source file (whose key is null) never rebind.
            if (isFavorite) {
                return;
            }
            String finalKey = chatFileEntity.getFinalKey();
            if (TextUtils.isEmpty(finalKey)) {
                return;
            }
            if (imageInfo == null) {
                return;
            }
            String realFileKey = imageInfo.getSourceFile() != null ? imageInfo.getSourceFile().getChatFile().getFinalKey() : null;
            if (!TextUtils.equals(finalKey, realFileKey)) {
                return;
            }
            bindImage(imageInfo, false);
        }
    };
}
