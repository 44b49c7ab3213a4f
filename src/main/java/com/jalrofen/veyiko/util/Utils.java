package com.jalrofen.veyiko.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jalrofen.common.common.util.IntentUtils;
import com.jalrofen.common.widget.ScanActivity;
import com.jalrofen.common.widget.WebActivity;
import com.jalrofen.pingou.ui.writeoff.PgWriteOffActivity;
import com.jalrofen.veyiko.entity.DataItem;
import com.jalrofen.veyiko.entity.Evt;
import com.jalrofen.veyiko.entity.EvtValue;
import com.jalrofen.veyiko.entity.Style;
import com.jalrofen.veyiko.ui.main.my.AboutActivity;
import com.jalrofen.veyiko.ui.main.my.balance.Balance1Activity;
import com.jalrofen.veyiko.ui.main.my.order.OrdersActivity;
import com.jalrofen.veyiko.ui.receiver.ReceiverActivity;

/**
 * View and routing helpers for the home modules.
 */
public class Utils {

    /**
     * True when the colour's luminance (0..1) is above one half, e.g. white; false for dark colours.
     */
    public static boolean isLightColor(int argb) {
        double lum = 0.299 * Color.red(argb) + 0.587 * Color.green(argb) + 0.114 * Color.blue(argb);
        return lum / 255 > 0.5;
    }

    /**
     * Style padding "left,top,right,bottom" in dp; an empty or short value leaves the view as it is.
     */
    public static void padding(View view, Style style) {
        String p = style.getPadding();
        String[] s = TextUtils.isEmpty(p) ? new String[0] : p.split(",");
        if (s.length < 4) {
            return;
        }
        float d = view.getResources().getDisplayMetrics().density;
        view.setPadding((int) (str2Double(s[0]) * d), (int) (str2Double(s[1]) * d),
                (int) (str2Double(s[2]) * d), (int) (str2Double(s[3]) * d));
    }

    /**
     * Style background colour such as "#ffffff"; an empty value is ignored.
     */
    public static void bg(View view, Style style) {
        if (!TextUtils.isEmpty(style.getBg())) {
            view.setBackgroundColor(Color.parseColor(style.getBg()));
        }
    }

    /**
     * 0 for null, empty or malformed text.
     */
    public static double str2Double(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void setViewWH(View view, int w, int h) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(w, h);
        }
        lp.width = w;
        lp.height = h;
        view.setLayoutParams(lp);
    }

    /**
     * Opens the page named by the item's evt type; items without evt or with an unknown type do nothing.
     */
    public static void idToPage(Context context, DataItem item) {
        Evt evt = item.getEvt();
        if (evt == null) {
            return;
        }
        String type = evt.getType();
        EvtValue value = evt.getValue();
        // Every page gets the item's title; a non-null bundle also puts ReceiverActivity in keypad mode.
        Bundle b = new Bundle();
        if (!TextUtils.isEmpty(item.getTitle())) {
            b.putString("title", item.getTitle());
        }
        if ("receiver".equals(type)) {
            IntentUtils.toActivity(context, ReceiverActivity.class, b);
        } else if ("scan_receiver".equals(type)) {
            // The home takes this scan and opens the cashier with the code (MainActivity).
            b.putString("scan_type", "from_main_to_receiver");
            IntentUtils.toActivity(context, ScanActivity.class, b);
        } else if ("orders".equals(type)) {
            IntentUtils.toActivity(context, OrdersActivity.class, b);
        } else if ("balance".equals(type)) {
            IntentUtils.toActivity(context, Balance1Activity.class, b);
        } else if ("about".equals(type)) {
            IntentUtils.toActivity(context, AboutActivity.class, b);
        } else if ("write_off".equals(type)) {
            IntentUtils.toActivity(context, PgWriteOffActivity.class, b);
        } else if ("web".equals(type) && value != null) {
            b.putString("url", value.getUrl());
            IntentUtils.toActivity(context, WebActivity.class, b);
        } else if ("product".equals(type) && value != null) {
            b.putString("product_id", value.getProduct_id());
            b.putString("url", value.getUrl());
            IntentUtils.toActivity(context, WebActivity.class, b);
        } else if ("mch_auth".equals(type) || "user_auth".equals(type)) {
            b.putString("type", type);
            IntentUtils.toActivity(context, WebActivity.class, b);
        }
    }
}
