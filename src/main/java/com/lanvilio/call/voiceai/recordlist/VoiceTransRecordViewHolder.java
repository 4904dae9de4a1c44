/*
 * Binds one transcript entry to a list row: avatar, name, elapsed time and text with optional
 * highlighted matches, plus a long-press popup that copies the text. When the entry's gender is
 * unknown, it is queried through a contact router. The view's tag tells that callback whether the
 * row still shows the same speaker before the result is stored on the entity and drawn. findViews
 * must fill the view fields before bindData uses them. The static helpers turn a second count into
 * mm:ss or hh:mm:ss.
 */
package com.lanvilio.call.voiceai.recordlist;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.AppContext;
import lib.common.base.callback.ApiCallback;
import com.lanvilio.aqua.contact.ContactGender;
import com.lanvilio.base.utils.DensityUtils;
import com.lanvilio.base.utils.ToastUtil;
import lib.common.ui.avatar.AvatarLoader;
import lib.common.module.router.Router;
import lib.common.module.ui.popup.TipPopupWindow;
import lib.common.module.ui.text.TextHighlighter;

import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.module.common.adapter.BaseViewHolder;
import com.lanvilio.module.common.router.IContactRouter;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingEndpointType;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;
import com.lanvilio.yltalk.R;

import java.util.List;

/**
 * 实时转写记录ViewHolder
 */
public class VoiceTransRecordViewHolder extends BaseViewHolder<SubtitleEntity> {
    /**
     * Taken from the parent in the constructor; used for the highlight color, the clipboard
     * service, the toast and the popup.
     */
    public Context context;

    public CircleImageView avatarView;
    public TextView nameView;
    public TextView timeView;
    public TextView contentView;

    /**
     * Kept so a second long press while the popup is up does not open another, and so the copy tap
     * can dismiss it.
     */
    public TipPopupWindow popupWindow;

    public VoiceTransRecordViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        this.context = parent.getContext();
    }

    @Override
    public void bindData(SubtitleEntity data, int position) {
        super.bindData(data, position);
        if (data == null) {
            return;
        }

        final String subjectId = data.getSubjectId();
        // The tag records which entry this row now shows; the gender callback reads it back to
        // detect a row that has been rebound.
        avatarView.setTag(data);
        avatarView.setDefaultTextSize(DensityUtils.spToPx(AppContext.getContext(), 12f));
        // A non-null female flag means the gender is already known, from the data or stored by an
        // earlier query below, so no lookup is made.
        if (data.getFemale() != null) {
            AvatarLoader.showAvatar(avatarView, data.getFemale(), data.getDisplayName(), MeetingEndpointType.MOBILE);
        } else {
            final IContactRouter router = (IContactRouter) Router.getService("/ylcontacts/router");
            // Without a subject ID or a contact router there is nothing to query, so the
            // non-female default avatar is drawn.
            if (TextUtils.isEmpty(subjectId) || router == null) {
                AvatarLoader.showAvatar(avatarView, false, data.getDisplayName(), MeetingEndpointType.MOBILE);
            } else {
                // The result may arrive after the row has been rebound to another entry, which the
                // checks below handle.
                router.queryGender(subjectId, new ApiCallback<Integer, Void>() {
                    @Override
                    public void onSuccess(Integer gender) {
                        if (avatarView == null) {
                            return;
                        }

                        final SubtitleEntity entity = (SubtitleEntity) avatarView.getTag();
                        if (entity == null) {
                            return;
                        }

                        // Drops a stale result: if the row was bound to speaker A, queried, then
                        // rebound to speaker B, the tag holds B and A's gender is not applied.
                        if (!TextUtils.equals(subjectId, entity.getSubjectId())) {
                            return;
                        }

                        boolean female = gender.equals(ContactGender.Female);
                        // Storing the result on the entity lets later binds of the same entry skip
                        // the query.
                        entity.setFemale(female);
                        AvatarLoader.showAvatar(avatarView, female, entity.getDisplayName(), MeetingEndpointType.MOBILE);
                    }
                });
            }
        }
        // 成员名称
        nameView.setText(data.getDisplayName());
        // 发言时间戳：00:00前补零
        String timeString = formatDuration(data.getCreateSecond());
        timeView.setText(timeString);
        // 发言内容
        contentView.setText(data.getContent());

        // 高亮匹配文本
        final List<String> matchTextList = data.getMatchTextList();
        // Highlighting runs only with a non-empty match list; setText above runs on every bind, so
        // a rebound row without matches shows plain text.
        if (matchTextList != null && !matchTextList.isEmpty()) {
            TextHighlighter.highlight(contentView, data.getContent(), matchTextList,
                    context.getResources().getColor(R.color.text_high_light),
                    true, true, false, true);
        }

        contentView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press; while the popup is already showing, no
                // second one is built.
                if (popupWindow != null && popupWindow.isShowing()) {
                    return true;
                }
                popupWindow = new TipPopupWindow.Builder(context)
                        .setLayout(R.layout.popup__copy_text)
                        .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setCallback(new TipPopupWindow.ViewCallback() {
                            @Override
                            public void onCreateView(View view, int position) {
                                TextView textView = view.findViewById(R.id.tv_copy);
                                // The text is read when the popup view is created, so the copy
                                // holds what the row showed at that moment.
                                final String text = String.valueOf(contentView.getText());
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ClipboardManager systemService = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                        ClipData plainData = ClipData.newPlainText(null, text);
                                        systemService.setPrimaryClip(plainData);
                                        ToastUtil.show(context, R.string.had_copy);
                                        // This dismisses the popup most recently stored in the
                                        // field by this holder.
                                        popupWindow.dismiss();
                                    }
                                });
                            }
                        })
                        .build();
                final int[] location = new int[2];
                contentView.getLocationOnScreen(location);
                // Centers the popup horizontally over the content and puts its bottom edge at the
                // content's top: content at x=100, width 400, popup width 200 gives x = 100 + 200
                // - 100 = 200.
                int x = (location[0] + contentView.getMeasuredWidth() / 2 - popupWindow.getWidth() / 2);
                int y = (location[1] - popupWindow.getHeight());
                popupWindow.showAtLocation(contentView, Gravity.NO_GRAVITY, x, y);
                return true;
            }
        });
    }

    /**
     * bindData reads these four views, so they must be set before it runs.
     */
    @Override
    public void findViews(View itemView) {
        super.findViews(itemView);
        avatarView = itemView.findViewById(R.id.iv_head);
        nameView = itemView.findViewById(R.id.tv_name);
        timeView = itemView.findViewById(R.id.tv_time);
        contentView = itemView.findViewById(R.id.tv_content);
    }

    /**
     * Example: 3725 seconds gives hours 1, minutes 2, seconds 5, so "01:02:05"; 125 has no hours
     * and gives "02:05".
     */
    public static String formatDuration(int durationInSeconds) {
        int seconds = durationInSeconds % 60;
        int minutes = (durationInSeconds / 60) % 60;
        int hours = durationInSeconds / 3600;
        if (hours > 0) {
            return padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
        } else {
            return padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
        }
    }

    /**
     * Pads only values below 10: 7 gives "07", 12 gives "12", 100 stays "100".
     */
    public static String padTwoDigits(int value) {
        return value < 10 ? "0" + value : value + "";
    }
}
