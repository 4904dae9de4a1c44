/*
 * The class holds only static mappings. toAppInfoBean copies a record field by field, maps the
 * access type through toOpenMode, and folds two flags into one enabled value. toAppId pairs an id
 * with a range-checked id type, and toConfigureItem copies a key and its value.
 */
package fg;

import com.lanvilio.aqua.app_center.AppId;
import com.lanvilio.aqua.app_center.AppIdType;
import com.lanvilio.aqua.app_center.AppInfo;
import com.lanvilio.aqua.app_center.MobileWebAppAccessType;
import com.lanvilio.aqua.common_info.TerminalConfigureInfo;

import tl.AppIdentity;
import tl.AppInfoBean;
import tl.TerminalConfigureItem;

/** Turns the engine's app center records into the workbench's own beans, and its ids back. */
public class AppInfoConverter {

    /** A null record gives null. */
    public static AppInfoBean toAppInfoBean(AppInfo info) {
        if (info == null) {
            return null;
        }
        AppInfoBean bean = new AppInfoBean();
        bean.setAppId(info.getApplicationId());
        bean.setClientId(info.getClientId());
        bean.setName(info.getName());
        bean.setDescription(info.getDesc());
        bean.setUrl(info.getMobileAccessUrl());
        bean.setAppUrl(info.getMobileSessionUrl());
        bean.setType(info.getCreateType());
        // Any access type outside the two browser kinds becomes OPEN_MODE_UNSPECIFIED.
        bean.setOpenMode(toOpenMode(info.getMobileAccessType()));
        bean.setAuthRequired(info.getEnableAuthorize());
        bean.setGatewayEnabled(info.getProxyEnable());
        bean.setPublished(info.getWithInPublishScope());
        // Enabled only when the app is accessible and not disabled. For example, accessible true
        // and disabled true gives false.
        bean.setEnabled(info.getAccessible() && !info.getDisabled());
        return bean;
    }

    private static int toOpenMode(int mobileAccessType) {
        // The in-app browser type maps to the app browser mode, and the system browser type maps
        // to the browser mode.
        if (mobileAccessType == MobileWebAppAccessType.AccessInUmeBrowserWindows) {
            return AppInfoBean.OPEN_MODE_APP_BROWSER;
        }
        if (mobileAccessType == MobileWebAppAccessType.AccessInSystemBrowserWindows) {
            return AppInfoBean.OPEN_MODE_BROWSER;
        }
        return AppInfoBean.OPEN_MODE_UNSPECIFIED;
    }

    /**
     * Unlike toAppInfoBean, there is no null check here, so identity must not be null.
     */
    public static AppId toAppId(AppIdentity identity) {
        return new AppId(identity.getId(), toIdType(identity.getIdType()));
    }

    /** The local kinds of id (2 a client app, 3 a robot) are the engine's; any other value is Invalid. */
    public static int toIdType(int idType) {
        // The range is inclusive at both ends. Values inside it pass through unchanged, so the
        // local numbering must match the engine's.
        if (idType < AppIdType.AppInstallIdType || idType > AppIdType.AppBotIdType) {
            return AppIdType.Invalid;
        }
        return idType;
    }

    /**
     * There is no null check here either, so info must not be null.
     */
    public static TerminalConfigureItem toConfigureItem(TerminalConfigureInfo info) {
        return new TerminalConfigureItem(info.getKey(), info.getValue());
    }
}
