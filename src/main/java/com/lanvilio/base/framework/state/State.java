package com.lanvilio.base.framework.state;

/**
 * One state of a StateMachine: entered when the machine moves to it, exited when it moves on, and
 * told of the host's resume and pause while current.
 */
public interface State {

    void enter();

    void exit();

    void resume();

    void pause();
}
