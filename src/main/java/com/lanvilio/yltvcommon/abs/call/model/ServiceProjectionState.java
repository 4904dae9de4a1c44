/*
 * Declares no constants, so no value of this type can exist besides null.
 */
package com.lanvilio.yltvcommon.abs.call.model;

public enum ServiceProjectionState {
    ;
}
