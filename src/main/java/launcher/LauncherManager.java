package launcher;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.ytms.Ytms;
import com.lanvilio.aqua.ytms.types.StaticMessageList;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import message.BannerResponse;

/**
 * What the signed-out screens (the guide, the one-key login page) ask of the launcher: the
 * notices the service publishes for them, which are asked for only once the user has agreed to
 * the privacy policy (requests made before wait for onPrivacyAgreed).
 */
public class LauncherManager {

    private static final LauncherManager INSTANCE = new LauncherManager();

    private boolean privacyAgreed;
    private final List<ResultCallback<BannerResponse, ErrorInfo>> waiting = new ArrayList<>();

    public static LauncherManager getInstance() {
        return INSTANCE;
    }

    /** The user agreed to the privacy policy: the notice requests that waited are made now. */
    public synchronized void onPrivacyAgreed() {
        privacyAgreed = true;
        for (ResultCallback<BannerResponse, ErrorInfo> callback : waiting) {
            fetchStaticMessage(callback);
        }
        waiting.clear();
    }

    /**
     * The service's notices for the signed-out screens: asked for now when the policy is agreed
     * (in this run or an earlier one, as the account keeps it), else once it is.
     */
    public void requestStaticMessage(ResultCallback<BannerResponse, ErrorInfo> callback) {
        AccountServiceImpl.getInstance().getAgreePrivacyPolicy(new ResultCallback<Boolean, ErrorInfo>() {
            @Override
            public void onSuccess(Boolean agreed) {
                synchronized (LauncherManager.this) {
                    if (Boolean.TRUE.equals(agreed) || privacyAgreed) {
                        fetchStaticMessage(callback);
                    } else {
                        waiting.add(callback);
                    }
                }
            }
        });
    }

    private static void fetchStaticMessage(ResultCallback<BannerResponse, ErrorInfo> callback) {
        Ytms.getStaticMessageList(new Callback<StaticMessageList>() {
            @Override
            public void onSuccess(StaticMessageList result) {
                // The engine binding's StaticMessageList is a handle without readers for its
                // text and banner lists, so no notice can be read from it.
                callback.onSuccess(new BannerResponse());
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                callback.onFailure(new ErrorInfo(errorCode, errorDescription));
            }
        });
    }
}
