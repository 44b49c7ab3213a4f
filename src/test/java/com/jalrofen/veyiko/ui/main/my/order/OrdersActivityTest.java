/*
 * Robolectric tests of the orders list: today's list after one payment, a picked date range with
 * its totals and paging, the stop after the last page, a retried failed page, and empty ranges.
 * State is read from the screen's data binding and its OrdersBean (dates, page, loading flag). A
 * search sets dates on the bean or through the date dialog and then taps the search icon. As
 * asserted, yesterday holds twelve orders in pages of ten and two days ago holds none.
 */
package com.jalrofen.veyiko.ui.main.my.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.jalrofen.TestSupport;
import com.jalrofen.common.App;
import com.jalrofen.common.netutil.RHelper;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.bean.OrdersBean;
import com.jalrofen.veyiko.databinding.ActivityOrdersBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OrdersActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void listsTodaysOrdersWithTotals() {
        TestSupport.signIn();
        Map<String, Object> pay = new HashMap<>();
        pay.put("amount", "20.00");
        pay.put("auth_code", "134567890123456789");
        // Code "0" means the payment went through, so the list opened next has one order for
        // today.
        assertEquals("0", RHelper.getApiService().micropay(App.getToken(), pay).blockingFirst().getCode());

        OrdersActivity orders = TestSupport.openFromHome("orders", OrdersActivity.class);
        RecyclerView rv = orders.findViewById(R.id.rv);
        TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() == 1);
        String today = LocalDate.now().toString();
        String texts = TestSupport.texts(orders.getWindow().getDecorView());
        // The header reads start date, 至, end date, then count and amounts; both dates default to
        // today.
        assertTrue(texts, texts.contains(today + "|至|" + today + "|总笔数|1|总金额|￥20.00|实收金额|￥20.00|"
                + "微信支付|" + today));
        assertTrue(texts, texts.contains("|￥20.00|已支付|"));
    }

    @Test
    public void searchesPickedRangeAndLoadsNextPage() {
        OrdersActivity orders = TestSupport.openFromHome("orders", OrdersActivity.class);
        ActivityOrdersBinding bind = binding(orders);
        // No payment is made in this test, so today is empty and the no-data view marks the first
        // load done.
        TestSupport.idleUntil(() -> bind.llNoData.getVisibility() == View.VISIBLE);
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // Both ends are set to yesterday through the dialog, as a user would.
        pick(orders, bind.tvStartDate, yesterday);
        pick(orders, bind.tvEndDate, yesterday);
        assertEquals(yesterday.toString(), bind.tvEndDate.getText().toString());
        bind.ivSearch.performClick();
        // The first page stops at ten rows while the totals count all twelve; the total and
        // received amounts differ.
        TestSupport.idleUntil(() -> bind.rv.getAdapter().getItemCount() == 10);
        assertTrue(TestSupport.texts(bind.getRoot()).contains("|总笔数|12|总金额|￥875.30|实收金额|￥671.50|"));

        // Scrolling to the end asks for page 2, which brings the last two rows.
        TestSupport.scrollToEnd(bind.rv);
        TestSupport.idleUntil(() -> bind.rv.getAdapter().getItemCount() == 12);
        assertEquals(2, bind.getBean().getPage());
    }

    /** A page shorter than the page size is the last: scrolling to its end requests nothing more. */
    @Test
    public void pagingStopsAfterLastPage() {
        ActivityOrdersBinding bind = openWithRange(1);
        TestSupport.scrollToEnd(bind.rv);
        TestSupport.idleUntil(() -> bind.rv.getAdapter().getItemCount() == 12);
        TestSupport.scrollToEnd(bind.rv);
        // Idle so any request the second scroll could start would run; the page stays 2 and the
        // loading flag stays set after the last page.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, bind.getBean().getPage());
        assertTrue(bind.getBean().isLoading());
    }

    /** A next page that fails is asked for again by the next scroll to the end. */
    @Test
    public void failedNextPageIsAskedForAgain() throws Exception {
        ActivityOrdersBinding bind = openWithRange(1);
        // With the server stopped the next-page request fails; the wait ends when the loading flag
        // clears, which lets another request start.
        TestSupport.stopServer();
        TestSupport.scrollToEnd(bind.rv);
        TestSupport.idleUntil(() -> !bind.getBean().isLoading());
        TestSupport.startServer();
        // The same scroll after restart now loads rows 11 and 12.
        TestSupport.scrollToEnd(bind.rv);
        TestSupport.idleUntil(() -> bind.rv.getAdapter().getItemCount() == 12);
    }

    /** The server's "0" totals of an empty range show as "￥0.00", with the no-data view. */
    @Test
    public void emptyRangeShowsNoDataAndZeroTotals() {
        ActivityOrdersBinding bind = openWithRange(2);
        assertEquals(View.VISIBLE, bind.llNoData.getVisibility());
        assertTrue(TestSupport.texts(bind.getRoot()).contains("|总笔数|0|总金额|￥0.00|实收金额|￥0.00|暂无数据|"));
    }

    /** An empty search after a full one leaves no old row drawn. */
    @Test
    public void emptySearchAfterFullOneDrawsNoRows() throws InterruptedException {
        ActivityOrdersBinding bind = openWithRange(1);
        TestSupport.scrollToEnd(bind.rv);
        TestSupport.idleUntil(() -> bind.rv.getAdapter().getItemCount() == 12 && bind.rv.getChildCount() > 0);
        OrdersBean bean = bind.getBean();
        bean.setStartDate(LocalDate.now().minusDays(2).toString());
        bean.setEndDate(bean.getStartDate());
        Thread.sleep(1100); // the search button takes one tap a second
        bind.ivSearch.performClick();
        TestSupport.idleUntil(() -> bind.llNoData.getVisibility() == View.VISIBLE);
        // The row views themselves are gone, not just the adapter's count.
        assertEquals(0, bind.rv.getChildCount());
    }

    /** The orders screen searched for the day daysAgo, after its first page has arrived. */
    private static ActivityOrdersBinding openWithRange(int daysAgo) {
        TestSupport.signIn();
        ActivityOrdersBinding bind = binding(Robolectric.buildActivity(OrdersActivity.class).setup().get());
        // Waits out today's first load so the loading flag is clear before the search starts.
        TestSupport.idleUntil(() -> !bind.getBean().isLoading());
        OrdersBean bean = bind.getBean();
        // With daysAgo 1 both start and end are yesterday's date.
        bean.setStartDate(LocalDate.now().minusDays(daysAgo).toString());
        bean.setEndDate(bean.getStartDate());
        bind.ivSearch.performClick();
        TestSupport.idleUntil(() -> !bean.isLoading());
        return bind;
    }

    private static ActivityOrdersBinding binding(OrdersActivity orders) {
        // The layout root is the content frame's first child, and its binding holds the bean.
        return DataBindingUtil.getBinding(((ViewGroup) orders.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Taps a date field, sets the day in the dialog's DatePicker and confirms. */
    private static void pick(OrdersActivity orders, TextView field, LocalDate day) {
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets the DialogFragment tagged SUBLIME_PICKER attach; DatePicker months
        // count from 0 while getMonthValue counts from 1, so March is passed as 2.
        View dialog = ((DialogFragment) orders.getSupportFragmentManager().findFragmentByTag("SUBLIME_PICKER")).getView();
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(day.getYear(), day.getMonthValue() - 1,
                day.getDayOfMonth());
        dialog.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The field shows the day in the same yyyy-MM-dd form as LocalDate.toString.
        assertEquals(day.toString(), field.getText().toString());
    }
}
