/*
 * Robolectric tests of the splash screen. A first launch shows a four-page guide whose last page
 * opens login. Later launches show an ad with a skip countdown and a tappable ad that opens a web
 * page, and they move straight to login when the ad has no image or its request fails. setUp swaps
 * RxAndroid's main-thread scheduler for FakeClockScheduler and tearDown restores it, so the
 * countdown follows Robolectric's clock as idleFor moves it. The cache key isFirstOpenApp marks
 * the guide as seen.
 */
package com.jalrofen.veyiko.ui.mainout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.jalrofen.TestSupport;
import com.jalrofen.common.App;
import com.jalrofen.common.widget.WebActivity;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.ui.main.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        // The handler receives the default main scheduler, which FakeClockScheduler wraps.
        RxAndroidPlugins.setMainThreadSchedulerHandler(FakeClockScheduler::new);
    }

    @After
    public void tearDown() {
        // Reset so later test classes get RxAndroid's default scheduler.
        RxAndroidPlugins.reset();
    }

    @Test
    public void firstLaunchShowsGuideAndLastPageLeadsToLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewPager vp = splash.findViewById(R.id.vp_splash);
        assertEquals(4, vp.getAdapter().getCount());
        // Page 2 of pages 0 to 3 starts nothing; only the last page, index 3, leads to login.
        vp.setCurrentItem(2);
        assertNull(shadowOf(splash).getNextStartedActivity());
        vp.setCurrentItem(3);
        TestSupport.next(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchShowsAdAndCountsDownToHome() {
        SplashActivity splash = launchSignedInWithAd();
        TextView btnAd = splash.findViewById(R.id.btn_ad);
        // The countdown starts at 4 and drops one per simulated second; after four seconds in all,
        // home opens.
        assertEquals("跳过（4）", btnAd.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("跳过（3）", btnAd.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestSupport.next(splash, MainActivity.class);
    }

    @Test
    public void tapOnAdGoesOnAndOpensItsPage() {
        SplashActivity splash = launchSignedInWithAd();
        splash.findViewById(R.id.iv_ad).performClick();
        // The ad tap starts the web page first; MainActivity follows as the next started screen.
        Intent web = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/page/ad.html", web.getStringExtra("url"));
        assertEquals("开业活动", web.getStringExtra("title"));
        TestSupport.next(splash, MainActivity.class);
    }

    /** An ad without an image, and a failed ad request (no server), both move straight on. */
    @Test
    public void adWithoutImageOrFailedMovesStraightOn() throws Exception {
        // The usual server is stopped so this HttpServer can bind the same port on loopback.
        TestSupport.startServer().stop();
        HttpServer ad = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), StandInServer.PORT), 0);
        ad.createContext("/", ex -> {
            // Every path gets an ad reply with a title and no image.
            byte[] body = "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"title\":\"t\"}}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        ad.start();
        try {
            movesStraightOnToLogin();
        } finally {
            // Once this server stops nothing listens on the port, so the second run covers a
            // failed request.
            ad.stop(0);
        }
        movesStraightOnToLogin();
    }

    private void movesStraightOnToLogin() {
        // Marks the guide as seen; with no sign-in, moving on means login.
        App.aCache.put("isFirstOpenApp", "is_first_open_app");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.idleUntil(splash::isFinishing);
        assertEquals(View.GONE, splash.findViewById(R.id.iv_ad).getVisibility());
        TestSupport.next(splash, LoginActivity.class);
    }

    /** A later launch (guide seen) with a signed-in user, idled until the ad image is on screen. */
    private SplashActivity launchSignedInWithAd() {
        TestSupport.signIn();
        App.aCache.put("isFirstOpenApp", "is_first_open_app");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The skip button turns visible with the ad, marking the ad's load as done.
        TestSupport.idleUntil(() -> splash.findViewById(R.id.btn_ad).getVisibility() == View.VISIBLE);
        return splash;
    }

    /**
     * The main-thread scheduler on Robolectric's clock (which idleFor moves), so that the periodic
     * countdown's drift check does not read the real clock.
     */
    private static final class FakeClockScheduler extends Scheduler {
        private final Scheduler main;

        FakeClockScheduler(Scheduler main) {
            this.main = main;
        }

        @Override
        public Worker createWorker() {
            // Scheduling, dispose and disposed state go to the wrapped worker; only now is
            // replaced.
            Worker w = main.createWorker();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    return w.schedule(run, delay, unit);
                }

                @Override
                public long now(TimeUnit unit) {
                    // Converts Robolectric's uptime in milliseconds to the asked unit: 5000 ms
                    // becomes 5 for seconds.
                    return unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
                }

                @Override
                public void dispose() {
                    w.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return w.isDisposed();
                }
            };
        }
    }
}
