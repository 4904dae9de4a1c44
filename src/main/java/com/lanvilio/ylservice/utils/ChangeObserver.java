package com.lanvilio.ylservice.utils;

import java.util.Objects;

/**
 * Watches a value that is read again and again and tells of it only when it changes: compare
 * hands each new reading in, onTargetChange hears the old and the new one (arrays by their
 * contents).
 */
public abstract class ChangeObserver<T> {
    private T target;

    public abstract void onTargetChange(T oldTarget, T newTarget);

    public void compare(T newTarget) {
        if (!Objects.deepEquals(target, newTarget)) {
            T oldTarget = target;
            target = newTarget;
            onTargetChange(oldTarget, newTarget);
        }
    }
}
