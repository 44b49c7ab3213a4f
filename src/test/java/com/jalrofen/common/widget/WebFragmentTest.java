/*
 * Exercises WebFragment's hooks inside WebActivity: the file chooser sheet (cancel, album picks,
 * refused permissions), image download, the JavaScript share bridge, and the RxBus
 * "show_home_fragment" event. setUp grants storage and camera permissions and opens the web home
 * item. chooseFile calls onShowFileChooser directly and stores the callback's answer. The tests
 * then press sheet buttons and feed activity or permission results back by hand, waiting on the
 * main looper where the answer comes later.
 */
package com.jalrofen.common.widget;

import static com.jalrofen.common.widget.WebActivityTest.BASE;
import static com.jalrofen.common.widget.WebActivityTest.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.jalrofen.TestSupport;
import com.jalrofen.common.common.RxBus;
import com.jalrofen.veyiko.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {
    private WebActivity web;
    private WebView wv;
    /**
     * Null until the callback runs; after that, index 0 holds the answered Uri[], which may be
     * null. This is how "no answer yet" is told apart from "answered with nothing".
     */
    private Object[] chosen;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        // With both permissions granted, the album button goes straight to the picker;
        // chooserPermissionRefusedAnswersNull denies them again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        web = WebActivityTest.open("web", BASE + "page/web.html");
        wv = webView(web);
    }

    /** The page's file input asks for a file: the sheet opens; the answer lands in chosen. */
    private Dialog chooseFile() {
        chosen = null;
        ValueCallback<Uri[]> callback = uris -> chosen = new Object[]{uris};
        // Returning true means the fragment has taken the callback and must answer it, even with
        // null.
        assertTrue(shadowOf(wv).getWebChromeClient().onShowFileChooser(wv, callback, null));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof MyBottomDialog && sheet.isShowing());
        return sheet;
    }

    @Test
    public void chooserCancelledAnswersNull() {
        Dialog sheet = chooseFile();
        // Cancel must both close the sheet and answer the page, or the page's file input would
        // wait for ever.
        sheet.findViewById(R.id.btn_cancel).performClick();
        assertFalse(sheet.isShowing());
        assertNull(chosen[0]);

        chooseFile().findViewById(R.id.btn_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(web).getNextStartedActivityForResult();
        // A cancelled pick answers null right away, with no looper run needed.
        shadowOf(web).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(chosen[0]);
    }

    @Test
    public void chooserAlbumPictureReturnsCompressedFile() throws Exception {
        // The served image is copied to a real file, because the fragment reads the picture from
        // the path it finds in the cursor.
        File picture = new File(web.getCacheDir(), "picked.png");
        try (InputStream in = new URL(BASE + "img/picked.png").openStream()) {
            Files.copy(in, picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The album app's answer: a content Uri whose DATA column is the picture's path.
        Uri uri = Uri.parse("content://com.example.gallery/images/7");
        // Queries on this content Uri return DataCursor, whose DATA column holds the copied file's
        // path.
        shadowOf(web.getContentResolver()).setCursor(uri, new DataCursor(picture.getAbsolutePath()));

        chooseFile().findViewById(R.id.btn_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(web).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // The answer arrives only after main-looper work, so the test polls for it.
        TestSupport.idleUntil(() -> chosen != null);
        Uri[] uris = (Uri[]) chosen[0];
        // The page gets a file Uri to a new, non-empty file, not the picked picture itself.
        assertEquals("file", uris[0].getScheme());
        File out = new File(uris[0].getPath());
        assertTrue(out.length() > 0);
        assertNotEquals(picture, out);
    }

    /** An album answer with no picture, or with a picture that is gone, still answers the page. */
    @Test
    public void chooserWithoutPictureAnswersNull() {
        chooseFile().findViewById(R.id.btn_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(web).getNextStartedActivityForResult();
        // An OK result with no Uri answers null at once.
        shadowOf(web).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
        assertNull(chosen[0]);

        Uri uri = Uri.parse("content://com.example.gallery/images/8");
        // The cursor points at a path where no file exists, so the pick finds no picture.
        shadowOf(web.getContentResolver()).setCursor(uri, new DataCursor(new File(web.getCacheDir(), "deleted.png").getPath()));
        chooseFile().findViewById(R.id.btn_album).performClick();
        pick = shadowOf(web).getNextStartedActivityForResult();
        shadowOf(web).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        TestSupport.idleUntil(() -> chosen != null);
        assertNull(chosen[0]);
    }

    /** Refusing the album's or the camera's permission answers the page with no file. */
    @Test
    public void chooserPermissionRefusedAnswersNull() {
        // Both permissions are denied, so each button has to ask for them first.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        for (int button : new int[]{R.id.btn_album, R.id.btn_camera}) {
            chooseFile().findViewById(button).performClick();
            // The permission request goes out as an activity start from the application context.
            Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // create() alone is enough to record the permission request so its code and
            // permissions can be read back.
            UtilsTransActivity trans = Robolectric.buildActivity(UtilsTransActivity.class, ask).create().get();
            String[] asked = shadowOf(trans).getLastRequestedPermission().requestedPermissions;
            // Answering the request as denied must still reach the page's callback, with null.
            trans.onRequestPermissionsResult(shadowOf(trans).getLastRequestedPermission().requestCode, asked,
                    new int[]{PackageManager.PERMISSION_DENIED});
            TestSupport.idleUntil(() -> chosen != null);
            assertNull(chosen[0]);
        }
    }

    @Test
    public void imageDownloadIsSavedAndToasted() {
        // An image/png download goes through the listener; the success toast is the prefix
        // followed by the saved path.
        shadowOf(wv).getDownloadListener().onDownloadStart(BASE + "img/download.png", "", "", "image/png", 0);
        TestSupport.idleUntil(() -> toastText().startsWith("图片已保存到："));
        // Whatever follows the prefix is read as the saved file's path, which must be a non-empty
        // file.
        assertTrue(new File(toastText().substring("图片已保存到：".length())).length() > 0);
    }

    @Test
    public void shareMessageOpensShareSheet() {
        // The JSON that the page's share() posts.
        postShare("{\"title\":\"演示页面\",\"desc\":\"演示页面\",\"url\":\"" + BASE + "page/web.html\","
                + "\"imgUrl\":\"" + BASE + "img/share.png\"}");
        // The share sheet opens only after main-looper work.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareBottomSheetDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("演示页面", ((TextView) sheet.findViewById(R.id.tv_share_title)).getText().toString());
        sheet.findViewById(R.id.btn_share).performClick();
        // The share button starts a chooser; the actual send intent is its EXTRA_INTENT, with
        // title, desc and url joined by newlines.
        Intent send = shadowOf(web).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("演示页面\n演示页面\n" + BASE + "page/web.html", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void malformedShareMessageToasts() {
        // Text that is not JSON ends in a toast instead of a sheet.
        postShare("not json");
        TestSupport.idleUntil(() -> "分享信息未知".equals(toastText()));
    }

    @Test
    public void showHomeFragmentLeavesThePage() {
        // The activity finishes during the post itself, with no looper run needed.
        RxBus.get().post("show_home_fragment");
        assertTrue(web.isFinishing());
    }

    /** The album app's answer: a cursor whose DATA column is the picture's path. */
    private static class DataCursor extends BaseCursor {
        private final String path;

        DataCursor(String path) {
            this.path = path;
        }

        @Override
        public boolean moveToFirst() {
            return true;
        }

        @Override
        public int getColumnIndexOrThrow(String column) {
            assertEquals(MediaStore.Images.Media.DATA, column);
            return 0;
        }

        @Override
        public String getString(int column) {
            return path;
        }

        @Override
        public void close() {
        }
    }

    private void postShare(String json) {
        ((WebFragment.WebViewJavaScriptInterface) shadowOf(wv).getJavascriptInterface("Share")).postMessage(json);
    }

    private static String toastText() {
        // Gives "" while no toast has been shown, so polling conditions can call startsWith or
        // equals without a null check.
        return ShadowToast.getLatestToast() == null ? "" : text(ShadowToast.getLatestToast().getView());
    }

    /**
     * Searches depth first and returns the first non-empty TextView text, or "" if there is none.
     */
    private static String text(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = text(((ViewGroup) v).getChildAt(i));
            if (!t.isEmpty()) {
                return t;
            }
        }
        return "";
    }
}
