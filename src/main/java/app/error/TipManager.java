package app.error;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltalk.R;

import lib.common.module.ui.popup.TipPopupWindow;

/**
 * The meeting bar's guide tips: whether the invite tip and the translation tip were shown for the
 * bar that runs now, whether the invite tip may show at all, and the tips' pop-ups.
 */
public final class TipManager {
    /** How long a tip that hides itself stays. */
    private static final long AUTO_HIDE_DELAY = 5000;
    private static final TipManager INSTANCE = new TipManager();

    private boolean inviteTipShown;
    private boolean translationTipShown;

    public static TipManager getInstance() {
        return INSTANCE;
    }

    /**
     * A tip pop-up from the layout, its R.id.tv_tip line set to the text; callback binds the rest.
     * With autoHide the tip goes away by itself a while after it shows.
     */
    public static TipPopupWindow createTip(Context context, boolean autoHide, int textRes, int layoutRes,
                                           TipPopupWindow.ViewCallback callback) {
        final TipPopupWindow[] tip = new TipPopupWindow[1];
        tip[0] = new TipPopupWindow.Builder(context)
                .setLayout(layoutRes)
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCallback((view, position) -> {
                    ((TextView) view.findViewById(R.id.tv_tip)).setText(textRes);
                    if (autoHide) {
                        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                            @Override
                            public void onViewAttachedToWindow(View v) {
                                v.postDelayed(() -> tip[0].dismiss(), AUTO_HIDE_DELAY);
                            }

                            @Override
                            public void onViewDetachedFromWindow(View v) {
                            }
                        });
                    }
                    if (callback != null) {
                        callback.onCreateView(view, position);
                    }
                })
                .build();
        return tip[0];
    }

    public boolean isInviteTipShown() {
        return inviteTipShown;
    }

    public void setInviteTipShown(boolean shown) {
        inviteTipShown = shown;
    }

    public boolean isTranslationTipShown() {
        return translationTipShown;
    }

    public void setTranslationTipShown(boolean shown) {
        translationTipShown = shown;
    }

    /** No one can be let into a locked meeting, so the tip that invites them does not show. */
    public boolean isInviteTipDisabled() {
        return ServiceManager.getCallService().getActiveCall().getMeeting().getLock();
    }
}
