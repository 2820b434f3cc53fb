/*
 * Holds one immutable 12-hour time. The constructor rejects any hour, minute or AM/PM it cannot
 * represent, so every instance is in range, and equality and hashing compare all three fields.
 */
package com.jalravo.classicmaterialtimepicker.model;

/**
 * A time of day on the 12-hour clock, as the time picker hands it out: hour 1 to 12, minute 0 to 59
 * and AM or PM.
 */
public final class CmtpTime12 {

    /** Before or after noon. */
    public enum PmAm {
        AM,
        PM
    }

    private final int hour;
    private final int minute;
    private final PmAm pmAm;

    public CmtpTime12(int hour, int minute, PmAm pmAm) {
        if (hour < 1 || hour > 12) {
            throw new IllegalArgumentException("Hour must be from 1 to 12, was " + hour);
        }
        if (minute < 0 || minute > 59) {
            throw new IllegalArgumentException("Minute must be from 0 to 59, was " + minute);
        }
        // This check runs after the range checks, so a call with a bad hour and a null pmAm
        // reports the hour.
        if (pmAm == null) {
            throw new NullPointerException("pmAm");
        }
        this.hour = hour;
        this.minute = minute;
        this.pmAm = pmAm;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public PmAm getPmAm() {
        return pmAm;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CmtpTime12)) {
            return false;
        }
        CmtpTime12 other = (CmtpTime12) o;
        return hour == other.hour && minute == other.minute && pmAm == other.pmAm;
    }

    @Override
    public int hashCode() {
        // Packs the three fields into one number that differs for each valid time, since minute
        // stays below 60 and the ordinal below 2; e.g. 12:30 PM gives (12*60+30)*2+1 = 1501.
        return (hour * 60 + minute) * 2 + pmAm.ordinal();
    }

    @Override
    public String toString() {
        return "CmtpTime12(hour=" + hour + ", minute=" + minute + ", pmAm=" + pmAm + ")";
    }
}
