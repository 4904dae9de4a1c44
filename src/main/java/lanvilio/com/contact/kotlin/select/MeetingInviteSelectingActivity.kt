/*
 * Reuses SelectingActivity unchanged and adds a launch builder that hands an InviteUserConfig to
 * the parent builder, sets mode 3 and aims the intent at this subclass.
 */
package lanvilio.com.contact.kotlin.select

import android.content.Context
import android.content.Intent
import android.os.Bundle

import model.InviteUserConfig

class MeetingInviteSelectingActivity : SelectingActivity() {

    @Override
    override fun initActivity(savedInstanceState: Bundle?) {
        super.initActivity(savedInstanceState)
    }

    @Override
    override fun onDestroy() {
        super.onDestroy()
    }

    class InviteLaunchBuilder(
        context: Context,
        inviteUserConfig: InviteUserConfig
    ) : SelectingActivity.ActivityIntentBuilder(
        context,
        inviteUserConfig
    ) {
        init {
            setMode(3)
        }

        /**
         * Setting the class here is what makes the built intent open this activity.
         */
        override fun configureIntent(context: Context , intent: Intent): Intent {
            intent.setClass(context , MeetingInviteSelectingActivity::class.java)
            return intent
        }
    }
}
