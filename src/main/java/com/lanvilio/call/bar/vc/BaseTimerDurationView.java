/*
 * A call status bar that shows a timer text, or a fixed underlined string when showAppendText is
 * off, plus small mute, raised-hand, camera and lobby icons. initView reads styled attributes,
 * inflates the layout into this view, sizes the icons and registers callListener with
 * ChatSessionManager.c(). From then on the listener callbacks call the update methods, so icon
 * visibility follows meeting events. release() must be called to unregister that listener and stop
 * the text appender, since nothing else shown here does so.
 */
package com.lanvilio.call.bar.vc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import b7.ChatPermission;

import com.lanvilio.call.view.NoPaddingTextView;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingInfo;

import app.AppContext;

import m8.TextAppender;
import m8.ViewStyler;

import oe.ChatSessionManager;

import pl.AttrRes;
import res.ColorRes;
import res.IdRes;
import res.LayoutRes;
import res.StringRes;

import se.CallSession;

import com.lanvilio.base.utils.DensityUtils;

import vk.PermissionUtils;

import ze.MeetingListener;
import ze.MeetingListenerAdapter;

public class BaseTimerDurationView extends RelativeLayout {

    public ViewGroup rootView;

    public TextView timerText;
    public AppCompatImageView muteIcon;
    public AppCompatImageView raiseHandIcon;
    public AppCompatImageView cameraIcon;
    public AppCompatImageView lobbyIcon;
    public TextAppender textAppender;
    public boolean showAppendText;

    public ChatPermission subscription;
    public CallSession meetingService;

    /**
     * Starts empty because the constructor runs initView before any caller can use setAppendText,
     * so the appender first receives "".
     */
    public String appendText = "";
    /**
     * If attrs is null these three fields stay 0, so the icons get 0 width and height and the
     * timer text color is 0.
     */
    public int textSize;
    public int iconSize;
    public int textColor;

    public BaseTimerDurationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Changes the view's existing layout params in place, so the view must already have params
     * from the inflated layout.
     */
    private void setImageSize(View imageView) {
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = iconSize;
        lp.height = iconSize;
        imageView.setLayoutParams(lp);
    }

    public void release() {
        if (textAppender != null) {
            textAppender.c();
        }
        // Unregisters the same listener that initView registered on ChatSessionManager.c().
        ChatSessionManager.c().c0(callListener);
        if (subscription != null) {
            subscription.e();
        }
    }

