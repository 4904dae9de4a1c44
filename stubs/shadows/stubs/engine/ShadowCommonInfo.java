// Engine stand-in (not the engine): a Robolectric shadow of the binding class CommonInfo, whose
// natives are the native engine's terminal configuration service. It answers the mobile client's
// configuration as the sign-in server at the dispatcher host gives it: the addresses of its login,
// register, retrieve-password, agreement, policy, help and feedback pages and its calendar, listed or by key.
// Also its create-enterprise and invite pages, the invite link of the signed-in account's party, and
// the free plan (most ports, longest meeting) that a run or test gives an account, and the
// scheduler's meta info: the server's experience room, as a run or test gives it (none until given).
package stubs.engine;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.common_info.CommonInfo;
import com.lanvilio.aqua.commoninfo.types.SchedulerMetaInfo;
import com.lanvilio.aqua.common_info.TerminalConfigureInfo;
import com.lanvilio.aqua.commoninfo.types.FreeConferenceAbilityInfo;
import com.lanvilio.aqua.commoninfo.types.PartyInviteInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Implements(CommonInfo.class)
public class ShadowCommonInfo {
    /** The configuration keys of the mobile pages and the server's paths for them. */
    private static final String[][] MOBILE_PAGES = {
            {"mobile-login", "/login"},
            {"mobile-register", "/register"},
            {"mobile-forget-password", "/password/retrieve"},
            {"mobile-user-agreement", "/agreement"},
            {"mobile-privacy-policy", "/privacy"},
            {"mobile-calendar", "/calendar"},
            {"mobile-create-enterprise", "/enterprise/create"},
            {"mobile-enterprise-invite", "/enterprise/invite"},
            {"mobile-change-user-name", "/user/name"},
            {"mobile-help-center", "/help"},
            {"mobile-feedfack-link", "/feedback"},
    };

    /** The mobile client's pages on the server (login's, the calendar); nothing before a server is set. */
    @Implementation
    protected static void queryConfigureInfo2(String category, Callback<ArrayList<TerminalConfigureInfo>> callback) {
        ArrayList<TerminalConfigureInfo> entries = new ArrayList<>();
        String host = ShadowGrandAccount.dispatcherHost();
        if (!host.isEmpty()) {
            for (String[] page : MOBILE_PAGES) {
                entries.add(new TerminalConfigureInfo(page[0], "http://" + host + page[1] + "?client=mobile"));
            }
        }
        callback.onSuccess(entries);
    }

    /** One page's address by its key; a key the server does not give, or no server, fails. */
    @Implementation
    protected static void queryConfigureInfoByKey2(String key, Callback<String> callback) {
        String host = ShadowGrandAccount.dispatcherHost();
        if (DOMAIN_CONFIG.equals(key) && !host.isEmpty()) {
            callback.onSuccess(enterpriseDomain);
            return;
        }
        for (String[] page : MOBILE_PAGES) {
            if (!host.isEmpty() && page[0].equals(key)) {
                callback.onSuccess("http://" + host + page[1] + "?client=mobile");
                return;
            }
        }
        callback.onFailure(404, key);
    }

    /**
     * The invite link of the signed-in account's party: the server's invite page with the party's
     * code; no server, no login or no party fails.
     */
    @Implementation
    protected static void queryPartyInviteInfo(Callback<PartyInviteInfo> callback) {
        String host = ShadowGrandAccount.dispatcherHost();
        String party = ShadowGrandAccount.loggedInPartyUid();
        if (host.isEmpty() || party == null) {
            callback.onFailure(404, "no party to invite to");
            return;
        }
        PartyInviteInfo info = new PartyInviteInfo();
        info.setInviteUrl("http://" + host + "/invite?inviteCode=" + party);
        callback.onSuccess(info);
    }

    /** The key of the enterprise login's domain (the suffix that an account's name takes there). */
    private static final String DOMAIN_CONFIG = "mobile-domain-config";
    private static String enterpriseDomain = "";

    /** Sets the domain that the server gives the enterprise login page (a run's or test's own call); empty until set. */
    public static void setEnterpriseDomain(String domain) {
        enterpriseDomain = domain;
    }

    private static final Map<String, int[]> freePlans = new HashMap<>();

    /** Gives an account a free plan: the most ports and minutes its meetings may take (a run's or test's own call). */
    public static void setFreeConferenceAbility(String username, int maxPorts, int maxMinutes) {
        freePlans.put(username, new int[] {maxPorts, maxMinutes});
    }

    /** The signed-in account's free plan; an account that was given none has none to answer. */
    @Implementation
    protected static void queryFreeConferenceAbility(Callback<FreeConferenceAbilityInfo> callback) {
        int[] plan = freePlans.get(ShadowGrandAccount.getLoggedInAccount());
        if (plan == null) {
            callback.onFailure(404, "no free conference plan");
            return;
        }
        FreeConferenceAbilityInfo info = new FreeConferenceAbilityInfo();
        info.setMaxPortNumber(plan[0]);
        info.setMaxConferenceTime(plan[1]);
        callback.onSuccess(info);
    }

    /** The number of the meeting room that the server keeps open for anyone to try; "" while none. */
    private static String experienceRoom = "";

    /** Gives the server an experience room: the number of a meeting that it holds (a run's or test's own call). */
    public static void setExperienceRoom(String number) {
        experienceRoom = number;
    }

    /** The scheduler's meta info from the server at the dispatcher host: its experience room; no server fails. */
    @Implementation
    protected static void queryMetaInfo(Callback<SchedulerMetaInfo> callback) {
        if (ShadowGrandAccount.dispatcherHost().isEmpty()) {
            callback.onFailure(404, "no server");
            return;
        }
        SchedulerMetaInfo info = new SchedulerMetaInfo();
        info.setCloudVideoExperienceRoomAccount(experienceRoom);
        callback.onSuccess(info);
    }

    @Resetter
    public static void reset() {
        enterpriseDomain = "";
        experienceRoom = "";
        freePlans.clear();
    }
}
