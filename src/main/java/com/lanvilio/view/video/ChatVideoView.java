/*
 * Shows a video attachment as a thumbnail in a card, with status overlays (processing spinner,
 * progress ring, download button, tag, unavailable, locked or error) and a duration bar. bindVideo
 * copies the attachment's video and thumbnail fields into this view, resizes it and binds
 * listeners. It then picks the content from the permission state and runs showImage and
 * showVideoState. Thumbnail downloads and video progress queries go to a main-looper handler as
 * what codes 3003 and 3004, and each is dropped when its file sequence no longer matches the bound
 * one. While attached, a ChatFileManager listener rebinds on file changes; detaching removes it,
 * clears queued messages and stops the spinner.
 */
package com.lanvilio.view.video;

import com.lanvilio.module.common.utils.TimeUtils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import download.DownloadTimeTag;
import download.ImageDownloadRequest;

import favorite.DownloadManager;

import com.google.android.material.card.MaterialCardView;
import com.lanvilio.base.utils.DensityUtils;
import com.lanvilio.base.utils.StringUtils;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.base.view.RoundProgressBar;
import com.lanvilio.base.view.YLIconFontView;
import com.lanvilio.utils.FileUtils;
import com.lanvilio.utils.ImageLoader;

import db.ColorIds;
import res.DrawableRes;
import res.IdRes;
import db.LayoutIds;
import res.StringRes;
import db.StyleableAttrs;

import permission.SafePermission;

import callback.ResultCallback;

import logging.Logger2;

import chat.ChatFileEntity;
import chatfile.DownloadProgress;
import chatfile.FileContainer;

import attachment.FileAttachment;

import access.PermissionUtils;

import chat.ChatEventManager;

public class ChatVideoView extends RelativeLayout {
    private static final String TAG = "ChatVideoView";

    public MaterialCardView cardView;
    public ImageView imageView;
    public View normalContainer;
    public View processingView;
    public YLIconFontView loadingIcon;
    public View progressView;
    public RoundProgressBar progressBar;
    public View downloadView;
    public YLIconFontView iconView;
    public View tagView;
    public View unavailableView;
    public View errorView;
    public YLIconFontView errorIcon;
    public View lockedView;
    public View bottomBar;
    public YLIconFontView bottomIcon;
    public TextView bottomTime;
    public View badgeView;
    public YLIconFontView badgeIcon;
    public TextView badgeText;
    public TextView durationText;

    /**
     * Side in px of the square error view and card used when the permission is not granted or not
     * enabled; see updateLayoutParams.
     */
    public int unableCheckSize;
    public SafePermission permission;

    /**
     * 消息状态类型，控制显示内容
     **/
    public int msgStatusType;
    /**
     * 是否处理中
     */
    public Boolean processing;
    /**
     * Thumbnail and card size in px, 84 dp each from initView; updateLayoutParams applies it when
     * the permission allows viewing.
     */
    public int width;
    public int height;
    public ImageView.ScaleType scaleType;
    public ObjectAnimator rotationAnimator;
    public View.OnLongClickListener longClickListener;
    public ChatFileManager fileManager;
    public boolean isChat;
    public boolean isFavorite;
    public boolean isSmall;
    public boolean showBottom = true;
    public boolean showVideoIcon;

    /*要显示的视频的信息*/
    public ChatFileEntity videoFile;
    public boolean videoExist;
    /**
     * Transfer status of the video file. In status type 1, a value of 0 or 1 shows an empty
     * progress ring and 2 starts progress polling, which scheduleProgressQuery allows only while
     * it stays 2.
     */
    public int videoTransferStatus;
    public long videoFileSeq;

    /*要显示的图片信息*/
    public boolean imageExist;
    /**
     * Thumbnail specification, reused by retryImageDownload; 0 when the attachment has no
     * thumbnail file.
     */
    public int specification;
    public long imageFileSeq;
    public int imageTransferStatus;