    public void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AttrRes.C);
            try {
                // Defaults when an attribute is absent: append text on, text size 11, icons 10dp
                // converted to pixels.
                showAppendText = typedArray.getBoolean(AttrRes.E, true);
                textColor = typedArray.getColor(AttrRes.F,
                        AppContext.getResources().getColor(ColorRes.d0));

                textSize = typedArray.getInt(AttrRes.G, 11);
                iconSize = (int) typedArray.getDimension(AttrRes.D, DensityUtils.dp2px(context, 10));
            } finally {
                // The TypedArray is recycled in finally so it is released even if a read throws.
                typedArray.recycle();
            }
        }
        subscription = new ChatPermission();
        meetingService = ChatSessionManager.c().m();
        // With attachToRoot set to true, inflate returns the root passed in, so rootView is this
        // view itself and hiding it hides the whole bar.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(LayoutRes.M2, this, true);

        timerText = rootView.findViewById(IdRes.qa);
        timerText.setTextColor(textColor);
        muteIcon = rootView.findViewById(IdRes.j1);
        raiseHandIcon = rootView.findViewById(IdRes.k1);
        cameraIcon = rootView.findViewById(IdRes.H6);
        lobbyIcon = rootView.findViewById(IdRes.g1);
        setImageSize(muteIcon);
        setImageSize(raiseHandIcon);
        setImageSize(cameraIcon);
        setImageSize(lobbyIcon);
        if (showAppendText) {
            textAppender = new TextAppender(meetingService.c());
            textAppender.b(timerText, appendText);
        } else {
            ((NoPaddingTextView) timerText).setRemoveFontPadding(false);
            timerText.setText(AppContext.getString(StringRes.ac));
            timerText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            timerText.getPaint().setAntiAlias(true);
            timerText.setIncludeFontPadding(false);
            // textSize comes from an int attribute; TextView.setTextSize(float) reads it as sp.
            timerText.setTextSize(textSize);
        }
        ViewStyler.n().l(cameraIcon);

        // Registered only after every view field is set, because the callbacks read those fields.
        ChatSessionManager.c().v(callListener);
        cameraIcon.setVisibility(PermissionUtils.MeetingPermission.o() ? VISIBLE : GONE);
        timerText.setVisibility(PermissionUtils.MeetingPermission.B() ? VISIBLE : GONE);

        // Runs while the root is still visible, since updateLobbyIcon returns early on a hidden
        // root; only afterwards is the bar hidden for a member in the lobby.
        updateLobbyIcon();
        if (meetingService.i().selfInLobby()) {
            rootView.setVisibility(GONE);
        }
        refreshIcons();
    }

    public final void updateMuteIcon() {
        if (muteIcon == null) {
            return;
        }
        // The mute icon is hidden when t0().e() is true and shown otherwise.
        boolean isHost = meetingService.i().t0().e();
        muteIcon.setVisibility(isHost ? GONE : VISIBLE);
    }

    public final void refreshIcons() {
        updateMuteIcon();
        updateHandIcon();

    }

    public final void updateLobbyIcon() {
        // While the bar is hidden the lobby icon is left unchanged; z1 makes the bar visible
        // before calling this so the icon catches up.
        if (lobbyIcon == null || rootView.getVisibility() != VISIBLE) {
            return;
        }
        MeetingInfo info = meetingService.i().L0();
        // The lobby icon is allowed when the info is null, info.b() is true or l3() is true, and
        // then it is shown only if MeetingPermission.n() is true.
        if (info == null || info.b() || meetingService.i().l3()) {
            lobbyIcon.setVisibility(PermissionUtils.MeetingPermission.n() ? VISIBLE : GONE);
        } else {
            lobbyIcon.setVisibility(GONE);
        }
    }

    public final void updateHandIcon() {
        if (raiseHandIcon == null) {
            return;
        }
        boolean ishandup = meetingService.i().t0().N();
        raiseHandIcon.setVisibility(ishandup ? VISIBLE : GONE);
    }


    public void setAppendText(String text) {
        appendText = text;
        if (textAppender != null) {
            textAppender.b(timerText, text);
        }
    }

    /**
     * Every callback only refreshes icons or visibility, so ignoring an event type simply leaves
     * the matching icon unchanged.
     */
    public final MeetingListener callListener = new MeetingListenerAdapter() {

        @Override
        public void p1(int mediaType, int mode, String reason) {
            updateHandIcon();
        }

        @Override
        public void h1(int mediaType, int state, String reason) {
            updateMuteIcon();
        }

        @Override
        public void J1(int mediaType, int state, String reason) {
            updateHandIcon();
        }

        @Override
        public void m2(int mediaType, int state, String reason) {
            updateMuteIcon();
        }

        @Override
        public void S(int mediaType, MeetingInfo oldInfo, MeetingInfo newInfo) {
            updateLobbyIcon();
        }

        @Override
        public void x2(int mediaType, boolean inLobby, boolean inWaitingroom) {
            updateLobbyIcon();
        }

        @Override
        public void z1(int callestablish, boolean reason) {
            // The second argument, named reason, is used as the in-lobby flag: true hides the
            // whole bar and false shows it.
            setBarVisibility(reason);
            updateLobbyIcon();
            updateMuteIcon();
        }
    };

    private void setBarVisibility(boolean inLobby) {
        rootView.setVisibility(inLobby ? GONE : VISIBLE);
    }
}
