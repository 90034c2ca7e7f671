/*
 * One callback that receives an int position and a path string.
 */
package listeners;

/** A tap on a gallery tile: position 0 is the import tile. */
public interface VideoNavigationListener {
    void onItemClick(int position, String path);
}
