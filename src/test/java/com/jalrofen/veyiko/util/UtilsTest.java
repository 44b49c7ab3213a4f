/*
 * Checks under Robolectric which activity Utils.idToPage starts for a home-banner item. Each case
 * builds a DataItem from JSON with Gson, passes it with the application, and reads the intent
 * Robolectric recorded as the next started activity. One test maps each evt type to its activity
 * and extras; the other shows that nothing starts for an unknown type, a web item without value or
 * an item with no evt.
 */
package com.jalrofen.veyiko.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.jalrofen.common.widget.WebActivity;
import com.jalrofen.pingou.ui.writeoff.PgWriteOffActivity;
import com.jalrofen.veyiko.entity.DataItem;
import com.jalrofen.veyiko.ui.main.my.AboutActivity;
import com.jalrofen.veyiko.ui.main.my.balance.Balance1Activity;
import com.jalrofen.veyiko.ui.main.my.order.OrdersActivity;
import com.jalrofen.veyiko.ui.receiver.ReceiverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    /**
     * The context handed to idToPage, and the object whose shadow records the started intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void idToPageOpensThePageEachTypeNames() {
        assertEquals(ReceiverActivity.class.getName(), open("receiver", "{}").getComponent().getClassName());
        assertEquals(OrdersActivity.class.getName(), open("orders", "{}").getComponent().getClassName());
        assertEquals(Balance1Activity.class.getName(), open("balance", "{}").getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), open("about", "{}").getComponent().getClassName());
        Intent writeOff = open("write_off", "{}");
        assertEquals(PgWriteOffActivity.class.getName(), writeOff.getComponent().getClassName());
        // The title extra is the item's top-level title, which open always sets to T.
        assertEquals("T", writeOff.getStringExtra("title"));
        Intent web = open("web", "{'url':'http://h/p'}");
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://h/p", web.getStringExtra("url"));
        Intent product = open("product", "{'product_id':'1001'}");
        assertEquals(WebActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("1001", product.getStringExtra("product_id"));
        Intent auth = open("user_auth", "{}");
        assertEquals(WebActivity.class.getName(), auth.getComponent().getClassName());
        // Both auth types open WebActivity and pass the evt type itself as the type extra, as the
        // next line also checks for mch_auth.
        assertEquals("user_auth", auth.getStringExtra("type"));
        assertEquals("mch_auth", open("mch_auth", "{}").getStringExtra("type"));
    }

    @Test
    public void idToPageIgnoresUnknownTypeAndMissingEvt() {
        assertNull(open("nothing", "{}"));
        assertNull(open("web", null));
        // open always writes an evt, so this item without one is built by hand and the shadow is
        // read directly.
        Utils.idToPage(app, new Gson().fromJson("{'title':'T'}", DataItem.class));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Taps an item of this evt type and value (JSON) as a home banner does; the intent it started. */
    private Intent open(String type, String value) {
        String json = "{'title':'T','evt':{'type':'" + type + "'" + (value == null ? "" : ",'value':" + value) + "}}";
        Utils.idToPage(app, new Gson().fromJson(json, DataItem.class));
        // The returned intent is taken off the queue, so each call sees only what its own idToPage
        // started, and null when nothing started.
        return shadowOf(app).getNextStartedActivity();
    }
}
