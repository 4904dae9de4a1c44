/*
 * Callback that hears an int value both when it changes and when it is reset.
 */
package app.callstate;

public interface ValueListener {
    public void onValueChanged(int value);

    public void onValueReset(int value);
}
