package com.lanvilio.ylannotate.service;

import android.os.Handler;
import android.os.Looper;

import com.lanvilio.aqua.annotation.Annotation;
import com.lanvilio.aqua.annotation.delegates.AnnotationObserver;
import com.lanvilio.aqua.annotation.types.AnnotationInfo;
import com.lanvilio.ylannotate.entity.AnnotateTypeEntity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import mi.AnnotateInfo;

/**
 * The meeting's annotation channel: hears the engine's annotation events, keeps the annotation
 * open now and tells its listeners on the main thread. A whiteboard's start and stop set the
 * manager's whiteboard flag, any other annotation's its share annotation flag.
 */
public class AnnotateChannel {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<AnnotateChannelListener> mListeners = new CopyOnWriteArrayList<>();
    private final AnnotateManager mManager;
    private volatile AnnotateInfo mAnnotateInfo;

    /** Kept for as long as it is registered, as the engine binding asks. */
    private final AnnotationObserver mObserver = new AnnotationObserver() {
        @Override
        public void onAnnotationStart(AnnotationInfo info) {
            AnnotateInfo annotateInfo = toAnnotateInfo(info);
            mAnnotateInfo = annotateInfo;
            setOpen(annotateInfo, true);
            mMainHandler.post(() -> {
                for (AnnotateChannelListener listener : mListeners) {
                    listener.onAnnotateStart(annotateInfo);
                }
            });
        }

        @Override
        public void onAnnotationUpdate(AnnotationInfo info) {
            AnnotateInfo annotateInfo = toAnnotateInfo(info);
            mAnnotateInfo = annotateInfo;
            mMainHandler.post(() -> {
                for (AnnotateChannelListener listener : mListeners) {
                    listener.onAnnotateUpdate(annotateInfo);
                }
            });
        }

        @Override
        public void onAnnotationStop(AnnotationInfo info) {
            AnnotateInfo annotateInfo = toAnnotateInfo(info);
            mAnnotateInfo = null;
            setOpen(annotateInfo, false);
            mMainHandler.post(() -> {
                for (AnnotateChannelListener listener : mListeners) {
                    listener.onAnnotateStop(annotateInfo);
                }
            });
        }
    };

    AnnotateChannel(AnnotateManager manager) {
        mManager = manager;
    }

    /** Registers with the engine, as the phone service starts. */
    void start() {
        Annotation.addObserver(mObserver);
    }

    /** The annotation open now; null when none is. */
    public AnnotateInfo getAnnotateInfo() {
        return mAnnotateInfo;
    }

    public void addListener(AnnotateChannelListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(AnnotateChannelListener listener) {
        mListeners.remove(listener);
    }

    private void setOpen(AnnotateInfo info, boolean open) {
        if (info.getChannelInfo().isWhiteboard()) {
            mManager.setShowWhiteboard(open);
        } else {
            mManager.setActive(open);
        }
    }

    /** The engine's annotation type is the ordinal of AnnotateTypeEntity; an unknown one is INVALID. */
    private static AnnotateInfo toAnnotateInfo(AnnotationInfo info) {
        AnnotateTypeEntity[] types = AnnotateTypeEntity.values();
        int type = info.getType();
        return new AnnotateInfo(info.getUserId(),
                new AnnotateInfo.ChannelInfo(type >= 0 && type < types.length ? types[type] : AnnotateTypeEntity.INVALID));
    }
}
