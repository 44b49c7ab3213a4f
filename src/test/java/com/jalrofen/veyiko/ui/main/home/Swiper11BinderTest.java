package com.jalrofen.veyiko.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.entity.Modules;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Swiper11BinderTest {

    @Test
    public void zeroRatioFallsBackToWidthOver345() {
        Context cxt = RuntimeEnvironment.getApplication();
        Swiper11Binder binder = new Swiper11Binder();
        Swiper11Binder.ViewHolder holder = binder.onCreateViewHolder(LayoutInflater.from(cxt), new FrameLayout(cxt));
        binder.onBindViewHolder(holder, new Gson().fromJson("{'style':{'ratio':'0'},'data':[{'title':'T'}]}", Modules.class));
        int width = ScreenUtils.getScreenWidth();
        assertEquals((int) (width / 3.45), holder.itemView.findViewById(R.id.banner).getLayoutParams().height);
        assertEquals(width, holder.itemView.findViewById(R.id.banner).getLayoutParams().width);
    }

    /** Two banner modules each get their own pages; taking one off screen stops only its turning. */
    @Test
    public void eachModuleTurnsItsOwnBanner() {
        Context cxt = RuntimeEnvironment.getApplication();
        Swiper11Binder binder = new Swiper11Binder();
        Swiper11Binder.ViewHolder first = binder.onCreateViewHolder(LayoutInflater.from(cxt), new FrameLayout(cxt));
        Swiper11Binder.ViewHolder second = binder.onCreateViewHolder(LayoutInflater.from(cxt), new FrameLayout(cxt));
        binder.onBindViewHolder(first, new Gson().fromJson("{'data':[{'title':'A'},{'title':'B'}]}", Modules.class));
        binder.onBindViewHolder(second, new Gson().fromJson("{'data':[{'title':'C'},{'title':'D'},{'title':'E'}]}", Modules.class));
        ViewPager firstPager = (ViewPager) ((ViewGroup) first.itemView.findViewById(R.id.banner)).getChildAt(0);
        ViewPager secondPager = (ViewPager) ((ViewGroup) second.itemView.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, firstPager.getAdapter().getCount());
        assertEquals(3, secondPager.getAdapter().getCount());
        binder.onViewDetachedFromWindow(first);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, firstPager.getCurrentItem());
        assertEquals(1, secondPager.getCurrentItem());
    }
}
