/*
 * Callback with only an allow outcome and no deny path.
 */
package app.listener;

public interface ConsentListener {
    void onAllow();
}
