/*
 * Opens the balance screen from home and walks both pages: the channel page with its balance, tips
 * and channel popup, and the subsidy page with its balance, tips and record list. page and text
 * are also used by WithdrawActivityTest.
 */
package com.jalrofen.veyiko.ui.main.my.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalrofen.TestSupport;
import com.jalrofen.veyiko.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Balance1ActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    /** The page of the given type (0 channel, 1 subsidy), shown and loaded. */
    static View page(Balance1Activity activity, int type) {
        ((ViewPager) activity.findViewById(R.id.vp)).setCurrentItem(type);
        // Fragments are matched by their "type" argument, not by their position in the fragment
        // manager.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("type") == type) {
                View v = f.getView();
                // The balance reads "0.00" until the server answers, so a change away from it is
                // taken as loaded; the wait relies on the loaded balance not being 0.00.
                TestSupport.idleUntil(() -> !"0.00".equals(text(v, R.id.tv_balance)));
                return v;
            }
        }
        throw new AssertionError("no page " + type);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsBothPagesAndPicksChannel() {
        Balance1Activity activity = TestSupport.openFromHome("balance", Balance1Activity.class);
        View channel = page(activity, 0);
        // seed: paid orders 1038.30 less the 100.00 withdrawn (the failed 20.00 does not count)
        assertEquals("938.30", text(channel, R.id.tv_balance));
        assertEquals("提现手续费每笔2元\n提现T+1到账", text(channel, R.id.tv_tips));
        // The channel page hides the record list; the subsidy page below does show one.
        assertEquals(View.GONE, channel.findViewById(R.id.rv).getVisibility());

        channel.findViewById(R.id.tv_channel).performClick();
        TestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup list = (ViewGroup) pop.getContentView();
        // The popup content lists the two channels; tapping the second sets the page's channel
        // text and closes the popup.
        assertEquals("微信通道|支付宝通道|", TestSupport.texts(list));
        list.getChildAt(1).performClick();
        TestSupport.idleUntil(() -> "支付宝通道".equals(text(channel, R.id.tv_channel)));
        assertTrue(!pop.isShowing());

        View subsidy = page(activity, 1);
        // seed subsidies 20.00 + 15.50 + 30.00 + 50.00; the list shows today's two
        assertEquals("115.50", text(subsidy, R.id.tv_balance));
        assertEquals("补贴余额可提现到银行卡\n每日可提现一次", text(subsidy, R.id.tv_tips));
        RecyclerView rv = subsidy.findViewById(R.id.rv);
        TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() == 2);
        // The list is measured and laid out by hand so that its rows exist as children to read.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        // The row's date is read from the page's own start-time field, so the check holds on any
        // day.
        assertEquals("交易补贴|" + text(subsidy, R.id.tv_start_time) + " 10:30:00|￥15.50|",
                TestSupport.texts(rv.getChildAt(0)));
    }
}
