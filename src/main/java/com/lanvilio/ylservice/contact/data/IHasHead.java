package com.lanvilio.ylservice.contact.data;

/**
 * Something shown with a head image (avatar): its image path and ids, and the name, language,
 * gender and presence the avatar is drawn from.
 */
public interface IHasHead {

    String getHeadPath();

    void setHeadPath(String path);

    String getHeadId();

    String getHeadAvatarId();

    String getUserName();

    boolean isChinese();

    boolean isFemale();

    boolean isOnline();
}
