/*
 * Shows a dialog with a range-mode calendar that runs from a set number of months back to one day
 * ahead, and reports the chosen first and last dates to the host through OnDatePickedListener.
 * newInstance stores the month count in the arguments, and onAttach(Context) casts the host to the
 * listener. onCreate fixes the default selection to the current UTC instant, and onCreateView
 * binds the buttons and sets up the calendar. Any select or unselect raises isDateChanged. The OK
 * button, the back key and a dialog cancel all lead to onDatesSet, which calls back only if the
 * user changed something; the Cancel button only dismisses.
 */
package com.miberen.local.video.detailed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.squareup.timessquare.CalendarPickerView;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class DatePickerDialogFragment extends DialogFragment
    implements CalendarPickerView.OnDateSelectedListener {

  @BindView(R.id.cancel_button)
  public Button cancelButtonView;

  @BindView(R.id.ok_button)
  public Button okButtonView;



  private Context context;
  /**
   * Months before now that the calendar reaches back; read from the arguments in onCreateView, and
   * replaced by 12 when missing or not positive.
   */
  private int months;
  private final static String TAG = DatePickerDialogFragment.class.getSimpleName();
  /**
   * Stays false until the user selects or unselects a date, so closing an untouched dialog never
   * reports the default selection.
   */
  boolean isDateChanged;
  CalendarPickerView cal;
  /**
   * Initial selection passed to withSelectedDate; it lies inside the calendar's range because the
   * range runs from months back to one day ahead.
   */
  Date defaultDate;
  /**
   * Host listener, assigned only in onAttach(Context); while it is null, onDatesSet does nothing.
   */
  OnDatePickedListener mCallback;

  public interface OnDatePickedListener {
    void onDatesSet(Date fromDate, Date toDate);
  }

  /**
   * Example: newInstance(1) stores months=1 under "months", so the calendar spans from one month
   * before now to one day after now.
   */
  public static DatePickerDialogFragment newInstance(int months) {
    Bundle bundle = new Bundle();
    bundle.putInt("months", months);
    DatePickerDialogFragment fragment = new DatePickerDialogFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onAttach(Context context){
    super.onAttach( context );
    this.context = context;
    // A host that does not implement OnDatePickedListener fails at attach time with a
    // ClassCastException instead of later at callback time.
    try {
      mCallback = (OnDatePickedListener) context;
    } catch (ClassCastException e) {
      throw new ClassCastException(context.toString()
          + " must implement OnTimePickedListener.");
    }
  }

  @Override
  public void onAttach(Activity context) {
    super.onAttach(context);
    // This overload only records the context and leaves mCallback unchanged.
    this.context = context;
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    super.onCancel(dialogInterface);
    // A cancelled dialog still reports the current selection, so a range chosen before cancelling
    // is delivered.
    onDatesSet(cal);
  }

  @OnClick(R.id.cancel_button)
  public void onCancelButtonClick() {
    // Dismissing does not go through onCancel, so this path discards any selection.
    dismiss();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    defaultDate   = DateTime.now(DateTimeZone.UTC).toDate();
  }

  @Override
  public Dialog onCreateDialog( Bundle savedInstanceState ) {
    // Back is overridden to dismiss and then report, as the OK button does, in place of the
    // default cancel.
    return new Dialog( getActivity(), getTheme()) {
      @Override
      public void onBackPressed() {
        dismiss();
        onDatesSet(cal);
      }

    };
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.date_picker_dialog, container, false);
    ButterKnife.bind(this, v);
    // The title feature is requested here, before the inflated view is returned and set as the
    // dialog's content.
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    cal = (CalendarPickerView) v.findViewById(R.id.calendar_view);
    TypefaceUtils.setFontRegular(cancelButtonView, getActivity());
    TypefaceUtils.setFontRegular(okButtonView, getActivity());

    if (null != getArguments()) {
      months = getArguments().getInt("months");
    }
    // The field starts at 0, so a missing argument and any value of zero or below all fall back to
    // 12 months.
    if (months <= 0) {
      months  = 12;
    }
    // With months=12 the selectable dates run from 12 months before now to one day after now, in
    // RANGE mode with defaultDate pre-selected.
    cal.init(DateTime.now(DateTimeZone.UTC).minusMonths(months).toDate(),
        DateTime.now(DateTimeZone.UTC).plusDays(1).toDate())
        .inMode(CalendarPickerView.SelectionMode.RANGE).withSelectedDate(defaultDate);
    cal.setOnDateSelectedListener(this);
    return v;
  }

  @Override
  public void onDateSelected(Date date) {
    isDateChanged = true;
  }

  @Override
  public void onDateUnselected(Date date) {
    isDateChanged = true;
  }

  public void onDatesSet(CalendarPickerView calendarPickerView) {
    // Returns without a callback when there is no listener, no calendar or no selected date.
    if (mCallback != null && calendarPickerView != null) {
      List<Date> dateList = calendarPickerView.getSelectedDates();
      if (CollectionUtils.isEmpty(dateList)) {
        return;
      }
      // The first and last selected entries are taken as the bounds. One tapped day gives fromDate
      // equal to toDate; three selected days give entries 0 and 2.
      Date fromDate = dateList.get(0);
      Date toDate = dateList.get(0);
      if (dateList.size() > 1) {
        toDate = dateList.get(dateList.size() - 1);
      }

      // No callback when the user changed nothing, even though the default date is selected.
      if (isDateChanged) {
        mCallback.onDatesSet(fromDate, toDate);
      }
    }
  }

  @OnClick(R.id.ok_button)
  public void onOkButtonClick() {
    // Dismisses first, then reports the selection through onDatesSet.
    dismiss();
    onDatesSet(cal);
  }


}
