/*
 * Declares the callbacks that every implementor must write, since none has a default body. Several
 * differ only by name and share a payload type: onNodeUpdated, onContactUpdated and
 * onCompanyNodeChange each take one OrgNode.
 */
package contact;

import java.util.List;

import contactmodel.CardFieldConfig;
import ti.ContactNodeEntity;
import ti.FavoriteBean;
import ti.OrgNode;

/**
 * Hears the contact service's events: the directory, personal contacts, favourites, field
 * configs, presence, avatars and the user's own node. The 10W and the older service send some
 * events under other names; ContactListenerBase lets a listener take only those it needs.
 */
public interface ContactEventListener {
    /**
     * The events without arguments carry no data of their own, so whatever changed has to be read
     * back from the service.
     */
    void onContactsReloaded();

    void onContactsLoaded();

    void onContactsRefreshed();

    void onFullSync();

    void onPersonalFullSync();

    void onFavoritesFullSync();

    void onPersonalContactsReloaded();

    void onUpdateFinished();

    void onFieldConfigRefreshed();

    void onSeniorExecutiveConfigChanged();

    void onContactChanged();

    void onMyInfoChange();

    void onMyInfoChanged();

    void onSelfInfoChanged();

    void onSelfUpdated();

    void onSelfNodeRemoved();

    /**
     * This is the only self event with a payload, and it gives the UserNode subtype rather than a
     * plain OrgNode.
     */
    void onSelfChanged(UserNode userNode);

    void onContactChanged(OrgNode node);

    void onContactInserted(OrgNode node);

    void onContactUpdated(OrgNode node);

    void onContactRemoved(OrgNode node);

    /**
     * These list variants deliver many nodes in a single call, not one call per node.
     */
    void onContactsUpdated(List<OrgNode> nodes);

    void onBatchChanged(List<OrgNode> nodes);

    void onNodesChanged(List<OrgNode> nodes);

    void onNodeAdded(OrgNode node);

    void onNodeInserted(OrgNode node);

    void onNodeUpdated(OrgNode node);

    void onNodeRemoved(OrgNode node);

    void onNodeDeleted(OrgNode node);

    void onCompanyNodeInfo(OrgNode node);

    void onCompanyRootUpdated(OrgNode root);

    void onCompanyNodeChange(OrgNode node);

    void onCompanyNodeInserted(OrgNode node);

    void onCompanyNodeDeleted(OrgNode node);

    /**
     * Personal contacts arrive as ContactNodeEntity, not OrgNode.
     */
    void onPersonalContactAdded(ContactNodeEntity node);

    void onPersonalContactUpdated(ContactNodeEntity node);

    void onPersonalContactRemoved(ContactNodeEntity node);

    void onFavoritesUpdated(List<FavoriteBean> favorites);

    void onFieldConfigChanged(List<CardFieldConfig> fields);

    /**
     * The presence state is a bare int keyed by id.
     */
    void onPresenceChanged(String id, int state);

    /**
     * The three avatar events each pass a path and a boolean, but the boolean's name differs:
     * isOriginal here, isSelfAvatar in onAvatarUpdated.
     */
    void onAvatarDownloaded(String userId, String avatarPath, boolean isOriginal);

    void onAvatarUpdated(String account, String avatarPath, boolean isSelfAvatar);

    void onAvatarChanged(String userId, String avatarPath, boolean isOriginal);
}
