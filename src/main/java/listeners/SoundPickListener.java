/*
 * Two callbacks, an int colour and an int index, so no lambda.
 */
package listeners;

/** Answers the colour picker and the sound list of the theme editor. */
public interface SoundPickListener {
    void onColorPicked(int color);

    void onSoundSelected(int index);
}
