/*
 * Dialog fragment around a platform DatePicker. OK copies the picked day into a Calendar, wraps it
 * in a SelectedDate, passes it to the callback with hour and minute 0, and dismisses. Cancel only
 * dismisses. newInstance ignores its PickerType argument, and DATE is the only value.
 */
package com.jalrofen.common.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.jalrofen.veyiko.R;

import java.util.Calendar;

/**
 * A date dialog: OK reports the picked day to the callback (time 0:00) and closes.
 */
public class SublimePickerFragment extends DialogFragment {
    private Callback callback;

    public enum PickerType { DATE }

    public static SublimePickerFragment newInstance(PickerType type) {
        return new SublimePickerFragment();
    }

    /**
     * Kept in a plain field, so it must be set before OK is pressed. A recreated fragment does not
     * get it back.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.widget_date_picker, container, false);
        final DatePicker dp = view.findViewById(R.id.date_picker);
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                // set(y, m, d) keeps the current time of day from getInstance, so the time travels
                // only in the 0, 0 arguments. DatePicker months start at 0 like Calendar's, so no
                // shift is needed.
                c.set(dp.getYear(), dp.getMonth(), dp.getDayOfMonth());
                callback.onDateTimeRecurrenceSet(new SelectedDate(c), 0, 0);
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

    public interface Callback {
        void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute);
    }
}
