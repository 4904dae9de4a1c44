package imlistener;

/**
 * Listener registered with IIMServiceRouter.addImListener and taken off again with
 * removeImListener; callers register it for its lifetime only and call no members on it.
 */
public interface ImListener {
}
