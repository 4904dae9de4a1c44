/*
 * A FrameLayout that draws one avatar, for a contact, a chat session, a group, a drawable, a
 * bitmap or a file, with an optional presence badge at the bottom right and a "special focus"
 * badge at the top left. The constructor reads XML attributes, then initViews builds either a
 * single CircleImageView or a CircleCombineImageView, plus the badges. The public setters clear
 * any pending request, then either apply it at once through setUriInternal or setTemporaryContact,
 * or store it until onWindowReattach replays it. Attach registers the contact, presence and cache
 * listeners, and release removes them on detach. Those listeners redraw only when the changed
 * account matches the bound uri.
 */
package com.lanvilio.module.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lanvilio.base.view.CircleCombineImageView;
import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.router.IAccountServiceRouter;
import com.lanvilio.router.IContactServieOf10WRouter;
import com.lanvilio.router.IIMServiceRouter;
import com.lanvilio.ylservice.account.bean.SubjectInfoModel;

import java.util.List;
import java.util.Objects;

import callback.ResultCallback;

import logging.Logger2;

import avatar.AvatarBean;
import chat.ChatInfo;
import chat.ChatMember;
import mk.KeyboardListener;

import ml.TextHelper;

import nc.AvatarManager;

import ri.AvatarTextHelper;
import ri.ConfigManager;

import s5.ImageLoader;

import s9.AvatarViewIds;
import res.ColorRes;
import res.DrawableRes;
import s9.AvatarViewStyleable;

import si.PresenceCacheManager;

import sl.ChildViewFilter;

import ti.ContactBase;
import contact.ContactEventListener;
import ti.ContactNode;
import ti.FavoriteBean;
import ti.GroupNode;
import ti.OrgNode;

import routing.RouterHelper;

import wk.AvatarWatchManager;

/**
 * 显示头像
 */
public class AvatarView extends FrameLayout {

    private static final String TAG = "AvatarView";

    /**
     * Values for layoutType, which readAttributes reads with a default of 0. LAYOUT_SINGLE builds
     * singleImageView and LAYOUT_COMPLEX builds combineImageView, never both.
     */
    private static final int LAYOUT_SINGLE = 0;
    private static final int LAYOUT_COMPLEX = 1;

    public boolean isRound;//是否圆角

    public int strokeColor;
    /**
     * readAttributes overwrites this with the value of getResourceId, so it holds a resource id,
     * and the field initialiser serves only as the fallback.
     */
    public int defaultTextColor = ColorRes.DEFAULT_TEXT_COLOR;
    /**
     * The 10 and 14 here are overwritten in readAttributes with pixel sizes converted from 10sp
     * and 14sp, or with the sizes given in XML.
     */
    public int defaultSmallTextSize = 10;
    public int defaultTextSize = 14;
    /**
     * Read from XML, with a default of LayoutParams.WRAP_CONTENT. It is used as both the width and
     * the height of the presence badge.
     */
    public int onlineIconSize;
    public int onlineIconMargin;
    public int layoutType = LAYOUT_SINGLE;
    public int roundCorner;//圆角角度
    public int specialFocusSize;

    /**
     * Defaults to 2 in the single layout and 1 in the complex layout, because readAttributes reads
     * layoutType first.
     */
    public int defaultTextCount; // 默认头像的文字个数

    /**
     * These child views are null unless initViews created them. Every method checks for null
     * before use, so layoutType and the show flags at construction decide which of them exist.
     */
    public CircleImageView singleImageView;
    public CircleCombineImageView combineImageView;
    public ImageView onlineImageView;
    public ImageView specialFocusView;

    /**
     * The node currently bound to the view. Many paths set it to null: the plain setters, some
     * contact types in applyAvatarType, and chat type 5. A null uri stops the listeners, the
     * presence badge and the focus badge from tracking anything.
     */
    public ContactNode uri;//设置进来的uri：GroupNode、ContactNode,只用于显示
    /**
     * The running match from matchContactAsync. A new match cancels the previous one if it has not
     * finished.
     */
    public AsyncTask matchTask;
    /**
     * Kept by identity. The match callbacks compare it with the contact they were started for, and
     * every setter clears it, so a late result for an older request is dropped.
     */
    private ContactBase matchContact;//当前匹配中的联系人
    /**
     * The four pending fields are filled only while the view is detached. onWindowReattach replays
     * them, and reset clears them. A non-null pendingContact wins over pendingUri.
     */
    public int pendingIconRes;//尚未设置的iconRes
    public String pendingTag;//尚未设置的tag
    public ContactBase pendingContact;//尚未设置的联系人（临时contact id）
    public ContactNode pendingUri;//尚未设置的uri
    public boolean hasPending = false;//已设置uri，但view不能立即显示
    /**
     * Set to true only in setUriInternal, for a ChatInfo of type 3. While it is true, an invalid
     * contact shows the placeholder drawable instead of a loaded avatar.
     */
    public boolean isSessionMode = false;
    public long sessionId = 0;
    /**
     * When true, the focus badge is shown even if isAttentionEnabled is false. It comes from
     * ChatInfo.isAttention in session mode, and every setter clears it.
     */
    public boolean showAttention;
    /**
     * The fallback drawable that is passed to AvatarManager. A value of 0 means no caller-chosen
     * default, which applyAvatarType replaces per type.
     */
    public int defaultIconRes; //默认头像
    /**
     * When non-zero, shouldShowOnlineIcon shows this fixed drawable and returns false, so no
     * presence subscription is made.
     */
    public int onlineIconRes;
    public boolean showOnline; //是否显示在线状态
    public boolean showSpecialFocus; // 是否显示特别关注
    public int specialFocusMargin;
    /**
     * True from setTemporaryContact until a match result or setUriInternal clears it. While it is
     * true, the contact and cache events skip redrawing the image but still refresh the badges. It
     * is also passed on to loadContactAvatar.
     */
    public boolean pendingUpdate = false;//为true时不响应头像更新

    /**
     * The key of the current presence subscription, in the form "<activity hash>_<view hash>". It
     * stays empty until refreshOnlineStatus first subscribes, and release unsubscribes only when
     * it is non-empty.
     */
    public String cacheKey = "";

    public int direction;

    /**
     * 联系人缓存更新监听
     */
    public final cache.ContactCacheListener contactCacheListener = new cache.ContactCacheListener() {
        // Forwards cached contacts to onContactUpdated, which itself ignores nodes whose uid
        // differs from the bound contact.
        @Override
        public void onContactCached(OrgNode node) {
            onContactUpdated(node);
        }

        // Works out the key on every call, so it follows changes to uri. Anything other than a
        // ContactBase yields an empty key.
        @Override
        public String getCacheKey() {
            if (uri != null) {
                if (uri instanceof ContactBase) {// 只有联系人才有缓存
                    return uri.getAccount();
                }
            }
            return "";
        }
    };

