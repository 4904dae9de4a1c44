package listener;

/** Hears the far end of a phone call join (the call is established) or leave (the call ends). */
public interface MemberListener {
    void onMemberJoined(int callId, String number);

    void onMemberLeft(int callId, String number);
}
