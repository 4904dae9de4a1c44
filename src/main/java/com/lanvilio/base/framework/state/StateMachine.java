/*
 * Holds one current State and switches states by calling exit on the old one before enter on the
 * new one, ignoring a null target; shutDown exits the current state and clears both references.
 */
package com.lanvilio.base.framework.state;

public class StateMachine {

    private State mCurrentState;
    private State mPreState;

    public void transitTo(State nextState) {
        if (nextState == null) {
            return;
        }
        mPreState = mCurrentState;
        if (mPreState != null) {
            mPreState.exit();
        }
        mCurrentState = nextState;
        mCurrentState.enter();
    }

    public void shutDown() {
        if (mCurrentState != null) {
            mCurrentState.exit();
        }
        mCurrentState = null;
        mPreState = null;
    }

    /**
     * Needs a current state: before the first transitTo or after shutDown this throws
     * NullPointerException, and onPause does the same.
     */
    public void onResume() {
        mCurrentState.resume();
    }

    public void onPause() {
        mCurrentState.pause();
    }

}
