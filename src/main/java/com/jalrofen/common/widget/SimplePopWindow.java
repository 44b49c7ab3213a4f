/*
 * Popup list built in code, with one padded dark-grey TextView per Simple stacked vertically. Each
 * click asks the listener whether to close the popup. The extra showAsDropDown overload turns an
 * arrow view upside down while the popup is open and restores it on dismiss.
 */
package com.jalrofen.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalrofen.common.been.Simple;

import java.util.List;

/**
 * A drop-down list of names. While it shows, the arrow view is turned upside down.
 */
public class SimplePopWindow extends PopupWindow {
    private OnItemClickListener listener;

    public SimplePopWindow(Context context, int width, int height, List<Simple> list) {
        super(width, height);
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        // Converts 12dp to pixels. A density of 3.0 gives 36px on each side, and the cast drops
        // any fraction.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (final Simple simple : list) {
            TextView tv = new TextView(context);
            tv.setText(simple.getName());
            tv.setTextColor(Color.DKGRAY);
            tv.setPadding(pad, pad, pad, pad);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setOnItemClickListener must be called before an item is clicked. Returning
                    // false leaves the list open.
                    if (listener.onItemClick(simple)) {
                        dismiss();
                    }
                }
            });
            ll.addView(tv, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        setContentView(ll);
        // A background together with outside-touchable lets a tap outside the popup dismiss it.
        // Being focusable lets the popup take the back key.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void showAsDropDown(View drop, final View arrow, int x, int y) {
        arrow.setRotation(180);
        // Each call replaces the dismiss listener, so only the arrow from the latest call is
        // reset.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                arrow.setRotation(0);
            }
        });
        // Calls PopupWindow's own three-argument method, not this four-argument overload.
        showAsDropDown(drop, x, y);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        /** Returns true to close the list. */
        boolean onItemClick(Simple simple);
    }
}
