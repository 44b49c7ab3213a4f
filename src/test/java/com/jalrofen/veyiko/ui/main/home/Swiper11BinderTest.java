/*
 * Drives Swiper11Binder by hand: one test binds a module whose style ratio is 0 and checks the
 * banner's size, the other binds two modules through a MultiTypeAdapter. checkOwnBanners is shared
 * with Swiper13BinderTest, so a change to it changes the checks for both binders.
 */
package com.jalrofen.veyiko.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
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
import java.util.Arrays;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

@RunWith(RobolectricTestRunner.class)
public class Swiper11BinderTest {

    @Test
    public void zeroRatioFallsBackToWidthOver345() {
        Context cxt = RuntimeEnvironment.getApplication();
        Swiper11Binder binder = new Swiper11Binder();
        Swiper11Binder.ViewHolder holder = binder.onCreateViewHolder(LayoutInflater.from(cxt), new FrameLayout(cxt));
        // Gson here reads single-quoted JSON; ratio is the string "0", and the expected size below
        // is the fallback rather than a ratio-based one.
        binder.onBindViewHolder(holder, new Gson().fromJson("{'style':{'ratio':'0'},'data':[{'title':'T'}]}", Modules.class));
        int width = ScreenUtils.getScreenWidth();
        // Height is the screen width divided by 3.45 and cut to an int; for a width of 1080 that
        // is 1080 / 3.45 = 313.04, so 313.
        assertEquals((int) (width / 3.45), holder.itemView.findViewById(R.id.banner).getLayoutParams().height);
        assertEquals(width, holder.itemView.findViewById(R.id.banner).getLayoutParams().width);
    }

    @Test
    public void eachModuleTurnsItsOwnBanner() {
        checkOwnBanners(new Swiper11Binder());
    }

    /**
     * Binds two banner modules through the home's adapter: each gets its own pages, and taking one
     * off screen stops only its turning.
     */
    static void checkOwnBanners(ItemViewBinder<Modules, ?> binder) {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(Modules.class, binder);
        Gson gson = new Gson();
        adapter.setItems(Arrays.asList(gson.fromJson("{'data':[{'title':'A'},{'title':'B'}]}", Modules.class),
                gson.fromJson("{'data':[{'title':'C'},{'title':'D'},{'title':'E'}]}", Modules.class)));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // One holder is created per position, so each module gets its own views and its own pager.
        RecyclerView.ViewHolder first = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        RecyclerView.ViewHolder second = adapter.createViewHolder(parent, adapter.getItemViewType(1));
        adapter.bindViewHolder(first, 0);
        adapter.bindViewHolder(second, 1);
        ViewPager firstPager = (ViewPager) ((ViewGroup) first.itemView.findViewById(R.id.banner)).getChildAt(0);
        ViewPager secondPager = (ViewPager) ((ViewGroup) second.itemView.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, firstPager.getAdapter().getCount());
        assertEquals(3, secondPager.getAdapter().getCount());
        // Detaches only the first holder, as when its row leaves the screen; the second stays
        // attached.
        adapter.onViewDetachedFromWindow(first);
        // Advancing the main looper's clock by three seconds runs any turn scheduled in that time;
        // the attached pager has moved from page 0 to 1, the detached one has not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, firstPager.getCurrentItem());
        assertEquals(1, secondPager.getCurrentItem());
    }
}
