package com.jalravo.classicmaterialtimepicker;

import com.jalravo.classicmaterialtimepicker.model.CmtpTime12;

/** Told the time the user confirmed in a {@link CmtpTimeDialogFragment} set up for the 12-hour clock. */
public interface OnTime12PickedListener {
    void onTimePicked(CmtpTime12 time12);
}
