/*
 * Override onNodeChanged, which does nothing here, to receive lists of node changes after
 * PersonalContact.addObserver.
 */
package com.lanvilio.aqua.personal_contact;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class PersonalContactObserver {
    @Keep
    public void onNodeChanged(boolean isFinished, ArrayList<PersonContactNodeChangedInfo> infos) {
    }
}
