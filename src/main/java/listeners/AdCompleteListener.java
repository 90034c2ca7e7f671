/*
 * One callback that receives a path string and an int position.
 */
package listeners;

/** Opens the editor for a theme video picked from the list. */
public interface AdCompleteListener {
    void openEditor(String path, int position);
}
