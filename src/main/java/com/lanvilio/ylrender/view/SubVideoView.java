/*
 * Renders one stream into an embedded video view through a RenderManager. setVideoTypeAndId always
 * stores the requested sub window, type and id, but commits render info only while the view is
 * attached and has a nonzero size. onAttachedToWindow and onSizeChanged replay the stored request
 * through refreshViews. Each commit also refills the StreamInfo that the StreamListener returns
 * from getStreamInfo, and that listener is registered only while the view is attached.
 */
package com.lanvilio.ylrender.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import renderview.DefaultVideoView;
import renderview.RenderCommitInfo;
import renderview.VideoView;

import renderengine.RenderManager;
import renderengine.RenderStatusCallback;

import java.util.ArrayList;
import java.util.List;

import renderstream.RenderCallback;
import renderstream.StreamInfo;

import streaming.StreamListener;
import streaming.StreamManager;

import logging.Logger2;

public class SubVideoView extends FrameLayout {
    public VideoView videoView;

    public boolean sizeAvailable;
    public boolean attachedToWindow;

    public int surfaceWidth;
    public int surfaceHeight;
    /**
     * Width over height, updated only for nonzero sizes; 1280 by 720 gives about 1.778, and a zero
     * size leaves the previous ratio in place.
     */
    public float sizeRatio;

    /**
     * These hold the last requested values as the caller passed them, and refreshViews replays
     * them; the id rewrite in setVideoTypeAndId does not reach this field.
     */
    public int videoId;
    public int videoType;
    public int subWindowIndex;

    public final RenderManager renderManager = new RenderManager(1);
    public final StreamInfo streamInfo = new StreamInfo();

    public StreamListener streamListener = new StreamListener() {
        @Override
        public void onStateChanged(int oldState) {
        }

        @Override
        public void onResolutionChanged(int preferHeight, int preferWidth) {
            // The reported dimensions are not used; any resolution change resets the cap to 30
            // frames per second.
            videoView.setMaxFps(30);
        }

        @Override
        public StreamInfo getStreamInfo() {
            return streamInfo;
        }
    };

    /**
     * Used for commits with stream type 0; shareQualityMode covers stream type 1.
     */
    public int qualityMode = 1;

    public int shareQualityMode = 1;

