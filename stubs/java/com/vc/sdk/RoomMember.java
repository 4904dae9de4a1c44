// Stand-in for the SVC call SDK's member type (com.vc.sdk, not served by any registry): the video
// unit model keeps one by reference and calls nothing on it.
package com.vc.sdk;

/**
 * A member of an SVC call room, as the call SDK hands it over.
 */
public class RoomMember {
}
