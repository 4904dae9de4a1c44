/*
 * Keeps the barrage stream for a meeting. Each incoming chat message becomes an unplayed
 * BarrageEntity that either goes straight into the shown list or waits in a pending queue.
 * flushPending moves the oldest waiting entity across, and the listener hears each change along
 * with the live shown list. The class also works out, from the user's own role and the meeting's
 * chat permissions read through MeetingManager, whether the user may send and which hint to
 * display.
 */
package app.barrage;

import app.AppContext;
import app.meeting.call.manager.MeetingManager;

import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;
import com.lanvilio.ylservice.call.impl.meeting.entity.BarrageEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingChatPermission;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.yltalk.R;

import java.util.ArrayList;
import java.util.List;

public class BarrageManager {
    /**
     * Only one listener is kept at a time, and it receives the barrageList object itself rather
     * than a copy. When this field is null, additions and refreshes go unannounced.
     */
    public DataChangeListener listener;
    /**
     * Within this class the shown list only grows, through addToBarrageList and fillPlaceholders;
     * nothing here removes from it.
     */
    public List<BarrageEntity> barrageList = new ArrayList<>();
    /**
     * Holds messages waiting to be shown, oldest first, because flushPending always takes index 0.
     */
    public List<BarrageEntity> pendingList = new ArrayList<>();

    /**
     * An entity already present, as judged by BarrageEntity.equals, is dropped, so a repeated
     * message is neither added nor announced twice.
     */
    public final void addToBarrageList(BarrageEntity entity) {
        if (!barrageList.contains(entity)) {
            barrageList.add(entity);

            if (listener != null) {
                listener.onBarrageAdded(barrageList);
            }
        }
    }

    public List<BarrageEntity> getBarrageList() {
        return barrageList;
    }

    /**
     * Each message becomes an entity keyed by the message's uid. With pending true, it is queued
     * and the queue is capped at 15: a 16th distinct message first removes index 0. With pending
     * false, it is shown at once only when nothing is waiting. Otherwise it joins the queue behind
     * the older messages without overtaking them, and that path applies no cap.
     */
    public void addMessage(MeetingChatMessage message, boolean pending) {
        BarrageEntity entity = new BarrageEntity();
        entity.setId(message.getUid());
        entity.setDisplayName(message.getSenderDisplayName());
        entity.setContent(message.getContent());
        entity.setContentType(message.getContentType());
        entity.setIsPlayed(false);

        if (pending) {
            if (!pendingList.contains(entity)) {
                if (pendingList.size() >= 15) {
                    pendingList.remove(0);
                }
                pendingList.add(entity);
            }
        } else {
            if (pendingList.size() > 0) {
                if (!pendingList.contains(entity)) {
                    pendingList.add(entity);
                }
            } else {
                addToBarrageList(entity);
            }
        }
    }

    /**
     * pendingList must not be empty, because remove(0) throws IndexOutOfBoundsException on an
     * empty list. A flushed entity equal to one already shown is discarded.
     */
    public void flushPending() {
        BarrageEntity message = pendingList.remove(0);
        addToBarrageList(message);
    }

    /**
     * Appends ten empty entities without the duplicate check. It reports them through
     * onBarrageRefreshed, not onBarrageAdded.
     */
    public void fillPlaceholders() {
        for (int i = 0; i < 10; i++) {
            BarrageEntity entity = new BarrageEntity();
            entity.setIsEmpty(true);
            barrageList.add(entity);
        }

        if (listener != null) {
            listener.onBarrageRefreshed(barrageList);
        }
    }

    public void clearPending() {
        pendingList.clear();
    }

    public List<BarrageEntity> getPendingList() {
        return pendingList;
    }

    /**
     * Host and co-host always get the send-all hint. An audience member gets send-all under
     * PUBLIC, the no-chat hint under DISABLED, and an empty string otherwise. Any other role maps
     * PUBLIC, ALL and INVALID to send-all, DISABLED to all-mute and HOST to no-group-chat, and
     * falls back to the empty string.
     */
    public String getSendHint() {
        IHandlerGroup handlerGroup = MeetingManager.getInstance().getHandlerGroup();
        MeetingMemberRole role = handlerGroup.getMeeting().selfGetRole();
        if (isHostRole(role)) {
            return AppContext.getString(R.string.tk_meeting_send_all);
        }

        if (MeetingMemberRole.AUDIENCE.equals(role)) {
            MeetingChatPermission permission = handlerGroup.getMeeting().getAudienceChatPermission();
            switch (permission) {
                case PUBLIC:
                    return AppContext.getString(R.string.tk_meeting_send_all);
                case DISABLED:
                    return AppContext.getString(R.string.tk_meeting_no_chat);
            }
        } else {
            MeetingChatPermission permission = handlerGroup.getMeeting().getAttendeeChatPermission();
            switch (permission) {
                case PUBLIC:
                case ALL:
                case INVALID:
                    return AppContext.getString(R.string.tk_meeting_send_all);
                case DISABLED:
                    return AppContext.getString(R.string.tk_meeting_all_mute);
                case HOST:
                    return AppContext.getString(R.string.tk_meeting_no_group_chat);
            }
        }
        return "";
    }

    /**
     * Hosts may always send. Audience members may send only under PUBLIC. Every other role may
     * send under PUBLIC or ALL, and any other permission gives false.
     */
    public boolean canSendMessage() {
        IHandlerGroup handlerGroup = MeetingManager.getInstance().getHandlerGroup();
        MeetingMemberRole role = handlerGroup.getMeeting().selfGetRole();
        if (isHostRole(role)) {
            return true;
        }

        if (MeetingMemberRole.AUDIENCE.equals(role)) {
            MeetingChatPermission permission = handlerGroup.getMeeting().getAudienceChatPermission();
            switch (permission) {
                case PUBLIC:
                    return true;
            }
        } else {
            MeetingChatPermission permission = handlerGroup.getMeeting().getAttendeeChatPermission();
            switch (permission) {
                case PUBLIC:
                case ALL:
                    return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for HOST and CO_HOST. A null role gives false, because equals is called on
     * the constants.
     */
    public boolean isHostRole(MeetingMemberRole role) {
        if (MeetingMemberRole.HOST.equals(role) || MeetingMemberRole.CO_HOST.equals(role)) {
            return true;
        }
        return false;
    }

    public void setOnDataChangeListener(DataChangeListener listener) {
        this.listener = listener;
    }

    public interface DataChangeListener {
        void onBarrageAdded(List<BarrageEntity> data);

        void onBarrageRefreshed(List<BarrageEntity> data);
    }
}
