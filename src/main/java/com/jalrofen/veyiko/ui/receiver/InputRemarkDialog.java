/*
 * Shows an editable remark seeded from the "remark" argument. OK posts the trimmed text on RxBus
 * as a Passenger tagged "from_input_remark_dialog_to_receiver" and then dismisses; Cancel only
 * dismisses. onCreateView reads its arguments, so the dialog must be created through newInstance.
 */
package com.jalrofen.veyiko.ui.receiver;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalrofen.common.been.Passenger;
import com.jalrofen.common.common.RxBus;
import com.jalrofen.veyiko.R;

/**
 * Remark input prefilled with the current remark; OK posts the text to ReceiverActivity over RxBus.
 */
public class InputRemarkDialog extends DialogFragment {

    /**
     * The remark goes into the fragment arguments so it survives recreation of the fragment;
     * onCreateView reads it back under the same "remark" key.
     */
    public static InputRemarkDialog newInstance(String remark) {
        InputRemarkDialog dialog = new InputRemarkDialog();
        Bundle b = new Bundle();
        b.putString("remark", remark);
        dialog.setArguments(b);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_input_remark, container, false);
        final EditText etRemark = view.findViewById(R.id.et_remark);
        // The arguments are set only by newInstance; a null remark leaves the field empty.
        etRemark.setText(getArguments().getString("remark"));
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means " abc " posts "abc", and a blank field posts an empty string.
                RxBus.get().post(new Passenger("from_input_remark_dialog_to_receiver",
                        etRemark.getText().toString().trim()));
                dismiss();
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
