/*
 * Robolectric tests of the cashier keypad and its payment paths: amount entry rules, the remark
 * dialog, scan payment through ScanActivity to micropay, QR payment on QrShowActivity, and the
 * mode opened from the home's scan item. A scan is driven by writing a QR PNG with qrPng and
 * naming its path in the system property zxingview.image before the scan screen opens. Results are
 * checked in the success or error MaterialDialog and in the server's order list through
 * newestOrder or orderOf. Every activity passed through open is destroyed in tearDown, and keys
 * are found by their text through a view tree search.
 */
package com.jalrofen.veyiko.ui.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.jalrofen.TestSupport;
import com.jalrofen.common.App;
import com.jalrofen.common.netutil.RHelper;
import com.jalrofen.common.widget.ScanActivity;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.entity.Order;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ReceiverActivityTest {
    /** Screens that listen on RxBus; destroyed after each test so that they stop listening. */
    private final List<Activity> opened = new ArrayList<>();

    /**
     * Kept so a test can set a fixed reply for one route, as replyCodeOpensQrScreenOnIt does.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Cleared so a QR path set by one test does not carry into the next.
        System.clearProperty("zxingview.image");
        for (Activity a : opened) {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
        }
    }

    @Test
    public void keypadTakesAmountAndRemarkFromHome() {
        ReceiverActivity r = home();
        // The home's "title" extra leaves the keypad mode: scan and QR buttons, no confirm button.
        assertEquals(View.VISIBLE, r.findViewById(R.id.tv_shuaka).getVisibility());
        assertEquals(View.VISIBLE, r.findViewById(R.id.tv_saoma).getVisibility());
        assertEquals(View.INVISIBLE, r.findViewById(R.id.tv_receiver).getVisibility());
        // The second point is ignored, so 1 2 . 5 . gives 12.5.
        press(r, "1", "2", ".", "5", ".");
        assertEquals("12.5", amount(r));

        r.findViewById(R.id.tv_remark).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The remark dialog is the only fragment, taken at index 0.
        InputRemarkDialog dialog = (InputRemarkDialog) r.getSupportFragmentManager().getFragments().get(0);
        ((EditText) dialog.getView().findViewById(R.id.et_remark)).setText(" 午餐 ");
        dialog.getView().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The remark is trimmed and shown after the 备注： prefix.
        assertEquals("备注：午餐", ((TextView) r.findViewById(R.id.tv_remark)).getText().toString());
    }

    @Test
    public void scanPayReachesMicropay() throws Exception {
        ReceiverActivity r = home();
        press(r, "8", "8");
        // Set before the scan screen opens; this code is paid below as 微信支付.
        System.setProperty("zxingview.image", qrPng("134567890123456789"));
        r.findViewById(R.id.tv_shuaka).performClick();
        Intent intent = shadowOf(r).peekNextStartedActivity();
        // peek leaves the intent in place for TestSupport.next; the amount travels as ￥ plus the
        // typed digits, so 88 gives ￥88.
        assertEquals("￥88", intent.getStringExtra("scan_type_name"));
        ScanActivity scan = open(TestSupport.next(r, ScanActivity.class));
        // The scan screen finishes after reading the code, then the receiver shows the result
        // dialog.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertTrue(scan.isFinishing());
        assertEquals("操作成功", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        // Typed 88 is stored as 88.00 with status 1, unlike the 0 of the unpaid QR order below.
        Order order = newestOrder();
        assertEquals("88.00", order.getAmount());
        assertEquals("1", order.getStatus());
        assertEquals("微信支付", order.getPay_name());
        // Keypad mode stays open for the next sale.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // In keypad mode dismissing the dialog keeps the screen open, unlike the home scan mode.
        assertFalse(r.isFinishing());
    }

    /** The server's refusal of a code is what the cashier reads. */
    @Test
    public void refusedCodeShowsServersMessage() throws Exception {
        ReceiverActivity r = home();
        press(r, "5");
        // A code the server rejects; the dialog shows its message.
        System.setProperty("zxingview.image", qrPng("12345"));
        r.findViewById(R.id.tv_shuaka).performClick();
        open(TestSupport.next(r, ScanActivity.class));
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertEquals("付款码无效", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
    }

    /** The home's scan item: the scanned code opens the cashier with only 确认收款, which pays and closes. */
    @Test
    public void homeScanThenAmountPaysAndCloses() throws Exception {
        System.setProperty("zxingview.image", qrPng("281234567890123456"));
        // Opened through the home's scan_receiver item, the scan leads to ReceiverActivity instead
        // of paying.
        ScanActivity scan = open(TestSupport.openFromHome("scan_receiver", ScanActivity.class));
        TestSupport.idleUntil(scan::isFinishing);
        ReceiverActivity r = open(TestSupport.next(scan, ReceiverActivity.class));
        // Only the confirm button shows in this mode.
        assertEquals(View.VISIBLE, r.findViewById(R.id.tv_receiver).getVisibility());
        assertEquals(View.INVISIBLE, r.findViewById(R.id.tv_saoma).getVisibility());
        assertEquals(View.INVISIBLE, r.findViewById(R.id.tv_shuaka).getVisibility());
        press(r, "1", "6", ".", "8");
        r.findViewById(R.id.tv_receiver).performClick();
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertEquals("操作成功", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        Order order = newestOrder();
        assertEquals("16.80", order.getAmount());
        assertEquals("1", order.getStatus());
        assertEquals("支付宝", order.getPay_name());
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Here dismissing the success dialog finishes the screen.
        assertTrue(r.isFinishing());
    }

    /** A payment reply that holds a code opens the QR screen on that very code. */
    @Test
    public void replyCodeOpensQrScreenOnIt() throws Exception {
        String code = "http://127.0.0.1:18080/pay/P202612170001";
        // The micropay reply carries code_url, which must reach QrShowActivity as its QR.
        server.answer("POST /api/micropay", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"amount\":\"5.00\",\"code_url\":\"" + code + "\"}}");
        ReceiverActivity r = home();
        press(r, "5");
        System.setProperty("zxingview.image", qrPng("134567890123456789"));
        r.findViewById(R.id.tv_shuaka).performClick();
        open(TestSupport.next(r, ScanActivity.class));
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        // QrShowActivity is started from the receiver after the dialog shows.
        QrShowActivity qr = open(TestSupport.next(r, QrShowActivity.class));
        ImageView iv = qr.findViewById(R.id.iv_qr_show);
        TestSupport.idleUntil(() -> iv.getDrawable() != null);
        // The drawn QR must decode back to exactly the URL in the reply.
        assertEquals(code, decode(iv));
    }

    @Test
    public void qrPayShowsOrderCodeAndSwitchesType() throws Exception {
        ReceiverActivity r = home();
        press(r, "5");
        r.findViewById(R.id.tv_saoma).performClick();
        QrShowActivity qr = open(TestSupport.next(r, QrShowActivity.class));
        ImageView iv = qr.findViewById(R.id.iv_qr_show);
        TestSupport.idleUntil(() -> iv.getDrawable() != null);
        String first = decode(iv);
        // The decoded pay URL leads by bill number to the order, unpaid (status 0) and priced
        // 5.00.
        Order order = orderOf(first);
        assertEquals("5.00", order.getAmount());
        assertEquals("微信支付", order.getPay_name());
        assertEquals("0", order.getStatus());
        assertEquals("微信支付", qr.getTitle().toString());
        assertTrue(TestSupport.texts(qr.getWindow().getDecorView()).contains("￥5|"));

        RecyclerView rv = qr.findViewById(R.id.rv);
        // RecyclerView children exist only after measure and layout, so the list is laid out by
        // hand before child 1 is tapped.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 200);
        rv.getChildAt(1).performClick();
        // Switching type redraws the QR for a new order; the wait ends when the decoded text
        // changes.
        TestSupport.idleUntil(() -> !first.equals(decode(iv)));
        assertEquals("支付宝", orderOf(decode(iv)).getPay_name());
        assertEquals("支付宝", qr.getTitle().toString());
    }

    /** A point or 0 first gives "0.", 0 then a digit and a second 0 after "0.0" are refused, two decimals at most. */
    @Test
    public void setMoneyRules() {
        ReceiverActivity r = open(Robolectric.buildActivity(ReceiverActivity.class).setup().get());
        // A point on an empty amount gives 0.
        press(r, ".");
        assertEquals("0.", amount(r));
        // Clear empties it; a 0 first also becomes 0.
        press(r, "清空", "0");
        assertEquals("0.", amount(r));
        // From 0. the first 0 gives 0.0 and the second is refused.
        press(r, "0", "0");
        assertEquals("0.0", amount(r));
        // Two deletes from 0.0 leave 0, and the 5 after a lone 0 is refused.
        press(r, "删除", "删除", "5");
        assertEquals("0", amount(r));
        // Point, 0 and 5 give 0.05; the 9 would be a third decimal and is refused.
        press(r, ".", "0", "5", "9");
        assertEquals("0.05", amount(r));
        // Delete on an empty amount keeps it empty; 300, a refused second point and a refused
        // third decimal give 300.12.
        press(r, "清空", "删除", "3", "0", "0", ".", "1", ".", "2", "3");
        assertEquals("300.12", amount(r));
        press(r, "删除");
        assertEquals("300.1", amount(r));
    }

    @Test
    public void toPayBranches() {
        TestSupport.signIn();
        // Built without the home's extras; both buttons check for an amount before starting
        // anything.
        ReceiverActivity r = open(Robolectric.buildActivity(ReceiverActivity.class).setup().get());
        r.findViewById(R.id.tv_saoma).performClick();
        // The toast's text comes with '|' separators, stripped here.
        assertEquals("请输入金额", TestSupport.texts(ShadowToast.getLatestToast().getView()).replace("|", ""));
        assertNull(shadowOf(r).getNextStartedActivity());

        press(r, "6");
        r.findViewById(R.id.tv_shuaka).performClick();
        Intent scan = shadowOf(r).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("扫码收款", scan.getStringExtra("title"));
        assertEquals("from_receiver", scan.getStringExtra("scan_type"));

        // A second receiver is built for the QR path so its started intent is read on its own.
        ReceiverActivity r2 = open(Robolectric.buildActivity(ReceiverActivity.class).setup().get());
        press(r2, "7");
        r2.findViewById(R.id.tv_saoma).performClick();
        Intent qr = shadowOf(r2).getNextStartedActivity();
        assertEquals(QrShowActivity.class.getName(), qr.getComponent().getClassName());
        // The QR screen gets the typed amount as money, 7 with no decimals added.
        assertEquals("7", qr.getStringExtra("money"));
    }

    private ReceiverActivity home() {
        return open(TestSupport.openFromHome("receiver", ReceiverActivity.class));
    }

    /**
     * Registers the screen for destroying in tearDown and hands it back, so it can wrap any
     * builder call.
     */
    private <T extends Activity> T open(T activity) {
        opened.add(activity);
        return activity;
    }

    /** Taps the keypad keys with these texts. */
    private static void press(Activity a, String... keys) {
        for (String key : keys) {
            // An unknown key makes key return null and the click throws.
            key(a.getWindow().getDecorView(), key).performClick();
        }
        // Idled once after all taps so the amount text is updated.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View key(View v, String text) {
        // Depth-first search for the first TextView with a click listener and this exact text, so
        // a same-text label without a listener is skipped.
        if (v instanceof TextView && v.hasOnClickListeners() && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = key(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The amount shown above the keypad (the text view with the hint 0.00). */
    private static String amount(Activity a) {
        for (View v : allTexts(a.getWindow().getDecorView(), new ArrayList<>())) {
            // String.valueOf turns a null hint into "null", so views without a hint never match.
            if ("0.00".equals(String.valueOf(((TextView) v).getHint()))) {
                return ((TextView) v).getText().toString();
            }
        }
        throw new AssertionError("no amount view");
    }

    private static List<View> allTexts(View v, List<View> out) {
        if (v instanceof TextView) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                allTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** A PNG file of a QR code of text, as the scanner stand-in's picture. */
    private static String qrPng(String text) throws Exception {
        // The temp file is removed on JVM exit; the 300 px QR is written as PNG at quality 100.
        File f = File.createTempFile("code", ".png");
        f.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(f)) {
            QRCodeEncoder.syncEncodeQRCode(text, 300).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    private static String decode(ImageView iv) {
        Bitmap b = ((BitmapDrawable) iv.getDrawable()).getBitmap();
        // Pixels are copied as ARGB ints, the form RGBLuminanceSource takes.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        } catch (Exception e) {
            // Any decode failure, such as no QR found, fails the test.
            throw new AssertionError(e);
        }
    }

    /** The order that the code URL of the stand-in pays. */
    private static Order orderOf(String codeUrl) {
        // Lists all orders with an empty filter map and matches the pay URL built from each bill
        // number.
        for (Order o : RHelper.getApiService().orders(App.getToken(), new HashMap<>()).blockingFirst().getData().getItems()) {
            if (codeUrl.equals("http://127.0.0.1:18080/pay/" + o.getBillno())) {
                return o;
            }
        }
        throw new AssertionError("no order for " + codeUrl);
    }

    private static Order newestOrder() {
        // Item 0 of the unfiltered list is taken as the sale just made.
        return RHelper.getApiService().orders(App.getToken(), new HashMap<>()).blockingFirst().getData().getItems().get(0);
    }
}
