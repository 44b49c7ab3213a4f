/*
 * Drives the write-off list opened from the home's write_off item. It covers the first page of ten
 * rows, date-range searches, paging by scrolling to the end, pull-to-refresh putting page one
 * back, a single page request while one is loading, and the row type labels. Expected dates are
 * built from TODAY, because the server's rows are dated relative to it. Helpers set dates through
 * the "SUBLIME_PICKER" dialog, tap search after its throttle, and wait for the list to reach a
 * given size.
 */
package com.jalrofen.pingou.ui.writeoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalrofen.TestSupport;
import com.jalrofen.pingou.entity.PgWriteOff;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.databinding.PgFragmentWriteOffBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PgWriteOffFragmentTest {
    /**
     * LocalDate.toString gives "yyyy-MM-dd", the same form the date fields show (see pick).
     */
    private static final LocalDate TODAY = LocalDate.now();

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void listsTodayRangesAndNextPage() throws Exception {
        PgWriteOffActivity a = TestSupport.openFromHome("write_off", PgWriteOffActivity.class);
        RecyclerView rv = a.findViewById(R.id.write_off_rv);
        // The first page holds ten rows.
        TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() == 10);
        String rows = TestSupport.texts(rv);
        // The default range shows today's rows but none from two days back.
        assertTrue(rows, rows.contains("已核销|订单号：PG") && rows.contains("|￥") && rows.contains(TODAY + " "));
        assertTrue(rows, !rows.contains(TODAY.minusDays(2) + " "));

        // Yesterday alone has no rows, so the search empties the list.
        pick(a, R.id.tv_start_time, TODAY.minusDays(1));
        pick(a, R.id.tv_end_time, TODAY.minusDays(1));
        search(a, 0);
        // Four days back through yesterday gives three rows, dated two, three and four days back.
        pick(a, R.id.tv_start_time, TODAY.minusDays(4));
        search(a, 3);
        rows = TestSupport.texts(rv);
        for (int d = 2; d <= 4; d++) {
            assertTrue(rows, rows.contains(TODAY.minusDays(d) + " "));
        }
        // Widening the range to today fills one ten-row page, and scrolling to the end adds five
        // more, for fifteen.
        pick(a, R.id.tv_end_time, TODAY);
        search(a, 10);
        scrollToEnd(rv, 15);
    }

    @Test
    public void rowTypeNames() {
        PgWriteOffFragment f = new PgWriteOffFragment();
        PgWriteOffFragment.WriteOffAdapter adapter = f.new WriteOffAdapter(RuntimeEnvironment.getApplication());
        // Types '1', '2' and '3' each get their own label; a row with no type gets an empty label.
        adapter.setData(Arrays.asList(new Gson().fromJson("[{type:'1'},{type:'2'},{type:'3'},{}]", PgWriteOff[].class)));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // View type 0 is passed because the adapter builds every row the same way.
            PgWriteOffFragment.WriteOffAdapter.ViewHolder h = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(h, i);
            names.append(((TextView) h.itemView.findViewById(R.id.tv_type1)).getText()).append(',');
        }
        assertEquals("拼团,点餐,卡券,,", names.toString());
    }

    @Test
    public void pageOneReplacesTheList() throws Exception {
        PgWriteOffActivity a = TestSupport.openFromHome("write_off", PgWriteOffActivity.class);
        RecyclerView rv = a.findViewById(R.id.write_off_rv);
        TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() == 10);
        // After paging to twelve rows, a refresh must bring the list back to ten, so page one
        // replaces the list and is not appended.
        scrollToEnd(rv, 12);
        pullToRefresh(a.findViewById(R.id.write_off_srl));
        TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() == 10);
    }

    /** A second stop at the end before the next page has come asks for no page after it. */
    @Test
    public void stopsWhileLoadingAskForOnePage() {
        PgWriteOffActivity a = TestSupport.openFromHome("write_off", PgWriteOffActivity.class);
        RecyclerView rv = a.findViewById(R.id.write_off_rv);
        TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() == 10);
        // The first scroll end starts a page-two request without waiting for it; the second stop
        // must not ask for page three.
        TestSupport.scrollToEnd(rv);
        scrollToEnd(rv, 12);
        // The bound bean's page stays at 2, so only one extra request was made.
        assertEquals(2, ((PgFragmentWriteOffBinding) DataBindingUtil.findBinding(rv)).getBean().getPage());
    }

    @Test
    public void searchAfterPagingListsOnlyTheNewRange() throws Exception {
        PgWriteOffActivity a = TestSupport.openFromHome("write_off", PgWriteOffActivity.class);
        RecyclerView rv = a.findViewById(R.id.write_off_rv);
        TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() == 10);
        // The list holds a second page before the new search.
        scrollToEnd(rv, 12);
        pick(a, R.id.tv_start_time, TODAY.minusDays(4));
        pick(a, R.id.tv_end_time, TODAY.minusDays(2));
        search(a, 3);
        // The search must replace the paged rows, so none of today's rows remain.
        assertTrue(!TestSupport.texts(rv).contains(TODAY + " "));
    }

    /** Opens the date dialog of the field, sets the day and taps OK. */
    private static void pick(PgWriteOffActivity a, int field, LocalDate day) {
        a.findViewById(field).performClick();
        TestSupport.idleUntil(() -> picker(a) != null && picker(a).getView() != null);
        View v = picker(a).getView();
        ((DatePicker) v.findViewById(R.id.date_picker)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        v.findViewById(R.id.btn_ok).performClick();
        // The dialog must be gone before the field's text is checked.
        TestSupport.idleUntil(() -> picker(a) == null);
        assertEquals(day.toString(), ((TextView) a.findViewById(field)).getText().toString());
    }

    private static Fragment picker(PgWriteOffActivity a) {
        return a.getSupportFragmentManager().findFragmentByTag("SUBLIME_PICKER");
    }

    /** Taps search (after the button's one-second throttle) and waits for the list size. */
    private static void search(PgWriteOffActivity a, int size) throws InterruptedException {
        // Sleeping 1100 ms puts this tap past the one-second throttle that follows the previous
        // tap.
        Thread.sleep(1100);
        a.findViewById(R.id.btn_search).performClick();
        RecyclerView rv = a.findViewById(R.id.write_off_rv);
        TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() == size);
    }

    /** Scrolls to the last row, lets the scroll settle and waits for the next page to make size rows. */
    private static void scrollToEnd(RecyclerView rv, int size) {
        TestSupport.scrollToEnd(rv);
        TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() == size);
    }

    /**
     * Pulls to refresh: calls the listener the layout calls at the end of its pull gesture (that end
     * comes from a drawn view animation, which Robolectric does not run).
     */
    private static void pullToRefresh(SwipeRefreshLayout srl) throws Exception {
        // Reads SwipeRefreshLayout's private listener field so it can be called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(srl)).onRefresh();
    }
}
