package chatpart;

import android.content.Intent;

import chatui.ChatPageHost;

/** A part of the chat screen (message list, input bar, top tip): bound to the screen, reset with its chat. */
public interface ChatTopBaseView {
    void init(ChatPageHost host);

    void clearData();

    void resetState();

    void onDestroy();

    void onNewIntent(Intent intent);
}
