/*
 * Gives every ContactEventListener callback an empty body, so a screen can subclass and override
 * only the events it cares about. Four callbacks forward instead of doing nothing: a full sync
 * calls onUpdateFinished, onSelfChanged calls onSelfUpdated, onSelfUpdated calls onMyInfoChange
 * and then onMyInfoChanged, and onCompanyRootUpdated calls onCompanyNodeChange with the root. A
 * subclass that overrides one of these forwarding methods without calling super cuts off the chain
 * below it.
 */
package contactlistener;

import java.util.List;

import contactmodel.CardFieldConfig;
import ti.ContactNodeEntity;
import ti.FavoriteBean;
import ti.OrgNode;
import contact.ContactEventListener;
import contact.UserNode;

/**
 * A contact listener that does nothing on every event but hand the engine's events on under the names screens
 * override (full sync, self and company root changes): a listener overrides only the events it needs.
 */
public abstract class ContactListenerBase implements ContactEventListener {
    /**
     * Reloaded, loaded and refreshed arrive as separate events and none forwards to another, so a
     * screen that must react to all three overrides each.
     */
    @Override
    public void onContactsReloaded() {
    }

    @Override
    public void onContactsLoaded() {
    }

    @Override
    public void onContactsRefreshed() {
    }

    /** The directory's full sync is when its update has finished. */
    @Override
    public void onFullSync() {
        // Only the directory's full sync forwards here; the personal and favorites full syncs stay
        // empty and never reach onUpdateFinished.
        onUpdateFinished();
    }

    @Override
    public void onPersonalFullSync() {
    }

    @Override
    public void onFavoritesFullSync() {
    }

    @Override
    public void onPersonalContactsReloaded() {
    }

    @Override
    public void onUpdateFinished() {
    }

    @Override
    public void onFieldConfigRefreshed() {
    }

    @Override
    public void onSeniorExecutiveConfigChanged() {
    }

    @Override
    public void onContactChanged() {
    }

    @Override
    public void onMyInfoChange() {
    }

    @Override
    public void onMyInfoChanged() {
    }

    @Override
    public void onSelfInfoChanged() {
    }

    @Override
    public void onSelfUpdated() {
        // The two self-info hooks run in this order, onMyInfoChange first; both take no arguments,
        // so a subclass needing the new user data must override onSelfChanged instead.
        onMyInfoChange();
        onMyInfoChanged();
    }

    @Override
    public void onSelfNodeRemoved() {
    }

    @Override
    public void onSelfChanged(UserNode userNode) {
        // The user node is dropped here, so overriders of onSelfUpdated and the my-info hooks
        // never see it.
        onSelfUpdated();
    }

    @Override
    public void onContactChanged(OrgNode node) {
    }

    @Override
    public void onContactInserted(OrgNode node) {
    }

    @Override
    public void onContactUpdated(OrgNode node) {
    }

    @Override
    public void onContactRemoved(OrgNode node) {
    }

    @Override
    public void onContactsUpdated(List<OrgNode> nodes) {
    }

    @Override
    public void onBatchChanged(List<OrgNode> nodes) {
    }

    @Override
    public void onNodesChanged(List<OrgNode> nodes) {
    }

    @Override
    public void onNodeAdded(OrgNode node) {
    }

    @Override
    public void onNodeInserted(OrgNode node) {
    }

    @Override
    public void onNodeUpdated(OrgNode node) {
    }

    @Override
    public void onNodeRemoved(OrgNode node) {
    }

    @Override
    public void onNodeDeleted(OrgNode node) {
    }

    @Override
    public void onCompanyNodeInfo(OrgNode node) {
    }

    @Override
    public void onCompanyRootUpdated(OrgNode root) {
        // The root itself is passed on, so onCompanyNodeChange cannot tell a root update from
        // other company node changes unless onCompanyRootUpdated is overridden too.
        onCompanyNodeChange(root);
    }

    @Override
    public void onCompanyNodeChange(OrgNode node) {
    }

    @Override
    public void onCompanyNodeInserted(OrgNode node) {
    }

    @Override
    public void onCompanyNodeDeleted(OrgNode node) {
    }

    @Override
    public void onPersonalContactAdded(ContactNodeEntity node) {
    }

    @Override
    public void onPersonalContactUpdated(ContactNodeEntity node) {
    }

    @Override
    public void onPersonalContactRemoved(ContactNodeEntity node) {
    }

    @Override
    public void onFavoritesUpdated(List<FavoriteBean> favorites) {
    }

    @Override
    public void onFieldConfigChanged(List<CardFieldConfig> fields) {
    }

    @Override
    public void onPresenceChanged(String id, int state) {
    }

    @Override
    public void onAvatarDownloaded(String userId, String avatarPath, boolean isOriginal) {
    }

    @Override
    public void onAvatarUpdated(String account, String avatarPath, boolean isSelfAvatar) {
    }

    @Override
    public void onAvatarChanged(String userId, String avatarPath, boolean isOriginal) {
    }
}
