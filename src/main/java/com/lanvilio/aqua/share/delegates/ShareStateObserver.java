package com.lanvilio.aqua.share.delegates;

import com.lanvilio.aqua.share.types.PreShareState;
import com.lanvilio.aqua.share.types.ShareInfo;

/**
  * <p>
  * ShareStateObserver the share transfer state interface
  */
public class ShareStateObserver extends com.lanvilio.aqua.share.types.ShareStateObserver {
    /**
      * <p>OnPreConnecting handle the share transfer request by url</p>
      * @param shareId  the shareId
      * @param state  the PreShareState
      */
    @Override
    public final void OnPreConnecting(int shareId, PreShareState state) {
        // Final forwarder with the same rule as the event observer. Override onPreConnecting, and
        // the base native handler is skipped.
        onPreConnecting(shareId, state);
    }

    public void onPreConnecting(int shareId, PreShareState state) {
    }

    /**
      * <p>OnConnecting handle the share transfer status</p>
      * @param shareId  the shareId
      */
    @Override
    public final void OnConnecting(int shareId) {
        onConnecting(shareId);
    }

    public void onConnecting(int shareId) {
    }

    /**
      * <p>OnEstablished share transfer established on status</p>
      * @param shareId  the shareId
      */
    @Override
    public final void OnEstablished(int shareId) {
        onEstablished(shareId);
    }

    public void onEstablished(int shareId) {
    }

    /**
      * <p>OnFinished share transfer finished on status</p>
      * @param shareId  the shareId
      * @param code  the result
      * @param action  the shareLinkAction
      * @param shareInfo  the shareInfo
      */
    @Override
    public final void OnFinished(int shareId, int code, String action, ShareInfo shareInfo) {
        onFinished(shareId, code, action, shareInfo);
    }

    /**
     * action arrives as a String here. In the event observer's onUpgradeFinished it arrives as an
     * int.
     */
    public void onFinished(int shareId, int code, String action, ShareInfo shareInfo) {
    }

}
