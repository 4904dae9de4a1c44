package com.lanvilio.base.view.textview;

/**
 * Hears taps on the marked parts of a message text: links, mentions ("@name") and other spans.
 * A listener overrides the taps it handles.
 */
public interface SpanClickListener {
    default void onUrlClick(String url) {
    }

    default void onUrlSpanClick(String url) {
    }

    default void onAiteClick(String name) {
    }

    default void onTextSpanClick(String text) {
    }

    default void onSpanClick(String text, String value) {
    }

    default void onCustomEvent(String type, String action) {
    }
}
