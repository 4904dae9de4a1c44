/*
 * Video layout choice; Invalid is the unset value and toString gives the constant name.
 */
package com.lanvilio.service.phone.model;

public enum Layout {
    Invalid,
    Gallery,
    PictureInPicture;

    @Override
    public String toString() {
        return super.toString();
    }
}
