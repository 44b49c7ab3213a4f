/*
 * Robolectric tests of the order detail screen. One pays an order through the API, opens it from
 * the orders list and checks the status text, its colour and the detail rows. The other gives a
 * fixed reply for order 5 and checks how an unknown status and empty fields appear. Row contents
 * are read from TestSupport.texts of the whole window, which joins texts with '|'.
 */
package com.jalrofen.veyiko.ui.main.my.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalrofen.TestSupport;
import com.jalrofen.common.App;
import com.jalrofen.common.netutil.RHelper;
import com.jalrofen.veyiko.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    @Test
    public void rowTapShowsDetailWithStatusNameAndColour() throws Exception {
        TestSupport.startServer();
        TestSupport.signIn();
        Map<String, Object> pay = new HashMap<>();
        pay.put("amount", "20.00");
        pay.put("auth_code", "234567890123456789");
        pay.put("remark", "桌号8");
        // blockingFirst makes sure the one order exists before the orders list opens and shows it.
        RHelper.getApiService().micropay(App.getToken(), pay).blockingFirst();
        OrdersActivity orders = TestSupport.openFromHome("orders", OrdersActivity.class);
        RecyclerView rv = orders.findViewById(R.id.rv);
        TestSupport.idleUntil(() -> rv.getChildCount() == 1);

        rv.getChildAt(0).performClick();
        OrderDetailActivity detail = TestSupport.next(orders, OrderDetailActivity.class);
        TextView status = detail.findViewById(R.id.tv_status);
        // The detail loads asynchronously; an empty status means it has not arrived yet.
        TestSupport.idleUntil(() -> status.getText().length() > 0);
        assertEquals("已支付", status.getText().toString());
        assertEquals(ContextCompat.getColor(detail, R.color.colorPrimary), status.getCurrentTextColor());
        // The channel row reads channel/settlement/rate from left to right under its label.
        String texts = TestSupport.texts(detail.getWindow().getDecorView());
        assertTrue(texts, texts.contains("|支付通道|支付宝通道/|D0/|0.60%|"));
        assertTrue(texts, texts.contains("|交易金额|￥20.00|"));
        assertTrue(texts, texts.contains("|门店|演示商户总店|"));
        assertTrue(texts, texts.contains("|支付方式|支付宝|备注|桌号8|"));
        // Compares left edges: tv_channel_rate must sit left of tv_settle_name, and that left of
        // tv_channel_name, matching the order of the texts asserted above.
        int channel = detail.findViewById(R.id.tv_channel_rate).getLeft();
        int settle = detail.findViewById(R.id.tv_settle_name).getLeft();
        int rate = detail.findViewById(R.id.tv_channel_name).getLeft();
        assertTrue(channel + " " + settle + " " + rate, channel < settle && settle < rate);
    }

    /** An unknown status shows as it is, grey; empty names, rate and store become the placeholders. */
    @Test
    public void normalisesUnknownStatusAndEmptyNames() throws Exception {
        // The reply has status 7, which the screen has no name for, empty channel_name and rate,
        // and no store at all.
        TestSupport.startServer().answer("GET /api/orders/5", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":"
                + "{\"id\":\"5\",\"status\":\"7\",\"amount\":\"3.00\",\"channel_name\":\"\",\"rate\":\"\"}}");
        TestSupport.signIn();
        // Opened directly with order_id 5 so the route given above is the one requested.
        Intent intent = new Intent(App.getContext(), OrderDetailActivity.class).putExtra("order_id", "5");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TextView status = detail.findViewById(R.id.tv_status);
        TestSupport.idleUntil(() -> status.getText().length() > 0);
        assertEquals("7", status.getText().toString());
        assertEquals(ContextCompat.getColor(detail, R.color.grey500), status.getCurrentTextColor());
        String texts = TestSupport.texts(detail.getWindow().getDecorView());
        // Store, channel, settlement and rate each fall back to 未知.
        assertTrue(texts, texts.contains("|门店|未知|支付通道|未知/|未知/|未知|"));
    }
}
