/*
 * Checks Balance1Fragment two ways: its private listToStr, reached by reflection, and the paging
 * state of the subsidy page after a scroll to the end of a two-item list.
 */
package com.jalrofen.veyiko.ui.main.my.balance;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalrofen.TestSupport;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.entity.Balance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class Balance1FragmentTest {

    /**
     * Gson turns the JSON into Balance.Extra; the input "null" yields a null extra, which
     * listToStr must also accept and answer with "".
     */
    private static String listToStr(String json) {
        Balance.Extra extra = new Gson().fromJson(json, Balance.Extra.class);
        return ReflectionHelpers.callInstanceMethod(new Balance1Fragment(), "listToStr",
                ClassParameter.from(Balance.Extra.class, extra));
    }

    @Test
    public void listToStrJoinsTipsWithNewlines() {
        assertEquals("a\nb", listToStr("{\"tips\":[\"a\",\"b\"]}"));
        assertEquals("a", listToStr("{\"tips\":[\"a\"]}"));
        assertEquals("", listToStr("{\"tips\":[]}"));
        assertEquals("", listToStr("{}"));
        assertEquals("", listToStr("null"));
    }

    @Test
    public void shortSubsidyListAsksForNoMorePages() throws Exception {
        TestSupport.startServer();
        TestSupport.signIn();
        Balance1Activity activity = Robolectric.buildActivity(Balance1Activity.class).setup().get();
        // Waits until both pages have been added, then shows the second one with
        // setCurrentItem(1).
        TestSupport.idleUntil(() -> activity.getSupportFragmentManager().getFragments().size() == 2);
        ((ViewPager) activity.findViewById(R.id.vp)).setCurrentItem(1);
        Fragment page = activity.getSupportFragmentManager().getFragments().get(1);
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        // The adapter is set only once data arrives, so it may still be null during the first
        // checks.
        TestSupport.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        TestSupport.scrollToEnd(rv);
        // isLoading going false marks the end-of-list request as done or skipped; page staying 1
        // shows no second page was fetched after a list of only two items.
        TestSupport.idleUntil(() -> !(boolean) ReflectionHelpers.getField(page, "isLoading"));
        assertEquals(1, (int) ReflectionHelpers.getField(page, "page"));
    }
}
