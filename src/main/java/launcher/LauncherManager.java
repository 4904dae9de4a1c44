package launcher;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.ytms.Ytms;
import com.lanvilio.aqua.ytms.types.BannerInfo;
import com.lanvilio.aqua.ytms.types.BannerMessageList;
import com.lanvilio.aqua.ytms.types.StaticMessageList;
import com.lanvilio.aqua.ytms.types.TextInfo;
import com.lanvilio.aqua.ytms.types.TextMessageList;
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
                callback.onSuccess(toBannerResponse(result));
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                callback.onFailure(new ErrorInfo(errorCode, errorDescription));
            }
        });
    }

    /**
     * The engine's notices as the screens read them: each text notice and picture banner with its
     * id, how often it shows (its display type), its time range (the duration's start and end) and
     * its Chinese and English content.
     */
    private static BannerResponse toBannerResponse(StaticMessageList list) {
        List<BannerResponse.TextMessage> texts = new ArrayList<>();
        for (TextMessageList message : list.getTextMessageList()) {
            texts.add(new BannerResponse.TextMessage(message.getMessageId(), message.getDisplayType(),
                    new ArrayList<>(message.getDuration()), text(message.getZh_CN()), text(message.getEn_US())));
        }
        List<BannerResponse.BannerMessage> banners = new ArrayList<>();
        for (BannerMessageList message : list.getBannerMessageList()) {
            banners.add(new BannerResponse.BannerMessage(message.getMessageId(), message.getDisplayType(),
                    new ArrayList<>(message.getDuration()), pictures(message.getZh_CN()), pictures(message.getEn_US())));
        }
        return new BannerResponse(texts, banners);
    }

    private static BannerResponse.TextContent text(TextInfo info) {
        return info == null ? new BannerResponse.TextContent("", "") : new BannerResponse.TextContent(info.getText(), info.getLink());
    }

    private static List<BannerResponse.BannerContent> pictures(List<BannerInfo> infos) {
        List<BannerResponse.BannerContent> pictures = new ArrayList<>();
        for (BannerInfo info : infos) {
            pictures.add(new BannerResponse.BannerContent(info.getVcmMessageLink(), info.getVcmMessageImageUrl()));
        }
        return pictures;
    }
}
