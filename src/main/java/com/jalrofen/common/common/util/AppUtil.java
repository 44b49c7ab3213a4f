package com.jalrofen.common.common.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;

/**
 * Picture sources for a fragment; the result comes back to its onActivityResult.
 */
public class AppUtil {
    public static final int REQUEST_CODE_CAMERA = 101;
    public static final int REQUEST_CODE_ALBUM = 102;

    public static void openAlbum(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        fragment.startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    /**
     * The camera writes the photo to a new file in the app's Pictures dir; returns its path.
     */
    public static String openCamera(Fragment fragment) {
        File dir = fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        fragment.startActivityForResult(intent, REQUEST_CODE_CAMERA);
        return file.getAbsolutePath();
    }
}