    /*已调度下载的图片序号*/
    public long pendingFileSeq;
    /**
     * Card appearance read from XML in initView; later setter calls change the card but not these
     * fields.
     */
    public int roundCorner, strokeWidth, strokeColor;
    /**
     * When true, a click on the error view shows a toast instead of running keyFrameClickListener.
     */
    public boolean needSafeClick = true;
    public View.OnClickListener closeProgressClickListener;
    public View.OnClickListener keyFrameClickListener;
    public FileContainer imageInfo;
    public FileAttachment videoInfo;
    /**
     * 图片下载与进度查询Handler
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (cardView == null) {
                return;
            }
            if (null == msg.obj) {
                return;
            }

            // 下载图片消息
            if (msg.what == 3003) {
                ImageDownloadRequest mImageDownloadBean = (ImageDownloadRequest) msg.obj;
                // A thumbnail request queued before the view was rebound to another thumbnail is
                // dropped here, since imageFileSeq has changed.
                if (mImageDownloadBean.getFileSeq() != imageFileSeq) {
                    return;
                }
                downloadImage(mImageDownloadBean);
            }

            // 视频下载进度消息
            if (msg.what == 3004) {
                // scheduleProgressQuery stores the sequence as a boxed Long, which this cast
                // unboxes; a reply for an older video is ignored.
                final long fileSeq = (long) msg.obj;
                if (fileSeq != videoFileSeq) {
                    return;
                }
                // Favorites query DownloadManager and chat queries ChatEventManager. Either reply
                // goes to onProgressUpdate, which may post the next 3004 message, so polling
                // repeats until current reaches total or the transfer status leaves 2.
                if (isFavorite) {
                    DownloadManager.getInstance().queryDownloadProgress(fileSeq, new ResultCallback<DownloadProgress, String>() {
                        @Override
                        public void onSuccess(DownloadProgress progress) {
                            onProgressUpdate(progress, fileSeq);
                        }
                    });
                } else {
                    ChatEventManager.getInstance().queryDownloadProgress(fileSeq, new ResultCallback<DownloadProgress, String>() {
                        @Override
                        public void onSuccess(DownloadProgress progress) {
                            onProgressUpdate(progress, fileSeq);
                        }
                    });
                }
            }
        }
    };
    /**
     * Added in onAttachedToWindow and removed in onDetachedFromWindow; it rebinds with
     * bindListeners false, so existing click listeners stay.
     */
    public ChatFileManager.Listener downLoadListener = new ChatFileManager.Listener() {
        @Override
        public void onFileUpdated(ChatFileEntity file) {
            if (file == null) {
                return;
            }
            // Only changes to the bound video or thumbnail trigger a rebind; updates to other
            // files are ignored.
            if (file.getFileSeq() == videoFileSeq || file.getFileSeq() == imageFileSeq) {
                bindVideo(videoInfo, false);
            }
        }

        @Override
        public void onFilesReset() {
            // A reset carries no file, so chat and favorites views rebind without comparing
            // sequences; other views keep their state.
            if (isFavorite || isChat) {
                bindVideo(videoInfo, false);
            }
        }
    };

    public ChatVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor ends here; initView inflates the layout and applies defaults, and nothing
     * is bound until bindVideo.
     */
    public ChatVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setCloseProgressClickListener(View.OnClickListener closeProgressClickListener) {
        this.closeProgressClickListener = closeProgressClickListener;
    }

