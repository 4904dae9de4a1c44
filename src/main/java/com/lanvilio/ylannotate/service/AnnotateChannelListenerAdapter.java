package com.lanvilio.ylannotate.service;

import mi.AnnotateInfo;

/** An AnnotateChannelListener that does nothing: its users override the events they need. */
public class AnnotateChannelListenerAdapter implements AnnotateChannelListener {
    @Override
    public void onAnnotateStart(AnnotateInfo info) {
    }

    @Override
    public void onAnnotateStop(AnnotateInfo info) {
    }

    @Override
    public void onAnnotateUpdate(AnnotateInfo info) {
    }
}
