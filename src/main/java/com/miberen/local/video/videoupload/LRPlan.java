/*
 * Mutable data holder for a plan: a name and an id, a video count, a balance, three counts
 * labelled by day, week and month, and start and end dates. Fields are package-private, so classes
 * in this package can set them directly as well as through the setters. No setter checks its
 * input.
 */
package com.miberen.local.video.videoupload;

public class LRPlan {
    String planName;
    int planId;
    int videoCount;
    /**
     * Any int is accepted here, including a negative one, and nothing links it to videoCount.
     */
    int balance;
    int day1Count;
    int week1Count;
    int month1Count;
    /**
     * The start and end dates are kept as plain strings, with no parsing or format check in this
     * class.
     */
    String startDate;
    String endDate;

    public String getPlanName() {
        return planName;
    }

    public int getPlanId() {
        return planId;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public int getBalance() {
        return balance;
    }

    public int getDay1Count() {
        return day1Count;
    }

    public int getWeek1Count() {
        return week1Count;
    }

    public int getMonth1Count() {
        return month1Count;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setDay1Count(int day1Count) {
        this.day1Count = day1Count;
    }

    public void setWeek1Count(int week1Count) {
        this.week1Count = week1Count;
    }

    public void setMonth1Count(int month1Count) {
        this.month1Count = month1Count;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public String toString() {
        // Builds a readable string of the id, counts, balance and quoted dates. planName is not
        // part of it, so plans that differ only by name print the same.
        return "LRPlan{" +
                "planId=" + planId +
                ", videoCount=" + videoCount +
                ", balance=" + balance +
                ", day1Count=" + day1Count +
                ", week1Count=" + week1Count +
                ", month1Count=" + month1Count +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                '}';
    }
}
