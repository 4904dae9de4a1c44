package com.lanvilio.ylservice.utils;

/** An action on one value, such as an event handed to each listener. */
public interface Function<T> {
    void accept(T t);
}
