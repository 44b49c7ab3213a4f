/*
 * Bottom sheet with album, camera and cancel buttons that share one click handler. The handler
 * asks the listener for the matching action and dismisses the sheet only when the listener returns
 * true.
 */
package com.jalrofen.common.widget;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import com.jalrofen.veyiko.R;

/**
 * Album / camera / cancel sheet. A click closes the sheet when its handler returns true.
 */
public class MyBottomDialog extends BottomSheetDialog {
    private OnItemClickListener listener;

    public MyBottomDialog(Context context) {
        super(context);
        setContentView(R.layout.widget_bottom_dialog);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Any id other than album or camera falls through to onCancelClick.
                // setOnItemClickListener must be called before the first click, because listener
                // is used here without a null check.
                boolean done = id == R.id.btn_album ? listener.onAlbumClick()
                        : id == R.id.btn_camera ? listener.onCameraClick() : listener.onCancelClick();
                // A false result keeps the sheet open, so the caller decides when it closes.
                if (done) {
                    dismiss();
                }
            }
        };
        findViewById(R.id.btn_album).setOnClickListener(click);
        findViewById(R.id.btn_camera).setOnClickListener(click);
        findViewById(R.id.btn_cancel).setOnClickListener(click);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        boolean onAlbumClick();

        boolean onCameraClick();

        boolean onCancelClick();
    }
}
