/*
 * Binds one subtitle row: the speaker's name, the sentence, and a circular avatar whose look
 * depends on whether the speaker is female. When the entity already carries that answer, the
 * avatar is drawn at once. Otherwise the gender is requested from the contact service found
 * through Router. When the answer arrives it is drawn and cached on the entity, but only if the
 * view still shows the same speaker.
 */
package app.subtitle.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.AppContext;
import lib.common.base.callback.ApiCallback;
import com.lanvilio.aqua.contact.ContactGender;
import com.lanvilio.base.utils.DensityUtils;
import lib.common.module.router.Router;
import lib.common.ui.avatar.AvatarLoader;

import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.module.common.router.IContactRouter;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingEndpointType;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;
import com.lanvilio.yltalk.R;

public class SubtitleViewHolder {
    public View itemView;
    public CircleImageView avatarView;
    public TextView nameView;
    public TextView contentView;

    public View createView(Context context, ViewGroup parent) {
        itemView = LayoutInflater.from(context).inflate(R.layout.tk_meeting_subtitle_item, parent, false);
        avatarView = (CircleImageView) itemView.findViewById(R.id.iv_head);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        contentView = (TextView) itemView.findViewById(R.id.tv_content);
        itemView.setTag(this);
        return itemView;
    }

    public void bindData(int position, SubtitleAdapter adapter) {
        SubtitleEntity entity = adapter.getItem(position);

        if (entity == null) {
            return;
        }

        final String subjectId = entity.getSubjectId();

        // The tag records which entity this recycled avatar currently shows, so a late gender
        // answer can check whether it still applies.
        avatarView.setTag(entity);
        avatarView.setDefaultTextSize(DensityUtils.dpToPx(AppContext.getAppContext(), 12.0f));

        // Once a female value has been set on the entity, later binds skip the lookup.
        if (entity.getFemale() != null) {
            AvatarLoader.showAvatar(avatarView, entity.getFemale(), entity.getDisplayName(), MeetingEndpointType.MOBILE);
        } else {
            IContactRouter contactRouter = (IContactRouter) Router.getService("/ylcontacts/router");
            // Without a subject id or a contact router there is nothing to ask, so the avatar is
            // drawn as not female.
            if (!TextUtils.isEmpty(subjectId) && contactRouter != null) {
                contactRouter.queryGender(subjectId, new ApiCallback<Integer, Void>() {
                    @Override
                    public void onSuccess(Integer gender) {
                        if (avatarView == null) {
                            return;
                        }
                        // Reads the entity bound now rather than the captured one, so the answer
                        // is stored on what the row currently shows.
                        SubtitleEntity entity = (SubtitleEntity) avatarView.getTag();
                        if (entity == null) {
                            return;
                        }

                        // The avatar may have been rebound to another subtitle meanwhile
                        if (!TextUtils.equals(subjectId, entity.getSubjectId())) {
                            return;
                        }

                        // Only a gender of 3 sets female; the value is then stored on the entity.
                        boolean isFemale = gender.equals(ContactGender.Female);
                        entity.setFemale(isFemale);
                        AvatarLoader.showAvatar(avatarView, isFemale, entity.getDisplayName(), MeetingEndpointType.MOBILE);
                    }
                });
            } else {
                AvatarLoader.showAvatar(avatarView, false, entity.getDisplayName(), MeetingEndpointType.MOBILE);
            }
        }

        // Name and text are set straight away, before any gender answer returns.
        nameView.setText(entity.getDisplayName());
        contentView.setText(entity.getContent());
    }
}
