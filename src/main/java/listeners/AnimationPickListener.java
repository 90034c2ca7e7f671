/*
 * One callback that receives an int; usable as a lambda.
 */
package listeners;

public interface AnimationPickListener {
    void onAnimationPicked(int animation);
}
