/*
 * Bridges the four observer events of the generated base type to lower-camel-case hooks. Each
 * final upper-case override passes ctrlId straight to its lower-case counterpart. The lower-case
 * counterparts do nothing unless a subclass overrides them.
 */
package com.lanvilio.aqua.meetingmultistream.delegates;

public class MeetingMultiStreamObserver extends com.lanvilio.aqua.meetingmultistream.types.MeetingMultiStreamObserver {
    public void onMultiStreamConnected(String ctrlId) {
    }

    public void onMultiStreamLeave(String ctrlId) {
    }

    public void onMultiStreamVideoOff(String ctrlId) {
    }

    public void onMultiStreamVideoOn(String ctrlId) {
    }

    /**
     * Declared final so a subclass cannot skip the forwarding; it overrides onMultiStreamConnected
     * instead.
     */
    @Override
    public final void OnMultiStreamConnected(String ctrlId) {
        onMultiStreamConnected(ctrlId);
    }

    @Override
    public final void OnMultiStreamLeave(String ctrlId) {
        onMultiStreamLeave(ctrlId);
    }

    @Override
    public final void OnMultiStreamVideoOff(String ctrlId) {
        onMultiStreamVideoOff(ctrlId);
    }

    @Override
    public final void OnMultiStreamVideoOn(String ctrlId) {
        onMultiStreamVideoOn(ctrlId);
    }
}
