package com.lanvilio.ylservice.coop;

/**
 * Holds the co-operation state of the signed-in account. Logout calls initialize so the next
 * account starts with no whiteboard being received and no coop listeners; this version keeps
 * neither yet (their readers, BottomBar and MemberVideoView, are out of the build), so there is
 * nothing to clear.
 */
public class CoopService implements ICoopService {
    @Override
    public void initialize() {
    }
}