    public void setIsChat(boolean isChat) {
        this.isChat = isChat;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsNeedSafeClick(Boolean needSafeClick) {
        this.needSafeClick = needSafeClick;
    }

    public void setIsSmall(boolean isSmall) {
        this.isSmall = isSmall;
    }

    public void setKeyFrameClickListener(View.OnClickListener onClickListener) {
        keyFrameClickListener = onClickListener;
    }

    public void setLongClick(View.OnLongClickListener onLongClickListener) {
        longClickListener = onLongClickListener;
    }

    public void setMsgType(int msgType) {
        msgStatusType = msgType;
    }

    public void setPermission(SafePermission permission) {
        this.permission = permission;
    }

    /**
     * Applies the radius to the card only; the roundCorner field is not updated.
     */
    public void setRoundCorner(int roundCorner) {
        cardView.setRadius(roundCorner);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setShowBottom(boolean isShow) {
        this.showBottom = isShow;
    }

    public void setShowVideoIcon(boolean isShow) {
        this.showVideoIcon = isShow;
    }

    public void setStrokeColor(int strokeColor) {
        cardView.setStrokeColor(strokeColor);
    }

    public void setStrokeWidth(int strokeWidth) {
        int leftPadding = 0;
        int rightPadding = 0;
        int topPadding = 0;
        int bottomPadding = 0;
        cardView.d(leftPadding, topPadding, rightPadding, bottomPadding);
        cardView.setStrokeWidth(strokeWidth);
    }

    public void setUnableCheckSize(int unableCheckSize) {
        this.unableCheckSize = unableCheckSize;
    }

    /**
     * 获取保存的上一次下载的信息
     */
    private Long getLastDownloadTime() {
        // The stored time counts only when the tag belongs to the current thumbnail; otherwise
        // null, which makes retryImageDownload skip the retry.
        Object tag = tagView.getTag();
        if (tag != null) {
            DownloadTimeTag downloadTimeTag = ((DownloadTimeTag) tag);
            if (downloadTimeTag.getFileSeq() == imageFileSeq) {
                return downloadTimeTag.getTime();
            }
        }
        return null;
    }

    /**
     * 初始tagTag信息
     */
    public final void initTagInfo() {
        // A null time means no download has started for this sequence, so retryImageDownload does
        // nothing until downloadImage stamps the tag.
        DownloadTimeTag downloadTimeTag = new DownloadTimeTag();
        downloadTimeTag.setFileSeq(imageFileSeq);
        downloadTimeTag.setTime(null);
        tagView.setTag(downloadTimeTag);
    }

    /**
     * Rebinds everything from videoInfo. State fields must be filled before updateLayoutParams and
     * checkTagMatch read them, and the thumbnail and video state are shown only when the
     * permission checks fall through. Passing bindListeners false, as the listener and
     * onAttachedToWindow do, leaves click listeners untouched.
     */
    public final void bindVideo(FileAttachment videoInfo, boolean bindListeners) {
        if (videoInfo == null) {
            Logger2.e(TAG, "videoInfoEntity == null ");
            return;
        }
        // 初始化视频数据和全局变量
        this.fileManager = ChatFileManager.getInstance();
        this.videoInfo = videoInfo;
        fileManager.setVideoInfo(videoInfo);
        videoFile = videoInfo.getVideoFile();
        // With no video file the method stops after storing videoInfo, and the video and image
        // fields keep their previous values.
        if (videoFile == null) {
            Logger2.e(TAG, "mVideoFileEntity == null ");
            return;
        }
        videoExist = videoInfo.isExist();
        videoTransferStatus = videoFile.getTransferStatus();
        videoFileSeq = videoFile.getFileSeq();

        imageInfo = videoInfo.getImageInfo();
        // Without a thumbnail file every image field is zeroed; imageFileSeq 0 then makes
        // scheduleImageDownload and retryImageDownload return at once.
        if (imageInfo != null && imageInfo.getFile() != null) {
            fileManager.setImageInfo(imageInfo);
            imageExist = imageInfo.isExist();
            specification = imageInfo.getSpecification();
            imageFileSeq = imageInfo.getFile().getFileSeq();
            imageTransferStatus = imageInfo.getFile().getTransferStatus();
        } else {
            imageExist = false;
            specification = 0;
            imageFileSeq = 0;
            imageTransferStatus = 0;
        }
        // Processing holds only for status type 1 while no upload is running; e.g. type 1 with
        // isUploading false shows the spinner, and any other type never does.
        processing = !this.videoInfo.isUploading() && msgStatusType == 1;
        Logger2.e(TAG, "msgStatusType=" + msgStatusType + "mVideoExist = " + videoExist + "，mVideoTransferStatus = " + videoTransferStatus + "，mVideoFileSeq=" + videoFileSeq +
                "mSpecification = " + specification + "，mIsProcessing = " + processing + "，mWidth = " + width + "，mHeight = " + height
                + "mImageTransferStatus:" + imageTransferStatus + ",mImgFileSeq:" + imageFileSeq + "imageExist:" + imageExist
                + "，mImgWidth = " + (imageInfo == null ? null : imageInfo.getWidth()) + "，mImgHeight = " + (imageInfo == null ? null : imageInfo.getHeight())

        );

        // 更新布局参数
        updateLayoutParams();
        // 点击监听
        bindClickListeners(bindListeners);
        // 检测Tag信息
        checkTagMatch();
        // 权限未开启
        if (!PermissionUtils.isAvailable(permission)) {
            // Unavailable permission: only the error view shows, and neither the thumbnail nor the
            // video state is drawn.
            normalContainer.setVisibility(GONE);
            lockedView.setVisibility(GONE);
            errorView.setVisibility(VISIBLE);
            return;
        } else if (permission != null && !permission.isGranted()) {
            // Available but not granted: the locked view replaces the content, again skipping the
            // thumbnail and video state.
            normalContainer.setVisibility(GONE);
            lockedView.setVisibility(VISIBLE);
            errorView.setVisibility(GONE);
            return;
        } else {
            normalContainer.setVisibility(VISIBLE);
            lockedView.setVisibility(GONE);
            errorView.setVisibility(GONE);
        }
        // 展示图片
        showImage();

        // 展示视频
        showVideoState();
    }

    /**
     * Uses imageInfo.isExist() as read now rather than the imageExist field cached by bindVideo.
     */
    public final void showImage() {
        if (imageInfo != null) {
            // 首先展示图片
            imageView.setScaleType(scaleType);
            // 展示图片 下载图片
            if (imageInfo.isExist()) {
                ImageLoader.loadImage(imageView, imageInfo, imageInfo.getFileType(), 0, width, height, false);
            } else {
                // Statuses 0 and 5 queue a download with isAutoDownload false, which downloadImage
                // performs whenever the file is missing. Statuses 3 and 4 queue it with true,
                // which downloadImage performs only while the file status is still 3 or 4. Other
                // statuses queue nothing.
                switch (imageTransferStatus) {
                    case 0:
                    case 5:
                        scheduleImageDownload(imageFileSeq, imageInfo.getSpecification(), false);
                        break;
                    case 3:
                    case 4: {
                        scheduleImageDownload(imageFileSeq, imageInfo.getSpecification(), true);
                        break;
                    }
                    default:
                }
            }
        }
    }

    /**
     * resetViews first hides the processing, progress, download, tag and unavailable overlays and
     * redraws the duration bar, so each call starts with those hidden before one branch turns its
     * overlay on.
     */
    public final void showVideoState() {
        // 视频资源的显示逻辑
        // 首先是资源失效的情况
        resetViews();
        // An invalid video file shows the unavailable view and hides the duration bar, whatever
        // the status type.
        if (!FileUtils.isValid(videoFile)) {
            unavailableView.setVisibility(VISIBLE);
            bottomBar.setVisibility(GONE);
            return;
        }


        // Type 1 shows processing or transfer state, 2 the tag view and 3 the download button; any
        // other value leaves only the duration bar.
        switch (msgStatusType) {
            case 1: {
                // The spinner is started only if not already running, so repeated binds do not
                // restart it; the break skips the transfer-status switch.
                if (processing) {
                    processingView.setVisibility(VISIBLE);
                    bottomBar.setVisibility(GONE);
                    loadingIcon.setRotation(0f);
                    if (!rotationAnimator.isRunning()) {
                        rotationAnimator.start();
                    }
                    break;
                }
                // Not processing, so any spinner left from an earlier bind is stopped.
                cancelAnimation();
                // Statuses 0 and 1 show the ring at 0; status 2 shows it and starts polling
                // without delay; other statuses show no ring.
                switch (videoTransferStatus) {
                    case 0:
                    case 1: {
                        progressView.setVisibility(VISIBLE);
                        progressBar.setProgress(0);
                        break;
                    }
                    case 2: {
                        progressView.setVisibility(VISIBLE);
                        scheduleProgressQuery(videoFileSeq, false);
                        break;
                    }
                }
                break;
            }
            case 2: {
                tagView.setVisibility(VISIBLE);
                break;
            }
            case 3: {
                // Small views that show the video icon get no download button.
                if (isSmall && showVideoIcon) {
                    break;
                }
                downloadView.setVisibility(VISIBLE);
                break;
            }
        }
    }

    /**
     * Returns at once for false, so rebinds do not replace listeners set earlier.
     */
    public final void bindClickListeners(boolean bindListeners) {
        if (!bindListeners) {
            return;
        }
        // The key-frame listener is attached only for status type 3; the progress and long-click
        // listeners are attached for any type.
        if (msgStatusType == 3 && keyFrameClickListener != null) {
            imageView.setOnClickListener(keyFrameClickListener);
            downloadView.setOnClickListener(keyFrameClickListener);
            if (needSafeClick) {
                errorView.setOnClickListener(this::onSafeClick);
            } else {
                errorView.setOnClickListener(keyFrameClickListener);
            }
            lockedView.setOnClickListener(keyFrameClickListener);
        }
        if (closeProgressClickListener != null) {
            progressView.setOnClickListener(closeProgressClickListener);
        }
        // The same long-click listener goes on the card, the image, each status view and this
        // view, so a long press anywhere on it reaches the listener.
        if (longClickListener != null) {
            cardView.setOnLongClickListener(longClickListener);
            imageView.setOnLongClickListener(longClickListener);
            processingView.setOnLongClickListener(longClickListener);
            progressView.setOnLongClickListener(longClickListener);
            downloadView.setOnLongClickListener(longClickListener);
            tagView.setOnLongClickListener(longClickListener);
            unavailableView.setOnLongClickListener(longClickListener);
            errorView.setOnLongClickListener(longClickListener);
            lockedView.setOnLongClickListener(longClickListener);
            setOnLongClickListener(longClickListener);
        }
    }

    /**
     * Only shows the unable-check tip; the clicked view is ignored.
     */
    private void onSafeClick(View view) {
        ToastUtils.show(getContext(), StringRes.unable_check_tip);
    }

    public final void cancelAnimation() {
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
    }

    /**
     * 重新下载
     */
    public final void retryImageDownload() {
        // 0 means no thumbnail is bound, so there is nothing to retry.
        if (imageFileSeq == 0) {
            return;
        }
        // E.g. with the tag stamped at t, a call at t+1600 ms passes the 1500 ms gap and queues an
        // automatic download. A call at t+1000 does nothing, and a null stamp never retries.
        Long lastTime = getLastDownloadTime();
        //距上次下载超过1.5秒才重新触发下载
        if (lastTime != null && System.currentTimeMillis() - lastTime > 1500L) {
            scheduleImageDownload(imageFileSeq, specification, true);
        }
    }

    /**
     * 下载图片
     *
     * @param imageBean 下载所需数据
     */
    public void downloadImage(ImageDownloadRequest imageBean) {
        if (imageBean == null) {
            Logger2.e(TAG, "downloadImg imageBean is null");
            return;
        }
        // The entity is looked up by the request's own sequence and specification; an unknown
        // sequence ends the call.
        long imgFileSeq = imageBean.getFileSeq();
        boolean isAutoDownload = imageBean.isAutoDownload();
        int specification = imageBean.getSpecification();
        ChatFileEntity fileEntity = fileManager.getFile(imgFileSeq);
        if (fileEntity == null) {
            return;
        }
        String filePath = fileEntity.getLocalPath();
        // A thumbnail already on disk needs nothing here; only an empty path or a missing file
        // leads to a download.
        if (TextUtils.isEmpty(filePath) || !StringUtils.isFileExist(filePath)) {
            //判断是否存在图片文件，不存在，则联网下载
            int transferStatus = fileEntity.getTransferStatus();
            // E.g. an automatic request with file status 3 downloads and one with status 0
            // returns; a manual request downloads for any status.
            boolean notNeedDownLoad = isAutoDownload && transferStatus != 3 && transferStatus != 4;
            if (notNeedDownLoad) {
                return;
            }
            long sessionId = fileEntity.getSessionId();
            long msgId = fileEntity.getMsgId();
            String fileId = fileEntity.getFileId();
            Logger2.e(TAG, "downloadImg sessionId:" + sessionId + "，fileSeq:" + imgFileSeq +
                    "，msgId:" + msgId + "，fileId:" + fileId + "，specification:" + specification);

            // The tag is stamped before starting, so retryImageDownload's 1500 ms window counts
            // from this moment.
            updateTagTime();
            // Favorites download by file id and specification through DownloadManager; chat
            // downloads also pass the session and message ids through ChatEventManager.
            if (isFavorite) {
                DownloadManager.getInstance().startImageDownload(fileId, specification, null);
            } else {
                ChatEventManager.getInstance().startFileDownload(sessionId, msgId, fileId, specification, null);
            }
        }
    }

    /**
     * 更新视频时长显示
     */
    public final void updateDuration() {
        // The bar is shown first and may be hidden again below; bottomTime stays hidden unless the
        // icon layout applies.
        bottomBar.setVisibility(VISIBLE);
        bottomTime.setVisibility(GONE);
        // Scaled by 1000 before TimeUtils.format, e.g. 75 becomes 75000.
        long duration = videoInfo.getDuration() * 1000L;
        durationText.setText(TimeUtils.format(duration, false));
        // Three outcomes: showBottom false hides the bar. showVideoIcon true swaps durationText
        // for bottomIcon and bottomTime with the same text. Otherwise durationText alone shows the
        // duration.
        if (!showBottom) {
            bottomBar.setVisibility(GONE);
        } else if (showVideoIcon) {
            bottomIcon.setVisibility(VISIBLE);
            durationText.setVisibility(GONE);
            bottomTime.setVisibility(VISIBLE);
            bottomTime.setText(TimeUtils.format(duration, false));
        }
    }

    /**
     * 旋转动画初始化
     */
    public final void initAnimator() {
        // Created once per view and reused: a linear 360 degree turn every 1000 ms, repeating
        // forever, so it runs until cancelAnimation stops it.
        if (rotationAnimator == null) {
            rotationAnimator = ObjectAnimator.ofFloat(loadingIcon, "rotation", 0f, 360.0f);
            rotationAnimator.setDuration(1000);
            rotationAnimator.setRepeatMode(ValueAnimator.RESTART);
            rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotationAnimator.setInterpolator(new LinearInterpolator());
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // fileManager is null until the first bindVideo; after that, each attach re-registers the
        // listener, rebinds and checks for an automatic retry.
        if (fileManager != null) {
            fileManager.addListener(downLoadListener);
            bindVideo(videoInfo, false);
            checkAutoDownload();
        }
    }

    /**
     * 自动重新下载
     */
    public void checkAutoDownload() {
        // Retries only when no thumbnail exists and its file status is 3 or 4; retryImageDownload
        // still applies its 1500 ms gap.
        ChatFileEntity fileEntity = fileManager.getFile(imageFileSeq);
        if (fileEntity == null) {
            return;
        }
        int transferStatus = fileEntity.getTransferStatus();
        boolean isAutoDownload = !imageExist && (transferStatus == 3 || transferStatus == 4);
        if (isAutoDownload) {
            retryImageDownload();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (fileManager != null) {
            fileManager.removeListener(downLoadListener);
        }
        // Dropping queued 3003 and 3004 messages stops pending thumbnail downloads and progress
        // polling for a detached view.
        handler.removeMessages(3003);
        handler.removeMessages(3004);
        cancelAnimation();
    }

    /**
     * 更新布局参数
     */
    public final void updateLayoutParams() {
        // A blocked view is sized to an unableCheckSize square with a 24 or 32 sp error icon;
        // otherwise the image and card take width by height.
        if (!permission.isGranted() || !permission.isEnabled()) {
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) errorView.getLayoutParams();
            layoutParams.width = unableCheckSize;
            layoutParams.height = unableCheckSize;
            errorView.setLayoutParams(layoutParams);
            if (isSmall) {
                errorIcon.setTextSize(24);
            } else {
                errorIcon.setTextSize(32);
            }

            LayoutParams layoutParams1 = (LayoutParams) cardView.getLayoutParams();
            layoutParams1.width = unableCheckSize;
            layoutParams1.height = unableCheckSize;
            cardView.setLayoutParams(layoutParams1);
        } else {
            // Small views shrink the download button to 32 dp and the badge to 24 dp with 16 and
            // 12 sp text, and pad the duration bar by 4 dp on each side.
            if (isSmall) {
                int size = DensityUtils.dpToPx(32);
                RelativeLayout.LayoutParams layoutParams = (LayoutParams) downloadView.getLayoutParams();
                layoutParams.width = size;
                layoutParams.height = size;
                downloadView.setLayoutParams(layoutParams);
                downloadView.setBackground(a0.a_2.d(getContext(), DrawableRes.small_icon_background));

                size = DensityUtils.dpToPx(24);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) badgeView.getLayoutParams();
                linearParams.width = size;
                linearParams.height = size;
                badgeView.setLayoutParams(linearParams);
                badgeView.setBackground(a0.a_2.d(getContext(), DrawableRes.small_icon_background));
                badgeIcon.setTextSize(16f);
                badgeText.setTextSize(12f);

                int px = DensityUtils.dpToPx(4);
                bottomBar.setPadding(px, 0, px, 0);
            }

            RelativeLayout.LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            imageView.setLayoutParams(layoutParams);
            LayoutParams layoutParams1 = (LayoutParams) cardView.getLayoutParams();
            layoutParams1.width = width;
            layoutParams1.height = height;
            cardView.setLayoutParams(layoutParams1);
        }
    }

    /**
     * Hides the five status overlays that showVideoState chooses from, then rebuilds the duration
     * bar.
     */
    public final void resetViews() {
        processingView.setVisibility(GONE);
        progressView.setVisibility(GONE);
        downloadView.setVisibility(GONE);
        tagView.setVisibility(GONE);
        unavailableView.setVisibility(GONE);
        updateDuration();
        // showVideoState calls rotationAnimator.isRunning() with no null check, so the animator
        // must exist before that runs.
        initAnimator();
    }

    /**
     * 初始化视图
     */
    public final void initView(Context context, AttributeSet attrs) {
        // 加载布局
        View.inflate(context, LayoutIds.chat_video_view, this);
        // 获取所有控件
        cardView = findViewById(IdRes.video_card);
        imageView = findViewById(IdRes.video_image);
        processingView = findViewById(IdRes.processing_layout);
        loadingIcon = findViewById(IdRes.loading_icon);
        progressView = findViewById(IdRes.progress_layout);
        progressBar = findViewById(IdRes.progress_bar);
        downloadView = findViewById(IdRes.download_layout);
        iconView = findViewById(IdRes.video_icon);
        tagView = findViewById(IdRes.tag_layout);
        unavailableView = findViewById(IdRes.unavailable_layout);
        badgeView = findViewById(IdRes.badge_layout);
        badgeIcon = findViewById(IdRes.badge_icon);
        badgeText = findViewById(IdRes.badge_text);
        bottomBar = findViewById(IdRes.bottom_layout);
        bottomIcon = findViewById(IdRes.bottom_icon);
        bottomTime = findViewById(IdRes.bottom_time);
        durationText = findViewById(IdRes.duration_text);
        normalContainer = findViewById(IdRes.normal_layout);
        errorView = findViewById(IdRes.error_layout);
        errorIcon = findViewById(IdRes.error_icon);
        lockedView = findViewById(IdRes.locked_layout);

        // 获取属性
        if (attrs != null) {
            // Without attrs, roundCorner, strokeWidth and strokeColor stay 0 and are still applied
            // to the card below.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.ChatVideoView);
            try {
                roundCorner = typedArray.getDimensionPixelSize(StyleableAttrs.ChatVideoView_roundCorner, 0);
                strokeColor = typedArray.getColor(StyleableAttrs.ChatVideoView_strokeColor, getResources().getColor(ColorIds.stroke_color_default));
                strokeWidth = typedArray.getDimensionPixelSize(StyleableAttrs.ChatVideoView_strokeWidth, 0);
            } finally {
                typedArray.recycle();
            }
        }
        // 初始化布局参数
        msgStatusType = 3;
        // Until bindVideo runs, the view behaves as status type 3 (set just above) with processing
        // off.
        processing = false;

        // The default thumbnail is an 84 dp square shown with FIT_CENTER.
        width = DensityUtils.dpToPx(context, 84);
        height = DensityUtils.dpToPx(context, 84);
        scaleType = ImageView.ScaleType.FIT_CENTER;
        // The values read from XML are pushed to the card through the setters.
        setRoundCorner(roundCorner);
        setStrokeWidth(strokeWidth);
        setStrokeColor(strokeColor);
    }


    public final void onProgressUpdate(DownloadProgress progress, long fileSeq) {
        // A null reply or one for a previously bound video is ignored, which ends that polling
        // chain.
        if (progress == null || fileSeq != videoFileSeq) {
            // fileSeq不是当前 seq
            return;
        }
        long total = progress.getTotal();
        long current = progress.getCurrent();
        // An unknown total or a negative current keeps polling at 100 ms without drawing.
        // Otherwise the ring is drawn and polling continues while current is below total, e.g. 40
        // of 100 polls again and 100 of 100 stops.
        if (total <= 0 || current < 0) {
            scheduleProgressQuery(fileSeq, true);
            return;
        }
        Logger2.e(TAG, "progress:" + current + "total:" + total);
        setProgress(current, total);
        if (current < total) {
            scheduleProgressQuery(fileSeq, true);
        }
    }

    public final void setProgress(long current, long total) {
        progressBar.setMax(total);
        progressBar.setProgress(current);
    }

    public final void scheduleImageDownload(long mImgFileSeq1, int specification, boolean isAutoDownload) {
        // 0 means no thumbnail file.
        if (mImgFileSeq1 == 0) {
            return;
        }
        // 部分消息状态下不下载缩略图
        if (msgStatusType == 1 || msgStatusType == 4) {
            return;
        }
        // A queued request for the same sequence is kept as is, while one for another sequence is
        // replaced, so at most one thumbnail request is pending.
        if (handler.hasMessages(3003)) {
            if (mImgFileSeq1 == pendingFileSeq) {
                // 相同文件无需重复调度
                Logger2.e(TAG, "return download fileSeq== " + mImgFileSeq1);
                return;
            }
            handler.removeMessages(3003);
        }
        Logger2.e(TAG, "prepare download fileKey == " + mImgFileSeq1);
        ImageDownloadRequest bean = new ImageDownloadRequest();
        bean.setFileSeq(imageFileSeq);
        bean.setSpecification(specification);
        bean.setAutoDownload(isAutoDownload);
        Message message = Message.obtain();
        message.what = 3003;
        message.obj = bean;
        // pendingFileSeq remembers the queued sequence for the duplicate check above.
        pendingFileSeq = mImgFileSeq1;
        // The 500 ms delay lets quick rebinds replace or reuse the request before it runs.
        handler.sendMessageDelayed(message, 500);
    }

    /**
     * Stamps only a tag that belongs to the current thumbnail; checkTagMatch keeps the two aligned
     * during bindVideo.
     */
    public final void updateTagTime() {
        Object tag = tagView.getTag();
        if (tag instanceof DownloadTimeTag) {
            DownloadTimeTag downloadTimeTag = (DownloadTimeTag) tag;
            if (downloadTimeTag.getFileSeq() == imageFileSeq) {
                downloadTimeTag.setTime(System.currentTimeMillis());
            }
        }
    }


    public final void scheduleProgressQuery(long fileSeq, boolean isDelay) {
        // Any queued query is removed first, so at most one 3004 message is pending.
        handler.removeMessages(3004);
        // Polling runs only while the video transfer status is 2.
        if (videoTransferStatus != 2) {
            Logger2.e(TAG, "sendProgressMsgHandler mTransferStatus not Transferring：" + videoTransferStatus);
            return;
        }
        Message message = Message.obtain();
        message.what = 3004;
        message.obj = fileSeq;
        // The first query runs at once and each follow-up after 100 ms.
        handler.sendMessageDelayed(message, isDelay ? 100 : 0);
    }

    public final void checkTagMatch() {
        // A missing tag or one for another thumbnail is reset, so a rebound view does not reuse
        // another thumbnail's timestamp.
        Object tag = tagView.getTag();
        // 未初始化或新的视频 复位信息
        if (tag == null) {
            initTagInfo();
        } else {
            DownloadTimeTag downloadTimeTag = ((DownloadTimeTag) tag);
            if (downloadTimeTag.getFileSeq() != imageFileSeq) {
                initTagInfo();
            }
        }
    }
}
