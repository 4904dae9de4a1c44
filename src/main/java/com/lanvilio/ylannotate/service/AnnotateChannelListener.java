package com.lanvilio.ylannotate.service;

import mi.AnnotateInfo;

/** Hears the meeting's annotation channel: an annotation (on a share or a whiteboard) opened, changed or closed. */
public interface AnnotateChannelListener {
    void onAnnotateStart(AnnotateInfo info);

    void onAnnotateStop(AnnotateInfo info);

    void onAnnotateUpdate(AnnotateInfo info);
}
