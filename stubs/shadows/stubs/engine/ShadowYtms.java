// Engine stand-in (not the engine): a Robolectric shadow of the binding class Ytms, whose natives
// are the native engine's terminal management service. It answers the static notices that a run or
// test publishes (addTextNotice, addBannerNotice): text notices and picture banners, each with its
// id, how often it shows, its time range and its link; the same content in Chinese and English.
// As the service's file server it hands out the pictures a run serves (servePicture) by address.
// The notices are built as the engine's native structures (ShadowYtmsJNI reads them).
// It keeps the device-management server's address that the app points it at.
package stubs.engine;

import static stubs.engine.JniStructs.newStruct;
import static stubs.engine.JniStructs.set;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.ytms.DownloadInfo;
import com.lanvilio.aqua.ytms.Ytms;
import com.lanvilio.aqua.ytms.types.StaticMessageList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Implements(Ytms.class)
public class ShadowYtms {
    /** Each notice: text or banner, id, display type, start, end, text or picture address, link. */
    private static final List<String[]> notices = new ArrayList<>();
    private static final Map<String, byte[]> pictures = new HashMap<>();

    private static String ytmsHost = "";

    @Implementation
    protected static Response<Void> setYtmsDispatcherHost(String dispatcherHost) {
        ytmsHost = dispatcherHost;
        return new Response<>(null, 900200, "");
    }

    @Implementation
    protected static Response<String> getYtmsDispatcherHost() {
        return new Response<>(ytmsHost, 900200, "");
    }

    /** Publishes a text notice shown from start to end ("yyyy-MM-dd HH:mm:ss"); "ONCE" shows it until closed. */
    public static void addTextNotice(String messageId, String displayType, String start, String end, String text, String link) {
        notices.add(new String[] {"text", messageId, displayType, start, end, text, link});
    }

    /** Publishes a picture banner shown from start to end. */
    public static void addBannerNotice(String messageId, String displayType, String start, String end, String imageUrl, String link) {
        notices.add(new String[] {"banner", messageId, displayType, start, end, imageUrl, link});
    }

    /** Serves a picture (a banner's) at the address (a run's or test's own call). */
    public static void servePicture(String url, byte[] content) {
        pictures.put(url, content);
    }

    /** Downloads a served file into the place asked for; an address it does not serve fails. */
    @Implementation
    protected static void downloadFile(DownloadInfo info, Callback<Void> callback) {
        byte[] content = pictures.get(info.getUrl());
        if (content == null) {
            callback.onFailure(404, "not found: " + info.getUrl());
            return;
        }
        File file = new File(info.getStorePath(), info.getStoreName());
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), content);
        } catch (IOException e) {
            callback.onFailure(500, e.getMessage());
            return;
        }
        callback.onSuccess(null);
    }

    @Implementation
    protected static void getStaticMessageList(Callback<StaticMessageList> callback) {
        List<Long> texts = new ArrayList<>();
        List<Long> banners = new ArrayList<>();
        for (String[] notice : notices) {
            long message = newStruct();
            set(message, "messageId", notice[1]);
            set(message, "displayType", notice[2]);
            set(message, "duration", ShadowCommonJNI.newStringList(Arrays.asList(notice[3], notice[4])));
            long content = newStruct();
            if (notice[0].equals("text")) {
                set(content, "text", notice[5]);
                set(content, "link", notice[6]);
                texts.add(message);
            } else {
                set(content, "vcmMessageImageUrl", notice[5]);
                set(content, "vcmMessageLink", notice[6]);
                content = list(Arrays.asList(content));
                banners.add(message);
            }
            set(message, "zhCn", content);
            set(message, "enUs", content);
        }
        long result = newStruct();
        set(result, "textMessageList", list(texts));
        set(result, "bannerMessageList", list(banners));
        callback.onSuccess(new StaticMessageList(result, false));
    }

    /** A native list of these structures: its handle. */
    private static long list(List<Long> items) {
        long list = newStruct();
        set(list, "items", items);
        return list;
    }

    @Resetter
    public static void reset() {
        notices.clear();
        pictures.clear();
        ytmsHost = "";
    }
}
