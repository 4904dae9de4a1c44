package chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvilio.base.utils.ListenerRegistry;

/**
 * The chat session the IM service found for a user or contact, as handed to the IM UI router and
 * to search: the session's info. Older callers name it the conversation or the base info.
 */
public class ChatInfoResult implements Parcelable {
    private ChatInfo chatInfo;

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public ChatInfo getConversation() {
        return chatInfo;
    }

    public ChatInfo getBaseInfo() {
        return chatInfo;
    }

    /** Screens hand a result on inside the process: the parcel carries its ListenerRegistry key. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ListenerRegistry.getInstance().put(this));
    }

    public static final Creator<ChatInfoResult> CREATOR = new Creator<ChatInfoResult>() {
        @Override
        public ChatInfoResult createFromParcel(Parcel in) {
            return ListenerRegistry.getInstance().get(in.readString());
        }

        @Override
        public ChatInfoResult[] newArray(int size) {
            return new ChatInfoResult[size];
        }
    };
}
