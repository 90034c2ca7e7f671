/*
 * Labels start at "Sound 1", so index i reads as Sound i+1.
 */
package utils

object CollectionUtils {
    /** The names of the five charging sounds, in the order of R.raw.sound1 to sound5. */
    fun getSoundNames(): List<String> = (1..5).map { "Sound $it" }
}
