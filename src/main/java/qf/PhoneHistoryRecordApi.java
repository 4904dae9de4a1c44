package qf;

/** The app's side of the call history: it follows PhoneHistoryApi while initialized. */
public interface PhoneHistoryRecordApi {
    void initialize();

    void unInitialize();
}
