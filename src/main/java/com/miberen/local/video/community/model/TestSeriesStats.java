/*
 * Tracks a test series as four Gson-mapped sets of string ids: total, correct, wrong and pending.
 * Each starts as an empty HashSet, so a repeated id counts once.
 */
package com.miberen.local.video.community.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Serializable, so each of the four sets is written along with the object when it is serialized.
 */
public class TestSeriesStats implements Serializable {
    @SerializedName("total")
    @Expose
    private Set<String> total = new HashSet<>();

    @SerializedName("correct")
    @Expose
    private Set<String> correct = new HashSet<>();

    @SerializedName("wrong")
    @Expose
    private Set<String> wrong = new HashSet<>();
    @SerializedName("pending")
    @Expose
    private Set<String> pending = new HashSet<>();

    public Set<String> getCorrect() {
        return correct;
    }

    public Set<String> getPending() {
        return pending;
    }

    public Set<String> getTotal() {
        return total;
    }

    public Set<String> getWrong() {
        return wrong;
    }

    public void setCorrect(Set<String> correct) {
        this.correct = correct;
    }

    public void setPending(Set<String> pending) {
        this.pending = pending;
    }

    public void setTotal(Set<String> total) {
        this.total = total;
    }

    public void setWrong(Set<String> wrong) {
        this.wrong = wrong;
    }

    @Override
    public String toString() {
        // Reports only the size of each set; with 10, 6, 3 and 1 ids it returns total(10),
        // correct=(6), wrong=(3), pending=(1), and it throws NullPointerException if a setter
        // stored null.
        return "total(" + total.size() + ")" +
                ", correct=(" + correct.size() + ")" +
                ", wrong=(" + wrong.size() + ")" +
                ", pending=(" + pending.size() + ")"
                ;
    }
}
