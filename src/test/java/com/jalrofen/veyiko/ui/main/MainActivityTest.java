/*
 * Signs in against the test server, starts the home screen and checks its two banner modules, then
 * taps a page of the first banner and hands the ReceiverActivity check to TestSupport.next.
 */
package com.jalrofen.veyiko.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jalrofen.TestSupport;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.ui.receiver.ReceiverActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void showsBothBannersAndATapOpensItsPage() {
        TestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = main.findViewById(R.id.rv);
        // The list fills from the server after start-up, so the test waits until both module rows
        // are attached before reading them.
        TestSupport.idleUntil(() -> rv.getChildCount() == 2);
        ViewPager swiper11 = pager(rv.getChildAt(0));
        assertEquals(6, swiper11.getAdapter().getCount());
        assertEquals(4, pager(rv.getChildAt(1)).getAdapter().getCount());
        // A DOWN then an UP at the same point and time on the first page's image acts as a tap on
        // that page.
        View page = ((ViewGroup) swiper11.getChildAt(0)).findViewById(R.id.iv);
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        TestSupport.next(main, ReceiverActivity.class);
    }

    /**
     * Each module row keeps its banner under R.id.banner, and the banner's first child is the
     * ViewPager read here.
     */
    private static ViewPager pager(View module) {
        return (ViewPager) ((ViewGroup) module.findViewById(R.id.banner)).getChildAt(0);
    }
}
