/*
 * Returns one fixed file name, the same on every call; the private constructor prevents instances.
 */
package app.common;

/** Name of the cached ad-data JSON in the app's data folder. */
public final class JsonCacheFileName {
    private JsonCacheFileName() {
    }

    public static String getFileName() {
        return "ad_data.json";
    }
}
