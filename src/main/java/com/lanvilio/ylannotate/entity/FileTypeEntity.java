/*
 * File formats for annotation output, covering raw, image and document types.
 */
package com.lanvilio.ylannotate.entity;

public enum FileTypeEntity {
    RAW,
    YWB,
    JPEG,
    PNG,
    PDF,
    SVG
}
