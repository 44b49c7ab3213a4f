/*
 * Bottom sheet that shows the share title. Its share button sends the title, description and link
 * through a plain-text ACTION_SEND chooser started from the given activity, then closes the sheet.
 * Cancel only closes it.
 */
package com.jalrofen.common.widget;

import android.content.Intent;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.jalrofen.common.been.ShareInfo;
import com.jalrofen.veyiko.R;

/**
 * Shows what a page shares; "分享" hands its title, text and link to the system share chooser.
 */
public class ShareBottomSheetDialog extends BottomSheetDialog {

    public ShareBottomSheetDialog(final FragmentActivity activity, final ShareInfo shareInfo) {
        super(activity);
        setContentView(R.layout.widget_share_dialog);
        ((TextView) findViewById(R.id.tv_share_title)).setText(shareInfo.getTitle());
        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_SUBJECT, shareInfo.getTitle());
                // Builds three lines: title T, description D and url U give "T\nD\nU". A null part
                // appears as "null" through string concatenation.
                send.putExtra(Intent.EXTRA_TEXT, shareInfo.getTitle() + "\n" + shareInfo.getDesc() + "\n" + shareInfo.getUrl());
                // createChooser makes the system list matching apps each time instead of using a
                // default one. The chooser heading comes from widget_share.
                activity.startActivity(Intent.createChooser(send, activity.getString(R.string.widget_share)));
                dismiss();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
