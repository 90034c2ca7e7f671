/*
 * One callback with no arguments, so it carries no data.
 */
package listeners;

/** A screen's ad callback: runs when that screen's full-screen ad closes. */
public interface ColorPickListener {
    void onComplete();
}
