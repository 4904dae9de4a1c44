/*
 * Shows one chat image in a card with a download progress bar and a retry layout, driven by
 * bindImage, which reads the display file's sequence number and transfer status and then loads the
 * picture, starts a download, polls progress or offers a retry. Downloads and progress polling go
 * through a main-looper Handler, and every message carries the fileKey it was made for, so
 * messages for a file the view no longer shows are dropped. Download requests become
 * MSG_DOWNLOAD_BEFORE and reach downloadImage, which calls DownloadManager. While transferStatus
 * is 2, MSG_UPDATE_DOWNLOAD_PROGRESS re-posts itself every 100 ms. The progressBar tag holds the
 * target size used for scaling, and the statusLayout tag records when a retry was last started.
 */
package com.lanvilio.view.image;

import chatimage.DownloadTimeTag;
import chatimage.ImageDownloadRequest;
import chatimage.ImageSizeTag;
import chatimage.TransferProgressMessage;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import filetransfer.DownloadManager;

import com.google.android.material.card.MaterialCardView;
import com.lanvilio.base.utils.DensityUtils;
import com.lanvilio.base.utils.BrowserUtils;
import com.lanvilio.base.utils.StringUtils;
import com.lanvilio.base.view.RoundProgressBar;
import com.lanvilio.utils.ImageLoader;

import db.ColorIds;
import res.IdRes;
import db.LayoutIds;
import db.StyleableAttrs;

import callback.ResultCallback;
import logging.Logger2;

import chat.ChatFileEntity;
import chatfile.FileContainer;
import model.ImageInfo;
import chatfile.DownloadProgress;

import imageloader.ImageLoadCallback;

/**
 * 聊天图片
 */
public class ChatDetailImageView extends RelativeLayout {

    private static final String TAG = "ChatDetailImageView";

    private static final int MSG_UPDATE_DOWNLOAD_PROGRESS = 2000;//更新图片下载进度
    private static final int MSG_DOWNLOAD_BEFORE          = 2001;//图片开始下载的前提消息

    public ImageView         imageView;//图片组件
    public MaterialCardView  cardView;//卡片容器
    public RoundProgressBar progressBar; //下载进度条
    public LinearLayout statusLayout;//文件过期提示
    public TextView          actionText;//点击重新下载
    public Context context; //上下文

    public int  imageWidth;//图片宽度
    public int  imageHeight;//图片高度
    public int  roundCorner;//圆角
    public int  strokeColor;//描边颜色
    public int  strokeWidth;//描边宽度
    public long fileSeq;//附件的序号
    public String fileKey;//附件的唯一标记（fileSeq的字符串形式）
    public FileContainer imageMessage;//当前图片的消息实体
    public ImageInfo imageInfo;//要显示图片的实体
    public int          transferStatus;//当前下载（上传）的状态
    public int          specification;//图片规格
    public int          imageType;//图片类型
    public boolean      isExist;//本地图片是否存在,如果存在直接加载
    public ChatImageManager   chatImageManager;//图片消息的管理类

