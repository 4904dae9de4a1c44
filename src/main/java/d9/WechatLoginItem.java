/*
 * Like the other login ways, it only passes title and icon up.
 */
package d9;

/** Sign-in with WeChat. */
public class WechatLoginItem extends LoginWayItem {

    public WechatLoginItem(String title, int icon) {
        super(title, icon);
    }
}
