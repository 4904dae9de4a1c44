package zk;

/** One step of a walk over listeners: what to do with each of them. */
public interface ListenerAction<T> {
    void invoke(T listener);
}
