package com.lanvilio.uc.workbench;

/** Where the picker takes its pictures from: the cloud deployment's album or the local one. */
public enum PickerOptions {
    CLOUD,
    LOCAL
}
