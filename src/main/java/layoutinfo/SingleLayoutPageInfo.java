package layoutinfo;

import pageinfo.PendingPageInfo;

/**
 * The pages of one display rebuilt from the form they cross displays in (BridgePageInfo).
 */
public class SingleLayoutPageInfo extends PendingPageInfo {
}
