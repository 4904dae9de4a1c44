// Engine stand-in (not the engine): a Robolectric shadow of the SWIG binding ytmsJNI, whose natives
// hold the terminal management service's structures in native memory. Here a structure's handle is
// a number and its fields live in a map (JniStructs), as ShadowYtms fills them: the static notices'
// lists, their text and banner entries and their contents. Only the readers the app calls are here.
package stubs.engine;

import static stubs.engine.JniStructs.get;

import com.lanvilio.aqua.ytms.types.BannerInfo;
import com.lanvilio.aqua.ytms.types.BannerMessageList;
import com.lanvilio.aqua.ytms.types.ListBannerInfo;
import com.lanvilio.aqua.ytms.types.ListBannerMessageList;
import com.lanvilio.aqua.ytms.types.ListTextMessageList;
import com.lanvilio.aqua.ytms.types.StaticMessageList;
import com.lanvilio.aqua.ytms.types.TextInfo;
import com.lanvilio.aqua.ytms.types.TextMessageList;
import com.lanvilio.aqua.ytms.types.ytmsJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Each reader looks its field up by handle in the JniStructs map that ShadowYtms fills, rather
 * than in native memory, so a handle or field that was never set reads as an empty string, as
 * handle 0 or as an empty list. A banner message's enUs and zhCn hold a one-item list handle,
 * which ListBannerInfo reads, while a text message's hold the TextInfo handle itself.
 */
@Implements(ytmsJNI.class)
public class ShadowYtmsJNI {
    private static String text(long handle, String field) {
        return (String) get(handle, field, "");
    }

    private static long handle(long holder, String field) {
        return (Long) get(holder, field, 0L);
    }

    @SuppressWarnings("unchecked")
    private static List<Long> items(long list) {
        return (List<Long>) get(list, "items", new ArrayList<Long>());
    }

    @Implementation
    protected static long StaticMessageList_textMessageList_get(long handle, StaticMessageList list) {
        return handle(handle, "textMessageList");
    }

    @Implementation
    protected static long StaticMessageList_bannerMessageList_get(long handle, StaticMessageList list) {
        return handle(handle, "bannerMessageList");
    }

    @Implementation
    protected static int ListTextMessageList_doSize(long handle, ListTextMessageList list) {
        return items(handle).size();
    }

    @Implementation
    protected static long ListTextMessageList_doGet(long handle, ListTextMessageList list, int index) {
        return items(handle).get(index);
    }

    @Implementation
    protected static int ListBannerMessageList_doSize(long handle, ListBannerMessageList list) {
        return items(handle).size();
    }

    @Implementation
    protected static long ListBannerMessageList_doGet(long handle, ListBannerMessageList list, int index) {
        return items(handle).get(index);
    }

    @Implementation
    protected static int ListBannerInfo_doSize(long handle, ListBannerInfo list) {
        return items(handle).size();
    }

    @Implementation
    protected static long ListBannerInfo_doGet(long handle, ListBannerInfo list, int index) {
        return items(handle).get(index);
    }

    @Implementation
    protected static String TextMessageList_messageId_get(long handle, TextMessageList message) {
        return text(handle, "messageId");
    }

    @Implementation
    protected static String TextMessageList_displayType_get(long handle, TextMessageList message) {
        return text(handle, "displayType");
    }

    @Implementation
    protected static long TextMessageList_duration_get(long handle, TextMessageList message) {
        return handle(handle, "duration");
    }

    @Implementation
    protected static long TextMessageList_enUs_get(long handle, TextMessageList message) {
        return handle(handle, "enUs");
    }

    @Implementation
    protected static long TextMessageList_zhCn_get(long handle, TextMessageList message) {
        return handle(handle, "zhCn");
    }

    @Implementation
    protected static String TextInfo_text_get(long handle, TextInfo info) {
        return text(handle, "text");
    }

    @Implementation
    protected static String TextInfo_link_get(long handle, TextInfo info) {
        return text(handle, "link");
    }

    @Implementation
    protected static String BannerMessageList_messageId_get(long handle, BannerMessageList message) {
        return text(handle, "messageId");
    }

    @Implementation
    protected static String BannerMessageList_displayType_get(long handle, BannerMessageList message) {
        return text(handle, "displayType");
    }

    @Implementation
    protected static long BannerMessageList_duration_get(long handle, BannerMessageList message) {
        return handle(handle, "duration");
    }

    @Implementation
    protected static long BannerMessageList_en_US_get(long handle, BannerMessageList message) {
        return handle(handle, "enUs");
    }

    @Implementation
    protected static long BannerMessageList_zh_CN_get(long handle, BannerMessageList message) {
        return handle(handle, "zhCn");
    }

    @Implementation
    protected static String BannerInfo_vcmMessageImageUrl_get(long handle, BannerInfo info) {
        return text(handle, "vcmMessageImageUrl");
    }

    @Implementation
    protected static String BannerInfo_vcmMessageLink_get(long handle, BannerInfo info) {
        return text(handle, "vcmMessageLink");
    }
}
