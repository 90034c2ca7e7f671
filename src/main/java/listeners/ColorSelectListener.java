/*
 * One callback that receives an int index; usable as a lambda.
 */
package listeners;

public interface ColorSelectListener {
    void onColorSelected(int index);
}
