/*
 * Drives the withdraw screen from both balance pages and on its own. The helpers fill the form,
 * tap withdraw and read the result dialog, and cards are added straight through the API. One test
 * covers a channel withdrawal, one a subsidy withdrawal to a chosen card, each with the balances
 * afterwards, and one the form checks and the route to adding a card.
 */
package com.jalrofen.veyiko.ui.main.my.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrofen.TestSupport;
import com.jalrofen.common.App;
import com.jalrofen.common.common.util.StrUtil;
import com.jalrofen.common.netutil.RHelper;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.ui.main.my.bankcard.BankcardActivity;
import com.jalrofen.veyiko.ui.main.my.bankcard.BankcardAddActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    /** Fills amount and cash password, taps withdraw and returns the result dialog's text. */
    private static String withdraw(WithdrawActivity w, String amount, String pwd) {
        ((EditText) w.findViewById(R.id.et_money)).setText(amount);
        // The password field is taken as the third EditText found in the window, in the order
        // edits walks the views, so adding an EditText above it moves that index.
        edits(w.getWindow().getDecorView(), new ArrayList<>()).get(2).setText(pwd);
        // The previous latest dialog is kept so the wait below ends only on a newly shown
        // MaterialDialog, not on an earlier result still recorded.
        Dialog before = ShadowDialog.getLatestDialog();
        w.findViewById(R.id.btn_withdraw).performClick();
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
    }

    /**
     * Walks the view tree depth-first and adds EditTexts in child order; an EditText's own
     * children are not searched.
     */
    private static List<EditText> edits(View v, List<EditText> out) {
        if (v instanceof EditText) {
            out.add((EditText) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                edits(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    private static void addCard(String no) {
        Map<String, Object> m = new HashMap<>();
        m.put("account_type", "1");
        m.put("account_name", "张三");
        m.put("account_no", no);
        m.put("mobile", "13800000000");
        m.put("bank_id", "1");
        m.put("bank_branch_id", "10");
        m.put("province", "广东省");
        m.put("city", "广州市");
        m.put("cash_pwd", StrUtil.md5("888888"));
        // Needs a signed-in token; every card uses the same holder and bank fields, so only the
        // number tells two cards apart.
        assertEquals("0", RHelper.getApiService().bankcardAdd(App.getToken(), m).blockingFirst().getCode());
    }

    private static String toast() {
        // Returns the latest toast's text as TestSupport.texts joins it, with the trailing "|"
        // seen in the checks below.
        return TestSupport.texts(ShadowToast.getLatestToast().getView());
    }

    @Test
    public void channelWithdrawalChecksPasswordAndLowersBalance() {
        Balance1Activity activity = TestSupport.openFromHome("balance", Balance1Activity.class);
        View channel = Balance1ActivityTest.page(activity, 0);
        channel.findViewById(R.id.btn_withdraw).performClick();
        WithdrawActivity w = TestSupport.next(activity, WithdrawActivity.class);
        // A channel withdrawal offers no card choice, so the card row is hidden.
        assertEquals(View.GONE, w.findViewById(R.id.tv_card).getVisibility());

        assertEquals("提现密码错误", withdraw(w, "50", "123456"));
        ShadowDialog.getLatestDialog().dismiss();
        // A wrong cash password shows its error and leaves the screen open for another try.
        assertFalse(w.isFinishing());
        assertEquals("提现申请已提交", withdraw(w, "50", "888888"));
        ShadowDialog.getLatestDialog().dismiss();
        TestSupport.idleUntil(w::isFinishing);

        // After the success dialog closes the screen finishes; three seconds of looper time pass
        // before waiting on the balance. The channel goes from 938.30 to 888.30 for the 50
        // withdrawn, while the subsidy balance stays 115.50.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestSupport.idleUntil(() -> "888.30".equals(Balance1ActivityTest.text(channel, R.id.tv_balance)));
        assertEquals("115.50", Balance1ActivityTest.text(Balance1ActivityTest.page(activity, 1), R.id.tv_balance));
    }

    @Test
    public void subsidyWithdrawalPicksCard() {
        TestSupport.signIn();
        addCard("6222000011111111");
        addCard("6222000022222222");
        Balance1Activity activity = TestSupport.openFromHome("balance", Balance1Activity.class);
        View subsidy = Balance1ActivityTest.page(activity, 1);
        subsidy.findViewById(R.id.btn_withdraw).performClick();
        WithdrawActivity w = TestSupport.next(activity, WithdrawActivity.class);
        assertEquals("115.50", Balance1ActivityTest.text(w.getWindow().getDecorView(), R.id.money));
        // The form is prefilled with the subsidy amount, and the card first shown ends in 2222,
        // the second card added.
        TestSupport.idleUntil(() -> "中国工商银行 2222".equals(Balance1ActivityTest.text(w.getWindow().getDecorView(), R.id.tv_bankcard)));

        w.findViewById(R.id.tv_card).performClick();
        BankcardActivity cards = TestSupport.next(w, BankcardActivity.class);
        ListView lv = cards.findViewById(R.id.lv);
        TestSupport.idleUntil(() -> lv.getAdapter().getCount() == 2);
        // Picking the second row closes the card list and puts the card ending in 1111 on the
        // withdraw screen.
        shadowOf(lv).performItemClick(1);
        assertTrue(cards.isFinishing());
        TestSupport.idleUntil(() -> "中国工商银行 1111".equals(Balance1ActivityTest.text(w.getWindow().getDecorView(), R.id.tv_bankcard)));

        assertEquals("提现申请已提交", withdraw(w, "15.50", "888888"));
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Withdrawing 15.50 takes the subsidy balance from 115.50 to 100.00, while the channel
        // balance stays 938.30.
        TestSupport.idleUntil(() -> "100.00".equals(Balance1ActivityTest.text(subsidy, R.id.tv_balance)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("938.30", Balance1ActivityTest.text(Balance1ActivityTest.page(activity, 0), R.id.tv_balance));
    }

    @Test
    public void checksAmountAndPasswordAndOffersAddingCard() {
        TestSupport.signIn();
        Bundle b = new Bundle();
        b.putString("amount", "115.50");
        b.putInt("type", 1);
        // Built directly with the amount and type 1, the subsidy type in page()'s numbering,
        // passed as extras.
        WithdrawActivity w = Robolectric.buildActivity(WithdrawActivity.class,
                new Intent().putExtras(b)).setup().get();
        TestSupport.idleUntil(() -> "还未添加银行卡，请添加银行卡".equals(
                Balance1ActivityTest.text(w.getWindow().getDecorView(), R.id.tv_bankcard)));
        w.findViewById(R.id.btn_withdraw).performClick();
        // An empty amount is refused with a toast before anything else is checked.
        assertEquals("请输入提现金额|", toast());
        ((EditText) w.findViewById(R.id.et_money)).setText("0");
        w.findViewById(R.id.btn_withdraw).performClick();
        // An amount of 0 is refused too, with a second toast.
        assertEquals(2, ShadowToast.shownToastCount());
        // The withdraw-all link fills the amount from the passed extra.
        w.findViewById(R.id.tv_all_withdraw).performClick();
        TestSupport.idleUntil(() -> "115.50".equals(((EditText) w.findViewById(R.id.et_money)).getText().toString()));
        w.findViewById(R.id.btn_withdraw).performClick();
        assertEquals("请输入交易密码|", toast());

        w.findViewById(R.id.tv_card).performClick();
        // With no card yet, tapping the card row opens the add-card screen instead of the card
        // list.
        TestSupport.next(w, BankcardAddActivity.class);
    }
}
