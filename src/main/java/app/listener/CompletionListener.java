/*
 * Callback with two outcomes, allow or deny, for a choice the user makes.
 */
package app.listener;

public interface CompletionListener {
    void onAllow();

    void onDeny();
}
