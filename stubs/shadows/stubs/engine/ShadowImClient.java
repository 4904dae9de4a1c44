// Engine stand-in (not the engine): a Robolectric shadow of the binding class ImClient, whose
// natives report the state of the native engine's IM client that is not part of this tree. The IM
// client signs in with the account: it is in sync while an account is logged in with the sign-in
// stand-in (ShadowGrandAccount), and idle otherwise.
package stubs.engine;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.im_client.ImClient;
import com.lanvilio.aqua.im_client.ImClientStatus;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ImClient.class)
public class ShadowImClient {
    @Implementation
    protected static Response<ImClientStatus.Data> getImClientStatus() {
        boolean loggedIn = !ShadowGrandAccount.getLoggedInAccount().isEmpty();
        return new Response<>(new ImClientStatus.Data(loggedIn ? ImClientStatus.SyncFinish : ImClientStatus.Idle),
                ShadowImSession.SUCCESS, "");
    }
}
