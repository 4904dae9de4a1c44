/*
 * Annotation scene kinds, from LOCAL and MEETING through OSD, plus INVALID.
 */
package com.lanvilio.ylannotate.entity;

public enum AnnotateScenesEntity {
    INVALID,
    LOCAL,
    MEETING,
    P2P,
    TRANSCODE,
    OSD
}
