package filesafe;

/** One module's security rule: what it allows for files, images, videos and emoji. */
public class SafeRuleItem {
    private SafePermission filePermission;
    private SafePermission imagePermission;
    private SafePermission videoPermission;
    private SafePermission emojiPermission;

    public SafePermission getFilePermission() {
        return filePermission;
    }

    public SafePermission getImagePermission() {
        return imagePermission;
    }

    public SafePermission getVideoPermission() {
        return videoPermission;
    }

    public SafePermission getEmojiPermission() {
        return emojiPermission;
    }
}