    /**
     * 在线状态
     */
    public final PresenceCacheManager.PresenceListener onlineStatusListener = new PresenceCacheManager.PresenceListener() {
        @Override
        public void onPresenceChanged(String account, int presence) {
            // Objects.equals lets a null account on either side compare safely. Only presence
            // changes for the bound account trigger a badge refresh.
            if (uri != null && Objects.equals(uri.getAccount(), account)) {
                refreshOnlineStatus();
            }
        }
    };
    /**
     * An empty subclass of the adapter. registerListeners and unregisterListeners add and remove
     * it together with the other three listeners.
     */
    public final imlistener.ImListener imListener = new vi.IMListenerAdapter() {
    };
    public final ContactEventListener contactListener = new contactlistener.ContactListenerBase() {

        @Override
        public void onFavoritesUpdated(List<FavoriteBean> favoriteBeans) {
            super.onFavoritesUpdated(favoriteBeans);
            if (uri == null){
                return;
            }
            // Stops at the first entry whose account matches, so any later duplicate entries for
            // the same account are ignored.
            for (int i = 0; i < favoriteBeans.size(); i++) {
                if (favoriteBeans.get(i).getAccount().equals(uri.getAccount())) {
                    uri.setAttentionFlag(favoriteBeans.get(i).isFavorite());
                    updateFocusState();
                    break;
                }
            }
        }

        @Override
        public void onContactsRefreshed() {
            super.onContactsRefreshed();
            // A full contact refresh can change relation or attention, so the focus badge is
            // worked out again from the cache.
            updateFocusState();
        }

        @Override
        public void onAvatarUpdated(String account, String avatar, boolean isSelfAvatar) {
            super.onAvatarUpdated(account, avatar, isSelfAvatar);
            // Changes to the logged-in user's own avatar are not shown here. setSelfAvatar covers
            // that case.
            if (isSelfAvatar) {
                return;
            }
            if (uri instanceof ContactBase) {
                ContactBase uriContact = (ContactBase) uri;
                // Reacts only when the bound node is a ContactBase that has an AvatarBean and its
                // uid equals the changed account.
                if (uriContact.getAvatarBean() != null && TextUtils.equals(account, uriContact.getUid())) {
                    if (!pendingUpdate) {//如果数据正在刷新，则不需要刷新view
                        // The new URL is written into the bound contact's bean before display, so
                        // displayContactAvatar loads the new image.
                        uriContact.getAvatarBean().setUrl(avatar);
                        CircleImageView avatarView = getAvatarView();
                        if (avatarView != null) {
                            if (isSessionMode && uriContact.isInvalid()) {
                                avatarView.setImageResource(DrawableRes.AVATAR_PLACEHOLDER);
                            } else {
                                AvatarManager.getInstance().displayContactAvatar(avatarView, uriContact, false, defaultIconRes);
                            }
                        } else {
                            Logger2.warn(TAG, "updateAvatar view not found:" + uri);
                        }
                    }
                    // Runs even while pendingUpdate suppresses the image redraw, so the badges
                    // stay current.
                    refreshOnlineStatus();
                    updateFocusState();
                }
            }
        }
    };

    /**
     * The XML constructor. It delegates with a defStyleAttr of 0, so the child views exist as soon
     * as construction finishes.
     */
    public AvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * 获取当前控件的头像
     * @return 当前头像显示
     */
    private CircleImageView getAvatarView() {
        // Prefers the single image. In the complex layout it returns the combine view's single
        // image view, and it returns null when neither view exists, which every caller checks.
        if (singleImageView != null) {
            return singleImageView;
        } else if (combineImageView != null && combineImageView.getOneImageView() != null) {
            return combineImageView.getOneImageView();
        }
        return null;
    }

    /**
     * 重置待设置的数据
     */
    public final void reset() {
        // Clears only the deferred request, not uri. Each public setter calls it first, so an
        // older pending request cannot replay over a newer one. onWindowReattach calls it last.
        pendingIconRes = 0;
        pendingTag = "";
        pendingUri = null;
        pendingContact = null;
        hasPending = false;
    }

    /**
     * 根据联系人类型显示不同头像
     *
     * @return 已处理头像，不用再显示默认头像；否则为没处理头像，需显示默认头像
     */
    public final boolean applyAvatarType() {
        // Returns true when it has already drawn a fixed image, so the caller only refreshes
        // presence. It returns false when the caller must load the avatar with refresh. For
        // example, a contact of type 4 draws the group drawable, sets uri to null and returns
        // true. The later refreshOnlineStatus then finds no uri and hides the badge.
        CircleImageView avatarView = getAvatarView();
        if (uri == null || avatarView == null) {
            return false;
        }
        // For chats this mostly picks defaultIconRes for the later load. Only an invalid chat of
        // type 2 is drawn here directly.
        if (uri instanceof ChatInfo) {
            ChatInfo chatInfo = (ChatInfo) uri;
            // 按会话类型选择默认头像
            switch (chatInfo.getType()) {
                case 1:
                    defaultIconRes = DrawableRes.AVATAR_GROUP;
                    break;
                case 2:
                    defaultIconRes = DrawableRes.AVATAR_CHAT_TYPE2;
                    if (chatInfo.isInvalid()) {
                        avatarView.setImageResource(DrawableRes.AVATAR_CHAT_SPECIAL);
                        return true;
                    }
                    break;
                case 3:
                case 5:
                    defaultIconRes = DrawableRes.AVATAR_PLACEHOLDER;
                    break;
                case 4:
                    defaultIconRes = DrawableRes.AVATAR_CHAT_DEFAULT;
                    break;
                default:
                    break;
            }
        } else if (uri instanceof ContactBase) {
            ContactBase contact = (ContactBase) uri;
            // The avatar watch is updated before the type switch, so it applies even when a branch
            // below returns early.
            if (!TextUtils.isEmpty(contact.getUid())) {
                updateAvatarWatch();
            }
            // 按联系人类型选择头像
            switch (contact.getType()) {
                case 0:
                    // For type 0, the caller's defaultIconRes wins when it is set, otherwise the
                    // generic user drawable is used.
                    if (defaultIconRes == 0) {
                        avatarView.setImageResource(DrawableRes.AVATAR_USER);
                    } else {
                        avatarView.setImageResource(defaultIconRes);
                    }
                    return true;
                case 3:
                    avatarView.setImageResource(DrawableRes.AVATAR_PIC);
                    // The binding is kept only when ConfigManager enables flag 3, so presence and
                    // focus can still follow this contact. Otherwise uri is cleared.
                    if (!ConfigManager.getInstance().isEnabled(3)) {
                        uri = null;
                    }
                    return true;
                case 4:
                case 9:
                    avatarView.setImageResource(DrawableRes.AVATAR_GROUP);
                    uri = null;
                    return true;
                case 5:
                    avatarView.setImageResource(DrawableRes.AVATAR_TYPE5);
                    uri = null;
                    return true;
                case 6:
                    // Gender 0 selects the female drawable, and any other value selects the male
                    // drawable.
                    if (((ContactBase) uri).getGender() == 0) {
                        avatarView.setImageResource(DrawableRes.AVATAR_FEMALE);
                    } else {
                        avatarView.setImageResource(DrawableRes.AVATAR_MALE);
                    }
                    if (!ConfigManager.getInstance().isEnabled(3)) {
                        uri = null;
                    }
                    return true;
                case 7:
                    defaultIconRes = DrawableRes.AVATAR_PLACEHOLDER;
                    // An invalid type 7 contact shows the user drawable outside session mode. In
                    // session mode it falls through to the placeholder checks below.
                    if (uri.isInvalid() && !isSessionMode) {
                        avatarView.setImageResource(DrawableRes.AVATAR_USER);
                        return true;
                    }
                    if (TextUtils.isEmpty(uri.getIcon())) {
                        avatarView.setImageResource(defaultIconRes);
                        return true;
                    }
                    break;
                case 8:
                    defaultIconRes = DrawableRes.AVATAR_CHAT_DEFAULT;
                    break;
                default:
                    // Only fills in a default when the caller gave none, and returns false so that
                    // refresh loads the real avatar.
                    if (defaultIconRes == 0) {
                        defaultIconRes = DrawableRes.AVATAR_GROUP;
                    }
                    break;
            }
        }
        return false;
    }

