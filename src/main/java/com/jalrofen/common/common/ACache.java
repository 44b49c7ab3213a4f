/*
 * Each value is a UTF-8 file named by its key under the cache dir's ACache folder; put overwrites
 * that file, getAsString reads it whole and remove deletes it.
 */
package com.jalrofen.common.common;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A small string cache: one file per key in the app's cache dir.
 */
public class ACache {
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        // Creates the folder on first use; nothing changes if it already exists.
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    /**
     * Null when the key was never put (or was removed).
     */
    public String getAsString(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A read failure is logged and reported as null, the same result as a missing key.
            LogUtils.e(e);
            return null;
        }
    }

    public void put(String key, String value) {
        try {
            Files.write(new File(dir, key).toPath(), value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Write failures are only logged, so a caller cannot tell a failed put from a
            // successful one.
            LogUtils.e(e);
        }
    }

    public void remove(String key) {
        new File(dir, key).delete();
    }
}
