/*
 * Wraps Glide requests for ImageViews, each tied to the view through Glide.with(iv), and saves a
 * remote image to a file with OkHttp. saveImg runs download through RxSchedulers.io_main and turns
 * the outcome into one SaveListener call with RESULT_OK or RESULT_FAILED. loadWithListener
 * forwards Glide's outcome to a LoadListener.
 */
package com.jalrofen.common.common;

import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * Image loading through Glide, and saving a remote image to the app's Pictures dir.
 */
public class ImageLoader {
    /**
     * Result codes passed to SaveListener.onResult.
     */
    public static final int RESULT_OK = 1;
    public static final int RESULT_FAILED = 0;

    /**
     * resId 0 clears the view.
     */
    public static void loadImageById(ImageView iv, int resId) {
        if (resId == 0) {
            // clear cancels any pending load, so a late result cannot fill the emptied view.
            Glide.with(iv).clear(iv);
            iv.setImageDrawable(null);
        } else {
            Glide.with(iv).load(resId).into(iv);
        }
    }

    public static void loadImageByUrl(ImageView iv, String url) {
        Glide.with(iv).load(url).into(iv);
    }

    public static void loadImageByUrlFitCenter(ImageView iv, String url) {
        Glide.with(iv).load(url).apply(RequestOptions.fitCenterTransform()).into(iv);
    }

    /**
     * Fit center, then rounded corners of 8dp.
     */
    public static void cornerHolderFitCenter(ImageView iv, String url) {
        // Converts dp to pixels: on a screen with density 3.0, 8 * 3.0 gives a 24 px radius.
        int radius = (int) (8 * iv.getResources().getDisplayMetrics().density);
        // FitCenter runs first, so the corners are rounded on the scaled bitmap.
        Glide.with(iv).load(url).apply(new RequestOptions().transforms(new FitCenter(), new RoundedCorners(radius))).into(iv);
    }

    public static void loadWithListener(ImageView iv, String url, final LoadListener listener) {
        Glide.with(iv).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                listener.onLoadFailed();
                // Returning false leaves the failure to Glide's normal handling, such as showing
                // an error drawable.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                listener.onResourceReady();
                // false again, so Glide still sets the drawable on the view after the listener
                // runs.
                return false;
            }
        }).into(iv);
    }

    /**
     * Downloads url into getExternalFilesDir(Pictures) off the main thread; the listener gets
     * (RESULT_OK, path) or (RESULT_FAILED, message) on the main thread.
     */
    public static void saveImg(final String url, FragmentActivity activity, final SaveListener listener) {
        // Read on the calling thread before the work moves to io; it can be null when shared
        // storage is unavailable.
        final File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Errors from download, such as a non-2xx response, reach the error callback; a null
        // message arrives as the string "null" through String.valueOf.
        Observable.fromCallable(() -> download(url, dir))
                .compose(RxSchedulers.<String>io_main())
                .subscribe(path -> listener.onResult(RESULT_OK, path),
                        e -> listener.onResult(RESULT_FAILED, String.valueOf(e.getMessage())));
    }

    private static String download(String url, File dir) throws IOException {
        // try-with-resources closes the response and its body on every path.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            dir.mkdirs();
            // The file always gets a .jpg name, whatever format the server sends.
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                // Streams the body to disk without holding all of it in memory.
                sink.writeAll(response.body().source());
            }
            return file.getAbsolutePath();
        }
    }

    public interface LoadListener {
        void onLoadFailed();

        void onResourceReady();
    }

    public interface SaveListener {
        void onResult(int resultCode, String result);
    }
}
