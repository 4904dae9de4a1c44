/*
 * Answers the enterprise-side queries of the entrance account service by forwarding them to the
 * account service or the engine's CommonInfo, and turns each failure into an ErrorInfo. Config
 * listeners hear engine changes only after initialize has added the GrandAccount observer. Ticket
 * and meta-info answers go through LoginManager.adapt, which drops answers to a released callback;
 * the party invite answers its callback directly. Free-conference ability, current party info and
 * conference-mode config are never fetched: those queries fail with the unsupported code, and
 * their getters return the objects built with this manager.
 */
package manager;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.common_info.CommonInfo;
import com.lanvilio.aqua.commoninfo.types.PartyInviteInfo;
import com.lanvilio.aqua.grand_account.GrandAccount;
import com.lanvilio.aqua.grandaccount.types.GrandAccountObserver;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.AccountSession;
import com.lanvilio.ylservice.account.bean.SchedulerMetaInfoModel;
import com.lanvilio.ylservice.account.bean.ServiceTicketInfoModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import callback.ResultCallback;
import config.EnterpriseConferenceModeConfig;
import entity.FreeConferenceAbility;
import listener.ConfigListener;
import model.EnterpriseConferenceCfg;
import model.MetaInfo;

/**
 * The enterprise part of the entrance account service: the party's tickets, its invite, and the
 * listeners of its configuration, which hear the engine's config changes. Tickets and the video
 * service account come from the app's account service (ServiceManager).
 */
public class EnterpriseManager {
    /**
     * The failure code for the queries this class does not make; the message is the method name
     * followed by "is not supported".
     */
    private static final int UNSUPPORTED = -1;

    private final AccountSession accountSession;
    private final List<ConfigListener> listeners = new CopyOnWriteArrayList<>();
    private final FreeConferenceAbility freeConferenceAbility = new FreeConferenceAbility();
    private final EnterpriseConferenceCfg enterpriseConferenceCfg = new EnterpriseConferenceCfg();

    /**
     * Registered by initialize. It passes each engine config change to every listener on whatever
     * thread the engine calls it from, since nothing here posts elsewhere. The copy-on-write list
     * lets listeners be added or removed while it iterates.
     */
    private final GrandAccountObserver observer = new GrandAccountObserver() {
        @Override
        public void OnConfigChange() {
            for (ConfigListener listener : listeners) {
                listener.onEnterpriseConfigChange();
            }
        }
    };

    public EnterpriseManager(AccountSession accountSession) {
        this.accountSession = accountSession;
    }

    public void initialize() {
        GrandAccount.addObserver(observer);
    }

    public void addListener(ConfigListener listener) {
        // Null and duplicate listeners are ignored, so each one hears a change once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConfigListener listener) {
        listeners.remove(listener);
    }

    public boolean isUnableEnterpriseThirdParty() {
        return ServiceManager.getAccountService().isUnableEnterpriseThirdParty();
    }

    public void queryServiceTicket(final ResultCallback<List<ServiceTicketInfoModel>, ErrorInfo> callback) {
        ServiceManager.getAccountService().queryServiceTicket(LoginManager.adapt(callback));
    }

    public List<ServiceTicketInfoModel> getServiceTickets() {
        return ServiceManager.getAccountService().getServiceTickets();
    }

    public String getVideoServiceAccount() {
        return ServiceManager.getAccountService().getVideoServiceAccount();
    }

    public void queryPartyInviteInfo(final ResultCallback<PartyInviteInfo, ErrorInfo> callback) {
        // Results pass through unchanged; the engine's int code and message become an ErrorInfo.
        CommonInfo.queryPartyInviteInfo(new Callback<PartyInviteInfo>() {
            @Override
            public void onSuccess(PartyInviteInfo result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(new ErrorInfo(code, msg));
            }
        });
    }

    public FreeConferenceAbility getFreeConferenceAbility() {
        return freeConferenceAbility;
    }

    public EnterpriseConferenceCfg getEnterpriseConferenceCfg() {
        return enterpriseConferenceCfg;
    }

    public void queryFreeConferenceAbility(ResultCallback<FreeConferenceAbility, ErrorInfo> callback) {
        unsupported("queryFreeConferenceAbility", callback);
    }

    public void queryCurrentPartyInfo(ResultCallback<EnterpriseConferenceCfg, ErrorInfo> callback) {
        unsupported("queryCurrentPartyInfo", callback);
    }

    /** The scheduler's meta information (the engine's common info): the cloud video experience room's account. */
    public void queryMetaInfo(final ResultCallback<MetaInfo, ErrorInfo> callback) {
        // The inner callback is built with the caller's releasable, and adapt checks that before
        // it answers. On success, the MetaInfo keeps only the cloud video experience room's
        // account.
        ServiceManager.getAccountService().queryMetaInfo(LoginManager.adapt(new ResultCallback<SchedulerMetaInfoModel, ErrorInfo>(callback.getReleasable()) {
            @Override
            public void onSuccess(SchedulerMetaInfoModel info) {
                callback.onSuccess(new MetaInfo(info.getCloudVideoExperienceRoomAccount()));
            }

            @Override
            public void onFailure(ErrorInfo error) {
                callback.onFailure(error);
            }
        }));
    }

    public void queryEnterpriseConferenceModeConfig(ResultCallback<EnterpriseConferenceModeConfig, ErrorInfo> callback) {
        unsupported("queryEnterpriseConferenceModeConfig", callback);
    }

    /**
     * A null callback is accepted and nothing happens. Otherwise the callback fails before this
     * returns; for example, queryCurrentPartyInfo answers ErrorInfo(-1, "queryCurrentPartyInfo is
     * not supported").
     */
    private static <T> void unsupported(String method, ResultCallback<T, ErrorInfo> callback) {
        if (callback != null) {
            callback.onFailure(new ErrorInfo(UNSUPPORTED, method + " is not supported"));
        }
    }
}
