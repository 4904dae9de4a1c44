package vk

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import app.AppContext
import config.ConfigCenter

/**
 * What the login pages offer and where they point: the login modes, the privacy agreement, the
 * server settings and the service's addresses. Each value can be set in the "login_config"
 * preferences; a value never set reads as its default. The addresses default to this machine; the
 * web host, the policy and the agreement to the server's, once its pages are fetched.
 */
class AccountHistoryConfig {

    /** The privacy agreement on the start and login pages. */
    class PrivacyConfig {
        fun isPrivacyRequired(): Boolean = bool("privacy_required", true)
        fun isJoinVisible(): Boolean = bool("privacy_join_visible", true)
        fun isLeftImageVisible(): Boolean = bool("privacy_left_image_visible", true)
        fun isRightImageVisible(): Boolean = bool("privacy_right_image_visible", true)
    }

    /** The parts of the service the account may use. */
    class Settings {
        fun isEnterpriseEnabled(): Boolean = bool("enterprise_enabled", true)
        fun isMeetingRoomEnabled(): Boolean = bool("meeting_room_enabled", true)
    }

    object ServerFeatures {
        @JvmStatic
        fun isServerSettingVisible(): Boolean = bool("server_setting_visible", true)

        @JvmStatic
        fun isCloudSpeedupSupported(): Boolean = bool("cloud_speedup_supported", false)
    }

    object Options {
        @JvmStatic
        fun isServerInfoEnabled(): Boolean = bool("server_info_enabled", true)
    }

    companion object {
        private const val PREFS = "login_config"
        private const val DEFAULT_HOST = "http://127.0.0.1"

        @JvmField
        val privacyConfig = PrivacyConfig()

        @JvmField
        val settings = Settings()

        private fun prefs(): SharedPreferences =
            AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

        private fun bool(key: String, def: Boolean): Boolean = prefs().getBoolean(key, def)

        private fun int(key: String, def: Int): Int = prefs().getInt(key, def)

        private fun string(key: String, def: String): String = prefs().getString(key, def) ?: def

        /** 1 logs in by mobile number, 2 by e-mail. */
        @JvmStatic
        fun getLoginMode(): Int = int("login_mode", 1)

        @JvmStatic
        fun getLoginLocation(): Int = int("login_location", 1)

        @JvmStatic
        fun getRegisterType(): Int = int("register_type", 0)

        @JvmStatic
        fun getStyle(): Int = int("style", 0)

        @JvmStatic
        fun isPhoneEnabled(): Boolean = bool("phone_enabled", true)

        @JvmStatic
        fun isEmailEnabled(): Boolean = bool("email_enabled", true)

        @JvmStatic
        fun isEmailLoginEnabled(): Boolean = bool("email_login_enabled", true)

        @JvmStatic
        fun isEnterpriseEnabled(): Boolean = bool("enterprise_enabled", true)

        @JvmStatic
        fun isEnterpriseLoginEnabled(): Boolean = bool("enterprise_login_enabled", true)

        /** WeChat sign-in is a service that is not here: off unless set. */
        @JvmStatic
        fun isWeChatEnabled(): Boolean = bool("wechat_enabled", false)

        @JvmStatic
        fun isWeChatLoginEnabled(): Boolean = bool("wechat_login_enabled", false)

        @JvmStatic
        fun isCreateEnterpriseEnabled(): Boolean = bool("create_enterprise_enabled", false)

        @JvmStatic
        fun isRetrieveSwitchEnabled(): Boolean = bool("retrieve_switch_enabled", true)

        @JvmStatic
        fun isGuideEnabled(): Boolean = bool("guide_enabled", true)

        @JvmStatic
        fun isCheckAccountExpires(): Boolean = bool("check_account_expires", false)

        @JvmStatic
        fun isEnabled(): Boolean = bool("server_tips_enabled", true)

        @JvmStatic
        fun isAccountHistoryEnabled(): Boolean = bool("account_history_enabled", true)

        @JvmStatic
        fun isPwdToggleEnabled(): Boolean = bool("pwd_toggle_enabled", true)

        @JvmStatic
        fun isServerSettingVisible(): Boolean = ServerFeatures.isServerSettingVisible()

        @JvmStatic
        fun isAboutVisible(): Boolean = bool("about_visible", true)

        @JvmStatic
        fun isFeedbackVisible(): Boolean = bool("feedback_visible", true)

        @JvmStatic
        fun isHelpCenterVisible(): Boolean = bool("help_center_visible", true)

        @JvmStatic
        fun isFirstItemVisible(): Boolean = bool("first_item_visible", true)

        /** The web pages' host: the one that the server's login page names, unless set. */
        @JvmStatic
        fun getWebHost(): String = string("web_host",
            ConfigCenter.getInstance().loginUrl?.let { Uri.parse(it).run { "$scheme://$authority" } } ?: DEFAULT_HOST)

        @JvmStatic
        fun getDispatchUrl(): String = string("dispatch_url", DEFAULT_HOST)

        @JvmStatic
        fun getPolicyUrl(): String = string("policy_url", ConfigCenter.getInstance().privacyPolicyUrl ?: "$DEFAULT_HOST/policy")

        @JvmStatic
        fun getJoinFinishUrl(): String = string("join_finish_url", "$DEFAULT_HOST/join/finish")

        @JvmStatic
        fun getAgreementContent(): String = string("agreement_content", ConfigCenter.getInstance().agreementUrl ?: "")

        @JvmStatic
        fun getDefaultClusterAddress(): String = string("default_cluster_address", "127.0.0.1")

        @JvmStatic
        fun getRecentClusterAddress(): String = string("recent_cluster_address", "")

        @JvmStatic
        fun defaultDomain(): String = string("default_domain", "")

        @JvmStatic
        fun getLastEnterpriseKey(): String = string("last_enterprise_key", "")

        /** The enterprise picked with "Remember this enterprise": its login's user key. */
        @JvmStatic
        fun setLastEnterpriseKey(key: String) = prefs().edit().putString("last_enterprise_key", key).apply()
    }
}
