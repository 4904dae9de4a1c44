package com.lanvilio.aqua.share.delegates;

/**
  * <p>
  * ShareEventObserver the share internal event interface
  */
public class ShareEventObserver extends com.lanvilio.aqua.share.types.ShareEventObserver {
    /**
      * <p>OnRequestShare handle the request-share message</p>
      * @param shareId  the shareId
      */
    @Override
    public final void OnRequestShare(int shareId) {
        // The native-named callbacks are final and forward to lower-camel hooks, so subclasses
        // override the hooks instead. None of these overrides calls super, so the base native
        // handler is never reached for this class.
        onRequestShare(shareId);
    }

    /**
     * Does nothing by default. Override it to react to a share request.
     */
    public void onRequestShare(int shareId) {
    }

    /**
      * <p>OnShareKeyChanged handle the share-key message</p>
      * @param shareKey  the shareKey
      */
    @Override
    public final void OnShareKeyChanged(String shareKey) {
        onShareKeyChanged(shareKey);
    }

    public void onShareKeyChanged(String shareKey) {
    }

    /**
      * <p>OnUpgradeFinished handle the share-upgrade-finished message</p>
      * @param shareId  the shareId
      * @param code  the result
      * @param action  the shareLinkAction
      * @param link  the link
      */
    @Override
    public final void OnUpgradeFinished(int shareId, int code, int action, String link) {
        // All four values pass through unchanged. code and action stay raw ints.
        onUpgradeFinished(shareId, code, action, link);
    }

    public void onUpgradeFinished(int shareId, int code, int action, String link) {
    }

    /**
      * <p>OnMeetingShareModeChanged handle the meeting-share-mode message</p>
      * @param shareId  the shareId
      * @param mode the meetingShareMode
      */
    @Override
    public final void OnMeetingShareModeChanged(int shareId, int mode) {
        onMeetingShareModeChanged(shareId, mode);
    }

    public void onMeetingShareModeChanged(int shareId, int mode) {
    }

    /**
      * <p>OnSharerChanged handle the share-identify message</p>
      * @param type  the shareSharerType
      */
    @Override
    public final void OnSharerChanged(int type) {
        // type is passed as a raw int, not mapped to an enum.
        onSharerChanged(type);
    }

    public void onSharerChanged(int type) {
    }

}