    /**
     * 显示当前登录用户的头像
     */
    public void setSelfAvatar() {
        // Shows the cached bitmap of the logged-in user. When that bitmap is missing or recycled,
        // it draws a text avatar instead, coloured by the account's gender, with initials built
        // from the name and its pinyin. It leaves uri and the pending state untouched.
        CircleImageView avatarView = getAvatarView();
        if (avatarView == null) {
            return;
        }
        Bitmap bitmap = AvatarManager.getInstance().getSelfBitmap();
        if (bitmap == null || (bitmap.isRecycled())) {
            IAccountServiceRouter accountService = getAccountService();
            if (accountService != null) {
                SubjectInfoModel subjectInfoModel = accountService.getCurLoginInfo().getSubjectInfo();
                Logger2.info("PROCESS_AVATAR_REFRESH", "AvatarView:setContactAvatar self SubjectInfoModel:" + subjectInfoModel);
                avatarView.setDefaultColorBackground(subjectInfoModel.getGender() == SubjectInfoModel.SubjectGender.Female ? ColorRes.FEMALE_COLOR : ColorRes.MALE_COLOR);
                String avatarText = AvatarTextHelper.buildDefaultText(subjectInfoModel.getName(), TextHelper.getPinyin(subjectInfoModel.getName()), avatarView.getDefaultTextCount());
                avatarView.setDefaultText(avatarText);
            }
        } else {
            avatarView.setImageBitmap(bitmap);
            Logger2.info("PROCESS_AVATAR_REFRESH", "AvatarView:setContactAvatar sSelfLocalBitmap");
        }
    }

    /**
     * 显示临时头像
     *
     * @param contact    联系人，只用到了uid，type(同setUri(uri))
     * @param contactTag 用于匹配用户的keyword
     */
    public void setContact(ContactBase contact, String contactTag) {
        // Clears the previous request and the session state, then either shows the contact now or
        // defers it until the view is attached.
        reset();
        sessionId = 0;
        showAttention = false;
        if (isAttachedToWindow()) {
            setTemporaryContact(contact, contactTag);
        } else {
            // A stored pendingContact takes precedence over pendingUri when onWindowReattach
            // replays.
            pendingContact = contact;
            pendingTag = contactTag;
            hasPending = true;
        }
    }

    /**
     * 支持设置uri和默认头像，如果某项不想显示传null
     *
     * @param u       ContactNode、GroupNode
     * @param iconRes 头像图片id
     */
    public void setUriAndIcon(ContactNode u, int iconRes) {
        // Same pattern as setContact, but the deferred path goes through setUriInternal.
        reset();
        sessionId = 0;
        showAttention = false;
        if (isAttachedToWindow()) {
            setUriInternal(u, iconRes);
        } else {
            pendingUri = u;
            pendingIconRes = iconRes;
            hasPending = true;
        }
    }

    /**
     * 布局
     */
    public final void initViews() {
        // In the layout editor it adds a sample single image with the female colour and the text
        // "Name", then returns before the badges are created.
        LayoutParams params;
        if (isInEditMode()) {
            params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            singleImageView = new CircleImageView(getContext());
            singleImageView.setDirection(direction);
            singleImageView.setDefaultTextColor(defaultTextColor);
            singleImageView.setDefaultTextCount(defaultTextCount);
            singleImageView.setDefaultTextSize(defaultTextSize);
            singleImageView.setRoundCorner(roundCorner);
            singleImageView.setIsRound(isRound);
            singleImageView.setDefaultColorBackground(ColorRes.FEMALE_COLOR);
            singleImageView.setDefaultText("Name");
            addView(singleImageView, params);
            return;
        }
        params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (layoutType == LAYOUT_SINGLE) {
            // The indexOfChild guard makes a repeat call a no-op. Because it returns early, it
            // also skips the badge blocks below.
            if (indexOfChild(singleImageView) != -1) return;
            singleImageView = new CircleImageView(getContext());
            singleImageView.setDirection(direction);
            singleImageView.setDefaultTextColor(defaultTextColor);
            singleImageView.setDefaultTextCount(defaultTextCount);
            singleImageView.setDefaultTextSize(defaultTextSize);
            singleImageView.setRoundCorner(roundCorner);
            singleImageView.setIsRound(isRound);
            addView(singleImageView, params);
        } else if (layoutType == LAYOUT_COMPLEX) {
            if (indexOfChild(combineImageView) != -1) return;
            combineImageView = new CircleCombineImageView(getContext());
            combineImageView.setDefaultBigTextSize(defaultTextSize);
            combineImageView.setDefaultTextColor(defaultTextColor);
            combineImageView.setDefaultSmallTextSize(defaultSmallTextSize);
            combineImageView.setRoundCorner(roundCorner);
            combineImageView.setIsRound(isRound);
            addView(combineImageView, params);
        }

        // The presence badge is created only if showOnline was true when initViews ran. A later
        // setShowOnline(true) changes only visibility and never creates the view.
        if (showOnline) {
            if (indexOfChild(onlineImageView) != -1) return;
            onlineImageView = new ImageView(getContext());
            LayoutParams onlineParams = new LayoutParams(onlineIconSize, onlineIconSize);
            onlineParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            onlineParams.rightMargin = onlineParams.bottomMargin = onlineIconMargin;
            addView(onlineImageView, onlineParams);
        }

        // The focus badge gets a fixed id and sits at the top left, sized and inset from the XML
        // attributes.
        if (showSpecialFocus) {
            if (indexOfChild(specialFocusView) != -1) return;
            specialFocusView = new ImageView(getContext());
            specialFocusView.setId(AvatarViewIds.SPECIAL_FOCUS_ID);
            LayoutParams onlineParams = new LayoutParams(specialFocusSize, specialFocusSize);
            onlineParams.gravity = Gravity.TOP | Gravity.LEFT;
            onlineParams.leftMargin = onlineParams.topMargin = specialFocusMargin;
            addView(specialFocusView, onlineParams);
        }
    }

