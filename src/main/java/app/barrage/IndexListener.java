/*
 * Callback that reports a new current index as an int.
 */
package app.barrage;

public interface IndexListener {
    void onIndexChanged(int currentIndex);
}
