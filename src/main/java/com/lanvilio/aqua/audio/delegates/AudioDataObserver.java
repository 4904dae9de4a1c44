package com.lanvilio.aqua.audio.delegates;

import com.lanvilio.aqua.common.types.ListUnsignedChar;

/**
 * Each native callback is final and hands on to a lower-case hook with the same arguments, which
 * subclasses override; the hooks do nothing by default.
 */
public class AudioDataObserver extends com.lanvilio.aqua.audio.types.AudioDataObserver {

    @Override
    public final void OnRecvData(int tag, int index, long size, ListUnsignedChar data) {
        this.onRecvData(tag, index, size, data);
    }
    public void onRecvData(int tag, int index, long size, ListUnsignedChar data) {
    }

    @Override
    public final void OnRecvSignal(int tag, ListUnsignedChar data) {
        this.onRecvSignal(tag, data);
    }
    public void onRecvSignal(int tag, ListUnsignedChar data) {
    }
}
