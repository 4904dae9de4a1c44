package com.lanvilio.service.entranceservice.loginService.bean;

/**
 * Visibility scopes: Unknown, then All, GroupAll, Group and Self.
 */
public enum VisibleTypeEntity {
    Unknown, All, GroupAll, Group, Self
}
