package event;

/** Hands an APM event on to where the reports go. */
public interface EventPoster {
    void post(ApmEvent event);
}