    public SubVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context){
        videoView = new DefaultVideoView(context);
        videoView.getVideoView().setFocusable(false);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(videoView.getVideoView(), 0 , layoutParams);

        setFocusable(false);
        renderManager.setCallback(new RenderStatusCallback());
        renderManager.setMode(1);
    }

    /**
     * When the view cannot render this only logs; otherwise it re-issues the stored request, which
     * is how a request made too early gets rendered later.
     */
    public void refreshViews(){
        Logger2.error("SubVideoView", "refreshViews SizeAvailable:" + sizeAvailable
                + ", AttachedToWindow:" + attachedToWindow);
        if (canRender()) {
            setVideoTypeAndId(subWindowIndex, videoType, videoId);
        } else {
            Logger2.error("SubVideoView", "refreshViews not attached or invalid size");
        }
    }


    /**
     * Fields are written before the readiness check so a rejected call can be replayed; false
     * means nothing was committed, true means a commit was made.
     */
    public boolean setVideoTypeAndId(int subWindowIndex, int videoType, int videoId) {
        Logger2.error("SubVideoView", "setVideoTypeAndId type " + videoType + " ,id " + videoId);
        this.videoType=videoType;
        this.videoId=videoId;
        this.subWindowIndex=subWindowIndex;
        Logger2.error("SubVideoView", "setVideoTypeAndId mAttachedToWindow:" + attachedToWindow
                + ", mSizeAvailable:" + sizeAvailable);
        if(!attachedToWindow||!sizeAvailable){
            Logger2.warn("SubVideoView", "updateTypeAndVid dun need subscribe and render cos of not attached to window or invalid size");
            return false;
        }
        renderManager.reset();
        RenderCommitInfo commitInfo = new RenderCommitInfo();
        // Only video type 1 maps to stream type 1. Example: type 1 with id 42 stores 42 but
        // commits id -100 with stream type 1 and shareQualityMode; type 0 with id 42 commits 42
        // with qualityMode.
        int streamType = videoType == 1 ? 1 : 0;
        // Types other than -200, -1 and 0 are rendered with id -100
        switch (videoType)
        {
            case -200:
                videoId = -200;
                break;
            case -1:
                videoId = -1;
                break;
            case 0:
                break;
            default:
                videoId = -100;
        }
        commitInfo.setStreamParams(subWindowIndex, videoId, streamType, false,
                true,true);
        if (streamType != 0) {
            commitInfo.setQuality(shareQualityMode);
        } else {
            commitInfo.setQuality(qualityMode);
        }

        // Mirrors the committed stream type, id and sub window so the listener reports the same
        // values that were committed.
        streamInfo.setVideoType(streamType);
        streamInfo.setVideoId(videoId);
        streamInfo.setSubWindowIndex(subWindowIndex);

        renderManager.addCommitInfo(commitInfo);
        renderManager.commit();
        renderManager.setViewport(0, 0, surfaceWidth, surfaceWidth, surfaceHeight);
        ArrayList<RenderCommitInfo> commitInfos = renderManager.getCommitInfos();
        List subWindows = renderManager.getSubWindows();
        onRenderCommitInfo(commitInfos);
        int subWindowSize = subWindows.size();
        int commitInfoSize = commitInfos.size();
        Logger2.error("SubVideoView", "updateTypeAndVid subWindowSize:" + subWindowSize
                + ", commitInfoSize:" + commitInfoSize);

        // Commit infos reach the video view only when there is at least one and their count equals
        // the sub window count; otherwise the view keeps its old info, yet the method still
        // returns true.
        if (!commitInfos.isEmpty() && subWindowSize == commitInfoSize) {
            videoView.setRenderCommitInfo(commitInfos);
        }
        return true;
    }

    /**
     * Pushes the current layout size to the RenderManager even when a dimension is zero; within
     * this class it is called only from onSizeChanged, and only with both dimensions nonzero.
     */
    public final void updateSurfaceSize(){
        surfaceWidth = getWidth();
        surfaceHeight = getHeight();
        if (surfaceWidth != 0 && surfaceHeight != 0) {
            sizeRatio = surfaceWidth * 1.0f / surfaceHeight;
        }
        Logger2.error("SubVideoView", "updateSurfaceSize surfaceWidth:" + surfaceWidth
                + ", surfaceHeight:" + surfaceHeight + ", SizeRatio:" + sizeRatio);
        renderManager.setSurfaceSize(surfaceWidth, surfaceHeight);
    }

    @Override
    public void onAttachedToWindow() {
        Logger2.error("SubVideoView", "onAttachedToWindow");
        attachedToWindow = true;
        super.onAttachedToWindow();
        videoView.attach();
        StreamManager.getInstance().addListener(streamListener);
        refreshViews();
    }

    @Override
    public void onDetachedFromWindow() {
        Logger2.error("SubVideoView", "onDetachedFromWindow");
        // With the flag cleared, later setVideoTypeAndId calls only store their values until the
        // view is attached again.
        attachedToWindow = false;
        super.onDetachedFromWindow();
        StreamManager.getInstance().removeListener(streamListener);

    }

    @Override
    public void onSizeChanged(int newWidth, int newHeight,
            int oldW, int oldH) {
        super.onSizeChanged(newWidth, newHeight, oldW, oldH);
        Logger2.error("SubVideoView", "onSizeChanged:newWidth:" + newWidth
                + ", newHeight:" + newHeight + ", oldW:" + oldW + ", oldH:" + oldH);
        // A zero dimension skips updateSurfaceSize, so the cached size and ratio keep their
        // earlier values while rendering is blocked.
        if (newWidth == 0 || newHeight == 0) {
            sizeAvailable = false;
        } else {
            updateSurfaceSize();
            sizeAvailable = true;
        }
        refreshViews();
    }


    public void setOnTop(boolean onTop) {
        if (videoView instanceof SurfaceView) {
            ((SurfaceView) videoView).setZOrderMediaOverlay(onTop);
        }
    }

    public boolean canRender() {
        return sizeAvailable && attachedToWindow;
    }

    /**
     * Set the callback to be invoked when the given stream is rendered, target viewport or aspect
     * ratio, etc. are changed.
     *
     * @param callback the user's callback for getting render callback
     */
    public void setRenderCallback(RenderCallback callback) {
        videoView.setRenderCallback(callback);
    }

    public void onRenderCommitInfo(ArrayList<RenderCommitInfo> commitInfos) {

    }
    public void startRender() {
        videoView.start();
    }

    //设置普通流清晰度
    public void setQualityMode(int vFecMode) {
        // Only stored; the value is used at the next setVideoTypeAndId, for example through
        // refreshViews after a size change.
        qualityMode = vFecMode;
    }
    //设置双流清晰度
    public void setShareVideoQuality(int vFecMode) {
        shareQualityMode = vFecMode;
    }
}
