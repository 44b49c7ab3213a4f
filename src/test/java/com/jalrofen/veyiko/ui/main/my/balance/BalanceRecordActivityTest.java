/*
 * Creates withdrawals through the API, then opens the withdrawal record list from the balance
 * screen's menu and checks its rows, its paging and its retry after a failed page. Each test signs
 * in first, since the API calls carry App.getToken().
 */
package com.jalrofen.veyiko.ui.main.my.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalrofen.TestSupport;
import com.jalrofen.common.App;
import com.jalrofen.common.common.util.StrUtil;
import com.jalrofen.common.netutil.RHelper;
import com.jalrofen.creator.bean.BalanceRecordBean;
import com.jalrofen.veyiko.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BalanceRecordActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.signIn();
    }

    private static void withdraw(String amount) {
        Map<String, Object> m = new HashMap<>();
        m.put("amount", amount);
        // The cash password is sent as its MD5 hash; any code other than "0" fails the test at
        // once.
        m.put("cash_pwd", StrUtil.md5("888888"));
        assertEquals("0", RHelper.getApiService().transferss(App.getToken(), m).blockingFirst().getCode());
    }

    private static BalanceRecordActivity open() {
        Balance1Activity activity = TestSupport.openFromHome("balance", Balance1Activity.class);
        // The record list opens from the withdraw-record menu item, not from a button.
        shadowOf(activity).clickMenuItem(R.id.action_withdraw_record);
        return TestSupport.next(activity, BalanceRecordActivity.class);
    }

    @Test
    public void listsTodaysWithdrawalFromMenu() {
        withdraw("50");
        BalanceRecordActivity records = open();
        RecyclerView rv = records.findViewById(R.id.rv);
        TestSupport.idleUntil(() -> rv.getChildCount() == 1);
        View row = rv.getChildAt(0);
        // A status 0 row reads 未处理 in grey, as in BalanceViewBinderTest, with the card shown only
        // as its last four digits.
        assertTrue(TestSupport.texts(row), TestSupport.texts(row).startsWith("￥50.00|未处理|**** 3445|"));
        assertEquals(Color.parseColor("#aaaaaa"), ((TextView) row.findViewById(R.id.tv_status)).getCurrentTextColor());
        assertEquals(View.GONE, records.findViewById(R.id.ll_no_data).getVisibility());
    }

    @Test
    public void pagingStopsAfterShortPage() {
        for (int i = 0; i < 15; i++) {
            withdraw("1");
        }
        BalanceRecordActivity records = open();
        RecyclerView rv = records.findViewById(R.id.rv);
        BalanceRecordBean bean = ReflectionHelpers.getField(records, "bean");
        // Fifteen records come back as 14 on the first page and 1 on the second; the page counter
        // reaches 2, and a further scroll to the end leaves it there, since the short page ended
        // the list.
        TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() == 14);
        TestSupport.scrollToEnd(rv);
        TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() == 15);
        assertEquals(2, bean.getPage());
        TestSupport.scrollToEnd(rv);
        assertEquals(2, bean.getPage());
    }

    /** A next page that fails is asked for again by the next scroll to the end. */
    @Test
    public void failedNextPageIsAskedForAgain() throws Exception {
        for (int i = 0; i < 15; i++) {
            withdraw("1");
        }
        BalanceRecordActivity records = open();
        RecyclerView rv = records.findViewById(R.id.rv);
        TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() == 14);
        // With the server stopped the next-page request fails; the wait ends once that failure has
        // cleared isLoading.
        TestSupport.stopServer();
        TestSupport.scrollToEnd(rv);
        TestSupport.idleUntil(() -> !(boolean) ReflectionHelpers.getField(records, "isLoading"));
        // The server is back with the same records.
        TestSupport.startServer();
        for (int i = 0; i < 15; i++) {
            withdraw("1");
        }
        // The same end-of-list scroll now fetches the 15th record, so the failed page was not
        // counted as loaded.
        TestSupport.scrollToEnd(rv);
        TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() == 15);
    }
}
