/*
 * Runs the same size check and per-module turning check as Swiper11BinderTest, here against
 * Swiper13Binder.
 */
package com.jalrofen.veyiko.ui.main.home;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.entity.Modules;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Swiper13BinderTest {

    @Test
    public void missingRatioFallsBackToWidthOver345() {
        Context cxt = RuntimeEnvironment.getApplication();
        Swiper13Binder binder = new Swiper13Binder();
        Swiper13Binder.ViewHolder holder = binder.onCreateViewHolder(LayoutInflater.from(cxt), new FrameLayout(cxt));
        // The style carries only padding and no ratio, so the size falls back to width / 3.45 as
        // in Swiper11BinderTest.
        binder.onBindViewHolder(holder, new Gson().fromJson("{'style':{'padding':'10,0,10,10'},'data':[{'title':'T'}]}", Modules.class));
        int width = ScreenUtils.getScreenWidth();
        assertEquals((int) (width / 3.45), holder.itemView.findViewById(R.id.banner).getLayoutParams().height);
        // The banner still takes the full screen width even with side padding set.
        assertEquals(width, holder.itemView.findViewById(R.id.banner).getLayoutParams().width);
    }

    @Test
    public void eachModuleTurnsItsOwnBanner() {
        // Reuses the shared two-module check with this binder in place of Swiper11Binder.
        Swiper11BinderTest.checkOwnBanners(new Swiper13Binder());
    }
}