    public final void updateSpecialFocusIcon() {
        if (specialFocusView == null) {
            return;
        }
        // isAttentionEnabled returns false for a null uri, so the short-circuit keeps
        // uri.isAttention from being called on null.
        if ((isAttentionEnabled() && uri.isAttention()) || showAttention) {
            specialFocusView.setVisibility(View.VISIBLE);
            specialFocusView.setImageResource(DrawableRes.SPECIAL_FOCUS);
        } else {
            specialFocusView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 关闭监听器
     */
    public final void unregisterListeners() {
        // Mirrors registerListeners step by step, removing the same four listeners from the same
        // services.
        if (isInEditMode()) {
            return;
        }
        IContactServieOf10WRouter contactService = getContactService();
        if (contactService != null) {
            contactService.removeContactListener(contactListener);
        }
        IIMServiceRouter imService = getIMService();
        if (imService != null) {
            imService.removeImListener(imListener);
        }
        PresenceCacheManager.getInstance().removeListener(onlineStatusListener);
        IContactServieOf10WRouter contactEvent = (IContactServieOf10WRouter) RouterHelper.getService("/serviceContactOf10W/serviceOf10W");
        if (contactEvent != null) {
            contactEvent.removeContactCacheListener(contactCacheListener);
        }
    }

    /**
     * Hides the badge when there is no valid uri or the feature is off. Otherwise it turns off
     * clipping so the badge can overhang, refreshes the attention flag from the cache for contacts
     * of relation 2, and then applies visibility.
     */
    public final void updateFocusState() {
        if (specialFocusView == null) {
            return;
        }

        if (uri == null || uri.isInvalid()) {
            specialFocusView.setVisibility(View.INVISIBLE);
            return;
        }
        if (!showSpecialFocus) {
            specialFocusView.setVisibility(View.INVISIBLE);
            return;
        }
        // Without turning off clipping on the parent and here, a badge placed with margins at the
        // edge would be cut off by the parent's bounds.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).setClipChildren(false);// 允许在父控件范围之外绘制
            ((ViewGroup) getParent()).setClipToPadding(false);
        }
        setClipToPadding(false);
        if (uri instanceof ContactBase) {
            OrgNode contactById = null;
            IContactServieOf10WRouter contactService = (IContactServieOf10WRouter) RouterHelper.getService("/serviceContactOf10W/serviceOf10W");
            if (contactService != null) {
                contactById = contactService.getContactFromCache(uri.getAccount());
            }
            // The cached attention flag is copied only when the cached contact has relation 2.
            // Otherwise the flag already on uri is left as it is.
            if (contactById != null && contactById.getRelation() == 2) {
                setAttention(contactById);
            }
        }
        updateSpecialFocusIcon();
    }

    private void setAttention(ContactBase contactById) {
        // Copies the flag only for nodes that support attention, meaning contact type 1 or chat
        // types 1 and 2.
        if (isAttentionEnabled()) {
            uri.setAttentionFlag(contactById.isAttention());
        }
    }

    /**
     * 更新头像（若用到setContact()方法，全拼需由外部赋值）
     *
     * @param contactById 联系人信息
     */
    public final void onContactUpdated(OrgNode contactById) {
        // Matches on uid rather than account. The cached node is merged into the bound contact
        // with setOrgNode before it is redrawn.
        if (uri instanceof ContactBase && TextUtils.equals(contactById.getUid(), ((ContactBase) uri).getUid())) {
            if (!pendingUpdate) {//如果数据正在刷新，则不需要刷新view
                ContactBase cb = (ContactBase) uri;
                cb.setOrgNode(contactById);
                CircleImageView avatarView = getAvatarView();
                if (avatarView != null) {
                    if (isSessionMode && uri.isInvalid()) {
                        avatarView.setImageResource(DrawableRes.AVATAR_PLACEHOLDER);
                    } else {
                        AvatarManager.getInstance().displayContactAvatar(avatarView, cb, false, defaultIconRes);
                    }
                } else {
                    Logger2.warn(TAG, "updateAvatar view not found:" + uri);
                }
            }
            refreshOnlineStatus();
            updateFocusState();
        }
    }

    /**
     * 刷新在线状态icon
     */
    public final void refreshOnlineStatus() {
        // Works only when the view's context is an Activity that is neither finishing nor
        // destroyed. In any other context the badge is left unchanged.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) getContext();
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // The key ties the subscription to this view in this activity. For example, an activity
        // hash of 12 and a view hash of 34 give "12_34".
        String cacheKeyTemp = activity.hashCode() + "_" + this.hashCode();
        // shouldShowOnlineIcon has already set the badge's visibility. When it says no, the
        // subscription under this key is dropped.
        if (!shouldShowOnlineIcon()) {
            PresenceCacheManager.getInstance().unsubscribe(cacheKeyTemp);
            return;
        }
        this.cacheKey = cacheKeyTemp;
        // Subscribes and then reads the cached presence once. Later changes arrive through
        // onlineStatusListener, which calls this method again.
        PresenceCacheManager.getInstance().subscribe(cacheKeyTemp, uri.getAccount());
        int presence = PresenceCacheManager.getInstance().getPresence(uri.getAccount());
        // Each listed presence code has its own drawable, 9 and 10 share one, and every other
        // code, 4 and 7 included, gets the default drawable.
        switch (presence) {
            case 0:
                onlineImageView.setImageResource(DrawableRes.PRESENCE_0);
                break;
            case 1:
                onlineImageView.setImageResource(DrawableRes.PRESENCE_1);
                break;
            case 2:
                onlineImageView.setImageResource(DrawableRes.PRESENCE_2);
                break;
            case 3:
                onlineImageView.setImageResource(DrawableRes.PRESENCE_3);
                break;
            case 5:
                onlineImageView.setImageResource(DrawableRes.PRESENCE_5);
                break;
            case 6:
                onlineImageView.setImageResource(DrawableRes.PRESENCE_6);
                break;
            case 8:
                onlineImageView.setImageResource(DrawableRes.PRESENCE_8);
                break;
            case 9:
            case 10:
                onlineImageView.setImageResource(DrawableRes.PRESENCE_9);
                break;
            default:
                onlineImageView.setImageResource(DrawableRes.PRESENCE_DEFAULT);
                break;
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        release();
    }

    /**
     * 能否关注联系人
     *
     * @return true，能关注   false，不能关注
     */
    public final boolean isAttentionEnabled() {
        // Only a ContactBase of type 1, or a ChatInfo of type 1 or 2, can carry the focus badge.
        // Any other node, null included, is logged and returns false.
        if (uri instanceof ContactBase) {
            return ((ContactBase) uri).getType() == 1;
        } else if (uri instanceof ChatInfo) {
            final int type = ((ChatInfo) uri).getType();
            return type == 1 || type == 2;
        }
        Logger2.info(TAG, "unknown mUri=" + uri);
        return false;
    }

    /**
     * 是否显示在线状态 icon
     *
     * @return true，显示   false，不显示
     */
    public final boolean shouldShowOnlineIcon() {
        // Has side effects as well as answering. It sets the badge to GONE or VISIBLE along the
        // way, and with a custom icon set it shows that icon. It returns true only when a live
        // presence subscription is needed, which requires a valid uri with an account and, for
        // contacts, a type enabled in ConfigManager. Non-contact nodes pass straight through.
        if (onlineImageView != null) {
            if (!showOnline) {
                if(onlineImageView.getVisibility() != GONE) {
                    onlineImageView.setVisibility(View.GONE);
                }
                return false;
            }

            if (onlineImageView.getVisibility() != VISIBLE) {
                onlineImageView.setVisibility(VISIBLE);
            }

            if (onlineIconRes != 0) {
                onlineImageView.setImageResource(onlineIconRes);
                return false;
            }

            if (uri == null || uri.isInvalid() || TextUtils.isEmpty(uri.getAccount())) {
                if(onlineImageView.getVisibility() != GONE) {
                    onlineImageView.setVisibility(View.GONE);
                }
                return false;
            }

            // Lets the badge draw past this view's edge without being clipped by the parent.
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).setClipChildren(false);// 允许在父控件范围之外绘制
            }

            if (uri instanceof ContactBase) {
                ContactBase contact = (ContactBase) uri;
                if (!ConfigManager.getInstance().isEnabled(contact.getType())) {
                    if(onlineImageView.getVisibility() != GONE) {
                        onlineImageView.setVisibility(View.GONE);
                    }
                    return false;
                }
            }
        } else {
            return false;
        }

        return true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        onWindowReattach();
    }

