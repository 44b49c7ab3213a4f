/*
 * Checks that each web-type home item opens WebActivity with the expected URL, that the toolbar
 * follows the page title, and how Back behaves with and without WebView history. Every test goes
 * through TestSupport.openFromHome, which signs in, taps the home item and builds the activity it
 * started. open() then waits for the WebFragment and compares the URL the shadow WebView last
 * loaded. checkTitle fetches the page from the server and hands its title to the chrome client
 * itself, because the shadow WebView only records URLs and does not parse pages.
 */
package com.jalrofen.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jalrofen.TestSupport;
import com.jalrofen.veyiko.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    /**
     * The expected page URLs are built on this base, and WebFragmentTest imports it.
     */
    static final String BASE = "http://127.0.0.1:18080/";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server for every test keeps an answer overridden with server.answer from
        // reaching the next test.
        server = TestSupport.startServer();
    }

    /** Opens the home item of evt type, waits for its WebView and checks it loaded url. */
    static WebActivity open(String type, String url) {
        WebActivity web = TestSupport.openFromHome(type, WebActivity.class);
        // The fragment only appears after the main looper has run, so the test polls for it.
        TestSupport.idleUntil(() -> web.findFragment(WebFragment.class) != null);
        assertEquals(url, shadowOf(webView(web)).getLastLoadedUrl());
        return web;
    }

    static WebView webView(WebActivity web) {
        // This relies on the WebView being the first child of fl_content.
        return (WebView) ((ViewGroup) web.findViewById(R.id.fl_content)).getChildAt(0);
    }

    /** Reports the loaded page's title as the WebView would; the toolbar must show it. */
    private static void checkTitle(WebActivity web) throws Exception {
        WebView wv = webView(web);
        try (InputStream in = new URL(shadowOf(wv).getLastLoadedUrl()).openStream()) {
            // The "\A" delimiter makes Scanner return the whole page as one token, and the
            // non-greedy group takes the first title.
            Matcher m = Pattern.compile("<title>(.*?)</title>").matcher(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            assertTrue(m.find());
            shadowOf(wv).getWebChromeClient().onReceivedTitle(wv, m.group(1));
            assertEquals(m.group(1), ((Toolbar) web.findViewById(R.id.toolbar)).getTitle().toString());
        }
    }

    @Test
    public void webItemOpensItsUrl() throws Exception {
        checkTitle(open("web", BASE + "page/web.html"));
    }

    @Test
    public void productItemOpensTheCodeUrl() throws Exception {
        // The product URL comes from the /api/code answer and carries product_id 1001 as a query
        // parameter.
        WebActivity web = open("product", BASE + "page/product.html?product_id=1001");
        checkTitle(web);
        // This is the activity's own title, separate from the toolbar title that checkTitle
        // compares.
        assertEquals("推荐商品 1001", web.getTitle().toString());
    }

    @Test
    public void mchAuthItemOpensItsUrl() throws Exception {
        checkTitle(open("mch_auth", BASE + "page/mch_auth.html"));
    }

    @Test
    public void userAuthItemOpensItsUrl() throws Exception {
        checkTitle(open("user_auth", BASE + "page/user_auth.html"));
    }

    @Test
    public void backWithHistoryGoesBack() {
        WebActivity web = open("web", BASE + "page/web.html");
        // The page loaded, then a link on it was followed.
        shadowOf(webView(web)).pushEntryToHistory(BASE + "page/web.html");
        shadowOf(webView(web)).pushEntryToHistory(BASE + "page/ad.html");
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(webView(web)).getGoBackInvocations());
        assertFalse(web.isFinishing());
    }

    @Test
    public void backWithoutHistoryCloses() {
        WebActivity web = open("web", BASE + "page/web.html");
        // With no history, onKeyDown returns false and the activity finishes itself.
        assertFalse(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(web.isFinishing());
    }

    /** A code answer without data: a toast and no page; other keys are not taken, Back closes. */
    @Test
    public void productCodeWithoutDataToastsAndBackCloses() {
        // The answer has code "0" but no data field, so there is no URL to load.
        server.answer("GET /api/code", "{\"code\":\"0\",\"msg\":\"ok\"}");
        WebActivity web = TestSupport.openFromHome("product", WebActivity.class);
        TestSupport.idleUntil(() -> ShadowToast.getLatestToast() != null);
        // TestSupport.texts ends every text with "|", so the expected toast text ends with one.
        assertEquals("url 为空。|", TestSupport.texts(ShadowToast.getLatestToast().getView()));
        assertNull(web.findFragment(WebFragment.class));
        // A key other than Back is left to the default handling.
        assertFalse(web.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // Back is sent as a full down and up pair, so the activity's default key handling runs and
        // closes the page.
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
    }
}
