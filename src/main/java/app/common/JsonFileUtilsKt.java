package app.common;

import android.content.Context;

import java.io.IOException;

import g4.d_2;

import z3.k_2;

public final class JsonFileUtilsKt {

public static final void deleteJsonFile(Context context) {
    k_2.f(context, "<this>");
    // The path is the app data directory plus the cache file name. A missing file is left alone.
    java.io.File file = new java.io.File(context.getApplicationInfo().dataDir + '/' + JsonCacheFileName.getFileName());
    if (file.exists()) {
        file.delete();
    }
}

public static final String readJsonFile(Context context) {
    k_2.f(context, "<this>");
    String text = "";
    try {
        java.io.File file = new java.io.File(context.getApplicationInfo().dataDir + '/' + JsonCacheFileName.getFileName());
        java.io.FileInputStream fis = new java.io.FileInputStream(file);
        // This reads available() bytes in a single read. A missing or unreadable file yields an
        // empty string.
        byte[] buffer = new byte[fis.available()];
        fis.read(buffer);
        fis.close();
        text = new String(buffer, d_2.b);
    } catch (IOException e) {
        e.printStackTrace();
    }
    return text;
}

public static final void writeJsonFile(Context context, String mJsonResponse) {
    k_2.f(context, "<this>");
    k_2.f(mJsonResponse, "mJsonResponse");
    try {
        // FileWriter truncates any earlier content.
        java.io.FileWriter file = new java.io.FileWriter(context.getApplicationInfo().dataDir + '/' + JsonCacheFileName.getFileName());
        file.write(mJsonResponse);
        file.flush();
        file.close();
    } catch (IOException e) {
        e.printStackTrace();
    }
}
}
