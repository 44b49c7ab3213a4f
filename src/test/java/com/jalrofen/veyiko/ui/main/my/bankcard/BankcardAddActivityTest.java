/*
 * Robolectric tests of the add-bank-card form. One test walks from the balance screen through
 * withdraw into the form and back, one drives the form's submit checks one by one, and one checks
 * the two pickers' RxBus events. The form takes its bank and branch as RxBus Passenger events
 * ("bank_selected", "bank_branch_selected") and its area from a dialog list. Helpers tap picker
 * rows, pick the area, submit and read the latest toast. Every test needs the server started in
 * setUp, and the form needs a signed-in user.
 */
package com.jalrofen.veyiko.ui.main.my.bankcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalrofen.TestSupport;
import com.jalrofen.common.been.Passenger;
import com.jalrofen.common.common.RxBus;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.bean.AddBankcardBean;
import com.jalrofen.veyiko.databinding.ActivityBankcardAddBinding;
import com.jalrofen.veyiko.entity.Bank;
import com.jalrofen.veyiko.entity.BankBranch;
import com.jalrofen.veyiko.ui.main.my.balance.Balance1Activity;
import com.jalrofen.veyiko.ui.main.my.balance.WithdrawActivity;

import io.reactivex.disposables.Disposable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BankcardAddActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void addsCardFromWithdrawScreen() {
        Balance1Activity balance = TestSupport.openFromHome("balance", Balance1Activity.class);
        // The balance screen's pages appear asynchronously; subsidyPage stays null until the page
        // with type 1 has a view, so the wait ends only once the withdraw button can be found.
        TestSupport.idleUntil(() -> subsidyPage(balance) != null);
        subsidyPage(balance).getView().findViewById(R.id.btn_withdraw).performClick();
        WithdrawActivity withdraw = TestSupport.next(balance, WithdrawActivity.class);
        TextView card = withdraw.findViewById(R.id.tv_bankcard);
        // With no card saved the withdraw screen shows the no-card text; the same TextView is
        // watched at the end for the new card.
        TestSupport.idleUntil(() -> card.getText().toString().contains("还未添加银行卡"));
        withdraw.findViewById(R.id.tv_card).performClick();
        BankcardAddActivity add = TestSupport.next(withdraw, BankcardAddActivity.class);

        // The branch needs both area and bank: with neither set the toast asks for the area, and
        // with only the area set it asks for the bank.
        add.findViewById(R.id.et_branch_bank).performClick();
        assertEquals("请先选择开户省市", toast());
        pickArea(add);
        assertEquals("广东省 深圳市", text(add, R.id.et_city));
        add.findViewById(R.id.et_branch_bank).performClick();
        assertEquals("请先选择银行", toast());

        add.findViewById(R.id.et_bank_name).performClick();
        // Row 0 of the bank list is 中国工商银行; tapRow closes the picker and idles so the choice
        // reaches the form.
        tapRow(TestSupport.next(add, BankActivity.class), 0);
        assertEquals("中国工商银行", text(add, R.id.et_bank_name));
        add.findViewById(R.id.et_branch_bank).performClick();
        tapRow(TestSupport.next(add, BankBranchActivity.class), 0);
        assertEquals("工商银行深圳南山支行", text(add, R.id.et_branch_bank));

        // Phone and password are filled but the card number is left empty, so the first submit
        // stops at the card check.
        edit(add, "请输入预留手机号").setText("13900000000");
        edit(add, "请输入提现密码").setText("888888");
        add.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入卡号", toast());
        edit(add, "请输入银行卡号").setText("6222000011112345");
        add.findViewById(R.id.tv_submit).performClick();
        // A valid submit finishes the form; only then is the success toast checked.
        TestSupport.idleUntil(add::isFinishing);
        assertEquals("新增银行卡成功", toast());
        // Back on the withdraw screen the card line becomes bank name plus the last four digits:
        // 6222000011112345 gives 2345.
        TestSupport.idleUntil(() -> card.getText().toString().equals("中国工商银行 2345"));
    }

    @Test
    public void checkParamsChecksInOrder() {
        TestSupport.signIn();
        // Built directly instead of by navigation; the signed-in user's name 张三 is the default
        // holder name.
        BankcardAddActivity add = Robolectric.buildActivity(BankcardAddActivity.class).setup().get();
        // The layout root is the content frame's first child, and its data binding yields the bean
        // the form checks.
        AddBankcardBean bean = ((ActivityBankcardAddBinding) DataBindingUtil.getBinding(
                ((ViewGroup) add.findViewById(android.R.id.content)).getChildAt(0))).getBean();
        assertEquals("张三", bean.getAccountName());
        // Each step clears or fills one field so the next submit shows the next check in order:
        // name, card, phone, bank, branch, area, password.
        bean.setAccountName("");
        assertEquals("请输入持卡人姓名", submit(add));
        ((View) add.findViewById(R.id.rb_common)).performClick();
        // After the rb_common tap the holder name has switched to the merchant name 演示商户.
        assertEquals("演示商户", bean.getAccountName());
        assertEquals("请输入卡号", submit(add));
        bean.setAccountNo("6222000011112345");
        assertEquals("请输入手机号", submit(add));
        bean.setPhone("13900000000");
        assertEquals("请选择所属银行", submit(add));
        // A bus post stands for the bank picker's choice; Gson accepts the unquoted keys
        // leniently.
        RxBus.get().post(new Passenger("bank_selected", new Gson().fromJson("{id:'1',name:'中国工商银行'}", Bank.class)));
        assertEquals("请选择支行", submit(add));
        RxBus.get().post(new Passenger("bank_branch_selected",
                new Gson().fromJson("{id:'10',name:'工商银行广州天河支行'}", BankBranch.class)));
        assertEquals("请选择开户行地址", submit(add));
        pickArea(add);
        // Picking an area clears the branch id chosen before, so a branch is posted again before
        // the password check.
        assertEquals("", bean.getBankBranchId());
        RxBus.get().post(new Passenger("bank_branch_selected",
                new Gson().fromJson("{id:'11',name:'工商银行深圳南山支行'}", BankBranch.class)));
        assertEquals("请输入提现密码", submit(add));
        bean.setCashPwd("000000");
        // With every field set, the last check rejects the cash password 000000.
        assertEquals("提现密码错误", submit(add));
    }

    @Test
    public void pickersPostTheirEvents() {
        List<Passenger> events = new ArrayList<>();
        // Every object posted while subscribed is collected; the cast expects only Passenger
        // objects during this test.
        Disposable d = RxBus.get().toFlowable().subscribe(o -> events.add((Passenger) o));
        BankActivity banks = Robolectric.buildActivity(BankActivity.class).setup().get();
        // Row 1 of the bank list is the bank whose id, asserted below, is 2, matching the bank_id
        // extra given to the branch picker.
        tapRow(banks, 1);
        // The branch picker reads bank_id and area_id from its intent; for bank 2 and area 110100
        // its list holds a single branch.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BankBranchActivity.class)
                .putExtra("bank_id", "2").putExtra("area_id", "110100");
        BankBranchActivity branches = Robolectric.buildActivity(BankBranchActivity.class, intent).setup().get();
        assertEquals(1, tapRow(branches, 0));
        // Disposed before the asserts so later posts cannot add to the list; events hold the bank
        // first and the branch second, in tap order.
        d.dispose();
        assertEquals("bank_selected", events.get(0).getMsg());
        assertEquals("2", ((Bank) events.get(0).getObj()).getId());
        assertEquals("bank_branch_selected", events.get(1).getMsg());
        assertEquals("建设银行北京朝阳支行", ((BankBranch) events.get(1).getObj()).getName());
        // Both pickers finish themselves on a row tap.
        assertTrue(banks.isFinishing() && branches.isFinishing());
    }

    /**
     * Returns null until the fragment with argument type 1 has created its view, which lets
     * idleUntil poll it.
     */
    private static Fragment subsidyPage(Balance1Activity balance) {
        for (Fragment f : balance.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("type") == 1 && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /** Opens the area sheet, picks 广东省 深圳市 and taps OK. */
    private static void pickArea(BankcardAddActivity add) {
        // Waiting for lv_city as well as the dialog ensures the latest dialog is the area sheet
        // with its list built.
        add.findViewById(R.id.et_city).performClick();
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.lv_city) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView cities = sheet.findViewById(R.id.lv_city);
        // Taps row 1 of lv_city with a null view; the callers then expect 广东省 深圳市.
        cities.performItemClick(null, 1, 1);
        sheet.findViewById(R.id.btn_ok).performClick();
        // Idle so the OK handler's update reaches the form's fields before the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the picker's list, taps a row; returns the row count. */
    private static int tapRow(Activity picker, int position) {
        ListView lv = picker.findViewById(R.id.lv);
        // Picker rows load asynchronously, so the tap waits for at least one row.
        TestSupport.idleUntil(() -> lv.getAdapter().getCount() > 0);
        lv.performItemClick(null, position, position);
        // The picker must finish within the click itself, before any looper idle.
        assertTrue(picker.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        return lv.getAdapter().getCount();
    }

    private static String submit(BankcardAddActivity add) {
        // Reset so getLatestToast is null until this submit shows one; an older toast would
        // otherwise end the wait at once.
        ShadowToast.reset();
        add.findViewById(R.id.tv_submit).performClick();
        TestSupport.idleUntil(() -> ShadowToast.getLatestToast() != null);
        return toast();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static EditText edit(Activity a, String hint) {
        // Fields are found by hint text across the window's focusable views; an unknown hint fails
        // the test.
        for (View v : a.getWindow().getDecorView().getFocusables(View.FOCUS_DOWN)) {
            if (v instanceof EditText && hint.contentEquals(((EditText) v).getHint())) {
                return (EditText) v;
            }
        }
        throw new AssertionError("no field " + hint);
    }

    private static String toast() {
        String t = TestSupport.texts(ShadowToast.getLatestToast().getView());
        // Drops the last character, the '|' that TestSupport.texts leaves after each text:
        // "请输入卡号|" becomes "请输入卡号".
        return t.substring(0, t.length() - 1);
    }
}
