/*
 * Adapter that turns the native-bound observer callbacks into plain Java hooks. Every capitalized
 * On* method is final and only forwards its arguments to a lower-camel-case method whose body is
 * empty. Applications subclass this and override just the hooks they need. Because the final
 * overrides never call super, the base class's native dispatch is not reached through them.
 */
package com.lanvilio.aqua.annotation.delegates;

import com.lanvilio.aqua.annotation.types.AnnotationInfo;
import com.lanvilio.aqua.annotation.types.CToolDraftEvent;
import com.lanvilio.aqua.common.types.ListUnsignedChar;

/**
 * 标注观察者
 */
public class AnnotationObserver extends com.lanvilio.aqua.annotation.types.AnnotationObserver {

    /**
     * Final so that subclasses cannot replace the bridge; they must override onAnnotationStart
     * instead.
     */
    @Override
    public final void OnAnnotationStart(AnnotationInfo info) {
        this.onAnnotationStart(info);
    }
    /**
     * Empty by default, so an event with no override is dropped silently.
     */
    public void onAnnotationStart(AnnotationInfo info) {
    }

    @Override
    public final void OnAnnotationStop(AnnotationInfo info) {
        this.onAnnotationStop(info);
    }
    public void onAnnotationStop(AnnotationInfo info) {
    }

    @Override
    public final void OnAnnotationUpdate(AnnotationInfo info) {
        this.onAnnotationUpdate(info);
    }
    public void onAnnotationUpdate(AnnotationInfo info) {
    }

    @Override
    public final void OnChannelCreate(int channelId) {
        this.onChannelCreate(channelId);
    }
    public void onChannelCreate(int channelId) {
    }

    @Override
    public final void OnChannelRelease(int channelId) {
        this.onChannelRelease(channelId);
    }
    public void onChannelRelease(int channelId) {
    }

    @Override
    public final void OnDataSend() {
        this.onDataSend();
    }
    public void onDataSend() {
    }

    @Override
    public final void OnDataStop() {
        this.onDataStop();
    }
    public void onDataStop() {
    }

    /**
     * dataLen arrives alongside the list and is forwarded without being checked against the list's
     * size.
     */
    @Override
    public final void OnRecvData(int id, int dataLen, ListUnsignedChar data) {
        this.onRecvData(id, dataLen, data);
    }
    public void onRecvData(int id, int dataLen, ListUnsignedChar data) {
    }

    @Override
    public final void OnSelectionEnd(int channelId) {
        this.onSelectionEnd(channelId);
    }
    public void onSelectionEnd(int channelId) {
    }

    /**
     * The parameter order is left, right, top, bottom rather than left, top, right, bottom, and
     * the hook receives it in that same order.
     */
    @Override
    public final void OnSelectionStarted(int channelId, int left, int right, int top, int bottom) {
        this.onSelectionStarted(channelId, left, right, top, bottom);
    }
    public void onSelectionStarted(int channelId, int left, int right, int top, int bottom) {
    }

    @Override
    public final void OnToolDraftEvent(int channelId, CToolDraftEvent evt) {
        this.onToolDraftEvent(channelId, evt);
    }
    public void onToolDraftEvent(int channelId, CToolDraftEvent evt) {
    }

    /**
     * x, y and scale pass through exactly as the native side delivered them.
     */
    @Override
    public final void OnViewChanged(int channelId, int x, int y, float scale) {
        this.onViewChanged(channelId, x, y, scale);
    }
    public void onViewChanged(int channelId, int x, int y, float scale) {
    }
}
