package preview;

/**
 * The local camera's preview before and during a meeting.
 */
public class LocalPreviewManager {
}
