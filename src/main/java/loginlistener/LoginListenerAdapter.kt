package loginlistener

import auth.TwoFactorInfo
import com.lanvilio.ylservice.account.bean.AccountState
import el.AccountLoginListener

/**
 * A login listener for the one-key login page: the account's login events, and the answers a
 * login started there can get besides success or failure (pick an enterprise, confirm in a second
 * step, finish an action on a web page). Each does nothing here; the page overrides them.
 */
open class LoginListenerAdapter : AccountLoginListener() {

    open fun onSelectEnterprise(enterprise: String?) {
    }

    open fun onTwoFactorAuth(loginInfoList: MutableList<TwoFactorInfo>?) {
    }

    /** The account's second-step event, heard under the page's name for it. */
    override fun onTwoFactorAccounts(accounts: List<TwoFactorInfo>) {
        onTwoFactorAuth(accounts.toMutableList())
    }

    /** The account's choose-an-enterprise state, heard as the page's event for it. */
    override fun onAccountStateChanged(state: AccountState) {
        if (state == AccountState.SELECTING) onSelectEnterprise(null)
    }

    open fun onWebActionRequired() {
    }
}
