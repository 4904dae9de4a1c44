/*
 * Serializes a single horizontal-status flag as a one-key JSON object, storing the boolean as an
 * integer.
 */
package org.lanvilio.video;

import java.io.Serializable;

class BlurParamJson implements Serializable {
    private int mHorizontalStatus = 0;

    public BlurParamJson() {

    }
    /**
     * true becomes 1 and false becomes 0, e.g. setHorizontalStatus(true) makes toString give
     * {"horizontal_status" : 1}.
     */
    public void setHorizontalStatus(boolean horizontalStatus) {
        if (horizontalStatus) {
            mHorizontalStatus = 1;
        }
        else {
            mHorizontalStatus = 0;
        }
    }

    @Override
    public String toString() {
        return "{" +
                "\"horizontal_status\" : " + mHorizontalStatus +'}';
    }
}