    public ImageClickListener imageClickListener;//图片点击事件 Listener
    public View.OnLongClickListener longClickListener;//长按点击事件 Listener
    /**
     * Runs on the main thread, so progress and download messages reach the views in posting order;
     * both kinds are checked against the current fileKey at delivery time, not at posting time.
     */
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (context == null || msg.obj == null) return;
            if (msg.what == MSG_UPDATE_DOWNLOAD_PROGRESS) {
                //更新进度条
                TransferProgressMessage msgEntity = (TransferProgressMessage) msg.obj;
                final String messageFileKey = msgEntity.getFileKey();
                // A progress message posted for an earlier file is ignored here, which also ends
                // that file's polling chain.
                if (!TextUtils.equals(messageFileKey, fileKey)) return;
                final long messageFileSeq = msgEntity.getFileSeq();
                // The progress query is asynchronous; onDownloadProgress checks the fileKey again
                // because the view may be rebound before the callback arrives.
                DownloadManager.getInstance().getTransferProgress(messageFileSeq, new ResultCallback<DownloadProgress, String>() {
                    @Override
                    public void onSuccess(DownloadProgress downloadProgress) {
                        onDownloadProgress(downloadProgress, messageFileKey, messageFileSeq);
                    }

                });
            } else if (msg.what == MSG_DOWNLOAD_BEFORE) {
                ImageDownloadRequest request = (ImageDownloadRequest) msg.obj;
                if (!TextUtils.equals(request.getFileKey(), fileKey)) return;
                downloadImage(request);
            }
        }
    };
    /**
     * Opens the image only when the local file exists; before that, taps on the image do nothing.
     */
    public final OnClickListener imageClickHandler = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isExist) return;//如果不存在
            notifyImageClick();
        }
    };
    /**
     * Retry button: it opens the image if it exists, otherwise it queues a repeat download, which
     * downloadImage accepts only for transfer status 3 or 4.
     */
    public final OnClickListener retryClickHandler          = new OnClickListener() {
        @Override
        public void onClick(View v) {
            progressBar.setProgress(0); //初始化进度默认
            if (isExist) {
                notifyImageClick();
            } else {
                sendDownloadRequest(fileKey, specification, imageType, true);
            }
        }

    };
    /**
     * Scales the loaded drawable uniformly so it covers the target size stored in the progressBar
     * tag by bindImage.
     */
    public final ImageLoadCallback                   loadCallback          = new ImageLoadCallback() {
        @Override
        public void onSuccess() {
            // 加载成功
            if (imageView == null) return;
            ImageSizeTag tag = (ImageSizeTag) progressBar.getTag();
            if (tag == null) return;
            Drawable resource = imageView.getDrawable();
            if (resource == null) return;
            //等比放大，铺满目标区域
            int currentImgWidth = resource.getIntrinsicWidth();
            int currentImgHeight = resource.getIntrinsicHeight();
            if (currentImgWidth <= 0 || currentImgHeight <= 0) return;
            int targetWidth = tag.getWidth();
            int targetHeight = tag.getHeight();
            float ratioX = 1.0f * targetWidth / currentImgWidth;
            float ratioY = 1.0f * targetHeight / currentImgHeight;
            // Taking the larger ratio makes the image cover the target. For a 120x120 target and a
            // 60x40 drawable, ratioX is 2 and ratioY is 3, so scale is 3 and the image becomes
            // 180x120. No translation is applied, so the extra 60 px of width extends past the
            // right edge.
            float scale = Math.max(ratioX, ratioY);
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            imageView.setImageMatrix(matrix);
        }

        @Override

        public void onFailed(int retryTime) {
            statusLayout.setVisibility(VISIBLE);//图片加载失败时显示 statusLayout
        }
    };
    /**
     * Rebinds when the manager reports a change to this image's thumbnail or preview file;
     * rebinding with needSetListener false keeps the click listeners already set.
     */
    public final ChatImageManager.ChatImageListener imageChangeListener = new ChatImageManager.ChatImageListener() {
        @Override
        public void onFileChanged(ChatFileEntity chatFileEntity) {
            long fileSeq = chatFileEntity.getFileSeq();
            // A sequence of 0 is skipped because 0 is also the default used below for a missing
            // thumbnail or preview, so it would otherwise match an absent file.
            if (fileSeq == 0) return;
            if (imageInfo == null) return;
            long thumbSeq = 0;
            if (imageInfo.getThumbnail() != null) {
                thumbSeq = imageInfo.getThumbnail().getFileEntity().getFileSeq();
            }
            long previewSeq = 0;
            if (imageInfo.getPreview() != null) {
                previewSeq = imageInfo.getPreview().getFileEntity().getFileSeq();
            }
            if (fileSeq != thumbSeq && fileSeq != previewSeq) return;
            //bind Image;
            bindImage(imageInfo, chatImageManager, false);
        }
    };

    /**
     * Delegates with defStyleAttr 0; initView runs in the three-argument constructor.
     */
    public ChatDetailImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Returns the recorded retry time only if the tag belongs to the current fileKey. Null means
     * no retry has been started since checkDownloadTag last reset the tag for this file.
     */
    private Long getLastDownloadTime() {
        Object tag = statusLayout.getTag();
        Long downloadTime = null;
        if (tag != null) {
            DownloadTimeTag msgTag = (DownloadTimeTag) tag;
            if (TextUtils.equals(msgTag.getFileKey(), fileKey)) {
                downloadTime = msgTag.getDownloadTime();
            }
        }
        return downloadTime;
    }

    /**
     * 图片下载开始的前提
     *
     * @param imageInfo 下载请求
     */
    public void downloadImage(ImageDownloadRequest imageInfo) {
        // The parameter and the locals specification and imageType shadow the fields, so this
        // method uses the request's values, not the view's.
        if (imageInfo == null) return;
        if (chatImageManager == null) {
            Logger2.e(TAG, "downloadImg mChatImageManager is null");
            return;
        }
        String dstStr = imageInfo.getFileKey();
        boolean isAgain = imageInfo.isAgain();
        int specification = imageInfo.getSpecification();
        int imageType = imageInfo.getImageType();
        //根据fileKey获取附件实体
        ChatFileEntity imageFileEntity = chatImageManager.getFileEntity(dstStr);
        if (imageFileEntity == null) return;
        // A file already present on disk needs no download, whatever its recorded status.
        if (!TextUtils.isEmpty(imageFileEntity.getFilePath()) && StringUtils.isFileExists(imageFileEntity.getFilePath())) {
            return;
        }
        int transferStatus = imageFileEntity.getTransferStatus();
        // A repeat download is accepted only from status 3 or 4, and a first download only from
        // status 0 or 5; these match the bindImage cases that post each kind of request.
        if (isAgain) {
            // 再次下载
            if (transferStatus != 3
                    && transferStatus != 4) {
                return;
            }
        } else {
            if (transferStatus != 0
                    && transferStatus != 5) return;
            //正常下载
        }
        long sessionId = imageFileEntity.getSessionId();//sessionId
        long msgId = imageFileEntity.getMsgId();//msgId
        String fileId = imageFileEntity.getFileId();//fileId
        Logger2.e(TAG, "downloadImg sessionId:" + sessionId
                + "，fileKey:" + dstStr + "，msgId:" + msgId
                + "，fileId:" + fileId + "，specification:" + specification + "，imageType:" + imageType);
        if (isAgain) {
            // Recording the time here is what stops bindImage's status 3/4 branch from starting
            // another automatic retry on later rebinds of the same file.
            updateDownloadTime();// 更新点击下载的时间
        }

        // Type 0 is fetched as an image at the given specification and type 1 as a plain file; any
        // other type starts nothing.
        if (imageType == 0) {
            DownloadManager.getInstance().downloadImage(fileId, specification, null);
        } else if (imageType == 1) {
            DownloadManager.getInstance().downloadFile(fileId, null);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (chatImageManager != null) {
            chatImageManager.addListener(imageChangeListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (chatImageManager != null) {
            chatImageManager.removeListener(imageChangeListener);
        }
        messageHandler.removeMessages(MSG_DOWNLOAD_BEFORE);
        messageHandler.removeMessages(MSG_UPDATE_DOWNLOAD_PROGRESS);
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        if (chatImageManager != null) {
            chatImageManager.addListener(imageChangeListener);
        }
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        if (chatImageManager != null) {
            chatImageManager.removeListener(imageChangeListener);
        }
    }

    public ChatDetailImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Inflates the layout into this view, caches the children and fixes the image size at 40dp
     * square. It then applies the corner radius and stroke from XML attributes; when attrs is
     * null, these fields stay 0.
     */
    public final void initView(Context context, AttributeSet attrs) {
        inflate(context, LayoutIds.chat_detail_image_view, this);
        this.context = context;
        imageView = findViewById(IdRes.image);
        cardView =  findViewById(IdRes.card);
        progressBar = findViewById(IdRes.progress);
        statusLayout = findViewById(IdRes.status_layout);
        actionText = findViewById(IdRes.action_text);

        progressBar.setVisibility(GONE);
        statusLayout.setVisibility(GONE);
        // Initial scale only; updateProgress replaces the maximum with the file's byte count.
        progressBar.setMax(100);


        imageWidth = DensityUtils.dp2px(this.context, 40.0f);
        imageHeight = DensityUtils.dp2px(this.context, 40.0f);

        if (attrs != null) {
            // The TypedArray is recycled in finally so it is released even if reading an attribute
            // throws.
            final TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.ChatDetailImageView);
            try {
                roundCorner = a.getDimensionPixelSize(StyleableAttrs.ChatDetailImageView_roundCorner, 0);
                strokeColor = a.getColor(StyleableAttrs.ChatDetailImageView_strokeColor,
                        getResources().getColor(ColorIds.default_stroke_color));
                strokeWidth = a.getDimensionPixelSize(StyleableAttrs.ChatDetailImageView_strokeWidth, 0);
            } finally {
                a.recycle();
            }
        }
        setRoundCorner(roundCorner);
        setStrokeWidth(strokeWidth);
        setStrokeColor(strokeColor);
    }

    public void updateProgress(long currentSize, long totalBytes) {
        // The maximum is the total byte count, so the bar shows bytes received out of bytes
        // expected rather than a percentage.
        progressBar.setMax(totalBytes);
        progressBar.setProgress(currentSize);
    }

    public final void notifyImageClick() {
        if (BrowserUtils.isFastDoubleClick()) {
            return;// 避免双击时调起两次活动
        }
        if (imageClickListener != null) {
            imageClickListener.onImageClick();
        }
    }

    public void setStrokeWidth(int strokeWidth) {
        // Zero content padding keeps the image flush against the stroke.
        cardView.setContentPadding(0, 0, 0, 0);
        cardView.setStrokeWidth(strokeWidth);
    }

    public final void onDownloadProgress(DownloadProgress downloadProgress, String messageFileKey, long messageFileSeq) {
        if (downloadProgress == null || !TextUtils.equals(messageFileKey, fileKey)) return; //同一消息的附件
        final long totalBytes = downloadProgress.getTotalBytes();
        final long currentSize = downloadProgress.getCurrentSize();
        // For example, 400 of 1000 bytes sets the bar to 400/1000 and polls again after 100 ms.
        // When currentSize reaches totalBytes, nothing is re-posted and polling ends.
        if (totalBytes > 0 && currentSize >= 0) {
            updateProgress(currentSize, totalBytes);
            if (currentSize < totalBytes) {
                //在传输中，更新进度
                sendProgressMessage(messageFileKey, messageFileSeq, true);
            }
        } else {
            // An unknown total (0 or less) or a negative size leaves the bar as it is but keeps
            // polling.
            sendProgressMessage(messageFileKey, messageFileSeq, true);
        }
    }

    public final void sendDownloadRequest(String fileKey, int specification, int imageType, boolean isAgain) {
        // At most one download start is pending; a newer request replaces an earlier one that has
        // not yet run.
        if (messageHandler.hasMessages(MSG_DOWNLOAD_BEFORE)) {
            messageHandler.removeMessages(MSG_DOWNLOAD_BEFORE);
        }
        Logger2.e(TAG, "prepare download fileKey == " + fileKey);
        ImageDownloadRequest request = new ImageDownloadRequest();
        request.setFileKey(fileKey);
        request.setAgain(isAgain);
        request.setSpecification(specification);
        request.setImageType(imageType);

        Message msg = Message.obtain();
        msg.what = MSG_DOWNLOAD_BEFORE;
        msg.obj = request;
        // Sent without delay, but downloadImage still runs on a later pass of the main loop, after
        // the caller such as bindImage has returned.
        messageHandler.sendMessage(msg);
    }

    public final void sendProgressMessage(String fileKey, long fileSeq, boolean delay) {
        // Clearing first keeps a single polling chain even if this is called again before the
        // previous message arrives.
        messageHandler.removeMessages(MSG_UPDATE_DOWNLOAD_PROGRESS);
        // transferStatus is the value read at the last bindImage, so polling continues only while
        // that value is 2.
        if (transferStatus != 2) {
            Logger2.e(TAG, "sendProgressMsgHandler mTransferStatus not Transferring：" + transferStatus);
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_UPDATE_DOWNLOAD_PROGRESS;
        TransferProgressMessage msgEntity = new TransferProgressMessage();
        msgEntity.setFileKey(fileKey);
        msgEntity.setFileSeq(fileSeq);
        msg.obj = msgEntity;
        messageHandler.sendMessageDelayed(msg, delay ? 100 : 0);
    }

    /**
     * Keeps the existing tag when it belongs to the same file, so a recorded retry time survives
     * rebinds; a new file gets a tag with a null time.
     */
    public final void checkDownloadTag() {
        Object tag = statusLayout.getTag();
        if (tag == null) {
            resetDownloadTag();
        } else {
            DownloadTimeTag msgTag = (DownloadTimeTag) tag;
            if (!TextUtils.equals(msgTag.getFileKey(), fileKey)) {
                resetDownloadTag();
            }
        }
    }

    /**
     * Updates the time only in a tag that matches the current fileKey; with no tag or a different
     * key, nothing is recorded.
     */
    public final void updateDownloadTime() {
        Object tag = statusLayout.getTag();
        if (tag != null) {
            DownloadTimeTag msgTag = (DownloadTimeTag) tag;
            if (TextUtils.equals(msgTag.getFileKey(), fileKey)) {
                msgTag.setDownloadTime(System.currentTimeMillis());
            }
        }
    }

    public final void resetDownloadTag() {
        DownloadTimeTag msgTag = new DownloadTimeTag();
        msgTag.setFileKey(fileKey);
        msgTag.setDownloadTime(null);
        statusLayout.setTag(msgTag);
    }

    /**
     * Caches the display file's key, status and existence, prepares sizes and listeners, then
     * chooses the view state from isExist and transferStatus.
     */
    public final void bindImage(ImageInfo imageInfo, ChatImageManager chatImageManager, boolean needSetListener) {
        if (imageInfo == null) {
            Logger2.e(TAG, "imageInfoEntity is null");
            return;
        }
        if (chatImageManager == null) {
            Logger2.e(TAG, "chatImageManager is null");
            return;
        }
        this.imageInfo = imageInfo;
        this.chatImageManager = chatImageManager;
        this.chatImageManager.addImageInfo(imageInfo);

        imageMessage = this.imageInfo.getDisplayFile();
        // Returns after registering imageInfo with the manager but before changing any view, so
        // the previous image's views stay as they were.
        if (imageMessage == null) return;
        imageType = imageMessage.getImageType();
        fileSeq = imageMessage.getFileEntity().getFileSeq();
        // This string is the key stamped on every handler message and tag and checked against them
        // later.
        fileKey = String.valueOf(fileSeq);
        specification=imageMessage.getSpecification();
        transferStatus = imageMessage.getFileEntity().getTransferStatus();
        isExist = imageMessage.isExist();
        Logger2.e(TAG, "mFileSeq = " + fileSeq
                + "，mFileKey = " + fileKey
                + "，mSpecification = " + specification
                + "，mImageType = " + imageType
                + "，mTransferStatus = " + transferStatus
                + "，mIsExist = " + isExist
                + "，mWidth = " + imageWidth
                + "，mHeight = " + imageHeight);

        messageHandler.removeMessages(MSG_UPDATE_DOWNLOAD_PROGRESS);//每次使用ImageView都需要先移除消息，否则会出现新的ImageView加载出旧的进度信息
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = imageWidth;
        layoutParams.height = imageHeight;

        // Must run before the switch so that the status 3/4 branch reads a retry time for this
        // file only.
        checkDownloadTag();
        // Read by loadCallback after loading to compute the cover scale.
        ImageSizeTag tag = new ImageSizeTag();
        tag.setFileKey(fileKey);
        tag.setWidth(imageWidth);
        tag.setHeight(imageHeight);
        progressBar.setTag(tag);

        //matrix scale
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        // Click handlers are installed only on this path, so listeners must be set before a bind
        // that passes true.
        if (needSetListener) {
            if (imageClickListener != null) {
                imageView.setOnClickListener(imageClickHandler);
            } else {
                imageView.setOnClickListener(null);
                imageView.setClickable(false);
            }
            if (longClickListener != null) {
                imageView.setOnLongClickListener(longClickListener);
            } else {
                imageView.setOnLongClickListener(null);
            }
            actionText.setOnClickListener(retryClickHandler);
        }
        if (isExist) {
            progressBar.setVisibility(GONE);//进度条
            statusLayout.setVisibility(GONE);//过期按钮
            cardView.setVisibility(VISIBLE);// 加载图片
            loadImage(imageWidth, imageHeight);
        } else {
            // Any status not listed leaves the views in their previous state and starts nothing.
            switch (transferStatus) {
                case 0:
                // Statuses 0 and 5 show an empty bar and queue a first download.
                case 5:
                    cardView.setVisibility(INVISIBLE);// 缩略图从有到无 重置
                    imageView.setImageResource(0);//图片重置
                    progressBar.setVisibility(VISIBLE);//进度条
                    progressBar.setProgress(0);//进度条
                    statusLayout.setVisibility(GONE);//过期按钮
                    sendDownloadRequest(fileKey, specification, imageType, false);
                    break;
                // Status 1 shows the bar at zero but requests nothing.
                case 1:
                    cardView.setVisibility(INVISIBLE);// 缩略图从有到无 重置
                    imageView.setImageResource(0);//图片重置
                    progressBar.setVisibility(VISIBLE);//进度条
                    progressBar.setProgress(0);//进度条
                    statusLayout.setVisibility(GONE);//过期按钮
                    break;
                case 2:
                    // 下载中
                    cardView.setVisibility(INVISIBLE);// 缩略图从有到无 重置
                    imageView.setImageResource(0);//图片重置
                    progressBar.setVisibility(VISIBLE);//进度条
                    statusLayout.setVisibility(GONE);//过期按钮
                    // No delay, so the first progress query is posted at once.
                    sendProgressMessage(fileKey, fileSeq, false);
                    break;
                case 3:
                case 4:
                    cardView.setVisibility(INVISIBLE);// 缩略图从有到无 重置
                    imageView.setImageResource(0);//图片重置
                    progressBar.setVisibility(GONE);//进度条
                    statusLayout.setVisibility(VISIBLE);//过期按钮
                    Long lastClickTime = getLastDownloadTime();
                    // The retry is started automatically only once per file; after downloadImage
                    // records the time, a later rebind just shows the retry layout.
                    if (lastClickTime == null) {
                        sendDownloadRequest(fileKey, specification, imageType, true);
                    }
                    break;
            }
        }
    }

    public ImageView getImageView() {
        return imageView;
    }

    public final void loadImage(int width, int height) {
        // A zero dimension skips loading entirely, so no callback fires.
        if (width == 0 || height == 0) {
            return;
        }
        // The thumbnail URL is passed when a thumbnail exists, otherwise null.
        ImageLoader.loadImage(imageView, imageMessage, imageInfo.getThumbnail() == null ? null : imageInfo.getThumbnail().getUrl(), 0,
                width, height, loadCallback, true, true);
    }

    /**
     * Takes effect on the image at the next bindImage called with needSetListener true.
     */
    public void setLongClick(View.OnLongClickListener longClick) {
        longClickListener = longClick;
    }

    /**
     * Like the long-click listener, this is attached at the next bindImage with needSetListener
     * true; without it, the image is made non-clickable.
     */
    public void setOnImageClickListener(ImageClickListener listener) {
        this.imageClickListener = listener;
    }

    public void setRoundCorner(int round) {
        cardView.setRadius(round);
    }

    public void setStrokeColor(int color) {
        cardView.setStrokeColor(color);
    }

    /**
     * 图片点击事件Listener
     */
    public interface ImageClickListener {
        void onImageClick();
    }

}
