// Stand-in for the Tiny library: re-encodes a picture as a JPEG file in the app's cache dir.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.jalrofen.common.App;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public FileCompressor source(String path) {
        return new FileCompressor(path);
    }

    public static class FileCompressOptions {
        public int quality = 76;
    }

    public static class FileCompressor {
        private final String path;
        private FileCompressOptions options = new FileCompressOptions();

        private FileCompressor(String path) {
            this.path = path;
        }

        public FileCompressor asFile() {
            return this;
        }

        public FileCompressor withOptions(FileCompressOptions options) {
            this.options = options;
            return this;
        }

        /**
         * Compresses now and answers on the main thread: (true, out path, null) or (false, null, error).
         */
        public void compress(final FileCallback callback) {
            // The library compresses on a worker thread; this stub decodes and writes on the
            // calling thread and posts only the callback to the main looper.
            final File out = new File(App.getContext().getCacheDir(), "tiny_" + System.nanoTime() + ".jpg");
            Throwable error = null;
            try (InputStream is = new FileInputStream(path); OutputStream os = new FileOutputStream(out)) {
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                if (bitmap == null) {
                    throw new IOException("Cannot decode " + path);
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, os);
            } catch (IOException e) {
                error = e;
            }
            final Throwable t = error;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.callback(t == null, t == null ? out.getAbsolutePath() : null, t);
                }
            });
        }
    }
}
