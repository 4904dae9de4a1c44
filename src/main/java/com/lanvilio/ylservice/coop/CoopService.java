package com.lanvilio.ylservice.coop;

import com.lanvilio.ylservice.call.coop.ICoopListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the co-operation state of the signed-in account. Logout calls initialize so the next
 * account starts with no whiteboard being received and no coop listeners. No whiteboard reaches
 * this version (the engine's co-operation side is not here), so none is ever being received.
 */
public class CoopService implements ICoopService {
    private final List<ICoopListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void initialize() {
        listeners.clear();
    }

    @Override
    public boolean isReceivingWhiteBoard() {
        return false;
    }

    @Override
    public void addCoopListener(ICoopListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeCoopListener(ICoopListener listener) {
        listeners.remove(listener);
    }
}
