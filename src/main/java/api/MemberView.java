package api;

import listener.MemberListener;

/** The phone service's view of who takes part in its calls: it tells listeners when the far end joins or leaves. */
public interface MemberView {
    void addMemberListener(MemberListener listener);

    void removeMemberListener(MemberListener listener);
}