    @Override
    public void onDetachedFromWindow() {
        // Detaching releases the listeners, the watch and the presence subscription, but keeps uri
        // so that a later reattach can restore them.
        super.onDetachedFromWindow();
        Logger2.debug(TAG, "onDetachedFromWindow");
        release();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        onWindowReattach();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        Logger2.debug(TAG, "onStartTemporaryDetach");
        release();
    }

    /**
     * 判断content是否含有keyword
     *
     * @param content 匹配目标
     * @param keyword 关键字
     * @return true，匹配成功   false，匹配失败
     */
    public final boolean matchesKeyword(String content, String keyword) {
        // Returns false if either side is empty, otherwise performs a substring test. For example,
        // "u1Alice138" contains "Alice" and so gives true.
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(content)) {
            return false;
        }
        return content.contains(keyword);
    }

    /**
     * 解绑view，移除监听，取消在线状态订阅
     */
    public final void release() {
        // The order does not matter here. The presence key is left set, so calling this again only
        // repeats an unsubscribe.
        unregisterListeners();
        AvatarWatchManager.getInstance().unwatch(this);
        if (!TextUtils.isEmpty(cacheKey)) {
            PresenceCacheManager.getInstance().unsubscribe(cacheKey);
        }
    }

    /**
     * 读取属性，加载视图，设置属性
     *
     * @param context context
     * @param attrs   attrs
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        // The sp defaults are converted to pixels before each read, so they act as fallbacks.
        // layoutType is read before defaultTextCount because that field's default depends on it.
        // initViews runs last, because it uses all these fields. With a scaledDensity of 2.0, 14sp
        // becomes 28 px.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AvatarViewStyleable.ATTRS);
        strokeColor = typedArray.getColor(AvatarViewStyleable.STROKE_COLOR, Color.WHITE);
        defaultTextColor = typedArray.getResourceId(AvatarViewStyleable.DEFAULT_TEXT_COLOR, ColorRes.DEFAULT_TEXT_COLOR);
        defaultSmallTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        defaultSmallTextSize = typedArray.getDimensionPixelSize(AvatarViewStyleable.DEFAULT_SMALL_TEXT_SIZE, defaultSmallTextSize);
        defaultTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        defaultTextSize = typedArray.getDimensionPixelSize(AvatarViewStyleable.DEFAULT_TEXT_SIZE, defaultTextSize);
        layoutType = typedArray.getInt(AvatarViewStyleable.LAYOUT_TYPE, 0);
        // The default text count is 2 characters for the single layout and 1 for the complex
        // layout.
        defaultTextCount = typedArray.getInteger(AvatarViewStyleable.DEFAULT_TEXT_COUNT, layoutType == 0 ? 2 : 1);
        direction = typedArray.getInt(AvatarViewStyleable.DIRECTION, 0);
        // The presence badge is on by default, while the focus badge is off by default.
        showOnline = typedArray.getBoolean(AvatarViewStyleable.SHOW_ONLINE, true);
        onlineIconSize = typedArray.getDimensionPixelSize(AvatarViewStyleable.ONLINE_ICON_SIZE, LayoutParams.WRAP_CONTENT);
        onlineIconMargin = typedArray.getDimensionPixelSize(AvatarViewStyleable.ONLINE_ICON_MARGIN, 0);
        this.onlineIconRes = typedArray.getResourceId(AvatarViewStyleable.CUSTOM_ONLINE_ICON, 0);

        isRound = typedArray.getBoolean(AvatarViewStyleable.IS_ROUND, true);
        // The default corner is 6sp converted to pixels, for example 12 px at a scaledDensity of
        // 2.0.
        roundCorner = typedArray.getDimensionPixelSize(AvatarViewStyleable.ROUND_CORNER, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6, getResources().getDisplayMetrics()));

        showSpecialFocus = typedArray.getBoolean(AvatarViewStyleable.SHOW_SPECIAL_FOCUS, false);
        specialFocusSize = typedArray.getDimensionPixelSize(AvatarViewStyleable.SPECIAL_FOCUS_SIZE, LayoutParams.WRAP_CONTENT);
        specialFocusMargin = typedArray.getDimensionPixelSize(AvatarViewStyleable.SPECIAL_FOCUS_MARGIN, 0);

        // The TypedArray is recycled before initViews, which does not read from it again.
        typedArray.recycle();

        initViews();
    }

    /**
     * 只指定了默认头像则显示默认头像；指定了uri则显示uri，iconRes作为默认头像
     */
    public final void setUriInternal(ContactNode u, int iconRes) {
        // Listeners are registered first, even when the arguments turn out to be invalid.
        registerListeners();
        isSessionMode = false;
        // When neither a node nor an icon is given, the current display is kept and only a warning
        // is logged.
        if (u == null && iconRes == 0) {
            Logger2.warn(TAG, "setUri args cannot all null");
            return;
        }
        // Clearing uri and matchContact here makes any running match callback fail its identity
        // check.
        uri = null;
        matchContact = null;
        // The icon-only path draws the drawable, hides the presence badge and leaves uri null.
        if (u == null) {
            defaultIconRes = iconRes;
            if (singleImageView != null) {
                singleImageView.setImageResource(iconRes);
            } else if (combineImageView != null) {
                combineImageView.setImageResource(iconRes);
            }
            if (onlineImageView != null) {
                onlineImageView.setVisibility(GONE);
            }
            return;
        }
        // A chat member of member type 4 is shown as a temporary contact keyed by its name,
        // through setContact.
        if (u instanceof ChatMember) {
            ChatMember member = (ChatMember) u;
            if (member.getMemberType() == 4) {
                setContact((ContactBase) u, member.getName());
                return;
            }
        }
        if (u instanceof ContactBase) {
            ContactBase contact = (ContactBase) u;
            ContactNode contactById = null;
            IContactServieOf10WRouter contactService = (IContactServieOf10WRouter) RouterHelper.getService("/serviceContactOf10W/serviceOf10W");
            if (contactService != null) {
                // A known account is resolved from the cache. Without one, a mobile number starts
                // an asynchronous match, and the code then falls through to show the raw contact
                // until the match answers.
                if (!TextUtils.isEmpty(u.getAccount())) {
                    contactById = contactService.getContactFromCache(u.getAccount());
                } else {
                    if (!TextUtils.isEmpty(contact.getMobile())) {
                        matchContactAsync(contact);
                    } else {//采用name，type
                        // The colour goes first, as the image view takes it in when the text is set.
                        // Each call clears uri, so nothing below runs for this contact.
                        setDefaultColorBackground(contact.isFemale() ? ColorRes.FEMALE_COLOR : ColorRes.MALE_COLOR);
                        setDefaultText(contact.getName());
                        return;
                    }
                }
            }
            // The cached node replaces the argument. It is also stored as a keyed tag under the
            // view's id, but only when the view has an id.
            if (contactById != null) {
                if (getId() != View.NO_ID) {
                    setTag(getId(), contactById);
                }
                u = contactById;
            }
        }
        if (u instanceof ChatInfo) {
            ChatInfo chatInfo = (ChatInfo) u;
            // Type 3 is session mode. An invalid chat whose source type is not 4 gets the special
            // drawable at once, and otherwise the chat's contact, or a temporary contact built
            // from the chat's uid, is bound instead of the chat itself.
            if (chatInfo.getType() == 3) {
                if (u.isInvalid() && chatInfo.getSourceType() != 4) {
                    CircleImageView avatarView = getAvatarView();
                    if (avatarView != null) {
                        avatarView.setImageResource(DrawableRes.AVATAR_CHAT_SPECIAL);
                        return;
                    }
                }
                isSessionMode = true;
                uri = chatInfo.getContact();
                if (uri == null && !TextUtils.isEmpty(chatInfo.getUid())) {//用会话的uid创建临时联系人
                    ContactBase historyContact = new ContactBase();
                    historyContact.setUid(chatInfo.getUid());
                    historyContact.setOrgNode(chatInfo.getContact());
                    uri = historyContact;
                }
                // Session fields are taken from the chat, and the placeholder becomes the fallback
                // image for the contact load.
                sessionId = ((ChatInfo) u).getSessionId();
                showAttention = ((ChatInfo) u).isAttention();
                defaultIconRes = DrawableRes.AVATAR_PLACEHOLDER;
            }  else if (chatInfo.getType() == 5) {
                // A chat of type 5 is shown with no binding, so refresh only runs loadAvatar with
                // a null uri and the badges hide.
                uri = null;
                defaultIconRes = DrawableRes.AVATAR_PLACEHOLDER;
            } else {
                uri = u;
                defaultIconRes = iconRes;
            }
        } else {
            uri = u;
            defaultIconRes = iconRes;
        }

        // pendingUpdate is cleared only after applyAvatarType, so listener events are no longer
        // suppressed once a binding is set. A handled type needs only the presence refresh, while
        // the other types load the avatar through refresh.
        boolean isChange = applyAvatarType();
        pendingUpdate = false;
        if (isChange) {
            refreshOnlineStatus();
        } else {
            refresh();
        }
        updateFocusState();
    }

    /**
     * 设置默认头像背景颜色
     */
    public void setDefaultColorBackground(int color) {
        // A colour of 0 is ignored. Any other colour unbinds the view, so contact events no longer
        // redraw it, and the badges are then updated against a null uri.
        if (color == 0) {
            return;
        }
        reset();
        sessionId = 0;
        showAttention = false;
        uri = null;
        matchContact = null;
        if (singleImageView != null) {
            singleImageView.setDefaultColorBackground(color);
        } else if (combineImageView != null) {
            combineImageView.setDefaultColorBackground(color);
        }
        refreshOnlineStatus();
        updateFocusState();
    }

    /**
     * 设置默认文字
     */
    public void setDefaultText(String name) {
        // Unbinds in the same way as setDefaultColorBackground. The name is passed through
        // unchecked, null included.
        reset();
        sessionId = 0;
        showAttention = false;
        uri = null;
        matchContact = null;
        if (singleImageView != null) {
            singleImageView.setDefaultText(name);
        } else if (combineImageView != null) {
            combineImageView.setDefaultText(name);
        }
        refreshOnlineStatus();
        updateFocusState();
    }

    /**
     * 设置默认文本大小
     */
    public void setDefaultTextSize(int textSize) {
        // Only the single image receives the new size. A combine view keeps the size it had from
        // initViews.
        defaultTextSize = textSize;
        if (singleImageView != null) {
            singleImageView.setDefaultTextSize(defaultTextSize);
        }
    }

    /**
     * Each call looks the service up by route again. The result can be null, and every caller
     * checks for that.
     */
    private IContactServieOf10WRouter getContactService() {
        return (IContactServieOf10WRouter) RouterHelper.getService("/serviceContactOf10W/serviceOf10W");
    }

    private IIMServiceRouter getIMService() {
        return (IIMServiceRouter) RouterHelper.getService("/im/service");
    }

    private IAccountServiceRouter getAccountService() {
        return (IAccountServiceRouter) RouterHelper.getService("/account/service");
    }

    /**
     * 设置Drawable
     */
    public void setDrawable(Drawable drawable) {
        // A null drawable is ignored and leaves the binding intact. Any other drawable unbinds the
        // view and is drawn directly.
        if (drawable == null) {
            return;
        }
        reset();
        sessionId = 0;
        showAttention = false;
        uri = null;
        matchContact = null;
        CircleImageView avatarView = getAvatarView();
        if (avatarView != null) {
            avatarView.setImageDrawable(drawable);
        }
    }

    /**
     * 设置头像展示
     */
    public void setIconSrc(int resId) {
        // Unlike the other setters, this keeps uri and any pending state, so a later contact event
        // or refresh can overwrite the image.
        if (singleImageView != null) {
            singleImageView.setImageResource(resId);
        }
        if (combineImageView != null) {
            combineImageView.setImageResource(resId);
        }
    }

    /**
     * 设置图片
     */
    public void setImageBitmap(Bitmap bitmap) {
        // Unbinds even when there is no image view. The bitmap, null included, is passed straight
        // to the image view.
        reset();
        sessionId = 0;
        showAttention = false;
        uri = null;
        matchContact = null;
        CircleImageView avatarView = getAvatarView();
        if (avatarView == null) {
            return;
        }
        avatarView.setImageBitmap(bitmap);
    }

    /**
     * 设置圆角
     *
     * @param roundCorner 数值
     */
    public void setRoundCorner(int roundCorner) {
        // Only the single image gets the new corner. The field still feeds any single view that
        // initViews creates later.
        this.roundCorner = roundCorner;
        if (singleImageView != null) {
            singleImageView.setRoundCorner(roundCorner);
            invalidate();
        }
    }

    /**
     * 设置显示在线状态
     */
    public void setShowOnline(boolean showOnline) {
        // Changes only visibility. refreshOnlineStatus applies the same flag through
        // shouldShowOnlineIcon, and loadAvatar switches it off for groups and on for contacts in
        // the complex layout.
        this.showOnline = showOnline;
        if (onlineImageView != null) {
            if (showOnline) {
                onlineImageView.setVisibility(VISIBLE);
            } else {
                onlineImageView.setVisibility(GONE);
            }
        }
    }

    /**
     * 设置显示特别关注
     * @param showSpecialFocus 是否显示
     */
    public void setShowSpecialFocus(boolean showSpecialFocus) {
        this.showSpecialFocus = showSpecialFocus;
        if (specialFocusView != null) {
            specialFocusView.setVisibility(showSpecialFocus ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 设置自定义在线状态
     */
    public void setCustomOnlineIconRes(int customOnlineIconRes) {
        // Takes effect on the next refreshOnlineStatus, which shows this icon instead of
        // subscribing to presence.
        this.onlineIconRes = customOnlineIconRes;
    }

    public void setUri(ContactNode uri) {
        // With an icon of 0, a null node falls into the warning path in setUriInternal and leaves
        // the display as it was.
        setUriAndIcon(uri, 0);
    }

    public void setUri(int defaultIconRes) {
        // Hides the focus badge at once, because the icon-only path never calls updateFocusState.
        if (specialFocusView != null) {
            specialFocusView.setVisibility(View.INVISIBLE);
        }
        setUriAndIcon(null, defaultIconRes);
    }

    /**
     * 根据文件Uri显示头像，其他scheme不处理
     */
    public void setUri(Uri myUri) {
        // Any non-null Uri unbinds the view, but only the "file" scheme loads an image. Other
        // schemes leave the old image showing. The path is also set as the image view's tag.
        if (myUri == null) {
            return;
        }
        reset();
        sessionId = 0;
        showAttention = false;
        uri = null;
        matchContact = null;
        CircleImageView avatarView = getAvatarView();
        if (avatarView == null) {
            return;
        }
        if ("file".equals(myUri.getScheme())) {
            avatarView.setTag(myUri.getPath());
            ImageLoader.load(avatarView, myUri.getPath(), 0, 0, true, false, null, false, false);
        }
    }

    /**
     * 显示临时的联系人头像，该联系人仅用于显示
     *
     * @param contact    联系人，只用到了uid，type(同setUri(uri))
     * @param contactTag 用于匹配用户的keyword
     */
    public final void setTemporaryContact(ContactBase contact, String contactTag) {
        // Requires a contact and a non-empty tag. It binds a fresh ContactBase that copies only
        // the uid and type, takes the tag as its name and pinyin, and sets source 2 and index 0.
        // pendingUpdate stays true, so contact events do not redraw this temporary image.
        registerListeners();
        if (contact == null || TextUtils.isEmpty(contactTag)) {
            return;
        }
        isSessionMode = false;
        matchContact = null;
        pendingUpdate = true;
        ContactBase contactBase = new ContactBase();
        contactBase.setUid(contact.getUid());
        contactBase.setName(contactTag);
        contactBase.setSource(2);
        contactBase.setType(contact.getType());
        contactBase.setPinyin(TextHelper.getPinyin(contactTag));
        contactBase.setIndex(0);
        uri = contactBase;
        refresh();
    }

    /**
     * Loads the image first, then the presence badge, then the focus badge, which is the order the
     * setters rely on.
     */
    public final void refresh() {
        loadAvatar();
        refreshOnlineStatus();
        updateFocusState();
    }

    public final void loadAvatar() {
        if (isInEditMode()) {
            return;
        }
        // Group nodes are drawn only into a combine view, and only when the node is a ChatInfo.
        // Any other group node is logged, and the presence badge is turned off in either case.
        if (uri instanceof GroupNode) {
            setShowOnline(false);
            if (combineImageView == null) {
                return;
            }
            CircleImageView avatarView = null;
            List<CircleImageView> imageViews = combineImageView.findImageViews(new ChildViewFilter(), 1);
            if (imageViews != null && !imageViews.isEmpty()) {
                avatarView = imageViews.get(0);
            }
            if (avatarView == null) {
                return;
            }
            if (uri instanceof ChatInfo) {
                ChatInfo chatInfo = (ChatInfo) uri;
                KeyboardListener keyboardListener = chatInfo.getKeyboardListener();
                AvatarManager.getInstance().loadSessionAvatar(chatInfo.getSessionId(), chatInfo.getIcon(), avatarView, keyboardListener, chatInfo.getAvatarBean(), defaultIconRes);
            } else {
                Logger2.warn(TAG, "loadHead unknown type:" + uri);
            }
            return;
        }
        if (uri instanceof ContactBase) {
            ContactBase contact = (ContactBase) uri;
            // Contacts go to the single image, or to the first image view of a combine view, which
            // also turns the presence badge on.
            if (singleImageView != null) {
                AvatarManager.getInstance().loadContactAvatar(singleImageView, contact, pendingUpdate, defaultIconRes);
            } else if (combineImageView != null) {
                List<CircleImageView> imageViews = combineImageView.findImageViews(new ChildViewFilter(), 1);
                if (imageViews != null && !imageViews.isEmpty()) {
                    setShowOnline(true);
                    AvatarManager.getInstance().loadContactAvatar(imageViews.get(0), contact, pendingUpdate, defaultIconRes);
                }
            }
        }
    }

    public final void matchContactAsync(ContactBase contact) {
        // The view tag becomes the concatenation of uid, name and mobile, for example "u1" +
        // "Alice" + "138" = "u1Alice138". The callbacks accept a result only if this tag still
        // contains one of its fields.
        setTag(contact.getUid() + contact.getName() + contact.getMobile());
        matchContact = contact;
        if (matchTask != null && matchTask.getStatus() != AsyncTask.Status.FINISHED) {
            matchTask.cancel(true);
        }
        IContactServieOf10WRouter contactService = (IContactServieOf10WRouter) RouterHelper.getService("/serviceContactOf10W/serviceOf10W");
        if (contactService != null) {
            matchTask = contactService.matchContact(contact.getMobile(), contact.getName(), contact.getUid(), new ResultCallback<OrgNode, Void>() {

                @Override
                public void onSuccess(OrgNode contactById) {
                    super.onSuccess(contactById);
                    String tag = "";
                    if (AvatarView.this.getTag() != null) {
                        tag = AvatarView.this.getTag().toString();
                    }
                    // Three checks keep stale results out: the result must be non-null, the tag
                    // non-empty, and matchContact still the same object that this request started
                    // with.
                    if (contactById != null && !TextUtils.isEmpty(tag) && matchContact == contact) {
                        if (matchesKeyword(tag, contactById.getAccount()) || matchesKeyword(tag, contactById.getMobile()) || matchesKeyword(tag, contactById.getEmail()) || matchesKeyword(tag, contactById.getNickname()) || matchesKeyword(tag, contactById.getPhone()) || matchesKeyword(tag, contactById.getName())) {
                            // The requested name overrides the matched node's name before it is
                            // bound, so the label the caller asked for is kept.
                            if (!TextUtils.isEmpty(contact.getName())) {
                                contactById.setName(contact.getName());
                            }
                            AvatarView.this.uri = contactById;
                            boolean isHandled = applyAvatarType();
                            pendingUpdate = false;
                            if (!isHandled) {
                                refresh();
                            } else {
                                refreshOnlineStatus();
                            }
                            updateFocusState();
                            if (AvatarView.this.getId() != NO_ID) {
                                AvatarView.this.setTag(AvatarView.this.getId(), contactById);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Void s) {
                    super.onFailure(s);
                    String tag = "";
                    if (AvatarView.this.getTag() != null) {
                        tag = AvatarView.this.getTag().toString();
                    }
                    // The tag contains the contact's own name, so a non-empty name always passes
                    // this test. A null name adds the text "null" to the tag but never matches.
                    if (!TextUtils.isEmpty(tag) && matchContact == contact && (matchesKeyword(tag, contact.getAccount()) || matchesKeyword(tag, contact.getMobile()) || matchesKeyword(tag, contact.getEmail()) || matchesKeyword(tag, contact.getNickname()) || matchesKeyword(tag, contact.getPhone()) || matchesKeyword(tag, contact.getName()))) {
                        // Falls back to a coloured text avatar only when applyAvatarType has not
                        // drawn a fixed image for the current uri and a name is available.
                        if (!applyAvatarType()) {
                            if (!TextUtils.isEmpty(contact.getName())) {
                                setDefaultColorBackground(contact.isFemale() ? ColorRes.FEMALE_COLOR : ColorRes.MALE_COLOR);
                                setDefaultText(contact.getName());
                            }
                        }
                    }
                }
            });
        }
    }

    public final void onWindowReattach() {
        // A deferred request is replayed through the same path it would have taken if the view had
        // been attached. Otherwise the listeners, presence, avatar watch and chat icon are
        // restored for the uri that is kept.
        if (hasPending) {
            if (pendingContact != null) {
                setTemporaryContact(pendingContact, pendingTag);
            } else {
                setUriInternal(pendingUri, pendingIconRes);
            }
        } else {
            registerListeners();
            refreshOnlineStatus();
            updateAvatarWatch();
            if (uri instanceof ChatInfo && combineImageView != null) {
                ChatInfo chatInfo = (ChatInfo) uri;
                AvatarManager.getInstance().loadSessionIcon(chatInfo.getSessionId(), chatInfo.getIcon(), chatInfo.getKeyboardListener(), combineImageView.getOneImageView(), ((ChatInfo) uri).getAvatarBean());
            }
        }
        // Runs in both branches, so a replayed request cannot run a second time.
        reset();
    }

    /**
     * Picks the AvatarBean from the cache when the cached contact has relation 2, otherwise from
     * the bound contact. It watches only when the bean has a suffix that the URL does not yet end
     * with. For example, with suffix "_s", the URL "a" is watched and "a_s" is unwatched.
     */
    public final void updateAvatarWatch() {
        if (uri instanceof ContactBase) {
            OrgNode contact = null;
            IContactServieOf10WRouter contactService = (IContactServieOf10WRouter) RouterHelper.getService("/serviceContactOf10W/serviceOf10W");
            if (contactService != null) {
                contact = contactService.getContactFromCache(uri.getAccount());
            }
            AvatarBean avatarBean = null;
            if (contact == null || contact.getRelation() != 2) {
                avatarBean = ((ContactBase) uri).getAvatarBean();
            } else {
                avatarBean = contact.getAvatarBean();
            }
            // 头像地址未带后缀时才需要监听
            if (avatarBean == null || TextUtils.isEmpty(avatarBean.getSuffix()) || avatarBean.getUrl().endsWith(avatarBean.getSuffix())) {
                AvatarWatchManager.getInstance().unwatch(this);
            } else {
                AvatarWatchManager.getInstance().watch(((ContactBase) uri).getUid(), this);
            }
        }
    }

    /**
     * 建立listener
     */
    public final void registerListeners() {
        // Called by setUriInternal, by setTemporaryContact and on every reattach. Whether repeated
        // adds stack up depends on each service's add method.
        if (isInEditMode()) {
            return;
        }
        IContactServieOf10WRouter contactService = getContactService();
        if (contactService != null) {
            contactService.addContactListener(contactListener);
        }
        IIMServiceRouter imService = getIMService();
        if (imService != null) {
            imService.addImListener(imListener);
        }
        PresenceCacheManager.getInstance().addListener(onlineStatusListener);
        IContactServieOf10WRouter contactEvent = (IContactServieOf10WRouter) RouterHelper.getService("/serviceContactOf10W/serviceOf10W");
        if (contactEvent != null) {
            contactEvent.addContactCacheListener(contactCacheListener);
        }
    }

}
