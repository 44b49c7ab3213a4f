/*
 * Opens the About screen two ways: from home against the test server, where it must show version,
 * hotline and company and dial the hotline on tap, and directly against an answer whose code is
 * not "0", where both fields must stay empty.
 */
package com.jalrofen.veyiko.ui.main.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jalrofen.TestSupport;
import com.jalrofen.veyiko.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @After
    public void tearDown() {
        // The second test replaces the io scheduler, so plugins are reset after each test to keep
        // that from reaching the next one.
        RxJavaPlugins.reset();
    }

    @Test
    public void showsVersionHotlineAndCompanyAndDials() throws Exception {
        TestSupport.startServer();
        AboutActivity about = TestSupport.openFromHome("about", AboutActivity.class);
        TextView hotline = about.findViewById(R.id.phone1);
        // The hotline text arrives with the server answer, so its being non-empty marks the page
        // as loaded.
        TestSupport.idleUntil(() -> hotline.getText().length() > 0);
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        String texts = TestSupport.texts(about.getWindow().getDecorView());
        // The expected string is "|"-separated like the output of TestSupport.texts, so the four
        // texts must appear next to each other in this order.
        assertTrue(texts, texts.contains("|v" + version + "|客服热线：|400-123-4567|演示科技有限公司 版权所有|"));

        hotline.performClick();
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialled number keeps only the hotline's digits, with its dashes dropped.
        assertEquals("tel:4001234567", dial.getDataString());
    }

    @Test
    public void nonZeroAnswerLeavesFieldsUnset() throws Exception {
        TestSupport.startServer().answer("GET /api/about", "{\"code\":\"1\",\"msg\":\"维护中\",\"data\":"
                + "{\"platform\":{\"service_phone\":\"400-999-0000\"},\"app\":{\"copyright\":\"别家公司\"}}}");
        // The request runs at once on the main thread; its answer is then posted to the main looper.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Since the request ran in place, one idle of the main looper delivers the posted answer.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((TextView) about.findViewById(R.id.phone1)).getText().toString());
        assertEquals("", ((TextView) about.findViewById(R.id.tv_company)).getText().toString());
    }
}
