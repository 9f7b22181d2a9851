// Stand-in for SwitchDateTime's SwitchDateTimeDialogFragment: a dialog with a calendar and a clock that
// reports the date and time picked, kept within the minimum and maximum.
package com.kunzisoft.switchdatetime;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class SwitchDateTimeDialogFragment extends DialogFragment {
    private OnButtonClickListener listener;
    private boolean calendarFirst;
    private boolean is24Hours;
    private Date minimum;
    private Date maximum;
    private Date defaultDate = new Date();

    public static SwitchDateTimeDialogFragment newInstance(String label, String positiveButton, String negativeButton) {
        SwitchDateTimeDialogFragment fragment = new SwitchDateTimeDialogFragment();
        Bundle args = new Bundle();
        args.putString("label", label);
        args.putString("positive", positiveButton);
        args.putString("negative", negativeButton);
        fragment.setArguments(args);
        return fragment;
    }

    public void startAtCalendarView() {
        calendarFirst = true;
    }

    public void set24HoursMode(boolean is24Hours) {
        this.is24Hours = is24Hours;
    }

    public void setMinimumDateTime(Date minimum) {
        this.minimum = minimum;
    }

    public void setMaximumDateTime(Date maximum) {
        this.maximum = maximum;
    }

    public void setDefaultDateTime(Date defaultDate) {
        this.defaultDate = defaultDate;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        Calendar start = Calendar.getInstance();
        start.setTime(defaultDate);
        DatePicker datePicker = new DatePicker(context);
        if (minimum != null) datePicker.setMinDate(minimum.getTime());
        if (maximum != null) datePicker.setMaxDate(maximum.getTime());
        datePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(is24Hours);
        timePicker.setHour(start.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(start.get(Calendar.MINUTE));

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // Both pickers are shown at once in one scrolling column, the flag only choosing which
        // comes first; the library shows one view at a time and switches between them.
        content.addView(calendarFirst ? datePicker : timePicker);
        content.addView(calendarFirst ? timePicker : datePicker);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);

        Bundle args = getArguments();
        return new AlertDialog.Builder(context)
                .setTitle(args.getString("label"))
                .setView(scroll)
                .setPositiveButton(args.getString("positive"), (dialog, which) -> {
                    if (listener != null) listener.onPositiveButtonClick(picked(datePicker, timePicker));
                })
                .setNegativeButton(args.getString("negative"), (dialog, which) -> {
                    if (listener != null) listener.onNegativeButtonClick(picked(datePicker, timePicker));
                })
                .create();
    }

    private Date picked(DatePicker datePicker, TimePicker timePicker) {
        Date date = new GregorianCalendar(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getHour(), timePicker.getMinute()).getTime();
        if (minimum != null && date.before(minimum)) return minimum;
        if (maximum != null && date.after(maximum)) return maximum;
        return date;
    }

    public interface OnButtonClickListener {
        void onPositiveButtonClick(Date date);

        void onNegativeButtonClick(Date date);
    }
}
