package app.core.schedule.order.callback;

/**
 * The answer to the booking screen's question whether a time, zone or repeat change that clears
 * the booked rooms should go ahead.
 */
public interface ChangeTimeCallback {

    void onConfirm();

    void onCancel();
}
