/*
 * Keeps one cached JSON text as a file in the app's data directory, with the file name taken from
 * JsonCacheFileName. Writing replaces the file's contents, reading returns them decoded as UTF-8,
 * and deleting removes the file when it exists. Read and write errors are printed rather than
 * thrown.
 */
package app.common;

import android.content.Context;

import java.io.IOException;

import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

public final class JsonFileUtilsKt {

public static final void deleteJsonFile(Context context) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    java.io.File file = new java.io.File(context.getApplicationInfo().dataDir + '/' + JsonCacheFileName.getFileName());
    if (file.exists()) {
        file.delete();
    }
}

public static final String readJsonFile(Context context) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    // Stays an empty string when the file is missing or cannot be read, so callers get no
    // exception.
    String text = "";
    try {
        java.io.File file = new java.io.File(context.getApplicationInfo().dataDir + '/' + JsonCacheFileName.getFileName());
        try (java.io.FileInputStream fis = new java.io.FileInputStream(file)) {
            // The buffer is sized by available(), the number of bytes readable without blocking,
            // and filled by a single read.
            byte[] buffer = new byte[fis.available()];
            fis.read(buffer);
            text = new String(buffer, Charsets.UTF_8);
        }
    } catch (IOException e) {
        e.printStackTrace();
    }
    return text;
}

public static final void writeJsonFile(Context context, String json) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    Intrinsics.checkNotNullParameter(json, "json");
    // FileWriter without append mode truncates the file, so each call replaces the previous JSON.
    try (java.io.FileWriter writer = new java.io.FileWriter(context.getApplicationInfo().dataDir + '/' + JsonCacheFileName.getFileName())) {
        writer.write(json);
        writer.flush();
    } catch (IOException e) {
        e.printStackTrace();
    }
}
}
