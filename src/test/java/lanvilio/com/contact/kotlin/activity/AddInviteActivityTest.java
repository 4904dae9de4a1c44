/*
 * Signs an enterprise member in by SMS against the account shadow before each test, signs out
 * after it, and drives the two entries of AddInviteActivity. The join entry must start
 * JoinEnterpriseActivity, whose web view loads the dispatcher host's join page. The invite entry
 * must show the share dialog with a link to the same host carrying an invite code. Because the
 * dispatcher host is HOST, every URL is checked against that one value.
 */
package lanvilio.com.contact.kotlin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanvilio.aqua.grandaccount.types.PartySubType;
import com.lanvilio.aqua.ytms.EnterpriseInfo;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;

import callback.ResultCallback;
import oh.IdRes;
import stubs.engine.ShadowGrandAccount;

/** The add-member screen of an enterprise member signed in by SMS: its join entry opens the join page, its invite entry shares the party's link. */
@RunWith(RobolectricTestRunner.class)
public class AddInviteActivityTest {
    private static final String PHONE = "13800000000";
    /**
     * The loopback host name is set as the dispatcher host, and both the page URL and the link are
     * asserted against it.
     */
    private static final String HOST = InetAddress.getLoopbackAddress().getHostName();

    @Before
    public void signIn() {
        ShadowGrandAccount.reset();
        ShadowGrandAccount.addAccount(PHONE, "");
        // The account's party in the shadow is given the Enterprise sub-type before logging in.
        ShadowGrandAccount.setAccountParty(PHONE, "Lanvilio Demo", PartySubType.Enterprise);
        AccountServiceImpl account = AccountServiceImpl.getInstance();
        account.setDispatcherHost(HOST);
        // The verify code must be sent first. getSentCode then reads the code the shadow issued,
        // and loginBySms presents it.
        account.sendMobileVerifyCode(PHONE, "86", 0, "", new ResultCallback<Integer, ErrorInfo>());
        account.loginBySms(PHONE, ShadowGrandAccount.getSentCode(PHONE), new ResultCallback<EnterpriseInfo, ErrorInfo>());
        // Mobile settings are fetched with a null callback, and the idle lets everything the login
        // posted run before any screen opens.
        account.fetchMobileSettings(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void signOut() {
        AccountServiceImpl.getInstance().logout();
    }

    @Test
    public void joinEntryOpensTheServersJoinPage() {
        AddInviteActivity addInvite = Robolectric.buildActivity(AddInviteActivity.class).setup().get();
        assertEquals("Add members", addInvite.getTitleTextView().getText().toString());

        addInvite.findViewById(IdRes.join_enterprise_layout).performClick();

        Intent next = shadowOf(addInvite).getNextStartedActivity();
        assertEquals(JoinEnterpriseActivity.class.getName(), next.getComponent().getClassName());
        // The started intent builds the join screen. Idling lets it load its page, and it must not
        // have finished itself.
        JoinEnterpriseActivity join = Robolectric.buildActivity(JoinEnterpriseActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(join.isFinishing());
        String page = shadowOf(join.getWebView()).getLastLoadedUrl();
        // Only the prefix is fixed, so the URL may carry more after type=join.
        assertTrue(page, page.startsWith("http://" + HOST + "/enterprise/create?client=mobile&type=join"));
    }

    @Test
    public void inviteEntrySharesThePartysInviteLink() {
        AddInviteActivity addInvite = Robolectric.buildActivity(AddInviteActivity.class).setup().get();

        addInvite.findViewById(IdRes.invite_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(addInvite.shareDialog.isAdded());
        String link = addInvite.shareDialog.shareLink;
        assertTrue(link, link.matches("http://" + HOST + "/enterprise/invite\\?client=mobile&inviteCode=[-0-9a-f]+"));
        // The shared text must embed that same link.
        assertTrue(addInvite.shareDialog.shareContent.contains(link));
    }
}
