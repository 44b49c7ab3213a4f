/*
 * Binds single transfer records through BalanceViewBinder and checks the status colour it sets,
 * plus the status name and masked account that the record gives after binding.
 */
package com.jalrofen.veyiko.ui.main.my.balance;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.entity.TransferRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BalanceViewBinderTest {

    /** Binds a record with that status and account; returns the status colour. */
    private static int bind(TransferRecord r) {
        BalanceViewBinder binder = new BalanceViewBinder();
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        BalanceViewBinder.BalanceHolder h = binder.onCreateViewHolder(
                LayoutInflater.from(parent.getContext()), parent);
        binder.onBindViewHolder(h, r);
        return ((TextView) h.itemView.findViewById(R.id.tv_status)).getCurrentTextColor();
    }

    private static TransferRecord record(String status, String accountNo) {
        // Without an account number the JSON has no account_no field at all, so that field of the
        // record stays unset.
        String no = accountNo == null ? "" : ",\"account_no\":\"" + accountNo + "\"";
        return new Gson().fromJson("{\"status\":\"" + status + "\"" + no + "}", TransferRecord.class);
    }

    @Test
    public void namesAndColoursStatus() {
        // Codes 0 to 3 each have their own name and colour; an unknown code such as 9 shows the
        // code itself in the failure red.
        String[][] cases = {{"0", "未处理"}, {"1", "提现成功"}, {"2", "提现中"}, {"3", "提现失败"}, {"9", "9"}};
        int[] colours = {Color.parseColor("#aaaaaa"),
                ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.colorPrimary),
                Color.parseColor("#ffcf4d"), Color.parseColor("#f56e6e"), Color.parseColor("#f56e6e")};
        for (int i = 0; i < cases.length; i++) {
            TransferRecord r = record(cases[i][0], null);
            assertEquals(colours[i], bind(r));
            assertEquals(cases[i][1], r.getStatusName());
        }
    }

    @Test
    public void masksAccountToLastFour() {
        // The account name keeps the last four digits behind "**** ": 6222001234 gives **** 1234,
        // and a four-digit number is shown whole after the mask.
        TransferRecord r = record("0", "6222001234");
        bind(r);
        assertEquals("**** 1234", r.getAccountNoName());
        r = record("0", "1234");
        bind(r);
        assertEquals("**** 1234", r.getAccountNoName());
        r = record("0", "");
        bind(r);
        // An empty account number gives null, not a bare mask.
        assertEquals(null, r.getAccountNoName());
    }
}
