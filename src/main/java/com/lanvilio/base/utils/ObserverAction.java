package com.lanvilio.base.utils;

/**
 * What to tell each registered listener: a notifier runs the action once per listener.
 *
 * @param <T> the listener
 */
@FunctionalInterface
public interface ObserverAction<T> {
    void call(T listener);

    default void onAction(T listener) {
        call(listener);
    }

    default void accept(T listener) {
        call(listener);
    }
}
